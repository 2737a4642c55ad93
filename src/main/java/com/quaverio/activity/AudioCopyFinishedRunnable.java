/*
 * Runs on the UI thread after the audio copy thread ends, telling the preview the music is ready
 * and restarting the preview playback.
 */
package com.quaverio.activity;

class AudioCopyFinishedRunnable implements Runnable {
    final AudioCopyThread thread;

    AudioCopyFinishedRunnable(AudioCopyThread audioCopyThread) {
        this.thread = audioCopyThread;
    }

    @Override
    public void run() {
        this.thread.activity.onMusicReady();
        this.thread.activity.previewRunnable.restart();
    }
}
