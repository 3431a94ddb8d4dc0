/*
 * Long-click handler shared by two screens and chosen by mode. Mode 0 copies a MineFragment user's
 * jid to the clipboard, and any other mode reveals an AnchorItemView's VIP icon.
 */
package com.galtavik.happy.module.mine;

import android.view.View;

import com.galtavik.happy.module.discovery.adapter.AnchorItemView;
import com.galtavik.happy.utility.AppUtils;

public final class MineLongClickListener implements View.OnLongClickListener {

    public final int mode;

    /**
     * Must be a MineFragment for mode 0 and an AnchorItemView otherwise, because the casts are
     * unchecked.
     */
    public final Object target;

    public MineLongClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (mode) {
            case 0:
                AppUtils.copyToClipboard(v.getContext(), "jid", ((MineFragment) target)
                        .userProfile.getJId());
                // Returning true consumes the long click.
                return true;
            default:
                AnchorItemView.getBinding(((AnchorItemView) target)).vipIcon.setVisibility(View.VISIBLE);
                // Returns false, so the long click is not consumed.
                return false;
        }
    }
}
