package com.fenneza.ganeshawallpaper;

import android.os.CountDownTimer;

/**
 * The ad cooldown: when it finishes, ads may show again.
 */
class AdTimer extends CountDownTimer {
  final JA app;

  AdTimer(JA paramJA, long paramLong1, long paramLong2) {
    super(paramLong1, paramLong2);
    this.app = paramJA;
  }

  public void onTick(long paramLong) {
  }

  public void onFinish() {
    this.app.canShowAd = true;
  }
}
