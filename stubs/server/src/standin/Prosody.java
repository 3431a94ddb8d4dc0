// Runs Debian's prosody (the chat-server stand-in, stubs/server/prosody.cfg.lua) as the current user
// on loopback with its data under run/, and registers accounts with prosodyctl. The app requires TLS:
// start writes a self-signed certificate for localhost, made with openssl once a JVM (run/localhost.crt
// and .key, which prosody offers with STARTTLS), and has this JVM trust it (javax.net.ssl.trustStore,
// run/truststore.p12).
package standin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Prosody {
    private static byte[] certificate, key;
    private final Path config, run;
    public final String secret;
    private Process process;

    public Prosody(Path config, Path run, String secret) {
        this.config = config.toAbsolutePath();
        this.run = run.toAbsolutePath();
        this.secret = secret;
    }

    public Prosody start() throws Exception {
        if (open(5222)) {
            throw new IOException("port 5222 is taken: stop the other chat server first");
        }
        Files.createDirectories(run.resolve("data"));
        certificate();
        process = builder("prosody", "-F", "--config", config.toString())
                .redirectOutput(run.resolve("prosody.out").toFile()).redirectErrorStream(true).start();
        // A test JVM ended without its rule's after() (a timeout, Ctrl-C) must not leave port 5222 taken.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroyForcibly));
        for (int i = 0; i < 100 && !(open(5222) && open(5347)); i++) {
            if (!process.isAlive()) {
                throw new IOException("prosody stopped: see " + run.resolve("prosody.out") + " and prosody.log");
            }
            Thread.sleep(100);
        }
        return this;
    }

    public void stop() throws InterruptedException {
        if (process != null) {
            process.destroy();
            // prosody can loop on an error while it closes TLS sessions: then it is killed.
            if (!process.waitFor(5, TimeUnit.SECONDS)) {
                process.destroyForcibly().waitFor(5, TimeUnit.SECONDS);
            }
        }
    }

    /** Creates the account user@domain or sets its password. */
    public void register(String user, String domain, String password) throws Exception {
        Process p = builder("prosodyctl", "--config", config.toString(), "register", user, domain, password)
                .redirectOutput(run.resolve("prosodyctl.out").toFile()).redirectErrorStream(true).start();
        if (!p.waitFor(20, TimeUnit.SECONDS) || p.exitValue() != 0) {
            throw new IOException("prosodyctl register " + user + " failed: see " + run.resolve("prosodyctl.out"));
        }
    }

    /**
     * Writes localhost's certificate and key for prosody and makes the certificate this JVM's only trusted
     * one (the stand-ins serve nothing but loopback). It is made once a JVM: TLS keeps the trust it first loaded.
     */
    private void certificate() throws Exception {
        if (certificate == null) {
            Process p = builder("openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "365", "-subj", "/CN=localhost",
                    "-addext", "subjectAltName=DNS:localhost", "-keyout", "localhost.key", "-out", "localhost.crt")
                    .redirectOutput(run.resolve("openssl.out").toFile()).redirectErrorStream(true).start();
            if (!p.waitFor(20, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new IOException("openssl req failed: see " + run.resolve("openssl.out"));
            }
            certificate = Files.readAllBytes(run.resolve("localhost.crt"));
            key = Files.readAllBytes(run.resolve("localhost.key"));
        }
        Files.write(run.resolve("localhost.crt"), certificate);
        Files.write(run.resolve("localhost.key"), key);
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("localhost",
                CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificate)));
        Path file = run.resolve("truststore.p12");
        try (OutputStream out = Files.newOutputStream(file)) {
            store.store(out, secret.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.toString());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", secret);
    }

    private ProcessBuilder builder(String... command) {
        List<String> list = new ArrayList<>(List.of(command));
        ProcessBuilder builder = new ProcessBuilder(list).directory(run.toFile());
        builder.environment().put("PROSODY_RUN", run.toString());
        builder.environment().put("PROSODY_SECRET", secret);
        return builder;
    }

    static boolean open(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static Path find(String name) {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            if (new File(dir, name).exists()) {
                return new File(dir, name).toPath();
            }
        }
        throw new IllegalStateException(name + " not found above " + new File("").getAbsolutePath());
    }
}
