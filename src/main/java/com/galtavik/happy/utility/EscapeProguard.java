package com.galtavik.happy.utility;

/**
 * Marks classes whose names must survive shrinking (looked up by name).
 */
public interface EscapeProguard {
}
