/*
 * Runs the screen where a user edits their own profile: avatar, name, gender, birthday, about,
 * talent, welcome text, country, album photos, videos and cities. Each click handler records the
 * field being edited in editType, then opens a dialog, a picker or another activity.
 * onActivityResult reads the returned data and either uploads a file or calls updateField.
 * updateField copies the new value into the shared vCard through swapFieldValue and sends the
 * whole vCard to the server. initViews starts loading the current user, and populateViews, which
 * needs profile set, fills the bound views from it.
 */
package app.profile.edit;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.account2.SessionManager;
import app.audio.ThreadSettings;
import app.callbacks.DatabaseHolder;
import co.weldania.core.types.AnchorHideType;

import co.weldania.core.types.AnchorVideoInfo;

import com.alibaba.fastjson.JSON;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.camera.MiCameraActivity;
import com.galtavik.happy.module.dialog.TypedDialogView;
import com.galtavik.happy.module.mine.edit.MiSelectCountryActivity;
import com.galtavik.happy.module.mine.edit.MiTextEditActivity;
import com.galtavik.happy.ui.widgets.BottomOptionsDialog;
import com.galtavik.happy.ui.widgets.ConfirmDialogClickListener;
import com.galtavik.happy.ui.widgets.DialogDismissListener;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import app.common.constants.PermissionConstants;
import app.chat.core.MultiRoleDelegate;
import app.databinding.ProfileEditBinding2;
import app.databinding.ThreeTextBinding3;
import com.trello.rxlifecycle2.LifecycleTransformer;
import app.profile.ApiResultCallback;
import download.DownloadHost;
import app.fragment.BaseBindingFragment;
import handler.EditProfileHandler;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import permission.PermissionCallbacks;
import app.prefs.ConfigPreferences;
import app.chat.util.DispatchHolder;
import util.ConstraintUtil;
import io.reactivex.Observable;
public class UserProfileEditFragment extends BaseBindingFragment<ProfileEditBinding2> implements EditProfileHandler, PermissionCallbacks {

    /**
     * Values stored in editType. The switch in swapFieldValue and the checks in updateVideos and
     * onActivityResult compare against them to decide which vCard field or which crop argument
     * applies.
     */
    private static final int EDIT_TYPE_HEAD       = 1;
    private static final int EDIT_TYPE_NICKNAME   = 2;
    private static final int EDIT_TYPE_GENDER     = 3;
    private static final int EDIT_TYPE_BIRTHDAY   = 4;
    private static final int EDIT_TYPE_ABOUT      = 5;
    private static final int EDIT_TYPE_TALENT     = 6;
    private static final int EDIT_TYPE_COUNTRY    = 7;
    private static final int EDIT_TYPE_WELCOME     = 8;
    private static final int EDIT_TYPE_COVER      = 9;
    private static final int EDIT_TYPE_GALLERY   = 10;
    private static final int EDIT_TYPE_CITIES      = 12;

    /**
     * Set by every click handler before it opens its dialog or activity, so the later result knows
     * which field it belongs to.
     */
    public int editType;
    /**
     * Rotation in degrees, measured from a camera capture under request 17 and reset to 0 for a
     * gallery pick under request 16. Request 6709 rewrites the image only when it is nonzero.
     */
    public int photoRotation;
    public boolean hasPendingUpload;

    /**
     * Image file shared by the camera, crop and upload steps: the crop is told to write back into
     * it, and request 6709 reads and uploads it.
     */
    public File photoFile;
    /**
     * Display name derived from the profile's country code in populateViews. onCountryClick hands
     * it to the country picker as the "country" extra.
     */
    public String countryName;
    public String pendingCountry;
    public boolean useLocalVideos = false;

    /**
     * Latest date the birthday picker allows. 0 means unset, and onBirthdayClick then fills it
     * with the current time.
     */
    public long maxBirthdayTime;
    public SharedPreferences prefs;
    public UserProfile profile;

