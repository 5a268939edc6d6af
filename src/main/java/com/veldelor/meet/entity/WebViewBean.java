/*
 * Carries a title, a URL, an inline content string and an integer type in one Serializable object.
 * Because each setter returns the same instance, the object is built by chaining setters. Title,
 * url and content start as null, and type reads 0 until it is set.
 */
package com.veldelor.meet.entity;

import java.io.Serializable;

public class WebViewBean implements Serializable {
    private String title;
    private String url;
    private String content;
    private int type;

    public String getTitle() {
        return title;
    }

    public WebViewBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebViewBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getContent() {
        return content;
    }

    public WebViewBean setContent(String content) {
        this.content = content;
        return this;
    }

    public int getType() {
        return type;
    }

    public WebViewBean setType(int type) {
        this.type = type;
        return this;
    }
}
