/*
 * Account access, billing and game launch that JsBridge forwards to its host.
 */
package app.gamecenter;

public interface GameHost {
    AccountInfo getAccountInfo();

    void injectAccountInfo();

    void showBillingPage();

    void startGame(String gameUrl, String title, String gameAppKey, boolean needLogin);

}
