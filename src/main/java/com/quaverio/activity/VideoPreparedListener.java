/*
 * Once the video is prepared, seeks 100 ms in, sizes the seek bar to the duration in milliseconds,
 * initializes the progress display and fills both time labels.
 */
package com.quaverio.activity;

import android.media.MediaPlayer;

import com.videolib.libffmpeg.FileUtils;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayerActivity activity;

    VideoPreparedListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.seekTo(100);
        // A max in milliseconds lets progress be set straight from the player's position.
        activity.seekBar.setMax(mp.getDuration());
        activity.initProgress(mp.getDuration(), mp.getDuration());
        activity.currentTimeText.setText(FileUtils.formatTime(mp.getCurrentPosition()));
        activity.durationText.setText(FileUtils.formatTime(mp.getDuration()));
    }
}
