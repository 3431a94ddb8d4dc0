package com.galtavik.happy.module.live;

import app.gl.filter.SimpleGlFilter;

/**
 * Adds nothing to SimpleGlFilter; it only gives it a separate type here.
 */
public final class DefaultShaderProgram extends SimpleGlFilter {
}
