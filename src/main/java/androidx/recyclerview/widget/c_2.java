package androidx.recyclerview.widget;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.LiveRechargeDialogFragment;
import com.galtavik.happy.module.billing.ui.coin.RechargeDialogFragment;
import com.galtavik.happy.module.billing.ui.vip.VipDialogFragment;
import com.galtavik.happy.ui.widgets.ItemClickListener;

/**
 * The project's own tap on a SKU row of a purchase dialog (parked here by the shrinker), chosen by
 * kind: 2 live recharge, 3 recharge, 4 VIP. The dialog shows its waiting view and its payment
 * manager starts the purchase; a failed purchase brings the list back.
 */
public final class c_2 implements ItemClickListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(Object item) {
        SkuItem sku = (SkuItem) item;
        switch (kind) {
            case 2: {
                LiveRechargeDialogFragment dialog = (LiveRechargeDialogFragment) target;
                if (dialog.presenter != null) {
                    dialog.binding.switcher.setDisplayedChild(1);
                    dialog.presenter.startPurchase(sku);
                }
                return;
            }
            case 3: {
                RechargeDialogFragment dialog = (RechargeDialogFragment) target;
                if (dialog.presenter != null) {
                    dialog.binding.switcher.setDisplayedChild(1);
                    dialog.presenter.startPurchase(sku);
                }
                return;
            }
            default: {
                VipDialogFragment dialog = (VipDialogFragment) target;
                if (dialog.billingManager != null) {
                    dialog.binding.switcher.setDisplayedChild(1);
                    dialog.billingManager.startPurchase(sku);
                }
            }
        }
    }
}
