/*
 * Holds state shared by all screens for the life of the process: the selected image paths, the
 * chosen music, seconds per image and a flag that stops video creation. instance is set in
 * onCreate, so getInstance returns null before the application is created. selectedImages is final
 * and handed out as the same list everywhere, so screens edit it in place.
 */
package com.quaverio.album;

import android.app.Application;

import com.quaverio.data.MusicData;
import com.quaverio.theme.Theme;

import java.util.ArrayList;

public class MyApplication extends Application {
    /**
     * Polled by CreateVideoService while ffmpeg runs; true ends the run and deletes the output.
     */
    public static boolean isCreationStopped;
    private static MyApplication instance;
    public Theme selectedTheme = new Theme();
    public final ArrayList<String> selectedImages = new ArrayList<>();
    public int minPos = Integer.MAX_VALUE;
    private MusicData musicData;
    private float duration = 2;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public ArrayList<String> getSelectedImages() {
        return selectedImages;
    }

    public MusicData getMusicData() {
        return musicData;
    }

    public void setMusicData(MusicData musicData) {
        this.musicData = musicData;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }
}
