package events;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.galtavik.happy.module.billing.ui.intent.UpiPayFragment;

/**
 * Sizes a view from the window insets, chosen by kind: 8 gives UpiPayFragment's bottom divider
 * the navigation bar's height, so it fills the edge-to-edge gap under the list (SDK 35 and later).
 */
public final class LayoutParamsUpdater implements OnApplyWindowInsetsListener {
    public final Object owner;
    public final ViewGroup.LayoutParams params;
    public final int kind;

    public LayoutParamsUpdater(Object owner, ViewGroup.LayoutParams params, int kind) {
        this.owner = owner;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (kind == 8) {
            params.height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            ((UpiPayFragment) owner).binding3.divider.setLayoutParams(params);
        }
        return insets;
    }
}
