package com.galtavik.happy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galtavik.happy.module.chat.content.MessageChatRecycleView;
import com.galtavik.happy.module.chat.footer.MessageChatAnchorFooter;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.chat.footer.sticker.EmojisView;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.module.match.MatchViewPager;
import com.galtavik.happy.module.messages.MessagesViewPager;
import com.galtavik.happy.ui.widgets.EmptyDataView;
import com.galtavik.happy.ui.widgets.FloatLayout;
import com.galtavik.happy.ui.widgets.MineItemView;
import com.galtavik.happy.ui.widgets.NoFocusScrollView;
import com.galtavik.happy.ui.widgets.PhoneBindingItemView;
import com.galtavik.happy.ui.widgets.SMSCountDownView;
import com.galtavik.happy.ui.widgets.ShimmerLayout;
import com.galtavik.happy.ui.widgets.TipsView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;
import com.galtavik.happy.ui.widgets.video.ExoVideoView;
import com.galtavik.happy.utility.SwitchButton;
import com.galtavik.happy.utility.TouchedScrollView;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import app.databinding.AnchorSmsStatusBinding;
import app.databinding.AvatarBinding6;
import app.databinding.BindPhoneTransparentBinding;
import app.databinding.CancelSubscriptionBinding;
import app.databinding.ChatInputBinding;
import app.databinding.ChatInputBinding4;
import app.databinding.ChatInputBinding5;
import app.databinding.ChatListItemBindingImpl;
import app.databinding.ChatScreenBinding;
import app.databinding.ContainerButtonBinding;
import app.databinding.CropImageBinding;
import bindings.DailyReportItemBinding;
import app.databinding.DetailProfileBinding;
import app.databinding.DiscoveryBinding;
import app.databinding.EmojiPagerBinding;
import app.databinding.EmptyRecyclerBinding;
import bindings.FollowItemBinding;
import app.databinding.GuideBinding;
import app.databinding.HeadCharmBinding;
import app.databinding.IconLeftRightBinding;
import app.databinding.IconTextBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.InviteBinding;
import app.databinding.ItemBlockedUserBinding;
import app.databinding.ItemMessageLoadBinding;
import app.databinding.LoadingBinding2;
import app.databinding.MaintancePrepareDialogBinding;
import app.databinding.MaintenanceBinding;
import app.databinding.MatchPagerBinding;
import app.databinding.MessageChatFragmentBinding;
import app.databinding.MessagesTabBinding;
import app.databinding.MineFragmentBinding;
import app.databinding.OneRecyclerBinding;
import app.databinding.ProfileCountryBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RankAvatarsBinding;
import app.databinding.RankBinding;
import app.databinding.RankListBinding;
import app.databinding.RankTabBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.StarBadgeBinding;
import app.databinding.TabPagerBinding5;
import app.databinding.TabPagerBinding7;
import app.databinding.TitleArrowBinding;
import app.databinding.UnlockBinding;
import app.databinding.UserItemBinding2;
import app.databinding.UserNameBinding;
import app.databinding.UserNameBinding2;
import app.databinding.ValueRowBinding;
import app.databinding.VideoLiveBinding;
import app.databinding.VideoProfileBinding;
import app.databinding.VipPromptDialogBinding;

import me.relex.circleindicator.CircleIndicator;
import util.StringFormatter;

