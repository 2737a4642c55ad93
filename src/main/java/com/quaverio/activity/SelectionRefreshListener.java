/*
 * Selection callback that updates the selected-count label and rebinds the full image grid, so
 * every cell shows the current selection state; the selected strip is left untouched.
 */
package com.quaverio.activity;

import android.view.View;

import com.quaverio.adapter.OnItemClickListener;

class SelectionRefreshListener implements OnItemClickListener {
    final ImageSelectionActivity activity;

    SelectionRefreshListener(ImageSelectionActivity imageSelectionActivity) {
        this.activity = imageSelectionActivity;
    }

    @Override
    public void onItemClick(View view, Object obj) {
        activity.selectedCountText.setText(String.valueOf(activity.application.getSelectedImages().size()));
        activity.imageAdapter.notifyDataSetChanged();
    }
}
