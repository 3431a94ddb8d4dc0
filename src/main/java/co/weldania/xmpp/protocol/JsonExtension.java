/*
 * Carries a stanza extension that keeps the element name and namespace it was parsed with, one
 * optional attribute chosen by the element name, a sid attribute, and JSON held as escaped element
 * text. The Provider reads these pieces from the parser into the constructor, and toXML writes
 * them back in the same order, so a parsed extension serializes to the same shape. The JSON is
 * kept as raw text and only turned into an object when payload() is called, so bad JSON does not
 * stop the stanza from being parsed.
 */
package co.weldania.xmpp.protocol;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * A message extension with one attribute-keyed name (type, action) and a JSON text: the message
 * data, server events, call control and call signalling of ChatProtocol.
 */
public class JsonExtension implements ExtensionElement {
    /**
     * The element name as seen on the wire; kindAttribute also uses it to pick which attribute
     * holds kind.
     */
    public final String element;
    public final String namespace;
    /** The type (data, event) or action (call) of the extension. */
    public final String kind;
    public final String sid;
    public final String json;

    public JsonExtension(String element, String namespace, String kind, String sid, String json) {
        this.element = element;
        this.namespace = namespace;
        this.kind = kind;
        this.sid = sid;
        this.json = json;
    }

    /**
     * Null, blank or malformed text all give an empty object, so callers reading with optString
     * and the like get their defaults instead of an exception.
     */
    public JSONObject payload() {
        try {
            return ServiceIQ.toJson(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    @Override
    public String getElementName() {
        return element;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public XmlStringBuilder toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        // optAttribute leaves out a null value, so a signal built with a null kind writes only the
        // sid attribute.
        xml.optAttribute(kindAttribute(element), kind);
        xml.optAttribute(ChatProtocol.SID, sid);
        xml.rightAngleBracket();
        xml.optEscape(json);
        xml.closeElement(this);
        return xml;
    }

    /**
     * The call element keys its kind by "action" and every other element by "type"; toXML and the
     * Provider both use this mapping, so what one writes the other reads.
     */
    static String kindAttribute(String element) {
        return ChatProtocol.CALL.equals(element) ? ChatProtocol.ACTION : ChatProtocol.TYPE;
    }

    public static class Provider extends ExtensionElementProvider<JsonExtension> {
        @Override
        public JsonExtension parse(XmlPullParser parser, int initialDepth) throws Exception {
            String element = parser.getName();
            String namespace = parser.getNamespace();
            // An absent attribute gives a null kind or sid.
            String kind = parser.getAttributeValue("", kindAttribute(element));
            String sid = parser.getAttributeValue("", ChatProtocol.SID);
            // Reads the text up to the element's end tag, which leaves the parser past this
            // element.
            String json = PacketParserUtils.parseElementText(parser);
            return new JsonExtension(element, namespace, kind, sid, json);
        }
    }
}
