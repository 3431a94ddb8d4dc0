package app.gamecenter;

import android.util.Pair;

import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.dialog.ApiResultHandler;

/**
 * Opens a game the game center's page picked, on the main thread. A game that needs the user's
 * login first gets a new game token and its server; any other plays with the lobby's token and its
 * server (game_apis). ApiResultHandler kind 5 then opens it with the account's state.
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
        ApiResultHandler opener = new ApiResultHandler(this, 5);
        if (portrait) {
            ApiHelper.requestStartGameInfo(gameCenter.getApiRequest(), opener, gameTitle);
            return;
        }
        String token = gameCenter.getAccountInfo().getToken();
        com.bumptech.glide.g.l(ApiProvider.requestGameServer(gameTitle), gameCenter.getApiRequest(),
                server -> opener.onSuccess(new Pair<>(token, (String) server)), error -> opener.onFail(String.valueOf(error)));
    }
}
