package viewutil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Colours a label's text or an icon with a colour resource (the reward-SMS stage marks).
 */
public final class StringFormatter {
    private StringFormatter() {}

    public static void applyColor(Fragment fragment, int colorRes, View view) {
        if (view == null || fragment.getContext() == null) return;
        int color = ContextCompat.getColor(fragment.getContext(), colorRes);
        if (view instanceof TextView) ((TextView) view).setTextColor(color);
        else if (view instanceof ImageView) ((ImageView) view).setColorFilter(color);
        else view.setBackgroundColor(color);
    }
}
