/*
 * Builds a tree of Tag objects from XML parse callbacks for one document file. The caller must
 * feed startElement, endElement and characters in document order. A stack of open tags tracks
 * nesting, and the first tag created becomes the root. Inside a Language element the parser
 * collects text instead of tags: nested elements are written back as markup into a buffer, and the
 * closing Language element stores that buffer on the innermost open tag under that language. An
 * InsertDocument element splices another parsed document's root children into the open tag.
 */
package com.app.copticreader;

import com.app.copticreader.tags.AppInfo;
import com.app.copticreader.tags.BibleReference;
import com.app.copticreader.tags.Comment;
import com.app.copticreader.tags.Document;
import com.app.copticreader.tags.ForceSeason;
import com.app.copticreader.tags.Group;
import com.app.copticreader.tags.IgnoreForceSeason;
import com.app.copticreader.tags.KatamerosReference;
import com.app.copticreader.tags.Language;
import com.app.copticreader.tags.LinkDocument;
import com.app.copticreader.tags.Role;
import com.app.copticreader.tags.Season;
import com.app.copticreader.tags.Section;
import com.app.copticreader.tags.Tag;
import com.app.copticreader.tags.Text;
import com.app.copticreader.tags.Title;

import java.util.ArrayList;
import java.util.HashMap;

public class XmlTagParserImpl {
	private static final String k_sInsertDocument = "InsertDocument";
	
	/**
	 * Set from the first tag created and never replaced as later tags are pushed and popped.
	 */
	private Tag m_oRootTag;
	/**
	 * Mirrors the top of m_oTags, so it is null before the first element and after the root
	 * closes.
	 */
	private Tag m_oCurrentTag;
	private ArrayList<Tag> m_oTags = new ArrayList<Tag>();
	private String m_sFilename;
	/**
	 * Non-null only between a Language start and its end, and this switches all three callbacks
	 * into text mode.
	 */
	private Language.Type m_eCurrentLanguage;
	/**
	 * Holds the text and rebuilt markup of the current Language element, and a new buffer is made
	 * at each Language start.
	 */
	private StringBuilder m_oText;
	
	public XmlTagParserImpl(String sFilename) {
		m_sFilename = sFilename;
	}
	
	private Tag getCurrentTag() {
		return m_oTags.isEmpty() ? null : m_oTags.get(m_oTags.size() - 1);
	}

	/**
	 * Matches names exactly and with case. Any other name ends parsing with a CrException, so the
	 * final return is never reached.
	 */
	private final Tag createTag(String sName, HashMap<String, String> oAttributes) {
		if (sName.equals("Text"))
			return new Text(oAttributes);
		else if (sName.equals("Season"))
			return new Season(oAttributes);
		else if (sName.equals("Group"))
			return new Group(oAttributes);
		else if (sName.equals("Role"))
			return new Role(oAttributes);
		else if (sName.equals("Title"))
			return new Title(oAttributes);
		else if (sName.equals("Comment"))
			return new Comment(oAttributes);
		else if (sName.equals("Section"))
			return new Section(oAttributes);
		else if (sName.equals("BibleReference"))
			return new BibleReference(oAttributes);
		else if (sName.equals("KatamerosReference"))
			return new KatamerosReference(oAttributes);
		else if (sName.equals("LinkDocument"))
			return new LinkDocument(oAttributes);
		else if (sName.equals("ForceSeason"))
			return new ForceSeason(oAttributes);
		else if (sName.equals("Document"))
			return new Document(oAttributes);
		else if (sName.equals("AppInfo"))
			return new AppInfo(oAttributes);
		else if (sName.equals("IgnoreForceSeason"))
			return new IgnoreForceSeason(oAttributes);
		
		throwError("Invalid node '" + sName + "' found while parsing " + m_sFilename + ".");
		return null;
	}
	
	private final void throwError(String sError) {
		throw new CrException("Error while parsing Document '" + m_sFilename + "'. " + sError);
	}
	
	public Tag getRootTag() {
		return m_oRootTag;
	}
	
	public void startElement(String sName, HashMap<String, String> oAttributes) {
		// Copies the root children of another parsed document into the current tag. No tag is
		// pushed, so a current tag must already be open, and the matching end element is ignored.
		// Inside language text it is markup like any other element, as its end element is.
		if (sName.equals(k_sInsertDocument) && m_eCurrentLanguage == null) {
			CrDocument oDocument = Globals.Instance().getDocumentDatabase().getDocumentByPath(oAttributes.get("path"));
			oDocument.parse();
			m_oCurrentTag.addChildren(oDocument.getRootTag().getChildren());
			return;
		}
		
		if (sName.equals("Language")) {
			// A Language start inside another one replaces the language and drops the text
			// gathered so far, because there is only one buffer.
			m_eCurrentLanguage = Language.Type.fromLanguage(oAttributes.get("id"));
			m_oText = new StringBuilder();
			return;
		}
		
		if (m_eCurrentLanguage == null) {
			Tag oNewTag = createTag(sName, oAttributes);
			
			// Only the first element has no parent, since the stack is empty only before it.
			if (m_oCurrentTag != null)
				m_oCurrentTag.addChild(oNewTag);
			
			m_oTags.add(oNewTag);
			m_oCurrentTag = oNewTag;
			
			if (m_oRootTag == null)
				m_oRootTag = oNewTag;
			
			// checkErrors runs after the tag is linked and pushed, and any exception it throws is
			// thrown again as a CrException with the file name.
			try {
				oNewTag.checkErrors();
			}
			catch (Exception e) {
				throwError(e.getMessage());
			}
			
			m_oCurrentTag.onEnter(null);
		}
		else {
			// Attribute values are written in single quotes, with each quote in a value written
			// as &#39; so that it does not end the value.
			m_oText.append("<" + sName);
			
			for (String sAttribute : oAttributes.keySet())
				m_oText.append(" " + sAttribute + "='" + oAttributes.get(sAttribute).replace("'", "&#39;") + "'");
			
			m_oText.append(">");
		}
	}
	
	public void endElement(String sName) {
		if (sName.equals("Language")) {
			// The text goes to the innermost tag open at the Language end. For example, Text >
			// Language holding "a<b>c</b>" stores "a<b>c</b>" on the Text tag.
			m_oCurrentTag.setText(m_eCurrentLanguage, m_oText.toString());
			m_eCurrentLanguage = null;
			return;
		}
		
		if (m_eCurrentLanguage != null) {
			m_oText.append("</" + sName + ">");
			return;
		}
		
		if (sName.equals(k_sInsertDocument)) {
			return;
		}
		
		// onExit runs before the pop, and then the parent becomes current, or null once the root
		// closes.
		m_oCurrentTag.onExit(null);
		m_oTags.remove(m_oTags.size() - 1);
		m_oCurrentTag = getCurrentTag();
	}
	
	public boolean isInLanguage() {
		return m_eCurrentLanguage != null;
	}
	
	private boolean isLanguageArabic() {
		return isInLanguage() && m_eCurrentLanguage == Language.Type.ARABIC;
	}
	
	public void characters(String sText) {
		// Arabic text passes through TashkeelRemoval.processText before it is buffered, while
		// other languages are kept as given.
		m_oText.append(isLanguageArabic() ? TashkeelRemoval.processText(sText) : sText);
	}
}
