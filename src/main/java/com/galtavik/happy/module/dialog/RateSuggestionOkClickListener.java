/*
 * OK handler for MiRateSuggestionActivity that opens MiMessageChatActivity for the jid held by
 * LanguageManager, tagged with source "rating" and a null origin. It then logs the click and
 * closes the rating screen without a transition animation.
 */
package com.galtavik.happy.module.dialog;

import android.content.Intent;
import android.view.View;

import app.analytics.EventTracker;

import com.galtavik.happy.module.chat.MiMessageChatActivity;

import language.LanguageManager;

public final class RateSuggestionOkClickListener implements View.OnClickListener {
    public final MiRateSuggestionActivity activity;

    public RateSuggestionOkClickListener(MiRateSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String targetJID = LanguageManager.instance.getJid();
        MiRateSuggestionActivity activity = this.activity;
        Intent intent = new Intent(activity, MiMessageChatActivity.class);
        intent.putExtra("TARGET_JID", targetJID);
        intent.putExtra("SOURCE", "rating");
        intent.putExtra("origin", (String) null);
        // The chat starts before finish() so it opens over the closing screen;
        // overridePendingTransition(0, 0) after finish suppresses the close animation.
        activity.startActivity(intent);
        EventTracker.trackSimpleEvent("event_rating_dialog_click_ok");
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
