/*
 * Abstract binding for a profile editing layout. It holds sixteen views passed to the constructor
 * and two found by id from the root, plus two variables: a LifecycleListener handler and a
 * UserProfile. One setHandler overload wraps an EditProfileHandler in a LifecycleListener and
 * passes that wrapper to the abstract setHandler a subclass implements. setProfile is also left to
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle2.LifecycleListener;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.ui.widgets.AlbumPublicVideoView;
import com.galtavik.happy.ui.widgets.AlbumVideoView;
import com.galtavik.happy.ui.widgets.AlbumView;
import com.galtavik.happy.ui.widgets.ProfileRadioGroup;
import com.galtavik.happy.ui.widgets.Toolbar;
import com.galtavik.happy.ui.widgets.UserItemHintView;
import com.galtavik.happy.ui.widgets.UserItemView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileEditBinding2 extends ViewDataBinding {
  
  public final AlbumView album;
  public final RoundedImageView avatar;
  public final LinearLayout container;
  public final ProfileRadioGroup radioGroup;
  public final AlbumVideoView videoView;
  public final AlbumPublicVideoView publicVideoView;
  public final Toolbar toolbar;
  public final TextView nickname;
  public final TextView signature;
  public final UserItemView age;
  public final UserItemView height;
  public final UserItemView weight;
  public final UserItemView job;
  public final UserItemView education;
  public final UserItemView hobby;
  public final UserItemHintView hint;
  /** The video-cover section and the bottom bar of fragment_user_edit (shown by UserProfileEditFragment). */
  public final View coverSection;
  public final View bottomBar;
  /**
   * Both start null, and nothing in this class assigns them.
   */
  public LifecycleListener mHandler;
  public UserProfile mUser;
  
  public ProfileEditBinding2(DataBindingComponent bindingComponent, View root, AlbumView album, RoundedImageView avatar, LinearLayout container, ProfileRadioGroup radioGroup, AlbumVideoView videoView, AlbumPublicVideoView publicVideoView, Toolbar toolbar, TextView nickname, TextView signature, UserItemView age, UserItemView height, UserItemView weight, UserItemView job, UserItemView education, UserItemView hobby, UserItemHintView hint) {
    // The 1 reserves one observable local-field slot in ViewDataBinding's change tracking.
    super(bindingComponent, root, 1);
    this.album = album;
    this.avatar = avatar;
    this.container = container;
    this.radioGroup = radioGroup;
    this.videoView = videoView;
    this.publicVideoView = publicVideoView;
    this.toolbar = toolbar;
    this.nickname = nickname;
    this.signature = signature;
    this.age = age;
    this.height = height;
    this.weight = weight;
    this.job = job;
    this.education = education;
    this.hobby = hobby;
    this.hint = hint;
    // findViewById returns null when the root has no view with that id, so either field may be
    // null.
    this.coverSection = root.findViewById(com.topu.livechat.R.id.cover_section);
    this.bottomBar = root.findViewById(com.topu.livechat.R.id.bottom_bar);
  }
  
  /**
   * The concrete binding implements this; the EditProfileHandler overload below always ends here.
   */
  public abstract void setHandler(LifecycleListener handler);

  /**
   * The edit fragments' row clicks, under the names the row listeners call (from the binding's
   * wiring): the country section, the gender (hint), name, about, talent, welcome and birthday
   * rows; onPause and onAction (the avatar image) are the avatar.
   */
  public final void setHandler(final handler.EditProfileHandler handler) {
    // The wrapper keeps the given handler; a null handler is noticed only when a callback fires,
    // as a NullPointerException.
    setHandler(new LifecycleListener() {
      public void onAttach() { handler.onCountryClick(); }
      public void onDetach() { handler.onGenderClick(); }
      public void onReset() { handler.onNameClick(); }
      public void onRetry() { handler.onAboutClick(); }
      public void onCancel() { handler.onTalentClick(); }
      public void onError() { handler.onWelcomeClick(); }
      public void onPause() { handler.onAvatarClick(); }
      public void onResume() { handler.onBirthdayClick(); }
      public void onAction() { handler.onAvatarClick(); }
    });
  }

  /**
   * Left to the concrete binding, like setHandler.
   */
  public abstract void setProfile(UserProfile profile);
}
