package com.galtavik.happy.ui.widgets;

import java.io.Serializable;

/**
 * Interface that only adds Serializable to the types that implement it.
 */
public interface SerializableBean extends Serializable {
}
