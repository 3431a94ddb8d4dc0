package app.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.g;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.random.MultiTaskAdapter;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.FileCache;
import com.galtavik.happy.utility.SwitchDelegate;

import app.files.FileUtils;

import app.config.k0_2;
import app.config.z0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import n8.a0_2;
import n8.d0_2;
import n8.g0_2;
import n8.t1_2;
import n8.w_2;
import n8.x_2;

import org.json.JSONObject;

import vh.f_2;

import yg.e_2;
import yg.q_2;
import yg.z_2;

/**
 * The build methods read these untyped fields under different meanings. Each method casts them to
 * the types it expects, so a field holding the wrong type fails with ClassCastException.
 */
public final class SettingsCache {
    public Object state;
    public Object extra;
    public Object identifier;
    public Object holder;
    public Object primaryName;
    public Object secondaryName;
    public Object version;
    public Object number;
    public Object label;

    /**
     * Streams url into destinationPath in 4096-byte chunks. An existing file is deleted before the
     * copy, and a failed copy deletes the partial file, so a failure leaves no file rather than
     * the old one.
     */
    public static void downloadFile(String url, String destinationPath) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            File localFile = null;
            try {
                localFile = new File(destinationPath);
                if (localFile.exists()) {
                    localFile.delete();
                } else if (!localFile.getParentFile().exists()) {
                    localFile.getParentFile().mkdirs();
                }
                inputStream = new URL(url).openConnection().getInputStream();
                outputStream = new FileOutputStream(localFile);
                byte[] buffer = new byte[4096];
                while (true) {
                    int count = inputStream.read(buffer);
                    // read returns -1 at end of stream; a count of 0 also ends the copy.
                    if (count <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, count);
                }
                outputStream.flush();
            } catch (Exception e) {
                // Drop the partially written file before passing the failure on
                if (localFile != null && localFile.exists()) {
                    localFile.delete();
                }
                throw e;
            }
        } catch (Throwable e) {
            // The streams must be closed here because the rethrow below skips the normal close at
            // the end.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e2) {
                AppUtils.logException(e2);
            }
            // Rethrows the original exception unchanged, checked or not, although the method
            // declares none.
            throw sneakyThrow(e);
        }
        // Reached only after a full copy, so both streams are non-null here. A failure to close is
        // logged, not thrown.
        try {
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Collects every missing required field in a fixed order and reports them all in one
     * exception. For example, null primaryName and label give "Missing required properties:
     * sdkVersion displayVersion". extra, holder and state may be null.
     */
    public w_2 buildAppInfo() {
        String missing = "";
        if (this.primaryName == null) {
            missing = "" + " sdkVersion";
        }
        if (this.secondaryName == null) {
            missing = missing + " gmpAppId";
        }
        if (this.number == null) {
            missing = com.google.protobuf.a_2.h(missing, " platform");
        }
        if (this.identifier == null) {
            missing = com.google.protobuf.a_2.h(missing, " installationUuid");
        }
        if (this.version == null) {
            missing = com.google.protobuf.a_2.h(missing, " buildVersion");
        }
        if (this.label == null) {
            missing = com.google.protobuf.a_2.h(missing, " displayVersion");
        }
        if (missing.isEmpty()) {
            return new w_2((String) this.primaryName, (String) this.secondaryName, (Integer) this.number,
                    (String) this.identifier, (String) this.version, (String) this.label, (d0_2) this.extra,
                    (a0_2) this.holder, (x_2) this.state);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Same checks with a different field mapping; secondaryName and state may be null here.
     */
    public x_2 buildProcessInfo() {
        String missing = "";
        if (this.identifier == null) {
            missing = "" + " pid";
        }
        if (this.primaryName == null) {
            missing = missing + " processName";
        }
        if (this.version == null) {
            missing = com.google.protobuf.a_2.h(missing, " reasonCode");
        }
        if (this.label == null) {
            missing = com.google.protobuf.a_2.h(missing, " importance");
        }
        if (this.number == null) {
            missing = com.google.protobuf.a_2.h(missing, " pss");
        }
        if (this.extra == null) {
            missing = com.google.protobuf.a_2.h(missing, " rss");
        }
        if (this.holder == null) {
            missing = com.google.protobuf.a_2.h(missing, " timestamp");
        }
        if (missing.isEmpty()) {
            return new x_2((Integer) this.identifier, (String) this.primaryName, (Integer) this.version,
                    (Integer) this.label, (Long) this.number, (Long) this.extra, (Long) this.holder,
                    (String) this.secondaryName, (t1_2) this.state);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * All nine fields are required by this builder.
     */
    public g0_2 buildDeviceInfo() {
        String missing = "";
        if (this.version == null) {
            missing = "" + " arch";
        }
        if (this.primaryName == null) {
            missing = missing + " model";
        }
        if (this.label == null) {
            missing = com.google.protobuf.a_2.h(missing, " cores");
        }
        if (this.number == null) {
            missing = com.google.protobuf.a_2.h(missing, " ram");
        }
        if (this.extra == null) {
            missing = com.google.protobuf.a_2.h(missing, " diskSpace");
        }
        if (this.holder == null) {
            missing = com.google.protobuf.a_2.h(missing, " simulator");
        }
        if (this.state == null) {
            missing = com.google.protobuf.a_2.h(missing, " state");
        }
        if (this.secondaryName == null) {
            missing = com.google.protobuf.a_2.h(missing, " manufacturer");
        }
        if (this.identifier == null) {
            missing = com.google.protobuf.a_2.h(missing, " modelClass");
        }
        if (missing.isEmpty()) {
            return new g0_2((Integer) this.version, (String) this.primaryName, (Integer) this.label,
                    (Long) this.number, (Long) this.extra, (Boolean) this.holder, (Integer) this.state,
                    (String) this.secondaryName, (String) this.identifier);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Copies the image into the cache directory and compresses it when its extension allows.
     * Returns {compressed path or copied path, copied path}.
     */
    public String[] resolveImagePaths(String sourcePath) {
        File sourceFile = new File(sourcePath);
        String directory = (String) this.identifier;
        String separator = File.separator;
        String originalPath = directory + separator + sourceFile.getName();
        // This is the same string as originalPath; the copy is made under identifier using the
        // source file name.
        String copyPath = (String) this.identifier + separator + sourceFile.getName();
        File compressedFile = null;
        FileUtils.copyFile(sourcePath, copyPath, null);
        MiApp app = MiApp.instance;
        new ArrayList<>();
        String targetDir = (String) this.extra;
        ld.b_2 compressor = new ld.b_2();
        compressor.b = targetDir;
        new Handler(Looper.getMainLooper(), compressor);
        boolean compressible;
        if (TextUtils.isEmpty(sourcePath)) {
            compressible = false;
        } else {
            // The extension is everything after the last dot, lowercased before the lookup. With
            // no dot, the whole path is used as the extension.
            String extension = sourcePath.substring(sourcePath.lastIndexOf(".") + 1, sourcePath.length());
            compressible = ld.a_2.a.contains(extension.toLowerCase());
        }
        if (compressible) {
            try {
                // The suffix passed on keeps its leading dot, so "a/b.PNG" gives ".PNG". An
                // IOException leaves compressedFile null, and the copied path then fills both
                // slots.
                compressedFile = new g(compressor.a(app, TextUtils.isEmpty(sourcePath) ? ".jpg"
                        : sourcePath.substring(sourcePath.lastIndexOf("."), sourcePath.length())), sourcePath).a();
            } catch (IOException e) {}
        }
        return new String[]{compressedFile != null ? compressedFile.getAbsolutePath() : originalPath, originalPath};
    }

    public lh.a0_2 fetchCachedFile(String url) {
        // The file name is a hex digest of the URL, so the same URL always maps to the same file
        // under holder.
        String cachedPath = this.holder + File.separator + FileUtils.stringDigestHex(url);
        lh.a0_2 job = new lh.a0_2(q_2.f(url), new CachedDownloadFunction(this, cachedPath, url), 1);
        return job;
    }

    /**
     * Returns null when the lookup is skipped, nothing is cached, parsing fails or the cache has expired.
     */
    public s8.a_2 readCachedSettings(s8.b_2 loadOption) {
        s8.a_2 settings = null;
        s8.a_2 parsedSettings;
        try {
            // This option returns null before the cache file is read at all.
            if (s8.b_2.SKIP_CACHE_LOOKUP.equals(loadOption)) {
                return settings;
            }
            JSONObject jsonObject = ((FileCache) this.label).loadJson();
            if (jsonObject == null) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                return settings;
            }
            SwitchDelegate delegate = (SwitchDelegate) this.identifier;
            // settings_version 3 selects one parser and any other value the other. A missing key
            // throws, and the method then returns null.
            parsedSettings = (jsonObject.getInt("settings_version") != 3 ? new k0_2(28) : new z0_2(28))
                    .l((z0_2) delegate.target, jsonObject);
            jsonObject.toString();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long currentTime = System.currentTimeMillis();
            // c is compared against the current epoch time in milliseconds.
            // IGNORE_CACHE_EXPIRATION returns settings even after they have expired.
            if (!s8.b_2.IGNORE_CACHE_EXPIRATION.equals(loadOption) && parsedSettings.c < currentTime) {
                Log.isLoggable("FirebaseCrashlytics", 2);
                return settings;
            }
        } catch (Exception e) {
            return settings;
        }
        try {
            Log.isLoggable("FirebaseCrashlytics", 2);
        } catch (Exception e) {}
        settings = parsedSettings;
        return settings;
    }

    public s8.a_2 getCachedSettings() {
        // holder must hold an AtomicReference when this is called, or the cast fails.
        return (s8.a_2) ((AtomicReference) this.holder).get();
    }

    public void refreshSettings() {
        // Returns before the work runs. Subscription and observation both use the same scheduler.
        yg.b_2 observable = yg.b_2.create(new MultiTaskAdapter(this, 16));
        z_2 scheduler = f_2.c;
        observable.subscribeOn(scheduler).observeOn(scheduler).subscribe((e_2) new eb.c_2(16));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
