/*
 * Applies a tapped duration: stores it on the activity and the application, rebinds every row so
 * only the matching button stays checked, then restarts the preview.
 */
package com.quaverio.activity;

import android.view.View;

class DurationClickListener implements View.OnClickListener {
    final DurationAdapter adapter;
    private final float duration;

    DurationClickListener(DurationAdapter durationAdapter, float duration) {
        this.adapter = durationAdapter;
        this.duration = duration;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.selectedDuration = this.duration;
        adapter.activity.application.setDuration(adapter.activity.selectedDuration);
        adapter.notifyDataSetChanged();
        adapter.activity.previewRunnable.restart();
    }
}