/**
 * Maps layout indices to their bindings. Every case keeps the same order: check the tag, collect
 * the views, build the binding, set the flag word to -1L, clear tags, then call f0 and R and
 * return. Changing a layout means changing its tag literal, slot count, casts and constructor
 * arguments together, or creation fails at run time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Creates the binding for the layouts with index 151 to 200 after checking the root view's tag;
     * returns null for any other index.
     */
    public static ViewDataBinding createBinding151To200(View view, int layoutIndex, Object tag) {
        // Each case owns exactly one layout index. An index outside 151 to 200 reaches the default
        // and yields null without throwing, while a known index with the wrong tag throws. Callers
        // see two different failure modes for the two kinds of mismatch.
        switch (layoutIndex) {
            // The braces give each case its own scope, so names like bindings and binding can be
            // declared again in every case without clashing.
            case 151:
                {
                    // The literal is compared with equals, so the match is exact and
                    // case-sensitive. A null tag fails it as well and throws rather than returning
                    // null. The rejected tag is passed to StringFormatter.concat together with the
                    // message text.
                    if (!"layout/fragment_list_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = OneRecyclerBinding.sViewIds;
                    // The count 2 pairs with slots 0 and 1. No include table is passed because
                    // this layout has no included bindings, only views.
                    Object[] bindings = ViewDataBinding.W(view, 2, null, OneRecyclerBinding.sViewIds);
                    // The casts must agree with the view types in the layout. A mismatch surfaces
                    // as a ClassCastException when this binding is created, not when the view is
                    // first used.
                    OneRecyclerView recyclerView = (OneRecyclerView) bindings[1];
                    OneRecyclerBinding binding = new OneRecyclerBinding(null, view, recyclerView);
                    // -1L sets all 64 bits of the flag word. It is assigned before f0 and R, so
                    // both run with every bit already set. Moving the assignment after them would
                    // change what they see.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 152:
                if (!"layout/fragment_live_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for fragment_live is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // This binding is built from the view alone. The slot collection, flag word and
                // tag clearing seen in the other cases are not done in this method for it.
                return new VideoLiveBinding(view);
            case 153:
                // The literal must match the tag character for character, including its spelling.
                // Changing the spelling here alone would make every inflation of this layout
                // throw.
                if (!"layout/fragment_maintanance_dialog_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for fragment_maintanance_dialog is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MaintenanceBinding(view);
            case 154:
                {
                    if (!"layout/fragment_maintanance_prepare_dialog_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_maintanance_prepare_dialog is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = MaintancePrepareDialogBinding.sIds;
                    // The count 5 pairs with slots 0 to 4. Slot 0 is the CardView root, and its
                    // tag is cleared after the button's.
                    Object[] bindings = ViewDataBinding.W(view, 5, null, MaintancePrepareDialogBinding.sIds);
                    Button button = (Button) bindings[1];
                    TextView textView4 = (TextView) bindings[4];
                    ImageView imageView = (ImageView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    MaintancePrepareDialogBinding binding = new MaintancePrepareDialogBinding(view, button, textView4, textView2, null);
                    binding.mDirtyFlags = -1L;
                    binding.button.setTag(null);
                    ((CardView) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 155:
                {
                    if (!"layout/fragment_matching_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_matching is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = MatchPagerBinding.viewIds;
                    // The count 3 pairs with slots 0 to 2. The pager sits in slot 1 and the tab
                    // strip in slot 2, the reverse of their order in the constructor call.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, MatchPagerBinding.viewIds);
                    SlidingTabLayout tabLayout = (SlidingTabLayout) bindings[2];
                    MatchViewPager viewPager = (MatchViewPager) bindings[1];
                    MatchPagerBinding binding = new MatchPagerBinding(null, view, tabLayout, viewPager);
                    // This class names its flag field dirtyFlags. The value -1L and its position
                    // before f0 and R are the same as in the cases using mDirtyFlags.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 156:
                {
                    if (!"layout/fragment_message_anchor_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_message_anchor is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = MessageChatFragmentBinding.sIncludes;
                    // The count 19 pairs with slots 0 to 18 read below. The third argument carries
                    // the include table, which is why slot 2 can hold a binding rather than a
                    // view. If the layout gains or loses a view, the count and every index read
                    // must change together.
                    Object[] bindings = ViewDataBinding.W(view, 19, MessageChatFragmentBinding.sIncludes, MessageChatFragmentBinding.sViewsWithIds);
                    MessageChatAnchorFooter footer = (MessageChatAnchorFooter) bindings[5];
                    MessageGiftsView giftsView = (MessageGiftsView) bindings[10];
                    MessageChatHeader header = (MessageChatHeader) bindings[8];
                    EmojisView emojisView = (EmojisView) bindings[11];
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
                    TextView textView17 = (TextView) bindings[17];
                    LinearLayout linearLayout16 = (LinearLayout) bindings[16];
                    FloatLayout floatLayout = (FloatLayout) bindings[7];
                    LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                    FrameLayout frameLayout9 = (FrameLayout) bindings[9];
                    // Slot 2 holds an included layout, so it is cast to its binding type and not
                    // to a View. The array is Object[] precisely so that views and included
                    // bindings can share it.
                    AnchorSmsStatusBinding smsStatusBinding = (AnchorSmsStatusBinding) bindings[2];
                    ImageView imageView14 = (ImageView) bindings[14];
                    TextView textView15 = (TextView) bindings[15];
                    FrameLayout frameLayout12 = (FrameLayout) bindings[12];
                    MessageChatRecycleView recycleView = (MessageChatRecycleView) bindings[4];
                    FrameLayout frameLayout3 = (FrameLayout) bindings[3];
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    TextView textView6 = (TextView) bindings[6];
                    ImageView imageView18 = (ImageView) bindings[18];
                    MessageChatFragmentBinding binding = new MessageChatFragmentBinding(null, view, footer, giftsView, header, emojisView, relativeLayout, textView17, linearLayout16, floatLayout,
                            linearLayout13, frameLayout9, smsStatusBinding, imageView14, textView15, frameLayout12, recycleView, frameLayout3, rootLayout, textView6, imageView18);
                    binding.dirtyFlags = -1L;
                    binding.relativeLayout.setTag(null);
                    // The include link is made only when the slot was filled. A null included
                    // binding is skipped silently, so code reading its n field must allow for it
                    // never being set.
                    ViewDataBinding included = binding.smsStatusBinding;
                    if (included != null) {
                        included.n = binding;
                    }
                    // The root tag is cleared only after the include is linked. f0 and R always
                    // come last, once the flag word and the tags are settled.
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 157:
                if (!"layout/fragment_message_content_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for fragment_message_content is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatScreenBinding(view);
            case 158:
                {
                    if (!"layout/fragment_messages_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_messages is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = MessagesTabBinding.viewIds;
                    // The count 4 pairs with slots 0 to 3. Slot 0 is the FrameLayout root whose
                    // tag is cleared below; the other three go to the constructor.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, MessagesTabBinding.viewIds);
                    LinearLayout linearLayout = (LinearLayout) bindings[3];
                    SlidingTabLayout tabLayout = (SlidingTabLayout) bindings[1];
                    MessagesViewPager viewPager = (MessagesViewPager) bindings[2];
                    MessagesTabBinding binding = new MessagesTabBinding(null, view, linearLayout, tabLayout, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 159:
                {
                    if (!"layout/fragment_mine_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_mine is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = MineFragmentBinding.sIncludes;
                    // The count 22 pairs with slots 0 to 21, with the include table in the third
                    // argument. Slot 11 comes back as the included UserNameBinding and slot 0 is
                    // the scroll view root.
                    Object[] bindings = ViewDataBinding.W(view, 22, MineFragmentBinding.sIncludes, MineFragmentBinding.viewIdMap);
                    View childView20 = (View) bindings[20];
                    MineItemView mineItemView10 = (MineItemView) bindings[10];
                    View childView16 = (View) bindings[16];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[14];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                    UserNameBinding userNameBinding = (UserNameBinding) bindings[11];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    MineItemView mineItemView4 = (MineItemView) bindings[4];
                    MineItemView mineItemView5 = (MineItemView) bindings[5];
                    PhoneBindingItemView phoneBindingItemView = (PhoneBindingItemView) bindings[7];
                    MineItemView mineItemView6 = (MineItemView) bindings[6];
                    View childView17 = (View) bindings[17];
                    TouchedScrollView scrollView = (TouchedScrollView) bindings[0];
                    MineItemView mineItemView9 = (MineItemView) bindings[9];
                    View childView19 = (View) bindings[19];
                    MineItemView mineItemView8 = (MineItemView) bindings[8];
                    View childView18 = (View) bindings[18];
                    TextView textView13 = (TextView) bindings[13];
                    TextView textView21 = (TextView) bindings[21];
                    TextView textView12 = (TextView) bindings[12];
                    View childView15 = (View) bindings[15];
                    MineFragmentBinding binding = new MineFragmentBinding(null, view, childView20, mineItemView10, childView16, linearLayout3, linearLayout2, userNameBinding, linearLayout1, mineItemView4, mineItemView5,
                            phoneBindingItemView, mineItemView6, childView17, scrollView, mineItemView9, childView19, mineItemView8, childView18, textView13, textView21, textView12, childView15);
                    binding.mDirtyFlags = -1L;
                    // Only the views listed in this run have their tags cleared. The plain View
                    // slots 15 to 20 and the text views in slots 12, 13 and 21 keep theirs.
                    binding.mineItemView10.setTag(null);
                    binding.linearLayout3.setTag(null);
                    binding.linearLayout2.setTag(null);
                    // As in the message layout, the include is linked only when slot 11 held a
                    // binding. The remaining tag clearing continues afterwards either way.
                    ViewDataBinding included = binding.userNameBinding;
                    if (included != null) {
                        included.n = binding;
                    }
                    binding.linearLayout1.setTag(null);
                    binding.mineItemView4.setTag(null);
                    binding.mineItemView5.setTag(null);
                    binding.phoneBindingItemView.setTag(null);
                    binding.mineItemView6.setTag(null);
                    binding.scrollView.setTag(null);
                    binding.mineItemView9.setTag(null);
                    binding.mineItemView8.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 160:
                {
                    if (!"layout/fragment_pager_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_pager is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = TabPagerBinding5.viewIds;
                    // The count 3 pairs with slots 0 to 2. Here the root in slot 0 goes into the
                    // constructor and is then cleared through binding.rootLayout.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, TabPagerBinding5.viewIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    SlidingTabLayout tabLayout = (SlidingTabLayout) bindings[1];
                    RtlViewPager viewPager = (RtlViewPager) bindings[2];
                    TabPagerBinding5 binding = new TabPagerBinding5(null, view, rootLayout, tabLayout, viewPager);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 161:
                {
                    if (!"layout/fragment_phone_bind_dialog_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_phone_bind_dialog is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ContainerButtonBinding.viewIds;
                    // The count 3 pairs with slots 0 to 2. The button's tag is cleared before the
                    // CardView root's.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, ContainerButtonBinding.viewIds);
                    Button button = (Button) bindings[1];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
                    ContainerButtonBinding binding = new ContainerButtonBinding(null, view, button, constraintLayout);
                    binding.mDirtyFlags = -1L;
                    binding.button.setTag(null);
                    ((CardView) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 162:
                {
                    if (!"layout/fragment_rank_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_rank is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = TabPagerBinding7.viewIds;
                    // The count 8 pairs with slots 0 to 7. Slot 0, the LinearLayout root, is not
                    // passed to the constructor but still has its tag cleared.
                    Object[] bindings = ViewDataBinding.W(view, 8, null, TabPagerBinding7.viewIds);
                    ImageView imageView = (ImageView) bindings[6];
                    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                    SlidingTabLayout tabLayout = (SlidingTabLayout) bindings[3];
                    TextView textView = (TextView) bindings[5];
                    RtlViewPager viewPager = (RtlViewPager) bindings[7];
                    TabPagerBinding7 binding = new TabPagerBinding7(null, view, imageView, appCompatImageView, linearLayout1, linearLayout4, tabLayout, textView, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 163:
                {
                    if (!"layout/fragment_rank_detail_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_rank_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RankListBinding.viewIds;
                    Object[] bindings = ViewDataBinding.W(view, 5, null, RankListBinding.viewIds);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
                    TipsView tipsView = (TipsView) bindings[4];
                    RecyclerView recyclerView = (RecyclerView) bindings[3];
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[2];
                    RankListBinding binding = new RankListBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 164:
                {
                    if (!"layout/fragment_rank_switch_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_rank_switch is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RankTabBinding.sViewIds;
                    // The count 5 pairs with slots 0 to 4. The root in slot 0 has its tag cleared
                    // after construction.
                    Object[] bindings = ViewDataBinding.W(view, 5, null, RankTabBinding.sViewIds);
                    LinearLayout linearLayout = (LinearLayout) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView4 = (TextView) bindings[4];
                    RtlViewPager viewPager = (RtlViewPager) bindings[1];
                    RankTabBinding binding = new RankTabBinding(null, view, textView3, textView4);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 165:
                {
                    if (!"layout/fragment_sticker_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_sticker is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = EmojiPagerBinding.includedLayouts;
                    // The include table goes in the third argument, so slot 1 comes back as a
                    // LoadingBinding2 and not as a view.
                    Object[] bindings = ViewDataBinding.W(view, 4, EmojiPagerBinding.includedLayouts, EmojiPagerBinding.sViewsWithIds);
                    CircleIndicator indicator = (CircleIndicator) bindings[3];
                    LoadingBinding2 loadingBinding = (LoadingBinding2) bindings[1];
                    RtlViewPager viewPager = (RtlViewPager) bindings[2];
                    EmojiPagerBinding binding = new EmojiPagerBinding(null, view, indicator, loadingBinding, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    // Here the include is linked after the root tag is cleared, and only when slot
                    // 1 held a binding.
                    ViewDataBinding included = binding.loadingBinding;
                    if (included != null) {
                        included.n = binding;
                    }
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 166:
                {
                    if (!"layout/fragment_unlock_message_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_unlock_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = UnlockBinding.viewIds;
                    // The count 6 pairs with slots 0 to 5. Slot 0, the CardView root, is cleared
                    // after construction rather than passed in.
                    Object[] bindings = ViewDataBinding.W(view, 6, null, UnlockBinding.viewIds);
                    FrameLayout frameLayout3 = (FrameLayout) bindings[3];
                    ImageView imageView = (ImageView) bindings[5];
                    FrameLayout frameLayout2 = (FrameLayout) bindings[2];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    UnlockBinding binding = new UnlockBinding(null, view, frameLayout3, imageView, textView4, textView1);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 167:
                if (!"layout/fragment_user_detail_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for fragment_user_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DetailProfileBinding(view);
            case 168:
                if (!"layout/fragment_user_edit_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for fragment_user_edit is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProfileEditBinding(view);
            case 169:
                {
                    if (!"layout/fragment_video_history_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_video_history is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = EmptyRecyclerBinding.viewIds;
                    // The count 4 pairs with slots 0 to 3. The constructor takes the empty view,
                    // the list and the refresh layout in that order, not in slot order.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, EmptyRecyclerBinding.viewIds);
                    EmptyDataView emptyDataView = (EmptyDataView) bindings[1];
                    RecyclerView recyclerView = (RecyclerView) bindings[3];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
                    EmptyRecyclerBinding binding = new EmptyRecyclerBinding(null, view, emptyDataView, recyclerView, refreshLayout);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 170:
                {
                    if (!"layout/fragment_viewpager_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_viewpager is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DiscoveryBinding.viewIds;
                    // The count 4 pairs with slots 0 to 3. Slot 0 is the CoordinatorLayout, which
                    // is passed to the constructor.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, DiscoveryBinding.viewIds);
                    FrameLayout frameLayout = (FrameLayout) bindings[1];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                    TabLayout tabLayout = (TabLayout) bindings[2];
                    RtlViewPager viewPager = (RtlViewPager) bindings[3];
                    DiscoveryBinding binding = new DiscoveryBinding(null, view, coordinatorLayout, tabLayout, viewPager);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 171:
                {
                    if (!"layout/fragment_waiting_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_waiting is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = VideoProfileBinding.sViewsWithIds;
                    // The count 9 pairs with slots 0 to 8. Slot 0, the ConstraintLayout root, is
                    // only cleared and never passed in.
                    Object[] bindings = ViewDataBinding.W(view, 9, null, VideoProfileBinding.sViewsWithIds);
                    FrameLayout frameLayout = (FrameLayout) bindings[5];
                    Guideline guideline = (Guideline) bindings[8];
                    RoundedImageView roundedImageView = (RoundedImageView) bindings[6];
                    ImageView imageView1 = (ImageView) bindings[1];
                    ImageView imageView3 = (ImageView) bindings[3];
                    ImageView imageView7 = (ImageView) bindings[7];
                    NoFocusScrollView scrollView = (NoFocusScrollView) bindings[4];
                    ExoVideoView videoView = (ExoVideoView) bindings[2];
                    VideoProfileBinding binding = new VideoProfileBinding(null, view, frameLayout, roundedImageView, imageView1, imageView7, scrollView, videoView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 172:
                {
                    if (!"layout/free_invite_message_item_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for free_invite_message_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = InviteBinding.viewIds;
                    // The count 3 pairs with slots 0 to 2. The CardView in slot 0 is both passed
                    // in and cleared through binding.cardView.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, InviteBinding.viewIds);
                    Button button = (Button) bindings[2];
                    CardView cardView = (CardView) bindings[0];
                    TextView textView = (TextView) bindings[1];
                    InviteBinding binding = new InviteBinding(null, view, button, cardView, textView);
                    binding.mDirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 173:
                {
                    if (!"layout/free_message_empty_layout_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for free_message_empty_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = VipPromptDialogBinding.sViewIds;
                    // The count 7 pairs with slots 0 to 6. The FrameLayout root in slot 0 is
                    // passed in and its tag cleared afterwards.
                    Object[] bindings = ViewDataBinding.W(view, 7, null, VipPromptDialogBinding.sViewIds);
                    ImageButton imageButton = (ImageButton) bindings[6];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
                    LinearLayout linearLayout = (LinearLayout) bindings[4];
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView5 = (TextView) bindings[5];
                    VipPromptDialogBinding binding = new VipPromptDialogBinding(null, view, imageButton, constraintLayout, rootLayout, textView2, textView1, textView5);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 174:
                {
                    if (!"layout/guide_home_wait_mode_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for guide_home_wait_mode is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = GuideBinding.viewIds;
                    // The count 2 pairs with slots 0 and 1. Only the text view reaches the
                    // constructor.
                    Object[] bindings = ViewDataBinding.W(view, 2, null, GuideBinding.viewIds);
                    TextView textView = (TextView) bindings[1];
                    GuideBinding binding = new GuideBinding(null, view, textView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 175:
                {
                    if (!"layout/header_anchor_list_star_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for header_anchor_list_star is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = StarBadgeBinding.viewIds;
                    // The count 10 pairs with slots 0 to 9. The root in slot 0 is cleared and not
                    // passed in.
                    Object[] bindings = ViewDataBinding.W(view, 10, null, StarBadgeBinding.viewIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
                    Guideline guideline4 = (Guideline) bindings[4];
                    Guideline guideline5 = (Guideline) bindings[5];
                    Guideline guideline6 = (Guideline) bindings[6];
                    ImageView imageView = (ImageView) bindings[3];
                    ShimmerLayout shimmerLayout7 = (ShimmerLayout) bindings[7];
                    ShimmerLayout shimmerLayout8 = (ShimmerLayout) bindings[8];
                    TextView textView = (TextView) bindings[9];
                    View childView = (View) bindings[1];
                    StarBadgeBinding binding = new StarBadgeBinding(null, view, constraintLayout, shimmerLayout7, shimmerLayout8, textView, childView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 176:
                if (!"layout/header_rank_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for header_rank is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RankAvatarsBinding(view);
            case 177:
                if (!"layout/image_crop_layout_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for image_crop_layout is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new CropImageBinding(view);
            case 178:
                {
                    if (!"layout/invoke_item_layout_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for invoke_item_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ValueRowBinding.sViewIdMap;
                    // The count 8 pairs with slots 0 to 7. The constructor takes slot 5 first and
                    // then slot 3, not ascending slot order.
                    Object[] bindings = ViewDataBinding.W(view, 8, null, ValueRowBinding.sViewIdMap);
                    ImageView imageView5 = (ImageView) bindings[5];
                    View childView = (View) bindings[3];
                    LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                    ImageView imageView1 = (ImageView) bindings[1];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                    RadioButton radioButton = (RadioButton) bindings[7];
                    TextView textView = (TextView) bindings[6];
                    ValueRowBinding binding = new ValueRowBinding(null, view, imageView5, childView, linearLayout4, imageView1, radioButton, textView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 179:
                {
                    if (!"layout/item_about_us_view_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_about_us_view is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = TitleArrowBinding.VIEW_IDS;
                    // The count 3 pairs with slots 0 to 2. Only the text view in slot 1 is passed
                    // in.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, TitleArrowBinding.VIEW_IDS);
                    ImageView imageView = (ImageView) bindings[2];
                    TextView textView = (TextView) bindings[1];
                    TitleArrowBinding binding = new TitleArrowBinding(null, view, textView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 180:
                {
                    if (!"layout/item_blocked_user_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_blocked_user is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ItemBlockedUserBinding.viewIds;
                    // The count 4 pairs with slots 0 to 3. Three of the four views have their tags
                    // cleared below; the text view in slot 3 keeps its tag.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, ItemBlockedUserBinding.viewIds);
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    RoundedImageView roundedImageView = (RoundedImageView) bindings[1];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    ItemBlockedUserBinding binding = new ItemBlockedUserBinding(null, view, rootLayout, roundedImageView, textView3, textView2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.roundedImageView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 181:
                {
                    if (!"layout/item_cancel_subscribe_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_cancel_subscribe is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = CancelSubscriptionBinding.VIEWS_WITH_IDS;
                    Object[] bindings = ViewDataBinding.W(view, 2, null, CancelSubscriptionBinding.VIEWS_WITH_IDS);
                    TextView textView = (TextView) bindings[1];
                    CancelSubscriptionBinding binding = new CancelSubscriptionBinding(null, view, textView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 182:
                {
                    if (!"layout/item_charm_rank_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_charm_rank is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RankBinding.VIEW_IDS;
                    // The count 9 pairs with slots 0 to 8. The root in slot 0 is passed to the
                    // constructor.
                    Object[] bindings = ViewDataBinding.W(view, 9, null, RankBinding.VIEW_IDS);
                    RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                    FrameLayout frameLayout = (FrameLayout) bindings[5];
                    RoundedImageView roundedImageView = (RoundedImageView) bindings[2];
                    ImageView imageView8 = (ImageView) bindings[8];
                    ImageView imageView4 = (ImageView) bindings[4];
                    ImageView imageView6 = (ImageView) bindings[6];
                    TextView textView7 = (TextView) bindings[7];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    RankBinding binding = new RankBinding(null, view, rootLayout, roundedImageView, textView7, textView3, textView1);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) binding.rootLayout).setTag(null);
                    binding.firstBoundView.setTag(null);
                    binding.thirdBoundView.setTag(null);
                    ((TextView) binding.textView1).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 183:
                {
                    if (!"layout/item_charming_rank_top_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_charming_rank_top is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = HeadCharmBinding.VIEWS_WITH_IDS;
                    // The count 8 pairs with slots 0 to 7. The root, the rounded image and the
                    // text view in slot 2 have their tags cleared below.
                    Object[] bindings = ViewDataBinding.W(view, 8, null, HeadCharmBinding.VIEWS_WITH_IDS);
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    ImageView imageView4 = (ImageView) bindings[4];
                    RoundedImageView roundedImageView = (RoundedImageView) bindings[1];
                    ImageView imageView3 = (ImageView) bindings[3];
                    ImageView imageView6 = (ImageView) bindings[6];
                    LinearLayout linearLayout = (LinearLayout) bindings[5];
                    TextView textView7 = (TextView) bindings[7];
                    TextView textView2 = (TextView) bindings[2];
                    HeadCharmBinding binding = new HeadCharmBinding(null, view, rootLayout, roundedImageView, imageView6, textView7, textView2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.roundedImageView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 184:
                {
                    if (!"layout/item_chat_anchor_footer_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_chat_anchor_footer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ChatInputBinding.sViewsWithIds;
                    // The count 13 pairs with slots 0 to 12. The root in slot 0 is cleared after
                    // construction rather than passed in.
                    Object[] bindings = ViewDataBinding.W(view, 13, null, ChatInputBinding.sViewsWithIds);
                    EditText editText = (EditText) bindings[5];
                    ImageButton imageButton12 = (ImageButton) bindings[12];
                    ImageView imageView = (ImageView) bindings[3];
                    ImageButton imageButton9 = (ImageButton) bindings[9];
                    LinearLayout linearLayout = (LinearLayout) bindings[2];
                    ImageButton imageButton11 = (ImageButton) bindings[11];
                    ImageButton imageButton6 = (ImageButton) bindings[6];
                    SMSCountDownView countDownView = (SMSCountDownView) bindings[1];
                    ImageButton imageButton10 = (ImageButton) bindings[10];
                    TextView textView = (TextView) bindings[7];
                    SwitchButton switchButton = (SwitchButton) bindings[4];
                    ImageButton imageButton8 = (ImageButton) bindings[8];
                    // The arguments follow the constructor's order, not slot order. For example,
                    // the EditText from slot 5 comes first and the button from slot 12 second.
                    ChatInputBinding binding = new ChatInputBinding(null, view, editText, imageButton12, imageView, imageButton9, imageButton11, imageButton6, countDownView, imageButton10,
                            textView, switchButton, imageButton8);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 185:
                {
                    if (!"layout/item_chat_footer_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_chat_footer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ChatInputBinding4.sViewsWithIds;
                    // The count 11 pairs with slots 0 to 10. The root in slot 0 is passed in and
                    // cleared through binding.rootLayout.
                    Object[] bindings = ViewDataBinding.W(view, 11, null, ChatInputBinding4.sViewsWithIds);
                    EditText editText = (EditText) bindings[2];
                    ImageButton imageButton10 = (ImageButton) bindings[10];
                    ImageButton imageButton6 = (ImageButton) bindings[6];
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    CircularProgressBar progressBar = (CircularProgressBar) bindings[9];
                    ImageButton imageButton3 = (ImageButton) bindings[3];
                    ImageButton imageButton7 = (ImageButton) bindings[7];
                    TextView textView = (TextView) bindings[4];
                    SwitchButton switchButton = (SwitchButton) bindings[1];
                    ImageButton imageButton8 = (ImageButton) bindings[8];
                    ImageButton imageButton5 = (ImageButton) bindings[5];
                    ChatInputBinding4 binding = new ChatInputBinding4(null, view, editText, imageButton10, imageButton6, rootLayout, progressBar, imageButton3, imageButton7, textView, switchButton,
                            imageButton8, imageButton5);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 186:
                {
                    if (!"layout/item_chat_header_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_chat_header is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ProfileCountryBinding.sViewsWithIds;
                    // The count 9 pairs with slots 0 to 8. The constructor takes slots 1 to 8 in
                    // an order that is not ascending.
                    Object[] bindings = ViewDataBinding.W(view, 9, null, ProfileCountryBinding.sViewsWithIds);
                    AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    ImageView imageView4 = (ImageView) bindings[4];
                    LinearLayout linearLayout = (LinearLayout) bindings[3];
                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) bindings[8];
                    ImageView imageView7 = (ImageView) bindings[7];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView5 = (TextView) bindings[5];
                    ProfileCountryBinding binding = new ProfileCountryBinding(null, view, appCompatImageView1, textView2, imageView4, linearLayout, appCompatImageView8, imageView7, textView6, textView5);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 187:
                {
                    if (!"layout/item_chat_office_footer_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_chat_office_footer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ChatInputBinding5.sViewsWithIds;
                    // The count 4 pairs with slots 0 to 3. The root LinearLayout comes second in
                    // the argument list.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, ChatInputBinding5.sViewsWithIds);
                    EditText editText = (EditText) bindings[2];
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    ImageButton imageButton1 = (ImageButton) bindings[1];
                    ImageButton imageButton3 = (ImageButton) bindings[3];
                    ChatInputBinding5 binding = new ChatInputBinding5(null, view, editText, rootLayout, imageButton1, imageButton3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 188:
                {
                    if (!"layout/item_conversation_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_conversation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ChatListItemBindingImpl.sViewsWithIds;
                    // The count 13 pairs with slots 0 to 12. Only the root and the text view in
                    // slot 1 have their tags cleared.
                    Object[] bindings = ViewDataBinding.W(view, 13, null, ChatListItemBindingImpl.sViewsWithIds);
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    RoundedImageView roundedImageView = (RoundedImageView) bindings[2];
                    ImageView imageView8 = (ImageView) bindings[8];
                    ImageView imageView3 = (ImageView) bindings[3];
                    TextView textView10 = (TextView) bindings[10];
                    LinearLayout linearLayout = (LinearLayout) bindings[7];
                    TextView textView11 = (TextView) bindings[11];
                    TextView textView9 = (TextView) bindings[9];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView12 = (TextView) bindings[12];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView5 = (TextView) bindings[5];
                    ImageView imageView4 = (ImageView) bindings[4];
                    ChatListItemBindingImpl binding = new ChatListItemBindingImpl(null, view, rootLayout, roundedImageView, imageView8, imageView3, textView10, linearLayout, textView11, textView9, textView6,
                            textView12, textView1, textView5, imageView4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.textView1.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 189:
                {
                    if (!"layout/item_custom_tab_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_custom_tab is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // No id map is passed and the count is 1, so only slot 0, the root, is read.
                    Object[] bindings = ViewDataBinding.W(view, 1, null, null);
                    BindPhoneTransparentBinding binding = new BindPhoneTransparentBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 190:
                {
                    if (!"layout/item_daily_report_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_daily_report is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DailyReportItemBinding.sViewsWithIds;
                    // The count 3 pairs with slots 0 to 2. The root in slot 0 is passed in and
                    // then cleared.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, DailyReportItemBinding.sViewsWithIds);
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    DailyReportItemBinding binding = new DailyReportItemBinding(null, view, rootLayout, textView1, textView2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 191:
                {
                    if (!"layout/item_follow_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_follow is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FollowItemBinding.sViewsWithIds;
                    // The count 9 pairs with slots 0 to 8. The LinearLayout in slot 1 is cleared
                    // as well as the root.
                    Object[] bindings = ViewDataBinding.W(view, 9, null, FollowItemBinding.sViewsWithIds);
                    ImageView imageView7 = (ImageView) bindings[7];
                    RoundedImageView roundedImageView = (RoundedImageView) bindings[2];
                    ImageView imageView4 = (ImageView) bindings[4];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView5 = (TextView) bindings[5];
                    FollowItemBinding binding = new FollowItemBinding(view, linearLayout1, textView8, textView6, textView5, null);
                    binding.mDirtyFlags = -1L;
                    binding.linearLayout1.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 192:
                {
                    if (!"layout/item_gift_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Only slot 0 is read, so the root view itself must be a RecyclerView. Any
                    // other root type fails this cast.
                    RecyclerView recyclerView = (RecyclerView) ViewDataBinding.W(view, 1, null, null)[0];
                    RecyclerBinding4 binding = new RecyclerBinding4(null, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 193:
                {
                    if (!"layout/item_greet_anchor_info_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_greet_anchor_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = UserItemBinding2.sViewsWithIds;
                    // The count 11 pairs with slots 0 to 10. The root and the text views in slots
                    // 1 and 2 have their tags cleared below.
                    Object[] bindings = ViewDataBinding.W(view, 11, null, UserItemBinding2.sViewsWithIds);
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    ImageView imageView5 = (ImageView) bindings[5];
                    ImageView imageView9 = (ImageView) bindings[9];
                    TextView textView7 = (TextView) bindings[7];
                    LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView10 = (TextView) bindings[10];
                    RoundedImageView roundedImageView = (RoundedImageView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    UserItemBinding2 binding = new UserItemBinding2(null, view, rootLayout, imageView5, imageView9, textView7, linearLayout4, linearLayout8, textView1, textView6, textView10,
                            roundedImageView, textView2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.textView1.setTag(null);
                    binding.textView2.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 194:
                {
                    if (!"layout/item_head_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_head is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Only slot 0 is read, so the root view itself must be a RoundedImageView. Any
                    // other root type fails this cast.
                    RoundedImageView roundedImageView = (RoundedImageView) ViewDataBinding.W(view, 1, null, null)[0];
                    AvatarBinding6 binding = new AvatarBinding6(null, view, roundedImageView);
                    binding.mDirtyFlags = -1L;
                    binding.roundedImageView.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 195:
                // The literal must match the tag exactly as spelled. Changing it here alone would
                // make this layout's creation throw.
                if (!"layout/item_message_divice_0".equals(tag)) {
                    String message = StringFormatter.concat(tag, "The tag for item_message_divice is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new UserNameBinding2(view);
            case 196:
                {
                    if (!"layout/item_message_load_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_message_load is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ItemMessageLoadBinding.sViewsWithIds;
                    // The count 2 pairs with slots 0 and 1. The root in slot 0 is cleared after
                    // construction.
                    Object[] bindings = ViewDataBinding.W(view, 2, null, ItemMessageLoadBinding.sViewsWithIds);
                    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[1];
                    ItemMessageLoadBinding binding = new ItemMessageLoadBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 197:
                {
                    if (!"layout/item_mine_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_mine is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = IconTextItemBinding.sViewsWithIds;
                    // The count 4 pairs with slots 0 to 3. The two images in slots 1 and 3 precede
                    // the text view from slot 2 in the constructor.
                    Object[] bindings = ViewDataBinding.W(view, 4, null, IconTextItemBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ImageView imageView3 = (ImageView) bindings[3];
                    TextView textView = (TextView) bindings[2];
                    IconTextItemBinding binding = new IconTextItemBinding(null, view, imageView1, imageView3, textView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 198:
                {
                    if (!"layout/item_permission_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_permission is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // No id map is passed, but the count 3 still covers slots 0 to 2, all of which
                    // are read here.
                    Object[] bindings = ViewDataBinding.W(view, 3, null, null);
                    TextView textView = (TextView) bindings[2];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                    RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                    // The text, image and root are passed in that order, the reverse of their
                    // slots. All three have their tags cleared.
                    IconTextBinding binding = new IconTextBinding(null, view, textView, imageView, rootLayout);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    binding.imageView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 199:
                {
                    if (!"layout/item_phone_binding_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_phone_binding is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = IconLeftRightBinding.sViewsWithIds;
                    // The count 5 pairs with slots 0 to 4. The root in slot 0 is cleared and not
                    // passed in.
                    Object[] bindings = ViewDataBinding.W(view, 5, null, IconLeftRightBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ImageView imageView4 = (ImageView) bindings[4];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    IconLeftRightBinding binding = new IconLeftRightBinding(view, imageView1, textView2, textView3, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            case 200:
                {
                    if (!"layout/item_radio_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_radio is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RadioItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.W(view, 3, null, RadioItemBinding.sViewsWithIds);
                    RadioButton radioButton = (RadioButton) bindings[2];
                    TextView textView = (TextView) bindings[1];
                    // The RadioButton from slot 2 precedes the text view from slot 1 in the
                    // argument list.
                    RadioItemBinding binding = new RadioItemBinding(null, view, radioButton, textView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.f0(view);
                    binding.R();
                    return binding;
                }
            default:
                // Null here means this range does not own the index. Every caller must test for
                // null before using the result, because no exception signals the miss.
                return null;
        }
    }
}
