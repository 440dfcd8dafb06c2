/*
 * Picasso callback whose success and error handlers both do nothing. The held activity is never
 * read.
 */
package com.fenneza.ganeshawallpaper;

class StartingAdCallback implements com.squareup.picasso.Callback {
  final StartingActivity activity;

  StartingAdCallback(StartingActivity activity) {
    this.activity = activity;
  }

  public void onError() {
  }

  public void onSuccess() {
  }
}
