/*
 * Binds a layout holding a single country text view. It has no variables and observes no fields,
 * so a bind pass only clears the dirty flag and never writes to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class CountryBinding extends SingleTextBinding3 {
    /**
     * Maps the country text view id to bindings slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_country, 1);
    }

    public CountryBinding(final DataBindingComponent bindingComponents, final View root, final TextView countryText)  {
        super(bindingComponents, root, countryText);
    }

    /**
     * Starts at 0, and only invalidateAll sets it, to 1.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int localFieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag under the lock is the whole
        // bind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        // Accepts any variable id and ignores the value.
        return true;
    }

}
