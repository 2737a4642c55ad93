/*
 * Adapter callback that redraws the image selection activity's whole image grid each time it is
 * called, ignoring the clicked view and item.
 */
package com.quaverio.activity;

import android.view.View;

import com.quaverio.adapter.OnItemClickListener;

class AdapterRefreshListener implements OnItemClickListener {
    final ImageSelectionActivity activity;

    AdapterRefreshListener(ImageSelectionActivity imageSelectionActivity) {
        this.activity = imageSelectionActivity;
    }

    @Override
    public void onItemClick(View view, Object obj) {
        activity.imageAdapter.notifyDataSetChanged();
    }
}
