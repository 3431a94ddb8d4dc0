package com.galtavik.happy;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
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
import databinding.FooterBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.GameHeaderBinding;
import app.databinding.GiftItemBinding2;
import app.databinding.GiftListBinding;
import app.databinding.GiftMarqueeBinding;
import app.databinding.IconTitleDescBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImageViewBinding;
import databinding.IncludedViewBinding;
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
import util.StringFormatter;
import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/**
 * Maps a layout resource id and its inflated view to the matching ViewDataBinding. LAYOUT_IDS
 * first turns the layout id into a 1-based index, and that index picks the binding class. The
 * view's tag must then equal the exact layout string expected for that index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are 1-based indexes, from 1 to 338 in the cases
     * handled below. A missing key reads as 0 from SparseIntArray.get, and every lookup in this
     * class treats 0 as "not mapped". The initial capacity of 338 matches the highest index
     * handled.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(338);

    /**
     * Binds one view for the given layout id. Returns null when the layout id has no index, or
     * when the index lands in a group with no matching case. Throws RuntimeException when the
     * layout is mapped but the view has no tag. Throws IllegalArgumentException when the tag is
     * not the string expected for that index. The view must not be null, because its tag is read
     * as soon as an index is found.
     */
    @Override
    public final ViewDataBinding b(int layoutId, View view) {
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
                                TextView textView = (TextView) ViewDataBinding.W(view, 1, null, null)[0];
                                UserNameBinding2 binding = new UserNameBinding2(null, view, textView);
                                // -1L sets all 64 bits of dirtyFlags. Every in-place branch keeps
                                // the same order: W, then the constructor, then dirtyFlags, then
                                // the tag clearing, and only then f0 and R.
                                binding.dirtyFlags = -1L;
                                binding.textView.setTag(null);
                                binding.f0(view);
                                binding.R();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for pick_gallery_dialog_item is invalid. Received: "));
                        case 253:
                            if ("layout/pick_gallery_layout_0".equals(tag)) {
                                RecyclerView recyclerView = (RecyclerView) ViewDataBinding.W(view, 1, null, null)[0];
                                PickGalleryBinding binding = new PickGalleryBinding(null, view, recyclerView);
                                binding.dirtyFlags = -1L;
                                binding.recyclerView.setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 1, null, null);
                                SimpleDataBinding binding = new SimpleDataBinding(view, 0, null);
                                binding.dirtyFlags = -1L;
                                ((FrameLayout) children[0]).setTag(null);
                                binding.f0(view);
                                binding.R();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for popwindow_delete_conversation is invalid. Received: "));
                        case 258:
                            if ("layout/popwindow_message_long_click_0".equals(tag)) {
                                RecyclerView recyclerView = (RecyclerView) ViewDataBinding.W(view, 1, null, null)[0];
                                RecyclerBinding2 binding = new RecyclerBinding2(null, view, recyclerView);
                                binding.dirtyFlags = -1L;
                                binding.recyclerView.setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 7, null, PrimeDialogLayoutBinding.VIEW_IDS);
                                ImageView image = (ImageView) children[1];
                                ConstraintLayout layout = (ConstraintLayout) children[0];
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[2];
                                ImageView closeImage = (ImageView) children[6];
                                View divider = (View) children[4];
                                TextView thirdText = (TextView) children[5];
                                PrimeDialogLayoutBinding binding = new PrimeDialogLayoutBinding(null, view, image, layout, firstText, secondText, divider, thirdText);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 8, null, PrimeUserItemBinding.viewIdMap);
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
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 4, null, SaveStatsBinding.sViewsWithIds);
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[1];
                                LinearLayout layout = (LinearLayout) children[0];
                                TextView thirdText = (TextView) children[2];
                                SaveStatsBinding binding = new SaveStatsBinding(view, layout, firstText, secondText, thirdText, null);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 2, null, null);
                                FrameLayout layout = (FrameLayout) children[0];
                                TextView textView = (TextView) children[1];
                                ImageItemBindingImpl binding = new ImageItemBindingImpl(null, view, layout, textView);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.textView.setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 4, null, TitleBarBinding3.idMap);
                                ImageView firstImage = (ImageView) children[1];
                                ImageView secondImage = (ImageView) children[3];
                                LinearLayout layout = (LinearLayout) children[0];
                                TextView titleText = (TextView) children[2];
                                TitleBarBinding3 binding = new TitleBarBinding3(null, view, firstImage, secondImage, layout, titleText);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.f0(view);
                                binding.R();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for toolbar_detail is invalid. Received: "));
                        case 279:
                            if ("layout/upi_item_select_layout_0".equals(tag)) {
                                // This constructor also takes the view first, with null in the
                                // fifth position. It receives slots 1, 3, 0, 2.
                                Object[] children = ViewDataBinding.W(view, 4, null, AppItemBinding.VIEW_IDS);
                                RoundedImageView icon = (RoundedImageView) children[2];
                                TextView nameText = (TextView) children[3];
                                ImageView checkImage = (ImageView) children[1];
                                ConstraintLayout layout = (ConstraintLayout) children[0];
                                AppItemBinding binding = new AppItemBinding(view, checkImage, nameText, layout, null, icon);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 7, null, RetryPromptBinding.viewIdMap);
                                ImageView image = (ImageView) children[2];
                                ImageView secondImage = (ImageView) children[5];
                                LinearLayout contentLayout = (LinearLayout) children[1];
                                RelativeLayout relativeLayout = (RelativeLayout) children[4];
                                FrameLayout frameLayout = (FrameLayout) children[0];
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[6];
                                RetryPromptBinding binding = new RetryPromptBinding(null, view, image, relativeLayout, frameLayout, firstText, secondText);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.f0(view);
                                binding.R();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_empty is invalid. Received: "));
                        case 311:
                            if ("layout/view_image_view_0".equals(tag)) {
                                Object[] children = ViewDataBinding.W(view, 2, null, ImageViewBinding.viewIdMap);
                                FrameLayout layout = (FrameLayout) children[0];
                                ImageView image = (ImageView) children[1];
                                ImageViewBinding binding = new ImageViewBinding(null, view, layout, image);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 4, null, ViewItemLiveDialogRechargeBinding.VIEW_IDS);
                                ImageView image = (ImageView) children[1];
                                LinearLayout layout = (LinearLayout) children[0];
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[2];
                                ViewItemLiveDialogRechargeBinding binding = new ViewItemLiveDialogRechargeBinding(null, view, layout, firstText, secondText);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 7, null, SettingsRowBinding2.viewIdMap);
                                View bottomLine = (View) children[6];
                                ImageView image = (ImageView) children[2];
                                AppCompatImageView arrow = (AppCompatImageView) children[5];
                                LinearLayout layout = (LinearLayout) children[0];
                                View topLine = (View) children[1];
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[4];
                                SettingsRowBinding2 binding = new SettingsRowBinding2(null, view, bottomLine, layout, topLine, firstText, secondText);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                LinearLayout layout = (LinearLayout) ViewDataBinding.W(view, 1, null, null)[0];
                                LinearRootBinding binding = new LinearRootBinding(null, view, layout);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) binding.rootLayout).setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                RecyclerView recyclerView = (RecyclerView) ViewDataBinding.W(view, 1, null, null)[0];
                                RecycleViewBinding binding = new RecycleViewBinding(null, view, recyclerView);
                                binding.dirtyFlags = -1L;
                                binding.recyclerView.setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 3, null, MessageSendStateBinding.viewIds);
                                ImageView image = (ImageView) children[2];
                                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) children[1];
                                MessageSendStateBinding binding = new MessageSendStateBinding(null, view, progressBar);
                                binding.dirtyFlags = -1L;
                                ((FrameLayout) children[0]).setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 7, null, ViewTrumpetQueueRtlBinding.VIEW_IDS);
                                HorizontalScrollView scrollView = (HorizontalScrollView) children[2];
                                ImageView image = (ImageView) children[5];
                                LinearLayout firstLayout = (LinearLayout) children[1];
                                LinearLayout secondLayout = (LinearLayout) children[3];
                                TextView firstText = (TextView) children[4];
                                TextView secondText = (TextView) children[6];
                                ViewTrumpetQueueRtlBinding binding = new ViewTrumpetQueueRtlBinding(null, view, scrollView, image, firstLayout, secondLayout, firstText, secondText);
                                binding.dirtyFlags = -1L;
                                ((FrameLayout) children[0]).setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 7, null, SettingsRowBinding.sViewIds);
                                View bottomLine = (View) children[6];
                                ImageView image = (ImageView) children[2];
                                AppCompatImageView arrow = (AppCompatImageView) children[5];
                                LinearLayout layout = (LinearLayout) children[0];
                                View topLine = (View) children[1];
                                TextView firstText = (TextView) children[3];
                                TextView secondText = (TextView) children[4];
                                SettingsRowBinding binding = new SettingsRowBinding(null, view, bottomLine, image, arrow, layout, topLine, firstText, secondText);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.f0(view);
                                binding.R();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_user_item is invalid. Received: "));
                        case 330:
                            if ("layout/view_user_item_hint_0".equals(tag)) {
                                // The constructor receives slots 6, 4, 0, 1, 5, 2, 3. This is not
                                // the order used by index 329, even though both layouts read seven
                                // slots.
                                Object[] children = ViewDataBinding.W(view, 7, null, ViewUserItemHintBinding.VIEW_IDS);
                                View bottomLine = (View) children[6];
                                ImageView image = (ImageView) children[4];
                                LinearLayout layout = (LinearLayout) children[0];
                                View topLine = (View) children[1];
                                TextView firstText = (TextView) children[5];
                                TextView secondText = (TextView) children[2];
                                TextView thirdText = (TextView) children[3];
                                ViewUserItemHintBinding binding = new ViewUserItemHintBinding(null, view, bottomLine, image, layout, topLine, firstText, secondText, thirdText);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                binding.f0(view);
                                binding.R();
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
                                Object[] children = ViewDataBinding.W(view, 8, null, SkuItemBinding4.idViewMap);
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
                                binding.titleText.setTag(null);
                                binding.priceText.setTag(null);
                                binding.detailText.setTag(null);
                                binding.f0(view);
                                binding.R();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for view_vip_price is invalid. Received: "));
                        case 333:
                            if ("layout/vip_view_pager_item_0".equals(tag)) {
                                // This constructor takes the view first, then slots 1, 3, 2, then
                                // null.
                                Object[] children = ViewDataBinding.W(view, 4, null, IconTitleDescBinding.idMap);
                                ImageView icon = (ImageView) children[1];
                                TextView descText = (TextView) children[3];
                                TextView titleText = (TextView) children[2];
                                IconTitleDescBinding binding = new IconTitleDescBinding(view, icon, descText, titleText, null);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) children[0]).setTag(null);
                                binding.f0(view);
                                binding.R();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for vip_view_pager_item is invalid. Received: "));
                        case 334:
                            if ("layout/warning_tip_0".equals(tag)) {
                                Object[] children = ViewDataBinding.W(view, 2, null, ContentBinding.VIEW_ID_MAP);
                                TextView textView = (TextView) children[1];
                                ContentBinding binding = new ContentBinding(null, view, textView);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) children[0]).setTag(null);
                                binding.f0(view);
                                binding.R();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for warning_tip is invalid. Received: "));
                        case 335:
                            if ("layout/web_common_layout_0".equals(tag)) {
                                Object[] children = ViewDataBinding.W(view, 5, null, ToolbarFragmentBinding.VIEW_IDS);
                                AppCompatImageView backImage = (AppCompatImageView) children[3];
                                FrameLayout frameLayout = (FrameLayout) children[4];
                                View firstView = (View) children[1];
                                View secondView = (View) children[2];
                                ToolbarFragmentBinding binding = new ToolbarFragmentBinding(null, view, backImage, firstView, secondView);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) children[0]).setTag(null);
                                binding.f0(view);
                                binding.R();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for web_common_layout is invalid. Received: "));
                        case 336:
                            if ("layout/web_payment_layout_0".equals(tag)) {
                                // Because W receives an included-layouts table here, slots 2 and 3
                                // come back as binding objects rather than plain views. The casts
                                // to FooterBinding and IncludedViewBinding depend on that table.
                                Object[] children = ViewDataBinding.W(view, 5, FragmentContainerBinding.includedLayouts, FragmentContainerBinding.viewIds);
                                FrameLayout frameLayout = (FrameLayout) children[4];
                                IncludedViewBinding included = (IncludedViewBinding) children[3];
                                FooterBinding footer = (FooterBinding) children[2];
                                FragmentContainerBinding binding = new FragmentContainerBinding(null, view, included, footer);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) children[0]).setTag(null);
                                ((FrameLayout) children[1]).setTag(null);
                                // Link the included bindings to their containing binding.
                                ViewDataBinding includedView = binding.includedView;
                                // n is set only when the included binding is present. Both
                                // assignments happen before f0 and R run on the containing
                                // binding.
                                if (includedView != null) {
                                    includedView.n = binding;
                                }
                                ViewDataBinding footerView = binding.footerView;
                                if (footerView != null) {
                                    footerView.n = binding;
                                }
                                binding.f0(view);
                                binding.R();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for web_payment_layout is invalid. Received: "));
                        case 337:
                            if ("layout/webview_layout_0".equals(tag)) {
                                // Slot 1 holds an included binding, again because W receives an
                                // included-layouts table. Slots 2 and 3 are read but only slots 1
                                // and 0 go to the constructor.
                                Object[] children = ViewDataBinding.W(view, 4, WebviewLayoutBinding.includedLayouts, WebviewLayoutBinding.viewIds);
                                IncludedViewBinding included = (IncludedViewBinding) children[1];
                                FrameLayout layout = (FrameLayout) children[0];
                                WebView webView = (WebView) children[2];
                                FrameLayout container = (FrameLayout) children[3];
                                WebviewLayoutBinding binding = new WebviewLayoutBinding(null, view, included, layout);
                                binding.dirtyFlags = -1L;
                                // Link the included binding to its containing binding.
                                ViewDataBinding includedView = (IncludedViewBinding) binding.includedView;
                                if (includedView != null) {
                                    includedView.n = binding;
                                }
                                ((FrameLayout) binding.rootLayout).setTag(null);
                                binding.f0(view);
                                binding.R();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringFormatter.format(tag, "The tag for webview_layout is invalid. Received: "));
                        case 338:
                            if ("layout/work_report_index_item_0".equals(tag)) {
                                TextView textView = (TextView) ViewDataBinding.W(view, 1, null, null)[0];
                                WorkReportItemBinding binding = new WorkReportItemBinding(null, view, textView);
                                binding.dirtyFlags = -1L;
                                binding.textView.setTag(null);
                                binding.f0(view);
                                binding.R();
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
    public final ViewDataBinding c(int layoutId, View[] views) {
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
     * Reverse lookup from a tag string to a layout id through LayoutIdLookup.layoutIds. Returns 0
     * for a null tag or for a tag with no entry. The stored value must be an Integer, or the cast
     * throws ClassCastException.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // The null test short-circuits, so the map is never queried with a null key and tmpVal is
        // assigned only for a non-null tag.
        if (tag == null || (tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

}
