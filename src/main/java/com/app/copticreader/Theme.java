/*
 * Holds one colour scheme both as ready-made CSS declarations, such as "color:#RRGGBB;", and as
 * opaque Android colour ints. The constructor turns each 0xRRGGBB input into a normal variant and,
 * for most roles, a silent variant that blends the colour toward the background by the silent
 * scale factor. The getters for priest titles, text and antiphonetic text read the slideshow-mode
 * option on each call to choose between scroll and slideshow colours. The remaining getters return
 * fixed values.
 */
package com.app.copticreader;

public class Theme
{
	public Theme(String a_sName, int a_iPriestRoleTitle_Scroll, int a_iPriestRoleTitle_Slideshow,
			int a_iDeaconRoleTitle, int a_iPeopleRoleTitle, int a_iText_Scroll, int a_iText_Slideshow,
			int a_iComment, int a_iTitle, int a_iAntiphonetic_Scroll, int a_iAntiphonetic_Slideshow,
			int a_iSubtitleTitle, int a_iRefrainText, int a_iLinkDocument, int a_iSectionBorder,
			int a_iBackground, String a_sBackgroundImage, String a_sOpenSectionImage, String a_sCloseSectionImage,
			double a_dSilentScaleFactor, double a_dColumnHorizEdgeMargin_pct, double a_dColumnHorizInterColumnMargin_pct)
	{
		m_sName = a_sName;
		// The name, silent scale factor and background are set first because the generate and
		// scale calls below read m_dSilentScaleFactor and m_iBackground.
		m_dSilentScaleFactor = a_dSilentScaleFactor;
		m_iBackground = a_iBackground;

		m_sBackgroundImage = ThemeManager.getFullImagePath(a_sBackgroundImage);
		
		m_sPriestRoleTitle_Scroll = generateColor(a_iPriestRoleTitle_Scroll);
		m_sSilentPriestRoleTitle_Scroll = generateSilentColor(a_iPriestRoleTitle_Scroll);
		m_sPriestRoleTitle_Slideshow = generateColor(a_iPriestRoleTitle_Slideshow);
		m_sSilentPriestRoleTitle_Slideshow = generateSilentColor(a_iPriestRoleTitle_Slideshow);
		m_sDeaconRoleTitle = generateColor(a_iDeaconRoleTitle);
		m_sSilentDeaconRoleTitle = generateSilentColor(a_iDeaconRoleTitle);
		m_sPeopleRoleTitle = generateColor(a_iPeopleRoleTitle);
		m_sSilentPeopleRoleTitle = generateSilentColor(a_iPeopleRoleTitle);
		m_sText_Scroll = generateColor(a_iText_Scroll);
		m_sText_Slideshow = generateColor(a_iText_Slideshow);
		m_sSilentText_Scroll = generateSilentColor(a_iText_Scroll);
		m_sSilentText_Slideshow = generateSilentColor(a_iText_Slideshow);
		// The opaque view colour for silent text is taken from the scroll text colour, not the
		// slideshow one.
		m_iSilentText = getScaledViewColor(a_iText_Scroll, m_dSilentScaleFactor);
		m_sComment = generateColor(a_iComment);
		m_sSilentComment = generateSilentColor(a_iComment);
		m_sTitle = generateColor(a_iTitle);
		// Silent titles are also italic. Refrain text is italic, conclusion text has only italic
		// with no colour, and links are bold.
		m_sSilentTitle = generateSilentColor(a_iTitle) + "font-style:italic;";
		m_sAntiphoneticText_Scroll = generateColor(a_iAntiphonetic_Scroll);
		m_sAntiphoneticText_Slideshow = generateColor(a_iAntiphonetic_Slideshow);
		m_sSubtitleTitle = generateColor(a_iSubtitleTitle);
		m_sRefrainText = generateColor(a_iRefrainText) + "font-style:italic;";
		m_sConclusionText = "font-style:italic;";
		m_iLinkDocument = a_iLinkDocument;
		m_sLinkDocument = generateColor(m_iLinkDocument) + "font-weight:bold;";
		m_sSectionBorder = generateBorderColor(a_iSectionBorder);
		m_sBackground = generateBackgroundColor(m_iBackground);
		m_sOpenSectionImagePath = ThemeManager.getFullImagePath(a_sOpenSectionImage);
		m_sCloseSectionImagePath = ThemeManager.getFullImagePath(a_sCloseSectionImage); 
		m_dColumnHorizEdgeMargin_pct = a_dColumnHorizEdgeMargin_pct;
		m_dColumnHorizInterColumnMargin_pct = a_dColumnHorizInterColumnMargin_pct;
	}

