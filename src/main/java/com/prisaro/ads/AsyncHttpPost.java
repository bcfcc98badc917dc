/*
 * Sends one form-encoded POST on a background thread and delivers the response body to a listener
 * on the main thread. execute takes the URL and a single data value. doInBackground runs
 * postRequest, and onPostExecute hands its string to the listener if one was set before
 * completion.
 */
package com.prisaro.ads;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import timber.log.Timber;

public class AsyncHttpPost extends AsyncTask<String, String, String> {
	private Listener mListener;

	public interface Listener {
		void onResult(String result);
	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

	/**
	 * args[0] is the URL and args[1] is the value sent as the data form field. Any exception is
	 * logged and whatever was read so far is returned, so the result is never null but may be
	 * empty.
	 */
	public static String postRequest(final String... args) {
		StringBuilder result = new StringBuilder();
		String url = args[0];
		String data = args[1];
		HttpURLConnection con = null;
		try {
			String params = null;

			params = "data=" + URLEncoder.encode(data, "UTF-8");

			URL targetURL = new URL(url);
			con = (java.net.HttpURLConnection) targetURL.openConnection();
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Accept-Charset", "UTF-8");
			con.setReadTimeout(10000);
			con.setConnectTimeout(15000);

			con.connect();

			long start = System.currentTimeMillis();

			Timber.d(targetURL + " | params " + params);
			DataOutputStream outStream = null;

			outStream = new DataOutputStream(con.getOutputStream());
			outStream.writeBytes(params);
			outStream.flush();
			outStream.close();

			BufferedInputStream in = new BufferedInputStream(con.getInputStream());
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line;
			// Lines are joined without separators, so a multi-line body comes back as one line.
			while ((line = reader.readLine()) != null) {
				result.append(line);
			}
			Timber.d("result: %s, time: %d ms", result, (System.currentTimeMillis() - start));

		} catch (Exception e) {
			Timber.e(e);
		}

		if (con != null) {
			con.disconnect();
		}

		return result.toString();
	}

	@Override
	protected String doInBackground(final String... args) {
		return postRequest(args);
	}

	@Override
	protected void onPostExecute(String result) {
		if (mListener != null) {
			mListener.onResult(result);
		}
	}
}
