package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK (an ad service, not served here): showing an ad shows nothing.
 */
public class StartAppAd {
  public static void showAd(Context context) {
  }
}
