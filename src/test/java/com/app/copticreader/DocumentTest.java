/*
 * Each test sets the clock, starts the launcher, opens a document through the main menu as a user
 * would, and checks the HTML given to the WebView, the sliding menus or the state in Globals. The
 * clock chosen before start decides which seasonal texts appear, so each expected string is tied
 * to its test's date. Globals holds the active document, the document before it, the user options
 * and the season evaluator, and tests change these and then resume the activity to see a new page.
 */
package com.app.copticreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.app.copticreader.fragment.MenuListFragment;
import com.app.copticreader.tags.Language;
import com.app.copticreader.tags.Title;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reading documents: opened from the main menu as a user opens them.
 */
public class DocumentTest extends AppTestCase
{
	/**
	 * Asset paths as menu items hold them, without the .cr suffix that the active document's path
	 * carries.
	 */
	static final String LITURGY = "encrypted_documents/liturgies/The Divine Liturgy";
	static final String VESPERS = "encrypted_documents/liturgies/Vespers";
	static final String THANKSGIVING = "encrypted_documents/prayers/Prayer of Thanksgiving";

	static DocumentActivity openLiturgy(int iYear, int iMonth, int iDay)
	{
		// The clock must be set before startApp so the app reads this day at 10 o'clock.
		startOn(iYear, iMonth, iDay, 10);
		return openDocument(startApp(), "LiturgiesMenu", LITURGY);
	}

	@Test
	public void rendersTheTextOfTheSeasonInEveryVisibleLanguage()
	{
		DocumentActivity oDocument = openLiturgy(2025, 3, 12);
		String sHtml = html(oDocument);

		// The loading dialog is the latest dialog, and its text names the document being opened.
		assertTrue(((TextView)ShadowDialog.getLatestDialog().findViewById(R.id.loadingTextView)).getText().toString().endsWith("The Divine Liturgy"));
		assertTrue(sHtml.contains("Accept, O Lord, the fasting"));
		assertFalse(sHtml.contains("grant peace to Your Church on this feast of His Nativity"));
		// One line in English, Coptic and Arabic: all three show with the options these tests
		// start with.
		assertTrue(sHtml.contains("Peace be with you all.") && sHtml.contains("Ⲓ̀ⲣⲏⲛⲏ ⲡⲁⲥⲓ.") && sHtml.contains("السلام لجميعكم."));
		assertTrue(sHtml.contains(">Priest:</span>") && sHtml.contains("The priest stands before the altar"));
		assertTrue("silent prayer", sHtml.contains("O Master, Lord God the Pantocrator"));
		assertTrue("inserted document", sHtml.contains("Our Father who art in heaven"));
		// The AppInfo tag renders the application name with its version.
		assertTrue("AppInfo", sHtml.contains("Coptic Reader 2.106.2"));
		assertEquals(LITURGY + ".cr", Globals.Instance().getActiveDocument().getPath());
	}

	@Test
	public void aChangeOfOptionsOrOccasionShowsThePageAnew()
	{
		DocumentActivity oDocument = openLiturgy(2025, 3, 12);

		ViewOptionsActivity oOptions = ViewOptionsTest.openViewOptions(oDocument);
		// The option changes while the options screen is in front; the document shows it only once
		// resumed.
		options().setLanguageVisible(Language.Type.ARABIC, false);
		oOptions.finish();
		resume(oDocument);
		assertFalse(html(oDocument).contains("السلام لجميعكم."));

		// Moving the season evaluator to the Nativity and resuming renders the page again with
		// that occasion's text.
		Globals.Instance().getSeasonEvaluator().setGregorianDate(new CrDateTime(new org.joda.time.DateTime(2025, 1, 7, 10, 0).getMillis()));
		resume(oDocument);
		assertTrue(html(oDocument).contains("grant peace to Your Church on this feast of His Nativity"));
	}

	@Test
	public void seasonsGroupsAndForcedSeasonsChooseTheText()
	{
		// A date outside the fast: the group falls back to its Other entry.
		String sHtml = html(openLiturgy(2025, 6, 1));
		assertTrue("Other, the last of its group", sHtml.contains("Remember, O Lord, the peace of Your One"));
		assertFalse(sHtml.contains("Accept, O Lord, the fasting"));
		assertTrue("forced Nativity", sHtml.contains("keeping watch over their flock"));
		assertFalse("the forced season is ignored", sHtml.contains("Christ is born: glorify Him."));
		assertTrue(sHtml.contains("Glory be to the Father, the Son and the Holy Spirit."));
		assertTrue("St Basil", sHtml.contains("make us worthy of Your peace"));
		assertFalse("St Gregory", sHtml.contains("grant us Your heavenly peace"));
	}

