package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;

public final class CoinsPurchaseBinding extends TwoTextBinding {

    /**
     * Four ids fill slots 1 to 4. Slot 0 is the FrameLayout the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_select, 1);
        sViewsWithIds.put(R.id.iv_coins, 2);
        sViewsWithIds.put(R.id.tv_coins, 3);
        sViewsWithIds.put(R.id.btn_purchase, 4);
    }

    public CoinsPurchaseBinding(View root) {
        // Five slots cover indexes 0 through 4.
        this(root, androidx.databinding.m_2.W(root, 5, null, sViewsWithIds));
    }

    private CoinsPurchaseBinding(View root, Object[] viewIds) {
        // Slot 3 (tv_coins) is passed before slot 1 (tv_select).
        super(null, root, (TextView) viewIds[3], (TextView) viewIds[1]);

        final StateAnimatorButton btnPurchase = (StateAnimatorButton) viewIds[4];
        final ImageView ivCoins = (ImageView) viewIds[2];

        ((FrameLayout) viewIds[0]).setTag(null);

        // f0 and then R run only after the superclass call completes.
        f0(root);
        R();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean b0(androidx.databinding.a_2 observable, int fieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
