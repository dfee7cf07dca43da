package com.weltevia.hdmovies2023.gweakcb;

import android.app.Activity;
import android.content.Context;

import com.weltevia.hdmovies2023.BuildConfig;
import com.weltevia.hdmovies2023.jznkhzb.AdsCallbacks;

/**
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad. IdPack is the package
 * id sent as "kod" with every backend query.
 */
public class AdsManager {

    public static final String IdPack = BuildConfig.APPLICATION_ID;

    /** Would request the screen's ads; the stand-in requests none. */
    public static void reqAds(Activity activity) {
    }

    /** Would show an interstitial ad first; the stand-in hands straight on to the callback. */
    public static void adsforload(Context context, AdsCallbacks.OnTaskCompletedads onComplete) {
        onComplete.onTaskCompleted();
    }
}
