package com.galtavik.happy;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.ui.widgets.BoldTextView;
import com.galtavik.happy.ui.widgets.MultiLayerImageView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;
import databinding.BillingProgressIncludeBinding;
import databinding.ChatItemReceiverManagerBinding;
import databinding.ChatItemReceiverPictureBinding;
import databinding.ChatItemReceiverStickerBinding;
import databinding.ChatItemReceiverTextBinding;
import databinding.ChatItemReceiverVideoBinding;
import databinding.ChatItemReceiverVideoCallBinding;
import databinding.ChatItemReceiverVoiceBinding;
import databinding.ChatItemSendChatInviteBinding;
import databinding.ChatItemSendDemandGiftBinding;
import databinding.ChatItemSendGiftBinding;
import databinding.ChatItemSendPictureBinding;
import databinding.ChatItemSendStickerBinding;
import databinding.ChatItemSendTextBinding;
import databinding.ChatItemSendVideoBinding;
import databinding.ChatItemSendVideoCallBinding;
import databinding.ChatItemSendVoiceBinding;
import databinding.ConsumeFreeMessageRemainItemBinding;
import databinding.CustomToolbarViewBinding;
import databinding.DialogAccountInfoBinding;
import databinding.DialogAccountLoginBinding;
import databinding.DialogActivityMessageBinding;
import databinding.DialogAgeWarningBinding;
import databinding.DialogBalanceNotEnoughBinding;
import databinding.DialogBaseBinding;
import databinding.DialogBillingProgressBinding;
import databinding.DialogBlockBinding;
import databinding.DialogBottomBinding;
import databinding.DialogBtnLayoutBinding;
import databinding.DialogCancelDeletionBinding;
import databinding.DialogChoosePaymentResultBinding;
import databinding.DialogCloudAnchorsBinding;
import databinding.DialogComplainBinding;
import databinding.DialogComplainMessageBinding;
import databinding.DialogConisNotEnoughBinding;
import databinding.DialogConnectionConflictBinding;
import databinding.DialogCountDownBinding;
import databinding.DialogDailyRewardBinding;
import app.databinding.DialogDeleteConfirmBinding;
import databinding.DialogEditExitBinding;
import app.databinding.DialogFacebookMigrateBinding;
import databinding.DialogGreenBinding;
import databinding.DialogGreetLanguageChoseListBinding;
import databinding.DialogLearnMoreBinding;
import databinding.DialogLiveRechargeBinding;
import databinding.DialogLoginReminderBinding;
import databinding.DialogLogoutReminderBinding;
import databinding.DialogManagerMessageFailBinding;
import databinding.DialogManagerMessageSuccessBinding;
import app.databinding.DialogMatchFilterBinding;
import databinding.DialogMigrateSuccessBinding;
import databinding.LearnMoreContentBinding;
import databinding.LiveRechargeHeaderBinding;

