/*
 * A reading tag that reuses BibleReference's rendering but takes its verses from an encrypted file
 * instead of the database. The reference, with colons turned into dots, names a .cr file under
 * readings/katameros in the encrypted documents path, e.g. "Mark 1:1" becomes "Mark 1.1.cr". Each
 * child node of the parsed file becomes one verse map, keyed by the language from each
 * translation's id attribute. The node's verse attribute is the number, or 0 when absent. The book
 * and chapter arguments are ignored, and a given isBibleRef is set true so that introductions and
 * conclusions can be added. checkErrors reports a CrException naming the reference when the file
 * cannot be opened.
 */
package com.app.copticreader.tags;

import com.app.copticreader.CrException;
import com.app.copticreader.EncryptedAsset;
import com.app.copticreader.Globals;
import com.app.copticreader.SqlDatabase;
import com.app.copticreader.XmlNode;
import com.app.copticreader.XmlNodeParser;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A reading taken from an encrypted katameros file instead of the Bible database.
 */
public class KatamerosReference extends BibleReference {

	public static final String NAME = "KatamerosReference";

	public KatamerosReference(HashMap<String, String> attributes) {
		super(attributes);
	}
	
	private String generateFileName (String reference) {
		return reference.replace (':', '.');
	}
	
	private String generateFullFilePath (String fileName)
	{
		return Globals.Instance().getEncryptedDocumentsPath() + "/readings/katameros/" + fileName + ".cr";
	}
	

	@Override
	protected ArrayList<HashMap<Language.Type, SqlDatabase.Verse>> getBibleVerses(String reference, String ignore, String ignore2, BibleReference.BoolRef isBibleRef)
	{	
		if (isBibleRef != null) {
			isBibleRef.value = true;
		}
		ArrayList<HashMap<Language.Type, SqlDatabase.Verse>> verses = new ArrayList<HashMap<Language.Type, SqlDatabase.Verse>>();
		ArrayList<XmlNode> versesNodes = XmlNodeParser.parse(generateFullFilePath(generateFileName(reference))).getChildren();
		for (int i = 0; i < versesNodes.size (); i++) {
			HashMap<Language.Type, SqlDatabase.Verse> types = new HashMap<Language.Type, SqlDatabase.Verse>();
			XmlNode verseNode = versesNodes.get (i);
			ArrayList<XmlNode> translations = verseNode.getChildren ();
			String number = verseNode.getAttribute ("verse");
			// A non-numeric verse attribute makes Integer.valueOf throw.
			int verseInt = number != null ? Integer.valueOf (number) : 0;
			for (int j = 0; j < translations.size (); j++) {
				XmlNode translation = translations.get (j);
				String id = translation.getAttribute ("id");
				String text = translation.getText ();
				//Escape '<' so the text is not read as markup
				text = text.replace ("<", "&lt;");					
				SqlDatabase.Verse verse = new SqlDatabase.Verse (text, verseInt);
				// A repeated translation id within one verse replaces the earlier text.
				types.put (Language.Type.fromLanguage (id), verse);
			}
			verses.add (types);
		}
		return verses;
	}
	
	@Override
	public void checkErrors() {
		String reference = getAttribute ("reference");
		String fullPath = generateFullFilePath (generateFileName (reference));
		try {
			(new EncryptedAsset (fullPath)).open ();
		} catch (Exception e) {
			throw new CrException("KatamerosReference '" + reference + "' does not exist.");
		}
	}
	
}
