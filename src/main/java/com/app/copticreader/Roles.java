/*
 * Loads role definitions from Roles.cr, in the directory returned by getSystemAbsPath, when the
 * object is constructed, and answers lookups from the resulting map. Each child node of the root
 * becomes a role keyed by its id attribute. A role holds a hideable flag and one text per
 * language, taken from its own child nodes.
 */
package com.app.copticreader;

import com.app.copticreader.tags.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class Roles
{
	public static final String BISHOP = "Bishop";
	public static final String ARCHDEACON = "Archdeacon";
	public static final String DEACON = "Deacon";
	public static final String PRIEST = "Priest";
	public static final String PEOPLE = "People";
	public static final String METROPOLITAN = "Metropolitan";
	public static final String PATRIARCH = "Patriarch";
	
	private class Role
	{
		public boolean m_bHideable;
		public HashMap<Language.Type, String> m_oLanguages;
		
		public Role(boolean bHideable, HashMap<Language.Type, String> oLanguages)
		{
			m_bHideable = bHideable;
			m_oLanguages = oLanguages;
		}
	}
	
	/**
	 * Keyed by role id, so a repeated id in the file replaces the earlier role.
	 */
	private HashMap<String, Role> m_oRoles = new HashMap<String, Role>();

	public Roles()
	{
		XmlNode oNode = XmlNodeParser.parse(Globals.Instance().getSystemAbsPath() + "/Roles.cr");
		ArrayList<XmlNode> oChildren = oNode.getChildren();
		for (int i = 0; i < oChildren.size(); i++)
		{	
			XmlNode oRoleNode = oChildren.get(i);
			HashMap<Language.Type, String> oLanguages = new HashMap<Language.Type, String>();

			String sRole = oRoleNode.getAttribute("id");
			boolean bHideable = oRoleNode.getBool("hideable");
			ArrayList<XmlNode> oLangNodes = oRoleNode.getChildren();
			for (int j = 0; j < oLangNodes.size(); j++)
			{
				XmlNode oLangNode = oLangNodes.get(j);
				String sLang = oLangNode.getAttribute("id");
				// An unrecognized language id aborts the whole load with CrException.
				Language.Type eType = Language.Type.fromLanguage(sLang);
				if (eType == null)
					throw new CrException("Error while parsing roles: Language '" + sLang + "' is not supported.");
				oLanguages.put(eType, oLangNode.getText());
			}
			m_oRoles.put(sRole, new Role(bHideable, oLanguages));
		}
	}
	
	/**
	 * The order of the returned ids follows HashMap iteration, so it is unspecified.
	 */
	public Collection<String> getHideableIds()
	{
		ArrayList<String> oIds = new ArrayList<String>();
		for (String sId : m_oRoles.keySet())
		{
			if (m_oRoles.get(sId).m_bHideable)
				oIds.add(sId);
		}
		return oIds;
	}
	
	public boolean isSupported(String sId)
	{
		return m_oRoles.containsKey(sId);
	}
	
	public String getText(String sId, Language.Type eLanguage)
	{
		// An unknown role id makes this throw NullPointerException, and isSupported tells whether
		// an id is known. A language that a known role lacks yields null.
		return m_oRoles.get(sId).m_oLanguages.get(eLanguage);
	}
}
