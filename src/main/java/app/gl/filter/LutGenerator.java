package app.gl.filter;

import shader.UniformType;

/** Renders the skin colour table with the given whitening, redden and pinking strengths. */
public final class LutGenerator extends GlFilter {
    public float whitening;
    public float redden;
    public float pinking;

    public LutGenerator(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        addUniformWithValue("whitening", UniformType.FLOAT1, whitening);
        addUniformWithValue("redden", UniformType.FLOAT1, redden);
        addUniformWithValue("pinking", UniformType.FLOAT1, pinking);
    }
}
