/*
 * Formats numbers as text: two-digit uppercase hex and width-3 whole doubles in English, plain
 * integers in the app's locale.
 */
package com.app.copticreader;

import java.util.Locale;

public class StringFormatter
{
	public static String formatHexByte(int iVal)
	{
		return String.format(Locale.ENGLISH, "%02X", iVal);
	}

	public static String formatDouble30(double val)
	{
		return String.format(Locale.ENGLISH, "%3.0f", val);
	}

	public static String getLocaleNumericString(int iVal)
	{
		return String.format(CopticReader.Instance().getLocale(), "%d", iVal);
	}
}
