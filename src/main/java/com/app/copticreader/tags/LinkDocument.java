/*
 * A Title rendered as a link: each language's title HTML is wrapped in an anchor whose href is the
 * path attribute plus "@" and the useHistory attribute, defaulting to "true", e.g. "a/b@true". Ids
 * are "L" plus hex, sections are unsupported, and text size is 125.
 */
package com.app.copticreader.tags;

import java.util.HashMap;

public class LinkDocument extends Title {
	
	public static final String NAME = "LinkDocument";
	public static final String SEPARATOR = "@";

	public LinkDocument(HashMap<String, String> attributes) {
		super(attributes);
	}
	
	@Override
	protected String toStringId (long id)
	{
		return "L" + Long.toHexString(id);
	}
	
	@Override
	protected String getMultiLanguageHtml (Language.Type language)
	{
		String useHistory = getAttribute("useHistory");
		String metaString = SEPARATOR + (useHistory != null ? useHistory : "true");
		return "<a class='linkDocument' href='" + getAttribute ("path") + metaString + "'>" + super.getMultiLanguageHtml (language) + "</a>";
	}
	
	@Override
	protected boolean supportsSections ()
	{
		return false;
	}
	
	public double getTextSize ()
	{
		return 125;
	}
	
	@Override
	protected boolean isSingleColumn() {
		return true;
	}
	
}
