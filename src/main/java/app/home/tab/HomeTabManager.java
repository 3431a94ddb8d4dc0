/*
 * Keeps the home screen's tab list in the static tabs array. saveTabConfig turns server
 * LanguageInfo records into JSON stored under home_tab_config. loadTabConfig reads that JSON back
 * and picks the entry for the current locale, using English as the fallback. When nothing usable
 * is stored, it uses the resource defaults from resetDefaultTabs. tabs stays null until one of
 * these loaders has run.
 */
package app.home.tab;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.home.tab.LanguageInfo;
import com.galtavik.happy.module.home.tab.TabConfig;
import com.galtavik.happy.module.home.tab.TabInfo;
import com.galtavik.happy.utility.LocaleManager;

import app.prefs.ConfigPreferences;

import java.util.ArrayList;
import java.util.Locale;

public abstract class HomeTabManager {
    public static TabInfo[] tabs;

    /**
     * Pairs keys with titles by index. The title array must be at least as long as the key array,
     * or this throws.
     */
    public static void resetDefaultTabs() {
        Resources resources = MiApp.instance.getResources();
        String[] stringArray = resources.getStringArray(R.array.home_tab_default_key);
        String[] stringArray2 = resources.getStringArray(R.array.tab_languages);
        TabInfo[] tabInfoArr = new TabInfo[stringArray.length];
        tabs = tabInfoArr;
        for (int i = 0; i < stringArray.length; i++) {
            tabInfoArr[i] = new TabInfo();
            tabs[i].setKey(stringArray[i]);
            tabs[i].setTitle(stringArray2[i]);
        }
    }

    public static void loadTabConfig() {
        String stringValue = ConfigPreferences.getInstance().getStringValue("home_tab_config");
        TabConfig tabConfig = null;
        if (!TextUtils.isEmpty(stringValue)) {
            // Malformed JSON is swallowed here and leaves tabConfig null, which sends the code to
            // the defaults.
            try {
                tabConfig = new Gson().fromJson(stringValue, TabConfig.class);
            } catch (Exception e) {
            }
        }
        if (tabConfig != null && tabConfig.getLanguageInfo() != null && !tabConfig.getLanguageInfo().isEmpty()) {
            Locale locale = LocaleManager.getInstance().getCurrentLocale();
            String language = locale.getLanguage();
            // Only Chinese keeps its country, so zh with CN becomes zh_CN; other languages use the
            // bare code, such as fr.
            if (TextUtils.equals(Locale.CHINESE.getLanguage(), language) && !TextUtils.isEmpty(locale.getCountry())) {
                language = language + "_" + locale.getCountry();
            }
            String[] stringArray = MiApp.instance.getResources().getStringArray(R.array.setting_languages);
            ArrayList arrayList = new ArrayList();
            for (String str : stringArray) {
                // The code before the first | of each setting_languages entry is kept. A locale
                // language not in that list is treated as en.
                arrayList.add(str.split("\\|")[0]);
            }
            if (!arrayList.contains(language)) {
                language = Locale.ENGLISH.getLanguage();
            }
            // an exact language match wins, otherwise the English entry is used
            LanguageInfo languageInfo = null;
            // The last English entry is kept as a fallback and the loop stops at the first exact
            // match. For entries en and fr with language fr, fr wins. For entries en and ja with
            // language fr, en is used. With no match and no English entry, languageInfo stays
            // null.
            for (LanguageInfo languageInfo2 : tabConfig.getLanguageInfo()) {
                if (TextUtils.equals(Locale.ENGLISH.getLanguage(), languageInfo2.getLanguage())) {
                    languageInfo = languageInfo2;
                }
                if (TextUtils.equals(language, languageInfo2.getLanguage())) {
                    languageInfo = languageInfo2;
                    break;
                }
            }
            if (languageInfo == null || languageInfo.getTabInfo() == null || languageInfo.getTabInfo().isEmpty()) {
                resetDefaultTabs();
            } else {
                tabs = languageInfo.getTabInfo().toArray(new TabInfo[languageInfo.getTabInfo().size()]);
            }
        } else {
            resetDefaultTabs();
        }
        // resetDefaultTabs always assigns an array, so tabs is non-null once loading ends.
        if (tabs == null) {
            resetDefaultTabs();
        }
    }

    public static void saveTabConfig(VCProto.LanguageInfo[] languageInfoArr) {
        // A null or empty array returns without writing, so the previously stored config stays.
        if (languageInfoArr != null && languageInfoArr.length != 0) {
            TabConfig tabConfig = null;
            for (VCProto.LanguageInfo languageInfo : languageInfoArr) {
                // Languages with no code or no tabs are skipped, and tabs without a key are
                // dropped. A language whose tabs all lack keys is still stored with an empty list,
                // which loadTabConfig treats as unusable.
                if (languageInfo != null && !TextUtils.isEmpty(languageInfo.language)) {
                    VCProto.TabInfo[] tabInfoArr = languageInfo.tabInfo;
                    if (tabInfoArr != null && tabInfoArr.length != 0) {
                        if (tabConfig == null) {
                            tabConfig = new TabConfig();
                        }
                        LanguageInfo languageInfo2 = new LanguageInfo();
                        languageInfo2.setLanguage(languageInfo.language);
                        for (VCProto.TabInfo tabInfo : languageInfo.tabInfo) {
                            if (tabInfo != null && !TextUtils.isEmpty(tabInfo.key)) {
                                TabInfo tabInfo2 = new TabInfo();
                                tabInfo2.setKey(tabInfo.key);
                                tabInfo2.setTitle(tabInfo.title);
                                languageInfo2.addTabInfo(tabInfo2);
                            }
                        }
                        tabConfig.addLanguageInfo(languageInfo2);
                    }
                }
            }
            // When every language was skipped, nothing is written.
            if (tabConfig == null) {
                return;
            }
            ConfigPreferences configPreferences = ConfigPreferences.getInstance();
            String json = new Gson().toJson(tabConfig);
            configPreferences.prefs.edit().putString("home_tab_config", json).apply();
        }
    }
}
