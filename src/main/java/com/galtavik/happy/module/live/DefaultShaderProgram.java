package com.galtavik.happy.module.live;

import app.gl.filter.FilterChain;

/**
 * Adds nothing to FilterChain; it only gives it a separate type here.
 */
public final class DefaultShaderProgram extends FilterChain {
}
