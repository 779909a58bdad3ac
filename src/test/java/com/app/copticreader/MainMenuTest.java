/*
 * Checks the main screen as a user meets it. The screens covered are the splash, the first-run
 * language question, the release notes after an upgrade, today's commemorations toast, the season
 * box, menu navigation and the left options menu. Tests fix the clock with startOn or setClock,
 * start the app, and read texts from views or from the intents the activity starts. resume(...)
 * stands in for coming back to the screen, which is how the season box is refreshed after a clock
 * change.
 */
package com.app.copticreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.copticreader.fragment.MenuListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, the menus and the options of the main screen.
 */
public class MainMenuTest extends AppTestCase
{
	/**
	 * Asks the adapter to build the item view at the position instead of reading a child of the
	 * grid. This works even when the grid has not laid its children out.
	 */
	static String gridText(DocumentMenuActivity oActivity, int iPosition)
	{
		GridView oGrid = (GridView)oActivity.findViewById(R.id.content_icons);
		return ((TextView)oGrid.getAdapter().getView(iPosition, null, oGrid).findViewById(R.id.text1)).getText().toString();
	}

	@Test
	public void startsWithTheSplashThenTheRootMenuAndTheSeasonBox()
	{
		// January 7, 2025 is the Nativity: Koiahk 29, 1741 in the Coptic calendar.
		startOn(2025, 1, 7, 10);
		DocumentMenuActivity oActivity = startApp();

		assertTrue(ShadowDialog.getLatestDialog() instanceof SplashScreenDialog);
		assertTrue(CopticReader.Instance().isInitialized());
		assertEquals("Main Menu", text(oActivity, R.id.content_title));
		// The root menu shows exactly two icons.
		assertEquals(2, ((GridView)oActivity.findViewById(R.id.content_icons)).getAdapter().getCount());
		assertEquals("Liturgies", gridText(oActivity, 0));
		assertEquals("Prayers", gridText(oActivity, 1));
		assertEquals("Live Mode", text(oActivity, R.id.season_title));
		assertEquals("Nativity", text(oActivity, R.id.season_occasion));
		assertEquals("Koiahk 29, 1741", text(oActivity, R.id.season_coptic_date));
		assertEquals("Tuesday, January 7, 2025", text(oActivity, R.id.season_gregorian_date));
		assertEquals("Nativity", text(oActivity, R.id.fragment_season_occasion));
	}

