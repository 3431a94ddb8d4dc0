/*
 * Edits the signed-in user's profile on screen. initView loads the current user and main info. Row
 * taps open text editors, pickers or option dialogs, and their results come back through
 * onActivityResult, which routes each request code to a field update or to the photo pipeline.
 * Field edits go through updateField, which writes the value into user, keeps the profile's
 * previous value and sends the update. Photos go from camera or gallery to crop, then an optional
 * rotation step, then either an avatar upload or an album upload followed by a save.
 * editingAvatar, cameraFile and photoDegree carry state between these steps.
 */
package app.profile.edit;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.account2.SessionManager;
import permission.PermissionCallbacks;
import app.databinding.ProfileEditBinding2;
import app.fragment.BaseBindingFragment;
import com.trello.rxlifecycle2.LifecycleTransformer;
import app.callbacks.DatabaseHolder;
import app.progress.UploadProgressHandler;
import app.profile.ApiResultCallback;
import download.DownloadHost;
import handler.EditProfileHandler;
import io.reactivex.Completable;
import io.reactivex.Observable;
import data.MessageWrapper;
import util.ConstraintUtil;
import app.prefs.ConfigPreferences;

import co.weldania.core.dao.User;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.mine.edit.MiSelectCountryActivity;
import com.galtavik.happy.module.mine.edit.MiTextEditActivity;
import com.galtavik.happy.ui.widgets.BottomOptionsDialog;
import com.galtavik.happy.utility.UIHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class UserEditFragment extends BaseBindingFragment<ProfileEditBinding2> implements EditProfileHandler, PermissionCallbacks {
    // true while the avatar is edited, false for an album photo
    public boolean editingAvatar;
    /**
     * Profile shown on screen; applyFieldToUser reads previous values from it while writing new
     * ones into user.
     */
    public UserProfile profile;
    /**
     * User record that applyFieldToUser writes each edited value into.
     */
    public User user;
    /**
     * Image file shared by the photo steps. The camera writes it, a gallery pick replaces it with
     * a temp file, and both the crop output and the rotation step use it.
     */
    public File cameraFile;
    /**
     * Zero skips the rewrite after cropping; gallery picks always set it to zero.
     */
    public int photoDegree;//旋转角度，部分手机拍照会旋转，先保存拍照原来的角度
    /**
     * Latest selectable birthday in epoch milliseconds. It stays zero until the first birthday
     * dialog fills it with the current time, and that value is reused afterwards.
     */
    public long maxDate;
    public String pendingValue;
    /**
     * Handed to the country picker as its current country.
     */
    public String countryCode;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_user_edit;
    }

    @Override
    public final void initView() {
        UIHelper.fixStatusBar(binding.toolbar);
        binding.toolbar.setConfirmIconRes(0);
        binding.toolbar.setOnBackClickListener(new UserEditBackClickListener(this));

        showLoading(true);
        LifecycleTransformer lifecycleBinder = getLifecycleBinder();
        // The initial load uses callback type 0 and is registered before the request; the main
        // info load runs alongside it.
        UserEditCallback callback = new UserEditCallback(this, 0);
        registerCallback(callback);
        ApiHelper.requestCurrentUser(lifecycleBinder, callback);

        SessionManager.getInstance().loadMainInfo(new UserInfoLoadedListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, including a cancelled camera or crop, is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request 17 is a camera shot. Its original angle is read before cropping, and the crop
        // writes back into the same file. The crop receives 3, then 3 for an avatar or 4 for an
        // album photo.
        if (requestCode == 17) {// 用相机
            if (cameraFile == null) return;
            photoDegree = UIHelper.getPhotoDegree(cameraFile.getAbsolutePath());
            UIHelper.cropPhoto(Uri.fromFile(cameraFile), Uri.fromFile(cameraFile), 3, editingAvatar ? 3 : 4, getActivity());
        } else if (requestCode == 6709) {// cropped photo
            if (cameraFile == null) return;
            String filePath = cameraFile.getAbsolutePath();
            // A rotated shot is decoded, turned by photoDegree and rewritten as JPEG at quality
            // 100 before upload; a write error is only printed, and the upload still proceeds.
            if (photoDegree != 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                Bitmap rotated = UIHelper.rotateBitmap(photoDegree, bitmap);
                try (FileOutputStream out = new FileOutputStream(filePath)) {
                    rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The avatar is uploaded directly with callback type 1, and the loading label starts
            // at 0 percent.
            if (editingAvatar) {
                showLoading(false);
                updateProgress(0);
                File file = new File(filePath);
                LifecycleTransformer lifecycleBinder = getLifecycleBinder();
                UserEditCallback callback = new UserEditCallback(this, 1);
                registerCallback(callback);
                ApiHelper.uploadFile(file, lifecycleBinder, callback, new UploadProgressHandler(this, 25));
            } else {
                showLoading(false);
                updateProgress(0);
                // For an album photo, the upload reply feeds DownloadHost, whose Completable
                // performs the save; the same photos list goes to both DownloadHost and
                // ApiResultCallback.
                ArrayList photos = new ArrayList<>();
                LifecycleTransformer lifecycleBinder = getLifecycleBinder();
                Observable<MessageWrapper> upload = ApiHelper.uploadFile(new File(filePath),
                        new org.greenrobot.greendao.e_2(this, 16));
                DownloadHost mapper = new DownloadHost(this, photos, 12, false);
                Completable saveTask = upload.flatMapCompletable(mapper);
                ApiResultCallback callback = new ApiResultCallback(this, photos, 7, false);
                registerCallback(callback);
                ApiHelper.handleCompletable(lifecycleBinder, saveTask, callback);
            }
        } else {
            // The remaining requests need result data; without it nothing happens.
            if (data == null) return;
            // Request 16 is a gallery pick. A temp file named JPEG_ plus a yyyyMMdd_HHmmss stamp
            // plus a random part, in the external cache dir, becomes the crop target. If it cannot
            // be created, cameraFile becomes null and the pick is dropped.
            if (requestCode == 16) {// picked from gallery
                photoDegree = 0;// 从相册选择的图片不做旋转
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                File albumFile;
                try {
                    albumFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", getActivity().getExternalCacheDir());
                } catch (IOException e) {
                    e.printStackTrace();
                    albumFile = null;
                }
                cameraFile = albumFile;
                if (albumFile == null) return;
                UIHelper.cropPhoto(data.getData(), Uri.fromFile(cameraFile), 3, editingAvatar ? 3 : 4, getActivity());
            } else if (requestCode != 6 && requestCode != 19 && requestCode != 18) {
                if (profile == null) return;
                // Request codes map to field types: 2 to name (2), 3 to about (5), 5 to talent
                // (6), 4 to welcome (8) and 1 to country (7), matching the launch codes in the
                // click handlers below.
                if (requestCode == 2) {
                    updateField(2, data.getStringExtra("text"));
                } else if (requestCode == 3) {
                    updateField(5, data.getStringExtra("text"));
                } else if (requestCode == 5) {
                    updateField(6, data.getStringExtra("text"));
                } else if (requestCode == 4) {
                    updateField(8, data.getStringExtra("text"));
                } else if (requestCode == 1) {
                    // Only the part before the first bar is kept, so AB|Name gives AB.
                    updateField(7, data.getStringExtra("country").split("\\|")[0]);
                }
            }
        }
    }

    /** Shows upload progress (0..99) on the loading dialog's label. */
    public final void updateProgress(int progress) {
        // Nothing is shown until a loading dialog and its binding exist, so showLoading must come
        // first; a value of 42 appears as 42%.
        if (loadingDialog != null && loadingDialog.binding != null) {
            loadingDialog.binding.label.setVisibility(android.view.View.VISIBLE);
            loadingDialog.binding.label.setText(progress + "%");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The super call runs first, then the permission helper receives the result with this
        // fragment as the callback target.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ConstraintUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Starts a photo capture once camera permission is held; without it, only a permission request
     * with code 5 is made. With enableLica, cameraFile changes only if checkLicaInstalled passes;
     * otherwise takePhoto sets it.
     */
    public static void openCamera(UserEditFragment page, boolean enableLica) {
        if (!ConstraintUtil.hasPermissions(page.requireActivity(), Manifest.permission.CAMERA)) {
            ConstraintUtil.requestPermissions(page, "", 5, Manifest.permission.CAMERA);
        } else if (enableLica) {
            if (UIHelper.checkLicaInstalled(page.getActivity()))
                page.cameraFile = UIHelper.takePhotoLica(page.getActivity());
        } else {
            page.cameraFile = UIHelper.takePhoto(page.getActivity());
        }
    }

    /**
     * Shows loading, applies the value to user and sends the update. The callback carries the new
     * value, the type and the profile's pre-edit value, and the profile itself is not changed
     * here.
     */
    public final void updateField(int type, Object value) {
        showLoading(false);
        Object oldValue = applyFieldToUser(type, value);
        LifecycleTransformer lifecycleBinder = getLifecycleBinder();
        UserFieldSaveCallback callback = new UserFieldSaveCallback(this, value, type, oldValue);
        registerCallback(callback);
        ApiHelper.updateUser(lifecycleBinder, callback);
    }

    /**
     * Gender 0 counts as unset and shows an accent-colored hint at size 12. A value of 1 shows
     * male and any other value female, both at size 14. A set gender also hides the row's right
     * side and disables the row.
     */
    public final void refreshGender() {
        int gender = profile.getGender();
        TextView rightTxt = binding.hint.getRightTextView();
        if (gender == 0) {
            rightTxt.setText(R.string.gender_hint);
            rightTxt.setTextSize(12.0F);
            rightTxt.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            rightTxt.setText(gender == 1 ? R.string.male : R.string.female);
            rightTxt.setTextSize(14.0F);
            rightTxt.setTextColor(getResources().getColor(R.color.message_des));
            binding.hint.setRightInvisible();
            binding.hint.setEnabled(false);
        }
    }

    // Applies the new value to the user and returns the profile's previous value
    public final Object applyFieldToUser(int type, Object value) {
        Object oldValue;
        switch (type) {
            case 1:
                oldValue = profile.getAvatarUrl();
                user.setAvatarURL((String) value);
                break;
            case 2:
                oldValue = profile.getName();
                user.setName((String) value);
                break;
            case 3:
                oldValue = profile.getGender();
                user.setGender((Integer) value);
                break;
            case 4:
                oldValue = profile.getBirthday();
                UserProfile.Birthday birthday = (UserProfile.Birthday) value;
                // A null birthday leaves user's date untouched, yet the old value is still
                // returned.
                if (birthday != null) user.setDateOfBirth(birthday.toFormatedString());
                break;
            case 5:
                oldValue = profile.getAbout();
                user.setAboutMe((String) value);
                break;
            case 6:
                oldValue = profile.getTalent();
                user.setTalent((String) value);
                break;
            case 7:
                oldValue = profile.getCountryCode();
                user.setCountryCode((String) value);
                break;
            case 8:
                oldValue = profile.getWelcome();
                user.setWelCome((String) value);
                break;
            // Unknown types change nothing and return null.
            default:
                oldValue = null;
                break;
        }
        return oldValue;
    }

    @Override
    public final void onPermissionsDenied(ArrayList list) {
    }

    @Override
    public final void onPermissionsGranted(int code, ArrayList list) {
    }

    @Override
    public final void onCountryClick() {
        ComponentActivity activity = getActivity();
        String countryCode = this.countryCode;
        Intent intent = new Intent(activity, MiSelectCountryActivity.class);
        intent.putExtra("country", countryCode);
        // The result returns as request code 1 and is saved as field type 7.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public final void onAvatarClick() {
        // Marks the photo flow as avatar, so crop and upload take the avatar branch in
        // onActivityResult.
        editingAvatar = true;
        List options = Arrays.asList(getResources().getStringArray(R.array.photo_selections));
        new BottomOptionsDialog(getActivity(), options, new DownloadHost(this, options, 9, false)).show();
    }

    @Override
    public final void onNameClick() {
        // The request code given first must match onActivityResult's mapping, which turns 2 into
        // field type 2.
        MiTextEditActivity.launch(getActivity(), 2, R.string.edit_name, 22, profile.getName(), null);
    }

    @Override
    public final void onAboutClick() {
        // Request 3 returns as field type 5.
        MiTextEditActivity.launch(getActivity(), 3, R.string.edit_about, 80, profile.getAbout(), null);
    }

    @Override
    public final void onTalentClick() {
        // Request 5 returns as field type 6; this is the only editor given a hint text.
        MiTextEditActivity.launch(getActivity(), 5, R.string.edit_talent, 80, profile.getTalent(),
                getResources().getString(R.string.hint_edit_talent));
    }

    @Override
    public final void onWelcomeClick() {
        // Request 4 returns as field type 8.
        MiTextEditActivity.launch(getActivity(), 4, R.string.edit_welcome, 80, profile.getWelcome(), null);
    }

    @Override
    public final void onGenderClick() {
        // Male is listed first and female second, in that order, for DatabaseHolder code 12.
        List genders = Arrays.asList(new String[]{getString(R.string.male), getString(R.string.female)});
        new BottomOptionsDialog(getActivity(), genders, new DatabaseHolder(this, genders, 12)).show();
    }

    @Override
    public final void onBirthdayClick() {
        UserProfile.Birthday birthday = profile.getBirthday();
        int yearOfDate;
        int monthOfYear;
        int dayOfMonth;
        // Without a saved birthday, the picker opens at the code's default of year 1990, month 1,
        // day 1.
        if (birthday != null) {
            yearOfDate = birthday.year;
            monthOfYear = birthday.month;
            dayOfMonth = birthday.day;
        } else {
            yearOfDate = 1990;
            monthOfYear = 1;
            dayOfMonth = 1;
        }
        // The check comes after the defaults but before the dialog needs a context.
        if (getActivity() == null) return;
        // Birthday months are 1-based and the picker's are 0-based, hence the minus one.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new UserEditDateSetListener(this), yearOfDate, monthOfYear - 1, dayOfMonth);
        // maxDate is set only once, so later openings keep the first click's time as the upper
        // bound.
        if (maxDate == 0) maxDate = System.currentTimeMillis();
        dialog.getDatePicker().setMaxDate(maxDate);
        dialog.show();
    }

    /**
     * Mirrors gender and country code into preferences, writing each only when it differs from the
     * stored value.
     */
    public static void saveProfilePrefs(UserProfile profile) {
        String gender = "";
        // 0, 1 and 2 map to none, male and female; any other gender leaves an empty string, which
        // is still compared and stored.
        switch (profile.getGender()) {
            case 0:
                gender = "none";
                break;
            case 1:
                gender = "male";
                break;
            case 2:
                gender = "female";
                break;
        }
        if (!TextUtils.equals(gender, ConfigPreferences.getInstance().getStringValue("profile_gender"))) {
            ConfigPreferences.getInstance().putStringValue("profile_gender", gender);
        }

        // The country code is compared and stored as is.
        String countryCode = profile.getCountryCode();
        if (!TextUtils.equals(countryCode, ConfigPreferences.getInstance().getStringValue("profile_country_code"))) {
            ConfigPreferences.getInstance().putStringValue("profile_country_code", countryCode);
        }
    }
}
