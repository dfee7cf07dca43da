package com.weltevia.hdmovies2023;

import static com.weltevia.hdmovies2023.BackendStub.texts;

import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.gweakcb.SplashActivity;
import com.weltevia.hdmovies2023.gweakcb.dpgxbcq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example, left out of the test run: starts the backend stand-in, opens the app from
 * its launcher activity and prints what the home screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in: " + BackendStub.start());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        BackendStub.waitFor(splash::isFinishing);
        dpgxbcq home = BackendStub.next(splash, dpgxbcq.class);
        RecyclerView movies = home.findViewById(R.id.home_movies);
        BackendStub.waitFor(() -> movies.getAdapter() != null);
        System.out.println("Categories: " + texts(home.findViewById(R.id.home_categories), R.id.text));
        System.out.println("Movies: " + texts(movies, R.id.txtgenre));
        System.out.println("Favourites: " + texts(home.findViewById(R.id.home_favourites), R.id.txtgenre));
    }
}
