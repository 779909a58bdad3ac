/*
 * Uncaught-exception handler that, when external storage is mounted, writes the stack trace to a
 * timestamped file and to the SD-card log, then passes the exception to the handler that was the
 * default when this object was built.
 */
package com.app.copticreader;

import android.os.Environment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler
{
	private Thread.UncaughtExceptionHandler m_oDefaultHandler;

	public ExceptionHandler() 
	//------------------------
	{
		// Captured at construction, so this object must be created before it is registered as the
		// default handler, or it would delegate to itself.
		m_oDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();		
	}
	
	@Override
	public void uncaughtException(Thread oThread, Throwable oException)
	//-----------------------------------------------------------------
	{
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			StringWriter oWriter = new StringWriter();
			PrintWriter oPrintWriter = new PrintWriter(oWriter);
			oException.printStackTrace(oPrintWriter);
			String sStackTrace = oWriter.toString();
			oPrintWriter.close();
					
			// Millisecond precision keeps the file names of separate crashes apart.
			SimpleDateFormat oSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss.SSS");		
			SdCard.writeToDisk("stacktrace." + oSimpleDateFormat.format(new Date()) + ".txt", sStackTrace);
			
			SdCard.log(sStackTrace);
		}
		
		// Runs whether or not storage was mounted, so the platform's usual crash handling still
		// happens.
		m_oDefaultHandler.uncaughtException(oThread, oException);
	}
}
