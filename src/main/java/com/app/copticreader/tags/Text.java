/*
 * Text tags render one paragraph of liturgical text as HTML, adding role labels, subtitle headers,
 * text styles and paragraph numbers. The constructor parses the "type" attribute into a Type
 * value, and most rendering choices branch on it. onEnter updates shared StateManager state: it
 * marks visible text, sets the antiphone pitch and advances the section's paragraph counter, and
 * getHtml later prints that counter. addPreTextHtml emits either a subtitle header or a role
 * header. onHtmlRowComplete then records the role shown, so the next Text with the same role does
 * not repeat the label.
 */
package com.app.copticreader.tags;

import com.app.copticreader.StateManager;
import com.app.copticreader.StringFormatter;

import java.util.HashMap;

public class Text extends Tag {

	public static final String NAME = "Text";

	@Override
	protected Language.Type getForceLanguageVisible() {
		String strForce = getAttribute("forceLanguage");
		if (strForce == null) {
			return null;
		} else {
			return Language.Type.fromLanguageName(strForce);
		}
	}

	@Override
	protected void addFirstColumnClass(StringBuilder oBuffer) {
		// Only texts constructed with bAddVerseToToc get the table-of-contents first-column class.
		if (m_bAddVerseToToc) {
			tocAddFirstColumnClass(oBuffer);
		}
	}

	public static enum Type {
		NORMAL,
		REFRAIN,
		GOSPEL_INTRO,
		SKIP_ANTIPHONE,
		CONCLUSION
	};

	/**
	 * Matching ignores case, so "refrain" gives REFRAIN. A non-null value that matches none of the
	 * four names leaves m_eType unchanged, which is null on the constructor's call.
	 */
	public void setType(String strType) {
		if (strType == null) {
			m_eType = Type.NORMAL;
		} else if (strType.equalsIgnoreCase("Refrain")) {
			m_eType = Type.REFRAIN;
		} else if (strType.equalsIgnoreCase("Conclusion")) {
			m_eType = Type.CONCLUSION;
		} else if (strType.equalsIgnoreCase("GospelIntro")) {
			m_eType = Type.GOSPEL_INTRO;
		} else if (strType.equalsIgnoreCase("SkipAntiphone")) {
			m_eType = Type.SKIP_ANTIPHONE;
		}
	}

	/**
	 * The most words kept when text is abbreviated because its role is not currently visible.
	 */
	private static final int k_iMaxAbbrevWords = 3;
	private Type m_eType;
	private boolean m_bAddVerseToToc;

	public Text(HashMap<String, String> mapAttrs) {
		this(mapAttrs, false);
	}

	public Text(HashMap<String, String> mapAttrs, boolean bAddVerseToToc) {
		super(mapAttrs);
		setType(getAttribute("type"));
		m_bAddVerseToToc = bAddVerseToToc;
	}

	private void addHeaderHtml(StringBuilder oBuffer,
			Language.Type eLanguageType,
			String strExtraStyle,
			String strText) {
		// The language's header padding, formatted by formatDouble30, becomes the span's
		// padding-bottom. The whole style is then turned into a class through the state manager,
		// and in export mode a line break follows the span.
		double fPaddingEm = getTextScaler().getHeaderLanguagePadding(eLanguageType);
		String strPaddingStyle = "padding-bottom:" + 
				StringFormatter.formatDouble30(fPaddingEm) + "px;";
		String strStyle = "display:block;" + strExtraStyle + strPaddingStyle;
		strStyle = getStateManager().getStyleClass(oBuffer, strStyle);
		oBuffer.append("<span "); 
		oBuffer.append(strStyle);
		oBuffer.append(">"); 

		oBuffer.append(strText);

		oBuffer.append("</span>");
		if (getStateManager().isExportMode()) {
			oBuffer.append("<br/>");
		}
	}

