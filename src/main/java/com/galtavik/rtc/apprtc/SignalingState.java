package com.galtavik.rtc.apprtc;

/** Where the peer-to-peer signalling with the remote party stands. */
public enum SignalingState { IDLE, OFFERED, PENDING, MATCHED, CLOSED }
