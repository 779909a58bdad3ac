/*
 * Reads an activity's current orientation and maps it to the ActivityInfo screen-orientation
 * constants, including the reverse variants. It also applies the user's screen-lock option as the
 * activity's requested orientation.
 */
package com.app.copticreader;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Surface;

public class ScreenManager
{
	/**
	 * These match the platform's ActivityInfo values for reverse landscape (8) and reverse
	 * portrait (9).
	 */
	private static final int SCREEN_ORIENTATION_REVERSE_LANDSCAPE = 8;
	private static final int SCREEN_ORIENTATION_REVERSE_PORTRAIT = 9;


	public static int getConfigurationOrientation(Activity activity)
	{
		return activity.getResources().getConfiguration().orientation;
	}


	public static boolean isLandscape(Activity activity)
	{
		return (getConfigurationOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE);
	}


	public static int getOrientation(Activity activity)
	{
		int orientation = getConfigurationOrientation(activity);

		int rotation = activity.getWindowManager().getDefaultDisplay().getOrientation();
		// Landscape counts as reversed at rotation 180 or 270, and portrait at rotation 90 or 180.
		// So a portrait configuration at ROTATION_180 yields reverse portrait.
		boolean reverse = (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_90);
		boolean reversePortrait = (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_180);
		switch (orientation)
		{
		case Configuration.ORIENTATION_LANDSCAPE:
			return (reverse) ? getReverseLandscape() : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		case Configuration.ORIENTATION_PORTRAIT:
			return (reversePortrait) ? getReversePortrait() : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}

		// Any configuration orientation other than landscape or portrait falls through to
		// unspecified.
		return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	}


	public static final void manage(Activity activity)
	{
		// SplashScreenDialog calls this from its constructor, so the lock also applies while the
		// splash shows.
		int reqOrientation = Globals.Instance().getUserOptions().getScreenLockOrientation();
		activity.setRequestedOrientation(reqOrientation);
	}


	private static int getReverseLandscape()
	{
		return SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
	}


	private static int getReversePortrait()
	{
		return SCREEN_ORIENTATION_REVERSE_PORTRAIT;
	}
}
