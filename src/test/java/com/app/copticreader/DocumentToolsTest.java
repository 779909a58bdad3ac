/*
 * Checks four tools of the document screen and main menu, with each test run inside Robolectric:
 * the slide show, the liturgy switch, the HTML export and the test of all documents. Each test
 * sets the clock and options through the AppTestCase helpers, opens a screen, and then acts on it.
 * The actions are faked tag positions, menu clicks and touch events. The tests then read back
 * scroll offsets, layout params, page HTML, started intents or dialog text. Most option changes
 * are followed by resume(...) before the check, so the screen is rebuilt with the new value.
 */
package com.app.copticreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The slide show, the switch of liturgy, the export and the test of all documents.
 */
public class DocumentToolsTest extends AppTestCase
{
	/**
	 * Sends a down event and then an up event at the same point, 10 ms apart. It returns only
	 * whether the down was consumed. The tests use that result to tell a tap the slide show
	 * handles (true) from one left to the page, such as a link or a tap in scroll mode (false).
	 */
	static boolean tap(View oView, float fX, float fY)
	{
		boolean bDown = oView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fX, fY, 0));
		oView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, fX, fY, 0));
		return bDown;
	}

	@Test
	public void theSlideShowCutsThePageIntoSlidesAndTapsMoveThrough()
	{
		// Pins the date and hour the app sees, so the liturgy built for that day is the same on
		// every run.
		startOn(2025, 6, 1, 10);
		DocumentMenuActivity oMenu = startApp();
		// Slide show mode is turned on before the document opens, so the view starts with its
		// scroll bar off and a slide layout.
		options().setSlideShowMode(true);
		DocumentActivity oDocument = DocumentTest.openDocument(oMenu, "LiturgiesMenu", DocumentTest.LITURGY);
		DocumentView oView = (DocumentView)oDocument.findViewById(R.id.webview);
		View oRectangle = oDocument.findViewById(R.id.slideshow_rectangle);
		// Tag heights below are built from half the view height, so which tags fit on a slide
		// follows from the measured size, whatever it is.
		int iHeight = oView.getMeasuredHeight();
		int iHalf = iHeight / 2;
		assertTrue(iHeight > 100);
		assertFalse(oView.isVerticalScrollBarEnabled());

		// The first slide ends before the tag that would not fit, the second before a title.
		bridge(oDocument).setTagPositions("T1,0,50,0;R2,50," + iHalf + ",0;R3," + (50 + iHalf) + "," + iHalf + ",0;T4," + (50 + 2 * iHalf) + ",20,0;L5," + (70 + 2 * iHalf) + ",30,1;");
		// Worked through with a height of 800 (iHalf 400): T1 is 0–50, R2 is 50–450, R3 is
		// 450–850, T4 is 850–870 and L5 is 870–900. T1 plus R2 ends at 450 and fits; R3 would end
		// at 850, so the first slide is 0–450.
		assertEquals(0, oView.getScrollY());
		assertEquals(View.VISIBLE, oRectangle.getVisibility());
		// The rectangle covers the screen below the slide's content: 800 - 50 - 400 = 350 in the
		// example.
		assertEquals(iHeight - 50 - iHalf, oRectangle.getLayoutParams().height);
		assertEquals("a title starts the slide", 0, ((RelativeLayout.LayoutParams)oRectangle.getLayoutParams()).leftMargin);

		// A tap near the right edge moves forward and is consumed. The second slide starts at 450
		// and holds R3 only, because T4 is a title, so the rectangle is 800 - 400 = 400 high.
		assertTrue(tap(oView, oView.getMeasuredWidth() - 10, 10));
		assertEquals(50 + iHalf, oView.getScrollY());
		assertEquals(iHeight - iHalf, oRectangle.getLayoutParams().height);
		// A slide that starts with a non-title tag gets a left margin; the first slide, starting
		// with T1, had none.
		assertTrue(((RelativeLayout.LayoutParams)oRectangle.getLayoutParams()).leftMargin > 0);

		tap(oView, oView.getMeasuredWidth() - 10, 10);
		// The third slide starts at T4 (850 in the example) and holds T4 and L5. L5 is the only
		// tag whose last field is 1.
		assertEquals(50 + 2 * iHalf, oView.getScrollY());
		// Page y is 850 + 35 = 885 in the example, which falls inside L5 (870–900).
		assertFalse("a tap on the link goes to the page", tap(oView, 10, 35));
		tap(oView, oView.getMeasuredWidth() - 10, 10);
		assertEquals("the last slide stays", 50 + 2 * iHalf, oView.getScrollY());
		// Taps near the left edge move back. Two taps reach the first slide, and the third shows
		// that it does not go past it.
		tap(oView, 10, 5);
		tap(oView, 10, 5);
		tap(oView, 10, 5);
		assertEquals("the first slide stays", 0, oView.getScrollY());

		options().setSlideShowMode(false);
		// With the mode off the down event is no longer consumed, so the view scrolls normally.
		assertFalse("scroll mode keeps scrolling", tap(oView, oView.getMeasuredWidth() - 10, 10));
	}

	@Test
	public void switchingTheLiturgyKeepsThePlace()
	{
		DocumentActivity oDocument = DocumentTest.openLiturgy(2025, 6, 1);
		String sHtml = html(oDocument);
		String sGregoryPlace = null;
		assertTrue(sHtml.contains("make us worthy of Your peace"));

		// Puts the reading place on the St Basil text before switching, so the switch has a place
		// to carry over.
		bridge(oDocument).setScrollPosition(idOf(sHtml, "make us worthy of Your peace"), 9);
		clickOption(oDocument, "Switch Liturgy");
		sHtml = html(oDocument);
		assertFalse(sHtml.contains("make us worthy of Your peace"));
		assertTrue(sHtml.contains("grant us Your heavenly peace"));
		// The page opens where the St Gregory part of the same place begins.
		sGregoryPlace = idOf(sHtml, "The Reconciliation of St Gregory");
		// The closest tag after the switch is the heading of the St Gregory part that matches the
		// St Basil place.
		assertEquals(sGregoryPlace, bridge(oDocument).getClosestTagId());
		assertTrue(Globals.Instance().getSeasonEvaluator().isStGregoryLiturgy());

		// An unrelated option change followed by resume rebuilds the page; the St Gregory text
		// must survive that rebuild.
		options().setDisplayComments(false);
		resume(oDocument);
		assertTrue("the choice holds", html(oDocument).contains("grant us Your heavenly peace"));

		bridge(oDocument).setScrollPosition(sGregoryPlace, 9);
		clickOption(oDocument, "Switch Liturgy");
		sHtml = html(oDocument);
		assertTrue(sHtml.contains("make us worthy of Your peace"));
		// Switching back maps the St Gregory heading to the heading of the matching St Basil part.
		assertEquals(idOf(sHtml, "The Reconciliation of St Basil"), bridge(oDocument).getClosestTagId());

		// St Gregory has no part for this one: the page opens at what follows it.
		bridge(oDocument).setScrollPosition(idOf(sHtml, "Offer, offer, offer in order"), 9);
		clickOption(oDocument, "Switch Liturgy");
		sHtml = html(oDocument);
		// The St Basil text is gone after the switch, and the closest tag is the next section, not
		// a heading of the same name.
		assertFalse(sHtml.contains("Offer, offer, offer in order"));
		assertEquals(idOf(sHtml, "The Commemoration of the Saints"), bridge(oDocument).getClosestTagId());
	}

	@Test
	public void exportIsOfferedOnlyWithThePermission()
	{
		DocumentActivity oDocument = DocumentTest.openLiturgy(2025, 6, 1);
		// -1 means the menu has no Export entry while the permission option is off.
		assertEquals(-1, findOption(oDocument, "Export"));

		options().setExportPermission(true);
		resume(oDocument);
		clickOption(oDocument, "Export");
		// The started intent carries the send intent in EXTRA_INTENT, as a chooser does, so the
		// test unwraps it before checking.
		Intent oSend = shadowOf(oDocument).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, oSend.getAction());
		assertEquals("text/html", oSend.getType());
		String sHtml = oSend.getStringExtra(Intent.EXTRA_TEXT);
		// The exported page is a plain HTML table of rows, with the document text and no script.
		assertTrue(sHtml.startsWith("<html>") && sHtml.contains("<table"));
		assertTrue(sHtml.contains("<tr><td ") && sHtml.contains("Peace be with you all.") && !sHtml.contains("<script>"));
		// No toggleSection call is left, so the exported sections cannot be expanded or collapsed.
		assertFalse(sHtml.contains("toggleSection"));
	}

	@Test
	public void testAllDocumentsReportsCountsAndErrors()
	{
		DocumentMenuActivity oMenu = startApp();
		// The Test All Documents entry is shown only with debug logging on, and resume rebuilds
		// the menu so the entry appears.
		options().setDebugLoggingEnabled(true);
		resume(oMenu);
		clickOption(oMenu, "Test All Documents");
		// All four documents pass while the database is complete.
		assertEquals("Documents Tested: 4\nDocuments Passed: 4\nDocuments Failed: 0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// Removing one psalm chapter breaks the reference to it in Prime.
		deleteVerses("Book = 'Psalms' AND Chapter = 134");
		clickOption(oMenu, "Test All Documents");
		String sResults = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		// The message only has to start with this text, because more lines may follow the failing
		// reference.
		assertTrue(sResults, sResults.startsWith("Documents Tested: 4\nDocuments Passed: 3\nDocuments Failed: 1\nPrime\n  -- Invalid Bible or Katameros Reference Psalms 134\n"));
		// A failed document is reported in the dialog and does not close the menu.
		assertFalse(oMenu.isFinishing());
	}
}
