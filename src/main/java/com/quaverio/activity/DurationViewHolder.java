/*
 * Keeps the RadioButton of one row in a RecyclerView list, found once when the row view is made so
 * that each later bind can reuse it.
 */
package com.quaverio.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.D7AppWord.xvideomakingapp.R;

class DurationViewHolder extends RecyclerView.ViewHolder {
    RadioButton durationButton;

    DurationViewHolder(PreviewActivity previewActivity, View view) {
        super(view);
        this.durationButton = view.findViewById(R.id.durationButton);
    }
}
