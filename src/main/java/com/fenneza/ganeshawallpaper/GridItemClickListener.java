package com.fenneza.ganeshawallpaper;

import android.content.Intent;
import android.view.View;

/**
 * Opens PagerActivity for the clicked cell's position.
 */
class GridItemClickListener implements View.OnClickListener {
  final MainActivity.ImageGridAdapter adapter;
  final int position;

  GridItemClickListener(MainActivity.ImageGridAdapter paramImageGridAdapter, int paramInt) {
    this.adapter = paramImageGridAdapter;
    this.position = paramInt;
  }

  public void onClick(View paramView) {
    Intent intent = new Intent(paramView.getContext(), PagerActivity.class);
    intent.putExtra("position", this.position);
    paramView.getContext().startActivity(intent);
  }
}
