/*
 * Fills each table-of-contents row from a Title and handles taps on the rows. Row 0 is a fixed top
 * entry, so list positions run one ahead of the TOC indices passed to the active document. For the
 * other rows, the title's preferred language goes in the large text and an optional second
 * language goes in the small text, each with a font picked by language. The row's colour then
 * depends on whether the title is a link, a silent section or a plain entry.
 */
package com.app.copticreader;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.copticreader.fragment.SlidingFragmentActivity;
import com.app.copticreader.tags.Language;
import com.app.copticreader.tags.Title;

import java.util.List;

public class TableOfContentsAdapter extends ListAdapter<Title>
{
	public TableOfContentsAdapter(Activity a_oActivity, ListView a_oListView, List<Title> a_oTitles)
	{
		super(a_oActivity, a_oListView, a_oTitles);
	}

	/**
	 * Each adapter instance loads its own three fonts from the app's assets when it is created;
	 * setListItemLanguage picks among them.
	 */
	private Typeface m_oCopticTypeface = Typeface.createFromAsset(CopticReader.Instance().getAssets(), "fonts/Coptic.ttf");
	private Typeface m_oArabicTypeface = Typeface.createFromAsset(CopticReader.Instance().getAssets(), "fonts/Arial.ttf");
	private Typeface m_oEnglishTypeface = Typeface.createFromAsset(CopticReader.Instance().getAssets(), "fonts/Georgia.ttf");
	
	/**
	 * COPTIC and COPTIC_READING share the Coptic font, ARABIC gets Arial, and every other language
	 * falls to Georgia. The flag decides whether the font goes to the row's large (primary) text
	 * or its small (secondary) text.
	 */
	private void setListItemLanguage(ListItem<Title> a_oListItem, Language.Type a_eLanguage, boolean a_bBigText)
	{
		Typeface oTypeface;
		
		switch(a_eLanguage)
		{
		case COPTIC:
		case COPTIC_READING:	oTypeface = m_oCopticTypeface; break;
		case ARABIC:			oTypeface = m_oArabicTypeface; break;
		default:				oTypeface = m_oEnglishTypeface; break;
		}
		
		if (a_bBigText)
		{ a_oListItem.setLargeTextFont(oTypeface); }
		else
		{ a_oListItem.setSmallTextFont(oTypeface); }
	}
	
	@Override
	protected void setListItem(ListItem<Title> a_oListItem, int a_iListPosition)
	{
		Title oTitle = a_oListItem.getObject();
		// Scales a 20 px base by the screen factor and then converts it to dp. For example, a 1600
		// px long side gives a factor of 2, so 40 px, which at density 2 is 20.
		float fSmallTextSize = Globals.Instance().getTextScaler().scalePxToDp(20);
		
        // Row 0 shows only the IDS_TOP string, with no ordinal and no fonts set, but the colour
        // checks below still run for it.
        if (a_iListPosition == 0)
        {
    		a_oListItem.setText(Globals.Instance().getStringTable().getStringId("IDS_TOP"), fSmallTextSize);
        }
        else
        { 
			Language.Type ePrimaryLang = oTitle.getPreferredLanguage();
			Language.Type eSecondaryLang = oTitle.getSecondLanguage();
			
			// The second language shows only when it exists, differs from the primary one and the
			// user has it switched on; otherwise the row carries the primary text alone.
			boolean bSecondaryVisible = (eSecondaryLang != null) && (eSecondaryLang != ePrimaryLang);
			bSecondaryVisible = bSecondaryVisible && (Globals.Instance().getUserOptions().isLanguageVisible(eSecondaryLang));
			a_oListItem.setOrdinal(a_iListPosition,fSmallTextSize);
    		String sPrimaryText = htmlToText(oTitle.getText(ePrimaryLang));
    		
    		setListItemLanguage(a_oListItem, ePrimaryLang, true);
    		
    		if(bSecondaryVisible)
    		{
    			setListItemLanguage(a_oListItem, eSecondaryLang, false);
    			a_oListItem.setText(sPrimaryText, htmlToText(oTitle.getText(eSecondaryLang)), fSmallTextSize, false);
    		}
    		else
            { a_oListItem.setText(sPrimaryText, fSmallTextSize, false); }
        } 
    	
    	// Links take the current theme's link colour. Silent sections take the Book theme's silent
    	// colour whatever theme is active, and non-silent sections keep their colour. Any other
    	// row after the first gets a fixed opaque colour.
    	if (oTitle.isTocLink())
    	{
    		a_oListItem.setTextColor(Globals.Instance().getThemeManager().getTheme().getViewLinkDocument());
    	}
    	else if (oTitle.isTocSection())
    	{
    		if (oTitle.isTocSilent())
    		{ a_oListItem.setTextColor(Globals.Instance().getThemeManager().getTheme(ThemeManager.BOOK).getViewSilentText()); }
    	}
    	else if ((a_iListPosition > 0) && !oTitle.isTocLink())
    	{
    		a_oListItem.setTextColor(0xFF751515);
    	}
	}

    /**
     * Decodes only "&lt;" and "&#146;" and then trims; other entities stay as they are.
     */
    private String htmlToText(String sText)
    {
        String sResult = sText.replace("&lt;", "<");
        sResult = sResult.replace("&#146;", "'");
        
        return sResult.trim();
    }

	@Override
	public void onItemClick(AdapterView<?> a_oParent, View a_oView, int a_iPosition, long a_lId)
	{
		// Subtracts one because row 0 is the top entry, so tapping it passes -1. The main fragment
		// is then brought back into view.
		Globals.Instance().getActiveDocument().scrollToTocIndex(a_iPosition - 1);
		((SlidingFragmentActivity)getActivity()).showMainFragment(true);
	}
}
