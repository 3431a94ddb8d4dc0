/*
 * Builds a colour lookup table once and reuses it for every frame, rebuilding it only when a
 * strength changes. onInit decodes the asset bitmap "beauty/beauty" into an external texture and
 * draws it through programFilter, whose shader applies whitening, then redden, then pinking, into
 * a framebuffer the size of the bitmap. That framebuffer goes into texture unit 1 of colorFilter,
 * the only filter added to the chain. setParam changes a strength and sets paramsDirty, and the
 * next onDraw renders the table again before the chain draws. With all three strengths at 0, the
 * table is the bitmap with alpha forced to 1.
 */
package app.gl.filter;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.chat.util.AppUtils;

import gl.framebuffer.GlFrameBuffer;
import gl.framebuffer.OesTexture;
import gl.framebuffer.RenderTarget;

import graphics.DrawableUtils;

import gl.util.GlUtils;

import java.io.IOException;
import java.io.InputStream;

public final class SkinBeautyFilter extends FilterChain {
    public final LutGenerator programFilter;
    public final BeautyFilterConfig colorFilter = new BeautyFilterConfig();
    public boolean paramsDirty = true;
    /**
     * External texture holding the decoded table bitmap; it is deleted and set to null in
     * onDestroy.
     */
    public OesTexture inputTexture = null;
    /**
     * Render target for the generated table, sized like the bitmap.
     */
    public GlFrameBuffer outputTexture = null;

