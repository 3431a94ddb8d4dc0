/*
 * Binds a single variable, a View.OnClickListener, to the button of a maintenance card layout. The
 * constructor finds five view slots, gives the button and two text views to ClickButtonBinding,
 * and calls invalidateAll. The first executeBindings therefore attaches whatever listener is set,
 * which is null at first. setVariable for id 53 goes through setClickListener, which sets bit 0x1
 * and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class MaintenanceBinding extends ClickButtonBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Set to -1 until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        MaintenanceBinding.viewIdMap.put(R.id.title, 2);
        MaintenanceBinding.viewIdMap.put(R.id.iv_maintanance, 3);
        MaintenanceBinding.viewIdMap.put(R.id.desc, 4);
    }

    public MaintenanceBinding(final View view) {
        // Five slots: slot 0 is the root CardView, slot 1 the button, and slots 2 to 4 come from
        // viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, MaintenanceBinding.viewIdMap));
    }

    // Receives the views found in the layout, indexed by binding slot.
    private MaintenanceBinding(final View view, final Object[] mapBindings) {
        // In the superclass's argument order, the desc view (slot 4) comes before the title (slot
        // 2).
        super(view, (Button)mapBindings[1], (TextView)mapBindings[4], (TextView)mapBindings[2], null);
        this.button.setTag((Object)null);
        ((CardView)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x3, so a full invalidation reattaches the listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observableValue, int n) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        if ((0x3L & mDirtyFlags) != 0x0L) {
            // A null listener replaces any earlier one.
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // 53 is the only variable id; any other id returns false.
        if (53 == n) {
            // A value that is not a listener throws ClassCastException.
            this.setClickListener((View.OnClickListener)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }
}
