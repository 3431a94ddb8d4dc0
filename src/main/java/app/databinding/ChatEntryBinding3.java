package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.a_2;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.module.activities.view.ChatEntryView;

public final class ChatEntryBinding3 extends m_2 {
    
    public final ConstraintLayout rootLayout;
    public final ChatEntryView entryView;

    public long dirtyFlags;

    /**
     * The constructor does not call R(), so dirtyFlags stays 0 until R() or setClickListener sets
     * a bit.
     */
    public ChatEntryBinding3(d_2 _bindingComponent, android.view.View root, ChatEntryView entryView, ConstraintLayout rootLayout) {
        super(root, 0, _bindingComponent);
        
        this.entryView = entryView;
        this.rootLayout = rootLayout;
    }


    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Bit 2 requests a full rebind and bit 1 is set by setClickListener; d() applies the
            // listener when either is set (mask 3).
            dirtyFlags = 2;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 localFieldObserver, int localFieldId) {
        return false;
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean updated;
        if (53 == variableId) {
            // Only id 53 is accepted; the value must be a View.OnClickListener or null.
            setClickListener((View.OnClickListener) variable);
            updated = true;
        } else {
            updated = false;
        }


        return updated;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 3L) != 0L) {
            // A null listener removes any earlier listener from entryView.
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
        c0();
    }
   
}
