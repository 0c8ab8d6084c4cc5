/*
 * Downloads a URL into a randomly named file, either in the app's private file storage or in an
 * "Apprendre" folder on removable media, and returns that file's name. Data is copied in 8192-byte
 * chunks; after each read the listener is told the running total, then the stop flag is checked.
 * The flag belongs to the one shared instance, so stopDownloadImmidiatelly affects whichever
 * download is running, and each downloadFile call clears it.
 */
package com.sollevia.tv5.alf.offline.service;

import android.content.Context;

import com.sollevia.core.exception.DownloadInterruptionException;
import com.sollevia.core.extension.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileDownloader {

    private final Context context;
    private final Logger logger;
    private final Random random = new Random();
    private Boolean stopNow;

    @Inject
    public FileDownloader(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * Takes effect at the next chunk: the loop throws before writing that chunk.
     */
    public void stopDownloadImmidiatelly(){
        stopNow = true;
    }

    /**
     * A null externalStorage throws a NullPointerException on unboxing before any file is opened.
     */
    public String downloadFile(String fileUrl, FileProgressListener fileProgressListener, Boolean externalStorage) {
        stopNow = false;
        String fileName = generateFileName(fileUrl, externalStorage);

        logger.debug("DOWNLOAD, downloading "+fileUrl+" into: "+fileName);

        File filePlace = null;
        // Removable storage is the second external media directory
        if (externalStorage) {
            if (context.getExternalMediaDirs().length < 2) {
                throw new RuntimeException("Can't write to removable memory. Removable not available!");
            }

            File folder = new File(context.getExternalMediaDirs()[1].getAbsolutePath() + "/Apprendre");
            folder.mkdirs();
            filePlace = new File(folder, fileName);
        }

        // For internal storage only the bare name is returned, so callers look it up in the app's
        // private files directory.
        try (OutputStream output = externalStorage ? new FileOutputStream(filePlace) : context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            URL url = new URL(fileUrl);
            URLConnection connection = url.openConnection();
            connection.connect();

            // -1 when the server sends no length; it reaches the listener unchanged.
            int fileSize = connection.getContentLength();
            try (InputStream input = url.openStream()) {
                byte[] data = new byte[8192];
                int count;
                int total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    updateProgress(fileUrl, total, fileSize, fileProgressListener);
                    if(stopNow){
                        throw new DownloadInterruptionException("File download forced to stopped.");
                    }
                    output.write(data, 0, count);
                }
                output.flush();
            } catch (Exception e) {
                // Wraps read, write and stop failures in a RuntimeException, which the outer
                // IOException handler does not catch, so they reach the caller unlogged.
                throw new RuntimeException(e);
            }
        } catch (IOException e) {
            logger.error(e);
            throw new RuntimeException(e);
        }

        return fileName;
    }

    /**
     * Listener failures, including a null listener, are logged and swallowed so they never end the
     * download.
     */
    private void updateProgress(String fileUrl, int total, int fileSize, FileProgressListener fileProgressListener) {
        try {
            fileProgressListener.progressUpdate(fileUrl, total, fileSize);
        } catch (Exception e) {
            logger.error(e);
        }
    }

    /**
     * Example: a URL ending in "/clip.mp4" has "mp4" as its last piece, giving ".mp4"; if the last
     * dot comes before a slash, that piece holds "/" and no extension is added.
     */
    private String generateFileName(String fileUrl, Boolean externalStorage) {
        String[] urlStrings = fileUrl.split("\\.");
        String fileExtension = 1 < urlStrings.length && !urlStrings[urlStrings.length - 1].contains("/")
                ? urlStrings[urlStrings.length - 1] : null;
        String prefix = externalStorage ? "--EFD--" : "--FD--";
        return prefix
                + generateRandomHexName()
                + ((null != fileExtension) ? "." + fileExtension : "");
    }

    private String generateRandomHexName() {
        StringBuilder result = new StringBuilder();
        // Each part is 0 to 999 in hex, one to three digits, so the name runs 25 to 75 characters.
        for (int i = 0; i < 25; i++) {
            result.append(Integer.toString(random.nextInt(1000), 16));
        }
        return result.toString();
    }

    public interface FileProgressListener {
        void progressUpdate(String url, int total, int fileSize);
    }
}
