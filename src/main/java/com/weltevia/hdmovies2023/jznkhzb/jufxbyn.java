package com.weltevia.hdmovies2023.jznkhzb;

import android.content.Context;

public class jufxbyn {

    public static boolean isConnected(Context context) {
        return hnqtcmv.isNetworkAvailable(context);
    }
}
