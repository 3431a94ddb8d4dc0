/*
 * Runs one OpenGL ES 2.0 pass: it compiles a vertex and fragment shader into a program and draws a
 * four-vertex triangle strip. Attributes, uniforms and texture samplers all live in one map keyed
 * by GLSL name, and onDraw binds each of them before the draw and unbinds them after. onInit
 * builds the program once, while setInputTexture and setUniformValue store values on the entries
 * already registered. A change of texture target marks the filter dirty, so the next onDraw
 * destroys and rebuilds the program. Subclasses raise getTextureCount for more inputs, or override
 * onInit to register extra uniforms after calling the base onInit.
 */
package app.gl.filter;

import android.opengl.GLES20;
import android.util.SparseArray;

import app.gamecenter.ErrorInfo;

import com.galtavik.happy.module.live.ShaderParam;

import gl.framebuffer.FramebufferPool;
import gl.framebuffer.GlFrameBuffer;
import gl.framebuffer.GlTexture;
import gl.framebuffer.RenderTarget;

import gl.util.GlUtils;
import shader.ShaderVariable;
import shader.TextureParam;
import shader.UniformType;

import app.util.StringFormatter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Collection;
import java.util.HashMap;

public class GlFilter {
    /**
     * Keyed by texture unit; unit 0 is the main image.
     */
    public final SparseArray<GlTexture> inputTextures;
    /**
     * Only key 0 is read, when it feeds the inputTextureCoordinate attribute.
     */
    public final SparseArray<FloatBuffer> textureCoords;
    public final HashMap extras;
    public String label;
    public FramebufferPool renderer;
    public final String vertexShader;
    public final String fragmentShader;
    public final FloatBuffer vertexBuffer;
    /**
     * GL target for each unit. 3553 is GL_TEXTURE_2D and 36197 is GL_TEXTURE_EXTERNAL_OES; the
     * value chosen decides how onInit declares that unit's sampler.
     */
    public final int[] textureTypes;
    public final ErrorInfo logger;
    public boolean enabled;
    /**
     * Left as 0 when compiling or linking fails.
     */
    public int programId;
    public final HashMap uniforms;
    public int outputWidth;
    public int outputHeight;
    /**
     * Set when a unit's texture target changes; the next onDraw rebuilds the program with the
     * matching sampler type.
     */
    public boolean dirty;
    public boolean initialized;

