package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for Google Mobile Ads' native ad: the assets that the app reads. The stand-in loader
 * never delivers one.
 */
public abstract class UnifiedNativeAd {
  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract Image getIcon();

  public abstract String getPrice();

  public abstract Double getStarRating();

  public abstract MediaContent getMediaContent();

  public abstract VideoController getVideoController();

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
  }
}
