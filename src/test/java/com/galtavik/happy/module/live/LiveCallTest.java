package com.galtavik.happy.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.common.constants.PermissionConstants;
import app.prefs.ConfigPreferences;
import app.freecall.PaidFreeCallState;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.galtavik.happy.module.live.fragment.CloudAnchorsDialog;
import com.galtavik.happy.module.live.fragment.ComplainDialog;
import com.galtavik.happy.module.live.fragment.VideoChatFragment;
import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** Live calls against the stand-in servers and the call peer. */
public class LiveCallTest extends SignedInTest {
    ActivityController<MiLiveActivity> live;

    /** Closes the call screen, so no call listener of this test stays registered for the next. */
    @After
    public void closeCallScreen() {
        if (live != null && !live.get().isDestroyed()) {
            live.pause().stop().destroy();
        }
    }

    /** The test's own payment: the server credits gems and the app reloads its balance. */
    void pay(long gems) throws InterruptedException {
        me.gems = gems;
        SessionManager.getInstance().fetchUserAccount(null);
        await(() -> AccountUtils.getGemsBalance() == gems);
    }

    /** Calls the anchor as the app does (camera and microphone granted) and waits for the conversation. */
    VideoChatFragment call(long gems) throws Exception {
        shadowOf(app).grantPermissions(PermissionConstants.mediaPermissions);
        pay(gems);
        MiLiveActivity.start(app, ANCHOR, "test", null, "test", 0, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MiLiveActivity.class.getName(), intent.getComponent().getClassName());
        live = Robolectric.buildActivity(MiLiveActivity.class, intent).setup();
        await(() -> live.get().currentFragment instanceof VideoChatFragment && live.get().currentFragment.isResumed());
        await(() -> ((VideoChatFragment) live.get().currentFragment).callMode == LiveState.CONVERSATION);
        return (VideoChatFragment) live.get().currentFragment;
    }

    /** The user hangs up: the close button, then the close dialog's hang-up button. */
    void hangUp(VideoChatFragment call) throws InterruptedException {
        call.getView().findViewById(R.id.iv_close).performClick();
        await(() -> call.closeDialog != null && call.closeDialog.isShowing());
        call.closeDialog.findViewById(R.id.tv_confirm).performClick();
        await(() -> live.get().isFinishing());
    }

