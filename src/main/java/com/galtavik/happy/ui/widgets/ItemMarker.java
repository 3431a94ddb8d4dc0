/*
 * Method-free marker interface that only tags implementing types.
 */
package com.galtavik.happy.ui.widgets;

public interface ItemMarker {

}
