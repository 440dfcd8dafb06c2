package com.fenneza.ganeshawallpaper;

import android.content.DialogInterface;

/**
 * Finishes the start screen from the exit dialog.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {
  final StartingActivity startingActivity;

  ExitDialogListener(StartingActivity paramStartingActivity) {
    this.startingActivity = paramStartingActivity;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    this.startingActivity.finish();
  }
}
