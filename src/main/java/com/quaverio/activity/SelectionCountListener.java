/*
 * Selection callback that shows the current number of selected images and rebinds the
 * selected-images strip, leaving the main grid as it is; SelectionRefreshListener rebinds the grid
 * instead.
 */
package com.quaverio.activity;

import android.view.View;

import com.quaverio.adapter.OnItemClickListener;

class SelectionCountListener implements OnItemClickListener {

    final ImageSelectionActivity activity;

    SelectionCountListener(ImageSelectionActivity imageSelectionActivity) {
        this.activity = imageSelectionActivity;
    }

    @Override
    public void onItemClick(View view, Object obj) {
        activity.selectedCountText.setText(String.valueOf(activity.application.getSelectedImages().size()));
        activity.selectedImageAdapter.notifyDataSetChanged();
    }
}
