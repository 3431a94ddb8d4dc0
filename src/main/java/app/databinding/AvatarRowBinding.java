package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/**
 * Abstract holder for a name, avatar, badge and container row; the constructor stores the views
 * without looking them up or changing them.
 */
public abstract class AvatarRowBinding extends m_2 {

    public final TextView name;
    public final RoundedImageView avatar;
    public final ImageView badge;
    public final LinearLayout container;

    public AvatarRowBinding(d_2 _bindingComponent
            , View _root
            , TextView name
            , RoundedImageView avatar
            , ImageView badge
            , LinearLayout container
    ) {
        super(_root, 1, _bindingComponent);
        this.name = name;
        this.avatar = avatar;
        this.badge = badge;
        this.container = container;
    }

    
}
