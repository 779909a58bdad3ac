/*
 * Reads and writes the app's settings in the Preferences store held in m_oPrefs, building each key
 * from one of the name constants below. Settings that differ by mode go through getModePreference,
 * which puts the current slide-show or scroll prefix on the key, so each mode keeps its own value
 * and changing the slide-show flag changes which set is read. Settings kept per language, role,
 * document or season join a prefix and the item name with a colon. Most setters for settings that
 * change rendered text do nothing when the value is unchanged, and otherwise make the document
 * database invalidate all documents. Country and export-permission values are stored encrypted,
 * with a key taken from the device id.
 */
package com.app.copticreader;

import android.content.pm.ActivityInfo;

import com.app.copticreader.tags.Language.Type;

import java.util.ArrayList;

/**
 * Manages current application preferences.
 * 
 * The preferences that are different depending on mode (i.e. slide show vs. scroll) 
 * are stored with a "SlideShowMode." or a "ScrollMode." prefix that is automatically 
 * prepended by UserOptions.
 * 
 */
public class UserOptions
{
    //Utility
    private Languages getLanguages() { return Globals.Instance().getLanguages(); }   
    /**
     * The slide-show flag is read on every call, so the key depends on the mode at call time: with
     * slide show on, "DisplayComments" becomes "SlideShowMode.DisplayComments", and otherwise
     * "ScrollMode.DisplayComments".
     */
    private String getModePreference(String sPreferenceName) { return isSlideShowMode() ? "SlideShowMode." + sPreferenceName : "ScrollMode." + sPreferenceName; }
    /**
     * For example, ("Cookie", "doc1") gives "Cookie:doc1"; language and role keys then pass
     * through getModePreference as well.
     */
    private String getPrefixedPreference(String sPrefix, String sPreferenceName) { return sPrefix + ":" + sPreferenceName; }
    /**
     * Null or empty input is stored as "", which decryptString returns as is without decrypting.
     * Any exception from Crypto is rethrown as a CrException that carries only its message.
     */
    private String encryptString(String str) {
        if (str == null || str.length() == 0)
            return "";
        try {
            Crypto crypto = new Crypto(Globals.Instance().getDeviceId().getPurchaseKey());
            return crypto.encrypt(str);
        } catch (Exception e) {
            throw new CrException(e.getMessage());
        }
    }
    /**
     * An empty string is what the getters get back for a value that was never stored. Other values
     * are decrypted with the same purchase-key Crypto that encryptString uses, and exceptions from
     * decrypt reach the caller unchanged.
     */
    private String decryptString(String str) {
        if (str.length() == 0)
            return "";
        Crypto crypto = new Crypto(Globals.Instance().getDeviceId().getPurchaseKey());
        return crypto.decrypt(str);
    }
    
    // Preferences
    private final static String k_sVersion = "Version";
    private final static String k_sDisplayComments = "DisplayComments";
    private final static String k_sLanguage = "Language";
    private final static String k_sApplicationLanguage = "ApplicationLanguage";
    private final static String k_sApplicationLanguageSelected = "ApplicationLanguageSelected";
    private final static String k_sRole = "TextScaling";
    private final static String k_sCookie = "Cookie";
    private final static String k_sScrollTagPosition = "ScrollTagPosition";
    private final static String k_sScreenLockOrientation = "ScreenLockOrientation";
    private final static String k_sCommemoration = "Commemoration";
    private final static String k_sDisplaySilentPrayers = "DisplaySilentPrayers";
    private final static String k_sAppVersion = "AppVersion";
    private final static String k_sTextScaling = "TextScaling";
    private final static String k_sTheme = "Theme";
    private final static String k_sSlideShowMode = "SlideShowMode";
    private final static String k_sInitialized = "Initialized";
    private final static String k_sLive = "Live";
    private final static String k_sActualGregorianTime = "ActualGregorianTime";
    private final static String k_sDayTransitionHour = "DayTransitionHour";
    private final static String k_sDayTransitionMinute = "DayTransitionMinute";
    private final static String k_sDebugLogging = "DebugLogging";
    private final static String k_sSimCountry = "SimCountry";
    private final static String k_sIpCountry = "IpCountry";
    private final static String k_sNonCustomaryPrayers = "NonCustomaryPrayers";
    private final static String k_sExportEmail = "ExportEmail";
    private final static String k_sExportPermission = "ExportPermission";
    /**
     * Plain values that are encrypted for the export permission; on read they are compared
     * ignoring case.
     */
    private final static String TRUE = "TRUE";
    private final static String FALSE = "FALSE";
    
