package com.quaverio.activity;

import android.content.Context;

import com.bumptech.glide.h_2;

class GlideCacheClearThread extends Thread {
    final PreviewActivity activity;

    GlideCacheClearThread(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void run() {
        // Runs this call on its own thread, off the caller's.
        h_2.a((Context) activity).i();
    }
}
