/*
 * Shows its children only in the season named by its id attribute, unless the season evaluator
 * ignores seasons. Validation checks the id against the active document.
 */
package com.app.copticreader.tags;

import com.app.copticreader.CrException;
import com.app.copticreader.Globals;

import java.util.HashMap;

public class Season extends Tag
{
	public static final String NAME = "Season";

	public Season(final HashMap<String, String> oAttributes)
	{
		super(oAttributes);
	}

	@Override protected void onSwitchLiturgy(final ESwitchLiturgyState[] arrState)
	{
		final String sId = getAttribute("id");

		// This runs when the found tag lies beneath this season. If this season holds a switchable
		// liturgy, the state is upgraded and the season id is recorded. The level is exited in
		// every case, as in the base hook.
		if( arrState[0] == ESwitchLiturgyState.TAG_FOUND && getSeasonEvaluator().containsSwitchableLiturgy(sId) )
		{
			arrState[0] = ESwitchLiturgyState.SEASON_FOUND;
			getStateManager().setSwitchLiturgySeason(sId);
		}

		getStateManager().onExitSwitchLiturgyLevel();
	}

	@Override public void checkErrors()
	{
		final StringBuilder oError = new StringBuilder();

		if( !getSeasons().isSupported(getAttribute("id"), oError, Globals.Instance().getActiveDocument()) )
			throw new CrException("Season '" + oError + "' is not supported.");
	}

	@Override public boolean isVisible()
	{
		if( !super.isVisible() )
			return false;

		if( getSeasonEvaluator().isIgnoreSeasons() )
			return true;

		return getSeasons().isSeason( getAttribute("id") );
	}
}
