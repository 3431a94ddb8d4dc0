package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for BadgeView's QBadgeView (not served): draws the badge number in a red circle at the
 * top end corner of the view it is bound to; 0 hides it, a negative number shows a plain dot.
 */
public class QBadgeView extends View implements Badge {
    public int number;
    public float offsetX;
    public float offsetY;
    public boolean showShadow = true;
    public View target;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QBadgeView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override public Badge setBadgeNumber(int number) {
        this.number = number;
        invalidate();
        return this;
    }

    @Override public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        invalidate();
        return this;
    }

    @Override public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        return this;
    }

    @Override public Badge bindTarget(View target) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        this.target = target;
        ViewGroup host = target instanceof ViewGroup ? (ViewGroup) target
                : target.getParent() instanceof ViewGroup ? (ViewGroup) target.getParent() : null;
        if (host != null) host.addView(this, new ViewGroup.LayoutParams(-1, -1));
        return this;
    }

    /** Clears the badge after it was dismissed. */
    public void reset() {
        number = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) return;
        float density = getResources().getDisplayMetrics().density;
        float radius = (number < 0 ? 4 : 8) * density;
        float cx = getWidth() - offsetX - radius, cy = offsetY + radius;
        paint.setColor(Color.RED);
        if (showShadow) paint.setShadowLayer(density, 0, density, Color.GRAY);
        else paint.clearShadowLayer();
        canvas.drawCircle(cx, cy, radius, paint);
        if (number < 0) return;
        paint.clearShadowLayer();
        paint.setColor(Color.WHITE);
        paint.setTextSize(10 * density);
        String text = number > 99 ? "99+" : String.valueOf(number);
        canvas.drawText(text, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
