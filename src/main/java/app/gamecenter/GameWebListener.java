/*
 * Page-load callbacks that GameWebViewClient forwards to its listener.
 */
package app.gamecenter;

public interface GameWebListener {
    void onPageStarted(String url);

    void onPageFinished(String url);

    void onPageError(ErrorInfo errorInfo);
}
