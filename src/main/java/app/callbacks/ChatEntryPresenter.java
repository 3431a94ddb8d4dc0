/*
 * Decides whether a chat entry icon is shown for a profile setting, builds it once the icon data
 * loads, and throttles what a tap on it triggers. attach checks shouldShowEntry, sets the
 * inherited dismissed flag and hands loading to EntryIconCallback, which inflates a video or
 * message layout and calls showEntry. showEntry wires Glide and a position listener and, for
 * non-anchor users, fades in a tip badge and schedules a five-second follow-up task. Two volatile
 * flags are shared with the callbacks: animating marks a visible tip, and intervalElapsed gates
 * anchor gift requests until FlagConsumer reopens it ten seconds later.
 */
package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account2.SessionManager;
import app.activity.ActivityConfig;
import app.activity.ActivityEntry;
import app.animation.AnimatorCallback;
import app.chat.util.ChatHelper;
import app.checks.CheckUtils;
import app.codec.JsonCodec;
import databinding.ChatMessageEntryBinding;
import databinding.VideoChatEntryBinding;
import entry.ChatAnchorEntryItem;
import props.PropSelectListener;
import app.storage.event.EventTask;
import profile.ProfileBrief;
import profile.ProfileSettings;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import result.LoadResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.topu.livechat.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.activities.view.ChatEntryView;
import com.galtavik.happy.module.messages.RtlTranslationListener;
import com.galtavik.happy.utility.UIHelper;

import java.util.concurrent.TimeUnit;

public final class ChatEntryPresenter extends ActivityEntry {

    /**
     * True while a non-anchor's tip badge is showing; EntryIconCallback sets it before each build
     * and hideEntry clears it once.
     */
    public volatile boolean animating;

    /**
     * Gate for anchor gift requests: onEntryClicked refuses taps while it is false, and
     * FlagConsumer sets it back to true when a ten-second delay ends.
     */
    public volatile boolean intervalElapsed;

    @Override
    public final boolean isReady() {

        ProfileSettings settings = source;
        boolean ready = false;
        // Ready only for a visible setting of type 0 whose brief has a non-empty key; a null
        // setting or null brief gives false.
        if (settings != null && settings.visible && settings.type == 0) {
            ProfileBrief brief = settings.brief;
            if (brief != null) {
                ready = !TextUtils.isEmpty(brief.key);
            }
        }

        return ready;
    }

    @Override
    public final void show3() {

        // Opens the request gate before loading; only visibility and the key are checked here, not
        // the type.
        intervalElapsed = true;
        ProfileSettings e = source;
        if (e != null && e.visible && !TextUtils.isEmpty(e.brief.key)) {
            loadImage(e.brief.key);
        }

    }

