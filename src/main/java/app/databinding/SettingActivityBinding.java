/*
 * Binds a settings screen's empty-text view to a click listener that carries the activity set
 * through setActivity. The listener is created when first needed and then reused, and only its
 * activity field is replaced on each rebind. setActivity sets bit 1 and requests a rebind,
 * invalidateAll sets bit 2, and executeBindings acts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.setting.MiSettingActivity;
import com.galtavik.happy.ui.widgets.Toolbar;

public final class SettingActivityBinding extends SettingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached listener, created on the first rebind that has a non-null activity and kept for later
     * rebinds.
     */
    public LogOutClickListener clickListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.setting_rv, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MiSettingActivity activity = this.activity;
        // Bit 0: activity changed, bit 1: full rebind.
        long activityDirty = dirtyFlags & 3L;
        LogOutClickListener listener;
        // With a null activity the listener stays null, so emptyText ends up with no click
        // listener. Example: setActivity(null) leaves the flags at 1, 3 & 1 is 1, and
        // setOnClickListener(null) runs.
        if (activityDirty != 0L && activity != null) {
            listener = clickListener;
            if (listener == null) {
                listener = new LogOutClickListener();
                clickListener = listener;
            }
            listener.activity = activity;
        } else {
            listener = null;
        }
        if (activityDirty != 0L) {
            emptyText.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 17 is taken. A value that is not a MiSettingActivity fails at the cast with
        // ClassCastException.
        if (17 == variableId) {
            setActivity((MiSettingActivity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActivity(MiSettingActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    public SettingActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView emptyText,
            RecyclerView settingRv, Toolbar toolbar) {
        super(bindingComponent, root, emptyText, settingRv, toolbar);
    }
}
