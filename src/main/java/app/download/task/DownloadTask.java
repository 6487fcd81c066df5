/*
 * Downloads the resource at the first URL argument into the given file on a background thread, and
 * reports start, percentage progress and the result to a DownloadListener. AsyncTask calls
 * onPreExecute, then runs doInBackground off the main thread, passes each publishProgress value to
 * onProgressUpdate, and ends with onPostExecute receiving the Boolean. The file and listener set
 * in the constructor are read on both threads. This class does not call the listener's onFinished.
 */
package app.download.task;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask extends AsyncTask<String, Integer, Boolean> {

    public DownloadTask(File file, DownloadListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public Boolean doInBackground(String... params) {

        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so the task
            // returns false.
            URL sourceUrl = new URL(params[0]);

            BufferedInputStream bis;
            OutputStream out;
            {
                // This connection supplies only the content length; the body is read through
                // openStream, which opens its own connection.
                URLConnection connection = sourceUrl.openConnection();
                connection.connect();

                // Progress is loadedBytes * 100 / totalBytes; for example, 512 of 2048 bytes
                // publishes 25. loadedBytes is a long, so the product is computed in long. An
                // unknown length (-1, chunked) or 0 publishes none.
                int totalBytes = connection.getContentLength();
                InputStream in = new BufferedInputStream(sourceUrl.openStream(), 8192);

                out = new FileOutputStream(file);

                byte[] data = new byte[1024];
                long loadedBytes = 0;
                int count;
                while ((count = in.read(data)) != -1) {
                    loadedBytes += count;
                    if (totalBytes > 0)
                        publishProgress((int) ((loadedBytes * 100) / totalBytes));
                    out.write(data, 0, count);
                }
                // The cast holds because in was created as a BufferedInputStream, and bis keeps
                // the stream reachable for closing after the block.
                bis = (BufferedInputStream) in;
            }

            // Flushing before close writes any buffered bytes into the file before success is
            // reported.
            out.flush();
            out.close();
            bis.close();

            return true;
        } catch (IOException e) {
            e.printStackTrace();

        }

        return false;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        listener.onStart();

    }

    @Override
    public void onProgressUpdate(Integer... values) {

        super.onProgressUpdate(values);

        listener.onProgress(values[0]);

    }

    @Override
    public void onPostExecute(Boolean result) {

        super.onPostExecute(result);

        // true sends the file to onSuccess and false sends it to onError.
        if (result)
            listener.onSuccess(file);
        else
            listener.onError(file);

    }

    public File file;
    public DownloadListener listener;

    public interface DownloadListener {
        void onStart();
        void onProgress(int percent);
        void onSuccess(File file);
        void onError(File file);
        void onFinished();
    }

}
