/*
 * Builds, for one Coptic year, public CrDateTime fields for fixed feasts, fast boundaries and
 * numbered Sundays. The constructor takes its year from liturgyDate and builds every fixed date
 * from a Coptic month and day through createDate. It treats liturgyDate itself as the Resurrection
 * and derives the movable fasts and Sundays from it by day and week offsets. Several helpers read
 * fields set by earlier steps: the Thoout Sundays read NEW_YEAR, the Koiahk Sundays read
 * KOIAHK_29, and each Paramoun reads its feast date. The constructor's call order must therefore
 * be kept.
 */
package com.app.copticreader;

public class Occasions {
	
	/**
	 * Pairs a 1-based Coptic month number with a day of that month, for createDate.
	 */
	private static class MonthDay {
		public int m_iMonth;
		public int m_iDay;
		
		MonthDay(final int iMonth, final int iDay) {
			m_iMonth = iMonth;
			m_iDay = iDay;
		}
	}
	
	/**
	 * Coptic year taken from the constructor's date; one-argument createDate reads it, so it must
	 * be set before any date is built.
	 */
	private int m_iYear;
	
	/**
	 * Coptic month numbers 1 to 13, with Nesi as the thirteenth; they are passed straight to
	 * CrDateTime.createCopticDate.
	 */
	public final int Thoout = 1;
	public final int Paope = 2;
	public final int Hathor = 3;
	public final int Koiahk = 4;
	public final int Tobe = 5;
	public final int Meshir = 6;
	public final int Paremhotep = 7;
	public final int Parmoute = 8;
	public final int Pashons = 9;
	public final int Paone = 10;
	public final int Epep = 11;
	public final int Mesore = 12;
	public final int Nesi = 13;

	/**
	 * Dates on fixed Coptic month and day positions in m_iYear; NEW_YEAR_NEXT_YEAR alone uses
	 * m_iYear + 1.
	 */
	public CrDateTime NEW_YEAR;
	public CrDateTime NEW_YEAR_NEXT_YEAR;
	public CrDateTime ANNUNCIATION;
	public CrDateTime NATIVITY_FAST_BEGIN;
	public CrDateTime NATIVITY_CELEBRATE;
	public CrDateTime NATIVITY_START;
	public CrDateTime NATIVITY_END;
	public CrDateTime DAY_AFTER_NATIVITY;
	public CrDateTime NATIVITY_PARAMOUN_START;
	public CrDateTime NATIVITY_PARAMOUN_END;
	public CrDateTime THEOPHANY;
	public CrDateTime DAY_AFTER_THEOPHANY;
	public CrDateTime THEOPHANY_PARAMOUN_START;
	public CrDateTime THEOPHANY_PARAMOUN_END;
	public CrDateTime CIRCUMCISION;
	public CrDateTime PRESENTATION_IN_TEMPLE;
	public CrDateTime ENTRANCE_LORD_CHRIST;
	public CrDateTime WEDDING_CANA;
	public CrDateTime TRANSFIGURATION;
	public CrDateTime APOSTLES_FEAST;
	public CrDateTime THOOUT_FEAST_CROSS_1;
	public CrDateTime THOOUT_FEAST_CROSS_2;
	public CrDateTime THOOUT_FEAST_CROSS_3;
	public CrDateTime PAREMHOTEP_FEAST_CROSS;
	public CrDateTime THOOUT_29;
	public CrDateTime PAOPE_29;
	public CrDateTime HATHOR_29;
	public CrDateTime KOIAHK_29;
	public CrDateTime PARMOUTE_29;
	public CrDateTime PASHONS_29;
	public CrDateTime PAONE_29;
	public CrDateTime EPEP_29;
	public CrDateTime MESORE_29;
	public CrDateTime STMARY_FAST_BEGIN;
	public CrDateTime MESORE_7;
	public CrDateTime PASHONS_1;
	public CrDateTime KOIAHK_3;
	public CrDateTime TOBE_21;
	public CrDateTime MESORE_16;
	public CrDateTime PAONE_21;
	public CrDateTime PAREMHOTEP_24;
	public CrDateTime THOOUT_2;
	public CrDateTime MESORE_30;
	public CrDateTime PAONE_2;
	public CrDateTime PAONE_30;
	public CrDateTime TOBE_1;
	public CrDateTime THOOUT_15;
	public CrDateTime PASHONS_26;
	public CrDateTime PAOPE_30;
	public CrDateTime PARMOUTE_30;
	public CrDateTime HATHOR_8;
	public CrDateTime HATHOR_24;
	public CrDateTime KOIAHK_1;
	public CrDateTime KOIAHK_30;
	public CrDateTime KOIAHK_13;
	public CrDateTime NESI_3;
	public CrDateTime NESI_5;
	public CrDateTime KOIAHK_22;
	public CrDateTime PAONE_26;
	public CrDateTime EPEP_27;
	public CrDateTime TOBE_27;
	public CrDateTime PAONE_12;
	public CrDateTime PAOPE_10;
	public CrDateTime TOBE_11;
	
