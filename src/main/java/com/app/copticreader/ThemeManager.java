/*
 * Builds the Book and Low Light themes, keeps them by name and tracks which one is current. The
 * constructor and updateTheme take the current name from the user options. setTheme works the
 * other way, selecting a theme and then saving its name there. Selecting a name that is not in the
 * map throws CrException.
 */
package com.app.copticreader;

import java.util.HashMap;
import java.util.Set;

public class ThemeManager
{
	public ThemeManager()
	{
		// Both themes must be in the map before updateTheme runs, because selection looks names up
		// only there.
		m_oThemes.put(BOOK, createBookTheme());
		m_oThemes.put(LOW_LIGHT, createLowLightTheme());
		
		updateTheme();
	}
	
	public void updateTheme()
	{
		setCurrentTheme(Globals.Instance().getUserOptions().getTheme());
	}
	
	public Theme getTheme()
	{ return m_oCurrentTheme; }

	/**
	 * Returns null for an unknown name, unlike setTheme, which throws.
	 */
	public Theme getTheme(String a_sTheme)
	{ return m_oThemes.get(a_sTheme); }
	
	public static String getFullImagePath(String a_sImageFileName)
	{
		// A null name stays null, so a theme given no background image keeps none; any other name
		// gets the asset images folder prefixed.
		return a_sImageFileName == null ? a_sImageFileName : "file:///android_asset/images/" + a_sImageFileName;
	}
	
	/**
	 * Counts through the HashMap's iteration order, which need not match the order the themes were
	 * added. Returns -1 if no stored theme is current.
	 */
	public int getThemeIndex()
	{
		int iCurrentIndex = 0;
		
		for(Theme oTheme : m_oThemes.values())
		{
			if (oTheme == m_oCurrentTheme)
			{ return iCurrentIndex; }
			
			iCurrentIndex++;
		}
		
		return -1;
	}
	
	public void setTheme(String a_sTheme)
	{ 
		// Selecting first means an unknown name throws before it is saved to the user options.
		setCurrentTheme(a_sTheme);
		Globals.Instance().getUserOptions().setTheme(a_sTheme);
	}
	
	public Set<String> getNames()
	{ return m_oThemes.keySet(); }
	
	private void setCurrentTheme(String a_sTheme)
	{ 
		if (!m_oThemes.containsKey(a_sTheme))
		{ throw new CrException("Theme " + a_sTheme + " not found!"); }
		
		m_oCurrentTheme = m_oThemes.get(a_sTheme);
	}

	private Theme createBookTheme()
	{
		// The Book theme uses a tiled background image and the dark section images; its silent
		// colours blend halfway (0.5) toward the 0xdbd8c7 background.
		return new Theme(BOOK, 0x2f4360, 0x000000, 0x2f4360, 0x2f4360, 0x000000, 0x000000, 0x2f4360, 0x2f4360, 0x5f4c2f, 0x000000,
				 0x2f4360, 0x2f4360, 0xd34836, 0x000000, 0xdbd8c7, "book_theme_background.jpg", OPEN_SECTION_DARK, CLOSE_SECTION_DARK, 0.5,
				 k_dDefaultColumnHorizEdgeMargin_pct, k_dDefaultColumnHorizInterColumnMargin_pct);
	}
	
	private Theme createLowLightTheme()
	{
		// The Low Light theme passes null for the background image and uses the white section
		// images; its silent colours keep 0.7 of their own value.
		return new Theme(LOW_LIGHT, 0xe32636, 0xbbec5d, 0xffff00, 0xff8c00, 0xcccccc, 0xffffff, 0xffff00, 0xffffff, 0xadcfff,
				 0xadcfff, 0xffffff, 0xffffff, 0xd34836, 0xd3d3d3, 0x000000, null, OPEN_SECTION_WHITE, CLOSE_SECTION_WHITE, 0.7,
				 k_dDefaultColumnHorizEdgeMargin_pct, k_dDefaultColumnHorizInterColumnMargin_pct);
	}
	
	/**
	 * Both themes share these column margins, which Theme only stores and returns.
	 */
	private final static double k_dDefaultColumnHorizEdgeMargin_pct = 1.0;
	private final static double k_dDefaultColumnHorizInterColumnMargin_pct = 3.0;
	
	public final static String LOW_LIGHT = "Low Light";
	public final static String BOOK = "Book";
	
	private HashMap<String, Theme> m_oThemes = new HashMap<String, Theme>();
	private Theme m_oCurrentTheme;	
	
	private final static String OPEN_SECTION_DARK = "open_section_dark.png";
	private final static String OPEN_SECTION_WHITE = "open_section_white.png";
	private final static String CLOSE_SECTION_DARK = "close_section_dark.png";
	private final static String CLOSE_SECTION_WHITE = "close_section_white.png";
}
