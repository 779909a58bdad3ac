/*
 * Base list screen that installs the crash handler, sets the shared list layout and initializes
 * the app on both create and resume.
 */
package com.app.copticreader;

import android.app.ListActivity;
import android.os.Bundle;

public class ListActivityBase extends ListActivity {
    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	// Set before any other setup so failures in the rest of onCreate reach this handler.
    	Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler());
    	setContentView(R.layout.listview_base); 	
    	super.onCreate(savedInstanceState);
    	CopticReader.Instance().initialize();
    }
    
    @Override
    protected void onResume() {
    	// Runs again on every resume, not only on first creation.
    	CopticReader.Instance().initialize();
    	ScreenManager.manage(this);
		super.onResume();
	}
}
