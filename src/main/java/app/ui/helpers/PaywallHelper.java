/*
 * Static helpers that decide whether a chat or gift action may go ahead and, when it may not, show
 * a paywall: a one-time free-message dialog, a toast plus recharge dialog, or a VIP dialog. The
 * checks read account and session state from AccountUtils and SessionManager. Free-message
 * counters come from ConfigPreferences, which must already be initialized. The methods share no
 * state with each other; those that show fragments cast the given Context to AppCompatActivity.
 */
package app.ui.helpers;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.RechargeDialogFragment;
import com.galtavik.happy.module.billing.ui.vip.VipDialogFragment;
import com.galtavik.happy.module.chat.content.ErrorLogConsumer;
import com.galtavik.happy.module.dialog.VipGiftDialogHelper;

import app.account2.AccountUtils;
import app.account2.DeductionResponseConsumer;
import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.click.ClickHandler;
import app.databinding.SettingsItemBinding;
import app.prefs.ConfigPreferences;
import app.profile.ClickActionListener;
import app.messaging.PropItem;

public abstract class PaywallHelper {

    public static boolean maybeShowFreeMessageDialog(Context context, String originPage) {
        int count = ConfigPreferences.getInstance().getIntValue("free_message_use_count");
        VCProto.MainInfoResponse res = SessionManager.getInstance().getMainInfo();
        // When main info has not been loaded, the limit falls back to 10 free messages.
        int freeMsgCount = res != null ? res.freeMsgs : 10;
        // Example: with a limit of 3, a count of 2 returns false. At a count of 3 the dialog shows
        // if is_show_free_message_dialog is still false, and every later call returns false
        // because the flag is set just below.
        if (count < freeMsgCount
                || ConfigPreferences.getInstance().getBooleanValue("is_show_free_message_dialog")) {
            return false;
        }
        // The flag is stored before the dialog is built, so the dialog is offered only once even
        // if inflating or showing it later throws.
        ConfigPreferences.getInstance().putBooleanValue("is_show_free_message_dialog", true);
        EventTracker.sendEvent("event_message_phone_bind_show", EventTracker.createBaseParams());
        SettingsItemBinding dialogBinding = (SettingsItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.free_message_empty_layout, null, false);
        Dialog dialog = new AlertDialog.Builder(context).setView(dialogBinding.getRoot()).create();
        if (dialog.getWindow() != null) {
            // A transparent window background means only the inflated layout's own background is
            // visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Back presses and outside taps do not dismiss it; only the listeners attached below
        // react.
        dialog.setCancelable(false);

        dialog.show();
        EventTracker.trackSimpleEvent("event_chatroom_reminder_paid_show");
        try {
            //本地化支持
            String aimStr = context.getResources().getString(R.string.become_vip_tips);
            String highlight = context.getResources().getString(R.string.become_vip_tips_highlight);
            // Example: tips "Become VIP now" with highlight "VIP" colours characters 7 to 10. If
            // the highlight is not found, index is -1 and setSpan throws, and the empty catch
            // leaves actionText with its layout text.
            int index = aimStr.indexOf(highlight);
            int highlightLength = highlight.length();
            SpannableString spannableString = new SpannableString(aimStr);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    (context.getResources().getColor(R.color.vip_dialog_tip)));
            spannableString.setSpan(colorSpan, index, index + highlightLength, 0);
            dialogBinding.actionText.setText(spannableString);

        } catch (Exception ignored) {

        }
        ClickActionListener clickActionListener = new ClickActionListener(originPage, dialog, 6);
        dialogBinding.rootLayout
                .setOnClickListener(clickActionListener);

        ClickHandler dismissListener = new ClickHandler(dialog, 12);
        dialogBinding.closeButton
                .setOnClickListener(dismissListener);
        return true;
    }

    /**
     * 检查是否可以直接聊天
     *
     * @return true 可以直接聊天，false 不能直接聊天
     */
    public static boolean hasAvailableQuota() {
        SessionManager.getInstance().isAnchor();
        AccountUtils.getInstance().isVip();
        AccountUtils.getInstance().getGemsBalance();
        SessionManager.getInstance().isPaid();
        // 主播可以聊天,vip可以聊天，有钻石可以聊天
        if (SessionManager.getInstance().isAnchor()
                || com.google.protobuf.a_2.u()
                || AccountUtils.getInstance().getGemsBalance() > 0
                || SessionManager.getInstance().isPaid()) {
            // Any single condition is enough; they are tried left to right and evaluation stops at
            // the first true one.
            return true;
        }
        return false;
    }

    /**
     * 付费弹框构建 & 展示
     */
    public static void showRechargeRequired(Context context, String page, String origin) {
        // The toast uses the application object, so it does not depend on the passed context. The
        // context is still cast to AppCompatActivity below and must be one.
        Toast toast = Toast.makeText(MiApp.instance,
                R.string.send_free_message_intercepted_desc, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        AppCompatActivity activity = (AppCompatActivity) context;
        RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(page, origin);
        // The class name serves as the fragment tag.
        fragment.show(activity.getSupportFragmentManager(), RechargeDialogFragment.class.getName());
    }


    /**
     * 检查并显示VIP付费弹窗
     */
    public static boolean checkVipAccess(Context context, int requiredGems, String page) {
        // Returns true without showing anything when the gem check passes for requiredGems.
        if (AccountUtils.getInstance().hasGemsAtLeast(requiredGems)) {
            return true;
        }
        // Requires an AppCompatActivity context; any other Context makes this cast throw
        // ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) context;
        VipDialogFragment fragment = VipDialogFragment.newInstance("chatroom_dialog_vip", page, "");
        fragment.show(activity.getSupportFragmentManager(), VipDialogFragment.class.getName());

        return false;
    }

    public static void deductInviteCount() {
        VCProto.AccountInfo accountInfo = AccountUtils.getInstance().getAccountInfo();
        // Does nothing unless both the account info and its anchor account are present.
        if (accountInfo != null && accountInfo.anchorAccount != null) {

            int inviteVideoCounts = accountInfo.anchorAccount.inviteVideoCounts;
            // Clamped at zero: 3 becomes 2, and 0 stays 0.
            accountInfo.anchorAccount.inviteVideoCounts = Math.max(inviteVideoCounts - 1, 0);
            // The session receives the lowered count before the deduction request is created. The
            // request's targetJid is the account's own jid.
            SessionManager.getInstance().updateAccountInfo(accountInfo);

            RequestParams requestParams = new RequestParams();
            requestParams.put("targetJid", accountInfo.jid);
            com.bumptech.glide.g.j(ApiProvider
                            .requestDeductionInvite(requestParams),
                    new DeductionResponseConsumer(), new ErrorLogConsumer(6));
        }
    }



    /**
     * 检查是否可以赠送道具
     *
     * @return true 可以赠送，false 不能赠送
     */
    public static boolean canProceed(PropItem propItem, Context context) {
        // With obtainMethod 1, the a_2.u() condition comes before the gem check; when it fails,
        // the VIP gift dialog is shown and false is returned. Any other obtainMethod goes straight
        // to the gem check against propItem.count. propItem and its vpbProp must be non-null.
        if (propItem.vpbProp.obtainMethod == 1) {
            if (com.google.protobuf.a_2.u()) {
                return AccountUtils.getInstance().hasGemsAtLeast
                        (propItem.count);
            } else {
                VipGiftDialogHelper.showVipGiftDialog(context);
            }
        } else {
            return AccountUtils.getInstance().hasGemsAtLeast
                    (propItem.count);
        }
        return false;
    }



}
