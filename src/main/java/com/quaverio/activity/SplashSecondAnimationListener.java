/*
 * When the animation it listens to ends, reveals the splash activity's third view and starts the
 * third animation on it, so that view stays hidden until then. Start and repeat events do nothing.
 */
package com.quaverio.activity;

import android.view.View;
import android.view.animation.Animation;

class SplashSecondAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashSecondAnimationListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.thirdView.setVisibility(View.VISIBLE);
        activity.thirdView.startAnimation(activity.thirdAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
