/*
 * Parses an encrypted asset with the standard DOM parser and copies the root element recursively
 * into an XmlNode tree. Every failure is printed and turned into a CrException naming the path, so
 * callers get a tree or an exception, never null.
 */
package com.app.copticreader;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XmlNodeParser parses XML files, building a tree of nodes with optional text and attributes.
 * @see XmlNode
 */
public class XmlNodeParser
{
    public final static XmlNode parse(String sPath)
    {
        DocumentBuilderFactory oDbFactory = DocumentBuilderFactory.newInstance();

        // Try-with-resources closes the asset stream whether or not parsing succeeds.
        try (InputStream oInput = new EncryptedAsset(sPath).open())
        {
            DocumentBuilder oDBuilder = oDbFactory.newDocumentBuilder();
            Document        oDoc      = oDBuilder.parse(oInput);
            return convertToXmlNode(oDoc.getDocumentElement());
        }
        catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Reached only after a caught exception, since the success path returns inside the try
        // block.
        throw new CrException("Could not parse '" + sPath + "'.");
    }

    private static XmlNode convertToXmlNode(Node oNode)
    {
        NamedNodeMap oNodeMap     = oNode.getAttributes();
        // getTextContent joins the text of all descendants, so a parent's text includes its
        // children's text, trimmed only at the ends.
        XmlNode oTreeNode = new XmlNode(oNode.getNodeName(), oNode.getTextContent().trim());
        Node oAttribute;

        for (int iIndex = 0; iIndex < oNodeMap.getLength(); iIndex++)
        {
            oAttribute = oNodeMap.item(iIndex);
            oTreeNode.addAttribute(oAttribute.getNodeName().trim(), oAttribute.getNodeValue().trim());
        }

        NodeList oChildren = oNode.getChildNodes();
        for (int iIndex = 0; iIndex < oChildren.getLength(); iIndex++)
        {
            Node oChild = oChildren.item(iIndex);
            // Only element children are recursed into; text and comment nodes are not added as
            // children.
            if (oChild.getNodeType() == Node.ELEMENT_NODE)
                oTreeNode.addChild(convertToXmlNode(oChild));
        }

        return oTreeNode;
    }
}
