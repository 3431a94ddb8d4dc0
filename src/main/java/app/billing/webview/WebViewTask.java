package app.billing.webview;

import app.callbacks.WebViewCallback;

/**
 * Work a web page's script asks for, run on the main thread (kind 15: the page closes itself, so
 * the page and its WebView are released).
 */
public final class WebViewTask implements Runnable {
    public final WebViewCallback callback;
    public final int kind;

    public WebViewTask(WebViewCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.owner.release();
    }
}
