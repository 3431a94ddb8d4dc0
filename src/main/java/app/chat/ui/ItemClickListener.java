/*
 * On click, passes the captured StickerMessage and the clicked view to the owning delegate's
 * presenter, and does nothing when no presenter is set.
 */
package app.chat.ui;

import android.view.View;

import app.chat.item.ReceiverDemandGiftDelegate;
import app.gift.StickerMessage;
import app.ui.helpers.ItemActionListener;

public final class ItemClickListener implements View.OnClickListener {
    public final ReceiverDemandGiftDelegate owner;
    public final StickerMessage item;

    public ItemClickListener(ReceiverDemandGiftDelegate owner, StickerMessage item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ItemActionListener i = owner.presenter;
        if (i != null) i.onItemAction(item, v);
    }
}
