package com.galtavik.happy.module.home.tab;

import java.util.ArrayList;
import java.util.List;

/** The discovery tabs per language, as main info or login sent them. */
public final class TabConfig {
    private List<LanguageInfo> languageInfo;

    public List<LanguageInfo> getLanguageInfo() {
        return languageInfo;
    }

    public void addLanguageInfo(LanguageInfo info) {
        if (languageInfo == null) {
            languageInfo = new ArrayList<>();
        }
        languageInfo.add(info);
    }
}
