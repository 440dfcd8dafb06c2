/*
 * Each cell gets its own listener carrying its adapter position, which is fixed when the listener
 * is built, so a recycled cell needs a new one. The viewer is started from the tapped view's
 * context.
 */
package com.fenneza.ganeshawallpaper;

import android.content.Intent;
import android.view.View;

/**
 * Opens PagerActivity for the clicked cell's position.
 */
class GridItemClickListener implements View.OnClickListener {
  final MainActivity.ImageGridAdapter adapter;
  final int position;

  GridItemClickListener(MainActivity.ImageGridAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public void onClick(View view) {
    Intent intent = new Intent(view.getContext(), PagerActivity.class);
    intent.putExtra("position", this.position);
    view.getContext().startActivity(intent);
  }
}
