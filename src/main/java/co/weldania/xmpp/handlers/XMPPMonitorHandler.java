package co.weldania.xmpp.handlers;

import co.weldania.xmpp.XMPPIQManager;

import io.reactivex.Completable;

/**
 * The moderation monitor's reports (a call's report with the URL of its uploaded log).
 */
public class XMPPMonitorHandler {
    private static final XMPPMonitorHandler INSTANCE = new XMPPMonitorHandler();

    public static XMPPMonitorHandler shared() {
        return INSTANCE;
    }

    public Completable reportMonitor(String type, String content, String logUrl) {
        return Completable.create(target -> XMPPIQManager.share().reportMonitorLog(type, content, logUrl, target));
    }
}
