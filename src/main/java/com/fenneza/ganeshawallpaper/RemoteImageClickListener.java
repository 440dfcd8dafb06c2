package com.fenneza.ganeshawallpaper;

import android.content.Context;
import android.view.View;

/**
 * A tap on the remote promo image opens the store page of the promoted app at remoteIndex.
 */
class RemoteImageClickListener implements View.OnClickListener {
  final JA app;
  final Context context;

  RemoteImageClickListener(JA paramJA, Context paramContext) {
    this.app = paramJA;
    this.context = paramContext;
  }

  public void onClick(View paramView) {
    this.app.openStorePage(this.context, this.app.remoteNames.get(this.app.remoteIndex));
  }
}
