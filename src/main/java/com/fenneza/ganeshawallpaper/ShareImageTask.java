package com.fenneza.ganeshawallpaper;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Shares the current pager image with a Play Store link, or shows a toast when shareReady is
 * false.
 */
class ShareImageTask implements Runnable {
  final PagerActivity.ShareState pagerHolder;

  ShareImageTask(PagerActivity.ShareState paramShareState) {
    this.pagerHolder = paramShareState;
  }

  public void run() {
    if (this.pagerHolder.shareReady) {
      Intent localIntent = new Intent();
      localIntent.setAction("android.intent.action.SEND");
      localIntent.setType("image/jpeg");
      localIntent.putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=" + this.pagerHolder.pagerActivity.getPackageName());
      localIntent.putExtra("android.intent.extra.STREAM", Uri.parse("file:///" + this.pagerHolder.pagerActivity.imagePath));
      this.pagerHolder.pagerActivity.startActivity(Intent.createChooser(localIntent, "Share Image by..."));
    }
    else {
      Toast.makeText(this.pagerHolder.pagerActivity, "There is some problem to Share this Image", Toast.LENGTH_SHORT).show();
    }
  }
}
