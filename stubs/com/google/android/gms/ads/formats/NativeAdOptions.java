package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for Google Mobile Ads' NativeAdOptions: built and handed on, read by nothing here.
 */
public class NativeAdOptions {
  public static class Builder {
    /**
     * Ignored here, unlike the real builder.
     */
    public Builder setVideoOptions(VideoOptions videoOptions) {
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}
