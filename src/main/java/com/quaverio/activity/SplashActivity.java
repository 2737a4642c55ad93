/*
 * Fades in four views one after another, each over 500 ms, then opens MainActivity and closes
 * itself. Only the first fade starts here; the other three animations and their views are built up
 * front and kept in fields. navigateNext finishes this screen, so back from MainActivity does not
 * return to it.
 */
package com.quaverio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.D7AppWord.xvideomakingapp.R;

public class SplashActivity extends Activity {
    View secondView;
    View thirdView;
    View fourthView;
    Animation secondAnimation;
    Animation thirdAnimation;
    Animation fourthAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        secondView = findViewById(R.id.secondView);
        thirdView = findViewById(R.id.thirdView);
        fourthView = findViewById(R.id.fourthView);
        secondAnimation = fadeIn(new SplashSecondAnimationListener(this));
        thirdAnimation = fadeIn(new SplashThirdAnimationListener(this));
        fourthAnimation = fadeIn(new SplashNavigateListener(this));
        findViewById(R.id.firstView).startAnimation(fadeIn(new SplashFirstAnimationListener(this)));
    }

    private Animation fadeIn(Animation.AnimationListener listener) {
        // Alpha 0 to 1 is a fade in; a new instance per call lets each view have its own listener.
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(500);
        animation.setAnimationListener(listener);
        return animation;
    }

    void navigateNext() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
