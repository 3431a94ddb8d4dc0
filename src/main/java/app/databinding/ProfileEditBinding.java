/*
 * Binds a user profile and a click handler to a profile editing screen. Setters and profile field
 * changes each set bits in dirtyFlags and request a rebind; executeBindings then snapshots and
 * clears the bits and updates only the views whose bits are set. Text values come from the
 * profile's getters, with an empty or missing value shown as an empty string. The handler is
 * copied into eight reusable click listeners that are attached to the row views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.ui.widgets.AlbumPublicVideoView;
import com.galtavik.happy.ui.widgets.AlbumVideoView;
import com.galtavik.happy.ui.widgets.AlbumView;
import com.galtavik.happy.ui.widgets.ProfileRadioGroup;
import com.galtavik.happy.ui.widgets.Toolbar;
import com.galtavik.happy.ui.widgets.UserItemHintView;
import com.galtavik.happy.ui.widgets.UserItemView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import app.lifecycle2.LifecycleListener;

public final class ProfileEditBinding
  extends ProfileEditBinding2
{
  /**
   * Only the views without binding expressions are mapped here, at slots 9 to 17; slots 1 to 8 are
   * the bound views whose tags the constructor clears.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Listener objects are kept across passes so a handler change only repoints them instead of
   * allocating new ones.
   */
  public ActionClickListener anchorListener;
  public ClickDelegate2 birthdayListener;
  /**
   * Bits: 0x1 profile replaced or its field 0 changed, 0x4 handler, 0x8/0x10/0x20/0x40/0x80
   * profile fields 50/5/1/67/75, 0x100 full rebind; higher bits are set inside executeBindings to
   * record whether each value was empty.
   */
  public long dirtyFlags = -1L;
  public PresenterClickListener nameListener;
  public DelegatingClickListener talentListener;
  public ActionClickListener2 avatarListener;
  public DirectClickListener directListener;
  public ActionClickListener3 welcomeListener;
  public ActionClickListener4 videoListener;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 9);
    viewIdMap.put(R.id.tv_need_edit, 10);
    viewIdMap.put(R.id.tv_avatar, 11);
    viewIdMap.put(R.id.iv_avatar, 12);
    viewIdMap.put(R.id.ll_anchor_edit, 13);
    viewIdMap.put(R.id.av_photo, 14);
    viewIdMap.put(R.id.public_video_view, 15);
    viewIdMap.put(R.id.private_video_view, 16);
    viewIdMap.put(R.id.prg, 17);
  }

  /**
   * Bound view at slot 1, which receives the talent click listener.
   */
  public final LinearLayout rootLayout;

  public ProfileEditBinding(View view) {
    this(view, bindingViews(view));
  }

  private ProfileEditBinding(View rootView, Object[] bindings) {
    // Slots 2 to 8 are the rows that get text and listeners; the parent stores them as fields such
    // as age, height and education.
    super(null, rootView, (AlbumView) bindings[14], (RoundedImageView) bindings[12], (LinearLayout) bindings[13], (ProfileRadioGroup) bindings[17], (AlbumVideoView) bindings[16], (AlbumPublicVideoView) bindings[15], (Toolbar) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (UserItemView) bindings[5], (UserItemView) bindings[4], (UserItemView) bindings[7], (UserItemView) bindings[3], (UserItemView) bindings[2], (UserItemView) bindings[6], (UserItemHintView) bindings[8]);
    ((LinearLayout) bindings[0]).setTag(null);
    rootLayout = (LinearLayout) bindings[1];
    // Clearing the tags removes the binding markers mapBindings used to find these views.
    rootLayout.setTag(null);
    age.setTag(null);
    height.setTag(null);
    hint.setTag(null);
    avatar.setTag(null);
    weight.setTag(null);
    job.setTag(null);
    education.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 256 is 0x100, which every mask in executeBindings includes, so a full rebind refreshes
      // every value and all listeners.
      dirtyFlags = 256L;
    }
    requestRebind();
  }

  /**
   * Called for changes in the registered profile; each known field id sets its own bit and returns
   * true to ask for a rebind, while unknown ids return false and cause no work.
   */
  @Override
  public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
    UserProfile profile = (UserProfile) observable;
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
      case 50: {
        synchronized (this) {
          dirtyFlags |= 8L;
        }
        return true;
      }
      case 5: {
        synchronized (this) {
          dirtyFlags |= 16L;
        }
        return true;
      }
      case 1: {
        synchronized (this) {
          dirtyFlags |= 32L;
        }
        return true;
      }
      case 67: {
        synchronized (this) {
          dirtyFlags |= 64L;
        }
        return true;
      }
      case 75: {
        synchronized (this) {
          dirtyFlags |= 128L;
        }
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and zeroed under the lock, so a change that arrives during this pass
      // sets new bits and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LifecycleListener handler = this.mHandler;
    UserProfile profile = this.mUser;
    ActionClickListener anchorListener;
    ClickDelegate2 birthdayListener;
    PresenterClickListener nameListener;
    DelegatingClickListener talentListener;
    ActionClickListener2 avatarListener;
    DirectClickListener directListener;
    ActionClickListener3 welcomeListener;
    ActionClickListener4 videoListener;
    // handler changed or full rebind: hand the handler to the reused click listeners
    if ((dirtyFlags & 0x104L) != 0L && handler != null) {
      // Created lazily on the first pass with a handler and reused afterwards.
      anchorListener = this.anchorListener;
      if (anchorListener == null) {
        anchorListener = new ActionClickListener();
        this.anchorListener = anchorListener;
      }
      anchorListener.presenter = handler;
      birthdayListener = this.birthdayListener;
      if (birthdayListener == null) {
        birthdayListener = new ClickDelegate2();
        this.birthdayListener = birthdayListener;
      }
      birthdayListener.presenter = handler;
      nameListener = this.nameListener;
      if (nameListener == null) {
        nameListener = new PresenterClickListener();
        this.nameListener = nameListener;
      }
      nameListener.value = handler;
      talentListener = this.talentListener;
      if (talentListener == null) {
        talentListener = new DelegatingClickListener();
        this.talentListener = talentListener;
      }
      talentListener.listener = handler;
      avatarListener = this.avatarListener;
      if (avatarListener == null) {
        avatarListener = new ActionClickListener2();
        this.avatarListener = avatarListener;
      }
      avatarListener.value = handler;
      directListener = this.directListener;
      if (directListener == null) {
        directListener = new DirectClickListener();
        this.directListener = directListener;
      }
      directListener.value = handler;
      welcomeListener = this.welcomeListener;
      if (welcomeListener == null) {
        welcomeListener = new ActionClickListener3();
        this.welcomeListener = welcomeListener;
      }
      welcomeListener.handler = handler;
      videoListener = this.videoListener;
      if (videoListener == null) {
        videoListener = new ActionClickListener4();
        this.videoListener = videoListener;
      }
      videoListener.presenter = handler;
    } else {
      // Reached when neither 0x4 nor 0x100 is set, or when the handler is null; in the second case
      // the nulls are applied below and clear every click listener.
      videoListener = null;
      anchorListener = null;
      birthdayListener = null;
      welcomeListener = null;
      nameListener = null;
      talentListener = null;
      avatarListener = null;
      directListener = null;
    }
    boolean welcomeEmpty = false;
    String talent;
    boolean talentEmpty;
    String name;
    boolean nameEmpty;
    UserProfile.Birthday birthday;
    boolean birthdayMissing;
    boolean aboutEmpty;
    String about;
    String welcome;
    // profile or one of its fields changed
    if ((dirtyFlags & 0x1f9L) != 0L) {
      // 0x141 selects profile replaced, field 67 or full rebind; for example a change to field 50
      // (bit 0x8) skips this block and only the name is recomputed.
      if ((dirtyFlags & 0x141L) != 0L) {
        if (profile != null) {
          talent = profile.getTalent();
        } else {
          talent = null;
        }
        talentEmpty = TextUtils.isEmpty(talent);
        // Records emptiness in a flag bit so later steps can choose between "" and the value.
        dirtyFlags |= talentEmpty ? 0x1000L : 0x800L;
      } else {
        talent = null;
        talentEmpty = false;
      }
      if ((dirtyFlags & 0x109L) != 0L) {
        if (profile != null) {
          name = profile.getName();
        } else {
          name = null;
        }
        nameEmpty = TextUtils.isEmpty(name);
        dirtyFlags |= nameEmpty ? 0x4000L : 0x2000L;
      } else {
        name = null;
        nameEmpty = false;
      }
      // Birthday checks for null rather than emptiness, and a missing one sets 0x10000 instead of
      // 0x8000.
      if ((dirtyFlags & 0x111L) != 0L) {
        if (profile != null) {
          birthday = profile.getBirthday();
        } else {
          birthday = null;
        }
        birthdayMissing = birthday == null;
        dirtyFlags |= birthdayMissing ? 0x10000L : 0x8000L;
      } else {
        birthday = null;
        birthdayMissing = false;
      }
      if ((dirtyFlags & 0x181L) != 0L) {
        if (profile != null) {
          welcome = profile.getWelcome();
        } else {
          welcome = null;
        }
        welcomeEmpty = TextUtils.isEmpty(welcome);
        dirtyFlags |= welcomeEmpty ? 0x400L : 0x200L;
      } else {
        welcome = null;
        welcomeEmpty = false;
      }
      if ((dirtyFlags & 0x121L) != 0L) {
        if (profile != null) {
          about = profile.getAbout();
        } else {
          about = null;
        }
        aboutEmpty = TextUtils.isEmpty(about);
        dirtyFlags |= aboutEmpty ? 0x40000L : 0x20000L;
      } else {
        aboutEmpty = false;
        about = null;
      }
    } else {
      about = null;
      welcome = null;
      aboutEmpty = false;
      talent = null;
      talentEmpty = false;
      name = null;
      nameEmpty = false;
      birthday = null;
      birthdayMissing = false;
    }
    String birthdayText;
    // Formatting runs only when the birthday is present; if it is missing, the empty string is
    // chosen further down.
    if ((dirtyFlags & 0x8000L) != 0L && birthday != null) {
      birthdayText = birthday.toFormatedString();
    } else {
      birthdayText = null;
    }
    // When welcome is dirty, an empty value becomes "" and a non-empty one is kept; when clean, it
    // is reset to null and not written.
    long welcomeDirty = dirtyFlags & 0x181L;
    if (welcomeDirty != 0L) {
      if (welcomeEmpty) {
        welcome = "";
      }
    } else {
      welcome = null;
    }
    long talentDirty = dirtyFlags & 0x141L;
    String talentText;
    if (talentDirty != 0L) {
      talentText = talentEmpty ? "" : talent;
    } else {
      talentText = null;
    }
    long nameDirty = dirtyFlags & 0x109L;
    String nameText;
    if (nameDirty != 0L) {
      nameText = nameEmpty ? "" : name;
    } else {
      nameText = null;
    }
    long aboutDirty = dirtyFlags & 0x121L;
    // For example setProfile with an about of null gives dirtyFlags 0x1, aboutEmpty true, and
    // aboutText "".
    String aboutText = aboutDirty != 0L ? (aboutEmpty ? "" : about) : null;
    long birthdayDirty = dirtyFlags & 0x111L;
    String birthdayRightText;
    if (birthdayDirty != 0L) {
      birthdayRightText = birthdayMissing ? "" : birthdayText;
    } else {
      birthdayRightText = null;
    }
    // Listeners are set only when the handler changed or on a full rebind, so a profile update
    // leaves them in place.
    if ((dirtyFlags & 0x104L) != 0L) {
      this.rootLayout.setOnClickListener(talentListener);
      this.age.setOnClickListener(videoListener);
      this.height.setOnClickListener(directListener);
      this.hint.setOnClickListener(welcomeListener);
      this.avatar.setOnClickListener(avatarListener);
      this.weight.setOnClickListener(nameListener);
      this.job.setOnClickListener(anchorListener);
      this.education.setOnClickListener(birthdayListener);
    }
    // Each row gets its value only when its own mask matched: age gets about, height the birthday,
    // weight the name, job the talent, education the welcome.
    if (aboutDirty != 0L) {
      this.age.setRightText(aboutText);
    }
    if (birthdayDirty != 0L) {
      this.height.setRightText(birthdayRightText);
    }
    if (nameDirty != 0L) {
      this.weight.setRightText(nameText);
    }
    if (talentDirty != 0L) {
      this.job.setRightText(talentText);
    }
    if (welcomeDirty != 0L) {
      this.education.setRightText(welcome);
    }
  }

  private static Object[] bindingViews(View root) {
    // 18 covers the root, the eight bound views and the nine mapped ids.
    return ViewDataBinding.mapBindings(null, root, 18, null, viewIdMap);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Id 17 sets the handler and 73 the profile; id 5 returns true without changing any state, and
    // other ids return false.
    switch(variableId) {
      case 5 : {
        UserProfile.Birthday birthday = (UserProfile.Birthday) variable;
        return true;
      }
      case 17 : {
        this.setHandler((LifecycleListener) variable);
        return true;
      }
      case 73 : {
        this.setProfile((UserProfile) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setHandler(LifecycleListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public final void setProfile(UserProfile profile) {
    // Registers the profile as observable at local index 0 so its field changes reach
    // onFieldChange; bit 0x1 then refreshes every text row.
    updateRegistration(0, profile);
    this.mUser = profile;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    requestRebind();
  }
}
