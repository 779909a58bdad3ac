/*
 * Lists the active document's table-of-contents sections under one header row titled with the
 * document's title. update rebuilds the adapter from the active document held in Globals.
 * setTocIndex then scrolls to a section, shifting the zero-based index past the header row.
 * onDestroy clears the adapter before the fragment goes away.
 */
package com.app.copticreader.fragment;

import android.app.ListFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.copticreader.CrDocument;
import com.app.copticreader.Globals;
import com.app.copticreader.R;
import com.app.copticreader.SeparatedListAdapter;
import com.app.copticreader.TableOfContentsAdapter;

//////////////////////////////////////////////////////////////////////////////
public class TableOfContentsFragment extends ListFragment
{
//////////////////////////////////////////////////////////////////////////////
// Member Functions                                                          
//////////////////////////////////////////////////////////////////////////////
	@Override
	public void onDestroy() {
    	setListAdapter(null);
    	super.onDestroy();
	}
	
//////////////////////////////////////////////////////////////////////////////
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.listview_base,null);
	}

//////////////////////////////////////////////////////////////////////////////
// Public Methods                                                            
//////////////////////////////////////////////////////////////////////////////
	public void update() { // Presents a document-section list
		// The active document is read fresh on each call, so update must be called again after the
		// active document changes.
		CrDocument       oCurrentDocument = Globals.Instance().getActiveDocument();
		String           sHeader          = oCurrentDocument.getTitle();
    	SeparatedListAdapter oSeparatedListAdapter = new SeparatedListAdapter(getActivity(),22);
    	// With a single section, the header row sits at list position 0 and the first section at
    	// position 1.
    	oSeparatedListAdapter.addSection(sHeader,new TableOfContentsAdapter(getActivity(),getListView(),oCurrentDocument.getTocSections()));       
    	setListAdapter(oSeparatedListAdapter);
	}

//////////////////////////////////////////////////////////////////////////////
	public void setTocIndex(int iIndexOriginZero) { // Sets Table-Of-Contents Index.
		// Set TOC position.
    	int iIndexOriginOne = iIndexOriginZero+1; // Add one for selection position index. 
    	// For the first section the list scrolls to 0 so the header row stays in view. For
    	// example, index 0 selects position 0, while index 3 selects position 4.
    	if(iIndexOriginOne==1) {
    		getListView().setSelection(0);
    	}
    	else {
        	getListView().setSelection(iIndexOriginOne);
    	}
	}
	
//////////////////////////////////////////////////////////////////////////////
}