	@Test
	public void rolesAndSilentPrayersFollowTheOptions()
	{
		startOn(2025, 6, 1, 10);
		DocumentMenuActivity oMenu = startApp();
		// Options set after the launcher starts but before the document opens, so the first render
		// already uses them.
		options().setRoleVisible("Priest", false);
		options().setDisplaySilentPrayers(false);
		options().setDisplayComments(false);
		String sHtml = html(openDocument(oMenu, "LiturgiesMenu", LITURGY));

		// "Let us give..." is the opening of a hidden priest line; the rest of that line, checked
		// next, is gone.
		assertTrue("a hidden role is abbreviated", sHtml.contains("Let us give..."));
		assertFalse(sHtml.contains("beneficent and merciful God"));
		assertFalse(sHtml.contains("O Master, Lord God the Pantocrator"));
		assertFalse(sHtml.contains("The priest stands before the altar"));
		// Lines of roles that stay visible are kept whole.
		assertTrue(sHtml.contains("And with your spirit."));
	}

	@Test
	public void readingsComeFromTheBibleAndTheKatameros()
	{
		String sHtml = html(openLiturgy(2025, 6, 1));
		assertTrue("whole chapter", sHtml.contains("O praise the LORD, all ye nations") && sHtml.contains("For his merciful kindness is great"));
		assertFalse(sHtml.contains("For God so loved the world, that he gave"));
		// Only the later part of that verse is read, so its opening words are absent.
		assertTrue("sub-verse", sHtml.contains("whosoever believeth in him should not perish"));
		assertTrue(sHtml.contains("He that believeth on him is not condemned"));
		assertTrue("across chapters", sHtml.contains("Jn 1:50-2:2") && sHtml.contains("Hereafter ye shall see heaven open") && sHtml.contains("And both Jesus was called"));
		assertTrue("gospel introduction", sHtml.contains("A reading from the Holy Gospel according to St John") && sHtml.contains("Here ends the Holy Gospel according to St John"));
		assertTrue("katameros", sHtml.contains("Blessed are the poor in spirit") && sHtml.contains("Blessed are they that mourn"));
	}

	@Test
	public void psalmVersesShowWithoutTheirNumbers()
	{
		startOn(2025, 6, 1, 10);
		String sHtml = html(openDocument(startApp(), "PrayersMenu", "encrypted_documents/agpeya/Prime"));
		// Verses of a partial psalm start right after the tag and a newline, with no number before
		// them.
		assertTrue(sHtml.contains(">\nAs the dew of Hermon"));
		assertTrue("a whole psalm keeps them", sHtml.contains("<strong>1</strong> Behold, bless ye the LORD"));
	}

