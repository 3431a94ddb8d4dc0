// Stand-in for SVGAPlayer's SVGAVideoEntity (the library is not served): a parsed .svga movie,
// kept as its frame rate, frame count, view box and the images it carries, in file order.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class SVGAVideoEntity {
    private final int fps;
    private final int frames;
    private final float width;
    private final float height;
    final List<Bitmap> images = new ArrayList<>();

    SVGAVideoEntity(int fps, int frames, float width, float height) {
        this.fps = fps > 0 ? fps : 20;
        this.frames = frames > 0 ? frames : 1;
        this.width = width;
        this.height = height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public float getVideoWidth() {
        return width;
    }

    public float getVideoHeight() {
        return height;
    }
}
