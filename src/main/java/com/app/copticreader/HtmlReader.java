/*
 * Fetches the text at a URL on an AsyncTask worker thread while the caller waits for the result.
 * Lines are joined without separators and upper-cased. Network errors are logged and give an empty
 * string, and so does an interrupted or failed wait.
 */
package com.app.copticreader;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutionException;

public class HtmlReader {  
    
	public String getHtml(String sUrl) {
		HtmlTask oTask = new HtmlTask();
		// get() blocks the calling thread until doInBackground returns.
		oTask.execute(sUrl);
		try {
			return oTask.get();
		} catch (InterruptedException | ExecutionException e) {
			return "";
		}
	}
	
	public class HtmlTask extends AsyncTask<String, Void, String> {
        // can use UI thread here
        @Override
        public void onPreExecute() {
        }
       
        // automatically done on worker thread (separate from UI thread)
        @Override
        public String doInBackground(final String... args) {
        	String sResult = "";
        	try {
        		URL oUrl = new URL(args[0]);
    			URLConnection oUrlConnection = oUrl.openConnection();
    			// Connect and read waits are each limited to 2000 ms before an exception is
    			// raised.
    			oUrlConnection.setConnectTimeout(2000);
    			oUrlConnection.setReadTimeout(2000);
    			BufferedReader oReader = new BufferedReader(new InputStreamReader(oUrlConnection.getInputStream()));
				// readLine drops line terminators, so "ab\ncd" is returned as "ABCD".
				for (String sString = oReader.readLine(); sString != null; sString = oReader.readLine())
				    sResult += sString;
				oReader.close();
			} catch (MalformedURLException e) {
				SdCard.log(e.getMessage());
			} catch (SocketTimeoutException e) {
				SdCard.log(e.getMessage());
			} catch (IOException e) {
				SdCard.log(e.getMessage());
			}
    		// On any caught exception the partial or empty text is still returned upper-cased.
    		return sResult.toUpperCase();
        }
       
        public void onPostExecute(final Void unused) {
        }
    }
}
