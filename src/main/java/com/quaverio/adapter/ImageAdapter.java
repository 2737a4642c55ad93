/*
 * Binds each path in its list to a square ImageView loaded with Glide, and reports each tap to the
 * listener after changing the selection. The behaviour is chosen by object identity against
 * MyApplication.selectedImages, not by equal contents, so an adapter on a copy of the selection
 * acts as a grid. swap moves two items for reordering and reports it as a move.
 */
package com.quaverio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quaverio.album.MyApplication;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Shows image files. A tap on a list that is the selection removes the image from it; a tap on any
 * other list adds the image to the selection.
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> images;
    private final OnItemClickListener listener;

    public ImageAdapter(List<String> images, OnItemClickListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Size is 200 by 200 pixels.
        view.setLayoutParams(new RecyclerView.LayoutParams(200, 200));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final List<String> selection = MyApplication.getInstance().selectedImages;
        final String image = images.get(position);
        // Images already picked are dimmed in the grid.
        holder.itemView.setAlpha(images != selection && selection.contains(image) ? 0.5f : 1f);
        Glide.with(holder.itemView.getContext()).load(new File(image)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (images == selection) {
                    // Removes by the holder's current position rather than the one it was bound
                    // at, so it stays right after earlier rows moved.
                    selection.remove(holder.getAdapterPosition());
                } else {
                    // There is no duplicate check, so tapping a dimmed image adds it a second
                    // time.
                    selection.add(image);
                }
                // Everything is rebound, since a removal shifts every later position and an add
                // changes dimming in the grid.
                notifyDataSetChanged();
                listener.onItemClick(view, image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void swap(int from, int to) {
        Collections.swap(images, from, to);
        notifyItemMoved(from, to);
    }
}
