package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One constructor takes a plain view and passes 0, the other takes a nested SingleTextBinding4 and
 * passes 1. Content is typed Object so it can hold either.
 */
public abstract class ContentHolderBinding extends androidx.databinding.m_2 {

    public final Object content;
    public final View container;

    public ContentHolderBinding(androidx.databinding.d_2 bindingComponent, View root, View content,
                                TextView container) {
        super(root, 0, bindingComponent);
        this.content = content;
        this.container = container;
    }

    public ContentHolderBinding(androidx.databinding.d_2 bindingComponent, View root, SingleTextBinding4 content,
                                FrameLayout container) {
        super(root, 1, bindingComponent);
        this.content = content;
        this.container = container;
    }
}
