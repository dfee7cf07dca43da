package com.weltevia.hdmovies2023.jznkhzb;

/**
 * One playable link found by LinkFinder: its url and the cookie to send with it, null when the
 * server set none.
 */
public class MediaLink {

    private final String url, cookie;

    public MediaLink(String url, String cookie) {
        this.url = url;
        this.cookie = cookie;
    }

    public String getUrl() {
        return url;
    }

    public String getCookie() {
        return cookie;
    }
}
