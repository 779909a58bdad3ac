/*
 * Provides the installed version name from the package manager, the application name followed by
 * that version, and two fixed flags for Arabic support.
 */
package com.app.copticreader;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Version
{
    public String getApplicationName() { 
        return CopticReader.Instance().getResources().getString(R.string.app_name) + " " + getName(); 
    }

    public String getName() { 
        try {
            PackageInfo pInfo = CopticReader.Instance().getPackageManager().getPackageInfo(CopticReader.Instance().getPackageName(), 0);
            return pInfo.versionName; 
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry is rethrown as CrException.
            throw new CrException(e);
        } 
    }

    public final boolean isArabicNativelySupported() { return true; }   
    public final boolean isArabicTypefaceSupported() { return false; }   
}
