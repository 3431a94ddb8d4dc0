/*
 * Abstract binding holding a pager between a left and a right image view; it has no variables and
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorImageView;

public abstract class PhotoPagerBinding extends ViewDataBinding
{
    @NonNull
    public final StateAnimatorImageView leftImage;
    @NonNull
    public final StateAnimatorImageView rightImage;
    @NonNull
    public final ViewPager pager;

    public PhotoPagerBinding(DataBindingComponent _bindingComponent, View _root
        , StateAnimatorImageView leftImage, StateAnimatorImageView rightImage, ViewPager pager) {
        // Zero observable local fields; the three views are stored as given, in parameter order.
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.pager = pager;
    }
}
