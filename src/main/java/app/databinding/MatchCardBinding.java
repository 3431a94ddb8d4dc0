/*
 * Abstract data-binding base for a match card that holds ten views and two bindable values,
 * matchUser and online. The views are fixed at construction. The two values are not final and are
 * set later through the abstract setters, which the concrete subclass implements. ViewDataBinding
 * watches no observable local fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.galtavik.happy.module.match.MatchAnchorItem;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class MatchCardBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Unlike the views, this field is not final, so setMatchUser can replace it after
     * construction.
     */
    public MatchAnchorItem matchUser;
    public final TextView nameText;
    public final ImageView avatarFrame;
    public final RoundedImageView photo;
    public final TextView distanceText;
    public final AppCompatImageView badgeIcon;
    public final ImageView statusIcon;
    public final LinearLayout infoLayout;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView bioText;
    /**
     * Not final; it changes through setOnline.
     */
    public boolean online;

    public MatchCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView nameText, ImageView avatarFrame, RoundedImageView photo, TextView distanceText, AppCompatImageView badgeIcon, ImageView statusIcon, LinearLayout infoLayout, TextView ageText, TextView cityText, TextView bioText) {
        // Views are stored in parameter order: name, avatar frame, photo, distance, badge, status,
        // info layout, age, city, bio.
        super(bindingComponent, view, 0);
        this.nameText = nameText;
        this.avatarFrame = avatarFrame;
        this.photo = photo;
        this.distanceText = distanceText;
        this.badgeIcon = badgeIcon;
        this.statusIcon = statusIcon;
        this.infoLayout = infoLayout;
        this.ageText = ageText;
        this.cityText = cityText;
        this.bioText = bioText;
    }

    public abstract void setMatchUser(MatchAnchorItem matchUser);

    public abstract void setOnline(boolean online);

}
