package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' VideoOptions: built and handed on, read by nothing here.
 */
public class VideoOptions {
  public static class Builder {
    /**
     * Argument ignored, unlike the real builder.
     */
    public Builder setStartMuted(boolean startMuted) {
      return this;
    }

    public VideoOptions build() {
      return new VideoOptions();
    }
  }
}
