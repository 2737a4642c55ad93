/*
 * When the animation it listens to ends, reveals the splash activity's fourth view and starts the
 * fourth animation on it, so that view stays hidden until then. Start and repeat events do
 * nothing.
 */
package com.quaverio.activity;

import android.view.View;
import android.view.animation.Animation;

class SplashThirdAnimationListener implements Animation.AnimationListener {

    final SplashActivity activity;

    SplashThirdAnimationListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.fourthView.setVisibility(View.VISIBLE);
        activity.fourthView.startAnimation(activity.fourthAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
