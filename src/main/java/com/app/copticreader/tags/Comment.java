package com.app.copticreader.tags;

import com.app.copticreader.Globals;

import java.util.HashMap;

/**
 * A comment is displayed if the user chose to display it in the app settings
 */
public class Comment extends Tag{
	public static final String NAME="Comment";
	
	public Comment(HashMap<String, String> attributes) 
	{
		super(attributes);
	}
	
	protected void doAddTextStyle (StringBuilder inlineStyle)
	{
		inlineStyle.append (getTheme().getComment (isSilent()));
	}
	
	@Override
	protected boolean emitsHtml ()
	{
		return true;
	}
	
	
	@Override
	public boolean isVisible ()
	{ 
		if (!super.isVisible()) return false;

		// forceVisible overrides the priest, role and option checks, but not the base visibility.
		if (getBool("forceVisible")) return true;
		//We don't support roles AND priests
		if (isPriestsOnly()) return false;
		
		// Shown only for the current role, and only if comments are enabled or the season forces
		// them visible.
		return isCurrentRoleVisible() && (Globals.Instance().getUserOptions().isDisplayComments() || getSeasonEvaluator().isForceCommentsVisible()); 
	}

	@Override
	public int getTopPadding(Tag parent) {
		return(this.getTextScaler().getCommentPadding());
	}
	@Override
	public int getBottomPadding(){
		return(this.getTextScaler().getCommentPadding());

	}

}
