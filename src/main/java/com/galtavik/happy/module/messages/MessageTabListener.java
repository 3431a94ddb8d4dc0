package com.galtavik.happy.module.messages;

/** Told which tab of the messages screen is shown (the home pager remembers it). */
public interface MessageTabListener {
    void onMessageTabChange(int tabIndex);
}
