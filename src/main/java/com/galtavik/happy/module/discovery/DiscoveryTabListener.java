/*
 * Receives the index of the discovery tab that has just become selected.
 */
package com.galtavik.happy.module.discovery;

public interface DiscoveryTabListener {
    void onCurrentSelectedTab(int index);
}
