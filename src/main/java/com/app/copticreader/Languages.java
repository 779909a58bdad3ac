/*
 * Reads language ids and display names from Languages.cr in the system folder at construction,
 * keeping the file order. It also gives the subtitle labels for refrain and conclusion texts. The
 * constructor reaches the path through Globals.Instance(), so Globals must already exist.
 */
package com.app.copticreader;

import com.app.copticreader.tags.Language;
import com.app.copticreader.tags.Text;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public class Languages {
	public static final String COPTIC_FONT_PATH = "fonts/Coptic.ttf";
	public static final String COPTIC_FONT_PATH_OTF = "fonts/Coptic.otf";
	public static final String ENGLISH_FONT_PATH = "fonts/Georgia.ttf";
	public static final String ARIAL_FONT_PATH = "fonts/Arial.ttf";
	public static final String ARABIC_FONT_PATH = "fonts/Arabic.ttf";
	
	/**
	 * Insertion-ordered: a repeated id overwrites its name but keeps the position where it first
	 * appeared.
	 */
	private LinkedHashMap<Language.Type, String> m_oLanguages;

	public Languages() {
		m_oLanguages = new LinkedHashMap<Language.Type, String>();
		XmlNode oLanguagesNode = XmlNodeParser.parse(Globals.Instance().getSystemAbsPath() + "/Languages.cr");
		ArrayList<XmlNode> aLanguageNodes = oLanguagesNode.getChildren();
		
		for (int i = 0; i < aLanguageNodes.size(); i++) {
			XmlNode oLanguageNode = aLanguageNodes.get(i);
			m_oLanguages.put(Language.Type.fromLanguage(oLanguageNode.getAttribute("id")), oLanguageNode.getAttribute("name"));
		}
	}
	
	public final Collection<Language.Type> getAll() {
		// Returns the live key view in file order, not a copy.
		return m_oLanguages.keySet();
	}
	
	/**
	 * Coptic and text types other than refrain and conclusion give an empty string. Arabic labels
	 * are HTML numeric character references, so they only show correctly where the text is
	 * rendered as HTML.
	 */
	public final String getSubtitleText(Language.Type oLanguage, Text.Type oTxtType) {
		if (oLanguage == Language.Type.COPTIC)
			return "";
		if (oTxtType == Text.Type.REFRAIN)
			return (oLanguage == Language.Type.ARABIC) ? "&#1602;&#1585;&#1575;&#1585;" : "Refrain";
		else if (oTxtType == Text.Type.CONCLUSION)
			return (oLanguage == Language.Type.ARABIC) ? "&#1582;&#1578;&#1575;&#1605;" : "Conclusion";
		return "";
	}
}
