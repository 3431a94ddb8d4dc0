package com.galtavik.happy;

import app.databinding.AbstractImageBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.ActivityContactUsBinding;
import app.databinding.ActivityTextEditBinding;
import app.databinding.AvatarMessageBinding;
import app.databinding.BillingProgressPanelBinding;
import app.databinding.CategoryIconBinding2;
import app.databinding.ChatMessageBinding3;
import app.databinding.ChatSendStateBinding;
import app.databinding.ChatTranslateBinding;
import app.databinding.ClickableCardBinding2;
import app.databinding.CoinBuyBinding;
import app.databinding.CoinDialogBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConfirmDialogBinding4;
import app.databinding.ConfirmDialogBinding8;
import app.databinding.ConfirmDialogBinding9;
import app.databinding.ContactButtonBinding;
import app.databinding.ContactCardBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.DialogListBinding4;
import app.databinding.FeedbackBinding2;
import app.databinding.GiftMessageBinding;
import app.databinding.GiftUserBinding;
import app.databinding.HeaderContainerBinding;
import app.databinding.ImageOnlyBinding3;
import app.databinding.ImageUrlBinding;
import app.databinding.LanguageListBinding;
import app.databinding.LearnMoreBinding;
import app.databinding.LearnMoreBinding2;
import app.databinding.LoginBinding;
import app.databinding.MessageActionBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MessageSendStateBinding2;
import app.databinding.NoticeDialogBinding;
import app.databinding.OfficialIconItemBinding;
import app.databinding.ParentLayoutBinding;
import app.databinding.PictureMessageBindingImpl;
import app.databinding.ProfileItemBinding2;
import app.databinding.ReceiverPictureBinding;
import app.databinding.ReceiverPictureBinding2;
import app.databinding.RechargeRowBinding;
import app.databinding.RewardDialogBinding;
import app.databinding.SendStateGiftBinding;
import app.databinding.SendStateItemBinding;
import app.databinding.ShadowContainerBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.TabBinding2;
import app.databinding.TaskStatusItemBinding;
import app.databinding.TextInputDialogBinding;
import app.databinding.TitleDescBinding;
import app.databinding.UserHeadBinding;
import app.databinding.UserIconPlayerBinding;
import app.databinding.VideoMessageBinding;
import app.databinding.VipPromptBinding;
import android.util.SparseIntArray;
import com.topu.livechat.R;
import java.util.HashMap;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.BindingAccess;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import strings.StringConcat;
import app.util.StringFormatter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AlbumLockBinding;
import app.databinding.AppItemBinding;
import app.databinding.AvatarBinding2;
import app.databinding.BeautyEffectsBinding;
import app.databinding.BeautyLayoutBinding;
import app.databinding.BeautyStickerBinding;
import app.databinding.BenefitBinding;
import app.databinding.CategoryIconBinding;
import app.databinding.ChatInputBinding3;
import app.databinding.ChatWebBinding;
import app.databinding.CitySelectBinding;
import app.databinding.CoinItemBinding;
import app.databinding.CoinItemBinding2;
import app.databinding.CoinRechargeBinding;
import app.databinding.CoinShopBinding;
import app.databinding.CoinSkuBinding;
import app.databinding.CoinsListBinding;
import app.databinding.CoinsPurchaseBinding;
import app.databinding.ContentBinding;
import app.databinding.DailyWeeklyBinding;
import app.databinding.DividerRowBinding;
import app.databinding.EmojiBinding;
import app.databinding.EmojiCategoryBinding;
import app.databinding.EmojiItemBinding;
import app.databinding.FanAvatarsBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FollowVideoBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.GameHeaderBinding;
import app.databinding.GiftItemBinding2;
import app.databinding.GiftListBinding;
import app.databinding.GiftMarqueeBinding;
import app.databinding.IconTitleDescBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImageViewBinding;
import app.databinding.LinearRootBinding;
import app.databinding.LoadingMarqueeBinding;
import app.databinding.MatchBinding2;
import app.databinding.MessageAvatarBinding;
import app.databinding.MessageSendStateBinding;
import app.databinding.MessageSendStatusBinding;
import app.databinding.PagerBinding2;
import app.databinding.PayNavigationBinding;
import app.databinding.PayNowBinding;
import app.databinding.PickGalleryBinding;
import app.databinding.PopupAutoRenewalBinding;
import app.databinding.PrimeBannerBinding;
import app.databinding.PrimeBannerBinding2;
import app.databinding.PrimeDialogLayoutBinding;
import app.databinding.PrimeUserItemBinding;
import app.databinding.ProgressHintBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecycleViewBinding;
import app.databinding.RetryPromptBinding;
import app.databinding.SaveMoneyBinding2;
import app.databinding.SaveStatsBinding;
import app.databinding.SettingsRowBinding;
import app.databinding.SettingsRowBinding2;
import app.databinding.SimpleDataBinding;
import app.databinding.SkuItemBinding4;
import app.databinding.TabPagerBinding3;
import app.databinding.TagListBinding;
import app.databinding.TagsBinding;
import app.databinding.ThumbItemBinding;
import app.databinding.TimerBinding;
import app.databinding.TitleBarBinding2;
import app.databinding.TitleBarBinding3;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.UserAvatarBinding;
import app.databinding.UserCoinBinding;
import app.databinding.UserNameBinding2;
import app.databinding.UserProfileBinding;
import app.databinding.VideoGiftsBinding;
import app.databinding.VideoPropItemBinding;
import app.databinding.VideoReceivedGiftItemViewBinding;
import app.databinding.VideoStickerItemBinding;
import app.databinding.VideoWidgetsFragmentBinding;
import app.databinding.ViewAlarmBinding;
import app.databinding.ViewAlbumImageBinding;
import app.databinding.ViewDetailVideoBinding;
import app.databinding.ViewItemCloudAnchorBinding;
import app.databinding.ViewItemLiveDialogRechargeBinding;
import app.databinding.ViewItemVipBinding;
import app.databinding.ViewPagerTabBinding2;
import app.databinding.ViewTrumpetQueueRtlBinding;
import app.databinding.ViewUserItemHintBinding;
import app.databinding.WebviewLayoutBinding;
import app.databinding.WorkReportItemBinding;
import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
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
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorImageView;
import app.databinding.AboutUsBinding;
import app.databinding.ActivityChatTimeBinding;
import app.databinding.ActivityNewHomeBinding;
import app.databinding.ActivitySelectCountryBinding;
import app.databinding.BeautySettingsBinding;
import app.databinding.BillingBinding;
import app.databinding.BillingBindingImpl;
import app.databinding.BindPhoneBinding;
import app.databinding.CameraBinding;
import app.databinding.CameraPreviewBinding2;
import app.databinding.ChatCoinsBinding;
import app.databinding.ChatContentBinding;
import app.databinding.ChatHeaderBinding;
import app.databinding.ChatItemMsgPlanBinding;
import app.databinding.ChatItemReceiverChatInviteBinding;
import app.databinding.CountryPickerBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.GameHomeBinding;
import app.databinding.GameWebBinding;
import app.databinding.GiftItemBinding;
import app.databinding.GreetAnchorBinding;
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
import android.widget.ListView;
import android.widget.ViewSwitcher;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.ui.widgets.BoldTextView;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;
import app.databinding.DialogDeleteConfirmBinding;
import app.databinding.DialogFacebookMigrateBinding;
import app.databinding.DialogMatchFilterBinding;
import android.widget.TableLayout;
import com.galtavik.happy.ui.widgets.CircleIndicatorEx;
import com.galtavik.happy.ui.widgets.MarqueeTextView;
import com.galtavik.happy.ui.widgets.SwitchBox;
import com.galtavik.happy.ui.widgets.WrapContentViewPager;
import com.galtavik.happy.ui.widgets.circulareveal.widget.RevealFrameLayout;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;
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
import android.widget.ImageButton;
import android.widget.RadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.galtavik.happy.module.chat.content.MessageChatRecycleView;
import com.galtavik.happy.module.chat.footer.MessageChatAnchorFooter;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.chat.footer.sticker.EmojisView;
import com.galtavik.happy.module.match.MatchViewPager;
import com.galtavik.happy.module.messages.MessagesViewPager;
import com.galtavik.happy.ui.widgets.FloatLayout;
import com.galtavik.happy.ui.widgets.MineItemView;
import com.galtavik.happy.ui.widgets.NoFocusScrollView;
import com.galtavik.happy.ui.widgets.PhoneBindingItemView;
import com.galtavik.happy.ui.widgets.SMSCountDownView;
import com.galtavik.happy.ui.widgets.ShimmerLayout;
import com.galtavik.happy.ui.widgets.TipsView;
import com.galtavik.happy.utility.SwitchButton;
import com.galtavik.happy.utility.TouchedScrollView;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;
import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import app.databinding.AnchorSmsStatusBinding;
import app.databinding.AvatarBinding6;
import app.databinding.CancelSubscriptionBinding;
import app.databinding.ChatInputBinding;
import app.databinding.ChatInputBinding4;
import app.databinding.ChatInputBinding5;
import app.databinding.ChatListItemBindingImpl;
import app.databinding.ChatScreenBinding;
import app.databinding.ContainerButtonBinding;
import app.databinding.CropImageBinding;
import app.databinding.PayOptionItemBinding;
import app.databinding.DetailProfileBinding;
import app.databinding.DiscoveryBinding;
import app.databinding.EmojiPagerBinding;
import app.databinding.EmptyRecyclerBinding;
import app.databinding.GuideBinding;
import app.databinding.HeadCharmBinding;
import app.databinding.IconLeftRightBinding;
import app.databinding.IconTextBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.InviteBinding;
import app.databinding.ItemBlockedUserBinding;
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
import app.databinding.UserInfoBinding;
import app.databinding.UserNameBinding;
import app.databinding.ValueRowBinding;
import app.databinding.VideoLiveBinding;
import app.databinding.VideoProfileBinding;
import app.databinding.VipPromptDialogBinding;
import android.widget.ScrollView;
import com.galtavik.happy.module.activities.view.ChatEntryView;
import com.galtavik.happy.random.LoadingView;
import java.util.ArrayList;
import java.util.List;
import app.databinding.AnchorItemBinding;
import app.databinding.AvatarBinding;
import app.databinding.AwardBinding;
import app.databinding.ButtonImageBinding;
import app.databinding.ChatEntryBinding;
import databinding.MainEntryIconBinding;
import app.databinding.ChatTipBinding;
import app.databinding.CoinPurchaseBinding;
import app.databinding.CoinsBuyBinding;
import app.databinding.ConfirmBinding2;
import app.databinding.CountryBinding;
import app.databinding.DialogTextBinding;
import app.databinding.EmptyResultBinding;
import app.databinding.GiftCountBinding;
import app.databinding.GiftPanelBinding;
import app.databinding.ImageBinding2;
import app.databinding.ItemTextBinding;
import app.databinding.LearnMoreContentNoTitleBinding;
import app.databinding.MatchAnchorLayoutBinding;
import app.databinding.MatchBinding;
import app.databinding.MatchListBinding;
import app.databinding.MatchRemindDialogBinding;
import app.databinding.MessageSheetBinding;
import app.databinding.MoreMenuBinding;
import app.databinding.OfficialItemBinding;
import app.databinding.PayUnlockBinding;
import app.databinding.ProgressBillingBindingImpl;
import app.databinding.QuickMatchBinding;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.RequestButtonBinding;
import app.databinding.RequestPermissionBinding;
import app.databinding.RequestPromptBinding;
import app.databinding.RetryPromptBinding2;
import app.databinding.RichRankBinding;
import app.databinding.SupportBinding;
import app.databinding.TabBinding;
import app.databinding.TaskStatusBinding;
import app.databinding.TitleArrowItemBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleRadioItemBinding;
import app.databinding.UpgradeBinding;
import app.databinding.UserCardBinding;
import app.databinding.UserCardBinding3;
import app.databinding.UserCardBinding4;
import app.databinding.VideoHistoryItemBinding;
import app.databinding.VideoThumbBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Maps a layout resource id and its inflated view to the matching ViewDataBinding. LAYOUT_IDS
 * first turns the layout id into a 1-based index, and that index picks the binding class. The
 * view's tag must then equal the exact layout string expected for that index.
 */
