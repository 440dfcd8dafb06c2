package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' MediaContent: what a native ad hands to its MediaView.
 */
public interface MediaContent {
}
