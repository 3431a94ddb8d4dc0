package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.a_2;
import androidx.databinding.m_2;

/**
 * Binding with no bound variables. The variant field picks a branch in each override, but every
 * branch does the same thing, so variant changes no behaviour.
 */
public final class FrameLayoutBinding extends m_2 {
    public final FrameLayout frameLayout;
    public long dirtyFlags;
    public final int variant;

    public FrameLayoutBinding(androidx.databinding.d_2 component, View view, FrameLayout frameLayout, int variant) {
        super(view, 0, component);
        this.variant=variant;
        this.frameLayout = frameLayout;
    }

    private void resetDirtyFlags(){synchronized(this){this.dirtyFlags=0;}}

    private void clearDirtyFlags(){synchronized(this){this.dirtyFlags=0;}}

    private boolean hasDirtyFlags(){synchronized (this){ if(this.dirtyFlags!=0L) return true;} return false;}

    private boolean hasPendingUpdates(){synchronized (this){if(dirtyFlags==0L) return false;} return true;}

    private void markDirty(){ synchronized (this){this.dirtyFlags=1;}c0();}

    private void markPending(){ synchronized (this){this.dirtyFlags=1;}c0();}

    @Override
    public final boolean M() {
        switch (variant){
            case 0: return hasDirtyFlags();
            case 1: return hasPendingUpdates();
            default:{synchronized(this){ if(this.dirtyFlags!=0L) return true;} return false;
            }
        }
    }

    @Override
    public final void R() {
        switch (variant){
            case 0: markDirty();break;
            case 1: markPending();break;
            default:synchronized(this){this.dirtyFlags=1;} c0();
        }
    }

    @Override
    public final boolean b0(a_2 observable, int fieldId) {
        switch (variant){
            case 0: return false;
            case 1: return false;
        }
       return false;
    }

    @Override
    public final void d() {
        switch (variant){
            case 0:resetDirtyFlags();break;
            case 1:clearDirtyFlags();break;
            default:
                synchronized(this){this.dirtyFlags=0;}
        }
    }

    @Override
    public final boolean g0(int variableId, Object obj) {
        switch (variant){
            case 0:return true;
            case 1:return true;
        }
        return true;
    }
}
