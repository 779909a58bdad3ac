/*
 * Builds the menu tree once, at construction, from the Menus.cr XML file in the system directory,
 * and answers lookups on it. createMenus walks the XML depth first, turning each element into a
 * MenuItem and appending it to its parent in file order. Lookups by path or by id walk the same
 * tree depth first and return the first match.
 */
package com.app.copticreader;

import java.util.ArrayList;

public class Menus
{
    private MenuItem m_oMenus;

    public Menus() {
        XmlNode oXmlMenu = XmlNodeParser.parse(Globals.Instance().getSystemAbsPath() + "/Menus.cr");
        m_oMenus = createMenus(null, oXmlMenu);
    }

    public MenuItem getMenuOfDocumentPath(String sPath) {
        if(sPath == null)
            return null;
        return findMenuByPath(m_oMenus, sPath);
    }

    // TODO: Only returns one find
    private MenuItem findMenuByPath(MenuItem oMenu, String sPath) {
        // Only document nodes carry a path, so submenus never match here, but their children are
        // still searched in order.
        if(oMenu.getPath() != null) {
            if(oMenu.getPath().equals(sPath))
                return oMenu;
        }
        for(MenuItem oChild: oMenu.getItems()) {
            MenuItem o = findMenuByPath(oChild, sPath);
            if(o != null)
                return o;
        }
        return null;
    }

    /**
     * A null id selects the root menu, and an unknown id throws instead of returning null, unlike
     * the path lookup.
     */
    public MenuItem getMenuById(String sId) {
        if(sId == null)
            return m_oMenus;

        MenuItem o = findMenuById(m_oMenus, sId);
        if(o == null)
                throw new CrException("Could not find menu with id '" + sId + "'.");

        return o;
    }

    private MenuItem findMenuById(MenuItem oMenu, String sId) {
        if(oMenu.getId() != null)
        {
            if(oMenu.getId().equals(sId))
                return oMenu;
        }

        for(MenuItem oChild: oMenu.getItems()) {
            MenuItem o = findMenuById(oChild, sId);
            if(o != null)
                return o;
        }

        return null;
    }

    /**
     * Elements named neither Menu nor Document yield null.
     */
    private MenuItem createFromNode(MenuItem oParent, XmlNode oNode) {
        MenuItem oNew = null;
        String sName = oNode.getName();
        if(sName.equals("Menu"))
        {
            oNew = new MenuItem(oParent, oNode.getAttribute("id"), oNode.getAttribute("name"), oNode.getAttribute("icon"), oNode.getAttribute("menuStyle"));
        }
        else if(sName.equals("Document"))
        {
            oNew = new MenuItem(oParent, oNode.getAttribute("path"), oNode.getAttribute("name"), oNode.getAttribute("icon"));
        }

        return oNew;
    }

    private MenuItem createMenus(MenuItem oParent, XmlNode oXmlMenu) {
        MenuItem oMenu = createFromNode(oParent, oXmlMenu);
        // The root has no parent, and every other node is attached as its XML element is reached,
        // so child order matches the file.
        if(oParent != null)
            oParent.addItem(oMenu);

        ArrayList<XmlNode> aXmlChildItems = oXmlMenu.getChildren();
        for(int iI = 0; iI < aXmlChildItems.size(); iI++) {
            XmlNode oXmlChild = aXmlChildItems.get(iI);
            // The node just created becomes the parent of everything built from this child
            // subtree.
            createMenus(oMenu, oXmlChild);
        }

        return oMenu;
    }
}
