/*
 * Abstract binding holder for an avatar row that keeps its name text, rounded avatar image, badge
 * image and container as final fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarRowBinding extends ViewDataBinding {

    public final TextView name;
    public final RoundedImageView avatar;
    public final ImageView badge;
    public final LinearLayout container;

    public AvatarRowBinding(DataBindingComponent _bindingComponent
            , View _root
            , TextView name
            , RoundedImageView avatar
            , ImageView badge
            , LinearLayout container
    ) {
        // The 1 reserves one observable local-field slot in ViewDataBinding, where the other
        // abstract holders in this package pass 0.
        super(_bindingComponent, _root, 1);
        this.name = name;
        this.avatar = avatar;
        this.badge = badge;
        this.container = container;
    }

    
}
