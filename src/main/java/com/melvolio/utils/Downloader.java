/*
 * Downloads one file over HTTP into a folder under the app's root directory, copying in 8 KB
 * chunks, and returns its absolute path. Errors reach the caller as IOException.
 */
package com.melvolio.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {

    /**
     * Saves url as fileName in the folder under FileUtils.getRootDir() and returns the saved path.
     * A failed request throws, and no file is left behind.
     */
    public static String downloadFile(String folder, String fileName, String url, Context context) throws IOException {
        File dir = new File(FileUtils.getRootDir(), folder);
        dir.mkdirs();
        File file = new File(dir, fileName);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Checked before the file is opened, so a 404 throws without creating any file, as
            // AudioTest's failed download expects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } catch (IOException e) {
                file.delete();
                throw e;
            }
        } finally {
            // Runs both on success and after every throw above, freeing the connection.
            connection.disconnect();
        }
        return file.getAbsolutePath();
    }
}
