package com.weltevia.hdmovies2023.jznkhzb;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the playable links of a movie. find(url) reads the page at url off the main thread; each
 * media link in it, or the url itself when it is a media file, comes back on the main thread as a
 * MediaLink with the cookie the server set. A page that can't be read or holds no link is an error.
 */
public class LinkFinder {

    public interface OnTaskCompleted {
        void onTaskCompleted(ArrayList<MediaLink> links);

        void onError();
    }

    private static final String MEDIA = "[^\"'\\s]+\\.(?:mp4|m3u8|mkv|webm|3gp)(?:\\?[^\"'\\s]*)?";
    private static final Pattern LINK = Pattern.compile("(?:href|src)\\s*=\\s*[\"'](" + MEDIA + ")[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern MEDIA_URL = Pattern.compile(MEDIA, Pattern.CASE_INSENSITIVE);

    private final Handler mainHandler;
    private OnTaskCompleted onComplete;

    public LinkFinder(Context context) {
        this.mainHandler = new Handler(context.getMainLooper());
    }

    /** Only one callback is held; each call replaces the one before. */
    public void onFinish(OnTaskCompleted onTaskCompleted) {
        this.onComplete = onTaskCompleted;
    }

    public void find(String url) {
        new Thread(() -> {
            ArrayList<MediaLink> links = links(url);
            mainHandler.post(() -> {
                if (links.isEmpty()) {
                    onComplete.onError();
                } else {
                    onComplete.onTaskCompleted(links);
                }
            });
        }).start();
    }

    private static ArrayList<MediaLink> links(String url) {
        ArrayList<MediaLink> links = new ArrayList<>();
        try {
            HttpURLConnection connection = JsonUtils.get(url);
            String cookie = cookie(connection.getHeaderFields());
            String type = String.valueOf(connection.getContentType());
            if (type.startsWith("video/") || type.contains("mpegurl") || MEDIA_URL.matcher(url).matches()) {
                connection.disconnect();
                links.add(new MediaLink(url, cookie));
                return links;
            }
            Set<String> found = new LinkedHashSet<>();
            Matcher matcher = LINK.matcher(JsonUtils.read(connection.getInputStream()));
            while (matcher.find()) {
                found.add(new URL(new URL(url), matcher.group(1)).toString());
            }
            for (String link : found) {
                links.add(new MediaLink(link, cookie));
            }
        } catch (IOException e) {
            links.clear();
        }
        return links;
    }

    /** The name=value pairs of the Set-Cookie headers, joined as a Cookie header; null for none. */
    private static String cookie(Map<String, List<String>> headers) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (!"Set-Cookie".equalsIgnoreCase(header.getKey())) {
                continue;
            }
            for (String value : header.getValue()) {
                for (HttpCookie cookie : HttpCookie.parse(value)) {
                    pairs.add(cookie.getName() + "=" + cookie.getValue());
                }
            }
        }
        return pairs.isEmpty() ? null : String.join("; ", pairs);
    }
}
