package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the icon, list, container and two text views of one layout. All are final and assigned
 * only in the constructor.
 */
public abstract class ImageListBinding extends m_2 {
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView contentText;

    /**
     * The ImageView parameter is named iv and is stored as icon.
     */
    public ImageListBinding(d_2 bindingComponent, View root, ImageView iv, RecyclerView recyclerView, RelativeLayout container, TextView titleText, TextView contentText) {
        super(root, 0, bindingComponent);
        this.icon = iv;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
