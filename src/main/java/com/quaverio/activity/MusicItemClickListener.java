/*
 * Handles a tap on a music row: makes it the only checked row, calls the activity's onPlay with
 * -1, selects the track, flags the music as changed, then rebinds all rows.
 */
package com.quaverio.activity;

import android.view.View;

class MusicItemClickListener implements View.OnClickListener {
    final MusicListAdapter adapter;
    private final int position;

    MusicItemClickListener(MusicListAdapter musicListAdapter, int position) {
        this.adapter = musicListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.checkedStates.clear();
        adapter.checkedStates.put(position, true);
        adapter.activity.onPlay(-1);
        this.adapter.selectMusic(this.position);
        adapter.activity.isMusicChanged = true;
        adapter.notifyDataSetChanged();
    }
}
