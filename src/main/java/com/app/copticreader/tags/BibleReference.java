/*
 * Expands a reference attribute such as "Is 53:3-7" into child tags that hold the looked-up
 * verses. handleReference first rewrites single-bracket sub-verse marks into the triple-bracket
 * form and splits off the book name. When the tag has no children list yet, it calls
 * getBibleVerses, which parses the chapter and verse range, queries the SQL database, and trims
 * sub-verse notation in each language through the processVerseNotation overloads. It then adds an
 * optional Title, Section or Comment, the book introduction, numbered verse Text children and the
 * conclusion. Verse ids collected in m_oVerseIdMap are passed to the state manager in onExit.
 */
package com.app.copticreader.tags;

import com.app.copticreader.BibleBooks;
import com.app.copticreader.CrException;
import com.app.copticreader.Globals;
import com.app.copticreader.SqlDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A processed Bible reference. It is generated from a BibleReference tag in the Liturgy xml.
 * The verses of the reference are looked up and added as Text children, optionally
 * preceded by a Title, a Section or a Comment holding the reference itself.
 * 
 * Example usage:
 *  <BibleReference reference="Is 53:3-7"/>
 */
public class BibleReference extends Tag 
{
	public static final String NAME = "BibleReference";
	
	/**
	 * Position of a verse within the fetched range; it decides which side of a sub-verse marker
	 * trimVerseNotationLanguage keeps.
	 */
	enum EVerseLocation
	{
		VERSE_FIRST,
		VERSE_MIDDLE,
		VERSE_LAST
	}
	
	/**
	 * Single brackets written in the reference are rewritten to the triple form below before
	 * parsing, and the triple form is what is searched for in the verse text.
	 */
	public static final String SUBVERSE_LEFT_REF = "[";
	public static final String SUBVERSE_RIGHT_REF = "]";
	public static final String SUBVERSE_LEFT_SQL = "[[[";
	public static final String SUBVERSE_RIGHT_SQL = "]]]";
	
	/**
	 * This stores all verse Text ids that were added to the document and 
	 * their text. Used to build the Table of Contents for Verses.
	 */
	private LinkedHashMap<Long, HashMap<Language.Type, String>> m_oVerseIdMap;
	
	/**
	 * @param attributes
	 */
	public BibleReference(HashMap<String, String> attributes)
	{
		super(attributes);
	}	
	
	/**
	 * Starts at index 1 so that a leading digit in a book name such as "1 Cor 2:1" is skipped, and
	 * returns the index just before the first digit found. For "Is 53:3-7" the first digit is at
	 * 3, so it returns 2, the space. It throws if no digit follows the first character.
	 */
	private int findSpaceBeforeFirstNumber (String reference)
	{
		int size = reference.length();
		for (int i = 1; i < size; ++i)
		{
			char ch = reference.charAt(i);
			if (ch >= '0' && ch <= '9')
			{
				return i - 1;
			}
		}
		
		throw new CrException ("Invalid reference: " + reference);
	}
	
	/**
	 * Gets the chapter and verse, the reference must ONLY have ONE colon in it.
	 */
	private boolean getChapterAndVerse (String reference, StringBuilder chapter, StringBuilder verse)
	{
		// "3:16" gives chapter "3" and verse "16". "3", "3:" (trailing empties are dropped) and
		// "3:1:2" return false and leave the builders untouched.
		String [] result = reference.split (":");		
		if (result.length != 2) return false;
		chapter.append(result[0]);
		verse.append(result[1]);
		return true;
	}
	
	private void onInvalidReference (String reference)
	{
		throw new CrException ("Invalid reference: " + reference);
	}
	
	/**
	 * @return True if the verses should be added to the Table of Contents
	 */
	private boolean isAddVerseToToc ()
	{
		return getBool ("showVerseNumbers");
	}

	/**
	 * Splits the reference into the book name and the chapter/verse part.
	 */
	private void extractBookAndReference (String reference, StringBuilder bookReference, StringBuilder verseReference)
	{
		// The book is everything before that index, and every remaining space is stripped, so "Is
		// 53: 3 - 7" yields "53:3-7".
		int spaceIndex = findSpaceBeforeFirstNumber(reference);
		bookReference.append (reference.substring(0, spaceIndex));
		verseReference.append (reference.substring(spaceIndex + 1).replace(" ", ""));
	}
	
