package com.weltevia.hdmovies2023.gweakcb;

import android.net.Uri;

import com.weltevia.hdmovies2023.jznkhzb.AppConfig;

/**
 * The movies of one actor (extra get_movie_from_actor) in dkujrrc's grid, titled with the name.
 */
public class eexzcwd extends dkujrrc {

    @Override
    protected String listTitle() {
        return getIntent().getStringExtra("get_movie_from_actor");
    }

    @Override
    protected String listUrl() {
        return AppConfig.get_actor_movies + Uri.encode(listTitle());
    }
}
