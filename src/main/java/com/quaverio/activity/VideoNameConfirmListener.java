/*
 * Checks the name typed for a new video and, if it is usable, starts the creation service. An
 * empty name, or one whose .mp4 file already exists in the video directory, shows a toast and
 * keeps the dialog open. Otherwise the keyboard is hidden, the dialog dismissed and the preview
 * loop stopped. The service then starts with the name in the "VideoName" extra, and the activity
 * is told that creation has started.
 */
package com.quaverio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.D7AppWord.xvideomakingapp.R;
import com.quaverio.service.CreateVideoService;
import com.videolib.libffmpeg.FileUtils;

import java.io.File;

class VideoNameConfirmListener implements View.OnClickListener {
    private final Context context;
    private final Dialog dialog;
    private final EditText nameInput;
    final PreviewActivity activity;

    VideoNameConfirmListener(PreviewActivity previewActivity, EditText editText, Dialog dialog, Context context) {
        this.activity = previewActivity;
        this.nameInput = editText;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        boolean canCreate = true;
        String videoName = this.nameInput.getText().toString();
        // Only the exact empty string is rejected; a name made of spaces goes on to the .mp4
        // check.
        if (videoName.equals("")) {
            Toast.makeText(activity, R.string.please_enter_story_name_, Toast.LENGTH_SHORT).show();
            this.nameInput.setFocusable(true);
            this.nameInput.setSelected(true);
            canCreate = false;
        } else {
            // Example: "trip" becomes "trip.mp4" while "trip.mp4" is kept, so the existence check
            // and the extra use the same file name.
            if (!videoName.endsWith(".mp4")) {
                videoName = videoName + ".mp4";
            }
            if (new File(FileUtils.videoDirectory, videoName).exists()) {
                Toast.makeText(activity, R.string.video_name_already_exist_, Toast.LENGTH_SHORT).show();
                this.nameInput.setFocusable(true);
                this.nameInput.setSelected(true);
                canCreate = false;
            }
        }
        if (canCreate) {
            // The keyboard is closed while the input's window token is still valid, before
            // dismissing.
            this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.nameInput.getWindowToken(), 0);
            this.dialog.dismiss();
            // Removes pending posts of previewRunnable so the preview stops advancing while the
            // video is built.
            this.activity.handler.removeCallbacks(this.activity.previewRunnable);
            Intent intent = new Intent(activity, CreateVideoService.class);
            Log.d("TAG", "Video Name:- " + videoName);
            intent.putExtra("VideoName", videoName);
            activity.startService(intent);
            activity.onCreationStarted();
        }
    }
}
