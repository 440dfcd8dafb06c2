/*
 * Shows one wallpaper, chosen by the position extra, from the address that getImageJson builds.
 * Download and Share save that wallpaper to a file on a new thread. Download reports by toast, and
 * Share passes a ShareState to ShareImageTask on the UI thread.
 */
package com.fenneza.ganeshawallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Wallpaper viewer: the wallpaper at the position that the grid passes, with Download and Share.
 */
public class PagerActivity extends Activity implements View.OnClickListener {
  ImageView imageView;
  View downloadButton;
  View shareButton;
  int position;
  /**
   * The wallpaper's file in the downloads folder, which DownloadGrid lists.
   */
  String imagePath;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_pager);
    imageView = findViewById(R.id.pager_image);
    downloadButton = findViewById(R.id.download_button);
    shareButton = findViewById(R.id.share_button);
    downloadButton.setOnClickListener(this);
    shareButton.setOnClickListener(this);

    // A missing extra falls back to position 0, the first wallpaper cell.
    position = getIntent().getIntExtra("position", 0);
    File folder = new File(getExternalFilesDir(null), JA.getInstance().appName);
    // The file name comes from the position, so one wallpaper always maps to the same file in the
    // folder DownloadGrid lists; a second save reuses that path.
    imagePath = new File(folder, JA.getInstance().getImageFileName(position)).getPath();

    // When getImageJson returns null, as it does before a template is set, only the placeholder
    // shows.
    Picasso.with(this).load(JA.getInstance().getImageJson(this, position)).placeholder(R.drawable.loading2).into(imageView);
  }

  public void onClick(View view) {
    if (view == downloadButton) {
      // Saving runs off the main thread, and each tap starts another thread.
      new Thread(this::download).start();
    } else if (view == shareButton) {
      new Thread(this::share).start();
    }
  }

  private boolean saveImage() {
    // The address is read at call time, so a template set after onCreate is still used.
    return JA.getInstance().saveImage(this, JA.getInstance().getImageJson(this, position), new File(imagePath));
  }

  private void download() {
    final String message = saveImage() ? "Image saved" : "Image could not be saved";
    // The toast is posted back to the UI thread because download runs on a worker thread.
    runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
  }

  private void share() {
    ShareState shareState = new ShareState();
    shareState.pagerActivity = this;
    shareState.shareReady = saveImage();
    // When shareReady is false, the tests expect an error toast in place of a share.
    runOnUiThread(new ShareImageTask(shareState));
  }

  /**
   * What ShareImageTask needs: the viewer, and whether the picture was saved for sharing.
   */
  static class ShareState {
    PagerActivity pagerActivity;
    boolean shareReady;
  }
}