    @Override
    public final void attach(ViewGroup container, ConstraintLayout layout, PropSelectListener data) {

        ProfileSettings ps = source;
        int type = data.getItemType();

        // Types 0 and 1 take the same path and differ only in the kind given to EntryIconCallback,
        // which picks the video layout for 0 and the message layout otherwise; other types show
        // nothing.
        switch (type) {

            case 0:

                if (shouldShowEntry(container, data)) {
                    Activity act = UIHelper.getActivityFromView(container);
                    if (act != null) {

                        // Set before the asynchronous load; EntryIconCallback.onFailure sets it
                        // back to false.
                        dismissed = true;
                        String key = ps.brief.key;
                        RxAppCompatActivity rx = (RxAppCompatActivity) act;
                        // The brief's key goes both to observeUntilDestroy and to the callback,
                        // which later hands it to showEntry as the icon url.
                        ChatHelper.observeUntilDestroy(rx, key, new EntryIconCallback(this, container, act, data, key, 0));
                    }
                }
                break;

            case 1:

                if (shouldShowEntry(container, data)) {
                    Activity act = UIHelper.getActivityFromView(container);
                    if (act != null) {

                        dismissed = true;
                        String key = ps.brief.key;
                        RxAppCompatActivity rx = (RxAppCompatActivity) act;
                        ChatHelper.observeUntilDestroy(rx, key, new EntryIconCallback(this, container, act, data, key, 1));
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * The casts in attach and showEntry depend on these checks: the source is an ActivityEntryKind
     * and the activity an RxAppCompatActivity. Anchors need a ChatAnchorEntryItem; others need an
     * PropSelectListener.
     */
    public final boolean shouldShowEntry(ViewGroup group, PropSelectListener entry) {

        if (!(source instanceof GiftEntry))
            return false;

        Activity ac = UIHelper.getActivityFromView(group);
        if (ac == null || !(ac instanceof RxAppCompatActivity))
            return false;

        if (SessionManager.isAnchor() && !(entry instanceof ChatAnchorEntryItem))
            return false;

        return SessionManager.isAnchor() || entry instanceof PropSelectListener;
    }

    // Blocks the entry and unblocks it again after ten seconds.
    public final void resetInterval() {

        intervalElapsed = false;
        Observable<String> emptySource = Observable.just("");
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        CheckUtils.checkNotNullArgument(unit, "unit is null");
        CheckUtils.checkNotNullArgument(scheduler, "scheduler is null");
        // The delay runs on the computation scheduler and FlagConsumer runs on the main thread;
        // this subscription is not bound to an activity's lifetime.
        emptySource.delay(10L, unit, scheduler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlagConsumer(this, 0), CheckUtils.collectionFactory, CheckUtils.vectorFactory);
    }

    public final void hideEntry(PropSelectListener item, ViewDataBinding binding) {
        TextView text;
        // Returns at once unless the tip is still showing, so the fade-out starts only once per
        // build even though TranslationListener calls this on every position change.
        if (!animating)
            return;
        else {
            // Cleared before the animation starts, so later position updates take the early
            // return.
            animating = false;

            FrameLayout badgeContainer = null;
            if (binding instanceof ChatMessageEntryBinding) {
                ChatMessageEntryBinding mb = (ChatMessageEntryBinding) binding;
                badgeContainer = mb.badgeContainer;
                text = mb.tipText;
            } else if (binding instanceof VideoChatEntryBinding) {
                VideoChatEntryBinding vb = (VideoChatEntryBinding) binding;
                badgeContainer = vb.badgeContainer;
                text = vb.tipText;
            } else {
                text = null;
            }

            // Bindings other than the two entry layouts leave both views null and skip the
            // fade-out.
            if (text != null && badgeContainer != null) {
                AnimatorSet set = new AnimatorSet();
                Animator textAnimation = ObjectAnimator.ofFloat(text, View.ALPHA, new float[]{1.0F, 0.0F});
                Animator frameAnimation = ObjectAnimator.ofFloat(badgeContainer, View.ALPHA, new float[]{1.0F, 0.0F});

                set.playTogether(textAnimation, frameAnimation);
                set.setInterpolator(new DecelerateInterpolator());
                // Both views go from fully opaque to transparent over 800 ms after a 300 ms delay,
                // slowing toward the end.
                set.setStartDelay(300L);
                AnimatorCallback cb = new AnimatorCallback(set, badgeContainer, 8, false);
                set.addListener(cb);
                set.setDuration(800L).start();
                item.getClass();
            }
        }
    }

    /**
     * Called by EntryIconCallback once the icon data has loaded, to bind one inflated entry layout
     * into parent. The position listener is chosen by layout direction, Glide loads iconUrl into
     * the entry view with full disk caching, the constraint helper places the view, the root is
     * added to parent and the entry item is given the view.
     */
    public static void showEntry
            (ChatEntryPresenter chatEntryPresenter, ChatEntryView chatEntryView, FrameLayout layout,
             View iconView, ConstraintLayout container, Activity activity,
             PropSelectListener entry, ViewDataBinding ui, ViewGroup parent, LoadResult result, String iconUrl) {

        chatEntryPresenter.getClass();

        // Right-to-left layouts get a separate listener, built without the entry view.
        if (UIHelper.isRTL(activity)) {
            chatEntryView.setTranslationListener(new RtlTranslationListener(chatEntryPresenter, entry, ui, layout, activity));
        } else {
            chatEntryView.setTranslationListener(new TranslationListener(chatEntryPresenter, entry, ui, layout, chatEntryView, activity));
        }

        Glide.with(activity).load(iconUrl).apply(
                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
        ).listener(new ImageLoadListener(
                chatEntryPresenter, chatEntryView, iconView)
        ).into(chatEntryView);
        ChatHelper.applyStatusBarConstraint(result, container, R.id.chat_entry, entry, chatEntryView);
        parent.addView(iconView);
        entry.onItemBound(iconView);

        boolean isAnchor = SessionManager.isAnchor();

        // Anchors get neither the tip badge nor the follow-up task; only the icon is shown.
        if (!isAnchor) {

            // These casts hold because shouldShowEntry required an RxAppCompatActivity and, for
            // non-anchors, an PropSelectListener.
            RxAppCompatActivity rxActivity = (RxAppCompatActivity) activity;
            PropSelectListener selectItem = (PropSelectListener) entry;

            ProfileSettings profile = chatEntryPresenter.source;
            // The brief's value becomes the tip text, while its key served as the icon url.
            String tip = profile.brief.value;

            FrameLayout badge = null;
            TextView tipView = null;

            if (ui instanceof ChatMessageEntryBinding) {
                ChatMessageEntryBinding messageBinding = (ChatMessageEntryBinding) ui;
                badge = messageBinding.badgeContainer;
                tipView = messageBinding.tipText;
            } else if (ui instanceof VideoChatEntryBinding) {
                VideoChatEntryBinding videoBinding = (VideoChatEntryBinding) ui;
                badge = videoBinding.badgeContainer;
                tipView = videoBinding.tipText;
            }

            // Bindings other than the two entry layouts skip both the fade-in and the follow-up
            // task.
            if (tipView != null && badge != null) {
                tipView.setText(tip);
                badge.setVisibility(View.VISIBLE);
                AnimatorSet fadeIn = new AnimatorSet();
                Animator tipAnimation = ObjectAnimator.ofFloat(tipView, View.ALPHA, new float[]{0.0F, 1.0F});
                Animator badgeAnimation = ObjectAnimator.ofFloat(badge, View.ALPHA, new float[]{0.0F, 1.0F});
                fadeIn.playTogether(tipAnimation, badgeAnimation);
                fadeIn.setInterpolator(new DecelerateInterpolator());
                // The tip starts after 500 ms and fades in over 600 ms, so it is fully visible
                // about 1.1 s after start.
                fadeIn.setStartDelay(500L);
                fadeIn.setDuration(600L).start();
                Observable<String> emptySource = Observable.just("");
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                CheckUtils.checkNotNullArgument(unit, "unit is null");
                CheckUtils.checkNotNullArgument(scheduler, "scheduler is null");

                // Follow-up five seconds later, bound to the activity's lifetime.
                Observable<String> src = emptySource.delay(5L, unit, scheduler);

                // Binding to DESTROY drops the timer if the activity is destroyed within the five
                // seconds, so EventTask never receives the value then.
                src.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(rxActivity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new EventTask(chatEntryPresenter, selectItem, ui, 11), new JsonCodec(3),
                                CheckUtils.vectorFactory);
            }
        }
    }

    /**
     * A tap is ignored when the activity is destroyed or finishing or the entry is null. Anchors
     * request a gift at most once per ten seconds: the first tap clears intervalElapsed and sends
     * the request, a second tap within ten seconds only shows a toast, and FlagConsumer reopens
     * the gate. Other users select a prop for the target jid at once.
     */
    public static void onEntryClicked(ChatEntryPresenter chatEntryPresenter, RxAppCompatActivity activity, PropSelectListener entry) {

        chatEntryPresenter.getClass();

        if (!activity.isDestroyed() && !activity.isFinishing() && entry != null) {

            if (SessionManager.isAnchor()) {

                if (!chatEntryPresenter.intervalElapsed) {
                    Toast.makeText(MiApp.instance, R.string.anchor_request_gift_interval_tip, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Cleared before the request, so a quick second tap lands in the toast branch.
                chatEntryPresenter.intervalElapsed = false;

                // The cast relies on shouldShowEntry having required a ChatAnchorEntryItem for
                // anchors.
                ChatAnchorEntryItem anchorItem = (ChatAnchorEntryItem) entry;
                ProfileSettings settings = chatEntryPresenter.source;
                String targetJid = settings.targetJid;
                anchorItem.requestGift(targetJid);

                Observable<String> emptySource = Observable.just("");
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                CheckUtils.checkNotNullArgument(unit, "unit is null");
                CheckUtils.checkNotNullArgument(scheduler, "scheduler is null");

                // Allows the next request after ten seconds.
                Observable<String> interval = emptySource.delay(10L, unit, scheduler);

                // If the activity is destroyed before the ten seconds pass, the timer is dropped
                // and intervalElapsed stays false on this presenter.
                interval.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new FlagConsumer(
                                chatEntryPresenter, 1), CheckUtils.collectionFactory,
                                CheckUtils.vectorFactory);
            } else {

                // This cast holds because shouldShowEntry required an PropSelectListener for
                // non-anchor users.
                PropSelectListener selectItem = (PropSelectListener) entry;
                ProfileSettings settings = chatEntryPresenter.source;
                String targetJid = settings.targetJid;
                selectItem.onPropSelected(targetJid);
            }
        }
    }

    public ChatEntryPresenter(ProfileSettings settings, ActivityConfig config) {
        super(settings, config);
    }
}
