package co.weldania.xmpp;

public class XMPPModule {
}
