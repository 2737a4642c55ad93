package com.quaverio.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class PreviewBitmapTarget extends SimpleTarget {
    final PreviewActivity activity;

    PreviewBitmapTarget(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    public void showBitmap(Bitmap obj, GlideAnimation bitmap) {
        activity.previewImage.setImageBitmap(obj);
    }

    /**
     * Casts the resource to Bitmap and shows it; anything else throws ClassCastException.
     */
    @Override
    public void onResourceReady(Object resource, GlideAnimation animation) {
        showBitmap((Bitmap) resource, animation);
    }
}
