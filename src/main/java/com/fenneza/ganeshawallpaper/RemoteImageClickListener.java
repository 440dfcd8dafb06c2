/*
 * Looks up remoteNames at remoteIndex when tapped, so that index must lie inside the list. The ads
 * test reaches this through an ad cell's promo image.
 */
package com.fenneza.ganeshawallpaper;

import android.content.Context;
import android.view.View;

/**
 * A tap on the remote promo image opens the store page of the promoted app at remoteIndex.
 */
class RemoteImageClickListener implements View.OnClickListener {
  final JA app;
  final Context context;

  RemoteImageClickListener(JA app, Context context) {
    this.app = app;
    this.context = context;
  }

  public void onClick(View view) {
    this.app.openStorePage(this.context, this.app.remoteNames.get(this.app.remoteIndex));
  }
}
