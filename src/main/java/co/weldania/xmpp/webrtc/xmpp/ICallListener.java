package co.weldania.xmpp.webrtc.xmpp;

public interface ICallListener {
}
