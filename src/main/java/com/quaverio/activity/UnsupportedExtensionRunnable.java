/*
 * Posted when decoding returns no sound file; passes the prepared message to the activity's fatal
 * error handler together with a new, empty exception.
 */
package com.quaverio.activity;

class UnsupportedExtensionRunnable implements Runnable {

    private final String message;
    final MusicLoadThread thread;

    UnsupportedExtensionRunnable(MusicLoadThread musicLoadThread, String message) {
        this.thread = musicLoadThread;
        this.message = message;
    }

    @Override
    public void run() {
        thread.activity.handleFatalError("UnsupportedExtension", this.message, new Exception());
    }
}
