package com.app.copticreader.tags;

import java.util.HashMap;

/**
 * Forces a season on the state manager while the children of this tag are processed.
 */
public class ForceSeason extends Tag
{
	public static final String NAME = "ForceSeason";
	private int m_iNumSeasons;
	
	public ForceSeason(HashMap<String, String> attributes)
	{
		super(attributes);
	}
	
	@Override
	public void onEnter (StringBuilder html)
	{
		super.onEnter (html);
		
		// A null html means no output is being built, so the season state is not touched.
		if (html != null) {
			m_iNumSeasons = getStateManager().onForceSeason (getAttribute ("id"));
		}
		
	}
	
	@Override
	public void onExit (StringBuilder html)
	{
		if (html != null) {
			// Undoes the forced seasons using the count returned by onForceSeason in onEnter,
			// keeping the enter and exit calls balanced.
			getStateManager().onForceSeasonExit (m_iNumSeasons);
		}
		super.onExit(html);
	}
	
	public boolean isVisible ()
	{ 
		return true;
	}
}
