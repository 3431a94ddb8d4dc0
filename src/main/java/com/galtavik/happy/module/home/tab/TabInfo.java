package com.galtavik.happy.module.home.tab;

/** One tab of the discovery pager: the key the anchor list is asked for, and its title. */
public final class TabInfo {
    private String key;
    private String title;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
