/*
 * Holds the rating dialog's views as final fields: a close image, a hand image, five star images,
 * two action texts and a title. Each is assigned once from the constructor argument in the same
 * position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of RatingDialogBinding: the views of its layout. */
public abstract class AbstractRatingDialogBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final ImageView ivHand;
    /**
     * The stars are five separate fields rather than an array, so any code that walks them must
     * name each one.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final TextView firstAction;
    public final TextView secondAction;
    public final TextView tvTitle;

    protected AbstractRatingDialogBinding(DataBindingComponent bindingComponent, View root, ImageView ivClose, ImageView ivHand, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, TextView firstAction, TextView secondAction, TextView tvTitle) {
        // Registers no observed local fields.
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.ivHand = ivHand;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.tvTitle = tvTitle;
    }
}
