/*
 * Holds final references to a profile row: a name, a rounded avatar, a time text and a root
 * layout. The constructor stores them with no bound values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileItemBinding extends ViewDataBinding {

    public final TextView nameText;

    public final RoundedImageView avatarImage;

    public final TextView timeText;

    public final ConstraintLayout rootLayout;

    /**
     * The parameter named age is stored as timeText and iconImg as avatarImage. Callers should
     * pass the views by position, not by parameter name.
     */
    public ProfileItemBinding(DataBindingComponent c, View v, TextView nametxt, RoundedImageView iconImg, TextView age, ConstraintLayout container) {
        super(c, v, 0);
        this.nameText = nametxt;
        this.avatarImage = iconImg;
        this.timeText = age;
        this.rootLayout = container;
    }
}
