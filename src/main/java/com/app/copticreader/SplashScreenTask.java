package com.app.copticreader;

import android.app.Activity;
import android.os.AsyncTask;

public class SplashScreenTask extends AsyncTask<Void, Void, Void>
{
	private SplashScreenDialog m_oSplashDialog = null;
	private Runnable m_oBackgroundRunnable;
	private Runnable m_oResumeRunnable;
	
	
	public SplashScreenTask(Activity activity, Runnable oBackgroundRunnable, Runnable oResumeRunnable)
	{
		this(activity, null, oBackgroundRunnable, oResumeRunnable);
	}
	
	
	/**
	 * The dialog is built here, so the task must be created on the UI thread. A document name
	 * shows the loading screen of that document instead of the start splash.
	 */
	public SplashScreenTask(Activity activity, String sDocumentName, Runnable oBackgroundRunnable, Runnable oResumeRunnable)
	{
		m_oSplashDialog = new SplashScreenDialog(activity, sDocumentName);
		m_oResumeRunnable = oResumeRunnable;
		m_oBackgroundRunnable = oBackgroundRunnable;
	}
	
	
	//note: doInBackground cannot access or modify UI
	@Override
	public void onPreExecute() 
	{
		m_oSplashDialog.show();
	}
	
	@Override
	public Void doInBackground(Void... params) 
	{
		m_oBackgroundRunnable.run();
		
		return null;
	}

	
	@Override
	public void onPostExecute(Void result) 
	{
		// The resume runnable starts while the splash is still fading, not after it is dismissed.
		m_oSplashDialog.fadeOut();
		m_oResumeRunnable.run();
	}
}
