package com.teldebex.testing;

import com.teldebex.stubserver.StubServer;

/**
 * The stub API server of this test JVM, started on a free port before any app class reads its
 * address: the setting APP_API_HOST points the app at it.
 */
public final class StubApi {
    private static StubServer server;

    private StubApi() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("APP_API_HOST", server.baseUrl());
        }
        return server;
    }
}
