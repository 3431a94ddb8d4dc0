/*
 * Binding with no variables and no observed fields for a layout whose only exposed view is a
 * FrameLayout; its single dirty bit only records that invalidateAll ran, and executeBindings just
 * clears it. The variant chosen at construction routes each call through one of two private helper
 * sets or an inline default block, and all three paths behave the same.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    /**
     * Any value other than 0 or 1 takes the inline default branch in every switch below.
     */
    public final int variant;

    public FrameLayoutBinding(androidx.databinding.DataBindingComponent component, View view, FrameLayout frameLayout, int variant) {
        super(component, view, 0);
        this.variant=variant;
        this.frameLayout = frameLayout;
    }

    private void resetDirtyFlags(){synchronized(this){this.dirtyFlags=0;}}

    private void clearDirtyFlags(){synchronized(this){this.dirtyFlags=0;}}

    private boolean hasDirtyFlags(){synchronized (this){ if(this.dirtyFlags!=0L) return true;} return false;}

    private boolean hasPendingUpdates(){synchronized (this){if(dirtyFlags==0L) return false;} return true;}

    private void markDirty(){ synchronized (this){this.dirtyFlags=1;}requestRebind();}

    private void markPending(){ synchronized (this){this.dirtyFlags=1;}requestRebind();}

    @Override
    public final boolean hasPendingBindings() {
        switch (variant){
            case 0: return hasDirtyFlags();
            case 1: return hasPendingUpdates();
            default:{synchronized(this){ if(this.dirtyFlags!=0L) return true;} return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (variant){
            case 0: markDirty();break;
            case 1: markPending();break;
            default:synchronized(this){this.dirtyFlags=1;} requestRebind();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        switch (variant){
            case 0: return false;
            case 1: return false;
        }
       return false;
    }

    @Override
    public final void executeBindings() {
        switch (variant){
            case 0:resetDirtyFlags();break;
            case 1:clearDirtyFlags();break;
            default:
                synchronized(this){this.dirtyFlags=0;}
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        switch (variant){
            case 0:return true;
            case 1:return true;
        }
        return true;
    }
}
