// Stand-in for the app's HTTP API (stubs/server): navi (the endpoint list, signed SHA1withRSA with
// the test key navi-key.pem whose certificate is the app's asset cert.x509.pem) and every endpoint,
// each a POST of its VCProto request answered with its response computed from State (Endpoints).
// log_file_upload is a multipart PUT answered with {"key": ...}. /campaign/ serves the campaign's
// pages (plain HTML from State.campaign) and its pictures (plain placeholders, one colour a name).
package standin;

import com.galtavik.happy.module.api.protocol.nano.ControlCenter;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

public class ApiServer {
    /** One endpoint: reads its request, answers from the state; me is null when unauthorized. */
    public interface Handler<Q extends MessageNano> {
        MessageNano handle(Q request, State.Account me, String ip) throws Exception;
    }

    /** A refused request (HTTP status, e.g. 402 for a short balance where the reply has no status). */
    public static class Refused extends Exception {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Endpoint {
        final Supplier<? extends MessageNano> request;
        final boolean auth;
        final Handler<MessageNano> handler;

        Endpoint(Supplier<? extends MessageNano> request, boolean auth, Handler<MessageNano> handler) {
            this.request = request;
            this.auth = auth;
            this.handler = handler;
        }
    }

    public final State state;
    public final int port;
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final PrivateKey key;
    private HttpServer http;

    public ApiServer(State state, Path keyPem, int port) throws Exception {
        this.state = state;
        this.port = port;
        String pem = new String(Files.readAllBytes(keyPem), StandardCharsets.US_ASCII)
                .replaceAll("(?s).*-----BEGIN PRIVATE KEY-----|-----END PRIVATE KEY-----.*|\\s", "");
        key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        Endpoints.register(this);
    }

    @SuppressWarnings("unchecked")
    public <Q extends MessageNano> void on(String name, Supplier<Q> request, boolean auth, Handler<Q> handler) {
        endpoints.put(name, new Endpoint(request, auth, (Handler<MessageNano>) handler));
    }

    public String url(String path) {
        return "http://127.0.0.1:" + port + "/" + path;
    }

    public ApiServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/navi", this::navi);
        http.createContext("/api/", this::api);
        http.createContext("/upload/", this::upload);
        http.createContext("/campaign/", this::campaign);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void navi(HttpExchange exchange) throws IOException {
        try {
            MessageNano.mergeFrom(new ControlCenter.GetApisRequest(), read(exchange.getRequestBody()));
            List<ControlCenter.Api> apis = new ArrayList<>();
            for (String name : endpoints.keySet()) {
                apis.add(api(name, url("api/" + name)));
            }
            apis.add(api("log_file_upload", url("upload/log")));
            apis.add(api("game_apis", new com.google.gson.Gson().toJson(state.games)));
            apis.add(api("game_lobby", state.gameLobby));
            ControlCenter.ApiGroupList list = new ControlCenter.ApiGroupList();
            list.groups = new ControlCenter.ApiGroup[]{new ControlCenter.ApiGroup()};
            list.groups[0].apis = apis.toArray(new ControlCenter.Api[0]);
            ControlCenter.GetApisResponse response = new ControlCenter.GetApisResponse();
            response.apiGroupListBytes = MessageNano.toByteArray(list);
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(key);
            signature.update(response.apiGroupListBytes);
            response.sign = signature.sign();
            response.status = 1;
            reply(exchange, 200, MessageNano.toByteArray(response));
        } catch (Exception e) {
            reply(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static ControlCenter.Api api(String name, String url) {
        ControlCenter.Api api = new ControlCenter.Api();
        api.name = name;
        api.url = url;
        return api;
    }

    private void api(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        Endpoint endpoint = endpoints.get(name);
        if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 404, ("no endpoint " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            MessageNano request = MessageNano.mergeFrom(endpoint.request.get(), read(exchange.getRequestBody()));
            VCProto.UserInfo user = (VCProto.UserInfo) request.getClass().getField("userInfo").get(request);
            State.Account me = user == null ? null : state.authorized(user.jid, user.vcToken);
            MessageNano response;
            if (endpoint.auth && me == null) {
                throw new Refused(401, "not signed in");
            }
            synchronized (state) {
                response = endpoint.handler.handle(request, me, ip(exchange));
            }
            reply(exchange, 200, MessageNano.toByteArray(response));
        } catch (Refused e) {
            reply(exchange, e.code, e.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** log_file_upload: keeps the multipart body's part "file" and answers its key. */
    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = read(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (!"PUT".equals(exchange.getRequestMethod()) || !type.contains("boundary=")
                || !new String(body, StandardCharsets.ISO_8859_1).contains("name=\"file\"")) {
            reply(exchange, 400, "expected a multipart PUT with part \"file\"".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String key = "log-" + state.secret();
        uploads.put(key, body);
        reply(exchange, 200, ("{\"key\":\"" + key + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    /** A campaign picture (name.png, 120px of one colour), its page, or its result page (who sent its gift, most first). */
    private void campaign(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/campaign/".length());
        VCProto.ActivityResponse campaign = state.campaign;
        if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(new Color(name.hashCode() | 0x808080));
            graphics.fillRect(0, 0, 120, 120);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            reply(exchange, 200, png.toByteArray());
            return;
        }
        if (campaign == null || campaign.mainEntryInfo == null) {
            reply(exchange, 404, "no campaign".getBytes(StandardCharsets.UTF_8));
            return;
        }
        State.Gift gift = state.gift(campaign.giftId);
        StringBuilder html = new StringBuilder("<html><head><title>" + campaign.mainEntryInfo.activityPageTitle + "</title></head><body><h1>"
                + campaign.mainEntryInfo.activityPageTitle + "</h1>");
        if (name.equals("result")) {
            state.accounts.stream().filter(a -> a.sentGifts.containsKey(campaign.giftId))
                    .sorted((a, b) -> b.sentGifts.get(campaign.giftId) - a.sentGifts.get(campaign.giftId))
                    .forEach(a -> html.append("<p>").append(a.nickName).append(": ").append(a.sentGifts.get(campaign.giftId)).append("</p>"));
        } else {
            html.append("<p>Send ").append(gift == null ? campaign.giftId : gift.title).append(" to your favourite anchor.</p>");
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        reply(exchange, 200, html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String ip(HttpExchange exchange) {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().putIfAbsent("Content-Type", List.of(code == 200 ? "application/octet-stream" : "text/plain"));
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
