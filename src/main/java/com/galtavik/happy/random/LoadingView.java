/*
 * Draws an animated radar-style loading screen: a clipped earth image that scrolls sideways,
 * concentric rings, a rotating sweep gradient and glowing dots that grow and shrink on the rings,
 * with user avatar views inflated on top. Public calls set the width and start or stop the show
 * and hide animations; static accessors let separate listener and message-handler classes read
 * fields and call private methods. Work is posted as message codes to two handlers, one on a
 * private background thread and one on the main looper. Size-dependent geometry is computed in
 * onSizeChanged and updateSize and then read on every draw. Detaching releases the bitmap, thread
 * and lists, and attaching rebuilds any that were released.
 */
package com.galtavik.happy.random;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.AppStyleables;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.animation.AnimatorCallback;
import app.marquee.AnimationDispatchListener;
import co.weldania.core.types.LoadingUser;
import app.databinding.AvatarBinding;

public class LoadingView extends FrameLayout {
    /**
     * Message codes for the background handler; resetLoading drops all four from asyncHandler.
     */
    private static final int ASYNC_CONTROL = 1005;
    private static final int ASYNC_LOADCAL_CACHE = 1006;
    private static final int ASYNC_LOAD_LOCATION = 1001;
    private static final int ASYNC_MATCH_USER = 1004;

    public static final String LOADING_USER_INFO_SAVE_NAME = "loadingCache";
    /**
     * Cap on how many dots addPoint lets pointList hold.
     */
    private static final int MAX_POINT_COUNT = 8;
    private static final int MAX_POINT_RADIUS = 18;
    private static final String TAG = "Loading view";
    /**
     * Message codes for the main-thread handler; resetLoading drops all four from uiHandler.
     */
    private static final int UI_LOAD_CONNECTION = 2003;
    private static final int UI_LOAD_MATCH_VIEW = 2002;
    private static final int UI_LOAD_VIEW = 2001;
    private static final int UI_START_ASYNC_LOADING = 2004;
    /**
     * Handler on asyncThread's looper; it is nulled on detach, which makes sendAnsyncMessage a
     * no-op until the view is attached again.
     */
    private Handler asyncHandler;
    private HandlerThread asyncThread;
    /**
     * Avatar views queued by startAsyncLoading; an empty list is the condition for accepting a new
     * batch.
     */
    private List<BitmapPoint> bitmapPointList;
    private int centerHeight;
    private int centerWidth;
    private int circleColor;
    /**
     * Ring radii in pixels, inner to outer, filled by updateSize; it stays empty until a width is
     * set, and createPoint and updatePoint pick among its first three entries.
     */
    private List<Integer> circleList;
    /**
     * paint of the circles.
     */
    private Paint circlePaint;
    private int circleWidth;
    /**
     * earth bitmap rect.
     */
    private RectF dstRect;
    private Bitmap earthBitmap;
    private Paint earthPaint;
    private int earthRadius;
    /**
     * the width of earth bitmap.
     */
    private int earthWidth;
    private int height;
    private Interpolator linearInterpolator;
    /**
     * listener of match.
     */
    private MatchFilterCallback loadListener;
    private AnimatorSet loadingAnimatorSet;
    private RectF mosaicDstRectF;
    /**
     * Live radar dots; each holds a radius, grow or shrink speed, ring offset and rotation angle.
     */
    private List<BasePoint> pointList;
    private Paint pointPaint;
    private PorterDuffXfermode porterDuffXfermode;
    private int radarColor;
    private Paint radarPaint;
    /**
     * earth bitmap src rect.
     */
    private Rect srcRect;
    /**
     * show animator.
     */
    private Animator startAnimator;
    private Animator stopAnimator;
    /**
     * the gradient of radar.
     */
    private SweepGradient sweepGradient;
    /**
     * switch animator set.
     */
    private AnimatorSet switchAnimator;
    private Handler uiHandler;
    private int width;
    /**
     * Target width for showAnimator; init sets it to 72% of the screen width, so a 1080 px display
     * gives 777.
     */
    private int maxWidth = 0;
    /**
     * One ring color per index in drawCircle, inner to outer: white at about 60%, 40% and 20%
     * opacity, matching circleCount.
     */
    private int[] cicleColorList = {Color.parseColor("#99FFFFFF"), Color.parseColor("#66FFFFFF"), Color.parseColor("#33FFFFFF")};
    private int circleCount = 3;
    private int circleInterval = 0;
    private float radarAngle = 0.0f;
    /**
     * Alpha shared by the earth, ring and radar paints; 255 is opaque and hideAnimator drives it
     * towards 0.
     */
    private int allAlpha = 255;
    public boolean isOver = false;
    /**
     * True until startLoading runs; stopLoading sets it again.
     */
    private boolean isStop = true;

