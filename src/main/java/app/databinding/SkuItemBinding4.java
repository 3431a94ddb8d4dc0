/*
 * Shows one SkuItem. priceView gets the title from LiveRoomUtils.getSkuTitle, originalPriceView
 * gets the item's price and tagView gets a month label picked by the month count. setSkuItem marks
 * bit 2 and invalidateAll marks bit 4. executeBindings acts only when mask 6 sees either bit, and
 * then sets all three texts together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;
import com.galtavik.happy.module.live.LiveRoomUtils;

public final class SkuItemBinding4 extends AbstractSkuItemBinding {
    public static final SparseIntArray idViewMap;
    /**
     * Bit 2 marks a skuItem change and bit 4 a full invalidation. Access is guarded by
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Maps four view ids to the fixed indices 4 through 7.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.product, 4);
        idViewMap.put(R.id.lifetime, 5);
        idViewMap.put(R.id.tips, 6);
        idViewMap.put(R.id.item_flag, 7);
    }

    public SkuItemBinding4(DataBindingComponent c, View v,
                           SkuItemFlagView flagView, TextView price, TextView priceTxt2,
                           TextView priceTxt3, TextView tip, TextView tipDesc) {
        super(c, v, flagView, price, priceTxt2, priceTxt3, tip, tipDesc);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        SkuItem skuItem;
        boolean isPlural;
        int month;
        String price;
        String skuTitle;
        String tag;
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        skuItem = this.skuItem;
        // price2 first holds the item's price and is later reassigned to the title. After the
        // branch, price holds the price and price2 the title.
        String price2 = null;
        isPlural = false;
        month = 0;
        if ((l & 6) != 0) {
            // With a null skuItem, month stays 0 and the price stays null. getSkuTitle is still
            // called, with null as its argument.
            if (skuItem != null) {
                month = skuItem.getMonths();
                price2 = skuItem.getPrice();
            }
            skuTitle = LiveRoomUtils.getSkuTitle(skuItem);
            // For example, 3 months is plural and selects R.string.vip_months. 1 month, or 0 for a
            // null item, selects R.string.month.
            isPlural = month > 1;
            if ((l & 6) != 0) {
                l |= isPlural ? 16 : 8;
            }
            if (isPlural) {
                // The label is resolved through tagView's resources, so it follows that view's
                // locale and configuration.
                tag = this.tagView.getResources().getString(R.string.vip_months);
            } else {
                tag = this.tagView.getResources().getString(R.string.month);
            }
            price = price2;
            price2 = skuTitle;
        } else {
            price = null;
            tag = null;
        }
        // priceView receives the title, not the price. originalPriceView receives the raw price
        // string.
        if ((l & 6) != 0) {
            TextViewBindingAdapter.setText(this.priceView, price2);
            TextViewBindingAdapter.setText(this.originalPriceView, price);
            TextViewBindingAdapter.setText(this.tagView, tag);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object changingObservable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            // Id 9 is accepted after unboxing its value as an Integer, and nothing is stored. A
            // null value there throws NullPointerException.
            case 9: {
                ((Integer) (value)).intValue();
                return true;
            }
            // Id 64 sets the item. A value of another type throws ClassCastException.
            case 64: {
                setSkuItem((SkuItem) (value));
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSkuItem(SkuItem item) {
        this.skuItem = item;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }
}
