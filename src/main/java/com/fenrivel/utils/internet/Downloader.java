/*
 * Downloads one URL to a local file on a background thread and reports progress and completion to
 * an IDownloadable delegate on the UI thread. Callers construct it with the delegate, then call
 * downloadFileAsync, which stores the destination path and starts the task. doInBackground streams
 * the response in 1 KB chunks, keeps downloaded and total kilobytes in fields, and publishes
 * percentages that onProgressUpdate forwards together with those counts. Any exception is logged
 * and becomes an error flag that onPostExecute passes to the delegate.
 */
package com.fenrivel.utils.internet;

import android.os.AsyncTask;
import android.util.Log;

import com.fenrivel.base.interfaces.IDownloadable;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class Downloader extends AsyncTask<String, String, String> {

    public IDownloadable delegate = null;
    private boolean downloadError = false;
    private String TAG = "Background task: ";
    private String destinationURL;
    private long fileLength;
    private long dataProgress;

    // constructor
    public Downloader(IDownloadable asyncTask) {
        this.delegate = asyncTask;
    }

    public void downloadFileAsync(String sourceURL, String destinationURL) {
        this.destinationURL = destinationURL;
        // The destination must be stored before execute because doInBackground reads it. An
        // AsyncTask instance can only be executed once, so each download needs a new Downloader.
        execute(sourceURL);
    }

    @Override
    protected String doInBackground(String... f_url) {
        int count;
        try {
            URL url = new URL(f_url[0]);
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();

            // download the file
            int lengthOfFile = connection.getContentLength();
            // Kilobytes by integer division. When the server sends no length, getContentLength
            // returns -1 and this becomes 0.
            fileLength = lengthOfFile / 1000;
            Log.d(TAG, "Length of file: " + lengthOfFile);

            // the streams are closed when the try ends, also when a read or write throws
            try (InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
                 OutputStream output = new FileOutputStream(destinationURL)) {

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress, when the server sent the length....
                    if (lengthOfFile > 0) publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    dataProgress = total / 1000;

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();
            }

        } catch (Exception e) {
            Log.d(TAG, "File download exception: " + e);
            downloadError = true;
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        // Forwards the percent with downloaded and total kilobytes, for example 50, 512 and 1024.
        delegate.progressUpdate(Integer.parseInt(progress[0]), dataProgress, fileLength);
    }

    @Override
    protected void onPostExecute(String file_url) {
        delegate.progressComplete(downloadError);
    }
}
