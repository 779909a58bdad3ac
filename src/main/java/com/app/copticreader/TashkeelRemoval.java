/*
 * Returns the given text unchanged; no characters are removed.
 */
package com.app.copticreader;

class TashkeelRemoval
{
	static String processText(String a_sText)
	{
		return a_sText;
	}
}
