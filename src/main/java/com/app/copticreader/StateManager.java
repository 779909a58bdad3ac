/*
 * Holds the state kept while document tags are rendered to HTML, updated by paired enter and exit
 * calls as the walk moves into and out of tags. Nested state is kept as counters or stacks, so
 * each entering call needs its matching exit in reverse order; this covers silence depth, forced
 * seasons, the ignore-forced-season depth and two index paths through the tag tree. The class also
 * gathers pieces of the output page: style classes, section records emitted as JavaScript, visible
 * titles, tag ids, and positions of gospel-intro author markers that are patched once the book is
 * known. Whether a block is antiphon text is worked out from a visible-text counter and the
 * current section's pitch.
 */
package com.app.copticreader;

import com.app.copticreader.tags.Language;
import com.app.copticreader.tags.Section;
import com.app.copticreader.tags.Tag;
import com.app.copticreader.tags.Title;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;

public class StateManager
{
	private boolean m_bSilent;
	/**
	 * Depth of nested silent blocks; m_bSilent stays true while it is above zero.
	 */
	private int m_iSilent;
	private String m_sSwitchLiturgySeason;
	/**
	 * Role of the enclosing tag; m_sDisplayedRole is the role last shown and is cleared when
	 * silence starts or ends.
	 */
	private String m_sRole;
	private String m_sDisplayedRole;
	private Section m_oSection;
	private ArrayList<SectionInfo> m_oSections;
	private ArrayList<Title> m_oVisibleTitleTags;
	private LinkedHashSet<String> m_oTagIds;
	/**
	 * Visible blocks counted since the current section began, read by isAntiphoneText.
	 */
	private int m_iAntiphoneIndex;
	private boolean m_bSetNextVisibleTagAsClosest;
	private int m_iAntiphonePitch;
	private boolean m_bAntiphoneStart;
	/**
	 * Target index path, given to the constructor or built through the SwitchLiturgy calls;
	 * m_oTree is the path of the tag now being visited.
	 */
	private ArrayList<Integer> m_oSwitchLiturgyTree;
	private ArrayList<Integer> m_oTree;
	/**
	 * Stack of forced season names; onForceSeason pushes names and onForceSeasonExit pops them by
	 * count.
	 */
	private ArrayList<String> m_oForceSeasons;
	private boolean m_bExportMode;
	private HashMap<String, String> m_oStyles;
	private HashMap<Language.Type, ArrayList<Integer>> m_oGospelIntroMap;
	/**
	 * Nesting depth of blocks that switch forced seasons off.
	 */
	private int m_iIgnoreForceSeason;

	/**
	 * Static, so ids keep rising across every StateManager until resetIds sets the counter back to
	 * 0.
	 */
	private static int s_iNextId = 0;

	public StateManager()
	{
		m_bSilent = false;
		m_iSilent = 0;
		m_sRole = "";
		m_sDisplayedRole = "";
		m_oSection = null;
		m_oSections = new ArrayList<SectionInfo>();
		m_oVisibleTitleTags = new ArrayList<Title>();
		m_oTagIds = new LinkedHashSet<String>();
		m_iAntiphoneIndex = 0;
		m_bSetNextVisibleTagAsClosest = false;
		m_iAntiphonePitch = 0;
		m_bAntiphoneStart = false;
		m_oSwitchLiturgyTree = new ArrayList<Integer>();
		m_oTree = new ArrayList<Integer>();
		m_oForceSeasons = new ArrayList<String>();
		m_bExportMode = false;
		m_oStyles = new HashMap<String, String>();
		m_oGospelIntroMap = new HashMap<Language.Type, ArrayList<Integer>>();
		m_iIgnoreForceSeason = 0;
	}

	/**
	 * The given list is used as the target path; a match in isSwitchLiturgyMatch clears this same
	 * list in place.
	 */
	public StateManager(ArrayList<Integer> oSwitchLiturgyTree)
	{
		this();
		m_oSwitchLiturgyTree = oSwitchLiturgyTree;
	}

	/**
	 * Each new style string gets the next class name, TS0, TS1 and so on. Its CSS rule is appended
	 * once to oHtml, and later uses of the same style reuse the class.
	 */
	public String getStyleClass(StringBuilder oHtml, String sStyle)
	{
		String sClassName = m_oStyles.get(sStyle);

		if (sClassName == null)
		{
			sClassName = "TS" + m_oStyles.size();
			m_oStyles.put(sStyle, sClassName);
			oHtml.append("<style>." + sClassName + " {" + sStyle + "}</style>\n");
		}

		return "class='" + sClassName + "'";
	}

	public void setExportMode()
	{
		m_bExportMode = true;
	}

	public boolean isExportMode()
	{
		return m_bExportMode;
	}

