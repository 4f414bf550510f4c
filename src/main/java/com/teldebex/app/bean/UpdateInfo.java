package com.teldebex.app.bean;

import java.io.Serializable;

/**
 * Response body of HomeApiService.getUpdateInfo: is_new 1 when a newer release exists, what it
 * brings, and where its APK is downloaded from.
 */
public class UpdateInfo implements Serializable {
    private int is_new;
    private String update_content;
    private String url;

    public int getIs_new() {
        return is_new;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public String getUrl() {
        return url;
    }
}
