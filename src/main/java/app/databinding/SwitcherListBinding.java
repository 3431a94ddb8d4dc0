/*
 * Abstract binding for a list section with a title, a count text, an icon, a RecyclerView and a
 * ViewSwitcher. Its state view is typed as ButtonBinding rather than as a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitcherListBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final TextView titleText;
	@NonNull
	public final ButtonBinding stateView;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView countText;
	@NonNull
	public final ViewSwitcher switcher;

	public SwitcherListBinding(DataBindingComponent bindingComponent, View root,
								  TextView titleText, ButtonBinding stateView, ImageView icon, RecyclerView recyclerView,
								  TextView countText, ViewSwitcher switcher) {
		// Unlike the other abstract bindings here, this one reserves one local observable field
		// slot in the base class.
		super(bindingComponent, root, 1);
		this.titleText = titleText;
		this.stateView = stateView;
		this.icon = icon;
		this.recyclerView = recyclerView;
		this.countText = countText;
		this.switcher = switcher;
	}

}
