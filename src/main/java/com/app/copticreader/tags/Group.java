/*
 * A container tag that is always visible and, unless the season evaluator ignores groups, stops
 * adding HTML once a child is visible. During a liturgy switch it scans its children for the
 * sibling whose id contains the desired season but not the current one. With current "X" and
 * desired "Y", an id of "Y1" matches but "XY" does not. It then descends to the first visible,
 * HTML-emitting tag, reports each level entered and iterated to the state manager, and commits the
 * switch tree. If no sibling matches, it commits after exiting the level.
 */
package com.app.copticreader.tags;

import java.util.HashMap;

public class Group extends Tag
{
	public static final String NAME = "Group";
	
	public Group(HashMap<String, String> attributes)
	{
		super(attributes);
	}
	
	
	@Override
	protected boolean isStopAddingHtmlWhenFirstChildVisible ()
	{
		return !getSeasonEvaluator().isIgnoreGroups();
	}
	
	@Override
	protected void onSwitchLiturgy (ESwitchLiturgyState [] switchLiturgyState)
	{
		//If we are actually switching liturgies
		if (switchLiturgyState [0] == ESwitchLiturgyState.SEASON_FOUND)
		{	
			String currentSeason = getStateManager().getSwitchLiturgySeason ();	
			String desiredSeason = getSeasonEvaluator().getSwitchedLiturgySeason (currentSeason);
			
			getStateManager().onExitSwitchLiturgyLevel ();
			getStateManager().onEnterSwitchLiturgyLevel ();
			for (Tag tag : m_oChildren)
			{			
				getStateManager().onSwitchLiturgyIterate ();
				
				String id = tag.getAttribute ("id");	
				
				//If we found the sibling season and it isn't the same as the current season
				if (id != null && !id.contains (currentSeason) && id.contains(desiredSeason)) {
					switchLiturgyState [0] = ESwitchLiturgyState.SIBLING_SEASON_FOUND;
					getFirstVisibleChild (tag);
					getStateManager().commitSwitchLiturgyTree ();
					break;
				}
				
			}
			
			if (switchLiturgyState [0] != ESwitchLiturgyState.SIBLING_SEASON_FOUND) {
				getStateManager().onExitSwitchLiturgyLevel ();
				switchLiturgyState [0] = ESwitchLiturgyState.SIBLING_SEASON_FOUND;
				getStateManager().commitSwitchLiturgyTree ();
			}
		}

	}
	
	/**
	 * Depth-first search. On success it returns without calling onExitSwitchLiturgyLevel, so the
	 * levels it entered stay open for commitSwitchLiturgyTree; a branch that fails exits its own
	 * level.
	 */
	private Tag getFirstVisibleChild (Tag tag)
	{	
		if (tag.isVisible() && tag.emitsHtml()) return tag;
		
		//We are dealing with the group scenario
		getStateManager().onEnterSwitchLiturgyLevel ();
		for (Tag childTag : tag.getChildren ())
		{			
			getStateManager().onSwitchLiturgyIterate ();
			Tag descendant = getFirstVisibleChild (childTag);
			if (descendant != null) return descendant;
		}
		getStateManager().onExitSwitchLiturgyLevel ();
		
		return null;
	}
	
	public boolean isVisible ()
	{ 
		return true; 
	}
}
