package com.weltevia.hdmovies2023.gweakcb;

import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.btfpqnk.SubtitleAdapter;
import com.weltevia.hdmovies2023.R;
import com.weltevia.hdmovies2023.jznkhzb.SubtitleDatabase;
import com.weltevia.hdmovies2023.jznkhzb.JsonUtils;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The player: plays extra furl with its title, sending extra Cookie when there is one, and lists
 * the subtitles saved by the details screen; a tapped subtitle is loaded into the player.
 */
public class ejgreww extends AppCompatActivity {

    VideoView video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        Intent i = getIntent();
        String furl = i.getStringExtra("furl");
        String cookie = i.getStringExtra("Cookie");

        TextView title = findViewById(R.id.player_title);
        title.setText(i.getStringExtra("Title"));

        // ServerAdapter sends a missing cookie as the text "null".
        Map<String, String> headers = new HashMap<>();
        if (cookie != null && !cookie.isEmpty() && !cookie.equals("null")) {
            headers.put("Cookie", cookie);
        }
        video = findViewById(R.id.player_video);
        video.setVideoURI(Uri.parse(furl), headers);
        video.start();

        RecyclerView subtitles = findViewById(R.id.player_subtitles);
        subtitles.setLayoutManager(new LinearLayoutManager(this));
        subtitles.setAdapter(new SubtitleAdapter(this, new SubtitleDatabase(this).getSubtitle()));
    }

    /**
     * Fetches the WebVTT file at url off the main thread and adds it to the player as a subtitle
     * track.
     */
    public void CallSubtitle(String url) {
        new Thread(() -> {
            String subtitle = JsonUtils.getJSONString(url);
            runOnUiThread(() -> {
                if (subtitle == null) {
                    Toast.makeText(this, "Subtitle not found", Toast.LENGTH_SHORT).show();
                } else {
                    video.addSubtitleSource(new ByteArrayInputStream(subtitle.getBytes(StandardCharsets.UTF_8)),
                            MediaFormat.createSubtitleFormat(MediaPlayer.MEDIA_MIMETYPE_TEXT_VTT, Locale.getDefault().getLanguage()));
                }
            });
        }).start();
    }
}
