/*
 * Holds final references to a title, an icon, a RecyclerView and a footer text. The constructor
 * stores them with a local field count of 0, and no values are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFooterBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final RecyclerView recyclerView;
    public final TextView footerText;

    /**
     * imageView is stored as iconImage and footerTxt as footerText. The views must be passed in
     * exactly this order.
     */
    public RecyclerFooterBinding(
            DataBindingComponent component,
            View root,
            TextView titleTxt,
            ImageView imageView,
            RecyclerView recyclerView,
            TextView footerTxt) {
        super(component, root, 0);
        this.titleText = titleTxt;
        this.iconImage = imageView;
        this.recyclerView = recyclerView;
        this.footerText = footerTxt;
    }
}