	private int countCharacters (String target, String search)
	{
		// The -1 limit keeps trailing empty pieces, so the piece count minus one equals the number
		// of occurrences even when the marker ends the string, e.g. "a[[[b" split on "[[[" gives 2
		// pieces, hence 1.
		return target.split(Pattern.quote(search), -1).length - 1;
	}
	
	public String removeBrackets (String text)
	{
		// The reluctant .*? removes each bracketed span on its own instead of everything from the
		// first opening to the last closing bracket.
		String regex = Pattern.quote(SUBVERSE_LEFT_SQL) + ".*?" + Pattern.quote(SUBVERSE_RIGHT_SQL);
		return text.replaceAll(regex, "");
	}
	
	/**
	 * Returns the verse number. If the verse contains a triple-bracket marker, the marker with its
	 * brackets is appended to stripped and the number is parsed with it removed, e.g. "5[[[x]]]"
	 * appends "[[[x]]]" and returns 5. Non-numeric remains make Integer.valueOf throw.
	 */
	private int processVerseNotation (String bookTitle, String chapter, String verse, StringBuilder stripped)
	{
		Pattern p = Pattern.compile (Pattern.quote (SUBVERSE_LEFT_SQL));
		Matcher m = p.matcher (verse);
		if (m.find() == false) return Integer.valueOf(verse);
		
		int start = m.start();
		
		//Find the matching end bracket
		Pattern p2 = Pattern.compile (Pattern.quote (SUBVERSE_RIGHT_SQL));
		Matcher m2 = p2.matcher (verse);
		// Only the first closing bracket is checked, and it must start after the opening one.
		if (m2.find() == false || m2.start() <= start)
		{
			throw new CrException ("Could not find matching end bracket in " + bookTitle + " " + chapter + ":" + verse);
		}
		
		stripped.append(verse.substring (start, m2.start() + SUBVERSE_RIGHT_SQL.length()));
		return Integer.valueOf(removeBrackets(verse));
	}
	
	/**
	 * bracketCount is -1 for null or empty text and otherwise the number of markers. The marker
	 * passed as verse is searched literally: the first verse keeps the text after it and the last
	 * verse keeps the text before it, e.g. "A [[[x]]] B" with "[[[x]]]" as first gives " B".
	 * Middle verses, or calls with an empty marker, just lose every bracketed span.
	 */
	private String trimVerseNotationLanguage (String text, String reference, String verse, EVerseLocation location, AtomicInteger bracketCount)
	{
		bracketCount.set(-1);
		if (text == null || text.isEmpty()) return text;
		int count = countCharacters (text, SUBVERSE_LEFT_SQL);
		if (count != countCharacters (text, SUBVERSE_RIGHT_SQL))
		{
			throw new CrException ("Bible verse bracket mismatch in language: " + reference);
		}		
		
		bracketCount.set(count);

		if (verse.isEmpty() || location == EVerseLocation.VERSE_MIDDLE)
		{
			return removeBrackets(text);
		}
		
		int index = text.indexOf(verse);
		if (index == -1)
		{
			throw new CrException ("Could not find sub verse reference \"" + verse + "\" in " + reference);
		}
		
		if (location == EVerseLocation.VERSE_FIRST) 
		{
			return removeBrackets(text.substring(index + verse.length()));
		}

		return removeBrackets(text.substring(0, index));
	}
	
	/**
	 * Every language whose text is non-empty must carry the same marker count as the first such
	 * language; languages with empty text are left out of the comparison.
	 */
	private void trimVerseNotation (String reference, String source, EVerseLocation location, HashMap<Language.Type, SqlDatabase.Verse> verses) {
		int previousBracketCount = -1;		
		for (Map.Entry<Language.Type, SqlDatabase.Verse> entry : verses.entrySet())
		{
			AtomicInteger bracketCount = new AtomicInteger(0);
			
			//If no verse notation then script will do nothing
			entry.getValue ().m_sText = trimVerseNotationLanguage (
					entry.getValue ().m_sText, 
					reference, 
					source, 
					location,
					bracketCount
					);
			
			if (bracketCount.get () != -1)
			{
				if (previousBracketCount == -1) previousBracketCount = bracketCount.get ();
				else if (bracketCount.get () != previousBracketCount) {
					throw new CrException ("Bible verse bracket mismatch found between languages: " + reference);
				}
			}
		} 
	}
	
