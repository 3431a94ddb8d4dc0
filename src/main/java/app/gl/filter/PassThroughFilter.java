/*
 * GlFilter with caller-supplied shaders and no behaviour of its own.
 */
package app.gl.filter;

public final class PassThroughFilter extends GlFilter {
    public PassThroughFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
