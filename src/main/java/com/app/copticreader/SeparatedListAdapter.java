/*
 * Joins several adapters into one list and puts a header row before each section. A flat position
 * is resolved by walking the sections in insertion order and subtracting each section's size,
 * which is its items plus one header. Headers share view type 0, and each section's own view types
 * are shifted past the types of earlier sections so that recycled views never cross sections.
 * Headers are drawn from an ArrayAdapter whose index matches the section's order.
 */
package com.app.copticreader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public class SeparatedListAdapter extends BaseAdapter {

    /**
     * Insertion order matters because the header at index n must belong to the nth section.
     */
    private final Map<String, Adapter> sections = new LinkedHashMap<String, Adapter>();
    private final ArrayAdapter<String> headers;
    private final static int TYPE_SECTION_HEADER = 0;
    /**
     * Zero leaves the header text size as the layout sets it.
     */
    private int m_iHeaderSize_px;

    public SeparatedListAdapter(Context context) {
    	this(context, 0);
    }
    
    
    public SeparatedListAdapter(Context context, int iHeaderSize_px) {
        headers = new ArrayAdapter<String>(context, R.layout.listheader);
        m_iHeaderSize_px = iHeaderSize_px;
    }

    
    public void addSection(String section, Adapter adapter) {
        // The header shows the translated text, while the raw section name stays as the key that
        // getItem returns for header rows.
        headers.add(Globals.Instance().getStringTable().getString(section));
        sections.put(section, adapter);
    }

    public Object getItem(int position) {
        for(Object section : this.sections.keySet()) {
                Adapter adapter = sections.get(section);
                // For example, with sections of 2 and 3 items, position 4 is past the first
                // section's size of 3. It becomes 1 in the second section, which is that section's
                // item 0.
                int size = adapter.getCount() + 1;

                // check if position inside this section
                if(position == 0) return section;
                if(position < size) return adapter.getItem(position - 1);

                // otherwise jump into next section
                position -= size;
        }
        // A position past the last row returns null.
        return null;
    }

    public int getCount() {
        // total together all sections, plus one for each section header
        int total = 0;
        for(Adapter adapter : this.sections.values())
                total += adapter.getCount() + 1;
        return total;
    }

    @Override
    public int getViewTypeCount() {
        // assume that headers count as one, then total all sections
        int total = 1;
        for(Adapter adapter : this.sections.values())
                total += adapter.getViewTypeCount();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        // Section types start at 1, after the header type 0. If the first section has 2 view
        // types, they become 1 and 2, and the second section starts at 3.
        int type = 1;
        for(Object section : this.sections.keySet()) {
                Adapter adapter = sections.get(section);
                int size = adapter.getCount() + 1;

                // check if position inside this section
                if(position == 0) return TYPE_SECTION_HEADER;
                if(position < size) return type + adapter.getItemViewType(position - 1);

                // otherwise jump into next section
                position -= size;
                type += adapter.getViewTypeCount();
        }
        // -1 is returned for a position past the end.
        return -1;
    }

    public boolean areAllItemsSelectable() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are not clickable.
        return (getItemViewType(position) != TYPE_SECTION_HEADER);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

    	int sectionnum = 0;
    	for(Object section : this.sections.keySet()) 
    	{
    		Adapter adapter = sections.get(section);
    		int size = adapter.getCount() + 1;

    		// check if position inside this section
    		if (position == 0) 
    		{
    			// The platform recycles views by view type, so convertView here can only be an
    			// earlier header view.
    			TextView textView = (TextView)headers.getView(sectionnum, convertView, parent);
    			textView.setTypeface(CopticReader.Instance().getMenuTypeface());
    			textView.setBackgroundColor(0xFF2F4360);
		    	if (m_iHeaderSize_px > 0)
		    		textView.setTextSize(Globals.Instance().getTextScaler().scalePxToDp(m_iHeaderSize_px));

	    		return textView;
	    	}

                        if (position < size) return adapter.getView(position - 1, convertView, parent);

	    	// otherwise jump into next section
	    	position -= size;
	    	sectionnum++;
    	}
    	return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }
}
