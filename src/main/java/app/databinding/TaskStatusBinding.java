/*
 * Binding for a reward status panel with four stages, each made of a layout, a coin count text,
 * tag backgrounds, a tag image and connecting lines. The views are handed to the base class, and
 * nothing is bound: setVariable accepts every id without storing it, and executeBindings only
 * clears the bit set by invalidateAll. hasPendingBindings therefore reports true only between a
 * refresh request and the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class TaskStatusBinding extends AnchorSmsStatusBinding {

    /**
     * Maps view ids to slots 1 to 0x1c (28). Each stage follows the same pattern of layout, coin
     * text, two tag backgrounds, tag image and line, and line_1_2, line_2_3 and line_3_4 connect
     * consecutive stages.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layout_status, 0x1);
        VIEW_IDS.put(R.id.reward_get_coins_desc, 0x2);
        VIEW_IDS.put(R.id.layout_status_1, 0x3);
        VIEW_IDS.put(R.id.text_coin_count_1, 0x4);
        VIEW_IDS.put(R.id.status_tag1_bg_1, 0x5);
        VIEW_IDS.put(R.id.status_tag1_bg_2, 0x6);
        VIEW_IDS.put(R.id.image_status_tag_1, 0x7);
        VIEW_IDS.put(R.id.line_1, 0x8);
        VIEW_IDS.put(R.id.layout_status_2, 0x9);
        VIEW_IDS.put(R.id.text_coin_count_2, 0xa);
        VIEW_IDS.put(R.id.line_1_2, 0xb);
        VIEW_IDS.put(R.id.status_tag2_bg_1, 0xc);
        VIEW_IDS.put(R.id.status_tag2_bg_2, 0xd);
        VIEW_IDS.put(R.id.image_status_tag_2, 0xe);
        VIEW_IDS.put(R.id.line_2, 0xf);
        VIEW_IDS.put(R.id.layout_status_3, 0x10);
        VIEW_IDS.put(R.id.text_coin_count_3, 0x11);
        VIEW_IDS.put(R.id.line_2_3, 0x12);
        VIEW_IDS.put(R.id.status_tag3_bg_1, 0x13);
        VIEW_IDS.put(R.id.status_tag3_bg_2, 0x14);
        VIEW_IDS.put(R.id.image_status_tag_3, 0x15);
        VIEW_IDS.put(R.id.line_3, 0x16);
        VIEW_IDS.put(R.id.layout_status_4, 0x17);
        VIEW_IDS.put(R.id.text_coin_count_4, 0x18);
        VIEW_IDS.put(R.id.line_3_4, 0x19);
        VIEW_IDS.put(R.id.status_tag4_bg_1, 0x1a);
        VIEW_IDS.put(R.id.status_tag4_bg_2, 0x1b);
        VIEW_IDS.put(R.id.image_status_tag_4, 0x1c);
    }

    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object observable, int idx) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Only layoutStatus4 is typed as a CardView; the other layouts, lines and tag views are plain
     * View, while the coin counts and the reward description are TextView.
     */
    public TaskStatusBinding(DataBindingComponent bindingComponent, View root, View imageStatusTag1, View imageStatusTag2, View imageStatusTag3, View layoutStatus, View layoutStatus1, View layoutStatus2, TextView rewardGetCoinsDesc, CardView layoutStatus4, View line1, View line12, View line2, View line23, View line3, View statusTag1Bg1, View statusTag2Bg1, View statusTag3Bg1, TextView textCoinCount1, TextView textCoinCount2, TextView textCoinCount3, TextView textCoinCount4) {
        super(bindingComponent, root, imageStatusTag1, imageStatusTag2, imageStatusTag3, layoutStatus, layoutStatus1, layoutStatus2, rewardGetCoinsDesc, layoutStatus4, line1, line12, line2, line23, line3, statusTag1Bg1, statusTag2Bg1, statusTag3Bg1, textCoinCount1, textCoinCount2, textCoinCount3, textCoinCount4);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = true;
        return handled;
    }

}
