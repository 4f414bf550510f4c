/*
 * Holds one notice's text, and HomePresenter joins the texts of all notices into one string.
 */
package com.teldebex.app.bean;

public class NoticeInfo {

    private String user_content;

    public String getUser_content() {
        return user_content;
    }

    public void setUser_content(String user_content) {
        this.user_content = user_content;
    }
}
