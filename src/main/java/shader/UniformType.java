package shader;

/** How a shader variable's value is handed to GL. */
public enum UniformType { FLOAT_BUFFER, TEXTURE, FLOAT1, FLOAT2, FLOAT3, FLOAT4, POINT_F, MATRIX4 }
