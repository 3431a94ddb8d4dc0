/*
 * Adapts many targets to android.util.Property so animators can drive them. Each instance carries
 * a type, and get and set switch on it to cast the target and read or write one value: a Float for
 * reveal radius, like-button progress, float window position or transition alpha, a PointF for
 * view corners, or a Rect for clip bounds.
 */
package app.marquee;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import com.galtavik.happy.ui.widgets.BaseFloatWindow;
import com.galtavik.happy.ui.widgets.like.CircleView;
import com.galtavik.happy.ui.widgets.like.DotsView;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import app.transition.BoundsHolder;

/**
 * Property shared by many targets; the type selects which value is read and written.
 */
public final class PropertyDispatch extends Property {

    /**
     * Selects the branch in get and set; any value outside 0 to 11 reaches the default, which
     * reads or writes clip bounds.
     */
    public final int type;

    public PropertyDispatch(String str, int i, Class cls) {
        // Property's constructor takes the value class first and the name second, the reverse of
        // this constructor's parameter order.
        super(cls, str);
        this.type = i;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.type) {
            case 0:
                return Float.valueOf(((RevealRadiusHolder) obj).radius);
            case 1:
                return Float.valueOf(((CircleView) obj).getInnerCircleRadiusProgress());
            case 2:
                return Float.valueOf(((CircleView) obj).getOuterCircleRadiusProgress());
            case 3:
                return Float.valueOf(((DotsView) obj).getCurrentProgress());
            case 4:
                return Float.valueOf(((BaseFloatWindow) obj).getX());
            case 5:
                return Float.valueOf(((BaseFloatWindow) obj).getY());
            case 6: {
                BoundsHolder bounds = (BoundsHolder) obj;
                return null;
            }
            case 7: {
                BoundsHolder bounds = (BoundsHolder) obj;
                return null;
            }
            case 8: {
                View castView = (View) obj;
                return null;
            }
            case 9: {
                View castView = (View) obj;
                return null;
            }
            case 10: {
                View castView = (View) obj;
                return null;
            }
            case 11:
                View view = (View) obj;
                return Float.valueOf(view.getTransitionAlpha());
            default:
                View view2 = (View) obj;
                return ViewCompat.getClipBounds(view2);
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ((RevealRadiusHolder) obj).radius = ((Float) obj2).floatValue();
                return;
            case 1:
                ((CircleView) obj).setInnerCircleRadiusProgress(((Float) obj2).floatValue());
                return;
            case 2:
                ((CircleView) obj).setOuterCircleRadiusProgress(((Float) obj2).floatValue());
                return;
            case 3:
                ((DotsView) obj).setCurrentProgress(((Float) obj2).floatValue());
                return;
            case 4:
                ((BaseFloatWindow) obj).setX(((Float) obj2).floatValue());
                return;
            case 5:
                ((BaseFloatWindow) obj).setY(((Float) obj2).floatValue());
                return;
            case 6:
                BoundsHolder bounds = (BoundsHolder) obj;
                PointF pointF = (PointF) obj2;
                bounds.getClass();
                // Top-left and bottom-right arrive as separate calls; each side stores its rounded
                // point and bumps its own counter, and the view's bounds are applied only when the
                // counts match, after which both reset. Example: top-left (10.4, 20.2) stores 10,
                // 20 with counts 1 and 0; then bottom-right (110, 220) makes the counts 1 and 1,
                // so the bounds become 10, 20, 110, 220.
                bounds.left = Math.round(pointF.x);
                bounds.top = Math.round(pointF.y);
                int i = bounds.topLeftCalls + 1;
                bounds.topLeftCalls = i;
                if (i == bounds.bottomRightCalls) {
                    bounds.view.setLeftTopRightBottom(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    bounds.topLeftCalls = 0;
                    bounds.bottomRightCalls = 0;
                    return;
                }
                return;
            case 7:
                BoundsHolder bounds2 = (BoundsHolder) obj;
                PointF pointF2 = (PointF) obj2;
                bounds2.getClass();
                bounds2.right = Math.round(pointF2.x);
                bounds2.bottom = Math.round(pointF2.y);
                // Mirror of case 6; whichever side completes the pair applies the bounds.
                int i2 = bounds2.bottomRightCalls + 1;
                bounds2.bottomRightCalls = i2;
                if (bounds2.topLeftCalls == i2) {
                    bounds2.view.setLeftTopRightBottom(bounds2.left, bounds2.top, bounds2.right, bounds2.bottom);
                    bounds2.topLeftCalls = 0;
                    bounds2.bottomRightCalls = 0;
                    return;
                }
                return;
            case 8:
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                // Moves only the bottom-right corner; left and top stay where they are.
                view.setLeftTopRightBottom(view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            case 9:
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                // Moves only the top-left corner; right and bottom stay where they are.
                view2.setLeftTopRightBottom(Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            case 10:
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                int round = Math.round(pointF5.x);
                int round2 = Math.round(pointF5.y);
                // Moves the whole view and keeps its size: point (20.4, 30.6) on a 100 by 50 view
                // gives bounds 20, 31, 120, 81.
                view3.setLeftTopRightBottom(round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                return;
            case 11:
                ((View) obj).setTransitionAlpha(((Float) obj2).floatValue());
                return;
            default:
                View view4 = (View) obj;
                Rect rect = (Rect) obj2;
                ViewCompat.setClipBounds(view4, rect);
                return;
        }
    }
}
