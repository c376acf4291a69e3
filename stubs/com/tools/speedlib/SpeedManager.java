// Replacement for the speed-test library: measures ping delay, download and upload speed.
package com.tools.speedlib;

import com.tools.speedlib.listener.NetDelayListener;
import com.tools.speedlib.listener.SpeedListener;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

public class SpeedManager {
    private static final int CHUNK = 16 * 1024;
    private static final long UPLOAD_MAX = 8L * 1024 * 1024;

    private SpeedListener speedListener;
    private NetDelayListener pingListener;
    private int pingCount = 4;
    private int timeout = 5000;

    /** runs ping, download and upload in turn; blocking, call off the main thread */
    public void startSpeed() {
        String server = System.getProperty(Builder.PROP_SERVER);
        if (server != null && server.endsWith("/")) server = server.substring(0, server.length() - 1);
        String pingHost = System.getProperty(Builder.PROP_PING_HOST);
        if (pingHost == null && server != null) {
            try {
                URL u = new URL(server);
                pingHost = u.getHost() + ":" + (u.getPort() > 0 ? u.getPort() : u.getDefaultPort());
            } catch (Exception ignored) {
            }
        }
        if (pingListener != null) pingListener.result(String.valueOf(ping(pingHost)));
        long down = server == null ? 0 : download(server + "/download");
        long up = server == null ? 0 : upload(server + "/upload", down);
        if (speedListener != null) speedListener.finishSpeed(down, up);
    }

    /** average TCP connect time in ms over pingCount tries, 0 when unreachable */
    private long ping(String target) {
        if (target == null) return 0;
        int colon = target.lastIndexOf(':');
        String host = colon > 0 ? target.substring(0, colon) : target;
        int port = colon > 0 ? Integer.parseInt(target.substring(colon + 1)) : 80;
        long total = 0;
        int ok = 0;
        for (int i = 0; i < pingCount; i++) {
            long t = System.nanoTime();
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(host, port), timeout);
                total += System.nanoTime() - t;
                ok++;
            } catch (Exception ignored) {
            }
        }
        return ok == 0 ? 0 : Math.max(1, Math.round(total / 1e6 / ok));
    }

    /** bytes per second of GET url, read for at most timeout ms; 0 on failure */
    private long download(String url) {
        HttpURLConnection c = null;
        try {
            c = open(url);
            long start = System.nanoTime(), last = start, bytes = 0;
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[CHUNK];
                int n;
                while ((n = in.read(buf)) != -1) {
                    bytes += n;
                    long now = System.nanoTime();
                    if (now - last > 200_000_000L) {
                        last = now;
                        if (speedListener != null) speedListener.speeding(rate(bytes, start, now), 0);
                    }
                    if (now - start > timeout * 1_000_000L) break;
                }
            }
            return rate(bytes, start, System.nanoTime());
        } catch (Exception e) {
            return 0;
        } finally {
            if (c != null) c.disconnect();
        }
    }

    /** bytes per second of a generated POST body (up to UPLOAD_MAX or timeout ms); 0 on failure */
    private long upload(String url, long down) {
        HttpURLConnection c = null;
        try {
            c = open(url);
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setChunkedStreamingMode(CHUNK);
            byte[] buf = new byte[CHUNK];
            for (int i = 0; i < buf.length; i++) buf[i] = (byte) i;
            long start = System.nanoTime(), last = start, bytes = 0;
            try (OutputStream out = c.getOutputStream()) {
                while (bytes < UPLOAD_MAX && System.nanoTime() - start < timeout * 1_000_000L) {
                    out.write(buf);
                    bytes += buf.length;
                    long now = System.nanoTime();
                    if (now - last > 200_000_000L) {
                        last = now;
                        if (speedListener != null) speedListener.speeding(down, rate(bytes, start, now));
                    }
                }
            }
            if (c.getResponseCode() >= 400) return 0;
            return rate(bytes, start, System.nanoTime());
        } catch (Exception e) {
            return 0;
        } finally {
            if (c != null) c.disconnect();
        }
    }

    private HttpURLConnection open(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        c.setUseCaches(false);
        return c;
    }

    private static long rate(long bytes, long start, long end) {
        return bytes * 1_000_000_000L / Math.max(1, end - start);
    }

    /**
     * Builder. Settings (Java system properties): "speedlib.server" = base URL of the speed server
     * (GET &lt;server&gt;/download, POST &lt;server&gt;/upload); "speedlib.ping.host" = ping target
     * "host" or "host:port" (default: the server's host:port). The builder's ping ip is not dialled:
     * with no setting the test reports 0 without any network call.
     */
    public static class Builder {
        public static final String PROP_SERVER = "speedlib.server";
        public static final String PROP_PING_HOST = "speedlib.ping.host";
        private final SpeedManager manager = new SpeedManager();

        public Builder setSpeedListener(SpeedListener listener) {
            manager.speedListener = listener;
            return this;
        }

        public Builder setNetDelayListener(NetDelayListener listener) {
            manager.pingListener = listener;
            return this;
        }

        /** ping ip of the caller; replaced by the settings above */
        public Builder setPindCmd(String ip) {
            return this;
        }

        /** how many times the speed is measured; here, the number of ping tries */
        public Builder setSpeedCount(int count) {
            manager.pingCount = Math.max(1, count);
            return this;
        }

        /** connect/read timeout and longest transfer time, ms */
        public Builder setSpeedTimeOut(int ms) {
            manager.timeout = ms;
            return this;
        }

        public SpeedManager builder() {
            return manager;
        }
    }
}
