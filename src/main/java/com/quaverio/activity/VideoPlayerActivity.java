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

/**
 * Plays the video file given as the intent's data; a tap pauses or resumes it.
 */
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
        videoView = (VideoView) findViewById(R.id.videoView);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        currentTimeText = (TextView) findViewById(R.id.currentTimeText);
        durationText = (TextView) findViewById(R.id.durationText);
        overlayView = findViewById(R.id.overlayView);
        overlayAnimation.setDuration(500);
        overlayAnimation.setAnimationListener(new VideoPlayerAnimationListener(this));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnClickListener(this);
        videoView.setVideoPath(getIntent().getData().getPath());
        videoView.start();
    }

    /** Starts moving the seek bar and the time; the player's length is already on the seek bar. */
    void initProgress(int max, int duration) {
        isComplete = false;
        elapsedTime = 0;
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
        overlayView.startAnimation(overlayAnimation);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }
}
