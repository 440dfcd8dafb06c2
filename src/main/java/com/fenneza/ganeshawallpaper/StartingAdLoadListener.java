package com.fenneza.ganeshawallpaper;

/**
 * Both callbacks are empty, so load results cause no follow-up.
 */
class StartingAdLoadListener implements d.f.a.j {
  final StartingActivity activity;

  StartingAdLoadListener(StartingActivity paramStartingActivity) {
    this.activity = paramStartingActivity;
  }

  public void a() {
  }

  public void onSuccess() {
  }
}
