/*
 * Builds its view in code: a FrameLayout holding a full-size WebView with JavaScript and DOM
 * storage on, plus a horizontal progress bar on top unless turned off. The arguments decide what
 * loads; with no arguments nothing loads and the bar is shown. Subclasses only supply
 * createJsInterface, and the WebView is destroyed with the fragment's view.
 */
package app.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Fragment showing one web page: EXTRA_URL is loaded (posted with extra_data when that is set),
 * with a progress bar unless EXTRA_SHOW_PROGRESS is false; createJsInterface() is exposed to the
 * page as "callback".
 */
public class BaseWebFragment extends BaseFragment {
    public WebView webView;
    public ProgressBar progressBar;

    public Object createJsInterface() { return null; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty Bundle stands in for missing arguments, so each lookup below returns its
        // default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        webView.setWebViewClient(new WebViewClient());
        // -1 is MATCH_PARENT in both directions; the progress bar below uses -2, WRAP_CONTENT, for
        // its height.
        root.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (args.getBoolean("EXTRA_SHOW_PROGRESS", true)) {
            progressBar = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            root.addView(progressBar, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                    // The bar hides at 100 and shows otherwise; e.g. 45 shows it at 45 of its
                    // default maximum of 100.
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
        }
        Object jsInterface = createJsInterface();
        // When createJsInterface returns null, the page gets no callback object.
        if (jsInterface != null) webView.addJavascriptInterface(jsInterface, "callback");
        String url = args.getString("EXTRA_URL");
        byte[] postData = args.getByteArray("extra_data");
        if (url != null) {
            // With extra_data the page is requested by POST with those bytes as its body,
            // otherwise by GET. With no url nothing loads.
            if (postData != null) webView.postUrl(url, postData);
            else webView.loadUrl(url);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // The field is nulled after destroy, so later code cannot reach a destroyed WebView.
        if (webView != null) webView.destroy();
        webView = null;
        super.onDestroyView();
    }
}
