/*
 * Callback interface that receives a string name with an int value.
 */
package com.galtavik.happy.utility;

public interface BindViewChangeListener {
    void onBindViewChangeListener(String name, int value);

}
