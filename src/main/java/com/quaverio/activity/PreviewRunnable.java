/*
 * Advances the preview one seek bar step per run and posts itself again on the activity's handler,
 * so it stops only when its callbacks are removed.
 */
package com.quaverio.activity;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The slideshow: every image for selectedDuration seconds, in 30 seek bar steps, looping with the music.
 */
class PreviewRunnable implements Runnable {
    final PreviewActivity activity;
    private int step;

    PreviewRunnable(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void run() {
        if (activity.images.isEmpty()) {
            return;
        }
        // Example: 4 images give steps 0 to 119; step 120 wraps to 0, which starts the music
        // again.
        if (step >= activity.images.size() * 30) {
            step = 0;
        }
        if (step % 30 == 0) {
            if (step == 0) {
                activity.playMusic();
            }
            Glide.with(activity).load(new File(activity.images.get(step / 30))).asBitmap().into(new PreviewBitmapTarget(activity));
        }
        activity.seekBar.setProgress(step++);
        // Each step waits selectedDuration/30 seconds: 2 seconds gives 66 ms, since the long cast
        // truncates 66.67.
        activity.handler.postDelayed(this, (long) (activity.selectedDuration * 1000 / 30));
    }

    void restart() {
        activity.handler.removeCallbacks(this);
        step = 0;
        run();
    }
}
