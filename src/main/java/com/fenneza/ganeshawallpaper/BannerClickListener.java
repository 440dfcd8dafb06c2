package com.fenneza.ganeshawallpaper;

import android.content.Context;
import android.view.View;

/**
 * A tap on the grid's banner image opens the store page of the promoted app at bannerIndex.
 */
class BannerClickListener implements View.OnClickListener {
  final JA app;
  final Context context;

  BannerClickListener(JA paramJA, Context paramContext) {
    this.app = paramJA;
    this.context = paramContext;
  }

  public void onClick(View paramView) {
    this.app.openStorePage(this.context, this.app.bannerNames.get(this.app.bannerIndex));
  }
}
