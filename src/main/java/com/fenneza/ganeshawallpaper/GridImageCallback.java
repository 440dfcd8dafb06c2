/*
 * Picasso load callback for a grid cell's image. The adapter is kept, but neither outcome reads
 * it.
 */
package com.fenneza.ganeshawallpaper;

/**
 * Both callbacks are empty, so load results cause no follow-up.
 */
class GridImageCallback implements com.squareup.picasso.Callback {
  final MainActivity.ImageGridAdapter adapter;

  GridImageCallback(MainActivity.ImageGridAdapter adapter) {
    this.adapter = adapter;
  }

  public void onError() {
  }

  public void onSuccess() {
  }
}
