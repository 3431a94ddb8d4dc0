/*
 * Builds its own view references from an inflated root. mapBindings collects the tagged views into
 * an eight-slot array, and slots 1 to 7 go to RandomSettingBinding in a fixed type order. The
 * typed setters only store values, and executeBindings writes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galtavik.happy.random.MatchFilterPopup;

/** Binds layout/dialog_match_filter (the data-binding compiler's Impl class). */
public final class DialogMatchFilterBinding extends RandomSettingBinding {
    public long mDirtyFlags;

    public DialogMatchFilterBinding(View root) {
        // The eight slots are slot 0 plus the seven views the base takes. A view whose type does
        // not match its cast below fails with ClassCastException.
        this(root, mapBindings(null, root, 8, null, null));
    }

    private DialogMatchFilterBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setRandomItem(MatchFilterPopup randomItem) {
        // Stored without a flag or a rebind request, so setting it alone updates no view;
        // setPosition behaves the same way.
        this.randomItem = randomItem;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item and position reach this class only through the
        // typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
