/*
 * Callback reporting a SwitchButton together with its new checked state.
 */
package com.galtavik.happy.utility;

public interface OnSwitchCheckedListener {
    void onCheckedChanged(SwitchButton view, boolean isChecked);
}
