package v3;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * Readies a WebView for the app's own web pages: JavaScript and DOM storage on, each bridge added
 * under its name, and the given clients set.
 */
public abstract class WebViewHelper {
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void initWebView(WebView webView, Map<String, Object> javascriptInterfaces,
                                   WebChromeClient chromeClient, WebViewClient webViewClient) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        for (Map.Entry<String, Object> entry : javascriptInterfaces.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
    }
}
