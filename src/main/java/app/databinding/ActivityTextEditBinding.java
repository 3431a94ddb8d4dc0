/*
 * Data binding for a screen with a toolbar, a text input and a limit label. All pending work is
 * one long bitmask, read and written under a lock on the binding. invalidateAll sets bit 0x4, and
 * a change on the watched UserProfile sets bit 0x1. executeBindings clears the mask, so
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.handler.EditHandler;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.ui.widgets.Toolbar;

public final class ActivityTextEditBinding extends ToolbarInputBinding {

    /**
     * Pairs each view id with its slot index, 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_text, 2);
        sViewsWithIds.put(R.id.tv_limit, 3);
    }

    public long mDirtyFlags;

    public ActivityTextEditBinding(DataBindingComponent bindingComponent, View root, EditText etText, Toolbar toolbar, TextView tvLimit) {
        super(bindingComponent, root, etText, toolbar, tvLimit);
    }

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
            // This assigns rather than ORs, so any earlier bits are replaced by 0x4 before the
            // rebind is requested.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int fieldId) {
        UserProfile profile = (UserProfile) localFieldObservable;
        // Only field id 0 sets bit 0x1 and returns true; any other id reports no change. The cast
        // above throws ClassCastException if the observable is not a UserProfile.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for variable ids 73 and 17 and false for any other id. The value is cast to
        // the matching type, so a value of the wrong type throws ClassCastException.
        if (73 == variableId) {
            UserProfile profile = (UserProfile) variable;
        } else {
            if (17 != variableId) {
                return false;
            }
            EditHandler handler = (EditHandler) variable;
        }
        return true;
    }

}
