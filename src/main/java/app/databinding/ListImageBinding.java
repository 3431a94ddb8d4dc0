/*
 * Holds final references to an image and a ListView. The constructor stores them with a local
 * field count of 0, and no values are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListImageBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ListView listView;

    public ListImageBinding(DataBindingComponent component, View v, ImageView image, ListView lv) {
        super(component, v, 0);
        this.iconImage = image;
        this.listView = lv;
    }
}
