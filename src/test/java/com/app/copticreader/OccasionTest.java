/*
 * Checks how an occasion is chosen and how the main menu's season box then reads. The occasion can
 * come from the occasion list, from the date slider, or from setting a date on the season
 * evaluator. Tests open the list by tapping the season bar, pick a row or a date, and then resume
 * the menu so it rebuilds the box. The transition test calls the evaluator directly to show where
 * the Coptic day changes around the configurable evening time.
 */
package com.app.copticreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Choosing the occasion, and the season box that shows it.
 */
public class OccasionTest extends AppTestCase
{
	/**
	 * A tap on the season bar opens the occasion list, and next(...) returns the activity it
	 * started.
	 */
	static OccasionListActivity openOccasions(DocumentMenuActivity oMenu)
	{
		oMenu.findViewById(R.id.season_bar).performClick();
		return next(oMenu, OccasionListActivity.class);
	}

	/**
	 * Joins the four texts of the box with Arrays.toString, so one assertEquals covers the whole
	 * box. The Coptic date contains its own comma, as in "[Live Mode, Great Fast, Meshir 22, 1741,
	 * Saturday, March 1, 2025]".
	 */
	static String seasonBox(DocumentMenuActivity oMenu)
	{
		return java.util.Arrays.toString(new String[] { text(oMenu, R.id.season_title), text(oMenu, R.id.season_occasion), text(oMenu, R.id.season_coptic_date), text(oMenu, R.id.season_gregorian_date) });
	}

	@Test
	public void listsLiveTheDateAndTheOccasionsInDateOrder()
	{
		startOn(2025, 3, 1, 10);
		OccasionListActivity oOccasions = openOccasions(startApp());
		ArrayList<Object> oRows = new ArrayList<>();
		// Collects every adapter item so that the fixed heading rows and the occasion ids can be
		// checked in order.
		for (int i = 0; i < oOccasions.getListView().getAdapter().getCount(); ++i)
			oRows.add(oOccasions.getListView().getAdapter().getItem(i));

		assertEquals("Select Date", oRows.get(0));
		assertEquals("Live", oRows.get(1));
		assertEquals("Select Date/Time", oRows.get(2));
		assertEquals("Select Occasion", oRows.get(3));
		// After the four fixed rows come the occasion ids in date order, starting from the Coptic
		// New Year.
		assertEquals(java.util.Arrays.asList("CopticNewYear", "FeastOfTheCross", "NativityParamoun", "Nativity", "Circumcision", "TheophanyParamoun",
				"Theophany", "WeddingCana", "JonahFast", "PresentationInTemple", "FirstMondayOfGreatFast", "Annunciation", "HosannaSunday",
				"CovenantThursday", "GreatFriday", "Resurrection", "ThomasSunday", "Ascension", "EntranceOfTheLordChrist", "Pentecost",
				"ApostlesFeast", "Transfiguration", "AssumptionStMary"), oRows.subList(4, oRows.size()));
		// A dated occasion gives both calendars, for example April 20, 2025 as Parmoute 12, 1741.
		assertEquals("April 20, 2025 - Parmoute 12, 1741", Globals.Instance().getSeasonEvaluator().getDateOfOcassion("Resurrection"));
	}

	@Test
	public void anOccasionOrLiveChangesTheSeasonBox()
	{
		startOn(2025, 3, 1, 10);
		DocumentMenuActivity oMenu = startApp();
		OccasionListActivity oOccasions = openOccasions(oMenu);
		// Picking an occasion closes the list, and the box shows that occasion's date as Selected
		// Season.
		clickListRow(oOccasions, "Resurrection"::equals);
		assertTrue(oOccasions.isFinishing());
		resume(oMenu);
		assertEquals("[Selected Season, Resurrection, Parmoute 12, 1741, Sunday, April 20, 2025]", seasonBox(oMenu));

		oOccasions = openOccasions(oMenu);
		// Live returns the box to the clock's date, March 1, 2025, which falls in the Great Fast.
		clickListRow(oOccasions, "Live"::equals);
		resume(oMenu);
		assertEquals("[Live Mode, Great Fast, Meshir 22, 1741, Saturday, March 1, 2025]", seasonBox(oMenu));
	}

