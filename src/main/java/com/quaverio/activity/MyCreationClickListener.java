/*
 * Click handler that starts a fresh creation: clears the stopped flag and the application's music
 * data, then opens image selection through the view-based transition helper.
 */
package com.quaverio.activity;

import android.content.Intent;
import android.view.View;

import com.quaverio.album.MyApplication;
import com.quaverio.util.ActivityAnimUtil;

class MyCreationClickListener implements View.OnClickListener {
    final MyCreationActivity activity;

    MyCreationClickListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void onClick(View view) {
        MyApplication.isCreationStopped = false;
        MyApplication.getInstance().setMusicData(null);
        ActivityAnimUtil.startActivity(view, new Intent(activity, ImageSelectionActivity.class));
    }
}
