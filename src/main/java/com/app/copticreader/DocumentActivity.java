/*
 * Shows one document's rendered page and keeps it in step with the saved position, the options and
 * the slide show. onCreate finds the CrDocument for the intent's path, makes it the active
 * document, and wires up the menus, the page bridge and link handling. onResume re-renders through
 * load when the document has no page, or its page is not the one shown; otherwise it only scrolls
 * to the saved tag. load runs getHtml, either behind a splash task or inline, and show then loads
 * that HTML, refreshes the table of contents and rebuilds the menu. The page script reports back
 * through PageBridge: the scroll position, section cookies and tag positions, and createSlides
 * cuts the slide show from those positions.
 */
package com.app.copticreader;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.copticreader.fragment.MenuListFragment;
import com.app.copticreader.fragment.SlidingFragmentActivity;
import com.app.copticreader.fragment.SlidingMenu;
import com.app.copticreader.fragment.TableOfContentsFragment;
import com.app.copticreader.tags.LinkDocument;

import java.util.ArrayList;

/**
 * The reader: shows one document's page, with its options and related links on the left and its
 * table of contents on the right.
 */
public class DocumentActivity extends SlidingFragmentActivity
{
	private CrDocument m_oDocument;
	private DocumentView m_oDocumentView;
	private MenuListFragment m_oMenuListFragment;
	private TableOfContentsFragment m_oTableOfContentsFragment;
	private boolean m_bShowRelatedLinks;
	/**
	 * True from load until show runs; while it is set, onResume neither starts a second load nor
	 * rebuilds the menu.
	 */
	private boolean m_bLoading;
	/**
	 * The HTML last handed to the view. onResume compares it with getHtml by reference, so a page
	 * that was invalidated and rendered anew is a different string and gets loaded again.
	 */
	private String m_sShownHtml;
	private String m_sError;
	/**
	 * The table of contents index the page last reported through setScrollPosition; opening the
	 * right-hand menu selects it.
	 */
	private int m_iTocIndex;
	private ArrayList<PresentationSlide> m_oSlides = new ArrayList<PresentationSlide>();
	private int m_iSlide;
	/**
	 * Set on each touch-down: true when the touch did not start on a clickable tag. It decides
	 * whether the touch-up turns the slide and whether the touch is consumed.
	 */
	private boolean m_bSlideTap;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		CopticReader.Instance().initialize();

		m_bShowRelatedLinks = getIntent().getBooleanExtra("ShowRelatedLinks", false);
		m_oDocument = Globals.Instance().getDocumentDatabase().getDocumentByPath(getIntent().getStringExtra("Path"));
		// CrDocument.getHtml must run while its document is the active one, so this is set before
		// any load.
		Globals.Instance().setActiveDocument(m_oDocument);

		m_oMenuListFragment = new MenuListFragment();
		m_oTableOfContentsFragment = new TableOfContentsFragment();
		initFragments(m_oMenuListFragment, m_oTableOfContentsFragment);
		computeBehindWidth();
		getLayoutInflater().inflate(R.layout.main, (ViewGroup)findViewById(R.id.fragment_main_frame));
		// Runs the pending fragment transactions now, so the fragments exist before the views
		// below are looked up.
		getFragmentManager().executePendingTransactions();

