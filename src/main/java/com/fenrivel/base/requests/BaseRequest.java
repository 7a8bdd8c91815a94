/*
 * An AsyncTask that sends one HTTPS request to the ApiConfig base URL plus an action, with the
 * current user's token as the Authorization header and the optional params form-encoded as the
 * body. doInBackground returns the whole response text, read from the error stream when the status
 * is not 200. onPostExecute then passes the status code, body and any IOException to the IRequest
 * delegate on the main thread.
 */
package com.fenrivel.base.requests;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

import com.fenrivel.base.models.CurrentUser;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class BaseRequest extends AsyncTask<Void, Void, String> {

    private String API_URL = null;
    private String REQUEST_URL = null;
    private String METHOD = null;
    private Uri.Builder PARAMS = null;

    private IRequest delegate = null;

    private Integer responseCode = null;
    private Exception error = null;

    public BaseRequest( String requestType, String action, @Nullable Uri.Builder params, IRequest task, Context mContext){
        this.METHOD = requestType;
        this.PARAMS = params;
        this.delegate = task;
        this.API_URL = ApiConfig.shared.getApiURL();
        this.REQUEST_URL = this.API_URL + action;

    }

    @Override
    protected String doInBackground(Void... params) {

        InputStream inputStream;

        HttpsURLConnection con = null;
        String result = null;

        BufferedReader reader = null;

        try {
            // Defined URL  where to send data
            URL url = new URL(REQUEST_URL);

            // Send POST data request
            con = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            con.setRequestMethod(METHOD);
            String token = CurrentUser.shared.getToken();
            con.setRequestProperty("Authorization", token);
            con.setDoInput(true);

            // Post data where body exists
            if(METHOD.equals("POST")){
                con.setDoOutput(true);
            }

            if(PARAMS != null){
                // Params become a form string such as a=1&b=x%20y, written as the request body in
                // UTF-8.
                String query = PARAMS.build().getEncodedQuery();
                OutputStream os = con.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(query);
                writer.flush();
                writer.close();
                os.close();
            }

            this.responseCode = con.getResponseCode();

            con.connect();

            // A non-200 status reads the error stream, so the delegate still gets the server's
            // error body.
            if(this.responseCode == 200) {
                inputStream = con.getInputStream();
            }else{
                inputStream = con.getErrorStream();
            }

            // Read Server Response
            StringBuffer buffer = new StringBuffer();

            if (inputStream == null) {
                return null;
            }

            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;

            while ((line = reader.readLine()) != null) {
                // Every line gets "\n" appended, so a non-empty result always ends with a newline.
                buffer.append(line + "\n"); // Append server response in string
            }

            // An empty body gives null rather than "".
            if (buffer.length() == 0) {
                return null;
            }

            result = buffer.toString();
        } catch (IOException e) {
            // The IOException is kept for the delegate; result stays null, and responseCode stays
            // null if no status was read.
            error = e;
            Log.e("Request", "Error", e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                    Log.e("Request", "Error closing stream", e);
                }
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // Runs on the main thread with the code, body and error from doInBackground.
        delegate.callback(this.responseCode, result, error);
    }
}
