package com.dordavio.library_base.constants;

/**
 * Server addresses. All of them come from one setting, the system property or environment variable
 * APP_API_HOST (for example http://127.0.0.1:8080/); without it they point at this machine.
 */
public class Constants {
    public static final String API_HOST = apiHost();

    public static final String API_OFFICIAL_HOST = API_HOST;
    public static final String API_TEST_HOST = API_HOST;
    public static final String API_OFFICIAL_RUSH = API_HOST;

    private static String apiHost() {
        String host = System.getProperty("APP_API_HOST");
        if (host == null || host.isEmpty()) {
            host = System.getenv("APP_API_HOST");
        }
        if (host == null || host.isEmpty()) {
            host = "http://127.0.0.1:8080/";
        }
        return host.endsWith("/") ? host : host + "/";
    }
}
