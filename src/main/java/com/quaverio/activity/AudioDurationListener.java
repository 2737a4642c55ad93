package com.quaverio.activity;

import android.media.MediaPlayer;

import com.quaverio.data.MusicData;

class AudioDurationListener implements MediaPlayer.OnPreparedListener {
    private final MusicData audioItem;
    final AudioCopyThread thread;

    AudioDurationListener(AudioCopyThread audioCopyThread, MusicData musicData) {
        this.thread = audioCopyThread;
        this.audioItem = musicData;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Stores the prepared length in milliseconds on the music item, then stops and releases the player.
        this.audioItem.duration = mediaPlayer.getDuration();
        mediaPlayer.stop();
        mediaPlayer.release();
    }
}
