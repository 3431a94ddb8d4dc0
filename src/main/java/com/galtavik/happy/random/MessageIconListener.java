package com.galtavik.happy.random;

/** Told by QcHomeViewPager to show or hide a tab's message badge. */
public interface MessageIconListener {
}