	/**
	 * Returns the current value and then increments it, so the first id after a reset is 0.
	 */
	public int getNextId()
	{
		return s_iNextId++;
	}

	public static void resetIds()
	{
		s_iNextId = 0;
	}

	/**
	 * Only visible text counts. Silence nests, and the displayed role is cleared only when the
	 * outermost silent block opens.
	 */
	public void onSilent(boolean bVisibleText)
	{
		if (bVisibleText)
		{
			++m_iSilent;

			m_bSilent = true;
			if (m_iSilent == 1)
			{
				m_sDisplayedRole = "";
			}
		}
	}

	/**
	 * The depth never drops below zero, so an extra exit is ignored; leaving the last silent level
	 * turns silence off and clears the displayed role again.
	 */
	public void onSilentExit(boolean bVisibleText)
	{
		if (bVisibleText)
		{
			if (m_iSilent > 0)
			{
				--m_iSilent;
			}
			if (m_iSilent == 0)
			{
				m_bSilent = false;
				m_sDisplayedRole = "";
			}
		}
	}

	public boolean isSilent()
	{
		return m_bSilent;
	}

	public void onRole(String sRole)
	{
		m_sRole = sRole;
	}

	public void onRoleExit()
	{
		m_sRole = "";
	}

	public String getRole()
	{
		return m_sRole;
	}

	/**
	 * isAntiphoneText subtracts one from this count, so the first block after onSection is index 1
	 * once this has run.
	 */
	public void onVisibleText()
	{
		++m_iAntiphoneIndex;
	}

	public void onGospelIntro(StringBuilder oRawString, String sIntroTitle, Language.Type nLanguage)
	{
		if (!m_oGospelIntroMap.containsKey(nLanguage))
		{
			m_oGospelIntroMap.put(nLanguage, new ArrayList<Integer>());
		}
		// The recorded position is where "[AUTHOR]" will sit once the title is appended, so the
		// title must be appended right after this call. A title without "[AUTHOR]" records none.
		int iAuthor = sIntroTitle.indexOf("[AUTHOR]");
		if (iAuthor >= 0)
			m_oGospelIntroMap.get(nLanguage).add(oRawString.length() + iAuthor);
	}

	/**
	 * Fills the markers recorded since the last call with the book's title in each recorded
	 * language, then discards them so the next gospel starts with none.
	 */
	public void updateGospelIntro(StringBuilder oRawString, String sBook)
	{
		TreeMap<Integer, String> oTitles = new TreeMap<Integer, String>(Collections.<Integer>reverseOrder());
		for (Language.Type nLanguage : m_oGospelIntroMap.keySet())
		{
			String sTitle = Globals.Instance().getBibleBooks().getTitle(sBook, nLanguage);
			int iLength = sTitle.length();
			// The book title replaces the 8-character "[AUTHOR]" marker, left-padded to 8
			// characters: "John" becomes four spaces then "John".
			for (int i = 0; i < 8 - iLength; i++)
			{
				sTitle = " " + sTitle;
			}
			for (Integer index : m_oGospelIntroMap.get(nLanguage))
			{
				oTitles.put(index, sTitle);
			}
		}
		// The last position is replaced first, so a title longer than 8 characters moves no
		// position that is still to be replaced.
		for (Map.Entry<Integer, String> oTitle : oTitles.entrySet())
		{
			oRawString.replace(oTitle.getKey(), oTitle.getKey() + 8, oTitle.getValue());
		}
		m_oGospelIntroMap = new HashMap<Language.Type, ArrayList<Integer>>();
	}

	/**
	 * Blocks alternate in runs of pitch length. With pitch 2, indices 1 and 2 form the first part
	 * and 3 and 4 the second, and the cycle repeats from 5. The result is true for the second
	 * part, or for the first part when the section starts with the antiphon; no section or a pitch
	 * of 0 gives false.
	 */
	public boolean isAntiphoneText()
	{
		if (m_oSection == null || m_iAntiphonePitch == 0)
		{
			return false;
		}

		boolean bSecondPart = (m_iAntiphoneIndex - 1) % (m_iAntiphonePitch * 2) >= m_iAntiphonePitch;

		return m_bAntiphoneStart ? !bSecondPart : bSecondPart;
	}

	public void setAntiphonePitch(int iPitch)
	{
		m_iAntiphonePitch = iPitch;
	}

	public void setSwitchLiturgySeason(String sSeason)
	{
		m_sSwitchLiturgySeason = sSeason;
	}

	public String getSwitchLiturgySeason()
	{
		return m_sSwitchLiturgySeason;
	}

