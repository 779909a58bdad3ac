/*
 * Holds one process-wide instance, made by create() and reached through Instance(), that owns the
 * app's shared services and the document navigation state. initCore builds the document list,
 * options and device services, and it must run before initXml, because initXml passes the
 * new-version flag read from UserOptions into SqlDatabase. Open documents form a stack whose last
 * entry is the active one, and at most one closed document is cached beside it. Going back is
 * split into onPrepareBack and onFinalizeBack, which are linked by a nullable Boolean.
 * checkNewVersion and isScrollToSavedDocumentPosition are one-shot flags that clear themselves
 * when read.
 */
package com.app.copticreader;

import com.app.copticreader.tags.Language;

import java.util.ArrayList;

/**
 * Singletons of the application.
 */
public class Globals {
	/**
	 * Null until create() runs, so Instance() returns null before that.
	 */
	private static Globals s_oInstance;
	/**
	 * Matched as a substring of a document path by isAboutTheSeason.
	 */
	public static final String ABOUT_THE_SEASON = "About the Season";

	private Version m_oVersion;
	private BibleBooks m_oBibleBooks;
	private Languages m_oLanguages;
	private Seasons m_oSeasons;
	private Saints m_oSaints;
	private Roles m_oRoles;
	private Menus m_oMenus;
	private StringTable m_oStringTable;
	private SqlDatabase m_oSqlDatabase;
	private SeasonEvaluator m_oSeasonEvaluator;
	private ThemeManager m_oThemeManager;
	private UserOptions m_oUserOptions;
	private DeviceId m_oDeviceId;
	/**
	 * Set from UserOptions in initCore and cleared by checkNewVersion, so only the first caller of
	 * checkNewVersion sees true.
	 */
	private boolean m_bNewVersion;
	private ContentUnlocker m_oContentUnlocker;
	private TextScaler m_oTextScaler;
	/**
	 * Null until setSeasonGregorianTime is called, which makes shouldUpdateSeason return true.
	 */
	private CrDateTime m_oUpdateSeasonGregorianTime;

	// active and inactive documents (only one inactive document is cached)
	private DocumentDatabase m_oDocumentDatabase;
	/**
	 * Used as a stack: the last element is the active document and earlier elements were opened
	 * before it.
	 */
	private ArrayList<CrDocument> m_oActiveDocuments;
	/**
	 * The one closed document kept after going back; onOpenDocument releases it unless the path
	 * being opened matches its path.
	 */
	private CrDocument m_oCachedDocument;
	/**
	 * One-shot flag, reset to false by isScrollToSavedDocumentPosition when it is read.
	 */
	private boolean m_bScrollToSavedDocumentPosition;
	/**
	 * When true, the next back neither restores the scroll position nor caches the closed
	 * document; onPrepareBack then resets it.
	 */
	private boolean m_bNavigatingToRelatedLink;
	/**
	 * Null means no back is pending; true or false carries the caching decision of onPrepareBack
	 * to onFinalizeBack.
	 */
	private Boolean m_bKeepLastClosedDocumentInMemory;

	/**
	 * Replaces any existing instance, so the earlier services and document state are dropped.
	 */
	public static void create() {
		s_oInstance = new Globals();
	}

	public static Globals Instance() {
		return s_oInstance;
	}

	/**
	 * Must run before initXml, which reads the m_bNewVersion value set at the end of this method.
	 */
	public void initCore() {
		m_bScrollToSavedDocumentPosition = false;
		m_oDocumentDatabase = new DocumentDatabase();
		m_oActiveDocuments = new ArrayList<CrDocument>();
		m_oUserOptions = new UserOptions();
		m_oDeviceId = new DeviceId();
		m_oContentUnlocker = new ContentUnlocker();
		m_oThemeManager = new ThemeManager();
		m_oTextScaler = new TextScaler();
		m_oVersion = new Version();
		m_bNewVersion = m_oUserOptions.isNewVersion();
	}

	public void initXml() {
		m_oLanguages = new Languages();
		m_oSeasons = new Seasons();
		m_oSaints = new Saints();
		m_oRoles = new Roles();
		m_oMenus = new Menus();
		m_oBibleBooks = new BibleBooks();
		m_oStringTable = new StringTable();
		m_oSqlDatabase = new SqlDatabase(m_bNewVersion);
		m_oSeasonEvaluator = new SeasonEvaluator();
	}

	/**
	 * Returns the flag and clears it, so a second call returns false.
	 */
	public boolean checkNewVersion() {
		boolean bNewVersion = m_bNewVersion;
		m_bNewVersion = false;
		return bNewVersion;
	}