	/**
	 * True only when the tag has a non-empty role that differs from the role last recorded as
	 * displayed. For example, with two consecutive "Priest" texts, the first emits a label; the
	 * second does not once onHtmlRowComplete has stored "Priest".
	 */
	private boolean isEmitRole() {
		String strRole = getRole();

		if (strRole.length() <= 0) {
			return false;
		}

		String strCurrRole = getStateManager().getDisplayedRole();
		if (strRole.equals(strCurrRole)) {
			return false;
		}

		return true;
	}

	@Override
	protected void onHtmlRowComplete(StringBuilder oBuffer) {
		super.onHtmlRowComplete(oBuffer);
		// Recording the role after the row finishes lets later texts compare against it in
		// isEmitRole.
		if (isEmitRole()) {
			getStateManager().setDisplayedRole(getRole());
		}
	}

	private void addRoleHtml(StringBuilder oBuffer,
			Language.Type eLanguageType) {
		// When roles are ignored, no label is written at all. Otherwise the five clerical roles
		// share the priest style, "People" has its own style, and any other role falls to the
		// deacon style.
		if (getSeasonEvaluator().isIgnoreRoles()) {
			return;
		}

		String strRole = getRole();

		boolean bSmall = isSilent();
		String strExtraStyle;
		if (strRole.equals("Priest") ||
				strRole.equals("Patriarch") ||
				strRole.equals("Archdeacon") ||
				strRole.equals("Bishop") ||
				strRole.equals("Metropolitan")) {
			strExtraStyle = getTheme().getPriestRoleTitle(bSmall);
		} else if (strRole.equals("People")) {
			strExtraStyle = getTheme().getPeopleRoleTitle(bSmall);
		} else {
			strExtraStyle = getTheme().getDeaconRoleTitle(bSmall);
		}

		String strRoleText = getRoles().getText(strRole, eLanguageType);
		strRoleText += ":";
		addHeaderHtml(oBuffer, eLanguageType, strExtraStyle, strRoleText);
	}

	public boolean isSubTitleText() {
		return (m_eType == Type.REFRAIN) || (m_eType == Type.CONCLUSION);
	}

	/**
	 * Returns the subtitle type only for the first of a run of adjacent siblings with the same
	 * REFRAIN or CONCLUSION type. For siblings Refrain, Refrain, Conclusion, it yields REFRAIN,
	 * then null, then CONCLUSION.
	 */
	private Type getEmitSubtitleText(Tag oParent) {
		if (!isSubTitleText()) {
			return null;
		}


		Tag oPrevious = oParent.getPreviousSibling(this);

		Type ePrevType = null;
		if (oPrevious != null) {
			// The sibling counts as a Text only if its simple class name equals NAME.
			if (oPrevious.getClass().getSimpleName().equals(NAME)) {
				Text oPrevText = (Text)oPrevious;
				if (oPrevText.isSubTitleText()) {
					ePrevType = oPrevText.getType();
				}
			}
		}

		if (ePrevType == m_eType) {
			return null;
		}

		return m_eType;		
	}

	@Override
	protected void addPreTextHtml(Tag oParent,
			StringBuilder oBuffer,
			Language.Type eLanguageType) {
		Type eSubtitleText = getEmitSubtitleText(oParent);
		// A subtitle header takes precedence, so a text never gets both a subtitle and a role
		// label.
		if (eSubtitleText != null) {
			String strText = getLanguages().getSubtitleText(eLanguageType, eSubtitleText);
			strText = "<u>" + strText + "</u>";
			addHeaderHtml(oBuffer,
					eLanguageType,
					getTheme().getSubtitleTitle(),
					strText);
		} else if (isEmitRole()) {
			addRoleHtml(oBuffer, eLanguageType);
		}

		if (m_eType == Type.GOSPEL_INTRO) {
			getStateManager().onGospelIntro(oBuffer, getHtml(eLanguageType), eLanguageType);
		}
	}

	protected Type getType() {
		return m_eType;
	}

