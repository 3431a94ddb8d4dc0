/*
 * Tables that map each RotationAngle and GradientType constant, by ordinal, to a fixed case number
 * starting at 1, so a switch on a table entry keeps matching the same constant even if the enum
 * order changes.
 */
package com.galtavik.happy.ui.widgets;

public abstract class WidgetSwitchMaps {
    public static final int[] $SwitchMap$com$galtavik$happy$ui$widgets$RotationAngle = new int[RotationAngle.values().length];
    /**
     * This table is assigned in the static block after the rotation entries, so it stays a blank
     * final until then.
     */
    public static final int[] $SwitchMap$com$galtavik$happy$ui$widgets$GradientType;

    static {
        // Each entry is guarded by NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0, which is none of the assigned case numbers, rather than failing class
        // initialization.
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$RotationAngle[RotationAngle.CW_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$RotationAngle[RotationAngle.CW_90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$RotationAngle[RotationAngle.CW_180.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$RotationAngle[RotationAngle.CW_270.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The table is sized by the enum's constant count, so each ordinal indexes a slot.
        $SwitchMap$com$galtavik$happy$ui$widgets$GradientType = new int[GradientType.values().length];
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$GradientType[GradientType.LINEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$GradientType[GradientType.RADIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
