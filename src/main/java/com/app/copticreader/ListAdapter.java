/*
 * Abstract ArrayAdapter that inflates each row from a layout, defaulting to listoption, wraps the
 * row and its item in a ListItem and passes that to setListItem in the subclass. It registers
 * itself as the click listener of the list, so subclasses provide both setListItem and
 * onItemClick.
 */
package com.app.copticreader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

public abstract class ListAdapter<T> extends ArrayAdapter<T> implements AdapterView.OnItemClickListener {
	private final static int k_iDefaultLayout = R.layout.listoption;
	private int m_iLayout;
	private ListView m_oListView;
	
	public ListAdapter(Activity oActivity, ListView oListView, List<T> aItems) {
		this(oActivity, oListView, aItems, k_iDefaultLayout);
	}
	
	public ListAdapter(Activity oActivity, ListView oListView, List<T> aItems, int iLayout) {
		super(oActivity, iLayout, aItems);
		m_iLayout = iLayout;
		m_oListView = oListView;
	}
	
    @Override
    public View getView(int iPosition, View oConvertView, ViewGroup oParent) {
    	// A recycled row is reused. The new ListItem built below resets its views to defaults
    	// before the subclass fills them.
    	View oView = oConvertView;
		if (oConvertView == null) {
			oView = getActivity().getLayoutInflater().inflate(m_iLayout, null);
		}
		// Registered again on every row bind; setting the same listener again has no further
		// effect.
		m_oListView.setOnItemClickListener(this);
		T oItem = getItem(iPosition);
		setListItem(new ListItem<T>(oView, oItem), iPosition);
		return oView;
	}
    
    protected Activity getActivity() {
    	// The cast holds because both constructors take an Activity as the context.
    	return (Activity)getContext();
    }
    
    protected abstract void setListItem(ListItem<T> oListItem, int iPosition);
}
