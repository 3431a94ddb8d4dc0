package language;

import android.content.Context;
import android.os.Bundle;

import co.weldania.xmpp.XMPPManager;

import com.galtavik.happy.utility.LocaleManager;

import java.lang.ref.WeakReference;

/**
 * The chat SDK's settings (MiApp fills them): the app context, the manifest meta-data, the app's
 * package and version, and the service domains main info brings (kept by XMPPManager). getJid() is
 * the official help-service account: its chat opens the office screen, is never translated and
 * sorts first.
 */
public final class LanguageManager {
    public static final LanguageManager instance = new LanguageManager();
    /** The names SyncManager (current) and NotifyManager (defaultLanguage) reach the settings by. */
    public static final LanguageManager current = instance, defaultLanguage = instance;

    public WeakReference<Context> contextRef;
    public Bundle metaData;
    public String packageName;
    public int appVersion;

    public void setServiceDomains(Bundle domains) {
        XMPPManager.shared().setServiceDomains(domains);
    }

    public String getJid() {
        return XMPPManager.shared().serviceName("xmpp_help_service");
    }

    /** The name TranslateSettings and ObjectDispatcher kind 27 call getJid() by. */
    public String getLanguage() {
        return getJid();
    }

    /** The name JsonCodec kind 5 calls getJid() by. */
    public String getLanguageCode() {
        return getJid();
    }

    /** The official account NotifyManager shows pay-info and its calls as: getJid(). */
    public String getCode() {
        return getJid();
    }

    /** The app's language (the user locale, else the system's) that SyncManager syncs. */
    public String getAppLanguage() {
        return LocaleManager.getInstance().getCurrentLocale().getLanguage();
    }
}
