package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds an icon and three text views, each assigned once in the constructor.
 */
public abstract class ImageTextBinding extends m_2 {

    public final ImageView icon;
    public final TextView name;
    public final TextView status;
    public final TextView text;

    public ImageTextBinding(d_2 bindingComponent, View root, ImageView icon, TextView name, TextView status, TextView text) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.name = name;
        this.status = status;
        this.text = text;
    }

}
