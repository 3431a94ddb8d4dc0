/*
 * Runs many small callbacks through one class: the integer kind picks a branch and the stored
 * target is cast to whatever type that branch needs. Its roles include Rx consumer, mapper and
 * source, back-press handler, window-insets listener, and two plain methods. Branches share no
 * state inside this class. They act on the target or on app-wide singletons such as the
 * word-filter loader and preferences. Each instance is only valid for the methods and kinds its
 * target fits; a mismatch throws ClassCastException.
 */
package com.galtavik.happy.random;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import co.weldania.core.dao.User;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.DeviceInfoCache;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.MiLuckDrawActivity;
import com.galtavik.happy.module.billing.ui.support.ShowSupportView;
import com.galtavik.happy.module.billing.ui.userinfo.FillUserInfoActivity;
import com.galtavik.happy.module.chat.MiMessageChatActivity;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.notify.NotifyManager;
import com.galtavik.happy.utility.KeyboardHeightListener;
import com.galtavik.happy.utility.KeyboardHeightProvider;
import com.galtavik.happy.utility.LocaleManager;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.WordFilterLoader;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.databinding.QcHomeBinding;
import app.databinding.WebViewBinding2;

import app.download.SettingsCache;
import app.files.FileUtils;
import app.chat.core.ChatManager;
import app.prefs.ConfigPreferences;
import app.chat.util.ChatHelper;
import app.billing.purchase.PaymentChannelHandler;
import app.billing.purchase.GooglePayChannel;
import app.tasks2.ChatRoomPresenter;
import app.image2.ImageLoadRequest;
import app.fragment.BackPressCallback;
import app.fragment.BaseDialogFragment;

public final class MultiTaskAdapter implements Consumer, Function, BackPressCallback, SingleOnSubscribe, CompletableOnSubscribe, OnApplyWindowInsetsListener {
    /**
     * Chosen at construction and never changed. In each method, any kind without its own case
     * falls to that method's default branch, which still casts target to one fixed type.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind and on which method is called; nothing here checks it
     * before the cast.
     */
    public final Object target;

