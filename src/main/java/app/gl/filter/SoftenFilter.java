/*
 * Keeps the two uniforms of the skin-smoothing shader current: strength, and the texel size that
 * the fragment shader doubles so that its 3x3 samples sit two pixels apart. The shader mixes the
 * centre pixel with the mean of those nine samples.
 */
package app.gl.filter;

import shader.UniformType;

/** Skin smoothing: blends each pixel towards its 9-tap neighbourhood mean by strength (0..1). */
public final class SoftenFilter extends GlFilter {
    /**
     * Read once in onInit as the uniform's first value. After init, only setStrength reaches the
     * shader: assigning this field directly does not.
     */
    public float strength;

    public SoftenFilter() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                "precision highp float;\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\nuniform vec2 texelSize;\nuniform float strength;\n\nvoid main()\n{\n    vec4 center = texture2D(inputImageTexture, textureCoordinate);\n    vec4 sum = vec4(0.0);\n    for (int x = -1; x <= 1; x++) {\n        for (int y = -1; y <= 1; y++) {\n            sum += texture2D(inputImageTexture, textureCoordinate + vec2(float(x), float(y)) * texelSize * 2.0);\n        }\n    }\n    gl_FragColor = mix(center, sum / 9.0, strength);\n}");
    }

    public void setStrength(float strength) {
        this.strength = strength;
        setUniformValue(strength, "strength");
    }

    @Override
    public void onInit() {
        super.onInit();
        addUniformWithValue("strength", UniformType.FLOAT1, strength);
        // texelSize is also sent again on every output size change, so the sampling offsets follow
        // the surface.
        addUniformWithValue("texelSize", UniformType.FLOAT2, texelSize());
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // This runs after super's handling and reads outputWidth and outputHeight as they stand at
        // that point.
        setUniformValue(texelSize(), "texelSize");
    }

    private float[] texelSize() {
        // One texel in texture coordinates; for example a width of 720 gives 1/720, about 0.00139.
        // A zero size gives 0, so all nine taps read the centre pixel.
        return new float[] {outputWidth > 0 ? 1f / outputWidth : 0f, outputHeight > 0 ? 1f / outputHeight : 0f};
    }
}
