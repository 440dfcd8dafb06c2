package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' native ad view: a plain view that keeps its asset views and
 * the ad registered on it.
 */
public class UnifiedNativeAdView extends FrameLayout {
  MediaView mediaView;
  View headlineView;
  View bodyView;
  View callToActionView;
  View iconView;
  View priceView;
  View starRatingView;
  UnifiedNativeAd nativeAd;

  public UnifiedNativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaView getMediaView() {
    return mediaView;
  }

  public void setMediaView(MediaView mediaView) {
    this.mediaView = mediaView;
  }

  public View getHeadlineView() {
    return headlineView;
  }

  public void setHeadlineView(View headlineView) {
    this.headlineView = headlineView;
  }

  public View getBodyView() {
    return bodyView;
  }

  public void setBodyView(View bodyView) {
    this.bodyView = bodyView;
  }

  public View getCallToActionView() {
    return callToActionView;
  }

  public void setCallToActionView(View callToActionView) {
    this.callToActionView = callToActionView;
  }

  public View getIconView() {
    return iconView;
  }

  public void setIconView(View iconView) {
    this.iconView = iconView;
  }

  public View getPriceView() {
    return priceView;
  }

  public void setPriceView(View priceView) {
    this.priceView = priceView;
  }

  public View getStarRatingView() {
    return starRatingView;
  }

  public void setStarRatingView(View starRatingView) {
    this.starRatingView = starRatingView;
  }

  /**
   * Only stores the ad; the real view registers it with the asset views for click and impression
   * tracking.
   */
  public void setNativeAd(UnifiedNativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }
}
