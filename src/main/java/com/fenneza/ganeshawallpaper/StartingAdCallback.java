package com.fenneza.ganeshawallpaper;

/**
 * Both callbacks are empty, so load results cause no follow-up.
 */
class StartingAdCallback implements d.f.a.j {
  final StartingActivity activity;

  StartingAdCallback(StartingActivity paramStartingActivity) {
    this.activity = paramStartingActivity;
  }

  public void a() {
  }

  public void onSuccess() {
  }
}
