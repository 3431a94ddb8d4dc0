/*
 * Pairs two Rx steps over one SkuRepository: apply ignores its input and loads the stored SKU map,
 * and accept puts a non-empty loaded map into the repository's cache and rebuilds it.
 */
package com.galtavik.happy.module.billing.repository;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

public final class SkuCacheUpdater implements Function<String, Map>, Consumer<Map> {
    public final SkuRepository repository;

    public SkuCacheUpdater(SkuRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Map map) {
        // An empty map, which loadCache returns on failure or when nothing parses, leaves the
        // current cache untouched.
        if (!map.isEmpty()) {
            repository.skuCache.clear();
            repository.skuCache.putAll(map);
            repository.refreshCache();
        }
    }

    @Override
    public Map apply(String ignored) {
        return SkuRepository.loadCache();
    }
}
