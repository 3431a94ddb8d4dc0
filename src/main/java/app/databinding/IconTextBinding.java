/*
 * Binds an IconTextItem to a row with a text and an icon. Setting the item sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads both resource ids from the item and applies them.
 * A null item leaves both ids at 0 for that pass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.item.IconTextItem;

import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class IconTextBinding extends ViewDataBinding {
    /**
     * Set only through setVariable with id 55, and read once per executeBindings.
     */
    public IconTextItem item;
    public long dirtyFlags;

    public IconTextBinding(DataBindingComponent bindingComponent, View root, final TextView name, final AppCompatImageView icon, final RelativeLayout wrapper) {
        super(bindingComponent, root, 0);
        this.name = name;
        this.icon = icon;
        this.wrapper = wrapper;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0L;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		IconTextItem item = this.item;
		// Mask 0x3 covers a new item or a full invalidation.
		long changed = dirtyFlags & 0x3L;

		int iconRes = 0;
		int textRes = 0;
		// The ids are read only when a pass is due and an item is present.
		if ((changed != 0L) && item != null) {
			iconRes = item.iconRes;
			textRes = item.textRes;
		}


		if (changed != 0L) {
			// The name gets the string resource, and the icon gets the image resource through the
			// shared image adapter.
			this.name.setText(textRes);
			ImageBindingAdapter.setImageViewResource(this.icon, iconRes);
		}

	}


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 55 is the item; other ids return false and change nothing.
        if (55 == variableId) {
            this.item = (IconTextItem) variable;
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x1L;
            }
            super.notifyPropertyChanged(55);
            super.requestRebind();
        } else variableSet = false;

        return variableSet;
    }

    public final AppCompatImageView icon;
    public final TextView name;
    public final RelativeLayout wrapper;
}
