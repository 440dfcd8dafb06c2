package com.fenneza.ganeshawallpaper;

import android.content.DialogInterface;

/**
 * Only closes the no-internet dialog on a button press and takes no other action.
 */
class NoInternetDismissListener implements DialogInterface.OnClickListener {
  final MainActivity mainActivity;

  NoInternetDismissListener(MainActivity paramMainActivity) {
    this.mainActivity = paramMainActivity;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
  }
}
