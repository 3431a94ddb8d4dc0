/*
 * Wraps one shader input and pushes its current value to OpenGL ES 2.0 on bind(). The type field
 * picks the path: 0 uploads a 4x4 matrix uniform, 1 feeds a vertex attribute from a FloatBuffer,
 * and any other value uploads a uniform chosen by paramType. Calls must run on a thread with a
 * current GL context.
 */
package com.galtavik.happy.module.live;

import android.graphics.PointF;
import android.opengl.GLES20;

import shader.UniformType;
import shader.ShaderVariable;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class ShaderParam extends ShaderVariable {

    public final int type;

    public ShaderParam(int type) {
        super();
        this.type = type;
    }

    public ShaderParam(int programId, String variableName, UniformType paramType) {
        super();
        this.type = 2;
        this.paramType = paramType;
        // A name not found or not active in the program yields -1, and GL ignores uniform uploads
        // to -1.
        location =
                GLES20.glGetUniformLocation(programId, variableName);
    }

    @Override
    public void unbind() {
        // Only an attribute array needs disabling; uniforms keep their value in the program.
        switch (type) {
            case 0:
                break;
            case 1:
                GLES20.glDisableVertexAttribArray(location);
                break;
            default:
                break;
        }
    }

    @Override
    public void bind() {
        switch (type) {
            case 0:
                if (null != value) {
                    float[] matrix = (float[]) value;
                    GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
                }
                return;
            case 1:
                if (this.value != null) {
                    switch (paramType) {
                        case FLOAT_BUFFER:
                            FloatBuffer vertexBuffer =
                                    (FloatBuffer) value;
                            ((Buffer) vertexBuffer).position(0);
                            GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT,
                                    false, 0, vertexBuffer);
                            GLES20.glEnableVertexAttribArray(location);
                            break;
                        default:
                            break;
                    }
                }
                return;
            default:
                if (this.value != null) {
                    // value must match paramType: Float for FLOAT1, PointF for POINT_F, and a
                    // float[] of at least 2, 3, 4 or 16 elements for FLOAT2, FLOAT3, FLOAT4 and
                    // MATRIX4, or a ClassCastException follows.
                    switch (paramType) {
                        case FLOAT1:
                            GLES20.glUniform1f(location, (Float) this.value);
                            return;
                        case FLOAT2:
                            GLES20.glUniform2fv(location, 1, (float[]) this.value, 0);
                            return;
                        case FLOAT3:
                            GLES20.glUniform3fv(location, 1, (float[]) this.value, 0);
                            return;
                        case FLOAT4:
                            GLES20.glUniform4fv(location, 1, (float[]) this.value, 0);
                            return;
                        case POINT_F:
                            PointF point = (PointF) this.value;
                            GLES20.glUniform2f(location, point.x, point.y);
                            return;
                        case MATRIX4:
                            GLES20.glUniformMatrix4fv(location, 1, false, (float[]) this.value, 0);
                            break;
                        default:
                            break;
                    }
                }
                return;
        }
    }
}
