/*
 * When its animation ends, hands control to the splash activity's navigateNext. Start and repeat
 * events are ignored, so navigation follows only a finished run.
 */
package com.quaverio.activity;

import android.view.animation.Animation;

class SplashNavigateListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashNavigateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.navigateNext();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
