package report;

import app.gamecenter.AccountInfo;

import com.google.gson.Gson;

/**
 * Builds the script a game page runs to receive the player's account when it asks for it
 * (GameCenter.injectAccountInfo): the page's onAccountInfo function gets the same JSON that
 * GameCenter.getAccountInfo returns.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static String buildScript(AccountInfo accountInfo) {
        return "javascript:onAccountInfo(" + new Gson().toJson(accountInfo) + ")";
    }
}
