package app.gamecenter;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.dialog.ApiResultHandler;
import com.galtavik.happy.module.game.MiGameActivity;

/**
 * Opens a game the game center's page picked, on the main thread. A game that needs the user's
 * login first gets a game token and its server (ApiResultHandler kind 5 then opens it with them);
 * any other opens at once.
 */
public final class StartGameTask implements Runnable {
    public final Object fragment;
    public final String gameTitle;
    public final Object targetUrl;
    public final Object pageTitle;
    public final boolean portrait;

    public StartGameTask(GameCenterFragment fragment, String gameAppKey, String gameUrl, String title, boolean needLogin) {
        this.fragment = fragment;
        this.gameTitle = gameAppKey;
        this.targetUrl = gameUrl;
        this.pageTitle = title;
        this.portrait = needLogin;
    }

    @Override
    public void run() {
        GameCenterFragment gameCenter = (GameCenterFragment) fragment;
        if (portrait) {
            ApiHelper.requestStartGameInfo(gameCenter.getApiRequest(), new ApiResultHandler(this, 5), gameTitle);
            return;
        }
        FragmentActivity activity = gameCenter.getHostActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MiGameActivity.class);
        intent.putExtra("target_url", (String) targetUrl);
        intent.putExtra("name", gameTitle);
        intent.putExtra("title", (String) pageTitle);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        gameCenter.startActivity(intent);
    }
}
