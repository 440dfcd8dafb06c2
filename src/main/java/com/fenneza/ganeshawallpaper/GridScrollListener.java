/*
 * Holds MainActivity, but neither callback reads it or the scroll values. Attaching this listener
 * leaves grid scrolling exactly as the GridView handles it alone.
 */
package com.fenneza.ganeshawallpaper;

import android.widget.AbsListView;

/**
 * Both scroll callbacks are empty, so scrolling the grid triggers nothing in MainActivity.
 */
class GridScrollListener implements AbsListView.OnScrollListener {
  final MainActivity mainActivity;

  GridScrollListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
  }
}
