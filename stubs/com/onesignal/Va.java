package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push-notification set-up (a push service, not served here): the
 * builder calls that JA makes, each doing nothing.
 */
public class Va {
  public static a_2 f(Context context) {
    return new a_2();
  }

  public enum m {
    Notification
  }

  public static class a_2 {
    public a_2 a(m displayType) {
      return this;
    }

    public a_2 a(boolean unsubscribeWhenNotificationsAreDisabled) {
      return this;
    }

    public void a() {
    }
  }
}
