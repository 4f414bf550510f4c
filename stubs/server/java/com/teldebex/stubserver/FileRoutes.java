/*
 * STAND-IN (part of the stub API server, see StubServer): the object storage the app uploads
 * images to (OssUtil). PUT oss/object?key=K stores the request's bytes under K; GET
 * oss/object?key=K serves them back, so an uploaded image can be shown by its address.
 */
package com.teldebex.stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class FileRoutes {
    private final Map<String, byte[]> objects = new HashMap<>();

    static void register(StubServer server) {
        FileRoutes files = new FileRoutes();
        server.route("PUT", "oss/object", call -> {
            files.objects.put(call.str("key"), call.body);
            return "";
        });
        server.route("GET", "oss/object", call -> {
            byte[] bytes = files.objects.get(call.str("key"));
            if (bytes == null) {
                throw new StubServer.Failure(404, "no such object");
            }
            return bytes;
        });
    }

    /**
     * The address of the object stored under key, as answers hand it to the app to show (the app
     * sends the bare key, e.g. avatar_path). An empty key or a full address stays as it is.
     */
    static String url(StubServer server, String key) {
        if (key == null || key.isEmpty() || key.startsWith("http://") || key.startsWith("https://")) {
            return key == null ? "" : key;
        }
        return server.baseUrl() + "oss/object?key=" + URLEncoder.encode(key, StandardCharsets.UTF_8);
    }
}
