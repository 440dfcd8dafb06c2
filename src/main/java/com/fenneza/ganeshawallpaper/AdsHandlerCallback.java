/*
 * Applies ad load results on the handler's thread by switching MainActivity's adBar. Returning
 * true marks each message handled, so the Handler's own handleMessage is not called.
 */
package com.fenneza.ganeshawallpaper;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Shows the banner bar on message 1 (ad loaded) and hides it on any other message.
 */
class AdsHandlerCallback implements Handler.Callback {
  final MainActivity mainActivity;

  AdsHandlerCallback(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  public boolean handleMessage(Message message) {
    this.mainActivity.adBar.setVisibility(message.what == 1 ? View.VISIBLE : View.GONE);
    return true;
  }
}
