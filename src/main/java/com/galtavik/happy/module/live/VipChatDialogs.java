/*
 * Builds the full-screen VIP chat invite and accept dialogs. createVipChatDialog checks the
 * activity, inflates the private-chat layout, derives the title, price line, description, button
 * texts and event names from the message type, then wires both buttons to listeners sharing one
 * callback. fillDialogWindow stretches the window edge to edge, highlightMention styles the price
 * and draws the @ as an icon, and buildHighlightedTitle colours the quoted title text.
 */
package com.galtavik.happy.module.live;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.ResultCallback;

import app.account2.UnitPriceCache;
import app.databinding.ButtonBarBinding;
import app.databinding.TitledTextBinding;
import app.util.StringFormatter;

public abstract class VipChatDialogs {
    public static void fillDialogWindow(AlertDialog alertDialog) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps every other window setting while only the
        // size changes.
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        // -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
        layoutParams.width = -1;
        layoutParams.height = -1;
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // A ColorDrawable with its default colour is transparent, so only the inflated layout is
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public static CharSequence highlightMention(FragmentActivity fragmentActivity, String text, String price) {
        int indexOf = text.indexOf("@");
        // Without an @ the text is returned unstyled and the price is never searched for.
        if (indexOf < 0) {
            return new SpannableString(text);
        }
        int priceStart = text.indexOf(String.valueOf(price));
        int priceEnd = StringFormatter.findEnd(priceStart, price);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the bold span (style 1 is Typeface.BOLD)
        // runs from the @ through the end of the price, and the single @ character is drawn as the
        // chat icon aligned to the bottom.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF54A6F")), priceStart, priceEnd, 17);
        spannableStringBuilder.setSpan(new StyleSpan(1), indexOf, priceEnd, 17);
        spannableStringBuilder.setSpan(new ImageSpan(fragmentActivity, R.drawable.chat_at_icon, 0), indexOf, indexOf + 1, 17);
        return spannableStringBuilder;
    }

    // Colours the text between the first and the last double quote.
    public static SpannableStringBuilder buildHighlightedTitle(int resId) {
        SpannableStringBuilder spannableStringBuilder;
        String string = MiApp.instance.getString(resId);
        int lastIndexOf = string.lastIndexOf("\"");
        int indexOf = string.indexOf("\"");
        // With two quotes, e.g. Join "VIP" chat, indexOf is 5 and lastIndexOf 9, so the span 6 to
        // 9 colours VIP while the quotes stay uncoloured; with no quote the text is left plain.
        if (lastIndexOf < 0 || indexOf < 0) {
            spannableStringBuilder = new SpannableStringBuilder(string);
        } else {
            spannableStringBuilder = new SpannableStringBuilder(string);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF54A6F")), indexOf + 1, lastIndexOf, 17);
        }
        return spannableStringBuilder;
    }

    public static AlertDialog createVipChatDialog(FragmentActivity activity, VipChatMessageType vipChatMessageType, String roomId, String anchorId, String targetUserId, ResultCallback resultCallback) {
        // Returns null for a null or no-longer-alive activity, so callers must handle a missing
        // dialog.
        if (activity == null) {
            return null;
        }
        if (!LiveRoomUtils.isActivityAlive(activity)) {
            return null;
        }
        TitledTextBinding titledTextBinding = (TitledTextBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_private_chat, null, false);
        SpannableStringBuilder title = buildHighlightedTitle(R.string.vip_chat_title);
        // The price string is formatted from the anchor's cached VIP chat price and used both
        // inside the price line and as its highlight target.
        String price = activity.getString(R.string.video_chat_price, UnitPriceCache.getInstance().getPrice(anchorId).vipChatPrice);
        String okEventName;
        String positiveText;
        String negativeText;
        CharSequence priceText;
        String description;
        String cancelEventName;
        // Send types use invite and cancel buttons with invite events, receive types use accept
        // and reject with ask events; user and anchor variants differ only in their price and
        // description strings.
        switch (vipChatMessageType) {
            case USER_SEND:
                positiveText = activity.getString(R.string.invite);
                negativeText = activity.getString(R.string.cancel);
                priceText = highlightMention(activity, activity.getString(R.string.tv_hot_chat_user_price, price), price);
                description = activity.getString(R.string.tv_hot_chat_user_send);
                cancelEventName = "event_vipchat_invite_dialog_click_cancel";
                okEventName = "event_vip_chat_invite_dialog_click_ok";
                break;
            case ANCHOR_SEND:
                positiveText = activity.getString(R.string.invite);
                negativeText = activity.getString(R.string.cancel);
                priceText = highlightMention(activity, activity.getString(R.string.tv_hot_chat_anchor_price, price), price);
                description = activity.getString(R.string.tv_hot_chat_anchor_send);
                cancelEventName = "event_vipchat_invite_dialog_click_cancel";
                okEventName = "event_vip_chat_invite_dialog_click_ok";
                break;
            case USER_RECEIVE:
                okEventName = "event_vip_chat_ask_dialog_click_accept";
                positiveText = activity.getString(R.string.accept);
                negativeText = activity.getString(R.string.reject);
                priceText = highlightMention(activity, activity.getString(R.string.tv_hot_chat_user_price, price), price);
                description = activity.getString(R.string.tv_hot_chat_user_receive);
                cancelEventName = "event_vip_chat_ask_dialog_click_reject";
                break;
            case ANCHOR_RECEIVE:
                okEventName = "event_vip_chat_ask_dialog_click_accept";
                positiveText = activity.getString(R.string.accept);
                negativeText = activity.getString(R.string.reject);
                priceText = highlightMention(activity, activity.getString(R.string.tv_hot_chat_anchor_price, price), price);
                description = activity.getString(R.string.tv_hot_chat_anchor_receive);
                cancelEventName = "event_vip_chat_ask_dialog_click_reject";
                break;
            default:
                // REJECTED, and any other type, produces no dialog.
                return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BaseDialog).setView(titledTextBinding.getRoot());
        // Non-cancelable, so the back key cannot close it; the two buttons are what dismiss it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        fillDialogWindow(dialog);
        titledTextBinding.setHint(title);
        titledTextBinding.setTitle(priceText);
        titledTextBinding.setSubtitle(description);
        ButtonBarBinding buttonBarBinding = titledTextBinding.header;
        // The negative label is the first text, whose primaryButton gets the cancel listener; the
        // positive label is the second text, whose secondaryButton gets the confirm listener.
        buttonBarBinding.setFirstText(negativeText);
        buttonBarBinding.setSecondText(positiveText);
        // Both listeners share the same callback and dialog, so either click closes the dialog,
        // and the cancel side reports false.
        buttonBarBinding.secondaryButton.setOnClickListener(new DialogClickListener(okEventName, targetUserId, roomId, resultCallback, dialog));
        buttonBarBinding.primaryButton.setOnClickListener(new CancelInviteClickListener(cancelEventName, targetUserId, roomId, resultCallback, dialog));
        return dialog;
    }
}
