/*
 * Runs a JDK HttpServer on a cached pool of daemon threads and routes every request through serve
 * by path prefix. Under /api/ the path becomes URL-decoded segments and the body becomes JSON
 * (JsonNull when blank or unparseable). A first segment of account goes to Accounts and anything
 * else to Content.get; a null answer becomes a 404 and a RuntimeException a 500. A 200 answer has
 * its "media: and "page: prefixes rewritten into absolute URLs built from the request's Host
 * header. /media/ serves MediaFiles bytes and honours one byte range (206, or 416 when the start
 * passes the end), /pages/ renders small HTML pages, and HEAD requests get headers only.
 */
package com.sollevia.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST backend, for this machine (the real one can't be reached here). It
 * answers every endpoint of com.sollevia.tv5.alf.api.ApiClient under /api/ (the app's base URL
 * ends in /api/), computing each answer from the request, from its data file content.json and
 * from the accounts it keeps in memory; it also serves the media files (/media/...) and web pages
 * (/pages/...) that the data points at.
 *
 * Start: java -cp stubs/target/stubs-1.0.jar:gson-2.8.9.jar com.sollevia.stubs.server.BackendServer [port] [host] [apiKey]
 * (port 8080, host 127.0.0.1 and key YOUR_API_KEY by default). In tests: BackendServer.start(0).
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final MediaFiles media = new MediaFiles();
    private final Content content = new Content(media);
    private final Accounts accounts;
    private final boolean log;

    private BackendServer(String host, int port, String apiKey, boolean log) throws IOException {
        this.accounts = new Accounts(content, apiKey);
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts on 127.0.0.1 and the given port (0 = any free one), with the app's API key. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer("127.0.0.1", port, Accounts.DEFAULT_KEY, false);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL of the API, ending in /api/. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String host = args.length > 1 ? args[1] : "127.0.0.1";
        BackendServer s = new BackendServer(host, port, args.length > 2 ? args[2] : Accounts.DEFAULT_KEY, true);
        System.out.println("Backend stand-in: http://" + host + ":" + s.port() + "/api/");
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
            if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
            if (path.startsWith("/api/")) {
                List<String> p = segments(path.substring(5));
                JsonElement body = body(ex);
                JsonElement answer;
                try {
                    answer = !p.isEmpty() && p.get(0).equals("account")
                            ? accounts.handle(p.subList(1, p.size()), query, body)
                            : content.get(p, query);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, 500, "application/json", error("api_general_error_code"));
                    return;
                }
                if (answer == null) send(ex, 404, "application/json", error("not_found"));
                else send(ex, 200, "application/json; charset=utf-8", urls(GSON.toJson(answer), base).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/media/")) {
                String file = path.substring(7);
                byte[] bytes = media.get(file);
                String range = ex.getRequestHeaders().getFirst("Range");
                Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
                if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else if (m != null && m.matches() && !(m.group(1) + m.group(2)).isEmpty()) {
                    // a part of the file, as media players ask for it
                    int from = m.group(1).isEmpty() ? Math.max(0, bytes.length - Integer.parseInt(m.group(2))) : Integer.parseInt(m.group(1));
                    int to = m.group(1).isEmpty() || m.group(2).isEmpty() ? bytes.length - 1 : Math.min(bytes.length - 1, Integer.parseInt(m.group(2)));
                    if (from > to) {
                        ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                        send(ex, 416, "text/plain", new byte[0]);
                    } else {
                        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
                        send(ex, 206, MediaFiles.contentType(file), Arrays.copyOfRange(bytes, from, to + 1));
                    }
                } else {
                    ex.getResponseHeaders().set("Accept-Ranges", "bytes");
                    send(ex, 200, MediaFiles.contentType(file), bytes);
                }
            } else if (path.startsWith("/pages/")) {
                send(ex, 200, "text/html; charset=utf-8", page(segments(path.substring(7)), query.getOrDefault("lg", "fr"), base).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/plain; charset=utf-8", "Backend stand-in: the API is under /api/\n".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static JsonElement body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] error(String code) {
        JsonObject o = new JsonObject();
        o.add("error", GSON.toJsonTree(new String[]{code}));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** The data's media: and page: URLs, made absolute for the host the client reached. */
    private static String urls(String json, String base) {
        return json.replace("\"media:", "\"" + base + "/media/").replace("\"page:", "\"" + base + "/pages/");
    }

    private static List<String> segments(String rawPath) {
        List<String> out = new ArrayList<>();
        for (String s : rawPath.split("/")) if (!s.isEmpty()) out.add(decode(s));
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ web pages

    /** Pages the data links to: memo sheets (shown in the app's web view), series, help and info pages. */
    private String page(List<String> p, String lg, String base) {
        String kind = p.isEmpty() ? "" : p.get(0), id = p.size() > 1 ? p.get(1) : "";
        String title, text;
        JsonObject memo = kind.equals("memo") ? content.memo(id) : null;
        JsonObject series = kind.equals("series") ? content.series.get(id) : null;
        if (memo != null) {
            title = Content.lang(memo.get("title"), lg);
            text = escape(Content.lang(memo.get("summary"), lg)) + "</p><p>" + escape(Content.lang(memo.get("body"), lg));
        } else if (series != null) {
            title = Content.lang(series.get("title"), lg);
            text = escape(Content.day(Content.str(series, "date"), 0) + " · " + Content.str(series, "level") + " · "
                    + series.getAsJsonArray("exercises").size() + " exercices");
        } else if (kind.equals("help")) {
            title = "Aide";
            text = "Lisez bien la consigne de l'exercice " + escape(id) + ", puis validez vos réponses.";
        } else {
            title = escape(String.join(" ", p));
            text = "Page d'information.";
        }
        return "<!DOCTYPE html><html lang=\"" + escape(lg) + "\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1><p>" + text + "</p>"
                + "<p><img src=\"" + base + "/media/img/page-" + escape(kind) + "-240x120.png\" alt=\"\"></p></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