	/**
	 * Trims the document database to the active stack, plus the cached document when its path
	 * equals path, and returns whether that cached document was kept. The cache reference and the
	 * scroll flag are cleared in both cases.
	 */
	public boolean onOpenDocument(String path) {
		// The active list is copied so that adding the cached document does not push it onto the
		// active stack.
		ArrayList<CrDocument> documentsToKeep = new ArrayList<CrDocument>(m_oActiveDocuments);
		boolean bRetainCachedDocument = (m_oCachedDocument != null && path.equals(m_oCachedDocument.getPath()));
		if (bRetainCachedDocument)
			documentsToKeep.add(m_oCachedDocument);
		m_oCachedDocument = null;
		m_bScrollToSavedDocumentPosition = false;

		m_oDocumentDatabase.removeAllExcept(documentsToKeep);
		return bRetainCachedDocument;
	}

	public void armNavigatingToRelatedLink(boolean bValue) {
		m_bNavigatingToRelatedLink = bValue;
	}

	public void onBack() {
		onPrepareBack();
		onFinalizeBack();
	}
	
	/**
	 * Example: with one active document and no related link, the flag becomes true, the database
	 * is trimmed while the document is still active, the document is cached and then popped. With
	 * two active documents the flag is false and the top one is just popped.
	 */
	public void onPrepareBack() {
		m_bKeepLastClosedDocumentInMemory = null;

		// An empty stack leaves the flag null, so onFinalizeBack does nothing.
		if (m_oActiveDocuments.isEmpty())
			return;

		// now try to make the current page the one we were currently on
		m_bScrollToSavedDocumentPosition = !m_bNavigatingToRelatedLink;

		// cache the last closed document only when it is the last active one and we are not following a related link
		m_bKeepLastClosedDocumentInMemory = !m_bNavigatingToRelatedLink && m_oActiveDocuments.size() == 1;
		if (m_bKeepLastClosedDocumentInMemory) {
			// Trimming happens before the pop, so the document about to be cached is still in the
			// keep list.
			removeUnnecessaryDocuments();
			m_oCachedDocument = getActiveDocument();
		}
		removeActiveDocument();
		m_bNavigatingToRelatedLink = false;
	}

	/**
	 * Null does nothing. False drops the cache and trims the database to the remaining stack. True
	 * keeps the cache, because onPrepareBack already trimmed the database. Resetting the flag to
	 * null makes repeated calls no-ops.
	 */
	public void onFinalizeBack() {
		if (m_bKeepLastClosedDocumentInMemory == null)
			return;
		else if (!m_bKeepLastClosedDocumentInMemory) {
			m_oCachedDocument = null;
			removeUnnecessaryDocuments();
		}
		m_bKeepLastClosedDocumentInMemory = null;
	}

	public boolean isScrollToSavedDocumentPosition() {
		SdCard.log("Globals.isScrollToSavedDocumentPosition() = " + m_bScrollToSavedDocumentPosition);
		boolean bRetVal = m_bScrollToSavedDocumentPosition;
		m_bScrollToSavedDocumentPosition = false;
		return bRetVal;
	}

	public void setScrollToSavedDocumentPosition() {
		m_bScrollToSavedDocumentPosition = true;
	}

	public void clearAllDocuments() {
		m_oActiveDocuments.clear();
	}

	/**
	 * Top of the stack, or null when nothing is open.
	 */
	public CrDocument getActiveDocument() {
		if (m_oActiveDocuments.isEmpty())
			return null;
		return m_oActiveDocuments.get(m_oActiveDocuments.size() - 1);
	}

	/**
	 * Null when the document is not in the list (index -1) or is the first one (index 0).
	 */
	public CrDocument getDocumentBefore(CrDocument oDocument) {
		int index = m_oActiveDocuments.indexOf(oDocument);
		if (index <= 0)
			return null;
		return m_oActiveDocuments.get(index - 1);
	}

	/**
	 * True as soon as any active document reports the attribute; false for an empty stack.
	 */
	public boolean isDocumentAttribute(String attribute) {
		for (CrDocument oDocument : m_oActiveDocuments)
			if (oDocument.isAttribute(attribute))
				return true;
		return false;
	}

	/**
	 * Duplicates are ignored, so a document already in the list stays at its place and does not
	 * become the top.
	 */
	public void setActiveDocument(CrDocument document) {
		if (!m_oActiveDocuments.contains(document))
			m_oActiveDocuments.add(document);
	}

	public void removeActiveDocument() {
		if (m_oActiveDocuments.isEmpty())
			return;
		m_oActiveDocuments.remove(m_oActiveDocuments.size() - 1);
	}

	public void removeUnnecessaryDocuments() {
		// Removes every database document that is not on the active stack, including a cached one.
		m_oDocumentDatabase.removeAllExcept(m_oActiveDocuments);
	}

