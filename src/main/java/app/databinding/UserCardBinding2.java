package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public abstract class UserCardBinding2 extends m_2 {

    // views
    public final FrameLayout container;
    public final ImageView avatar;
    public final TextView name;
    public final TextView age;
    public final TextView location;
    public final ImageView badge;
    // variables
    public VCProto.UserVCard user;

    /**
     * name, age and location are TextView, avatar and badge ImageView; swapping same-typed
     * arguments still compiles but binds the wrong view.
     */
    public UserCardBinding2(d_2 bindingComponent, View root, FrameLayout container
            , ImageView avatar
            , TextView name
            , TextView age
            , TextView location
            , ImageView badge
    ) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.avatar = avatar;
        this.name = name;
        this.age = age;
        this.location = location;
        this.badge = badge;
    }
    public abstract void setUser(VCProto.UserVCard user);
}
