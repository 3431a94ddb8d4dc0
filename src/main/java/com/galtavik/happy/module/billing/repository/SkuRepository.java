/*
 * Builds a per-placement cache of SKU items from the IAB SKUs in the session's main info and
 * persists it as JSON under "cache_key_bsi". loadCache reads that JSON, or a bundled default, back
 * into a map. refreshCache groups the current SKUs by placement, merges each with any cached item
 * of the same SKU id, replaces skuCache, notifies the listener and writes the result back. The
 * static helpers read main info directly and return empty maps when none is held.
 */
package com.galtavik.happy.module.billing.repository;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CallbackDispatcher;

import app.account2.SessionManager;
import app.billing.purchase.GooglePayChannel;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import placement.PlacementType;

final public class SkuRepository {

    public final HashSet compositeDisposable = new HashSet();
    public final HashMap skuCache = new HashMap<>();
    public final GooglePayChannel listener;


    public SkuRepository(GooglePayChannel listener) {
        this.listener = listener;
    }

    public static Map loadCache() {
        // Any read or parse exception is caught and turned into an empty map, so callers never see
        // it.
        try {
            byte[] bytes = CallbackDispatcher.getInstance().readCacheBytes("cache_key_bsi");
            // Fall back to the bundled default when nothing usable is cached.
            String jsonString =  (bytes != null && bytes.length > 2? new String(bytes): AppUtils.readDefaultJsonAsset(MiApp.instance));

            if (!TextUtils.isEmpty(jsonString) &&  jsonString.length() > 1){
                return JSON.parseObject(jsonString, new TypeReference<Map<Integer ,Map<String,SkuItem>>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<>();
    }


    /**
     * Flattens all placements into one map keyed by SKU id; if one SKU sits under two placements,
     * whichever placement the HashMap visits last wins.
     */
    public static HashMap getAllSkus() {
        HashMap res = new HashMap();

        HashMap map = groupSkusByPlacement();
        if (!map.isEmpty()) {
            for (Object o : map.values()) {
                Map skuMap = (Map) o;
                res.putAll(skuMap);
            }
        }
        return res;
    }

    public static HashMap groupSkusByPlacement() {
        HashMap res = new HashMap<>();

        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        if (mainInfo == null) {
            return res;
        }

        if (mainInfo.iabSkus != null && mainInfo.iabSkus.length > 0) {
            for (VCProto.IabSku iabSku : mainInfo.iabSkus) {
                // SKUs whose placement value has no PlacementType are skipped; a SKU id repeated
                // within one placement keeps the later entry.
                PlacementType placementType = PlacementType.fromValue(iabSku.placement);
                if (placementType == null) continue;

                Map placementMap = (Map) res.get(placementType);
                if (placementMap == null) {
                    placementMap = new HashMap();
                }
                placementMap.put(iabSku.sku, iabSku);
                res.put(placementType, placementMap);
            }
        }
        return res;
    }

    /**
     * Flattens skuCache across placements so a cached item can be looked up by SKU id alone.
     */
    public final HashMap getCachedSkus() {
        HashMap res = new HashMap();

        for (Map placementSkus : (Collection<Map>) skuCache.values()) {
            res.putAll(placementSkus);
        }
        return res;
    }

    public final void refreshCache() {
        HashMap groupSkusByPlacement = groupSkusByPlacement();

        // Without main info SKUs the current cache is handed to the listener as is and nothing is
        // rewritten, so a cache restored by loadCache survives.
        if (groupSkusByPlacement.isEmpty()) {
            if (listener != null) {
                listener.refreshSkuItems(skuCache);
            }
            return;
        }

        HashMap cachedSkus = getCachedSkus();
        HashMap cache = new HashMap();

        for (Object key : groupSkusByPlacement.keySet()) {
            PlacementType placementType = (PlacementType) key;
            Map iabSkuMap = (Map) groupSkusByPlacement.get(placementType);
            HashMap placementSkuMap = new HashMap();

            for (Object offset : iabSkuMap.values()) {
                VCProto.IabSku iabSku = (VCProto.IabSku) offset;
                // Each fresh server SKU is merged with the cached item of the same id, which is
                // null for a SKU not seen before.
                SkuItem skuItem = SkuItem.parse(iabSku)
                        .mergeCachedSku((SkuItem) cachedSkus.get(iabSku.sku));
                placementSkuMap.put(iabSku.sku, skuItem);
            }
            cache.put(placementType.key(), placementSkuMap);
        }
        // skuCache is replaced only after the whole new map is built, so an exception while
        // parsing leaves the old contents.
        skuCache.clear();
        skuCache.putAll(cache);

        if (listener != null) {
            listener.refreshSkuItems(skuCache);
        }

        // Written after the listener call, so the next loadCache reads this result.
        CallbackDispatcher.getInstance().writeCacheBytes("cache_key_bsi", JSON.toJSON(skuCache).toString().getBytes());
    }

}
