package com.weltevia.hdmovies2023;

import static com.weltevia.hdmovies2023.BackendStub.next;
import static com.weltevia.hdmovies2023.BackendStub.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.gweakcb.SplashActivity;
import com.weltevia.hdmovies2023.gweakcb.dpgxbcq;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendStub.start();
    }

    @Test
    public void splashLoadsSettingsAndOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        assertEquals("tidak", SplashActivity.img_status);
        assertEquals("local-token", SplashActivity.tokenuptobox);
        assertEquals("For testing only.", SplashActivity.tos);

        dpgxbcq home = next(splash, dpgxbcq.class);
        RecyclerView categories = home.findViewById(R.id.home_categories);
        RecyclerView movies = home.findViewById(R.id.home_movies);
        waitFor(() -> movies.getAdapter() != null);
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals(4, movies.getAdapter().getItemCount());
        TextView first = categories.getChildAt(0).findViewById(R.id.text);
        assertEquals("Action", first.getText().toString());
        TextView movie = movies.getChildAt(0).findViewById(R.id.txtgenre);
        assertEquals("The Last Harbor", movie.getText().toString());
    }

    @Test
    public void withoutNetworkTheSplashShowsConnectionProblem() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Connection Problem", title.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
