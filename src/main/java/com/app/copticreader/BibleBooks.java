/*
 * Loads the Bible book definitions from BibleBooks.cr under the system path at construction into
 * two id-keyed tables: styles, which hold per-language introduction and conclusion templates, and
 * books, which hold per-language titles and authors plus a style id. Lookups join a book to its
 * style and fill that style's templates with the book's title, author and ordinal. Any unexpected
 * element name aborts loading with a CrException.
 */
package com.app.copticreader;

import com.app.copticreader.tags.Language;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class BibleBooks
{
    private static final String TITLE	= "Title";
    private static final String AUTHOR	= "Author";

    /**
     * Placeholders that getIntroConclusion substitutes in style templates; [ORDINAL] becomes a
     * space plus an ordinal word, or is removed.
     */
    private static final String BOOK_TOKEN			= "[BOOK]";
    public static final String AUTHOR_TOKEN		= "[AUTHOR]";
    private static final String BOOK_NAME_TOKEN		= "[BOOK_NAME]";
    private static final String ORDINAL_TOKEN		= "[ORDINAL]";

    private static final String INTRODUCTION = "Introduction";
    private static final String CONCLUSION = "Conclusion";
    private static final String STYLE = "Style";
    private static final String BOOK = "Book";

    public static final String PSALMS = "Psalms";

    /**
     * Parsed book entry. The title and author maps stay null when their element is absent, and the
     * style id comes from the book's style attribute.
     */
    private class Book
    {
        public HashMap<Language.Type, String> m_oTitle;
        public HashMap<Language.Type, String> m_oAuthor;
        public String m_sStyle;
    }

    /**
     * Parsed style entry; each map stays null if the style has no matching child element.
     */
    private class Style
    {
        public HashMap<Language.Type, String> m_oIntroduction;
        public HashMap<Language.Type, String> m_oConclusion;
    }

    /**
     * LinkedHashMap keeps books in file order; a repeated id replaces the earlier entry.
     */
    private HashMap<String, Book> m_oBooks = new LinkedHashMap();
    private HashMap<String, Style> m_oStyles = new HashMap();

    private static final String STYLE_GOSPEL = "gospel";

    public BibleBooks()
    {
        XmlNode oRoot = XmlNodeParser.parse(Globals.Instance().getSystemAbsPath() + "/BibleBooks.cr");

        for (XmlNode oBibleNode : oRoot.getChildren())
        {
            if (oBibleNode.getName().equals(STYLE))
            {
                Style oStyleObj = new Style();

                for (XmlNode oNode : oBibleNode.getChildren())
                {
                    if (oNode.getName().equals(INTRODUCTION))
                        oStyleObj.m_oIntroduction = getText(oNode);
                    else if (oNode.getName().equals(CONCLUSION))
                        oStyleObj.m_oConclusion = getText(oNode);
                    else
                        throw new CrException("Invalid Style Node " + oNode.getName() + " found file parsing Bible books");
                }

                m_oStyles.put(oBibleNode.getAttribute("id"), oStyleObj);
            }
            else if (oBibleNode.getName().equals(BOOK))
            {
                Book oBook = new Book();

                oBook.m_sStyle = oBibleNode.getAttribute("style");

                for (XmlNode oNode : oBibleNode.getChildren())
                {
                    if (oNode.getName().equals(TITLE))
                        oBook.m_oTitle = getText(oNode);
                    else if (oNode.getName().equals(AUTHOR))
                        oBook.m_oAuthor = getText(oNode);
                    else
                        throw new CrException("Invalid Book Node " + oNode.getName() + " found file parsing Bible books");
                }

                m_oBooks.put(oBibleNode.getAttribute("id"), oBook);
            }
            else
                throw new CrException("Invalid Bible Node " + oBibleNode.getName() + " found file parsing Bible books");
        }
    }

    /**
     * Each child becomes one entry, keyed by the Language.Type parsed from its id attribute and
     * holding its text; if a language repeats, the last value wins.
     */
    private HashMap<Language.Type, String> getText(XmlNode oNode)
    {
        HashMap<Language.Type, String> oText = new HashMap();

        for (XmlNode oSubNode : oNode.getChildren())
            oText.put(Language.Type.fromLanguage(oSubNode.getAttribute("id")), oSubNode.getText());

        return oText;
    }

    /**
     * Builds the filled introduction (bIntro true) or conclusion for a book. Returns null when the
     * book's style id has no loaded style, when the style lacks that part, or when no language
     * survives substitution.
     */
    private HashMap<Language.Type, String> getIntroConclusion(String sBook, boolean bIntro)
    {
        Book oBook = m_oBooks.get(sBook);
        Style oStyle = m_oStyles.get(oBook.m_sStyle);

        if (oStyle == null)
            return null;

        HashMap<Language.Type, String> oResponses;

        if (bIntro)
            oResponses = oStyle.m_oIntroduction;
        else
            oResponses = oStyle.m_oConclusion;

        if (oResponses == null)
            return null;

        HashMap<Language.Type, String> oReturn = new HashMap();

        for (Language.Type eLanguage : oResponses.keySet())
        {
            String sResponse = oResponses.get(eLanguage);

            if (sResponse != null)
            {
                // A language is kept only when its template needs no author or the book has an
                // author in that language.
                if (!sResponse.contains(AUTHOR_TOKEN) || (oBook.m_oAuthor != null && oBook.m_oAuthor.containsKey(eLanguage)))
                {
                    String sTitle = oBook.m_oTitle.get(eLanguage);
                    // Splitting on single spaces drives the ordinal branch below: "1 Corinthians"
                    // gives the words "1" and "Corinthians".
                    String[] sWords = (sTitle != null) ? sTitle.split(" ") : null;

                    // As with a missing author, a missing title leaves this language out.
                    if (sTitle == null && (sResponse.contains(BOOK_TOKEN) || sResponse.contains(BOOK_NAME_TOKEN)))
                        continue;

                    if (sResponse.contains(AUTHOR_TOKEN))
                        sResponse = sResponse.replace(AUTHOR_TOKEN, oBook.m_oAuthor.get(eLanguage));

                    if (sResponse.contains(BOOK_TOKEN))
                        sResponse = sResponse.replace(BOOK_TOKEN, sTitle);

                    // For a two-word title, [BOOK_NAME] becomes the second word and [ORDINAL]
                    // becomes a space plus an ordinal chosen from the first word. For example, "2
                    // Peter" with "The[ORDINAL] letter of [BOOK_NAME]" yields "The second letter
                    // of Peter". Any first word other than "1" or "2" gives the third ordinal, and
                    // every non-English language gets the Arabic word.
                    if (sWords != null && sWords.length == 2)
                    {
                        sResponse = sResponse.replace(BOOK_NAME_TOKEN, sWords[1]);

                        String sOrdinal = sWords[0];

                        if (sOrdinal.equals("1"))
                            sOrdinal = (eLanguage == Language.Type.ENGLISH) ? "first" : "الأولى";
                        else if (sOrdinal.equals("2"))
                            sOrdinal = (eLanguage == Language.Type.ENGLISH) ? "second" : "الثانية";
                        else
                            sOrdinal = (eLanguage == Language.Type.ENGLISH) ? "third" : "الثالثة";

                        sResponse = sResponse.replace(ORDINAL_TOKEN, " " + sOrdinal);
                    }
                    else
                    {
                        // For any other title, the whole title fills [BOOK_NAME] and [ORDINAL] is
                        // removed.
                        if (sResponse.contains(BOOK_NAME_TOKEN))
                            sResponse = sResponse.replace(BOOK_NAME_TOKEN, sTitle);

                        sResponse = sResponse.replace(ORDINAL_TOKEN, "");
                    }

                    // Coptic text is returned under COPTIC_READING, so the result never holds a
                    // COPTIC key.
                    if (eLanguage == Language.Type.COPTIC)
                        eLanguage = Language.Type.COPTIC_READING;

                    oReturn.put(eLanguage, sResponse);
                }
            }
        }

        // Null, not an empty map, means nothing is available in any language.
        if (oReturn.isEmpty())
            return null;

        return oReturn;
    }

    public HashMap<Language.Type, String> getIntroduction(String sBook)
    {
        return getIntroConclusion(sBook, true);
    }

    public HashMap<Language.Type, String> getConclusion(String sBook)
    {
        return getIntroConclusion(sBook, false);
    }

    /**
     * Returns null when the book has no title in that language.
     */
    public final String getTitle(String sBook, Language.Type eLanguage)
    {
        return m_oBooks.get(sBook).m_oTitle.get(eLanguage);
    }

    /**
     * True only when the book's style attribute is exactly "gospel".
     */
    public boolean isGospel(String sBook)
    {
        Book oBook = m_oBooks.get(sBook);
        return oBook.m_sStyle.equals(STYLE_GOSPEL);
    }
}
