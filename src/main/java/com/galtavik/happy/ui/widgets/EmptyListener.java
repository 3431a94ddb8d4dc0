/*
 * Declares an interface with no methods, usable only as a type marker.
 */
package com.galtavik.happy.ui.widgets;

public interface EmptyListener {
}
