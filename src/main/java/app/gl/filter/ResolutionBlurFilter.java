/*
 * GlFilter that adds a resolution uniform, holding the output size as a PointF, and a
 * blur_strength float.
 */
package app.gl.filter;

import android.graphics.PointF;

import shader.UniformType;

public final class ResolutionBlurFilter extends GlFilter {
    public PointF resolution;
    public float blurStrength;

    public ResolutionBlurFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void onInit() {
        // The base onInit must run first so addUniform gets the program id; resolution stays null
        // until the first size change.
        super.onInit();
        addUniform("resolution", UniformType.POINT_F);
        setUniformValue(this.resolution, "resolution");
        addUniform("blur_strength", UniformType.FLOAT1);
        setUniformValue(this.blurStrength, "blur_strength");
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // For example, a 720x1280 output yields resolution (720.0, 1280.0).
        this.resolution = new PointF((float) width, (float) height);
        setUniformValue(this.resolution, "resolution");
    }
}
