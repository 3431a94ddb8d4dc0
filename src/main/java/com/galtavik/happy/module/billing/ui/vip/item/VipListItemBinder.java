/*
 * Binds several kinds of RecyclerView rows, with the viewType fixed at construction choosing both
 * the layout and the bind routine: 0 a VIP plan card, 1 a coin package in the recharge fragment, 2
 * a coin package in a selectable grid, 3 an anchor profile, and any other value a free-message
 * counter. onBindViewHolder and onBind both route by viewType to bindSkuItem, bindUserInfo or
 * bindFreeMessageRemain. The untyped payload and binding fields hold different objects for each
 * type. They are filled by the constructor, by holder creation or by the bind itself, so each type
 * needs particular objects there before it binds.
 */
package com.galtavik.happy.module.billing.ui.vip.item;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.mediarouter.media.p0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountUtils;
import app.account2.SessionManager;

import anchor.AnchorMediaInfo;

import app.gift.RedPacketMessage;

import co.weldania.core.dao.User;

import app.animation.CoinRechargeFragment;
import app.animation.SkuItemClickHandler;
import app.animation.SkuItemClickListener;

import com.bumptech.glide.g;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.vip.VipSkuAdapter;
import com.galtavik.happy.module.discovery.adapter.UserSizeProvider;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.view.SkuClickListener;
import com.galtavik.happy.module.live.view.SkuPurchaseClickListener;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;
import com.galtavik.happy.utility.AppUtils;

import app.databinding.CardButtonBinding;
import app.databinding.CoinsBaseBinding;
import app.databinding.SkuItemBinding3;
import app.databinding.UserProfileItemBinding;

import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

import app.freemessage.FreeMessageClickListener;

import java.util.HashSet;

import com.galtavik.happy.module.live.view.PropListAdapter;

public final class VipListItemBinder extends BaseItemDelegate {

    /**
     * Fixed for the instance; only 0 to 3 have their own branches, and every other value gets the
     * free-message layout and binder.
     */
    public final int viewType;
    /** Where the chat was opened from and its partner, for the rows' tracking. */
    public String origin;
    public String targetJid;

    /**
     * Holds, by type: for 0 a p0_2 whose b field is cast to VipSkuAdapter; for 1 the
     * CoinRechargeFragment; for 2 the list's parent ViewGroup; for 3 the most recently bound
     * AnchorMediaInfo.
     */
    public Object payload;

    /**
     * Set to the click target by the two-argument constructor and overwritten with the row's data
     * binding by bindUserInfo; SkuCardClickListener and SkuPriceClickListener cast it to c_2 when
     * clicked.
     */
    public Object binding;

