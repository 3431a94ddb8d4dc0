package q.rorbin.badgeview;

import java.lang.ref.WeakReference;

/**
 * Stand-in for BadgeView's BadgeAnimator (shipped obfuscated as d_2): holds the badge being
 * dismissed, which is reset when the animation ends.
 */
public final class d_2 {
    public final WeakReference<QBadgeView> b;

    public d_2(QBadgeView badge) { b = new WeakReference<>(badge); }
}
