package com.galtavik.happy.support.mvvm.utility;

/** The smallest size, in pixels, a loaded picture is decoded at. */
public final class ImageSize {
    public final int width;
    public final int height;

    private ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static ImageSize createAtLeastSize(int size) {
        return new ImageSize(size, size);
    }
}