    /**
     * A paying user calls an anchor; the call is dialled, accepted by the peer and
     * connected; hanging up ends it on the server, which charges the started minute, and
     * the complain screen opens. A call to a busy anchor is rejected, and other anchors are
     * offered where the call was made.
     */
    @Test
    public void callAnAnchorThenHangUp() throws Exception {
        int calls = me.calls;
        VideoChatFragment call = call(500);
        Thread.sleep(1000);
        hangUp(call);
        await(() -> me.calls == calls + 1);
        assertEquals(500 - servers.state.account(ANCHOR).price, me.gems);
        closeCallScreen();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ComplainDialog.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MiLiveActivity.start(app, "anchor1003@localhost", "test", profile.getSupportFragmentManager(), "test", 0, 0);
        live = Robolectric.buildActivity(MiLiveActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        await(() -> profile.getSupportFragmentManager().findFragmentByTag("e") instanceof CloudAnchorsDialog);
    }

    /** During a call the user writes a message, sends a gift (paid in gems), closes the gift panel and sends an emoji. */
    @Test
    public void chatGiftAndEmojiDuringACall() throws Exception {
        VideoChatFragment call = call(500);
        View root = call.getView();
        root.findViewById(R.id.iv_message).performClick();
        await(() -> call.binding.inputView.isShown());
        ((TextView) call.binding.inputView.findViewById(R.id.et_input)).setText("hello anchor");
        call.binding.inputView.findViewById(R.id.ib_send).performClick();
        await(() -> stored(message -> "hello anchor".equals(message.getTextString())));

        root.findViewById(R.id.iv_gift).performClick();
        await(() -> firstItem(call.binding.giftsView) != null);
        firstItem(call.binding.giftsView).performClick();
        await(() -> me.sentGifts.size() == 1);
        assertEquals(490, me.gems);
        // The closed gift panel gives the bottom bar (emoji among its buttons) back its place.
        call.onBackPressed();
        await(() -> !call.binding.giftsView.isShown() && root.findViewById(R.id.ll_live_top_menu).getTranslationY() == 0f);

        root.findViewById(R.id.iv_emoji).performClick();
        await(() -> firstItem(call.binding.emojisView) != null);
        firstItem(call.binding.emojisView).performClick();
        await(() -> stored(message -> message.getType() == 6 && message.getStatus() == 2));
        hangUp(call);
    }

    /**
     * A locked emoji pack is bought with gems (vpb_deal); with gems left for two minutes the
     * call warns of the low balance and counts down, and unpaid, the call is hung up when the
     * countdown runs out.
     */
    @Test
    public void payingDuringACall() throws Exception {
        int calls = me.calls;
        VideoChatFragment call = call(500);
        call.getView().findViewById(R.id.iv_emoji).performClick();
        await(() -> find(call.binding.emojisView, view -> view.getId() == R.id.tv_unlock && shown(view, call.binding.emojisView)) != null);
        find(call.binding.emojisView, view -> view.getId() == R.id.tv_unlock && shown(view, call.binding.emojisView)).performClick();
        await(() -> me.emojis.contains(2));
        assertEquals(500 - 50, me.gems);
        call.onBackPressed();

        pay(2 * servers.state.account(ANCHOR).price);
        // The presenter's once-a-minute balance check comes due.
        call.presenter.handler.sendEmptyMessage(2);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(call.presenter.enabled);
        await(() -> live.get().isFinishing() && me.calls == calls + 1);
    }

    /**
     * The blur switch turns blur on (the beauty filter is switched off and the peer is told),
     * and while it is on the sticker panel stays closed with a hint; switched off, stickers open.
     * The camera switch turns to the back camera and back (the front one's picture is mirrored).
     */
    @Test
    public void blurAndStickersDuringACall() throws Exception {
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);
        org.robolectric.shadows.ShadowCamera.addCameraInfo(1, new android.hardware.Camera.CameraInfo());
        VideoChatFragment call = call(500);
        View root = call.getView();
        for (boolean mirrored : new boolean[]{false, true}) {
            root.findViewById(R.id.iv_camera_switch).performClick();
            await(() -> !call.presenter.running.get() && LiveCameraManager.instance.videoFilter.mirrored == mirrored);
        }
        root.findViewById(R.id.tv_blur).performClick();
        await(() -> ConfigPreferences.getInstance().getBooleanValue("blur_switcher"));
        assertFalse(LiveCameraManager.instance.videoFilter.beautyConfig.enabled);
        root.findViewById(R.id.iv_sticker).performClick();
        assertEquals(app.getString(R.string.close_blur_tip), ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();

        root.findViewById(R.id.tv_blur).performClick();
        await(() -> !ConfigPreferences.getInstance().getBooleanValue("blur_switcher"));
        root.findViewById(R.id.iv_sticker).performClick();
        await(() -> call.binding.stickerView.isShown() && call.binding.stickerView.getAlpha() == 1f);
        assertEquals(toasts, ShadowToast.shownToastCount());
        hangUp(call);
    }

    /**
     * With call-log collection on in main info, the call's WebRTC log and stats report are zipped
     * when the call ends, uploaded (log_file_upload) and reported with the call's sid (collect_webrtc_log).
     */
    @Test
    public void callLogUploadedAfterTheCall() throws Exception {
        int logs = servers.state.callLogs.size();
        servers.state.callLogCollection = true;
        try {
            boolean[] fresh = {false};
            SessionManager.getInstance().fetchMainInfo(info -> fresh[0] = true);
            await(() -> fresh[0]);
            VideoChatFragment call = call(500);
            String sid = call.currentCall.getSid();
            hangUp(call);
            await(() -> servers.state.callLogs.size() == logs + 1);
            assertEquals(sid, servers.state.callLogs.get(logs)[1]);
            byte[] upload = servers.api.uploads.get(servers.state.callLogs.get(logs)[0]);
            assertTrue(new String(upload, StandardCharsets.ISO_8859_1).contains("/webrtc_stats_report"));
        } finally {
            servers.state.callLogCollection = false;
        }
    }

    /**
     * With monitoring on in main info (autoReport), the call's first monitor tick asks for a
     * snapshot of the user's video; the captured frame is uploaded and reported to the monitor
     * service for the peer.
     */
    @Test
    public void monitorSnapshotDuringACall() throws Exception {
        servers.state.autoReport = true;
        try {
            boolean[] fresh = {false};
            SessionManager.getInstance().fetchMainInfo(info -> fresh[0] = true);
            await(() -> fresh[0]);
            VideoChatFragment call = call(500);
            await(() -> {
                call.invoke();
                return call.firstReportSent;
            });
            // Without a GPU the filter reads back a blank frame: a captured one is handed on as it does.
            Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.RED);
            new ActivityBaseFragmentBinding(LiveCameraManager.instance, 50, null, ANCHOR, "127.0.0.1").onBitmapCaptured(frame);
            await(() -> me.reports.stream().anyMatch(report -> report.startsWith("monitor-log ") && report.contains(ANCHOR)));
            hangUp(call);
        } finally {
            servers.state.autoReport = false;
        }
    }

