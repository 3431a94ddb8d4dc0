package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonImageBinding extends androidx.databinding.m_2 {

    // views
    public final Button actionButton;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    // variables
    public View.OnClickListener mClickListener;

    /**
     * rootLayout is stored, but d only sets the listener on actionButton and imageView.
     */
    public ButtonImageBinding(androidx.databinding.d_2 bindingComponent, View root, Button actionButton, ImageView imageView, ConstraintLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Bit 0x2 makes the next d pass reapply the listener even if it never changed.
            mDirtyFlags = 0x2L;
        }
        c0();
    }

    @Override
    public final boolean g0(int variableId, Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setClickListener(View.OnClickListener ClickListener) {
        // The listener is stored before bit 0x1 is set and 53 is notified, so d reads the new
        // value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        c0();
    }

    @Override
    public final boolean b0(androidx.databinding.a_2 observable, int fieldId) {
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers the change bit and the rebind bit. A null listener removes the click
        // handler from both views.
        if ((dirtyFlags & 0x3L) != 0) {
                this.actionButton.setOnClickListener(clickListener);
                this.imageView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
