/*
 * Relays ad load outcomes to a Handler so the result is handled on that handler's thread. The
 * codes match AdsHandlerCallback, which shows its bar only for 1.
 */
package com.fenneza.ganeshawallpaper;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Tells the handler how an ad load ended: message 1 when loaded, message 0 when it failed.
 */
class AdLoadListener extends AdListener {
  final Context context;
  final Handler handler;

  AdLoadListener(Context context, Handler handler) {
    this.context = context;
    this.handler = handler;
  }

  public void onAdLoaded() {
    this.handler.sendEmptyMessage(1);
  }

  /**
   * Every failure cause gives the same message; errorCode is not passed on.
   */
  public void onAdFailedToLoad(int errorCode) {
    this.handler.sendEmptyMessage(0);
  }
}
