/*
 * Starts an activity with a scale-up transition that grows from the given view's own bounds,
 * launched through that view's context.
 */
package com.quaverio.util;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

public class ActivityAnimUtil {
    public static void startActivity(View view, Intent intent) {
        view.getContext().startActivity(intent, ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
    }
}
