/*
 * Hosts the options screen as one list with four headed sections, each backed by a
 * ViewOptionsAdapter over a list from ViewOptionFactory. updateOptions rebuilds every section from
 * the current settings and replaces the list adapter. onCreate calls it once, and the adapter
 * calls it again after each pop-up change so that headings and rows show the new values.
 */
package com.app.copticreader;

import android.os.Bundle;

public class ViewOptionsActivity extends ListActivityBase
{
    /**
     * Rebuilds rather than patching rows in place, so every row re-reads the settings; the third
     * heading follows the mode, e.g. "Slide Show Mode View Options".
     */
    public void updateOptions()
    {
        SeparatedListAdapter oAdapter = new SeparatedListAdapter(ViewOptionsActivity.this);

        oAdapter.addSection("Application Language",
                            new ViewOptionsAdapter(
                                ViewOptionsActivity.this,
                                getListView(),
                                ViewOptionFactory.getApplicationLanguageOptions()));

        oAdapter.addSection("Presentation Mode",
                            new ViewOptionsAdapter(
                                    ViewOptionsActivity.this,
                                    getListView(),
                                    ViewOptionFactory.getPresentationOptions()));

        String sSlideShowString =
                Globals.Instance().getUserOptions().isSlideShowMode() ?
                        "Slide Show" :
                        "Scroll";

        oAdapter.addSection(sSlideShowString + " Mode View Options",
                            new ViewOptionsAdapter(
                                    ViewOptionsActivity.this,
                                    getListView(),
                                    ViewOptionFactory.getViewOptions()));

        oAdapter.addSection("General Options",
                            new ViewOptionsAdapter(
                                    ViewOptionsActivity.this,
                                    getListView(),
                                    ViewOptionFactory.getGeneralOptions()));

        setListAdapter(oAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        updateOptions();
    }
}