		TextView oMenuButton = (TextView)findViewById(R.id.icon_top_menu);
		oMenuButton.setText(Globals.Instance().getStringTable().getStringId("IDS_MENU"));
		oMenuButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View oView) { toggle(); }
		});
		setOnOpenListener(new SlidingMenu.OnOpenListener() {
			public void onOpen() { m_oTableOfContentsFragment.setTocIndex(m_iTocIndex); }
		});

		m_oDocumentView = (DocumentView)findViewById(R.id.webview);
		m_oDocumentView.init(this, findViewById(R.id.slideshow_rectangle));
		// Under this name the page script reaches PageBridge as window.Bridge.
		m_oDocumentView.addJavascriptInterface(new PageBridge(), "Bridge");
		m_oDocumentView.setWebViewClient(new WebViewClient() {
			@Override public boolean shouldOverrideUrlLoading(WebView oView, String sUrl) {
				// Every URL the page tries to open is treated as a document link; returning true
				// stops the WebView from loading it itself.
				openLink(sUrl);
				return true;
			}
		});
		m_oDocumentView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View oView, MotionEvent oEvent) { return onSlideTouch(oView, oEvent); }
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ScreenManager.manage(this);

		boolean bScrollToSavedPosition = Globals.Instance().isScrollToSavedDocumentPosition();
		// Short-circuit: when the document is unrendered, getHtml is not called here. When it is
		// rendered, getHtml returns the cached string without rendering.
		if (!m_bLoading && (!m_oDocument.isRendered() || m_oDocument.getHtml() != m_sShownHtml))
		{
			m_oDocument.setClosestTagId(getSavedTagId());
			// The splash is skipped only when the intent marks the document as cached and it is
			// still rendered. For example, CachedDocument true on a rendered document loads at
			// once.
			load(!getIntent().getBooleanExtra("CachedDocument", false) || !m_oDocument.isRendered());
		}
		else if (bScrollToSavedPosition && getSavedTagId() != null)
		{
			// The page is already current, so the script is only asked to scroll to the saved tag.
			m_oDocumentView.loadUrl("javascript:" + JsInterface.call("scrollToTag", "'" + getSavedTagId() + "'"));
		}

		if (!m_bLoading)
			updateMenu();
	}

	@Override
	public void onBackPressed()
	{
		Globals.Instance().onBack();
		super.onBackPressed();
	}

	private String getSavedTagId()
	{
		String sTagId = Globals.Instance().getUserOptions().getDocumentScrollTagPosition(m_oDocument.getPath());
		// An empty stored position becomes null, so callers test only for null.
		return sTagId.length() == 0 ? null : sTagId;
	}

	/**
	 * Renders the page, behind the loading splash unless bSplash is false, and shows it.
	 */
	private void load(boolean bSplash)
	{
		// The exception message is kept rather than thrown, so show can report it on the UI
		// thread. The message is cleared on success, so an earlier failure is not shown again.
		Runnable oRender = new Runnable() {
			public void run() {
				try
				{
					m_oDocument.getHtml();
					m_sError = null;
				}
				catch (Exception e)
				{
					m_sError = e.getMessage();
				}
			}
		};
		Runnable oShow = new Runnable() {
			public void run() { show(); }
		};

		m_bLoading = true;
		if (bSplash)
		{
			new SplashScreenTask(this, m_oDocument.getTitle(), oRender, oShow).execute();
		}
		else
		{
			// Without a splash, both steps run in order on the calling thread.
			oRender.run();
			oShow.run();
		}
	}

	private void show()
	{
		// The flag is cleared before the error check, so a failed load does not stop a later
		// onResume from loading again.
		m_bLoading = false;
		if (m_sError != null)
		{
			new AlertDialog.Builder(this).setTitle(Globals.Instance().getStringTable().getString(m_oDocument.getTitle())).setMessage(m_sError)
				.setCancelable(false).setPositiveButton(Globals.Instance().getStringTable().getStringId("IDS_OK"), new DialogInterface.OnClickListener() {
					// OK leaves the document through onBackPressed, which also calls
					// Globals.onBack.
					public void onClick(DialogInterface oDialog, int iWhich) { onBackPressed(); }
				}).show();
			return;
		}

		m_sShownHtml = m_oDocument.getHtml();
		// Old slides are dropped; the new page reports its tag positions through setTagPositions,
		// and the slides are cut from those.
		m_oSlides = new ArrayList<PresentationSlide>();
		// This lets the document's scrollToTocIndex reach this view.
		m_oDocument.setDocumentView(m_oDocumentView);
		m_oDocumentView.setBackgroundColor(Globals.Instance().getThemeManager().getTheme().getViewBackground());
		m_oDocumentView.updateSlideshowParams();
		m_oDocumentView.loadHtml(m_sShownHtml);
		m_oTableOfContentsFragment.update();
		updateMenu();
	}

	private void updateMenu()
	{
		final SeasonEvaluator oEvaluator = Globals.Instance().getSeasonEvaluator();
		ArrayList<MenuListFragment.MenuListItem> oOptions = new ArrayList<MenuListFragment.MenuListItem>();

		oOptions.add(new MenuListFragment.MenuListItem("Table of Contents", R.drawable.ic_menu_goto, new Runnable() {
			public void run() { showSecondaryMenu(); }
		}));
		// Offered only for documents that carry either liturgy's attribute. switchLiturgy
		// invalidates the page, and load(true) renders the other liturgy, opening at the tag that
		// matches the saved position.
		if (m_oDocument.isAttribute(oEvaluator.getStBasilId()) || m_oDocument.isAttribute(oEvaluator.getStGregoryId()))
			oOptions.add(new MenuListFragment.MenuListItem("Switch Liturgy", R.drawable.ic_menu_refresh, new Runnable() {
				public void run() {
					m_oDocument.switchLiturgy(getSavedTagId());
					showMainFragment(true);
					load(true);
				}
			}));
		// About the Season is offered unless this document is itself the About the Season page.
		DocumentMenuActivity.addSeasonOptions(this, oOptions, !Globals.Instance().isAboutTheSeason(m_oDocument.getPath()));
		if (Globals.Instance().getUserOptions().hasExportPermission())
			oOptions.add(new MenuListFragment.MenuListItem("Export", R.drawable.ic_menu_save, new Runnable() {
				public void run() { export(); }
			}));
		oOptions.add(new MenuListFragment.MenuListItem("Main Menu", R.drawable.ic_menu_home, new Runnable() {
			public void run() {
				// CLEAR_TOP with SINGLE_TOP returns to the existing menu activity and closes the
				// activities above it.
				Globals.Instance().clearAllDocuments();
				startActivity(new Intent(DocumentActivity.this, DocumentMenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}
		}));

		String sPath = m_oDocument.getPath();
		// The menu is looked up by the path without its extension, for example "Docs/A.cr" becomes
		// "Docs/A".
		MenuItem oMenuItem = Globals.Instance().getMenus().getMenuOfDocumentPath(sPath.substring(0, sPath.lastIndexOf('.')));
		ArrayList<MenuListFragment.MenuListItem> oRelatedLinks = null;
		if (m_bShowRelatedLinks && oMenuItem != null)
		{
			oRelatedLinks = new ArrayList<MenuListFragment.MenuListItem>();
			// Related links follow the parent menu's order: a null entry marks this document's own
			// place, and sibling sub-menus are skipped.
			for (final MenuItem oSibling : oMenuItem.getParent().getItems())
			{
				if (oSibling == oMenuItem)
					oRelatedLinks.add(null);
				else if (oSibling.isDocument())
					oRelatedLinks.add(new MenuListFragment.MenuListItem(oSibling.getViewText(), R.drawable.ic_menu_forward, new Runnable() {
						public void run() { replace(oSibling.getPath(), true); }
					}));
			}
		}

		m_oMenuListFragment.update(oOptions, oRelatedLinks);
		m_oMenuListFragment.updateSeasonBox(oMenuItem == null ? null : oMenuItem.getIconPath(), true);
	}

	/**
	 * Opens another document in place of this one, which is closed without being kept.
	 */
	private void replace(String sPath, boolean bShowRelatedLinks)
	{
		// The new document is opened first; onBack and finish then drop this one, so Back does not
		// return to it.
		Globals.Instance().armNavigatingToRelatedLink(true);
		CopticReader.Instance().open(this, sPath, bShowRelatedLinks);
		Globals.Instance().onBack();
		finish();
	}

	/**
	 * A LinkDocument's href is "path@useHistory": with history the linked document opens over
	 * this one, and Back returns here; without it the linked document replaces this one.
	 */
	private void openLink(String sUrl)
	{
		// The link is the text after BASE_URL and one more character. For example, BASE_URL +
		// "/Docs/A.cr" + SEPARATOR + "true" leaves "Docs/A.cr" + SEPARATOR + "true".
		String sLink = sUrl.substring(sUrl.indexOf(DocumentView.BASE_URL) + DocumentView.BASE_URL.length() + 1);
		// lastIndexOf splits at the final separator, so the flag is what follows it and the path
		// may contain the separator itself.
		int iSeparator = sLink.lastIndexOf(LinkDocument.SEPARATOR);
		String sPath = sLink.substring(0, iSeparator);

		// parseBoolean counts anything but "true" (in any case) as false, and such links replace
		// this document.
		if (Boolean.parseBoolean(sLink.substring(iSeparator + 1)))
			CopticReader.Instance().open(this, sPath, false);
		else
			replace(sPath, false);
	}

	private void export()
	{
		String sTitle = Globals.Instance().getStringTable().getString(m_oDocument.getTitle());
		Intent oIntent = new Intent(Intent.ACTION_SEND);
		oIntent.setType("text/html");
		oIntent.putExtra(Intent.EXTRA_SUBJECT, sTitle);
		// getExportHtml renders the one-table form and drops the cached page, so the next getHtml
		// renders the normal page anew.
		oIntent.putExtra(Intent.EXTRA_TEXT, m_oDocument.getExportHtml());
		startActivity(Intent.createChooser(oIntent, sTitle));
	}

	/**
	 * Cuts the page into slides that fit the screen; a title always starts a new slide. The part
	 * of a slide's screen below its last whole tag is covered.
	 */
	private ArrayList<PresentationSlide> createSlides(String sPositions, int iWidth, int iHeight)
	{
		// sPositions holds ";"-separated records of kind, top, height and clickable flag; a kind
		// starting with "T" is a title. The outer loop stops at the end or at an empty record.
		ArrayList<PresentationSlide> oSlides = new ArrayList<PresentationSlide>();
		String[] asTags = sPositions.split(";");
		int iTag = 0;

		while (iTag < asTags.length && asTags[iTag].length() > 0)
		{
			int iFirstTag = iTag;
			String[] asFirstTag = asTags[iTag].split(",");
			int iTop = Integer.parseInt(asFirstTag[1]);
			int iBottom = iTop;
			ArrayList<PresentationSlide.ClickableTag> oClickableTags = new ArrayList<PresentationSlide.ClickableTag>();

			for (; iTag < asTags.length; ++iTag)
			{
				String[] asTag = asTags[iTag].split(",");
				int iTagTop = Integer.parseInt(asTag[1]);
				int iTagBottom = iTagTop + Integer.parseInt(asTag[2]);

				// A slide always takes its first tag, even one taller than the screen. For
				// example, with iHeight 800 and a slide top of 100, a tag at 700 with height 250
				// ends at 950; 950 - 100 = 850 exceeds 800, so that tag starts the next slide.
				if (iTag > iFirstTag && (asTag[0].startsWith("T") || iTagBottom - iTop > iHeight))
					break;
				if (asTag[3].equals("1"))
					oClickableTags.add(new PresentationSlide.ClickableTag(0, iTagTop - iTop, iWidth, iTagBottom - iTop));
				iBottom = Math.max(iBottom, iTagBottom);
			}

			// The height to cover is the screen height less the content height. For example, 800 -
			// (850 - 100) = 50. It is negative when a single tag is taller than the screen.
			oSlides.add(new PresentationSlide(iFirstTag, iTop, asFirstTag[0].startsWith("T"), iHeight - (iBottom - iTop), oClickableTags));
		}

		return oSlides;
	}

	private void showSlide(int iSlide)
	{
		// Clamping keeps taps past either end on the first or last slide. Callers only call this
		// when slides exist, because get(0) of an empty list throws.
		m_iSlide = Math.max(0, Math.min(iSlide, m_oSlides.size() - 1));
		m_oDocumentView.scrollToSlide(m_oSlides.get(m_iSlide));
	}

	/**
	 * In slide show mode a tap on the right half shows the next slide and on the left half the
	 * previous one; a tap on a link or a section title goes to the page.
	 */
	private boolean onSlideTouch(View oView, MotionEvent oEvent)
	{
		// Outside slide show mode, or before any slides exist, touches go to the WebView
		// untouched.
		if (!Globals.Instance().getUserOptions().isSlideShowMode() || m_oSlides.isEmpty())
			return false;

		if (oEvent.getAction() == MotionEvent.ACTION_DOWN)
			m_bSlideTap = !m_oSlides.get(m_iSlide).isOnClickableTag(oEvent.getX(), oEvent.getY());
		if (m_bSlideTap && oEvent.getAction() == MotionEvent.ACTION_UP)
			showSlide(m_iSlide + (oEvent.getX() > oView.getMeasuredWidth() / 2 ? 1 : -1));

		// True consumes the touch, so the WebView neither scrolls nor follows a link. A touch that
		// starts on a clickable tag returns false and reaches the page.
		return m_bSlideTap;
	}

	/**
	 * What the page's script calls (window.Bridge).
	 */
	public class PageBridge
	{
		@JavascriptInterface
		public String getSectionCookie()
		{
			// Stored per document path in the user options, so each document keeps its own value.
			return Globals.Instance().getUserOptions().getDocumentCookie(m_oDocument.getPath());
		}

		@JavascriptInterface
		public void setSectionCookie(String sCookie)
		{
			Globals.Instance().getUserOptions().setDocumentCookie(m_oDocument.getPath(), sCookie);
		}

		@JavascriptInterface
		public String getClosestTagId()
		{
			return m_oDocument.getClosestTagId();
		}

		@JavascriptInterface
		public void setScrollPosition(String sTagId, int iTocIndex)
		{
			Globals.Instance().getUserOptions().setDocumentScrollTagPosition(m_oDocument.getPath(), sTagId);
			// m_iTocIndex is read when the right-hand menu opens.
			m_iTocIndex = iTocIndex;
		}

		@JavascriptInterface
		public void setTagPositions(final String sPositions)
		{
			// JavascriptInterface methods are called off the UI thread, so the views and m_oSlides
			// are touched only inside runOnUiThread.
			runOnUiThread(new Runnable() {
				public void run() {
					if (!Globals.Instance().getUserOptions().isSlideShowMode())
						return;
					m_oSlides = createSlides(sPositions, m_oDocumentView.getMeasuredWidth(), m_oDocumentView.getMeasuredHeight());
					// m_iSlide is kept, so a new layout shows the same slide number again, clamped
					// by showSlide.
					if (!m_oSlides.isEmpty())
						showSlide(m_iSlide);
				}
			});
		}
	}
}
