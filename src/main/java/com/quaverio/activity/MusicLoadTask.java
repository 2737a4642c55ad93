/*
 * AsyncTask that fetches the music list off the UI thread behind a progress dialog and preselects
 * the first track. On completion it either builds the list and loads the track, or shows a toast
 * and closes the activity when no music was found.
 */
package com.quaverio.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

public class MusicLoadTask extends AsyncTask<Void, Void, Void> {
    ProgressDialog progressDialog;
    final SelectMusicActivity activity;

    public MusicLoadTask(SelectMusicActivity selectMusicActivity) {
        this.activity = selectMusicActivity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Runs on a worker thread; the activity fields written here are read afterwards in
        // onPostExecute on the UI thread.
        activity.musicList = activity.getMusicList();
        if (activity.musicList != null && activity.musicList.size() > 0) {
            activity.selectedMusic = activity.musicList.get(0);
            activity.selectedMusicPath = activity.selectedMusic.getPath();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        progressDialog.dismiss();
        if (activity.musicList != null && activity.musicList.size() > 0) {
            activity.setupMusicList();
            // A selected path equal to "record" skips the automatic load.
            if (!activity.selectedMusicPath.equals("record")) {
                activity.loadSelectedMusic();
            }
        } else {
            Toast.makeText(activity, "No Music Found!", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading music...");
        progressDialog.show();
    }
}
