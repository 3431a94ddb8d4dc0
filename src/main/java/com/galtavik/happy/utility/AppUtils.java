/*
 * Static helpers shared across the app. They zip files, install window-inset listeners that start
 * from a view's own padding or margin, load images through Glide, read device and install
 * identifiers, detect a country code, format timestamps, and report permissions as JSON. The class
 * is abstract with only static members, and its static fields act as process-wide caches. The two
 * digest strings are filled on first computation, and the three RequestOptions are built on first
 * use and then reused. Both digest methods hex-encode through toHexString, and getRandomIdBucket
 * builds on getStableDeviceId, which builds on getAndroidId.
 */
package com.galtavik.happy.utility;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;

import app.prefs.ConfigPreferences;
import app.glide.transform.OptimizedBlurTransformation;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public abstract class AppUtils {
    /**
     * Starts empty; getSignatureDigest treats an empty or null value as not yet computed and only
     * then reads the package signature.
     */
    public static String signatureDigest = "";
    /**
     * Same caching rule as signatureDigest, used by getApkDigest.
     */
    public static String apkDigest = "";
    /**
     * toHexString indexes this array with nibble values 0 to 15, so it must hold at least 16
     * characters or encoding throws ArrayIndexOutOfBoundsException.
     */
    public static final char[] HEX_DIGITS = "".toCharArray();

    /**
     * Built lazily by getDefaultRequestOptions; what it holds is the hardware-bitmap switch turned
     * off, not a cross-fade setting.
     */
    public static RequestOptions noCrossFadeOptions;
    public static RequestOptions avatarOptions;

    /**
     * Built lazily by loadImage and shared by every later call.
     */
    public static RequestOptions placeholderOptions;

    /**
     * Recursively writes a file, or every file under a directory, into zipOut, with entry names
     * built by joining path and each name. Example: path "" and a directory "logs" holding "a.txt"
     * recurse with zipPath "logs", giving the entry "logs" + separator + "a.txt". Directories get
     * no entry of their own, so empty ones are left out. The caller owns zipOut and must finish
     * and close it.
     */
    public static void addToZip(File item, ZipOutputStream zipOut, String path) throws IOException {
        // Only the blank test uses the trimmed path; the untrimmed path is still the prefix, so a
        // path of " " yields " name" with no separator.
        String zipPath = path.trim().length() == 0 ?
                path + item.getName() :
                path + File.separator + item.getName();
        File[] listedFiles;
        if (item.isDirectory()) {
            listedFiles = item.listFiles();
            for (File child : listedFiles) {
                addToZip(child, zipOut, zipPath);
            }
            return;
        }
        // One 1 MiB size serves both as the BufferedInputStream buffer and as the chunk size for
        // each read-and-write pass.
        int tempLen = 1024 * 1024;
        byte[] tempBuffer = new byte[tempLen];
        InputStream input = null;
        try {
            input = new BufferedInputStream(new FileInputStream(item), tempLen);
            ZipEntry entry = new ZipEntry(zipPath);
            zipOut.putNextEntry(entry);
            int i = 0;
            while ((i = input.read(tempBuffer)) != -1) {
                zipOut.write(tempBuffer, 0, i);
            }
        } finally {
            // The input is closed even if putNextEntry or a write throws; zipOut itself stays open
            // for the caller.
            closeInputStream(input);
        }
        // Reached only when copying succeeded; on an exception the entry is left open and the
        // IOException reaches the caller.
        zipOut.flush();
        zipOut.closeEntry();
    }

    /**
     * Records the view's current padding and hands it, with mode 1, to PaddingInsetsListener.
     * requestApplyInsets then asks for an inset pass, so the listener runs now instead of waiting
     * for the next layout change.
     */
    public static void applyPaddingInsetsType1(View view) {
        if (view == null) {
            return;
        }

        int initLeft = view.getPaddingLeft();
        int initTop = view.getPaddingTop();
        int initRight = view.getPaddingRight();
        int initBottom = view.getPaddingBottom();

        PaddingInsetsListener listener = new PaddingInsetsListener(initLeft, initTop, initRight, initBottom, 1);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Only MarginLayoutParams have a bottom margin to work with. Any other params, including null
     * when the view has none yet, fail the instanceof test and fall back to padding mode 2.
     */
    public static void applyBottomMarginInset(View intervalView) {
        if (intervalView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = intervalView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = ((ViewGroup.MarginLayoutParams) layoutParams);
            int initBottomMargin = marginLayoutParams.bottomMargin;
            // The bottom margin as it stands at call time is read once and handed to the listener.
            com.google.android.exoplayer2.s_2 listener = new com.google.android.exoplayer2.s_2(initBottomMargin);
                ViewCompat.setOnApplyWindowInsetsListener(intervalView, listener);
            ViewCompat.requestApplyInsets(intervalView);
        } else {
            applyPaddingInsetsType2(intervalView);
        }
    }

    //保存原有的padding
    public static void applyPaddingInsetsType2(View view) {
        if (view == null) {
            return;
        }
        int initLeft = view.getPaddingLeft();
        int initTop = view.getPaddingTop();
        int initRight = view.getPaddingRight();
        int initBottom = view.getPaddingBottom();
        // Identical to applyPaddingInsetsType1 except that the listener gets mode 2.
        PaddingInsetsListener listener = new PaddingInsetsListener(initLeft, initTop, initRight, initBottom, 2);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        ViewCompat.requestApplyInsets(view);
    }

    /** Pads the view's top by the status bar. */
    public static void fitStatusBar(View view) {
        // The bottom flag is false, so only the top edge is handed to the listener.
        applyInsetFlags(view, true, false);
    }

    /**
     * Snapshots all four paddings and the layout height before installing OriginalConfigListener,
     * so the listener has the view's own values. The two flags choose which edges it handles.
     */
    public static void applyInsetFlags(View view, boolean applyTop, boolean applyBottom) {
        if (view == null) {
            return;
        }

        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view without layout params is treated as WRAP_CONTENT high.
        int height = layoutParams == null ? ViewGroup.LayoutParams.WRAP_CONTENT : layoutParams.height;

        OriginalConfigListener listener = new OriginalConfigListener(applyTop, applyBottom, height,
                paddingLeft, paddingTop, paddingRight, paddingBottom);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Turns each byte into two characters, high nibble first, so the output is twice the input
     * length and an empty array gives an empty string. Example: byte 0xA7 (-89 as a Java byte)
     * gives (0xA7 & 0xf0) >> 4 = 10 and 0xA7 & 0xf = 7, so it appends HEX_DIGITS[10] then
     * HEX_DIGITS[7]. The mask before the shift matters because the byte is sign-extended to int,
     * and -89 >> 4 would be negative.
     */
    public static String toHexString(byte[] bytes) {
        final int len = bytes.length;
        StringBuffer ret = new StringBuffer(len * 2);
        for (int i = 0; i < len; i++) {
            char c0 = HEX_DIGITS[(bytes[i] & 0xf0) >> 4];
            char c1 = HEX_DIGITS[bytes[i] & 0xf];
            ret.append(c0).append(c1);
        }
        return ret.toString();
    }

    /**
     * True only when an active network is connected or connecting. A null context, a missing
     * service, no active network or any exception all give false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            if (context == null) {
                return false;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }

            NetworkInfo active = connectivityManager.getActiveNetworkInfo();
            if (active != null && active.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Swallows only IOException; a RuntimeException thrown by close still propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeInputStream(InputStream inputStream) {
        if (inputStream != null) {
            closeQuietly(inputStream);
        }
    }

    /**
     * name becomes the clip label. The success toast is shown only when the clipboard service was
     * obtained.
     */
    public static void copyToClipboard(Context context, String name, String source) {
        ClipboardManager clipboardManager =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(name, source);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the fraction: 1.5 dp at density 2.0 gives 3.0 px.
     */
    public static float dpToPxFloat(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 2.625 is 7.875 + 0.5 = 8.375, giving 8. Negative values truncate toward zero, so
        // -3 dp gives -7.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void logException(Exception e, String... descriptions) {
        buildLogMessage(Log.getStackTraceString(e) + "\n" + descriptions);
    }

    /**
     * Switches the window to edge-to-edge. With decor fitting turned off, content draws behind the
     * system bars, which is why the inset helpers above exist. Both bars become transparent.
     */
    public static void setStatusBarStyle(Activity act, boolean isDark) {
        Window window = act.getWindow();
        if (window == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(window, false);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, the system can paint a contrast scrim behind transparent bars; turning
            // enforcement off keeps them fully transparent.
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }

        View decorView = window.getDecorView();
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, decorView);
        // isDark goes straight to setAppearanceLightStatusBars, so true requests dark status-bar
        // icons meant for a light background. The navigation-bar icons are always set the same
        // way.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(isDark);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(true);
    }

    public static boolean isNotBlank(String value) {
        // Whitespace-only strings count as blank, because trim strips every character at or below
        // U+0020.
        return !(value == null || value.trim().length() == 0);
    }

    public static boolean isRtlLayout() {
        // Uses the locale held by LocaleManager rather than the system default. A value of 1 is
        // View.LAYOUT_DIRECTION_RTL.
        return TextUtils.getLayoutDirectionFromLocale(LocaleManager.getInstance().getCurrentLocale()) == 1;
    }

    /**
     * Hashes the installed APK at sourceDir in 8 KB chunks and hex-encodes the result. The result
     * is cached in apkDigest. Any failure yields null, and null is stored; because null counts as
     * empty, the next call tries again.
     */
    public static String getApkDigest(PackageInfo info) {
        if (!TextUtils.isEmpty(apkDigest)) {
            return apkDigest;
        }
        File apkFile = new File(info.applicationInfo.sourceDir);
        String digest = null;
        try {
            MessageDigest dig = MessageDigest.getInstance("");
            InputStream input = new FileInputStream(apkFile);
            byte[] buffer = new byte[8192];
            int read;
            // FileInputStream.read returns -1 at end of file, so the > 0 test ends the loop there.
            while ((read = input.read(buffer)) > 0) {
                dig.update(buffer, 0, read);
            }
            input.close();
            digest = toHexString(dig.digest());
        } catch (Throwable ignored) {
        }
        apkDigest = digest;
        return digest;
    }

    /**
     * Hashes only the first signing certificate and caches the hex string. If the package info has
     * no signatures, the field keeps its previous value, an empty string at first. If hashing
     * fails, null is stored and returned.
     */
    public static String getSignatureDigest(MiApp iApp) {
        if (!TextUtils.isEmpty(signatureDigest)) {
            return signatureDigest;
        }

        try {
            PackageInfo info = iApp.getPackageManager().getPackageInfo(iApp.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info != null && info.signatures != null && info.signatures.length > 0) {
                byte[] certificate = info.signatures[0].toByteArray();
                String digest = null;
                try {
                    MessageDigest dig = MessageDigest.getInstance("");
                    dig.update(certificate);
                    digest = toHexString(dig.digest());
                } catch (Throwable ignored) {
                }
                signatureDigest = digest;
            }
        } catch (Exception e) {
        }
        return signatureDigest;
    }

    /**
     * Calls the Play services advertising-id API through reflection and returns null on any
     * failure. That API blocks and throws when called on the main thread, so from there this
     * returns null.
     */
    public static String getAdvertisingId(Context context) {
        String gaid = null;
        try {
            Method getIdInfoMethod = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", Context.class);
            Object adInfoObj = getIdInfoMethod.invoke(null, context);
            if (adInfoObj != null) {
                Method getIdMethod = adInfoObj.getClass().getMethod("getId");
                gaid = (String) getIdMethod.invoke(adInfoObj);
            }
        } catch (Exception e) {
        }
        return gaid;
    }

    // maps the device to one of 100 buckets
    public static int getRandomIdBucket(Context context) {
        // Uses the stable device id first; the Settings.System key is a second, persisted source
        // for a random value.
        String value = getStableDeviceId(context);
        if (TextUtils.isEmpty(value)) {
            value = Settings.System.getString(context.getContentResolver(), "com.topu.livechat.random_id");
            if (TextUtils.isEmpty(value)) {
                // 130 random bits printed in base 32, so at most 26 characters, stored so later
                // calls reuse the same value.
                value = new BigInteger(130, new SecureRandom()).toString(32);
                Settings.System.putString(context.getContentResolver(), "com.topu.livechat.random_id", value);
            }
        }
        // The same id always lands in the same bucket, because String.hashCode is fully specified.
        // Example: a hash of -12345 gives abs 12345, and 12345 % 100 = 45.
        return Math.abs(value.hashCode()) % 100;
    }

    /**
     * Tries three sources in order: the secure ANDROID_ID setting, a system setting with the same
     * key, then Build.SERIAL read by reflection. Each step swallows its own exception, so the
     * result can still be null.
     */
    public static String getAndroidId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.System.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
            }
        }
        if (androidId == null || androidId.length() == 0) {
            try {
                Field serialField = Build.class.getDeclaredField("SERIAL");
                serialField.setAccessible(true);
                androidId = (String) serialField.get(null);
            } catch (Exception e) {
            }
        }
        return androidId;
    }

    /**
     * Falls back to a random UUID saved under "uuid_android_id" in ConfigPreferences, so later
     * calls without an android id return the same value. The result is never empty: it is the
     * android id, the stored UUID, or a new one that is then stored.
     */
    public static String getStableDeviceId(Context context) {
        String id = getAndroidId(context);
        if (TextUtils.isEmpty(id)) {
            id = ConfigPreferences.getInstance().getStringValue("uuid_android_id");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                ConfigPreferences.getInstance().putStringValue("uuid_android_id", id);
            }
        }
        return id;
    }

    /**
     * Reads the bi_default.json asset as UTF-8. readLine drops line breaks, so the lines are
     * joined with no separator, which leaves JSON meaning intact outside string literals. Returns
     * null on IOException.
     */
    public static String readDefaultJsonAsset(MiApp iApp) {
        BufferedReader bufferedReader = null;
        try {
            InputStream is = iApp.getAssets().open("bi_default.json");
            bufferedReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                stringBuilder.append(line);
            }
            String sb = stringBuilder.toString();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return sb;
        } catch (IOException e) {
            e.printStackTrace();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            return null;
        } catch (Throwable t) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            // Rethrowing a Throwable compiles without a throws clause thanks to precise rethrow.
            // IOException is caught above, so only unchecked throwables reach here.
            throw t;
        }
    }

    /**
     * A file: Uri returns its path without copying. Any other Uri is copied into
     * cacheDir/shared_media under its display name, and the method returns the copy's absolute
     * path or null on failure.
     */
    public static String copyUriToCache(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String fileName = null;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    fileName = cursor.getString(nameIndex);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (TextUtils.isEmpty(fileName)) {
            // Providers that report no display name still get a unique file name.
            fileName = "content_" + System.currentTimeMillis();
        }

        String safeName = fileName.replaceAll("", "_");

        File cacheDir = new File(context.getCacheDir(), "shared_media");
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                return null;
            }
        }

        // The millisecond prefix keeps two copies of the same display name apart, for example
        // 12345_photo.jpg and 12346_photo.jpg.
        File destFile = new File(cacheDir, System.currentTimeMillis() + "_" + safeName);

        try {
            InputStream is = contentResolver.openInputStream(uri);
            // A provider can return a null stream instead of throwing.
            if (is == null) {
                return null;
            }
            FileOutputStream fos = new FileOutputStream(destFile);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = is.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
            fos.flush();
            fos.close();
            is.close();
            return destFile.getAbsolutePath();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public static RequestOptions getDefaultRequestOptions() {
        if (noCrossFadeOptions == null) {
            // Hardware bitmaps live only in GPU memory and cannot be read back or drawn on a
            // software Canvas. Turning them off keeps decoded bitmaps usable for pixel work.
            noCrossFadeOptions = new RequestOptions().set(Downsampler.ALLOW_HARDWARE_CONFIG, false);
        }
        return noCrossFadeOptions;
    }

    public static RequestOptions getAvatarOptions() {
        if (avatarOptions == null) {
            // The same drawable serves as placeholder while loading and as the image on error.
            avatarOptions = new RequestOptions().placeholder(R.drawable.avatar_mine).error(R.drawable.avatar_mine);
        }
        return avatarOptions;
    }

    public static void loadAvatar(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        // Glide.with on the view's context ties the request to that context's lifecycle.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(getAvatarOptions())
                .into(imageView);
    }

    /**
     * Decodes url as a Bitmap with software config, applies OptimizedBlurTransformation(16, 5),
     * and delivers the result to the caller's target; no rounding is applied here.
     */
    public static void loadRoundedImage(Context context, String url, CustomTarget baseImageTarget) {
        RequestBuilder requestBuilder = Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(getDefaultRequestOptions())
                .transform(new OptimizedBlurTransformation(16, 5));
        requestBuilder.into(baseImageTarget);
    }

    /**
     * Same as loadRoundedImage without the transformation, so the target gets the plain decoded
     * bitmap.
     */
    public static void loadImageWithListener(Context context, String url, CustomTarget baseImageTarget) {
        RequestBuilder requestBuilder = Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(getDefaultRequestOptions());

        requestBuilder.into(baseImageTarget);
    }

    public static void loadImageSafely(ImageView imageView, String url) {
        // An empty url is skipped instead of starting a request.
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(getDefaultRequestOptions())
                    .into(imageView);
        } catch (IllegalArgumentException e) {
        }
    }

    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        RequestBuilder requestBuilder = Glide.with(imageView.getContext())
                .load(url);

        if (placeholderOptions == null) {
            placeholderOptions = new RequestOptions()
                    .placeholder(R.drawable.bg_rounded_gift)
                    .error(R.drawable.bg_rounded_gift);
        }

        requestBuilder.apply(placeholderOptions).into(imageView);
    }

    /**
     * Draws originalBitmap at the origin of a fixed 480x640 RGB_565 canvas without scaling, so any
     * part beyond that size is cut off. It adds a red bold timestamp and optional custom text,
     * then saves the result as WEBP at the given quality. originalBitmap is recycled here, so the
     * caller must not use it afterwards.
     */
    public static void saveWatermarkedBitmap(String filePath, Bitmap originalBitmap, int quality, String customText) {
        Bitmap compressedBitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.RGB_565);
        Canvas pixelCanvas = new Canvas(compressedBitmap);
        FileOutputStream fileStream = null;
        pixelCanvas.drawBitmap(originalBitmap, 0, 0, null);

        Paint paint = new Paint(Paint.DEV_KERN_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(20);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(Color.RED);

        // A fixed offset is added to the current time before it is formatted in UTC, so the
        // printed stamp is shifted from UTC by that amount.
        long currentTime = System.currentTimeMillis() + (long) 1.98E7f;
        DateFormat formatter = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
        try {
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        String timestamp = formatter.format(new Date(currentTime));

        // Coordinates are text baselines: the timestamp sits near the bottom of the 640-pixel
        // height and the custom text near the top.
        pixelCanvas.drawText(timestamp, 30, 600, paint);

        if (!TextUtils.isEmpty(customText)) {
            pixelCanvas.drawText(customText, 30, 40, paint);
        }

        pixelCanvas.save();
        pixelCanvas.restore();

        if (!originalBitmap.isRecycled()) {
            originalBitmap.recycle();
        }

        Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
        final File outFile = new File(filePath);

        outFile.getParentFile().mkdirs();
        try {
            fileStream = new FileOutputStream(outFile);
            compressedBitmap.compress(format, quality, fileStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path: the stream is closed and the 480x640 bitmap freed whether or not
            // compress succeeded.
            closeQuietly(fileStream);
            if (compressedBitmap != null && !compressedBitmap.isRecycled()) {
                compressedBitmap.recycle();
            }
        }
    }

    public static String getLocaleCountry() {
        // Reads the locale from the app's resource configuration rather than Locale.getDefault.
        // The country can be an empty string when the locale has no region.
        Configuration cfg = MiApp.instance.getResources().getConfiguration();
        Locale locale = cfg.locale;
        return locale.getCountry();
    }

    /**
     * Picks the country code from the first source that yields one. It geocodes the newest
     * last-known location among enabled providers, then tries the network country ISO on non-CDMA
     * phones, then the SIM country ISO, then the default locale's country. No fresh location fix
     * is requested. Geocoder does network I/O, so this belongs off the main thread.
     */
    public static String detectCountryCode() {
        LocationManager locationManager = (LocationManager) MiApp.instance.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        if (locationManager != null) {
            List<String> providers = null;
            try {
                providers = locationManager.getProviders(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (providers != null) {
                for (int index = 0; index < providers.size(); index++) {
                    String name = providers.get(index);
                    Location lastKnown = null;
                    try {
                        // Without location permission this throws SecurityException; the catch
                        // skips that provider and goes on to the next.
                        lastKnown = locationManager.getLastKnownLocation(name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Keeps the fix with the latest timestamp across providers.
                    if (lastKnown != null && (location == null || lastKnown.getTime() > location.getTime())) {
                        location = lastKnown;
                    }
                }
            }
        }

        String cc = null;
        try {
            if (location != null && Geocoder.isPresent()) {
                Geocoder geocoder = new Geocoder(MiApp.instance.getApplicationContext(), Locale.ENGLISH);
                // maxResults is 1, so the loop below sees at most one address.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null) {
                    for (int i = 0; i < addresses.size(); i++) {
                        Address address = addresses.get(i);
                        if (address != null) {
                            cc = address.getCountryCode();
                            if (cc != null) {
                                Matcher matcher = Pattern.compile("").matcher(cc);
                                if (matcher.matches()) {
                                    cc = null;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(cc)) {
            try {
                // A null TelephonyManager causes a NullPointerException that the catch below
                // absorbs, which leaves the locale fallback.
                TelephonyManager tm = (TelephonyManager) MiApp.instance.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                    String country = tm.getNetworkCountryIso();
                    if (!TextUtils.isEmpty(country)) {
                        // Telephony ISO codes are lowercase, so both telephony paths upper-case
                        // them with Locale.US to avoid locale-specific case rules.
                        cc = country.toUpperCase(Locale.US);
                    }
                }

                if (TextUtils.isEmpty(cc)) {
                    cc = tm.getSimCountryIso();
                    if (!TextUtils.isEmpty(cc)) {
                        cc = cc.toUpperCase(Locale.US);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(cc)) {
                // Last fallback; this can still be an empty string.
                cc = Locale.getDefault().getCountry();
            }
        }

        return cc;
    }

    public static String formatTimestamp(long timestamp) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // timestamp is epoch milliseconds, printed in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        }

        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    public static String formatTimestampUtc(long timestamp) {
        // Same construction and output as formatTimestamp: epoch milliseconds printed in UTC with
        // a per-call formatter.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    /**
     * Prefixes message with the thread name and one stack frame, and returns the text without
     * logging it.
     */
    public static String buildLogMessage(String message) {
        StringBuilder buf = new StringBuilder();
        // Frame 0 is buildLogMessage and frame 1 is its direct caller, so index 3 is three calls
        // up. When called through logException, that is the caller of logException's caller. The
        // length check avoids an out-of-range read on a shallow stack.
        StackTraceElement[] elements = new Throwable().getStackTrace();
        if (elements.length > 3) {
            buf.append(" at ");
            buf.append(" [Thread:"+Thread.currentThread().getName()+"]");
            buf.append(" ");
            buf.append(elements[3].getClassName());
            buf.append(".");
            buf.append(elements[3].getMethodName());
            buf.append("(");
            buf.append(elements[3].getFileName());
            buf.append(":");
            buf.append(elements[3].getLineNumber());
            buf.append(")\n");
        }
        buf.append("[MESSAGE] ").append(message).append("\n ");
        return buf.toString();
    }

    /**
     * Returns null for a package that is not installed, or not visible to this app, and for any
     * other failure. Flags 0 request only the basic fields.
     */
    public static PackageInfo getPackageInfoOrNull(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Builds a JSON object with the keys CAMERA, LOCATION (coarse location only), RECORD and
     * NOTIFICATION, each a boolean, for example
     * {"CAMERA":true,"LOCATION":false,"RECORD":true,"NOTIFICATION":true}. Any permission check
     * that throws is reported as false.
     */
    public static String getPermissionStatusJson(Context context) {
        JSONObject permission = new JSONObject();
        try {
            boolean cameraPermission = false;
            try {
                cameraPermission = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED;
            } catch (Exception e) {
            }
            permission.put("CAMERA", cameraPermission);

            boolean locationPermission = false;
            try {
                locationPermission = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;
            } catch (Exception e) {
            }
            permission.put("LOCATION", locationPermission);

            boolean recordAudio = false;
            try {
                recordAudio = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.RECORD_AUDIO) == PermissionChecker.PERMISSION_GRANTED;
            } catch (Exception e) {
            }
            permission.put("RECORD", recordAudio);

            // Reflects whether the user allowed notifications for the app, not a runtime
            // permission grant.
            permission.put("NOTIFICATION", NotificationManagerCompat.from(context).areNotificationsEnabled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return permission.toString();
    }
}
