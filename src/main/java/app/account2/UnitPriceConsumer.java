/*
 * Handles a unit price reply for UnitPriceCache. It first clears the fetching flag for any reply,
 * even a null or failed one, so a later refresh can fetch again. On success it replaces the cached
 * prices, then checks the pending set.
 */
package app.account2;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Iterator;

import io.reactivex.functions.Consumer;

import n1.StringFormatter;

public final class UnitPriceConsumer implements Consumer {
    public final UnitPriceCache owner;

    public UnitPriceConsumer(UnitPriceCache unitPriceCache) {
        this.owner = unitPriceCache;
    }

    @Override // ch.Consumer
    public final void accept(Object obj) {
        VCProto.UnitPriceResponse unitPriceResponse = (VCProto.UnitPriceResponse) obj;
        UnitPriceCache unitPriceCache = this.owner;
        unitPriceCache.fetching.set(false);
        if (unitPriceResponse != null && unitPriceResponse.status == 1) {
            VCProto.UnitPrice[] unitPriceArr = unitPriceResponse.unitPrices;
            // The map is cleared only when the reply holds at least one price, so an empty list
            // keeps the old prices.
            if (unitPriceArr != null && unitPriceArr.length > 0) {
                unitPriceCache.pricesByJid.clear();
                for (VCProto.UnitPrice unitPrice : unitPriceArr) {
                    // If two prices share a jid, the later one in the array wins.
                    unitPriceCache.pricesByJid.put(unitPrice.jid, unitPrice);
                }
            }
            // A pending entry is not expected here and fails
            Iterator<Object> it = unitPriceCache.pending.iterator();
            if (it.hasNext()) {
                throw StringFormatter.unexpectedElement(it);
            }
            return;
        }
        // A failed reply leaves the map as it was but still checks the pending set.
        Iterator<Object> it2 = unitPriceCache.pending.iterator();
        if (it2.hasNext()) {
            throw StringFormatter.unexpectedElement(it2);
        }
    }
}
