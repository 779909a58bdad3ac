/*
 * Accumulates wall-clock time per tag in a static map that every timer shares. A timer starts
 * counting when it is constructed, and capture adds the elapsed milliseconds and one call to that
 * tag's totals. The log method writes every tag's totals to the Android log, in the order each tag
 * was first captured.
 */
package com.app.copticreader;

import android.util.Log;

import java.util.LinkedHashMap;

public class ProfileTimer
{
	private static class Profile
	{
		public Profile() {}
		public long m_lElapsedTime = 0;
		public long m_lNumCalls = 0;
	}
	
	private String m_sTag;
	static LinkedHashMap<String, Profile> s_oResults = new LinkedHashMap<String, Profile>();

	private long m_lStartTime;
	private boolean m_bRunning = true;

	public ProfileTimer(String sTag)
	{
		m_sTag = sTag;
		m_lStartTime = System.currentTimeMillis();
	}
	
	public void capture() 
	{
		// Only the first capture of a timer counts, and later calls return without changing any
		// totals.
		if (!m_bRunning)
			return;
	
		long lCurTime = System.currentTimeMillis();
		Profile oProfile = s_oResults.get(m_sTag);
		if (oProfile == null)
		{
			oProfile = new Profile();
			s_oResults.put(m_sTag, oProfile);
		}
		oProfile.m_lElapsedTime += (lCurTime - m_lStartTime);
		oProfile.m_lNumCalls++;
		m_bRunning = false;
	}
	
	static void log()
	{
		Log.i("PROFILE", "-------------------------------");
		for (String sKey : s_oResults.keySet())
		{
			Profile oProfile = s_oResults.get(sKey);
			Log.i("PROFILE", sKey + ": " + oProfile.m_lElapsedTime + "ms (" + oProfile.m_lNumCalls + ")"); 
		}
	}
	
	static void clear()
	{
		s_oResults.clear();
	}
}
