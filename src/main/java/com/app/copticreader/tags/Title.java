/*
 * Title tags render headings; a Title attached to a Section becomes a collapsible section header.
 * onEnter registers the title with the StateManager and either resets the displayed role or adds
 * the section. getHtml wraps section titles in a table with a toggle image and a link, both
 * calling toggleSection with the section and title ids. onHtmlRowComplete opens a span carrying
 * the section id, whose display is set from the section's expanded-by-default flag. Export mode
 * drops the interactive markup and the second-language suffix.
 */
package com.app.copticreader.tags;

import java.util.HashMap;

public class Title extends Tag {

	public static final String TOC_CLASS = "TOC";
	public static final String NAME = "Title";

	private boolean m_bSilent;
	private boolean m_bSection;
	private boolean m_bLink;

	public Title(HashMap<String, String> mapAttrs) {
		super(mapAttrs);
	}

	/**
	 * Copies only the id and text of another title and sets the three table-of-contents flags from
	 * the arguments.
	 */
	public Title(Title oTitle, boolean bSilent, boolean bSection, boolean bLink) {
		m_lId = oTitle.m_lId;
		m_oText = oTitle.m_oText;
		m_bSilent = bSilent;
		m_bSection = bSection;
		m_bLink = bLink;
	}

	/**
	 * Null values are skipped, and each remaining language's text is shortened to at most six
	 * words. The resulting title is a non-silent section entry without a link.
	 */
	public Title(long lId, HashMap<Language.Type, String> mapText) {
		for (Language.Type eType : mapText.keySet()) {
			String strVal = mapText.get(eType);
			if (strVal != null) {
				strVal = getAbbreviatedText(strVal, 6);
				setText(eType, strVal);
			}
		}

		m_bSilent = false;
		m_bSection = true;
		m_bLink = false;
	}

	public boolean isTocSilent() {
		return m_bSilent;
	}

	public boolean isTocSection() {
		return m_bSection;
	}

	public boolean isTocLink() {
		return m_bLink;
	}

	@Override
	protected String toStringId(long lId) {
		// For example, id 255 gives "Tff", since Long.toHexString is lowercase.
		return "T" + Long.toHexString(lId);
	}


	@Override
	public void onEnter(StringBuilder oBuffer) {
		super.onEnter(oBuffer);

		if (oBuffer == null) {
			return;
		}

		Section oSection = getSection();
		// The last flag is true only for subclasses whose supportsSections returns false.
		getStateManager().addVisibleTitle(this, isSilent(), getSection() != null, !supportsSections());

		if (oSection == null) {
			// Clearing the displayed role after a plain title makes the next Text emit its role
			// label again, because isEmitRole compares against an empty string.
			getStateManager().setDisplayedRole("");
		} else {
			getStateManager().addSection(oSection);
		}
	}

	@Override
	protected void addFirstColumnClass(StringBuilder oBuffer) {
		tocAddFirstColumnClass(oBuffer);
	}

	@Override
	public void onExit(StringBuilder oBuffer) {
		Section oSection = getSection();
		if (oSection != null) {
			// On the null-buffer pass, the section's raw id is taken from the hash of the title
			// text in the preferred language, before the base onExit runs.
			if (oBuffer == null) {
				// there is a potential here for clashes but for a single section
				// the clashes within the TOC will not be important - and across
				// refs to sections, hashcode should be used.
				oSection.setRawId(getText(getPreferredLanguage()).hashCode());
			}
		}

		super.onExit(oBuffer);
	}

	@Override
	protected boolean isSingleColumn() {
		if (getSection() == null) {
			return super.isSingleColumn();
		} else {
			// Section titles span a single column except in export mode.
			return !getStateManager().isExportMode();
		}
	}

	@Override
	protected void addAlignmentStyles(StringBuilder oBuffer, Language.Type eLanguageType) {		
		if (getSection() == null) {
			oBuffer.append("text-align:center;");
		}
	}

	private String getTextStyle() {
		return "font-weight:bold;text-decoration:none;" +
			getTheme().getTitle(isSilent());
	}

	@Override
	protected void doAddTextStyle(StringBuilder oBuffer) {
		oBuffer.append(getTextStyle());
	}

