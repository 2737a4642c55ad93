/*
 * Background thread that copies the selected theme's raw audio resource into a temp MP3, prepares
 * a MediaPlayer on that file, and stores it as the application's music data named "temp". The copy
 * streams in 1 KB chunks. The finished runnable is posted to the UI thread after the try block, so
 * it runs whether or not any step threw.
 */
package com.quaverio.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.quaverio.data.MusicData;
import com.quaverio.theme.Theme;
import com.videolib.libffmpeg.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

class AudioCopyThread extends Thread {
    final PreviewActivity activity;

    AudioCopyThread(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void run() {
        Theme theme = activity.application.selectedTheme;
        try {
            FileUtils.tempDirectory.mkdirs();
            File file = new File(FileUtils.tempDirectory, "temp.mp3");
            if (file.exists()) {
                FileUtils.deleteFile(file);
            }
            try (InputStream is = activity.getResources().openRawResource(theme.getMusicResId());
                 FileOutputStream os = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                while (true) {
                    int length = is.read(buffer);
                    // read returns -1 at end of stream, and the loop also stops on a zero-length
                    // read.
                    if (length <= 0) {
                        break;
                    }
                    os.write(buffer, 0, length);
                }
            }
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(file.getAbsolutePath());
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare() blocks this background thread until the player is ready, so the UI thread
            // is not held up.
            player.prepare();
            final MusicData musicData = new MusicData();
            musicData.path = file.getAbsolutePath();
            player.setOnPreparedListener(new AudioDurationListener(this, musicData));
            musicData.name = "temp";
            activity.application.setMusicData(musicData);
        } catch (Exception e) {
        }
        activity.runOnUiThread(new AudioCopyFinishedRunnable(this));
    }
}
