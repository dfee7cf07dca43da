/*
 * Shows each ChannelModel as a card with an image, a title line, quality and rate. A tap builds a
 * callback, stores it in the shared onComplete field through onFinish, and passes that field to
 * AdsManager.adsforload. Either the success or the error path of that callback then opens
 * MovieDetailsActivity through ActionGo. On every bind, the static flags SplashActivity.img_status
 * and hdmovies2023.StatusAktif decide whether the image URL is used as given and whether the title
 * shows the app name or the channel name.
 */
package com.weltevia.hdmovies2023.btfpqnk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.R;
import com.weltevia.hdmovies2023.gweakcb.AdsManager;
import com.weltevia.hdmovies2023.gweakcb.MovieDetailsActivity;
import com.weltevia.hdmovies2023.gweakcb.SplashActivity;
import com.weltevia.hdmovies2023.hdmovies2023;
import com.weltevia.hdmovies2023.jznkhzb.AppConfig;
import com.weltevia.hdmovies2023.jznkhzb.AdsCallbacks;
import com.weltevia.hdmovies2023.rqeeutz.ChannelModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows ChannelModel items as cards. A tap stores a callback, starts AdsManager.adsforload, and opens the
 * MovieDetailsActivity screen from either callback path.
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.ItemRowHolder> {
    /**
     * Each tap rewrites this field just before adsforload reads it. Every call therefore receives
     * the callback built for the item that was just tapped.
     */
    AdsCallbacks.OnTaskCompletedads onComplete;
    private ArrayList<ChannelModel> dataList;
    private Context mContext;

    public MovieAdapter(Context context, ArrayList<ChannelModel> arrayList) {
        this.dataList = arrayList;
        this.mContext = context;
    }

    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // R.layout.vvyrqrw must provide the image, qualitymovies, txtrate, txtgenre, textmidle and
        // rootLayout ids. It is not attached here because RecyclerView adds the row itself.
        return new ItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vvyrqrw, viewGroup, false));
    }

    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        final ChannelModel singleItem = this.dataList.get(i);

        // equals is called on the static strings, so SplashActivity.img_status and
        // hdmovies2023.StatusAktif must be non-null before the first bind. In this branch
        // getImage() is loaded as given. In the other branch it is appended to AppConfig.imgmovie,
        // e.g. imgmovie + "a.jpg".
        if (SplashActivity.img_status.equals("ada") || hdmovies2023.StatusAktif.equals("nonaktif")) {
            Picasso.with(this.mContext).load(singleItem.getImage()).placeholder(R.drawable.splash).into(itemRowHolder.image);
            // In this branch every row's title view shows the app name string rather than the
            // channel name.
            itemRowHolder.genre.setText(R.string.app_name);
        } else {
            Picasso.with(this.mContext).load(AppConfig.imgmovie + singleItem.getImage()).placeholder(R.drawable.bg).into(itemRowHolder.image);
            itemRowHolder.genre.setText(singleItem.getChannelName());
        }

        // Quality and rate are set after the branch, so they appear in both image modes.
        itemRowHolder.quality.setText(singleItem.getChannelQuality());
        itemRowHolder.rate.setText(singleItem.getChannelRate());

        final Activity activity = (Activity) mContext;
        itemRowHolder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Open the details screen once the ad has finished or failed to load
                MovieAdapter.this.onFinish(new AdsCallbacks.OnTaskCompletedads() {

                    public void onTaskCompleted() {
                        MovieAdapter.this.ActionGo(MovieAdapter.this.mContext, singleItem);
                    }

                    // The error path does the same as the success path. A failed ad load still
                    // opens the details screen for the tapped item.
                    public void onError() {
                        MovieAdapter.this.ActionGo(MovieAdapter.this.mContext, singleItem);
                    }
                });
                // adsforload receives the value of onComplete at call time, and onFinish has just
                // set it. If this call ran before onFinish, it would get the previous tap's
                // callback, or null on the first tap.
                AdsManager.adsforload(MovieAdapter.this.mContext, MovieAdapter.this.onComplete);
            }
        });
    }

    public int getItemCount() {
        // A null list yields 0 rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * This is the only place onComplete is assigned. The row click calls it right before
     * adsforload.
     */
    public void onFinish(AdsCallbacks.OnTaskCompletedads onTaskCompletedads) {
        this.onComplete = onTaskCompletedads;
    }

    /**
     * Every extra is a String. String.valueOf turns a null field into the text "null", so the
     * receiving screen never sees a missing extra. A numeric id of 42 arrives as "42". The keys
     * must match the names MovieDetailsActivity reads.
     */
    private void ActionGo(Context context, ChannelModel singleItem) {
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        intent.putExtra("Id", String.valueOf(singleItem.getId()));
        intent.putExtra("Title", String.valueOf(singleItem.getChannelName()));
        intent.putExtra("Quality", String.valueOf(singleItem.getChannelQuality()));
        intent.putExtra("Rate", String.valueOf(singleItem.getChannelRate()));
        intent.putExtra("Year", String.valueOf(singleItem.getChannelYear()));
        intent.putExtra("Image", String.valueOf(singleItem.getImage()));
        intent.putExtra("URL", String.valueOf(singleItem.getChannelUrl()));
        intent.putExtra("Subtitle", String.valueOf(singleItem.getChannelSubtitle()));
        // Genre carries the category name and Genre_ID carries its id. Both are read from the same
        // ChannelModel.
        intent.putExtra("Genre", String.valueOf(singleItem.getCategoryName()));
        intent.putExtra("Trailer", String.valueOf(singleItem.getChannelTrailer()));
        intent.putExtra("Download", String.valueOf(singleItem.getDownload()));
        intent.putExtra("Description", String.valueOf(singleItem.getDescription()));
        intent.putExtra("Genre_ID", String.valueOf(singleItem.getCategoryId()));
        intent.putExtra("Actor", String.valueOf(singleItem.getActors()));
        context.startActivity(intent);
    }

    /**
     * The holder looks up its views once per inflated row, so each later bind reuses those
     * references.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {
        public TextView genre;
        public ImageView image;
        public CardView lyt_parent;
        public TextView midletext;
        public TextView quality;
        public TextView rate;
        public TextView text;

        public ItemRowHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
            this.quality = view.findViewById(R.id.qualitymovies);
            this.rate = view.findViewById(R.id.txtrate);
            this.genre = view.findViewById(R.id.txtgenre);
            this.midletext = view.findViewById(R.id.textmidle);
            this.lyt_parent = view.findViewById(R.id.rootLayout);
        }
    }
}
