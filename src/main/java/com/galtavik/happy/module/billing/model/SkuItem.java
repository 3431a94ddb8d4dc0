package com.galtavik.happy.module.billing.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.p_2;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.billing.SkuType;
import placement.PlacementType;

/**
 * One product offered for sale: what the server lists (id, type, placement and what the coin and VIP
 * screens show: coins, months, rewards, discount) and the store's price. It is kept in the SKU
 * cache as JSON, without the store details and purchase, which only live in memory.
 */
public final class SkuItem {
    public String productId;
    public SkuType type = SkuType.INAPP;
    public PlacementType placement;
    public String title;
    public String price;
    public long priceMicros;
    public String currency;
    public int counts;
    public int rewardCounts;
    public int months;
    public int days;
    public float discount;
    public int rewardVipMonths;
    public int rewardVipDays;
    public int priority;
    public float logPurchasediscount = 1f;
    public boolean active;
    public transient n_2 skuDetail;
    public transient p_2 purchase;

    /** An item the server lists now, so it may be offered. */
    public static SkuItem parse(VCProto.IabSku iabSku) {
        SkuItem item = new SkuItem();
        item.productId = iabSku.sku;
        item.type = TextUtils.equals(iabSku.type, SkuType.SUBS.toString()) ? SkuType.SUBS : SkuType.INAPP;
        item.placement = PlacementType.fromValue(iabSku.placement);
        item.counts = iabSku.counts;
        item.rewardCounts = iabSku.rewardCounts;
        item.months = iabSku.months;
        item.days = iabSku.days;
        item.discount = iabSku.discount;
        item.rewardVipMonths = iabSku.rewardVipMonths;
        item.rewardVipDays = iabSku.rewardVipDays;
        item.active = true;
        return item;
    }

    /** Takes what the server list does not carry from the cached item of the same SKU. */
    public SkuItem mergeCachedSku(SkuItem cached) {
        if (cached == null) {
            return this;
        }
        title = cached.title;
        price = cached.price;
        priceMicros = cached.priceMicros;
        currency = cached.currency;
        priority = cached.priority;
        logPurchasediscount = cached.logPurchasediscount;
        skuDetail = cached.skuDetail;
        return this;
    }

    /** Takes the title and price from the store's details: the one-time offer, or the base plan. */
    public SkuItem mergeStoreSku(n_2 details) {
        skuDetail = details;
        if (!TextUtils.isEmpty(details.e)) {
            title = details.e;
        }
        n_2.OneTimePurchaseOfferDetails offer = details.a();
        if (offer != null) {
            price = offer.a;
            priceMicros = offer.b;
            currency = offer.c;
        } else if (details.i != null) {
            for (m_2 plan : details.i) {
                if (TextUtils.isEmpty(plan.a)) {
                    price = plan.formattedPrice;
                    priceMicros = plan.priceAmountMicros;
                    currency = plan.priceCurrencyCode;
                    break;
                }
            }
        }
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public SkuType getType() {
        return type;
    }

    public PlacementType getPlacement() {
        return placement;
    }

    public void setPlacement(PlacementType placement) {
        this.placement = placement;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceMicros() {
        return priceMicros;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCounts() {
        return counts;
    }

    public int getRewardCounts() {
        return rewardCounts;
    }

    public int getMonths() {
        return months;
    }

    public int getDays() {
        return days;
    }

    public float getDiscount() {
        return discount;
    }

    public int getRewardVipMonths() {
        return rewardVipMonths;
    }

    public int getRewardVipDays() {
        return rewardVipDays;
    }

    public int getPriority() {
        return priority;
    }

    public float getLogPurchasediscount() {
        return logPurchasediscount;
    }

    public boolean isActive() {
        return active;
    }

    @JSONField(serialize = false, deserialize = false)
    public n_2 getSkuDetail() {
        return skuDetail;
    }

    @JSONField(serialize = false, deserialize = false)
    public p_2 getPurchase() {
        return purchase;
    }

    public void setPurchase(p_2 purchase) {
        this.purchase = purchase;
    }
}
