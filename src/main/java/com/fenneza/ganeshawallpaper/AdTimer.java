/*
 * Counts down a cooldown, ignoring ticks, and on finishing sets canShowAd on the app object it
 * holds. The flag is only ever set to true here.
 */
package com.fenneza.ganeshawallpaper;

import android.os.CountDownTimer;

/**
 * The ad cooldown: when it finishes, ads may show again.
 */
class AdTimer extends CountDownTimer {
  final JA app;

  AdTimer(JA app, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.app = app;
  }

  public void onTick(long millisUntilFinished) {
  }

  public void onFinish() {
    this.app.canShowAd = true;
  }
}
