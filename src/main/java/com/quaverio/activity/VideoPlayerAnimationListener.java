/*
 * Ties an overlay's visibility to an animation: the overlay becomes visible as the animation
 * starts and invisible, still taking layout space, when it ends. Repeats change nothing.
 */
package com.quaverio.activity;

import android.view.View;
import android.view.animation.Animation;

class VideoPlayerAnimationListener implements Animation.AnimationListener {
    final VideoPlayerActivity activity;

    VideoPlayerAnimationListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.overlayView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.overlayView.setVisibility(View.VISIBLE);
    }
}
