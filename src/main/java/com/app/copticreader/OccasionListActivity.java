/*
 * Shows a two-section list: fixed "Live" and "Select Date/Time" entries, then the occasions the
 * season evaluator marks selectable, each section backed by an OccasionListAdapter over occasion
 * id strings.
 */
package com.app.copticreader;

import android.os.Bundle;

import java.util.ArrayList;

public class OccasionListActivity extends ListActivityBase
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create a list of occasion ids to back the list items
        ArrayList<String> aItems = new ArrayList<String>();
        // OccasionListAdapter matches these two strings literally to give them special display and
        // click handling.
        aItems.add("Live");
        aItems.add("Select Date/Time");

        SeparatedListAdapter oSeparatedListAdapter = new SeparatedListAdapter(this);

        oSeparatedListAdapter.addSection("Select Date", new OccasionListAdapter(this, getListView(), aItems));
        oSeparatedListAdapter.addSection("Select Occasion",
                new OccasionListAdapter(this, getListView(), Globals.Instance().getSeasonEvaluator().getSelectableOccasions()));

        setListAdapter(oSeparatedListAdapter);
    }
}
