package co.weldania.xmpp.handlers;

public class XMPPCoreHandler {
}
