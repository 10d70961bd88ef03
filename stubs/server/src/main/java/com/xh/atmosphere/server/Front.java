/* Working replacement for the app's backend: the listening front of the stand-in server. The app puts
 * Chinese text, spaces, '^' and '|' into URLs without encoding them (backend.md T2); the JDK's
 * HttpURLConnection sends those bytes as they are, and com.sun.net.httpserver answers 400 to such a
 * request line. The front accepts the connection, percent-encodes what the request line may not hold
 * and relays every request of the connection (body by Content-Length or chunked) to the HttpServer. */
package com.xh.atmosphere.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

class Front {

    private final ServerSocket server;
    private final int backPort;

    Front(int port, int backPort) throws IOException {
        this.backPort = backPort;
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket c = server.accept();
                    daemon(() -> relay(c));
                } catch (IOException e) {
                    // 关闭时 accept 抛出
                }
            }
        });
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    static void daemon(Runnable r) {
        Thread t = new Thread(r, "stand-in-front");
        t.setDaemon(true);
        t.start();
    }

    private void relay(Socket client) {
        try (Socket c = client; Socket back = new Socket("127.0.0.1", backPort)) {
            InputStream in = c.getInputStream();
            OutputStream out = back.getOutputStream();
            InputStream backIn = back.getInputStream();
            OutputStream clientOut = c.getOutputStream();
            Thread answers = new Thread(() -> copy(backIn, clientOut, c), "stand-in-front-back");
            answers.setDaemon(true);
            answers.start();
            while (true) {
                byte[] head = readHead(in);
                if (head == null) break;
                String h = new String(head, StandardCharsets.ISO_8859_1);
                int eol = h.indexOf("\r\n");
                String line = eol < 0 ? h : h.substring(0, eol);
                out.write(fixLine(line).getBytes(StandardCharsets.ISO_8859_1));
                out.write(head, line.length(), head.length - line.length());
                String lower = h.toLowerCase();
                if (lower.contains("\r\ntransfer-encoding: chunked")) copyChunked(in, out);
                else {
                    long n = contentLength(lower);
                    for (long i = 0; i < n; i++) {
                        int b = in.read();
                        if (b < 0) break;
                        out.write(b);
                    }
                }
                out.flush();
            }
            back.shutdownOutput();
            answers.join(30000);
        } catch (Exception ignored) {
        }
    }

    private static void copy(InputStream in, OutputStream out, Socket client) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            client.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    /** 读到空行为止的请求头（含空行）；连接结束时 null。 */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        int b, last4 = 0;
        while ((b = in.read()) >= 0) {
            bo.write(b);
            last4 = (last4 << 8) | b;
            if (last4 == 0x0D0A0D0A) return bo.toByteArray();
            if (bo.size() == 2 && last4 == 0x0D0A) bo.reset(); // 请求之间多余的空行
            if (bo.size() > 1 << 20) break;
        }
        return bo.size() == 0 ? null : bo.toByteArray();
    }

    private static long contentLength(String lowerHead) {
        int i = lowerHead.indexOf("\r\ncontent-length:");
        if (i < 0) return 0;
        int e = lowerHead.indexOf("\r\n", i + 2);
        try {
            return Long.parseLong(lowerHead.substring(i + 17, e).trim());
        } catch (Exception ex) {
            return 0;
        }
    }

    private static void copyChunked(InputStream in, OutputStream out) throws IOException {
        while (true) {
            String size = readLine(in, out);
            int semi = size.indexOf(';');
            int n = Integer.parseInt((semi < 0 ? size : size.substring(0, semi)).trim(), 16);
            if (n == 0) {
                while (!readLine(in, out).isEmpty()) ; // 结尾的 trailer 和空行
                return;
            }
            for (int i = 0; i < n; i++) out.write(in.read());
            readLine(in, out);
        }
    }

    private static String readLine(InputStream in, OutputStream out) throws IOException {
        StringBuilder sb = new StringBuilder();
        int b;
        while ((b = in.read()) >= 0) {
            out.write(b);
            if (b == '\n') break;
            if (b != '\r') sb.append((char) b);
        }
        return sb.toString();
    }

    /** 请求行 "方法 目标 HTTP/x.y"：目标里不合法的字节（汉字、空格、^ | 等）和孤立的 % 编码成 %XX。 */
    static String fixLine(String line) {
        int sp = line.indexOf(' '), ver = line.lastIndexOf(" HTTP/");
        if (sp < 0 || ver <= sp) return line;
        String target = line.substring(sp + 1, ver);
        StringBuilder sb = new StringBuilder(line.substring(0, sp + 1));
        for (int i = 0; i < target.length(); i++) {
            char c = target.charAt(i);
            boolean escape = c >= 0x7F || c <= 0x20 || "\"<>\\^`{|}".indexOf(c) >= 0
                    || c == '%' && !(i + 2 < target.length() && StandInServer.Req.hex(target.charAt(i + 1)) && StandInServer.Req.hex(target.charAt(i + 2)));
            if (escape) sb.append('%').append(String.format("%02X", (int) c & 0xFF));
            else sb.append(c);
        }
        return sb.append(line.substring(ver)).toString();
    }
}
