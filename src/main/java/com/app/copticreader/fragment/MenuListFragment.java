/*
 * Shows a menu list whose entries each pair a translated title and an optional icon with an action
 * that runs when the row is tapped. update builds a sectioned adapter from an optional
 * related-links list and an options list, and can scroll to a default entry that the caller marks
 * with a null in the related-links list. updateSeasonBox fills a season header in the host
 * activity with the season label, occasion and dates. Its one-time setup runs once per inflated
 * view, tracked by m_bSeasonBoxInitialized, which onCreateView resets.
 */
package com.app.copticreader.fragment;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.copticreader.CopticReader;
import com.app.copticreader.DocumentMenuActivity;
import com.app.copticreader.Globals;
import com.app.copticreader.ListAdapter;
import com.app.copticreader.ListItem;
import com.app.copticreader.OccasionListActivity;
import com.app.copticreader.R;
import com.app.copticreader.SeasonEvaluator;
import com.app.copticreader.SeparatedListAdapter;
import com.app.copticreader.TextScaler;

import java.util.ArrayList;
import java.util.List;

//////////////////////////////////////////////////////////////////////////////
public class MenuListFragment extends ListFragment 
{
//////////////////////////////////////////////////////////////////////////////
	private boolean m_bSeasonBoxInitialized;
	
//////////////////////////////////////////////////////////////////////////////
	public static class MenuListItem {
		public MenuListItem(String sTitle,int iIconResource,Runnable oRunnable) {
			// sTitle is a string-table key, not display text; it is resolved here once, so
			// getTitle returns the looked-up text.
			m_sTitle = Globals.Instance().getStringTable().getString(sTitle);
			m_iIconResource = iIconResource; 
			m_oRunnable = oRunnable;
		}
		public String getTitle() {
			return m_sTitle;
		}
		public int getIconResource() {
			return m_iIconResource;
		}
		public void run() {
			// Called from MenuListAdapter.onItemClick when this item's row is tapped.
			m_oRunnable.run();
		}
		private Runnable m_oRunnable;
		private String   m_sTitle;
		private int      m_iIconResource;
	}

//////////////////////////////////////////////////////////////////////////////
// Overrides                                                                 
//////////////////////////////////////////////////////////////////////////////
	@Override
	public void onDestroy() {
    	setListAdapter(null);
    	super.onDestroy();
	}
	
//////////////////////////////////////////////////////////////////////////////
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
		// A newly inflated view has not had its season box set up, so the next updateSeasonBox
		// call repeats the one-time setup.
		m_bSeasonBoxInitialized = false;
		return inflater.inflate(R.layout.listview_fragment,null);
	}

//////////////////////////////////////////////////////////////////////////////
// Private Methods                                                           
//////////////////////////////////////////////////////////////////////////////
	private int processRelatedLinksMenuItems(ArrayList<MenuListItem> oMenuListItems) { // Returns default selection position. 
		// Finds the first null entry, removes it and returns the position that should be selected
		// in what remains, or -1 if there is no null.
		int i=0;
		for(MenuListItem oMenuListItem : oMenuListItems) {
			if(oMenuListItem==null) {
				oMenuListItems.remove(i);
				// Returning straight after the remove stops the for-each before it can fail on the
				// changed list. Any later nulls are left in place. The result is the item that
				// moved into the null's slot, or the new last item if the null was last. For
				// example, [A, null, B] becomes [A, B] and returns 1, pointing at B. [A, B, null]
				// becomes [A, B], and since 2 < 2 is false it also returns 1. [null] becomes empty
				// and returns -1.
				return (i<oMenuListItems.size())?i:(i-1);
			}
			i++;
		}
		return -1;
	}

//////////////////////////////////////////////////////////////////////////////
// Public Methods                                                            
//////////////////////////////////////////////////////////////////////////////
	public void update(ArrayList<MenuListItem> oOptionMenuListItems,ArrayList<MenuListItem> oRelatedLinksMenuListItems) {
    	SeparatedListAdapter oSeparatedListAdapter = new SeparatedListAdapter(getActivity(),22);
    	int iListSelection = -1;
    	if(oRelatedLinksMenuListItems!=null) {
    		// This must run before the isEmpty check, because removing the marker can leave the
    		// list empty. For example, [null] yields no Related Links section and no selection.
    		iListSelection = processRelatedLinksMenuItems(oRelatedLinksMenuListItems);
    		if(!oRelatedLinksMenuListItems.isEmpty()) {
    			// Added first, so Related Links appears above Options.
    			oSeparatedListAdapter.addSection("Related Links",new MenuListAdapter(getActivity(),getListView(),oRelatedLinksMenuListItems));
    		}
    	}
    	// Options is added on every call, even when Related Links is skipped.
    	oSeparatedListAdapter.addSection("Options",new MenuListAdapter(getActivity(),getListView(),oOptionMenuListItems));
    	setListAdapter(oSeparatedListAdapter);
    	if(iListSelection>-1) {
    		getListView().setSelection(iListSelection);
    	}
	}

