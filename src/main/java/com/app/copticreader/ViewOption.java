/*
 * Describes one entry in an options list and how it is presented: a custom pop-up, an external
 * activity, a seek bar, a list of choice items, or one checkable item. The constructor used
 * decides the kind, and the query methods report it from which fields are set. An option that
 * wraps exactly one item and is none of the other kinds takes its title, id, description and
 * checked state from that item.
 */
package com.app.copticreader;

import java.util.ArrayList;

public class ViewOption
{
    private String m_sId;
    private String m_sTitle;
    private String m_sDescription;
    private String m_sExternalActivityId;
    private int m_iProgress;
    /**
     * Zero means no seek bar; usesSeekBar tests exactly this.
     */
    private int m_iMaxProgress = 0;
    private int m_iSelectedOption = -1;  // only relevant if presenting single choice options
    private boolean m_bCustomPopUp = false;
    private ArrayList<Item> m_oOptions = new ArrayList<Item>();
    
    public final static String SCREEN_ORIENTATION = "Screen Orientation"; 
    public final static String PRESENTATION_MODE = "Presentation Mode"; 
    public final static String ANNUAL_COMMEMORATIONS = "Annual Commemorations";
    public final static String TEXT_SIZE = "Text Size";
    public final static String THEME = "Document Theme"; 
    public final static String APPLICATION_LANGUAGE = "Application Language";
    public final static String DISPLAY_LANGUAGES = "Display Languages";
    public final static String DISPLAY_ROLES = "Display Roles";
    public final static String DISPLAY_COMMENTS = "Display Comments";
    public final static String DISPLAY_SILENT_PRAYERS = "Display Silent Prayers";
    public final static String DISPLAY_NON_CUSTOMARY_PRAYERS = "Display Non-Customary Prayers";
    public final static String DAY_TRANSITION_TIME = "Set Day Transition Time";
    public final static String ENABLE_DEBUG_LOGGING = "Enable Debug Logging";
    
    public ViewOption(String sId, String sTitle, String sDescription) {
    	m_sId = sId;
    	m_sTitle = sTitle;
    	m_sDescription = sDescription;
    	// Only this constructor makes a custom pop-up, which always uses its own title, id and
    	// description.
    	m_bCustomPopUp = true;
    }
    
    public ViewOption(String sId, String sTitle, String sDescription, String sExternalActivityId) {
    	m_sId = sId;
    	m_sTitle = sTitle;
    	m_sDescription = sDescription;
    	m_sExternalActivityId = sExternalActivityId;
    }
    
    public ViewOption(Item oItem) {
    	// With a single item and no other kind set, title, id, description and checked state are
    	// all read from this item.
    	m_oOptions.add(oItem);
    }
    
    /**
     * If the list holds just one item, the id, title and description given here are not used; the
     * item's own are returned. The selected index stays -1, so the option is not single choice.
     */
    public ViewOption(String sId, String sTitle, String sDescription, ArrayList<Item> oOptions) {
    	m_sId = sId;
    	m_sTitle = sTitle;
    	m_sDescription = sDescription;
    	m_oOptions.addAll(oOptions);
    }
    
    public ViewOption(String sId, String sTitle, String sDescription, ArrayList<Item> oOptions, int iSelectedOption) {
    	m_sId = sId;
    	m_sTitle = sTitle;
    	m_sDescription = sDescription;
    	m_oOptions.addAll(oOptions);
    	// A selected index of 0 or more makes the list single choice; passing -1 gives the same
    	// option as the previous constructor.
    	m_iSelectedOption = iSelectedOption;
    }
    
    public ViewOption(String sId, String sTitle, String sDescription, int iProgress, int iMaxProgress) {
    	m_sId = sId;
    	m_sTitle = sTitle;
    	m_sDescription = sDescription;
    	m_iProgress = iProgress;
    	// A non-zero maximum enables the seek bar. A maximum of 0 leaves an option with no items
    	// and no kind set.
    	m_iMaxProgress = iMaxProgress;
    }
    
    public boolean isCustomPopUp() { return m_bCustomPopUp; }
    public boolean usesExternalActivity() { return m_sExternalActivityId != null; }
    public String getExternalActivityId() { return m_sExternalActivityId; } 
    /**
     * Returns the internal list itself, so changes made by the caller alter this option.
     */
    public ArrayList<Item> getItems() { return m_oOptions; }
    
    private boolean isTitleAndDescriptionValid() {
    	// False only for an option that has at most one item and is not a pop-up, external
    	// activity or seek bar; then the first item describes it.
    	return m_bCustomPopUp || hasMultipleOptions() || usesExternalActivity() || usesSeekBar();
    }

    public String getTitle() {
    	return isTitleAndDescriptionValid() ? m_sTitle : m_oOptions.get(0).getTitle();
    }
    
    public String getId() {
    	// In the single-item case the id is the item's title, since items have no id of their own.
    	return isTitleAndDescriptionValid() ? m_sId : m_oOptions.get(0).getTitle();
    }
    
    public String getDescription() {
    	return isTitleAndDescriptionValid() ? m_sDescription : m_oOptions.get(0).getDescription();
    }
    
    public boolean isChecked() {
    	// Multi-item lists always report unchecked. Otherwise at least one item must exist, or
    	// get(0) throws.
    	return hasMultipleOptions() ? false : m_oOptions.get(0).isChecked();
    }
    
    public int getProgress() { return m_iProgress; }
    public int getMaxProgress() { return m_iMaxProgress; }
    
    public void setChecked(boolean bValue) {
    	// Ignored for lists with more than one item.
    	if (!hasMultipleOptions())
    		m_oOptions.get(0).setChecked(bValue);
    }
    
    public boolean hasMultipleOptions() { return m_oOptions.size() > 1; }  // will be a choice list, but may not be selectable
    public boolean usesSeekBar() { return m_iMaxProgress != 0; }
    
    public boolean isSingleChoice() { return m_iSelectedOption >= 0; } // whether can only select one option
    public int getSelectedOption() { return m_iSelectedOption; }
    
    /**
     * A choice entry with a title, a description that defaults to "", and a checked flag that
     * defaults to false.
     */
    public static class Item {
    	private String m_sTitle;
    	private String m_sDescription = "";
    	private boolean m_bChecked = false;
    	
    	public Item(String sTitle) {
    		m_sTitle = sTitle;
    	}
    	
    	public Item(String sTitle, String sDescription, boolean bChecked) {
    		m_sTitle = sTitle;
    		m_sDescription = sDescription;
    		m_bChecked = bChecked;
    	}
    	
    	public String getTitle() { return m_sTitle; }
    	public String getDescription() { return m_sDescription; }
    	public boolean isChecked() { return m_bChecked; }
    	public void setChecked(boolean bChecked) { m_bChecked = bChecked; }
    }
}
