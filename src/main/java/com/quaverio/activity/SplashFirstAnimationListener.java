/*
 * When the animation it listens to ends, reveals the splash activity's second view and starts the
 * second animation on it, so that view stays hidden until then. Start and repeat events do
 * nothing.
 */
package com.quaverio.activity;

import android.view.View;
import android.view.animation.Animation;

class SplashFirstAnimationListener implements Animation.AnimationListener {

    final SplashActivity activity;

    SplashFirstAnimationListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.secondView.setVisibility(View.VISIBLE);
        activity.secondView.startAnimation(activity.secondAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
