/*
 * Loads a bilingual string table once, at construction, from StringTable.cr in the system folder,
 * and answers lookups by English text or by string id. Each top-level child of the parsed file is
 * one entry with an id attribute, holding child elements whose id attribute names the language;
 * English and Arabic texts are kept and other languages are ignored. Two maps result, English to
 * Arabic and id to English, and getStringId chains them.
 */
package com.app.copticreader;

import com.app.copticreader.tags.Language;

import java.util.ArrayList;
import java.util.HashMap;

public class StringTable
{
	private HashMap<String, String> m_oEnglishArabicStringTable;
	private HashMap<String, String> m_oIdEnglishStringTable;

	public StringTable()
	{
		m_oEnglishArabicStringTable = new HashMap<String, String>();
		m_oIdEnglishStringTable = new HashMap<String, String>();

		XmlNode oXmlNode = XmlNodeParser.parse(Globals.Instance().getSystemAbsPath() + "/StringTable.cr");
		ArrayList<XmlNode> oChildren = oXmlNode.getChildren();
		for (int i = 0; i < oChildren.size(); ++i)
		{
			oXmlNode = oChildren.get(i);
			ArrayList<XmlNode> oStringTags = oXmlNode.getChildren();
			String sEnglish = null;
			String sArabic = null;
			String sStringId = oXmlNode.getAttribute("id");
			// If a language appears twice in one entry, the later text wins.
			for (int k = 0; k < oStringTags.size(); ++k)
			{
				XmlNode oStringTag = oStringTags.get(k);
				String sString = oStringTag.getText();
				if (oStringTag.getAttribute("id").equals(Language.Type.ENGLISH.toString()))
				{
					sEnglish = sString;
				}
				else if (oStringTag.getAttribute("id").equals(Language.Type.ARABIC.toString()))
				{
					sArabic = sString;
				}
			}
			// Every entry needs non-empty English and Arabic text, and the first failure aborts
			// the whole load with a CrException naming the entry id.
			if (sEnglish == null)
			{
				throw new CrException("Invalid English string found in string table (id = " + sStringId + ").");
			}
			if (sEnglish.length() == 0)
			{
				throw new CrException("Blank English string found in string table (id = " + sStringId + ").");
			}
			if (sArabic == null)
			{
				throw new CrException("Invalid Arabic string found in string table (id = " + sStringId + ").");
			}
			if (sArabic.length() == 0)
			{
				throw new CrException("Blank Arabic string found in string table (id = " + sStringId + ").");
			}
			// English texts and ids must each be unique across the table, because the English text
			// is the key used to find the Arabic.
			if (m_oEnglishArabicStringTable.get(sEnglish) != null)
			{
				throw new CrException("English string " + sEnglish + " already found in string table (id = " + sStringId + ").");
			}
			if (m_oIdEnglishStringTable.get(sStringId) != null)
			{
				throw new CrException("String ID " + sStringId + " already found in string table.");
			}
			m_oEnglishArabicStringTable.put(sEnglish, sArabic);
			m_oIdEnglishStringTable.put(sStringId, sEnglish);
		}
	}

	/**
	 * Any application language other than English gets the Arabic text; an English string missing
	 * from the table comes back unchanged.
	 */
	public String getString(String sEnglish)
	{
		if (Globals.Instance().getUserOptions().getApplicationLanguage() != Language.Type.ENGLISH && m_oEnglishArabicStringTable.get(sEnglish) != null)
		{
			return m_oEnglishArabicStringTable.get(sEnglish);
		}

		return sEnglish;
	}

	/**
	 * An unknown id gives a null English string, and getString then returns that null.
	 */
	public String getStringId(String sId)
	{
		return getString(getEnglishStringId(sId));
	}

	public String getEnglishStringId(String sId)
	{
		return m_oIdEnglishStringTable.get(sId);
	}
}
