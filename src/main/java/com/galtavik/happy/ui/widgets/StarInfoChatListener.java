/*
 * Opens the message chat screen from the star info popup, then dismisses the popup.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galtavik.happy.module.chat.MiMessageChatActivity;

import language.LanguageManager;

public final class StarInfoChatListener implements View.OnClickListener {
    public final StarInfoPopup popup;

    public StarInfoChatListener(StarInfoPopup starInfoPopup) {
        this.popup = starInfoPopup;
    }

    @Override
    public void onClick(View view) {
        StarInfoPopup starInfoPopup = this.popup;
        Context context = starInfoPopup.context;
        // The chat target comes from the shared LanguageManager instance, not from the popup;
        // SOURCE is sent as an empty string.
        String targetJid = LanguageManager.instance.getJid();
        Intent intent = new Intent(context, MiMessageChatActivity.class);
        intent.putExtra("TARGET_JID", targetJid);
        intent.putExtra("SOURCE", "");
        context.startActivity(intent);
        starInfoPopup.dismiss();
    }
}
