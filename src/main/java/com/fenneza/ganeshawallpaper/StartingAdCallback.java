package com.fenneza.ganeshawallpaper;

/**
 * Both callbacks are empty, so load results cause no follow-up.
 */
class StartingAdCallback implements com.squareup.picasso.Callback {
  final StartingActivity activity;

  StartingAdCallback(StartingActivity paramStartingActivity) {
    this.activity = paramStartingActivity;
  }

  public void onError() {
  }

  public void onSuccess() {
  }
}
