/*
 * Click handler for the image selection screen that forwards any click to the activity's done
 * handling, ignoring the view.
 */
package com.quaverio.activity;

import android.view.View;

class ImageSelectionClickListener implements View.OnClickListener {
    final ImageSelectionActivity activity;

    ImageSelectionClickListener(ImageSelectionActivity imageSelectionActivity) {
        this.activity = imageSelectionActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onDoneClick();
    }
}
