/*
 * Abstract data-binding base for a profile card, holding its container, avatar, badge and verified
 * icons, an info row and five text views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout container;
    public final ImageView avatarBadge;
    public final TextView nameText;
    public final LinearLayout infoLayout;
    public final RoundedImageView avatar;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView statusText;
    public final TextView tagText;
    public final ImageView verifiedIcon;

    public ProfileCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, FrameLayout container, ImageView avatarBadge, TextView nameText, LinearLayout infoLayout, RoundedImageView avatar, TextView ageText, TextView cityText, TextView statusText, TextView tagText, ImageView verifiedIcon) {
        // Zero observable fields. Five parameters are TextViews, so a swapped argument still
        // compiles; keep nameText, ageText, cityText, statusText and tagText in their listed
        // positions.
        super(bindingComponent, view, 0);
        this.container = container;
        this.avatarBadge = avatarBadge;
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.avatar = avatar;
        this.ageText = ageText;
        this.cityText = cityText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.verifiedIcon = verifiedIcon;
    }

}
