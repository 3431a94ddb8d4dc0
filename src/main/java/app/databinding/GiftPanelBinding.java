/*
 * Binding for the gift panel layout, which has no variables or binding expressions. The views are
 * only located, and each rebind just clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

import androidx.databinding.DataBindingComponent;

public final class GiftPanelBinding extends TabPagerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 9 of the mapped view array hold the panel's container, hint, tab layout,
        // pager, bottom layout, coins text, close and recharge buttons, and fragment container.
        VIEW_IDS.put(R.id.cl_container, 1);
        VIEW_IDS.put(R.id.tv_chat_gift_hint, 2);
        VIEW_IDS.put(R.id.tab_layout, 3);
        VIEW_IDS.put(R.id.view_pager, 4);
        VIEW_IDS.put(R.id.btm_layout, 5);
        VIEW_IDS.put(R.id.tv_coins, 6);
        VIEW_IDS.put(R.id.btn_close, 7);
        VIEW_IDS.put(R.id.btn_recharge, 8);
        VIEW_IDS.put(R.id.fmt_container, 9);
    }

    public long dirtyFlags;

    /**
     * The views are passed to TabPagerBinding in this order, and the position decides which
     * superclass field each one fills.
     */
    public GiftPanelBinding(DataBindingComponent component, View root, FrameLayout nothingView, ImageButton actionView, TextView subtitle, LinearLayout title, FrameLayout img, FrameLayout img2, TabLayout btnSendGift, TextView btnChat, TextView btnCoin, RtlViewPager actionBar) {
        super(component, root, nothingView, actionView, subtitle, title, img, img2, btnSendGift, btnChat, btnCoin, actionBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }
}
