package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.d_2;

public abstract class TripleTextBinding extends androidx.databinding.m_2 {

	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView secondText;
	@NonNull
	public final TextView thirdText;

	/**
	 * All three arguments are TextViews, so the compiler does not check their order; each one
	 * lands in the field in the same position.
	 */
	public TripleTextBinding(d_2 bindingComponent, View root,
								TextView firstText, TextView secondText, TextView thirdText) {
		super(root, 0, bindingComponent);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

}
