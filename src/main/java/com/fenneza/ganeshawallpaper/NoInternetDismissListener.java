/*
 * Dismisses the dialog for whichever button it is attached to; the offline grid test presses the
 * positive one. The held MainActivity is not read.
 */
package com.fenneza.ganeshawallpaper;

import android.content.DialogInterface;

/**
 * Only closes the no-internet dialog on a button press and takes no other action.
 */
class NoInternetDismissListener implements DialogInterface.OnClickListener {
  final MainActivity mainActivity;

  NoInternetDismissListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
