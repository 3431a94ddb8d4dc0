/*
 * Home screen that combines QcHomeViewPager's three pages with the QcBottomView tab bar. initViews
 * wires the pager and the bottom bar back to this activity and subscribes to pop-message chat
 * events until destroy. It also starts the coin-data observer, gift icons and maintenance checks.
 * Static helpers keep a per-user waiting flag in the "qc_info" preferences, which
 * MiQCWaitingService reads. onStart and onStop set MiApp.instance.initialized to true and false.
 */
package com.galtavik.happy.random;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.billing.ui.coin.CoinDataObserver;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.CallbackDispatcher;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.databinding.QcHomeBinding;
import app.zalrarix.ActionDispatcher;
import events.ChatEventType;
import typeface.TypefaceLoader;
import gift.GiftIconResolver;
import io.reactivex.internal.functions.Functions;
import app.dispatch2.DispatchListener;
import app.maintenance.MaintenanceStatusManager;
import io.reactivex.Observable;
import app.sync.SyncManager;

public class MiQcHomeActivity extends MiVideoChatActivity<QcHomeBinding>
        implements MessageIconListener {

    public static final int DEFAULT_TAB = 0;
    public long startTime = 0L;
    public BaseDialogFragment liveFragment;

    /**
     * The key is "is_waiting_work_" plus the current jid, so jid "abc" reads
     * "is_waiting_work_abc", defaulting to false. There is no try/catch here, so a missing user
     * info throws to the caller.
     */
    public static boolean isWaitingWork(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("qc_info", Context.MODE_PRIVATE);
        return preferences.getBoolean("is_waiting_work_" + SessionManager.getInstance().getUserInfo().jid, false);
    }

    /**
     * Writes the same key that isWaitingWork reads. apply() saves asynchronously. Any exception,
     * such as missing user info, is printed and swallowed.
     */
    public static void setWaitingWork(Context context, boolean work) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("qc_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("is_waiting_work_" + SessionManager.getInstance().getUserInfo().jid, work);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_qc_home;
    }

    @Override
    public final void initViews() {
        addBackPressCallback(new MultiTaskAdapter(this, 0));
        overridePendingTransition(R.anim.grow_from_bottom, R.anim.fade_out);
        // Changes to lp take effect only when they are passed back through setAttributes below.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 点亮屏幕并保持常亮
        lp.flags |= WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        getWindow().setAttributes(lp);

        binding.homePager.init();
        // The pager reports unread counts through this listener, and its updateBadge casts the
        // listener back to MiQcHomeActivity to reach bottomView.
        binding.homePager.setUpdateMessageIconListener(this);
        // Opens on the video chat page, which matches QcBottomView's default selection.
        binding.homePager.selectPage(QcHomeViewPager.INDEX_VIDEO_CHAT);
        // 监听弹窗消息事件
        Observable source = ChatHelper.getEventsService().sourceOnMain()
                .compose(bindUntilDestroy());
        source.filter(new ActionDispatcher(ChatEventType.PopManagerMessageDialog, 2))
                .subscribe(new DispatchListener(this, 21)
                        , new TypefaceLoader(24)
                        , Functions.EMPTY_ACTION);

        // QcBottomView.checkButton casts this dispatcher's target to MiQcHomeActivity to switch
        // pages.
        binding.bottomView.setListener(new CallbackDispatcher(this, 28));

        SyncManager.getInstance().observe(this, new CoinDataObserver(this, 6));
        GiftIconResolver.init();
        MaintenanceStatusManager.getInstance().checkStatusUntil(this.bindUntilDestroy());
    }


    @Override
    public final void onStart() {
        super.onStart();
        // MiRandomMatchActivity writes the same flag, so whichever of the two last started or
        // stopped decides its value.
        MiApp.instance.initialized = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        MiApp.instance.initialized = false;
    }


}
