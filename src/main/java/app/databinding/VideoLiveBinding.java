/*
 * A concrete binding for the live video call screen, extending LiveChatBinding. The public
 * constructor has ViewDataBinding.mapBindings walk the root into a 50-slot array, using the
 * include table for two nested layouts and the id table for the rest. It then casts each slot into
 * the parent's view fields. Two nested bindings, topBar and chatInfo, are invalidated, polled and
 * executed along with this one. In executeBindings, bit 0x8 applies one-time sizing and clears
 * state-list animators, and bit 0x4 or 0x8 rebinds the badge click listener from the fragment.
 */
package app.databinding;

import android.animation.ArgbEvaluator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;


import com.galtavik.happy.module.chat.content.MessageChatRecycleView;
import com.galtavik.happy.module.live.fragment.LiveVideoFragment;
import com.galtavik.happy.module.live.view.CountDownView;
import com.galtavik.happy.module.live.view.EmojisView;
import com.galtavik.happy.module.live.view.GiftsView;
import com.galtavik.happy.module.live.view.RechargeView;
import com.galtavik.happy.module.live.view.StickerView;
import com.galtavik.happy.module.live.view.VideoChatInputView;
import com.galtavik.happy.support.mvvm.bindingadapter.ViewBindingAdapter;
import com.galtavik.happy.ui.widgets.FloatLayout;
import com.galtavik.happy.ui.widgets.PrivateChatView;
import com.galtavik.happy.ui.widgets.RippleBackground;
import com.galtavik.happy.ui.widgets.SwitchBox;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorImageView;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.ViewAnimations;

public final class VideoLiveBinding extends LiveChatBinding {

