package com.weltevia.hdmovies2023.jznkhzb;

public class jxufbny {

    /** Told when the ad step ends, shown or not. */
    public interface OnTaskCompletedads {
        void onTaskCompleted();

        void onError();
    }
}
