/*
 * Abstract holder for a row with a rounded avatar and a title; subclasses implement setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.BaseMessage;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class NameAvatarBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final TextView title;
    /**
     * Declared here for subclasses; nothing in this class reads or writes these fields.
     */
    public BaseMessage viewModel;
    public String mTitle;

    public NameAvatarBinding(DataBindingComponent bindingComponent, View root, TextView title, RoundedImageView avatar) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.avatar = avatar;
    }

    public abstract void setTitle(String title);

}
