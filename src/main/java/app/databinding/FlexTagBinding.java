package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagBinding extends m_2 {

    public final FlexboxLayout tagLayout;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView descText;

    public FlexTagBinding(d_2 bindingComponent, View root, FlexboxLayout tagLayout, TextView nameText, TextView priceText, TextView descText) {
        // 0 goes to the base. The four views are final and kept as passed.
        super(root, 0x0, bindingComponent);
        this.tagLayout = tagLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.descText = descText;
    }

}
