/*
 * Worker thread that empties Glide's disk cache; Glide requires this call to run off the main
 * thread.
 */
package com.quaverio.activity;

import com.bumptech.glide.Glide;

class GlideCacheClearThread extends Thread {
    final PreviewActivity activity;

    GlideCacheClearThread(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void run() {
        Glide.get(activity).clearDiskCache();
    }
}
