/*
 * Changes each view option through the options screen as a user would, then checks the stored
 * value and what the screens show afterwards. The options are choice dialogs, check boxes, the
 * text size bar, the day transition time, debug logging and the annual commemorations. Helpers
 * open the options screen, click a row by its ViewOption id, and pick an item in the latest alert
 * dialog. The screens being checked are resumed or finished after a change, so they rebuild with
 * the new values. The crash test calls ExceptionHandler directly and checks both the written
 * report and the passing of the exception to the previous default handler.
 */
package com.app.copticreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.copticreader.tags.Language;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The view options and the annual commemorations, each changed as a user changes it.
 */
public class ViewOptionsTest extends AppTestCase
{
	/**
	 * Opens the screen through the menu entry, whichever activity it starts from, and returns the
	 * options activity that was started.
	 */
	static ViewOptionsActivity openViewOptions(android.app.Activity oFrom)
	{
		clickOption(oFrom, "View Options");
		return next(oFrom, ViewOptionsActivity.class);
	}

	static void clickOptionRow(ViewOptionsActivity oOptions, String sId)
	{
		// Matches the row whose item is a ViewOption with this id, so headings and rows of other
		// types are never clicked.
		clickListRow(oOptions, o -> o instanceof ViewOption && ((ViewOption)o).getId().equals(sId));
	}

	/**
	 * Clicks an item in the most recent alert dialog, then idles the main looper so the choice is
	 * applied before the checks.
	 */
	static void choose(int iItem)
	{
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(iItem);
		idle();
	}

	@Test
	public void choiceOptionsChangeWhatTheyNameAndAreKept()
	{
		DocumentMenuActivity oMenu = startApp();
		ViewOptionsActivity oOptions = openViewOptions(oMenu);

		clickOptionRow(oOptions, ViewOption.THEME);
		// The item index is taken from the order of the theme manager's names, which the dialog is
		// expected to list in the same order.
		choose(new java.util.ArrayList<>(Globals.Instance().getThemeManager().getNames()).indexOf(ThemeManager.LOW_LIGHT));
		assertEquals(ThemeManager.LOW_LIGHT, Globals.Instance().getThemeManager().getTheme().getName());
		assertEquals(ThemeManager.LOW_LIGHT, options().getTheme());

		clickOptionRow(oOptions, ViewOption.SCREEN_ORIENTATION);
		choose(1);
		// Item 1 is landscape, and the options screen applies the new orientation at once.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, options().getScreenLockOrientation());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, oOptions.getRequestedOrientation());

		clickOptionRow(oOptions, ViewOption.PRESENTATION_MODE);
		choose(1);
		assertTrue(options().isSlideShowMode());
		// In slide show mode the list gains a section of its own and drops the theme row.
		assertTrue(find(oOptions.getListView(), "Slide Show Mode View Options"::equals) > 0);
		assertEquals(-1, find(oOptions.getListView(), o -> o instanceof ViewOption && ViewOption.THEME.equals(((ViewOption)o).getId())));

		clickOptionRow(oOptions, ViewOption.DISPLAY_LANGUAGES);
		// A language that is shown is hidden by clicking it; English stays visible.
		choose(new java.util.ArrayList<>(Globals.Instance().getLanguages().getAll()).indexOf(Language.Type.COPTIC));
		assertFalse(options().isLanguageVisible(Language.Type.COPTIC));
		assertTrue(options().isLanguageVisible(Language.Type.ENGLISH));

		clickOptionRow(oOptions, ViewOption.DISPLAY_ROLES);
		choose(new java.util.ArrayList<>(Globals.Instance().getRoles().getHideableIds()).indexOf("Deacon"));
		assertFalse(options().isRoleVisible("Deacon"));

		clickOptionRow(oOptions, ViewOption.APPLICATION_LANGUAGE);
		choose(1);
		// Item 1 is Arabic. The option headings are drawn again in Arabic, and after resume the
		// main menu is too.
		assertEquals(Language.Type.ARABIC, options().getApplicationLanguage());
		assertTrue(find(oOptions.getListView(), "General Options"::equals) > 0);
		assertEquals("خيارات عامة", ((TextView)oOptions.getListView().getAdapter().getView(find(oOptions.getListView(), "General Options"::equals), null, oOptions.getListView())).getText().toString());
		oOptions.finish();
		resume(oMenu);
		assertEquals("الرئيسية", text(oMenu, R.id.content_title));
		assertEquals("الوضع المباشر", text(oMenu, R.id.season_title));
	}

