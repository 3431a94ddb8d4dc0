package com.galtavik.happy.random;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import co.weldania.core.dao.User;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.DeviceInfoCache;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.MiLuckDrawActivity;
import com.galtavik.happy.module.billing.ui.support.ShowSupportView;
import com.galtavik.happy.module.billing.ui.userinfo.FillUserInfoActivity;
import com.galtavik.happy.module.chat.MiMessageChatActivity;
import com.galtavik.happy.module.dialog.NamedEntry;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.notify.NotifyHelper;
import com.galtavik.happy.utility.AppContextInfo;
import com.galtavik.happy.utility.FileRef;
import com.galtavik.happy.utility.KeyboardHeightListener;
import com.galtavik.happy.utility.KeyboardHeightProvider;
import com.galtavik.happy.utility.KindDelegate;
import com.galtavik.happy.utility.LocaleManager;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.WordFilterHelper;

import app.zalrarix.ActionDispatcher;
import app.config.AsyncFunctionU;
import app.config.AsyncFunctionZ;

import h6.n0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.databinding.QcHomeBinding;
import app.databinding.WebViewBinding2;

import m0.f1_2;
import m0.g2_2;

import app.files.FileUtils;
import app.chat.core.ChatManager;
import app.prefs.ConfigPreferences;
import app.chat.util.ChatHelper;
import app.billing.purchase.PaymentChannelHandler;
import app.billing.purchase.GooglePayChannel;
import app.video.player.PlayerReadyCallback;
import app.tasks2.ChatRoomPresenter;
import app.image2.ImageLoadRequest;
import app.fragment.BackPressCallback;
import app.fragment.BaseDialogFragment;
import app.camera.ScheduledTask;
import app.maintenance.MaintenanceFragment;

/**
 * One object stands in for many small callbacks. Methods that switch on kind pick their behavior
 * from it, and target is cast to the type each kind expects, so a kind and its target must be
 * created together.
 */
public final class MultiTaskAdapter implements gb.f_2, m0.c0_2, ch.h_2, ch.f_2, androidx.activity.result.a_2, com.google.android.exoplayer2.util.h_2, com.google.android.exoplayer2.util.i_2, f8.e_2, yg.d0_2, d9.a_2, yg.f_2, Continuation, l5.c_2, okhttp3.s_2, w7.g, zb.b_2 {
    public final int kind;
    public final Object target;

    /**
     * Always kind 8. The second argument is not kept.
     */
    public MultiTaskAdapter(h5.c_2 collector, a0.a0_2 unused) {
        kind = 8;
        target = collector;
    }

    /**
     * Always kind 7. Only the payload is kept as target; the event time is dropped.
     */
    public MultiTaskAdapter(h5.d_2 eventTime, c7.w_2 payload) {
        kind = 7;
        target = payload;
    }

