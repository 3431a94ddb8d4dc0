/*
 * Card binding that attaches one click listener to both its title and value text views. setHandler
 * stores the listener and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock, then reapplies the listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.topu.livechat.R;

public final class ClickableCardBinding2 extends ClickableRowBinding {

    /**
     * Maps five layout view ids to binding slots 3 through 7.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.tv_title, 3);
        idMap.put(R.id.tv_content, 4);
        idMap.put(R.id.horizontal_divide, 5);
        idMap.put(R.id.cl_layout, 6);
        idMap.put(R.id.vertical_divide, 7);
    }

    public ClickableCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, View horizontalDivide, ConstraintLayout layout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, View verticalDivide) {
        super(bindingComponent, root, horizontalDivide, layout, firstText, secondText, thirdText, fourthText, verticalDivide);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // Only variable 53 is accepted. The cast throws ClassCastException if the value is not a
          // View.OnClickListener, and any other id returns false.
          if (53 == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(View.OnClickListener ClickListener) {
        this.mHandler = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified under the same id 53 before the rebind is
        // scheduled.
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mHandler;

        // For example, after setHandler alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // views get the listener; a null handler removes their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
