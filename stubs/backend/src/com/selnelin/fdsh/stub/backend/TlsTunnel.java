/*
 * Part of the backend stand-in: the https proxy for api.stats.example (the analytics login and circle upload). The run's
 * https.proxyHost/https.proxyPort name this listener; it answers the client's CONNECT with 200, speaks TLS with the
 * certificate in data/api.stats.example.p12 (which the run's javax.net.ssl.trustStore trusts), and relays the decrypted
 * HTTP to the stand-in's own HTTP server on 127.0.0.1, whose handlers answer it. Test scope only.
 */
package com.selnelin.fdsh.stub.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

final class TlsTunnel {
    static final String HOST = "api.stats.example";
    /** The keystore's password (keytool's -storepass; stubs/backend/README.md says how the file was made). */
    static final String PASSWORD = "stand-in";

    private final ServerSocket listener;
    private final SSLContext tls;
    private final int httpPort;

    TlsTunnel(Path keyStore, int httpPort) {
        this.httpPort = httpPort;
        try (InputStream in = Files.newInputStream(keyStore)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD.toCharArray());
            // the JVM's first TLS provider: SunJSSE alone, the Conscrypt that Robolectric installs first under the tests
            // (which leaves SunJSSE unable to start its named groups)
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        daemon(this::accept);
    }

    int port() {
        return listener.getLocalPort();
    }

    void stop() {
        try {
            listener.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket client = listener.accept();
                daemon(() -> tunnel(client));
            } catch (IOException e) {
                return; // closed
            }
        }
    }

    /** CONNECT api.stats.example:443 → 200, then TLS as that host, its HTTP relayed to the stand-in. */
    private void tunnel(Socket client) {
        try {
            String head = readHead(client.getInputStream());
            String[] line = head.split("\r\n", 2)[0].split(" ");
            OutputStream out = client.getOutputStream();
            if (line.length < 2 || !line[0].equals("CONNECT") || !line[1].startsWith(HOST + ":")) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, HOST, client.getPort(), true);
            secure.setUseClientMode(false);
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), httpPort);
            daemon(() -> relay(plain, secure));
            relay(secure, plain);
        } catch (IOException e) {
            close(client);
        }
    }

    /** The request line and headers, up to and with the blank line; nothing of what follows. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b, last4 = 0; // the last four bytes read
        while ((b = in.read()) >= 0) {
            head.write(b);
            last4 = last4 << 8 | b;
            if (last4 == 0x0D0A0D0A) break; // \r\n\r\n
        }
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    /** Copies from one socket to the other until either ends, then closes both. */
    private static void relay(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
            // either side went away
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stats-tls-tunnel");
        t.setDaemon(true);
        t.start();
    }
}
