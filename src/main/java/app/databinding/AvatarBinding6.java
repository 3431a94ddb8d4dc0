/*
 * Holds one RoundedImageView for a layout and tracks pending rebinds in a dirty-flag word guarded
 * by the instance lock. It observes no fields, accepts only variable id 26 and binds nothing, so
 * executing bindings just clears the flags.
 */
package app.databinding;

import android.view.View;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class AvatarBinding6 extends androidx.databinding.ViewDataBinding {

    // dirty flag
    public long mDirtyFlags;
    // views
    public final RoundedImageView avatar;

    public AvatarBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, RoundedImageView avatar) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing, so earlier flags are replaced. hasPendingBindings
            // then reports true until executeBindings resets the word to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