	@Test
	public void theFirstStartAsksTheApplicationLanguageOnce()
	{
		// Started without startApp, so no application language is chosen yet and the question
		// dialog comes up.
		DocumentMenuActivity oActivity = start(Robolectric.buildActivity(DocumentMenuActivity.class));
		AlertDialog oQuestion = ShadowAlertDialog.getLatestAlertDialog();
		// Item 1 of the language list is Arabic; choosing it switches the menu titles at once.
		assertEquals("العربية", oQuestion.getListView().getAdapter().getItem(1));
		shadowOf(oQuestion).clickOnItem(1);
		// Runs the work queued on the main looper, so the choice is applied before the checks.
		idle();

		assertTrue(options().isApplicationLanguageSelected());
		assertEquals("الرئيسية", text(oActivity, R.id.content_title));
		assertEquals("القداسات", gridText(oActivity, 0));

		// The dialog record is cleared first, so a null after the second start shows the question
		// is not asked again.
		ShadowAlertDialog.reset();
		start(Robolectric.buildActivity(DocumentMenuActivity.class));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void anUpgradeShowsTheReleaseNotesOfTheRunningVersion()
	{
		// Stores an older version under the Version key, then rebuilds Globals so it reads that
		// value.
		RuntimeEnvironment.getApplication().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit().putString("Version", "2.106.1").commit();
		Globals.create();
		Globals.Instance().initCore();
		startApp();

		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Made corrections to Arabic of Agpeya."));
		// After the notes are shown, checkNewVersion no longer reports a new version.
		assertFalse(Globals.Instance().checkNewVersion());
	}

	@Test
	public void todaysCommemorationsShowInTheToast()
	{
		// January 29 is chosen because the toast then lists St Mary together with the default
		// annual commemoration.
		startOn(2025, 1, 29, 10);
		startApp();
		View oToast = ShadowToast.getLatestToast().getView();
		assertEquals("Today's Commemorations", ((TextView)oToast.findViewById(R.id.commemorations_title)).getText().toString());
		// St Anthony is one of the annual commemorations chosen by default, which show every day.
		assertEquals("St Mary\nSt Anthony the Great", ((TextView)oToast.findViewById(R.id.commemorations)).getText().toString());
	}

	@Test
	public void returningOnANewDayUpdatesTheSeason()
	{
		startOn(2025, 1, 6, 10);
		DocumentMenuActivity oActivity = startApp();
		// The day before the Nativity at 10:00 is still its Paramoun.
		assertEquals("Nativity Paramoun", text(oActivity, R.id.season_occasion));

		// On the eve of a major night feast the Coptic day moves on at 13:00.
		setClock(2025, 1, 6, 14);
		resume(oActivity);
		// At 14:00 the Gregorian day is still January 6, but the Coptic date is already that of
		// the Nativity.
		assertEquals("Koiahk 29, 1741", text(oActivity, R.id.season_coptic_date));

		setClock(2025, 1, 7, 9);
		resume(oActivity);
		// The next morning the occasion itself becomes Nativity.
		assertEquals("Nativity", text(oActivity, R.id.season_occasion));
	}

	@Test
	public void menusOpenSubMenusAndDocumentsAndBackReturnsToTheParent()
	{
		DocumentMenuActivity oActivity = startApp();
		GridView oGrid = (GridView)oActivity.findViewById(R.id.content_icons);
		// Item 0 of the root grid opens the liturgies sub-menu. The season bar is hidden there.
		oGrid.performItemClick(null, 0, 0);
		assertEquals("Liturgies Menu", text(oActivity, R.id.content_title));
		assertEquals("Vespers", gridText(oActivity, 1));
		assertEquals(View.GONE, oActivity.findViewById(R.id.season_bar).getVisibility());

		oActivity.onBackPressed();
		// Goes back to the root and then straight to the prayers menu, which is shown as a list
		// with the grid hidden.
		oActivity.navigate(Globals.Instance().getMenus().getMenuById("PrayersMenu"));
		ListView oList = (ListView)oActivity.findViewById(R.id.document_menu_list);
		assertEquals(View.VISIBLE, oList.getVisibility());
		assertEquals(View.GONE, oGrid.getVisibility());
		click(oList, 0);
		// The first prayer starts the document screen with the file path and with related links
		// turned on.
		Intent oIntent = shadowOf(oActivity).getNextStartedActivity();
		assertEquals("encrypted_documents/agpeya/Prime.cr", oIntent.getStringExtra("Path"));
		assertTrue(oIntent.getBooleanExtra("ShowRelatedLinks", false));

		// Back from a sub-menu returns to the root without finishing. Only back at the root
		// finishes the activity.
		oActivity.onBackPressed();
		assertEquals("Main Menu", text(oActivity, R.id.content_title));
		assertFalse(oActivity.isFinishing());
		oActivity.onBackPressed();
		assertTrue(oActivity.isFinishing());
	}

	@Test
	public void theLeftMenuOpensTheOptionsOfTheMainScreen()
	{
		DocumentMenuActivity oActivity = startApp();
		oActivity.findViewById(R.id.icon_top_menu).performClick();
		assertTrue(oActivity.getSlidingMenu().isMenuShowing());
		// Without debug logging the left menu has no Test All Documents entry.
		assertEquals(-1, findOption(oActivity, "Test All Documents"));

		clickOption(oActivity, "Select Occasion");
		// Each entry should start its own screen, and next(...) checks the class that was started.
		next(oActivity, OccasionListActivity.class);
		clickOption(oActivity, "View Options");
		next(oActivity, ViewOptionsActivity.class);
		clickOption(oActivity, "About the Season");
		assertEquals("About the Season.cr", shadowOf(oActivity).getNextStartedActivity().getStringExtra("Path"));
		clickOption(oActivity, "Help");
		// peek leaves the intent in place, so the action and then the URL of the same Help intent
		// are both checked.
		assertEquals(Intent.ACTION_VIEW, shadowOf(oActivity).peekNextStartedActivity().getAction());
		assertEquals(Globals.Instance().getOnlineHelpUrl(), shadowOf(oActivity).getNextStartedActivity().getDataString());
		clickOption(oActivity, "Rate");
		assertEquals(Globals.Instance().getAndroidAppUrl(), shadowOf(oActivity).getNextStartedActivity().getDataString());

		options().setDebugLoggingEnabled(true);
		resume(oActivity);
		// After debug logging is turned on and the screen resumes, the entry is present at a
		// position past the first.
		assertTrue(findOption(oActivity, "Test All Documents") > 0);
	}
}
