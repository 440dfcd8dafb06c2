/*
 * Viewer and download-grid tests. The viewer is reached by tapping a grid cell; Share and Download
 * are checked with and without an address template; and the download grid is checked empty and
 * with two saved files. Results that come from worker threads or Picasso are awaited with
 * AppDriver.waitFor.
 */
package com.fenneza.ganeshawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PagerActivityTest {
  static PagerActivity openViewer(int position) throws InterruptedException {
    MainActivity grid = AppDriver.openGrid();
    // Tapping the real cell means the intent carries the position extra that the grid sets.
    grid.gridView.getAdapter().getView(position, null, grid.gridView).performClick();
    return Robolectric.buildActivity(PagerActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
  }

  @Test
  public void viewerShowsPlaceholderAndCannotShareOrSaveWithoutTemplate() throws Exception {
    PagerActivity viewer = openViewer(0);
    // With no template the address is null, so only the loading2 placeholder shows.
    assertEquals(R.drawable.loading2, shadowOf(viewer.imageView.getDrawable()).getCreatedFromResId());

    viewer.shareButton.performClick();
    // Share and Download run on their own threads, so each waits for its failure toast.
    AppDriver.waitFor(() -> "There is some problem to Share this Image".equals(ShadowToast.getTextOfLatestToast()));
    viewer.downloadButton.performClick();
    AppDriver.waitFor(() -> "Image could not be saved".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void shareSavesTheLoadedPictureAndSendsItsFile() throws Exception {
    PagerActivity viewer = openViewer(0);
    // The template is set after the viewer opened and is still used, because the save reads it at
    // tap time; for position 0 (id 1) it becomes the promo1.png asset.
    JA.getInstance().arrayJsonCache = "file:///android_asset/promoJAINEX.png";

    viewer.shareButton.performClick();
    AppDriver.waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
    Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/jpeg", send.getType());
    // The send intent is wrapped in a chooser and carries a JPEG type and a file URI of imagePath.
    assertEquals(Uri.parse("file:///" + viewer.imagePath), send.getParcelableExtra(Intent.EXTRA_STREAM));
    // The file is named from id 1 inside the app-name folder that DownloadGrid lists.
    assertTrue(viewer.imagePath.endsWith("Ganesha Wallpaper/image_1.jpg"));
    assertTrue(new File(viewer.imagePath).length() > 0);
  }

  @Test
  public void downloadGridShowsEachSavedPictureAndNothingWhenEmpty() throws Exception {
    // Before any file exists, the folder listing yields an empty grid.
    assertEquals(0, Robolectric.buildActivity(DownloadGrid.class).setup().get().gridView.getAdapter().getCount());

    File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Ganesha Wallpaper");
    folder.mkdirs();
    for (String name : new String[] {"image_1.jpg", "image_2.jpg"}) {
      try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("promo1.png")) {
        // One asset is copied twice under wallpaper-style names.
        Files.copy(in, new File(folder, name).toPath());
      }
    }
    DownloadGrid downloads = Robolectric.buildActivity(DownloadGrid.class).setup().get();
    ListAdapter adapter = downloads.gridView.getAdapter();
    assertEquals(2, adapter.getCount());
    for (int position = 0; position < 2; position++) {
      ImageView image = adapter.getView(position, null, downloads.gridView).findViewById(R.id.image);
      // The test waits until Picasso replaces the placeholder with a decoded bitmap of the
      // asserted width.
      AppDriver.waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 72);
    }
  }
}
