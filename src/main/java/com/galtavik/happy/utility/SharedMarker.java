/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.galtavik.happy.utility;

public interface SharedMarker {
}
