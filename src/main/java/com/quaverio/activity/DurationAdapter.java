/*
 * RecyclerView adapter that lists the preview activity's durations as checkable buttons, one row
 * per entry of its durations array. Each bind checks the row whose value equals the selected
 * duration and attaches a click listener carrying that row's value.
 */
package com.quaverio.activity;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.D7AppWord.xvideomakingapp.R;

class DurationAdapter extends RecyclerView.Adapter<DurationViewHolder> {
    final PreviewActivity activity;

    DurationAdapter(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public DurationViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new DurationViewHolder(this.activity, activity.inflater.inflate(R.layout.raw_duration, parent, false));
    }

    @Override
    public void onBindViewHolder(DurationViewHolder holder, int position) {
        float duration = activity.durations[position];
        // Formats with one decimal, so 2.0f shows as "2.0 Second" and 1.25f as "1.3 Second".
        holder.durationButton.setText(String.format("%.1f Second", duration));
        holder.durationButton.setChecked(duration == activity.selectedDuration);
        holder.durationButton.setOnClickListener(new DurationClickListener(this, duration));
    }

    @Override
    public int getItemCount() {
        return activity.durations.length;
    }
}
