/*
 * Adds system bar and keyboard insets as padding on a view, on top of fixed base paddings given at
 * construction. The type field picks one of three modes. In every mode the left and right padding
 * stay at their base values, and the insets are returned unconsumed.
 */
package com.galtavik.happy.utility;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Inset types: 1 = status bars, 2 = navigation bars, 8 = IME
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int type;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PaddingInsetsListener(int left, int top, int right, int bottom, int type) {
        this.type = type;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Type 0 adds the status bar height to the top and the navigation bar height to the
        // bottom. While the IME is visible, the navigation part is dropped. For example, base
        // bottom 16 with a 48 navigation bar gives 64, and gives 16 with the keyboard shown.
        switch (type) {
            case 0: {
                WindowInsetsCompat windowInsetsCompat = insets;
                Insets statusBars = windowInsetsCompat.getInsets(1);
                Insets navigation = windowInsetsCompat.getInsets(2);
                int sb = windowInsetsCompat.isVisible(8)
                        ? 0 : navigation.bottom;
                v.setPadding(left, top + statusBars.top, right, bottom + sb);
                return insets;
            }
            // Type 1 pads the bottom by whichever is larger, the navigation bar or the IME inset.
            // For example, navigation 48 and IME 800 give bottom + 800, so the content sits above
            // the keyboard.
            case 1: {
                WindowInsetsCompat windowInsetsCompat = insets;
                Insets navigation = windowInsetsCompat.getInsets(2);
                Insets ime = windowInsetsCompat.getInsets(8);
                int sb = Math.max(navigation.bottom, ime.bottom);
                v.setPadding(left, top, right, bottom + sb);
                return insets;
            }
            // Any other type behaves like type 0, except that the top padding stays at its base
            // value.
            default: {
                WindowInsetsCompat windowInsetsCompat = insets;
                Insets navigation = windowInsetsCompat.getInsets(2);
                int sb = windowInsetsCompat.isVisible(8)
                        ? 0 : navigation.bottom;
                v.setPadding(left, top, right, bottom + sb);
                return insets;
            }
        }
    }
}
