/*
 * Keeps the app's translation switch and language in one lazily made instance, and updates a text
 * message's translation state for listeners and the database. The switch follows the
 * "is_open_translate" preference through this object's change listener. The language is read only
 * once, when the instance is made.
 */
package app.chat.core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.prefs.ConfigPreferences;

import co.weldania.core.dao.DaoCore;

import app.gift.BaseMessage;
import app.gift.TranslateState;

import java.util.ArrayList;

import language.LanguageManager;

public final class TranslateSettings implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static volatile TranslateSettings instance;

    public String language;
    public boolean translateEnabled;

    public static TranslateSettings getInstance() {
        // 使用 DCL
        if (instance == null) {
            synchronized (TranslateSettings.class) {
                if (instance == null) {
                    // The instance is set up fully before it is assigned to the volatile field, so
                    // a thread that sees it non-null without taking the lock also sees the
                    // listener, switch and language set.
                    TranslateSettings settings = new TranslateSettings();
                    // SharedPreferences holds change listeners weakly, and the static field keeps
                    // this one reachable.
                    ConfigPreferences.getInstance().registerOnSharedPreferenceChangeListener(settings);
                    settings.translateEnabled = ConfigPreferences.getInstance().getBooleanValue("is_open_translate");
                    settings.language = LanguageManager.instance.getLanguage();
                    instance = settings;
                }
            }
        }
        return instance;
    }

    public static void setTranslateStatus(BaseMessage baseMessage, TranslateState baseMessage2) {
        baseMessage.translateState = baseMessage2;
        ArrayList<ChatEventListener> list = ChatManager.getInstance().getPendingMessages().items;
        // Each listener gets onMessageRemoved for the changed message before the row is saved.
        for (ChatEventListener chatEventListener : list) {
            chatEventListener.onMessageRemoved(baseMessage);
        }
        if (baseMessage.getMessage() != null) {
            DaoCore.daoSession.getMessageDao().update(baseMessage.getMessage());
        }
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (TextUtils.equals(key, "is_open_translate")) {
            translateEnabled = sharedPreferences.getBoolean(key, false);
            com.google.protobuf.a_2.s("af_status", translateEnabled ? "on" : "off", "event_chatroom_use_translate");
        }
    }
}
