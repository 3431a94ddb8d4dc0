/*
 * Holds a scale, x and y offsets and a speed. copyFrom overwrites all four fields of dst with
 * those of src.
 */
package com.galtavik.happy.utility;

public final class ViewStateSnapshot {
    public float scale;
    public int offsetX;
    public int offsetY;
    public float speed;

    public static void copyFrom(ViewStateSnapshot dst, ViewStateSnapshot src) {
        dst.scale = src.scale;
        dst.offsetX = src.offsetX;
        dst.offsetY = src.offsetY;
        dst.speed = src.speed;
    }
}
