package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' VideoController: keeps the lifecycle callbacks; no video plays.
 */
public class VideoController {
  VideoLifecycleCallbacks callbacks;

  public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public abstract static class VideoLifecycleCallbacks {
  }
}
