package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The sticker widget's binding as the live screen sees it (StickerView's AbstractBeautyBinding):
 * stickerContainer is the panel's root, whose height the screen slides by.
 */
public abstract class StickerWidgetBinding extends ViewDataBinding {
    public final View stickerContainer;

    protected StickerWidgetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.stickerContainer = root;
    }
}
