/*
 * Loads saint definitions from Saints.cr into a map keyed by id, in file order, where each saint
 * holds the modifiers it supports and a default flag for each. Season strings of the form
 * "id:Modifier" link saints to the season system. createSaintSeason builds these strings,
 * isSaintSeason detects them by the separator, and getSaintFromSeason and isSupported split them
 * back apart. getCommemorations asks the shared SaintEvaluator whether each saint's Feast season
 * holds. It moves the evaluator's date across a window of days and restores it afterwards.
 */
package com.app.copticreader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class Saints
{
	private static final String SEPARATOR = ":";
	public static final String FEAST = "Feast";

	public static enum Modifier
	{
		Feast, VersesOfCymbals, Doxology, Intercessions, PraxisResponse, GospelResponse, Melody, Psali
	};


	public static class Saint
	{
		private String m_sId;
		private String m_sName;
		private HashMap<String, Boolean> m_oModifiers;


		public Saint(String sId, String sName, HashMap<String, Boolean> oModifiers)
		{
			m_sId = sId;
			m_sName = sName;
			m_oModifiers = oModifiers;
		}

		public String getId()
		{
			return m_sId;
		}

		public String getName()
		{
			return m_sName;
		}

		public Set<String> getModifiers()
		{
			return m_oModifiers.keySet();
		}

		/**
		 * A modifier missing from the map reads as false, so callers can ask about any modifier
		 * name without checking getModifiers first.
		 */
		public boolean getDefault(String sModifier)
		{
			Boolean b = m_oModifiers.get(sModifier);
			if (b == null)
				return false;

			return b;
		}


		/**
		 * Only these two saint ids report true. Every other saint returns false whatever modifiers
		 * it has.
		 */
		public boolean isAllowPsaliSelection()
		{
			return m_sId.equals("AllMartyrs") || m_sId.equals("AllSaints");
		}

	}


	static public String getModifierName(Modifier modifier)
	{
		switch (modifier)
		{
		case Feast:
			return FEAST;
		case VersesOfCymbals:
			return "Verses of the Cymbals";
		case Doxology:
			return "Doxology";
		case Intercessions:
			return "Intercessions";
		case PraxisResponse:
			return "Praxis Response";
		case GospelResponse:
			return "Gospel Response";
		case Melody:
			return "Melody";
		case Psali:
			return "Psali";
		}

		// Reached only by a Modifier constant that has no case above.
		throw new CrException("Could not convert " + modifier + " to a name.");
	}


	static public String getModifierName(String sModifier)
	{
		return getModifierName(convertModifierIdToEnum(sModifier));
	}


	/**
	 * valueOf matches the exact constant name, so "GospelResponse" converts but the display form
	 * "Gospel Response" does not. Unknown names are rethrown as CrException.
	 */
	static public Modifier convertModifierIdToEnum(String sModifier)
	{
		try
		{
			return Modifier.valueOf(sModifier);
		}
		catch (IllegalArgumentException e)
		{
			throw new CrException("Unrecognized saint modifier, '" + sModifier + "'");
		}
	}


	/**
	 * For example, ("AllSaints", "Feast") gives "AllSaints:Feast", which isSaintSeason then
	 * recognises by the colon.
	 */
	static public String createSaintSeason(String sSaintId, String sModifier)
	{
		return sSaintId + SEPARATOR + sModifier;
	}


	public static boolean isSaintSeason(String seasonName)
	{
		return seasonName.contains(SEPARATOR);
	}


	/**
	 * The season must contain the separator, or tokens has a single element and tokens[1] throws.
	 * The modifier part is appended to the caller's builder, and the result is null when the id is
	 * not in the map.
	 */
	public Saint getSaintFromSeason(String season, StringBuilder modifier)
	{
		String[] tokens = season.split(SEPARATOR);

		modifier.append(tokens[1]);
		return m_oSaints.get(tokens[0]);
	}


	/**
	 * Check a season to determine if the saint is in the system.
	 */
	public boolean isSupported(String season, StringBuilder saintId)
	{
		// Seasons.isSupported passes null here, so a throwaway builder takes the id.
		if (saintId == null)
			saintId = new StringBuilder();

		StringBuilder modifier = new StringBuilder();
		Saint saint = getSaintFromSeason(season, modifier);
		if (saint == null)
			return false;

		saintId.append(saint.getId());
		String modifierName = modifier.toString();
		// Feast counts as supported for every known saint, even one whose file entry lists no
		// Feast child. Any other modifier must be a key in the saint's map.
		if (modifierName.equals(FEAST))
			return true;

		return saint.getModifiers().contains(modifierName);
	}


	/**
	 * The date suffix makes entries for the same saint on different days distinct. The contains
	 * check only removes exact repeats of the same name and date.
	 */
	private void getCommemorations(ArrayList<String> commemorations, boolean showDate)
	{
		SaintEvaluator se = Globals.Instance().getSeasonEvaluator().getSaintEvaluator();
		CrDateTime today = se.getDate().asGregorianDate();
		String date = (showDate ? (" - " + today.toGregorianString(false)) : "");
		for (String saintId : m_oSaints.keySet())
		{
			String entry = Globals.Instance().getStringTable().getString(m_oSaints.get(saintId).getName()) + date;
			if (se.isSeason(Saints.createSaintSeason(saintId, Saints.FEAST)) && !commemorations.contains(entry))
				commemorations.add(entry);
		}
	}


	public ArrayList<String> getCommemorations(boolean allowFeasts)
	{
		ArrayList<String> commemorations = new ArrayList<String>();
		// With allowFeasts true, only offset 0 is checked, without dates. Otherwise seven offsets,
		// -3 through 3, are passed to modifyDate, and each entry is tagged with its Gregorian
		// date.
		int start = allowFeasts ? 0 : -3;
		int end = allowFeasts ? 0 : 3;

		SaintEvaluator se = Globals.Instance().getSeasonEvaluator().getSaintEvaluator();
		try
		{
			for (int i = start; i <= end; ++i)
			{
				se.modifyDate(i);
				getCommemorations(commemorations, !allowFeasts);
			}
		}
		finally
		{
			// The evaluator is shared through Globals, so its date is restored even if a lookup
			// throws.
			se.restoreDate();
		}

		return commemorations;
	}

	/**
	 * Keeps Saints.cr order for getAll and getCommemorations. A repeated id replaces the saint but
	 * keeps the position of the first entry.
	 */
	private LinkedHashMap<String, Saint> m_oSaints;


	public final ArrayList<Saint> getAll()
	{
		ArrayList<Saint> oSaints = new ArrayList<Saint>();
		for (Saint saint : m_oSaints.values())
		{
			// Saints with no modifier children are left out of the list returned here, though they
			// still take part in commemorations.
			if (!saint.getModifiers().isEmpty())
				oSaints.add(saint);
		}

		return oSaints;
	}


	public Saints()
	{
		m_oSaints = new LinkedHashMap<String, Saint>();
		// Each child of the root element is a saint. Each of its children becomes a modifier,
		// keyed by element name and valued by its "default" attribute.
		ArrayList<XmlNode> oSaints = XmlNodeParser.parse(Globals.Instance().getSystemAbsPath() + "/Saints.cr").getChildren();
		for (int i = 0; i < oSaints.size(); ++i)
		{
			XmlNode saintNode = oSaints.get(i);
			String id = saintNode.getAttribute("id");
			String name = saintNode.getAttribute("name");
			ArrayList<XmlNode> modifiers = saintNode.getChildren();
			HashMap<String, Boolean> modifierList = new HashMap<String, Boolean>();
			for (int j = 0; j < modifiers.size(); ++j)
			{
				XmlNode modifierNode = modifiers.get(j);
				modifierList.put(modifierNode.getName(), modifierNode.getBool("default"));
			}

			m_oSaints.put(id, new Saint(id, name, modifierList));
		}
	}
}
