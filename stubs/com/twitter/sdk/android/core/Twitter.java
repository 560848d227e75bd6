// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Twitter: initialisation only.
package com.twitter.sdk.android.core;

import android.content.Context;

public final class Twitter {
    private static Context context;

    private Twitter() {}

    public static void initialize(Context context) {
        Twitter.context = context.getApplicationContext();
    }
}
