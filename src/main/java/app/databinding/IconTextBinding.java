package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.a_2;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

import app.item.IconTextItem;

import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

/**
 * Row binding showing an icon and a name taken from an IconTextItem, variable id 55.
 */
public final class IconTextBinding extends m_2 {
    public IconTextItem item;
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind.
     */
    public long dirtyFlags;

    public IconTextBinding(d_2 bindingComponent, View root, final TextView name, final AppCompatImageView icon, final RelativeLayout wrapper) {
        super(root, 0, bindingComponent);
        this.name = name;
        this.icon = icon;
        this.wrapper = wrapper;
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.c0();
    }

    @Override
    public final boolean b0(a_2 observable, int fieldId) {
        return false;
    }

	@Override
	public final void d() {
		long dirtyFlags = 0L;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		IconTextItem item = this.item;
		long changed = dirtyFlags & 0x3L;

		int iconRes = 0;
		int textRes = 0;
		// With a null item both resources stay 0 and are still applied below.
		if ((changed != 0L) && item != null) {
			iconRes = item.iconRes;
			textRes = item.textRes;
		}


		if (changed != 0L) {
			// setText(int) treats textRes as a string resource id, not as text.
			this.name.setText(textRes);
			ImageBindingAdapter.setImageViewResource(this.icon, iconRes);
		}

	}


    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            // A value that is not an IconTextItem throws ClassCastException.
            this.item = (IconTextItem) variable;
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x1L;
            }
            super.notifyPropertyChanged(55);
            super.c0();
        } else variableSet = false;

        return variableSet;
    }

    public final AppCompatImageView icon;
    public final TextView name;
    public final RelativeLayout wrapper;
}