	/**
	 * Movable dates, all counted from the liturgyDate given to the constructor.
	 */
	public CrDateTime RESURRECTION;
	public CrDateTime DAY_AFTER_RESURRECTION;
	public CrDateTime THOMAS_SUNDAY;
	public CrDateTime ASCENSION;
	public CrDateTime PENTECOST_FEAST;
	public CrDateTime APOSTLES_FAST_BEGIN;
	public CrDateTime JOYOUS_SATURDAY;
	public CrDateTime GREAT_FRIDAY;
	public CrDateTime COVENANT_THURSDAY;
	public CrDateTime HOSANNA_SUNDAY;
	public CrDateTime LAST_FRIDAY_OF_GREAT_FAST;
	public CrDateTime PASCHA_BEGIN;
	public CrDateTime LAZARUS_SATURDAY;
	public CrDateTime GREAT_FAST_BEGIN;
	public CrDateTime JONAH_FAST_BEGIN;
	public CrDateTime JONAH_FAST_END;
	public CrDateTime JONAH_PASSOVER;
	
	/**
	 * Each group's first Sunday is found by getNthSundayOfMonth and may be moved by a month rule;
	 * the other three follow at one-week steps.
	 */
	public CrDateTime FIRST_SUNDAY_OF_THOOUT;
	public CrDateTime SECOND_SUNDAY_OF_THOOUT;
	public CrDateTime THIRD_SUNDAY_OF_THOOUT;
	public CrDateTime FOURTH_SUNDAY_OF_THOOUT;
	
	public CrDateTime FIRST_SUNDAY_OF_KOIAHK;
	public CrDateTime SECOND_SUNDAY_OF_KOIAHK;
	public CrDateTime THIRD_SUNDAY_OF_KOIAHK;
	public CrDateTime FOURTH_SUNDAY_OF_KOIAHK;
	
	public CrDateTime FIRST_SUNDAY_OF_MESHIR;
	public CrDateTime SECOND_SUNDAY_OF_MESHIR;
	public CrDateTime THIRD_SUNDAY_OF_MESHIR;
	public CrDateTime FOURTH_SUNDAY_OF_MESHIR;
	
	/**
	 * Counted back from HOSANNA_SUNDAY: SUNDAY_6 is one week before it and SUNDAY_0 seven weeks
	 * before.
	 */
	public CrDateTime GREAT_FAST_SUNDAY_6;
	public CrDateTime GREAT_FAST_SUNDAY_5;
	public CrDateTime GREAT_FAST_SUNDAY_4;
	public CrDateTime GREAT_FAST_SUNDAY_3;
	public CrDateTime GREAT_FAST_SUNDAY_2;
	public CrDateTime GREAT_FAST_SUNDAY_1;
	public CrDateTime GREAT_FAST_SUNDAY_0;
	public CrDateTime GREAT_FAST_SATURDAY_0;
	public CrDateTime GREAT_FAST_MONDAY_1;
	public CrDateTime GREAT_FAST_MONDAY_2;
	public CrDateTime GREAT_FAST_MONDAY_3;
	public CrDateTime GREAT_FAST_MONDAY_4;
	public CrDateTime GREAT_FAST_MONDAY_5;
	public CrDateTime GREAT_FAST_MONDAY_6;
	public CrDateTime GREAT_FAST_MONDAY_7;
	
	/**
	 * Counted forward from THOMAS_SUNDAY, which serves as Sunday 1, so SUNDAY_n is n - 1 weeks
	 * after it.
	 */
	public CrDateTime PENTECOST_SUNDAY_2;
	public CrDateTime PENTECOST_SUNDAY_3;
	public CrDateTime PENTECOST_SUNDAY_4;
	public CrDateTime PENTECOST_SUNDAY_5;
	public CrDateTime PENTECOST_SUNDAY_6;
	public CrDateTime PENTECOST_MONDAY_2;
	public CrDateTime PENTECOST_MONDAY_3;
	public CrDateTime PENTECOST_MONDAY_4;
	public CrDateTime PENTECOST_MONDAY_5;
	public CrDateTime PENTECOST_MONDAY_6;
	public CrDateTime PENTECOST_MONDAY_7;
	
