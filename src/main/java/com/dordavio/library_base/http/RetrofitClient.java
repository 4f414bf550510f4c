/*
 * Builds one Retrofit per base URL and caches it, so all services on the same URL share one OkHttp
 * client. That client's interceptor reads the token for every request, so a new login or a cleared
 * token takes effect without rebuilding. Answer bodies go through EnvelopeConverterFactory, which
 * hands only the data field to Gson. RxJava2CallAdapterFactory lets services return the
 * Observables that presenters subscribe to.
 */
package com.dordavio.library_base.http;

import android.text.TextUtils;

import com.dordavio.library_base.constants.Constants;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit for the app's API server. Every answer is an envelope {"code":200,"msg":"...","data":...};
 * the services declare only the data's type, so the envelope is opened here and any other code
 * becomes an {@link ApiException} with the server's message. The token kept at login goes out as
 * "Authorization: &lt;headers&gt; &lt;accessToken&gt;".
 */
public class RetrofitClient {
    public static final int CODE_SUCCESS = 200;

    /**
     * A plain HashMap, read and written only inside the synchronized getInstance.
     */
    private static final Map<String, RetrofitClient> CLIENTS = new HashMap<>();
    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // Read on each request, not once, so BaseObserver emptying "accessToken" after
                    // a 401 stops the header from being sent on the next call.
                    String token = SPLocalUtils.getInstance().getString("accessToken");
                    if (!TextUtils.isEmpty(token)) {
                        String type = SPLocalUtils.getInstance().getString("headers");
                        // For example, headers "Bearer" and token "abc" send "Bearer abc"; with no
                        // stored headers value, "abc" is sent on its own.
                        request.header("Authorization", TextUtils.isEmpty(type) ? token : type + " " + token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        Gson gson = new Gson();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new EnvelopeConverterFactory(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        // The no-argument form always uses Constants.API_OFFICIAL_HOST.
        return getInstance(Constants.API_OFFICIAL_HOST);
    }

    public static synchronized RetrofitClient getInstance(String baseUrl) {
        RetrofitClient client = CLIENTS.get(baseUrl);
        if (client == null) {
            client = new RetrofitClient(baseUrl);
            CLIENTS.put(baseUrl, client);
        }
        return client;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /** Opens the envelope of every answer body and reads its data as the declared type. */
    private static class EnvelopeConverterFactory extends Converter.Factory {
        private final Gson gson;

        EnvelopeConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // The Gson adapter for the declared data type is looked up once per service method,
            // not once per answer.
            final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return body -> {
                try {
                    JsonObject envelope = JsonParser.parseString(body.string()).getAsJsonObject();
                    // A body without "code" counts as success, so {"data":5} for an Integer method
                    // yields 5.
                    int code = envelope.has("code") ? envelope.get("code").getAsInt() : CODE_SUCCESS;
                    if (code != CODE_SUCCESS) {
                        JsonElement msg = envelope.get("msg");
                        // A missing or JSON-null msg becomes an empty message, for which
                        // BaseObserver shows no toast.
                        throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                    }
                    return adapter.fromJsonTree(envelope.get("data"));
                } catch (IllegalStateException | com.google.gson.JsonParseException e) {
                    throw new IOException("bad answer from the server", e);
                } finally {
                    // The body is closed on every path: success, ApiException or parse failure.
                    body.close();
                }
            };
        }
    }
}
