/*
 * Six named live-room states as plain constants with no fields or behavior.
 */
package com.galtavik.happy.module.live;

public enum LiveState {
    MATCHING,
    CONNECTING,
    CONVERSATION,
    CALL,
    RING,
    NORMAL,
}
