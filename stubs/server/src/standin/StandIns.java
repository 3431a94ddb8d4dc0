// Starts the stand-in servers of stubs/server on loopback: prosody (chat server), the service
// components, the call peer and the API server (navi on 127.0.0.1:18080), with fresh state from
// seed.json. A JUnit rule (@ClassRule public static StandIns servers = new StandIns();; with
// @RunWith(StandInRunner.class) the test reaches the running servers as StandIns.current,
// e.g. StandIns.current.state.payPurchase(token, sku)), or run by itself with main
// (stubs/server/start.sh --servers).
package standin;

import org.junit.rules.ExternalResource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

public class StandIns extends ExternalResource {
    public static volatile StandIns current;
    public State state;
    public Prosody prosody;
    public Services services;
    public Peer peer;
    public ApiServer api;

    public StandIns start() throws Exception {
        Path dir = Prosody.find("stubs/server");
        state = State.load(dir.resolve("seed.json"));
        Path run = Paths.get(Files.isDirectory(Paths.get("target")) ? "target" : System.getProperty("java.io.tmpdir"), "stand-ins");
        if (Files.exists(run)) {
            try (Stream<Path> files = Files.walk(run)) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        prosody = new Prosody(dir.resolve("prosody.cfg.lua"), run, state.secret()).start();
        state.accountSink = account -> prosody.register(account.local(), state.domain, account.token);
        services = new Services(state).start(state.xmppHost, 5347, prosody.secret);
        peer = new Peer(state, state.xmppHost, state.xmppPort).start();
        state.signInListener = account -> peer.release(account.jid);
        api = new ApiServer(state, dir.resolve("navi-key.pem"), state.apiPort).start();
        current = this;
        return this;
    }

    public void stop() {
        current = null;
        if (api != null) {
            api.stop();
        }
        if (peer != null) {
            peer.stop();
        }
        if (services != null) {
            services.stop();
        }
        try {
            if (prosody != null) {
                prosody.stop();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    protected void before() throws Throwable {
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    public static void main(String[] args) throws Exception {
        StandIns servers = new StandIns().start();
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
        System.out.println("stand-ins up: API " + servers.api.url("navi") + ", XMPP " + servers.state.xmppHost + ":"
                + servers.state.xmppPort + " (" + servers.state.domain + "); Ctrl-C stops them");
        Thread.currentThread().join();
    }
}
