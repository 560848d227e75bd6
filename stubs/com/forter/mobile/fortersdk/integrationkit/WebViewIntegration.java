// Stand-in for the Forter SDK's com.forter.mobile.fortersdk.integrationkit.WebViewIntegration: injects nothing.
package com.forter.mobile.fortersdk.integrationkit;

import android.webkit.WebView;

public final class WebViewIntegration {
    private WebViewIntegration() {}

    public static void inject(WebView webView) {
    }
}