    /**
     * The root at slot 0 includes two layouts placed in slots 13 and 14: fragment_waiting lands in
     * 13 and is cast to VideoPreviewBinding, and fragment_connecting lands in 14 and is cast to
     * ProfileCardBinding2.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * The id table covers slots 15 to 49. Slots 1 to 12 have no entry here; the constructor clears
     * the tags of those views once mapping has run.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(50);
        sIncludes.setIncludes(0,
                new String[]{"fragment_waiting", "fragment_connecting"},
                new int[]{13, 14},
                new int[]{com.topu.livechat.R.layout.fragment_waiting, com.topu.livechat.R.layout.fragment_connecting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.topu.livechat.R.id.video_full, 15);
        sViewsWithIds.put(com.topu.livechat.R.id.vip_chat_view, 16);
        sViewsWithIds.put(com.topu.livechat.R.id.video_full_mask, 17);
        sViewsWithIds.put(com.topu.livechat.R.id.video_full_blur, 18);
        sViewsWithIds.put(com.topu.livechat.R.id.ask_gift_view, 19);
        sViewsWithIds.put(com.topu.livechat.R.id.ask_gift_text_view, 20);
        sViewsWithIds.put(com.topu.livechat.R.id.ask_gift_send_view, 21);
        sViewsWithIds.put(com.topu.livechat.R.id.ask_gift_image_view, 22);
        sViewsWithIds.put(com.topu.livechat.R.id.recycle_view, 23);
        sViewsWithIds.put(com.topu.livechat.R.id.video_widget, 24);
        sViewsWithIds.put(com.topu.livechat.R.id.fl_prime, 25);
        sViewsWithIds.put(com.topu.livechat.R.id.tv_current_time, 26);
        sViewsWithIds.put(com.topu.livechat.R.id.ll_live_top_menu, 27);
        sViewsWithIds.put(com.topu.livechat.R.id.ll_top_layout, 28);
        sViewsWithIds.put(com.topu.livechat.R.id.tv_blur, 29);
        sViewsWithIds.put(com.topu.livechat.R.id.sb_blur, 30);
        sViewsWithIds.put(com.topu.livechat.R.id.tv_blur_hint, 31);
        sViewsWithIds.put(com.topu.livechat.R.id.view_space, 32);
        sViewsWithIds.put(com.topu.livechat.R.id.tv_report_hint, 33);
        sViewsWithIds.put(com.topu.livechat.R.id.widgets_content, 34);
        sViewsWithIds.put(com.topu.livechat.R.id.anim_container, 35);
        sViewsWithIds.put(com.topu.livechat.R.id.float_layout, 36);
        sViewsWithIds.put(com.topu.livechat.R.id.count_down_view, 37);
        sViewsWithIds.put(com.topu.livechat.R.id.gifts_view, 38);
        sViewsWithIds.put(com.topu.livechat.R.id.sticker_view, 39);
        sViewsWithIds.put(com.topu.livechat.R.id.input_view, 40);
        sViewsWithIds.put(com.topu.livechat.R.id.emoji_view, 41);
        sViewsWithIds.put(com.topu.livechat.R.id.recharge_view, 42);
        sViewsWithIds.put(com.topu.livechat.R.id.fl_gift_animator, 43);
        sViewsWithIds.put(com.topu.livechat.R.id.iv_gift_animator, 44);
        sViewsWithIds.put(com.topu.livechat.R.id.cv_avatar, 45);
        sViewsWithIds.put(com.topu.livechat.R.id.iv_avatar, 46);
        sViewsWithIds.put(com.topu.livechat.R.id.iv_star, 47);
        sViewsWithIds.put(com.topu.livechat.R.id.iv_vip, 48);
        sViewsWithIds.put(com.topu.livechat.R.id.fl_qm_container, 49);
    }
    // listeners
    public VipChatInviteClickListener mPresenterListener;

    public VideoLiveBinding(View root) {
        // mapBindings gets a null component and the same slot count of 50 as the include table, so
        // every index cast in the next constructor must lie in 0 to 49.
        this(root, ViewDataBinding.mapBindings(null, root, 50, sIncludes, sViewsWithIds));
    }

    private VideoLiveBinding(View root, Object[] bindings) {
        // Each cast assumes the layout put that view type in that slot, and a mismatch throws
        // ClassCastException here. For example, anim_container maps to slot 35 in the table and
        // arrives as the first view argument, a FrameLayout.
        super(null, root, (FrameLayout) bindings[35], (ImageView) bindings[22], (TextView) bindings[21],
                (TextView) bindings[20], (FrameLayout) bindings[19], (ProfileCardBinding2) bindings[14],
                (CountDownView) bindings[37], (RippleBackground) bindings[45], (EmojisView) bindings[41],
                (FrameLayout) bindings[43], (FrameLayout) bindings[25], (FrameLayout) bindings[49],
                (FloatLayout) bindings[36], (GiftsView) bindings[38], (VideoChatInputView) bindings[40],
                (RoundedImageView) bindings[46], (StateAnimatorImageView) bindings[3],
                (StateAnimatorImageView) bindings[5], (StateAnimatorImageView) bindings[7],
                (StateAnimatorImageView) bindings[10], (ImageView) bindings[44], (StateAnimatorImageView) bindings[6],
                (StateAnimatorImageView) bindings[9], (StateAnimatorImageView) bindings[4], (ImageView) bindings[47],
                (StateAnimatorImageView) bindings[8], (ImageView) bindings[48], (LinearLayout) bindings[27],
                (LinearLayout) bindings[1], (LinearLayout) bindings[28], (RechargeView) bindings[42],
                (MessageChatRecycleView) bindings[23], (SwitchBox) bindings[30], (StickerView) bindings[39],
                (TextView) bindings[29], (TextView) bindings[31], (TextView) bindings[26], (TextView) bindings[12],
                (TextView) bindings[33], (View) bindings[2], (FrameLayout) bindings[15], (FrameLayout) bindings[18],
                (View) bindings[17], (FrameLayout) bindings[24], (Space) bindings[32], (ImageView) bindings[11],
                (PrivateChatView) bindings[16], (VideoPreviewBinding) bindings[13], (LinearLayout) bindings[34]);
        // Registers each included binding as a child of this one; the registration is skipped when
        // the include field is null.
        if (this.topBar != null) {
            setContainedBinding(topBar);
        }
        // Clears the tags on these views and on the root, all before setRootTag runs.
        this.ivMic.setTag(null);
        this.ivCamera.setTag(null);
        this.ivGift.setTag(null);
        this.ivFlip.setTag(null);
        this.ivEmoji.setTag(null);
        this.ivSticker.setTag(null);
        this.ivMore.setTag(null);
        this.ivLike.setTag(null);
        this.llTop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvNum.setTag(null);
        this.vDivider.setTag(null);
        this.ivBadge.setTag(null);
        if (this.chatInfo != null) {
            setContainedBinding(chatInfo);
        }
        // setRootTag must come after the clearing above, which set the root's tag to null;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Only 0x8 is set, yet the badge listener is still rebound on the next pass
                // because that test masks with 0xc: 0x8 & 0xc is 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, so they rebind in the same pass as this one.
        chatInfo.invalidateAll();
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flag is read under the lock; the two nested bindings are then asked
        // outside it, and any one of the three being dirty means pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatInfo.hasPendingBindings()) {
            return true;
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted and it goes through setViewModel, so a value that is not a
        // LiveVideoFragment throws on the cast.
        if (8 == variableId) {
            setViewModel((LiveVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(LiveVideoFragment viewModel) {
        // Stores the fragment, then sets 0x4 so the next pass rebinds the badge listener.
        // notifyPropertyChanged uses the same id, 8, that setVariable accepts.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        // Every change is sent to onChangeTopBar, whatever the local field index.
        return onChangeTopBar((ProfileCardBinding2) object, fieldId);
    }
    private boolean onChangeTopBar(ProfileCardBinding2 TopBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveVideoFragment viewModel = this.viewModel;
        VipChatInviteClickListener presenterListener = null;
        // 0xc is 0x4 | 0x8, so the listener is rebuilt on a new fragment or on a full invalidate,
        // and only when a fragment is set; otherwise presenterListener stays null.
        if ((0xcL & dirtyFlags) != 0 && viewModel != null) {
            if (mPresenterListener == null) {
                mPresenterListener = new VipChatInviteClickListener();
            }
            mPresenterListener.fragment = viewModel;
            presenterListener = mPresenterListener;
        }
        // Runs only on a full invalidate. With 0x4 alone, after a new fragment, 0x4 & 0x8 is 0 and
        // the sizes are left as they were.
        if ((dirtyFlags & 0x8L) != 0) {
            ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
            this.ivMic.setStateListAnimatorCompat(null);
            this.ivCamera.setStateListAnimatorCompat(null);
            this.ivGift.setStateListAnimatorCompat(null);
            this.ivFlip.setStateListAnimatorCompat(null);
            this.ivEmoji.setStateListAnimatorCompat(null);
            this.ivSticker.setStateListAnimatorCompat(null);
            this.ivMore.setStateListAnimatorCompat(null);
            this.ivLike.setStateListAnimatorCompat(null);
            // Sizes come from screen fractions: the top layout gets 0.3 of the screen height and
            // 0.8 of its width, and the count text is capped at half the screen width.
            ViewBindingAdapter.setLayoutHeight(this.llTop, UIHelper.getScreenHeight(0.3f));
            ViewBindingAdapter.setLayoutWidth(this.llTop, UIHelper.getScreenWidth(0.8f));
            this.tvNum.setMaxWidth(UIHelper.getScreenHalfWidth());
            ViewBindingAdapter.setLayoutHeight(this.vDivider, UIHelper.getVideoBottomMaskHeight());
        }
        // When a 0xc bit is set but no fragment is, this passes null and so removes the badge's
        // click listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBadge.setOnClickListener(presenterListener);
        }
        // The nested bindings execute after this binding's own views have been updated.
        executeBindingsOn(chatInfo);
        executeBindingsOn(topBar);
    }
    // dirty flags: 0x1 topBar, 0x4 viewModel, 0x8 constant bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
