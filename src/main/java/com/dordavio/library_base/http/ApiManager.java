package com.dordavio.library_base.http;

import com.dordavio.library_base.constants.Constants;

/**
 * The server environment chosen on the Application tab's (hidden) switch: the base URL that the
 * app's API calls are meant to use.
 */
public class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();
    private String baseUrl = Constants.API_OFFICIAL_HOST;

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