    /**
     * Server-side profile payload. updateField, updateAlbums and updateVideos change one part of
     * it and then send the whole object.
     */
    public VCProto.VCard vCard;
    public AnchorVideoInfo videoInfo;

    public UserProfileEditFragment() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_user_edit;
    }

    @Override
    public final void initViews() {
        // UIHelper.fixStatusBar is applied to the toolbar before any other view setup.
        UIHelper.fixStatusBar(binding.toolbar);

        binding.toolbar.setConfirmIconRes(0);
        binding.toolbar.setOnBackClickListener(new BackClickListener(this));

        // The container is shown only when SessionManager.canEditWork() allows it; otherwise it is
        // removed from layout with GONE.
        binding.container.setVisibility(SessionManager.canEditWork() ? View.VISIBLE : View.GONE);

        binding.coverSection.setVisibility(View.VISIBLE);

        binding.bottomBar.setVisibility(View.VISIBLE);

        binding.album.setOnAddItemListener(new DispatchHolder(this, 23));

        // The public-video view uses AlbumPhotoListener and the private video view uses
        // CoverPhotoListener. These same listener classes are passed as upload listeners in
        // onActivityResult.
        binding.publicVideoView.setOnAddItemListener(new AlbumPhotoListener(this));

        binding.videoView.setOnAddItemListener(new CoverPhotoListener(this));

        // Set up before the current-user request starts; onDestroy refreshes main info only when
        // this flag is true.
        hasPendingUpload = false;
        showLoading(true);

        LifecycleTransformer request = createRequest();
        // The second argument differs per call site: 2 here for the current user, 1 for the
        // profile list in populateViews, 0 for the avatar upload.
        ProfileUpdateCallback callback = new ProfileUpdateCallback(this, 2);
        bindUntilDestroy(callback);
        ApiHelper.requestCurrentUserFromServer(request, callback);

        // Main info is loaded separately from the profile request above; the two run
        // independently.
        SessionManager.getInstance().loadMainInfo(new MainInfoCallback(this));
    }

    /**
     * When media permissions are missing, this only requests them with code 6 and does not open
     * the recorder. Otherwise it starts MiCameraActivity with requestType 2, and the video path
     * comes back in onActivityResult under request 19.
     */
    public static void openVideoRecorder(UserProfileEditFragment frag) {
        FragmentActivity activity = frag.requireActivity();
        String[] mediaPermissions = PermissionConstants.mediaPermissions;
        if (!ConstraintUtil.hasPermissions(activity, mediaPermissions))
            ConstraintUtil.requestPermissions(frag, "", 6, mediaPermissions);
        else {
            ComponentActivity hostActivity = frag.getActivity();
            Intent intent = new Intent(hostActivity, MiCameraActivity.class);
            intent.putExtra("requestType", 2);
            hostActivity.startActivityForResult(intent, 19);
        }
    }

    /**
     * Without the camera permission this requests it with code 5 and takes no photo. With lica
     * set, a photo is taken only if UIHelper.checkLicaInstalled passes, so photoFile is left as it
     * was when that check fails.
     */
    public static void openCamera(UserProfileEditFragment frag, boolean lica) {
        if (!ConstraintUtil.hasPermissions(frag.requireActivity(), "android.permission.CAMERA"))
            ConstraintUtil.requestPermissions(frag, "", 5, "android.permission.CAMERA");
        else if (lica) {
            boolean canGoTaking = UIHelper.checkLicaInstalled(frag.getActivity());
            if (canGoTaking)
                frag.photoFile = UIHelper.takePhotoLica(frag.getActivity());
        } else {
            frag.photoFile = UIHelper.takePhoto(frag.getActivity());
        }
    }

    @Override
    public final void onBirthdayClick() {
        int month;
        int day;
        int year;

        editType = EDIT_TYPE_BIRTHDAY;

        UserProfile.Birthday birthday = this.profile.getBirthday();
        if (birthday != null) {
            year = birthday.year;
            month = birthday.month;
            day = birthday.day;
        } else {
            // With no stored birthday the picker opens on 1 January 1990.
            year = 1990;
            month = 1;
            day = 1;
        }

        if (getActivity() == null) {
            return;
        }

        // DatePickerDialog counts months from 0, so the stored 1-based month is lowered by one.
        // For example, a birthday of 1990-03-15 opens the picker on index 2, which is March.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new BirthdaySetListener(this), year, month - 1, day);
        if (maxBirthdayTime == 0) {
            maxBirthdayTime = System.currentTimeMillis();
        }
        datePickerDialog.getDatePicker().setMaxDate(maxBirthdayTime);
        datePickerDialog.show();
    }

    @Override
    public final void onGenderClick() {
        editType = EDIT_TYPE_GENDER;
        // The list order decides the picked index that DatabaseHolder receives: male first, then
        // female.
        List<String> genders = Arrays.asList(getString(R.string.male), getString(R.string.female));
        new BottomOptionsDialog(getActivity(), genders, new DatabaseHolder(this, genders, 10)).show();
    }

    @Override
    public final void onAvatarClick() {
        editType = EDIT_TYPE_HEAD;
        List<String> modes = Arrays.asList(getResources().getStringArray(R.array.photo_selections));

        // The photo_selections array lists the choices, and DownloadHost gets the same list so it
        // can match the chosen entry.
        BottomOptionsDialog dialog = new BottomOptionsDialog(getActivity(), modes,
                new DownloadHost(this, modes, 11, false));
        dialog.binding.titleView.setVisibility(View.VISIBLE);
        dialog.show();
    }

    @Override
    public final void onNameClick() {
        editType = EDIT_TYPE_NICKNAME;
        // The second argument, 2, is the request code that onActivityResult later matches; 22 and
        // 80 in these launches are passed along to MiTextEditActivity. About uses 3, welcome 4 and
        // talent 5, and all four results go through updateField.
        MiTextEditActivity.launch(getActivity(), 2, R.string.edit_name, 22, profile.getName(), null);
    }

    @Override
    public final void onAboutClick() {
        editType = EDIT_TYPE_ABOUT;
        MiTextEditActivity.launch(getActivity(), 3, R.string.edit_about, 80, profile.getAbout(), null);
    }

    @Override
    public final void onTalentClick() {
        editType = EDIT_TYPE_TALENT;
        MiTextEditActivity.launch(getActivity(), 5, R.string.edit_talent, 80, profile.getTalent(),
                getResources().getString(R.string.hint_edit_talent));
    }

    @Override
    public final void onWelcomeClick() {
        editType = EDIT_TYPE_WELCOME;
        MiTextEditActivity.launch(getActivity(), 4, R.string.edit_welcome, 80, profile.getWelcome(), null);
    }

    @Override
    public final void onPermissionsGranted(int sourceId, ArrayList list) {
    }

    @Override
    public final void onPermissionsDenied(ArrayList list) {
    }

    /**
     * Replaces the whole album array on vCard with the given list, sends the vCard, and passes the
     * same list to AlbumsUpdateCallback. Elements must be Strings, or the array conversion throws
     * ArrayStoreException.
     */
    public static void updateAlbums(UserProfileEditFragment frag, List albums) {
        frag.showLoading(false);
        frag.vCard.albums = (String[]) albums.toArray(new String[albums.size()]);
        ApiProvider.requestUpdateVCard(frag.createRequest(), frag.vCard, new AlbumsUpdateCallback(frag, albums));
    }

    public static void updateVideos(UserProfileEditFragment frag, List videos) {
        frag.showLoading(false);
        // When editType is EDIT_TYPE_GALLERY the list replaces publicVideos; any other editType
        // replaces privateVideos.
        if (frag.editType == EDIT_TYPE_GALLERY) {
            frag.vCard.publicVideos = toVideoInfoArray(videos);
        } else {
            frag.vCard.privateVideos = toVideoInfoArray(videos);
        }
        ApiProvider.requestUpdateVCard(frag.createRequest(), frag.vCard, new VideosUpdateCallback(frag, videos));
    }

    public static VCProto.VideoInfo toVideoInfo(AnchorVideoInfo input) {
        VCProto.VideoInfo info;

        info = new VCProto.VideoInfo();
        // Copies field a into thumbnailUrl, b into videoUrl and c into checkSum. populateViews
        // builds AnchorVideoInfo back from those three values in the same order.
        info.thumbnailUrl = input.a;
        info.videoUrl = input.b;
        info.checkSum = input.c;

        return info;
    }

    /**
     * Produces an array of the same length and order as the list, and an empty array for an empty
     * list. Each element is cast to AnchorVideoInfo, so any other type throws ClassCastException.
     */
    public static VCProto.VideoInfo[] toVideoInfoArray(List input) {
        VCProto.VideoInfo[] result = new VCProto.VideoInfo[input.size()];
        for (int i=0; i < input.size(); i++) {
            AnchorVideoInfo videoItem = (AnchorVideoInfo) input.get(i);
            result[i] = toVideoInfo(videoItem);
        }
        return result;
    }

    public static void showEditSuccess(UserProfileEditFragment frag) {
        Toast.makeText(MiApp.instance, R.string.edit_success, Toast.LENGTH_LONG).show();
    }

    /** The profile (vCard) could not be loaded: says so; reopening the screen loads it again. */
    public final void showRetry() {
        Toast.makeText(MiApp.instance, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the edit for whichever field editType names. The value it replaces in profile is
     * captured first, then handed to FieldSaveCallback together with the new value.
     */
    public final void updateField(Object value) {
        showLoading(false);

        Object previousValue = swapFieldValue(value);

        ApiProvider.requestUpdateVCard(createRequest(), vCard, new FieldSaveCallback(this, value, previousValue));
    }

    public final void refreshGenderView() {
        int gender = profile.getGender();
        TextView rightTextView = binding.hint.getRightTextView();

        // Gender 0 means unset: a 12sp hint in the accent colour is shown, and the row stays
        // enabled so it can still be picked.
        if (gender == 0) {
            rightTextView.setText(R.string.gender_hint);
            rightTextView.setTextSize(12.0f);
            rightTextView.setTextColor(getResources().getColor(R.color.colorAccent));
            return;
        }

        // Gender 1 shows male and any other nonzero value shows female. The row is then disabled,
        // so a gender that is already set cannot be changed from here.
        int textResId = gender == 1 ? R.string.male : R.string.female;
        rightTextView.setText(textResId);
        rightTextView.setTextSize(14.0f);
        rightTextView.setTextColor(getResources().getColor(R.color.message_des));

        binding.hint.setRightInvisible();
        binding.hint.setEnabled(false);
    }

    @Override
    public final void onCountryClick() {
        editType = EDIT_TYPE_COUNTRY;
        Intent intent = new Intent(getActivity(), MiSelectCountryActivity.class);

        // countryName is filled by populateViews. If that has not run yet, the extra is null.
        String str = countryName;
        intent.putExtra("country", str);

        // The picker is started from the activity with request code 1. Its result is split on "|"
        // in onActivityResult.
        getActivity().startActivityForResult(intent, 1);
    }

    public final void checkProfileCompletion() {
        // With no profile loaded there is nothing to check, so the screen closes at once.
        if (profile == null) {
            finishActivity();
            return;
        }

        // Every check below runs even after one fails, so all missing fields are highlighted
        // together, not only the first.
        boolean complete = true;

        if (TextUtils.isEmpty(profile.getAvatarUrl())) {
            binding.nickname.setTextColor(getResources().getColor(R.color.colorAccent));

            complete &= false;
        }

        if (TextUtils.isEmpty(profile.getName())) {
            binding.weight.setLeftTextColor(R.color.colorAccent);

            complete &= false;
        }

        if (profile.getGender() == 0) {
            binding.hint.setLeftTextColor(R.color.colorAccent);

            complete &= false;
        }

        if (profile.getBirthday() == null) {
            binding.height.setLeftTextColor(R.color.colorAccent);

            complete &= false;
        }

        if (binding.album.isEmpty()) {
            binding.album.setTitleColor(R.color.colorAccent);

            complete &= false;
        }

        if (binding.videoView.isEmpty()) {
            binding.videoView.setTitleColor(R.color.colorAccent);

            complete &= false;
        }

        if (binding.publicVideoView.isEmpty()) {
            binding.publicVideoView.setTitleColor(R.color.colorAccent);

            complete &= false;
        }

        // Missing required fields are highlighted; ask before leaving
        if (!complete) {
            TypedDialogView dialog = new TypedDialogView(getActivity(), 1);
            FragmentClickListener listener = new FragmentClickListener(this);

            ThreeTextBinding3 dialogBinding = (ThreeTextBinding3) dialog.binding4;

            // The left title only dismisses the dialog. Tapping the message confirms through
            // FragmentClickListener, which is given this fragment.
            dialogBinding.tvLeftTitle.setOnClickListener(new DialogDismissListener(dialog));
            dialogBinding.tvMessage.setOnClickListener(new ConfirmDialogClickListener(dialog, listener));

            dialog.show();
            return;
        }

        finishActivity();
    }

    public final void populateViews() {
        UserProfile user = this.profile;
        // Empty country code, about and welcome text are replaced on the profile object itself
        // before binding, so later code reads these defaults as profile values.
        if (TextUtils.isEmpty(user.getCountryCode())) {
            user.setCountryCode(AppUtils.getLocaleCountry());
        }
        if (TextUtils.isEmpty(user.getAbout())) {
            user.setAbout(getString(R.string.default_about));
        }
        if (TextUtils.isEmpty(user.getWelcome())) {
            user.setWelcome(getString(R.string.default_welcome));
        }
        // The profile is bound and pending bindings are executed before the handler is set and the
        // views below are filled by hand.
        this.binding.setProfile(user);
        this.binding.executePendingBindings();
        this.binding.setHandler(this);
        AppUtils.loadAvatar(this.binding.avatar, user.getAvatarUrl());
        // The result is kept in countryName for the country picker and also shown on the hobby
        // row.
        this.countryName = com.google.firebase.b_2.e(user.getCountryCode());
        this.binding.hobby.setRightText(this.countryName);
        this.refreshGenderView();
        List<String> albums = user.getAlbums();
        if (albums != null) {
            for (String album : albums) {
                // Each album URL is passed as both arguments to addBitmap.
                this.binding.album.addBitmap(album, album);
            }
        }
        AnchorVideoInfo info = user.getVideo();
        if (info != null) {
            this.binding.publicVideoView.addBitmap(info.a, info);
        }

        // With useLocalVideos set, private videos are rebuilt from vCard.privateVideos, so vCard
        // and that array must already be set. Otherwise they are requested from the server for the
        // current jid.
        if (useLocalVideos) {
            VCProto.VideoInfo[] videoInfos = this.vCard.privateVideos;
            for (VCProto.VideoInfo videoInfo : videoInfos) {
                AnchorVideoInfo anchorVideoInfo = new AnchorVideoInfo(videoInfo.thumbnailUrl, videoInfo.videoUrl, videoInfo.checkSum);
                this.binding.videoView.addBitmap(videoInfo.thumbnailUrl, anchorVideoInfo);
            }
        } else {
            String jid = SessionManager.getJid();
            LifecycleTransformer videosRequest = this.createRequest();
            PrivateVideosCallback videosCallback = new PrivateVideosCallback(this);
            bindUntilDestroy(videosCallback);
            ApiHelper.requestPrivateVideos(jid, videosRequest, videosCallback);
        }

        LifecycleTransformer listRequest = createRequest();
        ProfileUpdateCallback listCallback = new ProfileUpdateCallback(this, 1);
        bindUntilDestroy(listCallback);
        ApiHelper.requestProfileList(listRequest, listCallback);
    }

    /** The url of the album photo being saved, added to the album view once the save succeeds. */
    public String pendingAlbumUploadUrl;

    /** Shows upload progress (0..99) on the loading dialog's label. */
    public final void updateProgress(int progress) {
        if (loadingDialog != null && loadingDialog.binding != null) {
            loadingDialog.binding.label.setText(progress + "%");
        }
    }

    /**
     * Both progress helpers do nothing when the loading dialog or its binding is null.
     */
    public final void setProgressVisibility(int visibility) {
        if (loadingDialog != null && loadingDialog.binding != null) {
            loadingDialog.binding.label.setVisibility(visibility);
        }
    }

    public final void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public final void setResultOk() {
        if (getActivity() != null) {
            // -1 is Activity.RESULT_OK.
            getActivity().setResult(-1);
        }
    }

    /**
     * Returns the value the profile holds now for the field that editType names, and writes the
     * new value into vCard. The profile itself is not changed here. The new value must match the
     * field's type (String, or Integer for gender), or the cast throws. A null gender fails when
     * the Integer is unboxed. For editType values with no case here, such as cover, gallery or
     * cities, vCard is untouched and null is returned.
     */
    public final Object swapFieldValue(Object newValue) {
        VCProto.VCard payload = this.vCard;
        UserProfile entry = this.profile;
        Object previousValue = null;
        switch (editType) {
            case EDIT_TYPE_HEAD: {
                previousValue = entry.getAvatarUrl();
                payload.avatarUrl = (String) newValue;
                break;
            }
            case EDIT_TYPE_NICKNAME: {
                previousValue = entry.getName();
                payload.nickName = (String) newValue;
                break;
            }
            case EDIT_TYPE_GENDER: {
                previousValue = entry.getGender();
                payload.gender = (Integer) newValue;
                break;
            }
            case EDIT_TYPE_BIRTHDAY: {
                previousValue = entry.getBirthday();
                UserProfile.Birthday date = (UserProfile.Birthday) newValue;
                // A null birthday leaves dateOfBirth as it was, while the previous birthday is
                // still returned.
                if (date != null) {
                    payload.dateOfBirth = date.toFormatedString();
                    break;
                }
                break;
            }
            case EDIT_TYPE_ABOUT: {
                previousValue = entry.getAbout();
                payload.about = (String) newValue;
                break;
            }
            case EDIT_TYPE_TALENT: {
                previousValue = entry.getTalent();
                payload.talent = (String) newValue;
                break;
            }
            case EDIT_TYPE_COUNTRY: {
                previousValue = entry.getCountryCode();
                payload.countryCode = (String) newValue;
                break;
            }
            case EDIT_TYPE_WELCOME: {
                previousValue = entry.getWelcome();
                payload.welcome = (String) newValue;
                break;
            }
        }
        return previousValue;
    }

    /**
     * Check index 1 sends one AnchorHideType per picked city with the profile's country code. Index 2
     * sends a single entry with a null city. Any other index sends an empty list.
     */
    public final void saveCities() {
        // Set here so that no case in swapFieldValue applies to this save.
        editType = EDIT_TYPE_CITIES;
        int cityInfo = this.binding.radioGroup.getCheckIndex();
        ArrayList<AnchorHideType> cities = new ArrayList<>();
        if (cityInfo == 1) {
            List<String> list = this.binding.radioGroup.getCities();
            for (String str : list) {
                cities.add(new AnchorHideType(this.profile.getCountryCode(), str));
            }
        } else if (cityInfo == 2) {
            cities.add(new AnchorHideType(this.profile.getCountryCode(), null));
        }
        LifecycleTransformer apiRequest = createRequest();
        ApiResultCallback bind = new ApiResultCallback(this, cities, 6, false);
        bindUntilDestroy(bind);
        ApiHelper.updateProfileList(apiRequest, cities, bind);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        File pePhotoFile;

        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored for every request
        // code.
        if (resultCode != -1) {
            return;
        }

        if (requestCode == 17) {
            if (this.photoFile == null)
                return;
            // The rotation is read from the camera file before it is cropped in place. The crop
            // writes back into photoFile, and request 6709 uses this rotation on the result.
            photoRotation = UIHelper.getPhotoDegree(photoFile.getAbsolutePath());
            // Source and destination are the same file. The fourth argument is 4 for
            // EDIT_TYPE_COVER and 3 for any other editType.
            UIHelper.cropPhoto(Uri.fromFile(photoFile), Uri.fromFile(photoFile), 3, this.editType == EDIT_TYPE_COVER ? 4 : 3, this.getActivity());
            return;
        }

        if (requestCode == 6709) {
            if (this.photoFile == null) {
                return;
            }

            String path = photoFile.getAbsolutePath();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Bitmap rotatedBitmap = UIHelper.rotateBitmap(photoRotation, bitmap);
            // The file is rewritten only when a rotation is needed and rotateBitmap returned a
            // bitmap. It is overwritten in place as JPEG at quality 100, and a write failure is
            // printed and then ignored.
            if (photoRotation != 0 && rotatedBitmap != null) {
                try (FileOutputStream rotatedOut = new FileOutputStream(path)) {
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, rotatedOut);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // An avatar edit uploads the file directly. Any other editType goes to the album path.
            if (this.editType == EDIT_TYPE_HEAD) {
                this.showLoading(false);
                this.setProgressVisibility(View.VISIBLE);
                File file = new File(path);
                LifecycleTransformer apiRequest = this.createRequest();
                ProfileUpdateCallback bind = new ProfileUpdateCallback(this, 0);
                this.bindUntilDestroy(bind);
                ApiHelper.uploadFile(file, apiRequest, bind, new CoverPhotoListener(this));
            } else {
                this.showLoading(false);
                this.setProgressVisibility(View.VISIBLE);
                ArrayList albums = new ArrayList();
                // The same albums list is given to AlbumSaveFunction in the chain and to
                // AlbumSaveCallback, so both work on one shared list.
                Observable observable = ApiHelper.uploadFile(new File(path), new AlbumPhotoListener(this)).flatMap(new AlbumSaveFunction(this, albums));
                LifecycleTransformer apiRequest = this.createRequest();
                AlbumSaveCallback bind = new AlbumSaveCallback(this, albums);
                this.bindUntilDestroy(bind);
                ApiHelper.handleObservable(observable, apiRequest, bind);
            }
            return;
        }

        // Request codes 17 and 6709 read photoFile and need no intent. Every code below reads data
        // from the intent, so a null intent stops here.
        if (intent == null) {
            return;
        }

        if (requestCode == 16) {
            // A picked image is not rotated. Resetting photoRotation keeps a value left from an
            // earlier camera capture from rotating it under request 6709.
            photoRotation = 0;
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            try {
                // The crop target is a new temp file in the external cache named "JPEG_" +
                // timestamp + "_" plus a random suffix and ".jpg". If it cannot be created,
                // nothing is cropped.
                pePhotoFile = File.createTempFile("JPEG_" + timeStamp + '_', ".jpg", this.getActivity().getExternalCacheDir());
            } catch (IOException e) {
                pePhotoFile = null;
                e.printStackTrace();
            }
            photoFile = pePhotoFile;
            if (photoFile == null) {
                return;
            }
            Uri data = intent.getData();
            UIHelper.cropPhoto(data, Uri.fromFile(photoFile), 3, this.editType == EDIT_TYPE_COVER ? 4 : 3, this.getActivity());

        } else if (requestCode == 6) {
            // The "cities" extra is a JSON array of strings. It is put into the radio group first,
            // because saveCities reads the cities back from there.
            List<String> pickedCities = JSON.parseArray(intent.getStringExtra("cities"), String.class);
            this.binding.radioGroup.setCities(pickedCities);
            saveCities();

        } else if (requestCode == 19 || requestCode == 18) {
            // The recorder returns a file path in "camera_video_path". When that is empty, the
            // content URI is copied into the cache to get a path, and nothing happens if that also
            // yields an empty path.
            String videoPath = intent.getStringExtra("camera_video_path");
            if (TextUtils.isEmpty(videoPath)) {
                Uri data = intent.getData();
                videoPath = AppUtils.copyUriToCache(this.getActivity(), data);
            }
            if (!TextUtils.isEmpty(videoPath)) {
                File file = new File(videoPath);
                File thumbnail = null;
                Bitmap thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 2);
                String str2 = MiApp.instance.getExternalCacheDir() + "/" + System.currentTimeMillis() + "_thumbnail.jpg";
                File file2 = new File(str2);
                try {
                    // Any existing file with that name is deleted, missing parent folders are
                    // created, and an empty file is created before the thumbnail JPEG is written.
                    if (file2.exists()) {
                        file2.delete();
                    }
                    if (!file2.getParentFile().exists()) {
                        file2.getParentFile().mkdirs();
                    }
                    if (!file2.exists()) {
                        file2.createNewFile();
                    }
                    try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file2))) {
                        thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                    }
                    // thumbnail is set only after the write succeeds. If any step throws,
                    // including a null bitmap from createVideoThumbnail, it stays null and is
                    // passed on as null.
                    thumbnail = new File(str2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                showLoading(false);
                setProgressVisibility(View.VISIBLE);
                this.videoInfo = new AnchorVideoInfo();
                long startTime = System.currentTimeMillis();
                // The video upload reports progress through MultiRoleDelegate.
                // VideoThumbnailFunction then handles the thumbnail, and UploadedVideoFunction
                // handles the uploaded video. startTime is passed to the callback.
                Observable observable2 = ApiHelper.uploadFile(file, new MultiRoleDelegate(this, 24)).flatMap(new VideoThumbnailFunction(this, thumbnail)).flatMap(new UploadedVideoFunction(this));
                LifecycleTransformer apiRequest2 = this.createRequest();
                VideoUploadCallback bind2 = new VideoUploadCallback(this, startTime);
                this.bindUntilDestroy(bind2);
                ApiHelper.handleObservable(observable2, apiRequest2, bind2);
            }
        } else {
            if (profile == null) {
                return;
            }

            // Codes 2 to 5 are the request codes passed by the name, about, talent and welcome
            // clicks. The text goes to whichever field editType names.
            if (requestCode == 2) {
                updateField(intent.getStringExtra("text"));
            } else if (requestCode == 3) {
                updateField(intent.getStringExtra("text"));
            } else if (requestCode == 5) {
                updateField(intent.getStringExtra("text"));
            } else if (requestCode == 4) {
                updateField(intent.getStringExtra("text"));
            } else if (requestCode == 1) {
                // Only the part before the first "|" is saved. For example, a value of "US|United
                // States" saves "US" as the country code.
                String[] split = intent.getStringExtra("country").split("\\|");
                updateField(split[0]);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Main info is fetched again before the fragment is torn down, and only when
        // hasPendingUpload is set.
        if (this.hasPendingUpload) {
            SessionManager.getInstance().fetchMainInfo(null);
        }

        super.onDestroy();
    }

    /**
     * Gender 0, 1 and 2 map to "none", "male" and "female", and any other value maps to "". This
     * string and the country code are written to ConfigPreferences only when they differ from the
     * stored value, so an unchanged profile causes no writes.
     */
    public static void cacheProfileSettings(UserProfile userProfile) {
        String str;
        int formatIndex = userProfile.getGender();
        switch (formatIndex) {
            case 0:
                str = "none";
                break;
            case 1:
                str = "male";
                break;
            case 2:
                str = "female";
                break;
            default:
                str = "";
                break;
        }
        if (!TextUtils.equals(str, ConfigPreferences.getInstance().getStringValue("profile_gender"))) {
            ConfigPreferences.getInstance().putStringValue("profile_gender", str);
        }
        String countryCodeStr = userProfile.getCountryCode();
        if (!TextUtils.equals(countryCodeStr, ConfigPreferences.getInstance().getStringValue("profile_country_code"))) {
            ConfigPreferences.getInstance().putStringValue("profile_country_code", countryCodeStr);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The raw result is forwarded to ConstraintUtil, with this fragment passed as the
        // PermissionCallbacks receiver.
        ConstraintUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