	private String generateBackgroundColor(int a_iColor)
	{ return generateWithScale("background-color", a_iColor, 1); }

	private String generateBorderColor(int a_iColor)
	{ return generateWithScale("border-color", a_iColor, 1); }

	private String generateColor(int a_iColor)
	{ return generateWithScale("color", a_iColor, 1); }
	
	private String generateSilentColor(int a_iColor)
	{ return generateWithScale("color", a_iColor, m_dSilentScaleFactor); }

	/**
	 * Blends one 0-255 component as color * scale + background * (1 - scale), truncated; a scale
	 * of 1 gives the colour itself. For example, black on the Book background 0xdbd8c7 at 0.5
	 * gives a red of 0 + 219 * 0.5 = 109.5, truncated to 109.
	 */
	private String scaleColorComponent(int a_iColor, int a_iBackground, double a_dScale)
	{ return StringFormatter.formatHexByte((int)((a_iColor * a_dScale) + (a_iBackground * (1 - a_dScale)))); }
	
	private String scaleColor(int a_iColor, double a_dScale)
	{
		return scaleColorComponent(getRed(a_iColor), getRed(m_iBackground), a_dScale) +
			   scaleColorComponent(getGreen(a_iColor), getGreen(m_iBackground), a_dScale) +
			   scaleColorComponent(getBlue(a_iColor), getBlue(m_iBackground), a_dScale);
	}
	
	private int getScaledViewColor(int a_iColor, double a_dScale)
	{
		// Parses the blended hex string back to an int and sets full alpha so Android treats the
		// colour as opaque.
		return 0xFF000000 | Integer.parseInt(scaleColor(a_iColor, a_dScale), 16);
	}
	
	private String generateWithScale(String a_sColorType, int a_iColor, double a_dScale)
	{ return a_sColorType + ":#" + scaleColor(a_iColor, a_dScale) + ";"; }

	public String getName()
	{ return m_sName; }

	private boolean isSlideShowMode()
	{ return Globals.Instance().getUserOptions().isSlideShowMode(); }

	/**
	 * Reads the slideshow option on every call, so a mode change takes effect without rebuilding
	 * the theme.
	 */
	public String getPriestRoleTitle(boolean a_bSilent)
	{ return a_bSilent ? (isSlideShowMode() ? m_sSilentPriestRoleTitle_Slideshow : m_sSilentPriestRoleTitle_Scroll) 
			: (isSlideShowMode() ? m_sPriestRoleTitle_Slideshow : m_sPriestRoleTitle_Scroll); }

	public String getDeaconRoleTitle(boolean a_bSilent)
	{ return a_bSilent ? m_sSilentDeaconRoleTitle : m_sDeaconRoleTitle; }
	
	public String getPeopleRoleTitle(boolean a_bSilent)
	{ return a_bSilent ? m_sSilentPeopleRoleTitle : m_sPeopleRoleTitle; }

	public String getText(boolean a_bSilent)
	{ return a_bSilent ? (isSlideShowMode() ? m_sSilentText_Slideshow: m_sSilentText_Scroll) 
				: (isSlideShowMode() ? m_sText_Slideshow: m_sText_Scroll); }

	public String getComment(boolean a_bSilent)
	{ return a_bSilent ? m_sSilentComment : m_sComment; }
	
