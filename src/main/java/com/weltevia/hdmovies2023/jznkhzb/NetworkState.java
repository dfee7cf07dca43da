/*
 * Static shortcut to JsonUtils.isNetworkAvailable for a given Context.
 */
package com.weltevia.hdmovies2023.jznkhzb;

import android.content.Context;

public class NetworkState {

    public static boolean isConnected(Context context) {
        return JsonUtils.isNetworkAvailable(context);
    }
}
