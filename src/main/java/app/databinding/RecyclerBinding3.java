/*
 * Exposes a single RecyclerView that a subclass supplies. The base class is given no observable
 * field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding3(DataBindingComponent bindingComponentRef, View view, RecyclerView recyclerView) {
        super(bindingComponentRef, view, 0);
        this.recyclerView = recyclerView;
    }
}
