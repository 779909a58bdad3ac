/*
 * One node of a menu tree, either a submenu identified by an id that holds child items and a
 * display style, or a document identified by its path. The constructor used decides which of the
 * two identifying fields is set, and isDocument, matches and getIcon branch on that. Display text
 * and icon names fall back to the path's last segment, or to the id, when no name or icon was
 * given.
 */
package com.app.copticreader;

import java.util.ArrayList;

public class MenuItem
{
    public enum MenuStyle
    {
        icons_with_season,
        icons,
        list
    }

    private MenuItem m_oParent;
    private String m_sId;       // Only set if this is an menu
    private String m_sName;
    private String m_sIcon;
    private String m_sPath; // Only set if this is a document
    private ArrayList<MenuItem> m_oItems = new ArrayList<MenuItem>();
    private MenuStyle m_eMenuStyle;

    public MenuItem(MenuItem oParent, String sPath, String sName, String sIcon) {
        m_oParent = oParent;
        m_sPath = sPath;
        m_sName = sName;
        m_sIcon = sIcon;
    }

    public MenuItem(MenuItem oParent, String sId, String sName, String sIcon, String sMenuStyle) {
        m_oParent = oParent;
        // valueOf throws if the attribute is null or names no MenuStyle constant.
        m_eMenuStyle = MenuStyle.valueOf(sMenuStyle);
        m_sId = sId;
        m_sName = sName;
        m_sIcon = sIcon;
    }

    public MenuItem getParent() {
        return m_oParent;
    }

    public MenuStyle getMenuStyle() {
        return m_eMenuStyle;
    }

    public void addItem(MenuItem oNew) {
        m_oItems.add(oNew);
    }

    public String getName() {
        return m_sName;
    }

    public String getId() {
        return m_sId;
    }

    public String getPath() {
        return  m_sPath;
    }

    public ArrayList<MenuItem> getItems() {
        return m_oItems;
    }

    /**
     * Compares by reference rather than equals, returning the zero-based index or -1 when the item
     * is not a direct child.
     */
    public int getItemPosition(MenuItem oItem) {
        int iI = 0;
        for(MenuItem o : m_oItems) {
            if(o == oItem)
                return iI;
            iI++;
        }

        return -1;
    }

    public String getViewText() {
        StringTable oStringTable = Globals.Instance().getStringTable();
        // The name is used as a key into the string table, and a nameless item uses its document
        // file name as the key instead.
        return oStringTable.getString(m_sName != null ? m_sName : getRootDocumentName());
    }

    public String getRootDocumentName() {
        // Keeps only the text after the last slash, so "a/b/c" yields "c", and a path with no
        // slash is returned whole.
        String s = new String(m_sPath);
        int iPos = s.lastIndexOf('/');
        if(iPos != -1)
            s = s.substring(iPos + 1);
        return s;
    }

    public boolean matches(String sId) {
        // Documents compare their path and menus their id, so one string can identify either kind.
        return (isDocument() ? m_sPath : m_sId).equals(sId);
    }

    public boolean isDocument() {
        return m_sPath != null;
    }

    /**
     * For example, an icon "Cross" yields "icon_cross".
     */
    public String getIconPath() {
        return "icon_" + getIcon().toLowerCase();
    }

    public String getIcon() {
        if(m_sIcon != null)
            return m_sIcon;
        else if(isDocument())
            return getRootDocumentName();
        else
            return getId();
    }

    /**
     * True when neither constructor set an identifying value, for example a Menu element with no
     * id attribute.
     */
    public boolean isNull() {
        return m_sPath == null && m_sId == null;
    }
}
