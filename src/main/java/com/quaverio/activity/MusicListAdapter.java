/*
 * RecyclerView adapter that shows music titles as checkboxes, with the checked state kept in a
 * sparse boolean map and row 0 checked at start. A row click goes through MusicItemClickListener,
 * which resets the map and calls selectMusic. selectMusic reloads the activity's track only when
 * the position differs from the last one selected.
 */
package com.quaverio.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.D7AppWord.xvideomakingapp.R;
import com.quaverio.data.MusicData;

import java.util.ArrayList;

public class MusicListAdapter extends RecyclerView.Adapter<MusicViewHolder> {
    private ArrayList<MusicData> musicList;
    /**
     * Starts at 0 to match the row checked in the constructor, so tapping the first row first does
     * not reload it.
     */
    int selectedPosition = 0;
    final SelectMusicActivity activity;
    SparseBooleanArray checkedStates = new SparseBooleanArray();

    public MusicListAdapter(SelectMusicActivity selectMusicActivity, ArrayList<MusicData> musicList) {
        this.activity = selectMusicActivity;
        this.musicList = musicList;
        this.checkedStates.put(0, true);
    }

    @Override
    public MusicViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new MusicViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_music_list, parent, false));
    }

    public void selectMusic(int position) {
        if (selectedPosition != position) {
            // Looks the track up in the activity's list, not this adapter's list, so row indexes
            // assume both lists are in the same order.
            activity.selectedMusic = activity.musicList.get(position);
            activity.selectedMusicPath = activity.selectedMusic.getPath();
            activity.loadSelectedMusic();
        }
        selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(MusicViewHolder holder, int position) {
        holder.checkBox.setText(musicList.get(position).title);
        holder.checkBox.setChecked(checkedStates.get(position, false));
        holder.checkBox.setOnClickListener(new MusicItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }
}
