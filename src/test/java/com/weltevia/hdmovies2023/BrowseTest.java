/*
 * Robolectric tests that drive the real screens against the backend started once by BackendStub.
 * Each test moves through screens as a user would, tapping rows or views and following the intent
 * the screen started. It then runs the main looper until background fetches finish, before
 * checking texts, visibility, toasts and intents. The expected titles, ids and values come from
 * the backend's data folder and change with it. The last test changes a static flag and restores
 * it in finally.
 */
package com.weltevia.hdmovies2023;

import static com.weltevia.hdmovies2023.BackendStub.details;
import static com.weltevia.hdmovies2023.BackendStub.loaded;
import static com.weltevia.hdmovies2023.BackendStub.next;
import static com.weltevia.hdmovies2023.BackendStub.tap;
import static com.weltevia.hdmovies2023.BackendStub.text;
import static com.weltevia.hdmovies2023.BackendStub.texts;
import static com.weltevia.hdmovies2023.BackendStub.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.gweakcb.MovieDetailsActivity;
import com.weltevia.hdmovies2023.gweakcb.SplashActivity;
import com.weltevia.hdmovies2023.gweakcb.dkujrrc;
import com.weltevia.hdmovies2023.gweakcb.dpgxbcq;
import com.weltevia.hdmovies2023.gweakcb.eexzcwd;
import com.weltevia.hdmovies2023.gweakcb.evxgbqw;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Runs once before any test. start() reuses the backend when the hdmovies.backend property is
     * already set, so another test class in the same run starts no second process.
     */
    @BeforeClass
    public static void backend() throws Exception {
        BackendStub.start();
    }

    @Test
    public void categoryOpensItsMoviesInAGrid() {
        dpgxbcq home = Robolectric.buildActivity(dpgxbcq.class).setup().get();
        // Row 0 is the first category in the home answer, here Action.
        tap(loaded(home, R.id.home_categories), 0);
        dkujrrc grid = next(home, dkujrrc.class);
        assertEquals("Action", text(grid, R.id.grid_title));
        RecyclerView movies = loaded(grid, R.id.grid_movies);
        // In these rows txtgenre holds the title, and the order is the order of the backend's
        // array.
        assertEquals(Arrays.asList("The Last Harbor", "Night Circuit"), texts(movies, R.id.txtgenre));
        tap(movies, 1);
        // Checks only the Title extra passed to the details screen.
        assertEquals("Night Circuit", next(grid, MovieDetailsActivity.class).getIntent().getStringExtra("Title"));
    }

    @Test
    public void detailsShowTheMovieAndOpenItsGenresAndActors() {
        MovieDetailsActivity details = details(0);
        assertEquals("7.5", text(details, R.id.rate));
        assertEquals("2021", text(details, R.id.year));
        // The quality badge is checked as a ColorDrawable background, so it must be set as a plain
        // color for this cast to hold.
        assertEquals(Color.parseColor("#00701a"), ((ColorDrawable) details.findViewById(R.id.quality).getBackground()).getColor());
        assertEquals("A ferry captain keeps a storm-bound town alive.", text(details, R.id.txt_details));
        assertEquals("Drama", text(details, R.id.genre2));
        // This movie has only two genres, so the third genre view is expected hidden.
        assertEquals(View.GONE, details.findViewById(R.id.genre3).getVisibility());
        assertEquals("Tom Reyes", text(details, R.id.actor2));
        assertEquals(View.VISIBLE, details.findViewById(R.id.dettex).getVisibility());
        ImageView poster = details.findViewById(R.id.img_channel);
        // The poster loads asynchronously, so the test waits until a drawable has been set.
        waitFor(() -> poster.getDrawable() != null);
        details.findViewById(R.id.cl).performClick();
        assertEquals(View.GONE, details.findViewById(R.id.ChoseServ).getVisibility());

        details.findViewById(R.id.genre2).performClick();
        // getNextStartedActivity removes the intent it returns, so the actor tap below is the next
        // one seen. The genre screen itself is never opened.
        Intent genre = shadowOf(details).getNextStartedActivity();
        assertEquals(dkujrrc.class.getName(), genre.getComponent().getClassName());
        // The category id arrives as a string extra, here "3" for Drama.
        assertEquals("3", genre.getStringExtra("Id"));
        assertEquals("Drama", genre.getStringExtra("name"));

        details.findViewById(R.id.actor2).performClick();
        eexzcwd actor = next(details, eexzcwd.class);
        assertEquals("Tom Reyes", text(actor, R.id.grid_title));
        // The same two movies as the Action grid, now fetched through the actor URL.
        assertEquals(Arrays.asList("The Last Harbor", "Night Circuit"), texts(loaded(actor, R.id.grid_movies), R.id.txtgenre));
    }

    @Test
    public void relatedMoviesAreTheOthersOfItsCategories() {
        MovieDetailsActivity details = details(0);
        // The related fragment shows up after the screen does, so the test waits until Container
        // holds it.
        waitFor(() -> details.getSupportFragmentManager().findFragmentById(R.id.Container) != null);
        RecyclerView related = (RecyclerView) details.getSupportFragmentManager().findFragmentById(R.id.Container).getView();
        // Movie 0 is not in its own related list; only the other movies of its categories are.
        assertEquals(Arrays.asList("Night Circuit", "Cold Signal"), texts(related, R.id.txtgenre));
        assertEquals(View.VISIBLE, details.findViewById(R.id.lyt_may_you).getVisibility());
        tap(related, 1);
        assertEquals("Cold Signal", next(details, MovieDetailsActivity.class).getIntent().getStringExtra("Title"));
    }

    @Test
    public void trailerSearchesTheTitleAndDownloadOpensItsLink() {
        MovieDetailsActivity details = details(0);
        details.findViewById(R.id.trailer).performClick();
        // The exact string pins both encodings: spaces in the title become %20, and the suffix is
        // joined with +.
        assertEquals("https://www.youtube.com/results?search_query=The%20Last%20Harbor+Trailer", shadowOf(details).getNextStartedActivity().getDataString());
        details.findViewById(R.id.image_download).performClick();
        Intent download = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Only the end of the URL is checked, because the host is the backend's, whose port is
        // chosen when it starts with port 0.
        assertTrue(download.getDataString().endsWith("/media/1.mp4"));

        // Home row 1 has no download link, so the tap starts nothing and shows text_no_item.
        MovieDetailsActivity noLink = details(1);
        noLink.findViewById(R.id.image_download).performClick();
        assertNull(shadowOf(noLink).getNextStartedActivity());
        assertEquals(noLink.getString(R.string.text_no_item), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteIsAddedListedOnHomeAndRemoved() {
        // Kept as a controller so the home screen can be paused and resumed, which refills
        // favourites from the database.
        ActivityController<dpgxbcq> home = Robolectric.buildActivity(dpgxbcq.class).setup();
        RecyclerView favourites = home.get().findViewById(R.id.home_favourites);
        // No wait is needed because favourites is filled from the database in onResume during
        // setup, not fetched.
        assertEquals(0, favourites.getAdapter().getItemCount());
        tap(loaded(home.get(), R.id.home_movies), 2);
        MovieDetailsActivity details = next(home.get(), MovieDetailsActivity.class);
        ImageView heart = details.findViewById(R.id.image_favourite);

        heart.performClick();
        assertEquals(details.getString(R.string.favourite_add), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_hover, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // pause().resume() calls onResume, the only place where the favourites row is rebuilt.
        home.pause().resume();
        assertEquals(Arrays.asList("Paper Moons"), texts(favourites, R.id.txtgenre));

        heart.performClick();
        assertEquals(details.getString(R.string.favourite_remove), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fav, shadowOf(heart.getDrawable()).getCreatedFromResId());
        home.pause().resume();
        // An empty row after resume shows that the removal reached the database.
        assertEquals(0, favourites.getAdapter().getItemCount());
    }

    @Test
    public void reportIsSentAndAnEmptyOneRefused() {
        MovieDetailsActivity details = details(0);
        details.findViewById(R.id.image_report).performClick();
        evxgbqw report = next(details, evxgbqw.class);
        assertEquals("The Last Harbor", text(report, R.id.report_name));

        // The text is still empty, so no request is made and only the refusal toast appears.
        report.findViewById(R.id.report_send).performClick();
        assertEquals(report.getString(R.string.report_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.report_text)).setText("no sound & no picture");
        report.findViewById(R.id.report_send).performClick();
        // The latest toast is still the refusal, so the wait looks for a word from the backend's
        // reply instead of for any toast.
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("received"));
        // The reply echoes the name, id and text, which shows that the & in the text survived the
        // encoding.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("received: The Last Harbor (id 1): no sound & no picture"));
    }

    @Test
    public void reviewModeShowsTheAppInsteadOfTheMovie() {
        // A static flag shared by all tests. It is reset in finally so a failed assertion can't
        // leave later tests in this mode.
        SplashActivity.img_status = "ada";
        try {
            MovieDetailsActivity details = details(0);
            Toolbar toolbar = details.findViewById(R.id.flexible_example_toolbar);
            // In this mode the toolbar shows the app name, and the movie's description, actors and
            // related rows are hidden.
            assertEquals(details.getString(R.string.app_name), toolbar.getTitle().toString());
            assertEquals(View.GONE, details.findViewById(R.id.dettex).getVisibility());
            assertEquals(View.GONE, details.findViewById(R.id.isiactor).getVisibility());
            assertEquals(View.GONE, details.findViewById(R.id.lyt_may_you).getVisibility());
            assertNotNull(text(details, R.id.txt_details));
        } finally {
            SplashActivity.img_status = "";
        }
    }
}
