package dash.emsg;

import java.util.HashMap;

import app.account2.SessionManager;
import billing.BillingClient;
import billing.BillingResult;
import billing2.BillingManager;
import io.reactivex.functions.Consumer;

/**
 * The project's own small callbacks (moved here by the shrinker), chosen by kind. 7 is the custom
 * tab's colour choice (toolbarColor); 9 refreshes the account when a recharge event arrives; 5
 * and 6 are error ends of list requests, which are logged; 18 hands the owned purchases Play
 * reports for one product type to server verification.
 */
public final class CustomTabsColorBuilder implements Consumer<Object>, BillingClient.PurchasesListener {
    public final Object target;
    public final int kind;
    public Object toolbarColor;

    public CustomTabsColorBuilder(int kind) {
        this(null, kind);
    }

    public CustomTabsColorBuilder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 9:
                ((SessionManager) target).fetchUserAccount(null);
                return;
            default:
                if (value instanceof Throwable) {
                    ((Throwable) value).printStackTrace();
                }
        }
    }

    @Override
    public void onPurchases(BillingResult result, HashMap purchases, String productType) {
        if (kind == 18 && result != null && result.responseCode == 0 && productType != null && purchases != null) {
            BillingManager.verifyRestoredPurchases((BillingManager) target, purchases, productType);
        }
    }
}