    public MultiTaskAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Calling getClass on the handler throws NullPointerException at once if target is null. The
     * luck-draw screen opens only when z is true, with "change" and the channel type.
     */
    public void a(boolean z) {
        PaymentChannelHandler handler = (GooglePayChannel) target;
        handler.getClass();
        if (z) {
            MiLuckDrawActivity.launch(MiApp.instance, "change", handler.getChannelType());
        }
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 4:
                // Kind 4 expects the emitted value to be a Long and hands it to the support view
                // with the view itself.
                ShowSupportView.onScreenshotTimeout((ShowSupportView) target, (Long) o);
                return;
            case 14:
                ((ImageLoadRequest) o).into((ImageView) target);
                return;
            case 20: {
                VCProto.MaintananceStatusResponse response = (VCProto.MaintananceStatusResponse) o;
                Fragment fragment = (Fragment) target;
                fragment.getClass();
                // Only a response with status 1 and maintananceStatus 0 closes the activity; any
                // other value, 2 included, leaves it open. The activity checks stop finish from
                // running on one that is detached, finishing or destroyed.
                if (response != null && response.status == 1) {
                    int maintananceStatus = response.maintananceStatus;
                    if (2 != maintananceStatus && maintananceStatus == 0 && fragment.getActivity() != null
                            && !fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed()) {
                        fragment.getActivity().finish();
                    }
                }
                return;
            }
            default:
                ((ChatRoomPresenter) target).notifyChanged("message");
        }
    }

    @Override
    public Object apply(Object s) {
        // Kind 3 ignores the input s and reads target as the sensitive-word info.
        Object o = target;
        switch (kind) {
            case 3: {
                AtomicBoolean updating = WordFilterLoader.loading;
                // This shared loading flag makes any call that finds an update under way skip the
                // work and return "". Otherwise the flag is cleared after the attempt, since
                // failures inside the try are caught.
                if (!updating.get()) {
                    updating.set(true);
                    VCProto.SensitiveInfo info = (VCProto.SensitiveInfo) o;
                    if (info != null) {
                        // The stored version defaults to 0, so the first positive versionCode
                        // always downloads. For example, stored 3 with incoming 4 downloads, while
                        // incoming 3 or lower does nothing.
                        int version = ConfigPreferences.getInstance().prefs.getInt("wordfilter_version", 0);
                        int versionCode = info.versionCode;
                        if (versionCode > version) {
                            File dir = new File(WordFilterLoader.getWordFilterDir());
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            String s3 = WordFilterLoader.getWordFilterZipPath(versionCode);
                            // Any leftover file at the new version's path is removed before
                            // downloading, so the checksum is taken from this download.
                            WordFilterLoader.deleteRecursively(new File(s3));
                            try {
                                SettingsCache downloader = ChatManager.getInstance().getConversationCache();
                                String downloadUrl = info.downloadUrl;
                                downloader.getClass();
                                SettingsCache.downloadFile(downloadUrl, s3);
                                File downloaded;
                                // A blank path yields no file
                                resolve: {
                                    // A labelled block lets the scan break out with the file
                                    // already assigned. A null path, or one made only of
                                    // whitespace, falls through to null.
                                    if (s3 != null) {
                                        char[] hexDigits = FileUtils.HEX_DIGITS;
                                        int length = s3.length();
                                        for (int i = 0; i < length; i++) {
                                            if (!Character.isWhitespace(s3.charAt(i))) {
                                                downloaded = new File(s3);
                                                break resolve;
                                            }
                                        }
                                    }
                                    downloaded = null;
                                }
                                String checksum = FileUtils.fileDigestHex(downloaded);
                                // The hex digests are compared ignoring case. Only a match saves
                                // the version, path and digest and applies the new info. On a
                                // mismatch the stored version is unchanged, so a later call with
                                // the same info tries again.
                                if (checksum != null && checksum.equalsIgnoreCase(info.checkSum)) {
                                    ConfigPreferences.getInstance().putIntValue(versionCode, "wordfilter_version");
                                    ConfigPreferences.getInstance().putStringValue("wordfilter_path", s3);
                                    ConfigPreferences.getInstance().putStringValue("wordfilter_md5", checksum);
                                    // The old stored version builds the previous zip's path. After
                                    // 3 → 4, the version-3 zip is deleted.
                                    WordFilterLoader.deleteRecursively(new File(WordFilterLoader.getWordFilterZipPath(version)));
                                    WordFilterLoader.applySensitiveInfo(info);
                                }
                            } catch (Exception e) {
                                // A download or verification failure is only logged, so the flag
                                // is still cleared below.
                                e.printStackTrace();
                            }
                        }
                    }
                    updating.set(false);
                }
                return "";
            }
            default:
                // Kinds other than 3 pass the input through unchanged.
                return s;
        }
    }

    /**
     * The argument is ignored. Allowing state loss lets the dismissal run even after the host has
     * saved its state.
     */
    public void c(Object o) {
        ((BaseDialogFragment) target).dismissAllowingStateLoss();
    }

    @Override
    public boolean onBackPress() {
        // true means the press is consumed; false lets the system do its default back action.
        boolean handled = true;
        Object o = target;
        switch (kind) {
            case 0: {
                int defaultTab = MiQcHomeActivity.DEFAULT_TAB;
                MiQcHomeActivity activity = (MiQcHomeActivity) o;
                Fragment fragment = ((QcHomeBinding) activity.binding).homePager.getCurrentFragment();
                // The visible page's fragment gets the first chance to handle the press.
                if (!UIHelper.dispatchBackable(fragment)) {
                    // From any other tab, back goes to page 1 and resets the exit timer. The next
                    // press there then shows the toast rather than exiting.
                    if (!(fragment instanceof QuickMatchFragment)) {
                        activity.startTime = 0L;
                        ((QcHomeBinding) activity.binding).homePager.selectPage(1);
                        ((QcHomeBinding) activity.binding).bottomView.updateCheckUI(1);
                    } else if (System.currentTimeMillis() - activity.startTime < 2000L) {
                        NotifyManager.cancelAllNotifications();
                        handled = false;
                    } else {
                        activity.startTime = System.currentTimeMillis();
                        UIHelper.showToast(activity.getString(R.string.click_again_exit));
                    }
                }
                return handled;
            }
            case 1:
                return UIHelper.dispatchBackable(((MiRandomMatchActivity) o).matchFragment);
            case 5: {
                int requestCode = FillUserInfoActivity.REQUEST_CODE;
                FillUserInfoActivity activity2 = (FillUserInfoActivity) o;
                androidx.databinding.ViewDataBinding binding = activity2.binding;
                // With no binding the press is never consumed.
                if (binding != null) {
                    // Web history goes first. The exit dialog shows only while user info is still
                    // needed and not yet submitted; otherwise false is returned.
                    if (((WebViewBinding2) binding).webView.canGoBack()) {
                        ((WebViewBinding2) activity2.binding).webView.goBack();
                        return handled;
                    }
                    if (activity2.viewModel.needsUserInfo() && !activity2.viewModel.succeeded) {
                        activity2.showExitDialog();
                        return handled;
                    }
                }
                return false;
            }
            case 12: {
                MiLoginActivity activity3 = (MiLoginActivity) o;
                // Visitor mode never consumes the press; otherwise it uses the same two-second
                // double-press rule as the home screen.
                if (activity3.fromVisitor || System.currentTimeMillis() - activity3.timestamp < 2000L) {
                    handled = false;
                } else {
                    activity3.timestamp = System.currentTimeMillis();
                    UIHelper.showToast(activity3.getString(R.string.click_again_exit));
                }
                return handled;
            }
            default: {
                BackPressCallback chatEntryFragment = ((MiMessageChatActivity) o).contentFragment;
                // A missing content fragment means the press is not consumed.
                return chatEntryFragment != null && chatEntryFragment.onBackPress();
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        KeyboardHeightProvider provider = (KeyboardHeightProvider) target;
        provider.getClass();
        // This is the bottom inset of the input method, 0 while the keyboard is hidden.
        int keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        // The listener fires only when the height changes. The visible flag is just height > 0, so
        // repeated insets of the same height are filtered out.
        if (keyboardHeight != provider.keyboardHeight) {
            provider.keyboardHeight = keyboardHeight;
            KeyboardHeightListener listener = provider.listener;
            if (listener != null) {
                listener.onKeyboardHeightChanged(keyboardHeight, keyboardHeight > 0);
            }
        }
        // The insets are returned unchanged, so they are not consumed and still reach other views.
        return insets;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        StringBuilder sb = new StringBuilder();
        SettingsCache store = (SettingsCache) target;
        store.getClass();
        // External app storage is used when available, with internal files storage as the
        // fallback. The base becomes <root>/AppFiles/messages.
        File externalFilesDir = MiApp.instance.getExternalFilesDir(null);
        StringBuilder pathBuilder = sb.append((externalFilesDir == null ? MiApp.instance.getFilesDir() : externalFilesDir)
                .getAbsolutePath());
        String separator = File.separator;
        String messagesDir = pathBuilder.append(separator).append("AppFiles").append(separator).append("messages").toString();
        store.state = messagesDir;
        FileUtils.createDirectory(messagesDir);
        // Per-user folders are built only for a user with a non-empty entity id. For id 42 they
        // include <messages>/42/voice/send and <messages>/42/picture/receiver, plus the shared
        // <root>/AppFiles/download. With no user only the messages folder is made.
        if (ChatHelper.currentUser() != null && !TextUtils.isEmpty(ChatHelper.currentUser().getEntityID())) {
            store.extra = (String) store.state + separator + ChatHelper.currentUser().getEntityID();
            StringBuilder sb2 = new StringBuilder();
            File externalFilesDir2 = MiApp.instance.getExternalFilesDir(null);
            store.label = sb2.append((externalFilesDir2 == null ? MiApp.instance.getFilesDir() : externalFilesDir2)
                    .getAbsolutePath()).append(separator).append("AppFiles").append(separator).append("download").toString();
            store.primaryName = (String) store.extra + separator + "voice" + separator + "send";
            store.secondaryName = (String) store.extra + separator + "voice" + separator + "receiver";
            store.identifier = (String) store.extra + separator + "picture" + separator + "send";
            store.holder = (String) store.extra + separator + "picture" + separator + "receiver";
            store.version = (String) store.extra + separator + "thumbnail_picture" + separator + "send";
            store.number = (String) store.extra + separator + "thumbnail_picture" + separator + "receiver";
            FileUtils.createDirectory((String) store.extra);
            FileUtils.createDirectory((String) store.label);
            FileUtils.createDirectory((String) store.primaryName);
            FileUtils.createDirectory((String) store.secondaryName);
            FileUtils.createDirectory((String) store.identifier);
            FileUtils.createDirectory((String) store.holder);
            FileUtils.createDirectory((String) store.version);
            FileUtils.createDirectory((String) store.number);
        }
        // The completable finishes whether or not the per-user folders were set up.
        emitter.onComplete();
    }

    @Override
    public void subscribe(SingleEmitter sub) {
        // The language is always overwritten with the current locale's string form.
        String locale = LocaleManager.getInstance().getCurrentLocale().toString();
        User currentUser = (User) target;
        currentUser.setLang(locale);
        // The device country fills the country code only when it is empty, so an existing code is
        // kept.
        if (TextUtils.isEmpty(currentUser.getCountryCode())) {
            currentUser.setCountryCode(DeviceInfoCache.get().getDeviceCountry());
        }
        // The emitted object carries no data; it only signals that the user fields are filled in.
        Object result = new Object();
        sub.onSuccess(result);
    }
}
