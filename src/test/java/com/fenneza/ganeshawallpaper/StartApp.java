/*
 * Asks the Robolectric application's package manager for the package's launch intent, loads the
 * named activity class and drives it through create, start and resume; nothing is asserted, so the
 * run fails only if a step throws.
 */
package com.fenneza.ganeshawallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host would (outside the test run): the manifest's launcher activity,
 * brought to resumed. Run with: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Without a launcher activity in the manifest this intent is null and the next line throws.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    System.out.println("Started " + activity.getClass().getName() + ": " + activity.getTitle());
  }
}
