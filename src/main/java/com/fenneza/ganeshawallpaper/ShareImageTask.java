package com.fenneza.ganeshawallpaper;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Shares the current pager image with a Play Store link, or shows a toast when shareReady is
 * false.
 */
class ShareImageTask implements Runnable {
  final PagerActivity.ShareState shareState;

  ShareImageTask(PagerActivity.ShareState shareState) {
    this.shareState = shareState;
  }

  public void run() {
    if (this.shareState.shareReady) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_SEND);
      intent.setType("image/jpeg");
      intent.putExtra(Intent.EXTRA_TEXT, JA.getInstance().webStoreUrl + this.shareState.pagerActivity.getPackageName());
      intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + this.shareState.pagerActivity.imagePath));
      this.shareState.pagerActivity.startActivity(Intent.createChooser(intent, "Share Image by..."));
    }
    else {
      Toast.makeText(this.shareState.pagerActivity, "There is some problem to Share this Image", Toast.LENGTH_SHORT).show();
    }
  }
}
