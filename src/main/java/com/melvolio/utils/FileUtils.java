/*
 * Resolves where app data lives on external storage and checks for named files inside it.
 * getRootDir picks the base folder, getAppDataDir adds the app's subfolder and a trailing slash,
 * and fileExists appends a file name to that path.
 */
package com.melvolio.utils;

import android.os.Environment;

import com.melvolio.namaj_suddho_uccharon.MyApplication;

import java.io.File;

public class FileUtils {

    public static boolean fileExists(String str_sd_file) {
        // The name is appended directly, so it must be relative with no leading slash.
        File file = new File(getAppDataDir() + str_sd_file);
        try {
            if (file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The result is whatever exists() reports once the try block ends; any exception there is
        // printed and ignored.
        return file.exists();
    }

    public static String getAppDataDir() {

        // The trailing slash lets callers append a file name without adding a separator.
        return (getRootDir().getAbsolutePath() + "/" + Constants.DUATOS_DIRECTORY + "/");

    }

    /**
     * @return the app's external files directory, or the external storage root if it is unavailable
     */
    public static File getRootDir() {

        File mediaStorageDir = MyApplication.getContext().getExternalFilesDir(null);
        if (mediaStorageDir == null) {
            mediaStorageDir = Environment.getExternalStorageDirectory();
        }
        return mediaStorageDir;
    }
}
