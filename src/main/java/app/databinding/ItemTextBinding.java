package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.m_2;

import app.popupmenu.MenuAction;

public final class ItemTextBinding extends m_2 {
    
    public final TextView nameView;

    /**
     * The initial value of -1 is replaced by 0b10 when the constructor calls R().
     */
    public long dirtyFlags = -1L;

    public ItemTextBinding(android.view.View root) {
        this(root, m_2.W(root, 2, null, null));
    }

    private ItemTextBinding(View root, Object[] bindings) {
        super(root, 0, null);
        
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        f0(root);
        R();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0b10L;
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
        if (38 == variableId) {
            // Only id 38 is accepted, and the value must be a MenuAction or null, or the cast
            // throws.
            setItem((MenuAction) variable);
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
            this.dirtyFlags = 0L;
        }
        MenuAction item = this.item;
        java.lang.String itemName = null;

        // Runs after R() (bit 0b10) or setItem (bit 0b01); a null item writes null text to
        // nameView.
        if ((dirtyFlags & 0b11L) != 0L) {

            if (item != null) {
                itemName = item.label;
            }


            com.bumptech.glide.e_2.u(this.nameView, itemName);
        }
    }
    public MenuAction item;

    public final void setItem(MenuAction item) {
        this.item = item;
        // The bit is set under the lock before notifying, so d() sees the new item when it runs.
        synchronized (this) {
            dirtyFlags |= 0b01L;
        }
        notifyPropertyChanged(38);
        c0();
    }
   
}
