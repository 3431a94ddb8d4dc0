/*
 * Abstract binding for a report form layout that holds twelve views. These are eight text views
 * for the title, description, count, submit, hint, warning, footer and action, plus an input
 * field, a close icon, a content container and an avatar. It has no variables and registers no
 * observable fields, so subclasses only read these references.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ReportFormBinding extends ViewDataBinding
{
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView warningText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final RoundedImageView avatarImage;

    public ReportFormBinding(DataBindingComponent _bindingComponent, View _root
        , TextView titleText, TextView descriptionText, TextView countText, EditText inputEdit, TextView submitText, ImageView closeIcon, ConstraintLayout contentLayout, TextView hintText, TextView warningText, TextView footerText, TextView actionText, RoundedImageView avatarImage  ) {
        // Passes 0 observable local fields. Each argument is stored unchanged in its field; the
        // NonNull annotations are not enforced here, so a null passed in is kept.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.countText = countText;
        this.inputEdit = inputEdit;
        this.submitText = submitText;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.warningText = warningText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.avatarImage = avatarImage;
    }
}