	/**
	 * Trims the sub verse notation from the first and last verse and removes
	 * any remaining bracketed notation from every verse.
	 */
	private void processVerseNotation (String reference, String startSource, String endSource, ArrayList<HashMap<Language.Type, SqlDatabase.Verse>> verses)
	{	
		// With three verses the locations run FIRST (startSource), MIDDLE ("" so only brackets are
		// removed) and LAST (endSource). With two verses they run FIRST then LAST. A single verse
		// only gets FIRST, so endSource is not applied to it.
		EVerseLocation last = EVerseLocation.VERSE_FIRST;
		for (int i = 0; i < verses.size (); )
		{
			if (last == EVerseLocation.VERSE_MIDDLE) startSource = "";
			else if (last == EVerseLocation.VERSE_LAST) startSource = endSource;
			trimVerseNotation (reference, startSource, last, verses.get(i));
			// After the increment, the next verse is LAST exactly when it is the final index.
			if (++i < verses.size() - 1) last = EVerseLocation.VERSE_MIDDLE;
			else last = EVerseLocation.VERSE_LAST;
		}	
	}
	
	/**
	 * Sets isBibleRef true for references with a colon or a "-" range and parses them into a start
	 * and end. Otherwise it loads the whole chapter, e.g. "Psalms 23" becomes chapter 23, and
	 * reports false so that the introduction and conclusion are skipped.
	 */
	protected ArrayList<HashMap<Language.Type, SqlDatabase.Verse>> getBibleVerses (String reference, String bookTitle, String chapterReference, BoolRef isBibleRef)
	{
		ArrayList<HashMap<Language.Type, SqlDatabase.Verse>> biblesList;
		
		String [] chapterAndVerses = chapterReference.split("-");
		StringBuilder startChapter = new StringBuilder();
		StringBuilder startVerse = new StringBuilder();
		if (reference.contains(":") || chapterAndVerses.length != 1)
		{
			isBibleRef.value = true;
			StringBuilder endChapter = new StringBuilder();
			StringBuilder endVerse = new StringBuilder();
			
			
			// onInvalidReference always throws, so the indexing below is not reached for an empty
			// split.
			if (chapterAndVerses.length == 0) onInvalidReference(reference);
			//Each element has the form chapter:verse
			if (!getChapterAndVerse (chapterAndVerses[0], startChapter, startVerse)) {
				onInvalidReference(reference);
			}
			
			StringBuilder sourceStartVerse = new StringBuilder();
			StringBuilder sourceEndVerse = new StringBuilder();
			// A single "chapter:verse" such as "John 3:16" parses start and end from the same
			// text, fetching verses 16 to 16 of chapter 3 with the same marker on both ends.
			if (chapterAndVerses.length == 1) {
				int startChapterInt = Integer.valueOf(startChapter.toString ());
				int startVerseInt = processVerseNotation (bookTitle, startChapter.toString(), startVerse.toString(), sourceStartVerse);		
				int endVerseInt = processVerseNotation (bookTitle, startChapter.toString(), startVerse.toString(), sourceEndVerse);
				
				biblesList = Globals.Instance().getSqlDatabase().getBibleVerse(bookTitle, startChapterInt, startVerseInt, startChapterInt, endVerseInt);
			} else  {
				// "3:16-4:2" ends at chapter 4, verse 2, while "3:16-18" ends at verse 18 of
				// chapter 3.
				if (chapterAndVerses[1].contains(":")) 
				{
					//In this case represents a different chapter
					if (!getChapterAndVerse (chapterAndVerses[1], endChapter, endVerse))
					{
						onInvalidReference(reference);
					}
				}
				else
				{
					endChapter = startChapter;
					endVerse = new StringBuilder(chapterAndVerses[1]);				
				}

				int startChapterInt = Integer.valueOf(startChapter.toString());
				int startVerseInt = processVerseNotation (bookTitle, startChapter.toString(), startVerse.toString(), sourceStartVerse);
				
				int endChapterInt = Integer.valueOf(endChapter.toString ());
				int endVerseInt = processVerseNotation (bookTitle, endChapter.toString(), endVerse.toString(), sourceEndVerse);
				
				biblesList = Globals.Instance().getSqlDatabase().getBibleVerse(
						bookTitle,
						startChapterInt, 
						startVerseInt, 
						endChapterInt, 
						endVerseInt
						);
			}
			
			processVerseNotation (reference, sourceStartVerse.toString(), sourceEndVerse.toString(), biblesList);
		} else {
			isBibleRef.value = false;
			biblesList = Globals.Instance().getSqlDatabase().getBibleChapter(bookTitle, Integer.valueOf(chapterReference));
			// Empty markers make every verse of the chapter simply lose its bracketed spans.
			processVerseNotation (reference, "", "", biblesList);
		}
		return biblesList;
	}
	