	/**
	 * The list is a path of sibling indices from the root, and each new level starts at -1 so that
	 * the first onIterate makes it 0.
	 */
	private void onEnterLevel(ArrayList<Integer> oTree)
	{
		oTree.add(-1);
	}

	/**
	 * Adds one to the deepest index, so [0, 1] becomes [0, 2].
	 */
	private void onIterate(ArrayList<Integer> oTree)
	{
		int iLast = oTree.size() - 1;
		int iIndex = oTree.get(iLast);

		oTree.remove(iLast);
		oTree.add(iIndex + 1);
	}

	private void onExitLevel(ArrayList<Integer> oTree)
	{
		oTree.remove(oTree.size() - 1);
	}

	public void onEnterSwitchLiturgyLevel()
	{
		onEnterLevel(m_oSwitchLiturgyTree);
	}

	public void onSwitchLiturgyIterate()
	{
		onIterate(m_oSwitchLiturgyTree);
	}

	public void onExitSwitchLiturgyLevel()
	{
		onExitLevel(m_oSwitchLiturgyTree);
	}

	public void onEnterLevel()
	{
		onEnterLevel(m_oTree);
	}

	public void onIterate()
	{
		onIterate(m_oTree);
	}

	public void onExitLevel()
	{
		onExitLevel(m_oTree);
	}

	/**
	 * Passes the switch-liturgy path to the active document.
	 */
	public void commitSwitchLiturgyTree()
	{
		Globals.Instance().getActiveDocument().setSwitchLiturgyTree(m_oSwitchLiturgyTree);
	}

	/**
	 * True when the current path equals the target or passes it, comparing index by index up to
	 * the shorter length; the target is then cleared, so later calls return false. With target [0,
	 * 2], the path [0, 3] matches, while [0, 1], [0] and [0, 2, 1] do not, because no compared
	 * index is greater. An empty target always gives false.
	 */
	public boolean isSwitchLiturgyMatch()
	{
		if (m_oSwitchLiturgyTree.isEmpty())
		{
			return false;
		}

		boolean bMatch = m_oSwitchLiturgyTree.equals(m_oTree);
		boolean bGreater = false;
		if (!bMatch)
		{
			int iMin = Math.min(m_oSwitchLiturgyTree.size(), m_oTree.size());
			for (int i = 0; i < iMin; ++i)
			{
				if (m_oTree.get(i) < m_oSwitchLiturgyTree.get(i))
				{
					break;
				}
				if (m_oTree.get(i) > m_oSwitchLiturgyTree.get(i))
				{
					bGreater = true;
					break;
				}
			}
		}

		if (bMatch || bGreater)
		{
			m_oSwitchLiturgyTree.clear();
			return true;
		}

		return false;
	}

	/**
	 * Splits on '^' and trims each name, so "A ^ B" pushes "A" and "B" and returns 2; that count
	 * must later be passed to onForceSeasonExit.
	 */
	public int onForceSeason(String sSeason)
	{
		int iCount = 0;
		String[] oSeasons = sSeason.split("\\^");

		for (String sOneSeason : oSeasons)
		{
			m_oForceSeasons.add(sOneSeason.trim());
			++iCount;
		}

		return iCount;
	}

	/**
	 * Pops from the end, so nested force-season blocks must exit in the reverse of their entry
	 * order.
	 */
	public void onForceSeasonExit(int iCount)
	{
		for (int i = 0; i < iCount; ++i)
		{
			m_oForceSeasons.remove(m_oForceSeasons.size() - 1);
		}
	}

	public void onIgnoreForceSeason()
	{
		m_iIgnoreForceSeason++;
	}

	public void onIgnoreForceSeasonExit()
	{
		m_iIgnoreForceSeason--;
	}

	public boolean isIgnoreForceSeason()
	{
		return m_iIgnoreForceSeason != 0;
	}

	/**
	 * Any open ignore block hides all forced seasons; otherwise the name must exactly match one
	 * stored after trimming.
	 */
	public boolean isForceSeason(String sSeason)
	{
		if (isIgnoreForceSeason())
		{
			return false;
		}

		return m_oForceSeasons.contains(sSeason);
	}

	/**
	 * Entering a section restarts the antiphon count and takes pitch and start side from the
	 * section, which must not be null.
	 */
	public void onSection(Section oSection)
	{
		m_iAntiphoneIndex = 0;
		m_oSection = oSection;
		m_iAntiphonePitch = m_oSection.getAntiphonePitch();
		m_bAntiphoneStart = m_oSection.isAntiphoneStart();
	}

	/**
	 * Only the section is cleared, and pitch and start side remain until the next onSection;
	 * isAntiphoneText still returns false while no section is set.
	 */
	public void onSectionExit()
	{
		m_oSection = null;
	}

	public Section getSection()
	{
		return m_oSection;
	}

