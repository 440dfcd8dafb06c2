package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push-notification set-up (a push service, not served here): the
 * builder calls that JA makes, each doing nothing.
 */
public class OneSignal {
  public static Builder startInit(Context context) {
    return new Builder();
  }

  public enum OSInFocusDisplayOption {
    Notification
  }

  public static class Builder {
    public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
      return this;
    }

    public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
      return this;
    }

    /**
     * Does nothing; the real init starts the push service.
     */
    public void init() {
    }
  }
}
