package com.app.copticreader;

import com.app.copticreader.tags.Language;
import com.app.copticreader.tags.Tag;
import com.app.copticreader.tags.Title;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

/**
 * One document: the Tag tree parsed from its asset and the HTML page rendered from that tree for
 * the current seasons, languages, roles and settings, with its table of contents and the ids of
 * the tags the page shows.
 */
public class CrDocument
{
	/**
	 * Read once from the assets by getPageScript and then shared by every document.
	 */
	private static final String k_sPageScript = "document.js";
	private static String s_sPageScript;
	/**
	 * Counts nested parse calls across all documents, so only the outermost parse resets the ids.
	 */
	private static int s_iParseDepth = 0;

	private String m_sPath;
	private Tag m_oRootTag;
	private StateManager m_oStateManager;
	private String m_sHtml;
	private ArrayList<Title> m_oTocSections;
	private ArrayList<Integer> m_oSwitchLiturgyTree;
	private String m_sClosestTagId;
	private String m_sSwitchedLiturgy;
	private DocumentView m_oDocumentView;

	public CrDocument(String sFullPath)
	{
		m_sPath = sFullPath;
		m_oStateManager = new StateManager();
		m_oTocSections = new ArrayList<Title>();
		m_oSwitchLiturgyTree = new ArrayList<Integer>();
	}

	public String getPath()
	{
		return m_sPath;
	}

	/**
	 * The file name of the path without its folders and ".cr"; it is the English key that the
	 * string table translates.
	 */
	public String getTitle()
	{
		// For "Menu/Vespers.cr" this gives "Vespers". The name must contain a '.', or substring
		// throws.
		String sName = m_sPath.substring(m_sPath.lastIndexOf('/') + 1);
		return sName.substring(0, sName.lastIndexOf('.'));
	}

	/**
	 * Whether the root Document element lists the season id in its "^"-separated attributes. After
	 * a switch of liturgy the switched liturgy stands for St Basil and St Gregory.
	 */
	public boolean isAttribute(String sAttribute)
	{
		SeasonEvaluator oEvaluator = Globals.Instance().getSeasonEvaluator();
		// The switched liturgy overrides the root's attributes only for these two ids; any other
		// id still comes from the root.
		if (m_sSwitchedLiturgy != null && (sAttribute.equals(oEvaluator.getStBasilId()) || sAttribute.equals(oEvaluator.getStGregoryId())))
			return sAttribute.equals(m_sSwitchedLiturgy);

		// Before parse, or after close, there is no root, so every season id is false.
		String sAttributes = (m_oRootTag == null ? null : m_oRootTag.getAttribute("attributes"));
		if (sAttributes == null)
			return false;

		// split takes a regex, so "^" is escaped. "A ^B" matches both "A" and "B" after the trim.
		for (String sOneAttribute : sAttributes.split("\\^"))
			if (sOneAttribute.trim().equals(sAttribute))
				return true;

		return false;
	}

	/**
	 * Parses the asset once, as the active document, so that its tags take their ids from it.
	 * Ids start again at the outermost parse, so a document's tags keep their ids across runs.
	 */
	public void parse()
	{
		// The tree is parsed once; close() clears it so that the next call parses again.
		if (m_oRootTag != null)
			return;

		Globals oGlobals = Globals.Instance();
		// Only a document that is not yet active is made active, and only then is it removed
		// again, so an active document stays active.
		boolean bActivate = (oGlobals.getActiveDocument() != this);
		if (bActivate)
			oGlobals.setActiveDocument(this);
		// The post-increment resets the ids only when the depth was 0, so a parse nested in
		// another keeps numbering on.
		if (s_iParseDepth++ == 0)
			StateManager.resetIds();

		try
		{
			m_oRootTag = new XmlTagParser().parseTags(m_sPath);
		}
		finally
		{
			// Runs even when the parser throws, so the depth and the active document stay
			// balanced.
			--s_iParseDepth;
			if (bActivate)
				oGlobals.removeActiveDocument();
		}
	}

	public Tag getRootTag()
	{
		return m_oRootTag;
	}

	public StateManager getStateManager()
	{
		return m_oStateManager;
	}

	public void close()
	{
		m_oRootTag = null;
		m_sHtml = null;
		m_oDocumentView = null;
	}

	/**
	 * The page is rendered anew the next time it is asked for.
	 */
	public void invalidate()
	{
		m_sHtml = null;
	}

	public boolean isRendered()
	{
		return m_sHtml != null;
	}

	/**
	 * Must be called while this is the active document.
	 */
	public String getHtml()
	{
		// The page is kept until invalidate() or close().
		if (m_sHtml == null)
			m_sHtml = render(false);

		return m_sHtml;
	}

	/**
	 * The document as one HTML table, a row for each tag; the page is rendered anew afterwards.
	 */
	public String getExportHtml()
	{
		// An export render replaces the state manager and the table of contents, so the cached
		// page no longer matches them.
		m_sHtml = null;
		return "<html><head><meta charset='utf-8'></head><body><table style='width:100%'>\n" + render(true) + "</table></body></html>";
	}

	/**
	 * Parses and renders the document, recording any failure as a testing error.
	 */
	public boolean test()
	{
		try
		{
			// Only a thrown exception counts; the rendered text is dropped.
			render(false);
			return true;
		}
		catch (Exception e)
		{
			Globals.Instance().getDocumentDatabase().addTestingError(e.toString());
			return false;
		}
	}

