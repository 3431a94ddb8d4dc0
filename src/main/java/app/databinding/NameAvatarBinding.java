package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import app.gift.BaseMessage;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/**
 * Abstract binding with a title text and a rounded avatar; subclasses implement setTitle.
 */
public abstract class NameAvatarBinding extends m_2 {

    public final RoundedImageView avatar;
    public final TextView title;
    public BaseMessage viewModel;
    public String mTitle;

    public NameAvatarBinding(d_2 bindingComponent, View root, TextView title, RoundedImageView avatar) {
        super(root, 0, bindingComponent);
        this.title = title;
        this.avatar = avatar;
    }

    public abstract void setTitle(String title);

}
