/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package com.galtavik.happy.module.live.view;

public interface ViewActionListener {
}
