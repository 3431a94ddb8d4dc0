/*
 * GL filter that exposes a 4x4 "textureMatrix" uniform, registering it in one of two ways chosen
 * by mode; the matrix field is read during onInit, so assign it before initialisation.
 */
package com.galtavik.happy.module.live;

import android.opengl.GLES20;

import app.gl.filter.GlFilter;
import shader.ShaderVariable;
import shader.UniformType;

public final class TextureMatrixProgram extends GlFilter {
    public float[] matrix;
    public final int mode;

    public TextureMatrixProgram(String vertexShader, String fragmentShader, int mode) {
        super(vertexShader, fragmentShader);
        this.mode = mode;
    }

    @Override
    public final void onInit() {
        // Mode 0 looks up the uniform location itself and stores a ShaderParam under the name; any
        // other mode uses addUniformWithValue with MATRIX4.
        if (this.mode == 0) {
            super.onInit();
            ShaderVariable uniform = new ShaderParam(0);
            uniform.location = GLES20.glGetUniformLocation(this.programId, "textureMatrix");
            this.uniforms.put("textureMatrix", uniform);
            setUniformValue(this.matrix, "textureMatrix");
            return;
        }
        super.onInit();
        addUniformWithValue("textureMatrix", UniformType.MATRIX4, this.matrix);
    }
}
