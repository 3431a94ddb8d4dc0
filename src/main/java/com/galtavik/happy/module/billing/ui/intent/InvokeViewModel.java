/*
 * Holds the checkout items and the current selection, building the item list from sourceItems
 * once, on first request.
 */
package com.galtavik.happy.module.billing.ui.intent;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.billing.purchase.PaymentChannelHandler;

public class InvokeViewModel extends ViewModel {
    public ArrayList<InvokeItem> items;
    public InvokeItem selectedItem;
    public ArrayList<PaymentChannelHandler> sourceItems;

    /**
     * The list is built only on the first call; after that the cached list is returned even if
     * sourceItems changes. Handlers without an InvokeItem are skipped, the first kept item is
     * flagged selected, and selectedItem becomes the first flagged item. For example, handlers
     * whose views are null, B and C give items B and C, with B selected. With no usable handlers
     * the list is empty and selectedItem is left as it was.
     */
    public final List<InvokeItem> getItems() {
        if (this.items == null) {
            this.items = new ArrayList<>();
            ArrayList<PaymentChannelHandler> arrayList = this.sourceItems;
            if (arrayList != null) {
                Iterator<PaymentChannelHandler> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    PaymentChannelHandler next = it2.next();
                    if (next.paymentIntentView == null) {
                        continue;
                    } else {
                        // the first item with a view starts selected
                        if (this.items.isEmpty()) {
                            next.paymentIntentView.selected = true;
                        }
                        this.items.add(next.paymentIntentView);
                    }
                }
            }
            Iterator<InvokeItem> it3 = this.items.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                InvokeItem next2 = it3.next();
                if (next2.selected) {
                    this.selectedItem = next2;
                    break;
                }
            }
        }
        return this.items;
    }
}