	/**
	 * Mutable out parameter that lets getBibleVerses report whether a verse reference, rather than
	 * a whole chapter, was parsed.
	 */
	public class BoolRef
	{
		public boolean value;
	}
	

	/**
	 * Splits the reference into a chapter and verse and adds the verses as children
	 * 
	 * @param builder
	 * @param isLastTag
	 */
	private void handleReference(
			StringBuilder builder, 
			boolean isLastTag
			)
	{
		try {
			String reference = getAttribute ("reference");
			// During test runs the method returns without adding anything once
			// checkReferenceTested reports this reference.
			if (Globals.Instance().getDocumentDatabase().isRunningTest() && Globals.Instance().getDocumentDatabase().checkReferenceTested(reference)) {
				return;
			}

			// E.g. "Is 53:3[x]-7" becomes "Is 53:3[[[x]]]-7"; the original reference is still used
			// for the displayed titles.
			String sqlReference = reference.replaceAll(Pattern.quote(SUBVERSE_LEFT_REF), SUBVERSE_LEFT_SQL).replaceAll(Pattern.quote(SUBVERSE_RIGHT_REF), SUBVERSE_RIGHT_SQL);
			
			boolean isPsalmsRef = reference.contains("Psalms");
			// A Psalms reference with a colon shows its verses without their numbers.
			boolean isPsalmsSingularRef = isPsalmsRef && reference.contains(":");
			
			StringBuilder bookTitle = new StringBuilder();
			StringBuilder chapterOrReference = new StringBuilder();
			BoolRef isBibleRef = new BoolRef();

			extractBookAndReference (sqlReference, bookTitle, chapterOrReference);
			
			//Translate title to arabic
			BibleBooks bible = Globals.Instance().getBibleBooks();
			String title = bible.getTitle(bookTitle.toString(), Language.Type.ARABIC);
			// The Arabic display text swaps in the Arabic book title and adds a space after each
			// colon.
			String arabicReference = reference.replace (bookTitle.toString(), title).replace(":", ": ");
			
			
			
			String type = getAttribute("type");
			boolean isTitle = type != null && type.equals("title");
			boolean isSection = type != null && type.equals("section");
			boolean isExpanded = !getBool("collapsed");
			boolean isComment = type != null && type.equals("comment");
					
			boolean isHideBookIntro = getBool ("hideIntroConclusion") || getBool ("hideIntro");
			boolean isHideBookConclusion = getBool ("hideIntroConclusion") || getBool ("hideConclusion");
			
			// This runs even when the verses are not added, and only when both the introduction
			// and the conclusion are hidden for a Gospel.
			if (isHideBookIntro && isHideBookConclusion && bible.isGospel (bookTitle.toString ())) {
				getStateManager().updateGospelIntro (builder, bookTitle.toString());
			}		
			
			// Verses and headings are added only when onPreParseChildren found no existing
			// children list.
			if (isLastTag)
			{
				ArrayList<HashMap<Language.Type, SqlDatabase.Verse>> biblesList = getBibleVerses(sqlReference, bookTitle.toString(), chapterOrReference.toString(), isBibleRef);
				
				Tag parentTag = this;
				// For a section, parentTag becomes the new Section, so the title, introduction,
				// verses and conclusion all go inside it; a plain title is added directly to this
				// tag.
				if (isSection || isTitle) 
				{

					if (isSection){

						HashMap<String, String> sectionAttributes = new HashMap<String, String>();
						if (isExpanded) sectionAttributes.put("expanded", "true");
						Section section = new Section(sectionAttributes);
						addChild(section);
						parentTag = section;
					}
					Title titleTag = new Title (null);
					titleTag.setText(Language.Type.ENGLISH, reference);
					titleTag.setText(Language.Type.ARABIC, arabicReference);
					parentTag.addChild(titleTag);
				}
				else if (isComment)
				{
					Comment comment = new Comment (null);
					comment.setText(Language.Type.ENGLISH, reference);
					comment.setText(Language.Type.ARABIC, arabicReference);
					addChild(comment);
				}
					
				// The introduction is added only for verse references, never for whole chapters.
				if (!isHideBookIntro && isBibleRef.value) 
				{				
					HashMap<Language.Type, String> intro = Globals.Instance().getBibleBooks().getIntroduction(bookTitle.toString());
					if (intro != null)
					{
						Text text = new Text(null);
						for (Language.Type key : intro.keySet()) {
							text.setText (key, intro.get(key));
						}
						parentTag.addChild(text);
					}
				}					
					
				// The map is created only here; otherwise it stays null and onExit reports
				// nothing.
				boolean isAddTocHeadings = isAddVerseToToc();
				if (isAddTocHeadings) {
					//Add verses to Table of Contents
					m_oVerseIdMap = new LinkedHashMap<Long, HashMap<Language.Type, String>>();
				}				
							
				boolean isAddVerseNumbers = !isPsalmsSingularRef;
				for (HashMap<Language.Type, SqlDatabase.Verse> verses : biblesList)
				{
					Text text = new Text(null, isAddTocHeadings);
					HashMap<Language.Type, String> versesText = new HashMap<Language.Type, String>();
					for (Language.Type key : verses.keySet()) {
						SqlDatabase.Verse verse = verses.get(key);
						
						//Coptic texts get no verse number
						text.setText(
								key, 
								(isAddVerseNumbers && key != Language.Type.COPTIC && key != Language.Type.COPTIC_READING ? "<strong>" + verse.m_iNumber + "</strong> " : "") + verse.m_sText);
						// The table-of-contents text keeps the verse without the bold number
						// prefix.
						versesText.put (key, verse.m_sText);
					}
						
					if (isAddTocHeadings) 
					{
						// The LinkedHashMap keeps insertion order, so onExit reports verses in
						// reading order.
						m_oVerseIdMap.put(text.m_lId, versesText);	
					}
								
					parentTag.addChild(text);
				}
					
				if (!isHideBookConclusion && isBibleRef.value)
				{				
					HashMap<Language.Type, String> conclusion = Globals.Instance().getBibleBooks().getConclusion(bookTitle.toString());
					if (conclusion != null)
					{
						Text text = new Text(null);
						for (Language.Type key : conclusion.keySet()) {
							text.setText (key, conclusion.get(key));
						}
						parentTag.addChild(text);
					}
				}
			}
		} catch (Exception e) {
			// In test runs any failure is recorded as a testing error before it is rethrown.
			if (Globals.Instance().getDocumentDatabase().isRunningTest()) {
				Globals.Instance().getDocumentDatabase().addTestingError("Invalid Bible or Katameros Reference " + getAttribute("reference"));
			}
			throw e;
		}
	}
	
	@Override
	public void onPreParseChildren (StringBuilder builder)
	{
		// A missing children list is replaced by an empty one so that handleReference can add the
		// verse children to it.
		boolean isLastTag = m_oChildren == null;
		if (isLastTag) 
		{
			m_oChildren = new ArrayList<Tag>();
		}
		
		handleReference (builder, isLastTag);
	}
	
	@Override
	public void onExit (StringBuilder builder)
	{
		// Each recorded verse id and its per-language text goes to the state manager before the
		// base exit runs.
		if (m_oVerseIdMap != null)
		{
			for (Map.Entry<Long, HashMap<Language.Type, String>> entry : m_oVerseIdMap.entrySet() )
			{
				getStateManager().addVerseTitle(entry.getKey(), entry.getValue());
			}
		}
		
		super.onExit (builder);
	}

}
