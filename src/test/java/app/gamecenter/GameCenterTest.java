package app.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.account2.SessionManager;
import app.databinding.WebPageBinding2;

import com.galtavik.happy.module.billing.ui.coin.BuyCoinsTest;
import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;
import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.game.MiGameActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** The game center tab, and playing a game. */
@RunWith(StandInRunner.class)
public class GameCenterTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    /** The tab gets a game token and the lobby address, and opens the lobby page. */
    @Test
    public void lobbyOpensWithTheAccountsGameToken() throws Exception {
        MiBuyCoinActivity host = BuyCoinsTest.openStore(servers).get();
        GameCenterFragment games = new GameCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, games).commitNow();
        WebView page = ((WebPageBinding2) games.binding).webView;
        assertTrue("lobby not opened", BillingTestSupport.runUntil(10_000, () -> servers.state.gameLobby.equals(shadowOf(page).getLastLoadedUrl())));
        State.Account me = servers.state.account(SessionManager.getJid());
        assertEquals(me.gameToken, games.gameState.account.getToken());
    }

    /** A page the lobby's view moves to on another host gets no account from the bridge; back on the lobby it does. */
    @Test
    public void pageOffTheLobbysHostGetsNoAccount() throws Exception {
        MiBuyCoinActivity host = BuyCoinsTest.openStore(servers).get();
        GameCenterFragment games = new GameCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, games).commitNow();
        assertTrue("lobby not loaded", BillingTestSupport.runUntil(10_000, () -> games.gameState != null));
        WebView page = ((WebPageBinding2) games.binding).webView;
        String token = games.gameState.account.getToken();
        games.webViewClient.onPageStarted(page, "https://example.org/help.html", null);
        assertFalse(games.jsBridge.getAccountInfo().contains(token));
        games.webViewClient.onPageStarted(page, servers.state.gameLobby, null);
        assertTrue(games.jsBridge.getAccountInfo().contains(token));
    }

    /** The lobby's script starts a game that needs login: a new token and the game's server go to the game screen, which loads the game. */
    @Test
    public void startedGameOpensTheGameScreen() throws Exception {
        playFromTheLobby("ludo", true);
    }

    /** A game that needs no login plays with the lobby's token and the game's server. */
    @Test
    public void gameWithoutLoginOpensTheGameScreen() throws Exception {
        String lobbyToken = playFromTheLobby("carrom", false);
        assertEquals(lobbyToken, servers.state.account(SessionManager.getJid()).gameToken);
    }

    /** Opens the lobby, starts the game from its script and checks the game screen loads it; answers the lobby's game token. */
    private String playFromTheLobby(String name, boolean needLogin) throws Exception {
        MiBuyCoinActivity host = BuyCoinsTest.openStore(servers).get();
        GameCenterFragment games = new GameCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, games).commitNow();
        assertTrue("lobby not loaded", BillingTestSupport.runUntil(10_000, () -> games.gameState != null));
        String lobbyToken = games.gameState.account.getToken();
        String gameUrl = servers.state.gameLobby + name + "/index.html";
        games.jsBridge.startGame(gameUrl, false, name, needLogin, name);
        Intent[] started = new Intent[1];
        assertTrue("no game screen", BillingTestSupport.runUntil(10_000, () -> (started[0] = shadowOf(host).getNextStartedActivity()) != null));
        State.Account me = servers.state.account(SessionManager.getJid());
        assertEquals(me.gameToken, started[0].getStringExtra("game_token"));
        assertEquals(servers.state.games.get(name), started[0].getStringExtra("server"));
        MiGameActivity game = BillingTestSupport.open(MiGameActivity.class, started[0]).get();
        assertFalse(game.isFinishing());
        assertEquals(gameUrl, shadowOf(game.binding.webView).getLastLoadedUrl());
        return lobbyToken;
    }
}
