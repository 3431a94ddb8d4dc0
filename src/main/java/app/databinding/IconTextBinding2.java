/*
 * Holds an icon and two text views, title and subtitle, for callers to fill directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class IconTextBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * The root comes first and the binding component last, and 0 observable field slots are
     * requested.
     */
    public IconTextBinding2(final View root, final ImageView icon, final TextView title, final TextView subtitle, final androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);

        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
