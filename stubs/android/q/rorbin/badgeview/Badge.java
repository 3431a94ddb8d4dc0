package q.rorbin.badgeview;

import android.view.View;

/**
 * Stand-in for BadgeView's Badge (q.rorbin:badgeview, not served): a number badge bound to a view.
 */
public interface Badge {
    Badge setBadgeNumber(int number);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    Badge bindTarget(View target);
}
