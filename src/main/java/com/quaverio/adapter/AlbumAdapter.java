/*
 * Lists album names as plain text rows; a tap replaces the contents of a shared list with that
 * album's images and then tells the listener. The adapter only changes that list and notifies no
 * one about it, so any view showing it has to be refreshed through the listener.
 */
package com.quaverio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Map<String, ArrayList<String>> albums;
    private final List<String> names;
    private final List<String> grid;
    private final OnItemClickListener listener;

    public AlbumAdapter(Map<String, ArrayList<String>> albums, List<String> grid, OnItemClickListener listener) {
        this.albums = albums;
        // Names are copied once, in the map's key order; albums put into the map later are not
        // shown.
        this.names = new ArrayList<>(albums.keySet());
        this.grid = grid;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Padding is in pixels, not dp.
        view.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String name = names.get(position);
        ((TextView) holder.itemView).setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                grid.clear();
                grid.addAll(albums.get(name));
                listener.onItemClick(view, name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