    // Fields
    private Preferences m_oPrefs = new Preferences();

    // Document-related options
    public boolean isDisplayComments() { 
    	// Until a value is stored for the current mode, comments default to shown in scroll mode
    	// and hidden in slide show mode.
    	return m_oPrefs.getBoolean(getModePreference(k_sDisplayComments), !isSlideShowMode()); 
    }
    public void setDisplayComments(boolean bValue) { 
    	// The check uses the effective value, default included, so setting the default stores
    	// nothing, and an unchanged value avoids invalidating every document.
    	if (isDisplayComments() == bValue)
    		return;
    	m_oPrefs.putBoolean(getModePreference(k_sDisplayComments), bValue); 
    	Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
    }

    // Languages
    public boolean isLanguageVisible(Type eLanguage) { 
        // All languages default to visible except Arabic, which follows
        // Version.isArabicNativelySupported; as shown, that returns true.
        boolean defaultVal = (eLanguage != Type.ARABIC) || Globals.Instance().getVersion().isArabicNativelySupported();
    	return m_oPrefs.getBoolean(getModePreference(getPrefixedPreference(k_sLanguage, eLanguage.toString())), defaultVal);
    }
    public void setLanguageVisible(Type eLanguage, boolean bValue) { 
    	if (isLanguageVisible(eLanguage) == bValue)
    		return;
    	m_oPrefs.putBoolean(getModePreference(getPrefixedPreference(k_sLanguage, eLanguage.toString())), bValue); 
    	Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
    }
    /**
     * Keeps the visible languages in the order getAll gives them. When bOneCopticLanguage is true,
     * only the first visible one of COPTIC and COPTIC_READING is kept. For example, with COPTIC,
     * ENGLISH and COPTIC_READING visible, true gives [COPTIC, ENGLISH] and false gives all three.
     */
    public ArrayList<Type> getVisibleLanguages(boolean bOneCopticLanguage) {
    	ArrayList<Type> oList = new ArrayList<Type>();
    	boolean bCopticLanguageAdded = false;
    	for (Type eLanguage : getLanguages().getAll()) {
    		boolean bIsCoptic = eLanguage == Type.COPTIC || eLanguage == Type.COPTIC_READING;
    		if (isLanguageVisible(eLanguage)) {
    		    if (!bOneCopticLanguage || !bCopticLanguageAdded || !bIsCoptic) {
    		    	// Once a Coptic entry has been added, this flag is never cleared, so later
    		    	// Coptic entries are skipped.
    		    	bCopticLanguageAdded |= bIsCoptic;
    	    		oList.add(eLanguage);
    		    }
    		}
    	}
    	return oList;
    }
    public Type getDominantLanguage() {
    	Type eAppLanguage = getApplicationLanguage();
    	// Arabic replaces the application language only when that language is English, English is
    	// hidden and Arabic is visible. Any other hidden application language is returned
    	// unchanged.
    	if (!isLanguageVisible(eAppLanguage) && eAppLanguage == Type.ENGLISH && isLanguageVisible(Type.ARABIC))
    		return Type.ARABIC;
    	return eAppLanguage;
    }
    /**
     * Not prefixed by mode, so both modes share it. It defaults to English and is stored as the
     * enum's toString text, which is parsed back with fromLanguageName.
     */
    public Type getApplicationLanguage() { return Type.fromLanguageName(m_oPrefs.getString(k_sApplicationLanguage, Type.ENGLISH.toString())); }
    public boolean isApplicationLanguageSelected() { return m_oPrefs.getBoolean(k_sApplicationLanguageSelected, false);  }
    /**
     * This class can only set the flag to true; it never clears it.
     */
    public void setApplicationLanguageSelected() { m_oPrefs.putBoolean(k_sApplicationLanguageSelected, true); }
    public void setApplicationLanguage(Type eLanguage) { m_oPrefs.putString(k_sApplicationLanguage, eLanguage.toString()); }

    // Roles
    public boolean isRoleVisible(String sRole) { 
    	// An empty role name counts as always visible and is never looked up.
    	if (sRole.length() == 0)
    		return true;
    	// Roles that have no stored value are visible.
    	return m_oPrefs.getBoolean(getModePreference(getPrefixedPreference(k_sRole, sRole)), true);
    }
    public void setRoleVisible(String sRole, boolean bValue) { 
    	if (isRoleVisible(sRole) == bValue)
    		return;
    	m_oPrefs.putBoolean(getModePreference(getPrefixedPreference(k_sRole, sRole)), bValue); 
    	Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
    }

