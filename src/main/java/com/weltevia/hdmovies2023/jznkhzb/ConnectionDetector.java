/*
 * Holds a Context so callers can ask whether a network is connected, answered by
 * JsonUtils.isNetworkAvailable.
 */
package com.weltevia.hdmovies2023.jznkhzb;

import android.content.Context;

public class ConnectionDetector {

    private final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isInternetOn() {
        return JsonUtils.isNetworkAvailable(context);
    }
}
