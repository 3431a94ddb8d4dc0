/*
 * Sender and receiver roles of a VIP chat message; REJECTED gets no dialog.
 */
package com.galtavik.happy.module.live;

public enum VipChatMessageType {
    ANCHOR_SEND,
    ANCHOR_RECEIVE,
    USER_SEND,
    USER_RECEIVE,
    REJECTED
}
