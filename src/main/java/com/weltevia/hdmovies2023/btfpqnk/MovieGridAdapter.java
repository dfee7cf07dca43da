/*
 * Lists ChannelModel items in grid cells with an image, the channel name, quality and rate. The
 * grid uses its own layout, R.layout.xvejqpu. A tap stores a new callback in onComplete through
 * onFinish and hands it to AdsManager.adsforload. Whether the ad step succeeds or fails, that
 * callback opens MovieDetailsActivity through ActionGo. On each bind, the static flags
 * SplashActivity.img_status and hdmovies2023.StatusAktif choose between loading getImage() as
 * given and prefixing AppConfig.imgmovie; the two cases also use different placeholders.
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
 * Grid version of MovieAdapter, with the same tap flow through AdsManager.adsforload and MovieDetailsActivity.
 */
public class MovieGridAdapter extends RecyclerView.Adapter<MovieGridAdapter.ItemRowHolder> {
    /**
     * Each tap overwrites this field right before adsforload reads it. Every call therefore gets
     * the callback for the cell that was just tapped.
     */
    AdsCallbacks.OnTaskCompletedads onComplete;
    private ArrayList<ChannelModel> dataList;
    private Context mContext;

    public MovieGridAdapter(Context context, ArrayList<ChannelModel> arrayList) {
        this.dataList = arrayList;
        this.mContext = context;
    }

    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // R.layout.xvejqpu must provide the image, qualitymovies, txtrate, txtgenre, textmidle and
        // rootLayout ids. attachToRoot is false because RecyclerView adds the cell itself.
        return new ItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xvejqpu, viewGroup, false));
    }

    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        final ChannelModel singleItem = this.dataList.get(i);

        // equals is called on the static strings, so both must be non-null before binding. This
        // branch loads getImage() as given. The other branch prefixes AppConfig.imgmovie, e.g.
        // imgmovie + "a.jpg".
        if (SplashActivity.img_status.equals("ada") || hdmovies2023.StatusAktif.equals("nonaktif")) {
            Picasso.with(this.mContext).load(singleItem.getImage()).placeholder(R.drawable.splash).into(itemRowHolder.image);
        } else {
            Picasso.with(this.mContext).load(AppConfig.imgmovie + singleItem.getImage()).placeholder(R.drawable.bg).into(itemRowHolder.image);
        }
        // The channel name is set outside the image branch, so in this grid the title always shows
        // the channel name, whichever image mode is active.
        itemRowHolder.genre.setText(singleItem.getChannelName());
        itemRowHolder.quality.setText(singleItem.getChannelQuality());
        itemRowHolder.rate.setText(singleItem.getChannelRate());

        final Activity activity = (Activity) mContext;
        // A new listener is set on each bind and replaces the one on a recycled cell, so a tap
        // acts on the item now at that position.
        itemRowHolder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Open the details screen once the ad has finished or failed to load
                MovieGridAdapter.this.onFinish(new AdsCallbacks.OnTaskCompletedads() {

                    public void onTaskCompleted() {
                        MovieGridAdapter.this.ActionGo(MovieGridAdapter.this.mContext, singleItem);
                    }

                    public void onError() {
                        // The error path mirrors success, so the details screen opens even when no
                        // ad loads.
                        MovieGridAdapter.this.ActionGo(MovieGridAdapter.this.mContext, singleItem);
                    }
                });
                // The field is read here, after onFinish has assigned it. With these two calls
                // swapped, adsforload would get the previous tap's callback, or null on the first
                // tap.
                AdsManager.adsforload(MovieGridAdapter.this.mContext, MovieGridAdapter.this.onComplete);
            }
        });
    }

    public int getItemCount() {
        // A null list gives 0 cells instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * This is the only setter for onComplete. The click handler calls it right before adsforload.
     */
    public void onFinish(AdsCallbacks.OnTaskCompletedads onTaskCompletedads) {
        this.onComplete = onTaskCompletedads;
    }

    /**
     * This passes the same keys as MovieAdapter in a different order, and extra order has no
     * effect. String.valueOf sends a null field as the text "null". The keys must match what
     * MovieDetailsActivity reads.
     */
    private void ActionGo(Context context, ChannelModel singleItem) {
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        // Each value goes through String.valueOf, so a numeric id of 5 arrives as "5". The
        // receiver must read every key as a string extra.
        intent.putExtra("Id", String.valueOf(singleItem.getId()));
        intent.putExtra("Title", String.valueOf(singleItem.getChannelName()));
        intent.putExtra("Quality", String.valueOf(singleItem.getChannelQuality()));
        intent.putExtra("Year", String.valueOf(singleItem.getChannelYear()));
        intent.putExtra("Rate", String.valueOf(singleItem.getChannelRate()));
        intent.putExtra("Image", String.valueOf(singleItem.getImage()));
        intent.putExtra("URL", String.valueOf(singleItem.getChannelUrl()));
        intent.putExtra("Subtitle", String.valueOf(singleItem.getChannelSubtitle()));
        intent.putExtra("Genre", String.valueOf(singleItem.getCategoryName()));
        intent.putExtra("Download", String.valueOf(singleItem.getDownload()));
        intent.putExtra("Trailer", String.valueOf(singleItem.getChannelTrailer()));
        intent.putExtra("Description", String.valueOf(singleItem.getDescription()));
        intent.putExtra("Actor", String.valueOf(singleItem.getActors()));
        intent.putExtra("Genre_ID", String.valueOf(singleItem.getCategoryId()));
        context.startActivity(intent);
    }

    /**
     * Each holder caches its view lookups once per inflated cell, and later binds reuse them.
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
