/*
 * Dialog button listener that only dismisses the dialog it was clicked in; the StartingActivity
 * reference it stores is never read here.
 */
package com.fenneza.ganeshawallpaper;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
  final StartingActivity startingActivity;

  DialogDismissListener(StartingActivity startingActivity) {
    this.startingActivity = startingActivity;
  }

  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
