/*
 * Abstract binding holder for a user row with container, avatar and two text views, plus a User
 * field that subclasses fill through setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class UserItemBinding3 extends ViewDataBinding {

    public final FrameLayout container;
    public final RoundedImageView avatar;
    public final TextView nameView;
    public final TextView subtitleView;

    /**
     * Public and not set by the constructor, so it stays null until something assigns it.
     */
    public User user;
    public UserItemBinding3(DataBindingComponent _bindingComponent
            , View _root
            , FrameLayout container
            , RoundedImageView avatar
            , TextView nameView
            , TextView subtitleView
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.avatar = avatar;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }

    
    /**
     * Each subclass decides how the user reaches the views and whether a rebind is requested.
     */
    public abstract void setUser(User user);
}