	@Test
	public void theDateTimeSliderShowsTheCopticDateAndSetsTheDate()
	{
		startOn(2025, 3, 1, 10);
		DocumentMenuActivity oMenu = startApp();
		OccasionListActivity oOccasions = openOccasions(oMenu);
		clickListRow(oOccasions, "Select Date/Time"::equals);

		Dialog oSlider = ShadowDialog.getLatestDialog();
		TextView oTitle = (TextView)oSlider.findViewById(R.id.dateSliderTitleText);
		// The slider title ends with the Coptic day of the current date: March 1, 2025 is Meshir
		// 22.
		assertTrue(oTitle.getText().toString(), oTitle.getText().toString().endsWith(" - Meshir 22"));
		((DatePicker)((ViewGroup)oSlider.findViewById(R.id.dateSliderContainer)).getChildAt(0)).updateDate(2025, 0, 7);
		assertTrue(oTitle.getText().toString(), oTitle.getText().toString().startsWith("January 7, 2025") && oTitle.getText().toString().endsWith(" - Koiahk 29"));

		// OK applies the picked date and closes the occasion list.
		oSlider.findViewById(R.id.dateSliderOkButton).performClick();
		assertTrue(oOccasions.isFinishing());
		resume(oMenu);
		assertEquals("[Selected Season, Nativity, Koiahk 29, 1741, Tuesday, January 7, 2025]", seasonBox(oMenu));
		// The occasions were rebuilt for the picked date; their dates wait for the next list.
		assertEquals("", Globals.Instance().getSeasonEvaluator().getDateOfOcassion("Resurrection"));
	}

	@Test
	public void theSeasonBoxNamesTheSundays()
	{
		startOn(2024, 12, 15, 10);
		DocumentMenuActivity oMenu = startApp();
		// On a Sunday the Coptic date slot shows the Sunday's name in place of the day number.
		assertEquals("[Live Mode, Nativity Fast, 1st Sunday of Koiahk, Sunday, December 15, 2024]", seasonBox(oMenu));

		// A date set directly on the evaluator also counts as a selected season. On July 20, 2025
		// the Sunday's name fills the occasion slot, and the Coptic date stays in its own slot.
		Globals.Instance().getSeasonEvaluator().setGregorianDate(new CrDateTime(new org.joda.time.DateTime(2025, 7, 20, 10, 0).getMillis()));
		resume(oMenu);
		assertEquals("[Selected Season, 2nd Sunday of Epep, Epep 13, 1741, Sunday, July 20, 2025]", seasonBox(oMenu));
	}

	@Test
	public void theCopticDayBeginsAfterTheDayTransitionTime()
	{
		startOn(2025, 1, 28, 18);
		startApp();
		SeasonEvaluator oEvaluator = Globals.Instance().getSeasonEvaluator();
		CrDateTime oSixPm = new CrDateTime(new org.joda.time.DateTime(2025, 1, 28, 18, 0).getMillis());

		// With the default transition time, 18:00 still counts as Tobe 20 and 19:00 counts as Tobe
		// 21.
		assertEquals(20, oEvaluator.gregorianToCopticDate(oSixPm).getDayOfMonth());
		assertEquals(21, oEvaluator.gregorianToCopticDate(oSixPm.addHours(1)).getDayOfMonth());
		// Moving the transition to 19:30 puts 19:00 back on Tobe 20.
		options().setDayTransitionHour(19);
		options().setDayTransitionMinute(30);
		assertEquals(20, oEvaluator.gregorianToCopticDate(oSixPm.addHours(1)).getDayOfMonth());

		setClock(2025, 1, 28, 20);
		// At 20:00 the time is past 19:30, so update(true) yields Tobe 21 while the Gregorian day
		// stays Tuesday, January 28.
		oEvaluator.update(true);
		StringBuilder oOccasion = new StringBuilder(), oCoptic = new StringBuilder(), oGregorian = new StringBuilder();
		oEvaluator.getDateAsString(oOccasion, oCoptic, oGregorian);
		assertEquals("(Tobe 21, 1741)", oCoptic.toString());
		assertEquals("Tuesday, January 28, 2025", oGregorian.toString());
	}
}
