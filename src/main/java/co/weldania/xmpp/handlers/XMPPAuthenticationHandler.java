package co.weldania.xmpp.handlers;

import app.auth.LoginCredentials;

import co.weldania.xmpp.XMPPManager;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Logs the account in to the chat server (as username@domain, with the API's token as password)
 * and out again.
 */
public class XMPPAuthenticationHandler {
    private static final XMPPAuthenticationHandler INSTANCE = new XMPPAuthenticationHandler();

    public static XMPPAuthenticationHandler shared() {
        return INSTANCE;
    }

    public Completable authenticate(LoginCredentials credentials) {
        return Completable.fromAction(() -> XMPPManager.shared().login(credentials.username, credentials.domain,
                credentials.password)).subscribeOn(Schedulers.io());
    }

    public Completable logout() {
        return Completable.fromAction(() -> XMPPManager.shared().logout()).subscribeOn(Schedulers.io());
    }

    public String getCurrentUserEntityID() {
        return XMPPManager.shared().currentUserEntityID();
    }
}
