/*
 * Binding for a layout with one RecyclerView, built directly on ViewDataBinding with no
 * intermediate base. It takes the view from the caller and binds no variables. A single dirty flag
 * passes from invalidateAll to executeBindings.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/pick_gallery_layout. */
public final class PickGalleryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Starts at 0 because the constructor never calls invalidateAll; it becomes 1 on invalidateAll
     * and 0 again after executeBindings.
     */
    public long dirtyFlags;

    public PickGalleryBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // Zero local fields means no observable is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so this binding exposes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
