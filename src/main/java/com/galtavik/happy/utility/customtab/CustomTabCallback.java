package com.galtavik.happy.utility.customtab;

/**
 * Told when a SlidingTabLayout tab is selected or tapped again; both do nothing unless overridden.
 */
public interface CustomTabCallback {
    default void onTabSelect(int position) {}

    default void onTabReselect(int position) {}
}
