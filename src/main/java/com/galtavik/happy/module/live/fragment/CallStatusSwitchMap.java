/*
 * Maps each Call.VipCallStatus constant's ordinal to a case number (ACCEPT 1, REJECT 2, REQUEST 3)
 * so that switch statements can branch on the status. Slots for any other constants stay 0.
 */
package com.galtavik.happy.module.live.fragment;

import co.weldania.xmpp.webrtc.xmpp.Call;

/**
 * 映射类
 */
public abstract class CallStatusSwitchMap {
    public static final int[] $SwitchMap$co$chatsdk$xmpp$webrtc$xmpp$Call$VipCallStatus = new int[Call.VipCallStatus.values().length];

    static {
        // Each assignment is guarded on its own, so if a constant is missing from the enum at
        // runtime, only its slot stays 0 and class initialisation still completes.
        try {
            $SwitchMap$co$chatsdk$xmpp$webrtc$xmpp$Call$VipCallStatus[Call.VipCallStatus.ACCEPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$chatsdk$xmpp$webrtc$xmpp$Call$VipCallStatus[Call.VipCallStatus.REJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$co$chatsdk$xmpp$webrtc$xmpp$Call$VipCallStatus[Call.VipCallStatus.REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
