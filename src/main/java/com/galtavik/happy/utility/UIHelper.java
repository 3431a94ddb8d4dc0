/*
 * Static helpers for an Android app's UI: they launch camera, gallery, crop, store, mail and
 * browser intents, reshape and save bitmaps, measure screen, bar and view geometry, register
 * layout and pre-draw callbacks, and clear references that keep destroyed activities reachable.
 * The class keeps no mutable state of its own; many methods read resources and system services
 * through the application singleton MiApp.instance. ConfigPreferences is the one shared store:
 * saveKeyboardHeight writes the keyboard height there and ensureKeyboardHeight reads it back.
 * Intent launchers pair with the caller's onActivityResult through fixed request codes: 6709 for
 * crop, 16 for image pick, 17 for photo capture, 18 for video pick and 19 for video capture.
 * Several helpers reach private framework fields by reflection and catch any failure, leaving the
 * target as it was.
 */
package com.galtavik.happy.utility;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.bumptech.glide.Glide;
import io.reactivex.Observable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.module.crop.EdgeToEdgeCropImageActivity;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.BackPressHandler;
import com.galtavik.happy.ui.widgets.FlexibleScroller;
import com.galtavik.happy.ui.widgets.SpeedyLinearLayoutManager;
import download.MaterialDownloader;
import app.gamecenter.GameBridge;
import image.ImageSize;
import app.prefs.ConfigPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class UIHelper implements EscapeProguard {

    public static final String SOURCE_DEFAULT = "default";
    /**
     * Passing this as the source to ensureKeyboardHeight raises the keyboard floor from 250dp to
     * 288dp; any other value, including null, gets the 250dp floor.
     */
    public static final String SOURCE_VIDEO_INPUT = "video_input";

    public static final int DURATION_2000 = 2000;

    private final static String GUIDE_ID_SLIDE = "guide_slide";
    private final static String GUIDE_ID_MUSIC = "guide_music";
    private final static String GUIDE_ID_CAMERA = "guide_camera";

    /**
     * Used with ANDROID_RESOURCE to build the URIs returned by resourceIdToUri.
     */
    public static final String FOREWARD_SLASH = "/";
    public static final String ANDROID_RESOURCE = "android.resource://";

    /**
     * Acts only when the session asks for it, and then reserves 100dp of bottom padding so the
     * last rows can scroll clear of the list end. Clip-to-padding is turned off so items still
     * draw inside that padding while scrolling. Left, top and right padding are reset to 0, not
     * kept.
     */
    public static void addPaddingBottom4List(ViewGroup group) {
        if (SessionManager.shouldPadListBottom()) {
            group.setClipToPadding(false);
            group.setPadding(0, 0, 0, AppUtils.dpToPx(MiApp.instance, 100));
        }
    }

    /**
     * Opens the in-app crop screen with a fixed 10:12 aspect and a 1000x1200 output cap, passing
     * newUri as the output target. The result comes back to the activity's onActivityResult under
     * request code 6709.
     */
    public static void cropPhoto(Uri oldUri, Uri newUri, Activity activity) {
        Intent intent = new Intent();
        intent.setData(oldUri);
        intent.putExtra("output", newUri);
        intent.putExtra("aspect_x", 10);
        intent.putExtra("aspect_y", 12);
        intent.putExtra("max_x", 1000);
        intent.putExtra("max_y", 1200);
        intent.setClass(activity, EdgeToEdgeCropImageActivity.class);
        activity.startActivityForResult(intent, 6709);
    }

    /**
     * Same as the fixed overload, but the output cap scales with the aspect numbers: aspect 1:1
     * allows 1000x1000, 3:4 allows 3000x4000 and 16:9 allows 16000x9000.
     */
    public static void cropPhoto(Uri oldUri, Uri newUri, int aspectX, int aspectY, Activity activity) {
        Intent intent = new Intent();
        intent.setData(oldUri);
        intent.putExtra("output", newUri);
        intent.putExtra("aspect_x", aspectX);
        intent.putExtra("aspect_y", aspectY);
        intent.putExtra("max_x", aspectX * 1000);
        intent.putExtra("max_y", aspectY * 1000);
        intent.setClass(activity, EdgeToEdgeCropImageActivity.class);
        activity.startActivityForResult(intent, 6709);
    }

    /**
     * Lets the current fragment consume a back press by returning the result of its handler. It
     * returns false for null and for fragments that do not implement BackPressHandler, and the
     * caller then runs its own back behaviour.
     */
    public static boolean dispatchBackable(Fragment fragment) {
        if (fragment != null && fragment instanceof BackPressHandler) {
            BackPressHandler backPressHandler = (BackPressHandler) fragment;
            return backPressHandler.onBackPressed();
        }
        return false;
    }

    /**
     * Can be called repeatedly and with null; a subscription that is already disposed is left
     * alone.
     */
    public static void dispose(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void forceEnableMenuIcon(PopupMenu popupMenu) {
        try {
            // The menu icon is not changed here; the thrown exception is only logged.
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Writes the view's bounds in absolute screen pixels into rect. Before layout, width and
     * height are 0, so the rect collapses to the view's origin.
     */
    public static void fillViewRect(View view, Rect rect) {
        int coordinate[] = new int[2];
        view.getLocationOnScreen(coordinate);
        rect.set(coordinate[0], coordinate[1], coordinate[0]
                + view.getWidth(), coordinate[1] + view.getHeight());
    }

    /**
     * Replaces the title bar's left and right padding with the main_title_padding dimension and
     * keeps its top and bottom padding, then passes the view to AppUtils.applyInsetFlags.
     */
    public static void fixStatusBar(View titleBar) {
        int sidePadding = (int) (MiApp.instance.getResources().getDimension(R.dimen.main_title_padding));
        titleBar.setPadding(sidePadding, titleBar.getPaddingTop(), sidePadding, titleBar.getPaddingBottom());
        AppUtils.applyInsetFlags(titleBar, true, false);
    }

    /**
     * Makes the same inset call as fixStatusBar, with the second flag set to true, and leaves the
     * padding untouched.
     */
    public static void fixStatusBar2(View titleBar) {
        AppUtils.applyInsetFlags(titleBar, true, true);
    }

    /**
     * Only MiVideoChatActivity carries an origin; any other context, including an application
     * context or a wrapper around that activity, yields null.
     */
    public static String getOrigin(Context context) {
        if (context instanceof MiVideoChatActivity) {
            return ((MiVideoChatActivity) context).getOrigin();
        }

        return null;
    }

    /**
     * Swaps the ViewPager's private mScroller field for a FlexibleScroller that carries
     * scrollDuration, so later page changes animate with it. If the field cannot be found or set,
     * the pager keeps its own scroller and the failure is not reported.
     */
    public static void setViewPagerScrollSmooth(ViewPager viewPager, int scrollDuration) {
        try {
            final String sScroller = "mScroller";
            Field ListView = ViewPager.class.getDeclaredField(sScroller);
            ListView.setAccessible(true);
            FlexibleScroller scroller = new FlexibleScroller(viewPager.getContext());

            scroller.duration = scrollDuration;
            ListView.set(viewPager, scroller);

            return;
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            return;
        }
    }



    /**
     * Masks the bitmap to a circle. An opaque circle is drawn on a transparent canvas, and SRC_IN
     * then keeps source pixels only where the circle is. The radius is half the width: for a
     * 200x100 source the circle has radius 100, centred at (100, 50), and runs past the top and
     * bottom edges, so only the corners become transparent. When width is positive, the result is
     * scaled to a width x width square without filtering. Any exception returns null.
     */
    public static Bitmap getCroppedBitmap(Bitmap bitmap, int width) {
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final int color = 0xff424242;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect rectF = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            paint.setAntiAlias(true);
            // Clears the canvas to fully transparent, so everything outside the circle stays
            // see-through after SRC_IN.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint);
            // This mode must be set after the circle is drawn. If the circle were drawn with
            // SRC_IN onto the empty canvas, nothing would appear and the whole output would stay
            // transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rectF, paint);
            if (width > 0) {
                output = Bitmap.createScaledBitmap(output, width, width, false);
            }
            return output;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * Bitmap content copy
     */
    public static Bitmap createAndCopyBitmap(Bitmap source)
    {
        // Keeps the source's own pixel config. A null source passes a null config, and the
        // overload below then returns null.
        return createAndCopyBitmap(source, source != null ? source.getConfig() : null);
    }

    /**
     * Draws the source into a new bitmap of the same size, so the copy is mutable and independent
     * of the source's pixels. A null config, which getConfig can report for some bitmaps, falls
     * back to ARGB_8888.
     */
    public static Bitmap createAndCopyBitmap(Bitmap source, Bitmap.Config config) {
        if(source == null)
            return null;
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), config != null ? config : Bitmap.Config.ARGB_8888);
        Canvas cloneCanvas = new Canvas(result);
        cloneCanvas.drawBitmap(source, 0, 0, null);
        cloneCanvas.save();
        cloneCanvas.restore();

        return result;
    }

    public static Bitmap buildViewDrawCache(View view) {
        return buildViewDrawCache(view, true);
    }

    /**
     * Rebuilds the view's drawing cache and returns that cached bitmap. The bitmap still belongs
     * to the view and is recycled by the next destroyDrawingCache, so copy it with
     * createAndCopyBitmap if it must outlive another call. A transparent cache uses colour 0, so
     * uncovered areas stay clear; otherwise they are opaque black. A null view or any failure
     * gives null.
     */
    public static Bitmap buildViewDrawCache(View view, boolean transparent) {
        Bitmap bitmap = null;
        if (view == null) {
            return null;
        }
        try {
            // Drops any earlier cache so that getDrawingCache rebuilds it from the view's current
            // content with the new background colour.
            view.destroyDrawingCache();
            if (transparent) {
                view.setDrawingCacheBackgroundColor(0);
            } else {
                view.setDrawingCacheBackgroundColor(0xff000000);
            }
            if (!view.isDrawingCacheEnabled()) {
                view.setDrawingCacheEnabled(true);
            }
            bitmap = view.getDrawingCache();
        } catch (Throwable t) {
            //NOP
        }
        return bitmap;
    }

    /**
     * Uses a default downscale factor of 8 for ChatHelper.blurBitmap.
     */
    public static Bitmap getBlurBitmap(Bitmap src) {
        return getBlurBitmap(src, 8);
    }

    /**
     * A null source gives null. Any Throwable from the blur, including OutOfMemoryError, is
     * printed and also gives null, so callers must handle a missing result.
     */
    public static Bitmap getBlurBitmap(Bitmap src, int scaleMax) {
        if (src != null) {
            try {
                return ChatHelper.blurBitmap(src, scaleMax);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Guesses transparency from five random samples: it returns true only if every sampled pixel
     * is exactly 0, so a bitmap that is mostly clear can still return false. A null bitmap counts
     * as transparent.
     */
    public static boolean isBitmapTransparent(Bitmap bitmap){
        if (bitmap == null){
            return true;
        }

        int targetNum = 5;
        int count = 0;

        try {
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            for (int i=0; i<targetNum; i++){
                // nextInt(width - 1) picks columns 0 to width-2, and rows likewise. For a bitmap
                // one pixel wide or tall, the bound is 0, so nextInt throws; the catch then
                // returns false.
                int x = new Random().nextInt(width - 1);
                int y = new Random().nextInt(height - 1);
                int pixel = bitmap.getPixel(x,y);
                if (pixel==0){
                    count++;
                }
            }

        }catch (Exception e){
            e.printStackTrace();
            return false;
        }


        if (count==targetNum){
            return true;
        }
        return false;
    }

    /**
     * Works like getCroppedBitmap, but the radius is half the shorter side. A 200x100 source gets
     * a radius-50 circle centred at (100, 50), and everything left of x=50 and right of x=150
     * turns transparent. The output keeps the source size and is never scaled; a null input gives
     * null.
     */
    public static Bitmap clipCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final int color = 0xff424242;
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Rect rect = new Rect(0, 0, width, height);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Same capture flow, but the intent is pinned to a fixed external camera package. That package
     * is set after the general camera check, so if it is missing, the launch throws inside the
     * try, the error is printed, and the temp file created so far is still returned.
     */
    public static File takePhotoLica(Activity activity) {
        return takePhotoInner(activity, true);
    }

    public static File takePhoto(Activity activity) {
        return takePhotoInner(activity, false);
    }

    /**
     * Creates an empty JPEG temp file in the app's external cache, exposes it through the
     * FileProvider authority, and asks a camera app to write the photo there with request code 17.
     * The returned File is where the photo ends up after a successful result, so keep it until
     * onActivityResult. It is null when no camera activity resolves or when the temp file cannot
     * be created.
     */
    private static File takePhotoInner(Activity activity, boolean chooseLica) {
        File file = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有相机
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // The timestamp only makes the prefix readable; createTempFile adds its own random
            // part, so two calls in the same second still get different files.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String timeStamp = timeStampFormat.format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";

            try {
                file = File.createTempFile(imageFileName, ".jpg",
                                activity.getExternalCacheDir());
                Uri fileUri = FileProvider.getUriForFile(activity,
                        "com.topu.livechat.fileprovider", file);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                if (chooseLica){
                    takePictureIntent.setPackage("com.lbe.camera.pro");
                }

                // Other apps cannot open a FileProvider content URI until it is granted to them.
                // Read and write access is therefore granted to every activity that could handle
                // the intent, since the user may pick any of them.
                List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                activity.startActivityForResult(takePictureIntent, 17);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    public static void takeVideoLica(Activity activity) {
        takeVideoInner(activity, true);
    }

    public static void takeVideo(Activity activity) {
        takeVideoInner(activity, false);
    }

    /**
     * Requests a clip of at most 30 seconds at video quality 1, with request code 19. The package
     * is set before resolveActivity here, so when the pinned app is absent nothing launches and no
     * error is raised. No output file is given, so the recorded video's location comes back in the
     * result intent.
     */
    private static void takeVideoInner(Activity activity, boolean lica) {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        if (lica){
            takeVideoIntent.setPackage("com.lbe.camera.pro");
        }

        if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(takeVideoIntent, 19);
        }
    }

    /**
     * Opens the image picker under request code 16, but only while the activity is alive and some
     * app can handle the pick. A SecurityException from the launch is swallowed, so the user
     * simply sees nothing happen.
     */
    public static void getPhotoFromAlbum(Activity activity) {
        if (activity != null && !activity.isDestroyed()
                && !activity.isFinishing()) {
            Intent getAlbungIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            getAlbungIntent.setType("image/*");
            if (getAlbungIntent.resolveActivity(activity
                    .getPackageManager()) != null) {
                try {
                    activity.startActivityForResult(getAlbungIntent,
                            16);
                } catch (SecurityException e) {
                    //NOP
                }
            }
        }
    }

    /**
     * Uses the system photo-picker action and shares request code 16 with getPhotoFromAlbum, so
     * one result branch serves both. Unlike getPhotoFromAlbum, it launches without checking for a
     * handler or whether the activity is still alive.
     */
    public static void openPhotoSelector(Activity activity) {
        Intent pickIntent = new Intent("android.provider.action.PICK_IMAGES");
        pickIntent.setType("image/*");
        activity.startActivityForResult(pickIntent, 16);
    }

    public static void refreshMedia(String path) {
        Intent intent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        MiApp.instance.sendBroadcast(intent);
    }

    public static int getFabFullPadding(Context context) {
        return 0;
    }

    /**
     * v only supplies the window token, so any view attached to the same window works; a null v
     * does nothing.
     */
    public static void hideSystemKeyBoard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * A null context or view does nothing. The keyboard is requested for the given view, which
     * normally needs to hold focus for the request to take effect.
     */
    public static void showSystemKeyBoard(Context context, View view) {
        if (context != null && view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }

    /**
     * Each call creates its own counter starting at zero, so separate registrations on the same
     * view never share progress. The counter, count, view and action are all handed to
     * CountdownLayoutListener.
     */
    public static void onViewGlobalLayoutCallback(final View target, int count, final Runnable action) {
        final AtomicInteger remainCount = new AtomicInteger(0);
        target.getViewTreeObserver().addOnGlobalLayoutListener(new CountdownLayoutListener(remainCount, count, target, action));
    }

    /**
     * Defaults to the single form, passing true for single.
     */
    public static void onViewGlobalLayoutCallback(final View target, final Runnable action) {
        onViewGlobalLayoutCallback(target, true, action);
    }

    /**
     * GlobalLayoutAction receives the view, the single flag and the action together.
     */
    public static void onViewGlobalLayoutCallback(final View target, final boolean single, final Runnable action) {
        target.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutAction(target, single, action));
    }

    public static void onViewPreDrawCallback(final View target, final Runnable action) {
        onViewPreDrawCallback(target, true, action);
    }

    /**
     * A null target is ignored here, while the global-layout variants call getViewTreeObserver on
     * the target directly.
     */
    public static void onViewPreDrawCallback(final View target, final boolean single, final Runnable action) {
        if (target == null) {
            return;
        }
        target.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(target, single, action));
    }

    /**
     * Performs the same test as isValidActivity: the activity must be non-null and neither
     * finishing nor destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Only a direct Activity instance qualifies. A ContextWrapper around an activity returns
     * false, even though getActivityFromView would unwrap it.
     */
    public static boolean isValidActivity(Context context) {
        if (context instanceof Activity) {
            return isValidActivity((Activity) context);
        }

        return false;
    }

    public static boolean isValidActivity(Activity activity) {
        return activity != null && !activity.isDestroyed()
                && !activity.isFinishing();
    }

    /**
     * 返回 Drawable
     *
     * @param context Context
     * @param resId   资源id
     * @return Drawable
     */
    public static Drawable getDrawable(Context context, int resId) {
        // Passes a null theme, so theme attributes referenced inside the drawable are not resolved
        // against any theme.
        Resources resources = context.getResources();
        return ResourcesCompat.getDrawable(resources, resId, null);
    }

    /**
     * Opens uri only in the Play Store app. FLAG_ACTIVITY_NEW_TASK lets a non-activity context
     * start it, and if the store app is missing nothing happens.
     */
    public static void goToGpPlayStore(Context activity, Uri uri) {

        Intent gpIntent = new Intent(Intent.ACTION_VIEW, uri);
        gpIntent.setPackage("com.android.vending");
        gpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (gpIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(gpIntent);
        }
    }

    public static void performSendMailAction(Context context, String mailBox,
                                             String subject) {
        // ACTION_SENDTO with a mailto: URI limits handlers to mail apps. A null mailBox becomes
        // the literal text "mailto:null".
        Uri uri = Uri.parse("mailto:" + mailBox);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        // The subject doubles as the chooser title, and the body starts empty.
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static void onViewGlobalLayoutCallback(final View target, final SharedMarker action) {
        target.getViewTreeObserver().addOnGlobalLayoutListener(new androidx.appcompat.view.menu.e_2(target, 3));
    }

    public static void setViewPadding(View view, Rect padding) {
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    /**
     * Treats a Rect as a holder for four padding values, side for side, so getViewPadding followed
     * by setViewPadding restores the same padding.
     */
    public static void getViewPadding(View view, Rect rect) {
        rect.set(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Converts a point in the descendant's local coordinates into the ancestor's coordinates. The
     * rounded result is written back into coord, and the accumulated X scale is returned. Each
     * step applies the view's transform matrix and then adds its position in its parent; for each
     * parent, its scroll offset is subtracted as well. Example with no transforms: coord (0,0) in
     * a view at left 10, top 20, whose parent sits at left 5, top 0 and is scrolled down 30 inside
     * the ancestor, gives (15, -10). If the ancestor is not on the parent chain, the walk
     * continues up to the root.
     */
    public static float getDescendantCoordRelativeToSelf(View descendant, int[] coord, View ancestor) {
        float tempPoints[] = new float[]{coord[0], coord[1]};

        // Only scaleX is multiplied in, so scaleY never affects the returned value.
        float scale = 1 * descendant.getScaleX();

        descendant.getMatrix().mapPoints(tempPoints);
        tempPoints[0] += descendant.getLeft();
        tempPoints[1] += descendant.getTop();

        ViewParent viewParent = descendant.getParent();
        while (viewParent instanceof View) {
            View vp = (View) viewParent;

            // Stops before adding the ancestor's own position and transform, so the result is
            // relative to the ancestor's origin.
            if (viewParent == ancestor) {
                break ;
            }

            vp.getMatrix().mapPoints(tempPoints);

            scale *= vp.getScaleX();

            tempPoints[0] += vp.getLeft() - vp.getScrollX();
            tempPoints[1] += vp.getTop() - vp.getScrollY();
            viewParent = vp.getParent();
        }

        coord[0] = Math.round(tempPoints[0]);
        coord[1] = Math.round(tempPoints[1]);

        return scale;
    }

    /**
     * Returns null instead of throwing, including on OutOfMemoryError, which is swallowed without
     * logging.
     */
    public static Bitmap loadBitmap(Resources resources, int resId) {
        try {
            return BitmapFactory.decodeResource(resources, resId);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
        }
        return null;
    }

    public static Bitmap loadBitmap(Resources resources, int resId, BitmapFactory.Options options) {
        try {
            return BitmapFactory.decodeResource(resources, resId, options);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
        }

        return null;
    }

    /**
     * Returns the decoded bitmap itself when it already has the requested size; otherwise it
     * returns a filtered scaled copy and does not recycle the full decode. Any exception or
     * OutOfMemoryError gives null.
     */
    public static Bitmap loadBitmap(Resources resources, int resId, int width, int height) {
        Bitmap result = null;
        try {
            Bitmap src = BitmapFactory.decodeResource(resources, resId);
            if (src != null) {
                if (src.getWidth() == width && src.getHeight() == height) {
                    result = src;
                } else {
                    result = Bitmap.createScaledBitmap(src, width, height, true);
                }
            }
        } catch (Exception ignore) {

        } catch (OutOfMemoryError error) {
        }
        return result;
    }

    public static void loadCircleAvatarFromJid(String jid, int width, int height, final ResultCallback callback) {
        ImageSize size = new ImageSize(width, height);
        // ImageSize serves as the mapping function that turns the jid into the loaded image.
        Observable load = Observable.just(jid).map(size);

        com.bumptech.glide.g.j(
                load,
                bitmap -> {
                    // The success handler forwards the bitmap and the error handler forwards null;
                    // both skip a null callback.
                    if (callback != null) callback.onResult(bitmap);
                },
                throwable -> {
                    if (callback != null) callback.onResult(null);
                });
    }

    /**
     * A non-empty local path takes precedence over url; only when path is null or empty does url
     * go through AppUtils.loadImage.
     */
    public static void loadUrlOrPathImage(ImageView imageView, String url, String path) {
        if (TextUtils.isEmpty(path)) {
            AppUtils.loadImage(imageView, url);
        } else {
            Glide.with(imageView).load(Uri.fromFile(new File(path))).into(imageView);
        }
    }

    public static void showToast(String toast) {
        // Uses the application context, so it can be called without an activity; the toast uses
        // the short duration.
        Toast.makeText(MiApp.instance, toast, Toast.LENGTH_SHORT).show();
    }

    public static String getCurrentThreadInfo() {
        // Produces text of the form "Thread:<name> ID:<id>" for log lines.
        return "Thread:" + Thread.currentThread().getName() + " ID:" + Thread.currentThread().getId();
    }

    /**
     * Reads the class name of the top activity of the most recent task from getRunningTasks(1). On
     * recent Android versions, this call reports only the caller's own tasks. Any failure,
     * including an empty task list, returns an empty string.
     */
    public static String getForegroundActivity() {
        try {
            ActivityManager manager = (ActivityManager) MiApp.instance.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.RunningTaskInfo foregroundTaskInfo = manager.getRunningTasks(1).get(0);
            String foregroundActivity = foregroundTaskInfo.topActivity.getClassName();
            return foregroundActivity;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns true when the top activity of the most recent task belongs to this app's package.
     * Failures, including an empty task list, return false.
     */
    public static boolean appIsForeground() {
        try {
            ActivityManager manager = (ActivityManager) MiApp.instance.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.RunningTaskInfo foregroundTaskInfo = manager.getRunningTasks(1).get(0);
            final boolean result = TextUtils.equals(MiApp.instance.getPackageName(), foregroundTaskInfo.topActivity.getPackageName());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Clears InputMethodManager's private view fields when they point into the given context, so
     * that context can no longer be reached through them. The fields are checked in order: a
     * missing field is printed and skipped, and a null field is skipped. A view from another
     * context stops the loop, so later fields stay untouched. Call it while tearing down the
     * activity being released.
     */
    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f;
        Object obj_get;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == context) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Only on devices reporting manufacturer LGE does this clear the static sHelper field of a
     * platform class by reflection. On other devices, or when the class or field is absent,
     * nothing changes.
     */
    public static void fixLGBubblePopupHelperLeak() {
        // 厂商是 LG 时，防止内存泄露
        if (Build.MANUFACTURER.equalsIgnoreCase("LGE")) {
            try {
                Class<?> bubbleClass = Class.forName("android.widget.BubblePopupHelper");
                try {
                    Field mField = bubbleClass.getDeclaredField("sHelper");
                    mField.setAccessible(true);
                    mField.set(null, null);
                } catch (Exception e) {
                    e.getMessage();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Tears down a WebView in a fixed order: detach it from its parent, stop loading, turn off
     * JavaScript, clear history, content, children and cache, drop both clients, and destroy it.
     * After that, each non-null bridge is released and the outer container is emptied. A null
     * WebView returns immediately without releasing any bridge, and the WebView must not be used
     * after this call.
     */
    public static void fixWebViewLeak(WebView mWebView, ViewGroup mWebParent, GameBridge...objects) {
        if (mWebView == null) return;
        ViewParent parent = mWebView.getParent();
        if (parent != null){
            ((ViewGroup) parent).removeView(mWebView);
        }
        mWebView.stopLoading();
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.clearHistory();
        mWebView.clearView();
        mWebView.removeAllViews();
        mWebView.clearCache(true);
        try {
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
        } catch (Throwable t) {
            //NOP
        }
        try {
            mWebView.destroy();
        } catch (Throwable t) {
            //NOP
        }

        for (GameBridge b :
                objects) {
            if (b != null) b.release();
        }

        if (mWebParent != null) {
            mWebParent.removeAllViews();
        }

    }

    /**
     * Stores only positive heights and writes only when the value differs from the one already
     * saved.
     */
    public static void saveKeyboardHeight(int hei) {
        if (hei > 0) {
            int old = ConfigPreferences.getInstance().getIntValue("message_soft_input_height");
            if (old <= 0 || old != hei) {
                ConfigPreferences.getInstance().putIntValue(hei, "message_soft_input_height");
            }
        }
    }

    /**
     * Returns the saved keyboard height, but never less than a floor of 250dp, or 288dp when from
     * equals SOURCE_VIDEO_INPUT. At density 3, a saved 600 px is raised to the 750 px floor, while
     * a saved 900 px is returned as is.
     */
    public static int ensureKeyboardHeight(String from) {
        int old = ConfigPreferences.getInstance().getIntValue("message_soft_input_height");
        int keyboardMinHeight = AppUtils.dpToPx(MiApp.instance, 250);
        if (TextUtils.equals(from, SOURCE_VIDEO_INPUT)) {
            keyboardMinHeight = AppUtils.dpToPx(MiApp.instance, 288);
        }
        return old < keyboardMinHeight ? keyboardMinHeight : old;
    }

    /**
     * 对图片进行旋转
     *
     * @param degrees 旋转角度
     * @param src     原图片
     * @return 旋转后的图片
     **/
    public static Bitmap rotateBitmap(int degrees, Bitmap src) {
        // Returns the same instance for 0 degrees. Otherwise it makes a new bitmap and leaves src
        // as it is, so the caller then owns both. At 90 or 270 degrees, the result's width and
        // height are swapped.
        if (degrees == 0) {
            return src;
        }

        Matrix m = new Matrix();
        m.postRotate(degrees);
        int width = src.getWidth();
        int height = src.getHeight();
        src = Bitmap.createBitmap(src, 0, 0, width, height, m, true);
        return src;
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Normal, missing, mirrored and
     * transposed orientations give 0, and so does a file that cannot be read.
     */
    public static int getPhotoDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * Decodes the whole file, rotates it by gdegree, and overwrites the same path as JPEG at
     * quality 100 through saveBitmap. Nothing is written for 0 degrees or for a file that cannot
     * be decoded. Use it with getPhotoDegree to turn a camera photo upright.
     */
    public static void rotateImageFile(String path, int gdegree) {
        Bitmap boomb = BitmapFactory.decodeFile(path);
        if (boomb == null) {
            return;
        }

        if (gdegree == 0) {
            return;
        }

        Matrix m = new Matrix();
        m.postRotate(gdegree);
        int width = boomb.getWidth();
        int height = boomb.getHeight();
        boomb = Bitmap.createBitmap(boomb, 0, 0, width, height, m, true);

        File f = new File(path);

        saveBitmap(boomb, f);
    }

    /**
     * Deletes any existing file first, then writes JPEG at quality 100. I/O errors are printed and
     * can leave the target missing or partly written. Try-with-resources closes the stream on both
     * paths.
     */
    public static void saveBitmap(Bitmap bitmap, File f) {
        if (f.exists()) {
            f.delete();
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds to one decimal place by scaling by 10, and Math.round rounds halves upward. So 2.25f
     * gives 22.5, then 23, then 2.3; while -1.25f gives -12.5, then -12, then -1.2.
     */
    public static float round(float value) {
        long lg = Math.round(value * 10);
        return (float) lg / 10;
    }

    /**
     * Fills a new Rect with the visible window area in screen coordinates; areas covered by system
     * bars or the soft keyboard are excluded.
     */
    public static Rect getViewDisplayFrame(View view) {
        Rect displayFrame = new Rect();
        view.getWindowVisibleDisplayFrame(displayFrame);
        return displayFrame;
    }

    /**
     * Reads Display.getSize, which gives the app-usable display size. getVirtualBarHeigh and
     * getInsetNavigationBarHeight compare that size against the real panel size.
     */
    public static int getScreenHeightWithStatusBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.y;
    }

    /**
     * Returns true unless the system animator duration scale is 0; any value above 0.001 counts as
     * on. If the setting is missing, the default true is kept.
     */
    public static boolean isAnimationSettingEnable(Context context) {
        boolean enable = true;
        try {
            enable = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE) > 0.001f;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return enable;
    }

    /**
     * x and y must be raw screen coordinates, such as MotionEvent.getRawX and getRawY, because the
     * view's rect is shifted by its on-screen location. getDrawingRect includes the view's scroll
     * offset, so a scrolled view's rect moves by that amount too.
     */
    public static boolean isViewInBounds(View view, int x, int y){
        Rect outRect = new Rect();
        int[] location = new int[2];
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y);
    }

    /**
     * The activity must be an AppCompatActivity with a support action bar, or the cast or the call
     * throws. The live bar height is used when it is known; before layout it is 0, so the theme's
     * actionBarSize is resolved instead. If that also fails, 0 is returned.
     */
    public static int getActionBarHeight(Activity activity) {
        AppCompatActivity compatActivity = (AppCompatActivity) activity;
        int height = compatActivity.getSupportActionBar().getHeight();
        if (height != 0) {
            return height;
        }
        final TypedValue tv = new TypedValue();
        if (compatActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }
        return height;
    }

    public static int getToolbarHeight(Context context){
        final TypedValue tv = new TypedValue();
        // Resolves the app's own actionBarSize attribute and falls back to the toolbar_height
        // dimension when the theme lacks it.
        if (context.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data,context.getResources().getDisplayMetrics());
        }
        return context.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
    }

    /**
     * Looks up the platform's navigation_bar_height dimension by name, and uses the app's
     * navigationbar_height dimension when it is missing or 0. This gives the configured size, not
     * whether a bar is actually shown; hasNavBar answers that.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();

        int sizeResId = resources.getIdentifier(
                "navigation_bar_height",
                "dimen",
                "android");
        int result = sizeResId > 0 ? resources.getDimensionPixelSize(sizeResId) : 0;

        if (result == 0) {
            result = context.getResources().getDimensionPixelSize(R.dimen.navigationbar_height);
        }
        return result;
    }

    /**
     * Does the same lookup for status_bar_height, falling back to the app's statusbar_height
     * dimension.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();

        int sizeResId = resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android");
        int result = sizeResId > 0 ? resources.getDimensionPixelSize(sizeResId) : 0;

        if (result == 0) {
            result = context.getResources().getDimensionPixelSize(R.dimen.statusbar_height);
        }
        return result;
    }

    public static Uri getUriForFile(File file) {
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared for the app. The file must sit under one of that provider's configured paths,
        // or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(MiApp.instance, MiApp.instance.getPackageName() + ".fileprovider", file);
    }

    /**
     * Returns true only when the camera package used by takePhotoLica and takeVideoLica is
     * installed with version code 17 or higher. Otherwise it opens that package's page in the Play
     * Store app and returns false.
     */
    public static boolean checkLicaInstalled(Context context) {
        PackageInfo packageInfo = AppUtils.getPackageInfoOrNull(context, "com.lbe.camera.pro");

        int MIN_VERSION_CODE = 17;
        if (packageInfo == null || packageInfo.versionCode < MIN_VERSION_CODE) {
            launchAppDetail(context, "com.lbe.camera.pro", "com.android.vending");
            return false;
        }
        return true;
    }

    public static String getFilterApplyPath(String path) {
        // Returns the path unchanged.
        return path;
    }

    /**
     * An empty appPkg does nothing, and an empty marketPkg leaves the choice of store app to the
     * system. Launch failures, such as no handler, are printed and swallowed.
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isABTestModel() {
        // enable_match 与 enable_discover 任意一个关闭时进入AB模式
        return !(ConfigPreferences.getInstance().getBooleanValue("enable_match")
                && ConfigPreferences.getInstance().getBooleanValue("enable_discover"));
    }

    /**
     * Only ActivityNotFoundException and SecurityException are caught. Uri.parse does not
     * validate, so a malformed url fails only when no app accepts it.
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webIntent);
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true if the downloader already has the url, or if the url is non-empty and does not
     * start with "http", which treats it as a local path. Any http or https address therefore
     * depends on the downloader alone.
     */
    public static boolean hasDownloaded(String url) {
        return MaterialDownloader.getInstance().isDownloaded(url)
                || !TextUtils.isEmpty(url) && !url.startsWith("http");
    }

    public static void gotoWebPlayStoreByPackageName(Context ctx, String packageName) {
        // Opens the web store page for packageName in whichever app handles the link. No
        // FLAG_ACTIVITY_NEW_TASK is added, so ctx should be an activity.
        ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }

    /**
     * Returns 30% of the screen height plus 122dp. For example, a screen 2000 px tall at density 3
     * gives 600 + 366 = 966 px.
     */
    public static int getVideoBottomMaskHeight() {
        int maskHeight = getScreenHeight(0.3F);
        return maskHeight + AppUtils.dpToPx(MiApp.instance, 122);
    }

    /**
     * height is in dp and sets both sides, so the left compound drawable becomes a square. The
     * setter clears the top, right and bottom drawables, and with no left drawable nothing
     * changes.
     */
    public static void setDrawableStartSize(TextView label, int height) {
        final int size = DpUtil.dpToPx(height);
        final Drawable dr = label.getCompoundDrawables()[0];
        if (dr != null) {
            dr.setBounds(0, 0, size, size);
            label.setCompoundDrawables(dr, null, null, null);
        }
    }

    public static boolean isRTL(Context context){
        // Reads the layout direction from the resource configuration, which follows the current
        // locale.
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The video counterpart of getPhotoFromAlbum, using request code 18. It has neither the
     * alive-activity check nor the SecurityException catch that the image picker has.
     */
    public static void getVideoFromAlbum(Activity activity) {
        Intent getAlbungIntent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

        getAlbungIntent.setType("video/*");
        if (getAlbungIntent.resolveActivity(activity
                .getPackageManager()) != null) {
            activity.startActivityForResult(getAlbungIntent,
                    18);
        }
    }

    public static int getScreenHalfHeight(Context context) {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Integer division happens before adding 0.5, so the half is truncated: a height of 2341
        // gives 1170.
        return (int) (screenHeight / 2 + 0.5);
    }

    public static int getScreenHalfWidth() {
        return getScreenHalfWidth(MiApp.instance);
    }

    public static int getScreenHalfWidth(Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Same truncation as getScreenHalfHeight: a width of 1081 gives 540.
        return (int) (screenWidth / 2 + 0.5);
    }

    public static int getScreenHeight() {
        return MiApp.instance.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(float percent) {
        int screenHeight = MiApp.instance.getResources().getDisplayMetrics().heightPixels;
        // For a positive percent this rounds to the nearest pixel: 2340 * 0.3 gives 702.0, plus
        // 0.5, so 702; 2341 * 0.5 gives 1170.5, plus 0.5, so 1171.
        return (int) (screenHeight * percent + 0.5);
    }

    public static int getScreenWidth(Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }

    public static int getScreenWidth(float percent) {
        int screenWidth = MiApp.instance.getResources().getDisplayMetrics().widthPixels;
        return (int) (screenWidth * percent + 0.5);
    }

    /**
     * Returns the real display height, read through getRealMetrics by reflection, minus the
     * app-visible height. For example, a real height of 2400 and a visible height of 2274 give
     * 126. Only heights are compared, so a bar at the side in landscape counts as 0. Reflection
     * failures also leave 0.
     */
    public static int getVirtualBarHeigh(Context context) {
        int virtualBarHeigh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            virtualBarHeigh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return virtualBarHeigh;
    }

    /**
     * On emulator builds whose fingerprint starts with "generic", this always answers true.
     * Otherwise the platform boolean config_showNavigationBar decides, and a missing resource
     * means false.
     */
    public static boolean hasNavBar(Context context) {
        //虚拟机上暂时这么处理
        if (Build.FINGERPRINT.startsWith("generic")) {
            return true;
        }

        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return context.getResources().getBoolean(id);
        } else {
            return false;
        }
    }

    /**
     * Calls a static hasSmartBar method on Build by reflection. Where that method does not exist,
     * or returns false, the height is 0; where it returns true, the bar counts as 48dp.
     */
    public static int getSmartBarHeight(Context context) {
        try {
            Class c = Class.forName("android.os.Build");
            Method m = c.getMethod("hasSmartBar");
            boolean hasSmartBar = ((Boolean) m.invoke(null)).booleanValue();
            if (hasSmartBar) {
                return AppUtils.dpToPx(context, 48);
            }
        }catch (Exception e){
            //NOP
        }
        return 0;
    }

    public static SpeedyLinearLayoutManager getStackEndSpeedyLinearLayoutManager(Activity activity) {
        SpeedyLinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(1);
        // Stacking from the end anchors the list content to the bottom edge.
        layoutManager.setStackFromEnd(true);
        return layoutManager;
    }

    public static int getInsetStatusBarHeight(Context context) {
        // Gives the same value as getStatusBarHeight.
        return getStatusBarHeight(context);
    }

    /**
     * Compares the app-usable size with the real size. Width is checked first, so a side bar in
     * landscape is reported before any height gap. For example, a real size of 1080x2400 and a
     * usable size of 1080x2274 give 126.
     */
    public static int getInsetNavigationBarHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        Point realPoint = new Point();
        display.getSize(point); // this size excludes the black area
        display.getRealSize(realPoint); // this size includes the black area

        if (point.x < realPoint.x) {
            return realPoint.x - point.x;
        } else if (point.y < realPoint.y) {
            return realPoint.y - point.y;
        } else {
            return 0;
        }
    }

    /**
     * Unwraps nested ContextWrappers, such as a theme wrapper around an activity, until an
     * Activity appears. An application context ends with a base that is not a wrapper, so the loop
     * exits with null.
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 获取年龄
     */
    public static int getAge(String birthDay) {
        // Age is measured against the server time from the session's main info, falling back to
        // the device clock when that info or its time is missing or 0. An empty birthday or a
        // parse failure gives 0.
        int age = 0;
        if (TextUtils.isEmpty(birthDay)) {
            return age;
        }
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        long serverTime = mainInfo != null ? mainInfo.serverTime : 0;
        if (serverTime == 0) {
            serverTime = System.currentTimeMillis();
        }

        try {
            age = DateTimeUtils.getAge(serverTime, UserProfile.Birthday.parseFormatedString(birthDay));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return age;
    }

    /**
     * Reaches the private slidingTabIndicator strip that holds the tab views and gives every tab
     * zero padding and an equal weight of 1. Edge tabs get the full margin on their outer side and
     * half of it on inner sides, so neighbours are also separated by the full margin: three tabs
     * with margin 20 get 20/10, 10/10 and 10/20. The field is looked up on the runtime class, so
     * for a TabLayout subclass the lookup fails and nothing changes.
     */
    public static void setTabIndicatorWidth(TabLayout tabs, int margin) {
        LinearLayout llTab = null;
        Field tabStrip = null;
        try {
            tabStrip = tabs.getClass().getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            if (tabStrip != null) {
                llTab = (LinearLayout) tabStrip.get(tabs);
            }
            if (llTab == null) {
                return;
            }

            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

                // A single tab is both first and last, so it gets the full margin on both sides.
                params.setMarginStart(i == 0 ? margin : margin/2);
                params.setMarginEnd(i == llTab.getChildCount() - 1 ? margin : margin/2);

                child.setLayoutParams(params);
                child.invalidate();
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the Tab's private view field and then that TabView's private textView. Any lookup or
     * access failure is printed and null is returned, as it is for a null tab.
     */
    public static TextView getTextViewFromTab(TabLayout.Tab tab) {
        TextView view = null;
        if (tab == null) {
            return view;
        }

        try {
            Class<? extends TabLayout.Tab> clazz = tab.getClass();
            Field viewField = clazz.getDeclaredField("view");
            viewField.setAccessible(true);
            Object tabView = viewField.get(tab);
            String tabViewName = "com.google.android.material.tabs.TabLayout$TabView";
            Class<?> clazzTabview = Class.forName(tabViewName);
            Field textViewField = clazzTabview.getDeclaredField("textView");
            textViewField.setAccessible(true);
            Object tabTextView = textViewField.get(tabView);
            if (tabTextView instanceof TextView) {
                view = (TextView) tabTextView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Parses the whole text as a long. Empty text gives -1, and unparsable text such as "1,234"
     * gives 0, so a result of 0 does not prove the text was "0".
     */
    public static long getTextNumber(TextView textView) {
        CharSequence text = textView.getText();
        try {
            return TextUtils.isEmpty(text) ? -1 : Long.parseLong(String.valueOf(text));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Sets the bounds in pixels and returns the same drawable, changed in place.
     */
    public static Drawable resizeDrawable(Drawable mask, int width, int height) {
        mask.setBounds(0, 0, width, height);
        return mask;
    }

    /**
     * The second value is used directly as both width and height in pixels; no resource lookup
     * happens.
     */
    public static Drawable resizeDrawable(Drawable mask, int resId) {
        mask.setBounds(0, 0, resId, resId);
        return mask;
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // DrawableCompat.wrap may return a wrapper instead of the argument, so callers must use
        // the returned drawable.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        // applies the tint list to the wrapped drawable
        DrawableCompat.setTintList(wrappedDrawable, colors);

        return wrappedDrawable;
    }

    public static Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName() + FOREWARD_SLASH + resourceId);
    }

    /**
     * Shares the file through the app's FileProvider with a read grant for the receiving app, so
     * the file must lie under a configured provider path. The handler is not checked first, so a
     * missing viewer throws ActivityNotFoundException.
     */
    public static void viewVideo(Context context, String videoPath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(getUriForFile(new File(videoPath)), "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Works the same way as viewVideo, but for images.
     */
    public static void viewPhoto(Context context, String photoPath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(getUriForFile(new File(photoPath)), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * The three animator factories share their setup: a float animation over values that repeats
     * forever (-1 is ValueAnimator.INFINITE) and passes every frame to an ImageViewAnimatorUpdater
     * for the image view. They differ only in the updater's second argument. The caller must start
     * the animator and cancel it when the view goes away, since it never ends on its own.
     */
    public static Animator createTranslationXAnimator(ImageView targetImageView,
                                                      int animDuration, Interpolator interpolator, float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(animDuration).setInterpolator(interpolator);
        animator.setRepeatMode(Animation.RESTART);
        animator.setRepeatCount(-1);
        animator.addUpdateListener(new ImageViewAnimatorUpdater(targetImageView, 1));

        return animator;
    }

    public static Animator createRotationAnimator(ImageView targetImageView,
                                                  int animDuration, Interpolator interpolator, float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(animDuration).setInterpolator(interpolator);
        animator.setRepeatMode(Animation.RESTART);
        animator.setRepeatCount(-1);
        animator.addUpdateListener(new ImageViewAnimatorUpdater(targetImageView, 0));

        return animator;
    }

    /**
     * Unlike the other two factories, no repeat mode is set here, so ValueAnimator's default
     * restart behaviour applies.
     */
    public static Animator createAlphaAnimator(ImageView targetImageView,
                                               int animDuration, Interpolator interpolator, float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(animDuration).setInterpolator(interpolator);
        animator.setRepeatCount(-1);
        animator.addUpdateListener(new ImageViewAnimatorUpdater(targetImageView, 2));

        return animator;
    }

}
