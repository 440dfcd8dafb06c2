/*
 * Grid tests: how many cells there are and how each is bound, navigation from cells and icons, how
 * a recycled cell switches between wallpaper and ad, how the address template fills in an id, and
 * the dialog shown when there is no network. Each test opens the grid through AppDriver.
 */
package com.fenneza.ganeshawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void gridBindsEveryCellAndOpensViewerDownloadsAndGoesBack() throws Exception {
    MainActivity grid = AppDriver.openGrid();
    // The bar only becomes visible on message 1, so the test expects it hidden here.
    assertEquals(View.GONE, grid.adBar.getVisibility());

    ListAdapter adapter = grid.gridView.getAdapter();
    // 45 cells means 30 wallpaper ids plus 15 slots, one after every second id, and the slots fall
    // where position % 3 == 2.
    assertEquals(45, adapter.getCount());
    for (int position = 0; position < 45; position++) {
      View cell = adapter.getView(position, null, grid.gridView);
      ImageView image = cell.findViewById(R.id.image);
      FrameLayout ads = cell.findViewById(R.id.ads_layout);
      // Ad cells hide the wallpaper image and hold a promo ImageView; wallpaper cells hide
      // ads_layout and show the placeholder.
      if (position % 3 == 2) {
        assertEquals(View.GONE, image.getVisibility());
        assertTrue(ads.getChildAt(0) instanceof ImageView);
      } else {
        assertEquals(View.GONE, ads.getVisibility());
        assertEquals(R.drawable.loading2, shadowOf(image.getDrawable()).getCreatedFromResId());
      }
    }

    // Position 4 holds wallpaper id 4 (1, 2, slot, 3, 4); the viewer receives the adapter
    // position, not the id.
    adapter.getView(4, null, grid.gridView).performClick();
    Intent viewer = shadowOf(grid).getNextStartedActivity();
    assertEquals(PagerActivity.class.getName(), viewer.getComponent().getClassName());
    assertEquals(4, viewer.getIntExtra("position", -1));

    grid.downloadIcon.performClick();
    assertEquals(DownloadGrid.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());

    grid.menuIcon.performClick();
    assertTrue(grid.isFinishing());
  }

  @Test
  public void recycledCellSwitchesBetweenWallpaperAndAdAndDropsTheStaleClick() throws Exception {
    MainActivity grid = AppDriver.openGrid();
    ListAdapter adapter = grid.gridView.getAdapter();
    View cell = adapter.getView(0, null, grid.gridView);
    assertTrue(cell.hasOnClickListeners());

    // Rebinding a wallpaper cell as the slot at 2 returns the same view without a click listener,
    // so a tap there cannot open the viewer for position 0.
    assertEquals(cell, adapter.getView(2, cell, grid.gridView));
    assertFalse(cell.hasOnClickListeners());
    assertEquals(View.VISIBLE, cell.findViewById(R.id.ads_layout).getVisibility());

    // Binding it back to a wallpaper position restores a listener and swaps the visibilities
    // again.
    adapter.getView(3, cell, grid.gridView);
    assertTrue(cell.hasOnClickListeners());
    assertEquals(View.VISIBLE, cell.findViewById(R.id.image).getVisibility());
    assertEquals(View.GONE, cell.findViewById(R.id.ads_layout).getVisibility());
  }

  @Test
  public void addressTemplateIsNullUntilDecodedThenTakesTheCellsId() {
    AppDriver.start();
    JA app = JA.getInstance();
    // Until a template is set, getImageJson gives null.
    assertNull(app.getImageJson(RuntimeEnvironment.getApplication(), 0));

    app.arrayJsonCache = "http://host/JAINEX.jpg";
    // The JAINEX marker is replaced by the cell's id, here id 4 for position 4.
    assertEquals("http://host/4.jpg", app.getImageJson(RuntimeEnvironment.getApplication(), 4));
  }

  @Test
  public void offlineGridShowsAttentionDialogThatOkDismisses() throws Exception {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // Clearing both mobile and Wi-Fi info makes the grid find no connection when it opens.
    shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
    AppDriver.openGrid();

    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Attention", shadowOf(dialog).getTitle().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The button's handling is posted to the main looper, so the looper is idled before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }
}
