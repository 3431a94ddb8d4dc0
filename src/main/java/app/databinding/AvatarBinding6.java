package app.databinding;

import android.view.View;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class AvatarBinding6 extends androidx.databinding.m_2 {

    // dirty flag
    public long mDirtyFlags;
    // views
    public final RoundedImageView avatar;

    public AvatarBinding6(androidx.databinding.d_2 bindingComponent, View root, RoundedImageView avatar) {
        super(root, 0, bindingComponent);
        this.avatar = avatar;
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
            // A full rebind is marked by bit 0x2. Until then the field starts at 0 and M reports
            // false.
            mDirtyFlags = 0x2L;
        }
        c0();
    }

    @Override
    public final boolean b0(androidx.databinding.a_2 observable, int fieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g0(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            // the avatar variable is accepted but not bound to any view
            String avatarUrl = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
