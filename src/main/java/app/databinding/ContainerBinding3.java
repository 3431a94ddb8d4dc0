package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Abstract holder for a single LinearLayout, stored as given by the constructor.
 */
public abstract class ContainerBinding3 extends m_2 {

    public final LinearLayout container;

    public ContainerBinding3(d_2 _bindingComponent
            , View _root
            , LinearLayout container
    ) {
        super(_root, 0, _bindingComponent);
        this.container = container;
    }

    
}
