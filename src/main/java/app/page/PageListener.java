/*
 * Defines the callbacks PageJsBridge uses for the web page's navigation, load-error and
 * event-logged requests.
 */
package app.page;

public interface PageListener {
    void close();
    void onJumpOnlineUser();
    void onJumpMain();
    void onEventDetails(String json);
    void onJumpPersonDetail(String json);
    void onLoadError();
    void onEventLogged();
}
