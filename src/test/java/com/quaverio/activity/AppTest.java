/*
 * Drives the app's screens under Robolectric, from the splash through My Creations, photo picking,
 * preview, saving, music trimming and the video service. Screens are opened the way the app starts
 * them: the intent an activity last started is rebuilt into the next activity. Photo and song
 * lists come from a fake media provider whose rows are swapped before each screen queries them.
 * Files are written under the app's real folders, so most helpers first clear or recreate what
 * they need. Time moves only when the main looper is idled, and await also sleeps so that
 * background work can finish.
 */
package com.quaverio.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.D7AppWord.xvideomakingapp.R;
import com.quaverio.album.MyApplication;
import com.quaverio.data.MusicData;
import com.quaverio.service.CreateVideoService;
import com.videolib.libffmpeg.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Its path gets media info registered before the preview opens, and song() builds other songs
     * from its bytes, so it must exist by the time those run.
     */
    static final File TEMP_SONG = new File(FileUtils.tempDirectory, "temp.mp3");

    /**
     * Advances the paused main looper's clock and runs every task that falls due in that window;
     * posted animations and delays move only through this.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Polls up to 3000 times, each pass moving looper time 10 ms and sleeping 10 ms of real time
     * so that worker threads can progress, then fails the test if the condition is still false.
     */
    static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent, so each started activity can be followed
        // once; with none started this throws a NullPointerException. setup() takes the new
        // activity all the way to resumed and visible.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Fake provider that answers every query with all rows from the static rows array, ignoring
     * the uri, selection, arguments and order. Each row must have exactly as many values as the
     * columns the app asks for, otherwise MatrixCursor rejects it: photo rows carry one value, the
     * path, and song rows three.
     */
    public static class Media extends ContentProvider {
        /**
         * Shared by every instance and replaced wholesale by serveMedia, so a screen sees whatever
         * rows were set last before its query ran.
         */
        static Object[][] rows;

        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Registers the fake under the "media" authority, so the app's media store queries land on it.
     */
    static void serveMedia(Object[]... rows) {
        Media.rows = rows;
        Robolectric.setupContentProvider(Media.class, "media");
    }

    static void tap(Activity activity, int listId, int position) {
        // Idling first lets the RecyclerView lay out and bind its items; until then
        // findViewHolderForAdapterPosition gives null and the click would throw.
        idle(100);
        ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static AlertDialog alert() {
        // Casts the most recent dialog, so it fails if that dialog is a plain Dialog such as the
        // save form.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(int button) {
        alert().getButton(button).performClick();
        // Runs whatever work the click posted, such as dismissal, before the caller checks the
        // outcome.
        idle(0);
    }

    @Test
    public void splashAnimatesItsViewsInTurnThenOpensMain() {
        // Only create() is called, so the check below sees the views before any animation time has
        // passed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertEquals(View.INVISIBLE, splash.secondView.getVisibility());
        // After 2.5 s the last view has to be shown and the hand-off to the main screen has to
        // have happened.
        idle(2500);
        assertEquals(View.VISIBLE, splash.fourthView.getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainOpensMyCreationAndBackAsksBeforeLeaving() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.myCreationButton).performClick();
        assertTrue(next(main) instanceof MyCreationActivity);
        // The first back press gets a negative answer and must leave the screen open with the
        // dialog gone; only the second, confirmed, finishes it.
        main.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(alert().isShowing() || main.isFinishing());
        main.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    /** My creations over a video folder of the files given, opened from the splash on. */
    static MyCreationActivity openMyCreation(String... files) throws Exception {
        // Clearing and recreating the folder gives each call exactly the listed files, which are
        // empty placeholders.
        FileUtils.deleteFile(FileUtils.videoDirectory);
        FileUtils.videoDirectory.mkdirs();
        for (String file : files) new File(FileUtils.videoDirectory, file).createNewFile();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Covers the splash delay so that the main screen has been started before next() reads the
        // intent.
        idle(2500);
        MainActivity main = next(splash);
        main.findViewById(R.id.myCreationButton).performClick();
        return next(main);
    }

    @Test
    public void myCreationListsOnlyVideosPlaysOneAndStartsANewCreation() throws Exception {
        // With no files, the empty-state text must show.
        assertEquals(View.VISIBLE, openMyCreation().findViewById(R.id.emptyText).getVisibility());
        // Files are created out of name order and include a non-video, so this call checks both
        // the filter and the order of the list.
        MyCreationActivity creation = openMyCreation("b.mp4", "notes.txt", "a.mp4");
        assertEquals(2, creation.videoList.getCount());
        shadowOf(creation.videoList).performItemClick(1);
        assertEquals(new File(FileUtils.videoDirectory, "b.mp4").getPath(), shadowOf(creation).getNextStartedActivity().getData().getPath());
        // Dirty state is set on purpose so the create button can be shown to reset the stop flag
        // and clear the chosen music.
        MyApplication.isCreationStopped = true;
        MyApplication.getInstance().setMusicData(new MusicData());
        creation.findViewById(R.id.createButton).performClick();
        assertTrue(next(creation) instanceof ImageSelectionActivity);
        assertFalse(MyApplication.isCreationStopped);
        assertNull(MyApplication.getInstance().getMusicData());
    }

    @Test
    public void formatTimeGivesMinutesAndSeconds() {
        // 75999 ms truncates to 75 s, "01:15"; 3660000 ms is 61 whole minutes, showing that
        // minutes don't roll over into hours.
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
        // ShadowVideoView prepares nothing, so a real shadow MediaPlayer is given a 65 s duration
        // with no preparation delay and then passed to the prepared listener by hand.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        MediaPlayer media = new MediaPlayer();
        media.setDataSource(path);
        media.prepare();
        video.getOnPreparedListener().onPrepared(media);
        assertEquals("01:05", player.durationText.getText().toString());
        // The screen has to notice the new position on its own within 300 ms; the bar's progress
        // is compared in milliseconds, while the text shows seconds.
        player.videoView.seekTo(3_000);
        idle(300);
        assertEquals(3_000, player.seekBar.getProgress());
        assertEquals("00:03", player.currentTimeText.getText().toString());
        // The first tap must pause and start an overlay animation, the second resume.
        player.videoView.performClick();
        assertFalse(player.videoView.isPlaying());
        assertNotNull(player.overlayView.getAnimation());
        player.videoView.performClick();
        assertTrue(player.videoView.isPlaying());
        // At completion the current time must jump to the full length, 01:05.
        video.getOnCompletionListener().onCompletion(media);
        assertEquals("01:05", player.currentTimeText.getText().toString());
    }

    /**
     * Writes a solid 64x48 PNG under the main folder and returns its path for use as a media row;
     * the parent folder names the album.
     */
    static String photo(String path, int color) throws Exception {
        File file = new File(FileUtils.mainDirectory, path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    static ImageSelectionActivity openImageSelection() throws Exception {
        // An empty video folder keeps My Creations simple before the create button is pressed.
        MyCreationActivity creation = openMyCreation();
        creation.findViewById(R.id.createButton).performClick();
        return next(creation);
    }

    @Test
    public void picksPhotosFromTwoAlbumsRemovesOneAndGoesOnOnlyWithSome() throws Exception {
        String a = photo("Camera/a.png", Color.RED), b = photo("Camera/b.png", Color.GREEN), c = photo("Trips/c.png", Color.BLUE);
        // Camera holds a and b, Trips holds c, so the album list offers two albums.
        serveMedia(new Object[]{a}, new Object[]{b}, new Object[]{c});
        ImageSelectionActivity selection = openImageSelection();
        // Done with nothing picked must only toast and start nothing.
        selection.findViewById(R.id.doneButton).performClick();
        assertEquals(selection.getString(R.string.select_images), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(selection).getNextStartedActivity());
        // Picks are c from the second album, then b and a from the first; removing item 1 of the
        // selection, b, leaves c and a in the order they were picked.
        tap(selection, R.id.albumList, 1);
        tap(selection, R.id.imageList, 0);
        tap(selection, R.id.albumList, 0);
        tap(selection, R.id.imageList, 1);
        tap(selection, R.id.imageList, 0);
        tap(selection, R.id.selectedList, 1);
        assertEquals("2", selection.selectedCountText.getText().toString());
        selection.findViewById(R.id.doneButton).performClick();
        assertTrue(next(selection) instanceof PreviewActivity);
        assertEquals(Arrays.asList(c, a), selection.application.selectedImages);
    }

    /** The preview of one photo of each colour, once the theme song plays. */
    static PreviewActivity openPreview(int... colors) throws Exception {
        // One single-column row per colour, each photo in the Camera album, so album 0 holds them
        // all in the order given.
        Object[][] rows = new Object[colors.length][];
        // New names each time: Glide outlives a test, and a load it had running then never ends.
        for (int i = 0; i < colors.length; i++) rows[i] = new Object[]{photo("Camera/" + i + System.nanoTime() + ".png", colors[i])};
        serveMedia(rows);
        ImageSelectionActivity selection = openImageSelection();
        tap(selection, R.id.albumList, 0);
        // Photos are picked in order, so the preview gets the colours in the order of the
        // arguments.
        for (int i = 0; i < colors.length; i++) tap(selection, R.id.imageList, i);
        selection.findViewById(R.id.doneButton).performClick();
        // Registered before the preview starts, so its player can prepare the temp song with a 4 s
        // length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TEMP_SONG.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        PreviewActivity preview = next(selection);
        // Returns only once playback is running, which means the photos and song are ready.
        await(() -> preview.mediaPlayer != null && preview.mediaPlayer.isPlaying());
        return preview;
    }

    /** Glide's cache gives RGB 565 bitmaps: only the high bits of a colour are compared. */
    static void awaitShown(PreviewActivity preview, int color) throws Exception {
        // The mask keeps the top four bits of red, green and blue and drops alpha; if red came
        // back as 0xF8 instead of 0xFF, 0xFF ^ 0xF8 = 0x07 is masked away and the pixel still
        // matches.
        await(() -> preview.previewImage.getDrawable() != null
                && ((((BitmapDrawable) preview.previewImage.getDrawable()).getBitmap().getPixel(0, 0) ^ color) & 0xF0F0F0) == 0);
    }

    @Test
    public void previewPlaysThePhotosWithTheThemeSongAndFollowsDurationAndOrder() throws Exception {
        PreviewActivity preview = openPreview(Color.RED, Color.BLUE);
        // The temp song must hold exactly the bytes that song() later copies when it builds test
        // songs.
        assertEquals(16423, TEMP_SONG.length());
        assertEquals(30, preview.seekBar.getMax());
        // At the default duration the second photo shows 2 s after the first.
        awaitShown(preview, Color.RED);
        idle(2000);
        awaitShown(preview, Color.BLUE);
        // The first duration choice sets 1 per photo and restarts from the first photo, so blue
        // now follows red after 1 s.
        tap(preview, R.id.durationList, 0);
        assertEquals(1f, preview.application.getDuration(), 0);
        awaitShown(preview, Color.RED);
        idle(1000);
        awaitShown(preview, Color.BLUE);
        RecyclerView strip = (RecyclerView) preview.findViewById(R.id.imageEditList);
        // Drags strip item 0 onto item 1, swapping the photos; re-tapping the duration then
        // restarts with blue first.
        new PreviewItemTouchCallback(preview).onMoved(strip, strip.findViewHolderForAdapterPosition(0), 0, strip.findViewHolderForAdapterPosition(1), 1, 0, 0);
        tap(preview, R.id.durationList, 0);
        awaitShown(preview, Color.BLUE);
        // Tapping a strip photo removes it, and with one photo left the seek bar's maximum drops
        // to 0.
        tap(preview, R.id.imageEditList, 0);
        assertEquals(1, preview.images.size());
        assertEquals(0, preview.seekBar.getMax());
    }

    /**
     * Opens the save form, types the name and presses OK, returning the form so the caller can
     * check whether it stayed open.
     */
    static Dialog save(PreviewActivity preview, String name) {
        preview.findViewById(R.id.saveButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.videoName)).setText(name);
        dialog.findViewById(R.id.okButton).performClick();
        return dialog;
    }

    static String savedName(PreviewActivity preview) {
        // Consumes the started service intent, so a second call sees the next start or null.
        return shadowOf(preview).getNextStartedService().getStringExtra("VideoName");
    }

    @Test
    public void saveDialogChecksTheNameAndStartsTheVideo() throws Exception {
        PreviewActivity preview = openPreview(Color.RED);
        // An existing old.mp4 lets the duplicate-name check be exercised.
        new File(FileUtils.videoDirectory, "old.mp4").createNewFile();
        assertTrue(save(preview, "").isShowing());
        assertEquals(preview.getString(R.string.please_enter_story_name_), ShadowToast.getTextOfLatestToast());
        Dialog dialog = save(preview, "old");
        assertEquals(preview.getString(R.string.video_name_already_exist_), ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        // Typing the extension still counts as a duplicate, and no service has started so far.
        assertTrue(save(preview, "old.mp4").isShowing());
        assertNull(shadowOf(preview).getNextStartedService());
        save(preview, "trip.mp4");
        assertEquals("trip.mp4", savedName(preview));
        // After the service starts a choice dialog appears; its negative button must set the stop
        // flag and empty the photo list.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(MyApplication.isCreationStopped && preview.images.isEmpty());
        // A name without an extension gets .mp4 added; the positive button then finishes the
        // preview.
        save(preview, "trip");
        assertEquals("trip.mp4", savedName(preview));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(preview.isFinishing());
    }

    /**
     * Runs the host's ffprobe, which must be on the PATH, printing only the requested stream
     * fields, one line per stream without keys.
     */
    static String ffprobe(File video, String entries) throws Exception {
        return new String(new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", video.getPath())
                .start().getInputStream().readAllBytes()).trim();
    }

    static NotificationManager runService(PreviewActivity preview) {
        // Builds the service from the intent the preview started and sends it one start command
        // with flags 0 and start id 1, bypassing Robolectric's lack of real service starts.
        Robolectric.buildService(CreateVideoService.class, shadowOf(preview).getNextStartedService()).create().startCommand(0, 1);
        return (NotificationManager) preview.getSystemService(Activity.NOTIFICATION_SERVICE);
    }

    @Test
    public void serviceMakesTheVideoWithFfmpeg() throws Exception {
        PreviewActivity preview = openPreview(Color.RED, Color.GREEN, Color.BLUE);
        // Trims the theme song to 2 s starting at 1 s; the audio stream checked below must match
        // that 2 s, while the video must last about 6 s for three photos.
        preview.application.getMusicData().start = 1000;
        preview.application.getMusicData().duration = 2000;
        save(preview, "trip");
        NotificationManager manager = runService(preview);
        // Success is read from the single notification's text, since the video is made off the
        // main thread.
        await(() -> manager.getActiveNotifications().length == 1 && preview.getString(R.string.video_created)
                .equals(manager.getActiveNotifications()[0].getNotification().extras.getString(Notification.EXTRA_TEXT)));
        File video = new File(FileUtils.videoDirectory, "trip.mp4");
        assertEquals("video\naudio", ffprobe(video, "stream=codec_type"));
        String[] lengths = ffprobe(video, "stream=duration").split("\n");
        assertEquals(6, Double.parseDouble(lengths[0]), 0.2);
        assertEquals(2, Double.parseDouble(lengths[1]), 0.2);
        // A freshly opened My Creations must list the new video first.
        assertEquals("trip.mp4", Robolectric.setupActivity(MyCreationActivity.class).videoList.getItemAtPosition(0));
    }

    @Test
    public void stoppingTheServiceLeavesNoVideo() throws Exception {
        PreviewActivity preview = openPreview(Color.RED, Color.GREEN);
        save(preview, "trip");
        // The stop flag is raised before the service runs, so it must show its notification,
        // remove it and leave no output file.
        MyApplication.isCreationStopped = true;
        NotificationManager manager = runService(preview);
        await(() -> manager.getActiveNotifications().length == 1);
        await(() -> manager.getActiveNotifications().length == 0);
        assertFalse(new File(FileUtils.videoDirectory, "trip.mp4").exists());
    }

    static SelectMusicActivity openMusic(PreviewActivity preview, Object[]... songs) throws Exception {
        serveMedia(songs);
        preview.findViewById(R.id.musicButton).performClick();
        // Robolectric doesn't pause the starting activity, so onPause is called by hand, as the
        // preview would get it when the music screen opens.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(preview);
        return next(preview);
    }

    static String song(String name, int bytes) throws Exception {
        File file = new File(FileUtils.mainDirectory, name);
        // Copies the first bytes of the temp song; copyOf pads with zeros past its end. Every song
        // is given a 4 s player length whatever its size.
        Files.write(file.toPath(), Arrays.copyOf(Files.readAllBytes(TEMP_SONG.toPath()), bytes));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        return file.getPath();
    }

    @Test
    public void musicScreenTrimsTheChosenSongForPreviewAndVideo() throws Exception {
        PreviewActivity preview = openPreview(Color.RED);
        String two = song("two.mp3", 16423);
        // Song rows are title, path and 0; one.mp3 is a truncated copy and two.mp3 a full one.
        SelectMusicActivity music = openMusic(preview, new Object[]{"One", song("one.mp3", 8000), 0}, new Object[]{"Two", two, 0});
        await(() -> music.endText.getText().toString().equals("1.99"));
        tap(music, R.id.musicList, 1);
        await(() -> music.endText.getText().toString().equals("4.07"));
        assertEquals("0.00", music.startText.getText().toString());
        // Each field gets focus before its text is set, so the edit to the start is committed when
        // focus moves to the end field.
        music.startText.requestFocus();
        music.startText.setText("1.5");
        music.endText.requestFocus();
        music.endText.setText("3");
        music.findViewById(R.id.playButton).performClick();
        assertTrue(music.player.isPlaying());
        // Playing 1.5 s to 3 s lasts 1.5 s, so after 1.6 s the player must have been released and
        // set to null.
        idle(1600);
        assertNull(music.player);
        music.findViewById(R.id.doneButton).performClick();
        assertTrue(music.isFinishing());
        MusicData chosen = preview.application.getMusicData();
        // Start 1.5 s and end 3 s are stored as a start of 1500 ms and a duration of 3000 - 1500 =
        // 1500 ms.
        assertEquals(Arrays.asList(two, 1500, 1500), Arrays.asList(chosen.path, chosen.start, chosen.duration));
        // The result and resume are delivered by hand so that the preview reloads the chosen song
        // and seeks to the 1500 ms start.
        shadowOf(preview).receiveResult(new Intent(preview, SelectMusicActivity.class), Activity.RESULT_OK, null);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(preview);
        idle(0);
        assertEquals(DataSource.toDataSource(two), shadowOf(preview.mediaPlayer).getDataSource());
        assertEquals(1500, preview.mediaPlayer.getCurrentPosition());
    }

    static void assertFatal(SelectMusicActivity music, String message) throws Exception {
        // Waits for an alert with exactly this message, then its OK button must close the music
        // screen.
        await(() -> message.equals(shadowOf(alert()).getMessage().toString()));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(music.isFinishing());
    }

    @Test
    public void musicScreenClosesWithoutSongsAndOnUnreadableOnes() throws Exception {
        PreviewActivity preview = openPreview(Color.RED);
        // No rows means the screen closes by itself with a toast.
        SelectMusicActivity none = openMusic(preview);
        await(none::isFinishing);
        assertEquals("No Music Found!", ShadowToast.getTextOfLatestToast());
        // The extension is reported in lower case, here "wav" from ".WAV"; a path without an
        // extension and a missing file each have their own message.
        assertFatal(openMusic(preview, new Object[]{"S", "/music/song.WAV", 0}), preview.getString(R.string.pcpe_extension_error) + " wav");
        assertFatal(openMusic(preview, new Object[]{"S", "/music/song", 0}), preview.getString(R.string.pcpe_no_extension_error));
        assertFatal(openMusic(preview, new Object[]{"S", "/music/missing.mp3", 0}), preview.getString(R.string.pcpe_read_error));
    }
}
