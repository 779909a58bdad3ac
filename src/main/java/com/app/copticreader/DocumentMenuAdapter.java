/*
 * Shows menu items as rows in the document menu layout and, on a tap, asks the hosting
 * DocumentMenuActivity to navigate to the tapped item.
 */
package com.app.copticreader;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

public class DocumentMenuAdapter extends ListAdapter<MenuItem>
//************************************************************
{
	public DocumentMenuAdapter(Activity oActivity, ListView oListView, List<MenuItem> oList)
	//--------------------------------------------------------------------------------------
	{
		super(oActivity, oListView, oList, R.layout.listoption_document_menu);
	}
	
	@Override
	protected void setListItem(ListItem<MenuItem> oListItem, int iPosition)
	//---------------------------------------------------------------------
	{
		// Row text uses the item's view text at a size of 24 scaled by the app's text scaler.
		oListItem.setText(oListItem.getObject().getViewText(), Globals.Instance().getTextScaler().scalePxToDp(24));
	}
	
	@Override public void onItemClick(AdapterView<?> oAdapter, View oView, int iPosition, long lId) 
	//---------------------------------------------------------------------------
	{
		// Relies on each row view's tag holding its ListItem, and the cast below requires the
		// adapter's activity to be a DocumentMenuActivity.
		ListItem<MenuItem> oListItem = (ListItem<MenuItem>)oView.getTag();
		((DocumentMenuActivity)getActivity()).navigate(oListItem.getObject());
	}
}
