/*
 * Glide target that receives a decoded bitmap and shows it in the preview activity's image view;
 * the animation argument is ignored.
 */
package com.quaverio.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class PreviewBitmapTarget extends SimpleTarget<Bitmap> {
    final PreviewActivity activity;

    PreviewBitmapTarget(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
        activity.previewImage.setImageBitmap(resource);
    }
}
