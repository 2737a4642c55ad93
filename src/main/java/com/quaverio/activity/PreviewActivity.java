/*
 * Shows a looping slideshow of the selected images with the chosen music, and leads on to music
 * choice and saving. images is the same list object as MyApplication.selectedImages, so edits
 * through imageEditAdapter change what CreateVideoService later reads. PreviewRunnable drives the
 * slideshow on handler and calls playMusic at each loop start. mediaPlayer is built by
 * onMusicReady, either at once when music is already stored or after SelectMusicActivity returns
 * RESULT_OK.
 */
package com.quaverio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.D7AppWord.xvideomakingapp.R;
import com.quaverio.adapter.ImageAdapter;
import com.quaverio.album.MyApplication;
import com.quaverio.data.MusicData;

import java.util.ArrayList;

public class PreviewActivity extends Activity implements View.OnClickListener {
    MyApplication application;
    ArrayList<String> images;
    ImageView previewImage;
    SeekBar seekBar;
    LayoutInflater inflater;
    /**
     * Candidate seconds per image; selectedDuration is copied from MyApplication.getDuration() at
     * creation, which starts at 2.
     */
    final float[] durations = {1, 1.5f, 2, 2.5f, 3, 4, 5};
    float selectedDuration;
    ImageAdapter imageEditAdapter;
    final Handler handler = new Handler();
    /**
     * One instance is kept so that removeCallbacks can cancel exactly the pending step.
     */
    final PreviewRunnable previewRunnable = new PreviewRunnable(this);
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        application = MyApplication.getInstance();
        images = application.selectedImages;
        inflater = getLayoutInflater();
        selectedDuration = application.getDuration();
        previewImage = findViewById(R.id.previewImage);
        seekBar = findViewById(R.id.seekBar);
        ((RecyclerView) findViewById(R.id.durationList)).setAdapter(new DurationAdapter(this));
        PreviewProgressListener progressListener = new PreviewProgressListener(this);
        imageEditAdapter = new ImageAdapter(images, progressListener);
        RecyclerView imageList = findViewById(R.id.imageEditList);
        imageList.setAdapter(imageEditAdapter);
        new ItemTouchHelper(new PreviewItemTouchCallback(this)).attachToRecyclerView(imageList);
        progressListener.onItemClick(null, null);
        findViewById(R.id.musicButton).setOnClickListener(this);
        findViewById(R.id.saveButton).setOnClickListener(this);
        new GlideCacheClearThread(this).start();
        // With no music stored yet a thread is started instead of preparing a player; otherwise
        // the stored song is prepared now.
        if (application.getMusicData() == null) {
            new AudioCopyThread(this).start();
        } else {
            onMusicReady();
        }
    }

    void onMusicReady() {
        // Any earlier player is released first, so a new pick leaves only one MediaPlayer.
        releaseMusic();
        MusicData music = application.getMusicData();
        if (music != null) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(music.path);
                mediaPlayer.prepare();
            } catch (Exception e) {
                mediaPlayer = null;
            }
        }
    }

    void playMusic() {
        if (mediaPlayer != null) {
            // Jumps to the start of the chosen part of the song, in milliseconds, each time the
            // slideshow loop begins.
            mediaPlayer.seekTo(application.getMusicData().start);
            mediaPlayer.start();
        }
    }

    private void releaseMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the music button is tested; any other click registered here, the save button, opens
        // the name dialog.
        if (view.getId() == R.id.musicButton) {
            startActivityForResult(new Intent(this, SelectMusicActivity.class), 1);
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_save);
        EditText nameInput = dialog.findViewById(R.id.videoName);
        dialog.findViewById(R.id.okButton).setOnClickListener(new VideoNameConfirmListener(this, nameInput, dialog, this));
        dialog.findViewById(R.id.cancelButton).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    void onCreationStarted() {
        new AlertDialog.Builder(this).setMessage(R.string.creating_video).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new FinishActivityListener(this))
                .setNegativeButton("Stop", new ClearNotificationListener(this)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked; any RESULT_OK prepares the stored music again.
        if (resultCode == RESULT_OK) {
            onMusicReady();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The slideshow starts again from the first image whenever the screen returns.
        previewRunnable.restart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the slideshow loop while hidden; the player is paused but kept, and seeks back at
        // the next loop start.
        handler.removeCallbacks(previewRunnable);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        releaseMusic();
        super.onDestroy();
    }
}
