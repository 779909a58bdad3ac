/*
 * Maps the four languages to and from strings. fromLanguage expects "CopticReading", while
 * fromLanguageName and toString use "Coptic Readings". Both lookups return null for any other
 * string and throw on null input, since they call equals on it.
 */
package com.app.copticreader.tags;

public class Language 
{
	public static final String NAME="Language";

	public enum Type {
		ENGLISH, ARABIC, COPTIC, COPTIC_READING;

		public static String ARABIC_IN_ARABIC = "العربية";

		public static Type fromLanguage (String language) {

			if (language.equals("English")) {
				return ENGLISH;
			}
			if (language.equals("Arabic")) {
				return ARABIC;
			}
			if (language.equals("Coptic")) {
				return COPTIC;
			}
			if (language.equals("CopticReading")) {
				return COPTIC_READING;
			}
			return null;
		}

		public static Type fromLanguageName (String language) {

			if (language.equals("English")) {
				return ENGLISH;
			}
			if (language.equals("Arabic")) {
				return ARABIC;
			}
			if (language.equals("Coptic")) {
				return COPTIC;
			}
			if (language.equals("Coptic Readings")) {
				return COPTIC_READING;
			}
			return null;
		}

		public String toString ()
		{							
			switch (this) {
			case ARABIC:
				return "Arabic";
			case ENGLISH:
				return "English";
			case COPTIC:
				return "Coptic";
			case COPTIC_READING:
				return "Coptic Readings";
			default:
				return null;
			}
		}

	}


}
