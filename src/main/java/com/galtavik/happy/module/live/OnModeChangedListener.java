/*
 * Callback for a mode change with its enabled flag and user origin.
 */
package com.galtavik.happy.module.live;

public interface OnModeChangedListener {
    void onModeChanged(int mode, boolean enabled, boolean fromUser);
}
