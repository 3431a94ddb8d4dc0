/*
 * Empty type held by TouchedScrollView, which casts it to a concrete type before acting on a
 * touch.
 */
package com.galtavik.happy.utility;

public interface ScrollEventHandler {

}