	@Test
	public void aMissingVerseIsReportedAndTheReaderClosesTheDocument()
	{
		startOn(2025, 6, 1, 10);
		DocumentMenuActivity oMenu = startApp();
		// Removes the last verse of the Jn 1:50-2:2 reading, which the document then cannot find.
		deleteVerses("Book = 'Jn' AND Chapter = 2 AND Verse = 2");

		DocumentActivity oDocument = openDocument(oMenu, "LiturgiesMenu", LITURGY);
		AlertDialog oError = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(oError).getMessage().toString().contains("Could not find reference Jn 2:2"));
		// OK on the error closes the document and clears the active document.
		oError.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(oDocument.isFinishing());
		assertNull(Globals.Instance().getActiveDocument());
	}

	@Test
	public void theTableOfContentsListsTheTitlesAndScrollsThePage()
	{
		DocumentActivity oDocument = openLiturgy(2025, 6, 1);
		ListView oToc = rightMenu(oDocument);

		// Row 0 is a header string and later rows are Title tags; clicking row 3 scrolls the page
		// to TOC index 2.
		assertEquals("The Divine Liturgy", oToc.getAdapter().getItem(0));
		assertEquals("The Divine Liturgy", ((Title)oToc.getAdapter().getItem(2)).getText(Language.Type.ENGLISH));
		assertEquals("The Prayer of Thanksgiving", ((Title)oToc.getAdapter().getItem(3)).getText(Language.Type.ENGLISH));
		int iVerse = find(oToc, o -> o instanceof Title && "He that believeth on him is...".equals(((Title)o).getText(Language.Type.ENGLISH)));
		assertTrue("a verse title", iVerse > 0);

		// The table of contents is the right menu, and choosing a row closes it.
		oDocument.showSecondaryMenu();
		click(oToc, 3);
		assertEquals("javascript:window.Controller.scrollToTocIndex(2);\n", page(oDocument).getLastLoadedUrl());
		assertFalse(oDocument.getSlidingMenu().isMenuShowing());
	}

	@Test
	public void theOptionsAndRelatedLinksOfADocument()
	{
		DocumentActivity oDocument = openLiturgy(2025, 6, 1);
		ListView oMenu = leftMenu(oDocument);

		assertEquals("Related Links", oMenu.getAdapter().getItem(0));
		assertEquals("Vespers", ((MenuListFragment.MenuListItem)oMenu.getAdapter().getItem(1)).getTitle());
		// Row 1 links to Vespers and row 2 is the Options header, so the open liturgy adds no link
		// row of its own.
		assertEquals("the open document is the selected row, not a link", 2, find(oMenu, o -> "Options".equals(o)));
		for (String sOption : new String[] { "Table of Contents", "Switch Liturgy", "Select Occasion", "View Options", "About the Season", "Main Menu" })
			assertTrue(sOption, findOption(oDocument, sOption) > 0);
		// This document offers no Export option.
		assertEquals(-1, findOption(oDocument, "Export"));
		assertEquals("The Divine Liturgy", ((TextView)oDocument.findViewById(R.id.fragment_document_title)).getText().toString());

		clickOption(oDocument, "Table of Contents");
		// Table of Contents opens a sliding menu rather than a new screen.
		assertTrue(oDocument.getSlidingMenu().isMenuShowing());

		// A related link finishes the current document, so there is no history: Back from Vespers
		// leaves no active document.
		clickOption(oDocument, "Vespers");
		assertTrue(oDocument.isFinishing());
		DocumentActivity oVespers = next(oDocument, DocumentActivity.class);
		assertTrue(html(oVespers).contains("Vespers"));
		// Vespers lists the liturgy at row 1, the mirror of the liturgy's own menu.
		assertEquals(1, find(leftMenu(oVespers), o -> o instanceof MenuListFragment.MenuListItem && "The Divine Liturgy".equals(((MenuListFragment.MenuListItem)o).getTitle())));
		oVespers.onBackPressed();
		assertNull(Globals.Instance().getActiveDocument());
	}

	@Test
	public void linksOpenWithOrWithoutHistory()
	{
		DocumentActivity oLiturgy = openLiturgy(2025, 6, 1);
		CrDocument oLiturgyDocument = Globals.Instance().getActiveDocument();
		// Records R19 as the place read before leaving the page.
		bridge(oLiturgy).setScrollPosition("R19", 2);

		// A link ending in @true opens with history: the liturgy stays open and becomes the
		// document before.
		page(oLiturgy).getWebViewClient().shouldOverrideUrlLoading(null, DocumentView.BASE_URL + "/encrypted_documents/prayers/Prayer%20of%20Thanksgiving@true");
		DocumentActivity oThanksgiving = next(oLiturgy, DocumentActivity.class);
		assertFalse(oLiturgy.isFinishing());
		assertEquals(THANKSGIVING + ".cr", Globals.Instance().getActiveDocument().getPath());
		assertEquals(oLiturgyDocument, Globals.Instance().getDocumentBefore(Globals.Instance().getActiveDocument()));

		oThanksgiving.onBackPressed();
		assertEquals(oLiturgyDocument, Globals.Instance().getActiveDocument());
		resume(oLiturgy);
		// On resume the page scrolls back to the recorded tag.
		assertEquals("javascript:window.Controller.scrollToTag('R19');\n", page(oLiturgy).getLastLoadedUrl());

		// A link ending in @false replaces the current document: the liturgy finishes and Vespers
		// has no document before it.
		page(oLiturgy).getWebViewClient().shouldOverrideUrlLoading(null, DocumentView.BASE_URL + "/" + VESPERS + "@false");
		assertTrue(oLiturgy.isFinishing());
		DocumentActivity oVespers = next(oLiturgy, DocumentActivity.class);
		assertEquals(VESPERS + ".cr", Globals.Instance().getActiveDocument().getPath());
		assertNull(Globals.Instance().getDocumentBefore(Globals.Instance().getActiveDocument()));
		oVespers.onBackPressed();
		assertNull(Globals.Instance().getActiveDocument());
	}

	@Test
	public void sectionsAndThePlaceReadAreKeptPerDocument()
	{
		DocumentActivity oDocument = openLiturgy(2025, 6, 1);
		String sHtml = html(oDocument);
		// Section S3e8d05f6 is emitted open, with its toggle link; a first open has an empty
		// cookie and no recorded tag.
		assertTrue(sHtml.contains("g_oSections.push(new Section('S3e8d05f6', 'IS3e8d05f6', true));"));
		assertTrue(sHtml.contains("javascript:toggleSection(\"S3e8d05f6\""));
		assertEquals("", bridge(oDocument).getSectionCookie());
		assertNull(bridge(oDocument).getClosestTagId());

		// Section states and the place read are kept with the document, so opening it again from a
		// fresh launcher restores both.
		bridge(oDocument).setSectionCookie("S3e8d05f6=0;Sfe4f20a1=1;");
		bridge(oDocument).setScrollPosition("R2e", 5);
		oDocument.onBackPressed();

		DocumentActivity oAgain = openDocument(startApp(), "LiturgiesMenu", LITURGY);
		assertEquals("S3e8d05f6=0;Sfe4f20a1=1;", bridge(oAgain).getSectionCookie());
		assertEquals("R2e", bridge(oAgain).getClosestTagId());
		assertNotNull(html(oAgain));
	}
}
