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

  LocalImageClickListener(JA paramJA, Activity paramActivity) {
    this.app = paramJA;
    this.activity = paramActivity;
  }

  public void onClick(View paramView) {
    this.app.openStorePage(this.activity, this.app.cachedNames.get(this.app.localIndex));
    this.activity.finish();
  }
}