// Holds the static table that maps layout resource IDs to internal integer codes.
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * The initial capacity of 338 equals the number of put calls below, one for each code from 1
   * through 338. The backing arrays are therefore sized once and never grow while the static block
   * runs. Adding a layout without raising this number still works, because SparseIntArray grows
   * itself, but the first extra put copies both the key array and the value array.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(338);

  static {
    // The JVM runs this static block exactly once, the first time the class is initialized, and
    // finishes it before any other thread can read LAYOUT_IDS through the class. A reader never
    // sees a half-filled table. Codes start at 1, not 0, because SparseIntArray.get(key) returns 0
    // when the key is absent. A lookup that yields 0 therefore always means the layout ID is not
    // in this table, never that it is the first entry. The keys are the integers from R.layout,
    // which the build assigns and which can differ from one build to the next. Only the mapping
    // from a live R.layout value to its code is stable within a running process.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_about_us, 1);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_activity_page, 2);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_base_fragment, 3);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_billing, 4);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_bind_phone, 5);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_bind_phone_transparent, 6);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_buy_coins, 7);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_chat_time, 8);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_contact_us, 9);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_container, 10);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_delete_account, 11);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_display_picture, 12);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_fill_age, 13);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_game, 14);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_greet, 15);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_income, 16);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_language_edit, 17);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_list, 18);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_live, 19);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_login, 20);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_luck_draw, 21);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_message_chat, 22);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_new_home, 23);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_payment_history, 24);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_prime, 25);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_prize, 26);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_qc_home, 27);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_quick_match, 28);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_rank, 29);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_recent_pay_user, 30);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_result_page, 31);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_select_cities, 32);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_select_country, 33);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_setting, 34);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_splash, 35);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_text_edit, 36);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_upi_layout, 37);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_video_photo, 38);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.activity_work_report, 39);
    // Codes follow the alphabetical order of the layout names. The activity_ group takes 1 through
    // 39, and anim_quick_match continues at 40. Adding a new layout name in its sorted position
    // shifts every later code up by one. Any switch or comparison that reads these numbers has to
    // move with them, or it will silently match the wrong layout.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.anim_quick_match, 40);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.beauty_layout, 41);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.become_prime_card_layout, 42);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.bottom_select_dialog, 43);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.camera_layout, 44);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.camera_preview_layout, 45);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_msg_plan, 46);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_askfor_gift_pic, 47);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_chat_invite, 48);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_demand_gift, 49);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_gift, 50);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_manager, 51);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_picture, 52);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_sticker, 53);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_text, 54);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_video, 55);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_video_call, 56);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_receiver_voice, 57);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_chat_invite, 58);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_demand_gift, 59);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_gift, 60);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_picture, 61);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_sticker, 62);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_text, 63);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_video, 64);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_video_call, 65);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.chat_item_send_voice, 66);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.consume_free_message_remain_item, 67);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.custom_toolbar_view, 68);
    // The dialog_ group runs from 69 through 134, the largest block in the table. Its entries keep
    // the same one-per-code, strictly increasing pattern as the rest.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_account_info, 69);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_account_login, 70);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_activity_message, 71);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_age_warning, 72);
    // This key is used exactly as R.layout spells it. Renaming the layout file changes the R field
    // name, and this line must follow or the build fails. A rename that changes the sorted
    // position also changes the code.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_balance_not_enough, 73);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_base, 74);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_billing_progress, 75);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_block, 76);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_bottom, 77);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_btn_layout, 78);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_cancel_deletion, 79);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_choose_payment_result, 80);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_cloud_anchors, 81);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_complain, 82);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_complain_message, 83);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_conis_not_enough, 84);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_connection_conflict, 85);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_count_down, 86);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_daily_reward, 87);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_delete_confirm, 88);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_edit_exit, 89);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_facebook_migrate, 90);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_green, 91);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_greet_language_chose_list, 92);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_learn_more, 93);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_live_recharge, 94);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_login_reminder, 95);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_logout_reminder, 96);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_manager_message_fail, 97);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_manager_message_success, 98);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_match_filter, 99);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_migrate_success, 100);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_pay_error, 101);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_payment_pending, 102);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_payment_success, 103);
    // dialog_payment_success2 sorts immediately after dialog_payment_success, so it takes 104, one
    // above 103. The digit in the name has no tie to the code; the code comes only from the sorted
    // position.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_payment_success2, 104);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_permission_request, 105);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_permission_settings, 106);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_private_chat, 107);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_private_chat_reject, 108);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_progress, 109);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_rate_enjoy, 110);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_rate_five_star, 111);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_rate_suggestion, 112);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_recharge, 113);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_recharge_coins, 114);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_reminder, 115);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_reminder_white, 116);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_report, 117);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_retry, 118);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_reward_sms_rule, 119);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_send_gift_for_unlock, 120);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_share, 121);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_skip, 122);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_star, 123);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_star_info, 124);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_tip_create_account, 125);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_unblock, 126);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_verify, 127);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_video_chat_close, 128);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_video_insufficient, 129);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_video_vip_subscribe, 130);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_video_vip_subscribe_success, 131);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_vip, 132);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_vip_gift, 133);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.dialog_yes_no, 134);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.exit_fill_user_dialog, 135);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.feedback_tips, 136);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fix_image_item, 137);
    // SparseIntArray keeps its keys in ascending numeric order and finds them by binary search.
    // With 338 entries, a lookup needs at most 9 comparisons, since 2^9 = 512 is the first power
    // of two above 338. Because the keys are resource integers rather than these codes, the
    // internal order of the array need not match the order of these lines. The sequence of put
    // calls affects only how many elements shift while the table fills. It does not change the
    // finished table.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_anchor_list, 138);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_anchor_list_star, 139);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_anchor_video, 140);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_connecting, 141);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_conversation_list, 142);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_daily_report, 143);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_delete_account, 144);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_fill_age, 145);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_game_center, 146);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_gift, 147);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_history, 148);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_illegal_name, 149);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_image, 150);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_list, 151);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_live, 152);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_maintanance_dialog, 153);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_maintanance_prepare_dialog, 154);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_matching, 155);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_message_anchor, 156);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_message_content, 157);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_messages, 158);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_mine, 159);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_pager, 160);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_phone_bind_dialog, 161);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_rank, 162);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_rank_detail, 163);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_rank_switch, 164);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_sticker, 165);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_unlock_message, 166);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_user_detail, 167);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_user_edit, 168);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_video_history, 169);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_viewpager, 170);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.fragment_waiting, 171);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.free_invite_message_item, 172);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.free_message_empty_layout, 173);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.guide_home_wait_mode, 174);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.header_anchor_list_star, 175);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.header_rank, 176);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.image_crop_layout, 177);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.invoke_item_layout, 178);
    // A put with a key already present replaces the old value instead of adding a second entry.
    // Each R.layout field names its own resource, so every put here adds a new key. If two fields
    // ever resolved to the same integer, the later code would win, the earlier code would become
    // unreachable, and size() would report fewer than 338 entries.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_about_us_view, 179);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_blocked_user, 180);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_cancel_subscribe, 181);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_charm_rank, 182);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_charming_rank_top, 183);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_chat_anchor_footer, 184);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_chat_footer, 185);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_chat_header, 186);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_chat_office_footer, 187);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_conversation, 188);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_custom_tab, 189);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_daily_report, 190);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_follow, 191);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_gift, 192);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_greet_anchor_info, 193);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_head, 194);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_message_divice, 195);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_message_load, 196);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_mine, 197);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_permission, 198);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_phone_binding, 199);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_radio, 200);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_rank, 201);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_received_gift, 202);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_recent_pay, 203);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_recent_pay_user, 204);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_rich_content, 205);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_rich_rank, 206);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_rich_rank_top, 207);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_select_country, 208);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_setting_view, 209);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_sticker_image, 210);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_text, 211);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_time_line, 212);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_user_banner, 213);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_user_info, 214);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_video_history, 215);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.item_web_jump, 216);
    // These three phone-binding layouts hold consecutive codes 228 through 230 only because their
    // names sort next to each other. Nearness of codes carries no meaning beyond that, so a range
    // check over several codes is not a reliable way to pick out a family of layouts.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_anchor_sms_status, 217);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_anchor_video_locked, 218);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_billing_progress, 219);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_create_order_failed, 220);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_emoji_unlock, 221);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_empty_data, 222);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_item_report, 223);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_main_entry_first_show, 224);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_main_entry_icon, 225);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_message_chat_entry_icon, 226);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_message_gift, 227);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_phone_bind_failed, 228);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_phone_bind_success, 229);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_phone_bind_warning, 230);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_qc_home, 231);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_rank_type, 232);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_show_support, 233);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_user, 234);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.layout_video_chat_entry_icon, 235);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.learn_more_content, 236);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.learn_more_content_no_title, 237);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.load_item, 238);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.loading_layout, 239);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.luck_item_view, 240);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.match_anchor_layout, 241);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.match_des_layout, 242);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.match_layout, 243);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.match_list_layout, 244);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.match_remind_dialog, 245);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.message_header, 246);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.message_pricing_layout, 247);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.message_sku_item, 248);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.messages_coin_recharge, 249);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.migrate_dialog, 250);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.new_buy_coins_layout, 251);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.pick_gallery_dialog_item, 252);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.pick_gallery_layout, 253);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.pment_invoke_layout, 254);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.pop_auto_renewal_tips, 255);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.popup_rank_switch, 256);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.popwindow_delete_conversation, 257);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.popwindow_message_long_click, 258);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.pre_payment_dialog_layout, 259);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.prime_activity_bottom_default, 260);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.prime_activity_bottom_paying, 261);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.prime_dialog_layout, 262);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.prime_list_item_layout, 263);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.prime_user_card_layout, 264);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.qm_match, 265);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.qm_match_connecting, 266);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.qm_match_loading, 267);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.radio_group_profile, 268);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.rating_dialog, 269);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.select_p_fragment, 270);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.skuitem_flag_view, 271);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.sticker_item, 272);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.sticker_layout, 273);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.tab_sticker, 274);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.tab_video_emoji, 275);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.toast, 276);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.toolbar, 277);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.toolbar_detail, 278);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.upi_item_select_layout, 279);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.upi_pay_fragment, 280);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.user_info_webview_layout, 281);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_beauty, 282);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_emoji_item, 283);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_emojis, 284);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_gifts, 285);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_message_input, 286);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_prop_item, 287);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_received_emoji_item_view, 288);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_received_gift_item_view, 289);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_received_text_item_view, 290);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_recharge, 291);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_sent_emoji_item_view, 292);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_sent_gift_item_view, 293);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_sent_text_item_view, 294);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_sku_item, 295);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_sticker_item, 296);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_stickers, 297);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_vip_subscribe_item_view, 298);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.video_widgets_fragment, 299);
    // The view_ group runs from 300 through 332 and is followed by the vip_, warning_, web_ and
    // work_ names. The same sorted, gap-free rule holds here as everywhere else in the block.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_activity_page, 300);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_alarm, 301);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_album, 302);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_album_image, 303);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_album_video, 304);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_chat_bar, 305);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_city_group, 306);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_coins_number, 307);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_count_down, 308);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_detail_video, 309);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_empty, 310);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_image_view, 311);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_item_cloud_anchor, 312);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_item_dialog_recharge, 313);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_item_live_dialog_recharge, 314);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_item_live_suggest_recharge, 315);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_item_vip, 316);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_message_sticker, 317);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_mgrmessage_item, 318);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_not_vip, 319);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_pay_help, 320);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_received_gifts, 321);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_recycler, 322);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_send_state, 323);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_sms_count_down, 324);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_status_item, 325);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_top_fans, 326);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_translation_state, 327);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_trumpet_queue, 328);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_user_item, 329);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_user_item_hint, 330);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_vip, 331);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.view_vip_price, 332);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.vip_view_pager_item, 333);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.warning_tip, 334);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.web_common_layout, 335);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.web_payment_layout, 336);
    LAYOUT_IDS.put(com.topu.livechat.R.layout.webview_layout, 337);
    // The last code, 338, equals both the entry count and the capacity given when LAYOUT_IDS is
    // created. Keeping those three numbers equal keeps the code range dense: every integer from 1
    // through 338 maps back to exactly one layout, and no code is skipped or reused. A layout
    // added after this line in sort order gets 339, and the capacity at the top should then read
    // 339 to keep the arrays from growing during initialization.
    LAYOUT_IDS.put(com.topu.livechat.R.layout.work_report_index_item, 338);
  }

    /** Maps data binding layout tags to their layout resource ids. */

    public static final HashMap<String, Integer> layoutIds;

    static {
        // The initial capacity of 339 equals the number of puts below. HashMap rounds it up to a
        // table of 512 buckets, and at the default load factor of 0.75 the resize threshold is
        // 384. All 339 entries therefore fit without rehashing, with room for 45 more. Past 384
        // entries the table doubles once, during class initialization. That costs time but not
        // correctness, and raising this number keeps the single allocation.
        layoutIds = new HashMap<String, Integer>(339);
        // This block runs once, when the class is initialized, and the JVM makes its writes
        // visible to every thread that reads layoutIds after that. Lookups from several threads
        // therefore need no locking, provided nothing writes to the map later. The entries are
        // sorted by layout name only for reading: HashMap keeps no insertion order, so iterating
        // the map returns them in hash order. Each value is an R.layout constant boxed to an
        // Integer. If a layout file is deleted or renamed, its constant disappears and this line
        // stops compiling, which keeps the table in step with the resources. No key appears twice.
        // A repeated key would replace the earlier value without any error, so the map would still
        // hold one entry for that tag.
        layoutIds.put("layout/activity_about_us_0", R.layout.activity_about_us);
        layoutIds.put("layout/activity_activity_page_0", R.layout.activity_activity_page);
        layoutIds.put("layout/activity_base_fragment_0", R.layout.activity_base_fragment);
        layoutIds.put("layout/activity_billing_0", R.layout.activity_billing);
        layoutIds.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
        layoutIds.put("layout/activity_bind_phone_transparent_0", R.layout.activity_bind_phone_transparent);
        layoutIds.put("layout/activity_buy_coins_0", R.layout.activity_buy_coins);
        layoutIds.put("layout/activity_chat_time_0", R.layout.activity_chat_time);
        layoutIds.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
        layoutIds.put("layout/activity_container_0", R.layout.activity_container);
        layoutIds.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
        layoutIds.put("layout/activity_display_picture_0", R.layout.activity_display_picture);
        layoutIds.put("layout/activity_fill_age_0", R.layout.activity_fill_age);
        layoutIds.put("layout/activity_game_0", R.layout.activity_game);
        layoutIds.put("layout/activity_greet_0", R.layout.activity_greet);
        layoutIds.put("layout/activity_income_0", R.layout.activity_income);
        layoutIds.put("layout/activity_language_edit_0", R.layout.activity_language_edit);
        layoutIds.put("layout/activity_list_0", R.layout.activity_list);
        layoutIds.put("layout/activity_live_0", R.layout.activity_live);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_luck_draw_0", R.layout.activity_luck_draw);
        layoutIds.put("layout/activity_message_chat_0", R.layout.activity_message_chat);
        layoutIds.put("layout/activity_new_home_0", R.layout.activity_new_home);
        layoutIds.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
        layoutIds.put("layout/activity_prime_0", R.layout.activity_prime);
        layoutIds.put("layout/activity_prize_0", R.layout.activity_prize);
        layoutIds.put("layout/activity_qc_home_0", R.layout.activity_qc_home);
        layoutIds.put("layout/activity_quick_match_0", R.layout.activity_quick_match);
        layoutIds.put("layout/activity_rank_0", R.layout.activity_rank);
        layoutIds.put("layout/activity_recent_pay_user_0", R.layout.activity_recent_pay_user);
        layoutIds.put("layout/activity_result_page_0", R.layout.activity_result_page);
        layoutIds.put("layout/activity_select_cities_0", R.layout.activity_select_cities);
        layoutIds.put("layout/activity_select_country_0", R.layout.activity_select_country);
        layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIds.put("layout/activity_text_edit_0", R.layout.activity_text_edit);
        layoutIds.put("layout/activity_upi_layout_0", R.layout.activity_upi_layout);
        layoutIds.put("layout/activity_video_photo_0", R.layout.activity_video_photo);
        layoutIds.put("layout/activity_work_report_0", R.layout.activity_work_report);
        layoutIds.put("layout/anim_quick_match_0", R.layout.anim_quick_match);
        layoutIds.put("layout/beauty_layout_0", R.layout.beauty_layout);
        layoutIds.put("layout/become_prime_card_layout_0", R.layout.become_prime_card_layout);
        layoutIds.put("layout/bottom_select_dialog_0", R.layout.bottom_select_dialog);
        layoutIds.put("layout/camera_layout_0", R.layout.camera_layout);
        layoutIds.put("layout/camera_preview_layout_0", R.layout.camera_preview_layout);
        layoutIds.put("layout/chat_item_msg_plan_0", R.layout.chat_item_msg_plan);
        layoutIds.put("layout/chat_item_receiver_askfor_gift_pic_0", R.layout.chat_item_receiver_askfor_gift_pic);
        layoutIds.put("layout/chat_item_receiver_chat_invite_0", R.layout.chat_item_receiver_chat_invite);
        layoutIds.put("layout/chat_item_receiver_demand_gift_0", R.layout.chat_item_receiver_demand_gift);
        layoutIds.put("layout/chat_item_receiver_gift_0", R.layout.chat_item_receiver_gift);
        layoutIds.put("layout/chat_item_receiver_manager_0", R.layout.chat_item_receiver_manager);
        layoutIds.put("layout/chat_item_receiver_picture_0", R.layout.chat_item_receiver_picture);
        layoutIds.put("layout/chat_item_receiver_sticker_0", R.layout.chat_item_receiver_sticker);
        layoutIds.put("layout/chat_item_receiver_text_0", R.layout.chat_item_receiver_text);
        layoutIds.put("layout/chat_item_receiver_video_0", R.layout.chat_item_receiver_video);
        layoutIds.put("layout/chat_item_receiver_video_call_0", R.layout.chat_item_receiver_video_call);
        layoutIds.put("layout/chat_item_receiver_voice_0", R.layout.chat_item_receiver_voice);
        layoutIds.put("layout/chat_item_send_chat_invite_0", R.layout.chat_item_send_chat_invite);
        layoutIds.put("layout/chat_item_send_demand_gift_0", R.layout.chat_item_send_demand_gift);
        layoutIds.put("layout/chat_item_send_gift_0", R.layout.chat_item_send_gift);
        layoutIds.put("layout/chat_item_send_picture_0", R.layout.chat_item_send_picture);
        layoutIds.put("layout/chat_item_send_sticker_0", R.layout.chat_item_send_sticker);
        layoutIds.put("layout/chat_item_send_text_0", R.layout.chat_item_send_text);
        layoutIds.put("layout/chat_item_send_video_0", R.layout.chat_item_send_video);
        layoutIds.put("layout/chat_item_send_video_call_0", R.layout.chat_item_send_video_call);
        layoutIds.put("layout/chat_item_send_voice_0", R.layout.chat_item_send_voice);
        layoutIds.put("layout/consume_free_message_remain_item_0", R.layout.consume_free_message_remain_item);
        layoutIds.put("layout/custom_toolbar_view_0", R.layout.custom_toolbar_view);
        layoutIds.put("layout/dialog_account_info_0", R.layout.dialog_account_info);
        layoutIds.put("layout/dialog_account_login_0", R.layout.dialog_account_login);
        layoutIds.put("layout/dialog_activity_message_0", R.layout.dialog_activity_message);
        layoutIds.put("layout/dialog_age_warning_0", R.layout.dialog_age_warning);
        layoutIds.put("layout/dialog_balance_not_enough_0", R.layout.dialog_balance_not_enough);
        layoutIds.put("layout/dialog_base_0", R.layout.dialog_base);
        layoutIds.put("layout/dialog_billing_progress_0", R.layout.dialog_billing_progress);
        layoutIds.put("layout/dialog_block_0", R.layout.dialog_block);
        layoutIds.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
        layoutIds.put("layout/dialog_btn_layout_0", R.layout.dialog_btn_layout);
        layoutIds.put("layout/dialog_cancel_deletion_0", R.layout.dialog_cancel_deletion);
        layoutIds.put("layout/dialog_choose_payment_result_0", R.layout.dialog_choose_payment_result);
        layoutIds.put("layout/dialog_cloud_anchors_0", R.layout.dialog_cloud_anchors);
        layoutIds.put("layout/dialog_complain_0", R.layout.dialog_complain);
        layoutIds.put("layout/dialog_complain_message_0", R.layout.dialog_complain_message);
        // The key repeats the layout file name exactly as it is spelled. Renaming the file changes
        // both R.layout.dialog_conis_not_enough and the tag that is generated for it. This key has
        // to change as well, or a lookup by the new tag returns null.
        layoutIds.put("layout/dialog_conis_not_enough_0", R.layout.dialog_conis_not_enough);
        layoutIds.put("layout/dialog_connection_conflict_0", R.layout.dialog_connection_conflict);
        layoutIds.put("layout/dialog_count_down_0", R.layout.dialog_count_down);
        layoutIds.put("layout/dialog_daily_reward_0", R.layout.dialog_daily_reward);
        layoutIds.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
        layoutIds.put("layout/dialog_edit_exit_0", R.layout.dialog_edit_exit);
        layoutIds.put("layout/dialog_facebook_migrate_0", R.layout.dialog_facebook_migrate);
        layoutIds.put("layout/dialog_green_0", R.layout.dialog_green);
        layoutIds.put("layout/dialog_greet_language_chose_list_0", R.layout.dialog_greet_language_chose_list);
        layoutIds.put("layout/dialog_learn_more_0", R.layout.dialog_learn_more);
        layoutIds.put("layout/dialog_live_recharge_0", R.layout.dialog_live_recharge);
        layoutIds.put("layout/dialog_login_reminder_0", R.layout.dialog_login_reminder);
        layoutIds.put("layout/dialog_logout_reminder_0", R.layout.dialog_logout_reminder);
        layoutIds.put("layout/dialog_manager_message_fail_0", R.layout.dialog_manager_message_fail);
        layoutIds.put("layout/dialog_manager_message_success_0", R.layout.dialog_manager_message_success);
        layoutIds.put("layout/dialog_match_filter_0", R.layout.dialog_match_filter);
        layoutIds.put("layout/dialog_migrate_success_0", R.layout.dialog_migrate_success);
        layoutIds.put("layout/dialog_pay_error_0", R.layout.dialog_pay_error);
        layoutIds.put("layout/dialog_payment_pending_0", R.layout.dialog_payment_pending);
        layoutIds.put("layout/dialog_payment_success_0", R.layout.dialog_payment_success);
        layoutIds.put("layout/dialog_payment_success2_0", R.layout.dialog_payment_success2);
        layoutIds.put("layout/dialog_permission_request_0", R.layout.dialog_permission_request);
        layoutIds.put("layout/dialog_permission_settings_0", R.layout.dialog_permission_settings);
        layoutIds.put("layout/dialog_private_chat_0", R.layout.dialog_private_chat);
        layoutIds.put("layout/dialog_private_chat_reject_0", R.layout.dialog_private_chat_reject);
        layoutIds.put("layout/dialog_progress_0", R.layout.dialog_progress);
        layoutIds.put("layout/dialog_rate_enjoy_0", R.layout.dialog_rate_enjoy);
        layoutIds.put("layout/dialog_rate_five_star_0", R.layout.dialog_rate_five_star);
        layoutIds.put("layout/dialog_rate_suggestion_0", R.layout.dialog_rate_suggestion);
        layoutIds.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
        layoutIds.put("layout/dialog_recharge_coins_0", R.layout.dialog_recharge_coins);
        layoutIds.put("layout/dialog_reminder_0", R.layout.dialog_reminder);
        layoutIds.put("layout/dialog_reminder_white_0", R.layout.dialog_reminder_white);
        layoutIds.put("layout/dialog_report_0", R.layout.dialog_report);
        layoutIds.put("layout/dialog_retry_0", R.layout.dialog_retry);
        layoutIds.put("layout/dialog_reward_sms_rule_0", R.layout.dialog_reward_sms_rule);
        layoutIds.put("layout/dialog_send_gift_for_unlock_0", R.layout.dialog_send_gift_for_unlock);
        layoutIds.put("layout/dialog_share_0", R.layout.dialog_share);
        layoutIds.put("layout/dialog_skip_0", R.layout.dialog_skip);
        layoutIds.put("layout/dialog_star_0", R.layout.dialog_star);
        layoutIds.put("layout/dialog_star_info_0", R.layout.dialog_star_info);
        layoutIds.put("layout/dialog_tip_create_account_0", R.layout.dialog_tip_create_account);
        layoutIds.put("layout/dialog_unblock_0", R.layout.dialog_unblock);
        layoutIds.put("layout/dialog_verify_0", R.layout.dialog_verify);
        layoutIds.put("layout/dialog_video_chat_close_0", R.layout.dialog_video_chat_close);
        layoutIds.put("layout/dialog_video_insufficient_0", R.layout.dialog_video_insufficient);
        layoutIds.put("layout/dialog_video_vip_subscribe_0", R.layout.dialog_video_vip_subscribe);
        layoutIds.put("layout/dialog_video_vip_subscribe_success_0", R.layout.dialog_video_vip_subscribe_success);
        layoutIds.put("layout/dialog_vip_0", R.layout.dialog_vip);
        layoutIds.put("layout/dialog_vip_gift_0", R.layout.dialog_vip_gift);
        layoutIds.put("layout/dialog_yes_no_0", R.layout.dialog_yes_no);
        layoutIds.put("layout/exit_fill_user_dialog_0", R.layout.exit_fill_user_dialog);
        layoutIds.put("layout/feedback_tips_0", R.layout.feedback_tips);
        layoutIds.put("layout/fix_image_item_0", R.layout.fix_image_item);
        layoutIds.put("layout/fragment_anchor_list_0", R.layout.fragment_anchor_list);
        layoutIds.put("layout/fragment_anchor_list_star_0", R.layout.fragment_anchor_list_star);
        layoutIds.put("layout/fragment_anchor_video_0", R.layout.fragment_anchor_video);
        layoutIds.put("layout/fragment_connecting_0", R.layout.fragment_connecting);
        layoutIds.put("layout/fragment_conversation_list_0", R.layout.fragment_conversation_list);
        layoutIds.put("layout/fragment_daily_report_0", R.layout.fragment_daily_report);
        layoutIds.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
        layoutIds.put("layout/fragment_fill_age_0", R.layout.fragment_fill_age);
        layoutIds.put("layout/fragment_game_center_0", R.layout.fragment_game_center);
        layoutIds.put("layout/fragment_gift_0", R.layout.fragment_gift);
        layoutIds.put("layout/fragment_history_0", R.layout.fragment_history);
        layoutIds.put("layout/fragment_illegal_name_0", R.layout.fragment_illegal_name);
        layoutIds.put("layout/fragment_image_0", R.layout.fragment_image);
        layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
        layoutIds.put("layout/fragment_live_0", R.layout.fragment_live);
        layoutIds.put("layout/fragment_maintanance_dialog_0", R.layout.fragment_maintanance_dialog);
        layoutIds.put("layout/fragment_maintanance_prepare_dialog_0", R.layout.fragment_maintanance_prepare_dialog);
        layoutIds.put("layout/fragment_matching_0", R.layout.fragment_matching);
        layoutIds.put("layout/fragment_message_anchor_0", R.layout.fragment_message_anchor);
        layoutIds.put("layout/fragment_message_content_0", R.layout.fragment_message_content);
        layoutIds.put("layout/fragment_messages_0", R.layout.fragment_messages);
        layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
        layoutIds.put("layout/fragment_pager_0", R.layout.fragment_pager);
        layoutIds.put("layout/fragment_phone_bind_dialog_0", R.layout.fragment_phone_bind_dialog);
        layoutIds.put("layout/fragment_rank_0", R.layout.fragment_rank);
        layoutIds.put("layout/fragment_rank_detail_0", R.layout.fragment_rank_detail);
        layoutIds.put("layout/fragment_rank_switch_0", R.layout.fragment_rank_switch);
        layoutIds.put("layout/fragment_sticker_0", R.layout.fragment_sticker);
        layoutIds.put("layout/fragment_unlock_message_0", R.layout.fragment_unlock_message);
        layoutIds.put("layout/fragment_user_detail_0", R.layout.fragment_user_detail);
        layoutIds.put("layout/fragment_user_edit_0", R.layout.fragment_user_edit);
        layoutIds.put("layout/fragment_video_history_0", R.layout.fragment_video_history);
        layoutIds.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
        layoutIds.put("layout/fragment_waiting_0", R.layout.fragment_waiting);
        layoutIds.put("layout/free_invite_message_item_0", R.layout.free_invite_message_item);
        layoutIds.put("layout/free_message_empty_layout_0", R.layout.free_message_empty_layout);
        layoutIds.put("layout/guide_home_wait_mode_0", R.layout.guide_home_wait_mode);
        layoutIds.put("layout/header_anchor_list_star_0", R.layout.header_anchor_list_star);
        layoutIds.put("layout/header_rank_0", R.layout.header_rank);
        layoutIds.put("layout/image_crop_layout_0", R.layout.image_crop_layout);
        layoutIds.put("layout/invoke_item_layout_0", R.layout.invoke_item_layout);
        layoutIds.put("layout/item_about_us_view_0", R.layout.item_about_us_view);
        layoutIds.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
        layoutIds.put("layout/item_cancel_subscribe_0", R.layout.item_cancel_subscribe);
        layoutIds.put("layout/item_charm_rank_0", R.layout.item_charm_rank);
        layoutIds.put("layout/item_charming_rank_top_0", R.layout.item_charming_rank_top);
        layoutIds.put("layout/item_chat_anchor_footer_0", R.layout.item_chat_anchor_footer);
        layoutIds.put("layout/item_chat_footer_0", R.layout.item_chat_footer);
        layoutIds.put("layout/item_chat_header_0", R.layout.item_chat_header);
        layoutIds.put("layout/item_chat_office_footer_0", R.layout.item_chat_office_footer);
        layoutIds.put("layout/item_conversation_0", R.layout.item_conversation);
        layoutIds.put("layout/item_custom_tab_0", R.layout.item_custom_tab);
        layoutIds.put("layout/item_daily_report_0", R.layout.item_daily_report);
        layoutIds.put("layout/item_follow_0", R.layout.item_follow);
        layoutIds.put("layout/item_gift_0", R.layout.item_gift);
        layoutIds.put("layout/item_greet_anchor_info_0", R.layout.item_greet_anchor_info);
        layoutIds.put("layout/item_head_0", R.layout.item_head);
        layoutIds.put("layout/item_message_divice_0", R.layout.item_message_divice);
        layoutIds.put("layout/item_message_load_0", R.layout.item_message_load);
        layoutIds.put("layout/item_mine_0", R.layout.item_mine);
        layoutIds.put("layout/item_permission_0", R.layout.item_permission);
        layoutIds.put("layout/item_phone_binding_0", R.layout.item_phone_binding);
        layoutIds.put("layout/item_radio_0", R.layout.item_radio);
        layoutIds.put("layout/item_rank_0", R.layout.item_rank);
        layoutIds.put("layout/item_received_gift_0", R.layout.item_received_gift);
        layoutIds.put("layout/item_recent_pay_0", R.layout.item_recent_pay);
        layoutIds.put("layout/item_recent_pay_user_0", R.layout.item_recent_pay_user);
        layoutIds.put("layout/item_rich_content_0", R.layout.item_rich_content);
        layoutIds.put("layout/item_rich_rank_0", R.layout.item_rich_rank);
        layoutIds.put("layout/item_rich_rank_top_0", R.layout.item_rich_rank_top);
        layoutIds.put("layout/item_select_country_0", R.layout.item_select_country);
        layoutIds.put("layout/item_setting_view_0", R.layout.item_setting_view);
        layoutIds.put("layout/item_sticker_image_0", R.layout.item_sticker_image);
        layoutIds.put("layout/item_text_0", R.layout.item_text);
        layoutIds.put("layout/item_time_line_0", R.layout.item_time_line);
        layoutIds.put("layout/item_user_banner_0", R.layout.item_user_banner);
        layoutIds.put("layout/item_user_info_0", R.layout.item_user_info);
        layoutIds.put("layout/item_video_history_0", R.layout.item_video_history);
        layoutIds.put("layout/item_web_jump_0", R.layout.item_web_jump);
        layoutIds.put("layout/layout_anchor_sms_status_0", R.layout.layout_anchor_sms_status);
        layoutIds.put("layout/layout_anchor_video_locked_0", R.layout.layout_anchor_video_locked);
        layoutIds.put("layout/layout_billing_progress_0", R.layout.layout_billing_progress);
        layoutIds.put("layout/layout_create_order_failed_0", R.layout.layout_create_order_failed);
        layoutIds.put("layout/layout_emoji_unlock_0", R.layout.layout_emoji_unlock);
        layoutIds.put("layout/layout_empty_data_0", R.layout.layout_empty_data);
        layoutIds.put("layout/layout_item_report_0", R.layout.layout_item_report);
        layoutIds.put("layout/layout_main_entry_first_show_0", R.layout.layout_main_entry_first_show);
        layoutIds.put("layout/layout_main_entry_icon_0", R.layout.layout_main_entry_icon);
        layoutIds.put("layout/layout_message_chat_entry_icon_0", R.layout.layout_message_chat_entry_icon);
        layoutIds.put("layout/layout_message_gift_0", R.layout.layout_message_gift);
        layoutIds.put("layout/layout_phone_bind_failed_0", R.layout.layout_phone_bind_failed);
        layoutIds.put("layout/layout_phone_bind_success_0", R.layout.layout_phone_bind_success);
        layoutIds.put("layout/layout_phone_bind_warning_0", R.layout.layout_phone_bind_warning);
        layoutIds.put("layout/layout_qc_home_0", R.layout.layout_qc_home);
        layoutIds.put("layout/layout_rank_type_0", R.layout.layout_rank_type);
        layoutIds.put("layout/layout_show_support_0", R.layout.layout_show_support);
        layoutIds.put("layout/layout_user_0", R.layout.layout_user);
        layoutIds.put("layout/layout_video_chat_entry_icon_0", R.layout.layout_video_chat_entry_icon);
        layoutIds.put("layout/learn_more_content_0", R.layout.learn_more_content);
        layoutIds.put("layout/learn_more_content_no_title_0", R.layout.learn_more_content_no_title);
        layoutIds.put("layout/load_item_0", R.layout.load_item);
        layoutIds.put("layout/loading_layout_0", R.layout.loading_layout);
        layoutIds.put("layout/luck_item_view_0", R.layout.luck_item_view);
        layoutIds.put("layout/match_anchor_layout_0", R.layout.match_anchor_layout);
        layoutIds.put("layout/match_des_layout_0", R.layout.match_des_layout);
        layoutIds.put("layout/match_layout_0", R.layout.match_layout);
        layoutIds.put("layout/match_list_layout_0", R.layout.match_list_layout);
        layoutIds.put("layout/match_remind_dialog_0", R.layout.match_remind_dialog);
        layoutIds.put("layout/message_header_0", R.layout.message_header);
        layoutIds.put("layout/message_pricing_layout_0", R.layout.message_pricing_layout);
        layoutIds.put("layout/message_sku_item_0", R.layout.message_sku_item);
        layoutIds.put("layout/messages_coin_recharge_0", R.layout.messages_coin_recharge);
        layoutIds.put("layout/migrate_dialog_0", R.layout.migrate_dialog);
        layoutIds.put("layout/new_buy_coins_layout_0", R.layout.new_buy_coins_layout);
        layoutIds.put("layout/pick_gallery_dialog_item_0", R.layout.pick_gallery_dialog_item);
        layoutIds.put("layout/pick_gallery_layout_0", R.layout.pick_gallery_layout);
        layoutIds.put("layout/pment_invoke_layout_0", R.layout.pment_invoke_layout);
        layoutIds.put("layout/pop_auto_renewal_tips_0", R.layout.pop_auto_renewal_tips);
        layoutIds.put("layout/popup_rank_switch_0", R.layout.popup_rank_switch);
        layoutIds.put("layout/popwindow_delete_conversation_0", R.layout.popwindow_delete_conversation);
        layoutIds.put("layout/popwindow_message_long_click_0", R.layout.popwindow_message_long_click);
        layoutIds.put("layout/pre_payment_dialog_layout_0", R.layout.pre_payment_dialog_layout);
        layoutIds.put("layout/prime_activity_bottom_default_0", R.layout.prime_activity_bottom_default);
        layoutIds.put("layout/prime_activity_bottom_paying_0", R.layout.prime_activity_bottom_paying);
        layoutIds.put("layout/prime_dialog_layout_0", R.layout.prime_dialog_layout);
        layoutIds.put("layout/prime_list_item_layout_0", R.layout.prime_list_item_layout);
        layoutIds.put("layout/prime_user_card_layout_0", R.layout.prime_user_card_layout);
        layoutIds.put("layout/qm_match_0", R.layout.qm_match);
        layoutIds.put("layout/qm_match_connecting_0", R.layout.qm_match_connecting);
        layoutIds.put("layout/qm_match_loading_0", R.layout.qm_match_loading);
        layoutIds.put("layout/radio_group_profile_0", R.layout.radio_group_profile);
        layoutIds.put("layout/rating_dialog_0", R.layout.rating_dialog);
        layoutIds.put("layout/select_p_fragment_0", R.layout.select_p_fragment);
        layoutIds.put("layout/skuitem_flag_view_0", R.layout.skuitem_flag_view);
        layoutIds.put("layout/sticker_item_0", R.layout.sticker_item);
        layoutIds.put("layout/sticker_layout_0", R.layout.sticker_layout);
        layoutIds.put("layout/tab_sticker_0", R.layout.tab_sticker);
        layoutIds.put("layout/tab_video_emoji_0", R.layout.tab_video_emoji);
        layoutIds.put("layout/toast_0", R.layout.toast);
        layoutIds.put("layout/toolbar_0", R.layout.toolbar);
        layoutIds.put("layout/toolbar_detail_0", R.layout.toolbar_detail);
        layoutIds.put("layout/upi_item_select_layout_0", R.layout.upi_item_select_layout);
        layoutIds.put("layout/upi_pay_fragment_0", R.layout.upi_pay_fragment);
        layoutIds.put("layout/user_info_webview_layout_0", R.layout.user_info_webview_layout);
        layoutIds.put("layout/video_beauty_0", R.layout.video_beauty);
        layoutIds.put("layout/video_emoji_item_0", R.layout.video_emoji_item);
        layoutIds.put("layout/video_emojis_0", R.layout.video_emojis);
        layoutIds.put("layout/video_gifts_0", R.layout.video_gifts);
        layoutIds.put("layout/video_message_input_0", R.layout.video_message_input);
        layoutIds.put("layout/video_prop_item_0", R.layout.video_prop_item);
        layoutIds.put("layout/video_received_emoji_item_view_0", R.layout.video_received_emoji_item_view);
        layoutIds.put("layout/video_received_gift_item_view_0", R.layout.video_received_gift_item_view);
        layoutIds.put("layout/video_received_text_item_view_0", R.layout.video_received_text_item_view);
        layoutIds.put("layout/video_recharge_0", R.layout.video_recharge);
        layoutIds.put("layout/video_sent_emoji_item_view_0", R.layout.video_sent_emoji_item_view);
        layoutIds.put("layout/video_sent_gift_item_view_0", R.layout.video_sent_gift_item_view);
        layoutIds.put("layout/video_sent_text_item_view_0", R.layout.video_sent_text_item_view);
        layoutIds.put("layout/video_sku_item_0", R.layout.video_sku_item);
        layoutIds.put("layout/video_sticker_item_0", R.layout.video_sticker_item);
        layoutIds.put("layout/video_stickers_0", R.layout.video_stickers);
        layoutIds.put("layout/video_vip_subscribe_item_view_0", R.layout.video_vip_subscribe_item_view);
        layoutIds.put("layout/video_widgets_fragment_0", R.layout.video_widgets_fragment);
        layoutIds.put("layout/view_activity_page_0", R.layout.view_activity_page);
        layoutIds.put("layout/view_alarm_0", R.layout.view_alarm);
        layoutIds.put("layout/view_album_0", R.layout.view_album);
        layoutIds.put("layout/view_album_image_0", R.layout.view_album_image);
        layoutIds.put("layout/view_album_video_0", R.layout.view_album_video);
        layoutIds.put("layout/view_chat_bar_0", R.layout.view_chat_bar);
        layoutIds.put("layout/view_city_group_0", R.layout.view_city_group);
        layoutIds.put("layout/view_coins_number_0", R.layout.view_coins_number);
        layoutIds.put("layout/view_count_down_0", R.layout.view_count_down);
        layoutIds.put("layout/view_detail_video_0", R.layout.view_detail_video);
        layoutIds.put("layout/view_empty_0", R.layout.view_empty);
        layoutIds.put("layout/view_image_view_0", R.layout.view_image_view);
        layoutIds.put("layout/view_item_cloud_anchor_0", R.layout.view_item_cloud_anchor);
        layoutIds.put("layout/view_item_dialog_recharge_0", R.layout.view_item_dialog_recharge);
        layoutIds.put("layout/view_item_live_dialog_recharge_0", R.layout.view_item_live_dialog_recharge);
        layoutIds.put("layout/view_item_live_suggest_recharge_0", R.layout.view_item_live_suggest_recharge);
        layoutIds.put("layout/view_item_vip_0", R.layout.view_item_vip);
        layoutIds.put("layout/view_message_sticker_0", R.layout.view_message_sticker);
        layoutIds.put("layout/view_mgrmessage_item_0", R.layout.view_mgrmessage_item);
        layoutIds.put("layout/view_not_vip_0", R.layout.view_not_vip);
        layoutIds.put("layout/view_pay_help_0", R.layout.view_pay_help);
        layoutIds.put("layout/view_received_gifts_0", R.layout.view_received_gifts);
        layoutIds.put("layout/view_recycler_0", R.layout.view_recycler);
        layoutIds.put("layout/view_send_state_0", R.layout.view_send_state);
        layoutIds.put("layout/view_sms_count_down_0", R.layout.view_sms_count_down);
        layoutIds.put("layout/view_status_item_0", R.layout.view_status_item);
        layoutIds.put("layout/view_top_fans_0", R.layout.view_top_fans);
        layoutIds.put("layout/view_translation_state_0", R.layout.view_translation_state);
        // This key comes from a qualified layout folder rather than the plain "layout" folder, and
        // it maps to the same id as the next line. R.layout holds one id for each layout name,
        // whatever folder the file sits in, so the tag from either folder resolves to
        // R.layout.view_trumpet_queue. Because of this pair the map holds 339 keys but only 338
        // distinct ids, so a reverse lookup from id to tag is not one-to-one here. Removing either
        // line makes tags from that folder return null, even though the layout itself still
        // exists.
        layoutIds.put("layout-tr/view_trumpet_queue_0", R.layout.view_trumpet_queue);
        // This is the plain-folder tag for the same layout as the line above. The two keys differ
        // only in their folder prefix, so both must stay if tags from both folders are to resolve.
        layoutIds.put("layout/view_trumpet_queue_0", R.layout.view_trumpet_queue);
        layoutIds.put("layout/view_user_item_0", R.layout.view_user_item);
        layoutIds.put("layout/view_user_item_hint_0", R.layout.view_user_item_hint);
        layoutIds.put("layout/view_vip_0", R.layout.view_vip);
        layoutIds.put("layout/view_vip_price_0", R.layout.view_vip_price);
        layoutIds.put("layout/vip_view_pager_item_0", R.layout.vip_view_pager_item);
        layoutIds.put("layout/warning_tip_0", R.layout.warning_tip);
        layoutIds.put("layout/web_common_layout_0", R.layout.web_common_layout);
        layoutIds.put("layout/web_payment_layout_0", R.layout.web_payment_layout);
        layoutIds.put("layout/webview_layout_0", R.layout.webview_layout);
        // This is the last of the 339 entries, the number the constructor was sized for. Adding a
        // layout means adding a put here and raising the capacity to match, to keep the
        // one-allocation sizing described at the constructor.
        layoutIds.put("layout/work_report_index_item_0", R.layout.work_report_index_item);
    }

    /**
     * Maps a layout resource id and its inflated view to the matching ViewDataBinding. LAYOUT_IDS
     * first turns the layout id into a 1-based index, and that index picks the binding class. The
     * view's tag must then equal the exact layout string expected for that index.
     */

    /**
     * Binds one view for the given layout id. Returns null when the layout id has no index, or
     * when the index lands in a group with no matching case. Throws RuntimeException when the
     * layout is mapped but the view has no tag. Throws IllegalArgumentException when the tag is
     * not the string expected for that index. The view must not be null, because its tag is read
     * as soon as an index is found.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = LAYOUT_IDS.get(layoutId);
        // The index check runs before the tag check, so an unmapped layout gives null even for an
        // untagged view.
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The group switch below works like this: index 1 to 50 gives (index - 1) / 50 = 0, 51 to
        // 100 gives 1, and 251 to 300 gives 5. For example, 251 gives 250 / 50 = 5 and 300 gives
        // 299 / 50 = 5, while 301 gives 6. The last handled index, 338, gives 337 / 50 = 6.
        // Subtracting 1 first keeps each multiple of 50 in the group below it, so 50 stays in
        // group 0.
        if (tag != null) {
            // Layouts are dispatched in groups of 50; the first five groups are bound by helper methods.
            switch ((index - 1) / 50) {
                case 0:
                    return bindLayoutByIdAndTag(view, index, tag);
                case 1:
                    return bindViewForLayout(view, index, tag);
                case 2:
                    return createBinding(view, index, tag);
                case 3:
                    return createBindingForLayout(view, index, tag);
                case 4:
                    return bindLayoutById(view, index, tag);
                case 5:
                    // This group covers indexes 251 to 300. Every case follows one rule: compare
                    // the tag with a single expected string, build a binding on a match, and
                    // otherwise throw IllegalArgumentException naming the layout. A layout added
                    // here must get an index from 251 to 300, or the outer switch sends it to
                    // another group.
                    switch (index) {
                        case 251:
                            // The comparison is String.equals on a literal, so the tag must match
                            // exactly. A tag that is not a String never equals the literal and
                            // ends in the exception below.
                            if ("layout/new_buy_coins_layout_0".equals(tag)) {
                                return new CoinItemBinding2(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for new_buy_coins_layout is invalid. Received: "));
                        case 252:
                            if ("layout/pick_gallery_dialog_item_0".equals(tag)) {
                                // In every branch that builds its binding in place, the count
                                // passed to W equals the number of array slots read afterwards.
                                // Here the count is 1 and only slot 0 is read. Keep the two in
                                // step when a layout gains or loses views.
                                TextView textView = (TextView) BindingAccess.mapBindings(view, 1, null, null)[0];
                                UserNameBinding2 binding = new UserNameBinding2(null, view, textView);
                                // -1L sets all 64 bits of dirtyFlags. Every in-place branch keeps
                                // the same order: W, then the constructor, then dirtyFlags, then
                                // the tag clearing, and only then f0 and R.
                                binding.dirtyFlags = -1L;
                                textView.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for pick_gallery_dialog_item is invalid. Received: "));
                        case 253:
                            if ("layout/pick_gallery_layout_0".equals(tag)) {
                                RecyclerView recyclerView = (RecyclerView) BindingAccess.mapBindings(view, 1, null, null)[0];
                                PickGalleryBinding binding = new PickGalleryBinding(null, view, recyclerView);
                                binding.dirtyFlags = -1L;
                                binding.recyclerView.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for pick_gallery_layout is invalid. Received: "));
                        case 254:
                            if ("layout/pment_invoke_layout_0".equals(tag)) {
                                return new CoinRechargeBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for pment_invoke_layout is invalid. Received: "));
                        case 255:
                            if ("layout/pop_auto_renewal_tips_0".equals(tag)) {
                                return new PopupAutoRenewalBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for pop_auto_renewal_tips is invalid. Received: "));
                        case 256:
                            if ("layout/popup_rank_switch_0".equals(tag)) {
                                return new DailyWeeklyBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for popup_rank_switch is invalid. Received: "));
                        case 257:
                            if ("layout/popwindow_delete_conversation_0".equals(tag)) {
                                // This binding is built from the view alone. Slot 0 is read only
                                // to clear its tag, and the cast requires slot 0 to hold a
                                // FrameLayout or a ClassCastException is thrown.
                                Object[] children = BindingAccess.mapBindings(view, 1, null, null);
                                SimpleDataBinding binding = new SimpleDataBinding(view, 0, null);
                                binding.mDirtyFlags = -1L;
                                ((FrameLayout) children[0]).setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for popwindow_delete_conversation is invalid. Received: "));
                        case 258:
                            if ("layout/popwindow_message_long_click_0".equals(tag)) {
                                RecyclerView recyclerView = (RecyclerView) BindingAccess.mapBindings(view, 1, null, null)[0];
                                RecyclerBinding2 binding = new RecyclerBinding2(null, view, recyclerView);
                                binding.mDirtyFlags = -1L;
                                binding.recyclerView.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for popwindow_message_long_click is invalid. Received: "));
                        case 259:
                            if ("layout/pre_payment_dialog_layout_0".equals(tag)) {
                                return new CoinShopBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for pre_payment_dialog_layout is invalid. Received: "));
                        case 260:
                            if ("layout/prime_activity_bottom_default_0".equals(tag)) {
                                return new PrimeBannerBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for prime_activity_bottom_default is invalid. Received: "));
                        case 261:
                            if ("layout/prime_activity_bottom_paying_0".equals(tag)) {
                                return new PrimeBannerBinding2(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for prime_activity_bottom_paying is invalid. Received: "));
                        case 262:
                            if ("layout/prime_dialog_layout_0".equals(tag)) {
                                // Array slots and constructor arguments are not in the same order
                                // here. The constructor receives slots 1, 0, 3, 2, 4, 5, so each
                                // slot must be matched by its cast type and position, not by
                                // sequence.
                                Object[] children = BindingAccess.mapBindings(view, 7, null, PrimeDialogLayoutBinding.VIEW_IDS);
                                ImageView image = (ImageView) children[1];
                                ConstraintLayout layout = (ConstraintLayout) children[0];
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[2];
                                ImageView closeImage = (ImageView) children[6];
                                View divider = (View) children[4];
                                TextView thirdText = (TextView) children[5];
                                PrimeDialogLayoutBinding binding = new PrimeDialogLayoutBinding(null, view, image, layout, firstText, secondText, divider, thirdText);
                                binding.dirtyFlags = -1L;
                                layout.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for prime_dialog_layout is invalid. Received: "));
                        case 263:
                            if ("layout/prime_list_item_layout_0".equals(tag)) {
                                return new BenefitBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for prime_list_item_layout is invalid. Received: "));
                        case 264:
                            if ("layout/prime_user_card_layout_0".equals(tag)) {
                                // The constructor receives slots 2, 4, 7 and 0 in that order.
                                // Changing the count of 8 shifts which view each slot holds.
                                Object[] children = BindingAccess.mapBindings(view, 8, null, PrimeUserItemBinding.viewIdMap);
                                ImageView firstImage = (ImageView) children[6];
                                ImageView secondImage = (ImageView) children[3];
                                TextView nameText = (TextView) children[2];
                                RoundedImageView avatar = (RoundedImageView) children[4];
                                ImageView thirdImage = (ImageView) children[5];
                                TextView infoText = (TextView) children[7];
                                ConstraintLayout layout = (ConstraintLayout) children[0];
                                ImageView fourthImage = (ImageView) children[1];
                                PrimeUserItemBinding binding = new PrimeUserItemBinding(null, view, nameText, avatar, infoText, layout);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for prime_user_card_layout is invalid. Received: "));
                        case 265:
                            if ("layout/qm_match_0".equals(tag)) {
                                return new MatchBinding2(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for qm_match is invalid. Received: "));
                        case 266:
                            if ("layout/qm_match_connecting_0".equals(tag)) {
                                return new UserProfileBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for qm_match_connecting is invalid. Received: "));
                        case 267:
                            if ("layout/qm_match_loading_0".equals(tag)) {
                                return new LoadingMarqueeBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for qm_match_loading is invalid. Received: "));
                        case 268:
                            if ("layout/radio_group_profile_0".equals(tag)) {
                                return new CitySelectBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for radio_group_profile is invalid. Received: "));
                        case 269:
                            if ("layout/rating_dialog_0".equals(tag)) {
                                return new RatingDialogBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for rating_dialog is invalid. Received: "));
                        case 270:
                            if ("layout/select_p_fragment_0".equals(tag)) {
                                return new PayNowBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for select_p_fragment is invalid. Received: "));
                        case 271:
                            if ("layout/skuitem_flag_view_0".equals(tag)) {
                                // Unlike most bindings here, this constructor takes the view first
                                // and null last. It receives slots 0, 3, 1, 2.
                                Object[] children = BindingAccess.mapBindings(view, 4, null, SaveStatsBinding.sViewsWithIds);
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[1];
                                LinearLayout layout = (LinearLayout) children[0];
                                TextView thirdText = (TextView) children[2];
                                SaveStatsBinding binding = new SaveStatsBinding(view, layout, firstText, secondText, thirdText, null);
                                binding.mDirtyFlags = -1L;
                                layout.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for skuitem_flag_view is invalid. Received: "));
                        case 272:
                            if ("layout/sticker_item_0".equals(tag)) {
                                return new FilterItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for sticker_item is invalid. Received: "));
                        case 273:
                            if ("layout/sticker_layout_0".equals(tag)) {
                                return new BeautyEffectsBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for sticker_layout is invalid. Received: "));
                        case 274:
                            if ("layout/tab_sticker_0".equals(tag)) {
                                return new CategoryIconBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for tab_sticker is invalid. Received: "));
                        case 275:
                            if ("layout/tab_video_emoji_0".equals(tag)) {
                                return new EmojiCategoryBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for tab_video_emoji is invalid. Received: "));
                        case 276:
                            if ("layout/toast_0".equals(tag)) {
                                // Two slots are read, and the tags of both the root layout field
                                // and the text field are cleared before f0.
                                Object[] children = BindingAccess.mapBindings(view, 2, null, null);
                                FrameLayout layout = (FrameLayout) children[0];
                                TextView textView = (TextView) children[1];
                                ImageItemBindingImpl binding = new ImageItemBindingImpl(null, view, layout, textView);
                                binding.dirtyFlags = -1L;
                                layout.setTag(null);
                                textView.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for toast is invalid. Received: "));
                        case 277:
                            if ("layout/toolbar_0".equals(tag)) {
                                return new TitleBarBinding2(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for toolbar is invalid. Received: "));
                        case 278:
                            if ("layout/toolbar_detail_0".equals(tag)) {
                                // The constructor receives slots 1, 3, 0, 2, so the two ImageViews
                                // are not adjacent in the array.
                                Object[] children = BindingAccess.mapBindings(view, 4, null, TitleBarBinding3.idMap);
                                ImageView firstImage = (ImageView) children[1];
                                ImageView secondImage = (ImageView) children[3];
                                LinearLayout layout = (LinearLayout) children[0];
                                TextView titleText = (TextView) children[2];
                                TitleBarBinding3 binding = new TitleBarBinding3(null, view, firstImage, secondImage, layout, titleText);
                                binding.mDirtyFlags = -1L;
                                layout.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for toolbar_detail is invalid. Received: "));
                        case 279:
                            if ("layout/upi_item_select_layout_0".equals(tag)) {
                                // This constructor also takes the view first, with null in the
                                // fifth position. It receives slots 1, 3, 0, 2.
                                Object[] children = BindingAccess.mapBindings(view, 4, null, AppItemBinding.VIEW_ID_MAP);
                                RoundedImageView icon = (RoundedImageView) children[2];
                                TextView nameText = (TextView) children[3];
                                ImageView checkImage = (ImageView) children[1];
                                ConstraintLayout layout = (ConstraintLayout) children[0];
                                AppItemBinding binding = new AppItemBinding(view, checkImage, nameText, layout, null, icon);
                                binding.mDirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for upi_item_select_layout is invalid. Received: "));
                        case 280:
                            if ("layout/upi_pay_fragment_0".equals(tag)) {
                                return new PayNavigationBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for upi_pay_fragment is invalid. Received: "));
                        case 281:
                            if ("layout/user_info_webview_layout_0".equals(tag)) {
                                return new ChatWebBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for user_info_webview_layout is invalid. Received: "));
                        case 282:
                            if ("layout/video_beauty_0".equals(tag)) {
                                return new BeautyLayoutBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_beauty is invalid. Received: "));
                        case 283:
                            if ("layout/video_emoji_item_0".equals(tag)) {
                                return new ThumbItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_emoji_item is invalid. Received: "));
                        case 284:
                            if ("layout/video_emojis_0".equals(tag)) {
                                return new TabPagerBinding3(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_emojis is invalid. Received: "));
                        case 285:
                            if ("layout/video_gifts_0".equals(tag)) {
                                return new VideoGiftsBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_gifts is invalid. Received: "));
                        case 286:
                            if ("layout/video_message_input_0".equals(tag)) {
                                return new ChatInputBinding3(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_message_input is invalid. Received: "));
                        case 287:
                            if ("layout/video_prop_item_0".equals(tag)) {
                                return new VideoPropItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_prop_item is invalid. Received: "));
                        case 288:
                            if ("layout/video_received_emoji_item_view_0".equals(tag)) {
                                return new EmojiItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_received_emoji_item_view is invalid. Received: "));
                        case 289:
                            if ("layout/video_received_gift_item_view_0".equals(tag)) {
                                return new VideoReceivedGiftItemViewBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_received_gift_item_view is invalid. Received: "));
                        case 290:
                            if ("layout/video_received_text_item_view_0".equals(tag)) {
                                return new MessageAvatarBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_received_text_item_view is invalid. Received: "));
                        case 291:
                            if ("layout/video_recharge_0".equals(tag)) {
                                return new CoinsListBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_recharge is invalid. Received: "));
                        case 292:
                            if ("layout/video_sent_emoji_item_view_0".equals(tag)) {
                                return new EmojiBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_sent_emoji_item_view is invalid. Received: "));
                        case 293:
                            if ("layout/video_sent_gift_item_view_0".equals(tag)) {
                                return new GiftItemBinding2(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_sent_gift_item_view is invalid. Received: "));
                        case 294:
                            if ("layout/video_sent_text_item_view_0".equals(tag)) {
                                return new UserAvatarBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_sent_text_item_view is invalid. Received: "));
                        case 295:
                            if ("layout/video_sku_item_0".equals(tag)) {
                                return new CoinsPurchaseBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_sku_item is invalid. Received: "));
                        case 296:
                            if ("layout/video_sticker_item_0".equals(tag)) {
                                return new VideoStickerItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_sticker_item is invalid. Received: "));
                        case 297:
                            if ("layout/video_stickers_0".equals(tag)) {
                                return new BeautyStickerBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_stickers is invalid. Received: "));
                        case 298:
                            if ("layout/video_vip_subscribe_item_view_0".equals(tag)) {
                                return new SaveMoneyBinding2(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_vip_subscribe_item_view is invalid. Received: "));
                        case 299:
                            if ("layout/video_widgets_fragment_0".equals(tag)) {
                                return new VideoWidgetsFragmentBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for video_widgets_fragment is invalid. Received: "));
                        case 300:
                            if ("layout/view_activity_page_0".equals(tag)) {
                                return new GameHeaderBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_activity_page is invalid. Received: "));
                        default:
                            return null;
                    }
                case 6:
                    switch (index) {
                        case 301:
                            if ("layout/view_alarm_0".equals(tag)) {
                                return new ViewAlarmBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_alarm is invalid. Received: "));
                        case 302:
                            if ("layout/view_album_0".equals(tag)) {
                                return new TagListBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_album is invalid. Received: "));
                        case 303:
                            if ("layout/view_album_image_0".equals(tag)) {
                                return new ViewAlbumImageBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_album_image is invalid. Received: "));
                        case 304:
                            if ("layout/view_album_video_0".equals(tag)) {
                                return new AlbumLockBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_album_video is invalid. Received: "));
                        case 305:
                            if ("layout/view_chat_bar_0".equals(tag)) {
                                return new FollowVideoBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_chat_bar is invalid. Received: "));
                        case 306:
                            if ("layout/view_city_group_0".equals(tag)) {
                                return new TagsBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_city_group is invalid. Received: "));
                        case 307:
                            if ("layout/view_coins_number_0".equals(tag)) {
                                return new UserCoinBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_coins_number is invalid. Received: "));
                        case 308:
                            if ("layout/view_count_down_0".equals(tag)) {
                                return new TimerBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_count_down is invalid. Received: "));
                        case 309:
                            if ("layout/view_detail_video_0".equals(tag)) {
                                return new ViewDetailVideoBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_detail_video is invalid. Received: "));
                        case 310:
                            if ("layout/view_empty_0".equals(tag)) {
                                // The constructor receives slots 2, 4, 0, 3, 6. The FrameLayout in
                                // slot 0 is passed in third position, after the RelativeLayout.
                                Object[] children = BindingAccess.mapBindings(view, 7, null, RetryPromptBinding.viewIdMap);
                                ImageView image = (ImageView) children[2];
                                ImageView secondImage = (ImageView) children[5];
                                LinearLayout contentLayout = (LinearLayout) children[1];
                                RelativeLayout relativeLayout = (RelativeLayout) children[4];
                                FrameLayout frameLayout = (FrameLayout) children[0];
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[6];
                                RetryPromptBinding binding = new RetryPromptBinding(null, view, image, relativeLayout, frameLayout, firstText, secondText);
                                binding.dirtyFlags = -1L;
                                frameLayout.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_empty is invalid. Received: "));
                        case 311:
                            if ("layout/view_image_view_0".equals(tag)) {
                                Object[] children = BindingAccess.mapBindings(view, 2, null, ImageViewBinding.viewIdMap);
                                FrameLayout layout = (FrameLayout) children[0];
                                ImageView image = (ImageView) children[1];
                                ImageViewBinding binding = new ImageViewBinding(null, view, layout, image);
                                binding.mDirtyFlags = -1L;
                                layout.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_image_view is invalid. Received: "));
                        case 312:
                            if ("layout/view_item_cloud_anchor_0".equals(tag)) {
                                return new ViewItemCloudAnchorBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_item_cloud_anchor is invalid. Received: "));
                        case 313:
                            if ("layout/view_item_dialog_recharge_0".equals(tag)) {
                                return new CoinItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_item_dialog_recharge is invalid. Received: "));
                        case 314:
                            if ("layout/view_item_live_dialog_recharge_0".equals(tag)) {
                                // The constructor receives slots 0, 3, 2, in that order.
                                Object[] children = BindingAccess.mapBindings(view, 4, null, ViewItemLiveDialogRechargeBinding.VIEW_IDS);
                                ImageView image = (ImageView) children[1];
                                LinearLayout layout = (LinearLayout) children[0];
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[2];
                                ViewItemLiveDialogRechargeBinding binding = new ViewItemLiveDialogRechargeBinding(null, view, layout, firstText, secondText);
                                binding.dirtyFlags = -1L;
                                layout.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_item_live_dialog_recharge is invalid. Received: "));
                        case 315:
                            if ("layout/view_item_live_suggest_recharge_0".equals(tag)) {
                                return new CoinSkuBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_item_live_suggest_recharge is invalid. Received: "));
                        case 316:
                            if ("layout/view_item_vip_0".equals(tag)) {
                                return new ViewItemVipBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_item_vip is invalid. Received: "));
                        case 317:
                            if ("layout/view_message_sticker_0".equals(tag)) {
                                return new ViewPagerTabBinding2(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_message_sticker is invalid. Received: "));
                        case 318:
                            if ("layout/view_mgrmessage_item_0".equals(tag)) {
                                // This has the same seven-slot shape as index 329. Here the
                                // constructor receives slots 6, 0, 1, 3, 4.
                                Object[] children = BindingAccess.mapBindings(view, 7, null, SettingsRowBinding2.viewIdMap);
                                View bottomLine = (View) children[6];
                                ImageView image = (ImageView) children[2];
                                AppCompatImageView arrow = (AppCompatImageView) children[5];
                                LinearLayout layout = (LinearLayout) children[0];
                                View topLine = (View) children[1];
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[4];
                                SettingsRowBinding2 binding = new SettingsRowBinding2(null, view, bottomLine, layout, topLine, firstText, secondText);
                                binding.dirtyFlags = -1L;
                                layout.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_mgrmessage_item is invalid. Received: "));
                        case 319:
                            if ("layout/view_not_vip_0".equals(tag)) {
                                return new PagerBinding2(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_not_vip is invalid. Received: "));
                        case 320:
                            if ("layout/view_pay_help_0".equals(tag)) {
                                LinearLayout layout = (LinearLayout) BindingAccess.mapBindings(view, 1, null, null)[0];
                                LinearRootBinding binding = new LinearRootBinding(null, view, layout);
                                binding.mDirtyFlags = -1L;
                                ((LinearLayout) layout).setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_pay_help is invalid. Received: "));
                        case 321:
                            if ("layout/view_received_gifts_0".equals(tag)) {
                                return new GiftListBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_received_gifts is invalid. Received: "));
                        case 322:
                            if ("layout/view_recycler_0".equals(tag)) {
                                RecyclerView recyclerView = (RecyclerView) BindingAccess.mapBindings(view, 1, null, null)[0];
                                RecycleViewBinding binding = new RecycleViewBinding(null, view, recyclerView);
                                binding.dirtyFlags = -1L;
                                recyclerView.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_recycler is invalid. Received: "));
                        case 323:
                            if ("layout/view_send_state_0".equals(tag)) {
                                return new MessageSendStatusBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_send_state is invalid. Received: "));
                        case 324:
                            if ("layout/view_sms_count_down_0".equals(tag)) {
                                return new ProgressHintBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_sms_count_down is invalid. Received: "));
                        case 325:
                            if ("layout/view_status_item_0".equals(tag)) {
                                return new DividerRowBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_status_item is invalid. Received: "));
                        case 326:
                            if ("layout/view_top_fans_0".equals(tag)) {
                                return new FanAvatarsBinding(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_top_fans is invalid. Received: "));
                        case 327:
                            if ("layout/view_translation_state_0".equals(tag)) {
                                // Only slot 1 goes to the constructor. Slot 0 is cast to
                                // FrameLayout just to clear its tag.
                                Object[] children = BindingAccess.mapBindings(view, 3, null, MessageSendStateBinding.sViewsWithIds);
                                ImageView image = (ImageView) children[2];
                                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) children[1];
                                MessageSendStateBinding binding = new MessageSendStateBinding(null, view, progressBar);
                                binding.dirtyFlags = -1L;
                                ((FrameLayout) children[0]).setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_translation_state is invalid. Received: "));
                        // This index accepts two tag strings, and each one builds a different
                        // binding class. A caller asking for this layout can therefore get either
                        // type back and must not assume a single class. The prefixed tag is
                        // checked first.
                        case 328:
                            // The right-to-left variant of this layout has its own binding.
                            if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
                                Object[] children = BindingAccess.mapBindings(view, 7, null, ViewTrumpetQueueRtlBinding.VIEW_IDS);
                                HorizontalScrollView scrollView = (HorizontalScrollView) children[2];
                                ImageView image = (ImageView) children[5];
                                LinearLayout firstLayout = (LinearLayout) children[1];
                                LinearLayout secondLayout = (LinearLayout) children[3];
                                TextView firstText = (TextView) children[4];
                                TextView secondText = (TextView) children[6];
                                ViewTrumpetQueueRtlBinding binding = new ViewTrumpetQueueRtlBinding(null, view, scrollView, image, firstLayout, secondLayout, firstText, secondText);
                                binding.dirtyFlags = -1L;
                                ((FrameLayout) children[0]).setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            } else if ("layout/view_trumpet_queue_0".equals(tag)) {
                                return new GiftMarqueeBinding(view);
                            } else {
                                // Any other tag, including a differently spelled prefix for the
                                // same layout name, ends up here.
                                throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_trumpet_queue is invalid. Received: "));
                            }
                        case 329:
                            if ("layout/view_user_item_0".equals(tag)) {
                                // The constructor receives all seven slots, in the order 6, 2, 5,
                                // 0, 1, 3, 4.
                                Object[] children = BindingAccess.mapBindings(view, 7, null, SettingsRowBinding.sViewIds);
                                View bottomLine = (View) children[6];
                                ImageView image = (ImageView) children[2];
                                AppCompatImageView arrow = (AppCompatImageView) children[5];
                                LinearLayout layout = (LinearLayout) children[0];
                                View topLine = (View) children[1];
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[4];
                                SettingsRowBinding binding = new SettingsRowBinding(null, view, bottomLine, image, arrow, layout, topLine, firstText, secondText);
                                binding.mDirtyFlags = -1L;
                                layout.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_user_item is invalid. Received: "));
                        case 330:
                            if ("layout/view_user_item_hint_0".equals(tag)) {
                                // The constructor receives slots 6, 4, 0, 1, 5, 2, 3. This is not
                                // the order used by index 329, even though both layouts read seven
                                // slots.
                                Object[] children = BindingAccess.mapBindings(view, 7, null, ViewUserItemHintBinding.VIEW_IDS);
                                View bottomLine = (View) children[6];
                                ImageView image = (ImageView) children[4];
                                LinearLayout layout = (LinearLayout) children[0];
                                View topLine = (View) children[1];
                                TextView firstText = (TextView) children[5];
                                TextView secondText = (TextView) children[2];
                                TextView thirdText = (TextView) children[3];
                                ViewUserItemHintBinding binding = new ViewUserItemHintBinding(null, view, bottomLine, image, layout, topLine, firstText, secondText, thirdText);
                                binding.dirtyFlags = -1L;
                                layout.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_user_item_hint is invalid. Received: "));
                        case 331:
                            if ("layout/view_vip_0".equals(tag)) {
                                return new AvatarBinding2(view);
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_vip is invalid. Received: "));
                        case 332:
                            if ("layout/view_vip_price_0".equals(tag)) {
                                // The flag view in slot 7 goes first, followed by slots 5, 1, 3,
                                // 6, 2. The tag is cleared on slot 0 and on three text fields of
                                // the binding before f0.
                                Object[] children = BindingAccess.mapBindings(view, 8, null, SkuItemBinding4.idViewMap);
                                SkuItemFlagView flagView = (SkuItemFlagView) children[7];
                                TextView firstText = (TextView) children[5];
                                TextView secondText = (TextView) children[1];
                                TextView thirdText = (TextView) children[3];
                                LinearLayout layout = (LinearLayout) children[4];
                                TextView fourthText = (TextView) children[6];
                                TextView fifthText = (TextView) children[2];
                                SkuItemBinding4 binding = new SkuItemBinding4(null, view, flagView, firstText, secondText, thirdText, fourthText, fifthText);
                                binding.dirtyFlags = -1L;
                                ((FrameLayout) children[0]).setTag(null);
                                secondText.setTag(null);
                                fifthText.setTag(null);
                                thirdText.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_vip_price is invalid. Received: "));
                        case 333:
                            if ("layout/vip_view_pager_item_0".equals(tag)) {
                                // This constructor takes the view first, then slots 1, 3, 2, then
                                // null.
                                Object[] children = BindingAccess.mapBindings(view, 4, null, IconTitleDescBinding.idMap);
                                ImageView icon = (ImageView) children[1];
                                TextView descText = (TextView) children[3];
                                TextView titleText = (TextView) children[2];
                                IconTitleDescBinding binding = new IconTitleDescBinding(view, icon, descText, titleText, null);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) children[0]).setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for vip_view_pager_item is invalid. Received: "));
                        case 334:
                            if ("layout/warning_tip_0".equals(tag)) {
                                Object[] children = BindingAccess.mapBindings(view, 2, null, ContentBinding.VIEW_ID_MAP);
                                TextView textView = (TextView) children[1];
                                ContentBinding binding = new ContentBinding(null, view, textView);
                                binding.mDirtyFlags = -1L;
                                ((LinearLayout) children[0]).setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for warning_tip is invalid. Received: "));
                        case 335:
                            if ("layout/web_common_layout_0".equals(tag)) {
                                Object[] children = BindingAccess.mapBindings(view, 5, null, ToolbarFragmentBinding.sViewsWithIds);
                                AppCompatImageView backImage = (AppCompatImageView) children[3];
                                FrameLayout frameLayout = (FrameLayout) children[4];
                                View firstView = (View) children[1];
                                View secondView = (View) children[2];
                                ToolbarFragmentBinding binding = new ToolbarFragmentBinding(null, view, backImage, firstView, secondView);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) children[0]).setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for web_common_layout is invalid. Received: "));
                        case 336:
                            if ("layout/web_payment_layout_0".equals(tag)) {
                                // Because W receives an included-layouts table here, slots 2 and 3
                                // come back as binding objects rather than plain views. The casts
                                // to AbstractImageBinding and SingleTextBinding4 depend on that table.
                                Object[] children = BindingAccess.mapBindings(view, 5, FragmentContainerBinding.includedLayouts, FragmentContainerBinding.viewIds);
                                FrameLayout frameLayout = (FrameLayout) children[4];
                                SingleTextBinding4 included = (SingleTextBinding4) children[3];
                                AbstractImageBinding footer = (AbstractImageBinding) children[2];
                                FragmentContainerBinding binding = new FragmentContainerBinding(null, view, included, footer);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) children[0]).setTag(null);
                                ((FrameLayout) children[1]).setTag(null);
                                // Link the included bindings to their containing binding.
                                ViewDataBinding includedView = included;
                                // n is set only when the included binding is present. Both
                                // assignments happen before f0 and R run on the containing
                                // binding.
                                if (includedView != null) {
                                    BindingAccess.setContainedBinding(binding, includedView);
                                }
                                ViewDataBinding footerView = footer;
                                if (footerView != null) {
                                    BindingAccess.setContainedBinding(binding, footerView);
                                }
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for web_payment_layout is invalid. Received: "));
                        case 337:
                            if ("layout/webview_layout_0".equals(tag)) {
                                // Slot 1 holds an included binding, again because W receives an
                                // included-layouts table. Slots 2 and 3 are read but only slots 1
                                // and 0 go to the constructor.
                                Object[] children = BindingAccess.mapBindings(view, 4, WebviewLayoutBinding.includedLayouts, WebviewLayoutBinding.viewIds);
                                SingleTextBinding4 included = (SingleTextBinding4) children[1];
                                FrameLayout layout = (FrameLayout) children[0];
                                WebView webView = (WebView) children[2];
                                FrameLayout container = (FrameLayout) children[3];
                                WebviewLayoutBinding binding = new WebviewLayoutBinding(null, view, included, layout);
                                binding.dirtyFlags = -1L;
                                // Link the included binding to its containing binding.
                                ViewDataBinding includedView = (SingleTextBinding4) binding.includedView;
                                if (includedView != null) {
                                    BindingAccess.setContainedBinding(binding, includedView);
                                }
                                ((FrameLayout) binding.rootLayout).setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for webview_layout is invalid. Received: "));
                        case 338:
                            if ("layout/work_report_index_item_0".equals(tag)) {
                                TextView textView = (TextView) BindingAccess.mapBindings(view, 1, null, null)[0];
                                WorkReportItemBinding binding = new WorkReportItemBinding(null, view, textView);
                                binding.mDirtyFlags = -1L;
                                textView.setTag(null);
                                BindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for work_report_index_item is invalid. Received: "));
                        default:
                            // Indexes 339 to 350 also fall into group 6 and return null here.
                            return null;
                    }
                default:
                    // Any index of 351 or more gives a group of 7 or higher and returns null.
                    return null;
            }
        } else {
            // This is reached only for a mapped layout whose view has no tag.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Array form of the lookup. Only views[0] is inspected. It returns null for an empty array,
     * for an unmapped layout id, or when the first view has a tag. It throws RuntimeException when
     * the layout is mapped and the first view has no tag. A null array throws NullPointerException
     * when length is read. No path returns a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check comes first so that views[0] is never read from an empty array.
        if (views.length == 0) {
            return null;
        }
        int index = LAYOUT_IDS.get(layoutId);
        if (index <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string to a layout id through layoutIds. Returns 0
     * for a null tag or for a tag with no entry. The stored value must be an Integer, or the cast
     * throws ClassCastException.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // The null test short-circuits, so the map is never queried with a null key and tmpVal is
        // assigned only for a non-null tag.
        if (tag == null || (tmpVal = (Integer) layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }


    /**
     * Maps a layout index to a new binding for an inflated root view. Each case first checks the
     * root's tag against the one layout string it accepts. It then reads the tagged views, builds the
     * binding, sets its dirty flags and clears the tags it used. Only indexes 1 through 50 are
     * handled.
     */

    /**
     * Builds the binding for the given internal layout index after checking the root view's tag.
     * Returns null for indexes outside this range.
     */
    public static ViewDataBinding bindLayoutByIdAndTag(View view, int layoutIndex, Object tag) {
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 7, null, AboutUsBinding.sViewsWithIds);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object viewsWithIds = ChatHeaderBinding.sViewIndexes;
                    // 9 slots, 0 through 8. The root at slot 0 is cast to FrameLayout when its tag
                    // is cleared below.
                    Object[] boundViews = BindingAccess.mapBindings(view, 9, null, ChatHeaderBinding.sViewIndexes);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 3:
                {
                    if (!"layout/activity_base_fragment_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_base_fragment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ReportImageBinding.viewIdIndex;
                    // 4 slots, 0 through 3. Only slots 2 and 3 are passed to the constructor.
                    Object[] boundViews = BindingAccess.mapBindings(view, 4, null, ReportImageBinding.viewIdIndex);
                    LinearLayout layout = (LinearLayout) boundViews[1];
                    ImageView imageView2 = (ImageView) boundViews[2];
                    ImageView imageView3 = (ImageView) boundViews[3];
                    ReportImageBinding binding = new ReportImageBinding(null, view, imageView2, imageView3);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 8, null, BillingBinding.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) boundViews[3];
                    MessageChatHeader header = (MessageChatHeader) boundViews[2];
                    TextView textView = (TextView) boundViews[6];
                    CountDownView countDownView = (CountDownView) boundViews[7];
                    ImageView imageView5 = (ImageView) boundViews[5];
                    FixHorScrollRecyclerView recyclerView = (FixHorScrollRecyclerView) boundViews[1];
                    ImageView imageView4 = (ImageView) boundViews[4];
                    BillingBinding binding = new BillingBinding(null, view, layout, header, textView, countDownView, recyclerView, imageView4);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 14, null, BindPhoneBinding.sViewsWithIds);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                return new SimpleDataBinding(view);
            case 7:
                {
                    if (!"layout/activity_buy_coins_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_buy_coins is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatCoinsBinding.viewIds;
                    // 8 slots, 0 through 7. ShowSupportView is read from slot 7.
                    Object[] boundViews = BindingAccess.mapBindings(view, 8, null, ChatCoinsBinding.viewIds);
                    CountDownView countDownView = (CountDownView) boundViews[6];
                    MessageChatHeader header = (MessageChatHeader) boundViews[2];
                    LinearLayout layout = (LinearLayout) boundViews[1];
                    TextView textView3 = (TextView) boundViews[3];
                    ShowSupportView supportView = (ShowSupportView) boundViews[7];
                    RecyclerView recyclerView = (RecyclerView) boundViews[4];
                    TextView textView5 = (TextView) boundViews[5];
                    ChatCoinsBinding binding = new ChatCoinsBinding(null, view, countDownView, header, textView3, supportView, recyclerView, textView5);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 6, null, ActivityChatTimeBinding.sViewsWithIds);
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    UserItemView userItem2 = (UserItemView) boundViews[2];
                    UserItemView userItem4 = (UserItemView) boundViews[4];
                    UserItemView userItem5 = (UserItemView) boundViews[5];
                    UserItemView userItem3 = (UserItemView) boundViews[3];
                    ActivityChatTimeBinding binding = new ActivityChatTimeBinding(null, view, toolbar, userItem2, userItem4, userItem5, userItem3);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 9:
                {
                    if (!"layout/activity_contact_us_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_contact_us is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityContactUsBinding.sViewIdMap;
                    Object[] boundViews = BindingAccess.mapBindings(view, 6, null, ActivityContactUsBinding.sViewIdMap);
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView3 = (TextView) boundViews[3];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView5 = (TextView) boundViews[5];
                    // This constructor takes the view first and the null in sixth place, unlike
                    // most cases here. The Toolbar from slot 1 goes last.
                    ActivityContactUsBinding binding = new ActivityContactUsBinding(view, textView2, textView3, textView4, textView5, null, toolbar);
                    binding.mDirtyFlag = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    FrameLayout layout = (FrameLayout) BindingAccess.mapBindings(view, 1, null, null)[0];
                    // The trailing constant is 0 here. The same class is built with 1 for
                    // activity_live and 2 for activity_rank, and that constant is the only
                    // difference between the three cases.
                    FrameLayoutBinding binding = new FrameLayoutBinding(null, view, layout, 0);
                    binding.dirtyFlags = -1L;
                    // The root's tag is cleared through the rootLayout field, not through the slot
                    // array.
                    layout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 11:
                {
                    if (!"layout/activity_delete_account_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_delete_account is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ParentLayoutBinding.idMap;
                    // 2 slots. Slot 0 must be a ConstraintLayout for the tag clearing below.
                    Object[] boundViews = BindingAccess.mapBindings(view, 2, null, ParentLayoutBinding.idMap);
                    FrameLayout layout = (FrameLayout) boundViews[1];
                    // The constructor takes the root view, 0 and null, with no views from the slot
                    // array. activity_message_chat uses the same argument form.
                    ParentLayoutBinding binding = new ParentLayoutBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 12:
                {
                    if (!"layout/activity_display_picture_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_display_picture is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ImageOnlyBinding3.sViewsWithIds;
                    // 2 slots. The ImageView in slot 1 is the only view passed on.
                    Object[] boundViews = BindingAccess.mapBindings(view, 2, null, ImageOnlyBinding3.sViewsWithIds);
                    ImageView imageView = (ImageView) boundViews[1];
                    ImageOnlyBinding3 binding = new ImageOnlyBinding3(null, view, imageView);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 13:
                {
                    if (!"layout/activity_fill_age_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_fill_age is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = HeaderContainerBinding.sViewsWithIds;
                    // 3 slots. Slot 1 is read as a plain View, so any view type fits there.
                    Object[] boundViews = BindingAccess.mapBindings(view, 3, null, HeaderContainerBinding.sViewsWithIds);
                    FrameLayout layout = (FrameLayout) boundViews[2];
                    View placeholderView = (View) boundViews[1];
                    HeaderContainerBinding binding = new HeaderContainerBinding(null, view, placeholderView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 14:
                {
                    if (!"layout/activity_game_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_game is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GameHomeBinding.viewIds;
                    // 8 slots, 0 through 7. HeadViews come from slots 5 and 1, and slot 5 is
                    // passed first.
                    Object[] boundViews = BindingAccess.mapBindings(view, 8, null, GameHomeBinding.viewIds);
                    HeadView headView5 = (HeadView) boundViews[5];
                    WebView webView = (WebView) boundViews[4];
                    HeadView headView1 = (HeadView) boundViews[1];
                    MessageChatHeader header = (MessageChatHeader) boundViews[2];
                    ProgressBar progressBar = (ProgressBar) boundViews[6];
                    EmptyView emptyView = (EmptyView) boundViews[7];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[3];
                    GameHomeBinding binding = new GameHomeBinding(null, view, headView5, webView, headView1, header, progressBar, emptyView, refreshLayout);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 6, null, GreetAnchorBinding.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) boundViews[4];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView1 = (TextView) boundViews[1];
                    Button button3 = (Button) boundViews[3];
                    Button button5 = (Button) boundViews[5];
                    GreetAnchorBinding binding = new GreetAnchorBinding(null, view, recyclerView, textView2, textView1, button3, button5);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 16:
                {
                    if (!"layout/activity_income_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_income is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ToolbarDatesBinding.sViewIndexes;
                    // 6 slots. The TextViews from slots 2, 4, 5 and 3 are passed in that order.
                    Object[] boundViews = BindingAccess.mapBindings(view, 6, null, ToolbarDatesBinding.sViewIndexes);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 17:
                {
                    if (!"layout/activity_language_edit_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_language_edit is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ToolbarGroupBinding.viewIdIndex;
                    // 3 slots. The Toolbar comes from slot 1 and the LinearLayout from slot 2.
                    Object[] boundViews = BindingAccess.mapBindings(view, 3, null, ToolbarGroupBinding.viewIdIndex);
                    LinearLayout layout = (LinearLayout) boundViews[2];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    ToolbarGroupBinding binding = new ToolbarGroupBinding(null, view, layout, toolbar);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 3, null, ToolbarListBinding2.sViewsWithIds);
                    OneRecyclerView recyclerView = (OneRecyclerView) boundViews[2];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    ToolbarListBinding2 binding = new ToolbarListBinding2(null, view, recyclerView, toolbar);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 19:
                {
                    if (!"layout/activity_live_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_live is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    FrameLayout layout = (FrameLayout) BindingAccess.mapBindings(view, 1, null, null)[0];
                    // The trailing constant is 1. It is what separates this case from
                    // activity_container (0) and activity_rank (2), which build the same class.
                    FrameLayoutBinding binding = new FrameLayoutBinding(null, view, layout, 1);
                    binding.dirtyFlags = -1L;
                    layout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 20:
                {
                    if (!"layout/activity_login_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_login is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LoginBinding2.viewIdMap;
                    // 8 slots, 0 through 7. Four LinearLayouts are read from slots 2 to 5, and the
                    // constructor takes the ones from slots 4, 3 and 5.
                    Object[] boundViews = BindingAccess.mapBindings(view, 8, null, LoginBinding2.viewIdMap);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 21:
                {
                    if (!"layout/activity_luck_draw_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_luck_draw is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LuckyWheelBinding.VIEW_IDS;
                    // 11 slots, 0 through 10. Slot 8 is a plain View.
                    Object[] boundViews = BindingAccess.mapBindings(view, 11, null, LuckyWheelBinding.VIEW_IDS);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 22:
                {
                    if (!"layout/activity_message_chat_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_message_chat is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatContentBinding.viewIds;
                    // 2 slots. The root must be a FrameLayout for the tag clearing below.
                    Object[] boundViews = BindingAccess.mapBindings(view, 2, null, ChatContentBinding.viewIds);
                    FrameLayout layout = (FrameLayout) boundViews[1];
                    // Same argument form as activity_delete_account: root view, 0, null.
                    ChatContentBinding binding = new ChatContentBinding(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 7, null, ActivityNewHomeBinding.sViewsWithIds);
                    EnhanceBottomNavigationViewEx navigationView = (EnhanceBottomNavigationViewEx) boundViews[2];
                    CountDownView countDownView = (CountDownView) boundViews[6];
                    FrameLayout frameLayout = (FrameLayout) boundViews[1];
                    SelectableButtonLayout buttonLayout = (SelectableButtonLayout) boundViews[3];
                    ImageView imageView = (ImageView) boundViews[5];
                    LinearLayout linearLayout = (LinearLayout) boundViews[4];
                    ActivityNewHomeBinding binding = new ActivityNewHomeBinding(null, view, navigationView, countDownView, buttonLayout, linearLayout);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 24:
                {
                    if (!"layout/activity_payment_history_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_payment_history is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = WebViewBinding.includedLayouts;
                    // 5 slots, and this is one of two cases that pass an includes table. Slot 2
                    // holds the included layout's binding, not a View, so it is cast to
                    // SingleTextBinding4.
                    Object[] boundViews = BindingAccess.mapBindings(view, 5, WebViewBinding.includedLayouts, WebViewBinding.viewIds);
                    Space space = (Space) boundViews[3];
                    SingleTextBinding4 includedLayout = (SingleTextBinding4) boundViews[2];
                    FrameLayout layout = (FrameLayout) boundViews[1];
                    WebView webView = (WebView) boundViews[4];
                    WebViewBinding binding = new WebViewBinding(null, view, space, includedLayout, layout, webView);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    // Link the included layout's binding back to its containing binding.
                    ViewDataBinding containedBinding = includedLayout;
                    // The field may be null, so the back link is only set when an included binding
                    // is present. A null field is skipped without error.
                    if (containedBinding != null) {
                        BindingAccess.setContainedBinding(binding, containedBinding);
                    }
                    // contentLayout's tag is cleared after the include is linked and before f0, so
                    // f0 always sees the linked include.
                    layout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 9, null, PrizeDialogBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[2];
                    Button button8 = (Button) boundViews[8];
                    TextView textView6 = (TextView) boundViews[6];
                    ImageView imageView3 = (ImageView) boundViews[3];
                    ProgressBar progressBar = (ProgressBar) boundViews[4];
                    Button button7 = (Button) boundViews[7];
                    TextView textView5 = (TextView) boundViews[5];
                    ImageView imageView1 = (ImageView) boundViews[1];
                    PrizeDialogBinding binding = new PrizeDialogBinding(null, view, button8, textView6, imageView3, button7, textView5, imageView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 3, null, QcHomeBinding2.sViewsWithIds);
                    QcBottomView bottomView = (QcBottomView) boundViews[2];
                    QcHomeViewPager pager = (QcHomeViewPager) boundViews[1];
                    QcHomeBinding2 binding = new QcHomeBinding2(null, view, bottomView, pager);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 28:
                {
                    if (!"layout/activity_quick_match_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_quick_match is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TransitionBinding2.idToIndex;
                    // 3 slots. Only the QmTransition from slot 2 is passed on.
                    Object[] boundViews = BindingAccess.mapBindings(view, 3, null, TransitionBinding2.idToIndex);
                    FrameLayout layout = (FrameLayout) boundViews[1];
                    QmTransition transition = (QmTransition) boundViews[2];
                    TransitionBinding2 binding = new TransitionBinding2(null, view, transition);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 29:
                {
                    if (!"layout/activity_rank_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_rank is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    FrameLayout layout = (FrameLayout) BindingAccess.mapBindings(view, 1, null, null)[0];
                    // The trailing constant is 2, the third value used with this class after 0 and
                    // 1.
                    FrameLayoutBinding binding = new FrameLayoutBinding(null, view, layout, 2);
                    binding.dirtyFlags = -1L;
                    layout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 30:
                {
                    if (!"layout/activity_recent_pay_user_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_recent_pay_user is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = JalteViaActivityBinding.VIEWS_WITH_IDS;
                    // 6 slots. The refresh view in slot 4 is a SmartRefreshLayout, not a
                    // SwipeRefreshLayout.
                    Object[] boundViews = BindingAccess.mapBindings(view, 6, null, JalteViaActivityBinding.VIEWS_WITH_IDS);
                    EmptyDataView emptyDataView = (EmptyDataView) boundViews[3];
                    MessageChatHeader header = (MessageChatHeader) boundViews[1];
                    RecyclerView recyclerView = (RecyclerView) boundViews[5];
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) boundViews[4];
                    TextView textView = (TextView) boundViews[2];
                    JalteViaActivityBinding binding = new JalteViaActivityBinding(null, view, emptyDataView, header, recyclerView, refreshLayout, textView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 31:
                {
                    if (!"layout/activity_result_page_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_result_page is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GameWebBinding.VIEW_IDS;
                    // 9 slots, 0 through 8, with a ConstraintLayout root at slot 0.
                    Object[] boundViews = BindingAccess.mapBindings(view, 9, null, GameWebBinding.VIEW_IDS);
                    Button button = (Button) boundViews[1];
                    Space space6 = (Space) boundViews[6];
                    WebView webView = (WebView) boundViews[5];
                    Space space2 = (Space) boundViews[2];
                    ProgressBar progressBar = (ProgressBar) boundViews[7];
                    EmptyView emptyView = (EmptyView) boundViews[8];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) boundViews[4];
                    LinearLayout layout = (LinearLayout) boundViews[3];
                    GameWebBinding binding = new GameWebBinding(null, view, button, webView, space2, progressBar, emptyView, refreshLayout, layout);
                    binding.dirtyFlags = -1L;
                    // Besides the root, this case also clears the Button's tag, and it does so
                    // before the root's.
                    binding.button.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 32:
                {
                    if (!"layout/activity_select_cities_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_select_cities is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CountryPickerBinding.viewIdMap;
                    // 7 slots. Slot 2 must be a ClearEditText and slot 5 a CityGroupView.
                    Object[] boundViews = BindingAccess.mapBindings(view, 7, null, CountryPickerBinding.viewIdMap);
                    ClearEditText editText = (ClearEditText) boundViews[2];
                    CityGroupView cityGroupView = (CityGroupView) boundViews[5];
                    LinearLayout layout = (LinearLayout) boundViews[3];
                    OneRecyclerView recyclerView = (OneRecyclerView) boundViews[6];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    TextView textView = (TextView) boundViews[4];
                    CountryPickerBinding binding = new CountryPickerBinding(null, view, editText, cityGroupView, recyclerView, toolbar, textView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 6, null, ActivitySelectCountryBinding.sViewsWithIds);
                    ClearEditText editText = (ClearEditText) boundViews[2];
                    LinearLayout layout = (LinearLayout) boundViews[3];
                    OneRecyclerView recyclerView = (OneRecyclerView) boundViews[5];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    TextView textView = (TextView) boundViews[4];
                    ActivitySelectCountryBinding binding = new ActivitySelectCountryBinding(null, view, editText, layout, recyclerView, toolbar, textView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 4, null, SettingActivityBinding.sViewsWithIds);
                    TextView textView = (TextView) boundViews[1];
                    RecyclerView recyclerView = (RecyclerView) boundViews[3];
                    Toolbar toolbar = (Toolbar) boundViews[2];
                    SettingActivityBinding binding = new SettingActivityBinding(null, view, textView, recyclerView, toolbar);
                    binding.mDirtyFlags = -1L;
                    textView.setTag(null);
                    ((LinearLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 35:
                {
                    if (!"layout/activity_splash_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_splash is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ShimmerBinding.VIEW_IDS;
                    // 2 slots. Slot 1 must be a ShimmerFrameLayout.
                    Object[] boundViews = BindingAccess.mapBindings(view, 2, null, ShimmerBinding.VIEW_IDS);
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) boundViews[1];
                    ShimmerBinding binding = new ShimmerBinding(null, view, shimmerLayout);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 36:
                {
                    if (!"layout/activity_text_edit_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_text_edit is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityTextEditBinding.sViewsWithIds;
                    // 4 slots. The EditText from slot 2 is passed before the Toolbar from slot 1.
                    Object[] boundViews = BindingAccess.mapBindings(view, 4, null, ActivityTextEditBinding.sViewsWithIds);
                    EditText editText = (EditText) boundViews[2];
                    Toolbar toolbar = (Toolbar) boundViews[1];
                    TextView textView = (TextView) boundViews[3];
                    ActivityTextEditBinding binding = new ActivityTextEditBinding(null, view, editText, toolbar, textView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 2, BillingBindingImpl.sIncludes, null);
                    SingleTextBinding4 includedLayout = (SingleTextBinding4) boundViews[1];
                    BillingBindingImpl binding = new BillingBindingImpl(null, view, includedLayout);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    // Link the included layout's binding back to its containing binding.
                    ViewDataBinding containedBinding = includedLayout;
                    // The back link is set only when the included binding is non-null. f0 runs
                    // after the link in either case.
                    if (containedBinding != null) {
                        BindingAccess.setContainedBinding(binding, containedBinding);
                    }
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 38:
                {
                    if (!"layout/activity_video_photo_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_video_photo is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ViewPagerBinding.idViewMap;
                    // 4 slots. Both tab image views have their tags cleared below along with the
                    // root.
                    Object[] boundViews = BindingAccess.mapBindings(view, 4, null, ViewPagerBinding.idViewMap);
                    StateAnimatorImageView videoTab = (StateAnimatorImageView) boundViews[1];
                    StateAnimatorImageView photoTab = (StateAnimatorImageView) boundViews[2];
                    ViewPager pager = (ViewPager) boundViews[3];
                    ViewPagerBinding binding = new ViewPagerBinding(null, view, videoTab, photoTab, pager);
                    binding.dirtyFlags = -1L;
                    // The video tab, photo tab and root tags are cleared in that order, all before
                    // f0.
                    videoTab.setTag(null);
                    photoTab.setTag(null);
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 39:
                {
                    if (!"layout/activity_work_report_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for activity_work_report is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ReportListBinding.idMap;
                    // 6 slots, 0 through 5.
                    Object[] boundViews = BindingAccess.mapBindings(view, 6, null, ReportListBinding.idMap);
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
                    ((ViewPager) pager).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 40:
                {
                    if (!"layout/anim_quick_match_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for anim_quick_match is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = MatchBinding3.VIEW_ID_MAP;
                    // 3 slots. The root at slot 0 is also passed to the constructor, so its tag is
                    // cleared through rootLayout.
                    Object[] boundViews = BindingAccess.mapBindings(view, 3, null, MatchBinding3.VIEW_ID_MAP);
                    ImageView imageView2 = (ImageView) boundViews[2];
                    ImageView imageView1 = (ImageView) boundViews[1];
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    MatchBinding3 binding = new MatchBinding3(null, view, imageView2, imageView1, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 16, null, BeautySettingsBinding.sViewsWithIds);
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
                    layout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 42:
                {
                    if (!"layout/become_prime_card_layout_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for become_prime_card_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PrimeCoinsBinding.viewIds;
                    // 6 slots. The root from slot 0 is passed as the fourth argument, and its tag
                    // is cleared through rootLayout.
                    Object[] boundViews = BindingAccess.mapBindings(view, 6, null, PrimeCoinsBinding.viewIds);
                    TextView textView3 = (TextView) boundViews[3];
                    FrameLayout layout = (FrameLayout) boundViews[0];
                    ProgressBar progressBar = (ProgressBar) boundViews[1];
                    TextView textView4 = (TextView) boundViews[4];
                    ImageView imageView = (ImageView) boundViews[5];
                    TextView textView2 = (TextView) boundViews[2];
                    PrimeCoinsBinding binding = new PrimeCoinsBinding(null, view, textView3, layout, progressBar, textView4, textView2);
                    binding.dirtyFlags = -1L;
                    layout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 43:
                {
                    if (!"layout/bottom_select_dialog_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for bottom_select_dialog is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // One slot, the root LinearLayout, read straight from the returned array.
                    LinearLayout layout = (LinearLayout) BindingAccess.mapBindings(view, 1, null, null)[0];
                    LinearContainerBinding binding = new LinearContainerBinding(null, view, layout);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 2, null, ChatItemMsgPlanBinding.sViewsWithIds);
                    TextView textView = (TextView) boundViews[1];
                    ChatItemMsgPlanBinding binding = new ChatItemMsgPlanBinding(null, view, textView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 5, null, ReceiverBinding.sViewsWithIds);
                    LinearLayout linearLayout = (LinearLayout) boundViews[1];
                    FrameLayout frameLayout = (FrameLayout) boundViews[3];
                    MultiLayerImageView multiLayerImageView = (MultiLayerImageView) boundViews[4];
                    RoundedImageView roundedImageView = (RoundedImageView) boundViews[2];
                    ReceiverBinding binding = new ReceiverBinding(null, view, linearLayout, multiLayerImageView, roundedImageView);
                    binding.mDirtyFlags = -1L;
                    linearLayout.setTag(null);
                    ((FrameLayout) boundViews[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] boundViews = BindingAccess.mapBindings(view, 6, null, ChatItemReceiverChatInviteBinding.sViewsWithIds);
                    Button button = (Button) boundViews[4];
                    LinearLayout layout = (LinearLayout) boundViews[1];
                    TextView textView = (TextView) boundViews[2];
                    TranslationStateView translationStateView = (TranslationStateView) boundViews[5];
                    RoundedImageView roundedImageView = (RoundedImageView) boundViews[3];
                    ChatItemReceiverChatInviteBinding binding = new ChatItemReceiverChatInviteBinding(null, view, button, layout, textView, roundedImageView);
                    binding.mDirtyFlags = -1L;
                    // Three tags are cleared here: contentLayout, the root, then messageText, all
                    // before f0.
                    layout.setTag(null);
                    ((LinearLayout) boundViews[0]).setTag(null);
                    textView.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 49:
                if (!"layout/chat_item_receiver_demand_gift_0".equals(tag)) {
                    String message = StringConcat.prefixed(tag, "The tag for chat_item_receiver_demand_gift is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Same form as the other view-only cases: no slot array, dirty-flag reset or tag
                // clearing happens here.
                return new GiftUserBinding(view);
            case 50:
                {
                    if (!"layout/chat_item_receiver_gift_0".equals(tag)) {
                        String message = StringConcat.prefixed(tag, "The tag for chat_item_receiver_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GiftItemBinding.sViewsWithIds;
                    // 5 slots. The RoundedImageView in slot 1 ends up as avatarImage.
                    Object[] boundViews = BindingAccess.mapBindings(view, 5, null, GiftItemBinding.sViewsWithIds);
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
                    roundedImageView.setTag(null);
                    layout.setTag(null);
                    ((FrameLayout) boundViews[0]).setTag(null);
                    imageView.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            default:
                // Any index without a case gets null rather than an exception, so callers must
                // handle a null result.
                return null;
        }
    }

    /**
     * Maps layout ids to their bindings. For each case, the id, the expected tag literal and the
     * binding class must all name the same layout. If one of them drifts, every view of that layout is
     * rejected by the tag check or handed to the wrong binding.
     */

    // Creates the binding for layout ids 51..100 after checking the root view's tag.
    public static ViewDataBinding bindViewForLayout(View view, int layoutId, Object tag) {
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
                return new MessageItemBindingImpl(view);
            case 52:
                if (!"layout/chat_item_receiver_picture_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_picture is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ReceiverPictureBinding(view);
            case 53:
                if (!"layout/chat_item_receiver_sticker_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_sticker is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new CategoryIconBinding2(view);
            case 54:
                if (!"layout/chat_item_receiver_text_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_text is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatTranslateBinding(view);
            case 55:
                if (!"layout/chat_item_receiver_video_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_video is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ReceiverPictureBinding2(view);
            case 56:
                if (!"layout/chat_item_receiver_video_call_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_video_call is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProfileItemBinding2(view);
            // Cases that declare bindings, binding and view locals get their own braces. The same
            // names repeat in every case and a switch body is a single scope, so without the
            // braces the second declaration of each name would not compile.
            case 57:
                {
                    if (!"layout/chat_item_receiver_voice_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_receiver_voice is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = UserIconPlayerBinding.sViewsWithIds;
                    // The count 6 is one more than the highest slot read below, which are slots 0
                    // through 5. When a view is added to or removed from the layout, the count and
                    // the slot indices must change together. Each cast assumes the element in its
                    // slot has exactly that type.
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, UserIconPlayerBinding.sViewsWithIds);
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    ImageView playImage = (ImageView) bindings[5];
                    View markView = (View) bindings[3];
                    TextView durationText = (TextView) bindings[2];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[4];
                    // Arguments follow the constructor, not the slots. Here the views go in as
                    // slots 1, 5, 3, 2 and 4, so reordering them to match the slots would bind the
                    // wrong views.
                    UserIconPlayerBinding binding = new UserIconPlayerBinding(null, view, contentLayout, playImage, markView, durationText, avatarImage);
                    // -1L has all 64 bits set, so every dirty flag of the new binding starts out
                    // raised. In each case that builds its own binding here, this assignment comes
                    // right after the constructor and before any tag is cleared or invalidateAll
                    // runs. Keep it in that place when adding a case.
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    // Only the root and the three children named here lose their tag. Other views
                    // read from the array, such as playImage and avatarImage, keep theirs.
                    contentLayout.setTag(null);
                    markView.setTag(null);
                    durationText.setTag(null);
                    // Stores this binding on its root view so the view can be mapped back to the
                    // binding later. In every case it runs after the tags are cleared and before
                    // invalidateAll.
                    BindingAccess.setRootTag(binding, view);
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
                    Object viewsWithIds = AvatarMessageBinding.sViewIndexes;
                    // Count 4 covers slots 0 to 3 for this layout.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, AvatarMessageBinding.sViewIndexes);
                    SendStateView sendState = (SendStateView) bindings[3];
                    TextView messageText = (TextView) bindings[1];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    AvatarMessageBinding binding = new AvatarMessageBinding(null, view, messageText, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    messageText.setTag(null);
                    avatarImage.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 59:
                {
                    if (!"layout/chat_item_send_demand_gift_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_demand_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SendStateGiftBinding.viewIdIndex;
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, SendStateGiftBinding.viewIdIndex);
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    ImageView giftImage = (ImageView) bindings[2];
                    SendStateView sendState = (SendStateView) bindings[4];
                    TextView giftText = (TextView) bindings[5];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[3];
                    // Constructor order again differs from slots. contentLayout, giftImage,
                    // sendState, giftText and avatarImage come from slots 1, 2, 4, 5 and 3.
                    SendStateGiftBinding binding = new SendStateGiftBinding(null, view, contentLayout, giftImage, sendState, giftText, avatarImage);
                    binding.dirtyFlags = -1L;
                    contentLayout.setTag(null);
                    giftImage.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    avatarImage.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 60:
                {
                    if (!"layout/chat_item_send_gift_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GiftMessageBinding.sViewsWithIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, GiftMessageBinding.sViewsWithIds);
                    // Same slot and field name as in case 59, but here contentLayout is a
                    // ConstraintLayout rather than a LinearLayout. Each case casts to the type its
                    // own layout declares.
                    ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                    ImageView giftImage = (ImageView) bindings[2];
                    SendStateView sendState = (SendStateView) bindings[4];
                    TextView giftText = (TextView) bindings[5];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[3];
                    GiftMessageBinding binding = new GiftMessageBinding(null, view, contentLayout, giftImage, sendState, giftText, avatarImage);
                    binding.dirtyFlags = -1L;
                    contentLayout.setTag(null);
                    binding.giftImage.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    avatarImage.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 61:
                {
                    if (!"layout/chat_item_send_picture_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_picture is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatSendStateBinding.sViewsWithIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, ChatSendStateBinding.sViewsWithIds);
                    SendStateView sendState = (SendStateView) bindings[3];
                    ImageView pictureImage = (ImageView) bindings[1];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    ChatSendStateBinding binding = new ChatSendStateBinding(null, view, sendState, pictureImage, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    pictureImage.setTag(null);
                    binding.avatarImage.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 62:
                {
                    if (!"layout/chat_item_send_sticker_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_sticker is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SendStateItemBinding.sViewIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, SendStateItemBinding.sViewIds);
                    SendStateView sendState = (SendStateView) bindings[3];
                    ImageView stickerImage = (ImageView) bindings[1];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    SendStateItemBinding binding = new SendStateItemBinding(null, view, sendState, stickerImage, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    stickerImage.setTag(null);
                    avatarImage.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 63:
                {
                    if (!"layout/chat_item_send_text_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_text is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = MessageSendStateBinding2.sViewsWithIds;
                    // Count 5 covers slots 0 to 4, and extraText sits in the last one.
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, MessageSendStateBinding2.sViewsWithIds);
                    TextView extraText = (TextView) bindings[4];
                    SendStateView sendState = (SendStateView) bindings[3];
                    TextView messageText = (TextView) bindings[1];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    MessageSendStateBinding2 binding = new MessageSendStateBinding2(null, view, extraText, sendState, messageText, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    messageText.setTag(null);
                    avatarImage.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 64:
                {
                    if (!"layout/chat_item_send_video_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_video is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PictureMessageBindingImpl.sViewsWithIds;
                    // Count 6 covers slots 0 to 5. videoLayout is in slot 4 and playImage in slot
                    // 5.
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, PictureMessageBindingImpl.sViewsWithIds);
                    ImageView playImage = (ImageView) bindings[5];
                    FrameLayout videoLayout = (FrameLayout) bindings[4];
                    SendStateView sendState = (SendStateView) bindings[3];
                    MultiLayerImageView coverImage = (MultiLayerImageView) bindings[1];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    PictureMessageBindingImpl binding = new PictureMessageBindingImpl(null, view, sendState, coverImage, avatarImage);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    coverImage.setTag(null);
                    avatarImage.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 65:
                {
                    if (!"layout/chat_item_send_video_call_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_video_call is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = VideoMessageBinding.idViewMap;
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, VideoMessageBinding.idViewMap);
                    TextView callText = (TextView) bindings[3];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[2];
                    ImageView callIcon = (ImageView) bindings[4];
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    VideoMessageBinding binding = new VideoMessageBinding(null, view, callText, avatarImage, contentLayout);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    avatarImage.setTag(null);
                    contentLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 66:
                {
                    if (!"layout/chat_item_send_voice_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for chat_item_send_voice is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChatMessageBinding3.idMap;
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, ChatMessageBinding3.idMap);
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    ImageView playImage = (ImageView) bindings[5];
                    SendStateView sendState = (SendStateView) bindings[4];
                    TextView durationText = (TextView) bindings[2];
                    RoundedImageView avatarImage = (RoundedImageView) bindings[3];
                    ChatMessageBinding3 binding = new ChatMessageBinding3(null, view, contentLayout, playImage, sendState, durationText, avatarImage);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    contentLayout.setTag(null);
                    durationText.setTag(null);
                    avatarImage.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 67:
                {
                    if (!"layout/consume_free_message_remain_item_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for consume_free_message_remain_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = VipPromptBinding.VIEW_ID_MAP;
                    // Count 4 covers slots 0 to 3, with the CardView root in slot 0.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, VipPromptBinding.VIEW_ID_MAP);
                    Button actionButton = (Button) bindings[2];
                    // The root in slot 0 is a CardView, kept as the card field. Its tag is cleared
                    // through that field rather than through a fresh cast from the array.
                    CardView card = (CardView) bindings[0];
                    TextView countText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    VipPromptBinding binding = new VipPromptBinding(null, view, actionButton, card, countText, titleText);
                    binding.mDirtyFlags = -1L;
                    card.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 68:
                {
                    if (!"layout/custom_toolbar_view_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for custom_toolbar_view is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TabBinding2.sViewsWithIds;
                    // Count 2 means only slot 0, the FrameLayout root, and slot 1, the tab layout,
                    // are read.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, TabBinding2.sViewsWithIds);
                    TabLayout tabLayout = (TabLayout) bindings[1];
                    TabBinding2 binding = new TabBinding2(null, view, tabLayout);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 69:
                {
                    if (!"layout/dialog_account_info_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_account_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = AccountInfoBinding.viewIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, AccountInfoBinding.viewIds);
                    ImageView closeImage = (ImageView) bindings[5];
                    TextView titleText = (TextView) bindings[1];
                    TextView secondLineText = (TextView) bindings[3];
                    TextView firstLineText = (TextView) bindings[2];
                    TextView confirmText = (TextView) bindings[4];
                    AccountInfoBinding binding = new AccountInfoBinding(null, view, closeImage, titleText, secondLineText, firstLineText, confirmText);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 70:
                {
                    if (!"layout/dialog_account_login_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_account_login is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LoginBinding.sViewsWithIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, LoginBinding.sViewsWithIds);
                    EditText accountInput = (EditText) bindings[1];
                    EditText passwordInput = (EditText) bindings[2];
                    ImageView closeImage = (ImageView) bindings[5];
                    ImageView logoImage = (ImageView) bindings[3];
                    TextView loginText = (TextView) bindings[4];
                    LoginBinding binding = new LoginBinding(null, view, accountInput, passwordInput, closeImage, logoImage, loginText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 71:
                {
                    if (!"layout/dialog_activity_message_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_activity_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogButtonsBinding.sViewIndexes;
                    Object[] bindings = BindingAccess.mapBindings(view, 7, null, DialogButtonsBinding.sViewIndexes);
                    Button positiveButton = (Button) bindings[3];
                    ImageView picture = (ImageView) bindings[1];
                    Button negativeButton = (Button) bindings[2];
                    FrameLayout contentFrame = (FrameLayout) bindings[4];
                    ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
                    TextView titleText = (TextView) bindings[6];
                    DialogButtonsBinding binding = new DialogButtonsBinding(null, view, positiveButton, picture, negativeButton, contentLayout, titleText);
                    binding.mDirtyFlags = -1L;
                    // Only these three children and the ConstraintLayout root lose their tag in
                    // this case. The other views taken from the array keep theirs.
                    positiveButton.setTag(null);
                    picture.setTag(null);
                    negativeButton.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 72:
                {
                    if (!"layout/dialog_age_warning_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_age_warning is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmDialogBinding2.viewIdIndex;
                    // Count 8 covers slots 0 to 7. Slot 7 is a Space, and slot 0 is a
                    // ConstraintLayout root.
                    Object[] bindings = BindingAccess.mapBindings(view, 8, null, ConfirmDialogBinding2.viewIdIndex);
                    View divider = (View) bindings[1];
                    TextView confirmText = (TextView) bindings[5];
                    ImageView iconImage = (ImageView) bindings[2];
                    Space space = (Space) bindings[7];
                    TextView titleText = (TextView) bindings[3];
                    TextView messageText = (TextView) bindings[4];
                    TextView cancelText = (TextView) bindings[6];
                    ConfirmDialogBinding2 binding = new ConfirmDialogBinding2(null, view, divider, confirmText, titleText, messageText, cancelText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 73:
                {
                    if (!"layout/dialog_balance_not_enough_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_balance_not_enough is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CoinDialogBinding.sViewsWithIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, CoinDialogBinding.sViewsWithIds);
                    Button rechargeButton = (Button) bindings[3];
                    ImageView closeImage = (ImageView) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    // This constructor takes the root view first and null last, while most cases
                    // here put null first. The order belongs to CoinDialogBinding and
                    // must be kept as written.
                    CoinDialogBinding binding = new CoinDialogBinding(view, rechargeButton, closeImage, messageText, titleText, null);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 74:
                {
                    if (!"layout/dialog_base_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_base is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ShadowContainerBinding.sViewsWithIds;
                    // Count 3 covers slots 0 to 2: the root, background in slot 1 and contentFrame
                    // in slot 2.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, ShadowContainerBinding.sViewsWithIds);
                    FrameLayout contentFrame = (FrameLayout) bindings[2];
                    View background = (View) bindings[1];
                    ShadowContainerBinding binding = new ShadowContainerBinding(null, view, contentFrame, background);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 75:
                {
                    if (!"layout/dialog_billing_progress_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_billing_progress is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = BillingProgressPanelBinding.sIncludes;
                    // Here the include table is passed as well as the id table. Slot 1 is read
                    // back as a SingleTextBinding4 rather than a View. Count 3 covers
                    // slots 0, 1 and 2.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, BillingProgressPanelBinding.sIncludes, BillingProgressPanelBinding.sViewIds);
                    SingleTextBinding4 progressInclude = (SingleTextBinding4) bindings[1];
                    View maskView = (View) bindings[2];
                    BillingProgressPanelBinding binding = new BillingProgressPanelBinding(null, view, progressInclude, maskView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    ViewDataBinding included = progressInclude;
                    // The include's binding is linked to this one only when it is non-null. The
                    // guard lets construction finish even when slot 1 held null.
                    if (included != null) {
                        BindingAccess.setContainedBinding(binding, included);
                    }
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 76:
                {
                    if (!"layout/dialog_block_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_block is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ContactCardBinding.sViewsWithIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 7, null, ContactCardBinding.sViewsWithIds);
                    FrameLayout contentFrame = (FrameLayout) bindings[5];
                    View divider = (View) bindings[1];
                    TextView cancelText = (TextView) bindings[6];
                    TextView reportText = (TextView) bindings[3];
                    TextView blockText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[2];
                    ContactCardBinding binding = new ContactCardBinding(null, view, contentFrame, divider, cancelText, reportText, blockText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 77:
                if (!"layout/dialog_bottom_0".equals(tag)) {
                    String message = strings.StringConcat.append(tag, "The tag for dialog_bottom is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MessageActionBinding(view);
            case 78:
                {
                    if (!"layout/dialog_btn_layout_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_btn_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Both tables are passed as null for this layout. The three slots read below,
                    // 0 to 2, are the root and its two buttons.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, null);
                    StateAnimatorButton leftButton = (StateAnimatorButton) bindings[1];
                    StateAnimatorButton rightButton = (StateAnimatorButton) bindings[2];
                    // The root LinearLayout in slot 0 is also kept as the buttonLayout field. So
                    // all three views read here have their tags cleared, the root included.
                    LinearLayout buttonLayout = (LinearLayout) bindings[0];
                    ButtonBarBinding binding = new ButtonBarBinding(null, view, leftButton, rightButton, buttonLayout);
                    binding.dirtyFlags = -1L;
                    leftButton.setTag(null);
                    rightButton.setTag(null);
                    buttonLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 79:
                {
                    if (!"layout/dialog_cancel_deletion_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_cancel_deletion is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ClickableCardBinding2.idMap;
                    Object[] bindings = BindingAccess.mapBindings(view, 8, null, ClickableCardBinding2.idMap);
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
                    ClickableCardBinding2 binding = new ClickableCardBinding2(null, view, divider, rootLayout, titleText, cancelText, messageText, confirmText, bottomDivider);
                    binding.mDirtyFlags = -1L;
                    // Slot 0 is kept as rootLayout here, so the root's tag is cleared through that
                    // field, along with titleText and messageText.
                    rootLayout.setTag(null);
                    binding.titleText.setTag(null);
                    messageText.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 80:
                {
                    if (!"layout/dialog_choose_payment_result_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_choose_payment_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TaskStatusItemBinding.sViewsWithIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, TaskStatusItemBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    TextView confirmText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    TaskStatusItemBinding binding = new TaskStatusItemBinding(null, view, titleText, messageText, confirmText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 81:
                {
                    if (!"layout/dialog_cloud_anchors_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_cloud_anchors is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogListBinding4.sViewsWithIds;
                    // Count 8 covers slots 0 to 7. Slot 0 here is a CardView, and the root cast
                    // further down uses that type.
                    Object[] bindings = BindingAccess.mapBindings(view, 8, null, DialogListBinding4.sViewsWithIds);
                    ImageView closeImage = (ImageView) bindings[3];
                    ImageView backImage = (ImageView) bindings[2];
                    LinearLayout emptyLayout = (LinearLayout) bindings[5];
                    RecyclerView recyclerView = (RecyclerView) bindings[7];
                    RelativeLayout titleLayout = (RelativeLayout) bindings[1];
                    TextView emptyText = (TextView) bindings[6];
                    TextView titleText = (TextView) bindings[4];
                    DialogListBinding4 binding = new DialogListBinding4(null, view, closeImage, recyclerView, titleLayout, emptyText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 82:
                {
                    if (!"layout/dialog_complain_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_complain is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FeedbackBinding2.viewIds;
                    // Count 19 is one more than the highest slot read, 18 for tipText. Slots 0
                    // through 18 are all read below.
                    Object[] bindings = BindingAccess.mapBindings(view, 19, null, FeedbackBinding2.viewIds);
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
                    FeedbackBinding2 binding = new FeedbackBinding2(null, view, contentInput, reasonLayout, inputFrame, avatarImage, reasonContainer, countText, userLayout, nameText, tipText,
                            submitText, subtitleText, titleText, reasonTitle, detailTitle, rootLayout, closeImage, cancelText, bottomLayout);
                    binding.dirtyFlags = -1L;
                    // The root in slot 0 is the rootLayout field, and it is the only view whose
                    // tag is cleared in this case.
                    rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 83:
                {
                    if (!"layout/dialog_complain_message_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_complain_message is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TextInputDialogBinding.sViewsWithIds;
                    // Count 9 covers slots 0 to 8, with the FrameLayout rootLayout in slot 0.
                    Object[] bindings = BindingAccess.mapBindings(view, 9, null, TextInputDialogBinding.sViewsWithIds);
                    EditText contentInput = (EditText) bindings[5];
                    FlexboxLayout reasonLayout = (FlexboxLayout) bindings[3];
                    FrameLayout inputFrame = (FrameLayout) bindings[4];
                    TextView countText = (TextView) bindings[6];
                    TextView titleText = (TextView) bindings[2];
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    ImageView closeImage = (ImageView) bindings[8];
                    LinearLayout headerLayout = (LinearLayout) bindings[1];
                    TextView submitText = (TextView) bindings[7];
                    TextInputDialogBinding binding = new TextInputDialogBinding(null, view, contentInput, reasonLayout, countText, titleText, rootLayout, closeImage, submitText);
                    binding.mDirtyFlags = -1L;
                    // As in case 82, only the rootLayout field in slot 0 has its tag cleared.
                    rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 84:
                {
                    if (!"layout/dialog_conis_not_enough_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_conis_not_enough is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmDialogBinding.sViewIndexes;
                    // Count 6 covers slots 0 to 5. The root in slot 0 of this layout is a
                    // RelativeLayout, and the cast below must keep that type.
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, ConfirmDialogBinding.sViewIndexes);
                    Button rechargeButton = (Button) bindings[4];
                    Button cancelButton = (Button) bindings[5];
                    ImageView iconImage = (ImageView) bindings[1];
                    TextView messageText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[2];
                    ConfirmDialogBinding binding = new ConfirmDialogBinding(null, view, messageText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 85:
                {
                    if (!"layout/dialog_connection_conflict_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_connection_conflict is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RechargeRowBinding.viewIdIndex;
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, RechargeRowBinding.viewIdIndex);
                    TextView messageText = (TextView) bindings[2];
                    Button okButton = (Button) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    // Same shape as case 73: view first and null last. okButton comes from slot 3
                    // but is the first view argument.
                    RechargeRowBinding binding = new RechargeRowBinding(view, okButton, messageText, titleText, null);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 86:
                {
                    if (!"layout/dialog_count_down_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_count_down is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CoinBuyBinding.sViewsWithIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 11, null, CoinBuyBinding.sViewsWithIds);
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
                    CoinBuyBinding binding = new CoinBuyBinding(null, view, topFrame, closeImage, timeLayout, actionFrame, secondText, minuteText, titleText, tipText, actionText,
                            subtitleText);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 87:
                {
                    if (!"layout/dialog_daily_reward_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_daily_reward is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RewardDialogBinding.sViewsWithIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, RewardDialogBinding.sViewsWithIds);
                    FrameLayout rewardFrame = (FrameLayout) bindings[4];
                    ImageView rewardImage = (ImageView) bindings[2];
                    TextView rewardText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    RewardDialogBinding binding = new RewardDialogBinding(null, view, rewardText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 7, null, DialogDeleteConfirmBinding.sViewsWithIds);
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
                    messageText.setTag(null);
                    titleText.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 89:
                {
                    if (!"layout/dialog_edit_exit_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_edit_exit is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmDialogBinding4.viewIds;
                    // Count 4 covers slots 0 to 3. The root in slot 0 is a RelativeLayout here.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, ConfirmDialogBinding4.viewIds);
                    TextView confirmText = (TextView) bindings[3];
                    TextView cancelText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    ConfirmDialogBinding4 binding = new ConfirmDialogBinding4(null, view, confirmText, cancelText, titleText);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, DialogFacebookMigrateBinding.sViewsWithIds);
                    RoundedImageView avatarImage = (RoundedImageView) bindings[5];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    FrameLayout buttonFrame = (FrameLayout) bindings[3];
                    TextView buttonText = (TextView) bindings[4];
                    DialogFacebookMigrateBinding binding = new DialogFacebookMigrateBinding(null, view, avatarImage, messageText, titleText, buttonFrame, buttonText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 91:
                {
                    if (!"layout/dialog_green_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_green is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ContactButtonBinding.sViewIdMap;
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, ContactButtonBinding.sViewIdMap);
                    FrameLayout contentFrame = (FrameLayout) bindings[2];
                    View background = (View) bindings[1];
                    TextView titleText = (TextView) bindings[3];
                    ContactButtonBinding binding = new ContactButtonBinding(null, view, background, titleText);
                    binding.mDirtyFlag = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 92:
                {
                    if (!"layout/dialog_greet_language_chose_list_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_greet_language_chose_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LanguageListBinding.viewIdMap;
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, LanguageListBinding.viewIdMap);
                    ImageView closeImage = (ImageView) bindings[2];
                    ListView languageList = (ListView) bindings[1];
                    LanguageListBinding binding = new LanguageListBinding(null, view, closeImage, languageList);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 93:
                {
                    if (!"layout/dialog_learn_more_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_learn_more is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = LearnMoreBinding.INCLUDE_IDS;
                    // Only the include table is passed here; the id table is null. Slot 2 comes
                    // back as the ButtonBinding. Slots 0 and 1, a FrameLayout and a
                    // LinearLayout, are not kept as fields, so their tags are cleared by casting
                    // straight from the array below.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, LearnMoreBinding.INCLUDE_IDS, null);
                    ButtonBinding contentInclude = (ButtonBinding) bindings[2];
                    LearnMoreBinding binding = new LearnMoreBinding(null, view, contentInclude);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = contentInclude;
                    if (included != null) {
                        // Same null guard as case 75: the link is made only when slot 2 held a
                        // binding.
                        BindingAccess.setContainedBinding(binding, included);
                    }
                    ((FrameLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 94:
                {
                    if (!"layout/dialog_live_recharge_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_live_recharge is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = LearnMoreBinding2.includedLayouts;
                    // Both tables are passed, and count 10 covers slots 0 to 9. Slot 2 is the
                    // LearnMoreContentNoTitleBinding include. Slots 0 and 1, a CardView and a
                    // RelativeLayout, are not kept as fields and are cleared by cast below.
                    Object[] bindings = BindingAccess.mapBindings(view, 10, LearnMoreBinding2.includedLayouts, LearnMoreBinding2.viewIds);
                    TextView balanceText = (TextView) bindings[3];
                    LearnMoreContentNoTitleBinding headerInclude = (LearnMoreContentNoTitleBinding) bindings[2];
                    ImageView closeImage = (ImageView) bindings[4];
                    ProgressBar progressBar = (ProgressBar) bindings[9];
                    RecyclerView recyclerView = (RecyclerView) bindings[8];
                    TextView emptyText = (TextView) bindings[7];
                    TextView retryText = (TextView) bindings[6];
                    // Slot 5 is cast to ViewSwitcher. A change of widget type at that position in
                    // the layout must be mirrored in this cast.
                    ViewSwitcher switcher = (ViewSwitcher) bindings[5];
                    LearnMoreBinding2 binding = new LearnMoreBinding2(null, view, balanceText, headerInclude, closeImage, recyclerView, emptyText, retryText, switcher);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = headerInclude;
                    if (included != null) {
                        // As with the other includes, only a non-null header binding gets its
                        // containing binding set.
                        BindingAccess.setContainedBinding(binding, included);
                    }
                    ((CardView) bindings[0]).setTag(null);
                    ((RelativeLayout) bindings[1]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 95:
                {
                    if (!"layout/dialog_login_reminder_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_login_reminder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmDialogBinding8.idToIndex;
                    // Count 5 covers slots 0 to 4. The root in slot 0 is a LinearLayout, and case
                    // 96 has the same shape.
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, ConfirmDialogBinding8.idToIndex);
                    TextView messageText = (TextView) bindings[2];
                    TextView confirmText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    TextView cancelText = (TextView) bindings[3];
                    ConfirmDialogBinding8 binding = new ConfirmDialogBinding8(null, view, messageText, confirmText, titleText, cancelText);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 96:
                {
                    if (!"layout/dialog_logout_reminder_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_logout_reminder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmDialogBinding9.viewIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, ConfirmDialogBinding9.viewIds);
                    TextView messageText = (TextView) bindings[2];
                    TextView confirmText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    TextView cancelText = (TextView) bindings[3];
                    ConfirmDialogBinding9 binding = new ConfirmDialogBinding9(null, view, messageText, confirmText, titleText, cancelText);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 97:
                {
                    if (!"layout/dialog_manager_message_fail_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_manager_message_fail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = MessageDialogBinding.sViewsWithIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, MessageDialogBinding.sViewsWithIds);
                    ImageView closeImage = (ImageView) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[3];
                    MessageDialogBinding binding = new MessageDialogBinding(null, view, closeImage, messageText, titleText, confirmText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 98:
                {
                    if (!"layout/dialog_manager_message_success_0".equals(tag)) {
                        String message = strings.StringConcat.append(tag, "The tag for dialog_manager_message_success is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = NoticeDialogBinding.sViewIndexes;
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, NoticeDialogBinding.sViewIndexes);
                    ImageView closeImage = (ImageView) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[3];
                    NoticeDialogBinding binding = new NoticeDialogBinding(null, view, closeImage, messageText, titleText, confirmText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object viewsWithIds = TitleDescBinding.sViewsWithIds;
                    // Count 4 covers slots 0 to 3, with the FrameLayout root in slot 0.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, TitleDescBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[3];
                    TitleDescBinding binding = new TitleDescBinding(null, view, messageText, titleText, confirmText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Layout ids outside 51 to 100 fall through to null rather than an exception, so a
            // caller must treat null as not handled by this method.
            default:
                return null;
        }
    }

    /**
     * Maps layout indices to generated bindings for the dialog and fragment layouts. Each case checks
     * the root view's tag against exactly one layout name before building anything, so a view inflated
     * from a different layout, or one with no tag, fails right away instead of being cast into the
     * wrong binding.
     */

    // Creates the binding for layouts 101 to 150 after checking the root view's tag.
    public static ViewDataBinding createBinding(View view, int layoutIndex, Object tag) {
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
                    Object includes = DialogBinding2.includedLayouts;
                    // Every index read below, 0 to 5, is under the count 6 passed here. Adding a
                    // view to this layout means raising the count and the reads together. This
                    // call passes the include table and null for the id table, the reverse of most
                    // cases.
                    Object[] bindings = BindingAccess.mapBindings(view, 6, DialogBinding2.includedLayouts, null);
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
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = buttonBar;
                    // The slot-5 binding may be null. The back-link to this binding as its
                    // container is set only when it is present.
                    if (included != null) {
                        BindingAccess.setContainedBinding(binding, included);
                    }
                    // Tags are cleared on each view this binding keeps, plus the root, which is
                    // reached through slot 0 because the binding has no field for it.
                    contentLayout.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    messageText.setTag(null);
                    detailText.setTag(null);
                    titleText.setTag(null);
                    // setRootTag comes after every tag has been cleared, and invalidateAll comes
                    // after that.
                    BindingAccess.setRootTag(binding, view);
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
                    Object viewsWithIds = OkDialogBinding.idToIndex;
                    // This layout has no includes, so null goes in the include position and only
                    // the id table is passed. The count 4 covers slots 0 to 3.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, OkDialogBinding.idToIndex);
                    StateAnimatorButton okButton = (StateAnimatorButton) bindings[3];
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    TextView messageText = (TextView) bindings[2];
                    // The constructor takes only the button and message text. Slot 1 is cast but
                    // not passed.
                    OkDialogBinding binding = new OkDialogBinding(null, view, okButton, messageText);
                    // The dirty mask is set only after construction. Moving it before the
                    // constructor would leave it unset.
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 109:
                {
                    if (!"layout/dialog_progress_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_progress is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProgressOverlayBinding.VIEWS_WITH_IDS;
                    // The count 3 covers the root and the two views at slots 1 and 2.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, ProgressOverlayBinding.VIEWS_WITH_IDS);
                    // Slot 1 is taken as a plain View, so any view type in the layout at that
                    // position satisfies the cast.
                    View progressView = (View) bindings[1];
                    TextView messageText = (TextView) bindings[2];
                    ProgressOverlayBinding binding = new ProgressOverlayBinding(null, view, progressView, messageText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 110:
                {
                    if (!"layout/dialog_rate_enjoy_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_rate_enjoy is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmBinding.VIEW_IDS;
                    // Two-view dialog: slots 1 and 2 are the cancel and confirm texts. The count 3
                    // must stay one above the highest slot read.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, ConfirmBinding.VIEW_IDS);
                    TextView cancelText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[2];
                    ConfirmBinding binding = new ConfirmBinding(null, view, cancelText, confirmText);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, NextTimeRateBinding.sViewsWithIds);
                    TextView laterText = (TextView) bindings[1];
                    TextView rateText = (TextView) bindings[2];
                    NextTimeRateBinding binding = new NextTimeRateBinding(null, view, laterText, rateText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, DialogRateSuggestionBinding.sViewsWithIds);
                    TextView cancelText = (TextView) bindings[1];
                    TextView suggestText = (TextView) bindings[2];
                    DialogRateSuggestionBinding binding = new DialogRateSuggestionBinding(null, view, cancelText, suggestText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 10, CouponBinding.sIncludes, CouponBinding.sViewsWithIds);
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
                    ViewDataBinding included = buttonBinding;
                    if (included != null) {
                        BindingAccess.setContainedBinding(binding, included);
                    }
                    ((CardView) bindings[0]).setTag(null);
                    ((RelativeLayout) bindings[1]).setTag(null);
                    // Two root-level containers, slots 0 and 1, have their tags cleared before the
                    // root tag is set. They are cleared through casts because neither is a field.
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, DialogRechargeCoinsBinding.sViewsWithIds);
                    ImageView closeImage = (ImageView) bindings[1];
                    TextView messageText = (TextView) bindings[3];
                    Button rechargeButton = (Button) bindings[4];
                    TextView titleText = (TextView) bindings[2];
                    // This constructor takes the root view first and null last, unlike most cases
                    // here, and lists the button before the image. Keep that order when editing.
                    DialogRechargeCoinsBinding binding = new DialogRechargeCoinsBinding(view, rechargeButton, closeImage, messageText, titleText, null);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 115:
                {
                    if (!"layout/dialog_reminder_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_reminder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ConfirmPromptBinding.viewIds;
                    // The count 4 covers the root and slots 1 to 3. The title is at slot 1 and the
                    // confirm text at slot 3.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, ConfirmPromptBinding.viewIds);
                    TextView confirmText = (TextView) bindings[3];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    // The arguments run confirm, message, title, which is the reverse of the slot
                    // order 3, 2, 1.
                    ConfirmPromptBinding binding = new ConfirmPromptBinding(null, view, confirmText, messageText, titleText);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, DialogReminderWhiteBinding.sViewsWithIds);
                    Button cancelButton = (Button) bindings[3];
                    Button confirmButton = (Button) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    // Root view first and null last, as in case 114. The buttons come first in the
                    // argument list even though they hold the higher slots.
                    DialogReminderWhiteBinding binding = new DialogReminderWhiteBinding(view, cancelButton, confirmButton, messageText, titleText, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 117:
                {
                    if (!"layout/dialog_report_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_report is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ReportDialogBinding.sViewIdMap;
                    // The count 10 covers slots 0 to 9. Slot 9, the close image, is the highest.
                    Object[] bindings = BindingAccess.mapBindings(view, 10, null, ReportDialogBinding.sViewIdMap);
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
                    binding.mDirtyFlag = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 118:
                {
                    if (!"layout/dialog_retry_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_retry is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RetryBinding.viewIdMap;
                    // The message is at slot 1, ahead of the two action texts, unlike the dialogs
                    // where the title leads.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, RetryBinding.viewIdMap);
                    TextView messageText = (TextView) bindings[1];
                    TextView cancelText = (TextView) bindings[2];
                    TextView retryText = (TextView) bindings[3];
                    RetryBinding binding = new RetryBinding(null, view, messageText, cancelText, retryText);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 119:
                {
                    if (!"layout/dialog_reward_sms_rule_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_reward_sms_rule is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RulesDialogBinding.VIEW_ID_MAP;
                    // The count 3 covers slots 0 to 2. The rules text is at slot 1 and the close
                    // image at slot 2.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, RulesDialogBinding.VIEW_ID_MAP);
                    ImageView closeImage = (ImageView) bindings[2];
                    TextView rulesText = (TextView) bindings[1];
                    // The constructor takes the close image before the rules text, the reverse of
                    // their slots.
                    RulesDialogBinding binding = new RulesDialogBinding(null, view, closeImage, rulesText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 120:
                {
                    if (!"layout/dialog_send_gift_for_unlock_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_send_gift_for_unlock is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GiftDialogBinding.viewIds;
                    // The count 7 covers slots 0 to 6. The root at slot 0 is also passed as a
                    // field here.
                    Object[] bindings = BindingAccess.mapBindings(view, 7, null, GiftDialogBinding.viewIds);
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
                    binding.dirtyFlags = -1L;
                    // Because the root is a field, this is the only tag cleared in this case.
                    rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, TitleBarBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    TextView skipText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    TitleBarBinding binding = new TitleBarBinding(null, view, messageText, skipText, titleText);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 123:
                {
                    if (!"layout/dialog_star_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_star is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = StarDialogBinding.sViewIndexes;
                    // The count 6 covers slots 0 to 5. The root is a ConstraintLayout, cast at the
                    // tag clearing below.
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, StarDialogBinding.sViewIndexes);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 124:
                {
                    if (!"layout/dialog_star_info_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_star_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ReportConfirmBinding.viewIdIndex;
                    // The count 9 covers slots 0 to 8. Slot 5 is a FrameLayout among TextViews, so
                    // its layout type must stay a FrameLayout.
                    Object[] bindings = BindingAccess.mapBindings(view, 9, null, ReportConfirmBinding.viewIdIndex);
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
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, LoginDialogBinding.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    TextView cancelText = (TextView) bindings[3];
                    TextView confirmText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    LoginDialogBinding binding = new LoginDialogBinding(null, view, messageText, cancelText, confirmText, titleText);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, ConfirmDialogBinding3.sViewsWithIds);
                    TextView cancelText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[2];
                    ConfirmDialogBinding3 binding = new ConfirmDialogBinding3(null, view, cancelText, confirmText);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, DialogVerifyBinding.sViewsWithIds);
                    TextView confirmText = (TextView) bindings[2];
                    TextView messageText = (TextView) bindings[1];
                    DialogVerifyBinding binding = new DialogVerifyBinding(null, view, confirmText, messageText);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 128:
                {
                    if (!"layout/dialog_video_chat_close_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_video_chat_close is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ButtonsDialogBinding.viewIds;
                    // Both actions are Buttons here, not TextViews. Cancel is at slot 1 and
                    // confirm at slot 2, passed confirm first.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, ButtonsDialogBinding.viewIds);
                    Button confirmButton = (Button) bindings[2];
                    Button cancelButton = (Button) bindings[1];
                    ButtonsDialogBinding binding = new ButtonsDialogBinding(null, view, confirmButton, cancelButton);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, ConfirmDialogBinding5.sViewsWithIds);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 130:
                {
                    if (!"layout/dialog_video_vip_subscribe_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_video_vip_subscribe is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = VipLearnMoreBinding.viewIds;
                    // The count 6 covers slots 0 to 5, and the root at slot 0 is a CardView.
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, VipLearnMoreBinding.viewIds);
                    ImageView closeImage = (ImageView) bindings[3];
                    ImageView headerImage = (ImageView) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[4];
                    RelativeLayout headerLayout = (RelativeLayout) bindings[1];
                    TextView learnMoreText = (TextView) bindings[5];
                    // Three views are passed: close, list, learn-more text. The cast header views
                    // at slots 1 and 2 are not among them.
                    VipLearnMoreBinding binding = new VipLearnMoreBinding(null, view, closeImage, recyclerView, learnMoreText);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 131:
                {
                    if (!"layout/dialog_video_vip_subscribe_success_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_video_vip_subscribe_success is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = VipDialogBinding.idViewMap;
                    // The count 6 covers slots 0 to 5. The confirm button sits at slot 1, ahead of
                    // the texts.
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, VipDialogBinding.idViewMap);
                    ImageView iconImage = (ImageView) bindings[3];
                    RelativeLayout headerLayout = (RelativeLayout) bindings[2];
                    TextView titleText = (TextView) bindings[4];
                    TextView messageText = (TextView) bindings[5];
                    StateAnimatorButton confirmButton = (StateAnimatorButton) bindings[1];
                    VipDialogBinding binding = new VipDialogBinding(null, view, iconImage, titleText, messageText, confirmButton);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    // Besides the root, the confirm button at slot 1 also has its tag cleared,
                    // through its field.
                    confirmButton.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 132:
                {
                    if (!"layout/dialog_vip_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for dialog_vip is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = IntroPagerBinding.includes;
                    // Both tables are passed, and the count 9 covers slots 0 to 8. Slot 2 is a
                    // binding, not a view.
                    Object[] bindings = BindingAccess.mapBindings(view, 9, IntroPagerBinding.includes, IntroPagerBinding.idMap);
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
                    ViewDataBinding included = containerBinding;
                    if (included != null) {
                        BindingAccess.setContainedBinding(binding, included);
                    }
                    ((CardView) bindings[0]).setTag(null);
                    ((FrameLayout) bindings[1]).setTag(null);
                    // Slots 0 and 1 are cleared before this call, the CardView root and the
                    // FrameLayout inside it.
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, CoinRewardDialogBinding.sViewsWithIds);
                    Button confirmButton = (Button) bindings[3];
                    ImageView closeImage = (ImageView) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    TextView titleText = (TextView) bindings[1];
                    // Root view first and null last, as in cases 114 and 116. The button precedes
                    // the close image.
                    CoinRewardDialogBinding binding = new CoinRewardDialogBinding(view, confirmButton, closeImage, messageText, titleText, null);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, ConfirmDialogBinding7.sViewsWithIds);
                    Button noButton = (Button) bindings[3];
                    TextView messageText = (TextView) bindings[2];
                    Button yesButton = (Button) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    // Root first, null last. Both buttons come before the two texts in the
                    // arguments.
                    ConfirmDialogBinding7 binding = new ConfirmDialogBinding7(view, noButton, yesButton, messageText, titleText, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 135:
                {
                    if (!"layout/exit_fill_user_dialog_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for exit_fill_user_dialog is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ButtonDialogBinding.viewIds;
                    // The count 7 covers slots 0 to 6. Slots 3 and 6 are plain Views used as
                    // dividers, so any view type fits there.
                    Object[] bindings = BindingAccess.mapBindings(view, 7, null, ButtonDialogBinding.viewIds);
                    LinearLayout contentLayout = (LinearLayout) bindings[1];
                    TextView cancelText = (TextView) bindings[4];
                    TextView messageText = (TextView) bindings[2];
                    View divider = (View) bindings[3];
                    TextView confirmText = (TextView) bindings[5];
                    View buttonDivider = (View) bindings[6];
                    // The content layout at slot 1 is cast but not passed. The remaining five
                    // views go in slot order 4, 2, 3, 5, 6.
                    ButtonDialogBinding binding = new ButtonDialogBinding(null, view, cancelText, messageText, divider, confirmText, buttonDivider);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, FeedbackBinding.sViewsWithIds);
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    TextView tipsText = (TextView) bindings[1];
                    // The root at slot 0 is passed as a field, so its tag is cleared through the
                    // field below.
                    FeedbackBinding binding = new FeedbackBinding(null, view, rootLayout, tipsText);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 8, null, OrvListBinding.sViewsWithIds);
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
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, FragmentAnchorListStarBinding.sViewsWithIds);
                    EmptyView emptyView = (EmptyView) bindings[2];
                    OneRecyclerView recyclerView = (OneRecyclerView) bindings[1];
                    FragmentAnchorListStarBinding binding = new FragmentAnchorListStarBinding(null, view, emptyView, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 140:
                {
                    if (!"layout/fragment_anchor_video_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_anchor_video is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = VideoPlayerBinding.viewIdMap;
                    // The count 6 covers slots 0 to 5. The video view is at slot 1 and the table
                    // at slot 5.
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, VideoPlayerBinding.viewIdMap);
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
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 24, null, FragmentConnectingBinding.sViewsWithIds);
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
                    avatarView.setTag(null);
                    ((RevealFrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 142:
                {
                    if (!"layout/fragment_conversation_list_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_conversation_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = EmptyListBinding4.viewIds;
                    // The count 6 covers slots 0 to 5. The refresh layout at slot 4 wraps the list
                    // at slot 5.
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, EmptyListBinding4.viewIds);
                    View divider = (View) bindings[2];
                    EmptyView emptyView = (EmptyView) bindings[3];
                    RecyclerView recyclerView = (RecyclerView) bindings[5];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[4];
                    TextView titleText = (TextView) bindings[1];
                    EmptyListBinding4 binding = new EmptyListBinding4(null, view, divider, emptyView, recyclerView, refreshLayout, titleText);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, ContainerBinding.sViewsWithIds);
                    LinearLayout containerLayout = (LinearLayout) bindings[1];
                    // This constructor takes the root view, 0 and null. It is the only case here
                    // that passes no looked-up views.
                    ContainerBinding binding = new ContainerBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 144:
                {
                    if (!"layout/fragment_delete_account_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_delete_account is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CoinsInfoBinding.viewIds;
                    // The count 25 covers slots 0 to 24, the largest lookup in this range. The
                    // delete text at slot 24 is the highest.
                    Object[] bindings = BindingAccess.mapBindings(view, 25, null, CoinsInfoBinding.viewIds);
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
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 145:
                {
                    if (!"layout/fragment_fill_age_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_fill_age is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = EditProfileBinding.idViewMap;
                    // The count 15 covers slots 0 to 14. The progress bar at slot 14 is the
                    // highest.
                    Object[] bindings = BindingAccess.mapBindings(view, 15, null, EditProfileBinding.idViewMap);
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
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 146:
                {
                    if (!"layout/fragment_game_center_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_game_center is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GameCenterBinding.idMap;
                    // The count 6 covers slots 0 to 5. Slot 4 is a WebView and slot 1 a HeadView,
                    // both checked by cast.
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, GameCenterBinding.idMap);
                    WebView webView = (WebView) bindings[4];
                    TextView titleText = (TextView) bindings[2];
                    HeadView headView = (HeadView) bindings[1];
                    EmptyView emptyView = (EmptyView) bindings[5];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[3];
                    GameCenterBinding binding = new GameCenterBinding(null, view, webView, titleText, headView, emptyView, refreshLayout);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, PagerIndicatorBinding.sViewsWithIds);
                    CircleIndicator indicator = (CircleIndicator) bindings[2];
                    RtlViewPager pager = (RtlViewPager) bindings[1];
                    PagerIndicatorBinding binding = new PagerIndicatorBinding(null, view, indicator, pager);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, HistoryPagerBinding.sViewsWithIds);
                    RtlViewPager pager = (RtlViewPager) bindings[2];
                    TabLayout tabLayout = (TabLayout) bindings[1];
                    // This constructor takes the root view, then null, then tabs and pager. That
                    // order is unique among the cases here.
                    HistoryPagerBinding binding = new HistoryPagerBinding(view, null, tabLayout, pager);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 149:
                {
                    if (!"layout/fragment_illegal_name_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_illegal_name is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TwoButtonBinding2.viewIds;
                    // The count 3 covers slots 0 to 2, with the root a CardView.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, TwoButtonBinding2.viewIds);
                    TextView cancelText = (TextView) bindings[1];
                    TextView confirmText = (TextView) bindings[2];
                    TwoButtonBinding2 binding = new TwoButtonBinding2(null, view, cancelText, confirmText);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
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
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, ImageOnlyBinding2.sViewsWithIds);
                    ImageView imageView = (ImageView) bindings[1];
                    ImageOnlyBinding2 binding = new ImageOnlyBinding2(null, view, imageView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Indices with no case in this method, including any below 101 or above 150, return
            // null without checking the tag.
            default:
                return null;
        }
    }

    /**
     * Maps layout indices to their bindings. Every case keeps the same order: check the tag, collect
     * the views, build the binding, set the flag word to -1L, clear tags, then call f0 and R and
     * return. Changing a layout means changing its tag literal, slot count, casts and constructor
     * arguments together, or creation fails at run time.
     */

    /**
     * Creates the binding for the layouts with index 151 to 200 after checking the root view's tag;
     * returns null for any other index.
     */
    public static ViewDataBinding createBindingForLayout(View view, int layoutIndex, Object tag) {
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
                    Object viewIds = OneRecyclerBinding.sViewIndexes;
                    // The count 2 pairs with slots 0 and 1. No include table is passed because
                    // this layout has no included bindings, only views.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, OneRecyclerBinding.sViewIndexes);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, MaintancePrepareDialogBinding.sIds);
                    Button button = (Button) bindings[1];
                    TextView textView4 = (TextView) bindings[4];
                    ImageView imageView = (ImageView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    MaintancePrepareDialogBinding binding = new MaintancePrepareDialogBinding(view, button, textView4, textView2, null);
                    binding.mDirtyFlags = -1L;
                    binding.button.setTag(null);
                    ((CardView) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, MatchPagerBinding.viewIds);
                    SlidingTabLayout tabLayout = (SlidingTabLayout) bindings[2];
                    MatchViewPager viewPager = (MatchViewPager) bindings[1];
                    MatchPagerBinding binding = new MatchPagerBinding(null, view, tabLayout, viewPager);
                    // This class names its flag field dirtyFlags. The value -1L and its position
                    // before f0 and R are the same as in the cases using mDirtyFlags.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 19, MessageChatFragmentBinding.sIncludes, MessageChatFragmentBinding.sViewsWithIds);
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
                    ViewDataBinding included = smsStatusBinding;
                    if (included != null) {
                        BindingAccess.setContainedBinding(binding, included);
                    }
                    // The root tag is cleared only after the include is linked. f0 and R always
                    // come last, once the flag word and the tags are settled.
                    rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object viewIds = MessagesTabBinding.viewIdMap;
                    // The count 4 pairs with slots 0 to 3. Slot 0 is the FrameLayout root whose
                    // tag is cleared below; the other three go to the constructor.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, MessagesTabBinding.viewIdMap);
                    LinearLayout linearLayout = (LinearLayout) bindings[3];
                    SlidingTabLayout tabLayout = (SlidingTabLayout) bindings[1];
                    MessagesViewPager viewPager = (MessagesViewPager) bindings[2];
                    MessagesTabBinding binding = new MessagesTabBinding(null, view, linearLayout, tabLayout, viewPager);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 159:
                {
                    if (!"layout/fragment_mine_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_mine is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = MineFragmentBinding.includedLayouts;
                    // The count 22 pairs with slots 0 to 21, with the include table in the third
                    // argument. Slot 11 comes back as the included UserInfoBinding and slot 0 is
                    // the scroll view root.
                    Object[] bindings = BindingAccess.mapBindings(view, 22, MineFragmentBinding.includedLayouts, MineFragmentBinding.viewIdMap);
                    View childView20 = (View) bindings[20];
                    MineItemView mineItemView10 = (MineItemView) bindings[10];
                    View childView16 = (View) bindings[16];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[14];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                    UserInfoBinding userNameBinding = (UserInfoBinding) bindings[11];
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
                    mineItemView10.setTag(null);
                    linearLayout3.setTag(null);
                    linearLayout2.setTag(null);
                    // As in the message layout, the include is linked only when slot 11 held a
                    // binding. The remaining tag clearing continues afterwards either way.
                    ViewDataBinding included = userNameBinding;
                    if (included != null) {
                        BindingAccess.setContainedBinding(binding, included);
                    }
                    linearLayout1.setTag(null);
                    mineItemView4.setTag(null);
                    mineItemView5.setTag(null);
                    phoneBindingItemView.setTag(null);
                    mineItemView6.setTag(null);
                    binding.scrollView.setTag(null);
                    mineItemView9.setTag(null);
                    mineItemView8.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 160:
                {
                    if (!"layout/fragment_pager_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_pager is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = TabPagerBinding5.viewIdIndex;
                    // The count 3 pairs with slots 0 to 2. Here the root in slot 0 goes into the
                    // constructor and is then cleared through binding.rootLayout.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, TabPagerBinding5.viewIdIndex);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    SlidingTabLayout tabLayout = (SlidingTabLayout) bindings[1];
                    RtlViewPager viewPager = (RtlViewPager) bindings[2];
                    TabPagerBinding5 binding = new TabPagerBinding5(null, view, rootLayout, tabLayout, viewPager);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 161:
                {
                    if (!"layout/fragment_phone_bind_dialog_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_phone_bind_dialog is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ContainerButtonBinding.sViewsWithIds;
                    // The count 3 pairs with slots 0 to 2. The button's tag is cleared before the
                    // CardView root's.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, ContainerButtonBinding.sViewsWithIds);
                    Button button = (Button) bindings[1];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
                    ContainerButtonBinding binding = new ContainerButtonBinding(null, view, button, constraintLayout);
                    binding.mDirtyFlags = -1L;
                    binding.button.setTag(null);
                    ((CardView) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 162:
                {
                    if (!"layout/fragment_rank_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_rank is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = TabPagerBinding7.sViewsWithIds;
                    // The count 8 pairs with slots 0 to 7. Slot 0, the LinearLayout root, is not
                    // passed to the constructor but still has its tag cleared.
                    Object[] bindings = BindingAccess.mapBindings(view, 8, null, TabPagerBinding7.sViewsWithIds);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 163:
                {
                    if (!"layout/fragment_rank_detail_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_rank_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RankListBinding.VIEW_IDS;
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, RankListBinding.VIEW_IDS);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
                    TipsView tipsView = (TipsView) bindings[4];
                    RecyclerView recyclerView = (RecyclerView) bindings[3];
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[2];
                    RankListBinding binding = new RankListBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, RankTabBinding.sViewIds);
                    LinearLayout linearLayout = (LinearLayout) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView4 = (TextView) bindings[4];
                    RtlViewPager viewPager = (RtlViewPager) bindings[1];
                    RankTabBinding binding = new RankTabBinding(null, view, textView3, textView4);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 165:
                {
                    if (!"layout/fragment_sticker_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_sticker is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = EmojiPagerBinding.sIncludes;
                    // The include table goes in the third argument, so slot 1 comes back as a
                    // LoadingBinding2 and not as a view.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, EmojiPagerBinding.sIncludes, EmojiPagerBinding.sViewsWithIds);
                    CircleIndicator indicator = (CircleIndicator) bindings[3];
                    LoadingBinding2 loadingBinding = (LoadingBinding2) bindings[1];
                    RtlViewPager viewPager = (RtlViewPager) bindings[2];
                    EmojiPagerBinding binding = new EmojiPagerBinding(null, view, indicator, loadingBinding, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    // Here the include is linked after the root tag is cleared, and only when slot
                    // 1 held a binding.
                    ViewDataBinding included = loadingBinding;
                    if (included != null) {
                        BindingAccess.setContainedBinding(binding, included);
                    }
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, UnlockBinding.viewIds);
                    FrameLayout frameLayout3 = (FrameLayout) bindings[3];
                    ImageView imageView = (ImageView) bindings[5];
                    FrameLayout frameLayout2 = (FrameLayout) bindings[2];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    UnlockBinding binding = new UnlockBinding(null, view, frameLayout3, imageView, textView4, textView1);
                    binding.dirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object viewIds = EmptyRecyclerBinding.viewIdMap;
                    // The count 4 pairs with slots 0 to 3. The constructor takes the empty view,
                    // the list and the refresh layout in that order, not in slot order.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, EmptyRecyclerBinding.viewIdMap);
                    EmptyDataView emptyDataView = (EmptyDataView) bindings[1];
                    RecyclerView recyclerView = (RecyclerView) bindings[3];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
                    EmptyRecyclerBinding binding = new EmptyRecyclerBinding(null, view, emptyDataView, recyclerView, refreshLayout);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 170:
                {
                    if (!"layout/fragment_viewpager_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for fragment_viewpager is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = DiscoveryBinding.viewIdIndex;
                    // The count 4 pairs with slots 0 to 3. Slot 0 is the CoordinatorLayout, which
                    // is passed to the constructor.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, DiscoveryBinding.viewIdIndex);
                    FrameLayout frameLayout = (FrameLayout) bindings[1];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                    TabLayout tabLayout = (TabLayout) bindings[2];
                    RtlViewPager viewPager = (RtlViewPager) bindings[3];
                    DiscoveryBinding binding = new DiscoveryBinding(null, view, coordinatorLayout, tabLayout, viewPager);
                    binding.dirtyFlags = -1L;
                    coordinatorLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 9, null, VideoProfileBinding.sViewsWithIds);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 172:
                {
                    if (!"layout/free_invite_message_item_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for free_invite_message_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = InviteBinding.sViewsWithIds;
                    // The count 3 pairs with slots 0 to 2. The CardView in slot 0 is both passed
                    // in and cleared through binding.cardView.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, InviteBinding.sViewsWithIds);
                    Button button = (Button) bindings[2];
                    CardView cardView = (CardView) bindings[0];
                    TextView textView = (TextView) bindings[1];
                    InviteBinding binding = new InviteBinding(null, view, button, cardView, textView);
                    binding.mDirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 7, null, VipPromptDialogBinding.sViewIds);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 174:
                {
                    if (!"layout/guide_home_wait_mode_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for guide_home_wait_mode is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = GuideBinding.sViewsWithIds;
                    // The count 2 pairs with slots 0 and 1. Only the text view reaches the
                    // constructor.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, GuideBinding.sViewsWithIds);
                    TextView textView = (TextView) bindings[1];
                    GuideBinding binding = new GuideBinding(null, view, textView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 10, null, StarBadgeBinding.viewIds);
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
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object viewIds = PayOptionItemBinding.sViewsWithIds;
                    // The count 8 pairs with slots 0 to 7. The constructor takes slot 5 first and
                    // then slot 3, not ascending slot order.
                    Object[] bindings = BindingAccess.mapBindings(view, 8, null, PayOptionItemBinding.sViewsWithIds);
                    ImageView imageView5 = (ImageView) bindings[5];
                    View childView = (View) bindings[3];
                    LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                    ImageView imageView1 = (ImageView) bindings[1];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                    RadioButton radioButton = (RadioButton) bindings[7];
                    TextView textView = (TextView) bindings[6];
                    PayOptionItemBinding binding = new PayOptionItemBinding(null, view, imageView5, childView, linearLayout4, imageView1, radioButton, textView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 179:
                {
                    if (!"layout/item_about_us_view_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_about_us_view is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = TitleArrowBinding.sViewsWithIds;
                    // The count 3 pairs with slots 0 to 2. Only the text view in slot 1 is passed
                    // in.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, TitleArrowBinding.sViewsWithIds);
                    ImageView imageView = (ImageView) bindings[2];
                    TextView textView = (TextView) bindings[1];
                    TitleArrowBinding binding = new TitleArrowBinding(null, view, textView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, ItemBlockedUserBinding.viewIds);
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    RoundedImageView roundedImageView = (RoundedImageView) bindings[1];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    ItemBlockedUserBinding binding = new ItemBlockedUserBinding(null, view, rootLayout, roundedImageView, textView3, textView2);
                    binding.mDirtyFlags = -1L;
                    rootLayout.setTag(null);
                    roundedImageView.setTag(null);
                    textView2.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 181:
                {
                    if (!"layout/item_cancel_subscribe_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_cancel_subscribe is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = CancelSubscriptionBinding.VIEWS_WITH_IDS;
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, CancelSubscriptionBinding.VIEWS_WITH_IDS);
                    TextView textView = (TextView) bindings[1];
                    CancelSubscriptionBinding binding = new CancelSubscriptionBinding(null, view, textView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 9, null, RankBinding.VIEW_IDS);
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
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) rootLayout).setTag(null);
                    roundedImageView.setTag(null);
                    textView3.setTag(null);
                    ((TextView) textView1).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 183:
                {
                    if (!"layout/item_charming_rank_top_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_charming_rank_top is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = HeadCharmBinding.sViewsWithIds;
                    // The count 8 pairs with slots 0 to 7. The root, the rounded image and the
                    // text view in slot 2 have their tags cleared below.
                    Object[] bindings = BindingAccess.mapBindings(view, 8, null, HeadCharmBinding.sViewsWithIds);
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
                    rootLayout.setTag(null);
                    roundedImageView.setTag(null);
                    textView2.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 13, null, ChatInputBinding.sViewsWithIds);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 185:
                {
                    if (!"layout/item_chat_footer_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_chat_footer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ChatInputBinding4.viewIdMap;
                    // The count 11 pairs with slots 0 to 10. The root in slot 0 is passed in and
                    // cleared through binding.rootLayout.
                    Object[] bindings = BindingAccess.mapBindings(view, 11, null, ChatInputBinding4.viewIdMap);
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
                    rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 186:
                {
                    if (!"layout/item_chat_header_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_chat_header is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ProfileCountryBinding.VIEW_IDS;
                    // The count 9 pairs with slots 0 to 8. The constructor takes slots 1 to 8 in
                    // an order that is not ascending.
                    Object[] bindings = BindingAccess.mapBindings(view, 9, null, ProfileCountryBinding.VIEW_IDS);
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
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 187:
                {
                    if (!"layout/item_chat_office_footer_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_chat_office_footer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ChatInputBinding5.viewIds;
                    // The count 4 pairs with slots 0 to 3. The root LinearLayout comes second in
                    // the argument list.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, ChatInputBinding5.viewIds);
                    EditText editText = (EditText) bindings[2];
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    ImageButton imageButton1 = (ImageButton) bindings[1];
                    ImageButton imageButton3 = (ImageButton) bindings[3];
                    ChatInputBinding5 binding = new ChatInputBinding5(null, view, editText, rootLayout, imageButton1, imageButton3);
                    binding.dirtyFlags = -1L;
                    rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 13, null, ChatListItemBindingImpl.sViewsWithIds);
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
                    binding.dirtyFlags = -1L;
                    rootLayout.setTag(null);
                    textView1.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 189:
                {
                    if (!"layout/item_custom_tab_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_custom_tab is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // No id map is passed and the count is 1, so only slot 0, the root, is read.
                    Object[] bindings = BindingAccess.mapBindings(view, 1, null, null);
                    SimpleDataBinding binding = new SimpleDataBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 190:
                {
                    if (!"layout/item_daily_report_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_daily_report is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ValueRowBinding.sViewIdMap;
                    // The count 3 pairs with slots 0 to 2. The root in slot 0 is passed in and
                    // then cleared.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, ValueRowBinding.sViewIdMap);
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    ValueRowBinding binding = new ValueRowBinding(null, view, rootLayout, textView1, textView2);
                    binding.mDirtyFlag = -1L;
                    rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 191:
                {
                    if (!"layout/item_follow_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_follow is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = UserNameBinding.viewIdMap;
                    // The count 9 pairs with slots 0 to 8. The LinearLayout in slot 1 is cleared
                    // as well as the root.
                    Object[] bindings = BindingAccess.mapBindings(view, 9, null, UserNameBinding.viewIdMap);
                    ImageView imageView7 = (ImageView) bindings[7];
                    RoundedImageView roundedImageView = (RoundedImageView) bindings[2];
                    ImageView imageView4 = (ImageView) bindings[4];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView5 = (TextView) bindings[5];
                    UserNameBinding binding = new UserNameBinding(view, linearLayout1, textView8, textView6, textView5, null);
                    binding.dirtyFlags = -1L;
                    linearLayout1.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    RecyclerView recyclerView = (RecyclerView) BindingAccess.mapBindings(view, 1, null, null)[0];
                    RecyclerBinding4 binding = new RecyclerBinding4(null, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 193:
                {
                    if (!"layout/item_greet_anchor_info_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_greet_anchor_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = UserItemBinding2.viewIds;
                    // The count 11 pairs with slots 0 to 10. The root and the text views in slots
                    // 1 and 2 have their tags cleared below.
                    Object[] bindings = BindingAccess.mapBindings(view, 11, null, UserItemBinding2.viewIds);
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
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    textView1.setTag(null);
                    textView2.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    RoundedImageView roundedImageView = (RoundedImageView) BindingAccess.mapBindings(view, 1, null, null)[0];
                    AvatarBinding6 binding = new AvatarBinding6(null, view, roundedImageView);
                    binding.mDirtyFlags = -1L;
                    roundedImageView.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object viewIds = null;
                    // The count 2 pairs with slots 0 and 1. The root in slot 0 is cleared after
                    // construction.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, null);
                    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[1];
                    SimpleDataBinding binding = new SimpleDataBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 197:
                {
                    if (!"layout/item_mine_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_mine is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = IconTextItemBinding.viewIdMap;
                    // The count 4 pairs with slots 0 to 3. The two images in slots 1 and 3 precede
                    // the text view from slot 2 in the constructor.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, IconTextItemBinding.viewIdMap);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ImageView imageView3 = (ImageView) bindings[3];
                    TextView textView = (TextView) bindings[2];
                    IconTextItemBinding binding = new IconTextItemBinding(null, view, imageView1, imageView3, textView);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, null);
                    TextView textView = (TextView) bindings[2];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                    RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                    // The text, image and root are passed in that order, the reverse of their
                    // slots. All three have their tags cleared.
                    IconTextBinding binding = new IconTextBinding(null, view, textView, imageView, rootLayout);
                    binding.dirtyFlags = -1L;
                    textView.setTag(null);
                    imageView.setTag(null);
                    rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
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
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, IconLeftRightBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ImageView imageView4 = (ImageView) bindings[4];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    IconLeftRightBinding binding = new IconLeftRightBinding(view, imageView1, textView2, textView3, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 200:
                {
                    if (!"layout/item_radio_0".equals(tag)) {
                        String message = StringFormatter.concat(tag, "The tag for item_radio is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RadioItemBinding.sViewsWithIds;
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, RadioItemBinding.sViewsWithIds);
                    RadioButton radioButton = (RadioButton) bindings[2];
                    TextView textView = (TextView) bindings[1];
                    // The RadioButton from slot 2 precedes the text view from slot 1 in the
                    // argument list.
                    RadioItemBinding binding = new RadioItemBinding(null, view, radioButton, textView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            default:
                // Null here means this range does not own the index. Every caller must test for
                // null before using the result, because no exception signals the miss.
                return null;
        }
    }

    /**
     * Maps layout indices to binding objects for one range of the app's layouts. Every branch checks
     * the root view's tag before it casts or builds anything. A view inflated from a different layout
     * therefore fails with an IllegalArgumentException rather than a ClassCastException further down.
     */

    // Checks the root view's tag and builds the binding for layout indices 201 to 250.
    public static ViewDataBinding bindLayoutById(View view, int layoutIndex, Object tag) {
        // Only indices 201 to 250 have a branch. Any other index, including 0 and negatives, falls
        // through to default and yields null.
        switch (layoutIndex) {
            case 201:
                {
                    // The literal is the receiver of equals, so a null tag counts as a mismatch
                    // and throws here rather than raising a NullPointerException. The message then
                    // reads "Received: null".
                    if (!"layout/item_rank_0".equals(tag)) {
                        String message = "The tag for item_rank is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // The count passed is one more than the highest index read below: 10 covers
                    // bindings[0] to bindings[9]. If the layout gains a slot with a higher index,
                    // raise this count too, or the read goes past the array.
                    Object[] bindings = BindingAccess.mapBindings(view, 10, null, AnchorItemBinding.viewIdMap);
                    View boundView9 = (View) bindings[9];
                    ImageView imageView7 = (ImageView) bindings[7];
                    RoundedImageView roundedImageView4 = (RoundedImageView) bindings[4];
                    ImageView imageView5 = (ImageView) bindings[5];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView2 = (TextView) bindings[2];
                    // The constructor's argument order must match its parameter list exactly.
                    // Several views read above are of the same type, so a swap would still
                    // compile.
                    AnchorItemBinding binding = new AnchorItemBinding(null, view, boundView9, roundedImageView4,
                            imageView5, linearLayout1, textView8, textView3, textView6, textView2);
                    // -1L sets all 64 bits of the long, so every flag the binding keeps starts out
                    // set.
                    binding.mDirtyFlags = -1L;
                    linearLayout1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    textView8.setTag(null);
                    // This runs only after the view tags above have been set to null. The same
                    // order is kept in every branch.
                    BindingAccess.setRootTag(binding, view);
                    // invalidateAll comes last, once the constructor has run and every view field
                    // is assigned.
                    binding.invalidateAll();
                    return binding;
                }
            case 202:
                {
                    // A mismatch here, e.g. the tag "layout/item_text_0" arriving with index 202,
                    // throws before any view is cast.
                    if (!"layout/item_received_gift_0".equals(tag)) {
                        String message = "The tag for item_received_gift is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 3 covers slots 0 to 2; slot 0 is the LinearLayout root cast
                    // below.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, GiftCountBinding.VIEW_IDS);
                    ImageView imageView1 = (ImageView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    GiftCountBinding binding = new GiftCountBinding(null, view, imageView1, textView2);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 203:
                {
                    if (!"layout/item_recent_pay_0".equals(tag)) {
                        String message = "The tag for item_recent_pay is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 2 covers slots 0 and 1; slot 0 is both the root and the one view
                    // the constructor takes.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, MoreMenuBinding.sViewIds);
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    ImageView imageView1 = (ImageView) bindings[1];
                    MoreMenuBinding binding = new MoreMenuBinding(null, view, frameLayout0);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) frameLayout0).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 204:
                // This branch has no braces because it declares no locals, so nothing can clash
                // with the names used in the braced cases.
                if (!"layout/item_recent_pay_user_0".equals(tag)) {
                    String message = "The tag for item_recent_pay_user is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // The binding is built from the root view alone. The tag check above is the only
                // validation done in this class for this index.
                return new UserCardBinding3(view);
            case 205:
                {
                    if (!"layout/item_rich_content_0".equals(tag)) {
                        String message = "The tag for item_rich_content is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 6 covers slots 0 to 5; the ConstraintLayout root sits at slot 0.
                    Object[] bindings = BindingAccess.mapBindings(view, 6, null, OfficialIconItemBinding.viewIds);
                    TextView textView4 = (TextView) bindings[4];
                    RoundedImageView roundedImageView3 = (RoundedImageView) bindings[3];
                    RoundedImageView roundedImageView1 = (RoundedImageView) bindings[1];
                    TextView textView5 = (TextView) bindings[5];
                    View boundView2 = (View) bindings[2];
                    OfficialIconItemBinding binding = new OfficialIconItemBinding(null, view, textView4, roundedImageView3,
                            roundedImageView1, textView5, boundView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 206:
                {
                    if (!"layout/item_rich_rank_0".equals(tag)) {
                        String message = "The tag for item_rich_rank is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 8 covers slots 0 to 7. Slot 0 is a RelativeLayout here, but a
                    // FrameLayout in the next case.
                    Object[] bindings = BindingAccess.mapBindings(view, 8, null, RichRankBinding.sViewsWithIds);
                    RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                    RoundedImageView roundedImageView2 = (RoundedImageView) bindings[2];
                    ImageView imageView7 = (ImageView) bindings[7];
                    ImageView imageView5 = (ImageView) bindings[5];
                    ImageView imageView3 = (ImageView) bindings[3];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView6 = (TextView) bindings[6];
                    RichRankBinding binding = new RichRankBinding(null, view, relativeLayout0, roundedImageView2,
                            imageView3, textView4, textView1, textView6);
                    binding.dirtyFlags_1 = -1L;
                    // Five tags are cleared through the binding's fields. If the constructor
                    // mapped a different view to one of these fields, that view's tag would be
                    // cleared instead.
                    binding.rootLayout.setTag(null);
                    roundedImageView2.setTag(null);
                    imageView3.setTag(null);
                    textView4.setTag(null);
                    textView1.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 207:
                {
                    if (!"layout/item_rich_rank_top_0".equals(tag)) {
                        String message = "The tag for item_rich_rank_top is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // Same count of 8 as case 206, but the root at slot 0 is a FrameLayout. The
                    // two layouts are not interchangeable despite the similar names.
                    Object[] bindings = BindingAccess.mapBindings(view, 8, null, UserHeadBinding.idMap);
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    ImageView imageView5 = (ImageView) bindings[5];
                    RoundedImageView roundedImageView1 = (RoundedImageView) bindings[1];
                    ImageView imageView4 = (ImageView) bindings[4];
                    ImageView imageView2 = (ImageView) bindings[2];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView7 = (TextView) bindings[7];
                    UserHeadBinding binding = new UserHeadBinding(null, view, frameLayout0, roundedImageView1,
                            imageView2, textView3, textView7);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) frameLayout0).setTag(null);
                    roundedImageView1.setTag(null);
                    ((ImageView) imageView5).setTag(null);
                    textView3.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 208:
                {
                    if (!"layout/item_select_country_0".equals(tag)) {
                        String message = "The tag for item_select_country is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 2 covers slots 0 and 1; the root at slot 0 is only tag-cleared
                    // and not handed to the constructor.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, CountryBinding.sViewsWithIds);
                    TextView textView1 = (TextView) bindings[1];
                    CountryBinding binding = new CountryBinding(null, view, textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 209:
                {
                    if (!"layout/item_setting_view_0".equals(tag)) {
                        String message = "The tag for item_setting_view is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // Slot 2 is read as AppCompatImageView; the constructor receives only the
                    // TextView from slot 1.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, TitleArrowItemBinding.sViewsWithIds);
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    TitleArrowItemBinding binding = new TitleArrowItemBinding(null, view, textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 210:
                {
                    if (!"layout/item_sticker_image_0".equals(tag)) {
                        String message = "The tag for item_sticker_image is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 2: slot 0 is the FrameLayout root, slot 1 the ImageView passed
                    // on.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, ImageBinding2.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ImageBinding2 binding = new ImageBinding2(null, view, imageView1);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 211:
                if (!"layout/item_text_0".equals(tag)) {
                    String message = "The tag for item_text is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // As with the other unbraced cases, the binding's own constructor does all the
                // view lookup from the root.
                return new ItemTextBinding(view);
            case 212:
                {
                    if (!"layout/item_time_line_0".equals(tag)) {
                        String message = "The tag for item_time_line is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // null is passed where other cases pass a viewsWithIds table. The count of 2
                    // still covers slots 0 and 1 read below.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, null);
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    TextView textView1 = (TextView) bindings[1];
                    ImageUrlBinding binding = new ImageUrlBinding(null, view, frameLayout0, textView1);
                    binding.mDirtyFlags = -1L;
                    // Both the root and the text view have their tags cleared here, through the
                    // binding's fields.
                    frameLayout0.setTag(null);
                    textView1.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 213:
                {
                    if (!"layout/item_user_banner_0".equals(tag)) {
                        String message = "The tag for item_user_banner is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 3 covers slots 0 to 2; both image views go to the constructor.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, VideoThumbBinding.VIEW_IDS);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ImageView imageView2 = (ImageView) bindings[2];
                    VideoThumbBinding binding = new VideoThumbBinding(null, view, imageView1, imageView2);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 214:
                {
                    if (!"layout/item_user_info_0".equals(tag)) {
                        String message = "The tag for item_user_info is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 18 covers slots 0 to 17. The constructor takes 18 view arguments
                    // in an order unrelated to slot order, e.g. slot 17 comes first and slot 2
                    // last.
                    Object[] bindings = BindingAccess.mapBindings(view, 18, null, UserCardBinding.sViewsWithIds);
                    View boundView17 = (View) bindings[17];
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    ImageView imageView9 = (ImageView) bindings[9];
                    ImageView imageView16 = (ImageView) bindings[16];
                    ImageView imageView11 = (ImageView) bindings[11];
                    ImageView imageView13 = (ImageView) bindings[13];
                    ImageView imageView7 = (ImageView) bindings[7];
                    TextView textView1 = (TextView) bindings[1];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                    LinearLayout linearLayout15 = (LinearLayout) bindings[15];
                    LinearLayout linearLayout14 = (LinearLayout) bindings[14];
                    ShimmerLayout shimmerLayout6 = (ShimmerLayout) bindings[6];
                    TextView textView10 = (TextView) bindings[10];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView4 = (TextView) bindings[4];
                    RoundedImageView roundedImageView5 = (RoundedImageView) bindings[5];
                    TextView textView2 = (TextView) bindings[2];
                    UserCardBinding binding = new UserCardBinding(null, view, boundView17, frameLayout0, imageView9,
                            imageView16, imageView11, imageView13, textView1, linearLayout8, linearLayout12,
                            linearLayout15, shimmerLayout6, textView10, textView3, textView4, roundedImageView5,
                            textView2);
                    binding.mDirtyFlags = -1L;
                    // Only the root and four text views have their tags cleared, out of the 18
                    // slots read.
                    frameLayout0.setTag(null);
                    textView1.setTag(null);
                    textView3.setTag(null);
                    textView4.setTag(null);
                    textView2.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 215:
                {
                    if (!"layout/item_video_history_0".equals(tag)) {
                        String message = "The tag for item_video_history is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 11 covers slots 0 to 10.
                    Object[] bindings = BindingAccess.mapBindings(view, 11, null, VideoHistoryItemBinding.sViewsWithIds);
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    ImageView imageView7 = (ImageView) bindings[7];
                    ImageView imageView2 = (ImageView) bindings[2];
                    TextView textView10 = (TextView) bindings[10];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    RoundedImageView roundedImageView1 = (RoundedImageView) bindings[1];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView9 = (TextView) bindings[9];
                    ImageView imageView3 = (ImageView) bindings[3];
                    VideoHistoryItemBinding binding = new VideoHistoryItemBinding(null, view, frameLayout0,
                            imageView2, textView10, linearLayout6, roundedImageView1, textView8, textView5,
                            textView4, textView9, imageView3);
                    binding.mDirtyFlags = -1L;
                    // Only the root's tag is cleared in this layout.
                    frameLayout0.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 216:
                {
                    if (!"layout/item_web_jump_0".equals(tag)) {
                        String message = "The tag for item_web_jump is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 7 covers slots 0 to 6; the ConstraintLayout root is at slot 0 and
                    // only tag-cleared.
                    Object[] bindings = BindingAccess.mapBindings(view, 7, null, OfficialItemBinding.viewIdMap);
                    ImageView imageView5 = (ImageView) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    RoundedImageView roundedImageView2 = (RoundedImageView) bindings[2];
                    RoundedImageView roundedImageView1 = (RoundedImageView) bindings[1];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView6 = (TextView) bindings[6];
                    OfficialItemBinding binding = new OfficialItemBinding(null, view, textView4, roundedImageView2,
                            textView3, textView6);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 217:
                {
                    if (!"layout/layout_anchor_sms_status_0".equals(tag)) {
                        String message = "The tag for layout_anchor_sms_status is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 29 covers slots 0 to 28, the largest in this range. The CardView
                    // root is at slot 0.
                    Object[] bindings = BindingAccess.mapBindings(view, 29, null, TaskStatusBinding.VIEW_IDS);
                    ImageView imageView7 = (ImageView) bindings[7];
                    ImageView imageView14 = (ImageView) bindings[14];
                    ImageView imageView21 = (ImageView) bindings[21];
                    ImageView imageView28 = (ImageView) bindings[28];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                    LinearLayout linearLayout16 = (LinearLayout) bindings[16];
                    LinearLayout linearLayout23 = (LinearLayout) bindings[23];
                    View boundView8 = (View) bindings[8];
                    View boundView11 = (View) bindings[11];
                    View boundView15 = (View) bindings[15];
                    View boundView18 = (View) bindings[18];
                    View boundView22 = (View) bindings[22];
                    View boundView25 = (View) bindings[25];
                    TextView textView2 = (TextView) bindings[2];
                    CardView cardView0 = (CardView) bindings[0];
                    View boundView5 = (View) bindings[5];
                    View boundView6 = (View) bindings[6];
                    View boundView12 = (View) bindings[12];
                    View boundView13 = (View) bindings[13];
                    View boundView19 = (View) bindings[19];
                    View boundView20 = (View) bindings[20];
                    View boundView26 = (View) bindings[26];
                    View boundView27 = (View) bindings[27];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView10 = (TextView) bindings[10];
                    TextView textView17 = (TextView) bindings[17];
                    TextView textView24 = (TextView) bindings[24];
                    // Twenty-two views are passed after the view argument. Most share the View
                    // type, so argument order is the only thing tying each field to its slot.
                    TaskStatusBinding binding = new TaskStatusBinding(null, view, boundView8, boundView11,
                            boundView15, boundView18, boundView22, boundView25, textView2, cardView0, boundView5,
                            boundView6, boundView12, boundView13, boundView19, boundView20, boundView26,
                            boundView27, textView4, textView10, textView17, textView24);
                    binding.mDirtyFlags = -1L;
                    // The CardView from slot 0 is reached through the cardView field for tag
                    // clearing.
                    cardView0.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 218:
                {
                    if (!"layout/layout_anchor_video_locked_0".equals(tag)) {
                        String message = "The tag for layout_anchor_video_locked is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 11 covers slots 0 to 10; the root at slot 0 is cast to
                    // FrameLayout below.
                    Object[] bindings = BindingAccess.mapBindings(view, 11, null, CoinPurchaseBinding.viewIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ImageView imageView6 = (ImageView) bindings[6];
                    ImageView imageView9 = (ImageView) bindings[9];
                    RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    ImageView imageView2 = (ImageView) bindings[2];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView7 = (TextView) bindings[7];
                    TextView textView10 = (TextView) bindings[10];
                    CoinPurchaseBinding binding = new CoinPurchaseBinding(null, view, imageView1, relativeLayout5,
                            linearLayout8, textView4, textView3, textView7, textView10);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 219:
                {
                    if (!"layout/layout_billing_progress_0".equals(tag)) {
                        String message = "The tag for layout_billing_progress is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 3 covers slots 0 to 2; the root at slot 0 is a ConstraintLayout.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, ProgressBillingBindingImpl.sViewsWithIds);
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    ProgressBillingBindingImpl binding = new ProgressBillingBindingImpl(null, view, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 220:
                {
                    if (!"layout/layout_create_order_failed_0".equals(tag)) {
                        String message = "The tag for layout_create_order_failed is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 4 covers slots 0 to 3. Three text views are passed in slot order
                    // 2, 3, 1.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, DialogTextBinding.sViewIdMap);
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    DialogTextBinding binding = new DialogTextBinding(null, view, textView2, textView3, textView1);
                    binding.mDirtyFlag = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 221:
                {
                    if (!"layout/layout_emoji_unlock_0".equals(tag)) {
                        String message = "The tag for layout_emoji_unlock is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 4 covers slots 0 to 3; the LinearLayout root at slot 0 is passed
                    // last.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, PayUnlockBinding.idMap);
                    ProgressBar progressBar3 = (ProgressBar) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                    PayUnlockBinding binding = new PayUnlockBinding(null, view, progressBar3, textView1, textView2,
                            linearLayout0);
                    binding.mDirtyFlags = -1L;
                    linearLayout0.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 222:
                {
                    if (!"layout/layout_empty_data_0".equals(tag)) {
                        String message = "The tag for layout_empty_data is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 4 covers slots 0 to 3; only the root and the text view reach the
                    // constructor.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, EmptyResultBinding.VIEW_ID_MAP);
                    ImageView imageView2 = (ImageView) bindings[2];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    TextView textView3 = (TextView) bindings[3];
                    EmptyResultBinding binding = new EmptyResultBinding(null, view, frameLayout0, textView3);
                    binding.mDirtyFlags = -1L;
                    frameLayout0.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 223:
                {
                    if (!"layout/layout_item_report_0".equals(tag)) {
                        String message = "The tag for layout_item_report is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 3 covers slots 0 to 2.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, TitleRadioItemBinding.viewIds);
                    ImageView imageView2 = (ImageView) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    TitleRadioItemBinding binding = new TitleRadioItemBinding(null, view, imageView2, textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 224:
                {
                    if (!"layout/layout_main_entry_first_show_0".equals(tag)) {
                        String message = "The tag for layout_main_entry_first_show is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // null stands in for a viewsWithIds table here as well. The three views read
                    // below each have their tag cleared.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, null);
                    Button button2 = (Button) bindings[2];
                    ImageView imageView1 = (ImageView) bindings[1];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ButtonImageBinding binding = new ButtonImageBinding(null, view, button2, imageView1,
                            constraintLayout0);
                    binding.mDirtyFlags = -1L;
                    button2.setTag(null);
                    binding.imageView.setTag(null);
                    binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 225:
                {
                    if (!"layout/layout_main_entry_icon_0".equals(tag)) {
                        String message = "The tag for layout_main_entry_icon is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 2 covers the ChatEntryView at slot 1 and the ConstraintLayout
                    // root at slot 0.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, null);
                    ChatEntryView chatEntryView1 = (ChatEntryView) bindings[1];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    MainEntryIconBinding binding = new MainEntryIconBinding(null, view, chatEntryView1, constraintLayout0);
                    binding.dirtyFlags = -1L;
                    chatEntryView1.setTag(null);
                    binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 226:
                {
                    if (!"layout/layout_message_chat_entry_icon_0".equals(tag)) {
                        String message = "The tag for layout_message_chat_entry_icon is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // Same slot layout as case 235: ChatEntryView at 1, FrameLayout at 2, TextView
                    // at 3, root at 0. Each case builds its own binding class.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, ChatEntryBinding.VIEWS_WITH_IDS);
                    ChatEntryView chatEntryView1 = (ChatEntryView) bindings[1];
                    TextView textView3 = (TextView) bindings[3];
                    FrameLayout frameLayout2 = (FrameLayout) bindings[2];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ChatEntryBinding binding = new ChatEntryBinding(null, view, chatEntryView1, textView3,
                            frameLayout2, constraintLayout0);
                    binding.mDirtyFlags = -1L;
                    binding.chatEntryView.setTag(null);
                    binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 227:
                {
                    if (!"layout/layout_message_gift_0".equals(tag)) {
                        String message = "The tag for layout_message_gift is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 10 covers slots 0 to 9. The RtlViewPager at slot 4 is passed last
                    // to the constructor.
                    Object[] bindings = BindingAccess.mapBindings(view, 10, null, GiftPanelBinding.VIEW_IDS);
                    FrameLayout frameLayout5 = (FrameLayout) bindings[5];
                    ImageButton imageButton7 = (ImageButton) bindings[7];
                    TextView textView8 = (TextView) bindings[8];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    FrameLayout frameLayout9 = (FrameLayout) bindings[9];
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    TabLayout tabLayout3 = (TabLayout) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView6 = (TextView) bindings[6];
                    RtlViewPager viewPager4 = (RtlViewPager) bindings[4];
                    GiftPanelBinding binding = new GiftPanelBinding(null, view, frameLayout5, imageButton7,
                            textView8, linearLayout1, frameLayout9, frameLayout0, tabLayout3, textView2, textView6,
                            viewPager4);
                    binding.dirtyFlags = -1L;
                    frameLayout0.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 228:
                {
                    if (!"layout/layout_phone_bind_failed_0".equals(tag)) {
                        String message = "The tag for layout_phone_bind_failed is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 3 covers slots 0 to 2; the LinearLayout root is only tag-cleared.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, RequestButtonBinding.sViewsWithIds);
                    Button button2 = (Button) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    RequestButtonBinding binding = new RequestButtonBinding(null, view, button2, textView1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 229:
                {
                    if (!"layout/layout_phone_bind_success_0".equals(tag)) {
                        String message = "The tag for layout_phone_bind_success is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 5 covers slots 0 to 4.
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, RequestPermissionBinding.sViewsWithIds);
                    Button button4 = (Button) bindings[4];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    RequestPermissionBinding binding = new RequestPermissionBinding(null, view, button4, textView2,
                            textView3, textView1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 230:
                {
                    if (!"layout/layout_phone_bind_warning_0".equals(tag)) {
                        String message = "The tag for layout_phone_bind_warning is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 4 covers slots 0 to 3.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, RequestPromptBinding.viewIdMap);
                    Button button3 = (Button) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    // This constructor takes the root view first and null last, unlike every other
                    // constructor call in this method. Keep this order when editing.
                    RequestPromptBinding binding = new RequestPromptBinding(view, button3, textView2, textView1, null);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 231:
                {
                    if (!"layout/layout_qc_home_0".equals(tag)) {
                        String message = "The tag for layout_qc_home is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 7 covers slots 0 to 6; the FrameLayout root at slot 0 is only
                    // tag-cleared.
                    Object[] bindings = BindingAccess.mapBindings(view, 7, null, QuickMatchBinding.VIEW_IDS);
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    LoadingView loadingView2 = (LoadingView) bindings[2];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    QuickMatchBinding binding = new QuickMatchBinding(null, view, linearLayout3, linearLayout1,
                            loadingView2, textView6, textView5, textView4);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 232:
                {
                    if (!"layout/layout_rank_type_0".equals(tag)) {
                        String message = "The tag for layout_rank_type is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 2: FrameLayout root at slot 0, TabLayout at slot 1.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, TabBinding.viewIds);
                    TabLayout tabLayout1 = (TabLayout) bindings[1];
                    TabBinding binding = new TabBinding(null, view, tabLayout1);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 233:
                {
                    if (!"layout/layout_show_support_0".equals(tag)) {
                        String message = "The tag for layout_show_support is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 2: ConstraintLayout root at slot 0, TextView at slot 1.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, SupportBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    TextView textView1 = (TextView) bindings[1];
                    SupportBinding binding = new SupportBinding(null, view, constraintLayout0, textView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) constraintLayout0).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 234:
                // The tag must match exactly, suffix included; "layout/layout_user" without "_0"
                // is rejected.
                if (!"layout/layout_user_0".equals(tag)) {
                    String message = "The tag for layout_user is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new UserCardBinding4(view);
            case 235:
                {
                    if (!"layout/layout_video_chat_entry_icon_0".equals(tag)) {
                        String message = "The tag for layout_video_chat_entry_icon is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 4 covers slots 0 to 3, with the same slot types as case 226.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, ChatTipBinding.sViewsWithIds);
                    ChatEntryView chatEntryView1 = (ChatEntryView) bindings[1];
                    TextView textView3 = (TextView) bindings[3];
                    FrameLayout frameLayout2 = (FrameLayout) bindings[2];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ChatTipBinding binding = new ChatTipBinding(null, view, chatEntryView1, textView3, frameLayout2,
                            constraintLayout0);
                    binding.dirtyFlags = -1L;
                    binding.chatEntryView.setTag(null);
                    binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 236:
                {
                    if (!"layout/learn_more_content_0".equals(tag)) {
                        String message = "The tag for learn_more_content is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 2: LinearLayout root at slot 0, Button at slot 1.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, ConfirmBinding2.sViewsWithIds);
                    Button button1 = (Button) bindings[1];
                    ConfirmBinding2 binding = new ConfirmBinding2(null, view, button1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 237:
                {
                    if (!"layout/learn_more_content_no_title_0".equals(tag)) {
                        String message = "The tag for learn_more_content_no_title is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 2. The constructor takes the root from slot 0; slot 1 is read but
                    // not passed.
                    Object[] bindings = BindingAccess.mapBindings(view, 2, null, LearnMoreContentNoTitleBinding.viewsWithIds);
                    Button button1 = (Button) bindings[1];
                    LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                    LearnMoreContentNoTitleBinding binding = new LearnMoreContentNoTitleBinding(null, view,
                            linearLayout0);
                    binding.dirtyFlags = -1L;
                    linearLayout0.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 238:
                // Tag check first, then the binding's own constructor reads from the root view.
                if (!"layout/load_item_0".equals(tag)) {
                    String message = "The tag for load_item is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new AvatarBinding(view);
            case 239:
                {
                    if (!"layout/loading_layout_0".equals(tag)) {
                        String message = "The tag for loading_layout is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 8 covers slots 0 to 7; the FrameLayout root is also a constructor
                    // argument.
                    Object[] bindings = BindingAccess.mapBindings(view, 8, null, RetryPromptBinding2.sViewIndexes);
                    ImageView imageView2 = (ImageView) bindings[2];
                    ImageView imageView5 = (ImageView) bindings[5];
                    FrameLayout frameLayout7 = (FrameLayout) bindings[7];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView6 = (TextView) bindings[6];
                    RetryPromptBinding2 binding = new RetryPromptBinding2(null, view, imageView2, frameLayout7,
                            linearLayout1, relativeLayout4, frameLayout0, textView3, textView6);
                    binding.mDirtyFlags = -1L;
                    frameLayout0.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 240:
                {
                    if (!"layout/luck_item_view_0".equals(tag)) {
                        String message = "The tag for luck_item_view is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 3 covers slots 0 to 2; the text views go to the constructor in
                    // slot order 2, 1.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, AwardBinding.sViewsWithIds);
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    AwardBinding binding = new AwardBinding(null, view, textView2, textView1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 241:
                {
                    if (!"layout/match_anchor_layout_0".equals(tag)) {
                        String message = "The tag for match_anchor_layout is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 12 covers slots 0 to 11.
                    Object[] bindings = BindingAccess.mapBindings(view, 12, null, MatchAnchorLayoutBinding.viewsWithIds);
                    TextView textView4 = (TextView) bindings[4];
                    ImageView imageView9 = (ImageView) bindings[9];
                    RoundedImageView roundedImageView1 = (RoundedImageView) bindings[1];
                    TextView textView3 = (TextView) bindings[3];
                    AppCompatImageView appCompatImageView11 = (AppCompatImageView) bindings[11];
                    ImageView imageView6 = (ImageView) bindings[6];
                    ImageView imageView8 = (ImageView) bindings[8];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView10 = (TextView) bindings[10];
                    TextView textView7 = (TextView) bindings[7];
                    MatchAnchorLayoutBinding binding = new MatchAnchorLayoutBinding(null, view, textView4,
                            imageView9, roundedImageView1, textView3, appCompatImageView11, imageView8,
                            linearLayout2, textView5, textView10, textView7);
                    // Five child views and the ConstraintLayout root have their tags cleared. The
                    // root is reached through slot 0, since the constructor does not take it.
                    binding.dirtyFlags = -1L;
                    textView4.setTag(null);
                    roundedImageView1.setTag(null);
                    textView3.setTag(null);
                    linearLayout2.setTag(null);
                    textView5.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 242:
                // The three unbraced cases from here through 244 all check the tag, then hand only
                // the root view to their constructors.
                if (!"layout/match_des_layout_0".equals(tag)) {
                    String message = "The tag for match_des_layout is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LinearRootBinding(view);
            case 243:
                if (!"layout/match_layout_0".equals(tag)) {
                    String message = "The tag for match_layout is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new MatchBinding(view);
            case 244:
                if (!"layout/match_list_layout_0".equals(tag)) {
                    String message = "The tag for match_list_layout is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new MatchListBinding(view);
            case 245:
                {
                    if (!"layout/match_remind_dialog_0".equals(tag)) {
                        String message = "The tag for match_remind_dialog is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 4 covers slots 0 to 3; the three text views are passed in order
                    // 3, 2, 1.
                    Object[] bindings = BindingAccess.mapBindings(view, 4, null, MatchRemindDialogBinding.viewsWithIds);
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    MatchRemindDialogBinding binding = new MatchRemindDialogBinding(null, view, textView3, textView2,
                            textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 246:
                {
                    if (!"layout/message_header_0".equals(tag)) {
                        String message = "The tag for message_header is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 3 covers slots 0 to 2; the FrameLayout root is only tag-cleared.
                    Object[] bindings = BindingAccess.mapBindings(view, 3, null, TitleBinding.viewIds);
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    TitleBinding binding = new TitleBinding(null, view, textView1, textView2);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 247:
                {
                    if (!"layout/message_pricing_layout_0".equals(tag)) {
                        String message = "The tag for message_pricing_layout is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 5 covers slots 0 to 4. The ListView at slot 2 and the root at
                    // slot 0 are both constructor arguments.
                    Object[] bindings = BindingAccess.mapBindings(view, 5, null, MessageSheetBinding.sViewsWithIds);
                    Button button4 = (Button) bindings[4];
                    ListView listView2 = (ListView) bindings[2];
                    LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    MessageSheetBinding binding = new MessageSheetBinding(null, view, button4, listView2,
                            linearLayout0, textView3, textView1);
                    binding.dirtyFlags = -1L;
                    linearLayout0.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 248:
                {
                    if (!"layout/message_sku_item_0".equals(tag)) {
                        String message = "The tag for message_sku_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 10 covers slots 0 to 9.
                    Object[] bindings = BindingAccess.mapBindings(view, 10, null, CoinsBuyBinding.sViewsWithIds);
                    StateAnimatorButton stateAnimatorButton6 = (StateAnimatorButton) bindings[6];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                    ImageView imageView3 = (ImageView) bindings[3];
                    TextView textView9 = (TextView) bindings[9];
                    TextView textView7 = (TextView) bindings[7];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView5 = (TextView) bindings[5];
                    CoinsBuyBinding binding = new CoinsBuyBinding(null, view, stateAnimatorButton6, linearLayout2,
                            imageView3, textView9, textView7, linearLayout1, textView8, textView4, textView5);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    linearLayout2.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 249:
                {
                    if (!"layout/messages_coin_recharge_0".equals(tag)) {
                        String message = "The tag for messages_coin_recharge is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 1 gives a one-slot array; its only element, slot 0, is both the
                    // root and the RecyclerView passed on.
                    RecyclerView recyclerView0 = (RecyclerView) BindingAccess.mapBindings(view, 1, null, null)[0];
                    RecyclerOnlyBinding binding = new RecyclerOnlyBinding(null, view, recyclerView0);
                    binding.mDirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 250:
                {
                    if (!"layout/migrate_dialog_0".equals(tag)) {
                        String message = "The tag for migrate_dialog is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 13 covers slots 0 to 12. The ScrollView root at slot 0 is only
                    // tag-cleared.
                    Object[] bindings = BindingAccess.mapBindings(view, 13, null, UpgradeBinding.viewIds);
                    TextView textView9 = (TextView) bindings[9];
                    ImageView imageView4 = (ImageView) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    ProgressBar progressBar12 = (ProgressBar) bindings[12];
                    RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
                    TextView textView11 = (TextView) bindings[11];
                    ProgressBar progressBar7 = (ProgressBar) bindings[7];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView5 = (TextView) bindings[5];
                    UpgradeBinding binding = new UpgradeBinding(null, view, textView9, imageView4, textView1,
                            relativeLayout2, textView3, progressBar12, relativeLayout10, textView11, progressBar7,
                            textView6, textView8, textView5);
                    // -1L again sets every flag before the tags are cleared and invalidateAll
                    // runs.
                    binding.dirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    textView1.setTag(null);
                    relativeLayout2.setTag(null);
                    textView3.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            default:
                // null tells the caller this mapper has no binding for the index.
                return null;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // The app declares no BR names.
        return null;
    }
}
