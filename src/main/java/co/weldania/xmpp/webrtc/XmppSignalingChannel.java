package co.weldania.xmpp.webrtc;

public class XmppSignalingChannel {
}
