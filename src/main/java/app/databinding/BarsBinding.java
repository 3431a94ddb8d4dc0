package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds two nested bindings rather than plain views, so each bar keeps its own binding instance.
 */
public abstract class BarsBinding extends m_2 {

    public final SingleTextBinding4 titleBar;
    public final AbstractImageBinding bottomBar;

    public BarsBinding(d_2 _bindingComponent
            , View _root
            , SingleTextBinding4 titleBar
            , AbstractImageBinding bottomBar
    ) {
        super(_root, 2, _bindingComponent);
        this.titleBar = titleBar;
        this.bottomBar = bottomBar;
    }

    
}
