/*
 * Holds one parsed XML element in memory: its name, its trimmed text, an attribute map and an
 * ordered list of children, as built by XmlNodeParser.
 */
package com.app.copticreader;

import java.util.ArrayList;
import java.util.HashMap;

public class XmlNode
{
    private String      	                m_sName;
    private String      	                m_sText;
    private ArrayList<XmlNode>  	m_oChildren   = new ArrayList<XmlNode>();
    private HashMap<String, String>     m_oAttributes = new HashMap<String, String>();

    public XmlNode(String sName, String sText)
    {
        m_sName = sName;
        m_sText = sText;
    }

    public void addAttribute(String sName, String sValue)
    {
        m_oAttributes.put(sName, sValue);
    }

    public String getAttribute(String sName)
    {
        return m_oAttributes.get(sName);
    }

    /**
     * Only the exact lowercase "true" counts; a missing attribute, "True" or "1" all give false.
     */
    public boolean getBool(String sAttribute)
    {
        String sValue = getAttribute(sAttribute);
        return sValue != null && sValue.equals("true");
    }

    public String getName()
    {
        return m_sName;
    }

    public String getText()
    {
        return m_sText;
    }

    public void addChild(XmlNode oChild)
    {
    	m_oChildren.add(oChild);
    }

    /**
     * Returns the internal list itself, so changes made by a caller alter this node.
     */
    public ArrayList<XmlNode> getChildren()
    {
        return m_oChildren;
    }
}
