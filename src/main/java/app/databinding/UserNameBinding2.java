/*
 * Shows text in one TextView, with the constructor that runs choosing the mode and every override
 * switching on it. The view-mapping constructor sets mode 0, clears the root's tag, and
 * invalidates at once. The view-passing constructor sets mode 1 and leaves the flags at 0. Both
 * modes share the userModel field and the same dirty bits, 0b01 for a new value and 0b10 for
 * invalidation. In both modes executeBindings takes and clears the bits under the lock, then
 * writes the text if either bit was set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.TextMessage;

public final class UserNameBinding2 extends ViewDataBinding {
    // 0: bound to a TextMessage (variable 45), 1: bound to a plain string (variable 38)
    public final int mode;
    public final TextView nameView;

    /**
     * In mode 1 this starts at 0, so hasPendingBindings is false until a value is set or
     * invalidateAll runs; mode 0 sets it to -1 and then to 0b10.
     */
    public long dirtyFlags;

    public UserNameBinding2(DataBindingComponent _bindingComponent, android.view.View root, TextView nameView) {
        super(_bindingComponent, root, 0);
        mode = 1;
        this.nameView = nameView;
    }

    public UserNameBinding2(View root) {
        // No id table: slot 0 is the FrameLayout root and slot 1 the TextView.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private UserNameBinding2(View root, Object[] bindings) {
        super(null, root, 0);
        mode = 0;
        dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    /**
     * Holds a TextMessage in mode 0 and a String in mode 1; executeBindings casts to the mode's
     * type, so a direct assignment to this public field must match the mode or the cast throws
     * ClassCastException.
     */
    public Object userModel;

    private void markDirty() {
        synchronized (this) {
            // Assigns 0b10 instead of OR-ing it in; a pending 0b01 is dropped, but the next pass
            // still rewrites the text because both bits pass the 0b11 test.
            dirtyFlags = 0b10;
        }
        requestRebind();
    }

    private boolean hasPendingChanges() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    private boolean setUserModelVariable(int variableId, Object variable) {
        boolean updated;
        // Only id 45 is accepted in mode 0; any other id returns false and leaves the state
        // unchanged.
        if (45 == variableId) {
            // A value that is not a TextMessage throws ClassCastException before any flag changes;
            // null is stored and later shows as null text.
            userModel = (TextMessage) variable;
            synchronized (this) {
                dirtyFlags |= 0b01L;
            }
            notifyPropertyChanged(45);
            requestRebind();

            updated = true;
        } else {
            updated = false;
        }


        return updated;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both branches give the same answer; mode 0 only routes through hasPendingChanges.
        switch (mode) {
            case 0:
                return hasPendingChanges();

            default:
                synchronized (this) {
                    if (dirtyFlags != 0L) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        switch (mode) {
            case 0:
                markDirty();

                break;

            default:
                synchronized (this) {
                    dirtyFlags = 0b10;
                }
                requestRebind();

                break;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldObserver, int localFieldId) {
        switch (mode) {
            case 0:

                return false;
            default:

                return false;
        }
    }

    @Override
    public final void executeBindings() {
        switch (mode) {
            case 0:
                updateView();
                break;

            default:
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // The mode-1 setVariable path stores a String here, so this cast matches; a null
                // value shows as null text.
                String user = (String) this.userModel;

                // Example: after setVariable(38, "Ann") the flags are 0b01, and 0b01 & 0b11 is 1,
                // so nameView shows "Ann"; with flags 0 the view is left as it is.
                if ((dirtyFlags & 0b11L) != 0L) {

                    TextViewBindingAdapter.setText(this.nameView, user);

                }
                break;
        }

    }

    private void updateView() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a value set while the view updates raises
            // a fresh bit and schedules another rebind.
            this.dirtyFlags = 0L;
        }
        TextMessage userModel = (TextMessage) this.userModel;
        String text = null;

        if ((dirtyFlags & 0b11L) != 0L) {

            if (userModel != null) {
                text = userModel.content;
            }
        }


        // Uses the same mask as the read above, so a null text from an untouched model is never
        // written over the current view.
        if ((dirtyFlags & 0b11L) != 0L) {

            TextViewBindingAdapter.setText(this.nameView, text);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (mode) {
            case 0:

                return setUserModelVariable(variableId, variable);
            default:

                boolean updated;
                if (38 == variableId) {
                    // The mode-1 counterpart of the id-45 path: a value that is not a String
                    // throws ClassCastException before the flag is touched.
                    userModel = (String) variable;
                    synchronized (this) {
                        dirtyFlags |= 0b01L;
                    }
                    // As in mode 0, listeners are notified before requestRebind schedules
                    // executeBindings.
                    notifyPropertyChanged(38);
                    requestRebind();

                    updated = true;
                } else {
                    updated = false;
                }


                return updated;
        }
    }
}
