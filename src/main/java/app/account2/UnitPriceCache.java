/*
 * Process-wide cache of unit prices keyed by jid. The fetching flag lets only one refresh run at a
 * time, and UnitPriceConsumer fills the map from each reply. Lookups fall back to built-in prices
 * when a jid has no entry.
 */
package app.account2;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UnitPriceCache {
    /**
     * volatile, and every field is set before the new object is assigned here, so a thread that
     * sees a non-null instance also sees its collections.
     */
    public static volatile UnitPriceCache instance;
    public AtomicBoolean fetching;
    public VCProto.UnitPrice defaultPrice;
    public HashSet<Object> pending;
    public HashMap<String, VCProto.UnitPrice> pricesByJid;

    public static UnitPriceCache getInstance() {
        if (instance == null) {
            synchronized (UnitPriceCache.class) {
                if (instance == null) {
                    UnitPriceCache unitPriceCache = new UnitPriceCache();
                    unitPriceCache.pricesByJid = new HashMap<>();
                    unitPriceCache.fetching = new AtomicBoolean(false);
                    unitPriceCache.pending = new HashSet<>();
                    instance = unitPriceCache;
                }
            }
        }
        return instance;
    }

    /**
     * A hit returns the cached object itself, so changes made by a caller alter the cache. On a
     * miss, getPrice("x") gives msgChatPrice 1, videoChatPrice 30, vipChatPrice 100 and jid "x".
     */
    public final VCProto.UnitPrice getPrice(String str) {
        VCProto.UnitPrice unitPrice = this.pricesByJid.get(str);
        if (unitPrice != null) {
            return unitPrice;
        }
        // The fallback prices are built once, on the first miss, and then reused.
        if (this.defaultPrice == null) {
            this.defaultPrice = new VCProto.UnitPrice();
            this.defaultPrice.msgChatPrice = 1;
            this.defaultPrice.videoChatPrice = 30;
            this.defaultPrice.vipChatPrice = 100;
        }
        // The fallback is copied field by field, so setting jid or changing prices on the result
        // never alters the shared default.
        VCProto.UnitPrice unitPrice2 = new VCProto.UnitPrice();
        unitPrice2.msgChatPrice = this.defaultPrice.msgChatPrice;
        unitPrice2.videoChatPrice = this.defaultPrice.videoChatPrice;
        unitPrice2.vipChatPrice = this.defaultPrice.vipChatPrice;
        // Each miss gets its own copy of the fallback, carrying the jid of that lookup.
        unitPrice2.jid = str;
        return unitPrice2;
    }
}
