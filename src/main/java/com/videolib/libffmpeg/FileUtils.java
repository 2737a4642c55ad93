/*
 * Holds the app's folders under external storage, a recursive delete and a minutes-and-seconds
 * formatter. The folder paths are resolved once, when the class loads.
 */
package com.videolib.libffmpeg;

import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class FileUtils {
    public static File mainDirectory = new File(Environment.getExternalStorageDirectory(), "XVideoMaker");
    public static File tempDirectory = new File(mainDirectory, ".temp");
    public static File videoDirectory = new File(mainDirectory, "Videos");

    /**
     * Deletes depth first, because a folder can't be deleted while it still has children;
     * listFiles gives null for plain or missing files, and a failed delete is ignored.
     */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** Milliseconds as mm:ss. */
    public static String formatTime(int millis) {
        // Minutes never wrap into hours: 75999 gives 1 minute and 75 % 60 = 15 seconds, "01:15",
        // while 3660000 gives "61:00".
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
