/*
 * Hosts a chat screen by placing one message fragment in R.id.chat_content. onNewIntent stores the
 * new intent and runs initViews again, so the fragment choice and the tracking event follow the
 * latest TARGET_JID and SOURCE extras. A back-press callback is registered only on the first run.
 * Permission results go to ConstraintUtil, and a permanently denied permission opens the settings
 * dialog. Conversation cache settings are refreshed on every resume.
 */
package com.galtavik.happy.module.chat;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.account2.SessionManager;
import app.zalrarix.ZalraRixFragment;
import app.chat.core.ChatManager;
import app.databinding.BaseBinding;
import dialogs.PermissionSettingsDialog;
import language.LanguageManager;
import app.animation.MessageChatFragment;
import permission.PermissionListener;
import util.ConstraintUtil;

import co.weldania.xmpp.XMPPManager;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.chat.content.MiAbsMessageFragment;
import com.galtavik.happy.random.MultiTaskAdapter;

import java.util.ArrayList;

/**
 * Chooses between ZalraRixFragment and MessageChatFragment each time initViews runs, which
 * includes every onNewIntent.
 */
public class MiMessageChatActivity extends MiVideoChatActivity<BaseBinding> implements PermissionListener {

    public static final int REQUEST_FLAG = 0;

    /**
     * Guards the back-press registration so repeated initViews calls from new intents do not add
     * duplicate callbacks.
     */
    public boolean hasInitialized = false;

    public MiAbsMessageFragment contentFragment;

    public String sourceName;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_chat;
    }

    @Override
    public final void initViews() {
        if (!hasInitialized) {
            hasInitialized = true;
            addBackPressCallback(new MultiTaskAdapter(this, 15));
        }

        MiAbsMessageFragment fragment;

        String toJID = getIntent().getStringExtra("TARGET_JID");
        // The service and pay-help JIDs always open ZalraRixFragment, whatever the user's role.
        if (TextUtils.equals(LanguageManager.instance.getJid(), toJID) || TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), toJID)) {
            fragment = new ZalraRixFragment();
        } else {
            VCProto.UserInfo currentUser = SessionManager.getInstance().getUserInfo();
            // Roles 1 and 101 get ZalraRixFragment. Missing user info and every other role get
            // MessageChatFragment.
            if (currentUser == null || (currentUser.role != 1 && currentUser.role != 101)) {
                fragment = new MessageChatFragment();
            } else {
                fragment = new ZalraRixFragment();
            }
        }

        contentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace, tagged with the fragment class name, swaps out the fragment from an earlier
        // intent instead of stacking a second one.
        transaction.replace(R.id.chat_content,
            fragment,
            fragment.getClass().getName());
        // Allowing state loss lets the swap go through even when a new intent arrives after the
        // state has been saved. Executing pending transactions attaches the fragment before
        // initViews returns.
        transaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();

        // sourceName is overwritten on every run; a missing or empty SOURCE skips the event, and a
        // repeated source logs it again.
        sourceName = getIntent().getStringExtra("SOURCE");
        if (!TextUtils.isEmpty(sourceName)) {
            com.google.protobuf.a_2.t("source", sourceName, "target_jid", getIntent().getStringExtra("TARGET_JID"),
                    "event_chatroom_show");
        }
    }

    @Override
    public final boolean usesImmersiveBar() {
        return false;
    }

    @Override
    public final void requestPermissions(ArrayList permissions) {
        // The settings dialog opens only when a permission is permanently denied; otherwise
        // nothing happens here.
        if (ConstraintUtil.somePermissionPermanentlyDenied(this, permissions)) {
            PermissionSettingsDialog.show(
                this, permissions);
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, ArrayList permissions) {
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initViews();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This activity is passed as the PermissionListener for the forwarded results.
        ConstraintUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ChatManager.getInstance().getConversationCache().refreshSettings();
    }
}
