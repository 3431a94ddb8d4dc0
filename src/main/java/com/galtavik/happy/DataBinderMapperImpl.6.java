package com.galtavik.happy;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.module.activities.view.ChatEntryView;
import com.galtavik.happy.random.LoadingView;
import com.galtavik.happy.ui.widgets.ShimmerLayout;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;

import java.util.ArrayList;
import java.util.List;
import app.databinding.AnchorItemBinding;
import app.databinding.AvatarBinding;
import app.databinding.AwardBinding;
import app.databinding.ButtonImageBinding;
import app.databinding.ChatEntryBinding;
import app.databinding.ChatEntryBinding3;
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
import app.databinding.ItemTimeLineBinding;
import app.databinding.LearnMoreContentNoTitleBinding;
import app.databinding.LinearRootBinding;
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
import databinding.RichContentBinding;
import app.databinding.RichRankBinding;
import databinding.RichRankTopBinding;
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

/**
 * Maps layout indices to binding objects for one range of the app's layouts. Every branch checks
 * the root view's tag before it casts or builds anything. A view inflated from a different layout
 * therefore fails with an IllegalArgumentException rather than a ClassCastException further down.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Initial capacity only: SparseIntArray grows if more than 338 keys are put. Nothing in this
     * class writes to it, and createBinding does not read it.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(338);

    // Checks the root view's tag and builds the binding for layout indices 201 to 250.
    public static ViewDataBinding createBinding(View view, int layoutIndex, Object tag) {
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
                    Object[] bindings = ViewDataBinding.W(view, 10, null, AnchorItemBinding.viewsWithIds);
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
                    binding.dirtyFlags = -1L;
                    binding.linearLayout.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.textView.setTag(null);
                    // This runs only after the view tags above have been set to null. The same
                    // order is kept in every branch.
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 3, null, GiftCountBinding.viewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    GiftCountBinding binding = new GiftCountBinding(null, view, imageView1, textView2);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 2, null, MoreMenuBinding.viewsWithIds);
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    ImageView imageView1 = (ImageView) bindings[1];
                    MoreMenuBinding binding = new MoreMenuBinding(null, view, frameLayout0);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) binding.rootLayout).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 6, null, RichContentBinding.viewsWithIds);
                    TextView textView4 = (TextView) bindings[4];
                    RoundedImageView roundedImageView3 = (RoundedImageView) bindings[3];
                    RoundedImageView roundedImageView1 = (RoundedImageView) bindings[1];
                    TextView textView5 = (TextView) bindings[5];
                    View boundView2 = (View) bindings[2];
                    RichContentBinding binding = new RichContentBinding(null, view, textView4, roundedImageView3,
                            roundedImageView1, textView5, boundView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 8, null, RichRankBinding.viewsWithIds);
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
                    binding.dirtyFlags = -1L;
                    // Five tags are cleared through the binding's fields. If the constructor
                    // mapped a different view to one of these fields, that view's tag would be
                    // cleared instead.
                    binding.rootLayout.setTag(null);
                    binding.roundedImageView.setTag(null);
                    binding.imageView.setTag(null);
                    binding.textView4.setTag(null);
                    binding.textView1.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 8, null, RichRankTopBinding.viewsWithIds);
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    ImageView imageView5 = (ImageView) bindings[5];
                    RoundedImageView roundedImageView1 = (RoundedImageView) bindings[1];
                    ImageView imageView4 = (ImageView) bindings[4];
                    ImageView imageView2 = (ImageView) bindings[2];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView7 = (TextView) bindings[7];
                    RichRankTopBinding binding = new RichRankTopBinding(null, view, frameLayout0, roundedImageView1,
                            imageView2, textView3, textView7);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) binding.rootLayout).setTag(null);
                    binding.roundedImageView.setTag(null);
                    ((ImageView) binding.imageView).setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 2, null, CountryBinding.viewsWithIds);
                    TextView textView1 = (TextView) bindings[1];
                    CountryBinding binding = new CountryBinding(null, view, textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 3, null, TitleArrowItemBinding.viewsWithIds);
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    TitleArrowItemBinding binding = new TitleArrowItemBinding(null, view, textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 2, null, ImageBinding2.viewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ImageBinding2 binding = new ImageBinding2(null, view, imageView1);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 2, null, null);
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    TextView textView1 = (TextView) bindings[1];
                    ItemTimeLineBinding binding = new ItemTimeLineBinding(null, view, frameLayout0, textView1);
                    binding.dirtyFlags = -1L;
                    // Both the root and the text view have their tags cleared here, through the
                    // binding's fields.
                    binding.rootLayout.setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 3, null, VideoThumbBinding.viewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    ImageView imageView2 = (ImageView) bindings[2];
                    VideoThumbBinding binding = new VideoThumbBinding(null, view, imageView1, imageView2);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 18, null, UserCardBinding.viewsWithIds);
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
                    binding.dirtyFlags = -1L;
                    // Only the root and four text views have their tags cleared, out of the 18
                    // slots read.
                    binding.rootLayout.setTag(null);
                    binding.textView1.setTag(null);
                    binding.textView3.setTag(null);
                    binding.textView4.setTag(null);
                    binding.textView2.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 11, null, VideoHistoryItemBinding.viewsWithIds);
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
                    binding.dirtyFlags = -1L;
                    // Only the root's tag is cleared in this layout.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 7, null, OfficialItemBinding.viewsWithIds);
                    ImageView imageView5 = (ImageView) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    RoundedImageView roundedImageView2 = (RoundedImageView) bindings[2];
                    RoundedImageView roundedImageView1 = (RoundedImageView) bindings[1];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView6 = (TextView) bindings[6];
                    OfficialItemBinding binding = new OfficialItemBinding(null, view, textView4, roundedImageView2,
                            textView3, textView6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 29, null, TaskStatusBinding.viewsWithIds);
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
                    binding.dirtyFlags = -1L;
                    // The CardView from slot 0 is reached through the cardView field for tag
                    // clearing.
                    binding.cardView.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 11, null, CoinPurchaseBinding.viewsWithIds);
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
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 3, null, ProgressBillingBindingImpl.viewsWithIds);
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    ProgressBillingBindingImpl binding = new ProgressBillingBindingImpl(null, view, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 4, null, DialogTextBinding.viewsWithIds);
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    DialogTextBinding binding = new DialogTextBinding(null, view, textView2, textView3, textView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 4, null, PayUnlockBinding.viewsWithIds);
                    ProgressBar progressBar3 = (ProgressBar) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                    PayUnlockBinding binding = new PayUnlockBinding(null, view, progressBar3, textView1, textView2,
                            linearLayout0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 4, null, EmptyResultBinding.viewsWithIds);
                    ImageView imageView2 = (ImageView) bindings[2];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    FrameLayout frameLayout0 = (FrameLayout) bindings[0];
                    TextView textView3 = (TextView) bindings[3];
                    EmptyResultBinding binding = new EmptyResultBinding(null, view, frameLayout0, textView3);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 3, null, TitleRadioItemBinding.viewsWithIds);
                    ImageView imageView2 = (ImageView) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    TitleRadioItemBinding binding = new TitleRadioItemBinding(null, view, imageView2, textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 3, null, null);
                    Button button2 = (Button) bindings[2];
                    ImageView imageView1 = (ImageView) bindings[1];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ButtonImageBinding binding = new ButtonImageBinding(null, view, button2, imageView1,
                            constraintLayout0);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    binding.imageView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 2, null, null);
                    ChatEntryView chatEntryView1 = (ChatEntryView) bindings[1];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ChatEntryBinding3 binding = new ChatEntryBinding3(null, view, chatEntryView1, constraintLayout0);
                    binding.dirtyFlags = -1L;
                    binding.chatEntryView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 4, null, ChatEntryBinding.viewsWithIds);
                    ChatEntryView chatEntryView1 = (ChatEntryView) bindings[1];
                    TextView textView3 = (TextView) bindings[3];
                    FrameLayout frameLayout2 = (FrameLayout) bindings[2];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ChatEntryBinding binding = new ChatEntryBinding(null, view, chatEntryView1, textView3,
                            frameLayout2, constraintLayout0);
                    binding.dirtyFlags = -1L;
                    binding.chatEntryView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 10, null, GiftPanelBinding.viewsWithIds);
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
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 3, null, RequestButtonBinding.viewsWithIds);
                    Button button2 = (Button) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    RequestButtonBinding binding = new RequestButtonBinding(null, view, button2, textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 5, null, RequestPermissionBinding.viewsWithIds);
                    Button button4 = (Button) bindings[4];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    RequestPermissionBinding binding = new RequestPermissionBinding(null, view, button4, textView2,
                            textView3, textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 4, null, RequestPromptBinding.viewsWithIds);
                    Button button3 = (Button) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    // This constructor takes the root view first and null last, unlike every other
                    // constructor call in this method. Keep this order when editing.
                    RequestPromptBinding binding = new RequestPromptBinding(view, button3, textView2, textView1, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 7, null, QuickMatchBinding.viewsWithIds);
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    LoadingView loadingView2 = (LoadingView) bindings[2];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    QuickMatchBinding binding = new QuickMatchBinding(null, view, linearLayout3, linearLayout1,
                            loadingView2, textView6, textView5, textView4);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 2, null, TabBinding.viewsWithIds);
                    TabLayout tabLayout1 = (TabLayout) bindings[1];
                    TabBinding binding = new TabBinding(null, view, tabLayout1);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 2, null, SupportBinding.viewsWithIds);
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    TextView textView1 = (TextView) bindings[1];
                    SupportBinding binding = new SupportBinding(null, view, constraintLayout0, textView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) binding.rootLayout).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 4, null, ChatTipBinding.viewsWithIds);
                    ChatEntryView chatEntryView1 = (ChatEntryView) bindings[1];
                    TextView textView3 = (TextView) bindings[3];
                    FrameLayout frameLayout2 = (FrameLayout) bindings[2];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ChatTipBinding binding = new ChatTipBinding(null, view, chatEntryView1, textView3, frameLayout2,
                            constraintLayout0);
                    binding.dirtyFlags = -1L;
                    binding.chatEntryView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 2, null, ConfirmBinding2.viewsWithIds);
                    Button button1 = (Button) bindings[1];
                    ConfirmBinding2 binding = new ConfirmBinding2(null, view, button1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 2, null, LearnMoreContentNoTitleBinding.viewsWithIds);
                    Button button1 = (Button) bindings[1];
                    LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                    LearnMoreContentNoTitleBinding binding = new LearnMoreContentNoTitleBinding(null, view,
                            linearLayout0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 8, null, RetryPromptBinding2.viewsWithIds);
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
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 3, null, AwardBinding.viewsWithIds);
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    AwardBinding binding = new AwardBinding(null, view, textView2, textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 12, null, MatchAnchorLayoutBinding.viewsWithIds);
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
                    binding.textView4.setTag(null);
                    binding.roundedImageView.setTag(null);
                    binding.textView3.setTag(null);
                    binding.linearLayout.setTag(null);
                    binding.textView5.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 4, null, MatchRemindDialogBinding.viewsWithIds);
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView1 = (TextView) bindings[1];
                    MatchRemindDialogBinding binding = new MatchRemindDialogBinding(null, view, textView3, textView2,
                            textView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 3, null, TitleBinding.viewsWithIds);
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    TitleBinding binding = new TitleBinding(null, view, textView1, textView2);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 5, null, MessageSheetBinding.viewsWithIds);
                    Button button4 = (Button) bindings[4];
                    ListView listView2 = (ListView) bindings[2];
                    LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView1 = (TextView) bindings[1];
                    MessageSheetBinding binding = new MessageSheetBinding(null, view, button4, listView2,
                            linearLayout0, textView3, textView1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 10, null, CoinsBuyBinding.viewsWithIds);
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
                    binding.linearLayout.setTag(null);
                    binding.setRootTag(view);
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
                    RecyclerView recyclerView0 = (RecyclerView) ViewDataBinding.W(view, 1, null, null)[0];
                    RecyclerOnlyBinding binding = new RecyclerOnlyBinding(null, view, recyclerView0);
                    binding.dirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.W(view, 13, null, UpgradeBinding.viewsWithIds);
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
                    binding.textView1.setTag(null);
                    binding.relativeLayout.setTag(null);
                    binding.textView3.setTag(null);
                    binding.setRootTag(view);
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
}
