/*
 * Draws a dimmed layer over the whole ConstraintLayout and cuts transparent holes in it where
 * chosen child views sit. setDynamicConstraints takes one AnchorPoint per hole, places each
 * anchored child through a ConstraintSet, and adds layout listeners that write each child's hole
 * bounds into an array that drawing reads. onDraw paints the shadow rectangle, then drawHollow
 * erases an oval or rounded rectangle for each recorded bound. Bounds are matched to AnchorPoints
 * by array index.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import guide.AnchorPoint;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.UIHelper;

public class HollowLayout extends ConstraintLayout {

    private Paint mPaint;
    private RectF mRectF;
    private Xfermode mXfermode;
    /**
     * Hole bounds by anchor index, written by the layout listeners and read by drawHollow; an
     * entry stays null until its child has been laid out.
     */
    private volatile RectF[] constraintsOvals = null;
    private volatile AnchorPoint[] constraints = null;
    private OnDrawHollowListener onDrawHollowListener;

    private static final int SHADOW_COLOR = 0xB3000000;
    private static final int HOLLOW_COLOR = 0x00000000;

    public HollowLayout(Context context) {
        this(context, null);
    }

    public HollowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HollowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A software layer gives the view its own bitmap, so the SRC_OUT pass in onDraw erases
        // pixels of that layer instead of the window beneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // SRC_OUT keeps the source only where the destination is empty; with the fully transparent
        // hollow colour as source, each pixel under a drawn shape becomes transparent.
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRectF == null) {
            mRectF = new RectF();
        }
        mRectF.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(SHADOW_COLOR);
        canvas.drawRect(mRectF, mPaint);

        mPaint.setXfermode(mXfermode);

        mPaint.setColor(HOLLOW_COLOR);
        drawHollow(canvas, mPaint);
    }

    private void drawHollow(Canvas canvas, Paint paint) {
        if (constraintsOvals == null) {
            return;
        }

        // A local copy keeps the loop on one array even if setDynamicConstraints swaps the field
        // meanwhile.
        RectF[] requiredHollowFocusOvals = constraintsOvals;
        int i = 0;

        for (RectF bounds : requiredHollowFocusOvals) {
            if (bounds != null) {
                // Type 1, or no matching AnchorPoint, gives an oval; any other type gives a
                // rounded rectangle with the anchor's radius on both corner axes.
                if (constraints == null || constraints[i] == null || constraints[i].type == 1) {
                    canvas.drawOval(bounds, paint);
                } else {
                    float value = constraints[i].radius;
                    canvas.drawRoundRect(bounds, value, value, paint);
                }
            }
            // The index also advances for null entries, so it stays aligned with the constraints
            // array.
            i++;
        }
    }

    public void setOnDrawHollowListener(OnDrawHollowListener onDrawHollowListener) {
    }

    public void setDynamicConstraints(final AnchorPoint[] views) {
        final RectF[] ovals = new RectF[views.length];
        // The array is published before any entry is filled, so a draw in between just skips the
        // null slots.
        constraintsOvals = ovals;

        constraints = views;
        ConstraintSet set = new ConstraintSet();
        set.clone(this);

        int i = 0;
        for (final AnchorPoint d : views) {
            if (d == null) {
                i++;
                continue;
            }

            set.setMargin(d.viewId, ConstraintSet.TOP, d.topMargin);
            // Bottom and end margins are zeroed, so only the top and start margins from the
            // AnchorPoint offset the child.
            set.setMargin(d.viewId, ConstraintSet.BOTTOM, 0);
            set.setMargin(d.viewId, ConstraintSet.START, d.startMargin);
            set.setMargin(d.viewId, ConstraintSet.END, 0);

            View child = findViewById(d.viewId);

            if (d.type == 2) {
                if (d.view.getVisibility() == View.GONE) {
                    d.view.addOnLayoutChangeListener(new HollowLayoutChangeListener(this, d));
                } else {
                    // Example: an anchor view 540 px wide on a 1080 px screen gives a factor of
                    // 0.5, so the child takes half the parent width; a GONE view is instead handed
                    // to the listener above.
                    float factor = d.view.getWidth() * 1f / UIHelper.getScreenWidth(MiApp.instance);
                    set.constrainPercentWidth(d.viewId, factor);
                }
            }

            // An effectively final copy, so the lambda writes to the slot of this iteration.
            int content = i;
            child.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                // Example for type 1: left 100, right 300, top 50, bottom 150 and radius 40 give
                // centre (200, 100) and bounds 160, 60, 240, 140, a circle of that radius; other
                // types use the child's full bounds.
                int x = (left + right) / 2;
                int y = (top + bottom) / 2;
                int radius = d.radius;

                if (d.type == 1) {
                    RectF bounds = new RectF(x - radius, y - radius, x + radius, y + radius);
                    ovals[content] = bounds;
                } else {
                    RectF bounds = new RectF(left, top, right, bottom);
                    ovals[content] = bounds;
                }
            });
            i++;
        }
        // Applying the edited set relays out the children, which is when the listeners above
        // record their bounds.
        set.applyTo(this);
    }
}
