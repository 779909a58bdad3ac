package com.app.copticreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.app.ListFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.app.copticreader.fragment.MenuListFragment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app as a user does and drives its screens. Background tasks run in place, so every
 * step is finished when the main looper is idle.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase
{
	/**
	 * Static because the helpers are static. It is cleared before each test so no activity from an
	 * earlier test stays.
	 */
	private static final Map<Activity, ActivityController<?>> s_oControllers = new HashMap<>();

	@Before
	public void runBackgroundTasksInPlace()
	{
		// AsyncTasks run on the calling thread, so the work they start is done by the time idle
		// returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		s_oControllers.clear();
	}

	@After
	public void restoreTheClock()
	{
		// Each test that fixes the clock gets the system clock back after it.
		DateTimeUtils.setCurrentMillisSystem();
	}

	/** Sets the clock that the app reads (year, month, day and hour of the Gregorian calendar). */
	static void setClock(int iYear, int iMonth, int iDay, int iHour)
	{
		// The month runs from 1 to 12, and the time is in the JVM's default time zone.
		DateTimeUtils.setCurrentMillisFixed(new DateTime(iYear, iMonth, iDay, iHour, 0).getMillis());
	}

	static String text(Activity oActivity, int iTextViewId)
	{
		return ((android.widget.TextView)oActivity.findViewById(iTextViewId)).getText().toString();
	}

	static void idle()
	{
		// One second of looper time also runs posted tasks that have short delays.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static UserOptions options()
	{
		return Globals.Instance().getUserOptions();
	}

	/** The app starts in live mode with its clock at that time. */
	static void startOn(int iYear, int iMonth, int iDay, int iHour)
	{
		setClock(iYear, iMonth, iDay, iHour);
	}

	/** The launcher, past its splash, with the language question answered before. */
	static DocumentMenuActivity startApp()
	{
		// Without this, the first start would ask for a language first.
		options().setApplicationLanguageSelected();
		return start(Robolectric.buildActivity(DocumentMenuActivity.class));
	}

	/** Starts the activity that oFrom asked for last, checking its class. */
	static <T extends Activity> T next(Activity oFrom, Class<T> oClass)
	{
		Intent oIntent = shadowOf(oFrom).getNextStartedActivity();
		// Fails if the activity started something else. A null intent, when nothing was started,
		// throws.
		assertEquals(oClass.getName(), oIntent.getComponent().getClassName());
		return start(Robolectric.buildActivity(oClass, oIntent));
	}

	static <T extends Activity> T start(ActivityController<T> oController)
	{
		T oActivity = oController.setup().get();
		// Kept so resume can drive the same activity's lifecycle.
		s_oControllers.put(oActivity, oController);
		idle();
		return oActivity;
	}

	/** The activity comes back to the front, as after the screen it started is left. */
	static void resume(Activity oActivity)
	{
		// Only activities made by start can be resumed.
		s_oControllers.get(oActivity).pause().resume();
		idle();
	}

	static ListView leftMenu(Activity oActivity)
	{
		return ((ListFragment)oActivity.getFragmentManager().findFragmentById(R.id.fragment_menu_frame_left)).getListView();
	}

	static ListView rightMenu(Activity oActivity)
	{
		return ((ListFragment)oActivity.getFragmentManager().findFragmentById(R.id.fragment_menu_frame_right)).getListView();
	}

	static int find(ListView oList, Predicate<Object> oMatch)
	{
		for (int i = 0; i < oList.getAdapter().getCount(); ++i)
			if (oMatch.test(oList.getAdapter().getItem(i)))
				return i;
		// -1 when no row matches; click then fails the test.
		return -1;
	}

	/** A tap on a row, as ListView hands it to the row's adapter. */
	static void click(ListView oList, int iPosition)
	{
		if (iPosition < 0)
			fail("no such row");
		// A fresh row view, since none is recycled. The item id passed is the position.
		View oRow = oList.getAdapter().getView(iPosition, null, oList);
		oList.performItemClick(oRow, iPosition, iPosition);
		idle();
	}

	static int findOption(Activity oActivity, String sTitle)
	{
		return find(leftMenu(oActivity), o -> o instanceof MenuListFragment.MenuListItem && ((MenuListFragment.MenuListItem)o).getTitle().equals(sTitle));
	}

	static void clickOption(Activity oActivity, String sTitle)
	{
		click(leftMenu(oActivity), findOption(oActivity, sTitle));
	}

	static void clickListRow(ListActivity oActivity, Predicate<Object> oMatch)
	{
		click(oActivity.getListView(), find(oActivity.getListView(), oMatch));
	}

	static ShadowWebView page(DocumentActivity oActivity)
	{
		return shadowOf((DocumentView)oActivity.findViewById(R.id.webview));
	}

	static String html(DocumentActivity oActivity)
	{
		return page(oActivity).getLastLoadDataWithBaseURL().data;
	}

	/** Deletes verses from the app's copy of the Bible database, as a damaged copy would lack them. */
	static void deleteVerses(String sWhere)
	{
		android.database.sqlite.SQLiteDatabase oDatabase = android.database.sqlite.SQLiteDatabase.openDatabase(
				org.robolectric.RuntimeEnvironment.getApplication().getDatabasePath("copticreader.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READWRITE);
		oDatabase.execSQL("DELETE FROM Bible WHERE " + sWhere);
		oDatabase.close();
	}

	/** The id of the tag whose row shows the text. */
	static String idOf(String sHtml, String sText)
	{
		// The id belongs to the last span opened before the text first appears. "<span
		// id='R2'>Amen" with text "Amen" gives "R2".
		int iRow = sHtml.lastIndexOf("<span id='", sHtml.indexOf(sText)) + "<span id='".length();
		return sHtml.substring(iRow, sHtml.indexOf('\'', iRow));
	}

	static DocumentActivity.PageBridge bridge(DocumentActivity oActivity)
	{
		return (DocumentActivity.PageBridge)page(oActivity).getJavascriptInterface("Bridge");
	}

	/** Opens a document from the main menu: the sub-menu, then the document. */
	static DocumentActivity openDocument(DocumentMenuActivity oMenu, String sMenuId, String sPath)
	{
		oMenu.navigate(Globals.Instance().getMenus().getMenuById(sMenuId));
		// Only document items whose path matches are opened. When none match, next fails.
		for (MenuItem oItem : Globals.Instance().getMenus().getMenuById(sMenuId).getItems())
			if (oItem.isDocument() && oItem.getPath().equals(sPath))
				oMenu.navigate(oItem);
		return next(oMenu, DocumentActivity.class);
	}
}