	/**
	 * Builds the date in an explicit year, for dates outside m_iYear.
	 */
	private CrDateTime createDate(final MonthDay md, int iYear) {
		return CrDateTime.createCopticDate(iYear, md.m_iMonth, md.m_iDay);
	}

	private CrDateTime createDate(final MonthDay md) {
		return createDate(md, m_iYear);
	}
	
	/**
	 * Sets KOIAHK_29, the celebration day, the start and end of Nativity, the day after it and the
	 * Nativity Paramoun, in that order.
	 */
	private void computeNativity() {
		KOIAHK_29 = createDate(new MonthDay(Koiahk, 29));
		// distance of Koiahk 29 from the 7th of its Gregorian month
		int Delta = KOIAHK_29.asGregorianDate().getDayOfMonth() - 7;		
		NATIVITY_CELEBRATE = KOIAHK_29.addDays(-Delta);
		if (Delta > 0) {
			NATIVITY_START = createDate(new MonthDay(Koiahk, 28));
			NATIVITY_END = NATIVITY_START.addDays(1);
		}
		else if (Delta < 0) {
			NATIVITY_START = createDate(new MonthDay(Koiahk, 29));
			NATIVITY_END = NATIVITY_START.addDays(1);
		}
		else {
			NATIVITY_START = createDate(new MonthDay(Koiahk, 29));
			// Delta is 0 here, so start and end are the same day, held in a separate CrDateTime
			// built from NATIVITY_START.
			NATIVITY_END = new CrDateTime(NATIVITY_START);
		}
		DAY_AFTER_NATIVITY = NATIVITY_END.addDays(1);
		// Must come after NATIVITY_CELEBRATE is set, because the Paramoun is counted from it.
		computeNativityParamoun();
	}
	
	/**
	 * Theophany is fixed on Tobe 11, and its Paramoun is counted back from that date.
	 */
	private void computeTheophany() {
		THEOPHANY = createDate(new MonthDay(Tobe, 11));
		DAY_AFTER_THEOPHANY = THEOPHANY.addDays(1);
		computeTheophanyParamoun();
	}
	
	/**
	 * The Paramoun ends on the day before the given feast.
	 */
	private CrDateTime computeParamounEnd(CrDateTime date) {
		return date.addDays(-1);		
	}
	
	// a Paramoun ending on a weekend starts on the Friday before
	private CrDateTime computeParamounStart(CrDateTime date) {
		// On any other weekday the given date is returned unchanged, so the Paramoun lasts a
		// single day.
		if (date.getDayOfWeek() == CrDateTime.SUNDAY)
			return date.addDays(-2);
		else if (date.getDayOfWeek() == CrDateTime.SATURDAY)
			return date.addDays(-1);
		return date;
	}
	
	private void computeNativityParamoun() {
		// The end is computed first because the start is derived from it.
		NATIVITY_PARAMOUN_END = computeParamounEnd(NATIVITY_CELEBRATE);
		NATIVITY_PARAMOUN_START = computeParamounStart(NATIVITY_PARAMOUN_END);
	}

	private void computeTheophanyParamoun() {
		THEOPHANY_PARAMOUN_END = computeParamounEnd(THEOPHANY);
		THEOPHANY_PARAMOUN_START = computeParamounStart(THEOPHANY_PARAMOUN_END);
	}
	
	/**
	 * Starts at day 1 of iMonth in m_iYear and steps forward to the first Sunday, then adds iNum -
	 * 1 weeks. Example: if the 1st is a Wednesday, 4 days give the 5th, and iNum 3 gives the 19th.
	 * If the 1st is a Sunday, no days are added. A count past the month's last Sunday gives a date
	 * in the next month, which computeMeshirSundays relies on.
	 */
	public CrDateTime getNthSundayOfMonth(final int iMonth, final int iNum) {
		CrDateTime sunday = createDate(new MonthDay(iMonth, 1));
		int weekday = sunday.getDayOfWeek();
		int days = weekday == CrDateTime.MONDAY ? 6 : 
			weekday == CrDateTime.TUESDAY ? 5 : 
			weekday == CrDateTime.WEDNESDAY ? 4 : 
			weekday == CrDateTime.THURSDAY ? 3 : 
			weekday == CrDateTime.FRIDAY ? 2 : 
			weekday == CrDateTime.SATURDAY ? 1 : 0;
		sunday = sunday.addDays(days);		
		return sunday.addWeeks(iNum-1);
	}
	
