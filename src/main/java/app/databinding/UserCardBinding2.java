/*
 * Abstract binding base for a user card with frame-container, avatar, name, age, location and
 * badge views, plus a user variable holding a VCProto.UserVCard. It registers zero observable
 * fields and leaves setting the user to subclasses through setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public abstract class UserCardBinding2 extends ViewDataBinding {

    // views
    public final FrameLayout container;
    public final ImageView avatar;
    public final TextView name;
    public final TextView age;
    public final TextView location;
    public final ImageView badge;
    // variables
    public VCProto.UserVCard user;

    public UserCardBinding2(DataBindingComponent bindingComponent, View root, FrameLayout container
            , ImageView avatar
            , TextView name
            , TextView age
            , TextView location
            , ImageView badge
    ) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.avatar = avatar;
        this.name = name;
        this.age = age;
        this.location = location;
        this.badge = badge;
    }
    public abstract void setUser(VCProto.UserVCard user);
}
