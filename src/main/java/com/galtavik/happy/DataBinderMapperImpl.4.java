package com.galtavik.happy;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.ui.widgets.CircleIndicatorEx;
import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.ui.widgets.HeadView;
import com.galtavik.happy.ui.widgets.MarqueeTextView;
import com.galtavik.happy.ui.widgets.SwitchBox;
import com.galtavik.happy.ui.widgets.WrapContentViewPager;
import com.galtavik.happy.ui.widgets.circulareveal.widget.RevealFrameLayout;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorRoundedImageView;
import com.galtavik.happy.ui.widgets.video.ExoVideoView;
import app.databinding.ProgressOverlayBinding;
import app.databinding.TitleBarBinding;
import app.databinding.FeedbackBinding;
import app.databinding.ImageOnlyBinding2;
import app.databinding.ConfirmBinding;
import app.databinding.ImageButtonBinding;
import app.databinding.StarDialogBinding;
import app.databinding.NextTimeRateBinding;
import app.databinding.OrvListBinding;
import app.databinding.ReportConfirmBinding;
import app.databinding.DialogRateSuggestionBinding;
import app.databinding.FragmentAnchorListStarBinding;
import app.databinding.LoginDialogBinding;
import app.databinding.CouponBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.DialogPayErrorBinding;
import app.databinding.DialogRechargeCoinsBinding;
import app.databinding.DialogVerifyBinding;
import app.databinding.FragmentConnectingBinding;
import app.databinding.StatusDialogBinding;
import app.databinding.ConfirmPromptBinding;
import app.databinding.ButtonsDialogBinding;
import app.databinding.EmptyListBinding4;
import app.databinding.ConfirmDialogBinding5;
import app.databinding.ContainerBinding;
import app.databinding.DialogPaymentSuccess2Binding;
import app.databinding.DialogReminderWhiteBinding;
import app.databinding.VipLearnMoreBinding;
import app.databinding.CoinsInfoBinding;
import app.databinding.ConfirmDialogBinding6;
import app.databinding.ReportDialogBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.VipDialogBinding;
import app.databinding.EditProfileBinding;
import app.databinding.DialogListBinding3;
import app.databinding.RetryBinding;
import app.databinding.IntroPagerBinding;
import app.databinding.GameCenterBinding;
import app.databinding.DialogBinding;
import app.databinding.RulesDialogBinding;
import app.databinding.CoinRewardDialogBinding;
import app.databinding.PagerIndicatorBinding;
import app.databinding.DialogBinding2;
import app.databinding.GiftDialogBinding;
import app.databinding.ButtonBinding;
import app.databinding.ConfirmDialogBinding7;
import app.databinding.HistoryPagerBinding;
import app.databinding.OkDialogBinding;
import app.databinding.ContainerBinding3;
import app.databinding.TabBarBinding;
import app.databinding.ButtonDialogBinding;
import app.databinding.TwoButtonBinding2;

import me.relex.circleindicator.CircleIndicator;
import strings.StringFormatter;

