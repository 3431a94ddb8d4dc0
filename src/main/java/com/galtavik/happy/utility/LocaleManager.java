/*
 * Holds the system locale and an optional user-chosen locale, which is stored as "user_locale" in
 * ConfigPreferences. It applies whichever one is active to the application resources. getInstance
 * builds the singleton, captures the system locale, loads the user locale and registers a
 * LocaleSetter for ACTION_LOCALE_CHANGED on the application context. applyUserLocale reloads the
 * preference, updates the app configuration and broadcasts "ACTION_APP_LANGUAGE_CHANGED" with the
 * language code. wrapContext returns a separate context fixed to a given locale.
 */
package com.galtavik.happy.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.galtavik.happy.MiApp;

import app.prefs.ConfigPreferences;

import java.util.Locale;
import java.util.Objects;

public final class LocaleManager {
    public static volatile LocaleManager instance;

    public Locale systemLocale, userLocale;
    public BroadcastReceiver localeReceiver;

    /**
     * Double-checked lazy init. The instance is published only after its locales are set and, when
     * MiApp.instance is non-null, after the receiver is registered.
     */
    public static LocaleManager getInstance() {
        if (instance == null) {
            synchronized (AppUtils.class) {
                if (instance == null) {
                    Context app = MiApp.instance;
                    LocaleManager local = new LocaleManager();
                    BroadcastReceiver receiver = new LocaleSetter(local);
                    // On N and later, the first entry of the default LocaleList becomes
                    // systemLocale.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        LocaleList list = LocaleList.getDefault();
                        local.systemLocale = list.get(0);
                    } else {
                        local.systemLocale = Locale.getDefault();
                    }
                    local.userLocale = loadUserLocale();
                    local.systemLocale.getLanguage();
                    if (app != null) {
                        app.registerReceiver(receiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
                    }
                    instance = local;
                }
            }
        }
        return instance;
    }

    public final Locale getCurrentLocale() {
        // A stored user choice wins. Otherwise this falls back to systemLocale, which getInstance
        // always sets.
        return userLocale == null ? systemLocale : userLocale;
    }

    /**
     * A missing or empty value gives null, meaning no user choice. A value such as "es" becomes
     * new Locale("es"). A NullPointerException while reading preferences is printed and treated as
     * no choice.
     */
    public static Locale loadUserLocale() {
        String lang = null;
        try {
            lang = ConfigPreferences.getInstance().getStringValue("user_locale");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Locale locale = TextUtils.isEmpty(lang) ? null : new Locale(lang);
        if (locale != null) {
            locale.getLanguage();
        }
        return locale;
    }

    /**
     * An empty preference clears userLocale and applies systemLocale instead. userLocale is
     * updated even when there is no application context, but in that case the configuration change
     * and the broadcast are skipped.
     */
    public final void applyUserLocale() {
        Locale locale = loadUserLocale();
        if (locale != null) {
            userLocale = locale;
        } else {
            locale = systemLocale;
            userLocale = null;
        }
        Context app = MiApp.instance;
        if (app != null) {
            Resources res = app.getResources();
            Configuration config = res.getConfiguration();
            DisplayMetrics metrics = res.getDisplayMetrics();
            config.setLocale(locale);
            // This changes the configuration of the app's Resources in place, so later lookups
            // through those Resources use the new locale.
            res.updateConfiguration(config, metrics);
            Intent intent = new Intent("ACTION_APP_LANGUAGE_CHANGED").putExtra("EXTRA_LOCALE_LANGUAGE", locale.getLanguage());
            MiApp.instance.sendBroadcast(intent);
            Objects.toString(config.locale);
            locale.getLanguage();
        }
    }

    /**
     * Works on a copy of the configuration, so the resources of the passed context stay unchanged.
     * On N and later the locale list is replaced with this single locale.
     */
    public static Context wrapContext(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        }
        context = context.createConfigurationContext(config);
        return context;
    }

}