    /**
     * Both handler callbacks use the same class and differ only in their second argument, 0 for
     * the main-thread handler and 1 for the background one.
     */
    private Handler.Callback callback = new LoadingMessageHandler(this, 0);
    private Handler.Callback asyncCallback = new LoadingMessageHandler(this, 1);

    public LoadingView(Context context) {
        super(context);
        init(null, 0);
    }

    /**
     * Gives roughly a 10% chance per call to add one dot, only while not finished, once rings
     * exist and while fewer than MAX_POINT_COUNT dots are live.
     */
    private void addPoint() {
        if (!isOver) {
            if (circleList != null && circleList.size() > 0) {
                double random = Math.random();
                if (random > 0.9 && pointList.size() < MAX_POINT_COUNT) {
                    BasePoint basePoint = createPoint();
                    pointList.add(basePoint);
                }
            }
        }
    }


    /**
     * Inflates the avatar layout with a null parent, so the view is not attached yet, and binds
     * the user's image URL to it.
     */
    private BitmapPoint createBitmapPoint(LoadingUser loadingUser) {
        BitmapPoint bitmapPoint = new BitmapPoint();
        AvatarBinding avatarBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.load_item, null, false);
        avatarBinding.setImageUrl(loadingUser.avatarUrl);
        bitmapPoint.view = avatarBinding.getRoot();
        return bitmapPoint;
    }

    /**
     * Scale keyframes over 1000 ms: grow from 0 to full size by 40% (400 ms), hold until 60%, then
     * shrink back to 0 by the end.
     */
    private Animator createHeadAnimator(final BitmapPoint bitmapPoint) {
        PropertyValuesHolder sx = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(0.4f, 1.0f), Keyframe.ofFloat(0.6f, 1.0f), Keyframe.ofFloat(1.0f, 0.0f));
        PropertyValuesHolder sy = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(0.4f, 1.0f), Keyframe.ofFloat(0.6f, 1.0f), Keyframe.ofFloat(1.0f, 0.0f));
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(bitmapPoint.view, sx, sy);
        objectAnimator.addListener(new AnimationDispatchListener(bitmapPoint, 6));
        objectAnimator.setInterpolator(linearInterpolator);
        objectAnimator.setDuration(1000);
        return objectAnimator;
    }


    /**
     * Pops the matched avatar in from scale 0 to 1 over 300 ms; the listener is built with the
     * view and this point.
     */
    private Animator createMatchUserAnimator(final BitmapPoint bitmapPoint) {
        PropertyValuesHolder sx = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f);
        PropertyValuesHolder sy = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(bitmapPoint.view, sx, sy);
        objectAnimator.addListener(new LoadingAnimListener(this, bitmapPoint, 0));
        objectAnimator.setInterpolator(linearInterpolator);
        objectAnimator.setDuration(300);
        return objectAnimator;
    }


    /**
     * Places the dot left of center by one ring radius at center height; drawPoint rotates the
     * canvas by angle around the center, so the dot lands on that ring at a random angle. Indexes
     * 0 to 2 of circleList, so at least three rings must exist.
     */
    private BasePoint createPoint() {
        BasePoint basePoint = new BasePoint();
        basePoint.y = centerHeight;
        basePoint.x = centerWidth - circleList.get((int) (Math.random() * 3)).intValue();
        basePoint.angle = (int) (Math.random() * 359);
        return basePoint;
    }

    /**
     * Moves the avatar so its center lands at the horizontal middle and 160 dp from the top while
     * scaling it up. Both centerX and centerY are offsets from the view's current position, e.g.
     * width 800, left 100, view width 60 gives 400 - 100 - 30 = 270.
     */
    private void createSwitchAnimator(BitmapPoint bitmapPoint) {
        switchAnimator = new AnimatorSet();
        // dpToPx returns int here, so this is integer division: at 3x density 360 / 72 gives 5.
        float newScale = AppUtils.dpToPx(getContext(), 120) / AppUtils.dpToPx(getContext(), 24);
        int centerX = getWidth() / 2 - bitmapPoint.view.getLeft() - bitmapPoint.view.getWidth() / 2;
        int centerY = AppUtils.dpToPx(getContext(), 160) - bitmapPoint.view.getTop() - bitmapPoint.view.getHeight() / 2;
        ValueAnimator translateTo = ValueAnimator.ofFloat(0.0f, 1.0f);
        translateTo.addUpdateListener(new TranslateUpdateListener(this, bitmapPoint, centerX, centerY));
        translateTo.setDuration(400);
        PropertyValuesHolder sx = PropertyValuesHolder.ofFloat(View.SCALE_X, bitmapPoint.view.getScaleX(), newScale);
        PropertyValuesHolder sy = PropertyValuesHolder.ofFloat(View.SCALE_Y, bitmapPoint.view.getScaleX(), newScale);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(bitmapPoint.view, sx, sy);
        switchAnimator.playTogether(translateTo, objectAnimator);
        switchAnimator.setDuration(400);
        switchAnimator.addListener(new LoadingAnimListener(this, bitmapPoint, 1));
        switchAnimator.start();
    }


    /**
     * Two-pass decode: the first pass with inJustDecodeBounds only reads the image size, which
     * picks a power-free sample size close to the earth diameter; the second pass decodes the
     * pixels in RGB_565, which stores two bytes per pixel and no alpha.
     */
    private Bitmap decodeBitmap(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        // Required width keeps the image's aspect ratio: radius 30 and a 1000x500 image ask for
        // 120x60.
        options.inSampleSize = calculateInSampleSize(options, earthRadius * 2 * options.outWidth / options.outHeight, earthRadius * 2);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Rings are drawn inner to outer and only while a radius is at least earthRadius, so none is
     * painted over the earth.
     */
    private void drawCircle(Canvas canvas) {
        canvas.save();
        this.circlePaint.setAlpha(this.allAlpha);
        int length = this.circleList.size();
        for (int i = 0; i < length; i++) {
            if (this.circleList.get(i).intValue() >= this.earthRadius) {
                this.circlePaint.setColor(this.cicleColorList[i]);
                canvas.drawCircle((float) this.centerWidth, (float) this.centerHeight, (float) this.circleList.get(i).intValue(), this.circlePaint);
            } else {
                return;
            }
        }
        canvas.restore();
    }

    /**
     * Draws into an offscreen layer bounded by the earth's square: a filled circle first, then the
     * bitmap with SRC_IN so it shows only inside the circle. The flag value 31 is
     * Canvas.ALL_SAVE_FLAG.
     */
    private void drawEarth(Canvas canvas) {
        int layer = canvas.saveLayer(this.centerWidth - this.earthRadius, this.centerHeight - this.earthRadius, this.centerWidth + this.earthRadius, this.centerHeight + this.earthRadius, null, 31);
        this.earthPaint.setAlpha(this.allAlpha);
        this.earthPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle((float) this.centerWidth, (float) this.centerHeight, (float) this.earthRadius, this.earthPaint);
        this.earthPaint.setXfermode(this.porterDuffXfermode);
        canvas.drawBitmap(this.earthBitmap, this.srcRect, this.dstRect, this.earthPaint);
        // the second copy fills the gap once the first one scrolls past the circle
        if (this.mosaicDstRectF.left <= this.centerWidth + this.earthRadius) {
            canvas.drawBitmap(this.earthBitmap, this.srcRect, this.mosaicDstRectF, this.earthPaint);
        }
        // The transfer mode must be cleared before the outline, which is drawn after the layer is
        // composited, using the paint's 5 px stroke.
        this.earthPaint.setXfermode(null);
        canvas.restoreToCount(layer);
        this.earthPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((float) this.centerWidth, (float) this.centerHeight, (float) this.earthRadius, this.earthPaint);
    }


    /**
     * Dots with radius at or below zero are skipped; each is drawn in a rotated canvas state so
     * the rotation does not carry over to the next dot.
     */
    private void drawPoint(Canvas canvas) {
        for (BasePoint basePoint : this.pointList) {
            if (basePoint.radius > 0.0f) {
                canvas.save();
                canvas.rotate((float) basePoint.angle, (float) this.centerWidth, (float) this.centerHeight);
                this.pointPaint.setAlpha(255);
                canvas.drawCircle(basePoint.x, basePoint.y, basePoint.radius, this.pointPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Fills a circle as wide as the view with the sweep shader; rotating the canvas by radarAngle
     * turns the sweep.
     */
    private void drawRadar(Canvas canvas) {
        canvas.save();
        this.radarPaint.setAlpha(this.allAlpha);
        canvas.rotate(this.radarAngle, (float) this.centerWidth, (float) this.centerHeight);
        canvas.drawCircle((float) this.centerWidth, (float) this.centerHeight, (float) (this.width / 2), this.radarPaint);
        canvas.restore();
    }

    /**
     * Slides the earth left by exactly one bitmap width, then restarts (mode 1 is RESTART, count
     * -1 is INFINITE); because the copy sits right after the first, the jump back at the restart
     * lines up with the previous frame.
     */
    private Animator earthAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat((float) (this.centerWidth - this.earthRadius), (float) ((this.centerWidth - this.earthRadius) - this.earthWidth));
        valueAnimator.addUpdateListener(new LoadingAnimationListener(this, 0));
        valueAnimator.setInterpolator(this.linearInterpolator);
        valueAnimator.setRepeatMode(1);
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setDuration(1500);
        return valueAnimator;
    }

    /**
     * Fades alpha and shrinks width from their current values to 0 together over 300 ms, so a stop
     * during the show animation starts from where it reached.
     */
    private Animator hideAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator alphaAnimator = ValueAnimator.ofInt(this.allAlpha, 0);
        alphaAnimator.addUpdateListener(new LoadingAnimationListener(this, 4));
        alphaAnimator.setInterpolator(this.linearInterpolator);
        alphaAnimator.setDuration(300);
        ValueAnimator widthAnimator = ValueAnimator.ofInt(this.width, 0);
        widthAnimator.addUpdateListener(new LoadingAnimationListener(this, 5));
        widthAnimator.setInterpolator(this.linearInterpolator);
        widthAnimator.setDuration(300);
        animatorSet.playTogether(widthAnimator, alphaAnimator);
        return animatorSet;
    }

    /**
     * Reads four styleable attributes by index, creates the background thread and both handlers,
     * decodes the earth image and sets up the paints. Defaults are a 30 px earth radius, 2 px ring
     * stroke, translucent white rings and a white radar color (-1).
     */
    private void init(AttributeSet attributeSet, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, AppStyleables.LoadingView);
        try {
            earthRadius = typedArray.getDimensionPixelOffset(2, 30);
            circleWidth = typedArray.getDimensionPixelOffset(1, 2);
            circleColor = typedArray.getColor(0, Color.parseColor("#55FFFFFF"));
            radarColor = typedArray.getColor(3, -1);

        } finally {
            typedArray.recycle();
        }
        asyncThread = new HandlerThread(getClass().getSimpleName());
        asyncThread.start();
        asyncHandler = new Handler(asyncThread.getLooper(), asyncCallback);
        uiHandler = new Handler(Looper.getMainLooper(), callback);
        porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        circleList = new ArrayList<>();
        earthBitmap = decodeBitmap(R.raw.pic_earth);
        dstRect = new RectF();
        mosaicDstRectF = new RectF();
        // The source rect covers the whole decoded bitmap, so scaling into dstRect is set only by
        // the destination.
        srcRect = new Rect(0, 0, earthBitmap.getWidth(), earthBitmap.getHeight());
        linearInterpolator = new LinearInterpolator();
        pointList = new ArrayList<>();
        bitmapPointList = new ArrayList<>();
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStrokeWidth((float) circleWidth);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAlpha(allAlpha);
        earthPaint = new Paint(1);
        earthPaint.setAntiAlias(true);
        earthPaint.setColor(-1);
        earthPaint.setStrokeWidth(5.0f);
        earthPaint.setStyle(Paint.Style.FILL);
        earthPaint.setAlpha(allAlpha);
        radarPaint = new Paint();
        radarPaint.setStrokeWidth(4.0f);
        radarPaint.setColor(radarColor);
        radarPaint.setAntiAlias(true);
        radarPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        radarPaint.setAlpha(allAlpha);
        this.pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(-1);
        pointPaint.setStyle(Paint.Style.FILL);
        // The OUTER blur paints a 20 px glow only outside each dot's edge.
        pointPaint.setMaskFilter(new BlurMaskFilter(20.0f, BlurMaskFilter.Blur.OUTER));
        // FrameLayout skips onDraw by default; without this the radar would not be drawn.
        setWillNotDraw(false);
        // Type 2 is LAYER_TYPE_HARDWARE.
        setLayerType(2, null);
        this.maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.72);
    }

    /**
     * Only provides a repeating 3000 ms tick; the 0 to 1 value is not used for positions here.
     */
    private Animator pointAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new LoadingAnimationListener(this, 2));
        valueAnimator.setInterpolator(this.linearInterpolator);
        valueAnimator.setRepeatMode(1);
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setDuration(3000);
        return valueAnimator;
    }

    /**
     * One full turn of 0 to 359 degrees every 3000 ms, repeating.
     */
    private Animator radarAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 359.0f);
        valueAnimator.addUpdateListener(new LoadingAnimationListener(this, 1));
        valueAnimator.setInterpolator(this.linearInterpolator);
        valueAnimator.setRepeatMode(1);
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setDuration(3000);
        return valueAnimator;
    }

    /**
     * Drops every pending message code from both handlers, puts the earth back at its start
     * position, restores full alpha and zero angle, empties all three lists and clears Glide's
     * memory cache. Each list and handler is null-checked because this also runs from
     * onDetachedFromWindow.
     */
    private void resetLoading() {
        if (this.asyncHandler != null) {
            this.asyncHandler.removeMessages(ASYNC_LOAD_LOCATION);
            this.asyncHandler.removeMessages(ASYNC_CONTROL);
            this.asyncHandler.removeMessages(ASYNC_MATCH_USER);
            this.asyncHandler.removeMessages(ASYNC_LOADCAL_CACHE);
        }
        if (this.uiHandler != null) {
            this.uiHandler.removeMessages(UI_LOAD_VIEW);
            this.uiHandler.removeMessages(UI_LOAD_CONNECTION);
            this.uiHandler.removeMessages(UI_LOAD_MATCH_VIEW);
            this.uiHandler.removeMessages(UI_START_ASYNC_LOADING);
        }
        updateEarthLocation((float) (this.centerWidth - this.earthRadius));
        this.allAlpha = 255;
        this.radarAngle = 0.0f;
        if (this.circleList != null) {
            this.circleList.clear();
        }
        if (this.pointList != null) {
            this.pointList.clear();
        }
        if (this.bitmapPointList != null) {
            this.bitmapPointList.clear();
        }
        com.bumptech.glide.Glide.get(MiApp.instance).clearMemory();
    }

    /**
     * Passes the object as Message.obj so the handler receives it with the code.
     */
    private void sendAnsyncMessage(int what, long delay, Object object) {
        if (this.asyncHandler != null) {
            this.asyncHandler.sendMessageDelayed(this.asyncHandler.obtainMessage(what, object), delay);
        }
    }

    private void sendUIMessage(int what, long delay, Object object) {
        if (this.uiHandler != null) {
            this.uiHandler.sendMessageDelayed(this.uiHandler.obtainMessage(what, object), delay);
        }
    }

    private Animator showAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(this.width, this.maxWidth);
        valueAnimator.addUpdateListener(new LoadingAnimationListener(this, 3));
        valueAnimator.setInterpolator(this.linearInterpolator);
        valueAnimator.setDuration(300);
        return valueAnimator;
    }

    /**
     * Keeps the second copy directly to the right of the first, each one earthWidth wide; only the
     * horizontal edges change.
     */
    private void updateEarthLocation(float left) {
        this.dstRect.left = left;
        this.dstRect.right = this.dstRect.left + ((float) this.earthWidth);
        this.mosaicDstRectF.left = this.dstRect.right;
        this.mosaicDstRectF.right = this.dstRect.right + ((float) this.earthWidth);
    }

    /**
     * Each call grows or shrinks every dot by its speed. At 18 px, or once isOver is set, speed
     * turns negative so the dot shrinks. Once below zero, and while not finished, there is a 30%
     * chance per call to respawn it at radius 0 on a random ring with a random angle and positive
     * speed. After isOver, dots only shrink and never respawn.
     */
    private void updatePoint() {
        addPoint();
        for (BasePoint basePoint : this.pointList) {
            basePoint.radius += basePoint.speed;
            if (basePoint.radius < 18.0f && !this.isOver) {
                if (basePoint.radius < 0.0f && !this.isOver && Math.random() > 0.7 && this.circleList.size() > 0) {
                    basePoint.radius = 0.0f;
                    basePoint.x = this.centerWidth - this.circleList.get((int) (Math.random() * 3.0d)).intValue();
                    basePoint.angle = (int) (Math.random() * 359.0d);
                    basePoint.speed = Math.abs(basePoint.speed);
                }
            } else {
                basePoint.speed = -Math.abs(basePoint.speed);
            }
        }
    }

    /**
     * Spreads circleCount rings evenly between the earth edge and half the width: width 400 and
     * radius 30 give an interval of (200 - 30) / 3 = 56 and radii 86, 142 and 198.
     */
    private void updateSize(int width) {
        this.width = width;
        this.circleInterval = ((this.width / 2) - (this.earthRadius)) / this.circleCount;
        if (this.circleList == null) {
            this.circleList = new ArrayList<>();
        }
        this.circleList.clear();

        for (int i = 1; i <= this.circleCount; i++) {
            this.circleList.add(this.circleInterval * i + this.earthRadius);
        }

        // Uses postInvalidate, which also works when called off the main thread.
        postInvalidate();
    }

    /**
     * Takes the larger rounded ratio of actual to required size, or 1 when the image fits:
     * 1000x500 against 120x60 gives max(round(8.33), round(8.33)) = 8.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int i = options.outWidth;
        int i2 = options.outHeight;
        i = (i2 > reqHeight || i > reqWidth) ? Math.max(Math.round(((float) i2) / ((float) reqHeight)), Math.round(((float) i) / ((float) reqWidth))) : 1;
        return i;
    }

    public int getMaxWidth() {
        return this.maxWidth;
    }

    /**
     * Hands the whole list to the background handler as one message when the list has entries.
     */
    public void loadLoadingUser(List<LoadingUser> loadingUserList) {
        if (loadingUserList != null && loadingUserList.size() > 0) {
            if (this.circleList == null || this.circleList.size() > 0) {
                sendAnsyncMessage(ASYNC_LOADCAL_CACHE, 0, loadingUserList);
            }
        }
    }

    /**
     * Setting isOver stops new dots in addPoint and makes updatePoint shrink the existing ones
     * without respawning. The avatar is inflated on the calling thread and sent to the background
     * handler as the message object.
     */
    public void loadMatchUser(LoadingUser loadingUser) {
        if (this.circleList != null && this.circleList.size() > 0) {
            this.isOver = true;
            BitmapPoint bitmapPoint = new BitmapPoint();
            AvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.load_item, null, false);
            binding.setImageUrl(loadingUser.avatarUrl);
            bitmapPoint.view = binding.getRoot();
            sendAnsyncMessage(ASYNC_MATCH_USER, 0, bitmapPoint);
        }
    }

    /**
     * Removes any avatar children before the rings are recomputed for the new width.
     */
    public void loadWidth(int width) {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        updateSize(width);
    }

    /**
     * Releases the bitmap and thread; resetLoading runs before the handlers are nulled so it can
     * still remove their pending messages.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.earthBitmap != null) {
            this.earthBitmap.recycle();
        }
        this.earthBitmap = null;
        resetLoading();
        this.removeAllViews();
        this.uiHandler = null;
        this.asyncHandler = null;
        this.circleList = null;
        this.bitmapPointList = null;
        this.loadListener = null;
        this.pointList = null;
        // quit() stops the looper and discards messages still queued on it.
        if (this.asyncThread != null) {
            this.asyncThread.quit();
        }
        this.asyncThread = null;
    }

    /**
     * Rebuilds only what onDetachedFromWindow released, so the view can be detached and attached
     * again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.asyncThread == null) {
            asyncThread = new HandlerThread(getClass().getSimpleName());
            asyncThread.start();
            asyncHandler = new Handler(asyncThread.getLooper(), asyncCallback);
            uiHandler = new Handler(Looper.getMainLooper(), callback);
        }
        if (this.earthBitmap == null) {
            earthBitmap = decodeBitmap(R.raw.pic_earth);
            srcRect.set(0, 0, earthBitmap.getWidth(), earthBitmap.getHeight());
        }
        if (this.circleList == null) {
            this.circleList = new ArrayList<>();
        }
        if (this.pointList == null) {
            this.pointList = new ArrayList<>();
        }
        if (this.bitmapPointList == null) {
            this.bitmapPointList = new ArrayList<>();
        }
    }

    /**
     * Later draws land on top: the earth, then rings, then the radar sweep, then dots.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
       if(allAlpha >= 0) {
           drawEarth(canvas);
           drawCircle(canvas);
           drawRadar(canvas);
           drawPoint(canvas);
       }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Recomputes geometry from the new size: earthWidth keeps the bitmap's aspect ratio at a
     * height of twice the radius, e.g. radius 30 and a 200x100 bitmap give 120. The earth starts
     * with its left edge at the circle's left edge and its copy directly after.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = getHeight();
        this.centerWidth = getWidth() / 2;
        this.centerHeight = getHeight() / 2;
        int left = this.centerWidth - this.earthRadius;
        this.earthWidth = (this.earthRadius * 2 * this.earthBitmap.getWidth()) / this.earthBitmap.getHeight();
        int right = left + this.earthWidth;
        this.dstRect.set((float) left, (float) (this.centerHeight - this.earthRadius), (float) right, (float) (this.centerHeight + this.earthRadius));
        this.mosaicDstRectF.set((float) (left + this.earthWidth), (float) (this.centerHeight - this.earthRadius), (float) (this.earthWidth + right), (float) (this.centerHeight + this.earthRadius));
        // With stops at 0.5 and 1.0, the first half of the sweep stays transparent and the second
        // half fades in to the radar color.
        this.sweepGradient = new SweepGradient((float) this.centerWidth, (float) this.centerHeight, new int[]{0, this.radarColor}, new float[]{0.5f, 1.0f});
        this.radarPaint.setShader(this.sweepGradient);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE resets; INVISIBLE keeps the state and queued messages.
        if (visibility == View.GONE) {
            resetLoading();
            this.removeAllViews();
        }
    }

    public void setLoadListener(MatchFilterCallback loadingMatchListener) {
        this.loadListener = loadingMatchListener;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * Accepts a batch only when no avatars are queued, so repeated calls during a run are ignored.
     * Each user gets an inflated avatar view, then a control message with no object goes to the
     * background handler.
     */
    public void startAsyncLoading(List<LoadingUser> loadingUserList) {
        if ((this.bitmapPointList != null && this.bitmapPointList.size() <= 0) && loadingUserList != null && loadingUserList.size() > 0) {
            if (this.circleList == null || this.circleList.size() > 0) {
                this.removeAllViews();
                for (LoadingUser user : loadingUserList) {
                    this.bitmapPointList.add(createBitmapPoint(user));
                }
                sendAnsyncMessage(ASYNC_CONTROL, 0, null);
            }
        }
    }

    /**
     * Tears down any switch, stop, show and loop animators first; the stop animator is ended
     * rather than cancelled, so its end listener runs before the new run begins. The loop set is
     * built but not started here; only the show animator starts, with a listener built on this
     * view.
     */
    public void startLoading() {
        this.isStop = false;
        if (this.switchAnimator != null) {
            this.switchAnimator.cancel();
            this.switchAnimator = null;
        }
        if (this.stopAnimator != null) {
            this.stopAnimator.end();
            this.stopAnimator = null;
        }
        if (this.startAnimator != null) {
            this.startAnimator.cancel();
            this.startAnimator = null;
        }
        if (this.loadingAnimatorSet != null) {
            this.loadingAnimatorSet.cancel();
            this.loadingAnimatorSet = null;
        }
        this.allAlpha = 255;
        this.radarAngle = 0.0f;
        this.isOver = false;
        if (getChildCount() > 0) {
            removeAllViews();
        }
        this.startAnimator = showAnimator();
        this.loadingAnimatorSet = new AnimatorSet();
        this.loadingAnimatorSet.playTogether(earthAnimator(), pointAnimator(), radarAnimator());
        this.loadingAnimatorSet.setInterpolator(this.linearInterpolator);
        this.startAnimator.addListener(new AnimationDispatchListener(this, 7));
        this.startAnimator.start();
    }

    /**
     * Marks the view stopped before the hide animation starts, so isStop reads true while it
     * plays.
     */
    public void stopLoading() {
        this.isStop = true;
        stopLoading(new androidx.activity.d_2(this, 17));
    }

    /**
     * Cancels show and loop animations at their current values, ends any previous hide, then
     * starts a new hide animation whose listener receives the given callback, which may be null.
     */
    private void stopLoading(Runnable callback) {
        if (this.startAnimator != null) {
            this.startAnimator.cancel();
            this.startAnimator = null;
        }
        if (this.loadingAnimatorSet != null) {
            this.loadingAnimatorSet.cancel();
            this.loadingAnimatorSet = null;
        }
        if (this.stopAnimator != null) {
            this.stopAnimator.end();
            this.stopAnimator = null;
        }
        this.stopAnimator = hideAnimator();
        this.stopAnimator.addListener(new AnimatorCallback(this, callback, 2, false));
        this.stopAnimator.start();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Static accessors taking the instance explicitly; they read or write private state for code
     * outside this class.
     */
    public static List getBitmapPointList(LoadingView instance) {
        return instance.bitmapPointList;
    }

    public static int getCenterHeight(LoadingView instance) {
        return instance.centerHeight;
    }

    public static int getCenterWidth(LoadingView instance) {
        return instance.centerWidth;
    }

    public static List getCircleList(LoadingView instance) {
        return instance.circleList;
    }

    public static MatchFilterCallback getLoadListener(LoadingView instance) {
        return instance.loadListener;
    }

    public static AnimatorSet getLoadingAnimatorSet(LoadingView instance) {
        return instance.loadingAnimatorSet;
    }

    /**
     * Value written here is what the three paints pick up on the next draw.
     */
    public static void setAllAlpha(LoadingView instance, int alpha) {
        instance.allAlpha = alpha;
    }

    public static void setRadarAngle(LoadingView instance, float angle) {
        instance.radarAngle = angle;
    }
    /**
     * Static wrappers that run the private methods on the given instance.
     */
    public static void invokeResetLoading(LoadingView instance) {
        instance.resetLoading();
    }

    public static void invokeStopLoading(LoadingView instance) {
        instance.stopLoading(null);
    }

    public static void invokeUpdateEarthLocation(LoadingView instance, float left) {
        instance.updateEarthLocation(left);
    }

    public static void invokeUpdatePoint(LoadingView instance) {
        instance.updatePoint();
    }

    public static void invokeUpdateSize(LoadingView instance, int width) {
        instance.updateSize(width);
    }

    public static boolean isStop(LoadingView instance) {
        return instance.isStop;
    }

    /**
     * These only drop the reference; they do not cancel or end the animator.
     */
    public static void clearStartAnimator(LoadingView instance) {
        instance.startAnimator = null;
    }

    public static void clearStopAnimator(LoadingView instance) {
        instance.stopAnimator = null;
    }

    public static Animator invokeCreateHeadAnimator(LoadingView instance, BitmapPoint bitmapPoint) {
        return instance.createHeadAnimator(bitmapPoint);
    }

    public static void clearSwitchAnimator(LoadingView instance) {
        instance.switchAnimator = null;
    }

    public static void invokeCreateSwitchAnimator(LoadingView instance, BitmapPoint bitmapPoint) {
        instance.createSwitchAnimator(bitmapPoint);
    }

    public static Animator invokeCreateMatchUserAnimator(LoadingView instance, BitmapPoint bitmapPoint) {
        return instance.createMatchUserAnimator(bitmapPoint);
    }

    public static void invokeSendUIMessage(LoadingView instance, int i, long j, Object object) {
        instance.sendUIMessage(i,j,object);
    }

    /**
     * Unlike invokeSendUIMessage, the object must be a BitmapPoint.
     */
    public static void invokeSendAsyncMessage(LoadingView instance, int i, long j, BitmapPoint bitmapPoint) {
        instance.sendAnsyncMessage(i,j,bitmapPoint);
    }

}
