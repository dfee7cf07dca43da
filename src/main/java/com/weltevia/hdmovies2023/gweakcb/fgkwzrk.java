/*
 * Lists the playable servers of one movie. onCreate reads the movie's extras, then has LinkFinder
 * read the page at furl on a background thread. LinkFinder's callback runs on the main thread and
 * turns each found MediaLink into a MovieDetails row for ServerAdapter, carrying the movie's
 * title, image and year plus the link's cookie. When no link is found or the page can't be read, a
 * toast is shown and the list stays empty.
 */
package com.weltevia.hdmovies2023.gweakcb;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.R;
import com.weltevia.hdmovies2023.btfpqnk.ServerAdapter;
import com.weltevia.hdmovies2023.jznkhzb.LinkFinder;
import com.weltevia.hdmovies2023.jznkhzb.MediaLink;
import com.weltevia.hdmovies2023.rqeeutz.MovieDetails;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The servers of a movie: each playable link that LinkFinder finds on the movie's page (extra
 * furl) is one row, which opens the player.
 */
public class fgkwzrk extends AppCompatActivity {

    /**
     * Gets an adapter only when LinkFinder reports links, so on error it stays empty.
     */
    RecyclerView servers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);
        Intent i = getIntent();
        String idmov = i.getStringExtra("idmov");
        String furl = i.getStringExtra("furl");
        String title = i.getStringExtra("Title");
        String image = i.getStringExtra("Image");
        String year = i.getStringExtra("Year");

        servers = findViewById(R.id.servers);
        servers.setLayoutManager(new LinearLayoutManager(this));

        // The callback must be registered before find runs, because the result goes to whichever
        // callback onFinish stored last.
        LinkFinder finder = new LinkFinder(this);
        finder.onFinish(new LinkFinder.OnTaskCompleted() {
            @Override
            public void onTaskCompleted(ArrayList<MediaLink> links) {
                ArrayList<MovieDetails> list = new ArrayList<>();
                for (int n = 0; n < links.size(); n++) {
                    MediaLink link = links.get(n);
                    MovieDetails server = new MovieDetails();
                    // Ids follow the order of the links, so n is also the row's position.
                    server.setId(n);
                    server.setIdMovies(idmov);
                    server.setFurl(furl);
                    server.setServerUrl(link.getUrl());
                    // Numbered from 1, so the third link becomes "Server 3".
                    server.setServerTitle("Server " + (n + 1));
                    // The type label is the URL's extension in capitals; for example,
                    // .../a.m3u8?t=1 gives M3U8, because getFileExtensionFromUrl drops the query.
                    // A URL without a recognisable extension gives an empty label.
                    server.setServerTipe(MimeTypeMap.getFileExtensionFromUrl(link.getUrl()).toUpperCase(Locale.ROOT));
                    // Null when the server set no cookie; the player checks for null and for the
                    // text "null" before sending a Cookie header.
                    server.setCookie(link.getCookie());
                    server.setTitleMovies(title);
                    server.setImagebg(image);
                    server.setYear(year);
                    list.add(server);
                }
                servers.setAdapter(new ServerAdapter(fgkwzrk.this, list));
            }

            @Override
            public void onError() {
                // Also reached when the page held no media link, since LinkFinder reports an empty
                // result as an error.
                Toast.makeText(fgkwzrk.this, getString(R.string.no_server), Toast.LENGTH_LONG).show();
            }
        });
        finder.find(furl);
    }
}
