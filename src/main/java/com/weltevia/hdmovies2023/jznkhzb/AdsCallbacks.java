package com.weltevia.hdmovies2023.jznkhzb;

public class AdsCallbacks {

    /** Told when the ad step ends, shown or not. */
    public interface OnTaskCompletedads {
        void onTaskCompleted();

        void onError();
    }
}
