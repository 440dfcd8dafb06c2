/*
 * Robolectric tests for the ad paths: the cooldown after showFallbackAd, the in-house
 * interstitial's promo tap and close button, the banner and ad-cell promo links, link prefixes for
 * each store type, and native ad rendering. Most tests begin with AppDriver so that app state is
 * fresh. installAppFor makes only the expected store addresses openable.
 */
package com.fenneza.ganeshawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  /** Makes the store app or the browser answer ACTION_VIEW of url. */
  static void installAppFor(String url) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "handler";
    info.activityInfo.name = "Handler";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    // With checkActivities on, Robolectric fails startActivity for an intent that nothing
    // resolves, so only addresses registered here can be opened.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
  }

  @Test
  public void shownAdStartsEighteenSecondCooldown() {
    StartingActivity activity = AppDriver.start();
    JA app = JA.getInstance();
    app.showFallbackAd(activity);
    // The flag is cleared at once and must come back between 17.9 and 18.1 seconds of main-looper
    // time.
    assertFalse(app.canShowAd);

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17900));
    assertFalse(app.canShowAd);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertTrue(app.canShowAd);
  }

  @Test
  public void fallbackOpensInHouseInterstitialThatLinksToWebStoreAndCloses() throws Exception {
    StartingActivity start = AppDriver.start();
    JA app = JA.getInstance();
    // The promos are saved on StartingActivity's background thread, so the test waits until both
    // local files exist.
    AppDriver.waitFor(() -> app.localImagePaths.size() == 2);
    Intent shown = null;
    // The loop allows for calls that start no activity; if none of the 40 tries starts one, shown
    // stays null and the assertion below throws.
    for (int i = 0; i < 40 && shown == null; i++) {
      app.showFallbackAd(start);
      shown = shadowOf(start).getNextStartedActivity();
    }
    assertEquals(AdsInterstitial.class.getName(), shown.getComponent().getClassName());

    AdsInterstitial ad = Robolectric.buildActivity(AdsInterstitial.class, shown).setup().get();
    AppDriver.waitFor(() -> ad.imageView.getDrawable() != null);
    // Only the web store address is made openable, and the asserted intent is that page for the
    // first promo.
    installAppFor("http://play.google.com/store/apps/details?id=com.example.promoone");
    ad.imageView.performClick();
    assertEquals("http://play.google.com/store/apps/details?id=com.example.promoone", shadowOf(ad).getNextStartedActivity().getDataString());
    assertTrue(ad.isFinishing());

    // A second interstitial from the same intent checks that the close button alone finishes it.
    AdsInterstitial next = Robolectric.buildActivity(AdsInterstitial.class, shown).setup().get();
    next.closeButton.performClick();
    assertTrue(next.isFinishing());
  }

  @Test
  public void bannerAndAdCellPromosOpenTheirAppsStorePage() throws Exception {
    MainActivity grid = AppDriver.openGrid();
    JA app = JA.getInstance();
    installAppFor("market://details?id=com.example.promoone");
    // Both promo ids get market links, so whichever index the banner and the cell hold can be
    // opened.
    installAppFor("market://details?id=com.example.promotwo");

    grid.findViewById(R.id.banner_ad).performClick();
    // The banner's start is recorded on the application, while the cell's below is recorded on the
    // grid activity.
    String bannerPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    assertEquals("market://details?id=" + app.bannerNames.get(app.bannerIndex), bannerPage);

    // Position 2 is the first ad slot in the list 1, 2, slot, so its ads_layout holds the remote
    // promo image.
    View cell = grid.gridView.getAdapter().getView(2, null, grid.gridView);
    ((FrameLayout) cell.findViewById(R.id.ads_layout)).getChildAt(0).performClick();
    assertEquals("market://details?id=" + app.remoteNames.get(app.remoteIndex), shadowOf(grid).getNextStartedActivity().getDataString());
  }

  @Test
  public void eachStoreTypeHasItsOwnLinksAndAnUnknownOneNone() {
    JA app = new JA();
    String[] deepLinks = {"market://details?id=", "amzn://apps/android?p=", "samsungapps://ProductDetail/", ""};
    String[] webPages = {"http://play.google.com/store/apps/details?id=", "http://www.amazon.com/gp/mas/dl/android?p=", "http://www.samsungapps.com/appquery/appDetail.as?appId=", ""};
    // Types 0 to 2 each expect a deep link prefix and a web page prefix; type 3 expects empty
    // strings for both.
    for (int type = 0; type < 4; type++) {
      app.storeType = type;
      assertEquals(deepLinks[type], app.getStoreDeepLinkPrefix());
      assertEquals(webPages[type], app.getStoreBaseUrl());
    }
  }

  /**
   * The anonymous ad reads this field on every call, so setting it to null later changes what the
   * same ad returns.
   */
  VideoController videoController = new VideoController();

  @Test
  public void loadedNativeAdRendersAtEachLayoutsSizesAndHidesMissingAssets() {
    Activity activity = AppDriver.start();
    JA app = JA.getInstance();
    // The hand-built ad returns null for icon, price, rating and media, and the loop expects those
    // views to be INVISIBLE.
    new NativeAdLoadedListener(app).onUnifiedNativeAdLoaded(new UnifiedNativeAd() {
      public String getHeadline() { return "Headline"; }
      public String getBody() { return "Body"; }
      public String getCallToAction() { return "Install"; }
      public Image getIcon() { return null; }
      public String getPrice() { return null; }
      public Double getStarRating() { return null; }
      public MediaContent getMediaContent() { return null; }
      public VideoController getVideoController() { return videoController; }
    });

    int[] layouts = {R.layout.ads_install, R.layout.ads_install_recycle};
    // ads_install expects 32 headline text and a button 100 high; ads_install_recycle expects 28
    // and 70.
    float[] headlineSizes = {32, 28};
    int[] buttonHeights = {100, 70};
    for (int i = 0; i < 2; i++) {
      FrameLayout frame = new FrameLayout(activity);
      app.showNativeAd(activity, frame, layouts[i]);
      UnifiedNativeAdView adView = (UnifiedNativeAdView) frame.getChildAt(0);
      assertEquals("Headline", ((TextView) adView.getHeadlineView()).getText().toString());
      assertEquals(headlineSizes[i], ((TextView) adView.getHeadlineView()).getTextSize(), 0.01);
      assertEquals("Body", ((TextView) adView.getBodyView()).getText().toString());
      assertEquals("Install", ((TextView) adView.getCallToActionView()).getText().toString());
      assertEquals(buttonHeights[i], adView.getCallToActionView().getLayoutParams().height);
      assertEquals(View.INVISIBLE, adView.getIconView().getVisibility());
      assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
      assertEquals(View.INVISIBLE, adView.getStarRatingView().getVisibility());
    }

    // With no video controller, the same ad must still render as a UnifiedNativeAdView.
    videoController = null;
    FrameLayout frame = new FrameLayout(activity);
    app.showNativeAd(activity, frame, R.layout.ads_install);
    assertTrue(frame.getChildAt(0) instanceof UnifiedNativeAdView);
  }
}
