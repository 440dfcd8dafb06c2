/*
 * Lists the files in the app-name folder under external storage and shows each one through Picasso
 * in a three-column portrait cell, reusing the wallpaper grid's cell layout. The file array is
 * read once in onCreate, so files saved while the screen is open appear only after the activity is
 * created again.
 */
package com.fenneza.ganeshawallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Grid of the saved wallpaper files in the downloads folder, in the wallpaper grid's cell style.
 */
public class DownloadGrid extends Activity {
  GridView gridView;
  File[] files;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.download_grid);
    gridView = findViewById(R.id.download_grid_view);

    files = new File(getExternalFilesDir(null), JA.getInstance().appName).listFiles();
    // listFiles gives null when the folder does not exist yet, as before any save, and the empty
    // array then gives an empty grid.
    if (files == null) {
      files = new File[0];
    }
    gridView.setAdapter(new FileGridAdapter());
  }

  class FileGridAdapter extends BaseAdapter {
    @Override
    public int getCount() {
      return files.length;
    }

    @Override
    public Object getItem(int position) {
      return files[position];
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = getLayoutInflater().inflate(R.layout.main_list_item, parent, false);

        // The size is set only when a cell is inflated, because reused cells keep it; with
        // designWidth 1080, w = 356 and the height is 356 * 1280 / 720 = 632 in integer math.
        int w = (int) (JA.getInstance().designWidth / 3.03);
        convertView.findViewById(R.id.main_frame).setLayoutParams(new FrameLayout.LayoutParams(w, w * 1280 / 720, Gravity.CENTER));
      }

      ImageView imageView = convertView.findViewById(R.id.image);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // Picasso cancels a view's earlier request when into is called on it again, so a recycled
      // cell does not show an older file's picture.
      Picasso.with(DownloadGrid.this).load(files[position]).placeholder(R.drawable.loading2).into(imageView);
      return convertView;
    }
  }
}