/**
 * Maps layout indices to generated bindings for the dialog and fragment layouts. Each case checks
 * the root view's tag against exactly one layout name before building anything, so a view inflated
 * from a different layout, or one with no tag, fails right away instead of being cast into the
 * wrong binding.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    // Creates the binding for layouts 101 to 150 after checking the root view's tag.
    public static ViewDataBinding createDialogAndFragmentBinding(View view, int layoutIndex, Object tag) {
        // An index outside 101 to 150 falls to the default and yields null, not an exception, so
        // callers must handle a null result. Inside the range, a tag that does not match always
        // throws before any binding object is created.
        switch (layoutIndex) {
            case 101:
                // The literal is the receiver of equals, so a null tag compares false and reaches
                // the throw instead of raising a NullPointerException.
                if (!"layout/dialog_pay_error_0".equals(tag)) {
                    // The message is built from the received tag and the text. Each case names its
                    // own layout, so the exception shows which check failed.
                    String message = StringFormatter.concat(tag, "The tag for dialog_pay_error is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // This case hands the view straight to the constructor. This method does no tag
                // clearing, dirty marking or invalidation for it, unlike the expanded cases below.
                return new DialogPayErrorBinding(view);
            case 102:
                if (!"layout/dialog_payment_pending_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for dialog_payment_pending is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The binding class name does not follow the layout name. The pairing is fixed
                // only by the case index and the tag literal, so renumbering a layout means moving
                // the check and the return together.
                return new StatusDialogBinding(view);
            case 103:
                if (!"layout/dialog_payment_success_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for dialog_payment_success is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ConfirmDialogBinding6(view);
            case 104:
                if (!"layout/dialog_payment_success2_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for dialog_payment_success2 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogPaymentSuccess2Binding(view);
            case 105:
                if (!"layout/dialog_permission_request_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for dialog_permission_request is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The permission request layout maps to DialogListBinding3 by index alone. Keep
                // the tag literal and the class in the same case when editing.
                return new DialogListBinding3(view);
            case 106:
                if (!"layout/dialog_permission_settings_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for dialog_permission_settings is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The permission settings layout is built by a one-argument constructor, like
                // cases 101 to 106.
                return new DialogBinding(view);
            case 107:
                {
                    // From here on, most cases build the binding inline. Each follows the same
                    // order: tag check, view lookup, constructor, dirty mask, tag clearing,
                    // setRootTag, invalidateAll.
                    if (!"layout/dialog_private_chat_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_private_chat is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = DialogBinding2.sIncludes;
                    // Every index read below, 0 to 5, is under the count 6 passed here. Adding a
                    // view to this layout means raising the count and the reads together. This
                    // call passes the include table and null for the id table, the reverse of most
                    // cases.
                    Object[] bindings = ViewDataBinding.W(view, 6, DialogBinding2.sIncludes, null);
                    // Slot 5 is cast to a binding type, not a view. It is the only slot here read
                    // as a ButtonBarBinding.
                    ButtonBarBinding buttonBar = (ButtonBarBinding) bindings[5];
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    TextView messageText = (TextView) bindings[3];
                    TextView detailText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[2];
                    // The constructor order is null, root view, then the fields. It differs from
                    // the slot order, so match arguments by name, not by index.
                    DialogBinding2 binding = new DialogBinding2(null, view, buttonBar, contentLayout, messageText, detailText, titleText);
                    // -1L sets all 64 bits of the dirty mask, so every flag reads as dirty before
                    // the first rebind.
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.buttonBar;
                    // The slot-5 binding may be null. The back-link to this binding as its
                    // container is set only when it is present.
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    // Tags are cleared on each view this binding keeps, plus the root, which is
                    // reached through slot 0 because the binding has no field for it.
                    binding.contentLayout.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.messageText.setTag(null);
                    binding.detailText.setTag(null);
                    binding.titleText.setTag(null);
                    // setRootTag comes after every tag has been cleared, and invalidateAll comes
                    // after that.
                    binding.setRootTag(view);
                    // invalidateAll is the last step, so the first rebind sees a binding whose
                    // fields, container link and tags are already in place.
                    binding.invalidateAll();
                    return binding;
                }
            case 108:
                {
                    if (!"layout/dialog_private_chat_reject_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_private_chat_reject is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = OkDialogBinding.sViewsWithIds;
                    // This layout has no includes, so null goes in the include position and only
                    // the id table is passed. The count 4 covers slots 0 to 3.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, OkDialogBinding.sViewsWithIds);
                    StateAnimatorButton okButton = (StateAnimatorButton) bindings[3];
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    TextView messageText = (TextView) bindings[2];
                    // The constructor takes only the button and message text. Slot 1 is cast but
                    // not passed.
                    OkDialogBinding binding = new OkDialogBinding(null, view, okButton, messageText);
                    // The dirty mask is set only after construction. Moving it before the
                    // constructor would leave it unset.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 109:
                {
                    if (!"layout/dialog_progress_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_progress is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProgressOverlayBinding.sViewsWithIds;
                    // The count 3 covers the root and the two views at slots 1 and 2.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, ProgressOverlayBinding.sViewsWithIds);
                    // Slot 1 is taken as a plain View, so any view type in the layout at that
                    // position satisfies the cast.
                    View progressView = (View) bindings[1];
                    TextView messageText = (TextView) bindings[2];
                    ProgressOverlayBinding binding = new ProgressOverlayBinding(null, view, progressView, messageText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 110:
                {
                    if (!"layout/dialog_rate_enjoy_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_rate_enjoy is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmBinding.sViewsWithIds;
                    // Two-view dialog: slots 1 and 2 are the cancel and confirm texts. The count 3
                    // must stay one above the highest slot read.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, ConfirmBinding.sViewsWithIds);
                    TextView cancelText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[2];
                    ConfirmBinding binding = new ConfirmBinding(null, view, cancelText, confirmText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 111:
                {
                    if (!"layout/dialog_rate_five_star_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_rate_five_star is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = NextTimeRateBinding.sViewsWithIds;
                    // Same shape as the case above. Slot 1 is the later text and slot 2 is the
                    // rate text, in that constructor order.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, NextTimeRateBinding.sViewsWithIds);
                    TextView laterText = (TextView) bindings[1];
                    TextView rateText = (TextView) bindings[2];
                    NextTimeRateBinding binding = new NextTimeRateBinding(null, view, laterText, rateText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 112:
                {
                    if (!"layout/dialog_rate_suggestion_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_rate_suggestion is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogRateSuggestionBinding.sViewsWithIds;
                    // The constructor takes cancel before suggest, matching the slot order 1 then
                    // 2.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, DialogRateSuggestionBinding.sViewsWithIds);
                    TextView cancelText = (TextView) bindings[1];
                    TextView suggestText = (TextView) bindings[2];
                    DialogRateSuggestionBinding binding = new DialogRateSuggestionBinding(null, view, cancelText, suggestText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 113:
                {
                    if (!"layout/dialog_recharge_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_recharge is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = CouponBinding.sIncludes;
                    // Both an include table and an id table are passed here, unlike the id-only
                    // cases. The count 10 covers slots 0 to 9.
                    Object[] bindings = ViewDataBinding.W(view, 10, CouponBinding.sIncludes, CouponBinding.sViewsWithIds);
                    TextView tipText = (TextView) bindings[7];
                    // Slot 2 is read as a binding, not a view. It becomes the binding's included
                    // button.
                    ButtonBinding buttonBinding = (ButtonBinding) bindings[2];
                    ImageView closeImage = (ImageView) bindings[5];
                    RelativeLayout headerLayout = (RelativeLayout) bindings[3];
                    ProgressBar loadingBar = (ProgressBar) bindings[9];
                    RecyclerView recyclerView = (RecyclerView) bindings[8];
                    TextView titleText = (TextView) bindings[4];
                    ViewSwitcher switcher = (ViewSwitcher) bindings[6];
                    // Eight arguments go to the constructor, and some cast slots are not among
                    // them. Check the constructor, not the slot list, before adding a field.
                    CouponBinding binding = new CouponBinding(null, view, tipText, buttonBinding, closeImage, recyclerView, titleText, switcher);
                    binding.mDirtyFlags = -1L;
                    // Links the included button binding back to this one, guarded because the slot
                    // can be null.
                    ViewDataBinding included = binding.includedButton;
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    ((CardView) bindings[0]).setTag(null);
                    ((RelativeLayout) bindings[1]).setTag(null);
                    // Two root-level containers, slots 0 and 1, have their tags cleared before the
                    // root tag is set. They are cleared through casts because neither is a field.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 114:
                {
                    if (!"layout/dialog_recharge_coins_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_recharge_coins is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogRechargeCoinsBinding.sViewsWithIds;
                    // The count 5 covers slots 0 to 4. Slot 4 is the recharge button.
                    Object[] bindings = ViewDataBinding.W(view, 5, null, DialogRechargeCoinsBinding.sViewsWithIds);
                    ImageView closeImage = (ImageView) bindings[1];
                    TextView messageText = (TextView) bindings[3];
                    Button rechargeButton = (Button) bindings[4];
                    TextView titleText = (TextView) bindings[2];
                    // This constructor takes the root view first and null last, unlike most cases
                    // here, and lists the button before the image. Keep that order when editing.
                    DialogRechargeCoinsBinding binding = new DialogRechargeCoinsBinding(view, rechargeButton, closeImage, messageText, titleText, null);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 115:
                {
                    if (!"layout/dialog_reminder_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_reminder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmPromptBinding.sViewsWithIds;
                    // The count 4 covers the root and slots 1 to 3. The title is at slot 1 and the
                    // confirm text at slot 3.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, ConfirmPromptBinding.sViewsWithIds);
                    TextView confirmText = (TextView) bindings[3];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    // The arguments run confirm, message, title, which is the reverse of the slot
                    // order 3, 2, 1.
                    ConfirmPromptBinding binding = new ConfirmPromptBinding(null, view, confirmText, messageText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 116:
                {
                    if (!"layout/dialog_reminder_white_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_reminder_white is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogReminderWhiteBinding.sViewsWithIds;
                    // The count 5 covers slots 0 to 4. Both buttons come after the two texts.
                    Object[] bindings = ViewDataBinding.W(view, 5, null, DialogReminderWhiteBinding.sViewsWithIds);
                    Button cancelButton = (Button) bindings[3];
                    Button confirmButton = (Button) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    // Root view first and null last, as in case 114. The buttons come first in the
                    // argument list even though they hold the higher slots.
                    DialogReminderWhiteBinding binding = new DialogReminderWhiteBinding(view, cancelButton, confirmButton, messageText, titleText, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 117:
                {
                    if (!"layout/dialog_report_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_report is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ReportDialogBinding.sViewsWithIds;
                    // The count 10 covers slots 0 to 9. Slot 9, the close image, is the highest.
                    Object[] bindings = ViewDataBinding.W(view, 10, null, ReportDialogBinding.sViewsWithIds);
                    EditText reasonInput = (EditText) bindings[5];
                    ImageView closeImage = (ImageView) bindings[9];
                    // Slot 3 must be a RoundedImageView in the layout. A plain ImageView there
                    // would fail this cast.
                    RoundedImageView avatarImage = (RoundedImageView) bindings[3];
                    TextView nameText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    RecyclerView reasonList = (RecyclerView) bindings[4];
                    TextView countText = (TextView) bindings[6];
                    TextView cancelText = (TextView) bindings[7];
                    TextView submitText = (TextView) bindings[8];
                    // Eleven arguments, null and root first. Each view's argument position differs
                    // from its slot number.
                    ReportDialogBinding binding = new ReportDialogBinding(null, view, reasonInput, closeImage, avatarImage, nameText, titleText, reasonList, countText, cancelText, submitText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 118:
                {
                    if (!"layout/dialog_retry_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_retry is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RetryBinding.sViewsWithIds;
                    // The message is at slot 1, ahead of the two action texts, unlike the dialogs
                    // where the title leads.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, RetryBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[1];
                    TextView cancelText = (TextView) bindings[2];
                    TextView retryText = (TextView) bindings[3];
                    RetryBinding binding = new RetryBinding(null, view, messageText, cancelText, retryText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 119:
                {
                    if (!"layout/dialog_reward_sms_rule_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_reward_sms_rule is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RulesDialogBinding.sViewsWithIds;
                    // The count 3 covers slots 0 to 2. The rules text is at slot 1 and the close
                    // image at slot 2.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, RulesDialogBinding.sViewsWithIds);
                    ImageView closeImage = (ImageView) bindings[2];
                    TextView rulesText = (TextView) bindings[1];
                    // The constructor takes the close image before the rules text, the reverse of
                    // their slots.
                    RulesDialogBinding binding = new RulesDialogBinding(null, view, closeImage, rulesText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 120:
                {
                    if (!"layout/dialog_send_gift_for_unlock_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_send_gift_for_unlock is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GiftDialogBinding.sViewsWithIds;
                    // The count 7 covers slots 0 to 6. The root at slot 0 is also passed as a
                    // field here.
                    Object[] bindings = ViewDataBinding.W(view, 7, null, GiftDialogBinding.sViewsWithIds);
                    ImageView giftImage = (ImageView) bindings[3];
                    TextView giftNameText = (TextView) bindings[4];
                    TextView priceText = (TextView) bindings[5];
                    // The root is kept as a field, so its tag is cleared through the field instead
                    // of through a cast of slot 0.
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    ImageView closeImage = (ImageView) bindings[6];
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    LinearLayout giftLayout = (LinearLayout) bindings[2];
                    // The arguments run image, name, price, root, close, content, gift layout.
                    // This is not the slot order.
                    GiftDialogBinding binding = new GiftDialogBinding(null, view, giftImage, giftNameText, priceText, rootLayout, closeImage, contentLayout, giftLayout);
                    binding.mDirtyFlags = -1L;
                    // Because the root is a field, this is the only tag cleared in this case.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 121:
                if (!"layout/dialog_share_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for dialog_share is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The share layout maps to TabBarBinding by index alone and is set up only by its
                // constructor.
                return new TabBarBinding(view);
            case 122:
                {
                    if (!"layout/dialog_skip_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_skip is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TitleBarBinding.sViewsWithIds;
                    // The count 4 covers slots 0 to 3. The skip text at slot 3 is the highest.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, TitleBarBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    TextView skipText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    TitleBarBinding binding = new TitleBarBinding(null, view, messageText, skipText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 123:
                {
                    if (!"layout/dialog_star_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_star is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = StarDialogBinding.sViewsWithIds;
                    // The count 6 covers slots 0 to 5. The root is a ConstraintLayout, cast at the
                    // tag clearing below.
                    Object[] bindings = ViewDataBinding.W(view, 6, null, StarDialogBinding.sViewsWithIds);
                    // Slot 1 is taken as a plain View, so its layout type can change without
                    // touching this cast.
                    View backgroundView = (View) bindings[1];
                    ImageView starImage = (ImageView) bindings[2];
                    TextView messageText = (TextView) bindings[4];
                    TextView confirmText = (TextView) bindings[5];
                    TextView titleText = (TextView) bindings[3];
                    StarDialogBinding binding = new StarDialogBinding(null, view, backgroundView, starImage, messageText, confirmText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 124:
                {
                    if (!"layout/dialog_star_info_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_star_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ReportConfirmBinding.sViewsWithIds;
                    // The count 9 covers slots 0 to 8. Slot 5 is a FrameLayout among TextViews, so
                    // its layout type must stay a FrameLayout.
                    Object[] bindings = ViewDataBinding.W(view, 9, null, ReportConfirmBinding.sViewsWithIds);
                    TextView titleText = (TextView) bindings[1];
                    TextView descriptionText = (TextView) bindings[3];
                    TextView subtitleText = (TextView) bindings[2];
                    FrameLayout contentLayout = (FrameLayout) bindings[5];
                    TextView cancelText = (TextView) bindings[7];
                    TextView noticeText = (TextView) bindings[4];
                    TextView confirmText = (TextView) bindings[8];
                    TextView tipText = (TextView) bindings[6];
                    // Nine views plus null and root. Argument order is by field, not slot: title
                    // 1, description 3, subtitle 2, content 5, and so on.
                    ReportConfirmBinding binding = new ReportConfirmBinding(null, view, titleText, descriptionText, subtitleText, contentLayout, cancelText, noticeText, confirmText, tipText);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 125:
                {
                    if (!"layout/dialog_tip_create_account_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_tip_create_account is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LoginDialogBinding.sViewsWithIds;
                    // The count 5 covers slots 0 to 4, with the title at slot 1 and the confirm
                    // text at slot 4.
                    Object[] bindings = ViewDataBinding.W(view, 5, null, LoginDialogBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    TextView cancelText = (TextView) bindings[3];
                    TextView confirmText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    LoginDialogBinding binding = new LoginDialogBinding(null, view, messageText, cancelText, confirmText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 126:
                {
                    if (!"layout/dialog_unblock_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_unblock is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmDialogBinding3.sViewsWithIds;
                    // The count 3 covers slots 0 to 2. Cancel at slot 1 and confirm at slot 2 are
                    // passed in slot order.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, ConfirmDialogBinding3.sViewsWithIds);
                    TextView cancelText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[2];
                    ConfirmDialogBinding3 binding = new ConfirmDialogBinding3(null, view, cancelText, confirmText);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 127:
                {
                    if (!"layout/dialog_verify_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_verify is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogVerifyBinding.sViewsWithIds;
                    // Message at slot 1, confirm at slot 2. The constructor takes confirm first.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, DialogVerifyBinding.sViewsWithIds);
                    TextView confirmText = (TextView) bindings[2];
                    TextView messageText = (TextView) bindings[1];
                    DialogVerifyBinding binding = new DialogVerifyBinding(null, view, confirmText, messageText);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 128:
                {
                    if (!"layout/dialog_video_chat_close_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_video_chat_close is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ButtonsDialogBinding.sViewsWithIds;
                    // Both actions are Buttons here, not TextViews. Cancel is at slot 1 and
                    // confirm at slot 2, passed confirm first.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, ButtonsDialogBinding.sViewsWithIds);
                    Button confirmButton = (Button) bindings[2];
                    Button cancelButton = (Button) bindings[1];
                    ButtonsDialogBinding binding = new ButtonsDialogBinding(null, view, confirmButton, cancelButton);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 129:
                {
                    if (!"layout/dialog_video_insufficient_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_video_insufficient is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmDialogBinding5.sViewsWithIds;
                    // The count 6 covers slots 0 to 5. The buttons at slots 4 and 5 are cast but
                    // the constructor takes only the two texts.
                    Object[] bindings = ViewDataBinding.W(view, 6, null, ConfirmDialogBinding5.sViewsWithIds);
                    Button cancelButton = (Button) bindings[4];
                    Button confirmButton = (Button) bindings[5];
                    ImageView iconImage = (ImageView) bindings[1];
                    TextView messageText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    // Only message and title are passed. A cast that fails on slots 1, 4 or 5
                    // still throws before this line.
                    ConfirmDialogBinding5 binding = new ConfirmDialogBinding5(null, view, messageText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 130:
                {
                    if (!"layout/dialog_video_vip_subscribe_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_video_vip_subscribe is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = VipLearnMoreBinding.sViewsWithIds;
                    // The count 6 covers slots 0 to 5, and the root at slot 0 is a CardView.
                    Object[] bindings = ViewDataBinding.W(view, 6, null, VipLearnMoreBinding.sViewsWithIds);
                    ImageView closeImage = (ImageView) bindings[3];
                    ImageView headerImage = (ImageView) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[4];
                    RelativeLayout headerLayout = (RelativeLayout) bindings[1];
                    TextView learnMoreText = (TextView) bindings[5];
                    // Three views are passed: close, list, learn-more text. The cast header views
                    // at slots 1 and 2 are not among them.
                    VipLearnMoreBinding binding = new VipLearnMoreBinding(null, view, closeImage, recyclerView, learnMoreText);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 131:
                {
                    if (!"layout/dialog_video_vip_subscribe_success_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_video_vip_subscribe_success is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = VipDialogBinding.sViewsWithIds;
                    // The count 6 covers slots 0 to 5. The confirm button sits at slot 1, ahead of
                    // the texts.
                    Object[] bindings = ViewDataBinding.W(view, 6, null, VipDialogBinding.sViewsWithIds);
                    ImageView iconImage = (ImageView) bindings[3];
                    RelativeLayout headerLayout = (RelativeLayout) bindings[2];
                    TextView titleText = (TextView) bindings[4];
                    TextView messageText = (TextView) bindings[5];
                    StateAnimatorButton confirmButton = (StateAnimatorButton) bindings[1];
                    VipDialogBinding binding = new VipDialogBinding(null, view, iconImage, titleText, messageText, confirmButton);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    // Besides the root, the confirm button at slot 1 also has its tag cleared,
                    // through its field.
                    binding.confirmButton.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 132:
                {
                    if (!"layout/dialog_vip_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_vip is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = IntroPagerBinding.sIncludes;
                    // Both tables are passed, and the count 9 covers slots 0 to 8. Slot 2 is a
                    // binding, not a view.
                    Object[] bindings = ViewDataBinding.W(view, 9, IntroPagerBinding.sIncludes, IntroPagerBinding.sViewsWithIds);
                    ContainerBinding3 containerBinding = (ContainerBinding3) bindings[2];
                    CircleIndicatorEx indicator = (CircleIndicatorEx) bindings[5];
                    ImageView closeImage = (ImageView) bindings[4];
                    ProgressBar loadingBar = (ProgressBar) bindings[8];
                    RecyclerView recyclerView = (RecyclerView) bindings[7];
                    WrapContentViewPager pager = (WrapContentViewPager) bindings[3];
                    ViewSwitcher switcher = (ViewSwitcher) bindings[6];
                    // The arguments run container binding, indicator, close, list, pager,
                    // switcher. Slots 6 and 8 are cast but only slot 6 is passed.
                    IntroPagerBinding binding = new IntroPagerBinding(null, view, containerBinding, indicator, closeImage, recyclerView, pager, switcher);
                    binding.mDirtyFlags = -1L;
                    // Back-link from the included container to this binding, skipped when slot 2
                    // is null.
                    ViewDataBinding included = binding.includedContainer;
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    ((CardView) bindings[0]).setTag(null);
                    ((FrameLayout) bindings[1]).setTag(null);
                    // Slots 0 and 1 are cleared before this call, the CardView root and the
                    // FrameLayout inside it.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 133:
                {
                    if (!"layout/dialog_vip_gift_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_vip_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CoinRewardDialogBinding.sViewsWithIds;
                    // The count 5 covers slots 0 to 4. The button at slot 3 precedes the close
                    // image at slot 4.
                    Object[] bindings = ViewDataBinding.W(view, 5, null, CoinRewardDialogBinding.sViewsWithIds);
                    Button confirmButton = (Button) bindings[3];
                    ImageView closeImage = (ImageView) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    // Root view first and null last, as in cases 114 and 116. The button precedes
                    // the close image.
                    CoinRewardDialogBinding binding = new CoinRewardDialogBinding(view, confirmButton, closeImage, messageText, titleText, null);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 134:
                {
                    if (!"layout/dialog_yes_no_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_yes_no is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmDialogBinding7.sViewsWithIds;
                    // The count 5 covers slots 0 to 4. The no button is at slot 3 and the yes
                    // button at slot 4.
                    Object[] bindings = ViewDataBinding.W(view, 5, null, ConfirmDialogBinding7.sViewsWithIds);
                    Button noButton = (Button) bindings[3];
                    TextView messageText = (TextView) bindings[2];
                    Button yesButton = (Button) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    // Root first, null last. Both buttons come before the two texts in the
                    // arguments.
                    ConfirmDialogBinding7 binding = new ConfirmDialogBinding7(view, noButton, yesButton, messageText, titleText, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 135:
                {
                    if (!"layout/exit_fill_user_dialog_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for exit_fill_user_dialog is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ButtonDialogBinding.sViewsWithIds;
                    // The count 7 covers slots 0 to 6. Slots 3 and 6 are plain Views used as
                    // dividers, so any view type fits there.
                    Object[] bindings = ViewDataBinding.W(view, 7, null, ButtonDialogBinding.sViewsWithIds);
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    TextView cancelText = (TextView) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    View divider = (View) bindings[3];
                    TextView confirmText = (TextView) bindings[5];
                    View buttonDivider = (View) bindings[6];
                    // The content layout at slot 1 is cast but not passed. The remaining five
                    // views go in slot order 4, 2, 3, 5, 6.
                    ButtonDialogBinding binding = new ButtonDialogBinding(null, view, cancelText, messageText, divider, confirmText, buttonDivider);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 136:
                {
                    if (!"layout/feedback_tips_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for feedback_tips is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FeedbackBinding.sViewsWithIds;
                    // The count 2 covers only the root and the tips text. This is the smallest
                    // layout in this range, along with case 150.
                    Object[] bindings = ViewDataBinding.W(view, 2, null, FeedbackBinding.sViewsWithIds);
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    TextView tipsText = (TextView) bindings[1];
                    // The root at slot 0 is passed as a field, so its tag is cleared through the
                    // field below.
                    FeedbackBinding binding = new FeedbackBinding(null, view, rootLayout, tipsText);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 137:
                if (!"layout/fix_image_item_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for fix_image_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The image item layout maps to ImageButtonBinding by index alone and is set up
                // only by its constructor.
                return new ImageButtonBinding(view);
            case 138:
                {
                    if (!"layout/fragment_anchor_list_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_anchor_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = OrvListBinding.sViewsWithIds;
                    // The count 8 covers slots 0 to 7. The four tab texts hold slots 1 to 4, ahead
                    // of the divider and list.
                    Object[] bindings = ViewDataBinding.W(view, 8, null, OrvListBinding.sViewsWithIds);
                    View divider = (View) bindings[5];
                    EmptyView emptyView = (EmptyView) bindings[7];
                    OneRecyclerView recyclerView = (OneRecyclerView) bindings[6];
                    TextView thirdTab = (TextView) bindings[3];
                    TextView fourthTab = (TextView) bindings[4];
                    TextView secondTab = (TextView) bindings[2];
                    TextView firstTab = (TextView) bindings[1];
                    // The tabs are passed third, fourth, second, first, matching slots 3, 4, 2, 1.
                    OrvListBinding binding = new OrvListBinding(null, view, divider, emptyView, recyclerView, thirdTab, fourthTab, secondTab, firstTab);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 139:
                {
                    if (!"layout/fragment_anchor_list_star_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_anchor_list_star is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentAnchorListStarBinding.sViewsWithIds;
                    // The count 3 covers slots 0 to 2. The list at slot 1 precedes the empty view
                    // at slot 2.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, FragmentAnchorListStarBinding.sViewsWithIds);
                    EmptyView emptyView = (EmptyView) bindings[2];
                    OneRecyclerView recyclerView = (OneRecyclerView) bindings[1];
                    FragmentAnchorListStarBinding binding = new FragmentAnchorListStarBinding(null, view, emptyView, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 140:
                {
                    if (!"layout/fragment_anchor_video_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_anchor_video is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = VideoPlayerBinding.sViewsWithIds;
                    // The count 6 covers slots 0 to 5. The video view is at slot 1 and the table
                    // at slot 5.
                    Object[] bindings = ViewDataBinding.W(view, 6, null, VideoPlayerBinding.sViewsWithIds);
                    TableLayout infoTable = (TableLayout) bindings[5];
                    ImageView coverImage = (ImageView) bindings[2];
                    FrameLayout controlLayout = (FrameLayout) bindings[3];
                    ProgressBar loadingBar = (ProgressBar) bindings[4];
                    ExoVideoView videoView = (ExoVideoView) bindings[1];
                    // Four views are passed. The table at slot 5 is cast but not among them, so a
                    // wrong type there still throws.
                    VideoPlayerBinding binding = new VideoPlayerBinding(null, view, coverImage, controlLayout, loadingBar, videoView);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 141:
                {
                    if (!"layout/fragment_connecting_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_connecting is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentConnectingBinding.sViewsWithIds;
                    // The count 24 covers slots 0 to 23. Slot 23, the close image, is the highest.
                    // Any new view in this layout shifts the count and likely several slots.
                    Object[] bindings = ViewDataBinding.W(view, 24, null, FragmentConnectingBinding.sViewsWithIds);
                    View divider = (View) bindings[16];
                    LinearLayout bottomLayout = (LinearLayout) bindings[18];
                    ConstraintLayout infoLayout = (ConstraintLayout) bindings[2];
                    View maskView = (View) bindings[5];
                    // Slot 1 must be a StateAnimatorRoundedImageView. It is also one of the two
                    // views whose tag is cleared.
                    StateAnimatorRoundedImageView avatarView = (StateAnimatorRoundedImageView) bindings[1];
                    ImageView countryImage = (ImageView) bindings[3];
                    ImageView genderImage = (ImageView) bindings[10];
                    ImageView closeImage = (ImageView) bindings[23];
                    ImageView frameImage = (ImageView) bindings[4];
                    LinearLayout nameLayout = (LinearLayout) bindings[6];
                    LinearLayout tagLayout = (LinearLayout) bindings[9];
                    LinearLayout priceLayout = (LinearLayout) bindings[14];
                    MarqueeTextView marqueeText = (MarqueeTextView) bindings[17];
                    SwitchBox switchBox = (SwitchBox) bindings[20];
                    TextView cancelText = (TextView) bindings[22];
                    TextView ageText = (TextView) bindings[12];
                    TextView nameText = (TextView) bindings[7];
                    TextView switchText = (TextView) bindings[21];
                    TextView tipText = (TextView) bindings[19];
                    TextView genderText = (TextView) bindings[11];
                    TextView countryText = (TextView) bindings[8];
                    TextView priceText = (TextView) bindings[15];
                    TextView statusText = (TextView) bindings[13];
                    // Twenty-three constructor arguments in field order, not slot order. Some cast
                    // slots, such as the frame image and price layout, are not passed, so check
                    // each argument by name when the layout changes.
                    FragmentConnectingBinding binding = new FragmentConnectingBinding(null, view, divider, bottomLayout, infoLayout, maskView, avatarView, countryImage, genderImage, closeImage, nameLayout,
                            tagLayout, marqueeText, switchBox, cancelText, ageText, nameText, switchText, tipText, genderText, countryText, priceText, statusText);
                    binding.mDirtyFlags = -1L;
                    // Besides the root, only the avatar view has its tag cleared. Every other view
                    // here keeps its tag.
                    binding.avatarView.setTag(null);
                    ((RevealFrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 142:
                {
                    if (!"layout/fragment_conversation_list_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_conversation_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = EmptyListBinding4.sViewsWithIds;
                    // The count 6 covers slots 0 to 5. The refresh layout at slot 4 wraps the list
                    // at slot 5.
                    Object[] bindings = ViewDataBinding.W(view, 6, null, EmptyListBinding4.sViewsWithIds);
                    View divider = (View) bindings[2];
                    EmptyView emptyView = (EmptyView) bindings[3];
                    RecyclerView recyclerView = (RecyclerView) bindings[5];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    EmptyListBinding4 binding = new EmptyListBinding4(null, view, divider, emptyView, recyclerView, refreshLayout, titleText);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 143:
                {
                    if (!"layout/fragment_daily_report_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_daily_report is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ContainerBinding.sViewsWithIds;
                    // The count 2 covers the root and one container at slot 1.
                    Object[] bindings = ViewDataBinding.W(view, 2, null, ContainerBinding.sViewsWithIds);
                    LinearLayout containerLayout = (LinearLayout) bindings[1];
                    // This constructor takes the root view, 0 and null. It is the only case here
                    // that passes no looked-up views.
                    ContainerBinding binding = new ContainerBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 144:
                {
                    if (!"layout/fragment_delete_account_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_delete_account is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CoinsInfoBinding.sViewsWithIds;
                    // The count 25 covers slots 0 to 24, the largest lookup in this range. The
                    // delete text at slot 24 is the highest.
                    Object[] bindings = ViewDataBinding.W(view, 25, null, CoinsInfoBinding.sViewsWithIds);
                    ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
                    TextView deleteText = (TextView) bindings[24];
                    ConstraintLayout bottomLayout = (ConstraintLayout) bindings[23];
                    ConstraintLayout reasonLayout = (ConstraintLayout) bindings[4];
                    ConstraintLayout optionsLayout = (ConstraintLayout) bindings[10];
                    ImageView backImage = (ImageView) bindings[2];
                    ImageView warningImage = (ImageView) bindings[7];
                    // The four options each use three consecutive slots: layout, label, text. For
                    // example, the first option is 11, 12, 13 and the fourth is 20, 21, 22.
                    LinearLayout firstOption = (LinearLayout) bindings[11];
                    LinearLayout secondOption = (LinearLayout) bindings[14];
                    LinearLayout thirdOption = (LinearLayout) bindings[17];
                    LinearLayout fourthOption = (LinearLayout) bindings[20];
                    TextView titleText = (TextView) bindings[3];
                    TextView warningText = (TextView) bindings[9];
                    TextView firstOptionText = (TextView) bindings[13];
                    TextView secondOptionText = (TextView) bindings[16];
                    TextView thirdOptionText = (TextView) bindings[19];
                    TextView fourthOptionText = (TextView) bindings[22];
                    TextView subtitleText = (TextView) bindings[6];
                    TextView noticeText = (TextView) bindings[8];
                    TextView headerText = (TextView) bindings[5];
                    TextView firstOptionLabel = (TextView) bindings[12];
                    TextView secondOptionLabel = (TextView) bindings[15];
                    TextView thirdOptionLabel = (TextView) bindings[18];
                    TextView fourthOptionLabel = (TextView) bindings[21];
                    // Eighteen arguments. The option layouts and several containers are cast but
                    // not passed, so their casts still guard the layout's view types.
                    CoinsInfoBinding binding = new CoinsInfoBinding(null, view, headerLayout, deleteText, backImage, titleText, warningText, firstOptionText, secondOptionText, thirdOptionText, fourthOptionText,
                            subtitleText, noticeText, headerText, firstOptionLabel, secondOptionLabel, thirdOptionLabel, fourthOptionLabel);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 145:
                {
                    if (!"layout/fragment_fill_age_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_fill_age is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = EditProfileBinding.sViewsWithIds;
                    // The count 15 covers slots 0 to 14. The progress bar at slot 14 is the
                    // highest.
                    Object[] bindings = ViewDataBinding.W(view, 15, null, EditProfileBinding.sViewsWithIds);
                    TextView genderLabel = (TextView) bindings[11];
                    ImageView cameraImage = (ImageView) bindings[5];
                    TextView maleText = (TextView) bindings[12];
                    TextView femaleText = (TextView) bindings[10];
                    EditText nameInput = (EditText) bindings[6];
                    TextView nameHint = (TextView) bindings[7];
                    ImageView backImage = (ImageView) bindings[1];
                    ConstraintLayout genderLayout = (ConstraintLayout) bindings[13];
                    TextView ageText = (TextView) bindings[8];
                    ProgressBar progressBar = (ProgressBar) bindings[14];
                    TextView titleText = (TextView) bindings[2];
                    TextView ageHint = (TextView) bindings[9];
                    TextView subtitleText = (TextView) bindings[3];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[4];
                    // Fourteen arguments in field order. The camera image and progress bar are
                    // cast but not passed.
                    EditProfileBinding binding = new EditProfileBinding(null, view, genderLabel, maleText, femaleText, nameInput, nameHint, backImage, genderLayout, ageText, titleText,
                            ageHint, subtitleText, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 146:
                {
                    if (!"layout/fragment_game_center_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_game_center is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GameCenterBinding.sViewsWithIds;
                    // The count 6 covers slots 0 to 5. Slot 4 is a WebView and slot 1 a HeadView,
                    // both checked by cast.
                    Object[] bindings = ViewDataBinding.W(view, 6, null, GameCenterBinding.sViewsWithIds);
                    WebView webView = (WebView) bindings[4];
                    TextView titleText = (TextView) bindings[2];
                    HeadView headView = (HeadView) bindings[1];
                    EmptyView emptyView = (EmptyView) bindings[5];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[3];
                    GameCenterBinding binding = new GameCenterBinding(null, view, webView, titleText, headView, emptyView, refreshLayout);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 147:
                {
                    if (!"layout/fragment_gift_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PagerIndicatorBinding.sViewsWithIds;
                    // The count 3 covers slots 0 to 2. The pager at slot 1 precedes the indicator
                    // at slot 2 and is passed after it.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, PagerIndicatorBinding.sViewsWithIds);
                    CircleIndicator indicator = (CircleIndicator) bindings[2];
                    RtlViewPager pager = (RtlViewPager) bindings[1];
                    PagerIndicatorBinding binding = new PagerIndicatorBinding(null, view, indicator, pager);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 148:
                {
                    if (!"layout/fragment_history_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_history is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = HistoryPagerBinding.sViewsWithIds;
                    // The count 3 covers slots 0 to 2, with the tabs at slot 1 and the pager at
                    // slot 2.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, HistoryPagerBinding.sViewsWithIds);
                    RtlViewPager pager = (RtlViewPager) bindings[2];
                    TabLayout tabLayout = (TabLayout) bindings[1];
                    // This constructor takes the root view, then null, then tabs and pager. That
                    // order is unique among the cases here.
                    HistoryPagerBinding binding = new HistoryPagerBinding(view, null, tabLayout, pager);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 149:
                {
                    if (!"layout/fragment_illegal_name_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_illegal_name is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TwoButtonBinding2.sViewsWithIds;
                    // The count 3 covers slots 0 to 2, with the root a CardView.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, TwoButtonBinding2.sViewsWithIds);
                    TextView cancelText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[2];
                    TwoButtonBinding2 binding = new TwoButtonBinding2(null, view, cancelText, confirmText);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 150:
                {
                    if (!"layout/fragment_image_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_image is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ImageOnlyBinding2.sViewsWithIds;
                    // The count 2 covers the root and the single image at slot 1.
                    Object[] bindings = ViewDataBinding.W(view, 2, null, ImageOnlyBinding2.sViewsWithIds);
                    ImageView imageView = (ImageView) bindings[1];
                    ImageOnlyBinding2 binding = new ImageOnlyBinding2(null, view, imageView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Indices with no case in this method, including any below 101 or above 150, return
            // null without checking the tag.
            default:
                return null;
        }
    }
}