	@Test
	public void checkBoxesAndTheTextSizeAreKept()
	{
		DocumentActivity oDocument = openDocument(startApp(), "PrayersMenu", "encrypted_documents/agpeya/Prime");
		// At the default text size the page has no 249% body rule.
		assertFalse(html(oDocument).contains("body{margin:0;font-size:249%;"));
		ViewOptionsActivity oOptions = openViewOptions(oDocument);

		clickOptionRow(oOptions, ViewOption.DISPLAY_COMMENTS);
		clickOptionRow(oOptions, ViewOption.DISPLAY_SILENT_PRAYERS);
		clickOptionRow(oOptions, ViewOption.DISPLAY_NON_CUSTOMARY_PRAYERS);
		// Each click flips a check box: comments and silent prayers go from on to off, and
		// non-customary prayers from off to on.
		assertFalse(options().isDisplayComments());
		assertFalse(options().isDisplaySilentPrayers());
		assertTrue(options().isDisplayNonCustomaryPrayers());

		ListView oList = oOptions.getListView();
		int iTextSize = find(oList, o -> o instanceof ViewOption && ViewOption.TEXT_SIZE.equals(((ViewOption)o).getId()));
		SeekBar oSeekBar = (SeekBar)oList.getAdapter().getView(iTextSize, null, oList).findViewById(R.id.seekBar);
		// setProgress alone does not raise the stop event, so the test ends the drag by hand
		// before reading the stored value.
		oSeekBar.setProgress(10);
		shadowOf(oSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(oSeekBar);
		assertEquals(10, options().getTextScaling());
		oOptions.finish();
		resume(oDocument);
		// Worked example: 1.2^5 ≈ 2.488, written in the page's style as 249%.
		assertTrue("Text Size 10 is 1.2^5 of the base size", html(oDocument).contains("body{margin:0;font-size:249%;"));
	}

	@Test
	public void theDayTransitionTimeAcceptsOnlyTheAfternoon()
	{
		ViewOptionsActivity oOptions = openViewOptions(startApp());

		clickOptionRow(oOptions, ViewOption.DAY_TRANSITION_TIME);
		TimePickerDialog oPicker = (TimePickerDialog)ShadowDialog.getLatestDialog();
		oPicker.updateTime(20, 15);
		oPicker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// 20:15 falls outside the allowed range, so a toast explains it and the hour stays at 18.
		assertEquals("The day transition time must be between 1:00 PM and 7:59 PM.", ShadowToast.getTextOfLatestToast());
		assertEquals(18, options().getDayTransitionHour());

		clickOptionRow(oOptions, ViewOption.DAY_TRANSITION_TIME);
		oPicker = (TimePickerDialog)ShadowDialog.getLatestDialog();
		oPicker.updateTime(19, 30);
		oPicker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// 19:30 lies inside the range and is kept, hour and minute alike.
		assertEquals(19, options().getDayTransitionHour());
		assertEquals(30, options().getDayTransitionMinute());
	}

	@Test
	public void debugLoggingWritesTheLogOnlyWhileItIsOn()
	{
		ViewOptionsActivity oOptions = openViewOptions(startApp());
		File oLogs = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "CopticReader");
		SdCard.log("before");
		// While logging is off, the first log call leaves the log folder absent or empty.
		assertFalse(oLogs.exists() && oLogs.list().length > 0);

		clickOptionRow(oOptions, ViewOption.ENABLE_DEBUG_LOGGING);
		assertTrue(options().isDebugLoggingEnabled());
		SdCard.log("after");
		// Once logging is on, a single call leaves exactly one file in the folder.
		assertEquals(1, oLogs.list().length);
	}

	@Test
	public void aCrashIsWrittenToAStackTraceFileAndPassedOn()
	{
		startApp();
		// External storage is reported as mounted, so the handler has somewhere to write.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Throwable[] aoPassedOn = new Throwable[1];
		// Replaces the default handler with a capture, which shows whether the crash is passed on
		// to the handler in place before.
		Thread.setDefaultUncaughtExceptionHandler((oThread, oException) -> aoPassedOn[0] = oException);
		RuntimeException oCrash = new RuntimeException("crash");

		new ExceptionHandler().uncaughtException(Thread.currentThread(), oCrash);
		File[] aoReports = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "CopticReader").listFiles();
		// Exactly one report is written, and its name starts with "stacktrace.".
		assertEquals(1, aoReports.length);
		assertTrue(aoReports[0].getName().startsWith("stacktrace."));
		assertEquals(oCrash, aoPassedOn[0]);
	}

	@Test
	public void commemorationsChosenInTheDialogAreSavedWhenTheScreenIsLeft()
	{
		startOn(2025, 6, 1, 10);
		DocumentActivity oDocument = DocumentTest.openDocument(startApp(), "LiturgiesMenu", DocumentTest.LITURGY);
		// By default the liturgy on June 1, 2025 includes the StMark text.
		assertTrue(html(oDocument).contains("Hail to you, O Mark"));

		ViewOptionsActivity oOptions = openViewOptions(startApp());
		clickOptionRow(oOptions, ViewOption.ANNUAL_COMMEMORATIONS);
		CommemorationActivity oCommemorations = next(oOptions, CommemorationActivity.class);
		// The commemoration list does not include StAthanasius, while it does include StMark.
		assertEquals(-1, find(oCommemorations.getListView(), o -> o instanceof Saints.Saint && ((Saints.Saint)o).getId().equals("StAthanasius")));
		clickListRow(oCommemorations, o -> o instanceof Saints.Saint && ((Saints.Saint)o).getId().equals("StMark"));

		AlertDialog oDialog = ShadowAlertDialog.getLatestAlertDialog();
		// Clicking StMark opens a dialog of its parts, with Gospel Response at item 1.
		assertEquals("Gospel Response", oDialog.getListView().getAdapter().getItem(1));
		oDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		oDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The positive and the negative buttons both leave the dialog open; it is dismissed by
		// hand after item 2 is clicked.
		assertTrue(oDialog.isShowing());
		shadowOf(oDialog).clickOnItem(2);
		oDialog.dismiss();
		idle();
		assertTrue(options().isDisplayCommemoration("StMark:Doxology"));

		oCommemorations.finish();
		resume(oCommemorations);
		// After the screen is left and resumed, the stored StMark choices have Intercessions on
		// and Doxology and Gospel Response off.
		assertFalse(options().isDisplayCommemoration("StMark:Doxology"));
		assertTrue(options().isDisplayCommemoration("StMark:Intercessions"));
		assertFalse(options().isDisplayCommemoration("StMark:GospelResponse"));
		resume(oDocument);
		// On resume the liturgy rebuilds without the StMark text.
		assertFalse(html(oDocument).contains("Hail to you, O Mark"));
	}
}
