/*
 * Binds a UserProfile to an avatar image, a display name, a country name and a follow button.
 * setUser observes the profile in slot 0 and sets dirty bit 1, onFieldChange sets bit 1, 4 or 8,
 * and invalidateAll sets bit 16. executeBindings copies and clears the bits under the lock, then
 * computes and writes only what each mask selects. Bit 16 refreshes all four views, and bit 1
 * refreshes every view except the follow button.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.animation.ArgbEvaluator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.galtavik.happy.support.mvvm.utility.ImageSize;
import com.galtavik.happy.support.mvvm.utility.TextHelper;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;
import com.galtavik.happy.utility.ViewAnimations;


public final class UserProfileBinding extends ViewDataBinding {
   public UserProfile user;
   public final RoundedImageView avatarImage;
   public final StateAnimatorButton followButton;
   /**
    * Bit 1 means the whole user changed, 4 only the avatar, 8 only the country, and 16 a full
    * invalidate. It starts at -1 in the constructor.
    */
   public long dirtyFlags;
   public final TextView nameText;
   public final TextView countryText;
   /** The connecting view's top layout, which MatchCountDownTimer shows with 5 s left: its root frame. */
   public final FrameLayout connectingTopLayout;

   public UserProfileBinding(View view) {
      // Gathers five slots by binding tag: 0 root frame, 1 avatar, 2 name, 3 country, 4 follow
      // button.
      this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
   }

   private UserProfileBinding(View view, Object[] views) {
      // One observable local field: the user, which setUser registers in slot 0.
      super(null, view, 1);
      this.avatarImage = (RoundedImageView) views[1];
      this.followButton = (StateAnimatorButton) views[4];
      dirtyFlags = -1L;
      avatarImage.setTag(null);
      followButton.setTag(null);
      ((FrameLayout) views[0]).setTag(null);
      connectingTopLayout = (FrameLayout) views[0];
      nameText = (TextView) views[2];
      nameText.setTag(null);
      countryText = (TextView) views[3];
      countryText.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
          dirtyFlags = 16L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldIndex, Object object, int localFieldId) {
      UserProfile profile = (UserProfile) object;
      boolean updated = true;
      // Field id 0 sets bit 1, which lies in the name, avatar and country masks, so all three
      // refresh.
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
         }
      } else if (localFieldId == 4) {
         synchronized (this) {
            dirtyFlags |= 4L;
         }
      } else if (localFieldId == 13) {
         synchronized (this) {
            dirtyFlags |= 8L;
         }
      } else {
         updated = false;
      }
      return updated;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      UserProfile user = this.user;
      String userFormatDisplayName;
      String countryTextTextCountryName;
      String userAvatarUrl;

      // 0x1d covers bits 1, 4, 8 and 16, which are all the changes that need a value derived from
      // the user.
      if ((dirtyFlags & 0x1dL) != 0L) {
         userFormatDisplayName = (dirtyFlags & 0x11L) != 0L ? TextHelper.formatDisplayName(user) : null;
         if ((dirtyFlags & 0x15L) != 0L && user != null) {
            userAvatarUrl = user.getAvatarUrl();
         } else {
            userAvatarUrl = null;
         }
         // Example: a field-13 change leaves the bits at 8, so only the country name is derived
         // and written, and the name and avatar views are left alone.
         if ((dirtyFlags & 0x19L) != 0L) {
            // A null user passes a null code here rather than skipping the lookup.
            countryTextTextCountryName = TextHelper.getCountryName(user != null ? user.getCountryCode() : null);
         } else {
            countryTextTextCountryName = null;
         }
      } else {
         countryTextTextCountryName = null;
         userFormatDisplayName = null;
         userAvatarUrl = null;
      }

      if ((dirtyFlags & 0x15L) != 0L) {
         RoundedImageView avatarImage = this.avatarImage;
         // Loads the URL, or null when there is no user, with a placeholder drawable and a minimum
         // size taken from dp_120 after the int cast truncates its pixel value.
         ImageViewBindingAdapter.loadImage(avatarImage, userAvatarUrl, AppCompatResources.getDrawable(avatarImage.getContext(), 2131232148), null,
                                           ImageSize.createAtLeastSize((int) this.avatarImage.getResources().getDimension(R.dimen.dp_120)), null, null, null, null);
      }
      // Only a full invalidate resets the follow button's state list animator.
      if ((dirtyFlags & 0x10L) != 0L) {
         StateAnimatorButton followButton = this.followButton;
         ArgbEvaluator evaluator = ViewAnimations.argbEvaluator;
         followButton.setStateListAnimatorCompat(null);
      }
      if ((dirtyFlags & 0x11L) != 0L) {
         TextViewBindingAdapter.setText(this.nameText, userFormatDisplayName);
      }
      if ((dirtyFlags & 0x19L) != 0L) {
         TextViewBindingAdapter.setText(this.countryText, countryTextTextCountryName);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (73 == variableId) {
         setUser((UserProfile) variable);
      } else {
         // Id 31 is accepted; its value must be a non-null Boolean, or the cast and unboxing
         // throw.
         if (31 != variableId) {
            return false;
         }
         ((Boolean) variable).booleanValue();
      }
      return true;
   }

   public final void setUser(UserProfile user) {
      // Registering first moves the observer from any previous user to this one, so field changes
      // on a replaced user stop reaching onFieldChange.
      updateRegistration(0, user);
      this.user = user;
      synchronized (this) {
         dirtyFlags |= 1L;
      }
      notifyPropertyChanged(73);
      requestRebind();
   }
}
