/*
 * Web client for the game pages: keeps http and https navigation inside the WebView, hands other
 * schemes to the system, and forwards page start, finish and main-frame errors to a listener that
 * can be set to null to detach it.
 */
package app.gamecenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtavik.happy.utility.UIHelper;

public final class GameWebViewClient extends WebViewClient {

    public GameWebListener listener;

    public GameWebViewClient(GameWebListener listener) {
        this.listener = listener;
    }



    /**
     * Returns true when it took over the navigation: http or https URLs load into the same view,
     * and other schemes such as tel: go to an ACTION_VIEW intent in a new task. Null, a missing
     * activity or a failed startActivity, such as no app for the scheme, return false so the
     * WebView handles the URL itself.
     */
    public static boolean handleUrlLoading(WebView view, String url) {
        if (url == null)
            return false;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
            return true;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            Activity activity = UIHelper.getActivityFromView(view);
            if (activity == null)
                return false;
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both overloads share handleUrlLoading, so old and new API levels route URLs the same
        // way.
        return handleUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (this.listener != null)
            listener.onPageStarted(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.listener != null)
            listener.onPageFinished(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // From API 23 on, errors are reported through the request-based overload
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return;

        if (this.listener != null)
            listener.onPageError(new ErrorInfo(errorCode, description, 0));
    }


    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures count, so a broken image or script does not mark the page as
        // failed; an empty or null description becomes an empty string.
        if (this.listener != null && request.isForMainFrame())
            listener.onPageError(new ErrorInfo(error.getErrorCode(), TextUtils.isEmpty(error.getDescription()) ? "" : error.getDescription().toString(), 0));
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }
}
