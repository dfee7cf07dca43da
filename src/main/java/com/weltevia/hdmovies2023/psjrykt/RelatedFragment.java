/*
 * Shows a given list of movies as one horizontal row built in code, without a layout file.
 * newInstance stores the list in a field, and onCreateView hands it to a MovieAdapter.
 */
package com.weltevia.hdmovies2023.psjrykt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.hdmovies2023.btfpqnk.MovieAdapter;
import com.weltevia.hdmovies2023.rqeeutz.ChannelModel;

import java.util.ArrayList;

/**
 * The related movies of the details screen, in a row of MovieAdapter cards.
 */
public class RelatedFragment extends Fragment {

    /**
     * Set only by newInstance and not saved in the arguments bundle. A RelatedFragment that the
     * system creates by itself therefore has a null list.
     */
    private ArrayList<ChannelModel> list;

    public static RelatedFragment newInstance(ArrayList<ChannelModel> list) {
        RelatedFragment fragment = new RelatedFragment();
        fragment.list = list;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView related = new RecyclerView(requireActivity());
        related.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        related.setAdapter(new MovieAdapter(requireActivity(), list));
        return related;
    }
}
