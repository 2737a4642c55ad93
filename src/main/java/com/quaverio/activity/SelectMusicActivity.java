/*
 * Lets the user pick a song and the part of it to use, then stores it as MyApplication's music and
 * returns RESULT_OK. Start and end are typed in seconds into two fields and kept as startPosition
 * and endPosition in milliseconds; play runs the song from the start and a delayed stopRunnable
 * ends it at the end position. loadSelectedMusic shows a cancellable progress dialog and starts a
 * thread; reportProgress returns the dialog's cancel flag as the keep-going answer, and
 * onSoundFileLoaded resets the range to the whole song.
 */
package com.quaverio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.D7AppWord.xvideomakingapp.R;
import com.quaverio.album.MyApplication;
import com.quaverio.data.MusicData;
import com.quaverio.soundfile.ProgressListener;
import com.quaverio.soundfile.SoundFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class SelectMusicActivity extends Activity implements ProgressListener, TextWatcher,
        View.OnClickListener, DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    ArrayList<MusicData> musicList;
    MusicData selectedMusic;
    String selectedMusicPath;
    File selectedFile;
    SoundFile soundFile;
    ProgressDialog progressDialog;
    final Handler handler = new Handler();
    /**
     * Cleared by onCancel and returned by reportProgress, so after the dialog is cancelled the
     * next progress report answers false.
     */
    boolean loadingKeepGoing;
    boolean isMusicChanged;
    int startPosition;
    int endPosition;
    /**
     * Set to -1 after a load; -1 is never a real position, so they then match no value.
     */
    int lastDisplayedStartPosition;
    int lastDisplayedEndPosition;
    EditText startText;
    EditText endText;
    final Runnable timerRunnable = new TextUpdateRunnable(this);
    MediaPlayer player;
    private final Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            onPlay(-1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_music);
        startText = findViewById(R.id.startText);
        endText = findViewById(R.id.endText);
        startText.addTextChangedListener(this);
        endText.addTextChangedListener(this);
        findViewById(R.id.playButton).setOnClickListener(this);
        findViewById(R.id.doneButton).setOnClickListener(this);
        new MusicLoadTask(this).execute();
    }

    ArrayList<MusicData> getMusicList() {
        ArrayList<MusicData> list = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MusicData music = new MusicData();
                // Name and title both take the TITLE column.
                music.title = music.name = cursor.getString(0);
                music.path = cursor.getString(1);
                // MediaStore duration in milliseconds; Done replaces it with the length of the
                // chosen span.
                music.duration = cursor.getInt(2);
                list.add(music);
            }
            cursor.close();
        }
        return list;
    }

    void setupMusicList() {
        ((RecyclerView) findViewById(R.id.musicList)).setAdapter(new MusicListAdapter(this, musicList));
    }

    void loadSelectedMusic() {
        selectedFile = new File(selectedMusicPath);
        loadingKeepGoing = true;
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("Loading music...");
        progressDialog.setOnCancelListener(this);
        progressDialog.show();
        new MusicLoadThread(this, this).start();
    }

    @Override
    public boolean reportProgress(double fractionComplete) {
        // Example: with the dialog's default maximum of 100, 0.375 shows 37 after truncation.
        progressDialog.setProgress((int) (progressDialog.getMax() * fractionComplete));
        return loadingKeepGoing;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        loadingKeepGoing = false;
    }

    void onSoundFileLoaded() {
        startPosition = 0;
        endPosition = soundFile.getDuration();
        lastDisplayedStartPosition = lastDisplayedEndPosition = -1;
        handler.removeCallbacks(timerRunnable);
        handler.post(timerRunnable);
    }

    String formatTime(int millis) {
        // Example: 83500 ms gives "83.50"; Locale.US keeps the decimal point a dot.
        return String.format(Locale.US, "%.2f", millis / 1000f);
    }

    /** Stops the song if it plays; else plays it from a position of 0 or more to endPosition. */
    void onPlay(int from) {
        // The pending auto-stop is cancelled first so it can't release a player started after it.
        handler.removeCallbacks(stopRunnable);
        // A second press of play stops playback instead of restarting it.
        if (player != null) {
            player.release();
            player = null;
            return;
        }
        if (from < 0) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(selectedMusicPath);
            player.prepare();
            player.seekTo(from);
            player.start();
            // Stops after endPosition - from ms; with the end before the start the delay is
            // negative and the stop runs at once.
            handler.postDelayed(stopRunnable, endPosition - from);
        } catch (Exception e) {
            player = null;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.playButton) {
            onPlay(startPosition);
            return;
        }
        // Any other click is Done: playback stops, then the chosen span is written into the picked
        // song.
        onPlay(-1);
        selectedMusic.start = startPosition;
        // Example: start 5000 and end 20000 store a duration of 15000 ms.
        selectedMusic.duration = endPosition - startPosition;
        MyApplication.getInstance().setMusicData(selectedMusic);
        setResult(RESULT_OK);
        finish();
    }

    void handleFatalError(String title, CharSequence message, Exception e) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        finish();
    }

    /** A time typed in seconds, in the focused field, sets its position in milliseconds. */
    @Override
    public void afterTextChanged(Editable text) {
        try {
            // Example: "12.5" gives 12500; text that is not a number leaves both positions as they
            // were.
            int millis = (int) (Float.parseFloat(text.toString()) * 1000);
            // The focus test means only the field the user is in sets a position; a change to an
            // unfocused field is ignored.
            if (text == startText.getText() && startText.hasFocus()) {
                startPosition = millis;
            } else if (text == endText.getText() && endText.hasFocus()) {
                endPosition = millis;
            }
        } catch (NumberFormatException e) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timerRunnable);
        onPlay(-1);
        super.onDestroy();
    }
}
