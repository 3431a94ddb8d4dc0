/*
 * A plain data holder pairing a language with its tabs, kept in the order they were added.
 */
package com.galtavik.happy.module.home.tab;

import java.util.ArrayList;
import java.util.List;

/** The tabs one language gets; stored as JSON in "home_tab_config". */
public final class LanguageInfo {
    private String language;
    private List<TabInfo> tabInfo;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Null until the first addTabInfo call; the list itself is returned, so edits to it change
     * this object.
     */
    public List<TabInfo> getTabInfo() {
        return tabInfo;
    }

    public void addTabInfo(TabInfo info) {
        if (tabInfo == null) {
            tabInfo = new ArrayList<>();
        }
        tabInfo.add(info);
    }
}
