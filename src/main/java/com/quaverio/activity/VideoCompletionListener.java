/*
 * When playback completes, marks the player activity complete, removes pending progress updates,
 * and sets both time labels to the full duration, so the display ends at the end.
 */
package com.quaverio.activity;

import android.media.MediaPlayer;

import com.videolib.libffmpeg.FileUtils;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayerActivity activity;

    VideoCompletionListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.isComplete = true;
        activity.handler.removeCallbacks(activity.progressRunnable);
        activity.currentTimeText.setText(FileUtils.formatTime(mp.getDuration()));
        activity.durationText.setText(FileUtils.formatTime(mp.getDuration()));
    }
}
