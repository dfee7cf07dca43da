package com.weltevia.hdmovies2023;

/**
 * App-wide status flag read by the movie lists and the details screen; "ada" or "nonaktif" switch
 * them to the app's own pictures. Empty until something sets it.
 */
public class hdmovies2023 {
    public static String StatusAktif = "";
}
