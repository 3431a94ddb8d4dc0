/*
 * Binds a layout whose ChatEntryView takes a click listener, the only binding variable (id 53).
 * setClickListener stores the listener, sets dirty bit 1, notifies and asks for a rebind.
 * executeBindings later applies it to entryView on the binding pass.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.activities.view.ChatEntryView;

public final class MainEntryIconBinding extends ViewDataBinding {
    
    public final ConstraintLayout rootLayout;
    public final ChatEntryView entryView;

    public long dirtyFlags;

    public MainEntryIconBinding(DataBindingComponent _bindingComponent, android.view.View root, ChatEntryView entryView, ConstraintLayout rootLayout) {
        super(_bindingComponent, root, 0);
        
        this.entryView = entryView;
        this.rootLayout = rootLayout;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind. executeBindings tests mask 3, so the listener is
            // reapplied even when it never changed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldObserver, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean updated;
        // Any other variable id is ignored and reported back as not handled by returning false.
        if (53 == variableId) {
            setClickListener((View.OnClickListener) variable);
            updated = true;
        } else {
            updated = false;
        }


        return updated;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock the setters use. A change made while
        // binding runs then leaves a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 3L) != 0L) {
            this.entryView.setOnClickListener(clickListener);
        }
    }
    public View.OnClickListener clickListener;

    public final void setClickListener( View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }
   
}
