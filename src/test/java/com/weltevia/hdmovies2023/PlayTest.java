package com.weltevia.hdmovies2023;

import static com.weltevia.hdmovies2023.BackendStub.details;
import static com.weltevia.hdmovies2023.BackendStub.loaded;
import static com.weltevia.hdmovies2023.BackendStub.next;
import static com.weltevia.hdmovies2023.BackendStub.tap;
import static com.weltevia.hdmovies2023.BackendStub.text;
import static com.weltevia.hdmovies2023.BackendStub.texts;
import static com.weltevia.hdmovies2023.BackendStub.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Pair;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.gweakcb.MovieDetailsActivity;
import com.weltevia.hdmovies2023.gweakcb.ejgreww;
import com.weltevia.hdmovies2023.gweakcb.fgkwzrk;
import com.weltevia.hdmovies2023.jznkhzb.SubtitleDatabase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendStub.start();
    }

    /** The player of the server at row, from the play button of the home screen's movie at movie. */
    static ejgreww player(int movie, int row) {
        MovieDetailsActivity details = details(movie);
        details.findViewById(R.id.playmovie).performClick();
        fgkwzrk servers = next(details, fgkwzrk.class);
        RecyclerView list = loaded(servers, R.id.servers);
        assertEquals(Arrays.asList("Server 1", "Server 2"), texts(list, R.id.textnameserver));
        assertEquals(Arrays.asList("MP4", "MP4"), texts(list, R.id.textjudul));
        tap(list, row);
        return next(servers, ejgreww.class);
    }

    @Test
    public void aServerOpensThePlayerOnItsLinkAndCookie() {
        ejgreww player = player(0, 1);
        assertEquals("The Last Harbor", text(player, R.id.player_title));
        VideoView video = player.findViewById(R.id.player_video);
        Uri uri = ReflectionHelpers.getField(video, "mUri");
        assertTrue(uri.toString().endsWith("/media/1b.mp4"));
        Map<String, String> headers = ReflectionHelpers.getField(video, "mHeaders");
        assertEquals("visit=1", headers.get("Cookie"));
    }

    @Test
    public void theMoviesSubtitlesAreListedAndATapLoadsOne() throws Exception {
        ejgreww player = player(0, 0);
        RecyclerView subtitles = loaded(player, R.id.player_subtitles);
        assertEquals(Arrays.asList("English", "Indonesia"), texts(subtitles, R.id.textjudul));
        tap(subtitles, 1);
        VideoView video = player.findViewById(R.id.player_video);
        List<Pair<InputStream, MediaFormat>> tracks = ReflectionHelpers.getField(video, "mPendingSubtitleTracks");
        waitFor(() -> !tracks.isEmpty());
        assertEquals("text/vtt", tracks.get(0).second.getString(MediaFormat.KEY_MIME));
        assertTrue(new String(tracks.get(0).first.readAllBytes(), StandardCharsets.UTF_8).contains("Di mana pelabuhannya?"));

        Intent noSubtitles = new Intent(details(1).getIntent()).putExtra("Subtitle", "");
        Robolectric.buildActivity(MovieDetailsActivity.class, noSubtitles).setup();
        assertTrue(new SubtitleDatabase(player).getSubtitle().isEmpty());
    }

    @Test
    public void aMediaFileIsItsOwnServer() throws Exception {
        String media = BackendStub.start() + "media/2.mp4";
        Intent play = new Intent(RuntimeEnvironment.getApplication(), fgkwzrk.class).putExtra("furl", media).putExtra("Title", "Night Circuit");
        fgkwzrk servers = Robolectric.buildActivity(fgkwzrk.class, play).setup().get();
        RecyclerView list = loaded(servers, R.id.servers);
        assertEquals(Arrays.asList("Server 1"), texts(list, R.id.textnameserver));
        tap(list, 0);
        assertEquals(media, next(servers, ejgreww.class).getIntent().getStringExtra("furl"));
    }

    @Test
    public void aPageWithoutLinksShowsTheError() {
        MovieDetailsActivity details = details(2);
        details.findViewById(R.id.playmovie).performClick();
        fgkwzrk servers = next(details, fgkwzrk.class);
        waitFor(() -> servers.getString(R.string.no_server).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ((RecyclerView) servers.findViewById(R.id.servers)).getAdapter());
    }
}
