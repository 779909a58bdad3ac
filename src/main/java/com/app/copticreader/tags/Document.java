/*
 * A tag that always reports itself visible, otherwise keeping Tag's behaviour.
 */
package com.app.copticreader.tags;

import java.util.HashMap;

public class Document extends Tag
{
	public static final String NAME = "Document";
	
	public Document(HashMap<String, String> attributes)
	{
		super(attributes);
	}
	
	public boolean isVisible ()
	{ 
		return true; 
	}
}
