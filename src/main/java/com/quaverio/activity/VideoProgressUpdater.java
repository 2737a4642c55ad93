/*
 * Self-reposting runnable that, every 100 ms while playback is not complete, copies the video
 * position into the activity, the seek bar and the labels. Once isComplete is set it stops posting
 * itself.
 */
package com.quaverio.activity;

import android.annotation.TargetApi;

import com.videolib.libffmpeg.FileUtils;

class VideoProgressUpdater implements Runnable {
    final VideoPlayerActivity activity;

    VideoProgressUpdater(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    @TargetApi(11)
    public void run() {
        if (!activity.isComplete) {
            activity.currentPosition = activity.videoView.getCurrentPosition();
            // Counts ticks rather than real playback time, so 10 runs add 1000 ms.
            activity.elapsedTime += 100;
            activity.currentTimeText.setText(FileUtils.formatTime(activity.videoView.getCurrentPosition()));
            activity.durationText.setText(FileUtils.formatTime(activity.videoView.getDuration()));
            activity.seekBar.setProgress(activity.currentPosition);
            activity.handler.postDelayed(this, 100);
        }
    }
}
