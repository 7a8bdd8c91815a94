/*
 * Extracts a zip into location on a background thread. The constructor starts the task itself, so
 * creating the object is enough. A non-null stream is read in place of the file path. The delegate
 * gets true when extraction threw or the archive held no files.
 */
package com.fenrivel.utils.files;

import android.os.AsyncTask;
import android.util.Log;

import com.fenrivel.base.interfaces.IUnzippable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip, given as a file path or as a stream, into a folder in the background, then calls
 * back on the UI thread with error = true when it could not.
 */
public class Decompress extends AsyncTask<Void, Void, Boolean> {

    private String zipFile;
    private InputStream zipStream;
    private String location;
    private IUnzippable delegate;

    public Decompress(String zipFile, InputStream zipStream, String location, IUnzippable delegate) {
        this.zipFile = zipFile;
        this.zipStream = zipStream;
        this.location = location;
        this.delegate = delegate;
        // Because execute runs here, callers must not execute the task again, since an AsyncTask
        // runs only once.
        execute();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(
                zipStream != null ? zipStream : new FileInputStream(zipFile)))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            int entries = 0;
            while ((entry = zip.getNextEntry()) != null) {
                // Each entry's name is resolved against location, and parent folders are created
                // for files in nested paths.
                File target = new File(location, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int count;
                    // read returns -1 at the end of the current entry, not of the archive, so this
                    // loop copies exactly one file.
                    while ((count = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
                entries++;
            }
            // An archive holding only folders, or nothing at all, counts as a failure, because
            // zero files gives true.
            return entries == 0;
        } catch (Exception e) {
            Log.d("Decompress", "Unzip failed: " + e);
            return true;
        }
    }

    @Override
    protected void onPostExecute(Boolean error) {
        delegate.unzipCallback(error);
    }
}