/**
 * Maps layout ids to their bindings. For each case, the id, the expected tag literal and the
 * binding class must all name the same layout. If one of them drifts, every view of that layout is
 * rejected by the tag check or handed to the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51..100 after checking the root view's tag.
    public static ViewDataBinding createBinding51To100(View view, int layoutId, Object tag) {
        // The cases run from 51 to 100 in steps of one, one per layout, in alphabetical order of
        // the layout names.
        switch (layoutId) {
            case 51:
                // Every case checks the root view's tag before it builds anything. A view inflated
                // from another layout then fails here with IllegalArgumentException, not with a
                // ClassCastException on a cast further down. A null tag fails too, because equals
                // called on the string literal returns false for null. Keep the literal on the
                // left of equals, or a null tag would throw NullPointerException instead.
                if (!"layout/chat_item_receiver_manager_0".equals(tag)) {
                    // The received tag goes into the message, so the failure shows the tag that
                    // was found.
                    String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_manager is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Cases 51 to 56, 77 and 99 only check the tag here and pass the root view to a
                // one-argument constructor. For them this method reads no array, sets no flags and
                // clears no tags.
                return new ChatItemReceiverManagerBinding(view);
            case 52:
                if (!"layout/chat_item_receiver_picture_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_picture is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatItemReceiverPictureBinding(view);
            case 53:
                if (!"layout/chat_item_receiver_sticker_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_sticker is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatItemReceiverStickerBinding(view);
            case 54:
                if (!"layout/chat_item_receiver_text_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_text is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatItemReceiverTextBinding(view);
            case 55:
                if (!"layout/chat_item_receiver_video_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_video is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatItemReceiverVideoBinding(view);
            case 56:
                if (!"layout/chat_item_receiver_video_call_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_video_call is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatItemReceiverVideoCallBinding(view);
            // Cases that declare bindings, binding and view locals get their own braces. The same
            // names repeat in every case and a switch body is a single scope, so without the
            // braces the second declaration of each name would not compile.
            case 57:
                {
                    if (!"layout/chat_item_receiver_voice_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_voice is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemReceiverVoiceBinding.sViewsWithIds;
                    // The count 6 is one more than the highest slot read below, which are slots 0
                    // through 5. When a view is added to or removed from the layout, the count and
                    // the slot indices must change together. Each cast assumes the element in its
                    // slot has exactly that type.
                    Object[] bindings = ViewDataBinding.W(view, 6, null, ChatItemReceiverVoiceBinding.sViewsWithIds);
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    ImageView playImage = (ImageView) bindings[5];
                    View markView = (View) bindings[3];
                    TextView durationText = (TextView) bindings[2];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[4];
                    // Arguments follow the constructor, not the slots. Here the views go in as
                    // slots 1, 5, 3, 2 and 4, so reordering them to match the slots would bind the
                    // wrong views.
                    ChatItemReceiverVoiceBinding binding = new ChatItemReceiverVoiceBinding(null, view, contentLayout, playImage, markView, durationText, avatarImage);
                    // -1L has all 64 bits set, so every dirty flag of the new binding starts out
                    // raised. In each case that builds its own binding here, this assignment comes
                    // right after the constructor and before any tag is cleared or invalidateAll
                    // runs. Keep it in that place when adding a case.
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    // Only the root and the three children named here lose their tag. Other views
                    // read from the array, such as playImage and avatarImage, keep theirs.
                    binding.contentLayout.setTag(null);
                    binding.markView.setTag(null);
                    binding.durationText.setTag(null);
                    // Stores this binding on its root view so the view can be mapped back to the
                    // binding later. In every case it runs after the tags are cleared and before
                    // invalidateAll.
                    binding.setRootTag(view);
                    // Requests a full rebind of the new binding; this is always the last step
                    // before the binding is returned.
                    binding.invalidateAll();
                    return binding;
                }
            case 58:
                {
                    if (!"layout/chat_item_send_chat_invite_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_chat_invite is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemSendChatInviteBinding.sViewsWithIds;
                    // Count 4 covers slots 0 to 3 for this layout.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, ChatItemSendChatInviteBinding.sViewsWithIds);
                    SendStateView sendState = (SendStateView) bindings[3];
                    TextView messageText = (TextView) bindings[1];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    ChatItemSendChatInviteBinding binding = new ChatItemSendChatInviteBinding(null, view, messageText, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.messageText.setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 59:
                {
                    if (!"layout/chat_item_send_demand_gift_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_demand_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemSendDemandGiftBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 6, null, ChatItemSendDemandGiftBinding.sViewsWithIds);
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    ImageView giftImage = (ImageView) bindings[2];
                    SendStateView sendState = (SendStateView) bindings[4];
                    TextView giftText = (TextView) bindings[5];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[3];
                    // Constructor order again differs from slots. contentLayout, giftImage,
                    // sendState, giftText and avatarImage come from slots 1, 2, 4, 5 and 3.
                    ChatItemSendDemandGiftBinding binding = new ChatItemSendDemandGiftBinding(null, view, contentLayout, giftImage, sendState, giftText, avatarImage);
                    binding.mDirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    binding.giftImage.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 60:
                {
                    if (!"layout/chat_item_send_gift_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemSendGiftBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 6, null, ChatItemSendGiftBinding.sViewsWithIds);
                    // Same slot and field name as in case 59, but here contentLayout is a
                    // ConstraintLayout rather than a LinearLayout. Each case casts to the type its
                    // own layout declares.
                    ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                    ImageView giftImage = (ImageView) bindings[2];
                    SendStateView sendState = (SendStateView) bindings[4];
                    TextView giftText = (TextView) bindings[5];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[3];
                    ChatItemSendGiftBinding binding = new ChatItemSendGiftBinding(null, view, contentLayout, giftImage, sendState, giftText, avatarImage);
                    binding.mDirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    binding.giftImage.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 61:
                {
                    if (!"layout/chat_item_send_picture_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_picture is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemSendPictureBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 4, null, ChatItemSendPictureBinding.sViewsWithIds);
                    SendStateView sendState = (SendStateView) bindings[3];
                    ImageView pictureImage = (ImageView) bindings[1];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    ChatItemSendPictureBinding binding = new ChatItemSendPictureBinding(null, view, sendState, pictureImage, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.pictureImage.setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 62:
                {
                    if (!"layout/chat_item_send_sticker_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_sticker is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemSendStickerBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 4, null, ChatItemSendStickerBinding.sViewsWithIds);
                    SendStateView sendState = (SendStateView) bindings[3];
                    ImageView stickerImage = (ImageView) bindings[1];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    ChatItemSendStickerBinding binding = new ChatItemSendStickerBinding(null, view, sendState, stickerImage, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.stickerImage.setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 63:
                {
                    if (!"layout/chat_item_send_text_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_text is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemSendTextBinding.sViewsWithIds;
                    // Count 5 covers slots 0 to 4, and extraText sits in the last one.
                    Object[] bindings = ViewDataBinding.W(view, 5, null, ChatItemSendTextBinding.sViewsWithIds);
                    TextView extraText = (TextView) bindings[4];
                    SendStateView sendState = (SendStateView) bindings[3];
                    TextView messageText = (TextView) bindings[1];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    ChatItemSendTextBinding binding = new ChatItemSendTextBinding(null, view, extraText, sendState, messageText, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.messageText.setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 64:
                {
                    if (!"layout/chat_item_send_video_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_video is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemSendVideoBinding.sViewsWithIds;
                    // Count 6 covers slots 0 to 5. videoLayout is in slot 4 and playImage in slot
                    // 5.
                    Object[] bindings = ViewDataBinding.W(view, 6, null, ChatItemSendVideoBinding.sViewsWithIds);
                    ImageView playImage = (ImageView) bindings[5];
                    FrameLayout videoLayout = (FrameLayout) bindings[4];
                    SendStateView sendState = (SendStateView) bindings[3];
                    MultiLayerImageView coverImage = (MultiLayerImageView) bindings[1];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    ChatItemSendVideoBinding binding = new ChatItemSendVideoBinding(null, view, sendState, coverImage, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.coverImage.setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 65:
                {
                    if (!"layout/chat_item_send_video_call_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_video_call is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemSendVideoCallBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 5, null, ChatItemSendVideoCallBinding.sViewsWithIds);
                    TextView callText = (TextView) bindings[3];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    ImageView callIcon = (ImageView) bindings[4];
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    ChatItemSendVideoCallBinding binding = new ChatItemSendVideoCallBinding(null, view, callText, avatarImage, contentLayout);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 66:
                {
                    if (!"layout/chat_item_send_voice_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_voice is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemSendVoiceBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 6, null, ChatItemSendVoiceBinding.sViewsWithIds);
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    ImageView playImage = (ImageView) bindings[5];
                    SendStateView sendState = (SendStateView) bindings[4];
                    TextView durationText = (TextView) bindings[2];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[3];
                    ChatItemSendVoiceBinding binding = new ChatItemSendVoiceBinding(null, view, contentLayout, playImage, sendState, durationText, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.durationText.setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 67:
                {
                    if (!"layout/consume_free_message_remain_item_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for consume_free_message_remain_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConsumeFreeMessageRemainItemBinding.sViewsWithIds;
                    // Count 4 covers slots 0 to 3, with the CardView root in slot 0.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, ConsumeFreeMessageRemainItemBinding.sViewsWithIds);
                    Button actionButton = (Button) bindings[2];
                    // The root in slot 0 is a CardView, kept as the card field. Its tag is cleared
                    // through that field rather than through a fresh cast from the array.
                    CardView card = (CardView) bindings[0];
                    TextView countText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    ConsumeFreeMessageRemainItemBinding binding = new ConsumeFreeMessageRemainItemBinding(null, view, actionButton, card, countText, titleText);
                    binding.mDirtyFlags = -1L;
                    binding.card.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 68:
                {
                    if (!"layout/custom_toolbar_view_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for custom_toolbar_view is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CustomToolbarViewBinding.sViewsWithIds;
                    // Count 2 means only slot 0, the FrameLayout root, and slot 1, the tab layout,
                    // are read.
                    Object[] bindings = ViewDataBinding.W(view, 2, null, CustomToolbarViewBinding.sViewsWithIds);
                    TabLayout tabLayout = (TabLayout) bindings[1];
                    CustomToolbarViewBinding binding = new CustomToolbarViewBinding(null, view, tabLayout);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 69:
                {
                    if (!"layout/dialog_account_info_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_account_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogAccountInfoBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 6, null, DialogAccountInfoBinding.sViewsWithIds);
                    ImageView closeImage = (ImageView) bindings[5];
                    TextView titleText = (TextView) bindings[1];
                    TextView secondLineText = (TextView) bindings[3];
                    TextView firstLineText = (TextView) bindings[2];
                    TextView confirmText = (TextView) bindings[4];
                    DialogAccountInfoBinding binding = new DialogAccountInfoBinding(null, view, closeImage, titleText, secondLineText, firstLineText, confirmText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 70:
                {
                    if (!"layout/dialog_account_login_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_account_login is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogAccountLoginBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 6, null, DialogAccountLoginBinding.sViewsWithIds);
                    EditText accountInput = (EditText) bindings[1];
                    EditText passwordInput = (EditText) bindings[2];
                    ImageView closeImage = (ImageView) bindings[5];
                    ImageView logoImage = (ImageView) bindings[3];
                    TextView loginText = (TextView) bindings[4];
                    DialogAccountLoginBinding binding = new DialogAccountLoginBinding(null, view, accountInput, passwordInput, closeImage, logoImage, loginText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 71:
                {
                    if (!"layout/dialog_activity_message_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_activity_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogActivityMessageBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 7, null, DialogActivityMessageBinding.sViewsWithIds);
                    Button positiveButton = (Button) bindings[3];
                    ImageView picture = (ImageView) bindings[1];
                    Button negativeButton = (Button) bindings[2];
                    FrameLayout contentFrame = (FrameLayout) bindings[4];
                    ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
                    TextView titleText = (TextView) bindings[6];
                    DialogActivityMessageBinding binding = new DialogActivityMessageBinding(null, view, positiveButton, picture, negativeButton, contentLayout, titleText);
                    binding.mDirtyFlags = -1L;
                    // Only these three children and the ConstraintLayout root lose their tag in
                    // this case. The other views taken from the array keep theirs.
                    binding.positiveButton.setTag(null);
                    binding.picture.setTag(null);
                    binding.negativeButton.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 72:
                {
                    if (!"layout/dialog_age_warning_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_age_warning is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogAgeWarningBinding.sViewsWithIds;
                    // Count 8 covers slots 0 to 7. Slot 7 is a Space, and slot 0 is a
                    // ConstraintLayout root.
                    Object[] bindings = ViewDataBinding.W(view, 8, null, DialogAgeWarningBinding.sViewsWithIds);
                    View divider = (View) bindings[1];
                    TextView confirmText = (TextView) bindings[5];
                    ImageView iconImage = (ImageView) bindings[2];
                    Space space = (Space) bindings[7];
                    TextView titleText = (TextView) bindings[3];
                    TextView messageText = (TextView) bindings[4];
                    TextView cancelText = (TextView) bindings[6];
                    DialogAgeWarningBinding binding = new DialogAgeWarningBinding(null, view, divider, confirmText, titleText, messageText, cancelText);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 73:
                {
                    if (!"layout/dialog_balance_not_enough_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_balance_not_enough is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogBalanceNotEnoughBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 5, null, DialogBalanceNotEnoughBinding.sViewsWithIds);
                    Button rechargeButton = (Button) bindings[3];
                    ImageView closeImage = (ImageView) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    // This constructor takes the root view first and null last, while most cases
                    // here put null first. The order belongs to DialogBalanceNotEnoughBinding and
                    // must be kept as written.
                    DialogBalanceNotEnoughBinding binding = new DialogBalanceNotEnoughBinding(view, rechargeButton, closeImage, messageText, titleText, null);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 74:
                {
                    if (!"layout/dialog_base_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_base is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogBaseBinding.sViewsWithIds;
                    // Count 3 covers slots 0 to 2: the root, background in slot 1 and contentFrame
                    // in slot 2.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, DialogBaseBinding.sViewsWithIds);
                    FrameLayout contentFrame = (FrameLayout) bindings[2];
                    View background = (View) bindings[1];
                    DialogBaseBinding binding = new DialogBaseBinding(null, view, contentFrame, background);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 75:
                {
                    if (!"layout/dialog_billing_progress_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_billing_progress is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = DialogBillingProgressBinding.sIncludes;
                    // Here the include table is passed as well as the id table. Slot 1 is read
                    // back as a BillingProgressIncludeBinding rather than a View. Count 3 covers
                    // slots 0, 1 and 2.
                    Object[] bindings = ViewDataBinding.W(view, 3, DialogBillingProgressBinding.sIncludes, DialogBillingProgressBinding.sViewsWithIds);
                    BillingProgressIncludeBinding progressInclude = (BillingProgressIncludeBinding) bindings[1];
                    View maskView = (View) bindings[2];
                    DialogBillingProgressBinding binding = new DialogBillingProgressBinding(null, view, progressInclude, maskView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    ViewDataBinding included = binding.progressInclude;
                    // The include's binding is linked to this one only when it is non-null. The
                    // guard lets construction finish even when slot 1 held null.
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 76:
                {
                    if (!"layout/dialog_block_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_block is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogBlockBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 7, null, DialogBlockBinding.sViewsWithIds);
                    FrameLayout contentFrame = (FrameLayout) bindings[5];
                    View divider = (View) bindings[1];
                    TextView cancelText = (TextView) bindings[6];
                    TextView reportText = (TextView) bindings[3];
                    TextView blockText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[2];
                    DialogBlockBinding binding = new DialogBlockBinding(null, view, contentFrame, divider, cancelText, reportText, blockText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 77:
                if (!"layout/dialog_bottom_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for dialog_bottom is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogBottomBinding(view);
            case 78:
                {
                    if (!"layout/dialog_btn_layout_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_btn_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Both tables are passed as null for this layout. The three slots read below,
                    // 0 to 2, are the root and its two buttons.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, null);
                    StateAnimatorButton leftButton = (StateAnimatorButton) bindings[1];
                    StateAnimatorButton rightButton = (StateAnimatorButton) bindings[2];
                    // The root LinearLayout in slot 0 is also kept as the buttonLayout field. So
                    // all three views read here have their tags cleared, the root included.
                    LinearLayout buttonLayout = (LinearLayout) bindings[0];
                    DialogBtnLayoutBinding binding = new DialogBtnLayoutBinding(null, view, leftButton, rightButton, buttonLayout);
                    binding.mDirtyFlags = -1L;
                    binding.leftButton.setTag(null);
                    binding.rightButton.setTag(null);
                    binding.buttonLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 79:
                {
                    if (!"layout/dialog_cancel_deletion_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_cancel_deletion is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCancelDeletionBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 8, null, DialogCancelDeletionBinding.sViewsWithIds);
                    ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
                    View divider = (View) bindings[5];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    TextView titleText = (TextView) bindings[1];
                    TextView cancelText = (TextView) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    TextView confirmText = (TextView) bindings[3];
                    View bottomDivider = (View) bindings[7];
                    // Eight view arguments follow the root in constructor order. contentLayout
                    // from slot 6 is read but is not among them.
                    DialogCancelDeletionBinding binding = new DialogCancelDeletionBinding(null, view, divider, rootLayout, titleText, cancelText, messageText, confirmText, bottomDivider);
                    binding.mDirtyFlags = -1L;
                    // Slot 0 is kept as rootLayout here, so the root's tag is cleared through that
                    // field, along with titleText and messageText.
                    binding.rootLayout.setTag(null);
                    binding.titleText.setTag(null);
                    binding.messageText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 80:
                {
                    if (!"layout/dialog_choose_payment_result_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_choose_payment_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogChoosePaymentResultBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 4, null, DialogChoosePaymentResultBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    TextView confirmText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    DialogChoosePaymentResultBinding binding = new DialogChoosePaymentResultBinding(null, view, messageText, confirmText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 81:
                {
                    if (!"layout/dialog_cloud_anchors_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_cloud_anchors is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCloudAnchorsBinding.sViewsWithIds;
                    // Count 8 covers slots 0 to 7. Slot 0 here is a CardView, and the root cast
                    // further down uses that type.
                    Object[] bindings = ViewDataBinding.W(view, 8, null, DialogCloudAnchorsBinding.sViewsWithIds);
                    ImageView closeImage = (ImageView) bindings[3];
                    ImageView backImage = (ImageView) bindings[2];
                    LinearLayout emptyLayout = (LinearLayout) bindings[5];
                    RecyclerView recyclerView = (RecyclerView) bindings[7];
                    RelativeLayout titleLayout = (RelativeLayout) bindings[1];
                    TextView emptyText = (TextView) bindings[6];
                    TextView titleText = (TextView) bindings[4];
                    DialogCloudAnchorsBinding binding = new DialogCloudAnchorsBinding(null, view, closeImage, recyclerView, titleLayout, emptyText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 82:
                {
                    if (!"layout/dialog_complain_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_complain is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogComplainBinding.sViewsWithIds;
                    // Count 19 is one more than the highest slot read, 18 for tipText. Slots 0
                    // through 18 are all read below.
                    Object[] bindings = ViewDataBinding.W(view, 19, null, DialogComplainBinding.sViewsWithIds);
                    EditText contentInput = (EditText) bindings[11];
                    FlexboxLayout reasonLayout = (FlexboxLayout) bindings[9];
                    FrameLayout inputFrame = (FrameLayout) bindings[10];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[17];
                    LinearLayout reasonContainer = (LinearLayout) bindings[6];
                    TextView countText = (TextView) bindings[12];
                    LinearLayout userLayout = (LinearLayout) bindings[4];
                    TextView nameText = (TextView) bindings[5];
                    TextView tipText = (TextView) bindings[18];
                    TextView submitText = (TextView) bindings[14];
                    TextView subtitleText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    BoldTextView reasonTitle = (BoldTextView) bindings[7];
                    BoldTextView detailTitle = (BoldTextView) bindings[8];
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    ImageView closeImage = (ImageView) bindings[16];
                    LinearLayout headerLayout = (LinearLayout) bindings[1];
                    TextView cancelText = (TextView) bindings[15];
                    LinearLayout bottomLayout = (LinearLayout) bindings[13];
                    // The constructor arguments are positional and many share a type, seven of
                    // them TextViews. Swapping two of the same type still compiles but binds the
                    // wrong views. The order here follows the constructor, not the slot numbers.
                    DialogComplainBinding binding = new DialogComplainBinding(null, view, contentInput, reasonLayout, inputFrame, avatarImage, reasonContainer, countText, userLayout, nameText, tipText,
                            submitText, subtitleText, titleText, reasonTitle, detailTitle, rootLayout, closeImage, cancelText, bottomLayout);
                    binding.mDirtyFlags = -1L;
                    // The root in slot 0 is the rootLayout field, and it is the only view whose
                    // tag is cleared in this case.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 83:
                {
                    if (!"layout/dialog_complain_message_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_complain_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogComplainMessageBinding.sViewsWithIds;
                    // Count 9 covers slots 0 to 8, with the FrameLayout rootLayout in slot 0.
                    Object[] bindings = ViewDataBinding.W(view, 9, null, DialogComplainMessageBinding.sViewsWithIds);
                    EditText contentInput = (EditText) bindings[5];
                    FlexboxLayout reasonLayout = (FlexboxLayout) bindings[3];
                    FrameLayout inputFrame = (FrameLayout) bindings[4];
                    TextView countText = (TextView) bindings[6];
                    TextView titleText = (TextView) bindings[2];
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    ImageView closeImage = (ImageView) bindings[8];
                    LinearLayout headerLayout = (LinearLayout) bindings[1];
                    TextView submitText = (TextView) bindings[7];
                    DialogComplainMessageBinding binding = new DialogComplainMessageBinding(null, view, contentInput, reasonLayout, countText, titleText, rootLayout, closeImage, submitText);
                    binding.mDirtyFlags = -1L;
                    // As in case 82, only the rootLayout field in slot 0 has its tag cleared.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 84:
                {
                    if (!"layout/dialog_conis_not_enough_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_conis_not_enough is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogConisNotEnoughBinding.sViewsWithIds;
                    // Count 6 covers slots 0 to 5. The root in slot 0 of this layout is a
                    // RelativeLayout, and the cast below must keep that type.
                    Object[] bindings = ViewDataBinding.W(view, 6, null, DialogConisNotEnoughBinding.sViewsWithIds);
                    Button rechargeButton = (Button) bindings[4];
                    Button cancelButton = (Button) bindings[5];
                    ImageView iconImage = (ImageView) bindings[1];
                    TextView messageText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    DialogConisNotEnoughBinding binding = new DialogConisNotEnoughBinding(null, view, messageText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 85:
                {
                    if (!"layout/dialog_connection_conflict_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_connection_conflict is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogConnectionConflictBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 4, null, DialogConnectionConflictBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    Button okButton = (Button) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    // Same shape as case 73: view first and null last. okButton comes from slot 3
                    // but is the first view argument.
                    DialogConnectionConflictBinding binding = new DialogConnectionConflictBinding(view, okButton, messageText, titleText, null);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 86:
                {
                    if (!"layout/dialog_count_down_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_count_down is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCountDownBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 11, null, DialogCountDownBinding.sViewsWithIds);
                    FrameLayout topFrame = (FrameLayout) bindings[1];
                    ImageView closeImage = (ImageView) bindings[8];
                    LinearLayout timeLayout = (LinearLayout) bindings[4];
                    FrameLayout actionFrame = (FrameLayout) bindings[9];
                    TextView secondText = (TextView) bindings[6];
                    TextView minuteText = (TextView) bindings[5];
                    TextView titleText = (TextView) bindings[2];
                    TextView tipText = (TextView) bindings[7];
                    TextView actionText = (TextView) bindings[10];
                    TextView subtitleText = (TextView) bindings[3];
                    // Ten view arguments follow the root, and six of them are TextViews. The order
                    // is the constructor's, not the slots', so secondText in slot 6 comes before
                    // minuteText in slot 5.
                    DialogCountDownBinding binding = new DialogCountDownBinding(null, view, topFrame, closeImage, timeLayout, actionFrame, secondText, minuteText, titleText, tipText, actionText,
                            subtitleText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 87:
                {
                    if (!"layout/dialog_daily_reward_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_daily_reward is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogDailyRewardBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 5, null, DialogDailyRewardBinding.sViewsWithIds);
                    FrameLayout rewardFrame = (FrameLayout) bindings[4];
                    ImageView rewardImage = (ImageView) bindings[2];
                    TextView rewardText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    DialogDailyRewardBinding binding = new DialogDailyRewardBinding(null, view, rewardText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 88:
                {
                    if (!"layout/dialog_delete_confirm_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_delete_confirm is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogDeleteConfirmBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 7, null, DialogDeleteConfirmBinding.sViewsWithIds);
                    ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
                    View divider = (View) bindings[4];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    TextView messageText = (TextView) bindings[2];
                    TextView confirmText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    View bottomDivider = (View) bindings[6];
                    DialogDeleteConfirmBinding binding = new DialogDeleteConfirmBinding(null, view, divider, rootLayout, messageText, confirmText, titleText, bottomDivider);
                    binding.mDirtyFlags = -1L;
                    // As in case 79, the root in slot 0 is the rootLayout field. Its tag is
                    // cleared together with those of messageText and titleText.
                    binding.rootLayout.setTag(null);
                    binding.messageText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 89:
                {
                    if (!"layout/dialog_edit_exit_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_edit_exit is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogEditExitBinding.sViewsWithIds;
                    // Count 4 covers slots 0 to 3. The root in slot 0 is a RelativeLayout here.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, DialogEditExitBinding.sViewsWithIds);
                    TextView confirmText = (TextView) bindings[3];
                    TextView cancelText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    DialogEditExitBinding binding = new DialogEditExitBinding(null, view, confirmText, cancelText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 90:
                {
                    if (!"layout/dialog_facebook_migrate_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_facebook_migrate is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogFacebookMigrateBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 6, null, DialogFacebookMigrateBinding.sViewsWithIds);
                    RoundedImageView avatarImage = (RoundedImageView) bindings[5];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    FrameLayout buttonFrame = (FrameLayout) bindings[3];
                    TextView buttonText = (TextView) bindings[4];
                    DialogFacebookMigrateBinding binding = new DialogFacebookMigrateBinding(null, view, avatarImage, messageText, titleText, buttonFrame, buttonText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 91:
                {
                    if (!"layout/dialog_green_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_green is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogGreenBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 4, null, DialogGreenBinding.sViewsWithIds);
                    FrameLayout contentFrame = (FrameLayout) bindings[2];
                    View background = (View) bindings[1];
                    TextView titleText = (TextView) bindings[3];
                    DialogGreenBinding binding = new DialogGreenBinding(null, view, background, titleText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 92:
                {
                    if (!"layout/dialog_greet_language_chose_list_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_greet_language_chose_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogGreetLanguageChoseListBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 3, null, DialogGreetLanguageChoseListBinding.sViewsWithIds);
                    ImageView closeImage = (ImageView) bindings[2];
                    ListView languageList = (ListView) bindings[1];
                    DialogGreetLanguageChoseListBinding binding = new DialogGreetLanguageChoseListBinding(null, view, closeImage, languageList);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 93:
                {
                    if (!"layout/dialog_learn_more_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_learn_more is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = DialogLearnMoreBinding.sIncludes;
                    // Only the include table is passed here; the id table is null. Slot 2 comes
                    // back as the LearnMoreContentBinding. Slots 0 and 1, a FrameLayout and a
                    // LinearLayout, are not kept as fields, so their tags are cleared by casting
                    // straight from the array below.
                    Object[] bindings = ViewDataBinding.W(view, 3, DialogLearnMoreBinding.sIncludes, null);
                    LearnMoreContentBinding contentInclude = (LearnMoreContentBinding) bindings[2];
                    DialogLearnMoreBinding binding = new DialogLearnMoreBinding(null, view, contentInclude);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.contentInclude;
                    if (included != null) {
                        // Same null guard as case 75: the link is made only when slot 2 held a
                        // binding.
                        included.mContainingBinding = binding;
                    }
                    ((FrameLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 94:
                {
                    if (!"layout/dialog_live_recharge_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_live_recharge is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = DialogLiveRechargeBinding.sIncludes;
                    // Both tables are passed, and count 10 covers slots 0 to 9. Slot 2 is the
                    // LiveRechargeHeaderBinding include. Slots 0 and 1, a CardView and a
                    // RelativeLayout, are not kept as fields and are cleared by cast below.
                    Object[] bindings = ViewDataBinding.W(view, 10, DialogLiveRechargeBinding.sIncludes, DialogLiveRechargeBinding.sViewsWithIds);
                    TextView balanceText = (TextView) bindings[3];
                    LiveRechargeHeaderBinding headerInclude = (LiveRechargeHeaderBinding) bindings[2];
                    ImageView closeImage = (ImageView) bindings[4];
                    ProgressBar progressBar = (ProgressBar) bindings[9];
                    RecyclerView recyclerView = (RecyclerView) bindings[8];
                    TextView emptyText = (TextView) bindings[7];
                    TextView retryText = (TextView) bindings[6];
                    // Slot 5 is cast to ViewSwitcher. A change of widget type at that position in
                    // the layout must be mirrored in this cast.
                    ViewSwitcher switcher = (ViewSwitcher) bindings[5];
                    DialogLiveRechargeBinding binding = new DialogLiveRechargeBinding(null, view, balanceText, headerInclude, closeImage, recyclerView, emptyText, retryText, switcher);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.headerInclude;
                    if (included != null) {
                        // As with the other includes, only a non-null header binding gets its
                        // containing binding set.
                        included.mContainingBinding = binding;
                    }
                    ((CardView) bindings[0]).setTag(null);
                    ((RelativeLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 95:
                {
                    if (!"layout/dialog_login_reminder_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_login_reminder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogLoginReminderBinding.sViewsWithIds;
                    // Count 5 covers slots 0 to 4. The root in slot 0 is a LinearLayout, and case
                    // 96 has the same shape.
                    Object[] bindings = ViewDataBinding.W(view, 5, null, DialogLoginReminderBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    TextView confirmText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    TextView cancelText = (TextView) bindings[3];
                    DialogLoginReminderBinding binding = new DialogLoginReminderBinding(null, view, messageText, confirmText, titleText, cancelText);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 96:
                {
                    if (!"layout/dialog_logout_reminder_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_logout_reminder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogLogoutReminderBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 5, null, DialogLogoutReminderBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    TextView confirmText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    TextView cancelText = (TextView) bindings[3];
                    DialogLogoutReminderBinding binding = new DialogLogoutReminderBinding(null, view, messageText, confirmText, titleText, cancelText);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 97:
                {
                    if (!"layout/dialog_manager_message_fail_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_manager_message_fail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogManagerMessageFailBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 5, null, DialogManagerMessageFailBinding.sViewsWithIds);
                    ImageView closeImage = (ImageView) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[3];
                    DialogManagerMessageFailBinding binding = new DialogManagerMessageFailBinding(null, view, closeImage, messageText, titleText, confirmText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 98:
                {
                    if (!"layout/dialog_manager_message_success_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_manager_message_success is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogManagerMessageSuccessBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 5, null, DialogManagerMessageSuccessBinding.sViewsWithIds);
                    ImageView closeImage = (ImageView) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[3];
                    DialogManagerMessageSuccessBinding binding = new DialogManagerMessageSuccessBinding(null, view, closeImage, messageText, titleText, confirmText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 99:
                if (!"layout/dialog_match_filter_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for dialog_match_filter is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogMatchFilterBinding(view);
            case 100:
                {
                    if (!"layout/dialog_migrate_success_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_migrate_success is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogMigrateSuccessBinding.sViewsWithIds;
                    // Count 4 covers slots 0 to 3, with the FrameLayout root in slot 0.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, DialogMigrateSuccessBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[3];
                    DialogMigrateSuccessBinding binding = new DialogMigrateSuccessBinding(null, view, messageText, titleText, confirmText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Layout ids outside 51 to 100 fall through to null rather than an exception, so a
            // caller must treat null as not handled by this method.
            default:
                return null;
        }
    }
}
