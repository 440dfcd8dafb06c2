/*
 * Binds a banner tap to the store page of the bannerNames entry at bannerIndex. The index is read
 * at tap time, not when the listener is built.
 */
package com.fenneza.ganeshawallpaper;

import android.content.Context;
import android.view.View;

/**
 * A tap on the grid's banner image opens the store page of the promoted app at bannerIndex.
 */
class BannerClickListener implements View.OnClickListener {
  final JA app;
  final Context context;

  BannerClickListener(JA app, Context context) {
    this.app = app;
    this.context = context;
  }

  public void onClick(View view) {
    this.app.openStorePage(this.context, this.app.bannerNames.get(this.app.bannerIndex));
  }
}
