/*
 * Abstract binding base for a profile card with avatar, name and rounded cover views, a
 * ConstraintLayout root field and a TranslatableMessage item variable. Its constructor takes the
 * root view first and the binding component fourth, and it reserves one observable-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.TranslatableMessage;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding4 extends ViewDataBinding {

    public final ImageView avatar;
    public final TextView name;
    public final RoundedImageView cover;
    public TranslatableMessage item;
    /**
     * A view field named root, separate from the view passed to the superclass.
     */
    public final ConstraintLayout root;

    public ProfileCardBinding4(View view, ImageView avatar
        , TextView name
        , ConstraintLayout root
        , DataBindingComponent bindingComponent
        , RoundedImageView cover
        ) {
        super(bindingComponent, view, 1);
        this.root = root;
        this.avatar = avatar;
        this.name = name;
        this.cover = cover;
    }
    public abstract void setItem(TranslatableMessage item);
}
