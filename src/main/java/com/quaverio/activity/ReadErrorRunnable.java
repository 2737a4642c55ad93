/*
 * Posted to the UI thread when decoding throws; passes the "ReadError" tag, the localized
 * read-error text and the exception to the activity's fatal error handler.
 */
package com.quaverio.activity;

import com.D7AppWord.xvideomakingapp.R;

class ReadErrorRunnable implements Runnable {

    private final Exception error;
    final MusicLoadThread thread;

    ReadErrorRunnable(MusicLoadThread musicLoadThread, Exception e) {
        this.thread = musicLoadThread;
        this.error = e;
    }

    @Override
    public void run() {
        thread.activity.handleFatalError("ReadError", thread.activity.getResources().getText(R.string.pcpe_read_error), this.error);
    }
}
