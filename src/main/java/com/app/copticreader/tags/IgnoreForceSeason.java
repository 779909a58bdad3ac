package com.app.copticreader.tags;

import java.util.HashMap;

/**
 * Tells the state manager to ignore forced seasons while the children of this tag are processed.
 */
public class IgnoreForceSeason extends Tag 
{
	public static final String NAME = "IgnoreForceSeason";
	private int m_iNumSeasons;
	
	public IgnoreForceSeason(HashMap<String, String> attributes)
	{
		super(attributes);
	}
	
	@Override
	public void onEnter (StringBuilder html)
	{
		super.onEnter (html);
		
		// As with ForceSeason, a null html leaves the state manager untouched, keeping enter and
		// exit balanced.
		if (html != null) {
			getStateManager().onIgnoreForceSeason ();
		}
		
	}
	
	@Override
	public void onExit (StringBuilder html)
	{
		if (html != null) {
			getStateManager().onIgnoreForceSeasonExit ();
		}
		super.onExit(html);
	}


	public boolean isVisible ()
	{ 
		return true; 
	}
}
