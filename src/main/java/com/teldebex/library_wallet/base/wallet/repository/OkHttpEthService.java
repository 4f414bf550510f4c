/*
 * Carries web3j's JSON-RPC requests to the node over OkHttp: each call posts the JSON payload to
 * the fixed URL and hands the whole answer back to web3j as a stream.
 */
package com.teldebex.library_wallet.base.wallet.repository;

import org.web3j.protocol.Service;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * web3j's JSON-RPC transport over the app's OkHttp 3 (web3j's own HttpService needs OkHttp 4).
 */
public class OkHttpEthService extends Service {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final String url;

    public OkHttpEthService(String url) {
        // false tells web3j not to keep the raw JSON next to the parsed responses.
        super(false);
        this.url = url;
    }

    @Override
    protected InputStream performIO(String payload) throws IOException {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, payload)).build();
        // The body is read fully into memory before try-with-resources closes the response, since
        // a stream tied to a closed response could not be read afterwards.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("node answered " + response.code());
            }
            return new ByteArrayInputStream(response.body().bytes());
        }
    }

    @Override
    public void close() {
    }
}
