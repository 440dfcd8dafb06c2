/*
 * Main screen with a grid of wallpaper thumbnails, a top bar and an AdMob banner bar. onCreate
 * first sets JA's packageName, then sizes the views, advances the banner promo and may show an ad.
 * It then sets up the banner bar and the grid, and warns when offline. A grid cell whose imageIds
 * entry is an ad slot id shows a native ad or promo; any other cell loads its thumbnail from the
 * URL that JA.getImageJson builds. Back presses and the menu icon also advance the banner and may
 * show an ad.
 */
package com.fenneza.ganeshawallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class MainActivity extends Activity implements View.OnClickListener {
  LinearLayout contentFrame;
  LinearLayout topLayout;
  ImageView menuIcon;
  TextView topText;
  ImageView downloadIcon;
  FrameLayout adBar;
  GridView gridView;

  /**
   * The same shared object that JA.getInstance() returns everywhere else in this class.
   */
  JA app = JA.getInstance();
  ImageGridAdapter adapter;
  Handler adHandler;

  /**
   * Number of grid cells. imageIds must hold at least this many entries, or getView throws on
   * get(position).
   */
  int itemCount = 45;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_main);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // Must be set before the grid asks JA for image URLs, because decrypt is keyed by packageName.
    app.packageName = getPackageName();

    // Initialize Views
    initViews();

    // Decide to display interstitial or fallback
    JA.getInstance().nextBannerIndex();
    JA.getInstance().maybeShowAd(this, false);

    // Setup the AdBar
    setupAdBar();

    if (!JA.getInstance().isNetworkAvailable(this)) {
      showNoInternetDialog();
    }

    setupGrid();

    gridView.setOnScrollListener(new GridScrollListener(this));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // super runs first, so the activity is already finishing when the banner advances and an ad
    // may be shown.
    super.onBackPressed();
    JA.getInstance().nextBannerIndex();
    JA.getInstance().maybeShowAd(this, true);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Reload Latest Banner Image
    JA.getInstance().loadBannerImage(findViewById(R.id.banner_ad), getApplicationContext());
  }

  /**
   * The bar starts hidden. The handler is built before loadBannerAd because the banner's listener
   * receives it.
   */
  private void setupAdBar() {
    adBar.setVisibility(View.GONE);

    adHandler = new Handler(new AdsHandlerCallback(this));
    loadBannerAd(adBar);
  }

  private void initViews() {
    contentFrame = findViewById(R.id.content_frame);
    topLayout = findViewById(R.id.top_linear);
    menuIcon = findViewById(R.id.menu_icon);
    topText = findViewById(R.id.top_text);
    downloadIcon = findViewById(R.id.download_list);
    adBar = findViewById(R.id.ad_bar);
    gridView = findViewById(R.id.gridView);

    // Runs only after every view has been looked up, since it sets their layout params.
    applyLayoutSizes();

    menuIcon.setOnClickListener(this);
    downloadIcon.setOnClickListener(this);

    // 35 design units; at designWidth 720 that is 35 px.
    topText.setTextSize(TypedValue.COMPLEX_UNIT_PX, JA.getInstance().scaleDimension(35));
    topText.setTypeface(JA.getInstance().typeface);
  }

  private void loadBannerAd(FrameLayout adFrame) {
    AdView adView = new AdView(this);
    adView.setAdUnitId(JA.getInstance().bannerAdUnitId);
    // SMART_BANNER spans the screen width, with a height chosen by screen size.
    adView.setAdSize(AdSize.SMART_BANNER);
    adView.setAdListener(new AdLoadListener(this, adHandler));
    // Add the AdView to the view hierarchy.
    FrameLayout.LayoutParams adLayParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
    adFrame.addView(adView, adLayParams);
    // Create an ad request.
    AdRequest adRequest = new AdRequest.Builder().build();
    // Start loading the ad in the background.
    adView.loadAd(adRequest);
  }

  private void showNoInternetDialog() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Attention");
    builder.setMessage("You are not connected with Internet, Please check your Internet.");
    builder.setCancelable(true);

    builder.setPositiveButton("OK", new NoInternetDismissListener(this));

    builder.show();
  }

  private void applyLayoutSizes() {
    // The top bar is 80/1280 of designHeight; for example, 120 px when designHeight is 1920.
    LinearLayout.LayoutParams topLayParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (JA.getInstance().designHeight * 80 / 1280));
    topLayout.setLayoutParams(topLayParams);

    int d = (JA.getInstance().designHeight * 60 / 1280);

    // Both icons share one LayoutParams object: 60x60 design units with a 10-unit right margin.
    LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(d, d);
    imageLp.rightMargin = (JA.getInstance().designWidth * 10 / 720);
    menuIcon.setLayoutParams(imageLp);
    downloadIcon.setLayoutParams(imageLp);

    gridView.setVerticalSpacing((JA.getInstance().designHeight * 2 / 1280));
  }

  /**
   * Creates and attaches the adapter once; later calls only refresh the existing grid.
   */
  private void setupGrid() {
    if (adapter == null) {
      adapter = new ImageGridAdapter();
      gridView.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
  }

  public void onClick(View view) {
    if (view == menuIcon) {
      // The menu icon acts as back, so it too advances the banner and may show an ad.
      onBackPressed();
    } else if (view == downloadIcon) {
      Intent intent = new Intent(getApplicationContext(), DownloadGrid.class);
      startActivity(intent);
    }
  }

  /**
   * Grid positions map directly to imageIds indexes; getItem and getItemId return the position
   * itself.
   */
  class ImageGridAdapter extends BaseAdapter {
    private ImageGridAdapter() {
    }

    @Override
    public int getCount() {
      return itemCount;
    }

    @Override
    public Object getItem(int position) {
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder;

      if (convertView == null) {
        convertView = getLayoutInflater().inflate(R.layout.main_list_item, parent, false);

        viewHolder = new ViewHolder();
        viewHolder.mainFrame = convertView.findViewById(R.id.main_frame);
        viewHolder.adsLayout = convertView.findViewById(R.id.ads_layout);
        viewHolder.imageView = convertView.findViewById(R.id.image);

        // Three columns: each cell is designWidth / 3.03 wide, and h keeps the 720:1280 ratio. For
        // example, designWidth 720 gives w = 237 and h = 237 * 1280 / 720 = 421.
        int w = (int) (JA.getInstance().designWidth / 3.03);
        int h = (w * 1280 / 720);

        FrameLayout.LayoutParams mainFrameParams = new FrameLayout.LayoutParams(w, h, Gravity.CENTER);
        viewHolder.mainFrame.setLayoutParams(mainFrameParams);

        FrameLayout.LayoutParams imageLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // All four margins are derived from designHeight, giving a 4-unit border.
        imageLp.topMargin = (JA.getInstance().designHeight * 4 / 1280);
        imageLp.bottomMargin = (JA.getInstance().designHeight * 4 / 1280);
        imageLp.leftMargin = (JA.getInstance().designHeight * 4 / 1280);
        imageLp.rightMargin = (JA.getInstance().designHeight * 4 / 1280);
        viewHolder.imageView.setLayoutParams(imageLp);

        viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        viewHolder.mainFrame.setBackgroundColor(getResources().getColor(R.color.black));

        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
      }

      // A cell whose id equals either ad slot id shows an ad frame instead of a wallpaper and has
      // no click handler.
      if ((JA.getInstance().imageIds.get(position) == JA.getInstance().adSlotId) || (JA.getInstance().imageIds.get(position) == JA.getInstance().secondAdSlotId)) { // If Ad Slot
        convertView.setOnClickListener(null);

        viewHolder.imageView.setVisibility(View.GONE);
        viewHolder.adsLayout.setVisibility(View.VISIBLE);

        // The frame is filled only when it is empty, so a recycled ad cell keeps its earlier ad
        // rather than loading a new one on every bind.
        if (viewHolder.adsLayout.getChildCount() <= 0) {
          // A native ad unit id of "0" switches this slot to remote promo images.
          if (JA.getInstance().nativeAdUnitId.equals("0")) {
            JA.getInstance().showRemoteFallback(MainActivity.this, viewHolder.adsLayout, R.layout.ads_install_recycle);
          } else {
            JA.getInstance().showNativeAd(MainActivity.this, viewHolder.adsLayout, R.layout.ads_install_recycle);
          }
        }
      } else {  // Not Ad Slot
        viewHolder.adsLayout.setVisibility(View.GONE);
        viewHolder.imageView.setVisibility(View.VISIBLE);

        Picasso requestManager = Picasso.with(getApplicationContext());
        RequestCreator requestBuilder = requestManager.load((JA.getInstance().getImageJson(getApplicationContext(), position)));

        requestBuilder.placeholder(R.drawable.loading2);
        requestBuilder.into(viewHolder.imageView, new GridImageCallback(this));

        // Every bind installs a new listener that carries this position, so recycled views open
        // the item they now show.
        convertView.setOnClickListener(new GridItemClickListener(this, position));
      }

      return convertView;
    }

    class ViewHolder {
      FrameLayout mainFrame;
      FrameLayout adsLayout;
      ImageView imageView;
    }
  }
}