	@Override
	public void onEnter(StringBuilder oBuffer) {
		super.onEnter(oBuffer);

		// With a null buffer, only the base onEnter runs and no shared state changes.
		if (oBuffer == null) {
			return;
		}

		// REFRAIN and SKIP_ANTIPHONE texts neither count as visible text nor advance the paragraph
		// number.
		if (m_eType != Type.REFRAIN &&
				m_eType != Type.SKIP_ANTIPHONE) {
			getStateManager().onVisibleText();

			if (getSection() != null) {
				int iNewAntiPitch = getAntiphonePitch();
				// A pitch of zero or less keeps the current antiphone pitch.
				if (iNewAntiPitch > 0) {
					getStateManager().setAntiphonePitch(iNewAntiPitch);
				}

				StateManager.SectionInfo oSectionInfo = getStateManager().getSectionInfo();
				if (oSectionInfo != null) {
					if (oSectionInfo.isNumberParagraphs()) {
						oSectionInfo.incrementParagraphNumber();
					}
				}
			}
		}
	}

	@Override
	protected void doAddTextStyle(StringBuilder oBuffer) {
		// The refrain style wins over the antiphone style, and the conclusion style is appended
		// after whichever base style was chosen.
		if (m_eType == Type.REFRAIN) {
			oBuffer.append(getTheme().getRefrainText());
		} else if (getStateManager().isAntiphoneText()) {
			// add antiphone style required...
			oBuffer.append(getTheme().getAntiphoneticText());
		} else {
			super.doAddTextStyle(oBuffer);
		}

		if (m_eType == Type.CONCLUSION) {
			oBuffer.append(getTheme().getConclusionText());
		}
	}

	@Override
	protected boolean isVisible() {
		if (!super.isVisible()) {
			return false;
		}

		if (isCurrentRoleVisible()) {
			return true;
		}

		// A text whose role is hidden still shows when it has a role label to emit; getHtml then
		// abbreviates it to three words.
		if (isEmitRole()) {
			return true;
		}

		return false;
	}

	@Override
	public boolean isStandardText() {
		return m_eType == Type.NORMAL || m_eType == Type.SKIP_ANTIPHONE;
	}

	@Override
	protected String getHtml(Language.Type eLanguageType) {
		String strHtml = super.getHtml(eLanguageType);
		if (!isCurrentRoleVisible()) {
			strHtml = getAbbreviatedText(strHtml, k_iMaxAbbrevWords);
		}

		if (getStateManager().getSection()==null) {
			return strHtml;
		}

		StateManager.SectionInfo oSectionInfo = getStateManager().getSectionInfo();
		if (oSectionInfo == null) {
			return strHtml;
		}

		if (!oSectionInfo.isNumberParagraphs()) {
			return strHtml;
		}

		// Coptic languages and non-standard types are never numbered.
		if (eLanguageType == Language.Type.COPTIC ||
			eLanguageType == Language.Type.COPTIC_READING) {
			return strHtml;
		}

		if (!isStandardText()) {
			return strHtml;
		}

		int iCurr = oSectionInfo.getParagraphNumber();
		int iTotal = oSectionInfo.getNumParagraphs();

		// English shows current/total, e.g. "(2/5) "; every other language reverses the order to
		// "(5/2) ".
		if (eLanguageType == Language.Type.ENGLISH) {
			strHtml = "(" + iCurr + "/" + iTotal + ") " + strHtml;
		} else {
			strHtml = "(" + iTotal + "/" + iCurr + ") " + strHtml;
		}

		return strHtml;
	}

	@Override
	public int getTopPadding(Tag oParent) {
		// Requests the extra top padding only when a subtitle or a role label will precede the
		// text.
		return getTextScaler().getTextTopPadding(
				getEmitSubtitleText(oParent) != null ||
				(isEmitRole() &&
				!getSeasonEvaluator().isIgnoreRoles()));
	}

	@Override
	protected boolean emitsHtml() {
		return true;
	}
}
