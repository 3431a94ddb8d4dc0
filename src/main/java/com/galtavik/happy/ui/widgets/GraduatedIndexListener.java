/*
 * Callback that receives the new index each time a graduated index changes.
 */
package com.galtavik.happy.ui.widgets;

public interface GraduatedIndexListener {
    void graduatedIndexChanged(int index);
}
