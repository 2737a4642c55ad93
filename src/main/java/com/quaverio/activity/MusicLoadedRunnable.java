/*
 * Posted by the load thread on success; tells the activity the sound file is ready.
 */
package com.quaverio.activity;

class MusicLoadedRunnable implements Runnable {
    final MusicLoadThread thread;

    MusicLoadedRunnable(MusicLoadThread musicLoadThread) {
        this.thread = musicLoadThread;
    }

    @Override
    public void run() {
        thread.activity.onSoundFileLoaded();
    }
}
