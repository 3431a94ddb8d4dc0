/*
 * Abstract binding for the live video chat screen. It holds a reference to each view of its
 * layout, including two nested bindings, topBar and chatInfo, plus a LiveVideoFragment as its view
 * model. The constructor assigns every view once and also fills three second names,
 * emojiContainer, backgroundContainer and planBinding, which point at the same objects as flRoot,
 * flBottom and topBar. getBottomBar and getMaskView hand out llBottomBar and vMask. setViewModel
 * is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.galtavik.happy.module.chat.content.MessageChatRecycleView;
import com.galtavik.happy.module.live.fragment.LiveVideoFragment;
import com.galtavik.happy.module.live.view.CountDownView;
import com.galtavik.happy.module.live.view.EmojisView;
import com.galtavik.happy.module.live.view.GiftsView;
import com.galtavik.happy.module.live.view.RechargeView;
import com.galtavik.happy.module.live.view.StickerView;
import com.galtavik.happy.module.live.view.VideoChatInputView;
import com.galtavik.happy.ui.widgets.FloatLayout;
import com.galtavik.happy.ui.widgets.PrivateChatView;
import com.galtavik.happy.ui.widgets.RippleBackground;
import com.galtavik.happy.ui.widgets.SwitchBox;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorImageView;

public abstract class LiveChatBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Unlike the view fields, this is neither final nor set by the constructor, so it holds null
     * until something assigns it.
     */
    public LiveVideoFragment viewModel;
    public final FrameLayout flRoot;
    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvStatus;
    public final FrameLayout flAvatar;
    /**
     * A nested binding object; the views inside it are reached through it rather than through
     * fields of this class.
     */
    public final ProfileCardBinding2 topBar;
    public final CountDownView countDownView;
    public final RippleBackground rippleBackground;
    public final EmojisView emojisView;
    public final FrameLayout flGift;
    public final FrameLayout flSticker;
    public final FrameLayout flMore;
    public final FloatLayout floatLayout;
    public final GiftsView giftsView;
    public final VideoChatInputView inputView;
    public final RoundedImageView ivRoundAvatar;
    public final StateAnimatorImageView ivMic;
    public final StateAnimatorImageView ivCamera;
    public final StateAnimatorImageView ivGift;
    public final StateAnimatorImageView ivFlip;
    public final ImageView ivClose;
    public final StateAnimatorImageView ivEmoji;
    public final StateAnimatorImageView ivSticker;
    public final StateAnimatorImageView ivMore;
    public final ImageView ivExtra;
    public final StateAnimatorImageView ivLike;
    public final ImageView ivHangup;
    public final LinearLayout llBottomBar;
    public final LinearLayout llTop;
    public final LinearLayout llExtra;
    public final RechargeView rechargeView;
    public final MessageChatRecycleView chatList;
    public final SwitchBox switchBox;
    public final StickerView stickerView;
    public final TextView tvCoin;
    public final TextView tvTimer;
    public final TextView tvTip;
    public final TextView tvNum;
    public final TextView tvHint;
    public final View vDivider;
    public final FrameLayout flTop;
    public final FrameLayout flBottom;
    public final View vMask;
    public final FrameLayout flPreview;
    public final Space space;
    public final ImageView ivBadge;
    public final PrivateChatView privateChatView;
    /**
     * Another nested binding, held the same way as topBar.
     */
    public final VideoPreviewBinding chatInfo;
    public final LinearLayout llRoot;
    /** Names other screens' code reads: flRoot holds the emoji animation, flBottom the match background. */
    public final FrameLayout emojiContainer;
    public final FrameLayout backgroundContainer;
    /** The plan-message marquee's include (PlanMsgCallback): the top bar. */
    public final ProfileCardBinding2 planBinding;

    /**
     * Many arguments of the same type arrive in a fixed order. Swapping two of them still compiles
     * but wires the wrong view to a field, so callers must keep the order exactly.
     */
    public LiveChatBinding(androidx.databinding.DataBindingComponent component, View rootView, FrameLayout flRoot, ImageView ivAvatar, TextView tvName, TextView tvStatus, FrameLayout flAvatar, ProfileCardBinding2 topBar, CountDownView countDownView, RippleBackground rippleBackground, EmojisView emojisView, FrameLayout flGift, FrameLayout flSticker, FrameLayout flMore, FloatLayout floatLayout, GiftsView giftsView, VideoChatInputView inputView, RoundedImageView ivRoundAvatar, StateAnimatorImageView ivMic, StateAnimatorImageView ivCamera, StateAnimatorImageView ivGift, StateAnimatorImageView ivFlip, ImageView ivClose, StateAnimatorImageView ivEmoji, StateAnimatorImageView ivSticker, StateAnimatorImageView ivMore, ImageView ivExtra, StateAnimatorImageView ivLike, ImageView ivHangup, LinearLayout llBottomBar, LinearLayout llTop, LinearLayout llExtra, RechargeView rechargeView, MessageChatRecycleView chatList, SwitchBox switchBox, StickerView stickerView, TextView tvCoin, TextView tvTimer, TextView tvTip, TextView tvNum, TextView tvHint, View vDivider, FrameLayout flTop, FrameLayout flBottom, View vMask, FrameLayout flPreview, Space space, ImageView ivBadge, PrivateChatView privateChatView, VideoPreviewBinding chatInfo, LinearLayout llRoot) {
    // Unlike the other bindings here, which pass 0, this asks ViewDataBinding to track two
    // observable fields.
    super(component, rootView, 2);
    this.flRoot = flRoot;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.flAvatar = flAvatar;
    this.topBar = topBar;
        this.countDownView = countDownView;
    this.rippleBackground = rippleBackground;
    this.emojisView = emojisView;
    this.flGift = flGift;
    this.flSticker = flSticker;
    this.flMore = flMore;
    this.floatLayout = floatLayout;
    this.giftsView = giftsView;
    this.inputView = inputView;
    this.ivRoundAvatar = ivRoundAvatar;
    this.ivMic = ivMic;
    this.ivCamera = ivCamera;
    this.ivGift = ivGift;
    this.ivFlip = ivFlip;
    this.ivClose = ivClose;
    this.ivEmoji = ivEmoji;
    this.ivSticker = ivSticker;
    this.ivMore = ivMore;
    this.ivExtra = ivExtra;
    this.ivLike = ivLike;
    this.ivHangup = ivHangup;
    this.llBottomBar = llBottomBar;
    this.llTop = llTop;
    this.llExtra = llExtra;
    this.rechargeView = rechargeView;
    this.chatList = chatList;
    this.switchBox = switchBox;
    this.stickerView = stickerView;
    this.tvCoin = tvCoin;
    this.tvTimer = tvTimer;
    this.tvTip = tvTip;
    this.tvNum = tvNum;
    this.tvHint = tvHint;
    this.vDivider = vDivider;
    this.flTop = flTop;
    this.flBottom = flBottom;
    this.vMask = vMask;
    this.flPreview = flPreview;
    this.space = space;
    this.ivBadge = ivBadge;
    this.privateChatView = privateChatView;
    this.chatInfo = chatInfo;
    this.llRoot = llRoot;
    // These copy the constructor arguments, so each alias is the very object its source holds:
    // emojiContainer == flRoot, backgroundContainer == flBottom and planBinding == topBar hold for
    // every instance.
    this.emojiContainer = flRoot;
    this.backgroundContainer = flBottom;
    this.planBinding = topBar;
}

/**
 * The field above is public, so the view model can also be assigned directly, not only through
 * this setter.
 */
public abstract void setViewModel(LiveVideoFragment viewModel);

    /** The names the mode listeners read (DispatchListener kind 14) for llBottomBar and vMask. */
    public LinearLayout getBottomBar() {
        return llBottomBar;
    }

    /**
     * vMask is final, so every call returns the same object that was passed to the constructor.
     */
    public View getMaskView() {
        return vMask;
    }
}