    /**
     * Free call: a paid user without gems is given a free call (paid_user_free_call): it is
     * dialled and connected, and the server counts the free call as used.
     */
    @Test
    public void paidUserCallsFreeWithoutGems() throws Exception {
        me.paid = true;
        await(PaidFreeCallState::isPaidUserFreeCallEnabled);
        VideoChatFragment call = call(0);
        assertTrue(call.freeCallState.hasFreeCallTimes());
        hangUp(call);
        await(() -> me.freeCallsUsed == 1);
    }

    /**
     * A gift the balance can't pay is not sent: the gifts panel gives way to the in-call
     * recharge panel (the coin packs).
     */
    @Test
    public void giftBeyondTheBalanceOpensTheRechargePanel() throws Exception {
        VideoChatFragment call = call(500);
        String sent = me.sentGifts.toString();
        assertFalse(shown(call.binding.rechargeView, call.getView()));
        pay(5);
        call.getView().findViewById(R.id.iv_gift).performClick();
        await(() -> firstItem(call.binding.giftsView) != null);
        firstItem(call.binding.giftsView).performClick();
        await(() -> shown(call.binding.rechargeView, call.getView()) && call.binding.rechargeView.getAlpha() == 1f);
        assertEquals(sent, me.sentGifts.toString());
        hangUp(call);
    }

    /**
     * VIP chat: during a call the user invites the anchor to VIP chat (the badge, then the
     * dialog's invite); the anchor accepts, the server charges the anchor's VIP price and the call
     * switches to VIP chat (the invite badge goes).
     */
    @Test
    public void vipChatUpgradeDuringACall() throws Exception {
        State.Account anchor = servers.state.account(ANCHOR);
        long income = anchor.income;
        VideoChatFragment call = call(500);
        String sid = call.currentCall.getSid();
        call.binding.ivBadge.performClick();
        await(() -> call.dialog != null && call.dialog.isShowing());
        String invite = app.getString(R.string.invite);
        Predicate<View> inviteButton = view -> view instanceof TextView && invite.contentEquals(((TextView) view).getText());
        await(() -> find(call.dialog.getWindow().getDecorView(), inviteButton) != null);
        find(call.dialog.getWindow().getDecorView(), inviteButton).performClick();
        await(() -> servers.peer.vipRequests.contains(sid));
        servers.peer.answerVip(ANCHOR, sid, true);
        await(() -> me.gems == 500 - anchor.vipChatPrice && anchor.income == income + anchor.vipChatPrice);
        assertTrue(call.vipChatMode && call.presenter.isVip);
        await(() -> call.binding.ivBadge.getVisibility() == View.GONE);
        hangUp(call);
    }

    /** A plain balance update while the coin count-up still runs shows the newer balance in both panels. */
    @Test
    public void plainBalanceUpdateStopsTheCountUp() throws Exception {
        VideoChatFragment call = call(500);
        call.onTimeChanged(600, true);
        call.onTimeChanged(700, false);
        idle(1000);
        assertEquals("700", call.binding.giftsView.binding.tvTitle.getText().toString());
        assertEquals("700", call.binding.rechargeView.binding.emptyText.getText().toString());
        hangUp(call);
    }

    /** The first view under root (depth first) that matches. */
    static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether view and its parents up to root are visible. */
    static boolean shown(View view, View root) {
        for (View v = view; v != root; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return root.isShown();
    }

    /** The first shown item of the first list under root. */
    static View firstItem(View root) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getChildCount() > 0) {
            return ((RecyclerView) root).getChildAt(0);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View item = firstItem(((ViewGroup) root).getChildAt(i));
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    /** Whether the chat store holds a sent message of this kind. */
    static boolean stored(Predicate<Message> kind) {
        for (Message message : DaoCore.daoSession.getMessageDao().loadAll()) {
            if (kind.test(message)) {
                return true;
            }
        }
        return false;
    }
}