	private void computeThooutSundays() {
		FIRST_SUNDAY_OF_THOOUT = getNthSundayOfMonth(Thoout, 1);
		// Reads NEW_YEAR, which is Thoout 1, so the shift happens only when Thoout 1 is itself a
		// Sunday. The first counted Sunday is then the 8th.
		if (FIRST_SUNDAY_OF_THOOUT.getDayOfMonth() == NEW_YEAR.getDayOfMonth())
			FIRST_SUNDAY_OF_THOOUT = FIRST_SUNDAY_OF_THOOUT.addWeeks(1);
		SECOND_SUNDAY_OF_THOOUT = FIRST_SUNDAY_OF_THOOUT.addWeeks(1);
		THIRD_SUNDAY_OF_THOOUT = FIRST_SUNDAY_OF_THOOUT.addWeeks(2);
		FOURTH_SUNDAY_OF_THOOUT = FIRST_SUNDAY_OF_THOOUT.addWeeks(3);
	}

	private void computeMeshirSundays() {
		// Asks for a fifth Sunday counted from Tobe 1. When that date still falls in Tobe, the
		// month has five Sundays, and its last one becomes the first Sunday of Meshir.
		CrDateTime last_sunday_of_ToBe = getNthSundayOfMonth(Tobe, 5);
		FIRST_SUNDAY_OF_MESHIR = getNthSundayOfMonth(Meshir, 1);
		if (last_sunday_of_ToBe.getMonthOfYear() == Tobe)
			FIRST_SUNDAY_OF_MESHIR = last_sunday_of_ToBe;
		SECOND_SUNDAY_OF_MESHIR = FIRST_SUNDAY_OF_MESHIR.addWeeks(1);
		THIRD_SUNDAY_OF_MESHIR = FIRST_SUNDAY_OF_MESHIR.addWeeks(2);
		FOURTH_SUNDAY_OF_MESHIR = FIRST_SUNDAY_OF_MESHIR.addWeeks(3);		
	}

	private void computeKoiahkSundays() {
		FIRST_SUNDAY_OF_KOIAHK = getNthSundayOfMonth(Koiahk, 1);
		// Needs KOIAHK_29 from computeNativity. When it falls on a Monday, the whole run moves
		// back one week, so the first Sunday lands in the last week of Hathor.
		if (KOIAHK_29.getDayOfWeek() == CrDateTime.MONDAY)
			FIRST_SUNDAY_OF_KOIAHK = FIRST_SUNDAY_OF_KOIAHK.addWeeks(-1);
		SECOND_SUNDAY_OF_KOIAHK = FIRST_SUNDAY_OF_KOIAHK.addWeeks(1);
		THIRD_SUNDAY_OF_KOIAHK = FIRST_SUNDAY_OF_KOIAHK.addWeeks(2);
		FOURTH_SUNDAY_OF_KOIAHK = FIRST_SUNDAY_OF_KOIAHK.addWeeks(3);		
	}
	
