/*
 * Chain of a horizontal and a vertical filter whose sampling offsets scale with the output size.
 * Before each draw it sets texelWidthOffset to offsetScale divided by outputWidth, and
 * texelHeightOffset to offsetScale divided by outputHeight.
 */
package app.gl.filter;

import gl.framebuffer.RenderTarget;

import shader.UniformType;

public final class TexelOffsetFilter extends FilterChain {
    public GlFilter horizontalFilter;
    public GlFilter verticalFilter;
    public float offsetScale;

    @Override
    public final void onDraw(RenderTarget emptyRenderContext) {
        // For example, offsetScale 2 at width 720 gives about 0.00278. A width of 0 gives Infinity
        // in float division.
        this.horizontalFilter.setUniformValue(Float.valueOf(this.offsetScale / ((float) this.outputWidth)), "texelWidthOffset");
        this.verticalFilter.setUniformValue(Float.valueOf(this.offsetScale / ((float) this.outputHeight)), "texelHeightOffset");
        super.onDraw(emptyRenderContext);
    }

    @Override
    public final void onInit() {
        // Both filters must be assigned before this runs; each is given its own offset, while the
        // other axis's offset is fixed at 0.
        super.onInit();
        this.horizontalFilter.addUniform("texelWidthOffset", UniformType.FLOAT1);
        this.horizontalFilter.addUniformWithValue("texelHeightOffset", UniformType.FLOAT1, Float.valueOf(0.0f));
        this.verticalFilter.addUniformWithValue("texelWidthOffset", UniformType.FLOAT1, Float.valueOf(0.0f));
        this.verticalFilter.addUniform("texelHeightOffset", UniformType.FLOAT1);
    }
}
