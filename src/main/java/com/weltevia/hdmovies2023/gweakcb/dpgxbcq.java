/*
 * Builds the home screen from one backend answer and the favourites saved on this device. onCreate
 * lays out three horizontal lists and starts getHome, which fetches AppConfig.mainurlhome off the
 * main thread and fills the category and movie lists from the JSON. The favourites list is rebuilt
 * from FavouriteDatabase in every onResume, so a change made on another screen shows when the user
 * comes back. The static movies method turns a JSON array of movies into ChannelModel objects, and
 * dkujrrc's grid uses it too.
 */
package com.weltevia.hdmovies2023.gweakcb;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.R;
import com.weltevia.hdmovies2023.btfpqnk.CategoryAdapter;
import com.weltevia.hdmovies2023.btfpqnk.MovieAdapter;
import com.weltevia.hdmovies2023.jznkhzb.AppConfig;
import com.weltevia.hdmovies2023.jznkhzb.FavouriteDatabase;
import com.weltevia.hdmovies2023.jznkhzb.JsonUtils;
import com.weltevia.hdmovies2023.rqeeutz.CategoryModel;
import com.weltevia.hdmovies2023.rqeeutz.ChannelModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Home screen: the categories and movies of AppConfig.mainurlhome, and the favourites saved on
 * this device, read again each time the screen shows.
 */
public class dpgxbcq extends AppCompatActivity {

    /**
     * All three are assigned in onCreate. favourites must exist before onResume, which Android
     * calls after onCreate.
     */
    RecyclerView categories, favourites, movies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        categories = findViewById(R.id.home_categories);
        favourites = findViewById(R.id.home_favourites);
        movies = findViewById(R.id.home_movies);
        categories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        favourites.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        movies.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new getHome().execute(AppConfig.mainurlhome);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new adapter is made on each resume, so the row matches the database at the moment the
        // screen returns. onResume also runs right after onCreate, so the row is filled on first
        // show without any network wait.
        favourites.setAdapter(new MovieAdapter(this, new FavouriteDatabase(this).getFavourite()));
    }

    /**
     * Adds the movies of a backend answer's array of movies to list, one by one, and returns it.
     */
    static ArrayList<ChannelModel> movies(JSONArray jsonArray, ArrayList<ChannelModel> list) throws JSONException {
        // A JSONException from any entry leaves the loop at once. Entries added before it stay in
        // list, but both callers then skip setting an adapter.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject objJson = jsonArray.getJSONObject(i);
            ChannelModel objItem = new ChannelModel();
            // Only the id is read as an int. Every other field is read with getString, which gives
            // the text form of numbers, so a rating of 7.5 becomes "7.5".
            objItem.setId(objJson.getInt(AppConfig.movie_id));
            objItem.setChannelName(objJson.getString(AppConfig.movie_title));
            objItem.setChannelRate(objJson.getString(AppConfig.rate_movie));
            objItem.setChannelYear(objJson.getString(AppConfig.year_movie));
            objItem.setChannelQuality(objJson.getString(AppConfig.movie_quality));
            objItem.setImage(objJson.getString(AppConfig.movie_img));
            objItem.setChannelUrl(objJson.getString(AppConfig.movie_url));
            objItem.setChannelSubtitle(objJson.getString(AppConfig.sub_movie));
            objItem.setDescription(objJson.getString(AppConfig.movie_des));
            objItem.setDownload(objJson.getString(AppConfig.movie_download));
            objItem.setChannelTrailer(objJson.getString(AppConfig.movie_trailer));
            objItem.setActors(objJson.getString(AppConfig.movie_actor));
            // The movie's category id is kept as a string here, while CategoryModel stores its id
            // as an int.
            objItem.setCategoryId(objJson.getString(AppConfig.CID_CHANNEL));
            objItem.setCategoryName(objJson.getString(AppConfig.genrename));
            list.add(objItem);
        }
        return list;
    }

    private class getHome extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            return JsonUtils.getJSONString(strings[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            // A failed or empty fetch leaves categories and movies without adapters. favourites is
            // unaffected because it comes from the database.
            if (result == null || result.length() == 0) {
                return;
            }
            try {
                ArrayList<CategoryModel> categoryList = new ArrayList<>();
                JSONObject home = new JSONObject(result);
                // Categories come from their own array key in the same answer that holds the movie
                // array below.
                JSONArray jsonArray = home.getJSONArray(AppConfig.HOMECATEGORY_ARRAY);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objJson = jsonArray.getJSONObject(i);
                    CategoryModel objItem = new CategoryModel();
                    objItem.setCategoryId(objJson.getInt(AppConfig.genreid));
                    objItem.setCategoryName(objJson.getString(AppConfig.genrename));
                    objItem.setCategoryImage(objJson.getString(AppConfig.genreimg));
                    categoryList.add(objItem);
                }
                // The categories are shown before the movie array is parsed. A parse error in that
                // array therefore leaves the categories filled but the movies row empty.
                categories.setAdapter(new CategoryAdapter(dpgxbcq.this, categoryList));
                movies.setAdapter(new MovieAdapter(dpgxbcq.this, movies(home.getJSONArray(AppConfig.arrayname), new ArrayList<>())));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
