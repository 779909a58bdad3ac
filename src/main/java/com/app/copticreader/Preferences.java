/*
 * Wraps the app's private "UserPreferences" SharedPreferences file with typed getters, each taking
 * a default, and typed setters. Each setter opens an editor, writes one key and commits it
 * synchronously before returning. The file is opened from the CopticReader instance when this
 * object is built, so that instance must already exist.
 */
package com.app.copticreader;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    /**
     * Opened once in the constructor; all reads and writes in this class go through it.
     */
    private SharedPreferences m_oPrefs;
    private static final String k_sDeviceId = "DeviceId";

    public Preferences() {
        // Requires the CopticReader instance to exist already.
        m_oPrefs = CopticReader.Instance().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(final String sKey, final boolean bDefault) {
        return m_oPrefs.getBoolean(sKey, bDefault);
    }

    public void putBoolean(final String sKey, final boolean bValue) {
        SharedPreferences.Editor edit = m_oPrefs.edit();
        edit.putBoolean(sKey, bValue);
        // commit writes to storage before returning, so a following get sees the new value.
        edit.commit();
    }

    public int getInt(final String sKey, final int iDefault) {
        return m_oPrefs.getInt(sKey, iDefault);
    }

    public void putInt(final String sKey, final int iValue) {
        SharedPreferences.Editor edit = m_oPrefs.edit();
        edit.putInt(sKey, iValue);
        edit.commit();
    }

    public String getString(final String sKey, final String sDefault) {
        return m_oPrefs.getString(sKey, sDefault);
    }

    public void putString(final String sKey, final String sValue) {
        SharedPreferences.Editor edit = m_oPrefs.edit();
        edit.putString(sKey, sValue);
        edit.commit();
    }

    public float getFloat(final String sKey, final float fDefault) {
        return m_oPrefs.getFloat(sKey, fDefault);
    }

    public void putFloat(final String sKey, final float fValue) {
        SharedPreferences.Editor edit = m_oPrefs.edit();
        edit.putFloat(sKey, fValue);
        edit.commit();
    }

    public long getLong(final String sKey, final long lDefault) {
        return m_oPrefs.getLong(sKey, lDefault);
    }

    public void putLong(final String sKey, final long lValue) {
        SharedPreferences.Editor edit = m_oPrefs.edit();
        edit.putLong(sKey, lValue);
        edit.commit();
    }

    /**
     * The first call stores the given id; every later call ignores its argument and returns the id
     * stored first. The empty-string default is reached only if the stored key is missing after
     * the write.
     */
    public String getUniqueDeviceId(final String sDeviceId) {
        if (!m_oPrefs.contains(k_sDeviceId))
            putString(k_sDeviceId, sDeviceId);
        return getString(k_sDeviceId, "");
    }
}
