/*
 * Test helpers that begin every scenario from a fresh start screen and reach the grid through its
 * Start button. waitFor advances the main looper and real time together, so work from background
 * threads and results posted to the main thread can both arrive before a test asserts.
 */
package com.fenneza.ganeshawallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app for the tests as a person would: from the launcher, through its own controls.
 */
final class AppDriver {
  private AppDriver() {
  }

  /** A fresh app state, then the start screen as the launcher opens it. */
  static StartingActivity start() {
    // Dropping the held instance keeps lists and flags from an earlier test out of this one, so
    // StartingActivity's first-start data load runs again.
    JA.instance = null;
    return Robolectric.buildActivity(StartingActivity.class).setup().get();
  }

  /**
   * The wallpaper grid, opened with the start screen's Start button, once its banner image shows
   * (Glide would hand a load left running to the next test's same request).
   */
  static MainActivity openGrid() throws InterruptedException {
    StartingActivity start = start();
    start.startButton.performClick();
    Intent intent = shadowOf(start).getNextStartedActivity();
    MainActivity grid = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    ImageView banner = grid.findViewById(R.id.banner_ad);
    waitFor(() -> banner.getDrawable() != null);
    // Starts recorded while opening are cleared, so tests read only the starts their own taps
    // cause.
    shadowOf(grid).clearNextStartedActivities();
    return grid;
  }

  /** Moves the main looper's clock until the condition holds; Picasso delivers only then. */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Each round gives 10 ms of looper time and 10 ms of real sleep, at most 500 rounds or about 5
    // seconds; the final assert fails the test if the condition never holds.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }
}
