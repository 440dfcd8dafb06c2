/*
 * Reads localIndex at tap time, so the store page matches the promo that AdsInterstitial advanced
 * to. Finishing after the store intent starts removes the interstitial from the back stack.
 */
package com.fenneza.ganeshawallpaper;

import android.app.Activity;
import android.view.View;

/**
 * A tap on the in-house interstitial opens the store page of the promoted app at localIndex and
 * closes the interstitial.
 */
class LocalImageClickListener implements View.OnClickListener {
  final JA app;
  final Activity activity;

  LocalImageClickListener(JA app, Activity activity) {
    this.app = app;
    this.activity = activity;
  }

  public void onClick(View view) {
    this.app.openStorePage(this.activity, this.app.cachedNames.get(this.app.localIndex));
    this.activity.finish();
  }
}
