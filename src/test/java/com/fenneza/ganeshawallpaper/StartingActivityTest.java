/*
 * Runs one start-screen session in order on a single activity: checks what the JA instance fills,
 * waits for promo images, toggles the drawer, follows the start button, then answers the exit
 * dialog both ways.
 */
package com.fenneza.ganeshawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StartingActivityTest {
  @Test
  public void startScreenFillsDataShowsPromosAndRunsDrawerStartAndExitDialog() throws Exception {
    StartingActivity activity = AppDriver.start();
    JA app = JA.getInstance();

    // Of 45 ids, 15 are 9999 or 9998; only the first six positions are pinned, with one of those
    // values after every two other ids.
    assertEquals(45, app.imageIds.size());
    assertEquals(Arrays.asList(1, 2, 9999, 3, 4, 9998), app.imageIds.subList(0, 6));
    assertEquals(15, Collections.frequency(app.imageIds, 9999) + Collections.frequency(app.imageIds, 9998));
    // The paths may arrive later, so the test waits for both before checking each file has bytes.
    AppDriver.waitFor(() -> app.localImagePaths.size() == 2);
    assertTrue(new File(app.localImagePaths.get(0)).length() > 0);
    assertTrue(new File(app.localImagePaths.get(1)).length() > 0);

    ImageView promoOne = activity.findViewById(R.id.promo_one);
    ImageView promoTwo = activity.findViewById(R.id.promo_two);
    AppDriver.waitFor(() -> promoOne.getDrawable() != null && promoTwo.getDrawable() != null);

    // Robolectric draws no frames, so the drawer's slide is stepped here as a frame would.
    BooleanSupplier drawerOpen = () -> {
      activity.drawerLayout.computeScroll();
      return activity.drawerLayout.isDrawerOpen(Gravity.START);
    };
    assertFalse(drawerOpen.getAsBoolean());
    activity.menuImage.performClick();
    AppDriver.waitFor(drawerOpen);
    // Back while the drawer is open is expected to close it.
    activity.onBackPressed();
    AppDriver.waitFor(() -> !drawerOpen.getAsBoolean());

    activity.startButton.performClick();
    // Robolectric records the started intent instead of launching it, so the activity under test
    // stays current.
    assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    activity.onBackPressed();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(((FrameLayout) shadowOf(dialog).getView()).getChildAt(0) instanceof ImageView);
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // Idling runs the work the click posted on the main looper, so the dismissal has happened
    // before the asserts.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertFalse(activity.isFinishing());

    activity.onBackPressed();
    ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }
}
