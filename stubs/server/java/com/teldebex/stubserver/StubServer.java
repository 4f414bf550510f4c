/*
 * STAND-IN: the app's API server cannot be had, so this small server replaces it for runs and
 * tests. It serves the endpoints of the app's Retrofit services from state kept in memory: what
 * one call creates, the next call sees. Answers are the envelope {"code":200,"msg":"ok","data":...}
 * that RetrofitClient opens; the caller is known by the token that login handed out.
 */
package com.teldebex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    /** Answer codes, as the app reads them. */
    public static final int OK = 200;
    public static final int FAIL = 400;
    public static final int TOKEN_INVALID = 401;

    /** What a route handler may throw to answer with an error code and message. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Failure(String msg) {
            this(FAIL, msg);
        }
    }

    /** One call: its query and form fields, and the logged-in caller when a token came with it. */
    public static class Call {
        public final Map<String, String> params;
        public final StubState.User user;
        public final byte[] body;
        /** The Authorization header the call came with (null without one). */
        public String authorization;

        Call(Map<String, String> params, StubState.User user, byte[] body) {
            this.params = params;
            this.user = user;
            this.body = body;
        }

        public String str(String name) {
            String v = params.get(name);
            if (v == null) {
                throw new Failure("缺少参数 " + name);
            }
            return v;
        }

        public String str(String name, String fallback) {
            String v = params.get(name);
            return v == null ? fallback : v;
        }

        public int integer(String name) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                throw new Failure("参数错误 " + name);
            }
        }

        public int integer(String name, int fallback) {
            return params.containsKey(name) ? integer(name) : fallback;
        }

        /** The logged-in caller; without a valid token the app is told to log in again. */
        public StubState.User me() {
            if (user == null) {
                throw new Failure(TOKEN_INVALID, "登录已过期，请重新登录");
            }
            return user;
        }
    }

    public interface Route {
        /** Returns the answer's data (never null: RxJava takes no null). */
        Object handle(Call call) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final StubState state;
    /** The Ethereum node stand-in that the wallet sends its transactions to. */
    public EthNodeRoutes ethNode;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;

    public StubServer(StubState state) {
        this.state = state;
        HomeRoutes.register(this);

        ContainerRoutes.register(this);

        UserCenterRoutes.register(this);

        CommunityRoutes.register(this);

        PaincBuyingRoutes.register(this);

        WalletRoutes.register(this);

        FileRoutes.register(this);

        EthNodeRoutes.register(this);
    }

    /** Adds a route: method "GET" or "POST", path without the leading slash, e.g. "api/v1/notice". */
    public void route(String method, String path, Route route) {
        routes.put(method + " /" + path, route);
    }

    /** The answer's data of a route for the user, asked in-process (what one part shows of another's state). */
    Object ask(String method, String path, StubState.User user, Map<String, String> params) throws Exception {
        return routes.get(method + " /" + path).handle(new Call(params, user, new byte[0]));
    }

    /** Starts on 127.0.0.1 at the port (0: a free one) and returns the server. */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(StubState.seeded());
        stub.listen(port);
        return stub;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address the app's setting APP_API_HOST takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        Route route = routes.get(key);
        JsonObject envelope = new JsonObject();
        int status = 200;
        byte[] raw = null;
        if (route == null) {
            status = 404;
            envelope.addProperty("code", 404);
            envelope.addProperty("msg", "no such endpoint: " + key);
        } else {
            try {
                Object data;
                synchronized (state) {
                    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                    Call call = new Call(params, state.userOfToken(authorization), body);
                    call.authorization = authorization;
                    data = route.handle(call);
                }
                if (data instanceof byte[]) {
                    raw = (byte[]) data;
                } else {
                    envelope.addProperty("code", OK);
                    envelope.addProperty("msg", "ok");
                    envelope.add("data", GSON.toJsonTree(data));
                }
            } catch (Failure f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("msg", f.getMessage());
            } catch (Exception e) {
                status = 500;
                envelope.addProperty("code", 500);
                envelope.addProperty("msg", String.valueOf(e));
            }
        }
        byte[] out = raw != null ? raw : GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", raw != null ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server: java com.teldebex.stubserver.StubServer [port], 8080 by default. */
    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub API server at " + stub.baseUrl());
    }
}
