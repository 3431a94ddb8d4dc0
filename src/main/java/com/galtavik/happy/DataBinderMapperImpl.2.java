package com.galtavik.happy;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galtavik.happy.module.billing.ui.support.ShowSupportView;
import com.galtavik.happy.module.chat.content.adapter.TranslationStateView;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.random.QcBottomView;
import com.galtavik.happy.random.QcHomeViewPager;
import com.galtavik.happy.random.QmTransition;
import com.galtavik.happy.ui.widgets.CityGroupView;
import com.galtavik.happy.ui.widgets.ClearEditText;
import com.galtavik.happy.ui.widgets.CountDownView;
import com.galtavik.happy.ui.widgets.EmptyDataView;
import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.ui.widgets.EnhanceBottomNavigationViewEx;
import com.galtavik.happy.ui.widgets.FixHorScrollRecyclerView;
import com.galtavik.happy.ui.widgets.HeadView;
import com.galtavik.happy.ui.widgets.MultiLayerImageView;
import com.galtavik.happy.ui.widgets.ShimmerFrameLayout;
import com.galtavik.happy.ui.widgets.Toolbar;
import com.galtavik.happy.ui.widgets.UserItemView;
import com.galtavik.happy.ui.widgets.animatedbutton.SelectableButtonLayout;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorImageView;

import app.databinding.AboutUsBinding;
import bindings.ActivityChatTimeBinding;
import bindings.ActivityDeleteAccountBinding;
import bindings.ActivityDisplayPictureBinding;
import bindings.ActivityFillAgeBinding;
import bindings.ActivityNewHomeBinding;
import bindings.ActivitySelectCountryBinding;
import app.databinding.BeautySettingsBinding;
import app.databinding.BillingBinding;
import app.databinding.BillingBindingImpl;
import app.databinding.BindPhoneBinding;
import app.databinding.BindPhoneTransparentBinding;
import app.databinding.CameraBinding;
import app.databinding.CameraPreviewBinding2;
import app.databinding.ChatCoinsBinding;
import app.databinding.ChatContentBinding;
import app.databinding.ChatHeaderBinding;
import bindings.ChatItemMsgPlanBinding;
import bindings.ChatItemReceiverChatInviteBinding;
import bindings.ChatItemReceiverDemandGiftBinding;
import app.databinding.ContactUsBinding;
import app.databinding.CountryPickerBinding;
import app.databinding.EditTextLimitBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.GameHomeBinding;
import app.databinding.GameWebBinding;
import app.databinding.GiftItemBinding;
import app.databinding.GreetAnchorBinding;
import bindings.IncludedLayoutBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.LoginBinding2;
import app.databinding.LuckyWheelBinding;
import app.databinding.MatchBinding3;
import app.databinding.PrimeActivityBinding;
import app.databinding.PrimeCoinsBinding;
import app.databinding.PrizeDialogBinding;
import app.databinding.QcHomeBinding2;
import app.databinding.ReceiverBinding;
import app.databinding.JalteViaActivityBinding;
import app.databinding.ReportImageBinding;
import app.databinding.ReportListBinding;
import app.databinding.SettingActivityBinding;
import app.databinding.ShimmerBinding;
import app.databinding.ToolbarDatesBinding;
import app.databinding.ToolbarGroupBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.TransitionBinding2;
import app.databinding.ViewPagerBinding;
import app.databinding.WebViewBinding;
import text.StringConcat;

