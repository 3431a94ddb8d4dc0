package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Abstract holder for two text views; the constructor only stores them and looks nothing up.
 */
public abstract class TextPairBinding3 extends m_2 {

    public final TextView primaryText;
    public final TextView secondaryText;

    public TextPairBinding3(d_2 _bindingComponent
            , View _root
            , TextView primaryText
            , TextView secondaryText
    ) {
        super(_root, 0, _bindingComponent);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    
}
