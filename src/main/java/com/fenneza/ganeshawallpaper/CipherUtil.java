/*
 * decrypt ignores its key and text and always throws UnsupportedOperationException, so every
 * caller gets that exception and never a plain text.
 */
package com.fenneza.ganeshawallpaper;

/**
 * The app keeps its wallpaper address template (asset array.json) encrypted. That template and
 * its decoder are not part of this source, so decrypt decodes nothing and says so.
 */
class CipherUtil {
  static String decrypt(String key, String text) throws Exception {
    throw new UnsupportedOperationException("The wallpaper address template is not part of this source");
  }
}
