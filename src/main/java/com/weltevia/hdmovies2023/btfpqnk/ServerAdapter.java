/*
 * Lists each MovieDetails entry as a card that shows its server type and server title. A tap
 * starts ejgreww directly. It passes that entry's title, server URL, background image, IMDb
 * rating, rating, cookie and year, each as a String extra.
 */
package com.weltevia.hdmovies2023.btfpqnk;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.R;
import com.weltevia.hdmovies2023.gweakcb.ejgreww;
import com.weltevia.hdmovies2023.rqeeutz.MovieDetails;

import java.util.ArrayList;

/**
 * Lists MovieDetails entries. A tap opens ejgreww directly, with no ad step before it.
 */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ItemRowHolder> {
    /**
     * The list is stored as given and not copied. A null list gives zero rows.
     */
    private ArrayList<MovieDetails> dataList;
    private Context mContext;

    public ServerAdapter(Context context, ArrayList<MovieDetails> arrayList) {
        this.dataList = arrayList;
        this.mContext = context;
    }

    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // R.layout.zaehhdc must contain the textjudul, textnameserver and card_view ids that the
        // holder looks up. RecyclerView attaches the row itself.
        return new ItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zaehhdc, viewGroup, false));
    }

    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        final MovieDetails singleItem = this.dataList.get(i);

        itemRowHolder.textjudul.setText(singleItem.getServerTipe());
        itemRowHolder.textnameserver.setText(singleItem.getServerTitle());
        // The listener is replaced on every bind, so a recycled card opens the entry now at its
        // position.
        itemRowHolder.card_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(ServerAdapter.this.mContext, ejgreww.class);
                // Because of String.valueOf, each of these seven keys is always present. ejgreww
                // must read them by these exact names, including "furl" for the server URL.
                intent.putExtra("Title", String.valueOf(singleItem.getTitleMovies()));
                intent.putExtra("furl", String.valueOf(singleItem.getServerUrl()));
                intent.putExtra("Image", String.valueOf(singleItem.getImagebg()));
                intent.putExtra("IMDBRating", String.valueOf(singleItem.getImdbRating()));
                intent.putExtra("Rated", String.valueOf(singleItem.getRated()));
                intent.putExtra("Cookie", String.valueOf(singleItem.getCookie()));
                intent.putExtra("Year", String.valueOf(singleItem.getYear()));
                ServerAdapter.this.mContext.startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        // A null list yields 0 rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        public CardView card_view;
        public TextView textjudul;
        public TextView textnameserver;

        public ItemRowHolder(View view) {
            super(view);
            this.textjudul = view.findViewById(R.id.textjudul);
            this.textnameserver = view.findViewById(R.id.textnameserver);
            this.card_view = view.findViewById(R.id.card_view);
        }
    }
}
