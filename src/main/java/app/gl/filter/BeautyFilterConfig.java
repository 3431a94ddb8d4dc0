/*
 * Two-input filter whose fragment shader replaces each pixel's colour with a lookup in a table
 * texture. onDraw loads the table from filterPath into a texture on input unit 1 before the parent
 * draws, and reloads only when filterChanged is set. onDestroy frees that texture and sets
 * filterChanged again, so the next onDraw decodes the file anew.
 */
package app.gl.filter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import gl.framebuffer.OesTexture;
import gl.framebuffer.RenderTarget;
import gl.util.GlUtils;

/**
 * Colour look-up filter: maps each pixel through the 512x512 table (8x8 tiles of 64x64) on input
 * unit 1. The table is loaded from filterPath when filterChanged is set, or handed in on unit 1.
 */
public final class BeautyFilterConfig extends GlFilter {
    public String filterPath;
    public boolean filterChanged;
    public OesTexture lookupTexture;

    public BeautyFilterConfig() {
        // Worked example: blue 0.5 gives blueColor 31.5. Floor 31 falls in tile row 3, column 7,
        // and ceil 32 in row 4, column 0. Red and green pick the spot inside each 64x64 tile,
        // inset by half a texel, and the two samples are mixed at 0.5. Alpha comes from the input.
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                "varying highp vec2 textureCoordinate;\n\nuniform sampler2D inputImageTexture;\nuniform sampler2D inputImageTexture2;\n\nvoid main()\n{\n    highp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n    highp float blueColor = textureColor.b * 63.0;\n    highp vec2 quad1;\n    quad1.y = floor(floor(blueColor) / 8.0);\n    quad1.x = floor(blueColor) - (quad1.y * 8.0);\n    highp vec2 quad2;\n    quad2.y = floor(ceil(blueColor) / 8.0);\n    quad2.x = ceil(blueColor) - (quad2.y * 8.0);\n    highp vec2 texPos1;\n    texPos1.x = (quad1.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.r);\n    texPos1.y = (quad1.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.g);\n    highp vec2 texPos2;\n    texPos2.x = (quad2.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.r);\n    texPos2.y = (quad2.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.g);\n    lowp vec4 newColor1 = texture2D(inputImageTexture2, texPos1);\n    lowp vec4 newColor2 = texture2D(inputImageTexture2, texPos2);\n    lowp vec4 newColor = mix(newColor1, newColor2, fract(blueColor));\n    gl_FragColor = vec4(newColor.rgb, textureColor.w);\n}");
    }

    @Override
    public int getTextureCount() {
        // Unit 0 is the frame to filter and unit 1 the lookup table.
        return 2;
    }

    @Override
    public void onDraw(RenderTarget target) {
        if (filterChanged && !TextUtils.isEmpty(filterPath)) {
            // The flag is cleared before decoding, so a file that fails to decode is not retried
            // every frame, and the old table stays bound.
            filterChanged = false;
            Bitmap table = BitmapFactory.decodeFile(filterPath);
            if (table != null) {
                if (lookupTexture != null) {
                    // The previous table is deleted before it is replaced, so switching filters
                    // does not pile up textures.
                    lookupTexture.delete();
                }
                lookupTexture = new OesTexture(GlUtils.loadBitmap(table));
                // The bitmap is recycled once the texture is made from it; only lookupTexture is
                // used afterwards.
                table.recycle();
                setInputTexture(1, lookupTexture);
            }
        }
        super.onDraw(target);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lookupTexture != null) {
            lookupTexture.delete();
            lookupTexture = null;
            // The flag is re-armed only when a texture existed, so the next onDraw decodes
            // filterPath again.
            filterChanged = true;
        }
    }
}
