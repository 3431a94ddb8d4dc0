package web;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * Readies a WebView for the app's web pages: scripts and their storage on, each bridge object
 * registered under its name for the page's script, and the page's clients.
 */
public final class WebViewSetup {
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void setup(WebView webView, Map bridges, WebChromeClient chromeClient, WebViewClient webViewClient) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (bridges != null) {
            for (Object entry : bridges.entrySet()) {
                Map.Entry bridge = (Map.Entry) entry;
                webView.addJavascriptInterface(bridge.getValue(), (String) bridge.getKey());
            }
        }
        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
    }
}