	public String getTitle(boolean a_bSilent)
	{ return a_bSilent ? m_sSilentTitle : m_sTitle; }
	
	public String getAntiphoneticText()
	{ return isSlideShowMode() ? m_sAntiphoneticText_Slideshow : m_sAntiphoneticText_Scroll; }

	public String getSubtitleTitle()
	{ return m_sSubtitleTitle; }
	
	public String getRefrainText()
	{ return m_sRefrainText; }

	public String getConclusionText()
	{ return m_sConclusionText; }

	public String getLinkDocument()
	{ return m_sLinkDocument; }

	/**
	 * The input colours carry no alpha, so full alpha is ORed in here and in getViewBackground.
	 */
	public int getViewLinkDocument()
	{ return 0xFF000000 | m_iLinkDocument; }

	public int getViewSilentText()
	{ return m_iSilentText; }
	
	public String getSectionBorder()
	{ return m_sSectionBorder; }

	public String getBackground()
	{ return m_sBackground; }

	public String getBackgroundImage()
	{ 
		// Themes built without a background image return an empty declaration.
		if (m_sBackgroundImage == null)
		{ return ""; }
		
		TextScaler oTextScaler = Globals.Instance().getTextScaler();
		// Converting 40 to dp and back yields 40 px, up to float rounding; the same size is used
		// for both tile width and height.
		String sSize = StringFormatter.formatDouble30(oTextScaler.dpToPx(oTextScaler.pxToDpTag(40))) + "px ";
		
		return "background-image:url('" + m_sBackgroundImage + "');" + 
			   "background-repeat:repeat;" +
			   "background-size: " + sSize + " " + sSize;
	}

	public int getViewBackground()
	{ return 0xFF000000 | m_iBackground; }

	public String getOpenSectionImagePath()
	{ return m_sOpenSectionImagePath; }
	
	public String getCloseSectionImagePath()
	{ return m_sCloseSectionImagePath; }

	public double getColumnHorizEdgeMargin()
	{ return m_dColumnHorizEdgeMargin_pct; }
	
	public double getColumnHorizInterColumnMargin()
	{ return m_dColumnHorizInterColumnMargin_pct; }

	/**
	 * The component extractors ignore any bits above 0xFFFFFF.
	 */
	private int getBlue(int a_iColor)
	{ return a_iColor & 0xFF; }
	
	private int getGreen(int a_iColor)
	{ return (a_iColor & 0xFF00) >> 8; }
	
	private int getRed(int a_iColor)
	{ return (a_iColor & 0xFF0000) >> 16; }

	private String m_sPriestRoleTitle_Scroll;
	private String m_sSilentPriestRoleTitle_Scroll;
	private String m_sPriestRoleTitle_Slideshow;
	private String m_sSilentPriestRoleTitle_Slideshow;
	private String m_sDeaconRoleTitle;
	private String m_sSilentDeaconRoleTitle;
	private String m_sPeopleRoleTitle;
	private String m_sSilentPeopleRoleTitle;
	private String m_sText_Scroll;
	private String m_sText_Slideshow;
	private String m_sSilentText_Scroll;
	private String m_sSilentText_Slideshow;
	private String m_sComment;
	private String m_sSilentComment;
	private String m_sTitle;
	private String m_sSilentTitle;
	private String m_sAntiphoneticText_Scroll;
	private String m_sAntiphoneticText_Slideshow;
	private String m_sSubtitleTitle;
	private String m_sRefrainText;
	private String m_sConclusionText;
	private String m_sLinkDocument;
	private String m_sSectionBorder;
	private String m_sBackground;
	private String m_sName;
	private String m_sOpenSectionImagePath;
	private String m_sCloseSectionImagePath;
	private String m_sBackgroundImage;
	private double m_dColumnHorizEdgeMargin_pct;
	private double m_dColumnHorizInterColumnMargin_pct;
	private int m_iLinkDocument;
	private int m_iSilentText;
	private int m_iBackground;
	private double m_dSilentScaleFactor;
}
