/*
 * Abstract binding for a user detail layout that holds thirty-six views and one UserProfile
 * variable. The views cover video, banner, chat bar, count-down, gifts and toolbar widgets, along
 * with layout containers, images, shimmer layouts and text views; all of them are final and fixed
 * in the constructor. The user field is public and mutable, and subclasses must implement setUser
 * to bind it. The base binding is told to track one observable local field, whereas the other
 * abstract bindings in this package track none.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.ui.widgets.BannerLayout;
import com.galtavik.happy.ui.widgets.ChatBarView;
import com.galtavik.happy.ui.widgets.CountDownView;
import com.galtavik.happy.ui.widgets.DetailGiftsView;
import com.galtavik.happy.ui.widgets.DetailToolbar;
import com.galtavik.happy.ui.widgets.DetailVideoView;
import com.galtavik.happy.ui.widgets.HollowLayout;
import com.galtavik.happy.ui.widgets.ShimmerLayout;
import com.galtavik.happy.ui.widgets.UserItemView;

public abstract class UserDetailBinding extends ViewDataBinding
{
    /**
     * Null until assigned; because the field is public, writing it directly bypasses setUser.
     */
    public UserProfile user;
    @NonNull
    public final DetailVideoView videoView;
    @NonNull
    public final BannerLayout bannerLayout;
    @NonNull
    public final ChatBarView chatBar;
    @NonNull
    public final CountDownView countDownView;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final DetailGiftsView giftsView;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final HollowLayout hollowLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ShimmerLayout shimmerLayout;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final ShimmerLayout secondShimmer;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final ShimmerLayout thirdShimmer;
    @NonNull
    public final View divider;
    @NonNull
    public final DetailToolbar toolbar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView heartText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView bioText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final UserItemView userItemView;

    public UserDetailBinding(DataBindingComponent _bindingComponent, View _root
        , DetailVideoView videoView, BannerLayout bannerLayout, ChatBarView chatBar, CountDownView countDownView, ConstraintLayout topContainer, ConstraintLayout bottomContainer, CardView cardView, DetailGiftsView giftsView, FrameLayout leftFrame, FrameLayout rightFrame, HollowLayout hollowLayout, ImageView firstImage, ShimmerLayout shimmerLayout, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ShimmerLayout secondShimmer, LinearLayout firstRow, LinearLayout secondRow, FrameLayout thirdFrame, ShimmerLayout thirdShimmer, View divider, DetailToolbar toolbar, TextView nameText, TextView ageText, TextView countryText, TextView levelText, TextView heartText, TextView followText, TextView statusText, TextView tagText, TextView bioText, TextView priceText, TextView timeText, UserItemView userItemView  ) {
        // Passing 1 as the count of observable local fields makes the base binding reserve one
        // slot for watching an observable, unlike the zero passed by the other abstract bindings
        // here.
        super(_bindingComponent, _root, 1);
        // Each parameter goes to the field of the same name. The order interleaves images and
        // shimmer layouts (firstImage, shimmerLayout, secondImage), so a caller that swaps two
        // arguments of the same type compiles but holds the wrong views.
        this.videoView = videoView;
        this.bannerLayout = bannerLayout;
        this.chatBar = chatBar;
        this.countDownView = countDownView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.cardView = cardView;
        this.giftsView = giftsView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.hollowLayout = hollowLayout;
        this.firstImage = firstImage;
        this.shimmerLayout = shimmerLayout;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.secondShimmer = secondShimmer;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdFrame = thirdFrame;
        this.thirdShimmer = thirdShimmer;
        this.divider = divider;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.ageText = ageText;
        this.countryText = countryText;
        this.levelText = levelText;
        this.heartText = heartText;
        this.followText = followText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.bioText = bioText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.userItemView = userItemView;
    }
    /**
     * Subclasses must implement this method; the abstract class itself never assigns user.
     */
    public abstract void setUser(UserProfile user);
}
