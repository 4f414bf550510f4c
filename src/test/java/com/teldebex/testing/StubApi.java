package com.teldebex.testing;

import com.dordavio.library_base.utils.SPLocalUtils;
import com.teldebex.stubserver.StubServer;
import com.teldebex.stubserver.StubState;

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

    /** A test step that may throw. */
    public interface Step {
        void run() throws Exception;
    }

    /** Runs the step while the stub server is down (its port refuses connections), then starts it again. */
    public static void whileDown(Step step) throws Exception {
        StubServer stub = server();
        int port = stub.port();
        stub.stop();
        try {
            step.run();
        } finally {
            stub.listen(port);
        }
    }

    /**
     * A new account on the stub server, logged in as the app logs in: its token, token type and
     * user id stored where the login screen stores them.
     */
    public static StubState.User loggedIn(String mobile, String password) {
        StubState state = server().state;
        StubState.User user;
        String token;
        synchronized (state) {
            user = state.addUser(mobile, password);
            token = state.login(user);
        }
        SPLocalUtils.getInstance().put("accessToken", token);
        SPLocalUtils.getInstance().put("headers", StubState.TOKEN_TYPE);
        SPLocalUtils.getInstance().put("uid", user.id);
        return user;
    }
}