	/**
	 * Path to the encrypted documents.
	 */
	public String getEncryptedDocumentsPath() {
		return "encrypted_documents";
	}
	
	public String getEncryptedImagesPath() {
	    return "encrypted_images";
	}

	public String getEncryptedDatabasesPath() {
		return "encrypted_databases";
	}

	/**
	 * Online help Url.
	 */
	public String getOnlineHelpUrl() {
		return "http://wiki.example/wiki/Coptic_Reader?useformat=mobile";
	}

	/**
	 * Url to the Google Play application page
	 */
	public String getAndroidAppUrl() {
		return "https://play.google.com/store/apps/details?id=com.app.copticreader";
	}

	/**
	 * Returns true if the document path is the "About the Season" document.
	 */
	public boolean isAboutTheSeason(String sPath) {
		return sPath.contains(ABOUT_THE_SEASON);
	}

	public String getSystemAbsPath() {
		// A relative path under the encrypted documents folder; Languages reads Languages.cr from
		// it.
		return getEncryptedDocumentsPath() + "/system";
	}

	public void setSeasonGregorianTime(CrDateTime dtGregorian) {
		m_oUpdateSeasonGregorianTime = dtGregorian;
	}

	/**
	 * The gregorian time when the season was last retrieved for the given Gregorian time.
	 */
	public CrDateTime getSeasonGregorianTime() {
		return m_oUpdateSeasonGregorianTime;
	}

	/**
	 * Returns true if the current season should be recalculated (basically if the Gregorian
	 * or Coptic day changed since the last time the calendar was evaluated).
	 */
	public boolean shouldUpdateSeason() {
		final CrDateTime dtLastGregorianTime = Globals.Instance().getSeasonGregorianTime();

		if (dtLastGregorianTime == null)
			return true; // haven't been called yet

		SeasonEvaluator oSeasonEvaluator = getSeasonEvaluator();
		// The current time comes from the season evaluator, not from the clock read here.
		CrDateTime dtNewGregorianTime = oSeasonEvaluator.getGregorianTime();

		// compare with start of day in both date times to ignore time difference
		CrDateTime dtNewGregorianDateTime = dtNewGregorianTime.withTimeAtStartOfDay();
		CrDateTime dtLastGregorianDate = dtLastGregorianTime.withTimeAtStartOfDay();
		
		// Example: last 09:00 and now 23:00 on the same date truncate to equal values, so the
		// method falls through to the Coptic check.
		if (!dtLastGregorianDate.isEqual(dtNewGregorianDateTime))
			return true;

		// now do it for Coptic dates
		CrDateTime dtNewCopticTime = oSeasonEvaluator.gregorianToCopticDate(dtNewGregorianTime);
		dtNewCopticTime = dtNewCopticTime.withTimeAtStartOfDay();
		
		CrDateTime dtLastCopticTime = oSeasonEvaluator.gregorianToCopticDate(dtLastGregorianTime);
		dtLastCopticTime = dtLastCopticTime.withTimeAtStartOfDay();
		
		if (!dtLastCopticTime.isEqual(dtNewCopticTime))
			return true;

		return false;
	}

	public String getAppendedMenuText() {
		// Gives " Menu" only when the application language is English; every other language gets
		// an empty suffix.
		return (getUserOptions().getApplicationLanguage() == Language.Type.ENGLISH) ? " Menu" : "";
	}

	public DocumentDatabase getDocumentDatabase() {
		return m_oDocumentDatabase;
	}

	public SqlDatabase getSqlDatabase() {
		return m_oSqlDatabase;
	}

	public Languages getLanguages() {
		return m_oLanguages;
	}

	public Roles getRoles() {
		return m_oRoles;
	}

	public Seasons getSeasons() {
		return m_oSeasons;
	}

	public Saints getSaints() {
		return m_oSaints;
	}

	public Menus getMenus() {
		return m_oMenus;
	}

	public BibleBooks getBibleBooks() {
		return m_oBibleBooks;
	}

	public StringTable getStringTable() {
		return m_oStringTable;
	}

	public SeasonEvaluator getSeasonEvaluator() {
		return m_oSeasonEvaluator;
	}

	public ThemeManager getThemeManager() {
		return m_oThemeManager;
	}

	public UserOptions getUserOptions() {
		return m_oUserOptions;
	}

	public DeviceId getDeviceId() {
		return m_oDeviceId;
	}

	public ContentUnlocker getContentUnlocker() {
		return m_oContentUnlocker;
	}

	public TextScaler getTextScaler() {
		return m_oTextScaler;
	}

	public Version getVersion() {
		return m_oVersion;
	}
}
