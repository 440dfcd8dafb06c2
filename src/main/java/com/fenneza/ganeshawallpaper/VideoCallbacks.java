/*
 * Subclasses VideoLifecycleCallbacks without overriding anything, so every video event goes to the
 * library's default handlers.
 */
package com.fenneza.ganeshawallpaper;

import com.google.android.gms.ads.VideoController;

/**
 * No video event triggers anything.
 */
class VideoCallbacks extends VideoController.VideoLifecycleCallbacks {
  final JA app;

  VideoCallbacks(JA app) {
    this.app = app;
  }
}
