/*
 * Runs the first screen. On a fresh start it fills the JA object's wallpaper id list and six promo
 * lists, then loads the first two banner promos into the drawer's image views. The menu icon opens
 * the drawer and Start launches MainActivity. Back closes the drawer, or shows an exit dialog that
 * carries a native ad.
 */
package com.fenneza.ganeshawallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Launcher screen: a drawer with two promo images, a Start button to the wallpaper grid and an
 * exit dialog on back. The first start fills the app's data.
 */
public class StartingActivity extends Activity implements View.OnClickListener {
  DrawerLayout drawerLayout;
  ImageView menuImage;
  Button startButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_starting);

    drawerLayout = findViewById(R.id.drawer_layout);
    drawerLayout.addDrawerListener(new DrawerStateListener(this));
    menuImage = findViewById(R.id.drawer_menu);
    startButton = findViewById(R.id.start_button);
    menuImage.setOnClickListener(this);
    startButton.setOnClickListener(this);

    JA app = JA.getInstance();
    // Data is loaded only while imageIds is empty, so coming back to this screen with the same app
    // object does not append a second copy of every list.
    if (app.imageIds.isEmpty()) {
      loadAppData();
    }

    // bannerPaths needs at least two entries here, or get(1) throws; each image's address is
    // imageBaseUrl plus its path.
    Picasso.with(this).load(app.imageBaseUrl + app.bannerPaths.get(0)).into(findViewById(R.id.promo_one), new StartingAdCallback(this));
    Picasso.with(this).load(app.imageBaseUrl + app.bannerPaths.get(1)).into(findViewById(R.id.promo_two), new StartingAdLoadListener(this));
  }

  /**
   * Wallpaper ids 1..maxItems with an ad slot after every second one, alternating adSlotId and
   * secondAdSlotId, and the promo lists from the promo settings. The cached promo images are saved
   * to local files off the main thread.
   */
  private void loadAppData() {
    JA app = JA.getInstance();
    for (int id = 1; id <= app.maxItems; id++) {
      app.imageIds.add(id);
      // For maxItems 6, ids 2 and 6 are followed by adSlotId and id 4 by secondAdSlotId, giving 1,
      // 2, A, 3, 4, B, 5, 6, A; every position with index % 3 == 2 is a slot, and an odd last id
      // gets no slot.
      if (id % 2 == 0) {
        app.imageIds.add(id % 4 == 2 ? app.adSlotId : app.secondAdSlotId);
      }
    }

    app.imageBaseUrl = getString(R.string.image_base_url);
    List<String> names = Arrays.asList(getResources().getStringArray(R.array.promo_app_ids));
    List<String> paths = Arrays.asList(getResources().getStringArray(R.array.promo_image_paths));
    // All six lists come from the same two arrays, so an app id and its image path share an index;
    // the arrays need equal lengths to stay paired.
    app.bannerNames.addAll(names);
    app.bannerPaths.addAll(paths);
    app.remoteNames.addAll(names);
    app.remotePaths.addAll(paths);
    app.cachedNames.addAll(names);
    app.cachedUrls.addAll(paths);

    // onCreate carries on before any promo file exists, and localImagePaths fills in later.
    new Thread(this::saveCachedImages).start();
  }

  private void saveCachedImages() {
    JA app = JA.getInstance();
    for (int i = 0; i < app.cachedUrls.size(); i++) {
      // The files go in internal storage as cached_0.jpg, cached_1.jpg and so on, numbered by
      // promo index.
      File file = new File(getFilesDir(), "cached_" + i + ".jpg");
      if (app.saveImage(this, app.imageBaseUrl + app.cachedUrls.get(i), file)) {
        // Only successful saves are added, so after a failure localImagePaths is shorter than
        // cachedUrls and later paths sit at lower indices.
        app.localImagePaths.add(file.getPath());
      }
    }
  }

  @Override
  public void onBackPressed() {
    // When the drawer is open, back only closes it.
    if (drawerLayout.isDrawerOpen(Gravity.START)) {
      drawerLayout.closeDrawer(Gravity.START);
    } else {
      FrameLayout adFrame = new FrameLayout(this);
      // The frame is filled with the ads_install layout before the dialog takes it as its view.
      JA.getInstance().showNativeAd(this, adFrame, R.layout.ads_install);

      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setView(adFrame);
      builder.setPositiveButton("Exit", new ExitDialogListener(this));
      builder.setNegativeButton("Cancel", new DialogDismissListener(this));
      builder.show();
    }
  }

  public void onClick(View view) {
    if (view == menuImage) {
      drawerLayout.openDrawer(Gravity.START);
    } else if (view == startButton) {
      startActivity(new Intent(this, MainActivity.class));
    }
  }
}
