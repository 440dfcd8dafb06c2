/*
 * Drawer listener whose four callbacks all do nothing, so registering it leaves drawer behaviour
 * unchanged. It keeps a StartingActivity reference that none of its methods read.
 */
package com.fenneza.ganeshawallpaper;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class DrawerStateListener implements DrawerLayout.DrawerListener {
  final StartingActivity startingActivity;

  DrawerStateListener(StartingActivity startingActivity) {
    this.startingActivity = startingActivity;
  }

  public void onDrawerStateChanged(int newState) {
  }

  public void onDrawerOpened(View drawerView) {
  }

  public void onDrawerSlide(View drawerView, float slideOffset) {
  }

  public void onDrawerClosed(View drawerView) {
  }
}