/**
 * Maps a layout index to a new binding for an inflated root view. Each case first checks the
 * root's tag against the one layout string it accepts. It then reads the tagged views, builds the
 * binding, sets its dirty flags and clears the tags it used. Only indexes 1 through 50 are
 * handled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for the given internal layout index after checking the root view's tag.
     * Returns null for indexes outside this range.
     */
    public static ViewDataBinding createBinding(View view, int layoutIndex, Object tag) {
        // Each case number is tied to one layout string. If an index is paired with the wrong
        // layout, the tag check throws instead of building a mismatched binding. 0, negative
        // indexes and anything above 50 reach the default branch.
        switch (layoutIndex) {
            case 1:
                {
                    // The tag must equal this exact string. A null tag also fails, since equals on
                    // a string literal returns false for null. The check runs before any view is
                    // read or cast, so a wrong layout stops here.
                    if (!"layout/activity_about_us_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_about_us is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = AboutUsBinding.sViewsWithIds;
                    // The count 7 is one more than the highest slot read below (6), and slot 0 is
                    // the root. No includes table is passed; only activity_payment_history and
                    // activity_upi_layout pass one.
                    Object[] boundViews = ViewDataBinding.W(view, 7, null, AboutUsBinding.sViewsWithIds);
                    // Each cast must match the view type at that slot of the layout, or it throws
                    // ClassCastException. The local names follow slot numbers, not constructor
                    // order.
                    RecyclerView recyclerView = (RecyclerView) boundViews[6];
                    ImageView imageView = (ImageView) boundViews[3];
                    LinearLayout layout = (LinearLayout) boundViews[2];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView5 = (TextView) boundViews[5];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    // Arguments go by constructor position, not slot order: slot 6 comes first
                    // here, and the Toolbar from slot 1 comes last.
                    AboutUsBinding binding = new AboutUsBinding(null, view, recyclerView, imageView, textView4, textView5, toolbar);
                    // -1L has all 64 bits set, so every bit of mDirtyFlags starts set. Every case
                    // that builds a slot array does this before f0 and R.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    // The root's tag is cleared just above, after the binding exists and before f0
                    // runs with the same root view. Every multi-step case keeps this order.
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 2:
                {
                    // This case accepts activity_activity_page even though the binding class is
                    // ChatHeaderBinding. The tag string, not the class name, decides which layout
                    // the case matches.
                    if (!"layout/activity_activity_page_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_activity_page is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatHeaderBinding.sViewsWithIds;
                    // 9 slots, 0 through 8. The root at slot 0 is cast to FrameLayout when its tag
                    // is cleared below.
                    Object[] boundViews = ViewDataBinding.W(view, 9, null, ChatHeaderBinding.sViewsWithIds);
                    Space space6 = (Space) boundViews[6];
                    WebView webView = (WebView) boundViews[5];
                    Space space1 = (Space) boundViews[1];
                    MessageChatHeader header = (MessageChatHeader) boundViews[2];
                    ProgressBar progressBar = (ProgressBar) boundViews[7];
                    ImageView imageView = (ImageView) boundViews[3];
                    EmptyView emptyView = (EmptyView) boundViews[8];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[4];
                    // Eight views go in by position. The two Space views from slots 6 and 1 are
                    // not interchangeable here.
                    ChatHeaderBinding binding = new ChatHeaderBinding(null, view, space6, webView, space1, header, progressBar, imageView, emptyView, refreshLayout);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 3:
                {
                    if (!"layout/activity_base_fragment_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_base_fragment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ReportImageBinding.sViewsWithIds;
                    // 4 slots, 0 through 3. Only slots 2 and 3 are passed to the constructor.
                    Object[] boundViews = ViewDataBinding.W(view, 4, null, ReportImageBinding.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) boundViews[1];
                    ImageView imageView2 = (ImageView) boundViews[2];
                    ImageView imageView3 = (ImageView) boundViews[3];
                    ReportImageBinding binding = new ReportImageBinding(null, view, imageView2, imageView3);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 4:
                {
                    if (!"layout/activity_billing_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_billing is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = BillingBinding.sViewsWithIds;
                    // 8 slots, 0 through 7. The constructor order here is 3, 2, 6, 7, 1, 4.
                    Object[] boundViews = ViewDataBinding.W(view, 8, null, BillingBinding.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) boundViews[3];
                    MessageChatHeader header = (MessageChatHeader) boundViews[2];
                    TextView textView = (TextView) boundViews[6];
                    CountDownView countDownView = (CountDownView) boundViews[7];
                    ImageView imageView5 = (ImageView) boundViews[5];
                    FixHorScrollRecyclerView recyclerView = (FixHorScrollRecyclerView) boundViews[1];
                    ImageView imageView4 = (ImageView) boundViews[4];
                    BillingBinding binding = new BillingBinding(null, view, layout, header, textView, countDownView, recyclerView, imageView4);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 5:
                {
                    if (!"layout/activity_bind_phone_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_bind_phone is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = BindPhoneBinding.sViewsWithIds;
                    // 14 slots, 0 through 13, the largest count here after beauty_layout's 16.
                    Object[] boundViews = ViewDataBinding.W(view, 14, null, BindPhoneBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[6];
                    CardView cardView = (CardView) boundViews[3];
                    View lineView = (View) boundViews[9];
                    Space space = (Space) boundViews[1];
                    MessageChatHeader header = (MessageChatHeader) boundViews[2];
                    ImageView imageView = (ImageView) boundViews[7];
                    TextView textView5 = (TextView) boundViews[5];
                    TextView textView12 = (TextView) boundViews[12];
                    Group group = (Group) boundViews[13];
                    TextView textView11 = (TextView) boundViews[11];
                    TextView textView10 = (TextView) boundViews[10];
                    TextView textView8 = (TextView) boundViews[8];
                    TextView textView4 = (TextView) boundViews[4];
                    // Thirteen arguments follow the view, in constructor order. Slot 13 (the
                    // Group) sits between slots 12 and 11, so keep the order exactly as written.
                    BindPhoneBinding binding = new BindPhoneBinding(null, view, layout, cardView, lineView, header, textView5, textView12, group, textView11, textView10, textView8,
                            textView4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 6:
                // This case reads no slot array here. The tag check is the only step before the
                // constructor receives the root view.
                if (!"layout/activity_bind_phone_transparent_0".equals(tag)) {
                    String message = StringConcat.prefixed(tag, "The tag for activity_bind_phone_transparent is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // No dirty-flag reset, tag clearing, f0 or R happens in this method for this
                // binding.
                return new BindPhoneTransparentBinding(view);
            case 7:
                {
                    if (!"layout/activity_buy_coins_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_buy_coins is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatCoinsBinding.sViewsWithIds;
                    // 8 slots, 0 through 7. ShowSupportView is read from slot 7.
                    Object[] boundViews = ViewDataBinding.W(view, 8, null, ChatCoinsBinding.sViewsWithIds);
                    CountDownView countDownView = (CountDownView) boundViews[6];
                    MessageChatHeader header = (MessageChatHeader) boundViews[2];
                    LinearLayout layout = (LinearLayout) boundViews[1];
                    TextView textView3 = (TextView) boundViews[3];
                    ShowSupportView supportView = (ShowSupportView) boundViews[7];
                    RecyclerView recyclerView = (RecyclerView) boundViews[4];
                    TextView textView5 = (TextView) boundViews[5];
                    ChatCoinsBinding binding = new ChatCoinsBinding(null, view, countDownView, header, textView3, supportView, recyclerView, textView5);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 8:
                {
                    if (!"layout/activity_chat_time_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_chat_time is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityChatTimeBinding.sViewsWithIds;
                    // 6 slots. Four UserItemViews come from slots 2 to 5 and are passed in the
                    // order 2, 4, 5, 3.
                    Object[] boundViews = ViewDataBinding.W(view, 6, null, ActivityChatTimeBinding.sViewsWithIds);
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    UserItemView userItem2 = (UserItemView) boundViews[2];
                    UserItemView userItem4 = (UserItemView) boundViews[4];
                    UserItemView userItem5 = (UserItemView) boundViews[5];
                    UserItemView userItem3 = (UserItemView) boundViews[3];
                    ActivityChatTimeBinding binding = new ActivityChatTimeBinding(null, view, toolbar, userItem2, userItem4, userItem5, userItem3);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 9:
                {
                    if (!"layout/activity_contact_us_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_contact_us is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ContactUsBinding.sViewsWithIds;
                    Object[] boundViews = ViewDataBinding.W(view, 6, null, ContactUsBinding.sViewsWithIds);
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView3 = (TextView) boundViews[3];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView5 = (TextView) boundViews[5];
                    // This constructor takes the view first and the null in sixth place, unlike
                    // most cases here. The Toolbar from slot 1 goes last.
                    ContactUsBinding binding = new ContactUsBinding(view, textView2, textView3, textView4, textView5, null, toolbar);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 10:
                {
                    if (!"layout/activity_container_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_container is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Only one slot, the root at index 0. It is cast to FrameLayout straight from
                    // the returned array, and no views-with-ids table is passed.
                    FrameLayout layout = (FrameLayout) ViewDataBinding.W(view, 1, null, null)[0];
                    // The trailing constant is 0 here. The same class is built with 1 for
                    // activity_live and 2 for activity_rank, and that constant is the only
                    // difference between the three cases.
                    FrameLayoutBinding binding = new FrameLayoutBinding(null, view, layout, 0);
                    binding.mDirtyFlags = -1L;
                    // The root's tag is cleared through the rootLayout field, not through the slot
                    // array.
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 11:
                {
                    if (!"layout/activity_delete_account_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_delete_account is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityDeleteAccountBinding.sViewsWithIds;
                    // 2 slots. Slot 0 must be a ConstraintLayout for the tag clearing below.
                    Object[] boundViews = ViewDataBinding.W(view, 2, null, ActivityDeleteAccountBinding.sViewsWithIds);
                    FrameLayout layout = (FrameLayout) boundViews[1];
                    // The constructor takes the root view, 0 and null, with no views from the slot
                    // array. activity_message_chat uses the same argument form.
                    ActivityDeleteAccountBinding binding = new ActivityDeleteAccountBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 12:
                {
                    if (!"layout/activity_display_picture_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_display_picture is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityDisplayPictureBinding.sViewsWithIds;
                    // 2 slots. The ImageView in slot 1 is the only view passed on.
                    Object[] boundViews = ViewDataBinding.W(view, 2, null, ActivityDisplayPictureBinding.sViewsWithIds);
                    ImageView imageView = (ImageView) boundViews[1];
                    ActivityDisplayPictureBinding binding = new ActivityDisplayPictureBinding(null, view, imageView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 13:
                {
                    if (!"layout/activity_fill_age_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_fill_age is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityFillAgeBinding.sViewsWithIds;
                    // 3 slots. Slot 1 is read as a plain View, so any view type fits there.
                    Object[] boundViews = ViewDataBinding.W(view, 3, null, ActivityFillAgeBinding.sViewsWithIds);
                    FrameLayout layout = (FrameLayout) boundViews[2];
                    View placeholderView = (View) boundViews[1];
                    ActivityFillAgeBinding binding = new ActivityFillAgeBinding(null, view, placeholderView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 14:
                {
                    if (!"layout/activity_game_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_game is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GameHomeBinding.sViewsWithIds;
                    // 8 slots, 0 through 7. HeadViews come from slots 5 and 1, and slot 5 is
                    // passed first.
                    Object[] boundViews = ViewDataBinding.W(view, 8, null, GameHomeBinding.sViewsWithIds);
                    HeadView headView5 = (HeadView) boundViews[5];
                    WebView webView = (WebView) boundViews[4];
                    HeadView headView1 = (HeadView) boundViews[1];
                    MessageChatHeader header = (MessageChatHeader) boundViews[2];
                    ProgressBar progressBar = (ProgressBar) boundViews[6];
                    EmptyView emptyView = (EmptyView) boundViews[7];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[3];
                    GameHomeBinding binding = new GameHomeBinding(null, view, headView5, webView, headView1, header, progressBar, emptyView, refreshLayout);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 15:
                {
                    if (!"layout/activity_greet_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_greet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GreetAnchorBinding.sViewsWithIds;
                    // 6 slots. The two Buttons come from slots 3 and 5 and keep that order in the
                    // constructor.
                    Object[] boundViews = ViewDataBinding.W(view, 6, null, GreetAnchorBinding.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) boundViews[4];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView1 = (TextView) boundViews[1];
                    Button button3 = (Button) boundViews[3];
                    Button button5 = (Button) boundViews[5];
                    GreetAnchorBinding binding = new GreetAnchorBinding(null, view, recyclerView, textView2, textView1, button3, button5);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 16:
                {
                    if (!"layout/activity_income_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_income is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ToolbarDatesBinding.sViewsWithIds;
                    // 6 slots. The TextViews from slots 2, 4, 5 and 3 are passed in that order.
                    Object[] boundViews = ViewDataBinding.W(view, 6, null, ToolbarDatesBinding.sViewsWithIds);
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView5 = (TextView) boundViews[5];
                    TextView textView3 = (TextView) boundViews[3];
                    // As with activity_contact_us, the null is the sixth argument and the Toolbar
                    // comes last.
                    ToolbarDatesBinding binding = new ToolbarDatesBinding(view, textView2, textView4, textView5, textView3, null, toolbar);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 17:
                {
                    if (!"layout/activity_language_edit_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_language_edit is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ToolbarGroupBinding.sViewsWithIds;
                    // 3 slots. The Toolbar comes from slot 1 and the LinearLayout from slot 2.
                    Object[] boundViews = ViewDataBinding.W(view, 3, null, ToolbarGroupBinding.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) boundViews[2];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    ToolbarGroupBinding binding = new ToolbarGroupBinding(null, view, layout, toolbar);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 18:
                {
                    if (!"layout/activity_list_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ToolbarListBinding2.sViewsWithIds;
                    // 3 slots. Slot 2 must be a OneRecyclerView, not a plain RecyclerView.
                    Object[] boundViews = ViewDataBinding.W(view, 3, null, ToolbarListBinding2.sViewsWithIds);
                    OneRecyclerView recyclerView = (OneRecyclerView) boundViews[2];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    ToolbarListBinding2 binding = new ToolbarListBinding2(null, view, recyclerView, toolbar);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 19:
                {
                    if (!"layout/activity_live_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_live is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    FrameLayout layout = (FrameLayout) ViewDataBinding.W(view, 1, null, null)[0];
                    // The trailing constant is 1. It is what separates this case from
                    // activity_container (0) and activity_rank (2), which build the same class.
                    FrameLayoutBinding binding = new FrameLayoutBinding(null, view, layout, 1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 20:
                {
                    if (!"layout/activity_login_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_login is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LoginBinding2.sViewsWithIds;
                    // 8 slots, 0 through 7. Four LinearLayouts are read from slots 2 to 5, and the
                    // constructor takes the ones from slots 4, 3 and 5.
                    Object[] boundViews = ViewDataBinding.W(view, 8, null, LoginBinding2.sViewsWithIds);
                    LinearLayout layout4 = (LinearLayout) boundViews[4];
                    LinearLayout layout3 = (LinearLayout) boundViews[3];
                    ImageView imageView7 = (ImageView) boundViews[7];
                    ImageView imageView1 = (ImageView) boundViews[1];
                    LinearLayout layout2 = (LinearLayout) boundViews[2];
                    TextView textView = (TextView) boundViews[6];
                    LinearLayout layout5 = (LinearLayout) boundViews[5];
                    LoginBinding2 binding = new LoginBinding2(null, view, layout4, layout3, imageView7, textView, layout5);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 21:
                {
                    if (!"layout/activity_luck_draw_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_luck_draw is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LuckyWheelBinding.sViewsWithIds;
                    // 11 slots, 0 through 10. Slot 8 is a plain View.
                    Object[] boundViews = ViewDataBinding.W(view, 11, null, LuckyWheelBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) boundViews[1];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView9 = (TextView) boundViews[9];
                    TextView textView7 = (TextView) boundViews[7];
                    View lineView = (View) boundViews[8];
                    RecyclerView recyclerView = (RecyclerView) boundViews[10];
                    ImageView imageView6 = (ImageView) boundViews[6];
                    ProgressBar progressBar = (ProgressBar) boundViews[5];
                    ImageView imageView4 = (ImageView) boundViews[4];
                    TextView textView2 = (TextView) boundViews[2];
                    // Ten views follow the null and the root, in the order 1, 3, 9, 7, 8, 10, 6,
                    // 5, 4, 2.
                    LuckyWheelBinding binding = new LuckyWheelBinding(null, view, imageView1, textView3, textView9, textView7, lineView, recyclerView, imageView6, progressBar, imageView4, textView2);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 22:
                {
                    if (!"layout/activity_message_chat_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_message_chat is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatContentBinding.sViewsWithIds;
                    // 2 slots. The root must be a FrameLayout for the tag clearing below.
                    Object[] boundViews = ViewDataBinding.W(view, 2, null, ChatContentBinding.sViewsWithIds);
                    FrameLayout layout = (FrameLayout) boundViews[1];
                    // Same argument form as activity_delete_account: root view, 0, null.
                    ChatContentBinding binding = new ChatContentBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 23:
                {
                    if (!"layout/activity_new_home_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_new_home is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityNewHomeBinding.sViewsWithIds;
                    // 7 slots, 0 through 6. The constructor takes the views from slots 2, 6, 3 and
                    // 4.
                    Object[] boundViews = ViewDataBinding.W(view, 7, null, ActivityNewHomeBinding.sViewsWithIds);
                    EnhanceBottomNavigationViewEx navigationView = (EnhanceBottomNavigationViewEx) boundViews[2];
                    CountDownView countDownView = (CountDownView) boundViews[6];
                    FrameLayout frameLayout = (FrameLayout) boundViews[1];
                    SelectableButtonLayout buttonLayout = (SelectableButtonLayout) boundViews[3];
                    ImageView imageView = (ImageView) boundViews[5];
                    LinearLayout linearLayout = (LinearLayout) boundViews[4];
                    ActivityNewHomeBinding binding = new ActivityNewHomeBinding(null, view, navigationView, countDownView, buttonLayout, linearLayout);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 24:
                {
                    if (!"layout/activity_payment_history_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_payment_history is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = WebViewBinding.sIncludes;
                    // 5 slots, and this is one of two cases that pass an includes table. Slot 2
                    // holds the included layout's binding, not a View, so it is cast to
                    // IncludedLayoutBinding.
                    Object[] boundViews = ViewDataBinding.W(view, 5, WebViewBinding.sIncludes, WebViewBinding.sViewsWithIds);
                    Space space = (Space) boundViews[3];
                    IncludedLayoutBinding includedLayout = (IncludedLayoutBinding) boundViews[2];
                    FrameLayout layout = (FrameLayout) boundViews[1];
                    WebView webView = (WebView) boundViews[4];
                    WebViewBinding binding = new WebViewBinding(null, view, space, includedLayout, layout, webView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    // Link the included layout's binding back to its containing binding.
                    ViewDataBinding containedBinding = binding.includeBinding;
                    // The field may be null, so the back link is only set when an included binding
                    // is present. A null field is skipped without error.
                    if (containedBinding != null) {
                        containedBinding.n = binding;
                    }
                    // contentLayout's tag is cleared after the include is linked and before f0, so
                    // f0 always sees the linked include.
                    binding.contentLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 25:
                if (!"layout/activity_prime_0".equals(tag)) {
                    String message = StringConcat.prefixed(tag, "The tag for activity_prime is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // As with activity_bind_phone_transparent, only the root view is passed, and
                // nothing else is done here after the tag check.
                return new PrimeActivityBinding(view);
            case 26:
                {
                    if (!"layout/activity_prize_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_prize is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PrizeDialogBinding.sViewsWithIds;
                    // 9 slots, 0 through 8. The two Buttons come from slots 8 and 7, and slot 8
                    // goes first.
                    Object[] boundViews = ViewDataBinding.W(view, 9, null, PrizeDialogBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[2];
                    Button button8 = (Button) boundViews[8];
                    TextView textView6 = (TextView) boundViews[6];
                    ImageView imageView3 = (ImageView) boundViews[3];
                    ProgressBar progressBar = (ProgressBar) boundViews[4];
                    Button button7 = (Button) boundViews[7];
                    TextView textView5 = (TextView) boundViews[5];
                    ImageView imageView1 = (ImageView) boundViews[1];
                    PrizeDialogBinding binding = new PrizeDialogBinding(null, view, button8, textView6, imageView3, button7, textView5, imageView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 27:
                {
                    if (!"layout/activity_qc_home_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_qc_home is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = QcHomeBinding2.sViewsWithIds;
                    // 3 slots. Slot 1 must be a QcHomeViewPager and slot 2 a QcBottomView.
                    Object[] boundViews = ViewDataBinding.W(view, 3, null, QcHomeBinding2.sViewsWithIds);
                    QcBottomView bottomView = (QcBottomView) boundViews[2];
                    QcHomeViewPager pager = (QcHomeViewPager) boundViews[1];
                    QcHomeBinding2 binding = new QcHomeBinding2(null, view, bottomView, pager);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 28:
                {
                    if (!"layout/activity_quick_match_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_quick_match is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TransitionBinding2.sViewsWithIds;
                    // 3 slots. Only the QmTransition from slot 2 is passed on.
                    Object[] boundViews = ViewDataBinding.W(view, 3, null, TransitionBinding2.sViewsWithIds);
                    FrameLayout layout = (FrameLayout) boundViews[1];
                    QmTransition transition = (QmTransition) boundViews[2];
                    TransitionBinding2 binding = new TransitionBinding2(null, view, transition);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 29:
                {
                    if (!"layout/activity_rank_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_rank is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    FrameLayout layout = (FrameLayout) ViewDataBinding.W(view, 1, null, null)[0];
                    // The trailing constant is 2, the third value used with this class after 0 and
                    // 1.
                    FrameLayoutBinding binding = new FrameLayoutBinding(null, view, layout, 2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 30:
                {
                    if (!"layout/activity_recent_pay_user_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_recent_pay_user is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = JalteViaActivityBinding.sViewsWithIds;
                    // 6 slots. The refresh view in slot 4 is a SmartRefreshLayout, not a
                    // SwipeRefreshLayout.
                    Object[] boundViews = ViewDataBinding.W(view, 6, null, JalteViaActivityBinding.sViewsWithIds);
                    EmptyDataView emptyDataView = (EmptyDataView) boundViews[3];
                    MessageChatHeader header = (MessageChatHeader) boundViews[1];
                    RecyclerView recyclerView = (RecyclerView) boundViews[5];
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) boundViews[4];
                    TextView textView = (TextView) boundViews[2];
                    JalteViaActivityBinding binding = new JalteViaActivityBinding(null, view, emptyDataView, header, recyclerView, refreshLayout, textView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 31:
                {
                    if (!"layout/activity_result_page_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_result_page is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GameWebBinding.sViewsWithIds;
                    // 9 slots, 0 through 8, with a ConstraintLayout root at slot 0.
                    Object[] boundViews = ViewDataBinding.W(view, 9, null, GameWebBinding.sViewsWithIds);
                    Button button = (Button) boundViews[1];
                    Space space6 = (Space) boundViews[6];
                    WebView webView = (WebView) boundViews[5];
                    Space space2 = (Space) boundViews[2];
                    ProgressBar progressBar = (ProgressBar) boundViews[7];
                    EmptyView emptyView = (EmptyView) boundViews[8];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[4];
                    LinearLayout layout = (LinearLayout) boundViews[3];
                    GameWebBinding binding = new GameWebBinding(null, view, button, webView, space2, progressBar, emptyView, refreshLayout, layout);
                    binding.mDirtyFlags = -1L;
                    // Besides the root, this case also clears the Button's tag, and it does so
                    // before the root's.
                    binding.button.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 32:
                {
                    if (!"layout/activity_select_cities_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_select_cities is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CountryPickerBinding.sViewsWithIds;
                    // 7 slots. Slot 2 must be a ClearEditText and slot 5 a CityGroupView.
                    Object[] boundViews = ViewDataBinding.W(view, 7, null, CountryPickerBinding.sViewsWithIds);
                    ClearEditText editText = (ClearEditText) boundViews[2];
                    CityGroupView cityGroupView = (CityGroupView) boundViews[5];
                    LinearLayout layout = (LinearLayout) boundViews[3];
                    OneRecyclerView recyclerView = (OneRecyclerView) boundViews[6];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    TextView textView = (TextView) boundViews[4];
                    CountryPickerBinding binding = new CountryPickerBinding(null, view, editText, cityGroupView, recyclerView, toolbar, textView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 33:
                {
                    if (!"layout/activity_select_country_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_select_country is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivitySelectCountryBinding.sViewsWithIds;
                    // 6 slots. This is the same layout shape as activity_select_cities without the
                    // CityGroupView.
                    Object[] boundViews = ViewDataBinding.W(view, 6, null, ActivitySelectCountryBinding.sViewsWithIds);
                    ClearEditText editText = (ClearEditText) boundViews[2];
                    LinearLayout layout = (LinearLayout) boundViews[3];
                    OneRecyclerView recyclerView = (OneRecyclerView) boundViews[5];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    TextView textView = (TextView) boundViews[4];
                    ActivitySelectCountryBinding binding = new ActivitySelectCountryBinding(null, view, editText, layout, recyclerView, toolbar, textView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 34:
                {
                    if (!"layout/activity_setting_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_setting is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SettingActivityBinding.sViewsWithIds;
                    // 4 slots. The TextView at slot 1 has its tag cleared through the textView
                    // field, before the root.
                    Object[] boundViews = ViewDataBinding.W(view, 4, null, SettingActivityBinding.sViewsWithIds);
                    TextView textView = (TextView) boundViews[1];
                    RecyclerView recyclerView = (RecyclerView) boundViews[3];
                    Toolbar toolbar = (Toolbar) boundViews[2];
                    SettingActivityBinding binding = new SettingActivityBinding(null, view, textView, recyclerView, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 35:
                {
                    if (!"layout/activity_splash_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_splash is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ShimmerBinding.sViewsWithIds;
                    // 2 slots. Slot 1 must be a ShimmerFrameLayout.
                    Object[] boundViews = ViewDataBinding.W(view, 2, null, ShimmerBinding.sViewsWithIds);
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) boundViews[1];
                    ShimmerBinding binding = new ShimmerBinding(null, view, shimmerLayout);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 36:
                {
                    if (!"layout/activity_text_edit_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_text_edit is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = EditTextLimitBinding.sViewsWithIds;
                    // 4 slots. The EditText from slot 2 is passed before the Toolbar from slot 1.
                    Object[] boundViews = ViewDataBinding.W(view, 4, null, EditTextLimitBinding.sViewsWithIds);
                    EditText editText = (EditText) boundViews[2];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    TextView textView = (TextView) boundViews[3];
                    EditTextLimitBinding binding = new EditTextLimitBinding(null, view, editText, toolbar, textView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 37:
                {
                    if (!"layout/activity_upi_layout_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_upi_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = BillingBindingImpl.sIncludes;
                    // This case passes an includes table but no views-with-ids table. Of its 2
                    // slots, slot 1 is the included binding.
                    Object[] boundViews = ViewDataBinding.W(view, 2, BillingBindingImpl.sIncludes, null);
                    IncludedLayoutBinding includedLayout = (IncludedLayoutBinding) boundViews[1];
                    BillingBindingImpl binding = new BillingBindingImpl(null, view, includedLayout);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    // Link the included layout's binding back to its containing binding.
                    ViewDataBinding containedBinding = binding.includeBinding;
                    // The back link is set only when the included binding is non-null. f0 runs
                    // after the link in either case.
                    if (containedBinding != null) {
                        containedBinding.n = binding;
                    }
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 38:
                {
                    if (!"layout/activity_video_photo_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_video_photo is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ViewPagerBinding.sViewsWithIds;
                    // 4 slots. Both tab image views have their tags cleared below along with the
                    // root.
                    Object[] boundViews = ViewDataBinding.W(view, 4, null, ViewPagerBinding.sViewsWithIds);
                    StateAnimatorImageView videoTab = (StateAnimatorImageView) boundViews[1];
                    StateAnimatorImageView photoTab = (StateAnimatorImageView) boundViews[2];
                    ViewPager pager = (ViewPager) boundViews[3];
                    ViewPagerBinding binding = new ViewPagerBinding(null, view, videoTab, photoTab, pager);
                    binding.mDirtyFlags = -1L;
                    // The video tab, photo tab and root tags are cleared in that order, all before
                    // f0.
                    binding.videoTab.setTag(null);
                    binding.photoTab.setTag(null);
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 39:
                {
                    if (!"layout/activity_work_report_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_work_report is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ReportListBinding.sViewsWithIds;
                    // 6 slots, 0 through 5.
                    Object[] boundViews = ViewDataBinding.W(view, 6, null, ReportListBinding.sViewsWithIds);
                    EmptyView emptyView = (EmptyView) boundViews[5];
                    RecyclerView recyclerView = (RecyclerView) boundViews[4];
                    FrameLayout layout = (FrameLayout) boundViews[3];
                    ViewPager pager = (ViewPager) boundViews[1];
                    Toolbar toolbar = (Toolbar) boundViews[2];
                    // Only the ViewPager from slot 1 is passed. Its tag is cleared below through
                    // the viewPager field after a cast back to ViewPager.
                    ReportListBinding binding = new ReportListBinding(null, view, pager);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    ((ViewPager) binding.viewPager).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 40:
                {
                    if (!"layout/anim_quick_match_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for anim_quick_match is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = MatchBinding3.sViewsWithIds;
                    // 3 slots. The root at slot 0 is also passed to the constructor, so its tag is
                    // cleared through rootLayout.
                    Object[] boundViews = ViewDataBinding.W(view, 3, null, MatchBinding3.sViewsWithIds);
                    ImageView imageView2 = (ImageView) boundViews[2];
                    ImageView imageView1 = (ImageView) boundViews[1];
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    MatchBinding3 binding = new MatchBinding3(null, view, imageView2, imageView1, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 41:
                {
                    if (!"layout/beauty_layout_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for beauty_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = BeautySettingsBinding.sViewsWithIds;
                    // 16 slots, 0 through 15, the most in this method. Slot 0 is the root
                    // ConstraintLayout, and slot 14 is a plain View.
                    Object[] boundViews = ViewDataBinding.W(view, 16, null, BeautySettingsBinding.sViewsWithIds);
                    AppCompatSeekBar seekBar8 = (AppCompatSeekBar) boundViews[8];
                    AppCompatSeekBar seekBar5 = (AppCompatSeekBar) boundViews[5];
                    AppCompatSeekBar seekBar13 = (AppCompatSeekBar) boundViews[13];
                    TextView textView11 = (TextView) boundViews[11];
                    AppCompatSeekBar seekBar4 = (AppCompatSeekBar) boundViews[4];
                    AppCompatSeekBar seekBar9 = (AppCompatSeekBar) boundViews[9];
                    AppCompatSeekBar seekBar12 = (AppCompatSeekBar) boundViews[12];
                    Guideline guideline = (Guideline) boundViews[1];
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView6 = (TextView) boundViews[6];
                    TextView textView7 = (TextView) boundViews[7];
                    TextView textView10 = (TextView) boundViews[10];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView15 = (TextView) boundViews[15];
                    View lineView = (View) boundViews[14];
                    // Seventeen arguments in constructor order: six seek bars in the order 8, 5,
                    // 13, 4, 9, 12, with the TextView from slot 11 after the third. The root comes
                    // before the remaining TextViews, and the slot-1 Guideline is not among them.
                    BeautySettingsBinding binding = new BeautySettingsBinding(null, view, seekBar8, seekBar5, seekBar13, textView11, seekBar4, seekBar9, seekBar12, layout, textView3, textView6,
                            textView7, textView10, textView2, textView15, lineView);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 42:
                {
                    if (!"layout/become_prime_card_layout_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for become_prime_card_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PrimeCoinsBinding.sViewsWithIds;
                    // 6 slots. The root from slot 0 is passed as the fourth argument, and its tag
                    // is cleared through rootLayout.
                    Object[] boundViews = ViewDataBinding.W(view, 6, null, PrimeCoinsBinding.sViewsWithIds);
                    TextView textView3 = (TextView) boundViews[3];
                    FrameLayout layout = (FrameLayout) boundViews[0];
                    ProgressBar progressBar = (ProgressBar) boundViews[1];
                    TextView textView4 = (TextView) boundViews[4];
                    ImageView imageView = (ImageView) boundViews[5];
                    TextView textView2 = (TextView) boundViews[2];
                    PrimeCoinsBinding binding = new PrimeCoinsBinding(null, view, textView3, layout, progressBar, textView4, textView2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 43:
                {
                    if (!"layout/bottom_select_dialog_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for bottom_select_dialog is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // One slot, the root LinearLayout, read straight from the returned array.
                    LinearLayout layout = (LinearLayout) ViewDataBinding.W(view, 1, null, null)[0];
                    LinearContainerBinding binding = new LinearContainerBinding(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 44:
                if (!"layout/camera_layout_0".equals(tag)) {
                    String message = StringConcat.prefixed(tag, "The tag for camera_layout is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Only the root view reaches the constructor after the tag check.
                return new CameraBinding(view);
            case 45:
                if (!"layout/camera_preview_layout_0".equals(tag)) {
                    String message = StringConcat.prefixed(tag, "The tag for camera_preview_layout is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Same form as camera_layout: the tag check, then a constructor that takes only
                // the root view.
                return new CameraPreviewBinding2(view);
            case 46:
                {
                    if (!"layout/chat_item_msg_plan_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for chat_item_msg_plan is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemMsgPlanBinding.sViewsWithIds;
                    // 2 slots. Slot 1 is the TextView, and slot 0 must be a ConstraintLayout.
                    Object[] boundViews = ViewDataBinding.W(view, 2, null, ChatItemMsgPlanBinding.sViewsWithIds);
                    TextView textView = (TextView) boundViews[1];
                    ChatItemMsgPlanBinding binding = new ChatItemMsgPlanBinding(null, view, textView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 47:
                {
                    if (!"layout/chat_item_receiver_askfor_gift_pic_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for chat_item_receiver_askfor_gift_pic is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ReceiverBinding.sViewsWithIds;
                    // 5 slots. The LinearLayout from slot 1 becomes contentLayout, whose tag is
                    // cleared before the root's.
                    Object[] boundViews = ViewDataBinding.W(view, 5, null, ReceiverBinding.sViewsWithIds);
                    LinearLayout linearLayout = (LinearLayout) boundViews[1];
                    FrameLayout frameLayout = (FrameLayout) boundViews[3];
                    MultiLayerImageView multiLayerImageView = (MultiLayerImageView) boundViews[4];
                    RoundedImageView roundedImageView = (RoundedImageView) boundViews[2];
                    ReceiverBinding binding = new ReceiverBinding(null, view, linearLayout, multiLayerImageView, roundedImageView);
                    binding.mDirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 48:
                {
                    if (!"layout/chat_item_receiver_chat_invite_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for chat_item_receiver_chat_invite is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatItemReceiverChatInviteBinding.sViewsWithIds;
                    // 6 slots, 0 through 5.
                    Object[] boundViews = ViewDataBinding.W(view, 6, null, ChatItemReceiverChatInviteBinding.sViewsWithIds);
                    Button button = (Button) boundViews[4];
                    LinearLayout layout = (LinearLayout) boundViews[1];
                    TextView textView = (TextView) boundViews[2];
                    TranslationStateView translationStateView = (TranslationStateView) boundViews[5];
                    RoundedImageView roundedImageView = (RoundedImageView) boundViews[3];
                    ChatItemReceiverChatInviteBinding binding = new ChatItemReceiverChatInviteBinding(null, view, button, layout, textView, roundedImageView);
                    binding.mDirtyFlags = -1L;
                    // Three tags are cleared here: contentLayout, the root, then messageText, all
                    // before f0.
                    binding.contentLayout.setTag(null);
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.messageText.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 49:
                if (!"layout/chat_item_receiver_demand_gift_0".equals(tag)) {
                    String message = StringConcat.prefixed(tag, "The tag for chat_item_receiver_demand_gift is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Same form as the other view-only cases: no slot array, dirty-flag reset or tag
                // clearing happens here.
                return new ChatItemReceiverDemandGiftBinding(view);
            case 50:
                {
                    if (!"layout/chat_item_receiver_gift_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for chat_item_receiver_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GiftItemBinding.sViewsWithIds;
                    // 5 slots. The RoundedImageView in slot 1 ends up as avatarImage.
                    Object[] boundViews = ViewDataBinding.W(view, 5, null, GiftItemBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[2];
                    ImageView imageView = (ImageView) boundViews[3];
                    TextView textView = (TextView) boundViews[4];
                    RoundedImageView roundedImageView = (RoundedImageView) boundViews[1];
                    // This constructor takes the view first and the null fifth. The ImageView,
                    // TextView and ConstraintLayout come before the null and the avatar after it.
                    GiftItemBinding binding = new GiftItemBinding(view, imageView, textView, layout, null, roundedImageView);
                    binding.mDirtyFlags = -1L;
                    // Four tags are cleared here: gift image, gift text, root and avatar, all
                    // before f0.
                    binding.giftImage.setTag(null);
                    binding.giftText.setTag(null);
                    ((FrameLayout) boundViews[0]).setTag(null);
                    binding.avatarImage.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            default:
                // Any index without a case gets null rather than an exception, so callers must
                // handle a null result.
                return null;
        }
    }
}
