package com.velvelix.app.http;

import com.velvelix.app.BuildConfig;
import com.velvelix.app.http.interceptor.BaseInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit entry point: getInstance() returns the proxy of {@link API}.
 * <p>
 * The server is chosen by one setting, the Java system property {@value #HOST_PROPERTY}
 * (for example "http://127.0.0.1:8080"). Without it the API goes to BuildConfig.API_HOST. The
 * app's other fixed hosts (captcha image, OSS endpoint, emergency-update config) go through
 * {@link #getHost()} / {@link #getHost(String)} too, so the one setting points all of them at the
 * same machine.
 */
public class APIClient {

    public static final String HOST_PROPERTY = "velvelix.api.host";

    private static API sApi;
    private static String sHost;

    public static synchronized API getInstance() {
        String host = getHost();
        // Rebuilt when the setting changes, so a new host takes effect without a restart.
        if (sApi == null || !host.equals(sHost)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BaseInterceptor())
                    .build();
            // Retrofit needs a trailing "/". With a base path of "/", the absolute ("/api-…") and
            // the few relative ("api-…") paths in API resolve to the same URLs.
            sApi = new Retrofit.Builder()
                    .baseUrl(host + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(API.class);
            sHost = host;
        }
        return sApi;
    }

    /**
     * The API host: the setting, else BuildConfig.API_HOST. No trailing "/".
     */
    public static String getHost() {
        return getHost(BuildConfig.API_HOST);
    }

    /**
     * The setting if it is given, else fixedHost (a call site's own host). No trailing "/".
     */
    public static String getHost(String fixedHost) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.trim().isEmpty()) {
            host = fixedHost;
        }
        host = host.trim();
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }
}
