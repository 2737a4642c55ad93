/*
 * Worker thread that decodes the selected audio file into a SoundFile, reporting progress to the
 * given listener. Results return to the UI through the activity's handler: a loaded runnable on
 * success, an unsupported-extension runnable when decoding returns null, and a read-error runnable
 * when anything throws. The progress dialog is dismissed on every path.
 */
package com.quaverio.activity;

import com.D7AppWord.xvideomakingapp.R;
import com.quaverio.soundfile.ProgressListener;
import com.quaverio.soundfile.SoundFile;

import java.util.Locale;

class MusicLoadThread extends Thread {
    final SelectMusicActivity activity;

    MusicLoadThread(SelectMusicActivity selectMusicActivity, ProgressListener progressListener) {
        this.activity = selectMusicActivity;
        this.progressListener = progressListener;
    }

    private final ProgressListener progressListener;

    @Override
    public void run() {
        try {
            activity.soundFile = SoundFile.create(activity.selectedFile.getAbsolutePath(), this.progressListener);
            if (activity.soundFile == null) {
                activity.progressDialog.dismiss();
                String msg;
                // Splits the lowercased name on dots, so "song.Live.MP3" gives [song, live, mp3]
                // and "mp3" is reported, while "song" gives one piece and the no-extension
                // message.
                String[] ext = activity.selectedFile.getName().toLowerCase(Locale.ENGLISH).split("\\.");
                if (ext.length<2){
                    msg = activity.getResources().getString(R.string.pcpe_no_extension_error);
                } else {
                    String currentExtension = ext[ext.length - 1];
                    msg = activity.getResources().getString(R.string.pcpe_extension_error) + " " + currentExtension;
                }
                activity.handler.post(new UnsupportedExtensionRunnable(this, msg));
                return;
            }
            activity.progressDialog.dismiss();
            if (activity.loadingKeepGoing){
                activity.handler.post(new MusicLoadedRunnable(this));
            } else {
                activity.finish();
            }
        } catch (Exception e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
            activity.handler.post(new ReadErrorRunnable(this, e));
        }
    }
}
