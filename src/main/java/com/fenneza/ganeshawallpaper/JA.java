/*
 * Shared application state and helpers for the wallpaper app. One instance holds the ad unit ids,
 * the design dimensions, the wallpaper id list, and rotating indexes into the banner, remote and
 * local promo lists. Ads flow from maybeShowAd through showAd or showAdRandomly to
 * showInterstitial, then to showFallbackAd, which picks a local interstitial activity or a
 * StartApp ad. Each ad shown calls startAdTimer, which clears canShowAd and starts an AdTimer.
 * showNativeAd draws the held nativeAd, or a remote promo image when there is none. Wallpaper URLs
 * come from an encrypted asset template that is decoded and cached on first use.
 */
package com.fenneza.ganeshawallpaper;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.StrictMode;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class JA extends Application {
  static SharedPreferences prefs;
  static SharedPreferences.Editor prefsEditor;

  public static JA instance;
  UnifiedNativeAd nativeAd;

  // Base Dimensions
  public int designHeight = 1280;
  /**
   * Reference width. Sizes are computed as designWidth * n / 720, so at the default 720 each
   * design unit n is n pixels.
   */
  public int designWidth = 720;
  public int bannerHeight = 536;
  public int unusedIndex = 0;
  public int maxItems = 30;
  /**
   * Sentinel ids: an imageIds entry equal to either value marks a grid cell that shows an ad
   * instead of a wallpaper.
   */
  public int adSlotId = 9999;
  public int secondAdSlotId = 9998;
  public ArrayList<Integer> imageIds = new ArrayList<>();
  public ArrayList<String> imageNames = new ArrayList<>();
  public final String appName = "Ganesha Wallpaper";
  /**
   * Holds the decoded URL template between calls to getImageJson.
   */
  String arrayJsonCache = "";
  public String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
  public String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
  /**
   * MainActivity treats a nativeAdUnitId of "0" as "no native ads" and shows remote promo images
   * instead.
   */
  public String nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
  public Typeface typeface;
  /**
   * Read by maybeShowAd; startAdTimer sets it to false whenever an ad is shown.
   */
  boolean canShowAd = true;
  CountDownTimer adTimer = null;
  InterstitialAd interstitialAd = null;
  /**
   * The rotating indexes start at -1, so the first matching next*Index call moves them to 0.
   */
  int bannerIndex = -1;
  public ArrayList<String> bannerNames = new ArrayList<>();
  public ArrayList<String> bannerPaths = new ArrayList<>();
  /**
   * Prefix joined to bannerPaths and remotePaths entries to build the URLs Glide loads.
   */
  public String imageBaseUrl = "";
  int localIndex = -1;
  public ArrayList<String> cachedUrls = new ArrayList<>();
  public ArrayList<String> cachedNames = new ArrayList<>();
  public ArrayList<String> localImagePaths = new ArrayList<>();
  int remoteIndex = -1;
  public ArrayList<String> remoteNames = new ArrayList<>();
  public ArrayList<String> remotePaths = new ArrayList<>();
  int nativeIndex = -1;
  public ArrayList<String> nativeNames = new ArrayList<>();
  public ArrayList<String> nativePaths = new ArrayList<>();
  /**
   * Selects the store used for links: 0 is Google Play, 1 is Amazon, 2 is Samsung. Any other value
   * yields empty prefixes.
   */
  int storeType = 0;
  public String packageName;
  public final String marketUrl = "market://details?id=";
  public final String webStoreUrl = "http://play.google.com/store/apps/details?id=";
  public final String samsungDeepLink = "samsungapps://ProductDetail/";
  public final String samsungWebUrl = "http://www.samsungapps.com/appquery/appDetail.as?appId=";
  public final String amazonDeepLink = "amzn://apps/android?p=";
  public final String amazonWebUrl = "http://www.amazon.com/gp/mas/dl/android?p=";

  /**
   * Creates the shared instance with new on the first call and returns that same object on every
   * later call.
   */
  public static JA getInstance() {
    if (instance == null) {
      instance = new JA();
    }

    return instance;
  }

  /**
   * Scales a size given for the 720-wide design to designWidth. For example, with designWidth 1080
   * a size of 35 becomes 1080 * 35 / 720 = 52.5.
   */
  public float scaleDimension(float p) {
    return designWidth * p / 720;
  }

  /**
   * Tries the loaded AdMob interstitial first. When none is shown, it falls back to a local image
   * ad or StartApp, and any exception is swallowed.
   */
  public void showAd(Activity activity) {
    try {
      if (!showInterstitial(activity)) {
        showFallbackAd(activity);
      }
    } catch (Exception e) {

    }
  }

  public boolean showInterstitialActivity(Activity activity) {
    // One time in three (nextInt(3) == 0) skips the local ad outright. Otherwise AdsInterstitial
    // starts only when localImagePaths has at least one entry.
    int j = new Random().nextInt(3);

    if (j == 0) {
      return false;
    }

    boolean shown = false;

    if (localImagePaths != null && localImagePaths.size() > 0) {  // No Interstitial Ad Show Interstitial Image
      Intent intent = new Intent(activity, AdsInterstitial.class);
      activity.startActivity(intent);
      shown = true;
      startAdTimer();
    }

    return shown;
  }

  /**
   * A StartApp ad is shown, and the ad timer restarted, when the local interstitial is skipped,
   * when there are no local images, or when that attempt throws.
   */
  public void showFallbackAd(Activity activity) {
    try {
      if (!showInterstitialActivity(activity)) {
        StartAppAd.showAd(activity);
        startAdTimer();
      }
    } catch (Exception e) {
      StartAppAd.showAd(activity);
      startAdTimer();
    }
  }

  /**
   * Builds a fresh InterstitialAd on every call, replacing any earlier one, and starts loading it.
   * Errors are ignored.
   */
  public void loadInterstitial(Activity activity) {
    try {
      interstitialAd = new InterstitialAd(activity);
      interstitialAd.setAdUnitId(interstitialAdUnitId);
      AdRequest adRequest = new AdRequest.Builder().build();
      interstitialAd.loadAd(adRequest);

      interstitialAd.setAdListener(new InterstitialAdListener(this, activity));
    } catch (Exception e) {
    }
  }

  /**
   * Advances remoteIndex and wraps it to 0 past the end. remoteNames and remotePaths are read as
   * parallel lists; with both empty the index stays 0, so the later get on remotePaths throws and
   * the loader catches it.
   */
  public void nextRemoteIndex() {
    remoteIndex++;
    if (remoteIndex >= remoteNames.size()) {
      remoteIndex = 0;
    }
  }


  @Override
  public void onCreate() {
    super.onCreate();

    try {
      StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      OneSignal.Builder builder = OneSignal.startInit(this);
      // Notifications that arrive while the app is in the foreground are shown as system
      // notifications. Any failure during init is ignored.
      builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
      builder.unsubscribeWhenNotificationsAreDisabled(true);

      builder.init();
    } catch (Exception e) {
    }

    // The preferences file is named by the app_name string resource. It is kept in static fields
    // together with one shared editor.
    prefs = this.getSharedPreferences(this.getResources().getString(R.string.app_name), MODE_PRIVATE);
    prefsEditor = prefs.edit();
  }

  /**
   * Decodes the asset once and caches it, then replaces every "JAINEX" with imageIds at position.
   * While no template has been decoded it returns null, which Picasso answers with the placeholder
   * alone. Otherwise a position outside imageIds throws IndexOutOfBoundsException.
   */
  public String getImageJson(Context context, int position) {
    // Because the cache test compares against the empty string, a failed read or decrypt is
    // retried on every call.
    if (arrayJsonCache.equals("")) {
      String encryptedJson = readAssetJson(context);
      arrayJsonCache = decrypt(encryptedJson);
    }

    // For example, if imageIds.get(3) is 57, every JAINEX in the template becomes 57.
    return arrayJsonCache.equals("") ? null : arrayJsonCache.replace("JAINEX", String.valueOf(imageIds.get(position)));
  }

  /**
   * Requests one unified native ad with video starting muted. NativeAdLoadedListener receives the
   * ad, and AdLoadListener gets a Handler bound to the calling thread's looper.
   */
  public void loadNativeAd(Context context) {
    Handler handler = new Handler();
    AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdUnitId);
    builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
    VideoOptions videoOptions = new VideoOptions.Builder()
        .setStartMuted(true)
        .build();
    NativeAdOptions adOptions = new NativeAdOptions.Builder()
        .setVideoOptions(videoOptions)
        .build();

    builder.withNativeAdOptions(adOptions);
    AdLoader adLoader = builder.withAdListener(new AdLoadListener(context, handler)).build();
    adLoader.loadAd(new AdRequest.Builder().build());
  }

  /**
   * For example, if imageIds.get(2) is 14, the name is "image_14.jpg". A position outside imageIds
   * throws.
   */
  public String getImageFileName(int position) {
    return "image_" + String.valueOf(imageIds.get(position)) + ".jpg";
  }

  /**
   * Shows the AdMob interstitial once it has finished loading, then starts the ad timer. Otherwise
   * it starts a load for next time and returns false, which it also does after an exception.
   */
  public boolean showInterstitial(Activity activity) {
    try {
      boolean interstitialShown = false;
      if (interstitialAd != null && interstitialAd.isLoaded()) {
        interstitialAd.show();
        interstitialShown = true;
        startAdTimer();
      } else {
        loadInterstitial(activity);
      }
      return interstitialShown;
    } catch (Exception e) {
      e.printStackTrace();
      loadInterstitial(activity);
      return false;
    }
  }

  /**
   * Same wrap-around rule as nextRemoteIndex, applied to localImagePaths.
   */
  public void nextLocalIndex() {
    localIndex++;
    if (localIndex >= localImagePaths.size()) {
      localIndex = 0;
    }
  }

  /**
   * CipherUtil is keyed by packageName, so MainActivity.onCreate must set packageName before the
   * first URL is built. Any exception yields an empty string, which getImageJson treats as "no
   * template".
   */
  public String decrypt(String base64Enc) {
    String decryptedString = "";

    try {
      decryptedString = CipherUtil.decrypt(packageName, base64Enc);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return decryptedString;
  }

  /**
   * Web page prefix for the chosen store, used when no app handles the deep link. An unknown
   * storeType gives an empty string.
   */
  public String getStoreBaseUrl() {
    String url = "";
    if (storeType == 0) {
      url = webStoreUrl;
    } else if (storeType == 1) {
      url = amazonWebUrl;
    } else if (storeType == 2) {
      url = samsungWebUrl;
    }

    return url;
  }

  /**
   * Wraps to 0 past the end of bannerNames, while bannerPaths is read with the same index.
   */
  public void nextBannerIndex() {
    bannerIndex++;
    if (bannerIndex >= bannerNames.size()) {
      bannerIndex = 0;
    }
  }

  /**
   * Deep-link prefix for the same store choice; openStorePage appends the app id to it.
   */
  public String getStoreDeepLinkPrefix() {
    String url = "";
    if (storeType == 0) {
      url = marketUrl;
    } else if (storeType == 1) {
      url = amazonDeepLink;
    } else if (storeType == 2) {
      url = samsungDeepLink;
    }

    return url;
  }

  /**
   * Returns true only when the mobile or Wi-Fi network reports CONNECTED. Other transports count
   * as offline, and a null context gives false.
   */
  public boolean isNetworkAvailable(Context c) {
    if (c == null) {
      return false;
    }

    ConnectivityManager cm =
        (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);

    if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
        && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
        || (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Loads the remote promo at remoteIndex into the view and makes it clickable. If remoteIndex is
   * still -1 or out of range, the get throws and the view is left unchanged.
   */
  public void loadRemoteImage(final ImageView imageView, final Context context) {
    try {
      Glide.with(context).load(imageBaseUrl + remotePaths.get(remoteIndex)).fitCenter().into(imageView);

      imageView.setOnClickListener(new RemoteImageClickListener(this, context));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Cancels any running timer before starting a new 18-second AdTimer that ticks every second, so
   * back-to-back ads restart one countdown instead of stacking timers.
   */
  public void startAdTimer() {
    try {
      if (adTimer != null) {
        adTimer.cancel();
        adTimer = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    canShowAd = false;  // Do not show Interstitial
    adTimer = new AdTimer(this, 18000L, 1000L);
    adTimer.start();
  }

  /**
   * Inflates resLayout as a UnifiedNativeAdView, sizes it for the two known layouts, binds
   * nativeAd's assets and places it in adFrame. When no ad is held it shows a remote promo
   * instead. A new native load starts in both cases and after an exception; nativeAd itself is not
   * cleared here.
   */
  public void showNativeAd(Context context, FrameLayout adFrame, int resLayout) {
    try {
      if (nativeAd != null) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(resLayout, null);
        ImageView iconView = adView.findViewById(R.id.ad_app_icon);
        TextView headlineTextView = adView.findViewById(R.id.ad_headline);
        TextView adBodyText = adView.findViewById(R.id.ad_body);
        TextView adPriceText = adView.findViewById(R.id.ad_price);
        Button actionButton = adView.findViewById(R.id.ad_call_to_action);

        // For Installation Dialog
        if (resLayout == R.layout.ads_install) {
          // Sizes follow the 720x1280 design. For example, with designWidth 1080 the headline is
          // 1080 * 32 / 720 = 48 px in integer arithmetic.
          headlineTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (designWidth * 32 / 720));
          adBodyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (designWidth * 21 / 720));
          adPriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (designWidth * 25 / 720));
          actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (designWidth * 25 / 720));

          LinearLayout.LayoutParams ActionButtonLP = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, designHeight * 100 / 1280);
          actionButton.setLayoutParams(ActionButtonLP);
          // This second setTextSize overrides the 25-unit size set above, so the button text ends
          // up at 30 units.
          actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (designWidth * 30 / 720));

          int iconDim = (designHeight * 80 / 1280);
          LinearLayout.LayoutParams iconLP = new LinearLayout.LayoutParams(iconDim, iconDim);
          iconLP.leftMargin = iconLP.rightMargin = (designWidth * 5 / 720);
          iconView.setLayoutParams(iconLP);

        } else if (resLayout == R.layout.ads_install_recycle) {
          headlineTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (designWidth * 28 / 720));
          adBodyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (designWidth * 18 / 720));
          adPriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (designWidth * 25 / 720));
          actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (designWidth * 23 / 720));

          LinearLayout.LayoutParams ActionButtonLP = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, designHeight * 70 / 1280);
          actionButton.setLayoutParams(ActionButtonLP);
          actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (designWidth * 30 / 720));

          int iconDim = (designHeight * 70 / 1280);
          LinearLayout.LayoutParams iconLP = new LinearLayout.LayoutParams(iconDim, iconDim);
          iconView.setLayoutParams(iconLP);
        }

        // Add MediaView
        try {
          // Media binding has its own try block, so a failure here still lets the text assets and
          // the ad registration go ahead.
          nativeAd.getVideoController().setVideoLifecycleCallbacks(new VideoCallbacks(this));
          MediaView mediaView = adView.findViewById(R.id.ad_media);
          adView.setMediaView(mediaView);
          adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        } catch (Exception e) {
          e.printStackTrace();
        }

        // Replaces whatever the frame held before, such as an earlier ad or promo image.
        adFrame.removeAllViews();
        adFrame.addView(adView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        if (adView.getMediaView() != null) {
          adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        // Missing optional assets are hidden with INVISIBLE rather than GONE, so they keep their
        // space in the layout.
        if (nativeAd.getIcon() == null) {
          adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
          ((ImageView) adView.getIconView()).setImageDrawable(
              nativeAd.getIcon().getDrawable());
          adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
          adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
          adView.getPriceView().setVisibility(View.VISIBLE);
          ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStarRating() == null) {
          adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
          ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
          adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Registers the view with the ad only after every asset has been bound.
        adView.setNativeAd(nativeAd);
      } else {
        showRemoteFallback(context, adFrame, resLayout);
      }

      loadNativeAd(context);
    } catch (Exception e) {
      e.printStackTrace();
      showRemoteFallback(context, adFrame, resLayout);
      loadNativeAd(context);
    }
  }

  /**
   * While canShowAd is true, an ad is attempted half the time. On a back press that is showAd;
   * otherwise it is showAdRandomly two times in three and showAd one time in three. For example, a
   * call that is not a back press has a 1/2 * 2/3 = 1/3 chance of reaching showAdRandomly.
   */
  public void maybeShowAd(Activity activity, boolean backPressed) {
    if (canShowAd) {
      if (new Random().nextInt(2) == 1) {
        if (backPressed) {
          showAd(activity);
        } else {
          if (new Random().nextInt(3) >= 1) {
            showAdRandomly(activity);
          } else {
            showAd(activity);
          }
        }
      }
    }
  }

  public void showAdRandomly(Activity activity) {
    try {
      // An adIndex of 0 or 1 (two in three) tries the interstitial first; 2 goes straight to the
      // fallback.
      int adIndex = new Random().nextInt(3);
      if (adIndex <= 1) {
        if (!showInterstitial(activity)) {
          showFallbackAd(activity);
        }
      } else {
        showFallbackAd(activity);
      }
    } catch (Exception e) {
    }
  }

  /**
   * Loads the banner at bannerIndex. An index of -1 or past the end throws, the exception is
   * swallowed, and the view stays unchanged.
   */
  public void loadBannerImage(final ImageView imageView, Context context) {
    try {
      // Loading Banner Image
      Glide.with(context).load(imageBaseUrl + bannerPaths.get(bannerIndex)).fitCenter().into(imageView);
      imageView.setOnClickListener(new BannerClickListener(this, context));
    } catch (Exception e) {

    }
  }

  /**
   * Loads the local promo from its file path at localIndex and attaches its click handler; any
   * failure is ignored.
   */
  public void loadLocalImage(ImageView imageView, Activity context) {
    try {
      Glide.with(context).load(new File(localImagePaths.get(localIndex))).into(imageView);
      imageView.setOnClickListener(new LocalImageClickListener(this, context));
    } catch (Exception e) {
    }
  }

  /**
   * Puts a new ImageView in the frame and advances to the next remote promo before loading it, so
   * each call shows the following entry in the list.
   */
  public void showRemoteFallback(Context context, FrameLayout adFrame, int resLayout) {
    try {
      adFrame.removeAllViews();
      ImageView imageView = new ImageView(context);
      adFrame.addView(imageView);

      nextRemoteIndex();
      loadRemoteImage(imageView, context);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads the whole of array.json into a UTF-8 string, with the buffer sized by available(). An
   * IOException returns an empty string.
   */
  public String readAssetJson(Context context) {
    String json = null;

    try {
      InputStream is = context.getAssets().open("array.json");

      int size = is.available();

      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();

      json = new String(buffer, "UTF-8");
    } catch (IOException ex) {
      ex.printStackTrace();
      return "";
    }

    return json;
  }

  /**
   * Opens a promoted app's store page: the store app's deep link, or the store's web page when no
   * app handles the link.
   */
  public void openStorePage(Context context, String appId) {
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getStoreDeepLinkPrefix() + appId)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    } catch (ActivityNotFoundException e) {
      // An ActivityNotFoundException thrown by this second start is not caught here and reaches
      // the caller.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getStoreBaseUrl() + appId)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }

  /**
   * Fetches the picture at url and writes it to file as JPEG. Must run off the main thread.
   * Returns false when the picture can't be had or written.
   */
  public boolean saveImage(Context context, String url, File file) {
    try {
      Bitmap bitmap = Picasso.with(context).load(url).get();
      // The result of mkdirs is not checked; a directory that cannot be made surfaces as an
      // exception from FileOutputStream, which returns false.
      file.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(file)) {
        // Quality 100 is the highest JPEG setting. Try-with-resources closes the stream even when
        // compress returns false.
        return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
      }
    } catch (Exception e) {
      return false;
    }
  }
}
