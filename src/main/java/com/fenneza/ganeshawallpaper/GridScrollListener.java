package com.fenneza.ganeshawallpaper;

import android.widget.AbsListView;

/**
 * Both scroll callbacks are empty, so scrolling the grid triggers nothing in MainActivity.
 */
class GridScrollListener implements AbsListView.OnScrollListener {
  final MainActivity mainActivity;

  GridScrollListener(MainActivity paramMainActivity) {
    this.mainActivity = paramMainActivity;
  }

  public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {
  }

  public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {
  }
}
