/*
 * Streams an encrypted asset through the Aalto StAX reader and forwards start, character and end
 * events to a new XmlTagParserImpl, which builds the Tag tree that parseTags returns. Each call
 * replaces the stored impl, so an instance handles one file at a time. Failures are printed and
 * rethrown as a CrException naming the path.
 */
package com.app.copticreader;

import com.app.copticreader.tags.Tag;
import com.fasterxml.aalto.stax.InputFactoryImpl;

import edu.usf.cutr.javax.xml.stream.XMLStreamException;
import edu.usf.cutr.javax.xml.stream.XMLStreamReader;

import java.io.InputStream;
import java.util.HashMap;

public class XmlTagParser
{
    private XmlTagParserImpl m_oTagParserImpl;
	
	public Tag parseTags(String sPath)
    {
        m_oTagParserImpl = new XmlTagParserImpl(sPath);

        try (InputStream oInputStream = new EncryptedAsset(sPath).open())
        {
			XMLStreamReader     oParser      = new InputFactoryImpl().createXMLStreamReader(oInputStream);

            while (oParser.hasNext())
            {
                // Advances before reading the event type; comments, processing instructions and
                // document-end events match no case and are ignored.
                oParser.next();
                switch (oParser.getEventType())
                {
                    case XMLStreamReader.START_ELEMENT:
                        // Attributes are keyed by local name, so any namespace prefix is dropped.
                        HashMap<String, String> oAttributes = new HashMap<String, String>();
                        for (int iIndex = 0; iIndex < oParser.getAttributeCount(); iIndex++)
                        {
                            oAttributes.put(
                                    oParser.getAttributeLocalName(iIndex),
                                    oParser.getAttributeValue(iIndex));
                        }

                        m_oTagParserImpl.startElement(oParser.getLocalName(), oAttributes);
                        break;
                    case XMLStreamReader.CHARACTERS:
                        // Text is dropped unless the impl reports it is inside a language element.
                        // A '<' is re-escaped as "&lt;", while '&' passes through unchanged; one
                        // text run may arrive as several events, each forwarded separately.
                        if (!m_oTagParserImpl.isInLanguage())
                            break;

                        String sText = oParser.getText().replace("<", "&lt;");
                        m_oTagParserImpl.characters(sText);
                        break;
                    case XMLStreamReader.END_ELEMENT:
                        m_oTagParserImpl.endElement(oParser.getLocalName());
                        break;
                }
			}

            // Returned only after the reader has no more events.
            return m_oTagParserImpl.getRootTag();
        }
        catch (XMLStreamException oException)
        {
            oException.printStackTrace();
        }
        catch (Exception oException)
        {
            oException.printStackTrace();
        }

        throw new CrException("Could not parse '" + sPath + "'.");
	}
}
