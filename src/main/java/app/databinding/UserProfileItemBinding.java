/*
 * Holds the views of a user profile item: a frame layout, two image views, two linear layouts, a
 * rounded avatar and five text views. It declares setUser and setViewModel for a subclass that
 * works from a User and a CallRecord, and keeps a field for each of the two values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import anchor.CallRecord;

import co.weldania.core.dao.User;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class UserProfileItemBinding extends ViewDataBinding {
    /**
     * Views are stored by position, not by parameter name. For example, the fourth argument goes
     * to nameText and the eleventh to distanceText.
     */
    public UserProfileItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout content, ImageView blur_image, ImageView vip_image, TextView age, LinearLayout distance, LinearLayout info, TextView constellation, TextView city, TextView country, RoundedImageView avatar, TextView name) {
        // Zero local fields, so the base class tracks no observable values.
        super(bindingComponent, root, 0);
        this.rootLayout = content;
        this.avatarBackground = blur_image;
        this.vipBadge = vip_image;
        this.nameText = age;
        this.infoContainer = distance;
        this.tagContainer = info;
        this.ageText = constellation;
        this.cityText = city;
        this.signText = country;
        this.avatar = avatar;
        this.distanceText = name;
    }

    public abstract void setUser(User user);

    public abstract void setViewModel(CallRecord callRecord);

    public final ImageView avatarBackground;
    public final ImageView vipBadge;
    public final LinearLayout infoContainer;
    public final LinearLayout tagContainer;
    public final RoundedImageView avatar;
    public final FrameLayout rootLayout;
    public final TextView signText;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView distanceText;
    public CallRecord viewModel;
    public User user;
}