	protected String getMultiLanguageHtml(Language.Type eLanguageType) {
		String strHtml = getText(eLanguageType);

		// The second-language text is added in parentheses on a new line only for section titles
		// or non-section subclasses, outside export mode, and when the user shows that language.
		if (getSection() != null || !supportsSections()) {
			if (hasSecondLanguage()) {
				if (!getStateManager().isExportMode()) {
					// add the text in the second language next to it...
					Language.Type eSecondLanguage = this.getSecondLanguage();
					if (getUserOptions().isLanguageVisible(eSecondLanguage)) {
						StringBuilder oBuffer = new StringBuilder();
						String strEndStyle = "unicode-bidi: embed;";
						strEndStyle += getTextSizeCss(eSecondLanguage, true) + ";";
						strEndStyle += this.languageToCss(eSecondLanguage);
						String strClass = getStateManager().getStyleClass(oBuffer, strEndStyle);
						// Whatever getStyleClass wrote into oBuffer is placed ahead of the span
						// that uses strClass.
						strHtml += oBuffer.toString();

						strHtml += "<br/>(";
						strHtml += "<span " + strClass + ">";

						strHtml += getText(eSecondLanguage);
						strHtml += "</span>";
						strHtml += ")";
					}
				}
			}
		}

		return strHtml;
	}

	@Override
	protected String getHtml(Language.Type eLanguageType) {
		String strHtml = getMultiLanguageHtml(eLanguageType);
	
		Section oSection = getSection();
		if (oSection == null) {			
			return strHtml;
		} else {
			// embed the javascript and the img tags.
			if (getStateManager().isExportMode()) {
				return strHtml;
			} else {
				// use a table so that the img for the expand and collapse
				// is always aligned with the left of the column.
				StringBuilder oBuffer = new StringBuilder();

				String strAlignStyleClass = 
						getStateManager().getStyleClass(oBuffer, "vertical-align:middle");

				String strImageStyleClass = 
					getStateManager().getStyleClass(oBuffer,
							"width:0.6em; height:0.6em; border:0;' src='" + getTheme().getOpenSectionImagePath());
				String strTextStyle = "vertical-align:middle;";
				strTextStyle += getTextStyle();

				strTextStyle = 
					getStateManager().getStyleClass(oBuffer, strTextStyle);
				// The image's onclick and the anchor's href both run this same call, so clicking
				// either one toggles the section.
				String strJavascript = 
					"javascript:toggleSection(\"" + oSection.getIdAsString() + "\", \"" + getIdAsString() + "\");";

				oBuffer.append("<table><tr><td "+ strAlignStyleClass + ">");

				oBuffer.append("<img id='" + oSection.getImageId() + "' ");
				oBuffer.append("onclick='" + strJavascript + "' ");
				oBuffer.append(strImageStyleClass +  ">");

				oBuffer.append("</td><td " + strAlignStyleClass + ">");

				oBuffer.append("<a " + strTextStyle +
						" href='" + strJavascript + "'>");

				oBuffer.append(strHtml);
				oBuffer.append("</a></td></tr></table>");

				strHtml = oBuffer.toString();
			}

			return strHtml;
		}
	}

	@Override
	protected void onHtmlRowComplete(StringBuilder oBuffer) {
		super.onHtmlRowComplete(oBuffer);

		Section oSection = getSection();
		if (oSection == null) {
			return;
		}

		// The span's id is the section id passed to toggleSection, and it starts shown or hidden
		// according to isExpandedByDefault.
		oBuffer.append(new StringBuilder(
			"<span id='")
			.append(oSection.getIdAsString())
			.append("' style='display:")
			.append(oSection.isExpandedByDefault() ? "block" : "none")			
			.append("' class='SectionBorder'>"));
	}

	@Override
	public boolean isVisible() {
		if (!super.isVisible()) {
			return false;
		}

		Section oSection = getSection();
		if (oSection == null) {
			// Plain titles follow role visibility; section titles are always shown once the base
			// check passes.
			return isCurrentRoleVisible();
		} else {
			return true; // visible if a section element
		}
	}

	@Override
	public double getTextSize() {
		Section oSection = getSection();			

		// section titles are smaller than plain titles
		if (oSection == null) {
			return 125.0;
		} else {
			return 112.5;
		}
	}

	@Override
	public int getTopPadding(Tag oParent) {
		return getTextScaler().getTitlePadding();
	}

	@Override
	public int getBottomPadding() {
		return getTextScaler().getTitlePadding();
	}
	@Override
	protected boolean emitsHtml() {
		return true;
	}

	/**
	 * Subclasses returning false get the second-language suffix without a section, and the state
	 * manager is told they do not support sections.
	 */
	protected boolean supportsSections() {
		return true;
	}
}