//////////////////////////////////////////////////////////////////////////////
	public void updateSeasonBox(String sEncryptedIconFilename,boolean bTitle) {
    	// These views are looked up through the activity rather than this fragment's own view.
    	ImageView oIcon              = (ImageView)getActivity().findViewById(R.id.fragment_icon_top_menu);
    	TextView  oSeasonTitleView   = (TextView)getActivity().findViewById(R.id.fragment_season_title);
    	TextView  oDocumentTitleView = (TextView)getActivity().findViewById(R.id.fragment_document_title);
    	TextView  oOccasionView      = (TextView)getActivity().findViewById(R.id.fragment_season_occasion);
    	TextView  oCopticDateView    = (TextView)getActivity().findViewById(R.id.fragment_season_coptic_date);
    	TextView  oGregorianDateView = (TextView)getActivity().findViewById(R.id.fragment_season_gregorian_date);
		
    	// The typeface is applied on every call, while scaling and visibility are set only once
    	// below.
    	Typeface  oMenuTypeface = CopticReader.Instance().getMenuTypeface();
	    oSeasonTitleView.  setTypeface(oMenuTypeface);
	    oDocumentTitleView.setTypeface(oMenuTypeface);
	    oOccasionView.     setTypeface(oMenuTypeface);
	    oCopticDateView.   setTypeface(oMenuTypeface);
	    oGregorianDateView.setTypeface(oMenuTypeface);
	    
		if(!m_bSeasonBoxInitialized) {
			m_bSeasonBoxInitialized = true;
		    TextScaler oTextScaler = Globals.Instance().getTextScaler();
		    
			// With no icon name, both the icon and the filler view are hidden.
			if(sEncryptedIconFilename!=null) {
				CopticReader.Instance().setEncryptedBitmap(oIcon,sEncryptedIconFilename);			
			}
			else {
				oIcon.setVisibility(View.GONE);
				getActivity().findViewById(R.id.filler).setVisibility(View.GONE);
			}
		    
		    oTextScaler.scale(oSeasonTitleView);
		    // bTitle decides once whether the document title row is scaled and shown or removed.
		    // Later calls should pass the same value.
		    if(bTitle) {
		    	oTextScaler.scale(oDocumentTitleView);
		    }
		    else {
		    	oDocumentTitleView.setVisibility(View.GONE);
		    }
	        oTextScaler.scale(oOccasionView);
	        oTextScaler.scale(oCopticDateView);
	        oTextScaler.scale(oGregorianDateView);
	        View oSeasonBar = getActivity().findViewById(R.id.fragment_season_bar);
	        // Tapping the season bar opens OccasionListActivity.
	        oSeasonBar.setOnClickListener(new View.OnClickListener() {
	  		   @Override public void onClick(View v) {
				   Intent oIntent = new Intent(getActivity(),OccasionListActivity.class);
				   startActivity(oIntent);
	  		   }
	  	   });
	        // The bar is shown only after its contents and click handler are set up.
	        oSeasonBar.setVisibility(View.VISIBLE);
		}

	    SeasonEvaluator oSeasonEvaluator = Globals.Instance().getSeasonEvaluator();

	    // The label depends on whether the season evaluator is in live mode or showing a selected
	    // season.
	    String sTitleId = oSeasonEvaluator.isLive() ? "IDS_LIVE_MODE" : "IDS_SELECTED_SEASON";
	    oSeasonTitleView.setText(Globals.Instance().getStringTable().getStringId(sTitleId));    
	    DocumentMenuActivity.underlineText(oSeasonTitleView);
    
    	StringBuilder oOccasionString   = new StringBuilder();
    	StringBuilder oCopticDateString = new StringBuilder();
    	StringBuilder oGregorianString  = new StringBuilder();
    	// Fills the three builders with the occasion, Coptic date and Gregorian date text.
    	oSeasonEvaluator.getDateAsString(oOccasionString,oCopticDateString,oGregorianString);
    
    	if(bTitle) {
    		// The active document's title is itself a string-table key.
    		String sTitleText = Globals.Instance().getStringTable().getString(Globals.Instance().getActiveDocument().getTitle());
    		oDocumentTitleView.setText(sTitleText);    
    	}
    
    	oOccasionView.setText(oOccasionString);
    	oCopticDateView.setText(oCopticDateString);    
    	oGregorianDateView.setText(oGregorianString);
    }
    
//////////////////////////////////////////////////////////////////////////////
// MenuListAdapter                                                           
//////////////////////////////////////////////////////////////////////////////
	public class MenuListAdapter extends ListAdapter<MenuListItem> {
		public MenuListAdapter(Activity oActivity,ListView oListView,List<MenuListItem> oArrayList) {
			super(oActivity,oListView,oArrayList,R.layout.fragment_listitem);
		}
		@Override public void onItemClick(AdapterView<?> l,View v,int position,long id) {
	    	// Each row view's tag holds the ListItem wrapper, whose object is the MenuListItem
	    	// that was bound to it.
	    	ListItem oListItem = (ListItem)v.getTag();
	    	MenuListItem oMenuListItem = (MenuListItem)oListItem.getObject();
	    	oMenuListItem.run();
	    }
		@Override protected void setListItem(ListItem<MenuListItem> listItem,int iPosition) {
	    	MenuListItem oMenuListItem = listItem.getObject();
	    	// A resource id of zero or less leaves the row without an icon.
	    	if(oMenuListItem.getIconResource()>0) {
	    		listItem.setIcon(oMenuListItem.getIconResource());
	    	}
	    	// The text size is 20 passed through the text scaler, so rows follow the user's text
	    	// scaling.
	    	listItem.setText(oMenuListItem.getTitle(),Globals.Instance().getTextScaler().scalePxToDp(20));
	    }
	}
	
//////////////////////////////////////////////////////////////////////////////
}
