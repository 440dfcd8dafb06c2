package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' interstitial: every load answers "no fill", so it is never
 * loaded and show() shows nothing.
 */
public class InterstitialAd {
  private AdListener adListener;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(3));
  }

  public boolean isLoaded() {
    // Fixed false; the real one turns true after a successful load.
    return false;
  }

  public void show() {
  }
}
