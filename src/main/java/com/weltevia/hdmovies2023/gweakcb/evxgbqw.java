/*
 * Reports a problem with one movie. onCreate shows the movie's name and poster from the extras and
 * wires the send button. The button refuses empty text; otherwise it starts sendReport with a GET
 * URL built from the name, id and text. sendReport fetches that URL off the main thread and toasts
 * the answer's message, or a no-connection text when nothing came back.
 */
package com.weltevia.hdmovies2023.gweakcb;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.weltevia.hdmovies2023.R;
import com.weltevia.hdmovies2023.jznkhzb.AppConfig;
import com.weltevia.hdmovies2023.jznkhzb.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a problem with a movie (extras Id, Name, Image) to the backend and shows its answer.
 */
public class evxgbqw extends AppCompatActivity {

    /**
     * Filled from the extras in onCreate and read again when send is tapped to build the URL.
     */
    String Id, Name, Image;
    EditText problem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        Id = getIntent().getStringExtra("Id");
        Name = getIntent().getStringExtra("Name");
        Image = getIntent().getStringExtra("Image");

        TextView name = findViewById(R.id.report_name);
        name.setText(Name);
        // Image is a path relative to AppConfig.imgmovie. The bg drawable shows until the picture
        // loads.
        Picasso.with(this).load(AppConfig.imgmovie + Image).placeholder(R.drawable.bg).into((ImageView) findViewById(R.id.report_image));
        problem = findViewById(R.id.report_text);
        findViewById(R.id.report_send).setOnClickListener(view -> {
            // Trimmed, so text made only of spaces counts as empty and is refused.
            String text = problem.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, getString(R.string.report_empty), Toast.LENGTH_SHORT).show();
            } else {
                // Each value is percent-encoded so that spaces or an & in the text stay inside
                // their own parameter. For example, "no sound & no picture" is sent as
                // no%20sound%20%26%20no%20picture.
                new sendReport().execute(AppConfig.reportmovie + Uri.encode(Name) + "&id=" + Uri.encode(Id) + "&report=" + Uri.encode(text));
            }
        });
    }

    private class sendReport extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            return JsonUtils.getJSONString(strings[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            // Shown when getJSONString returned null, meaning the request failed or was not
            // answered with 200. It also stays when the answer is not JSON or lacks the MSG key.
            String message = "No Network Connection!!";
            try {
                if (result != null) {
                    message = new JSONObject(result).getString(AppConfig.MSG);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Toast.makeText(evxgbqw.this, message, Toast.LENGTH_LONG).show();
        }
    }
}