	private String render(boolean bExportMode)
	{
		parse();

		// The new state manager takes the pending switch tree, and the next line clears it, so it
		// applies to one render only.
		m_oStateManager = new StateManager(m_oSwitchLiturgyTree);
		m_oSwitchLiturgyTree = new ArrayList<Integer>();
		if (bExportMode)
			m_oStateManager.setExportMode();

		StringBuilder oBody = new StringBuilder();
		// Counts and duplicates from an earlier render must be cleared before the tree adds its
		// HTML again.
		m_oRootTag.clearRefCountAndDuplicates();
		m_oRootTag.addHtml(null, oBody);

		m_oTocSections = new ArrayList<Title>();
		// This empty entry is index 0, the top of the page that scrollToTocIndex(0) goes to.
		m_oTocSections.add(new Title(0, new HashMap<Language.Type, String>()));
		m_oTocSections.addAll(m_oStateManager.getVisibleTitleTags());
		// Must follow addHtml, because the state manager collects the ids while the tags render.
		ArrayList<String> oTagIds = m_oStateManager.captureTagIds();

		if (bExportMode)
			return oBody.toString();

		Theme oTheme = Globals.Instance().getThemeManager().getTheme();
		StringBuilder oPage = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset='utf-8'>\n<style>\n");
		oPage.append(getFontCss("English", Languages.ENGLISH_FONT_PATH));
		oPage.append(getFontCss("Arabic", Languages.ARABIC_FONT_PATH));
		oPage.append(getFontCss("Coptic", Languages.COPTIC_FONT_PATH));
		// A scaling of 1.25 gives "font-size:125%".
		oPage.append("body{margin:0;font-size:" + Math.round(100 * Globals.Instance().getUserOptions().getTextScalingPct()) + "%;" + oTheme.getBackground() + oTheme.getBackgroundImage() + "}\n");
		oPage.append(".SectionBorder{border-left-style:solid;border-left-width:1px;" + oTheme.getSectionBorder() + "}\n");
		oPage.append("a.linkDocument{" + oTheme.getLinkDocument() + "}\n");
		oPage.append("</style>\n<script>\n" + getPageScript() + JsInterface.injectJsCode() + "</script>\n</head><body>\n");
		oPage.append(oBody);
		oPage.append("<script>\n" + m_oStateManager.getSectionJsCode());
		oPage.append("g_aTagIds = [");
		// Produces ['a', 'b'], with each id in single quotes.
		for (int i = 0; i < oTagIds.size(); ++i)
			oPage.append((i > 0 ? ", '" : "'") + oTagIds.get(i) + "'");
		oPage.append("];\ng_sOpenImage = '" + oTheme.getOpenSectionImagePath() + "';\ng_sCloseImage = '" + oTheme.getCloseSectionImagePath() + "';\n");
		oPage.append("g_fPixelRatio = " + Globals.Instance().getTextScaler().getJsDevicePixelRatio() + ";\n</script>\n</body></html>\n");

		return oPage.toString();
	}

	private String getFontCss(String sFamily, String sFontPath)
	{
		return "@font-face{font-family:" + sFamily + ";src:url('" + DocumentView.ASSET_BASE_PATH + sFontPath + "');}\n";
	}

	/**
	 * Synchronized so that the script is loaded once even when two documents render at the same
	 * time. The "\\A" delimiter makes the whole stream one token.
	 */
	private static synchronized String getPageScript()
	{
		if (s_sPageScript == null)
		{
			try
			{
				s_sPageScript = new Scanner(CopticReader.Instance().getAssets().open(k_sPageScript), "UTF-8").useDelimiter("\\A").next();
			}
			catch (IOException e)
			{
				// The IOException is wrapped in a CrException so that render() need not declare
				// it.
				throw new CrException(e);
			}
		}

		return s_sPageScript;
	}

	public void setSwitchLiturgyTree(ArrayList<Integer> oSwitchLiturgyTree)
	{
		// A copy is kept, so later changes to the caller's list do not reach this document.
		m_oSwitchLiturgyTree = new ArrayList<Integer>(oSwitchLiturgyTree);
	}

	/**
	 * Shows the other of the St Basil and St Gregory liturgies. The page then opens at the tag
	 * that matches sTagId there, or at sTagId itself outside the liturgy's parts.
	 */
	public void switchLiturgy(String sTagId)
	{
		SeasonEvaluator oEvaluator = Globals.Instance().getSeasonEvaluator();
		// Must run before m_sSwitchedLiturgy changes, because isAttribute reads it.
		String sLiturgy = isAttribute(oEvaluator.getStBasilId()) ? oEvaluator.getStBasilId() : oEvaluator.getStGregoryId();

		// The tree must already be parsed whenever sTagId is not null.
		m_sClosestTagId = (sTagId == null ? null : m_oRootTag.findSwitchedLiturgyTag(sTagId));
		m_sSwitchedLiturgy = oEvaluator.getSwitchedLiturgySeason(sLiturgy);
		invalidate();
	}

	/**
	 * The tag at the top of the page when it is loaded.
	 */
	public void setClosestTagId(String sTagId)
	{
		m_sClosestTagId = sTagId;
	}

	public String getClosestTagId()
	{
		return m_sClosestTagId;
	}

	/**
	 * The "top" entry and then every title and verse title of the page, in page order.
	 */
	public ArrayList<Title> getTocSections()
	{
		return m_oTocSections;
	}

	public void setDocumentView(DocumentView oDocumentView)
	{
		m_oDocumentView = oDocumentView;
	}

	/**
	 * Index 0 is the top of the page, index n the n-th title of the table of contents.
	 */
	public void scrollToTocIndex(int iIndex)
	{
		// Does nothing until a view has been set.
		if (m_oDocumentView != null)
			m_oDocumentView.loadUrl("javascript:" + JsInterface.call("scrollToTocIndex", String.valueOf(iIndex)));
	}
}
