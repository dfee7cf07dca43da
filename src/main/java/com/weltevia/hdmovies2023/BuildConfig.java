package com.weltevia.hdmovies2023;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.weltevia.hdmovies2023";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String URL_SERVER = "https://media-server.example/api/";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
