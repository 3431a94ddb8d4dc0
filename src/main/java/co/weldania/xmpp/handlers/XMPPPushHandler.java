/*
 * Hands the registration to XMPPIQManager.enablePush together with the Completable's emitter, so
 * nothing is sent before subscription and completing or failing is left to that call.
 */
package co.weldania.xmpp.handlers;

import co.weldania.xmpp.XMPPIQManager;

import io.reactivex.Completable;

/**
 * Registers the device's push token with the server's push service.
 */
public class XMPPPushHandler {
    private static final XMPPPushHandler INSTANCE = new XMPPPushHandler();

    public static XMPPPushHandler shared() {
        return INSTANCE;
    }

    public Completable enablePush(String token, String language, String packageName, int appVersion) {
        return Completable.create(target -> XMPPIQManager.share().enablePush(token, language, packageName, appVersion, target));
    }
}
