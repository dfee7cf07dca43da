/*
 * Lists SubtitleModel entries by title. A tap calls CallSubtitle with that entry's subtitle URL on
 * the ejgreww screen that hosts the list, and no new screen is started.
 */
package com.weltevia.hdmovies2023.btfpqnk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.R;
import com.weltevia.hdmovies2023.gweakcb.ejgreww;
import com.weltevia.hdmovies2023.rqeeutz.SubtitleModel;

import java.util.ArrayList;

public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.ItemRowHolder> {
    private ArrayList<SubtitleModel> dataList;
    private Context mContext;

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zbfwxen, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        final SubtitleModel singleItem = this.dataList.get(i);
        itemRowHolder.text.setText(singleItem.getSubTitle());
        // The handler casts mContext to ejgreww. The adapter must be built with that activity as
        // its context, or the first tap throws ClassCastException.
        itemRowHolder.card_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((ejgreww) SubtitleAdapter.this.mContext).CallSubtitle(singleItem.getSubUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The list is kept as passed. The context must be the hosting ejgreww activity, because the
     * click handler depends on it.
     */
    public SubtitleAdapter(Context context, ArrayList<SubtitleModel> arrayList) {
        this.dataList = arrayList;
        this.mContext = context;
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        public CardView card_view;
        public TextView text;

        public ItemRowHolder(View view) {
            super(view);
            this.text = view.findViewById(R.id.textjudul);
            this.card_view = view.findViewById(R.id.card_view);
        }
    }
}
