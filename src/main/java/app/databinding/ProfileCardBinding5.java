/*
 * Abstract binding for a profile card layout that keeps references to twenty-two views. These are
 * four plain views for the header, footer and two dividers, three rounded images, three icons,
 * three rows and nine text views. Only the enabled flag is mutable. Every view field is final and
 * set once in the constructor, so subclasses can read the views but cannot swap them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding5 extends ViewDataBinding
{
    /**
     * Public and not final, so callers write it directly; it defaults to false, and no method in
     * this class reads it or offers a setter for it.
     */
    public boolean enabled;
    @NonNull
    public final View headerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final RoundedImageView badgeImage;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView flagIcon;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView jobText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView aboutText;
    /**
     * Declared and passed last, separate from dividerView, which comes third.
     */
    @NonNull
    public final View bottomDivider;

    public ProfileCardBinding5(DataBindingComponent _bindingComponent, View _root
        , View headerView, View footerView, View dividerView, RoundedImageView avatarImage, RoundedImageView coverImage, RoundedImageView badgeImage, ImageView arrowIcon, ImageView closeIcon, ImageView flagIcon, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, TextView titleText, TextView subtitleText, TextView ageText, TextView heightText, TextView weightText, TextView locationText, TextView jobText, TextView incomeText, TextView aboutText, View bottomDivider  ) {
        // Passing 0 registers no observable local fields. The constructor stores its twenty-two
        // view arguments in the same order as the fields, so a caller that swaps two arguments of
        // the same type, such as two TextViews, compiles but binds the wrong views.
        super(_bindingComponent, _root, 0);
        this.headerView = headerView;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.flagIcon = flagIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.locationText = locationText;
        this.jobText = jobText;
        this.incomeText = incomeText;
        this.aboutText = aboutText;
        this.bottomDivider = bottomDivider;
    }
}
