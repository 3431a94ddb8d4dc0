/*
 * Holds a mutable purchase state code, starting at 0, and its SKU.
 */
package billing;

import com.galtavik.happy.module.billing.model.SkuItem;

public final class PurchaseState {
    public int state = 0;
    public SkuItem sku;
}
