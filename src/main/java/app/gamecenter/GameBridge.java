package app.gamecenter;

/**
 * An object a web page's script calls. It lets go of its host when the page's WebView is torn
 * down (UIHelper.fixWebViewLeak).
 */
public interface GameBridge {
    void release();
}
