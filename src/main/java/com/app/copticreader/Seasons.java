/*
 * Loads a tree of seasons from Seasons.cr. Each season gets a weight in depth-first file order,
 * and each ancestor records the ids of every leaf season below it. isSeason evaluates boolean
 * season expressions built from names, !, ^, | and parentheses. It replaces each name with whether
 * it matches the current SeasonEvaluator state, so a parent season matches when any of its leaves
 * is current. isSupported checks that every name in an expression is a known season or a supported
 * saint season, or that the whole string is a Coptic date. The leaves of the CopticMonths season
 * give month names by 1-based ordinal.
 */
package com.app.copticreader;

import com.app.copticreader.jboolexpr.BooleanExpression;
import com.app.copticreader.jboolexpr.MalformedBooleanException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class Seasons
{
	/**
	 * Seasons are ordered by weight only, and parseSeasons hands out distinct weights, so sorting
	 * follows file order.
	 */
	public static class Season implements Comparable<Season>
	{
		private String m_sName;
		private String m_sId;
		private int m_iWeight;
		private boolean m_bSelectable;
		private boolean m_bDisplayable;
		private boolean m_bVariable;
		private boolean m_bDocumentAttribute;
		/**
		 * Filled by parseSeasons with every leaf id at any depth below this season. It stays empty
		 * when the season is itself a leaf.
		 */
		private ArrayList<String> m_oLeafChildrenIds;


		public Season(String sName, String sId, int iWeight, boolean bSelectable, boolean bDisplayable, boolean bVariable,
				boolean bDocumentAttribute)
		{
			m_oLeafChildrenIds = new ArrayList<String>();
			m_sName = sName;
			m_sId = sId;
			m_bSelectable = bSelectable;
			m_bDisplayable = bDisplayable;
			m_bVariable = bVariable;
			m_bDocumentAttribute = bDocumentAttribute;

			m_iWeight = iWeight;
		}


		public String getName()
		{
			return m_sName;
		}


		public String getId()
		{
			return m_sId;
		}


		public int getWeight()
		{
			return m_iWeight;
		}


		public boolean isSelectable()
		{
			return m_bSelectable;
		}


		public boolean isDisplayable()
		{
			return m_bDisplayable;
		}


		public boolean isVariable()
		{
			return m_bVariable;
		}

		
		public boolean isDocumentAttribute()
		{
			return m_bDocumentAttribute;
		}
		
		public void addLeafChild(String childId)
		{
			m_oLeafChildrenIds.add(childId);
		}


		/**
		 * Returns the live list, so changes made by a caller alter this season.
		 */
		public ArrayList<String> getLeafChildren()
		{
			return m_oLeafChildrenIds;
		}


		@Override
		public int compareTo(Season other)
		{
			if (m_iWeight < other.getWeight())
				return -1;
			if (m_iWeight == other.getWeight())
				return 0;
			
			return 1;
		}
	}
	
	
	public HashMap<String, Season> getAll()
	{
		return m_oSeasons;
	}
	
	
	/**
	 * Get all of the seasons from the expression without parentheses, operators or negatives.
	 * @param s The expression: e.g. !A^(!B|!C')
	 * @return e.g. { A, B, C' }
	 */
	private ArrayList<String> extractSeasonsFromExpression(String s, CrDocument document)
	{
		// Start parsing the equation
		final int L = s.length();
		
		// Each operator or parenthesis becomes a space before splitting. For example,
		// "!A^(!B|!C')" becomes " A   B  C' ", and dropping the empty tokens leaves A, B and C'.
		StringBuilder oSeasons = new StringBuilder(L);
		for (int i = 0; i < L; ++i)
		{
			char c = s.charAt(i);
			if ( c == '(' || c == ')' || c == '!' || c == '^' || c == '|')
				oSeasons.append(' ');
			else
				oSeasons.append(c);
		}
		
		// Separate the expression out into individual seasons
		String[] seasons = oSeasons.toString().split(" ");
		ArrayList<String> output = new ArrayList<String>();
		for (String season : seasons)
		{
			season = season.trim();
			if ( season.length() > 0 )
				output.add(season);
		}
		
		return output;
	}

	
	private SeasonEvaluator getSeasonEvaluator()
	{
		return Globals.Instance().getSeasonEvaluator();
	}
	
	
	public boolean isSupported(String season, StringBuilder errorSeason, CrDocument document)
	{
		// An empty expression is always supported, and a string that is a whole Coptic date is
		// accepted without being split into names.
		if (season.length() == 0 || getSeasonEvaluator().isCopticDate(season))
			return true;
		
		// Make sure that all of the seasons from the boolean expression are supported.
		ArrayList<String> seasons = extractSeasonsFromExpression(season, document);
		for (String seasonName : seasons)
		{
			// Names containing ":" are checked as saint seasons. The first unsupported name is
			// appended to errorSeason and ends the check.
			if (Saints.isSaintSeason(seasonName))
			{
				Saints saints = Globals.Instance().getSaints();
				if (!saints.isSupported(seasonName, null))
				{
					errorSeason.append(seasonName);
					return false;
				}
			}
			else if (!m_oSeasons.containsKey(seasonName))
			{
				errorSeason.append(seasonName);
				return false;
			}
		}
		
		return true;
	}
	
	
	/**
	 * Increments only when a new id is created, so weights follow the first appearance of each id
	 * in preorder.
	 */
	private int m_iCurrentWeight = 0;
	
	
	private void parseSeasons(XmlNode oSeason, XmlNode oParent)
	{
		String sId = oSeason.getAttribute("id");
		Season season = null;
		// A repeated id reuses the first Season with its first weight and flags, but the repeat's
		// children are still walked.
		if (!m_oSeasons.containsKey(sId))
		{
			season = new Season(oSeason.getAttribute("name"), 
								sId, 
								m_iCurrentWeight++, 
								oSeason.getBool("selectable"), 
								oSeason.getBool("displayable"), 
								oSeason.getBool("variable"), 
								oSeason.getBool("documentAttribute"));
			m_oSeasons.put(sId, season);
		}
		else
		{
			season = m_oSeasons.get(sId);
		}

		ArrayList<XmlNode> children = oSeason.getChildren();
		if (children.isEmpty())
		{
			// Every season on the ancestor stack gains this leaf. For example, with CopticMonths >
			// Tout, "Tout" is added to CopticMonths. A leaf that appears twice is added twice.
			for (Season parent : m_oParentSeasons)
				parent.addLeafChild(sId);
		}

		// m_oParentSeasons acts as the ancestor stack: the season is pushed before its children
		// are walked and removed afterwards.
		m_oParentSeasons.add(season);
		
		for (int i = 0; i < children.size(); ++i)
			parseSeasons(children.get(i), oSeason);
		
		m_oParentSeasons.remove(season);
	}
	
	private static final String k_sCopticMonths = "CopticMonths";
	private HashMap<String, Season> m_oSeasons;
	private ArrayList<Season> m_oParentSeasons;

	
	private ArrayList<String> getCopticMonths()
	{
		// The leaf ids under CopticMonths, in file order, give the month sequence.
		return m_oSeasons.get(k_sCopticMonths).getLeafChildren();
	}
	
	
	public String getCopticMonthName(int ordinal)
	{
		final ArrayList<String> oCopticMonths = getCopticMonths();
		
		// Ordinal 1 maps to index 0. An ordinal outside 1 to the number of months throws.
		return m_oSeasons.get(oCopticMonths.get(ordinal - 1)).getName();
	}
	
	
	public int getCopticMonthOrdinal(String monthName)
	{
		final ArrayList<String> oCopticMonths = getCopticMonths();
		
		// Compares against leaf ids, not display names. An unknown value gives indexOf -1, so the
		// result is 0.
		return oCopticMonths.indexOf(monthName) + 1;
	}
	
	
	public ArrayList<Season> getDisplayable()
	{
		ArrayList<Season> oDisplayableSeasons = new ArrayList<Season>();

		Collection<Season> seasons = m_oSeasons.values();
		Iterator<Season> iterator = seasons.iterator();
		while (iterator.hasNext())
		{
			Season oSeason = iterator.next();
			if (oSeason.isDisplayable())
				oDisplayableSeasons.add(oSeason);
		}

		// Sorting by weight returns the displayable seasons in file order, since the HashMap
		// values come in no fixed order.
		Collections.sort(oDisplayableSeasons);

		return oDisplayableSeasons;
	}

	
	private ArrayList<String> getLeafChildren(String seasonId)
	{
		ArrayList<String> leaves = m_oSeasons.get(seasonId).getLeafChildren();
		// A season with no leaves is treated as its own single leaf. An id not in the map throws
		// here, which matchesCurrentSeason avoids by checking for null first.
		if (leaves.isEmpty())
		{
			leaves = new ArrayList<String>();
			leaves.add(seasonId);
		}
		
		return leaves;
	}
	
	
	private boolean matchesCurrentSeason(String seasonId)
	{
		Season oSeason = m_oSeasons.get(seasonId);
		SeasonEvaluator evaluator = getSeasonEvaluator();
		// The direct check comes first. Unknown ids, such as saint seasons, go straight to
		// isCurrentSeason. A known season also matches when any of its leaves is current.
		if (evaluator.checkCurrentSeason(seasonId))
			return true;
		
		if (oSeason == null)
			return evaluator.isCurrentSeason(seasonId);

        ArrayList<String> leaves = getLeafChildren(seasonId);
        for (String leaf : leaves)
		{
			if (evaluator.isCurrentSeason(leaf))
				return true;
		}
		
		return false;
	}
	

	public Season getById(String id)
	{
		return m_oSeasons.get(id);
	}
	
	
	/**
	 * Replaces each name with true or false, then maps ^ to && and | to ||, and evaluates left to
	 * right. A name matches only where operators, parentheses, spaces or the ends bound it, as
	 * extractSeasonsFromExpression splits it, so a name such as C' is found and C does not match
	 * inside it.
	 * The name is used as a regex, so regex characters in names change the match.
	 */
	public boolean isSeason(String boolExpr) 
	{
		if (boolExpr.length() == 0)
			return true;
		
		ArrayList<String> seasons = extractSeasonsFromExpression(boolExpr, null);
		String expr = boolExpr;
		
		// Replace the seasons with whether they match the current seasons
		for (String season : seasons)
		{
			String value = (matchesCurrentSeason(season) ? "true" : "false");
			expr = expr.replaceAll("(?<![^()!^| ])" + season + "(?![^()!^| ])", value);
		}
		
		// Operators are swapped only after the names are replaced. For example, "A^!B" with A
		// current and B not becomes "true&&!false", which evaluates to true.
		expr = expr.replace("^", "&&");
		expr = expr.replace("|", "||");
		
		try 
		{
			return BooleanExpression.readLeftToRight(expr).booleanValue();
		}
		catch (MalformedBooleanException e) 
		{
			e.printStackTrace();
		}
		
		// Reached only after a MalformedBooleanException.
		throw new CrException("Error while evaluating Season expression '" + boolExpr + "'.");
	}
	
	
	public Seasons()
	{
		m_iCurrentWeight = 0;
		m_oSeasons = new HashMap<String, Season>();
		m_oParentSeasons = new ArrayList<Season>();
		
		// The root element is not itself a season; only its descendants are parsed.
		XmlNode oRootSeason = XmlNodeParser.parse(Globals.Instance().getSystemAbsPath() + "/Seasons.cr");
		ArrayList<XmlNode> children = oRootSeason.getChildren();
		for (int i = 0; i < children.size(); ++i)
			parseSeasons(children.get(i), oRootSeason);
	}	
}
