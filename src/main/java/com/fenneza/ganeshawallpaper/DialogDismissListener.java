package com.fenneza.ganeshawallpaper;

import android.content.DialogInterface;

/**
 * Only closes the dialog on a button press and takes no other action.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {
  final StartingActivity startingActivity;

  DialogDismissListener(StartingActivity paramStartingActivity) {
    this.startingActivity = paramStartingActivity;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
  }
}
