/*
 * Timer body for the music selection screen that mirrors startPosition and endPosition into their
 * text fields, then reposts the activity's timer runnable on its handler.
 */
package com.quaverio.activity;

class TextUpdateRunnable implements Runnable {
    final SelectMusicActivity activity;

    TextUpdateRunnable(SelectMusicActivity selectMusicActivity) {
        this.activity = selectMusicActivity;
    }

    // Refreshes the position fields every 100 ms, skipping a field while it has focus.
    @Override
    public void run() {
        // The last-displayed values keep unchanged text from being rewritten. They update only
        // when a write happens, so a field skipped while focused is refreshed on the first tick
        // after it loses focus.
        if (!(activity.startPosition == activity.lastDisplayedStartPosition || activity.startText.hasFocus())) {
            activity.startText.setText(activity.formatTime(activity.startPosition));
            activity.lastDisplayedStartPosition = activity.startPosition;
        }
        if (!(activity.endPosition == activity.lastDisplayedEndPosition || activity.endText.hasFocus())) {
            activity.endText.setText(activity.formatTime(activity.endPosition));
            activity.lastDisplayedEndPosition = activity.endPosition;
        }
        activity.handler.postDelayed(activity.timerRunnable, 100);
    }
}
