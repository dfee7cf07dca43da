/*
 * Shows one movie's details, taken from string extras on the launching Intent, and links them to
 * other screens: each genre and actor label opens a listing, and buttons open a trailer search,
 * the download link, a report screen and the player. The favourite icon adds or removes the movie
 * in FavouriteDatabase. The Subtitle extra is parsed into SubtitleDatabase, replacing earlier
 * rows. A background fetch by Id fills the related-movies list, which becomes a RelatedFragment or
 * hides its section. App bar scroll offsets decide when the header image is scaled away or back.
 */
package com.weltevia.hdmovies2023.gweakcb;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.weltevia.hdmovies2023.R;
import com.weltevia.hdmovies2023.hdmovies2023;
import com.weltevia.hdmovies2023.jznkhzb.FavouriteDatabase;
import com.weltevia.hdmovies2023.jznkhzb.SubtitleDatabase;
import com.weltevia.hdmovies2023.jznkhzb.LinkFinder;
import com.weltevia.hdmovies2023.jznkhzb.AppConfig;
import com.weltevia.hdmovies2023.jznkhzb.JsonUtils;
import com.weltevia.hdmovies2023.jznkhzb.MediaLink;
import com.weltevia.hdmovies2023.jznkhzb.ConnectionDetector;
import com.weltevia.hdmovies2023.psjrykt.RelatedFragment;
import com.weltevia.hdmovies2023.rqeeutz.ChannelModel;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself on the app bar in onCreate, so every collapse or expand step of the toolbar
 * reaches onOffsetChanged below.
 */
