/*
 * Models a service request or result IQ whose child is a query element in a service namespace,
 * carrying an action attribute and a JSON object as escaped text. The constructor turns a null
 * payload into an empty object, so the child builder can always serialize it. The Provider takes
 * whatever namespace the parser is on, so one Provider can serve each namespace it is registered
 * for. toJson is shared with JsonExtension.payload.
 */
package co.weldania.xmpp.protocol;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * A request to one of the app's services, or its result: {@code <query xmlns=NS action=..>JSON</query>}.
 */
public class ServiceIQ extends IQ {
    public final String action;
    public final JSONObject payload;

    public ServiceIQ(String namespace, String action, JSONObject payload) {
        super(ChatProtocol.QUERY, namespace);
        this.action = action;
        // Because of this replacement, payload.toString() in the builder cannot hit null, and an
        // empty payload is written as "{}".
        this.payload = payload == null ? new JSONObject() : payload;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute(ChatProtocol.ACTION, action);
        xml.rightAngleBracket();
        xml.escape(payload.toString());
        return xml;
    }

    /** Parses the query of any service namespace; an empty query gives an empty payload. */
    public static class Provider extends IQProvider<ServiceIQ> {
        @Override
        public ServiceIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            String namespace = parser.getNamespace();
            String action = parser.getAttributeValue("", ChatProtocol.ACTION);
            String text = PacketParserUtils.parseElementText(parser);
            return new ServiceIQ(namespace, action, toJson(text));
        }
    }

    /**
     * Null, "" or whitespace-only text gives an empty object. Any other text is parsed as a JSON
     * object, and malformed text throws JSONException, which Provider.parse passes on to its
     * caller.
     */
    static JSONObject toJson(String text) throws JSONException {
        return text == null || text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
    }
}
