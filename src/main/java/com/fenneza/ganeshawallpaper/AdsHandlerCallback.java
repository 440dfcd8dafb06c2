package com.fenneza.ganeshawallpaper;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Shows the banner bar on message 1 (ad loaded) and hides it on any other message.
 */
class AdsHandlerCallback implements Handler.Callback {
  final MainActivity mainActivity;

  AdsHandlerCallback(MainActivity paramMainActivity) {
    this.mainActivity = paramMainActivity;
  }

  public boolean handleMessage(Message paramMessage) {
    this.mainActivity.adBar.setVisibility(paramMessage.what == 1 ? View.VISIBLE : View.GONE);
    return true;
  }
}
