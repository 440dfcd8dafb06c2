/*
 * Each load replaces the previously held ad, with no further handling. The ads test feeds a
 * hand-built ad in through this same entry point.
 */
package com.fenneza.ganeshawallpaper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps a loaded native ad in nativeAd, which showNativeAd renders next time.
 */
class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  final JA app;

  NativeAdLoadedListener(JA app) {
    this.app = app;
  }

  public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
    this.app.nativeAd = unifiedNativeAd;
  }
}
