/*
 * Chains interstitial loads: closing one calls loadInterstitial with the stored activity. Load
 * failures and other events are not overridden and keep the library's default behaviour.
 */
package com.fenneza.ganeshawallpaper;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once a shown one is closed.
 */
class InterstitialAdListener extends AdListener {
  final JA app;
  final Activity activity;

  InterstitialAdListener(JA app, Activity activity) {
    this.app = app;
    this.activity = activity;
  }

  public void onAdClosed() {
    this.app.loadInterstitial(this.activity);
  }
}
