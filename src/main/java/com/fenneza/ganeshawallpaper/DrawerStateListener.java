package com.fenneza.ganeshawallpaper;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Every drawer callback is empty, so drawer events trigger nothing in StartingActivity.
 */
class DrawerStateListener implements DrawerLayout.c_2 {
  final StartingActivity startingActivity;

  DrawerStateListener(StartingActivity paramStartingActivity) {
    this.startingActivity = paramStartingActivity;
  }

  public void a(int paramInt) {
  }

  public void a(View paramView) {
  }

  public void a(View paramView, float paramFloat) {
  }

  public void b(View paramView) {
  }
}
