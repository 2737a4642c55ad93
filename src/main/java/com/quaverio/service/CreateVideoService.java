/*
 * Runs on the IntentService worker thread: writes a concat list of the selected images to the temp
 * directory, builds an ffmpeg command with optional trimmed music and a 720 by 720 scale and pad,
 * and runs it with its output sent to ffmpeg.log. The process is polled every 100 ms so that
 * MyApplication.isCreationStopped can end it. A failure or a stop deletes the output and cancels
 * the notification; success replaces it with one that opens the video in VideoPlayerActivity.
 */
package com.quaverio.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.D7AppWord.xvideomakingapp.R;
import com.quaverio.activity.VideoPlayerActivity;
import com.quaverio.album.MyApplication;
import com.quaverio.data.MusicData;
import com.videolib.libffmpeg.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Makes videoDirectory/VideoName from the selected images and the music by running ffmpeg.
 */
public class CreateVideoService extends IntentService {
    public CreateVideoService() {
        super("CreateVideoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        MyApplication application = MyApplication.getInstance();
        float seconds = application.getDuration();
        File video = new File(FileUtils.videoDirectory, intent.getStringExtra("VideoName"));
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("video", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        Notification.Builder notification = new Notification.Builder(this, "video").setContentTitle(video.getName())
                .setSmallIcon(android.R.drawable.stat_sys_download).setContentText(getString(R.string.creating_video));
        // Id 1001 is reused so the progress, success and cancel calls all act on one notification.
        manager.notify(1001, notification.build());
        try {
            FileUtils.videoDirectory.mkdirs();
            FileUtils.tempDirectory.mkdirs();
            // ffmpeg's concat list: each image with its duration, and the last one again so that its duration holds.
            ArrayList<String> images = new ArrayList<>(application.selectedImages);
            // Example: images A and B give A, B, B; an empty selection throws here and ends in the
            // catch.
            images.add(images.get(images.size() - 1));
            File list = new File(FileUtils.tempDirectory, "images.txt");
            try (FileWriter writer = new FileWriter(list)) {
                for (String image : images) {
                    writer.write("file '" + image + "'\nduration " + seconds + "\n");
                }
            }
            ArrayList<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-f", "concat", "-safe", "0", "-i", list.getPath()));
            MusicData music = application.getMusicData();
            if (music != null) {
                // -ss and -t before -i apply to that input, so only the chosen part of the song is
                // read; a start of 5000 ms becomes 5.0.
                command.addAll(Arrays.asList("-ss", music.start / 1000f + ""));
                if (music.duration > 0) {
                    command.addAll(Arrays.asList("-t", music.duration / 1000f + ""));
                }
                command.addAll(Arrays.asList("-i", music.path));
            }
            // Each image is scaled to fit 720x720 keeping its aspect and centred on padding, at 25
            // frames per second.
            command.addAll(Arrays.asList("-vf", "scale=720:720:force_original_aspect_ratio=decrease,pad=720:720:-1:-1,format=yuv420p",
                    "-r", "25", "-t", (images.size() - 1) * seconds + "", video.getPath()));
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectOutput(new File(FileUtils.tempDirectory, "ffmpeg.log")).start();
            // waitFor with a timeout returns true once the process has exited; the loop also ends
            // when the stop flag is set.
            while (!process.waitFor(100, TimeUnit.MILLISECONDS) && !MyApplication.isCreationStopped) {
            }
            // destroy has no effect on a process that has ended and kills one still running after
            // a stop.
            process.destroy();
            // A nonzero exit code counts as no video, as does a stop.
            if (MyApplication.isCreationStopped || process.waitFor() != 0) {
                throw new Exception("No video made");
            }
        } catch (Exception e) {
            FileUtils.deleteFile(video);
            manager.cancel(1001);
            return;
        }
        Intent play = new Intent(this, VideoPlayerActivity.class).setData(Uri.fromFile(video));
        manager.notify(1001, notification.setContentText(getString(R.string.video_created)).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, play, PendingIntent.FLAG_IMMUTABLE)).build());
    }
}
