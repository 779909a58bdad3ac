/*
 * Wraps a Joda DateTime so the app can build dates in the Coptic, Gregorian or Julian calendars,
 * find the Julian-calendar Resurrection Sunday and view it as a Coptic date, and do arithmetic,
 * comparison and formatting. Every add*, as* and with* method changes a copy's DateTime and
 * returns the copy, so the receiver never changes. The getters read fields through the wrapped
 * DateTime's current chronology, so one instant reports a different year, month and day after
 * asCopticDate() than after asGregorianDate(). Formatting reads the application language and
 * locale from the app's global singletons.
 */
package com.app.copticreader;

import com.app.copticreader.tags.Language;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.Period;
import org.joda.time.chrono.CopticChronology;
import org.joda.time.chrono.GregorianChronology;
import org.joda.time.chrono.JulianChronology;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CrDateTime
//**********************
{
	/**
	 * Set by every constructor; its chronology decides which calendar the getters and formatters
	 * use.
	 */
	private DateTime m_oDateTime;

	// Days of week as defined in Joda Time library:
	public static int MONDAY = 1;
	public static int TUESDAY = 2;
	public static int WEDNESDAY = 3;
	public static int THURSDAY = 4;
	public static int FRIDAY = 5;
	public static int SATURDAY = 6;
	public static int SUNDAY = 7;

	/**
	 * Current instant in the default time zone, in Joda's default ISO chronology.
	 */
	public CrDateTime() { m_oDateTime = new DateTime(); }
	public CrDateTime(CrDateTime oOther) { m_oDateTime = new DateTime(oOther.m_oDateTime); }
	public CrDateTime(Calendar oCal) { m_oDateTime = new DateTime(oCal); }

	/**
	 * Finds Easter Sunday in the Julian calendar from the year alone, then returns that same
	 * instant viewed in the Coptic chronology.
	 */
	static public CrDateTime getResurrectionSunday(int iYear) {
		// Parsed as (iYear % 19) * 19 + 15, reduced mod 30; for 2024 this is (10 * 19 + 15) % 30 =
		// 25.
		int iFirstTerm = (iYear % 19 * 19 + 15) % 30;	
		// Subtracts a weekday correction so the result lands on a Sunday; for 2024, (506 + 2024 +
		// 25) % 7 = 2555 % 7 = 0, so the value stays 25.
		int iNewYearPasch = iFirstTerm - (iYear / 4 + iYear + iFirstTerm) % 7;
		// Integer division gives 3 (March) when iNewYearPasch is below 4 and 4 (April) otherwise;
		// for 2024, 65 / 44 + 3 = 4.
		int iMonth = (iNewYearPasch + 40) / 44 + 3;
		// iMonth / 4 is 0 for March and 1 for April, so April takes away March's 31 days: 2024
		// gives 25 + 28 - 31 = 22, Julian April 22, which is Gregorian May 5.
		int iDay = iNewYearPasch + 28 - iMonth / 4 * 31;	
		return CrDateTime.createJulianDate(iYear, iMonth, iDay).asCopticDate();
	}

	private enum Type 
	{
		GREGORIAN,
		COPTIC,
		JULIAN		
	};

	/**
	 * Builds midnight of the given day in the default time zone. An impossible day such as Coptic
	 * month 13 day 7 fails both attempts, and the second IllegalFieldValueException, itself an
	 * IllegalArgumentException, reaches the caller.
	 */
	public CrDateTime(int iYear, int iMonth, int iDay, Type calendar) {
		Chronology ch;
		// Any value other than COPTIC or GREGORIAN, null included, selects the Julian chronology.
		if (calendar == Type.COPTIC) {
			ch = CopticChronology.getInstance();
		} else if (calendar == Type.GREGORIAN) {
			ch = GregorianChronology.getInstance();
		} else {			
			ch = JulianChronology.getInstance();
		}

		// Midnight may not exist on some days (time zone transitions), so fall back to 3:00.
		try {
	  	m_oDateTime = new DateTime(iYear, iMonth, iDay, 0, 0, ch);
		}
		catch (IllegalArgumentException e) {
	  	m_oDateTime = new DateTime(iYear, iMonth, iDay, 3, 0, ch);
		}
	}

	/**
	 * Reads the value as milliseconds since the Unix epoch and views it in the Gregorian
	 * chronology of the default zone.
	 */
	public CrDateTime(long lMilliseconds) { 
		m_oDateTime = new DateTime(lMilliseconds, GregorianChronology.getInstance());
	}

	public long 		getMillis() { return m_oDateTime.getMillis(); }
	public int			getYear() { return m_oDateTime.getYear(); }
	public int			getDayOfMonth() { return m_oDateTime.getDayOfMonth(); }
	public int			getDayOfWeek() { return m_oDateTime.getDayOfWeek(); }
	public int			getMonthOfYear() { return m_oDateTime.getMonthOfYear(); }	
	public int			getHourOfDay() { return m_oDateTime.getHourOfDay(); }
	public int			getMinuteOfHour() { return m_oDateTime.getMinuteOfHour(); }	

	/**
	 * Comparison uses the instant alone, so a Coptic and a Gregorian object for the same moment
	 * compare as equal.
	 */
	public boolean		isAfter(CrDateTime o) { return compareTo(o) > 0; }
	public boolean		isBefore(CrDateTime o) { return compareTo(o) < 0; }

	public boolean		isEqual(CrDateTime o) { return compareTo(o) == 0; }
	public int			compareTo(CrDateTime o) { return m_oDateTime.compareTo(o.m_oDateTime); }
	
	/**
	 * Returns the input unchanged when the app language is English; otherwise only the ASCII
	 * digits are swapped, and month names and separators pass through as formatted.
	 */
	private String convertLocaleDate(String sEnglishDate)
	//---------------------------------------------------
	{
		if (Globals.Instance().getUserOptions().getApplicationLanguage() == Language.Type.ENGLISH) {
			return sEnglishDate;
		}

		// For languages other than English, go one by one through the string and
		// replace each Western digit with its Arabic-Indic equivalent.
			
		int iLength = sEnglishDate.length();
		char[] oCharText = new char[iLength];
		sEnglishDate.getChars(0, iLength, oCharText, 0);

		for (int i = 0; i < iLength; ++i) {
			switch(oCharText[i]) {
				case '0': oCharText[i] = '\u0660'; break;
				case '1': oCharText[i] = '\u0661'; break;
				case '2': oCharText[i] = '\u0662'; break;
				case '3': oCharText[i] = '\u0663'; break;
				case '4': oCharText[i] = '\u0664'; break;
				case '5': oCharText[i] = '\u0665'; break;
				case '6': oCharText[i] = '\u0666'; break;
				case '7': oCharText[i] = '\u0667'; break;
				case '8': oCharText[i] = '\u0668'; break;
				case '9': oCharText[i] = '\u0669'; break;
				default:
					// Do nothing.
					break;
			}
		}
		return new String(oCharText);
	}
		
	/**
	 * isFullDate chooses style "LS" (long date, short time) or "L-" (long date, no time). The
	 * formatter sets no chronology, so fields print in this object's own chronology: a Coptic
	 * instance prints Coptic fields.
	 */
	public String toGregorianString(boolean isFullDate)
	//-------------------------------------------------
	{
		Locale oLocale = CopticReader.Instance().getLocale();
		String sPattern = DateTimeFormat.patternForStyle(isFullDate ? "LS" : "L-", oLocale);
	  DateTimeFormatter formatter = DateTimeFormat.forPattern(sPattern).withLocale(oLocale); 
	  return convertLocaleDate(m_oDateTime.toString(formatter));
	}

	public String toGregorianWithDayOfWeekString()
	//--------------------------------------------
	{
		Locale oLocale = CopticReader.Instance().getLocale();
		// Style "F-" is the locale's full date, which includes the weekday name, with no time
		// part.
		String sPattern = DateTimeFormat.patternForStyle("F-", oLocale);
	  DateTimeFormatter formatter = DateTimeFormat.forPattern(sPattern).withLocale(oLocale);

	  return convertLocaleDate(m_oDateTime.toString(formatter));
	}
	
	public CrDateTime addHours(int iHours) 
	//-------------------------------------
	{
		CrDateTime o = new CrDateTime(this);
		// An hour period adds elapsed time, so it can move the wall clock by a different amount
		// across a daylight-saving change.
		o.m_oDateTime = o.m_oDateTime.plus(Period.hours(iHours));
		return o;
	}
	
	public CrDateTime addDays(int iDays) 
	//-----------------------------------
	{
		CrDateTime o = new CrDateTime(this);
		// A day period moves the local date and keeps the wall-clock time across a daylight-saving
		// change, so the result can be 23 or 25 hours later.
		o.m_oDateTime = o.m_oDateTime.plus(Period.days(iDays));
		return o;
	}
	
	public CrDateTime addWeeks(int iWeeks) 
	//------------------------------------
	{
		CrDateTime o = new CrDateTime(this);
		o.m_oDateTime = o.m_oDateTime.plus(Period.weeks(iWeeks));
		return o;
	}
	
	public CrDateTime addYears(int iYears) 
	//-------------------------------------
	{
		CrDateTime o = new CrDateTime(this);
		// In the Gregorian chronology, February 29 plus one year clamps to February 28.
		o.m_oDateTime = o.m_oDateTime.plus(Period.years(iYears));
		return o;
	}
	
	public CrDateTime asCopticDate() 
	//------------------------------
	{
		CrDateTime o = new CrDateTime(this);
		// Keeps the same instant and only changes how its fields are read; getYear() on the result
		// returns the Coptic year.
		o.m_oDateTime = o.m_oDateTime.withChronology(CopticChronology.getInstance());
		return o;
	}
	
	public CrDateTime asGregorianDate() 
	//----------------------------------
	{
		CrDateTime o = new CrDateTime(this);
		o.m_oDateTime = o.m_oDateTime.withChronology(GregorianChronology.getInstance());
		return o;
	}

	public CrDateTime withTimeAtStartOfDay() 
	//---------------------------------------
	{
		CrDateTime o = new CrDateTime(this);
		// If midnight does not exist in the zone on that day, Joda returns the earliest valid time
		// instead.
		o.m_oDateTime = o.m_oDateTime.withTimeAtStartOfDay();
		return o;
	}

	public CrDateTime withTime(int iHour, int iMinute) 
	//-------------------------------------------------
	{
		CrDateTime o = new CrDateTime(this);
		// Seconds and milliseconds are set to zero.
		o.m_oDateTime = o.m_oDateTime.withTime(iHour, iMinute, 0, 0);
		return o;
	}

	public static int daysBetween(CrDateTime o1, CrDateTime o2)
	//---------------------------------------------------------
	{
		// Counts whole days from o1 to o2 and is negative when o2 is earlier; a gap of 23 hours
		// gives 0.
		return Days.daysBetween(o1.m_oDateTime, o2.m_oDateTime).getDays();
	}

	/**
	 * Returns null instead of throwing when a field is out of range, for example day 7 of month
	 * 13, which has only 5 or 6 days.
	 */
	public static CrDateTime createCopticDate(int iYear, int iMonth, int iDay)
	//------------------------------------------------------------------------
	{
		CrDateTime o = null;
		
		try {
			o = new CrDateTime(iYear, iMonth, iDay, Type.COPTIC);
		} catch (IllegalFieldValueException e) {
			o = null;
		}

		return o;
	}

	/**
	 * Same null-on-invalid rule as createCopticDate, applied to Julian dates such as February 30.
	 */
	public static CrDateTime createJulianDate(int iYear, int iMonth, int iDay)
	//------------------------------------------------------------------------
	{
		CrDateTime o = null;
		
		try {
			o = new CrDateTime(iYear, iMonth, iDay, Type.JULIAN);
		} catch (IllegalFieldValueException e) {
			o = null;
		}

		return o;
	}
}
