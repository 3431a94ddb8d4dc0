package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

public abstract class ThreeTextBinding4 extends m_2 {

    // views
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * All three labels are TextView; argument order alone decides which field each one lands in.
     */
    public ThreeTextBinding4(d_2 bindingComponent, View root, TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
        ) {
        super(root, 0, bindingComponent);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

}
