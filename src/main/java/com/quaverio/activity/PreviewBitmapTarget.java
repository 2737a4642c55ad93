package com.quaverio.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.g.a.d;
import com.bumptech.glide.g.b.g;

class PreviewBitmapTarget extends g {
    final PreviewActivity activity;

    PreviewBitmapTarget(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    public void showBitmap(Bitmap obj, d bitmap) {
        activity.previewImage.setImageBitmap(obj);
    }

    /**
     * Casts the resource to Bitmap and shows it; anything else throws ClassCastException.
     */
    @Override
    public void a(Object resource, d animation) {
        showBitmap((Bitmap) resource, animation);
    }
}
