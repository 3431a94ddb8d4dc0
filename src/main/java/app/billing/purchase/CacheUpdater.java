/*
 * Applies a store product lookup result to the repository's SKU cache, which is keyed by placement
 * key and then by SKU id, then notifies the repository listener and saves the cache. On success
 * the payload is a map from SKU id to n_2 detail. Each SKU from SkuRepository.groupSkusByPlacement
 * that also has a detail gets a new SkuItem, built by parsing the catalog entry and merging the
 * store detail. One detail's currency is also stored in config preferences. The separate r
 * callback merges filtered purchases into the owner.
 */
package app.billing.purchase;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.q_2;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.repository.SkuRepository;
import com.galtavik.happy.utility.CallbackDispatcher;
import placement.PlacementType;
import app.codec.JsonCodec;
import io.reactivex.Completable;
import app.prefs.ConfigPreferences;
import billing.BillingResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CacheUpdater implements q_2 {
    public final GooglePayChannel owner;

    @Override
    public void r(List list) {
        // Purchases go through the billing client's filter before the owner merges them.
        this.owner.mergePurchases(this.owner.billingClient.filterPurchases(list));
    }

    public CacheUpdater(GooglePayChannel gp) {
        this.owner = gp;
    }

    public void applyCache(final BillingResult result){
        SkuRepository repo = this.owner.billingRepository;
        // A failed result yields null, which skips the merge and currency steps. The listener is
        // still notified and the cache is still rewritten with its current contents.
        final Map<String, n_2> skuDetails = result.isSuccessful() ? (Map) (Serializable) result.payload : null;
        //update repo skuCache
        HashMap<Integer, Map<String, SkuItem>> cache = repo.skuCache;
        if (skuDetails != null && !skuDetails.isEmpty()) {
            Map<PlacementType, Map<String, VCProto.IabSku>> skus = SkuRepository.groupSkusByPlacement();
            // merge skuItem from skuDetails
            for (PlacementType placementType : skus.keySet()) {
                Map<String, VCProto.IabSku> pmSkus = skus.get(placementType);
                if (pmSkus != null && !pmSkus.isEmpty()) {
                    for (String sku : pmSkus.keySet()) {
                        n_2 skuDetail = skuDetails.get(sku);
                        if (skuDetail == null) continue;
                        // A missing placement bucket is created here, so the put below is needed
                        // to store it. For an existing bucket the put is harmless.
                        Map<String, SkuItem> currentItems = cache.get(placementType.key());
                        if(currentItems == null){
                            currentItems = new HashMap<String, SkuItem>();
                        }
                        SkuItem skuItem = new SkuItem();
                        VCProto.IabSku iabSku = pmSkus.get(sku);
                        if(iabSku != null){
                            // An entry already present for this SKU id is replaced, not merged.
                            skuItem = SkuItem.parse(iabSku).mergeStoreSku(skuDetail);
                        }
                        currentItems.put(sku, skuItem);
                        cache.put(placementType.key(), currentItems);
                    }
                }
            }

            //save gp regional currency
            n_2 any = skuDetails.entrySet().iterator().next().getValue();
            if(any != null && any.a() != null){
                String gpCurrencyKey = "gp_currency";
                String currentGpCurrency = any.a().c;
                // The preference is written, and the following asynchronous work started, only
                // when the currency is non-empty and differs from the stored value.
                if(!TextUtils.isEmpty(currentGpCurrency)
                        && !TextUtils.equals(ConfigPreferences.getInstance().getStringValue(gpCurrencyKey), currentGpCurrency)){
                    ConfigPreferences.getInstance().putStringValue(gpCurrencyKey, currentGpCurrency);
                    com.bumptech.glide.g.h(Completable.create(new com.galtavik.happy.module.api.CallbackDispatcher(2)),
                            new com.galtavik.happy.module.api.CallbackDispatcher(3), new JsonCodec(3));
                }
            }
        }
        //publish updating event to listener
        if (repo.listener != null){
            // The listener receives the live cache map itself.
            repo.listener.refreshSkuItems(cache);
        }

        //cache updated data
        String serialized = JSON.toJSON(cache).toString();
        // The whole cache is serialized as JSON text and written as bytes under this cache key,
        // whether or not anything changed.
        CallbackDispatcher.getInstance().writeCacheBytes("cache_key_bsi", serialized.getBytes());
    }
}