    public GlFilter() {
        this("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
    }

    public GlFilter(String vertexShader, String fragmentShader) {
        this.logger = new ErrorInfo(getClass().getSimpleName());
        this.label = "unknown";
        this.enabled = true;
        this.dirty = false;
        this.initialized = false;
        this.uniforms = new HashMap();
        this.inputTextures = new SparseArray<>();
        this.textureCoords = new SparseArray<>();
        this.extras = new HashMap();
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        // Called from the constructor, so a subclass override runs before that subclass's own
        // fields are set and must not read them.
        this.textureTypes = new int[getTextureCount()];
        int i = 0;
        while (true) {
            int[] iArr = this.textureTypes;
            if (i >= iArr.length) {
                break;
            }
            iArr[i] = 3553;
            i++;
        }
        float[] vertices = GlUtils.VERTEX_COORDS;
        // 32 bytes hold 8 floats, which is four vertices of two components each.
        this.vertexBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertexBuffer.put(vertices);
        float[] textureVertices = GlUtils.TEXTURE_COORDS;
        FloatBuffer textureBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(textureVertices);
        this.textureCoords.put(0, textureBuffer);
    }

    /**
     * Unit 0 binds to "inputImageTexture" and unit n to "inputImageTexture" plus n+1, so unit 1
     * binds to inputImageTexture2. A unit at or above getTextureCount throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setInputTexture(int unit, GlTexture texture) {
        int[] iArr = this.textureTypes;
        if (iArr[unit] != texture.getType()) {
            iArr[unit] = texture.getType();
            this.dirty = true;
        }
        setUniformValue(texture, unit != 0 ? "inputImageTexture" + (unit + 1) : "inputImageTexture");
        this.inputTextures.put(unit, texture);
        if (texture instanceof GlFrameBuffer) {
            ((GlFrameBuffer) texture).filters.add(this);
        }
    }

    /**
     * Replaces the unit-0 coordinates; the attribute value changes only if onInit has already
     * registered it.
     */
    public void setTextureCoords(FloatBuffer textureBuffer) {
        this.textureCoords.put(0, textureBuffer);
        setUniformValue(textureBuffer, "inputTextureCoordinate");
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean hasInputTexture() {
        return this.inputTextures.get(0) != null;
    }

    /**
     * Switches unit 0 to an external texture; the sampler is rewritten at the next rebuild.
     */
    public final void useExternalTexture() {
        int[] iArr = this.textureTypes;
        if (iArr[0] != 36197) {
            iArr[0] = 36197;
            this.dirty = true;
        }
    }

    /**
     * Returns at once if already initialized; onDestroy clears the flag so this can run again.
     */
    public void onInit() {
        if (this.initialized) {
            return;
        }
        if (this.renderer == null) {
            this.renderer = FramebufferPool.getInstance();
        }
        int[] linkStatus = new int[1];
        ErrorInfo glLogger = GlUtils.logger;
        // 35633 is GL_VERTEX_SHADER and 35713 is GL_COMPILE_STATUS; a failed compile makes the
        // whole program 0.
        int vertexShaderId = GLES20.glCreateShader(35633);
        GLES20.glShaderSource(vertexShaderId, this.vertexShader);
        GLES20.glCompileShader(vertexShaderId);
        int[] vertexStatus = new int[1];
        GLES20.glGetShaderiv(vertexShaderId, 35713, vertexStatus, 0);
        if (vertexStatus[0] == 0) {
            GLES20.glGetShaderInfoLog(vertexShaderId);
            vertexShaderId = 0;
        }
        int program;
        if (vertexShaderId != 0) {
            String tempFragmStr = this.fragmentShader;
            boolean useExtTex = false;
            int i = 0;
            // external (OES) textures need the extension and a samplerExternalOES declaration
            while (i < this.textureTypes.length) {
                // Index 0 rewrites the inputImageTexture declaration and index 1 rewrites
                // inputImageTexture2. The extension line is prepended only once, however many
                // units are external.
                if (this.textureTypes[i] == 36197) {
                    if (!useExtTex) {
                        tempFragmStr = StringFormatter.prepend("#extension GL_OES_EGL_image_external : require\n", tempFragmStr);
                        useExtTex = true;
                    }
                    String preStr = "uniform sampler2D inputImageTexture";
                    String endStr = "uniform samplerExternalOES inputImageTexture";
                    if (i > 0) {
                        preStr = preStr + Integer.toString(i + 1);
                        endStr = endStr + Integer.toString(i + 1);
                    }
                    preStr = com.google.protobuf.a_2.h(preStr, ";");
                    endStr = com.google.protobuf.a_2.h(endStr, ";");
                    // A missing declaration is only logged; replace then leaves the source
                    // unchanged.
                    if (!tempFragmStr.contains(preStr)) {
                        this.logger.logWarning("sampler declaration not found: " + preStr);
                    }
                    tempFragmStr = tempFragmStr.replace(preStr, endStr);
                }
                i++;
            }
            // 35632 is GL_FRAGMENT_SHADER.
            int tempFragm = GLES20.glCreateShader(35632);
            GLES20.glShaderSource(tempFragm, tempFragmStr);
            GLES20.glCompileShader(tempFragm);
            int[] tempFragmStatus = new int[1];
            GLES20.glGetShaderiv(tempFragm, 35713, tempFragmStatus, 0);
            // On a fragment compile failure both shaders are deleted, because no program will own
            // them.
            if (tempFragmStatus[0] == 0) {
                GLES20.glGetShaderInfoLog(tempFragm);
                GLES20.glDeleteShader(tempFragm);
                GLES20.glDeleteShader(vertexShaderId);
                tempFragm = 0;
            }
            if (tempFragm != 0) {
                program = GLES20.glCreateProgram();
                GLES20.glAttachShader(program, vertexShaderId);
                GLES20.glAttachShader(program, tempFragm);
                GLES20.glLinkProgram(program);
                GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
                // 35714 is GL_LINK_STATUS, and a positive value means the link succeeded.
                if (linkStatus[0] > 0) {
                    // The shaders are no longer needed once the program is linked.
                    GLES20.glDeleteShader(vertexShaderId);
                    GLES20.glDeleteShader(tempFragm);
                } else {
                    GLES20.glDeleteShader(vertexShaderId);
                    GLES20.glDeleteShader(tempFragm);
                    GLES20.glDeleteProgram(program);
                    program = 0;
                }
            } else {
                program = 0;
            }
        } else {
            program = 0;
        }
        this.programId = program;
        UniformType bufferType = UniformType.FLOAT_BUFFER;
        // These are registered after programId is set, so their locations are looked up in this
        // program.
        addAttribute("position", bufferType);
        addAttribute("inputTextureCoordinate", bufferType);
        // One sampler entry is created per unit, bound to texture unit i.
        for (int i = 0; i < getTextureCount(); i++) {
            String property = "inputImageTexture";
            if (i != 0) {
                property = "inputImageTexture" + (i + 1);
            }
            TextureParam param = new TextureParam();
            param.paramType = UniformType.TEXTURE;
            param.unit = i;
            param.location = GLES20.glGetUniformLocation(this.programId, property);
            this.uniforms.put(property, param);
        }
        // Values are applied only after their entries exist, because setUniformValue ignores names
        // it does not know.
        setUniformValue(this.vertexBuffer, "position");
        setUniformValue(this.textureCoords.get(0), "inputTextureCoordinate");
        this.initialized = true;
        this.dirty = false;
    }

    /**
     * The attribute location comes from the current programId, so this must run after the program
     * is built.
     */
    public final void addAttribute(String name, UniformType dataType) {
        ShaderVariable param = new ShaderParam(1);
        param.paramType = dataType;
        param.location = GLES20.glGetAttribLocation(this.programId, name);
        this.uniforms.put(name, param);
    }

    /**
     * Needs programId to be set; subclasses call this only after the base onInit has run.
     */
    public final void addUniform(String name, UniformType dataType) {
        this.uniforms.put(name, new ShaderParam(this.programId, name, dataType));
    }

    public final void addUniformWithValue(String name, UniformType dataType, Object value) {
        this.uniforms.put(name, new ShaderParam(this.programId, name, dataType));
        setUniformValue(value, name);
    }

    /**
     * Only records the size; subclasses read outputWidth and outputHeight to derive their
     * uniforms.
     */
    public void onOutputSizeChanged(int width, int height) {
        toString();
        this.outputWidth = width;
        this.outputHeight = height;
    }

    @Override
    public String toString() {
        return this.label;
    }

    public void setRenderer(FramebufferPool renderer) {
        this.renderer = renderer;
    }

    public void onDraw(RenderTarget tempContext) {
        if (!this.initialized) {
            onInit();
        }
        // A virtual call, so a subclass's onDestroy and onInit run too and re-register their own
        // uniforms.
        if (this.dirty) {
            this.dirty = false;
            onDestroy();
            onInit();
            // onInit made new entries with no values, so each stored input texture is attached
            // again to its unit's sampler name.
            for (int i = 0; i < this.inputTextures.size(); i++) {
                int unit = this.inputTextures.keyAt(i);
                setUniformValue(this.inputTextures.valueAt(i), unit != 0 ? "inputImageTexture" + (unit + 1) : "inputImageTexture");
            }
        }
        // The program must be current before the variables bind, so their uniform and attribute
        // calls affect this program.
        GLES20.glUseProgram(this.programId);
        if (tempContext != null) {
            tempContext.makeCurrent();
        }
        HashMap uniforms = this.uniforms;
        for (ShaderVariable variable : (Collection<ShaderVariable>) uniforms.values()) {
            variable.bind();
        }
        // 5 is GL_TRIANGLE_STRIP; the four vertices from vertexBuffer cover the output as one
        // quad.
        GLES20.glDrawArrays(5, 0, 4);
        for (ShaderVariable variable : (Collection<ShaderVariable>) uniforms.values()) {
            variable.unbind();
        }
        // The pool frees this filter's buffers after every draw.
        this.renderer.removeFilter(this);
        ErrorInfo glLogger = GlUtils.logger;
    }

    /**
     * Does nothing before onInit; after it, renderer is non-null because onInit assigns it when it
     * is missing.
     */
    public void onDestroy() {
        toString();
        if (!this.initialized) {
            return;
        }
        this.uniforms.clear();
        this.renderer.removeFilter(this);
        int i = this.programId;
        if (i != 0) {
            ErrorInfo glLogger = GlUtils.logger;
            // A program id of 0, or one GL no longer knows, is logged rather than deleted. In both
            // cases initialized is reset so the next onInit rebuilds.
            if (GLES20.glIsProgram(i)) {
                GLES20.glDeleteProgram(i);
                this.initialized = false;
                return;
            }
        }
        GlUtils.logger.logWarning("delete illegal program:" + i);
        this.initialized = false;
    }

    /**
     * Base filters take one input; the value sizes textureTypes and the sampler entries.
     */
    public int getTextureCount() {
        return 1;
    }

    /**
     * The value comes before the name. An unregistered name is ignored, and the value is stored
     * for the next bind.
     */
    public final void setUniformValue(Object uniformValue, String variable) {
        ShaderVariable value = (ShaderVariable) this.uniforms.get(variable);
        if (value != null) {
            value.value = uniformValue;
        }
    }
}
