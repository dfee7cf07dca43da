package com.weltevia.hdmovies2023.jznkhzb;

import android.content.Context;

public class jjgrzyh {

    private final Context context;

    public jjgrzyh(Context context) {
        this.context = context;
    }

    public boolean isInternetOn() {
        return hnqtcmv.isNetworkAvailable(context);
    }
}