    // Scrolling
    public String getDocumentCookie(String sDocumentId) { return m_oPrefs.getString(getPrefixedPreference(k_sCookie, sDocumentId), ""); }
    public void setDocumentCookie(String sDocumentId, String sValue) { m_oPrefs.putString(getPrefixedPreference(k_sCookie, sDocumentId), sValue); }
    public String getDocumentScrollTagPosition(String sDocumentId) { return m_oPrefs.getString(getPrefixedPreference(k_sScrollTagPosition, sDocumentId), ""); }
    public void setDocumentScrollTagPosition(String sDocumentId, String sValue) { m_oPrefs.putString(getPrefixedPreference(k_sScrollTagPosition, sDocumentId), sValue); }

    // Screen orientation (defaults to landscape in slide show mode, portrait otherwise)
    public int getScreenLockOrientation() { 
    	int iVal = m_oPrefs.getInt(getModePreference(k_sScreenLockOrientation), !isSlideShowMode() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
    	// A stored UNSPECIFIED is read back as portrait, so callers never get UNSPECIFIED.
    	return iVal == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : iVal;
    }
    public void setScreenLockOrientation(int iOrientation) { m_oPrefs.putInt(getModePreference(k_sScreenLockOrientation), iOrientation); }

	public boolean isDisplayCommemoration(String sSeason)
    {
    	StringBuilder sb = new StringBuilder();
        // getSaintFromSeason fills sb, and its text is passed to the saint's getDefault to pick
        // the default. The stored value is keyed by season only, not by mode.
        Saints.Saint oSaint = Globals.Instance().getSaints().getSaintFromSeason(sSeason, sb);  
        return m_oPrefs.getBoolean(getPrefixedPreference(k_sCommemoration, sSeason), oSaint.getDefault(sb.toString()));
    }
    public void setDisplayCommemoration(String sSeason, boolean bValue) { m_oPrefs.putBoolean(getPrefixedPreference(k_sCommemoration, sSeason), bValue); }
    public boolean isDisplaySilentPrayers() { 
    	// Same default rule as comments: shown in scroll mode, hidden in slide show mode.
    	return m_oPrefs.getBoolean(getModePreference(k_sDisplaySilentPrayers), !isSlideShowMode()); 
    }
    public void setDisplaySilentPrayers(boolean bValue) { 
    	if (isDisplaySilentPrayers() == bValue)
    		return;
    	m_oPrefs.putBoolean(getModePreference(k_sDisplaySilentPrayers), bValue); 
    	Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
    }

    // Version
    public float getAppVersion() { return m_oPrefs.getFloat(k_sAppVersion, 0); }
    public void setAppVersion(float fValue) { m_oPrefs.putFloat(k_sAppVersion, fValue); }

    // Text size
    public double getTextScalingPct() { return Math.pow(1.2, getTextScaling() - 5); }
    private int getDefaultTextScaling() {
    	// Default is larger when the screen's maximum dimension is at least 6
    	return Globals.Instance().getTextScaler().getMaxDimension() >= 6 ? 7 : 6;
    }
    public int getTextScaling() { return m_oPrefs.getInt(getModePreference(k_sTextScaling), getDefaultTextScaling()); }
    public void setTextScaling(int iValue) { 
    	if (iValue == getTextScaling())
    		return;
    	m_oPrefs.putInt(getModePreference(k_sTextScaling), iValue); 
    	Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
    }
    
    // Theme
    public String getTheme() { 
    	// In slide show mode the result is always "Low Light", whatever is stored; in scroll mode
    	// the default is "Book".
    	return isSlideShowMode() ? "Low Light" : m_oPrefs.getString(getModePreference(k_sTheme), "Book"); 
    }
    public void setTheme(String sValue) { 
    	// In slide show mode nothing is stored, so a stored theme only ever applies to scroll
    	// mode.
    	if (isSlideShowMode() || sValue == getTheme()) 
    		return; 
    	m_oPrefs.putString(getModePreference(k_sTheme), sValue); 
    	Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
    }

    // Slide show mode
    public boolean isSlideShowMode() { return m_oPrefs.getBoolean(k_sSlideShowMode, false); }
    public void setSlideShowMode(boolean bValue) { 
    	if (bValue == isSlideShowMode()) 
    		return; 
    	m_oPrefs.putBoolean(k_sSlideShowMode, bValue); 
    	// Switching mode switches the whole set of keys being read, so every document is
    	// invalidated.
    	Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
    }
    
    // Misc
    public boolean isInitialized() { return m_oPrefs.getBoolean(k_sInitialized, false); }
    public void setInitialized() { m_oPrefs.putBoolean(k_sInitialized, true); }
    public boolean isNewVersion() {
    	String sPrevious = m_oPrefs.getString(k_sVersion, "");
    	String sCurrent = Globals.Instance().getVersion().getName();
    	// When the name differs, the current one is stored, so only the first call after an update
    	// can return true. On a first install the previous value is "", so the name is stored and
    	// false is returned.
    	if (sCurrent.equals(sPrevious) == false) {
    		m_oPrefs.putString(k_sVersion, sCurrent);
    		return sPrevious.length() != 0;   // Only return true if an earlier version previously existed
    	}
    	return false;
    }
    /**
     * Defaults to true.
     */
    public boolean isLive() { return m_oPrefs.getBoolean(k_sLive, true); }
    public void setLive(boolean bValue) { m_oPrefs.putBoolean(k_sLive, bValue); }
    public CrDateTime getActualGregorianTime() { 
        // Kept per mode as milliseconds; it reads 0 when never set.
        return new CrDateTime(m_oPrefs.getLong(getModePreference(k_sActualGregorianTime), 0));
    }
    public void setActualGregorianTime(CrDateTime oTime) { m_oPrefs.putLong(getModePreference(k_sActualGregorianTime), oTime.getMillis()); }
    public String getUniqueDeviceId(String sName) { return m_oPrefs.getUniqueDeviceId(sName); }
    public int getDayTransitionHour() { 
    	// Defaults to 18:00. Hour and minute are stored and invalidate documents separately, and
    	// neither is kept per mode.
    	return m_oPrefs.getInt(k_sDayTransitionHour, 18); 
    }
    public void setDayTransitionHour(int value) { 
    	if (value == getDayTransitionHour())
    		return;
    	m_oPrefs.putInt(k_sDayTransitionHour, value); 
    	Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
    }
    public int getDayTransitionMinute() { 
    	return m_oPrefs.getInt(k_sDayTransitionMinute, 0); 
    }
    public void setDayTransitionMinute(int value) { 
    	if (value == getDayTransitionMinute())
    		return;
    	m_oPrefs.putInt(k_sDayTransitionMinute, value); 
    	Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
    }
    public boolean isDebugLoggingEnabled() {
    	return m_oPrefs.getBoolean(k_sDebugLogging, false);
    }
    public void setDebugLoggingEnabled(boolean bValue) {
    	m_oPrefs.putBoolean(k_sDebugLogging, bValue);
    }
    public String getSimCountry() {
        // Decrypts the stored value; reads "" when none was set.
        return decryptString(m_oPrefs.getString(k_sSimCountry, ""));
    }
    public void setSimCountry(String sSimCountry) {
        m_oPrefs.putString(k_sSimCountry, encryptString(sSimCountry));
    }
    public String getIpCountry() { 
    	return decryptString(m_oPrefs.getString(k_sIpCountry, ""));
    }
    public void setIpCountry(String sIpCountry) { 
    	m_oPrefs.putString(k_sIpCountry, encryptString(sIpCountry)); 
    }
    public boolean isDisplayNonCustomaryPrayers() {
    	return m_oPrefs.getBoolean(k_sNonCustomaryPrayers, false);
    }
    public void setDisplayNonCustomaryPrayers(boolean bValue) { 
    	if (isDisplayNonCustomaryPrayers() == bValue)
    		return;
    	m_oPrefs.putBoolean(k_sNonCustomaryPrayers, bValue); 
    	// Instead of invalidating documents, this setting asks the season evaluator to update,
    	// passing true.
    	Globals.Instance().getSeasonEvaluator().update(true);
    }
    public boolean hasExportPermission() {
    	String sValue = decryptString(m_oPrefs.getString(k_sExportPermission, ""));
        // Only a decrypted value equal to TRUE, ignoring case, grants permission; an unset value
        // gives false.
        return (sValue.equalsIgnoreCase(TRUE));
    }
    public void setExportPermission(boolean bValue) { 
    	// Denial is stored as an encrypted FALSE rather than by removing the key.
    	m_oPrefs.putString(k_sExportPermission, encryptString(bValue ? TRUE : FALSE));
    }
}
