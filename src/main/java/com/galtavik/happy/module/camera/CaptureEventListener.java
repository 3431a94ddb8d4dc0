/*
 * Declares an empty marker interface with no methods.
 */
package com.galtavik.happy.module.camera;

public interface CaptureEventListener {
}
