/*
 * Dialog button handler on the preview screen that empties the application's selected image list,
 * sets the static creation-stopped flag, and cancels the notification with id 1001.
 */
package com.quaverio.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

import com.quaverio.album.MyApplication;

class ClearNotificationListener implements DialogInterface.OnClickListener {
    final PreviewActivity activity;

    ClearNotificationListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.application.selectedImages.clear();
        MyApplication.isCreationStopped = true;
        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1001);
    }
}
