package com.app.copticreader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The dates that CrDateTime and Occasions compute for the Coptic year.
 */
public class CalendarTest
{
	private static String gregorian(CrDateTime oDate)
	{
		CrDateTime oGregorian = oDate.asGregorianDate();
		// Months and days are 1-based with no padding, as in "2024-5-5".
		return oGregorian.getYear() + "-" + oGregorian.getMonthOfYear() + "-" + oGregorian.getDayOfMonth();
	}

	@Test
	public void resurrectionSundayOfKnownYears()
	{
		assertEquals("2024-5-5", gregorian(CrDateTime.getResurrectionSunday(2024)));
		assertEquals("2025-4-20", gregorian(CrDateTime.getResurrectionSunday(2025)));
		// Only the weekday is checked for 2023.
		assertEquals(CrDateTime.SUNDAY, CrDateTime.getResurrectionSunday(2023).getDayOfWeek());
	}

	@Test
	public void nativityAndKoiahkSundays()
	{
		// Coptic year 1740 follows a Coptic leap year: Nativity falls on Koiahk 28, January 7.
		Occasions oOccasions = new Occasions(CrDateTime.getResurrectionSunday(2024));
		assertEquals("2024-1-7", gregorian(oOccasions.NATIVITY_CELEBRATE));
		assertEquals(28, oOccasions.NATIVITY_CELEBRATE.getDayOfMonth());
		// Two days before Resurrection Sunday, May 5.
		assertEquals("2024-5-3", gregorian(oOccasions.GREAT_FRIDAY));

		oOccasions = new Occasions(CrDateTime.getResurrectionSunday(2025));
		assertEquals("2025-1-7", gregorian(oOccasions.NATIVITY_CELEBRATE));
		// In 1741 Nativity is Koiahk 29, on the same January 7 that was Koiahk 28 in 1740.
		assertEquals(29, oOccasions.NATIVITY_CELEBRATE.getDayOfMonth());
		// Koiahk 1 of 1741 is a Tuesday, December 10, 2024, so its Sundays are the 15th to the 5th.
		assertEquals("2024-12-15", gregorian(oOccasions.FIRST_SUNDAY_OF_KOIAHK));
		assertEquals("2025-1-5", gregorian(oOccasions.FOURTH_SUNDAY_OF_KOIAHK));
		assertEquals(CrDateTime.SUNDAY, oOccasions.SECOND_SUNDAY_OF_KOIAHK.getDayOfWeek());
	}

	@Test
	public void koiahkSundaysStartInHathorWhenKoiahk29IsAMonday()
	{
		// Koiahk 29 of 1746 is Monday January 7, 2030; Koiahk 28 then belongs to the paramoun.
		Occasions oOccasions = new Occasions(CrDateTime.getResurrectionSunday(2030));
		assertEquals(CrDateTime.MONDAY, oOccasions.KOIAHK_29.getDayOfWeek());
		assertEquals("2029-12-9", gregorian(oOccasions.FIRST_SUNDAY_OF_KOIAHK));
		assertEquals("2029-12-30", gregorian(oOccasions.FOURTH_SUNDAY_OF_KOIAHK));
		// The paramoun begins three days before Nativity on January 7.
		assertEquals("2030-1-4", gregorian(oOccasions.NATIVITY_PARAMOUN_START));
	}
}
