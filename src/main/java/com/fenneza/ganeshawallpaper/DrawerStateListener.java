package com.fenneza.ganeshawallpaper;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Every drawer callback is empty, so drawer events trigger nothing in StartingActivity.
 */
class DrawerStateListener implements DrawerLayout.DrawerListener {
  final StartingActivity startingActivity;

  DrawerStateListener(StartingActivity paramStartingActivity) {
    this.startingActivity = paramStartingActivity;
  }

  public void onDrawerStateChanged(int paramInt) {
  }

  public void onDrawerOpened(View paramView) {
  }

  public void onDrawerSlide(View paramView, float paramFloat) {
  }

  public void onDrawerClosed(View paramView) {
  }
}
