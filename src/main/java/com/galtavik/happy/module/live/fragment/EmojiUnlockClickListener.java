/*
 * Handles a tap on a locked emoji category in video chat. When the fragment's shouldHandle check
 * returns false, it sends a deal request for the category and keeps the returned handle in the
 * fragment's processedIds. Success and error go to UnlockSuccessConsumer and UnlockErrorConsumer,
 * which both receive this listener back.
 */
package com.galtavik.happy.module.live.fragment;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import app.common.constants.AppConstants;

public final class EmojiUnlockClickListener implements ItemClickListener {
    public final VideoChatFragment liveFragment;

    public EmojiUnlockClickListener(VideoChatFragment liveFragment) {
        this.liveFragment = liveFragment;
    }

    @Override
    public final void onItemClick(Object obj) {
        VCProto.MaterialCategory category = (VCProto.MaterialCategory) obj;
        int price = category.price;
        VideoChatFragment anchorVideoFragment = this.liveFragment;
        // The request goes out only when shouldHandle returns false for the category price under
        // the "unlock_emoji" label.
        if (!anchorVideoFragment.shouldHandle(price, "unlock_emoji")) {
            // The request carries AppConstants.CHAT_TYPE_TEXT as its action and the category id,
            // converted to a string, as its id.
            anchorVideoFragment.processedIds.add(com.bumptech.glide.g.k(ApiProvider.requestVpbDeal(RequestParams.create()
                            .put("action", AppConstants.CHAT_TYPE_TEXT)
                            .put("id", String.valueOf(category.categoryId))),
                    new UnlockSuccessConsumer(this), new UnlockErrorConsumer(this), new EmptyAction()));
        }
    }
}
