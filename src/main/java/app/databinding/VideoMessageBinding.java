/*
 * Loads a title string as an image source into the circular iconImage, and sets the container's
 * background by layout direction. setTitle marks bit 1 and invalidateAll marks bit 4.
 * executeBindings reloads the image when either bit is set. It sets the background only on a full
 * invalidation, picking one of two drawables according to AppUtils.isRtlLayout.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.gift.ProgressMessage;

import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;

public final class VideoMessageBinding extends ItemTitleBinding {
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        // Maps two view ids to the fixed indices 3 and 4.
        idViewMap.put(R.id.send_text, 3);
        idViewMap.put(R.id.video, 4);
    }

    public VideoMessageBinding(DataBindingComponent component, View root, TextView sendText, RoundedImageView iconImage, LinearLayout container) {
        super(component, root, sendText, iconImage, container);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title is used as the image source passed to loadCircleImage.
        String imgSrc = this.title;
        // Mask 4 means the layout direction is checked only on a full invalidation, not when the
        // title changes.
        boolean isRtl = (4 & dirtyFlags) != 0 ? AppUtils.isRtlLayout() : false;
        if ((4 & dirtyFlags) != 0) {
            if (isRtl) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
        }

        // Mask 5 is bit 1 plus bit 4, so the image reloads on a new title or on invalidateAll.
        if ((5 & dirtyFlags) != 0) {
            ImageBindingAdapter.loadCircleImage(iconImage, imgSrc);
        }
        if ((4 & dirtyFlags) != 0) {
            // isRtlLayout is evaluated again here to choose between the two drawables, each
            // resolved through the container's context.
            ViewBindingAdapter.setBackground(this.container, AppUtils.isRtlLayout() ? AppCompatResources.getDrawable(this.container.getContext(), 2131231251) : AppCompatResources.getDrawable(this.container.getContext(), 2131231248));
        }

    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case 28:
                setTitle((String) value);
                return true;
            // Id 46 is accepted after casting its value to ProgressMessage, and the value is not
            // stored. A value of another type throws ClassCastException.
            case 46:
                ProgressMessage msg = (ProgressMessage) value;
                return true;
            default:
                return false;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks 4 and 5, so the next pass reloads the image and resets
            // the background.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object changingObservable, int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(String title) {
        // The field is written before bit 1 is set, so the scheduled pass loads the new source.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
