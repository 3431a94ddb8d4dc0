package app.databinding;

import android.view.View;

import androidx.databinding.m_2;

public abstract class BaseBinding extends m_2 {

    /**
     * Takes the component as Object rather than d_2 and passes every argument through unchanged.
     */
    public BaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
