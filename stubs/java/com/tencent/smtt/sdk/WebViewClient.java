// Stand-in for the X5 web engine's WebViewClient (not served): the page callbacks of the X5
// stand-in WebView, passed on from Android's WebView inside it.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** true: the app handles the url itself; false (default): the web view loads it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
