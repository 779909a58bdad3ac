/*
 * Writes files into a "CopticReader" folder under the app's external files directory, which
 * getFile creates when it is missing. writeToDisk replaces a named file with a string, and log
 * appends timestamped lines to a single log file. The log file is named from the time of the first
 * logged message and lasts for the life of the loaded class.
 */
package com.app.copticreader;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Helper class that will write to the SDcard.
 *
 */
public class SdCard
{
	public static File writeToDisk(String fileName, String data)
	{
		try
		{
			File file = getFile(fileName);
			// FileWriter without the append flag truncates any existing file. On IOException the
			// stack trace is printed and null is returned.
			BufferedWriter bw = new BufferedWriter(new FileWriter(file));
			try
			{
				bw.write(data);
			}
			finally
			{
				bw.close();
			}
			return file;
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return null;
	}
	
	
	/**
	 * Only works when debug logging is enabled.
	 */
	public static void log(String message)
	{
		if (!Globals.Instance().getUserOptions().isDebugLoggingEnabled())
			return;
		
		Date dateNow = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd_HH-mm-ss.SSS");
		// The name is set once, so every later message in this process appends to the same file.
		if (s_sFilename == null)
			s_sFilename = "log." + formatter.format(dateNow) + ".txt"; 
		
		Log.d("CUSTOMER LOG", message);
		try
		{
			
			// Opened in append mode for each message. A write failure is ignored, but the message
			// has already gone to logcat.
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(getFile(s_sFilename), true)));
			out.println(formatter.format(dateNow) + ": " + message);
			out.close();
		}
		catch (IOException e) {
		}
		
	}	
	
	
	private static File getFile(String filename)
	{
		Context context = CopticReader.Instance().getApplicationContext();
		String dirname = "CopticReader";
		File path = new File(context.getExternalFilesDir(null) + "/" + dirname);
		// mkdir creates only the last folder, relying on the external files directory already
		// existing.
		if (!path.exists())
			path.mkdir();
		
		return new File(path, filename);		
	}

	private static String s_sFilename = null;
}
