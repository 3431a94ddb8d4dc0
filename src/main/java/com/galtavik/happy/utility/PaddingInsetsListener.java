package com.galtavik.happy.utility;

import android.view.View;

import m0.d2_2;
import m0.g2_2;

// Inset types: 1 = status bars, 2 = navigation bars, 8 = IME
public final class PaddingInsetsListener implements m0.c0_2 {
    /**
     * Selects the mode: 0 pads top and bottom, 1 pads the bottom with the larger inset, and any
     * other value pads the bottom only.
     */
    public final int type;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Type is the last argument, after the four base paddings.
     */
    public PaddingInsetsListener(int left, int top, int right, int bottom, int type) {
        this.type = type;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final g2_2 onApplyWindowInsets(View v, g2_2 insets) {
        switch (type) {
            case 0: {
                d2_2 windowInsetsCompat = insets.a;
                d0.c_2 statusBars = windowInsetsCompat.f(1);
                d0.c_2 navigation = windowInsetsCompat.f(2);
                // When o(8) holds, no bottom inset is added; otherwise the navigation value is
                // added. Padding is always base plus inset, so repeated dispatches never
                // accumulate.
                int sb = windowInsetsCompat.o(8)
                        ? 0 : navigation.d;
                v.setPadding(left, top + statusBars.b, right, bottom + sb);
                return insets;
            }
            case 1: {
                d2_2 windowInsetsCompat = insets.a;
                d0.c_2 navigation = windowInsetsCompat.f(2);
                d0.c_2 ime = windowInsetsCompat.f(8);
                // Example: values 48 and 300 add 300 to the bottom padding.
                int sb = Math.max(navigation.d, ime.d);
                v.setPadding(left, top, right, bottom + sb);
                return insets;
            }
            default: {
                d2_2 windowInsetsCompat = insets.a;
                d0.c_2 navigation = windowInsetsCompat.f(2);
                int sb = windowInsetsCompat.o(8)
                        ? 0 : navigation.d;
                v.setPadding(left, top, right, bottom + sb);
                return insets;
            }
        }
    }
}