    public SkinBeautyFilter() {
        // Each adjustment runs only when its uniform is nonzero, and each result is clamped to the
        // 0 to 1 range before the next step.
        LutGenerator colorMapFilter = new LutGenerator("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "precision highp float;\nvarying mediump vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\n\nuniform float redden;\nuniform float whitening;\nuniform float pinking;\nconst vec3 lumCoeff = vec3(0.2125, 0.7154, 0.0721);\nconst vec3 rgbCoeff = vec3(0.299, 0.587, 0.114);\n\nfloat BlendSoftLightf(float base, float blend) {\n    return ((blend < 0.5) ? (2.0 * base * blend + base * base * (1.0 - 2.0 * blend)) : (sqrt(base) * (2.0 * blend - 1.0) + 2.0 * base * (1.0 - blend)));\n}\n\nfloat BlendScreenf(float base, float blend) {\n    return (1.0 - ((1.0 - base) * (1.0 - blend)));\n}\n\nvec3 BlendSoftLight(vec3 base, vec3 blend) {\n    return vec3(BlendSoftLightf(base.r, blend.r), BlendSoftLightf(base.g, blend.g), BlendSoftLightf(base.b, blend.b));\n}\n\nvec3 BlendScreen(vec3 base, vec3 blend) {\n    return vec3(BlendScreenf(base.r, blend.r), BlendScreenf(base.g, blend.g), BlendScreenf(base.b, blend.b));\n}\nvec3 SkinWhitening(vec3 inputColor)\n{\n    vec3 outputColor = inputColor.rgb;\n    outputColor = BlendScreen(outputColor, inputColor.rgb);\n    float gray = dot(rgbCoeff, inputColor.rgb);\n    outputColor = mix(inputColor.rgb, outputColor, whitening * gray);\n    return outputColor;\n}\n\nvec3 SkinPinking(vec3 inputColor)\n{\n    vec3 pinkColor = vec3(0.705, 0.784, 0.882);\n    vec3 outputColor = inputColor.rgb;\n    outputColor = BlendSoftLight(outputColor, pinkColor);\n    float gray = dot(rgbCoeff, inputColor.rgb);\n    outputColor = mix(inputColor.rgb, outputColor, pinking * gray);\n    return outputColor;\n}\n\nvec3 SkinRedden(vec3 inputColor)\n{\n    vec3 outputColor;\n    outputColor = BlendScreen(inputColor, inputColor.rgb);\n    outputColor = mix(inputColor, outputColor, 0.2 * redden);\n    float gray = dot(outputColor, rgbCoeff);\n    outputColor = mix(vec3(gray), outputColor, 1.0 + redden);\n\n    inputColor = outputColor;\n\n    vec3 clearColor = mix(inputColor.rgg, inputColor, 0.5);\n    gray = dot(clearColor, rgbCoeff);\n    outputColor = BlendSoftLight(clearColor, vec3(1.0));\n    outputColor = mix(clearColor, outputColor, gray);\n    outputColor = mix(inputColor.rgb, outputColor, redden * gray);\n    return outputColor;\n}\n\nvoid main(void)\n{\n\n    vec4 vImageColor = texture2D(inputImageTexture, textureCoordinate);\n    \n    vec4 vSoftColor = vImageColor;\n    vSoftColor.a = 1.0;\n\n    if(whitening != 0.0)\n    {\n        vSoftColor.rgb = SkinWhitening(vSoftColor.rgb);\n        vSoftColor.rgb = clamp(vSoftColor.rgb, 0.0, 1.0);\n    }\n\n    if (redden != 0.0)\n    {\n        vSoftColor.rgb = SkinRedden(vSoftColor.rgb);\n        vSoftColor.rgb = clamp(vSoftColor.rgb, 0.0, 1.0);\n    }\n\n    if (pinking != 0.0)\n    {\n        vSoftColor.rgb = SkinPinking(vSoftColor.rgb);\n        vSoftColor.rgb = clamp(vSoftColor.rgb, 0.0, 1.0);\n    }\n\n    gl_FragColor = vSoftColor;\n}");
        colorMapFilter.whitening = 0.0f;
        colorMapFilter.redden = 0.0f;
        colorMapFilter.pinking = 0.0f;
        this.programFilter = colorMapFilter;
        this.programFilter.label = "LutGenerator";
        this.colorFilter.label = "ColorFilter";
        this.colorFilter.enabled = true;
        // programFilter is drawn directly by this class and is not part of the chain.
        addFilter(this.colorFilter);
    }

    @Override
    public final void onDraw(RenderTarget emptyRenderContext) {
        if (!this.initialized) {
            onInit();
        }
        // The table is rebuilt before the chain draws, so colorFilter samples the new strengths in
        // this same frame.
        if (this.paramsDirty) {
            this.programFilter.setInputTexture(0, this.inputTexture);
            this.programFilter.onDraw(this.outputTexture);
            // Unit 1 receives the table; colorFilter's other units are left as they were.
            this.colorFilter.setInputTexture(1, this.outputTexture);
            this.paramsDirty = false;
        }
        super.onDraw(emptyRenderContext);
    }

    @Override
    public final void onInit() {
        // The chain is set up first, then the table program, because the steps below draw with
        // programFilter and attach the result to colorFilter.
        super.onInit();
        this.programFilter.onInit();
        AssetManager assets = DrawableUtils.context.getResources().getAssets();
        Bitmap colorTable = null;
        InputStream img = null;
        try {
            img = assets.open("beauty/beauty");
            colorTable = BitmapFactory.decodeStream(img);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The asset stream is closed whether decoding succeeded or threw.
            AppUtils.closeQuietly(img);
        }
        // The framebuffer matches the bitmap size, so the table is rendered one texel for one
        // texel.
        this.outputTexture = new GlFrameBuffer(colorTable.getWidth(), colorTable.getHeight());
        this.inputTexture = new OesTexture(GlUtils.loadBitmap(colorTable));
        // The first table is rendered with the current strengths, so the flag is cleared and the
        // first onDraw does not render it again.
        this.programFilter.setInputTexture(0, this.inputTexture);
        this.programFilter.onDraw(this.outputTexture);
        this.colorFilter.setInputTexture(1, this.outputTexture);
        this.paramsDirty = false;
    }

    @Override
    public final boolean isEnabled() {
        // Reports enabled only when both the chain and the table program are enabled.
        return super.isEnabled() && this.programFilter.isEnabled();
    }

    @Override
    public final void onDestroy() {
        // Textures are set to null after deletion, and onInit creates new ones when it runs again.
        super.onDestroy();
        this.programFilter.onDestroy();
        if (this.inputTexture != null) {
            this.inputTexture.delete();
            this.inputTexture = null;
        }
        if (this.outputTexture != null) {
            this.outputTexture.delete();
            this.outputTexture = null;
        }
    }

    /**
     * Item 1 sets redden, 4 sets whitening and 8 sets pinking; any other item is ignored. For
     * example, setParam(0.5f, 4) sets whitening to 0.5, and the next onDraw renders the table
     * again.
     */
    public final void setParam(float progress, int item) {
        switch (item) {
            case 1:
                this.programFilter.redden = progress;
                this.programFilter.setUniformValue(progress, "redden");
                this.paramsDirty = true;
                return;
            case 4:
                this.programFilter.whitening = progress;
                this.programFilter.setUniformValue(progress, "whitening");
                this.paramsDirty = true;
                return;
            case 8:
                this.programFilter.pinking = progress;
                this.programFilter.setUniformValue(progress, "pinking");
                this.paramsDirty = true;
                return;
            default:
                return;
        }
    }
}
