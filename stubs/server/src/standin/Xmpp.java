// Stand-in XMPP stream (stubs/server): a minimal XEP-0114 component connection or a plain c2s
// client (SASL PLAIN, no TLS, loopback only) that reads top-level stanzas as DOM elements and
// hands them to a listener on its own thread.
package standin;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

public class Xmpp implements Closeable {
    public interface Listener {
        void stanza(Xmpp xmpp, Element stanza) throws Exception;
    }

    private static final String STREAM = "xmlns:stream='http://etherx.jabber.org/streams'";
    private final Socket socket;
    private final Writer out;
    private final BufferedReader in;
    public final String jid;

    private Xmpp(String host, int port, String jid) throws IOException {
        socket = new Socket(host, port);
        out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        this.jid = jid;
    }

    /** Connects as the component of domain (handshake with the shared secret). */
    public static Xmpp component(String host, int port, String domain, String secret, Listener listener) throws Exception {
        Xmpp xmpp = new Xmpp(host, port, domain);
        xmpp.send("<stream:stream xmlns='jabber:component:accept' " + STREAM + " to='" + domain + "'>");
        String id = attribute(xmpp.next(), "id");
        byte[] digest = MessageDigest.getInstance("SHA-1").digest((id + secret).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        xmpp.send("<handshake>" + hex + "</handshake>");
        xmpp.expect("handshake");
        xmpp.listen(listener);
        return xmpp;
    }

    /** Logs in as user@domain/resource and sends the initial presence. */
    public static Xmpp client(String host, int port, String domain, String user, String password, String resource,
            Listener listener) throws Exception {
        Xmpp xmpp = new Xmpp(host, port, user + "@" + domain);
        String open = "<stream:stream xmlns='jabber:client' " + STREAM + " to='" + domain + "' version='1.0'>";
        xmpp.send(open);
        xmpp.next();
        xmpp.expect("features");
        String plain = Base64.getEncoder().encodeToString(("\0" + user + "\0" + password).getBytes(StandardCharsets.UTF_8));
        xmpp.send("<auth xmlns='urn:ietf:params:xml:ns:xmpp-sasl' mechanism='PLAIN'>" + plain + "</auth>");
        xmpp.expect("success");
        xmpp.send(open);
        xmpp.next();
        xmpp.expect("features");
        xmpp.send("<iq type='set' id='bind'><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><resource>" + escape(resource)
                + "</resource></bind></iq>");
        // Any iq is taken as the bind reply: its type is not checked, so a type='error' reply
        // still lets the login go on to presence, where RFC 6120 treats that reply as a failed
        // resource binding.
        xmpp.expect("iq");
        xmpp.send("<presence/>");
        xmpp.listen(listener);
        return xmpp;
    }

    public synchronized void send(String xml) throws IOException {
        out.write(xml);
        out.flush();
    }

    @Override
    public void close() {
        try {
            send("</stream:stream>");
        } catch (IOException ignored) {
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void listen(Listener listener) {
        Thread thread = new Thread(() -> {
            try {
                for (String xml = next(); xml != null; xml = next()) {
                    try {
                        listener.stanza(this, parse(xml));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // closed
            }
        }, "xmpp " + jid);
        thread.setDaemon(true);
        thread.start();
    }

    private Element expect(String name) throws Exception {
        Element element = parse(next());
        // Only the local name is compared, not the namespace, so an element of that name in any
        // namespace passes.
        if (!name.equals(element.getLocalName())) {
            throw new IOException("expected " + name + ", got " + text(element) + " " + element.getLocalName());
        }
        return element;
    }

    /** The next top-level element as text: the stream header, a stanza, or null at the stream's end. */
    private String next() throws IOException {
        StringBuilder xml = new StringBuilder();
        int depth = 0;
        while (true) {
            int c = in.read();
            if (c < 0) {
                return null;
            }
            if (c != '<') {
                if (depth > 0) {
                    xml.append((char) c);
                }
                continue;
            }
            // Comments and CDATA sections are not recognised: a tag runs to the first '>' outside
            // quotes, so a '<!--' opens a level that is never closed, and a '<' or '>' inside
            // CDATA is counted as tag syntax.
            StringBuilder tag = new StringBuilder("<");
            char quote = 0;
            while (true) {
                int d = in.read();
                if (d < 0) {
                    return null;
                }
                tag.append((char) d);
                if (quote != 0) {
                    quote = d == quote ? 0 : quote;
                } else if (d == '\'' || d == '"') {
                    quote = (char) d;
                } else if (d == '>') {
                    break;
                }
            }
            String t = tag.toString();
            if (t.startsWith("<?")) {
                continue;
            }
            if (t.startsWith("<stream:stream")) {
                return t;
            }
            if (t.startsWith("</stream:stream")) {
                return null;
            }
            xml.append(t);
            if (t.startsWith("</")) {
                depth--;
            } else if (!t.endsWith("/>")) {
                depth++;
            }
            if (depth == 0) {
                return xml.toString();
            }
        }
    }

    static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // Stanzas without their own xmlns take jabber:client from this wrapper, even on a
        // component stream, where XEP-0114 puts them in jabber:component:accept.
        String wrapped = "<w xmlns='jabber:client' " + STREAM + ">" + xml + "</w>";
        Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(wrapped))).getDocumentElement();
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        throw new IOException("no element in " + xml);
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("\\s" + name + "=['\"]([^'\"]*)['\"]").matcher(tag);
        return m.find() ? m.group(1) : "";
    }

    /** The first child element with this name (any namespace), or null. */
    public static Element child(Element parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        return null;
    }

    public static String text(Element element) {
        return element == null ? "" : element.getTextContent();
    }

    public static String bare(String jid) {
        int slash = jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
    }
}
