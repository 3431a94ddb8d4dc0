/*
 * Lookup tables for switch statements, indexed by each constant's ordinal, that map PopupPosition
 * and ShapeType constants to case numbers starting at 1.
 */
package com.galtavik.happy.ui.widgets;

public abstract class ViewSwitchMaps {
    /**
     * Sized from values().length so every constant has a slot; slots left unset read 0.
     */
    public static final int[] $SwitchMap$com$galtavik$happy$ui$widgets$PopupPosition = new int[PopupPosition.values().length];
    /**
     * Assigned in the static block once the PopupPosition entries are filled.
     */
    public static final int[] $SwitchMap$com$galtavik$happy$ui$widgets$ShapeType;

    static {
        try {
            // Numbers follow alphabetical order, not declaration order, so rightBottom (ordinal 1)
            // maps to 5. Each entry has its own try, so a NoSuchFieldError for one constant leaves
            // the rest filled.
            $SwitchMap$com$galtavik$happy$ui$widgets$PopupPosition[PopupPosition.centerBottom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$PopupPosition[PopupPosition.centerTop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$PopupPosition[PopupPosition.leftBottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$PopupPosition[PopupPosition.leftTop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$PopupPosition[PopupPosition.rightBottom.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$PopupPosition[PopupPosition.rightTop.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$galtavik$happy$ui$widgets$ShapeType = new int[ShapeType.values().length];
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$ShapeType[ShapeType.rect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$galtavik$happy$ui$widgets$ShapeType[ShapeType.oval.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