	public void setDisplayedRole(String sRole)
	{
		m_sDisplayedRole = sRole;
	}

	public String getDisplayedRole()
	{
		return m_sDisplayedRole;
	}

	public void setSetNextVisibleTagAsClosest(boolean bClosest)
	{
		m_bSetNextVisibleTagAsClosest = bClosest;
	}

	public boolean isSetNextVisibleTagAsClosest()
	{
		return m_bSetNextVisibleTagAsClosest;
	}

	/**
	 * Repeats incrementDuplicate while isDuplicateSection finds the section's id among those
	 * already recorded, then records the section.
	 */
	public void addSection(Section oSection)
	{
		while (isDuplicateSection(oSection))
		{
			oSection.incrementDuplicate();
		}
		m_oSections.add(new SectionInfo(oSection));
	}

	/**
	 * The most recently added section, or null before any section has been added.
	 */
	public SectionInfo getSectionInfo()
	{
		if (m_oSections.isEmpty())
		{
			return null;
		}

		return m_oSections.get(m_oSections.size() - 1);
	}

	private boolean isDuplicateSection(Section oSection)
	{
		String sId = oSection.getIdAsString();

		for (SectionInfo oSectionInfo : m_oSections)
		{
			if (sId.equals(oSectionInfo.getId()))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Writes one JavaScript push statement per recorded section, in the order added, with ids and
	 * image ids placed between single quotes as they are.
	 */
	public String getSectionJsCode()
	{
		StringBuilder sCode = new StringBuilder();
		for (SectionInfo oSectionInfo : m_oSections)
		{
			sCode.append("g_oSections.push(new Section('");
			sCode.append(oSectionInfo.getId());
			sCode.append("', '");
			sCode.append(oSectionInfo.getImageId());
			sCode.append("', ");
			sCode.append(oSectionInfo.isExpandedByDefault() ? "true" : "false");
			sCode.append("));\n");
		}

		return sCode.toString();
	}

	public ArrayList<Title> getVisibleTitleTags()
	{
		return m_oVisibleTitleTags;
	}

	/**
	 * Stores a new Title built from the given one and the flags; getVisibleTitleTags returns this
	 * list itself.
	 */
	public void addVisibleTitle(Title oTitle, boolean bSilent, boolean bSection, boolean bLink)
	{
		m_oVisibleTitleTags.add(new Title(oTitle, bSilent, bSection, bLink));
	}

	public void addVerseTitle(long iVerseIdAsKey, HashMap<Language.Type, String> oVerseTitle)
	{
		m_oVisibleTitleTags.add(new Title(iVerseIdAsKey, oVerseTitle));
	}

	public void addTagId(String sTagId)
	{
		m_oTagIds.add(sTagId);
	}

	/**
	 * Copies the ids in first-insertion order, with duplicates already dropped by the set. The set
	 * is then discarded, so every addTagId call must come before this one.
	 */
	public ArrayList<String> captureTagIds()
	{
		ArrayList<String> oTagIds = new ArrayList<String>(m_oTagIds);

		m_oTagIds = null;

		return oTagIds;
	}

	/**
	 * Per-section record kept in m_oSections, with a running paragraph number for numbered
	 * sections.
	 */
	public class SectionInfo
	{
		private String m_sId;
		private String m_sImageId;
		private boolean m_bExpandedByDefault;
		private int m_iParagraphNumber;
		private int m_iNumParagraphs;
		private boolean m_bNumberParagraphs;

		public SectionInfo(Section oSection)
		{
			m_sId = oSection.getIdAsString();
			m_sImageId = oSection.getImageId();
			m_bExpandedByDefault = oSection.isExpandedByDefault();
			m_iParagraphNumber = 0;
			m_iNumParagraphs = 0;
			// Paragraphs are counted only when numberParagraphs is set; the total is the number of
			// direct children that are standard text, and otherwise it stays 0.
			m_bNumberParagraphs = oSection.getBool("numberParagraphs");
			if (m_bNumberParagraphs)
			{
				for (Tag oChild : oSection.getChildren())
				{
					if (oChild.isStandardText())
					{
						++m_iNumParagraphs;
					}
				}
			}
		}

		public String getId()
		{
			return m_sId;
		}

		public String getImageId()
		{
			return m_sImageId;
		}

		public boolean isExpandedByDefault()
		{
			return m_bExpandedByDefault;
		}

		public int getParagraphNumber()
		{
			return m_iParagraphNumber;
		}

		public void incrementParagraphNumber()
		{
			m_iParagraphNumber++;
		}

		public int getNumParagraphs()
		{
			return m_iNumParagraphs;
		}

		public boolean isNumberParagraphs()
		{
			return m_bNumberParagraphs;
		}
	}
}
