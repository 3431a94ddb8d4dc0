/*
 * Abstract binding for a layout with three text views, exposed as final first, second and third
 * fields; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class TripleTextBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView secondText;
	@NonNull
	public final TextView thirdText;

	public TripleTextBinding(DataBindingComponent bindingComponent, View root,
								TextView firstText, TextView secondText, TextView thirdText) {
		super(bindingComponent, root, 0);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

}