    /**
     * Leaves payload and binding null; types 0 and 1 need payload set before binding, because
     * bindSkuItem casts and dereferences it for those types.
     */
    public VipListItemBinder(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Builds a type-1 delegate that holds the recharge fragment both as payload, which is read for
     * the selected plan, and as binding.
     */
    public VipListItemBinder(CoinRechargeFragment binder, CoinRechargeFragment skuItemClickListener) {
        this.viewType = 1;
        this.payload = binder;
        this.binding = skuItemClickListener;
    }

    /**
     * Types 1 and 2 share one layout and differ only in how they bind; a viewType such as 4 falls
     * through to the free-message layout.
     */
    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0: {
                return R.layout.view_item_vip;
            }
            case 1: {
                return R.layout.message_sku_item;
            }
            case 2: {
                return R.layout.message_sku_item;
            }
            case 3: {
                return R.layout.item_greet_anchor_info;
            }
        }
        return R.layout.consume_free_message_remain_item;
    }

    /**
     * Returns 0 for every type.
     */
    public final int getSpanSize() {
        switch (this.viewType) {
            case 0: {
                return 0;
            }
            case 1: {
                return 0;
            }
            case 2: {
                return 0;
            }
            case 3: {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Only type 2 records anything here; every type then creates its holder through the base
     * delegate.
     */
    @Override
    public BindingViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        switch (this.viewType) {
            case 2: {
                // The list container is kept to size the items to its height.
                this.payload = parent;
                return (BindingViewHolder) super.onCreateViewHolder(layoutInflater, parent);
            }
        }
        return (BindingViewHolder) super.onCreateViewHolder(layoutInflater, parent);
    }

    /**
     * The data cast follows viewType, so each delegate must receive only its own item class or the
     * cast throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        switch (this.viewType) {
            case 0: {
                this.bindSkuItem((BindingViewHolder) viewHolder, (SkuItem) data);
                break;
            }
            case 1: {
                this.bindSkuItem((BindingViewHolder) viewHolder, (SkuItem) data);
                break;
            }
            case 2: {
                this.bindSkuItem((BindingViewHolder) viewHolder, (SkuItem) data);
                break;
            }
            case 3: {
                this.bindUserInfo((BindingViewHolder) viewHolder, (AnchorMediaInfo) data);
                break;
            }
            default: {
                this.bindFreeMessageRemain((BindingViewHolder) viewHolder, (RedPacketMessage) data);
                break;
            }
        }
    }

    /**
     * Same routing as onBindViewHolder, for callers that already hold a BindingViewHolder.
     */
    @Override
    public final void onBind(BindingViewHolder viewHolder, Object data) {
        switch (this.viewType) {
            case 0: {
                this.bindSkuItem(viewHolder, (SkuItem) data);
                break;
            }
            case 1: {
                this.bindSkuItem(viewHolder, (SkuItem) data);
                break;
            }
            case 2: {
                this.bindSkuItem(viewHolder, (SkuItem) data);
                break;
            }
            case 3: {
                this.bindUserInfo(viewHolder, (AnchorMediaInfo) data);
                break;
            }
            default: {
                this.bindFreeMessageRemain(viewHolder, (RedPacketMessage) data);
                break;
            }
        }
    }

    /**
     * Works like onCreateViewHolder: type 2 stores parent as payload, and every other type only
     * delegates to the base.
     */
    public BindingViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        switch (this.viewType) {
            case 1: {
                return (BindingViewHolder) super.onCreateViewHolder(layoutInflater, parent);
            }
            case 2: {
                this.payload = parent;
                return (BindingViewHolder) super.onCreateViewHolder(layoutInflater, parent);
            }
            case 3: {
                return (BindingViewHolder) super.onCreateViewHolder(layoutInflater, parent);
            }
        }
        return (BindingViewHolder) super.onCreateViewHolder(layoutInflater, parent);
    }

    /**
     * canPurchase starts true and only the type-0 checks clear it; type 1 has its own branch, and
     * any other value that reaches here takes the grid branch.
     */
    public void bindSkuItem(BindingViewHolder holder, SkuItem data) {
        boolean canPurchase = true;
        switch (this.viewType) {
            case 0: {
                // The base bind runs before the view fields below are set.
                super.onBind(holder, data);
                SkuItemBinding3 dataBinding = (SkuItemBinding3) holder.binding;
                // In this layout the subtitle view shows the price, originalPrice shows the plan
                // title and price shows the month suffix.
                dataBinding.subtitle.setText(data.getPrice());
                String title = LiveRoomUtils.getSkuTitle(data);
                TextView originalPrice = dataBinding.originalPrice;
                originalPrice.setText(title);
                // Example: 3 months selects vip_months, and 1 month selects month.
                int suffix = data.getMonths() > 1 ? R.string.vip_months : R.string.month;
                TextView price = dataBinding.price;
                price.setText(suffix);
                // Only longer, not yet purchased plans can be bought.
                if (data.getPurchase() != null
                        || data.getMonths() <= ((VipSkuAdapter) ((p0_2) this.payload).b).maxMonths) {
                    canPurchase = false;
                }
                // Example with maxMonths 6: an unpurchased 12-month plan stays enabled, a 6-month
                // plan does not, and a lifetime VIP account disables every plan.
                if (AccountUtils.getInstance().isLifetimeVip()) {
                    canPurchase = false;
                }
                TextView subtitle = dataBinding.subtitle;
                subtitle.setEnabled(canPurchase);
                View cardView = dataBinding.getRoot();
                // Listeners are set or cleared on every bind because holders are recycled;
                // otherwise a disabled row could keep the click handler of an earlier row.
                if (canPurchase) {
                    subtitle.setTextColor(MiApp.instance.getResources().getColor(R.color.camera_layer_back));
                    cardView.setOnClickListener(new SkuCardClickListener(this, data));
                    subtitle.setOnClickListener(new SkuPriceClickListener(this, data));
                } else {
                    cardView.setOnClickListener(null);
                    subtitle.setOnClickListener(null);
                    subtitle.setTextColor(MiApp.instance.getResources().getColor(R.color.disable_color));
                }
                // 8 is View.GONE and 0 is View.VISIBLE: for lifetime plans this hides
                // originalPrice and price and shows title.
                if (data.getMonths() >= 1200) {
                    originalPrice.setVisibility(8);
                    price.setVisibility(8);
                    dataBinding.title.setVisibility(0);
                }
                dataBinding.flag.setSkuItem(data);
                return;
            }
            case 1: {
                super.onBind(holder, data);
                CoinsBaseBinding dataBinding = (CoinsBaseBinding) holder.binding;
                ImageView iconView = dataBinding.ivCoins;
                // Priorities 1 to 4 select the four numbered icons; any other value, such as 0 or
                // 5, gets the shop icon.
                int n = data.getPriority() - 1;
                iconView.setImageResource(n == 0 ? R.drawable.ic_safety_coins_1 : n == 1 ? R.drawable.ic_safety_coins_2 : n == 2 ? R.drawable.ic_safety_coins_3 : n == 3 ? R.drawable.ic_safety_coins_4 : R.drawable.ic_shop_coins);
                CharSequence countsText;
                // When there is a reward, colour is applied from index counts-length + 1 to the
                // end of the text: with counts 100 the colour starts at index 4.
                if (data.getRewardCounts() <= 0) {
                    countsText = String.valueOf(data.getCounts());
                } else {
                    String text = MiApp.instance.getResources().getString(R.string.coins_desc, String.valueOf(data.getCounts()), String.valueOf(data.getRewardCounts()));
                    SpannableString spannable = new SpannableString(text);
                    countsText = spannable;
                    int reward = MiApp.instance.getResources().getColor(R.color.coins_reward);
                    spannable.setSpan(new ForegroundColorSpan(reward), String.valueOf(data.getCounts()).length() + 1, spannable.length(), 0);
                }
                dataBinding.tvCoins.setText(countsText);
                StateAnimatorButton priceButton = dataBinding.btnPurchase;
                priceButton.setText(data.getPrice());
                float discount = data.getDiscount();
                View discountGroup = dataBinding.saveTag;
                View freeBadge = dataBinding.saveBest;
                TextView discountText = dataBinding.saveCount;
                View badgeView = dataBinding.content;
                // There are three badge states. A positive discount shows a percentage, so 0.25
                // shows 25% and 0.333 is truncated to 33%. Exactly -1 shows the free badge, and
                // any other value hides the badge.
                if (discount > 0.0F) {
                    badgeView.setBackgroundResource(R.drawable.bg_shop_discount);
                    badgeView.setVisibility(0);
                    freeBadge.setVisibility(8);
                    discountText.setVisibility(0);
                    discountGroup.setVisibility(0);
                    discountText.setText((int) (data.getDiscount() * 100.0F) + "%");
                } else if (data.getDiscount() == -1.0F) {
                    badgeView.setBackgroundResource(R.drawable.bg_shop_free);
                    badgeView.setVisibility(0);
                    freeBadge.setVisibility(0);
                    discountText.setVisibility(8);
                    discountGroup.setVisibility(8);
                } else {
                    badgeView.setVisibility(8);
                }
                // Here payload must be the CoinRechargeFragment passed to the two-argument
                // constructor.
                CoinRechargeFragment fragment = (CoinRechargeFragment) this.payload;
                SkuItem selectedSku = fragment.selectedSku;
                View selectionBackground = dataBinding.rootLayout;
                // Selection is compared by reference, so an equal but separate SkuItem object is
                // not marked as selected.
                if (data == selectedSku && selectedSku != null) {
                    selectionBackground.setBackgroundResource(R.drawable.bg_round_rectangle_check);
                } else {
                    selectionBackground.setBackgroundResource(R.drawable.bg_round_rectangle_selector);
                }
                int rewardVipMonths = data.getRewardVipMonths();
                TextView rewardVipText = dataBinding.tvVip;
                // Reward text: 1 to 1199 months use the month strings, with a singular form for
                // exactly 1; 1200 or more reads as lifetime; otherwise the days string is used, so
                // 0 months and 7 days gives the days text with 7.
                if (rewardVipMonths <= 0 && data.getRewardVipDays() <= 0) {
                    rewardVipText.setVisibility(8);
                } else {
                    rewardVipText.setVisibility(0);
                    if (data.getRewardVipMonths() > 0 && data.getRewardVipMonths() < 1200) {
                        rewardVipText.setText(data.getRewardVipMonths() == 1
                                ? fragment.getString(R.string.free_month_vip_one, Integer.valueOf(data.getRewardVipMonths()))
                                : fragment.getString(R.string.free_month_vip, Integer.valueOf(data.getRewardVipMonths())));
                    } else if (data.getRewardVipMonths() >= 1200) {
                        rewardVipText.setText(fragment.getString(R.string.free_lifetime_vip));
                    } else {
                        rewardVipText.setText(fragment.getString(R.string.free_days_vip, Integer.valueOf(data.getRewardVipDays())));
                    }
                }
                // The whole row and the purchase button get separate listeners, and both hold this
                // delegate and the plan.
                SkuItemClickListener clickListener = new SkuItemClickListener(this, data);
                dataBinding.getRoot().setOnClickListener(clickListener);
                priceButton.setOnClickListener(new SkuItemClickHandler(this, data));
                return;
            }
            default: {
                // Reached by type 2; a row is marked selected by its adapter position, not by its
                // item.
                super.onBind(holder, data);
                int adapterPosition = holder.getAdapterPosition();
                // The holder's adapter must be a PropListAdapter; the adapter position, boxed to
                // Integer, is looked up in the HashSet reached through its selection field.
                boolean contains = ((HashSet) ((PropListAdapter) holder.getBindingAdapter()).selection.b).contains(adapterPosition);
                CoinsBaseBinding dataBinding = (CoinsBaseBinding) holder.binding;
                ImageView iconView = dataBinding.ivCoins;
                int priority = data.getPriority() - 1;
                iconView.setImageResource(priority == 0 ? R.drawable.ic_safety_coins_1 : priority == 1 ? R.drawable.ic_safety_coins_2 : priority == 2 ? R.drawable.ic_safety_coins_3 : priority == 3 ? R.drawable.ic_safety_coins_4 : R.drawable.ic_shop_coins);
                CharSequence countsText;
                if (data.getRewardCounts() <= 0) {
                    countsText = String.valueOf(data.getCounts());
                } else {
                    String text = MiApp.instance.getString(R.string.coins_desc, String.valueOf(data.getCounts()), String.valueOf(data.getRewardCounts()));
                    SpannableString spannable = new SpannableString(text);
                    countsText = spannable;
                    int reward = MiApp.instance.getResources().getColor(R.color.coins_reward);
                    spannable.setSpan(new ForegroundColorSpan(reward), String.valueOf(data.getCounts()).length() + 1, spannable.length(), 0);
                }
                dataBinding.tvCoins.setText(countsText);
                StateAnimatorButton priceButton = dataBinding.btnPurchase;
                priceButton.setText(data.getPrice());
                float discount = data.getDiscount();
                View discountGroup = dataBinding.saveTag;
                View freeBadge = dataBinding.saveBest;
                TextView discountText = dataBinding.saveCount;
                View badgeView = dataBinding.content;
                if (discount > 0.0F) {
                    badgeView.setBackgroundResource(R.drawable.bg_shop_discount);
                    badgeView.setVisibility(0);
                    freeBadge.setVisibility(8);
                    discountText.setVisibility(0);
                    discountGroup.setVisibility(0);
                    discountText.setText((int) (data.getDiscount() * 100.0F) + "%");
                } else if (data.getDiscount() == -1.0F) {
                    badgeView.setBackgroundResource(R.drawable.bg_shop_free);
                    badgeView.setVisibility(0);
                    freeBadge.setVisibility(0);
                    discountText.setVisibility(8);
                    discountGroup.setVisibility(8);
                } else {
                    badgeView.setVisibility(8);
                }
                View selectionBackground = dataBinding.rootLayout;
                if (contains) {
                    selectionBackground.setBackgroundResource(R.drawable.bg_round_rectangle_check);
                } else {
                    selectionBackground.setBackgroundResource(R.drawable.bg_round_rectangle_selector);
                }
                int rewardVipMonths = data.getRewardVipMonths();
                TextView rewardVipText = dataBinding.tvVip;
                if (rewardVipMonths <= 0 && data.getRewardVipDays() <= 0) {
                    rewardVipText.setVisibility(8);
                } else {
                    rewardVipText.setVisibility(0);
                    if (data.getRewardVipMonths() > 0 && data.getRewardVipMonths() < 1200) {
                        // Unlike type 1, a single month still uses the plural free_month_vip
                        // string here.
                        rewardVipText.setText(MiApp.instance.getString(R.string.free_month_vip, Integer.valueOf(data.getRewardVipMonths())));
                    } else if (data.getRewardVipMonths() >= 1200) {
                        rewardVipText.setText(MiApp.instance.getString(R.string.free_lifetime_vip));
                    } else {
                        rewardVipText.setText(MiApp.instance.getString(R.string.free_days_vip, Integer.valueOf(data.getRewardVipDays())));
                    }
                }
                SkuClickListener clickListener2 = new SkuClickListener(this, data);
                dataBinding.getRoot().setOnClickListener(clickListener2);
                priceButton.setOnClickListener(new SkuPurchaseClickListener(this, data));
                View itemView = holder.itemView;
                View parent = (ViewGroup) this.payload;
                // Fit two rows with their spacing into the container's height.
                if (parent != null && parent.getHeight() > 0) {
                    // Example: a 1000 px container at density 3 makes 8 dp equal 24 px, so each
                    // row gets (1000 - 72) / 2 = 464 px. This is skipped before layout, while the
                    // height is still 0.
                    int height = ((ViewGroup) this.payload).getHeight();
                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    params.height = (height - AppUtils.dpToPx(MiApp.instance, 8) * 3) / 2;
                    itemView.setLayoutParams(params);
                }
                return;
            }
        }
    }

    /**
     * Shows the free-message count from the session's main info, or 10 when no main info is
     * loaded; the action button's listener receives the holder.
     */
    public void bindFreeMessageRemain(BindingViewHolder holder, RedPacketMessage data) {
        super.onBind(holder, data);
        CardButtonBinding dataBinding = (CardButtonBinding) holder.binding;
        TextView subtitleText = dataBinding.subtitleText;
        Context context = MiApp.instance;
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        subtitleText.setText(context.getString(R.string.consume_free_message_remain_message,
                Integer.valueOf(mainInfo != null ? mainInfo.freeMsgs : 10)));
        dataBinding.actionButton.setOnClickListener(new FreeMessageClickListener(this, holder));
    }

    /**
     * After this runs, binding and payload hold this row's data binding and item, replacing
     * whatever the constructor or earlier binds stored there.
     */
    public void bindUserInfo(BindingViewHolder holder, AnchorMediaInfo data) {
        super.onBind(holder, data);
        UserProfileItemBinding itemBinding = (UserProfileItemBinding) holder.binding;
        binding = itemBinding;
        payload = data;
        User user = data.info.user;
        String avatar = null;
        // With no user, infoContainer becomes 4 (View.INVISIBLE) and keeps its space, distance and
        // tags become 8 (View.GONE) and collapse, and the avatar is loaded with null.
        if (user == null) {
            itemBinding.distanceText.setVisibility(8);
            ((UserProfileItemBinding) binding).tagContainer.setVisibility(8);
            ((UserProfileItemBinding) binding).infoContainer.setVisibility(4);
            AppUtils.loadImage(((UserProfileItemBinding) binding).avatar, null);
        } else {
            itemBinding.distanceText.setVisibility(0);
            ((UserProfileItemBinding) binding).tagContainer.setVisibility(0);
            ((UserProfileItemBinding) binding).infoContainer.setVisibility(0);
            ((UserProfileItemBinding) binding).setUser(user);
            ((UserProfileItemBinding) binding).setViewModel(((AnchorMediaInfo) payload).info);
            // The avatar comes from the first album entry when the album list is non-empty,
            // otherwise from the avatar URL, and is null when neither exists.
            if (user.getAlbums() != null && !user.getAlbums().isEmpty()) {
                avatar = (String) user.getAlbums().get(0);
            } else if (user.getAvatarURL() != null) {
                avatar = user.getAvatarURL();
            }
            AppUtils.loadImage(((UserProfileItemBinding) binding).avatar, avatar);
            ((UserProfileItemBinding) binding).avatarBackground.setImageResource(R.drawable.dot_green);
            ((UserProfileItemBinding) binding).cityText.setText(R.string.status_online);
            String countryCode = user.getCountryCode();
            ((UserProfileItemBinding) binding).signText.setText(com.google.firebase.b_2.e(countryCode));
            ((UserProfileItemBinding) binding).vipBadge.setImageResource(g.q(user.getCountryCode()));
        }
        View itemView = holder.itemView;
        // Both branches end here: when the item has layout params, the row height is set to the
        // three-span photo height from UserSizeProvider.
        if (itemView != null) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = UserSizeProvider.getInstance().computerUserItemPhotoHeightWith3Span();
                itemView.setLayoutParams(layoutParams);
            }
        }
    }
}
