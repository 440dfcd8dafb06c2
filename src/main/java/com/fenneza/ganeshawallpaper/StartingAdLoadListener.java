/*
 * Picasso callback with empty onSuccess and onError handlers. Its stored StartingActivity
 * reference is never used.
 */
package com.fenneza.ganeshawallpaper;

class StartingAdLoadListener implements com.squareup.picasso.Callback {
  final StartingActivity activity;

  StartingAdLoadListener(StartingActivity activity) {
    this.activity = activity;
  }

  public void onError() {
  }

  public void onSuccess() {
  }
}
