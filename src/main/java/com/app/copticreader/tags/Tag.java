/*
 * Base for document nodes that hold attributes, children and per-language text, and render
 * themselves into an HTML string. addHtml walks the tree depth first: a hidden node is skipped,
 * and a visible one calls onEnter, writes its language columns if it emits HTML, recurses inside
 * balanced state-manager levels, then calls onExit. The 64-bit id packs a raw id, a reference
 * count bumped at each HTML exit, and a duplicate count, so repeated renderings get distinct ids.
 * findSwitchedLiturgyTag decodes such an id and rewalks the tree with the same visibility rules.
 */
package com.app.copticreader.tags;

import com.app.copticreader.CrException;
import com.app.copticreader.Globals;
import com.app.copticreader.Languages;
import com.app.copticreader.Roles;
import com.app.copticreader.Saints;
import com.app.copticreader.SeasonEvaluator;
import com.app.copticreader.Seasons;
import com.app.copticreader.StateManager;
import com.app.copticreader.StringFormatter;
import com.app.copticreader.TextScaler;
import com.app.copticreader.Theme;
import com.app.copticreader.UserOptions;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class Tag
{
	/**
	 * Null for tags built with the no-argument constructor; getAttribute then returns null.
	 */
	protected HashMap<String, String> m_oAttributes;
	/**
	 * Created lazily by addChild and addChildren; null means no children.
	 */
	protected ArrayList<Tag> m_oChildren;
	/**
	 * Created lazily by appendText and setText; its key set drives single-column layout and
	 * language choice.
	 */
	protected HashMap<Language.Type, String> m_oText;
	// Bits 0-31: raw id, bits 32-47: reference count, bits 48-63: duplicate count
	protected long m_lId;

	/**
	 * Search progress is shared through a one-element array so that recursive calls can update it.
	 * TAG_FOUND and SEASON_FOUND make each ancestor run onSwitchLiturgy. SIBLING_SEASON_FOUND
	 * stops the walk and makes findSwitchedLiturgyTag return null.
	 */
	protected enum ESwitchLiturgyState
	{
		FINDING_TAG,
		TAG_FOUND,
		SEASON_FOUND,
		SIBLING_SEASON_FOUND,
	}

	protected Languages getLanguages()
	{
		return Globals.Instance().getLanguages();
	}

	protected Roles getRoles()
	{
		return Globals.Instance().getRoles();
	}

	protected Seasons getSeasons()
	{
		return Globals.Instance().getSeasons();
	}

	protected Saints getSaints()
	{
		return Globals.Instance().getSaints();
	}

	protected SeasonEvaluator getSeasonEvaluator()
	{
		return Globals.Instance().getSeasonEvaluator();
	}

	/**
	 * Resolved through the active document on each call, so tags use whichever document's state is
	 * current.
	 */
	public StateManager getStateManager()
	{
		return Globals.Instance().getActiveDocument().getStateManager();
	}

	public long getId()
	{
		return m_lId;
	}

	public String getIdAsString()
	{
		return toStringId(m_lId);
	}

	public void setRawId(final int nRawId)
	{
		// Replaces only the low 32 bits and keeps both counters. Masking with 0xffffffffL stops a
		// negative int from sign-extending into the upper bits.
		m_lId = (m_lId & 0xffffffff00000000L) | (nRawId & 0xffffffffL);
	}

	public int getRawId()
	{
		return (int)(m_lId & 0xffffffffL);
	}

	private long clearRefCountAndDuplicates(final long lId)
	{
		return (lId & 0x00000000ffffffffL);
	}

	private int getRefCount(final long lId)
	{
		return (int)((lId >>> 32) & 0xffff);
	}

	/**
	 * Resets this tag and its whole subtree, so the next rendering pass numbers references from
	 * zero.
	 */
	public void clearRefCountAndDuplicates()
	{
		m_lId = clearRefCountAndDuplicates(m_lId);

		if( m_oChildren != null )
		{
			for( final Tag oChild : m_oChildren )
				oChild.clearRefCountAndDuplicates();
		}
	}

	public void addChildren(final ArrayList<Tag> oChildren)
	{
		if( m_oChildren == null )
			m_oChildren = new ArrayList<>();

		m_oChildren.addAll(oChildren);
	}

	public void addChild(final Tag oChild)
	{
		if( m_oChildren == null )
			m_oChildren = new ArrayList<>();

		m_oChildren.add(oChild);
	}

	public Tag()
	{
	}

	public Tag(final HashMap<String, String> oAttributes)
	{
		m_oAttributes = oAttributes;
		// Ids are drawn at construction, so an active document with a state manager must exist
		// before tags are built.
		m_lId = getStateManager().getNextId();
	}

	public String getAttribute(final String sAttr)
	{
		if( m_oAttributes == null )
			return null;

		return m_oAttributes.get(sAttr);
	}

	public ArrayList<Tag> getChildren()
	{
		return m_oChildren;
	}

	public boolean getBool(final String sAttr)
	{
		final String sAttribute = getAttribute(sAttr);

		// Only a case-insensitive 'true' counts; a missing or any other value gives false.
		return ( sAttribute != null && sAttribute.equalsIgnoreCase("true") );
	}

	public double getTextSize()
	{
		return 100;
	}

	public boolean isStandardText()
	{
		return false;
	}

	protected boolean isPriestsOnly()
	{
		return getSeasonEvaluator().isPriestsOnly();
	}

	protected boolean isSilent()
	{
		// Priests-only mode overrides silence, so nothing counts as silent there.
		return !isPriestsOnly() && getStateManager().isSilent();
	}

	protected String getRole()
	{
		return getStateManager().getRole();
	}

	protected Section getSection()
	{
		return getStateManager().getSection();
	}

	public void onEnter(final StringBuilder oHtml)
	{
		// Only HTML-emitting tags in a pass with a builder register their id. If a liturgy switch
		// matched, or a hidden closest tag handed on its mark, this tag becomes the document's
		// closest tag and the pending flag is cleared.
		if( emitsHtml() && oHtml != null )
		{
			getStateManager().addTagId( getIdAsString() );

			if( getStateManager().isSwitchLiturgyMatch() || getStateManager().isSetNextVisibleTagAsClosest() )
			{
				Globals.Instance().getActiveDocument().setClosestTagId( getIdAsString() );

				getStateManager().setSetNextVisibleTagAsClosest(false);
			}

		}
	}

	private int getRefCount()
	{
		return getRefCount(m_lId);
	}

	/**
	 * Gives repeated renderings distinct ids: tag 0x5 reads 0x5 the first time and 0x100000005 the
	 * second. It throws at 0xffff so the count cannot spill into the duplicate bits.
	 */
	private void incrementRefCount()
	{
		final int nRefCount = getRefCount();

		if( nRefCount == 0xffff )
			throw new CrException("Too many references to same tag: " + getIdAsString());

		long lId = (nRefCount + 1);

		lId = lId << 32;

		// Clears the old count bits before the new count is ORed in.
		m_lId = (m_lId & ~0xffff00000000L) | lId;
	}

	public void onExit(final StringBuilder oHtml)
	{
		// References are counted only in passes that build HTML.
		if( oHtml != null )
			incrementRefCount();
	}

	protected String toStringId(final long lId)
	{
		return "R" + Long.toHexString(lId);
	}

	protected boolean emitsHtml()
	{
		return false;
	}

	public static long fromStringId(final String sId)
	{
		// Drops the one-letter prefix and parses the rest as hex. BigInteger accepts values with
		// bit 63 set, and longValue keeps the low 64 bits.
		return new BigInteger( sId.substring(1), 16).longValue();
	}

	protected void onSilent()
	{
		getStateManager().onSilent( getBool("silent") );
	}

	protected void onSilentExit()
	{
		getStateManager().onSilentExit( getBool("silent") );
	}

	public boolean addHtml(final Tag oParent, final StringBuilder oHtml)
	{
		// A hidden tag that was the document's closest tag passes that mark to the next visible
		// tag through the flag that onEnter consumes.
		if( !isVisible() )
		{
			if( !getStateManager().isSetNextVisibleTagAsClosest() )
			{
				final String sClosestTagId = Globals.Instance().getActiveDocument().getClosestTagId();

				if( sClosestTagId != null && sClosestTagId.equals(getIdAsString()) )
					getStateManager().setSetNextVisibleTagAsClosest(true);
			}

			return false;
		}

		onEnter(oHtml);

		if( emitsHtml() )
			addTagHtml(oParent, oHtml);

		onPreParseChildren(oHtml);

		if( m_oChildren != null )
		{
			// Each enter must be matched by this exit, with one iterate call per child in between.
			getStateManager().onEnterLevel();

			for( final Tag oChild : m_oChildren )
			{
				getStateManager().onIterate();

				// Subclasses returning true render only the first child that turns out visible.
				if( oChild.addHtml(this, oHtml) && isStopAddingHtmlWhenFirstChildVisible() )
					break;
			}

			getStateManager().onExitLevel();
		}

		// This runs after all output, since it bumps the reference count that getIdAsString reads.
		onExit(oHtml);

		return true;
	}

	protected boolean isStopAddingHtmlWhenFirstChildVisible()
	{
		return false;
	}

	protected void onPreParseChildren(final StringBuilder oHtml)
	{
	}

	protected Tag getPreviousSibling(final Tag oTag)
	{
		final int nIndex = m_oChildren.indexOf(oTag);

		// Gives null for the first child or for a tag that is not a child, where indexOf returns
		// -1.
		if( nIndex < 1 )
			return null;

		return m_oChildren.get(nIndex - 1);
	}

	public boolean hasChildren()
	{
		return (m_oChildren != null && !m_oChildren.isEmpty());
	}

	public int getAntiphonePitch()
	{
		final String sPitch = getAttribute("antiphonePitch");

		// A missing or empty pitch means 0; non-numeric text makes Integer.valueOf throw
		// NumberFormatException.
		if( sPitch == null || sPitch.length() == 0 )
			return 0;

		return Integer.valueOf(sPitch);
	}

	public void checkErrors()
	{
	}

	/**
	 * Writes one row. It uses a single column in the preferred language when the tag has one text
	 * or none of its languages are visible; otherwise it writes one column per visible language.
	 */
	protected void addTagHtml(final Tag oParent, final StringBuilder oHtml)
	{
		final ArrayList<Language.Type> arrTagLanguages = getTagLanguagesVisible();
		final boolean bSingleColumnOverride = arrTagLanguages.isEmpty();
		final int nUserVisibleCount = getUserOptions().getVisibleLanguages(true).size();

		boolean bColumnAdded;
		int nVisibleColumnsAdded = 0;

		if( isSingleColumn() || bSingleColumnOverride )
		{
			bColumnAdded = addColumnHtml(oParent, oHtml, getPreferredLanguage(), 0, 1, nUserVisibleCount);

			if( bColumnAdded )
				++nVisibleColumnsAdded;
		}
		else
		{
			bColumnAdded = false;

			int nCurColumn = 0;
			for( final Language.Type eLanguage : arrTagLanguages )
			{
				if( addColumnHtml(oParent, oHtml, eLanguage, nCurColumn++, arrTagLanguages.size(), nUserVisibleCount) )
				{
					bColumnAdded = true;
					++nVisibleColumnsAdded;
				}
			}
		}

		// A skipped single column opened no row, so none is padded or closed.
		if( getStateManager().isExportMode() && bColumnAdded )
		{
			// In export mode the row is padded to the user's visible count, so 2 of 3 gives one
			// empty cell of width 100 / 3 = 33 by integer division.
			for( int nCol = nVisibleColumnsAdded; nCol < nUserVisibleCount; ++nCol )
				oHtml.append("<td " + getStateManager().getStyleClass( oHtml, "width:" + StringFormatter.formatDouble30(100 / nUserVisibleCount) + "%" ) + "></td>");
		}

		if( bColumnAdded )
			oHtml.append( "\n" + (getStateManager().isExportMode() ? "</tr>" : "</span>") );

		if( bColumnAdded && !getStateManager().isExportMode() )
			oHtml.append("<br style='clear:both;'>");

		onHtmlRowComplete(oHtml);
	}

	protected void onHtmlRowComplete(final StringBuilder oHtml)
	{
	}

	protected boolean isSingleColumn()
	{
		// True only when exactly one language has text.
		return (m_oText == null ? false : m_oText.keySet().size() == 1);
	}

	protected void addAlignmentStyles(final StringBuilder oInlineStyle, final Language.Type eTagLanguage)
	{
		oInlineStyle.append("vertical-align:top;");

		oInlineStyle.append("text-align:" + (eTagLanguage == Language.Type.ARABIC ? getTextScaler().getCssArabicTextJustification() : "justify") + ";");
	}

	protected Theme getTheme()
	{
		return Globals.Instance().getThemeManager().getTheme();
	}

	protected void addTextStyle(final StringBuilder oInlineStyle)
	{
		doAddTextStyle(oInlineStyle);
	}

	protected void doAddTextStyle(final StringBuilder oInlineStyle)
	{
		oInlineStyle.append( getTheme().getText( isSilent() ) );
	}

	protected UserOptions getUserOptions()
	{
		return Globals.Instance().getUserOptions();
	}

	protected Language.Type getForceLanguageVisible()
	{
		return null;
	}

	/**
	 * Keeps the user's language order, filtered to languages this tag has text for, then appends
	 * the forced language if it is missing.
	 */
	private ArrayList<Language.Type> getTagLanguagesVisible()
	{
		if( m_oText == null )
			return new ArrayList<Language.Type>();

		final Collection<Language.Type> oTagTypes = m_oText.keySet();
		final ArrayList<Language.Type> arrVisibleTypes = new ArrayList<>();

		for( final Language.Type eLanguage : getUserOptions().getVisibleLanguages(false) )
		{
			if( oTagTypes.contains(eLanguage) )
				arrVisibleTypes.add(eLanguage);
		}

		final Language.Type eForceType = getForceLanguageVisible();

		if( eForceType != null && !arrVisibleTypes.contains(eForceType) )
			arrVisibleTypes.add(eForceType);

		return arrVisibleTypes;
	}

	protected String languageToCss(final Language.Type eTagLanguage)
	{
		if( eTagLanguage == Language.Type.ARABIC )
			return "font-family:Arabic;direction:rtl;";

		if( eTagLanguage == Language.Type.COPTIC || eTagLanguage == Language.Type.COPTIC_READING )
			return "font-family:Coptic;direction:ltr;";

		return "font-family:English;direction:ltr;";
	}

	protected TextScaler getTextScaler()
	{
		return Globals.Instance().getTextScaler();
	}

	protected String getTextSizeCss(final Language.Type eTagLanguage, final boolean bNarrowColumn)
	{
		// The size is scaled and truncated to an int, so narrow 100 times an English factor of 1.1
		// gives 100 * 0.8 * 1.1 = 88. Arabic scales only when its typeface is supported.
		double dTextSize = getTextSize();

		if( bNarrowColumn )
			dTextSize *= 0.80;

		if( eTagLanguage == Language.Type.ENGLISH )
		{
			dTextSize *= getTextScaler().getEnglishTextScaleFactor();
		}
		else if( eTagLanguage == Language.Type.ARABIC )
		{
			if( Globals.Instance().getVersion().isArabicTypefaceSupported() )
				dTextSize *= getTextScaler().getArabicTextScaleFactor();
		}

		return "font-size:" + (int)dTextSize + "%;";
	}

	/**
	 * Skips a lone column with empty text and returns false. With edge margin 2, inter-column
	 * margin 1 and two columns, 100 - (4 + 1) = 95, so each column is 47.5%. Export mode uses no
	 * edge margin and 1% between columns, and divides by the user's visible count.
	 */
	private boolean addColumnHtml(final Tag oParent, final StringBuilder oHtml, final Language.Type eTagLanguage, final int nCurColumn, final int nColumns, final int nTotalVisibleColumns)
	{
		final String sText = getHtml(eTagLanguage);
		if( sText.length() == 0 && nColumns == 1 )
			return false;

		final boolean bFirstColumn = (nCurColumn == 0);
		final boolean bLastColumn = (nCurColumn == nColumns - 1);

		final boolean bExportMode = getStateManager().isExportMode();

		final double dHorizEdgeMargin = ( bExportMode ? 0 : getTheme().getColumnHorizEdgeMargin() );
		final double dHorizInterColumnMargin = ( bExportMode ? 1 : getTheme().getColumnHorizInterColumnMargin() );
		final double dActualWidth = 100 - (dHorizEdgeMargin * 2 + (nColumns - 1) * dHorizInterColumnMargin);

		double dColumnWidth;

		if( bExportMode )
			dColumnWidth = dActualWidth / nTotalVisibleColumns;
		else
			dColumnWidth = dActualWidth / nColumns;

		final StringBuilder oInlineStyle = new StringBuilder();

		oInlineStyle.append("width:" + dColumnWidth + "%;");

		if( bFirstColumn )
			oInlineStyle.append("padding-left:" + dHorizEdgeMargin + "%;");

		oInlineStyle.append( "padding-right:" + (bLastColumn ? dHorizEdgeMargin : dHorizInterColumnMargin) + "%;" );

		oInlineStyle.append("padding-top:" + StringFormatter.formatDouble30( getTextScaler().pxToDpTag(getTopPadding(oParent)) + getTextScaler().getTopLanguagePadding(eTagLanguage)) + "px;");
		oInlineStyle.append("padding-bottom:" + StringFormatter.formatDouble30( getTextScaler().pxToDpTag(getBottomPadding()) ) + "px;");

		addAlignmentStyles(oInlineStyle, eTagLanguage);

		addTextStyle(oInlineStyle);

		oInlineStyle.append( languageToCss(eTagLanguage) );

		oInlineStyle.append( getTextSizeCss(eTagLanguage, false) );

		final String sStyle;
		// Export mode writes table cells and opens the row at the first column. Otherwise the
		// first column opens an outer span with the id and class, and addTagHtml closes it after
		// all columns.
		if( bExportMode )
		{
			if( bFirstColumn )
				oHtml.append("<tr>");

			sStyle = getStateManager().getStyleClass( oHtml, oInlineStyle.toString() );

			oHtml.append("<td ");
		}
		else
		{
			oInlineStyle.append( "overflow-x:hidden;float:left;word-wrap:break-word;" );

			sStyle = getStateManager().getStyleClass( oHtml, oInlineStyle.toString() );

			oHtml.append("<span ");

			if( bFirstColumn )
			{
				addFirstColumnId(oHtml);
				addFirstColumnClass(oHtml);
				oHtml.append(">\n");
				oHtml.append("<span ");
			}
		}

		oHtml.append(sStyle);
		oHtml.append(">\n");

		addPreTextHtml(oParent, oHtml, eTagLanguage);

		oHtml.append(sText);

		oHtml.append( "\n" + (bExportMode ? "</td>" : "</span>") );

		return true;
	}

	protected void addPreTextHtml(final Tag oParent, final StringBuilder oHtml, final Language.Type eTagLanguage)
	{
	}

	public int getTopPadding(final Tag oParent)
	{
		return getTextScaler().getDefaultPadding();
	};

	public int getBottomPadding()
	{
		return getTextScaler().getDefaultPadding();
	}

	private long tagIdToNumeric(final String sTagId)
	{
		// Strips every T, L and R and decodes the rest as hex.
		return Long.decode("0x" + sTagId.replaceAll("[TLR]", ""));
	}

	/**
	 * Splits the id into raw id and reference count, then finds the occurrence with that count
	 * among visible HTML-emitting tags with that raw id. For example, 0x200000005 means the third
	 * occurrence of raw id 5.
	 */
	public String findSwitchedLiturgyTag(final String sTagId)
	{
		final long lNumericId = tagIdToNumeric(sTagId);
		final int nRefCount = getRefCount(lNumericId);
		final int nRawId = (int)clearRefCountAndDuplicates(lNumericId);
		final int[] anRefCount = {0};
		final ESwitchLiturgyState[] arrSwitchState = {ESwitchLiturgyState.FINDING_TAG};

		doFindSwitchedLiturgyTag(nRawId, nRefCount, anRefCount, arrSwitchState);

		return (arrSwitchState[0] == ESwitchLiturgyState.SIBLING_SEASON_FOUND ? null : sTagId);
	}

	/**
	 * Subclasses may change the state first but must still exit the level.
	 */
	protected void onSwitchLiturgy(final ESwitchLiturgyState[] arrFound)
	{
		getStateManager().onExitSwitchLiturgyLevel();
	}

	private void doFindSwitchedLiturgyTag(final int nRawId, final int nRefCount, final int[] anRefCount, final ESwitchLiturgyState[] arrState)
	{
		// Skipping hidden subtrees, as addHtml does, keeps occurrence counts equal to rendered
		// references.
		if( isVisible() )
		{
			if( getRawId() == nRawId &&
				emitsHtml() &&
				arrState[0] == ESwitchLiturgyState.FINDING_TAG )
			{
				// The count is checked before incrementing, so count 0 matches the first
				// occurrence.
				if( nRefCount == anRefCount[0] )
				{
					arrState[0] = ESwitchLiturgyState.TAG_FOUND;
					return;
				}

				++anRefCount[0];
			}

			if( m_oChildren != null )
			{
				getStateManager().onEnterSwitchLiturgyLevel();

				for( final Tag oChild : m_oChildren )
				{
					getStateManager().onSwitchLiturgyIterate();

					oChild.doFindSwitchedLiturgyTag(nRawId, nRefCount, anRefCount, arrState);

					// A found state climbs back through every ancestor, letting enclosing Season
					// tags upgrade it.
					if( arrState[0] == ESwitchLiturgyState.TAG_FOUND ||
						arrState[0] == ESwitchLiturgyState.SEASON_FOUND )
					{
						// onSwitchLiturgy exits the switch liturgy level itself
						onSwitchLiturgy(arrState);
						return;
					}
					else if( arrState[0] == ESwitchLiturgyState.SIBLING_SEASON_FOUND )
					{
						return;
					}
				}

				getStateManager().onExitSwitchLiturgyLevel();
			}
		}
	}

	private void addFirstColumnId(final StringBuilder oHtml)
	{
		oHtml.append("id='" + getIdAsString() + "' ");
	}

	protected void addFirstColumnClass(final StringBuilder oHtml)
	{
	}

	protected void tocAddFirstColumnClass(final StringBuilder oHtml)
	{
		oHtml.append("class='" + Title.TOC_CLASS + "' ");
	}

	protected String getHtml(final Language.Type eTagLanguage)
	{
		// Null when no text exists for that language.
		return (m_oText == null ? null : m_oText.get(eTagLanguage));
	}

	public boolean hasSecondLanguage()
	{
		final Language.Type ePreferredLanguage = getPreferredLanguage();
		final Language.Type eSecondLanguage = getSecondLanguage();

		return ( eSecondLanguage != null && eSecondLanguage != ePreferredLanguage );
	}

	/**
	 * Order of choice: the user's dominant language, then Coptic, then Coptic reading, else the
	 * first key in unspecified HashMap order. Text in English and Coptic with Arabic dominant
	 * gives Coptic.
	 */
	public Language.Type getPreferredLanguage()
	{
		if( m_oText == null )
			return null;

		Language.Type eDefaultLanguage = m_oText.keySet().iterator().next();

		final Language.Type eUserDominantLanguage = getUserOptions().getDominantLanguage();

		if( m_oText.containsKey(eUserDominantLanguage) )
			return eUserDominantLanguage;

		if( m_oText.containsKey(Language.Type.COPTIC) )
			return Language.Type.COPTIC;

		if( m_oText.containsKey(Language.Type.COPTIC_READING) )
			return Language.Type.COPTIC_READING;

		return eDefaultLanguage;
	}

	/**
	 * Visible Coptic or Coptic reading wins. Otherwise it picks Arabic when English is dominant,
	 * and English for any other dominant language, if the tag has that text.
	 */
	public Language.Type getSecondLanguage()
	{
		if( m_oText == null )
			return null;

		final UserOptions oUserOptions = Globals.Instance().getUserOptions();

		if( m_oText.containsKey(Language.Type.COPTIC) && oUserOptions.isLanguageVisible(Language.Type.COPTIC) )
			return Language.Type.COPTIC;

		if( m_oText.containsKey(Language.Type.COPTIC_READING) && oUserOptions.isLanguageVisible(Language.Type.COPTIC_READING) )
			return Language.Type.COPTIC_READING;

		Language.Type eOtherLanguage =
			(getUserOptions().getDominantLanguage() == Language.Type.ENGLISH ?
				Language.Type.ARABIC :
				Language.Type.ENGLISH);

		if( m_oText.containsKey(eOtherLanguage) )
			return eOtherLanguage;

		return null;
	}

	public String getText(final Language.Type eLanguage)
	{
		return (m_oText == null ? null : m_oText.get(eLanguage));
	}

	/**
	 * Concatenates without trimming, unlike setText, which trims.
	 */
	public void appendText(final Language.Type eLanguage, final String sText)
	{
		if( m_oText == null )
			m_oText = new HashMap<>();

		if( !m_oText.containsKey(eLanguage) )
			m_oText.put(eLanguage, sText);
		else
			m_oText.put(eLanguage, getText(eLanguage) + sText);
	}

	public void setText(final Language.Type eLanguage, final String sText)
	{
		if( m_oText == null )
			m_oText = new HashMap<>();

		m_oText.put(eLanguage, sText.trim());
	}

	protected String getAbbreviatedText(final String sText, final int nWords)
	{
		if( sText.contains("<") )
			return sText;

		// Markup text is returned whole. Splitting into at most nWords+1 parts leaves any
		// remainder in the last part: 'a b c d' with 2 words gives 'a b...'. Empty parts from
		// repeated spaces are skipped.
		final String[] arrSplit = sText.trim().split(" ", nWords + 1);
		final int nReturnWords = ( arrSplit.length < nWords ? arrSplit.length : nWords );
		final StringBuilder oAbbr = new StringBuilder();

		for( int nIndex = 0; nIndex < nReturnWords; ++nIndex )
		{
			final String sWord = arrSplit[nIndex];
			
			if( sWord.length() <= 0 )
				continue;
			
			oAbbr.append(sWord);

			if( nIndex < nWords - 1 )
				oAbbr.append(" ");
		}

		if( arrSplit.length > nWords )
			oAbbr.append("...");

		return oAbbr.toString();
	}

	protected boolean isVisible()
	{
		// Base visibility hides only silent text the user has chosen not to display.
		return !isHideSilent();
	}

	protected boolean isCurrentRoleVisible()
	{
		return getUserOptions().isRoleVisible( getRole() );
	}

	protected boolean isHideSilent()
	{
		return ( isSilent() && !getUserOptions().isDisplaySilentPrayers() );
	}
}
