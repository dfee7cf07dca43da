/*
 * Binds each CategoryModel in the list to a card that shows its picture, loaded with Picasso, and
 * its name. Tapping a card starts the dkujrrc screen and passes the category id and name as
 * extras. No ad step comes before that screen.
 */
package com.weltevia.hdmovies2023.btfpqnk;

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
import com.weltevia.hdmovies2023.gweakcb.dkujrrc;
import com.weltevia.hdmovies2023.jznkhzb.AppConfig;
import com.weltevia.hdmovies2023.rqeeutz.CategoryModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists CategoryModel categories. A tap opens dkujrrc for that category.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemRowHolder> {
    /**
     * The list is stored as passed and is not copied. A null list gives zero rows through
     * getItemCount.
     */
    private ArrayList<CategoryModel> dataList;
    private Context mContext;

    /**
     * The context feeds Picasso for image loads and also starts dkujrrc when a card is tapped.
     */
    public CategoryAdapter(Context context, ArrayList<CategoryModel> arrayList) {
        this.dataList = arrayList;
        this.mContext = context;
    }

    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The inflated
        // R.layout.vdhtbwe must contain the image, text and rootLayout ids that ItemRowHolder
        // looks up.
        return new ItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vdhtbwe, viewGroup, false));
    }

    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        final CategoryModel singleItem = this.dataList.get(i);
        // The URL is AppConfig.imgmovie followed by getCategoryImage(), as for the movie rows.
        // For example, "x.png" gives imgmovie + "x.png".
        Picasso.with(this.mContext).load(AppConfig.imgmovie + singleItem.getCategoryImage()).placeholder(R.drawable.dlg).into(itemRowHolder.image);
        itemRowHolder.text.setText(singleItem.getCategoryName());
        // A new listener is set on every bind and replaces the one left on a recycled row. Each
        // tap therefore uses the item captured for the current position.
        itemRowHolder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(CategoryAdapter.this.mContext, dkujrrc.class);
                // The id is sent as a String through String.valueOf, so id 7 arrives as "7". The
                // receiver must read it as a string extra.
                intent.putExtra("Id", String.valueOf(singleItem.getCategoryId()));
                intent.putExtra("name", singleItem.getCategoryName());
                CategoryAdapter.this.mContext.startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        // A null list yields 0 rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public CardView lyt_parent;
        public TextView text;

        public ItemRowHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
            this.text = view.findViewById(R.id.text);
            this.lyt_parent = view.findViewById(R.id.rootLayout);
        }
    }
}
