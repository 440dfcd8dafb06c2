/*
 * Finishes StartingActivity from whichever dialog button it is attached to. Neither the dialog nor
 * the button index is read.
 */
package com.fenneza.ganeshawallpaper;

import android.content.DialogInterface;

/**
 * Finishes the start screen from the exit dialog.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {
  final StartingActivity startingActivity;

  ExitDialogListener(StartingActivity startingActivity) {
    this.startingActivity = startingActivity;
  }

  public void onClick(DialogInterface dialog, int which) {
    this.startingActivity.finish();
  }
}
