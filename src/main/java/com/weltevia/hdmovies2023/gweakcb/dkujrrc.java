/*
 * Shows a list of movies in a three-column grid. onCreate sets the title from listTitle() and
 * starts a background fetch of listUrl(), and the JSON answer is turned into the grid's adapter by
 * dpgxbcq.movies. Subclasses change only these two hooks, as eexzcwd does for an actor's movies.
 * Both hooks run inside onCreate, so they can rely only on the intent.
 */
package com.weltevia.hdmovies2023.gweakcb;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.R;
import com.weltevia.hdmovies2023.btfpqnk.MovieGridAdapter;
import com.weltevia.hdmovies2023.jznkhzb.AppConfig;
import com.weltevia.hdmovies2023.jznkhzb.JsonUtils;
import com.weltevia.hdmovies2023.rqeeutz.SpaceItemDecoration;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The movies of one category (extras Id and name) in a grid, titled with the category's name.
 * eexzcwd shows an actor's movies through the same grid.
 */
public class dkujrrc extends AppCompatActivity {

    /**
     * Assigned in onCreate before the fetch starts, so onPostExecute always finds it set.
     */
    RecyclerView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        TextView title = findViewById(R.id.grid_title);
        title.setText(listTitle());
        grid = findViewById(R.id.grid_movies);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.addItemDecoration(new SpaceItemDecoration(this, R.dimen.item_offset));
        // doInBackground runs off the main thread and onPostExecute runs back on it, so the grid
        // has no adapter until the answer is parsed.
        new getMovies().execute(listUrl());
    }

    protected String listTitle() {
        return getIntent().getStringExtra("name");
    }

    protected String listUrl() {
        // The Id extra is appended as it stands, with no encoding. A missing extra is concatenated
        // as the text "null".
        return AppConfig.gen_itemurl + getIntent().getStringExtra("Id");
    }

    private class getMovies extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            return JsonUtils.getJSONString(strings[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            // A failed request, a non-200 answer or an empty body leaves the grid without an
            // adapter.
            if (result == null || result.length() == 0) {
                return;
            }
            try {
                // If the array key is missing, or any movie lacks a field that dpgxbcq.movies
                // reads, the exception drops the whole list, not just the bad entry.
                grid.setAdapter(new MovieGridAdapter(dkujrrc.this, dpgxbcq.movies(new JSONObject(result).getJSONArray(AppConfig.arrayname), new ArrayList<>())));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