    public MultiTaskAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(boolean z) {
        PaymentChannelHandler handler = (GooglePayChannel) target;
        handler.getClass();
        // The luck-draw screen opens only on true; false does nothing.
        if (z) {
            MiLuckDrawActivity.start(MiApp.instance, "change", handler.getChannelType());
        }
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 4:
                ShowSupportView.onScreenshotTimeout((ShowSupportView) target, (Long) o);
                return;
            case 14:
                ((ImageLoadRequest) o).into((ImageView) target);
                return;
            case 20: {
                VCProto.MaintananceStatusResponse response = (VCProto.MaintananceStatusResponse) o;
                Fragment fragment = (MaintenanceFragment) target;
                fragment.getClass();
                // The host activity closes only when the call succeeded (status 1) and the
                // maintenance status is 0, and only if that activity still exists and is not
                // already finishing or destroyed.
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
        Object o = target;
        switch (kind) {
            case 3: {
                // A call that finds an update already running returns at once without touching the
                // stored filter.
                AtomicBoolean updating = WordFilterHelper.updating;
                if (!updating.get()) {
                    updating.set(true);
                    VCProto.SensitiveInfo info = (VCProto.SensitiveInfo) o;
                    if (info != null) {
                        // With no stored version the default 0 applies, so any positive
                        // versionCode counts as newer.
                        int version = ConfigPreferences.getInstance().prefs.getInt("wordfilter_version", 0);
                        int versionCode = info.versionCode;
                        // Only a strictly newer versionCode downloads. An equal or older one
                        // leaves the stored filter alone.
                        if (versionCode > version) {
                            File dir = new File(WordFilterHelper.getDirectory());
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            String s3 = WordFilterHelper.getFilePath(versionCode);
                            // Any file already at the target path is removed first, so an earlier
                            // partial download cannot pass as this one.
                            WordFilterHelper.deleteFile(new File(s3));
                            try {
                                kd.b_2 downloader = ChatManager.getInstance().getConversationCache();
                                String downloadUrl = info.downloadUrl;
                                downloader.getClass();
                                kd.b_2.f(downloadUrl, s3);
                                File downloaded;
                                // A blank path yields no file
                                resolve: {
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
                                // The digest is compared without regard to case. On a mismatch
                                // nothing is recorded and the stored version stays as it was, so
                                // the next call downloads again.
                                if (checksum != null && checksum.equalsIgnoreCase(info.checkSum)) {
                                    ConfigPreferences.getInstance().putIntValue(versionCode, "wordfilter_version");
                                    ConfigPreferences.getInstance().putStringValue("wordfilter_path", s3);
                                    ConfigPreferences.getInstance().putStringValue("wordfilter_md5", checksum);
                                    // The old version's file is removed only after the new
                                    // version, path and digest are saved, so a failure before this
                                    // point leaves the old file in place.
                                    WordFilterHelper.deleteFile(new File(WordFilterHelper.getFilePath(version)));
                                    WordFilterHelper.load(info);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Cleared after every path that entered the update, including a thrown
                    // Exception, because the catch above takes any Exception.
                    updating.set(false);
                }
                // The result is always the empty string, whether or not anything was updated.
                return "";
            }
            default: {
                s5.q_2 value = (s5.q_2) s;
                ((s5.j_2) o).getClass();
                return value;
            }
        }
    }

    @Override
    public void b(Object t, com.google.android.exoplayer2.util.e_2 svs) {
        PlayerReadyCallback callback = (PlayerReadyCallback) t;
        SparseArray adds = ((h5.c_2) target).d;
        SparseBooleanArray flags = svs.a;
        SparseArray<h5.d_2> newDatas = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int event = svs.a(i);
            h5.d_2 eventTime = (h5.d_2) adds.get(event);
            // Every flagged event must have an entry in the collector's array; a missing one
            // throws a NullPointerException here.
            eventTime.getClass();
            newDatas.append(event, eventTime);
        }
        callback.getClass();
    }

    @Override
    public void c(Object o) {
        ((BaseDialogFragment) target).dismissAllowingStateLoss();
    }

    @Override
    public okhttp3.t_2 create(okhttp3.f_2 call) {
        // Every call gets the same listener instance.
        return (okhttp3.t_2) target;
    }

    @Override
    public void d(d9.b_2 deferred) {
        i8.a_2 analytics = (i8.a_2) target;
        analytics.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        i8.a_2 resolved = (i8.a_2) deferred.get();
        analytics.b.set(resolved);
    }

    // Posts the gzip-compressed batch; connection failures map to 500, encoding or I/O failures to 400
    public n0_2 e(nd.f_2 request) throws IOException {
        u4.b_2 backend = (u4.b_2) target;
        boolean loggable = Log.isLoggable(com.bumptech.glide.g.s("CctTransportBackend"), 4);
        URL url = (URL) request.b;
        if (loggable) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connecting may take up to 30 seconds; the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g_2);
        connection.setDoOutput(true);
        // Redirects are not followed here, so a 301, 302 or 307 reaches the caller along with its
        // Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.d;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            // Closing the gzip stream at the end of this block writes the gzip trailer. The body
            // is complete only then, and the response code below must not be read before it.
            try (OutputStream outputStream = connection.getOutputStream();
                 OutputStream stream = new GZIPOutputStream(outputStream)) {
                k6.g encoderHolder = backend.a;
                v4.i_2 batch = (v4.i_2) request.c;
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                y8.d_2 config = (y8.d_2) encoderHolder.b;
                y8.e_2 jsonWriter = new y8.e_2(writer, config.a, config.b, config.c, config.d);
                jsonWriter.g(batch);
                jsonWriter.i();
                jsonWriter.b.flush();
            }
        } catch (ConnectException | UnknownHostException e) {
            // A refused connection or an unknown host is reported as 500 with no retry delay.
            Log.isLoggable(com.bumptech.glide.g.s("CctTransportBackend"), 6);
            return new n0_2(500, null, 0L);
        } catch (w8.b_2 | IOException e) {
            // An encoding failure or any other I/O error while sending is reported as 400 with no
            // retry delay.
            Log.isLoggable(com.bumptech.glide.g.s("CctTransportBackend"), 6);
            return new n0_2(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        if (Log.isLoggable(com.bumptech.glide.g.s("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode);
        }
        com.bumptech.glide.g.g(connection.getHeaderField("Content-Type"), "CctTransportBackend",
                "Content-Type: %s");
        com.bumptech.glide.g.g(connection.getHeaderField("Content-Encoding"), "CctTransportBackend",
                "Content-Encoding: %s");
        // The redirect target comes from the Location header; the retry delay stays 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new n0_2(responseCode, new URL(location), 0L);
        }
        // Any other status besides 200 is returned with no body and no delay.
        if (responseCode != 200) {
            return new n0_2(responseCode, null, 0L);
        }
        // The response is decompressed only when the server declares gzip; otherwise it is read as
        // sent. An I/O error while reading here propagates to the caller.
        try (InputStream inputStream = connection.getInputStream();
             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            long nextRequestMillis = v4.m_2.a(new BufferedReader(new InputStreamReader(stream))).a;
            return new n0_2(responseCode, null, nextRequestMillis);
        }
    }

    @Override
    public long f(long us) {
        l5.n_2 window = (l5.n_2) target;
        // Multiplying before dividing keeps sub-second precision. With e = 48000 and us = 250000
        // this gives 12000, but dividing first would give 0. The result is passed on with the
        // bounds 0 and j - 1.
        return com.google.android.exoplayer2.util.a0_2.k(us * window.e / 1000000L, 0L, window.j - 1L);
    }

    @Override
    public boolean g() {
        boolean handled = true;
        Object o = target;
        switch (kind) {
            case 0: {
                int defaultTab = MiQcHomeActivity.DEFAULT_TAB;
                MiQcHomeActivity activity = (MiQcHomeActivity) o;
                Fragment fragment = ((QcHomeBinding) activity.binding).homePager.getCurrentFragment();
                // Nothing happens here when the current fragment consumes the back press.
                if (!UIHelper.dispatchBackable(fragment)) {
                    if (!(fragment instanceof QuickMatchFragment)) {
                        // Any page other than quick match goes back to page 1. The start time is
                        // reset so the next press there is not taken as a second press.
                        activity.startTime = 0L;
                        ((QcHomeBinding) activity.binding).homePager.selectPage(1);
                        ((QcHomeBinding) activity.binding).bottomView.updateCheckUI(1);
                    } else if (System.currentTimeMillis() - activity.startTime < 2000L) {
                        // A second press within 2000 ms of the first exits, and false is returned.
                        NotifyHelper.onAppExit();
                        handled = false;
                    } else {
                        // A first press, or one after more than 2000 ms, only records the time and
                        // shows the hint.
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
                androidx.databinding.m_2 binding = activity2.binding;
                if (binding != null) {
                    // Web history is walked back before any exit prompt.
                    if (((WebViewBinding2) binding).webView.canGoBack()) {
                        ((WebViewBinding2) activity2.binding).webView.goBack();
                        return handled;
                    }
                    // The exit dialog appears only for edited data that has not been submitted.
                    if (activity2.viewModel.isEdited() && !activity2.viewModel.submitted) {
                        activity2.showExitDialog();
                        return handled;
                    }
                }
                // Reached when there is no binding, or there is nothing to go back to or confirm.
                return false;
            }
            case 12: {
                MiLoginActivity activity3 = (MiLoginActivity) o;
                // False comes right away when exitDirectly is set; otherwise only on a second
                // press within 2000 ms.
                if (activity3.exitDirectly || System.currentTimeMillis() - activity3.lastBackPressTime < 2000L) {
                    handled = false;
                } else {
                    activity3.lastBackPressTime = System.currentTimeMillis();
                    UIHelper.showToast(activity3.getString(R.string.click_again_exit));
                }
                return handled;
            }
            default: {
                BackPressCallback chatEntryFragment = ((MiMessageChatActivity) o).contentFragment;
                return chatEntryFragment != null && chatEntryFragment.handleBack() ? false : handled;
            }
        }
    }

    public boolean h(i3.q_2 contentInfo, int flags, Bundle opts) {
        int sdk = Build.VERSION.SDK_INT;
        boolean result = false;
        // On API 25 and later, when flag bit 1 is set, read permission for the content is
        // requested first. If that fails, false is returned and nothing is committed.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((o0.f_2) contentInfo.b).j();
            } catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return result;
            }
            InputContentInfo info = (InputContentInfo) ((o0.f_2) contentInfo.b).p();
            // Extras are copied into a new bundle so the caller's bundle is never changed.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        o0.f_2 impl = (o0.f_2) contentInfo.b;
        ClipData clip = new ClipData(impl.m(), new ClipData.Item(impl.i()));
        m0.e_2 icicompat;
        // API 31 and later use one builder and older versions the compat builder. Both take the
        // same clip and the source value 2.
        if (sdk >= 31) {
            icicompat = new KindDelegate(clip, 2);
        } else {
            m0.f_2 compatBuilder = new m0.f_2();
            icicompat = compatBuilder;
            compatBuilder.b = clip;
            compatBuilder.c = 2;
        }
        icicompat.a(impl.k());
        icicompat.setExtras(opts);
        m0.h_2 content = icicompat.build();
        if (f1_2.l((AppCompatEditText) target, content) == null) {
            result = true;
        }
        return result;
    }

    @Override
    public Object i(ae.a_2 container) {
        ((CrashlyticsRegistrar) target).getClass();
        com.google.firebase.e_2 firebaseApp = (com.google.firebase.e_2) container.a(com.google.firebase.e_2.class);
        f8.p_2 nativeComponentPromise = container.w(i8.a_2.class);
        f8.p_2 analyticsPromise = container.w(c8.a_2.class);
        e9.f_2 installations = (e9.f_2) container.a(e9.f_2.class);
        firebaseApp.a();
        Context applicationContext = firebaseApp.a;
        String packageName = applicationContext.getPackageName();
        q8.b_2 fileStoreImpl = new q8.b_2(0);
        File filesDir = applicationContext.getFilesDir();
        fileStoreImpl.a = filesDir;
        // On API 28 and later each process gets its own directory. The name is the prefix,
        // File.pathSeparator, and the process name with every character other than letters, digits
        // and dots turned into an underscore: "com.app:remote" becomes "com.app_remote".
        String rootDirName = Build.VERSION.SDK_INT >= 28
                ? ".com.google.firebase.crashlytics.files.v2" + File.pathSeparator
                + Application.getProcessName().replaceAll("[^a-zA-Z0-9.]", "_")
                : ".com.google.firebase.crashlytics.files.v1";
        File rootDir = new File(filesDir, rootDirName);
        q8.b_2.o(rootDir);
        fileStoreImpl.b = rootDir;
        File sessionsDir = new File(rootDir, "open-sessions");
        q8.b_2.o(sessionsDir);
        fileStoreImpl.c = sessionsDir;
        File reportsDir = new File(rootDir, "reports");
        q8.b_2.o(reportsDir);
        fileStoreImpl.d = reportsDir;
        File priorityReportsDir = new File(rootDir, "priority-reports");
        q8.b_2.o(priorityReportsDir);
        fileStoreImpl.e = priorityReportsDir;
        File nativeReportsDir = new File(rootDir, "native-reports");
        q8.b_2.o(nativeReportsDir);
        fileStoreImpl.f_3 = nativeReportsDir;
        ae.a_2 dataCollectionArbiter = new ae.a_2(firebaseApp);
        l8.v_2 idManager = new l8.v_2(applicationContext, packageName, installations, dataCollectionArbiter);
        i8.a_2 nativeComponent = new i8.a_2(nativeComponentPromise);
        androidx.emoji2.text.f_2 analyticsDeferred = new androidx.emoji2.text.f_2(analyticsPromise);
        ExecutorService crashHandlerExecutor = l8.g.a("Crashlytics Exception Handler");
        h8.a_2 breadcrumbSource = new h8.a_2(analyticsDeferred);
        h8.a_2 analyticsEventLogger = new h8.a_2(analyticsDeferred);
        l8.p_2 crashlyticsCore = new l8.p_2(firebaseApp, idManager, nativeComponent, dataCollectionArbiter,
                breadcrumbSource, analyticsEventLogger, fileStoreImpl, crashHandlerExecutor);
        firebaseApp.a();
        String mappingFileId = firebaseApp.c.b;
        // The mapping file id resource comes first and the legacy build id resource is the
        // fallback. With neither, buildId is null.
        int idResourceId = l8.g.e(applicationContext, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (idResourceId == 0) {
            idResourceId = l8.g.e(applicationContext, "com.crashlytics.android.build_id", "string");
        }
        String buildId = idResourceId != 0 ? applicationContext.getResources().getString(idResourceId) : null;
        ArrayList<l8.d_2> buildIds = new ArrayList<>();
        int libsId = l8.g.e(applicationContext, "com.google.firebase.crashlytics.build_ids_lib", "array");
        int archsId = l8.g.e(applicationContext, "com.google.firebase.crashlytics.build_ids_arch", "array");
        int idsId = l8.g.e(applicationContext, "com.google.firebase.crashlytics.build_ids_build_id", "array");
        // Per-library build ids are used only when all three arrays exist and have equal lengths.
        // Otherwise the list stays empty.
        if (libsId != 0 && archsId != 0 && idsId != 0) {
            String[] libs = applicationContext.getResources().getStringArray(libsId);
            String[] archs = applicationContext.getResources().getStringArray(archsId);
            String[] ids = applicationContext.getResources().getStringArray(idsId);
            if (libs.length == ids.length && archs.length == ids.length) {
                for (int i = 0; i < ids.length; i++) {
                    buildIds.add(new l8.d_2(libs[i], archs[i], ids[i]));
                }
            } else {
                String.format("Lengths did not match: %d %d %d", libs.length, archs.length, ids.length);
                Log.isLoggable("FirebaseCrashlytics", 3);
            }
        } else {
            String.format("Could not find resources: %d %d %d", libsId, archsId, idsId);
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        for (l8.d_2 buildIdDetail : buildIds) {
            String libraryName = buildIdDetail.a;
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
        AppContextInfo storageInfo = new AppContextInfo(applicationContext);
        String appPackageName;
        String installerPackageName;
        String versionCode;
        String versionName;
        try {
            appPackageName = applicationContext.getPackageName();
            installerPackageName = idManager.d();
            PackageInfo pi = applicationContext.getPackageManager().getPackageInfo(appPackageName, 0);
            versionCode = Integer.toString(pi.versionCode);
            versionName = pi.versionName;
            // A missing version name becomes "0.0".
            if (versionName == null) {
                versionName = "0.0";
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, no Crashlytics component is created.
            return null;
        }
        l8.a_2 appData = new l8.a_2(mappingFileId, buildId, buildIds, installerPackageName, appPackageName,
                versionCode, versionName, storageInfo);
        Log.isLoggable("FirebaseCrashlytics", 2);
        ExecutorService executorService = l8.g.a("com.google.firebase.crashlytics.startup");
        new AsyncFunctionZ(23);
        String installerPackage = idManager.d();
        AsyncFunctionZ currentTimeProvider = new AsyncFunctionZ(18);
        KindDelegate settingsJsonParser = new KindDelegate(currentTimeProvider, 24);
        FileRef cachedSettingsIo = new FileRef();
        File settingsDir = (File) fileStoreImpl.b;
        cachedSettingsIo.file = new File(settingsDir, "com.crashlytics.settings.json");
        Locale locale = Locale.US;
        String settingsUrl = n1.a_2.r("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/",
                mappingFileId, "/settings");
        com.android.billingclient.api.f_2 settingsSpi = new com.android.billingclient.api.f_2();
        if (settingsUrl == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        settingsSpi.a = settingsUrl;
        String manufacturer = Build.MANUFACTURER;
        String removePattern = l8.v_2.h;
        String deviceModel = com.google.protobuf.a_2.i(manufacturer.replaceAll(removePattern, ""), "/",
                Build.MODEL.replaceAll(removePattern, ""));
        String osBuildVersion = Build.VERSION.INCREMENTAL.replaceAll(removePattern, "");
        String osDisplayVersion = Build.VERSION.RELEASE.replaceAll(removePattern, "");
        int resourceId = l8.g.e(applicationContext, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (resourceId == 0) {
            resourceId = l8.g.e(applicationContext, "com.crashlytics.android.build_id", "string");
        }
        // Up to four parts feed the instance id. Null parts are skipped, and the rest lose hyphens
        // and are lowercased in the US locale.
        String[] array = {resourceId != 0 ? applicationContext.getResources().getString(resourceId) : null,
                mappingFileId, versionName, versionCode};
        ArrayList<String> details = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            String part = array[i];
            if (part != null) {
                details.add(part.replace("-", "").toLowerCase(Locale.US));
            }
        }
        // Sorting makes the id independent of the order of the parts: "abc-d" and "1.2" become
        // "1.2abcd".
        Collections.sort(details);
        StringBuilder sb = new StringBuilder();
        for (String part : details) {
            sb.append(part);
        }
        String appSettingsData = sb.toString();
        String canonicalInstanceIdValue = null;
        // With no parts the id stays null. If SHA-1 is unavailable it is the empty string instead.
        if (appSettingsData.length() > 0) {
            byte[] appSettingsDataBytes = appSettingsData.getBytes();
            canonicalInstanceIdValue = "";
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                digest.update(appSettingsDataBytes);
                canonicalInstanceIdValue = l8.g.g(digest.digest());
            } catch (NoSuchAlgorithmException e) {
                // Without SHA-1 the instance id stays empty
            }
        }
        // APP_STORE applies whenever an installer package is known; otherwise DEVELOPER.
        int deliveryMechanism = (installerPackage != null ? l8.s_2.APP_STORE : l8.s_2.DEVELOPER).a();
        s8.d_2 appSettings = new s8.d_2(mappingFileId, deviceModel, osBuildVersion, osDisplayVersion, idManager,
                canonicalInstanceIdValue, versionName, versionCode, deliveryMechanism);
        kd.b_2 settingsController = new kd.b_2();
        AtomicReference<Object> settings = new AtomicReference<>();
        settingsController.h = settings;
        TaskCompletionSource<Object> settingsTask = new TaskCompletionSource<>();
        settingsController.i = new AtomicReference<>(settingsTask);
        settingsController.a = applicationContext;
        settingsController.b = appSettings;
        settingsController.d = currentTimeProvider;
        settingsController.c = settingsJsonParser;
        settingsController.e = cachedSettingsIo;
        settingsController.f = settingsSpi;
        settingsController.g = dataCollectionArbiter;
        settings.set(ActionDispatcher.createRetryConfig(currentTimeProvider));
        s8.b_2 retrying = s8.b_2.USE_CACHE;
        // Cached settings are trusted only when the saved instance identifier equals the current
        // one.
        boolean sameInstance = ((Context) settingsController.a).getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getString("existing_instance_identifier", "").equals(((s8.d_2) settingsController.b).f);
        AtomicReference settingsTaskRef = (AtomicReference) settingsController.i;
        AtomicReference settingsRef = (AtomicReference) settingsController.h;
        s8.a_2 loadedSettings;
        Task t;
        if (sameInstance && (loadedSettings = settingsController.g(retrying)) != null) {
            settingsRef.set(loadedSettings);
            ((TaskCompletionSource) settingsTaskRef.get()).trySetResult(loadedSettings);
            t = Tasks.forResult(null);
        } else {
            // Expired cached settings still serve as the current value until a fresh fetch
            // finishes.
            s8.a_2 expiredSettings = settingsController.g(s8.b_2.IGNORE_CACHE_EXPIRATION);
            if (expiredSettings != null) {
                settingsRef.set(expiredSettings);
                ((TaskCompletionSource) settingsTaskRef.get()).trySetResult(expiredSettings);
            }
            ae.a_2 arbiter = (ae.a_2) settingsController.g;
            // The automatic and explicit data collection tasks both report into one completion
            // source. The settings fetch runs on that source's success.
            Task automaticTask = ((TaskCompletionSource) arbiter.f).getTask();
            Task explicitTask;
            synchronized (arbiter.c) {
                explicitTask = ((TaskCompletionSource) arbiter.d).getTask();
            }
            ExecutorService utilsExecutor = l8.x_2.a;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            l8.w_2 raceContinuation = new l8.w_2(0, taskCompletionSource);
            automaticTask.continueWith(executorService, raceContinuation);
            explicitTask.continueWith(executorService, raceContinuation);
            t = taskCompletionSource.getTask().onSuccessTask(executorService, new jd.c_2(settingsController, 15));
        }
        t.continueWith(executorService, new AsyncFunctionU(6));
        com.google.firebase.messaging.q_2 backgroundWorker = crashlyticsCore.m;
        q8.b_2 dataStore = crashlyticsCore.i;
        Context context = crashlyticsCore.a;
        boolean requiresBuildId = true;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                // A bool resource is checked first, then a string resource. With neither, a build
                // id is required.
                int boolId = l8.g.e(context, "com.crashlytics.RequireBuildId", "bool");
                if (boolId > 0) {
                    requiresBuildId = resources.getBoolean(boolId);
                } else {
                    int stringId = l8.g.e(context, "com.crashlytics.RequireBuildId", "string");
                    requiresBuildId = stringId > 0 ? Boolean.parseBoolean(context.getString(stringId)) : true;
                }
            }
        }
        // When a build id is required and appData has none, startup stops with an exception.
        if (!requiresBuildId) {
            Log.isLoggable("FirebaseCrashlytics", 2);
        } else if (TextUtils.isEmpty(appData.b)) {
            throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
        }
        new l8.e_2(crashlyticsCore.h);
        String sessionId = l8.e_2.b;
        // true when no earlier crash has to be handled before startup continues
        boolean finishInBackground;
        try {
            // Both markers are files in the data store's root directory.
            crashlyticsCore.f = new NamedEntry("crash_marker", dataStore, 24);
            crashlyticsCore.e = new NamedEntry("initialization_marker", dataStore, 24);
            ad.b_2 versionControl = new ad.b_2(25, false);
            m8.c_2 logStore = new m8.c_2(dataStore);
            t8.c_2[] stackTraceStrategies = {new t8.b_2(0)};
            pb.e_2 stackTraceTrimmer = new pb.e_2(stackTraceStrategies);
            ae.a_2 sessionReporter = ae.a_2.u(crashlyticsCore.a, crashlyticsCore.h, crashlyticsCore.i, appData,
                    logStore, versionControl, stackTraceTrimmer, settingsController, crashlyticsCore.c);
            crashlyticsCore.g = new l8.m_2(crashlyticsCore.a, crashlyticsCore.m, crashlyticsCore.h, crashlyticsCore.b,
                    crashlyticsCore.i, crashlyticsCore.f, appData, logStore, sessionReporter, crashlyticsCore.n,
                    crashlyticsCore.k);
            NamedEntry initializationMarker = crashlyticsCore.e;
            String markerName = (String) initializationMarker.name;
            q8.b_2 markerStore = (q8.b_2) initializationMarker.store;
            markerStore.getClass();
            File markerDir = (File) markerStore.b;
            // An initialization marker left from an earlier start means that start did not finish.
            boolean hasBrokenBuildMarker = new File(markerDir, markerName).exists();
            Task appFilesTask = backgroundWorker.F(new l8.o_2(crashlyticsCore, 1));
            try {
                Boolean appFilesResult = (Boolean) l8.x_2.a(appFilesTask);
                Boolean.TRUE.equals(appFilesResult);
            } catch (Exception e) {
                // A failed check does not stop startup
            }
            l8.m_2 crashlyticsController = crashlyticsCore.g;
            // The new handler wraps the previous default handler.
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            crashlyticsController.getClass();
            crashlyticsController.d.F(new l8.i_2(crashlyticsController, sessionId, 1));
            k6.g crashListener = new k6.g(crashlyticsController, 1);
            i8.a_2 nativeProxy = crashlyticsController.i;
            Thread.setDefaultUncaughtExceptionHandler(crashlyticsController.l = new l8.r_2(crashListener,
                    settingsController, defaultHandler, nativeProxy));
            boolean handleBrokenState = hasBrokenBuildMarker;
            // With network-state permission, the earlier failure is handled now only when a
            // network is connected or connecting. Without that permission the marker alone
            // decides.
            if (hasBrokenBuildMarker
                    && context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                handleBrokenState = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            }
            if (handleBrokenState) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                ScheduledTask delayedRequest = new ScheduledTask(crashlyticsCore, settingsController, 4);
                Future<?> future = crashlyticsCore.l.submit(delayedRequest);
                Log.isLoggable("FirebaseCrashlytics", 3);
                try {
                    // Startup waits at most 3 seconds for this request. A timeout, interruption or
                    // failure does not stop it.
                    future.get(3L, TimeUnit.SECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    // Startup goes on without waiting any longer
                }
                finishInBackground = false;
            } else {
                Log.isLoggable("FirebaseCrashlytics", 3);
                finishInBackground = true;
            }
        } catch (Exception e) {
            // Any failure during setup leaves the core without a controller, and
            // finishInBackground becomes false.
            crashlyticsCore.g = null;
            finishInBackground = false;
        }
        Tasks.call(executorService, new h8.b_2(finishInBackground, crashlyticsCore, settingsController));
        return new h8.c_2(crashlyticsCore);
    }

    @Override
    public void invoke(Object o) {
        ((PlayerReadyCallback) o).getClass();
        int value = ((c7.w_2) target).a;
    }

    public void j(q6.j_2 pooledObject) {
        switch (kind) {
            case 25: {
                q6.c_2 decoder = (q6.c_2) target;
                synchronized (decoder.b) {
                    // The object is reset before it goes back to the pool.
                    pooledObject.b = 0;
                    pooledObject.d = null;
                    // The free slot count h also indexes the next free slot, so f must have room
                    // for every object handed out.
                    int index = decoder.h++;
                    decoder.f[index] = pooledObject;
                    // A waiting thread is woken only when queued work exists and a free object is
                    // now available.
                    if (!decoder.c.isEmpty() && decoder.h > 0) {
                        decoder.b.notify();
                    }
                    return;
                }
            }
            default: {
                r6.h_2 outputBuffer = (r6.h_2) pooledObject;
                r6.i_2 owner = (r6.i_2) target;
                owner.getClass();
                outputBuffer.b = 0;
                outputBuffer.d = null;
                owner.b.add(outputBuffer);
            }
        }
    }

    @Override
    public g2_2 onApplyWindowInsets(View view, g2_2 insets) {
        KeyboardHeightProvider provider = (KeyboardHeightProvider) target;
        provider.getClass();
        int keyboardHeight = insets.a.f(8).d;
        // The listener hears only of changes. A height above 0 counts as the keyboard being shown.
        if (keyboardHeight != provider.keyboardHeight) {
            provider.keyboardHeight = keyboardHeight;
            KeyboardHeightListener listener = provider.listener;
            if (listener != null) {
                listener.onKeyboardHeightChanged(keyboardHeight, keyboardHeight > 0);
            }
        }
        // The insets are returned unchanged, so other views still receive them.
        return insets;
    }

    @Override
    public void subscribe(yg.d_2 emitter) {
        StringBuilder sb = new StringBuilder();
        kd.b_2 store = (kd.b_2) target;
        store.getClass();
        File externalFilesDir = MiApp.instance.getExternalFilesDir(null);
        // When external storage is unavailable, app-internal storage is used instead.
        StringBuilder pathBuilder = sb.append((externalFilesDir == null ? MiApp.instance.getFilesDir() : externalFilesDir)
                .getAbsolutePath());
        String separator = File.separator;
        String messagesDir = pathBuilder.append(separator).append("AppFiles").append(separator).append("messages").toString();
        store.a = messagesDir;
        FileUtils.createDirectory(messagesDir);
        // The per-user folders are set and created only for a signed-in user with a non-empty
        // entity id. Otherwise only the messages folder exists.
        if (ChatHelper.currentUser() != null && !TextUtils.isEmpty(ChatHelper.currentUser().getEntityID())) {
            store.b = (String) store.a + separator + ChatHelper.currentUser().getEntityID();
            StringBuilder sb2 = new StringBuilder();
            File externalFilesDir2 = MiApp.instance.getExternalFilesDir(null);
            store.i = sb2.append((externalFilesDir2 == null ? MiApp.instance.getFilesDir() : externalFilesDir2)
                    .getAbsolutePath()).append(separator).append("AppFiles").append(separator).append("download").toString();
            store.e = (String) store.b + separator + "voice" + separator + "send";
            store.f = (String) store.b + separator + "voice" + separator + "receiver";
            store.c = (String) store.b + separator + "picture" + separator + "send";
            store.d = (String) store.b + separator + "picture" + separator + "receiver";
            store.g = (String) store.b + separator + "thumbnail_picture" + separator + "send";
            store.h = (String) store.b + separator + "thumbnail_picture" + separator + "receiver";
            FileUtils.createDirectory((String) store.b);
            FileUtils.createDirectory((String) store.i);
            FileUtils.createDirectory((String) store.e);
            FileUtils.createDirectory((String) store.f);
            FileUtils.createDirectory((String) store.c);
            FileUtils.createDirectory((String) store.d);
            FileUtils.createDirectory((String) store.g);
            FileUtils.createDirectory((String) store.h);
        }
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 17: {
                ((ae.a_2) target).getClass();
                boolean result;
                if (task.isSuccessful()) {
                    l8.b_2 event = (l8.b_2) task.getResult();
                    String sessionId = event.b;
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    File report = event.c;
                    // A report file that cannot be deleted is only logged; the result still counts
                    // as enqueued.
                    if (report.delete()) {
                        report.getPath();
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + report.getPath(),
                                null);
                    }
                    result = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.getException());
                    result = false;
                }
                return result;
            }
            // Releases one count of the waiting latch whatever the task's outcome.
            default:
                ((CountDownLatch) target).countDown();
                return null;
        }
    }

    @Override
    public void subscribe(yg.b0_2 sub) {
        String locale = LocaleManager.getInstance().getCurrentLocale().toString();
        User currentUser = (User) target;
        currentUser.setLang(locale);
        // An existing country code is kept; only an empty one is filled from the device.
        if (TextUtils.isEmpty(currentUser.getCountryCode())) {
            currentUser.setCountryCode(DeviceInfoCache.get().getDeviceCountry());
        }
        Object result = new Object();
        ((mh.a_2) sub).c(result);
    }
}
