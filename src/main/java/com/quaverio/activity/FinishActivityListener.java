/*
 * Dialog button handler that closes the preview activity, whichever button was pressed.
 */
package com.quaverio.activity;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
    final PreviewActivity activity;

    FinishActivityListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
