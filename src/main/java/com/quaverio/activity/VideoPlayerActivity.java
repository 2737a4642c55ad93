/*
 * Plays the video whose file URI arrives as the intent data, and toggles pause and play on a tap.
 * progressRunnable runs on handler: initProgress posts it after 100 ms, a tap that resumes play
 * posts it at once, and pause and destroy remove it. Each tap also fades an overlay view from
 * visible to hidden over 500 ms.
 */
package com.quaverio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.D7AppWord.xvideomakingapp.R;

public class VideoPlayerActivity extends Activity implements View.OnClickListener {
    VideoView videoView;
    SeekBar seekBar;
    TextView currentTimeText;
    TextView durationText;
    View overlayView;
    final Handler handler = new Handler();
    final Runnable progressRunnable = new VideoProgressUpdater(this);
    boolean isComplete;
    int currentPosition;
    int elapsedTime;
    private final Animation overlayAnimation = new AlphaAnimation(1, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoView = findViewById(R.id.videoView);
        seekBar = findViewById(R.id.seekBar);
        currentTimeText = findViewById(R.id.currentTimeText);
        durationText = findViewById(R.id.durationText);
        overlayView = findViewById(R.id.overlayView);
        overlayAnimation.setDuration(500);
        overlayAnimation.setAnimationListener(new VideoPlayerAnimationListener(this));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnClickListener(this);
        // getPath fits because the data is a file URI, as MyCreationActivity and
        // CreateVideoService build it.
        videoView.setVideoPath(getIntent().getData().getPath());
        videoView.start();
    }

    void initProgress(int max, int duration) {
        isComplete = false;
        elapsedTime = 0;
        // Any pending update is removed before posting, so a repeated call doesn't leave two
        // queued.
        handler.removeCallbacks(progressRunnable);
        handler.postDelayed(progressRunnable, 100);
    }

    @Override
    public void onClick(View view) {
        if (videoView.isPlaying()) {
            videoView.pause();
            handler.removeCallbacks(progressRunnable);
        } else {
            videoView.start();
            isComplete = false;
            handler.post(progressRunnable);
        }
        // The same AlphaAnimation instance restarts on each tap.
        overlayView.startAnimation(overlayAnimation);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }
}
