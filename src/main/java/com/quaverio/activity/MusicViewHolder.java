/*
 * Holds one music row, whose checkbox carries both the title text and the checked state; the
 * adapter reference is stored but not read here.
 */
package com.quaverio.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.D7AppWord.xvideomakingapp.R;

public class MusicViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    final MusicListAdapter adapter;

    public MusicViewHolder(MusicListAdapter musicListAdapter, View view) {
        super(view);
        this.adapter = musicListAdapter;
        this.checkBox = view.findViewById(R.id.pcpe_txt_music_name);
    }
}