public class MovieDetailsActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Scroll percentage at which the header counts as hidden: with a total range of 300 px, an
     * offset of -60 gives 20 and crosses it.
     */
    private static final int PERCENTAGE_TO_SHOW_IMAGE = 20;
    public int adsCount;
    TextView actor1,actor2,actor3,actor4;
    private View mFab;
    private int mMaxScrollSize;
    private boolean mIsImageHidden;
    ProgressBar mProgressBar;
    /**
     * Raw Intent extras. Genre and Genre_ID are parallel comma-separated lists, Actor is
     * comma-separated, Subtitle holds '~'-separated title-url pairs, and Trailer is passed on to
     * the player as "Embed".
     */
    String Id, Title, URL, Image, Description, Rate, Year, Quality, Download, Subtitle, Trailer, Genre_ID, Genre, Actor;
    private FragmentManager fragmentManager;
    public static ArrayList<HttpCookie> cookies = new ArrayList<>();
    ImageView mProfileImage;
    ImageView imgReport;
    ImageView imgChannel2;
    ImageView imgChannel;
    ImageView imgFavourite;
    ImageView closeServers;
    LinearLayout ChoseServ;
    ImageView PlayMovies;
    ImageView download;
    LinearLayout lyt_may_you;
    RelativeLayout layloading;
    TextView genre1, genre2, genre3, genre4, quality, rate, year, txtDescription;
    private static String LOG_TAG = "EXAMPLE";

    ImageView btnTrailer;

    FavouriteDatabase dbhelp;
    SubtitleDatabase DbSubt;
    ArrayList<ChannelModel> mListItem;
    /**
     * Filled only by getMovid through dpgxbcq.movies, then handed whole to RelatedFragment in
     * setResult.
     */
    ArrayList<ChannelModel> mListItemRelated;

    LinearLayout isiactor,dettex;
    NestedScrollView mScrollView;
    String embedUrl;
    String videoId;

    ProgressDialog progressDialog;
    LinkFinder xEmbed;

    /**
     * Tracks whether the header image was last hidden by a full collapse, so the scale-up
     * animation runs once per expand and not on every offset callback.
     */
    boolean isShow = true;
    /**
     * -1 means the app bar's scroll range has not been read yet; onOffsetChanged fills it on its
     * first call.
     */
    int scrollRange = -1;

    MediaLink currentModel = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra reads as null. Quality, Genre, Genre_ID, Actor, Subtitle and Download
        // are dereferenced below, so the caller has to supply all of them.
        Intent i = getIntent();
        Id = i.getStringExtra("Id");
        Title = i.getStringExtra("Title");
        Image = i.getStringExtra("Image");
        URL = i.getStringExtra("URL");
        Subtitle = i.getStringExtra("Subtitle");
        Trailer = i.getStringExtra("Trailer");
        Description = i.getStringExtra("Description");
        Rate = i.getStringExtra("Rate");
        Year = i.getStringExtra("Year");
        Quality = i.getStringExtra("Quality");
        Download = i.getStringExtra("Download");
        Genre = i.getStringExtra("Genre");
        Genre_ID = i.getStringExtra("Genre_ID");
        Actor = i.getStringExtra("Actor");

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        xEmbed = new LinkFinder(this);

        // The layout must be set before any findViewById call below, or the lookups return null.
        setContentView(R.layout.rswvpyn);

        AdsManager.reqAds(MovieDetailsActivity.this);
        btnTrailer = findViewById(R.id.trailer);

        Toolbar toolbar = findViewById(R.id.flexible_example_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setTitle(Title);

        AppBarLayout appBarLayout = findViewById(R.id.flexible_example_appbar);
        appBarLayout.addOnOffsetChangedListener(this);

        // Without a network the related fetch is never started, so the related section keeps its
        // layout default and setResult never runs.
        if (JsonUtils.isNetworkAvailable(this)){
            // Request URL is AppConfig.singelmovieurl with the Id appended. onPostExecute runs
            // later on the main thread, after onCreate returns, so fragmentManager and
            // mListItemRelated assigned below are ready by then.
            new getMovid().execute(AppConfig.singelmovieurl + Id);
        }

        fragmentManager = getSupportFragmentManager();

        dbhelp = new FavouriteDatabase(getApplicationContext());
        DbSubt = new SubtitleDatabase(getApplicationContext());

        // mProfileImage and imgChannel resolve to the same view id, so they refer to one
        // ImageView.
        mProfileImage = findViewById(R.id.img_channel);
        imgChannel = findViewById(R.id.img_channel);
        imgChannel2 = findViewById(R.id.img_channel2);
        lyt_may_you = findViewById(R.id.lyt_may_you);
        layloading = findViewById(R.id.lay_loading);
        imgFavourite = findViewById(R.id.image_favourite);
        quality = findViewById(R.id.quality);
        genre1 = findViewById(R.id.genre1);
        genre2 = findViewById(R.id.genre2);
        genre3 = findViewById(R.id.genre3);
        genre4 = findViewById(R.id.genre4);

        actor1 = findViewById(R.id.actor1);
        actor2=findViewById(R.id.actor2);
        actor3=findViewById(R.id.actor3);
        actor4=findViewById(R.id.actor4);

        rate = findViewById(R.id.rate);
        year = findViewById(R.id.year);
        PlayMovies = findViewById(R.id.playmovie);
        imgReport=findViewById(R.id.image_report);


        closeServers=findViewById(R.id.cl);
        ChoseServ=findViewById(R.id.ChoseServ);
        txtDescription = findViewById(R.id.txt_details);
        dettex=findViewById(R.id.dettex);
        isiactor=findViewById(R.id.isiactor);
        mScrollView = findViewById(R.id.fronthome);
        mProgressBar = findViewById(R.id.progressBarloading);
        download = findViewById(R.id.image_download);

        mListItem = new ArrayList<>();
        mListItemRelated = new ArrayList<>();

        rate.setText(Rate);
        year.setText(Year);
        quality.setText(Quality);

        // Badge colour follows the exact, case-sensitive quality text. Any value not matched
        // above, like CAM, gets the same red.
        if (Quality.equals("HD")) {

            quality.setBackgroundColor(Color.parseColor("#00701a"));

        } else if (Quality.equals("HDTC")) {

            quality.setBackgroundColor(Color.parseColor("#CEEC4918"));

        } else if (Quality.equals("BLURAY")) {

            quality.setBackgroundColor(Color.parseColor("#e0098bd1"));

        }else if (Quality.equals("CAM")) {

            quality.setBackgroundColor(Color.parseColor("#b1c90a0a"));

        }

        else {
            quality.setBackgroundColor(Color.parseColor("#b1c90a0a"));
        }

        // Example: Genre "Action,Drama" with Genre_ID "3,7" shows genre1 "Action" opening dkujrrc
        // with Id "3" and genre2 "Drama" with Id "7". An empty Genre splits to one empty entry, so
        // genre1 is still shown, with blank text.
        String[] arrParam1 = Genre.split(",");
        String[] arrParam2 = Genre_ID.split(",");
        if (arrParam1.length <= 1){
            genre1.setVisibility(View.VISIBLE);
            genre1.setText(arrParam1[0]);
            genre1.setOnClickListener(view -> {
                Intent evt = new Intent(this, dkujrrc.class);
                evt.putExtra("Id", arrParam2[0]);
                evt.putExtra("name", arrParam1[0]);
                startActivity(evt);
            });

        }else {
            // Only indices 0 to 3 have a label, so a fifth genre onward is skipped. Each label
            // reads the same index from Genre_ID.
            for (int i1 = 0; i1 < arrParam1.length; i1++) {
                if (i1 == 0) {
                    genre1.setVisibility(View.VISIBLE);
                    genre1.setText(arrParam1[0]);
                    genre1.setOnClickListener(view -> {
                        Intent evt = new Intent(this, dkujrrc.class);
                        evt.putExtra("Id", arrParam2[0]);
                        evt.putExtra("name", arrParam1[0]);
                        startActivity(evt);
                    });
                }
                if (i1 == 1) {
                    genre2.setVisibility(View.VISIBLE);
                    genre2.setText(arrParam1[1]);
                    genre2.setOnClickListener(view -> {
                        Intent evt = new Intent(this, dkujrrc.class);
                        evt.putExtra("Id", arrParam2[1]);
                        evt.putExtra("name", arrParam1[1]);
                        startActivity(evt);
                    });
                }

                if (i1 == 2) {
                    genre3.setVisibility(View.VISIBLE);
                    genre3.setText(arrParam1[2]);
                    genre3.setOnClickListener(view -> {
                        Intent evt = new Intent(this, dkujrrc.class);
                        evt.putExtra("Id", arrParam2[2]);
                        evt.putExtra("name", arrParam1[2]);
                        startActivity(evt);
                    });
                }

                if (i1 == 3) {
                    genre4.setVisibility(View.VISIBLE);
                    genre4.setText(arrParam1[3]);
                    genre4.setOnClickListener(view -> {
                        Intent evt = new Intent(this, dkujrrc.class);
                        evt.putExtra("Id", arrParam2[3]);
                        evt.putExtra("name", arrParam1[3]);
                        startActivity(evt);
                    });
                }

            }




        }

        // Same pattern as genres, but each actor label opens eexzcwd with the single extra
        // "get_movie_from_actor" set to that actor's name.
        String[] arrParam3 = Actor.split(",");

        if (arrParam3.length <= 1){
            actor1.setVisibility(View.VISIBLE);
            actor1.setText(arrParam3[0]);
            actor1.setOnClickListener(view -> {
                Intent evt = new Intent(this, eexzcwd.class);
                evt.putExtra("get_movie_from_actor", arrParam3[0]);
                startActivity(evt);
            });
        }
        else {


            for (int j = 0; j < arrParam3.length; j++) {

                if (j == 0) {

                    actor1.setVisibility(View.VISIBLE);
                    actor1.setText(arrParam3[0]);
                    actor1.setOnClickListener(view -> {
                        Intent evt = new Intent(this, eexzcwd.class);
                        evt.putExtra("get_movie_from_actor", arrParam3[0]);
                        startActivity(evt);
                    });


                }

                if (j == 1) {
                    actor2.setVisibility(View.VISIBLE);
                    actor2.setText(arrParam3[1]);
                    actor2.setOnClickListener(view -> {
                        Intent evt = new Intent(this, eexzcwd.class);
                        evt.putExtra("get_movie_from_actor", arrParam3[1]);
                        startActivity(evt);
                    });


                }

                if (j == 2) {
                    actor3.setVisibility(View.VISIBLE);
                    actor3.setText(arrParam3[2]);
                    actor3.setOnClickListener(view -> {
                        Intent evt = new Intent(this, eexzcwd.class);
                        evt.putExtra("get_movie_from_actor", arrParam3[2]);
                        startActivity(evt);
                    });

                }

                if (j == 3) {
                    actor4.setVisibility(View.VISIBLE);
                    actor4.setText(arrParam3[3]);
                    actor4.setOnClickListener(view -> {
                        Intent evt = new Intent(this, eexzcwd.class);
                        evt.putExtra("get_movie_from_actor", arrParam3[3]);
                        startActivity(evt);
                    });

                }

            }
        }

        // Full details are shown only when neither static flag equals "ada". Otherwise the splash
        // image, app name and a fixed text replace the movie's data, and the description, actor
        // and related sections are hidden. Both flags must be non-null here.
        if (!SplashActivity.img_status.equals("ada") && !hdmovies2023.StatusAktif.equals("ada")) {
            Picasso.with(MovieDetailsActivity.this)
                    .load(AppConfig.imgmovie + Image)
                    .into(imgChannel);

            dettex.setVisibility(View.VISIBLE);
            isiactor.setVisibility(View.VISIBLE);
            lyt_may_you.setVisibility(View.VISIBLE);

            String str = Description;
            // Description is parsed as HTML, so tags in it are rendered as formatting and not
            // shown as text.
            txtDescription.setText(Html.fromHtml(str));

            // Second copy of the same poster, blurred with radius 13 and sampling 1, fills the
            // background view imgChannel2.
            Picasso.with(MovieDetailsActivity.this)
                    .load(AppConfig.imgmovie + Image)
                    .transform(new BlurTransformation(MovieDetailsActivity.this, 13, 1))
                    .into(imgChannel2);
        }

        else {
            Picasso.with(MovieDetailsActivity.this)
                    .load(R.drawable.splash)
                    .into(imgChannel);
            toolbar.setTitle(R.string.app_name);
            dettex.setVisibility(View.GONE);
            isiactor.setVisibility(View.GONE);
            lyt_may_you.setVisibility(View.GONE);

            String str = "Description is the pattern of narrative development that aims to make vivid a place, object, character, or group. Description is one of four rhetorical modes (also known asto modes of discourse), along with exposition, argumentation, and narration. In practice it would be difficult to write literature that drew on just one of the four basic modes";
            txtDescription.setText(Html.fromHtml(str));

        }

        // Only hides the server chooser panel. Nothing in this file shows it again.
        closeServers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ChoseServ.setVisibility(View.GONE);
            }
        });


        btnTrailer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Title is encoded into the query, followed by "+Trailer".
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode(Title) +"+Trailer")));


            }
        });


        // An empty Download string shows the no-item toast. Any other value is handed to whichever
        // app handles ACTION_VIEW for that URI.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Download.isEmpty()) {
                    showToast(getString(R.string.text_no_item));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(Download)));
                }

            }
        });

        // The report screen receives the movie's Id, Title as "Name", and Image.
        imgReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MovieDetailsActivity.this, evxgbqw.class);
                intent.putExtra("Id", Id);
                intent.putExtra("Name", Title);
                intent.putExtra("Image", Image);

                startActivity(intent);


            }
        });

        // Runs on every open, so the subtitle table holds only the entries of the movie shown
        // last.
        savesubtitledata();


        // The icon starts from the stored state, so a movie saved earlier opens already marked as
        // favourite.
        if (dbhelp.getFavouriteById(Id)) {
            imgFavourite.setImageResource(R.drawable.ic_favorite_hover);
        } else {
            imgFavourite.setImageResource(R.drawable.fav);
        }

        // Toggles on each tap by asking the database again, so the icon follows the stored row and
        // not a cached flag.
        imgFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ContentValues values = new ContentValues();

                // values is filled only on the add path. Removing needs just the Id.
                if (dbhelp.getFavouriteById(Id)) {
                    dbhelp.removeFavouriteById(Id);
                    imgFavourite.setImageResource(R.drawable.fav);
                    Toast.makeText(MovieDetailsActivity.this, getString(R.string.favourite_remove), Toast.LENGTH_SHORT).show();
                } else {

                    values.put("id", Id);
                    values.put("title", Title);
                    values.put("rate", Rate);
                    values.put("year", Year);
                    values.put("quality", Quality);
                    values.put("url", URL);
                    values.put("image", Image);
                    values.put("subtitle", Subtitle);
                    values.put("genre", Genre);
                    // Trailer is stored under the "director" column, so code that reads favourites
                    // back must take the trailer from there.
                    values.put("director", Trailer);
                    values.put("description", Description);
                    values.put("download", Download);
                    values.put("actor", Actor);

                    // Writes to the "favourite" table. After this, getFavouriteById(Id) is true
                    // and the next tap takes the remove path.
                    dbhelp.addFavourite("favourite", values, null);

                    imgFavourite.setImageResource(R.drawable.ic_favorite_hover);
                    Toast.makeText(MovieDetailsActivity.this, getString(R.string.favourite_add), Toast.LENGTH_SHORT).show();

                }
            }
        });

        // The player gets Id as "idmov", URL as "furl" and Trailer as "Embed", plus title, image,
        // subtitle and year under their own keys.
        PlayMovies.setOnClickListener(view -> {
            Intent intent = new Intent(MovieDetailsActivity.this, fgkwzrk.class);
            intent.putExtra("idmov", Id);
            intent.putExtra("furl", URL);
            intent.putExtra("Embed", Trailer);
            intent.putExtra("Title", Title);
            intent.putExtra("Image", Image);
            intent.putExtra("Subtitle", Subtitle);
            intent.putExtra("Year", Year);
            startActivity(intent);
        });

    }

    private void playEmbed(String embed) {
        embedUrl = embed;
        if (checkInternet()) {
            progressDialog.show();
            xEmbed.find(embed);
        }
    }

    public boolean checkInternet(){
        ConnectionDetector cd = new ConnectionDetector(MovieDetailsActivity.this);
        if (cd.isInternetOn()) {
            return true;
        } else {
            Toast.makeText(MovieDetailsActivity.this, "No internet connection!", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    // Subtitle entries are separated by '~', each written as title-url
    private void savesubtitledata() {
        // Clears any earlier rows first. The ids written below restart at 0 for every movie, so
        // without this the entries of several movies would mix.
        int count = DbSubt.getsubCount();
        if (count >= 1) {

            DbSubt.removeSubtitle();
        }

        String[] arrParam = Subtitle.split("~");

        for (int j = 0; j < arrParam.length; j++) {

            String subt = arrParam[j];

            // Split at the first hyphen only, so a url with hyphens stays whole; an entry without
            // one (or an empty Subtitle) holds no url and is skipped.
            String[] newAr = subt.split("-", 2);
            if (newAr.length < 2) continue;
            String sub1 = newAr[0];
            String sub2 = newAr[1];

            ContentValues values = new ContentValues();

            // The row id is the entry's position in the split, so a skipped entry leaves a gap in
            // the numbering.
            values.put("id", j);
            values.put("title", sub1);
            values.put("url", sub2);

            DbSubt.addSubtitle("subtitle", values, null);

        }
    }

    private void checkFileSize(MediaLink model) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... v) {
                URLConnection con = null;
                try {
                    if (model.getUrl() != null) {
                        con = new URL(model.getUrl()).openConnection();
                        if (model.getCookie() != null) con.setRequestProperty("Cookie", model.getCookie());
                        con.connect();
                        return calculateFileSize(con.getContentLength());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                System.out.println(model.getUrl() + " => File Size: " +s);
                Toast.makeText(MovieDetailsActivity.this, "File Size: " + s, Toast.LENGTH_SHORT).show();
            }
        }.execute();
    }

    private String calculateFileSize(long size){
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Fetches the single-movie JSON off the main thread and turns its related entries into
     * ChannelModel items.
     */
    private class getMovid extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {

            // Only the raw response text is fetched here. All parsing happens in onPostExecute on
            // the main thread, where mListItemRelated is touched.
            return JsonUtils.getJSONString(strings[0]);

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null or empty response skips both parsing and setResult, so the related section
            // stays as it was laid out.
            if (result != null && result.length() != 0) {
                try {
                    JSONObject mainJson = new JSONObject(result);
                    // Every element of the "premov23" array adds its "related" array to the same
                    // list, so several elements would be joined in order.
                    JSONArray jsonArray = mainJson.getJSONArray("premov23");
                    for (int i = 0; i < jsonArray.length(); i++) {


                        JSONArray jsonArray1 = jsonArray.getJSONObject(i).getJSONArray("related");

                        dpgxbcq.movies(jsonArray1, mListItemRelated);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Also reached after a JSONException, so whatever items were added before the
                // failure are still shown.
                setResult();
            }

        }
    }

    /**
     * Shows related movies if any were parsed, otherwise hides their whole section.
     */
    private void setResult() {

        if (!mListItemRelated.isEmpty()) {

            RelatedFragment dash = RelatedFragment.newInstance(mListItemRelated);

            // commitAllowingStateLoss lets the replace go through even if the task finishes after
            // the activity's state was saved, where a plain commit would throw.
            fragmentManager.beginTransaction().replace(R.id.Container, dash).commitAllowingStateLoss();

        } else {
            lyt_may_you.setVisibility(View.GONE);

        }
    }

    /**
     * offset is 0 when the app bar is fully expanded and reaches -getTotalScrollRange() when fully
     * collapsed.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

        // The total range is read on the first callback, once the layout has been measured, and
        // kept afterwards. It must be non-zero before the division below.
        if (mMaxScrollSize == 0)
            mMaxScrollSize = appBarLayout.getTotalScrollRange();

        // Example: range 300 and offset -90 give 90 * 100 / 300 = 30 percent, in integer
        // arithmetic.
        int currentScrollPercentage = (Math.abs(offset)) * 100
                / mMaxScrollSize;

        if (currentScrollPercentage >= PERCENTAGE_TO_SHOW_IMAGE) {
            if (!mIsImageHidden) {
                mIsImageHidden = true;

                ViewCompat.animate(mFab).scaleY(0f).scaleX(0f).start();
            }
        }

        if (currentScrollPercentage < PERCENTAGE_TO_SHOW_IMAGE) {
            if (mIsImageHidden) {
                mIsImageHidden = false;
                ViewCompat.animate(mFab).scaleY(1).scaleX(1).start();
            }
        }


        // Cached once, like mMaxScrollSize, so a later change in the app bar's height is not
        // picked up.
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // True only when fully collapsed, for example range 300 and offset -300. The header image
        // is then scaled down and removed, and isShow is armed.
        if (scrollRange + offset == 0) {

            isShow = true;


            Animation scaleDown = AnimationUtils.loadAnimation(this, R.anim.scaledown);
            imgChannel.startAnimation(scaleDown);
            imgChannel.setVisibility(View.GONE);


        } else if (isShow) {




            Animation scaleUp = AnimationUtils.loadAnimation(this, R.anim.scaleup);
            imgChannel.startAnimation(scaleUp);
            imgChannel.setVisibility(View.VISIBLE);
            isShow = false;


        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar's home/up item acts like the back button and is reported as handled.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Long-duration toast, used here when the download link is empty.
     */
    public void showToast(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }
}