	/**
	 * Field order matters: NEW_YEAR precedes the Thoout Sundays, computeNativity precedes the
	 * Koiahk Sundays, and the movable block reads only liturgyDate and fields set within that
	 * block.
	 */
	public Occasions(final CrDateTime liturgyDate) {
		m_iYear = liturgyDate.getYear();
		
		NEW_YEAR = createDate(new MonthDay(Thoout, 1));
		// Uses the explicit-year overload, so it is Thoout 1 of the following Coptic year.
		NEW_YEAR_NEXT_YEAR = createDate(new MonthDay(Thoout, 1), m_iYear+1);
		
		computeThooutSundays();
		
		ANNUNCIATION = createDate(new MonthDay(Paremhotep, 29));
		
		NATIVITY_FAST_BEGIN = createDate(new MonthDay(Hathor, 16));
		
		computeNativity();
		computeKoiahkSundays();
		
		computeTheophany();
		computeMeshirSundays();
		
		CIRCUMCISION = createDate(new MonthDay(Tobe, 6));
		PRESENTATION_IN_TEMPLE = createDate(new MonthDay(Meshir, 8));
		ENTRANCE_LORD_CHRIST = createDate(new MonthDay(Pashons, 24));
		WEDDING_CANA = createDate(new MonthDay(Tobe, 13));
		TRANSFIGURATION = createDate(new MonthDay(Mesore, 13));
		APOSTLES_FEAST = createDate(new MonthDay(Epep, 5));
		THOOUT_FEAST_CROSS_1 = createDate(new MonthDay(Thoout, 17));
		THOOUT_FEAST_CROSS_2 = createDate(new MonthDay(Thoout, 18));
		THOOUT_FEAST_CROSS_3 = createDate(new MonthDay(Thoout, 19));
		PAREMHOTEP_FEAST_CROSS = createDate(new MonthDay(Paremhotep, 10));
		THOOUT_29 = createDate(new MonthDay(Thoout, 29));
		PAOPE_29 = createDate(new MonthDay(Paope, 29));
		HATHOR_29 = createDate(new MonthDay(Hathor, 29));
		PARMOUTE_29 = createDate(new MonthDay(Parmoute, 29));
		PASHONS_29 = createDate(new MonthDay(Pashons, 29));
		PAONE_29 = createDate(new MonthDay(Paone, 29));
		EPEP_29 = createDate(new MonthDay(Epep, 29));
		MESORE_29 = createDate(new MonthDay(Mesore, 29));
		STMARY_FAST_BEGIN = createDate(new MonthDay(Mesore, 1));
		MESORE_7 = createDate(new MonthDay(Mesore, 7));
		PASHONS_1 = createDate(new MonthDay(Pashons, 1));
		KOIAHK_3 = createDate(new MonthDay(Koiahk, 3));
		TOBE_21 = createDate(new MonthDay(Tobe, 21));
		MESORE_16 = createDate(new MonthDay(Mesore, 16));
		PAONE_21 = createDate(new MonthDay(Paone, 21));
		PAREMHOTEP_24 = createDate(new MonthDay(Paremhotep, 24));
		THOOUT_2 = createDate(new MonthDay(Thoout, 2));
		MESORE_30 = createDate(new MonthDay(Mesore, 30));
		PAONE_2 = createDate(new MonthDay(Paone, 2));
		PAONE_30 = createDate(new MonthDay(Paone, 30));
		TOBE_1 = createDate(new MonthDay(Tobe, 1));
		THOOUT_15 = createDate(new MonthDay(Thoout, 15));
		PASHONS_26 = createDate(new MonthDay(Pashons, 26));
		PAOPE_30 = createDate(new MonthDay(Paope, 30));
		PARMOUTE_30 = createDate(new MonthDay(Parmoute, 30));
		HATHOR_8 = createDate(new MonthDay(Hathor, 8));
		HATHOR_24 = createDate(new MonthDay(Hathor, 24));
		KOIAHK_1 = createDate(new MonthDay(Koiahk, 1));
		KOIAHK_30 = createDate(new MonthDay(Koiahk, 30));
		KOIAHK_13 = createDate(new MonthDay(Koiahk, 13));
		NESI_3 = createDate(new MonthDay(Nesi, 3));
		NESI_5 = createDate(new MonthDay(Nesi, 5));
		KOIAHK_22 = createDate(new MonthDay(Koiahk, 22));
		PAONE_26 = createDate(new MonthDay(Paone, 26));		
		EPEP_27 = createDate(new MonthDay(Epep, 27));
		TOBE_27 = createDate(new MonthDay(Tobe, 27));
		PAONE_12 = createDate(new MonthDay(Paone, 12));
		PAOPE_10 = createDate(new MonthDay(Paope, 10));
		TOBE_11 = createDate(new MonthDay(Tobe, 11));
		
		// The given liturgyDate object itself becomes RESURRECTION; every later offset in this
		// block counts from it.
		RESURRECTION = liturgyDate;
		DAY_AFTER_RESURRECTION = RESURRECTION.addDays(1);
		THOMAS_SUNDAY = RESURRECTION.addDays(7);
		// Pentecost lands 49 days after the Resurrection (39 + 10), and the Apostles' fast begins
		// on day 50.
		ASCENSION = RESURRECTION.addDays(39);
		PENTECOST_FEAST = ASCENSION.addDays(10);
		APOSTLES_FAST_BEGIN = PENTECOST_FEAST.addDays(1);
		JOYOUS_SATURDAY = RESURRECTION.addDays(-1);
		GREAT_FRIDAY = RESURRECTION.addDays(-2);
		COVENANT_THURSDAY = GREAT_FRIDAY.addDays(-1);
		HOSANNA_SUNDAY = RESURRECTION.addDays(-7);
		LAST_FRIDAY_OF_GREAT_FAST = HOSANNA_SUNDAY.addDays(-2);
		PASCHA_BEGIN = HOSANNA_SUNDAY.addDays(1);
		LAZARUS_SATURDAY = HOSANNA_SUNDAY.addDays(-1);
		// Jonah's fast begins 69 days before the Resurrection (55 + 14) and ends two days later,
		// so it spans three days; its Passover is the day after.
		GREAT_FAST_BEGIN = RESURRECTION.addDays(-55);
		JONAH_FAST_BEGIN= GREAT_FAST_BEGIN.addDays(-14);
		JONAH_FAST_END = JONAH_FAST_BEGIN.addDays(2);
		JONAH_PASSOVER = JONAH_FAST_END.addDays(1);
		
		GREAT_FAST_SUNDAY_6 = HOSANNA_SUNDAY.addWeeks(-1);
		GREAT_FAST_SUNDAY_5 = HOSANNA_SUNDAY.addWeeks(-2);
		GREAT_FAST_SUNDAY_4 = HOSANNA_SUNDAY.addWeeks(-3);
		GREAT_FAST_SUNDAY_3 = HOSANNA_SUNDAY.addWeeks(-4);
		GREAT_FAST_SUNDAY_2 = HOSANNA_SUNDAY.addWeeks(-5);
		GREAT_FAST_SUNDAY_1 = HOSANNA_SUNDAY.addWeeks(-6);
		// HOSANNA_SUNDAY is 7 days before the Resurrection, so this Sunday is 7 + 49 = 56 days
		// before it, the day before GREAT_FAST_BEGIN at 55.
		GREAT_FAST_SUNDAY_0 = HOSANNA_SUNDAY.addWeeks(-7);
		GREAT_FAST_SATURDAY_0 = GREAT_FAST_SUNDAY_0.addDays(-1);
		
		// Each Monday n is the day after Sunday n - 1, so MONDAY_1 falls 55 days before the
		// Resurrection, the same day as GREAT_FAST_BEGIN.
		GREAT_FAST_MONDAY_1 = GREAT_FAST_SUNDAY_0.addDays(1);
		GREAT_FAST_MONDAY_2 = GREAT_FAST_SUNDAY_1.addDays(1);
		GREAT_FAST_MONDAY_3= GREAT_FAST_SUNDAY_2.addDays(1);
		GREAT_FAST_MONDAY_4 = GREAT_FAST_SUNDAY_3.addDays(1);
		GREAT_FAST_MONDAY_5 = GREAT_FAST_SUNDAY_4.addDays(1);
		GREAT_FAST_MONDAY_6 = GREAT_FAST_SUNDAY_5.addDays(1);
		GREAT_FAST_MONDAY_7 = GREAT_FAST_SUNDAY_6.addDays(1);
		
		// Example: SUNDAY_6 is 7 + 35 = 42 days after the Resurrection, one week before
		// PENTECOST_FEAST at 49.
		PENTECOST_SUNDAY_2 = THOMAS_SUNDAY.addWeeks(1);
		PENTECOST_SUNDAY_3 = THOMAS_SUNDAY.addWeeks(2);
		PENTECOST_SUNDAY_4 = THOMAS_SUNDAY.addWeeks(3);
		PENTECOST_SUNDAY_5 = THOMAS_SUNDAY.addWeeks(4);
		PENTECOST_SUNDAY_6 = THOMAS_SUNDAY.addWeeks(5);
		
		// MONDAY_2 follows THOMAS_SUNDAY because that Sunday counts as Sunday 1 in this numbering.
		PENTECOST_MONDAY_2 = THOMAS_SUNDAY.addDays(1);
		PENTECOST_MONDAY_3 = PENTECOST_SUNDAY_2.addDays(1);
		PENTECOST_MONDAY_4 = PENTECOST_SUNDAY_3.addDays(1);
		PENTECOST_MONDAY_5 = PENTECOST_SUNDAY_4.addDays(1);
		PENTECOST_MONDAY_6 = PENTECOST_SUNDAY_5.addDays(1);
		PENTECOST_MONDAY_7 = PENTECOST_SUNDAY_6.addDays(1);
	}
}
