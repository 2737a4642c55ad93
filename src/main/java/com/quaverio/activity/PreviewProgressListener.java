/*
 * Callback that sets the preview seek bar's max to 30 steps per gap between images, so 5 images
 * give a max of 120.
 */
package com.quaverio.activity;

import android.view.View;

import com.quaverio.adapter.OnItemClickListener;

class PreviewProgressListener implements OnItemClickListener {
    final PreviewActivity activity;

    PreviewProgressListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onItemClick(View view, Object obj) {
        activity.seekBar.setMax((activity.images.size() - 1) * 30);
    }
}
