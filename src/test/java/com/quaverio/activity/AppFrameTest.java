package com.quaverio.activity;

import static com.quaverio.activity.Flow.idle;
import static com.quaverio.activity.Flow.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;

import com.D7AppWord.xvideomakingapp.R;
import com.quaverio.album.MyApplication;
import com.quaverio.data.MusicData;
import com.videolib.libffmpeg.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppFrameTest {
    @Test
    public void splashAnimatesItsViewsInTurnThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertEquals(View.INVISIBLE, splash.secondView.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(2500);
        assertEquals(View.VISIBLE, splash.fourthView.getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    static MainActivity openMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2500);
        return next(splash);
    }

    @Test
    public void mainOpensMyCreationAndBackAsksBeforeLeaving() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.myCreationButton).performClick();
        assertTrue(next(main) instanceof MyCreationActivity);
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(main.isFinishing());
    }

    /** My creations of a folder holding the given files. */
    static MyCreationActivity openMyCreation(String... files) throws Exception {
        FileUtils.deleteFile(FileUtils.videoDirectory);
        FileUtils.videoDirectory.mkdirs();
        for (String file : files) {
            new File(FileUtils.videoDirectory, file).createNewFile();
        }
        MainActivity main = openMain();
        main.findViewById(R.id.myCreationButton).performClick();
        return next(main);
    }

    @Test
    public void myCreationListsOnlyVideosPlaysOneAndStartsANewCreation() throws Exception {
        assertEquals(View.VISIBLE, openMyCreation().findViewById(R.id.emptyText).getVisibility());
        MyCreationActivity creation = openMyCreation("b.mp4", "notes.txt", "a.mp4");
        assertEquals(2, creation.videoList.getCount());
        assertEquals("a.mp4", creation.videoList.getItemAtPosition(0));
        shadowOf(creation.videoList).performItemClick(1);
        assertEquals(new File(FileUtils.videoDirectory, "b.mp4").getPath(), shadowOf(creation).getNextStartedActivity().getData().getPath());
        MyApplication.isCreationStopped = true;
        MyApplication.getInstance().setMusicData(new MusicData());
        creation.findViewById(R.id.createButton).performClick();
        assertTrue(next(creation) instanceof ImageSelectionActivity);
        assertFalse(MyApplication.isCreationStopped);
        assertNull(MyApplication.getInstance().getMusicData());
    }

    @Test
    public void formatTimeGivesMinutesAndSeconds() {
        assertEquals("01:15", FileUtils.formatTime(75_999));
        assertEquals("61:00", FileUtils.formatTime(3_660_000));
    }

    @Test
    public void playerFollowsTheVideoPausesOnTapAndStopsAtTheEnd() throws Exception {
        MyCreationActivity creation = openMyCreation("trip.mp4");
        shadowOf(creation.videoList).performItemClick(0);
        VideoPlayerActivity player = next(creation);
        ShadowVideoView video = shadowOf(player.videoView);
        String path = new File(FileUtils.videoDirectory, "trip.mp4").getPath();
        assertEquals(path, video.getVideoPath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        MediaPlayer media = new MediaPlayer();
        media.setDataSource(path);
        media.prepare();
        video.getOnPreparedListener().onPrepared(media);
        assertEquals(65_000, player.seekBar.getMax());
        assertEquals("01:05", player.durationText.getText().toString());
        player.videoView.seekTo(3_000);
        idle(300);
        assertEquals(3_000, player.seekBar.getProgress());
        assertEquals("00:03", player.currentTimeText.getText().toString());
        player.videoView.performClick();
        assertFalse(player.videoView.isPlaying());
        assertNotNull(player.overlayView.getAnimation());
        player.videoView.performClick();
        assertTrue(player.videoView.isPlaying());
        video.getOnCompletionListener().onCompletion(media);
        assertTrue(player.isComplete);
        assertEquals("01:05", player.currentTimeText.getText().toString());
    }
}
