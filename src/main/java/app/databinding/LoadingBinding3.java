package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.random.LoadingView;

/**
 * Wraps a single LoadingView. No variables or setters are declared.
 */
public abstract class LoadingBinding3 extends m_2 {
    public LoadingBinding3(d_2 bindingComponent, View root, LoadingView loadingView) {
        super(root, 0, bindingComponent);
        this.loadingView = loadingView;
    }

    public final LoadingView loadingView;
}
