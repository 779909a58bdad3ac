/*
 * A tag whose English text is set at construction to the application name from Globals, and which
 * reports that it emits HTML.
 */
package com.app.copticreader.tags;

import com.app.copticreader.Globals;

import java.util.HashMap;

/**
 * Shows the application's name and version.
 */
public class AppInfo extends Tag
{
	public static final String NAME = "AppInfo";

	public AppInfo(final HashMap<String, String> oAttributes)
	{
		super(oAttributes);
		setText(Language.Type.ENGLISH, Globals.Instance().getVersion().getApplicationName());
	}

	@Override protected boolean emitsHtml()
	{
		return true;
	}
}
