/*
 * Full-screen activity that advances the app's local promo position and loads that promo into its
 * image. The close button only finishes it; the tests show that a tap on the image opens a store
 * page.
 */
package com.fenneza.ganeshawallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * The in-house interstitial: the next saved promo image full screen, with a close button.
 */
public class AdsInterstitial extends Activity implements View.OnClickListener {
  ImageView imageView;
  View closeButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.ads_interstitial);
    imageView = findViewById(R.id.interstitial_image);
    closeButton = findViewById(R.id.close_button);
    closeButton.setOnClickListener(this);

    // The index moves before the image loads, so each opening shows the promo after the one shown
    // last time.
    JA.getInstance().nextLocalIndex();
    JA.getInstance().loadLocalImage(imageView, this);
  }

  public void onClick(View view) {
    finish();
  }
}
