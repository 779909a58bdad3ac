/*
 * Maps application version names to the release-note text shown for that version. The constructor
 * fills one HashMap with every entry, keyed by exact version strings, and nothing writes to the
 * map afterwards. getReleaseNotes asks Globals for the running version's name and returns the
 * matching text, or an empty string when that name has no entry. Every note is a fixed string
 * except the one stored under "2.25", whose opening lines depend on the content-unlock state read
 * once while the constructor runs. Callers therefore need a fully set up Globals both when they
 * construct the object and when they ask for the notes.
 */
package com.app.copticreader;

import java.util.HashMap;

/**
 * Each instance builds its own copy of the map, and there is no static state. Creating a second
 * ReleaseNotes repeats all the puts and reads the unlock state again. That is the only way the
 * conditional "2.25" text picks up a change in that state.
 */
public class ReleaseNotes {

	/**
	 * Keys must match the version name exactly, character for character. For example "2.9", "2.90"
	 * and "2.9.1" are three unrelated keys, and no prefix or numeric matching is done. Values are
	 * the complete note text and are returned unchanged, including any leading spaces, blank
	 * lines, indentation, or missing final newline. Only the constructor writes this map and only
	 * getReleaseNotes reads it, so its contents stay fixed after construction.
	 */
	private HashMap<String, String> m_oReleaseNotes;

	/**
	 * Fills the map with one put per version name. Put order does not matter for lookups because a
	 * HashMap keeps no order. The exception is a key stored twice, where the later put replaces
	 * the earlier value. Almost all the work here is string building. The one external call is the
	 * content-unlock check for "2.25", so Globals.Instance().getContentUnlocker() must return a
	 * usable object before this constructor runs, or the call throws a NullPointerException.
	 */
	public ReleaseNotes() {
		// A default-sized HashMap resizes itself as the puts add entries, so adding or removing
		// notes needs no capacity change here.
		m_oReleaseNotes = new HashMap<String, String>();
		
		// strReleaseNote is reused for every entry. Each put stores the reference the variable
		// holds at that moment, and Java strings are immutable. Later reassignments therefore
		// never change a note that is already in the map; each key keeps the text that was current
		// when its put ran.
		String strReleaseNote = ( "-Made corrections to Arabic of Agpeya.\n" );
        // Only the exact name "2.106.2" returns this single-item note. The related names "2.106.1"
        // and "2.106" get the longer note built next, not this one.
        m_oReleaseNotes.put( "2.106.2", strReleaseNote );
		
		strReleaseNote = ( "-Fixed issue where sometimes Vespers would not appear for the Feasts of Nativity and Theophany.\n" +
				"-Changed 'have mercy upon us' to 'have mercy on us' in many doxologies.\n" +
				"-In the 2nd Canticle, changed 'And rescued us from our enemies' to 'And rescued us from the hands of our enemies'.\n" +
				"-Added prayers for St. Isidore the Priest.\n" +
				"-Added Missing the Coptic word ⲛⲏⲓ Annunciation Doxology.\n" +
				"-Meghalo hymn Arabic text translation error.\n" +
				"-Psali order change for nativity, nativity paramoun, and theophany\n" +
				"-Arabic Text Correction Synaxarion 15th Koiahk\n" +
				"-Updated English translation for 'Glory to the father...' in a few locations that were not updated previously.\n" +
				"-Fixed spelling 'mouth of Paramoute'.\n" +
				"-Fixed issue in Melismatic Thanksgiving Prayer Response for the Bishop for Matins vs Offering.\n" +
				"-Updated Hosanna Sunday Melody.\n" +
				"-English Text Corrrection (Great Fast Vespers Melody).\n" +
				"-Adjusted some English verses in the Great Fast Vespers Melody.\n" +
				"-Adjusted the Arabic text of the Holy Week prophecy.\n" +
				"-Updated Arabic for the entire Agpeya.\n" +
				"-Updated various baptism prayers.\n" +
                "-Corrected text of Jonah Passover Readings.\n" +
                "-Added tashkeel and dividers to various psalies.\n" +
                "-Moved St. Pistavros from male saints to martyrs.\n" +
                "-Added St. Hilaria\n" +
                "-Added doxology for St. Karas\n" +
                "-Added metropolitan for E-Aghaby hymn\n" +
                "-Added melody for St. John the Evangelist\n" +
                "-Thoout 30 readings are based on Hathor 17 not Hathor 27\n" +
                "-Added melody for St. Cyriacus and St. Julitta\n" +
                "-Added prayers for St. Peter Seal of the Martyrs\n" +
                "-Add Gospel reading to Theotokia during Prostration Praises\n" +
                "-Theophany Paramoun Psali was appearing only for the first day of the Paramoun and not all days\n" +
                "-Corrected Litany of the Assemblies in Monk and Nun consecration prayers\n" +
                "-Removed redundant prophecy from Church consecration\n" +
                "-Changed spelling of Abba Hor to Abba Or\n" +
                "-Introduction hymn for funerals on Sundays was not appearing correctly\n" +
                "-\u2cb0\u2c9f\u2ca9\u2c9b\u2c93\u2c81\u2ca7\u2c95: Change \"Cross\" to \"Wood of the Cross\n" +
                "-Exposition for Lazarus Saturday (improving the Arabic text and English Text)\n" +
                "-Removed Prayer Before the Icon when there is no procession during the Pentecost Period\n" +
                "-Added psalies for St. Cosmas\n" +
                "-Added melody for St. John the Evangelist\n" +
                "-Adding Arabic text to St. Verena Glorification Melodies\n" +
                "-Correction for Archangel Raphael Commemoration day\n" +
                "- English text correction Koiahk Ode to match NKJV\n" +
                "-Adding Pauline Responses to Liturgy of Waters\n" +
                "-Adding St. Mary Psali on the 21st of Thoout Midnight Praise\n" +
                "-Adding Glory Be To God Forever after Monks' Consecration Gospel.\n" +
                "-Fixed numerous spelling, punction, and grammaer errors in all languages.\n" );
        // The same string object built above is stored under "2.106.1" here and under "2.106"
        // next. Both names return identical text, and editing that one literal changes what both
        // versions display.
        m_oReleaseNotes.put( "2.106.1", strReleaseNote );
        // A version named "2.106" returns exactly what "2.106.1" returns, because both puts use
        // the same reference.
        m_oReleaseNotes.put( "2.106", strReleaseNote );
        // Putting a key that is already present replaces its value, so for any key the last put
        // wins. Here both puts for "2.106" store the same reference, so lookups for "2.106" return
        // the same text either way.
        m_oReleaseNotes.put( "2.106", strReleaseNote );

        // The first item starts with a space before its dash, while the later items do not. The
        // text is returned as written, so that difference reaches whatever shows the note.
        strReleaseNote = ( " -If Entrance of the Lord Christ into Egypt is on a Sunday during the Holy 50 days, " +
                "read the Sunday readings instead.\n" +
				"-Corrected psalms of the Great Fast (English, Arabic and Coptic) to match Katameros\n" +
				"-Arabic text Correction in the St. George Psali\n" +
                "-Corrected English translation in praxis response of Pentecost from (He is risen) to (He rose) to match the response of Resurrection\n" +
                "-Removed 'Our Father' at the End of Engagement Prayer\n" +
                "-Arabic Text Correction Psalm Matins 1st Day Jonah's Fast\n" +
                "-Added Arabic Title to the Synaxarion of St. Besa (6th Mesore)\n" +
                "-Removed Doxa Patri From 6th Hour Confession Thief\n" +
                "-English Text Correction Great Fast Vespers Second Melody (Translated wrong)\n" );
        // Only "2.105" maps to this note. No "2.105.x" key exists, so a point release with such a
        // name would get the empty string from getReleaseNotes.
        m_oReleaseNotes.put( "2.105", strReleaseNote );

        // Every item in this note begins with a space before the dash. Callers get that
        // indentation as stored, because getReleaseNotes does no trimming or reformatting.
        strReleaseNote = ( " -Fixed error in readings for Paremhotep 14 that was causing a crash.\n" +
                " -Fixed mistakes in numerous Synaxarion readings.\n" +
                " -Fixed many spelling, grammatical, and punctuation errors in all languages.\n" +
                " -Fixed mistakes in many readings.\n" +
                " -Corrected conclusion of Jonah's Fast Liturgy.\n" +
                " -Adding text dividers in the Arabic text and editing the refrain in the Watos Psali of Bright Saturday.\n" +
                " -Unify the English translation of 'Glory to the Father, and to the Son, and to the Holy Spirit. Now and ever and unto the ages of the ages. Amen.'.\n" +
                " -Made corrections to the names of Pope Khail III and Pope Michael I, II, and III in the Synaxarion and the Departed Patriarchs list.\n" +
                " -Show correct Agpeya hours at the beginning of Vesper Praises on Nativity or Theophany when they land on a weekend.\n" +
                " -Added Expositions for the Transfiguration and Presentation of the Lord to the Temple for Vesper Praises.\n" +
                " -Added Exposition for the Circumcision.\n" +
                " -Updated gospel response for St. Andrew.\n" +
                " -Corrected conclusion of the midnight praise for the feast of circumcision.\n" );
        // This string object serves both "2.104.1" and the "2.104" put that follows, so the two
        // versions always show the same text.
        m_oReleaseNotes.put( "2.104.1", strReleaseNote );
        // Shares the reference stored just above under "2.104.1". Changing one of these notes
        // independently would need a separate string assigned before one of the two puts.
        m_oReleaseNotes.put( "2.104", strReleaseNote);

        // This note has non-ASCII characters written directly in the source: curly quotes, Arabic
        // words and Coptic escapes. The file must be compiled with a source encoding that reads
        // those literal characters correctly, or the stored text will differ from what the source
        // shows. Most items start with a space and a dash, but the last starts with a bare dash,
        // and the text is returned exactly as built.
        strReleaseNote = ( " -Synaxarion corrections to Hathor 28.\n" +
				" -Corrected arabic word for 'tortured' in Hebrews 11:35.\n" +
				" -Arabic Text Correction in the Synaxarion 5th of Hathor.\n" +
				" -Updated funeral rite to include Litany of the Sick and Graciously Accord.\n" +
				" -Grammar and spelling corrections to the Synaxarion of St. Gregory the Armenian.\n" +
				" -Arabic Text Correction in the Pauline Epistle 4th Sunday of Thoout.\n" +
                " -Arabic Text Correction in the Catholic of Paope 6.\n" +
                " -Arabic Text Correction in the Vespers' Gospel of 2nd Sunday Paope.\n" +
				" -Grammar and spelling corrections to the Synaxarion of St. Gregory the Armenian.\n" +
                " -Updated readings so that if the second or third day of the Feast of the Cross lands on a Sunday, the Sunday readings are used rather than the Feast of the Cross readings.\n" +
                " -Coptic Text Correction in 5th Nesi. St Parsoum the Naked Hymns.\n" +
				" -English Text Correction in the Synaxarium of Thoout 1.\n" +
                " -Coptic Text Correction Amen Amen Amen Hymn.\n" +
                " -Correction for the Watos Psali for 29th.\n" +
                " -Arabic text correction Men Funeral Prayer.\n" +
                " -Coptic correction in Philippians 1.\n" +
                " -Use 'Aktonk' on Joyful 29th of the Month.\n" +
                " -Typo in Bible - Daniel - Chapter 14 - Verse 40.\n" +
                " -Arabic text correction in the Psalm of Liturgy 7th Monday of Great Fast.\n" +
                " -Coptic Text Correction in Hymns 'Pikhristos Aftwnf' (Ascension Period).\n" +
                " -Arabic text correction Colossians 3:17.\n" +
                " -Misc. English text Correction (O You who) - Removing extra 'You'.\n" +
                " -Removed readings during liturgy from crowning.\n" +
                " -Correcting Titles of Sunday Koiahk Psalis.\n" +
                " -Coptic Text Correction Doxology of Resurrection Feast.\n" +
                " -2 corrections St. Mary Fast & Feast Psalies.\n" +
                " -Arabic text Misc. Correction (in the titles of the Fractions).\n" +
                " -Correcting The Text of Liturgy Psalm 6th Saturday of Great Fast.\n" +
                " -Correcting The Text of Liturgy Psalm 4th Saturday of Great Fast.\n" +
                " -English Text in the Synaxarion of the 9th of Parmoute.\n" +
                " -Don't display Psali for St. Mary's Fast during Midnight Praises and Vesper Praises on the Transfiguration.\n" +
				" -Changed Gospel Response for Matins of Great Fast Weekdays to Tihirini.\n" +
                " -Added Antiphonary entry for Joshua son of Nun on Paone 26.\n" +
                " -Arabic text Correction in the Pauline Epistle 2nd Sunday of Mesore.\n" +
                " -Arabic text Correction in the Pauline Epistle Mesore 13.\n" +
                " -Arabic Text Correction in the Synaxarion of 3rd of Pashons.\n" +
                " -Arabic Text Correction Holy Week Arabic typos (Repeated in Various Places).\n" +
                " -Coptic Text Correction in the Hymn Rashi Ne verse 4.\n" +
                " -Added Expositions after Theotokia for Nativity Paramoun Vesper Praises.\n" +
				" -English & Arabic text corrections of the Gospel & Psalm Introductions - Readings.\n" +
                " -Various Text Corrections in the Synaxarioun of the 15th of Pashans.\n" +
				" -Coptic Text Correction Praxis response - Saint Mark.\n" +
				" -Added missing entry to Synaxarion of Paone 26 for Joshua the son of Nun.\n" +
				" -Arabic text Correction (Diacritics) in Psalm 12.\n" +
                " -Added St. Sarapamon the Veiled.\n" +
				" -Arabic text correction in the Synaxarium of the 25 of Pashons (St. Colta).\n" +
				" -Arabic text correction in the Synaxarium of the 26 of Pashons. (St. Thomas).\n" +
				" -Arabic text correction in the Synaxarium of the 3rd of Paone (St. Abraam).\n" +
				" -Removing the part of St. Mary Magdalene (about the sister of the Virgin Mary) from the Antiphonariam.\n" +
				" -Rephrasing the English verse in St. Thomas the Hermit Doxology (Poorly translated).\n" +
				" -Adding a necessary space between the Arabic word “يا”, which is used as a vocative particle to address someone directly in various locations.\n" +
				" -Correcting the Coptic word `\u2c9b\u0300\u2c91\u2c99\u2c8f\u2c93 in various locations.\n" +
				" -Correcting the information about the Daily Readings Reference of the readings of Epep 26th. It should be using the readings of Pashons 24 instead of Thoout 8.\n" +
				" -Adding comments before each verse of the Hymn Rashe Ne.\n" +
				" -Correcting The Hymn of Rashe Ne, by adding the St. Mary verse to the refrain.\n" +
                "- Many spelling, grammar, and punctuation corrections.\n" );
        // Only the exact name "2.103" returns the note above. Nothing here falls back to a nearby
        // version.
        m_oReleaseNotes.put( "2.103", strReleaseNote );

        // "2.102.1" gets its own short literal rather than sharing the longer "2.102" text below.
        // The two keys return different notes, and editing one leaves the other untouched.
        strReleaseNote = ( "- Added St. Sarapamon the Veiled.\n" +
                "- Added Expositions after Theotokia for Nativity Paramoun Vesper Praises.\n" +
                "- Grammar corrections.\n" );
        // Stored before the "2.102" put, but put order does not affect lookups because the keys
        // differ.
        m_oReleaseNotes.put( "2.102.1", strReleaseNote );

        // Holds the full note for the exact name "2.102". This is a separate object from the
        // "2.102.1" note above.
        strReleaseNote = ( "- Added Martyrs of Libya.\n" +
                "- Corrected Litany of the Seasons during Prostration Prayers.\n" +
                "- Corrected gospel response during funerals during festive seasons.\n" +
                "- Added St. Andrew the Apostle prayers.\n" +
                "- Added Exposition of the Annunciation during Vesper Praises for Feast of the Annunciation.\n" +
                "- Included repeating refrain for the veneration hymn, Rashe Ne.\n" +
                "- Corrected rites for the Reception of the New Priest Raising of Incense.\n" +
                "- Added Watos Psali for Theophany Lakkan.\n" +
                "- Removed Fr. Abdelmessih El-Manahri.\n" +
                "- Added 'bishop/metropolitan' to Crowning prayer.\n" +
                "- Updated English translation of Ke-eperto.\n" +
                "- English update in Saturday Theotokia (4).\n" +
                "- Removed gospel after 6th part of Sunday Theotokia in the praises of the Prostration Prayer.\n" +
                "- Added 'Lord have mercy' repose to Litany of the Place in St. Cyril Liturgy.\n" +
                "- Moved Antiphonary entry of Joshua son of Nun from Paone 26 to Thoout 4.\n" +
                "- Corrected readings for Paone 26.\n" +
                "- Updated gospel reader introduction.\n" +
                "- Changed the word 'immaculate' to 'pure'.\n" +
                "- Added an extra refrain at the beginning of the sixth hour and ninth hour litanies on Good Friday.\n" +
                "- Removed Evlogimenos in Vespers of Palm Sunday immediately after Litany of the Assemblies.\n" +
                "- Updated English translation of Saturday Annual Psali and added tashkeel to Arabic.\n" +
                "- Moved Pauline epistle responses to before the reading in the Liturgy of the Word and Crowning Prayer.\n" +
                "- Removed mention of reference to 2 Timothy in the Synaxarion entry for St. Prisca the apostle on Paremhotep 25.\n" +
                "- Updates to Holy Myron and Hagelion consecration prayers.\n" +
                "- Updated to Koiahk Praise for the Holy Trinity.\n" +
                "- Added Intercessions for St. Marina.\n" +
                "- Numerous spelling and grammar corrections in all languages.\n" );
        // A version named "2.102" returns this list. A name such as "2.102.0" is a different
        // string and finds no entry.
        m_oReleaseNotes.put( "2.102", strReleaseNote );

        // A single-item note. Its text ends with a newline, like most notes here.
        strReleaseNote = ( "- BUG FIX: When the 2nd day of the Theophany lands on a Sunday, use the Sunday Readings instead of the festal readings.\n" );
        // Only "2.101" maps to this one-line note.
        m_oReleaseNotes.put( "2.101", strReleaseNote );

        // This note's last item has no trailing newline, unlike "2.101" above. Code that appends
        // text after a returned note would see that difference, because nothing normalizes line
        // endings.
        strReleaseNote = ( "- BUG FIX: When the 2nd day of the Nativity or the 2nd day of the Theophany lands on a Sunday, use the Sunday Readings instead of the festal readings.\n" +
                "- Miscellaneous spelling and grammar corrections" );
        // Only "2.100" returns this note. The string "2.10" is a different key with its own entry
        // further down.
        m_oReleaseNotes.put( "2.100", strReleaseNote );

        // The final item again has no trailing "\n", so the returned string ends directly after
        // its last word.
        strReleaseNote = ( "- BUG FIX: Corrected Nativity Rite for Koiahk 29 when it lands on January 8. Matins should be the standard rite. Agpeya should be prayed during Offering of the Lamb.\n" +
                "- Miscellaneous Synaxarion updates\n" +
                "- Minor changes to Koiahk praises\n"+
                "- Miscellaneous Arabic corrections\n" +
                "- Miscellaneous spelling and grammar corrections" );
        // Only the exact name "2.99" matches this entry.
        m_oReleaseNotes.put( "2.99", strReleaseNote );

        // The final item has no newline at the end. The escaped double quotes inside items become
        // plain quote characters in the stored text.
        strReleaseNote = ( "- BUG FIX: Corrected calculation of the months of Koiahk when the Nativity lands on a Sunday on a leap year\n" +
                "- Added Synaxarion entry for Pope Shenouda III on Paremhotep 8\n" +
                "- Added Liturgy of the Word for weddings under the Crowning Menu\n" +
                "- Added Watos Exposition for the Feast of the Pentecost after Liturgy Gospel Reading\n" +
                "- Changed 'indestructible' to 'indescribable' in Another Prayer of Reconciliation to the Son in St. Basil Liturgy\n" +
                "- Changed 'was' to 'were' in various prayers\n" +
                "- Added St. Mikhail El-Behirey\n" +
                "- Added Koiahk Praise for the Holy Trinity on The Third Canticle of Midnight Praises\n" +
                "- Change to Friday Theotokia: \"He took our flesh\" instead of \"He took our body\"\n" +
                "- In crowning prayer, changed 'increase your obedience' to 'submit'\n" +
                "- Changed \"manger\" to \"cave\" in E-Parthenos\n" +
                "- Psali Adam for 2nd Hoos change - He made man: in His image: and His likeness: that He may bless Him.\n" +
                "- Transition from Standard to Great Fast rites occurs only at Gospel Response of the Liturgy of the Sunday before the Great Fast (not on Saturday or during Vespers)\n" +
                "- Updated Old English words in the Altar Consecration Prayer\n" +
                "- Tenen to appear during Koiahk Midnight Praises and Bright Saturday only\n" +
                "- Removed some seasonal expositions from Midnight Praises\n" +
                "- Corrected psalies and expositions for the Theophany Paramoun\n" +
                "- Corrected expositions for the Nativity and Theophany\n" +
                "- Corrected English translation in Galatians 4:14 in the Katameros\n" +
                "- Pray for the salvation of men and the safety (instead of salvation) of animals.\n" +
                "- Added \"Glory be to Our God\" congregation response before the prophecies in Matins for Great Fast weekday liturgies\n" +
                "- Added Litany of the Gospel before each Gospel reading in the Procession of the Cross for the Feast of the Cross and Hosanna Sunday\n" +
                "- Moved the deacon response to the thanksgiving prayer in the presence of a bishop into a collapsed section for clarity\n" +
                "- Corrected the rites for the Reception of a New Priest\n" +
                "- Added Arabic for Synaxarion for St. Narcissus\n" +
                "- Miscellaneous Synaxarion updates\n" +
                "- Minor changes to Koiahk Saturday Theotokia\n" +
                "- Miscellaneous Arabic corrections\n" +
                "- Miscellaneous spelling and grammar corrections");
        // Stores the note above for "2.98" alone; no other key shares this object.
        m_oReleaseNotes.put( "2.98", strReleaseNote );

        // The last item ends without a newline, so the returned note ends mid-line.
        strReleaseNote = ( "- Major update to Unction English translation\n" +
                "- Good Friday litanies of the 6th and 9th hours start with deacons, not priest\n" +
                "- Added Coptic text to Ezekiel prophecy in General Funeral Prayer\n" +
                "- Minor corrections to Liturgy of the Waters\n" +
                "- Updated Arabic text for Resurrection psalies for Resurrection Monday\n" +
                "- Added vows for bishop ordination\n" +
                "- Update to English translation for Apostles doxology and aspasmos: 'Their voice went forth / upon the face of the whole earth / and their words have reached / the ends of the world.'\n" +
                "- Updated English translation for Watos Psali for the Three Saintly Children: 'We follow You with all our heart (singular)'\n" +
                "- Added missing word to Psalm 86:2,5,7\n" +
                "- \"Our Savior\" distribution hymn, changed text to: \"And the mind of the heavenly\".\n" +
                "- Made minor change to Transfiguration gospel response.\n" +
                "- Removed Paope 5 as feast day for St. Victor Romanus\n" +
                "- Moved misplaced verse in the exposition for the Resurrection\n" +
                "- In Adam Psali for Thomas Sunday, changed \"rose\" to \"arose\"\n" +
                "- Corrected Antiphonary entry for Tatos and Koubitlas by removing mention of St. Julius\n" +
                "- Updated the conclusion canon for Pentecost Matins\n" +
                "- Added intro to the expositions of Vesper Praises during Koiahk\n" +
                "- Added missing English to Psalm 72:17,18,21 in katameros\n" +
                "- Removed non-papal hymns from papal hymns menu\n" +
                "- Reverted to original Nativity Mohayyer'\n" +
                "- Updated first verse of Apekran\n" +
                "- Added \"metropolitan\" to Rejoice O Mary'\n" +
                "- Added Arabic text for the Synaxarion entry of Coptic Engineer Sa-eed Ebn Kateb El-Faraghany\n" +
                "- Readings for Koiahk 13 are from Thoout 26\n" +
                "- Miscellaneous Arabic and Coptic corrections");
        // Only "2.97" returns this note.
        m_oReleaseNotes.put( "2.97", strReleaseNote );

        // Some items contain Arabic words written directly in the source, so the compile-time
        // source encoding matters for this text too. The last item has no trailing newline.
        strReleaseNote = ( "- Corrected rites for the procession of incense in various prayers (Unction, Baptism, etc)\n" +
                "- Fixed response 'Blessed are you in truth' in the conclusion of the doxology for the Home Blessing\n" +
                "- Corrected location of Great Fast Exposition for the Theotokia during Vesper Praises\n" +
                "- Corrected spelling of Alexandria in Antiphonary\n" +
                "- Made bishop prayer in priest ordination to be audible\n" +
                "- Fixed Arabic of Song of Solomon 7:9\n" +
                "- Corrected Arabic spelling of 'cherubim' in many locations\n" +
                "- Fixed issue where the chanted psalm was not appearing in Covenant Thursday when opened from Pascha Menu\n" +
                "- Changed 'death' to 'dead' in Lazarus Saturday doxology\n" +
                "- Added comment in Vesper Praises for Sunday Evening Prayers during the Great Fast redirecting the user to Vespers.\n" +
                "- Corrected rites for Sunday Evening Prayers on Sunday night of the Great Fast.\n" +
                "- Added Arabic diacritical marks to many prayers in Midnight Praises\n" +
                "- Updated Thanksgiving Prayer for Home Blessing to say 'and from this house'\n" +
                "- Fixed Arabic Error in liturgical Psalm 18:1-2\n" +
                "- Minor change to Arabic translation of Litany of the Place\n" +
                "- Changed English translation of first verse of the Friday Watos Psali\n" +
                "- Modified English translation of Litany of the Sick: 'mercies and compassions' is plural\n" +
                "- On 6th Friday of the Great Fast, break up Tobit into separate chapters\n" +
                "- Added generic psalies for martyrs and saints\n" +
                "- Unified translation for 'He Who Sits Upon the Cherubim'\n" +
                "- Unified translation for 'I ask You, O my Lord Jesus' for the Great Fast\n" +
                "- Updated English translation for 'He who sits upon the cherubim'\n" +
                "- Removed 'الجنس' from all instances of 'الوحيد الجنس'\n" +
                "- Miscellaneous Pascha Arabic text corrections\n" +
                "- Added Lord's Prayer, Thanksgiving Prayer, and Psalm 50 to the Introduction of the Midnight Praises for the Feast of the Resurrection\n" +
                "- Moved Psalms 1-3 at the end of the Great Friday Service to before the Short Blessing\n" +
                "- Added new doxology for Lazarus Saturday to be said before St. Mary doxology\n" +
                "- Changed all instances of 'الذاتي' to 'الأزلي'\n" +
                "- Added melody for St. Severus of Antioch\n" +
                "- Added multiple Koiahk psalies for Saturday Midnight Praises\n" +
                "- Added missing English and Arabic to the Commemoration of St. John the Apostle the Evangelist in the Antiphonary\n" +
                "- Removed extra readings from monk funeral\n" +
                "- Corrected Mark 6:13 in Katameros\n" +
                "- Added bishop entrance hymns to the Offering, Vesper Praises, and Vespers\n" +
                "- Moved Papal hymns in Liturgy of the Word after the Conclusion of the Coptic Pauline Epistle\n" +
                "- Fixed Arabic mistake in 1 Peter 4:14 in Katameros\n" +
                "- Removed duplicate Thanksgiving Prayer in Hegumen elevation\n" +
                "- Updated English translation of St. Mary Matins doxology\n" +
                "- Removed the word 'men' from Luke 17:34 to match the Greek\n" +
                "- In 8th part of Sunday Theotokia replaced 'without a man' to 'without copulation'\n" +
                "- In Midnight Praises Commemoration of the Saints changed Abba Jacob the Persian to Abba James the Persian\n" +
                "- Added notes regarding the correct placement of the deuterocanonical portions of the Book of Esther in the About menu in Esther 11, 13, 15 and 16.\n" +
				"- Fixed Arabic duplicate verse error in katameros reading for 3 John 1:4\n" +
				"- Corrected Arabic mistake in Romans 8:27 in Katameros");
        // Only the exact name "2.96" returns the note above.
        m_oReleaseNotes.put( "2.96", strReleaseNote );

        // The last item has no trailing newline. The whole note is stored and returned as one
        // string with embedded "\n" separators.
        strReleaseNote = ( "- Removed Prayer of Incense to the Son from the Engagement Prayer.\n" +
                "- Restored missing psalm from the Funeral for Nuns.\n" +
                "- Corrected mistake in Matins Gospel Response for Jonah's Passover.\n" +
                "- Added diacritical marks to Arabic of Psalm 150.\n" +
                "- Changed rites of the first Monday of the Great Fast to match those of the last Friday of the Great Fast.\n" +
                "- Changed the rites of the Saturday before the Great Fast to be standard throughout without switching to Great Fast tune.\n" +
                "- Updated Arabic text of Annual Katameros to new text approved by the Holy Synod.\n" +
                "- Minor changes to litanies of St. Cyril Liturgy.\n" +
                "- Added prayers for St. Cyriacus and St. Julitta.\n" +
                "- During Great Fast weekdays, verses of the cymbals should not be chanted for the Unction of the Sick prayers and other special prayers.\n" +
                "- Made Arabic corrections to Unction and Home Blessing prayers.\n" +
                "- Removed invalid character in Acts 1:20 that was causing iOS 15.3 to crash.");
        // No entry is made for "2.94", so getReleaseNotes returns "" for that name. "2.95" returns
        // this note.
        m_oReleaseNotes.put( "2.95", strReleaseNote );

        // A short note whose last item has no trailing newline.
        strReleaseNote = ( "- Corrected issue where the Hymn of Intercessions would not appear when a Lord's Feast coincides with Jonah's Fast.\n" +
                "- No Vespers or Vesper Praises on Paramoun weekdays.\n" +
                "- Miscellaneous grammar and spelling errors.");
        // Only "2.93" maps here, and the next key down is "2.92".
        m_oReleaseNotes.put( "2.93", strReleaseNote );

        // Ends with a newline, so the returned text's last line is terminated.
        strReleaseNote = ( "- When there is a 5th Sunday of Tobe, move the Sundays of Meshir up by one week to avoid duplicate readings on the 5th Sunday of Tobe and the 2nd Sunday of Meshir.\n" +
                "- Corrected Trisagion for Theophany\n" +
                "- Corrected spelling of \"Nativity of Wonder\"\n" );
        // Only "2.92" returns this note.
        m_oReleaseNotes.put( "2.92", strReleaseNote );

        // This literal has the same content as the "2.91.1" note below but is a separate string
        // object. Editing one does not change the other. This differs from the "2.104.1"/"2.104"
        // pair, which shares a single reference.
        strReleaseNote = ( "- Fixed font problem with last verse of the Hymn of Virtues\n" +
                "- Renamed Genethlion to \"A Natvity of Wonder\"\n" +
                "- Added numbering to 41 offeratory Lord Have Mercys\n" +
                "- Fixed Coptic typo in Nativity Psalm Response\n" +
                "- Added St. John Kame melody\n" +
                "- Corrected Arabic mistake in 2 Samuel 6:2\n" +
                "- For Theophany, Theophany Paramoun, and Theophany Liturgy of the Waters, changed chanted Trisagion so that the first verse is \"born from the Virgin\" and the remaining verses are \"baptized in the Jordan\"\n" +
                "- Updated text for Nativity Mohayyer\n" +
                "- Updated Alternate Nativity Gospel response\n" +
                "- Corrected Praxis Response for the Presentation of Christ in the Temple when it falls in Jonah's Fast or the Great Fast\n" );
        // "2.91.2" returns the text above. The similar names "2.91.1" and "2.91" are separate keys
        // with their own puts.
        m_oReleaseNotes.put( "2.91.2", strReleaseNote );

        // Written out again with the same items as the "2.91.2" note. A wording change meant for
        // both versions must be made in both literals.
        strReleaseNote = ( "- Fixed font problem with last verse of the Hymn of Virtues\n" +
                "- Renamed Genethlion to \"A Natvity of Wonder\"\n" +
                "- Added numbering to 41 offeratory Lord Have Mercys\n" +
                "- Fixed Coptic typo in Nativity Psalm Response\n" +
                "- Added St. John Kame melody\n" +
                "- Corrected Arabic mistake in 2 Samuel 6:2\n" +
                "- For Theophany, Theophany Paramoun, and Theophany Liturgy of the Waters, changed chanted Trisagion so that the first verse is \"born from the Virgin\" and the remaining verses are \"baptized in the Jordan\"\n" +
                "- Updated text for Nativity Mohayyer\n" +
                "- Updated Alternate Nativity Gospel response\n" +
                "- Corrected Praxis Response for the Presentation of Christ in the Temple when it falls in Jonah's Fast or the Great Fast\n" );
        // "2.91.1" returns this separate copy, which has the same characters as the "2.91.2" note.
        m_oReleaseNotes.put( "2.91.1", strReleaseNote );

        // Holds the note for the exact name "2.91" and ends with a trailing newline.
        strReleaseNote = ( "- Reverting to 1st edition of the Synaxarion pending final Synaxarion review\n" +
                "- Added prayers for the Patriarch of Ethiopia in the Litany of the Fathers during the Resurrection, Nativity, and Theophany\n" +
                "- Added missing verse to \"Hymn After Praise of the Three Young Men\"\n" +
                "- Updated English translation for Refrain of 4th Canticle for Koiahk\n" +
                "- Updated English translation of the first two verses of Genethlion for Nativity\n" +
                "- Corrected readings for Koiahk 13\n" +
                "- Corrected rites when a feast day lands during Jonah's Fast\n" +
                "- Added Koiahk Watos Praise After the Saturday Theotokia\n" +
                "- Corrected St. Cosmas verses of the cymbals Arabic text\n" +
                "- Moved intro to the Canticles (Amen Alleluia) to immediately before the Canticles during Koiahk\n" +
                "- Corrected Adam Aspasmos for St. Philopater and added Watos Aspasmos\n" +
                "- Changed intro to doxologies to read \"...that He may grant us the forgiveness of our sins\"\n" +
                "- Made updates to the New Priest Reception\n" +
                "- Added psalies for Pope Kyrillos\n" +
                "- Added Praxis responses for Archangel Suriel and St. Joseph the Carpenter\n" +
                "- Added St. Timothy the Apostle\n" +
                "- Corrected error of having 2 Thanksgiving Prayers in Reader Ordination\n" +
                "- Updated translation of alternate confession response to match the standard response\n" +
                "- Removed St. Catherine\n" +
                "- Corrected Coptic typo in Intercessions verse for St. Verena\n" +
                "- Made updates to Hymn of the Virtues\n" +
                "- Added missing verses to Koiahk melodies\n" +
                "- Fraction for the Angels now appears on the feast of the Four Incorporeal Creatures\n" +
                "- Moved Intro to the Coptic Pauline in funerals to the correct location\n" +
                "- Corrected Arabic that appeared in Communion Prayers while Arabic is turned off\n" +
                "- Updated Patriarch doxology\n" +
                "- Corrected order of verses of the cymbals for the Annunciation feast and the 29th of the month\n" +
                "- Changed all instances of \"is seated\" to \"sat\" for the Ascension\n" +
                "- Added doxology and gospel response for St. Habib Girgis\n" +
                "- Added Patriarch verses of the cymbals to major night feasts (Nativity, Resurrection, Theophany)\n" +
                "- Fixed minor error in Prayer Before Communion\n" +
                "- Corrected Coptic errors in Matthew 23 verses 13 and 14\n" +
                "- Removed incorrect Adam Psali for Midnight Praises on the Feast of the Resurrection\n" +
                "- Miscellaneous other typos and grammatical corrections\n" );
        // Only "2.91" maps here, distinct from both point-release keys above.
        m_oReleaseNotes.put( "2.91", strReleaseNote );

        // The escaped quotes inside items are stored as plain double-quote characters.
        strReleaseNote = ( "- Added doxology for St. Catherine\n" +
                "- Added Third Watos Friday Koiahk Lobsh\n" +
                "- Added Koiahk Watos Praise after Friday Theotokia\n" +
                "- Added St. Augustine and St. Monica doxology\n" +
                "- Added Arabic text for prayers after communion in the Agpeya\n" +
                "- Added \"Amen. Lord Have Mercy (3x)\" before \"Yes We Ask You\" in Gregorian Liturgy.\n" +
                "- Added expositions\n" +
                "- Changed English for Praxis Response for Ascension and Pentecost\n" +
                "- Fixed incorrect English verses for Psali Adam for Entrance of the Lord into Egypt\n" +
                "- Changed references to the marriage of Jacob to Leah and Rachel in Crowning to \"in his marriage.\"\n" +
                "- Added Synaxarion entries for the Grand Opening of the Cathedral of the Nativity and the Arrival of the Relics of the Coptic Martyrs of Libya.\n" +
                "- Added new synaxarion entry on Hathor 9 for the consecration of the Great Cathedral in Abbasia\n" +
                "- Corrected Psalm Coptic for Psalm of Tuesday of 7th week of the Great Fast\n" +
                "- Added Arabic text for the Synaxarion entry for St. Didymus the Blind on Paone 6\n" +
                "- Added new melody for Hosanna Sunday\n" +
                "- Added missing doxologies to index\n" +
                "- Added procession of incense for all Thanksgiving Prayers\n" +
                "- Removed Veneration link from Raising of Incense during the Great Fast\n" +
                "- Revised Arabic for Agpeya Midnight Hour\n" +
                "- English update to verse in melody for the 2nd week of the Great Fast\n" +
                "- Fixed Arabic of Exodus 36:1\n" +
                "- Added psalies menu to Index\n" +
                "- Fixed Arabic verse in Songs 8:5\n" +
                "- Updated English conclusion response for Great Fast weekends\n" +
                "- Fixed response for St. Macarius in the Hymn of the Intercessions\n" +
                "- Corrected Matins gospel ending for Procession of the Cross\n" +
                "- Minor change to Great Fast weekday concluding canon\n" +
                "- Corrected Matins gospel ending for Procession of the Cross\n" +
                "- Major changes to Standard Adam Sunday Psali and Psali Watos for the Virgin Mary\n" +
                "- Fixed departure date of St. Malatius the Confessor in Arabic text of Synaxarion on 18th of Meshir\n" +
                "- Added missing Arabic of Songs 7:13\n" +
                "- Miscellaneous other typos and grammatical corrections\n" );
        // "2.90" returns this note, and "2.9" is a separate key further down with different text.
        m_oReleaseNotes.put( "2.90", strReleaseNote );

        // A list of items, each ending in "\n".
        strReleaseNote = ( "- Major corrections to English translation of Saturday Theotokia\n" +
                "- Minor update to coptic of Hymn of Constantine\n" +
                "- Added psali and exposition for Resurrection Monday\n" +
                "- Added exposition for the Feast of the Theophany\n" +
                "- Added Psalm Trailer for the Bishop after the psalm is read\n" +
                "- Added additional Praxis Response for Archangel Michael\n" +
                "- Added St. Catherine of Alexandria\n" +
                "- Corrected Arabic text of Psalm 26 LXX\n" +
                "- Added missing conclusion verse for Watos Aspasmos for the Great Fast\n" +
                "- Corrected the psali for Sunday Evening Prayers during the Great Fast and added Aikoti\n" +
                "- Updates to the melody for Abba Macarius\n" +
                "- Added Arabic text for Synaxarion of St. Perpetua on Meshir 27\n" +
                "- Added Koiahk Second Watos Lobsh on the Thursday Theotokia\n" +
                "- Revised Arabic of the Agpeya 12th Hour\n" +
                "- Added missing verse to Feast of the Cross Gospel Response\n" +
                "- Corrected coptic spelling of \"Church\"\n" +
                "- Corrected Synaxarion entry for Pope Kyrillos VI\n" +
                "- Revised Agpeya Veil prayer\n" );
        // Only "2.89" returns this note.
        m_oReleaseNotes.put( "2.89", strReleaseNote );

        // Items are joined with "\n" and the whole string ends with one.
        strReleaseNote = ( "- NEW CONTENT: Added Prepration the Holy Myron in Consecrations/Oil/Myron Menu\n" +
                "- Updated Veneration conclusion\n" +
                "- Fixed issue with the Sunday Nativity psali and the Sunday Nativity Paramoun psali not appearing correctly during Midnight Praises\n" +
                "- Corrected spelling of Zacharias\n" +
                "- Minor English change to Tenen\n" +
                "- Made minor english change to the Refrain of the Melody of Theophany for Matins\n" +
                "- Added Amen Alleluia before the canticles in midnight praises\n" +
                "- Corrected typos in Synaxarion\n" +
                "- Updated Arabic in 3rd, 6th, 9th, and 11th hour of Agpeya\n" +
                "- Corrected Arabic text of last verse of the melody for St. Macarius\n" +
                "- Made update to English of Monday Theotokia (4)\n" +
                "- Many corrections to the Church and Altar consecration prayers\n" +
                "- Should be no Vespers on the eve of Jonah's Passover\n" +
                "- Corrected prophecy reference on the first day of Jonah's Fast\n" +
                "- Changed English for praxis response of the Circumcision to say \"accepted to Himself\" to match all other translations\n" +
                "- Corrected Pauline reference for 1st Sunday of Tobe\n" +
                "- Miscellaneous Great Fast corrections\n" +
                "- Changed minimum day transition time to 1 PM\n" +
                "- Categorized saints in Index\n" +
                "- Changed 'treasure box' to 'treasures' in Psali Adam for Second Hoos\n" +
                "- pdated reading references for Pauline and Catholic for the Annunciation\n" +
                "- Corrected rite for Sunday Evening Prayers\n" );
        // Only the exact name "2.88" maps here.
        m_oReleaseNotes.put( "2.88", strReleaseNote );

		// This block is indented with tabs in the source, but that indentation is outside the
		// string literals and does not appear in the stored text.
		strReleaseNote = ( "- Added concluding prayer for the Theophany Liturgy of the Waters\n" +
				"- Updated Arabic error in Jeremiah 31:14\n" +
				"- Corrected errors in the Koiahk Exposition on the 4th Canticle\n" +
				"- Changed Arabic in Synaxarion entry for Theban legion to reflect 6600 soldiers instead of 6660\n" +
				"- Corrected spelling of Bethlehem in Coptic in certain prayers\n" +
				"- Updated Psalm 98:5-6 reference to Psalm 98:4-6 for Matins of Last Friday of the Great Fast\n" +
				"- Fixed issue where Procession of Incense to the Son would not appear during Verses of the Cymbals in Matins for night-time feasts\n" +
				"- Fixed issue where Vespers would be disabled on the wrong days (Eve of the Paramouns)\n" +
				"- Corrected various errors for St. Misael\n" +
				"- Changed Galilee of the nations to Galilee of the Gentiles\n" +
				"- Added Second Adam Lobsh for the Wednesday Theotokia during Koiahk\n" +
				"- Added Kiahk Adam Psali Sunday Mid. Praise Before Aikotee\n" +
				"- Updated order of Exposition and \"I Praise the Virgin\" in Koiahk Praises\n" +
				"- Fixed Arabic mistake in Absolution of the Midnight Hour\n" +
				"- Added Three Holy Youth\n" +
				"- Added Melody for St. Karas the Anchorite and set feast day as Epep 8\n" +
				"- Added English to all Coptic hymn names and converted all Coptic text in the English language to English.\n");
		// Only "2.87" returns this note.
		m_oReleaseNotes.put( "2.87", strReleaseNote );
		
		// The escaped quotes in items become literal quote characters in the note.
		strReleaseNote = ( "- Changed \"He is also God\" to \"He remained God\" in Tuesday Theotokia\n" +
				"- Changed \"Yea\" to \"Yes\" everywhere in the app\n" +
				"- Fixed issue with English in Synaxarion of Thoout 21\n" +
				"- Corrected Coptic in Matthew 22:30-31\n" +
				"- Added St. Misael\n" +
				"- Added tashkeel to Arabic of Rejoice O Mary\n" +
				"- Fixed Arabic of 2 Macabees 1\n" +
				"- Added doxology for any female martyr or saint. Will appear when you select \"Any Martyr\" or \"Any Saint\" from the Annual Commemorations Menu\n" +
				"- Updated Arabic of Synaxarion entry for Hathor 23 (Cornelius)\n" +
				"- Fixed Arabic of Synaxarion entry of Hathor 27 for St. Victor\n" +
				"- Added second melody for St. Philopateer\n" +
				"- Changed \"reserved\" to \"guarded\" in Saturday Theotokia\n" +
				"- Updated Feast of the Pentecost Liturgy Gospel Response\n" +
				"- Added hymn Pi-ehlog to veneration\n" +
				"- Made corrections to exposition of the 1st Hour of Monday of Holy Pascha\n");
		// Only the exact name "2.86" maps here.
		m_oReleaseNotes.put( "2.86", strReleaseNote );
		
		// Each item is a separate literal joined with "+". The compiler folds such constant
		// concatenations into one string, so the cost is the same as one long literal.
		strReleaseNote = ( "- BUG FIX: Fixed bug in newer iOS versions where left pane menu will not scroll to the correct location\n" +
				"- BUG FIX: Fix bug where selecting certain saints from the Annual Commemorations Menu ould result in a crash\n" +
				"- Added Arabic to melody of St. Marina the Martyr\n" +
				"- Differentiated between St. Apakir and St. John from Sts. Apakir, John, Ptolemy, and Philip\n" +
				"- Fixed duplicate psalies for St. Theodore of Shotep and Theodore Anatolius\n" +
				"- Fixed reading reference for Praxis for Resurrection Feast\n" +
				"- Updated order of the saints\n" +
				"- Insert evangelist names in all intros to the gospel (for priest, bishop, and pope)\n" +
				"- Added melody for St. Macarius the Great\n" +
				"- Added reference for daily katameros in the About Menu\n" +
				"- Moved location of Exposition on the Fourth Canticle during Koiahk Midnight Praises\n" +
				"- Added melody for St. Paul on Apostles Feast\n" +
				"- Added St. Dolagy\n" +
				"- Updated English translation of Nativity Paramoun doxology\n" +
				"- Replaced prize-bearer with struggle-bearer in all prayers\n" +
				"- Added \"in Jerusalem\" to Psalm 65:1-2\n" +
				"- Corrected Vespers Psalm reference for Hathor 1\n" +
				"- Updated English translation of Matins Psalm Trailer\n" +
				"- Added the word \"Son\" to the Hymn \"O Only begotten\"\n" +
				"- Made minor change to the Fraction for the Apostles' Fast\n" +
				"- Fixed issue where document position would jump when expanding a section on some versions of Android\n" +
				"- Added tashkeel to 1st hour of Agpeya\n" +
				"- Corrected Matins psalm for Last Friday of the Great Fast\n" +
				"- Fixed various spelling and grammatical errors\n");
		// Only "2.85" returns this note.
		m_oReleaseNotes.put( "2.85", strReleaseNote );
		
		// A two-item note whose last item has no trailing newline.
		strReleaseNote = ( "- NEW CONTENT: Added Holy Week Interpretations for Great Friday and Great Friday Eve.\n" +
				"- Corrected Matins psalm for Last Friday of the Great Fast");
		// Only "2.84" maps here.
		m_oReleaseNotes.put( "2.84", strReleaseNote );
		
		// Unlike most notes, this is one prose sentence with no leading dash and no newline. It is
		// returned unchanged, so anything displaying notes must cope with text that is not a list.
		strReleaseNote = ( "Due to high demand for Coptic Reader during the coronavirus pandemic, we have decided to make all content free for a limited time.  God bless you.");
		// Only "2.83" returns this sentence.
		m_oReleaseNotes.put( "2.83", strReleaseNote );
		
		// This note is prose paragraphs separated by blank lines ("\n" followed by "\n") rather
		// than dash items, and it ends without a newline. The same text is written out again for
		// "2.82" as a separate literal.
		strReleaseNote = ( "\"We are hard-pressed on every side, yet not crushed; we are perplexed, but not in despair; persecuted, but not forsaken; struck down, but not destroyed\" (2 Corinthians 4:7-8)\n" +
				"\n" +
				"In this unprecedented time where the very fabric of our society is being tested and our churches are closing, I am reminded of why Coptic Reader was created. Let this tool be a way for you to continue praying, if not in a church, but in the church that is in your home. Do not give in to fear, but flood the heavens with your prayers that God may have mercy on this earth He created and restore the Church to its rightful place at the center of society.\n" +
				"\n" +
				"\"If My people who are called by My name will humble themselves, and pray and seek My face, and turn from their wicked ways, then I will hear from heaven, and will forgive their sin and heal their land.\" (2 Chronicles 7:14)\n" +
				"\n" +
				"May the Lord hear your prayers and heal our collective lands from pestilence and our hearts from rebellion. God bless you.");
		// "2.82.1" returns the paragraphs above.
		m_oReleaseNotes.put( "2.82.1", strReleaseNote );
		
		// A separate string with the same characters as the "2.82.1" note. Changing one copy does
		// not change the other.
		strReleaseNote = ( "\"We are hard-pressed on every side, yet not crushed; we are perplexed, but not in despair; persecuted, but not forsaken; struck down, but not destroyed\" (2 Corinthians 4:7-8)\n" +
				"\n" +
				"In this unprecedented time where the very fabric of our society is being tested and our churches are closing, I am reminded of why Coptic Reader was created. Let this tool be a way for you to continue praying, if not in a church, but in the church that is in your home. Do not give in to fear, but flood the heavens with your prayers that God may have mercy on this earth He created and restore the Church to its rightful place at the center of society.\n" +
				"\n" +
				"\"If My people who are called by My name will humble themselves, and pray and seek My face, and turn from their wicked ways, then I will hear from heaven, and will forgive their sin and heal their land.\" (2 Chronicles 7:14)\n" +
				"\n" +
				"May the Lord hear your prayers and heal our collective lands from pestilence and our hearts from rebellion. God bless you.");
		// "2.82" returns this copy. Its content matches "2.82.1" but it is not the same object.
		m_oReleaseNotes.put( "2.82", strReleaseNote );
		
		// Ends with a trailing newline, like the other dash-item notes.
		strReleaseNote = ( "- Added English for Adam Psali for Wedding of Cana.\n" +
				"- Corrected Liturgy Gospel reading for Koiahk 23.\n" +
				"- Removed Koiahk 24 as feast for St. Takla.\n" +
				"- Changed \"dwelt in us\" to \"dwelt among us\".\n" +
				"- Change to Arabic word \"eternal\" in Nativity Fraction.\n" +
				"- Display verse numbers for all biblical references except for liturgical psalms.\n" +
				"- Removed Psalm 150 refrain during Nativity Fast.\n" +
				"- Removed Evlogimenos from Midnight Praises on Palm Sunday and Feast of the Cross.\n" );
		// Only "2.81.2" is stored here. There is no "2.81" or "2.81.1" key, so those names would
		// get the empty string.
		m_oReleaseNotes.put( "2.81.2", strReleaseNote );

		// Each item ends in "\n", so the returned note ends with a newline.
		strReleaseNote = ( "- Synaxarion for 28th Koiahk updated if Nativity is celebrated on that day.\n" +
				"- Added melodies for St. Athanasius, St. Stephen, St. Theodore, and St. Rebecca.\n" +
				"- Spelling, grammar, and translation corrections.\n" +
				"- Added Koiahk psalies.\n" +
				"- Removed link to Agpeya communion prayers from Liturgy and Distribution.\n" +
				"- Added alternate English-Revised Psali Adam on the Third Canticle for Koiahk.\n" +
				"- Corrected Pi-epnemva translation in Crowning Prayer.\n" +
				"- Corrected Arabic text for Verses of the Cymbals for the Patriarchs.\n" +
				"- Added Adam Psali for St. Demiana.\n" +
				"- Updated melody for St. Julius.\n" +
				"- Removed St. Cyril Prayer of reconciliation section from St. Basil Liturgy.\n" +
				"- Updated Engagement Prayer translation.\n" +
				"- Added Hymn of Intercessions for St. Barbara.\n" +
				"- Updated Psalies for Coptic New Year and Feast of the Cross.\n" );
		// Only "2.80" returns this note.
		m_oReleaseNotes.put( "2.80", strReleaseNote );
		
		// A list of dash items, each on its own line.
		strReleaseNote = ( "- Corrected bug in Android 10 where bottom of the screen is cut off by the navigation bar.\n" +
				"- Updated Consecration of Women prayer.\n" +
				"- Spelling, grammar, and translation corrections.\n" +
				"- Added Koiahk 13 as a feast day of Archangel Raphael.\n" +
				"- Added St. Moses the Strong melody to Koiahk Midnight Praises.\n" +
				"- Adding link to all saint melodies to Koiahk Midnight Praises.\n" +
				"- Moved position of Feast of the Cross doxology relative to other doxologies.\n" +
				"- Corrected English error in antiphonary entry for Paone 23.\n" +
				"- Added Praxis Response for St. Shenute.\n" +
				"- Updated Praxis Response for Apostle Feast.\n" +
				"- Added Episcopal Pauline Responses in various prayers.\n" );
		// Only the exact name "2.79" maps here.
		m_oReleaseNotes.put( "2.79", strReleaseNote );
		
		// Several items here also appear in the "2.79" note above, but each note is its own
		// string, so edits do not carry across.
		strReleaseNote = ( "- Corrected last verse of St. Moses doxology.\n" +
				"- Corrected English error in Antiphonary entry for Paone 23.\n" +
				"- Miscellaneous Arabic corrections.\n" +
				"- Added Praxis Response for St. Shenute.\n" +
				"- Updated Praxis Response for Apostle Feast.\n" +
				"- Added Episcopal Pauline Responses in various prayers.\n" +
				"- Added St. Pachom Praxis Response.\n" +
				"- Added melody for St. Mary Magdelene.\n" +
				"- Corrected order of Apostles Psali.\n" );
		// Only "2.78" returns this note.
		m_oReleaseNotes.put( "2.78", strReleaseNote );
		
		// Items end in "\n", and quoted phrases use single quotes inside the string.
		strReleaseNote = ( "- Updated Coptic Psalms.\n" +
				"- Added psalies for Archangel Michael and St. Moses.\n" +
				"- Miscellaneous Arabic corrections.\n" +
				"- Moved Psali for Entrance of the Lord into Egypt before Resurrection Psali.\n" +
				"- Updated responses and melody for St. Moses the Strong.\n" +
				"- Added Praxis Response for St. Pachom and St. Theodore.\n" +
				"- Added melody for St. Verena.\n" +
				"- Added 2nd Friday Koiahk Psali.\n" +
				"- Added St. Monica and St. Augustine responses.\n" +
				"- Corrected Arabic word in Matt 13:23.\n" +
				"- Removed final refrain of Asomen.\n" +
				"- Added Amen in Arabic to 'We believe, we confess, and we glorify'.\n" +
				"- Unlock content in Kenya.\n" +
				"- Updated to Holy Week Praise to: 'The Lord is my strength, and my praise, He has become to me a sacred salvation'.\n" +
				"- Notify of St. Mary feasts as pop-ups like other saints.\n" +
				"- Corrected to: 'Blessed be the Lord Jesus Christ, the Son of God; the sanctification is by the Holy Spirit. Amen.'.\n" +
				"- Added Creed to Crowning Prayer.\n" +
				"- Miscellaneous grammar and spelling fixes.\n" +
				"- Added Nim Ghar before Lobsh during Vesper Praises for Holy 50 days.\n" );
		// Only "2.77" maps here.
		m_oReleaseNotes.put( "2.77", strReleaseNote );
		
		// A three-item note.
		strReleaseNote = ( "- Updated English translation for Bright Saturday Hymn.\n" +
				"- Updated Arabic Psalms translations for many psalms.\n" +
				"- Only show Paramoun psalies during Praises on the first day of the Paramoun.\n" );
		// Only "2.76" returns this note.
		m_oReleaseNotes.put( "2.76", strReleaseNote );
		
		// The second item lacks the closing period the others have. The text is stored and
		// returned as written.
		strReleaseNote = ( "- Updated translation of Thanksgiving Prayer to: 'Let us also ask Him, the Lord our God, the Pantocrator, to guard us in all peace this holy day and all the days of our life.'.\n" +
				"- Enable Vespers for the Sunday before Jonah's Fast\n" +
				"- Fractions for St. Mary and the angels should not override the fractions for Jonah's Fast and the Great Fast.\n" +
				"- Many grammar and spelling corrections.\n" +
				"- Arabic bible corrections in Ezra 2:12 and 2 Cor 13:9.\n" +
				"- Added missing Arabic text to 3 John 14.\n" +
				"- Fixed tymipe in Synaxarion for Paremhotep 14.\n" +
				"- Fixed Arabic issue in Psalm 109:12.\n" +
				"- During the Great Fast, prefer Meghalo over St. John the Baptist hymns after Synaxarion.\n" +
				"- Remove Litany of the Oblations from Vespers of 2nd Day of the Resurrection.\n" +
				"- Remove duplicate verse of the cymbals for St. John on Theophany.\n" +
				"- Mount Tabor changed to Mount Sinai in Great Fast melody.\n" +
				"- Fixed Arabic issue in 1 Chr 15:26.\n" );
		// Only "2.75" maps here.
		m_oReleaseNotes.put( "2.75", strReleaseNote );
		
		// Items are newline-terminated dash lines.
		strReleaseNote = ( "- Don't pray Midnight Prayers before Midnight Praises on Nativity, Theophany, and Resurrection.\n" +
				"- Update order of Koiahk Midnight Praises.\n" +
				"- Updates to clergy funeral rites.\n" +
				"- Updates to order of baptism prayers.\n" +
				"- In Crowning Prayer, replaced Three Short Litanies with Three Great Litanies.\n" +
				"- Remove Tennav and Nim ghar from Koiahk Midnight Praises when 1st Sunday of Koiahk is in the month of Hathor.\n" +
				"- Added baptism commandment for adults.\n" +
				"- Miscellaneous typos and text corrections.\n" +
				"- Missing Arabic word in Wisdom 4:14.\n" +
				"- Removed all non-liturgical melodies from Distribution during the month of Koiahk.\n" );
		// Only "2.74" returns this note.
		m_oReleaseNotes.put( "2.74", strReleaseNote );
		
		// Ends with a trailing newline.
		strReleaseNote = ( "- Added Psali for St. Mary during Koiahk Saturday Midnight praise.\n" +
				"- Added Koiahk Psali for Archangel Gabriel during Saturday midnight praise.\n" +
				"- Added St. Luke Praxis Response.\n" +
				"- Added Praxis Response for St. Pishoy and St. Paul of Tammah.\n" +
				"- Arabic updates to Koiahk melodies.\n" +
				"- Moved Exposition on Saturday Theotokia.\n" );
		// Only "2.73" maps here.
		m_oReleaseNotes.put( "2.73", strReleaseNote );
		
		// A two-item note.
		strReleaseNote = ( "- In Sunday Midnight Praises, updated existing Koiahk hymns with new English translation.\n" +
				"- Added additional prayers for St. Luke the Evangelist.\n" );
		// Only "2.72" returns this note.
		m_oReleaseNotes.put( "2.72", strReleaseNote );
		
		// The "+" operators at the ends of some lines are followed by trailing spaces in the
		// source. That whitespace sits outside the literals and does not reach the stored text.
		strReleaseNote = ( "- NEW CONTENT: Added newly translated English-only Koiahk hymns for Sunday Midnight Praises.\n" +
				"- Added melody for St. Luke the Evangelist.\n" +
				"- Added prayers for St. Eskhyron of Callin.\n" +
				"- Fixed comment to indicate that Psalm 150 should be chanted in the Koiahk tune during the month of Koiahk.\n" + 
				"- Removed Night of the Last Supper from Distribution as it is not an authentic distribution hymn.\n" + 
				"- Corrected Arabic text of Judges 20:34.\n" );
		// Only "2.71.1" is stored. There is no "2.71" key, so a version with that exact name gets
		// "".
		m_oReleaseNotes.put( "2.71.1", strReleaseNote );

		// A list of newline-terminated items.
		strReleaseNote = ( "- Minor corrections to Antiphonary and Synaxarion.\n" +
				"- Removed Melody from the end of Koiahk Vesper Praises.\n" +
				"- Corrected truncated sentence in Synaxarion of Nesi 4.\n" +
				"- Changed Arabic intro for readings from the book of Hebrews.\n" +
				"- Removed non-authentic prayers for communion from Agpeya.\n" +
				"- Updated Synaxarion entry for Epep 8.\n" +
				"- Removed Asomen from Apostles' Feast.\n" +
				"- Updated one verse of the doxology for the heavenly hosts.\n" +
				"- Corrected rites for Entrance of the Lord Christ into Egypt.\n" +
				"- Don't show Apostles Fast psali on Feast of the Entrance of The Lord to Egypt.\n" +
				"- Removed Wednesday Theotokia after the Gospel reading on the Feast of the Entrance of the Lord Christ into Egypt.\n" +
				"- Grammar and spelling corrections.\n" );
		// Only "2.70" returns this note.
		m_oReleaseNotes.put( "2.70", strReleaseNote );
		
		// Ends with a trailing newline.
		strReleaseNote = ( "- Updated Sunday Evening Prayers for Easter Monday to include Paralex and Trisagion before Litany of the Gospel.\n" +
				"- Corrected rite in Reception of New Priest.\n" +
				"- Replaced St. Basil version of the Litany of the Place with the St. Cyril version in the First Prostration Prayer.\n" +
				"- Forced comment visible for deacon response Thanksgiving Prayer in presence of bishop.\n" +
				"- Grammar and spelling corrections.\n" );
		// Only "2.69" maps here.
		m_oReleaseNotes.put( "2.69", strReleaseNote );
		
		// The same eleven items are written out again for "2.68.2" and "2.68.1". Each of the three
		// puts stores a separate string with equal content.
		strReleaseNote = ( "- Bug fixed: Retain application state after using device home button.\n" +
				"- Removed extra Agpeya prayers that are not prayed in each hour.\n" +
				"- Shorten title of Great Fast Litanies.\n" +
				"- Unlocked content for Fiji.\n" +
				"- Removed missing verses from Psali Watos for Presentation of the Lord into the Temple.\n" +
				"- Fixed Arabic issues in Psali Watos for Presentation of the Lord into the Temple.\n" +
				"- Updated funeral rites for bishop.\n" +
				"- Fixed issue where the Psali Adam on the Fourth Canticle during the Great Fast was not appearing.\n" +
				"- Unlocked content for Fiji.\n" +
				"- Added prayers for King David and St. Karas the Anchorite.\n" +
				"- Added Arabic text for Synaxarion entry for Pope Kyrillos VI.\n" );
		// "2.68.3" returns the note above.
		m_oReleaseNotes.put( "2.68.3", strReleaseNote );
		
		// A separate copy with the same content as the "2.68.3" note. Editing this one affects
		// only "2.68.2".
		strReleaseNote = ( "- Bug fixed: Retain application state after using device home button.\n" +
				"- Removed extra Agpeya prayers that are not prayed in each hour.\n" +
				"- Shorten title of Great Fast Litanies.\n" +
				"- Unlocked content for Fiji.\n" +
				"- Removed missing verses from Psali Watos for Presentation of the Lord into the Temple.\n" +
				"- Fixed Arabic issues in Psali Watos for Presentation of the Lord into the Temple.\n" +
				"- Updated funeral rites for bishop.\n" +
				"- Fixed issue where the Psali Adam on the Fourth Canticle during the Great Fast was not appearing.\n" +
				"- Unlocked content for Fiji.\n" +
				"- Added prayers for King David and St. Karas the Anchorite.\n" +
				"- Added Arabic text for Synaxarion entry for Pope Kyrillos VI.\n" );
		// "2.68.2" returns this copy.
		m_oReleaseNotes.put( "2.68.2", strReleaseNote );
		
		// The third separate copy of the same items, used only for "2.68.1".
		strReleaseNote = ( "- Bug fixed: Retain application state after using device home button.\n" +
				"- Removed extra Agpeya prayers that are not prayed in each hour.\n" +
				"- Shorten title of Great Fast Litanies.\n" +
				"- Unlocked content for Fiji.\n" +
				"- Removed missing verses from Psali Watos for Presentation of the Lord into the Temple.\n" +
				"- Fixed Arabic issues in Psali Watos for Presentation of the Lord into the Temple.\n" +
				"- Updated funeral rites for bishop.\n" +
				"- Fixed issue where the Psali Adam on the Fourth Canticle during the Great Fast was not appearing.\n" +
				"- Unlocked content for Fiji.\n" +
				"- Added prayers for King David and St. Karas the Anchorite.\n" +
				"- Added Arabic text for Synaxarion entry for Pope Kyrillos VI.\n" );
		// "2.68.1" returns this copy.
		m_oReleaseNotes.put( "2.68.1", strReleaseNote );
		
		// This version of the list has no first "Bug fixed" item. "2.68" therefore returns shorter
		// text than its three point releases.
		strReleaseNote = ( "- Removed extra Agpeya prayers that are not prayed in each hour.\n" +
				"- Shorten title of Great Fast Litanies.\n" +
				"- Unlocked content for Fiji.\n" +
				"- Removed missing verses from Psali Watos for Presentation of the Lord into the Temple.\n" +
				"- Fixed Arabic issues in Psali Watos for Presentation of the Lord into the Temple.\n" +
				"- Updated funeral rites for bishop.\n" +
				"- Fixed issue where the Psali Adam on the Fourth Canticle during the Great Fast was not appearing.\n" +
				"- Unlocked content for Fiji.\n" +
				"- Added prayers for King David and St. Karas the Anchorite.\n" +
				"- Added Arabic text for Synaxarion entry for Pope Kyrillos VI.\n" );
		// Only the exact name "2.68" maps here.
		m_oReleaseNotes.put( "2.68", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- Corrected readings for Koiahk 13.\n" +
				"- Moved Koiahk Exposition for the Fourth Canticle during Koiahk immediately after the Fourth Canticle.\n" +
				"- Made the alternate conclusion hymn during Koiahk weekday liturgies to be non-customary.\n" +
				"- Added Amen to Lord Have Mercy (3) at the end of the Institution.\n" +
				"- Added Litany of the Departed to 3rd and 40th day funeral prayers.\n" +
				"- Added missing Arabic words to Wisdom 7:1.\n" +
				"- Changed Luke 1:28 to read 'O full of grace'.\n" +
				"- Updated Verses of the Cymbals and Praxis for St. Demiana.\n" +
				"- Updated Gospel Response for Patriarch.\n" +
				"- Updated nun consecrate rite.\n" +
				"- Numerous grammar, punctuation, and spelling corrections.\n" );
		// Only "2.67" returns this note.
		m_oReleaseNotes.put( "2.67", strReleaseNote );
		
		// A five-item note.
		strReleaseNote = ( "- NEW CONTENT: Added Koiahk Expositions for Praises.\n" +
				"- NEW CONTENT: Added melody for St. Marina the Martyr.\n" +
				"- NEW CONTENT: Added doxology for St. Gregory the Theologian.\n" +
				"- Updated St. Thomas the Hermit prayers to include Arabic.\n" +
				"- Numerous grammar, punctuation, and spelling corrections.\n" );
		// Only "2.66" maps here.
		m_oReleaseNotes.put( "2.66", strReleaseNote );
		
		// A single-item note.
		strReleaseNote = ( "- NEW CONTENT: Added Psalis for St. Mary Fast and Assumption Feast to Vespers and Midnight Praises.\n" );
		// Only "2.65" returns it.
		m_oReleaseNotes.put( "2.65", strReleaseNote );
		
		// A two-item note.
		strReleaseNote = ( "- NEW CONTENT: Synaxarion updated to newer version.\n" +
				"- Fixed bug where the Sundays of Koiahk can be miscalculated during certain years.\n" );
		// Only "2.64" maps here.
		m_oReleaseNotes.put( "2.64", strReleaseNote );
		
		// A two-item note ending in a newline.
		strReleaseNote = ( "- Numerous punctuation, capitalization, and spelling fixes.\n" +
				"- Removed Litany of the Sick and Graciously Accord from Funeral Prayer.\n" );
		// Only "2.63" returns it.
		m_oReleaseNotes.put( "2.63", strReleaseNote );
		
		// A two-item note.
		strReleaseNote = ( "- Minor Arabic corrections to Pascha prayers.\n" +
				"- Added Psali for Resurrection Monday.\n" );
		// Only "2.62.5" is stored. Names such as "2.62" or "2.62.1" have no entry and yield "".
		m_oReleaseNotes.put( "2.62.5", strReleaseNote );
		
		// A list of newline-terminated items.
		strReleaseNote = ( "- NEW CONTENT: Added Holy Week Insights book content under each day of Pascha menu.\n" +
				"- NEW CONTENT: Added Resurrection prophecies under Pascha menu.\n" +
				"- Updated Aspasmos titles to preview content.\n" +
				"- Updated Rites of Midnight Praises of the Last Friday of the Great Fast to include the Sunday Psalis of the Great Fast.\n" +
				"- On Vespers and Matins of the Saturday and Sunday before the Great Fast, the lenten Gospel Response and Conclusion hymn should be prayed.\n" +
				"- About Menu now shows all saint commemorations from 3 days prior to 3 days after current date.\n" +
				"- Removed the first of the three verses of the cymbals verses for the pope/bishop.\n" +
				"- Corrected truncated last verse in Liturgy Gospel of 3rd Sunday of Tobe.\n" +
				"- Updated Aspasmos title to preview content.\n" +
				"- Numerous punctuation, capitalization, and spelling corrections.\n" );
		// Only "2.61" returns this note.
		m_oReleaseNotes.put( "2.61", strReleaseNote );
		
		// A two-item note.
		strReleaseNote = ( "- Added doxology and gospel response for St. Peter the Seal of the Martyrs.\n" +
				"- Numerous punctuation, capitalization, and spelling corrections.\n" );
		// Only "2.60" maps here, and "2.6" is a separate key further down.
		m_oReleaseNotes.put( "2.60", strReleaseNote );
		
		// A two-item note.
		strReleaseNote = ( "- NEW CONTENT: Added Nun Consecration prayers to the Ordination menu.\n" +
				"- Fixed readings on the 4th Sunday of Thoout when it lands on the 29th of the month.\n" );
		// Only "2.59" returns it.
		m_oReleaseNotes.put( "2.59", strReleaseNote );
		
		// A four-item note.
		strReleaseNote = ( "- BUG FIX: Fixed bug where if the 29th of the month landed on the 4th Sunday of Thoout, it would not show the correct hymns.\n" +
				"- Removed Taishoree from Crowning.\n" +
				"- Added verse numbering to melodies.\n" +
				"- Minor grammatical and spelling fixes.\n" );
		// Only "2.58" maps here.
		m_oReleaseNotes.put( "2.58", strReleaseNote );
		
		// A three-item note.
		strReleaseNote = ( "- BUG FIX: Fixed issue with Sundays of Thoout when the Coptic New Year is on a Sunday.\n" +
				"- Added readings to be used when the Crowning Ceremony is held as a part of a Divine Liturgy.\n" +
				"- Minor English translation edits.\n" );
		// Only "2.57" returns it.
		m_oReleaseNotes.put( "2.57", strReleaseNote );
		
		// A five-item note.
		strReleaseNote = ( "- BUG FIX: When the month of Mesore has 5 Sundays and Nesi does not have any Sundays, the 5th Sunday of Mesore should be considered the 1st Sunday of Nesi.\n" +
				"- Fixed miscellaneous capitalization, punctuation, and spelling mistakes.\n" +
				"- Changed 'marriage' to 'wedding' in the Gospel of the first watch of the Midnight hour.\n" +
				"- Exposition for St. Mary should only appear on the 21st of the month, and not everyday during St. Mary's fast.\n" +
				"- Minor English translation edits.\n" );
		// Only "2.56" maps here.
		m_oReleaseNotes.put( "2.56", strReleaseNote );
		
		// Items are newline-terminated.
		strReleaseNote = ( "- Fixed bug that incorrectly considers the 4th Sunday of Thoout to be the 5th Sunday when Thoout 1 lands on a Sunday.\n" +
				"- Fixed issue where Joyous Saturday doxology not appearing in Matins.\n" +
				"- Added Psali for St. Demiana.\n" +
				"- Updated Baptism prayers to 2nd edition.\n" +
				"- Added antiphonetic coloring to Verses of the Cymbals.\n" +
				"- The combined Resurrection and Ascension Praxis Response now displays only on and after the Feast of the Ascension.\n" +
				"- Added Matins Resurrection Melody to Distribution melodies.\n" +
				"- Renamed Feast of the Presentation of the Lord Christ in the Temple.\n" +
				"- Made Thomas Sunday Gospel Response and Paralex non-customary.\n" +
				"- Fixed issue with Arabic text of Joshua 17.\n" +
				"- Miscellaneous spelling, capitalization, and grammatical corrections.\n" );
		// Only "2.55" returns this note.
		m_oReleaseNotes.put( "2.55", strReleaseNote );
		
		// A five-item note.
		strReleaseNote = ( "- Added interpretations to selected Holy Week prophecies and Gospel readings.\n" +
				"- Made numerous grammatical corrections to the Synaxarion entry of Pope Petros VII on 28 Paremhotep.\n" +
				"- Minor change to English translation of the Absolution of the priests.\n" +
				"- Corrected second verse of Great Fast Weekdays gospel response.\n" +
				"- Added Praxis response for St. Athanasius.\n" );
		// Only "2.54" maps here.
		m_oReleaseNotes.put( "2.54", strReleaseNote );
		
		// A five-item note.
		strReleaseNote = ( "- Corrected rites for Sunday Evening Prayer during Great Fast.\n" +
				"- Corrected Coptic in Gospel response for St. Athanasius.\n" +
				"- Fixed issue with Vespers and Vesper Praises before the first day of Jonah's Fast.\n" +
				"- Removed weekday Great Fast psali on Sundays.\n" +
				"- Fixed minor issue with Melody for Pope Kyrillos.\n" );
		// Only "2.53" returns it.
		m_oReleaseNotes.put( "2.53", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- NEW CONTENT: Added melody for St. Eskhyron of Callin.\n" +
				"- NEW CONTENT: Added melodies for feasts of St. Mary.\n" +
				"- Miscellaneous minor English translation updates and spelling corrections.\n" +
				"- Corrected rites for the weekend before the Great Fast.\n" +
				"- Corrected readings for Sunday Evening Praise before the Great Fast.\n" +
				"- Changed Conclusion Hymn during Jonah's Fast to standard 'Amen Alleluia'.\n" +
				"- Do not display daily psali during the Great Fast.\n" +
				"- On Sundays, the Gospel Response is chanted at the beginning and end of funerals.\n" +
				"- Added Feast of the Cross (Paremhotep 10) to the list of selectable feast dates.\n" );
		// Only "2.52" maps here.
		m_oReleaseNotes.put( "2.52", strReleaseNote );
		
		// A trailing space follows one "+" in the source. It lies outside the literal and does not
		// change the text.
		strReleaseNote = ( "- NEW CONTENT: Added Metropolitan Ordination service to Ordinations Menu.\n" +
				"- Removed extra verse from Gospel of Bathing Prayer.\n" + 
				"- Fixed last verse of Gospel reading for 3rd Sunday of Tobe.\n" +
				"- Minor corrections to English translation of St. Paul the Apostle doxology.\n" +
				"- Updated English translation of Theophany Praxis response to match Verses of the Cymbals.\n" +
				"- Spelling corrections.\n" );
		// Only "2.51" returns this note.
		m_oReleaseNotes.put( "2.51", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- Added St. Gregory the Theologian.\n" +
				"- Added Intercessions verse for St. Paul the Apostle.\n" +
				"- Minor translation, spelling, grammar, and punctuation updates.\n" +
				"- Added additional alternate standard Adam and Watos Aspasmoses.\n" +
				"- Added 29th of the Coptic Month to the Index.\n" +
				"- Fixed antiphone coloring in Monday Theotokia.\n" +
				"- Allow either Tai Shori or Tee Shori to appear according to the day in the Laying of the Church Cornerstone prayer.\n" +
				"- Corrected psalm for the third prayer of the Unction of the Sick.\n" );
		// Only "2.50" maps here, and "2.5" is its own separate key.
		m_oReleaseNotes.put( "2.50", strReleaseNote );
		
		// A three-item note.
		strReleaseNote = ( "- Added Verses of the Cymbals verse for St. Paul the Apostle.\n" +
				"- Added Praxis Response for St. Paul the Apostle.\n" +
				"- Fixed calculation of Nativity Feast for Coptic leap years.\n" );
		// Only "2.49" returns it.
		m_oReleaseNotes.put( "2.49", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- Minor change to English translation of Archangel Michael doxology.\n" +
				"- Added new Papal Hymn: Sha nirompi.\n" +
				"- Added Papal Hymn: Kalos Aki Sharon.\n" +
				"- Modified Papal Hymn order.\n" +
				"- Corrected English typo in the Fraction for St. John the Baptist.\n" +
				"- Corrected readings for Mesore 19.\n" +
				"- Added St. Roweis Praxis Response.\n" +
				"- Moved text from Litany of the Gospel into sections.\n" +
				"- Added 'Healing of the Sick' prayer after Evnoti Nai Nan during Raising of Incense Prayers when Lord Have Mercy is chanted in the great tune.\n" +
				"- Fixed English typo in Ataiparthenos.\n" );
		// Only "2.48" maps here.
		m_oReleaseNotes.put( "2.48", strReleaseNote );
		
		// Some items appear twice in this list. The string is stored exactly as concatenated, with
		// no removal of repeated lines.
		strReleaseNote = ( "- Granted free access in Ethiopia.\n" +
				"- Made minor corrections to Synaxarion introduction.\n" +
				"- Minor updates to Departed Patriarchs.\n" +
				"- Added Arabic text to prayer after Communion.\n" +
				"- Minor corrections to Monk Ordination prayer.\n" +
				"- Added Arabic text to prayer after Communion.\n" +
				"- Minor English translation edits.\n" +
				"- Minor update to Lakkan.\n" +
				"- Corrected readings when the Feast of the Apostles is on a Sunday.\n" +
				"- Fixed Coptic typo in the psalm response of the 29th of the Coptic month.\n" +
				"- Removed Epep 10 as a feast for Sts. Sergius and Bacchus.\n" );
		// No entry is made for "2.47", so that name returns "". "2.46" returns the note above.
		m_oReleaseNotes.put( "2.46", strReleaseNote );
		
		// A five-item note.
		strReleaseNote = ( "- NEW CONTENT: Added Monk Ordination under Consecrations/Ordinations menu.\n" +
				"- Made corrections to Jonah's Fast and Hosanna Sunday.\n" +
				"- Removed extra refrain from Procession of Judas.\n" +
				"- Fixed typo in Pascha Evening Litanies.\n" +
				"- Fixed typo in verse of the cymbals for Archangel Michael for the Resurrection.\n" );
		// Only "2.45" maps here.
		m_oReleaseNotes.put( "2.45", strReleaseNote );
		
		// A four-item note.
		strReleaseNote = ( "- Updated the Home Screen icon to be that of the 21 Coptic Martyrs that shed their blood for the faith on Meshir 8 (February 15).  May their prayers be with us all.\n" +
				"- Added Synaxarion entry for St. Maurice on Thoout 25.\n" +
				"- Changed English wording of command to the bridegroom in Crowning Prayer to more theologically correct terminology.\n" +
				"- Corrected second to last verse of 2nd Kioahk Doxology for St. Mary.\n" );
		// Only "2.44" returns it.
		m_oReleaseNotes.put( "2.44", strReleaseNote );
		
		// A four-item note.
		strReleaseNote = ( "- Updated readings for Koiahk 23 for the commemoration of King David the Prophet.\n" +
				"- Added prayers for St. John the Evangelist, St. Mary of Egypt, Martyrs of Akmim, St. Simon the Tanner, St. Arsenius, St. Bashnouna, St. Noper the Anchorite, St. John the Baptist, and St. Julius of Ekbehs.\n" +
				"- Fixed typo in 2 Maccabees 7:34. Fixed Coptic Liturgy Psalm for 2nd Sunday of Hathor.\n" +
				"- Grammar/punctuation/capitalization fixes.\n" );
		// Only "2.43" maps here.
		m_oReleaseNotes.put( "2.43", strReleaseNote );
		
		// A two-item note.
		strReleaseNote = ( "- NEW CONTENT: Added Prayer for Ordination of Bishops to Consecrations/Ordinations menu.\n" +
				"- Numerous grammar, punctuation, and capitalization fixes.\n" );
		// Only "2.42" returns it.
		m_oReleaseNotes.put( "2.42", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- Added diacritical marks (tashkeel) to Arabic text of Deutrocanonical books.\n" +
				"- Removed incorrect Coptic verse numberings from the Bible.\n" +
				"- Minor update to Engagement Prayer.\n" +
				"- Added new saints: St. Julius of Ekbehs, St. Arsenius the Teacher of the Kings, St. Nopher the Anchorite, Forty-Nine Martyrs and Elders of Scetis, St. Bashouna the Monk and Martyr, and St. Simon the Tanner.\n" +
				"- Added titles to many saint names.\n" +
				"- Updated feast days for many saints.\n" +
				"- Removed duplicate English section from Synaxarion entry for Pope Macarius III.\n" +
				"- Spelling corrections.\n" +
				"- Minor correction to melody for Pope Kyrillos.\n" +
				"- Minor changes to melodies.\n" +
				"- Added melodies for St. Maurice.\n" +
				"- Litany of the Sick is prayed instead of the Litany of the Departed on Saturdays during the Coptic New Year Period.\n" +
				"- Fixed issue where verses of the cymbals do not display correctly during the Coptic New Year period while the Holy Cross verses is visible.\n" +
				"- Updated English translation of doxology for the Feast of the Cross.\n" );
		// Only "2.41" maps here.
		m_oReleaseNotes.put( "2.41", strReleaseNote );
		
		// A list of newline-terminated items.
		strReleaseNote = ( "- NEW CONTENT: Added Consecration of the Altar under the Consecrations menu.\n" +
				"- NEW CONTENT: Added Consecration of Sisters under the Ordinations menu.\n" +
				"- Added silent prayer before the Icon of the Resurrection after the procession during the Holy 50 days.\n" +
				"- Fixed typo in 'Intercede For Us' Melody for St. Mary.\n" +
				"- Minor updates to English Pascha translation.\n" +
				"- Added second doxology for St. Demiana.\n" +
				"- Fixed Arabic text for Psalm 144:5,7.\n" +
				"- Typographical corrections.\n" +
				"- Commemoration of the Saints during Midnight Praises should not be shortened on the 29th of the month in customary mode.\n" +
				"- Fixed bug that can cause text to display misaligned when not all roles are visible.\n" +
				"- Updated spelling of departed patriarchs (available in the Papal section of the Index).\n" +
				"- Updated feast days for St. Marina.\n" +
				"- Removed all rites for the Apostles Fast and Feast on the 29th of the Coptic month.\n" +
				"- Updated saint order.\n" +
				"- Paone 28 added as a feast day for St. Sarapamon.\n" +
				"- Swapped primary and secondary doxology for the Apostles.\n" +
				"- Fixed order of Annunciation doxology on the 29th of the month.\n" );
		// No entry is made for "2.40", so that name gets "". "2.39" returns the note above.
		m_oReleaseNotes.put( "2.39", strReleaseNote );
		
		// This note has one item at the start that the "2.38" note below lacks. The other items
		// are the same, but the two notes are separate strings.
		strReleaseNote = ( "- Fixed readings for the 29th of the month (non-Sundays).\n" +
				"- Updated Liturgy of the Waters of the Apostles Feast.\n" +
				"- Added commemoration for St. Cosmas on Hathor 30 and Paone 22.\n" +
				"- Added Paone 13 as a feast for Archangel Gabriel.\n" +
				"- Added feast for St. Philopateer on Paone 9.\n" +
				"- Added Litany of the Oblations to the Litanies menu in the clergy section.\n" +
				"- Fixed misspelling in the second doxology of the apostles.\n" +
				"- Added feast date for St. Habib Girgis (Mesore 15).\n" +
				"- Minor updates to Second Prostration Prayer.\n" +
				"- Moved funeral concluding prayer into a separate section.\n" +
				"- Added Psalm Trailer to the Chanted Psalm document.\n" +
				"- Added expositions for the 21st and the 29th of the month to Vesper Praises.\n" +
				"- Renamed Resurrection Menu in the Index to Holy 50 Days.\n" +
				"- Added Covenant Thursday to the Index under Minor Feasts of the Lord.\n" +
				"- Fixed incorrect introduction to Synaxarion on Paone 6.\n" +
				"- Moved Jefesmarout before Asomen during Pentecost and Apostle's Fast.\n" +
				"- Added Hymn of the Intercessions for St. Habib Girgis.\n" +
				"- Updated Pascha and Prostration Prayers to appear correctly regardless of currently selected season.\n" +
				"- Fixed typos.\n" );
		// "2.38.1" returns the longer list above.
		m_oReleaseNotes.put( "2.38.1", strReleaseNote );
		
		// The list without the first item of "2.38.1", written as its own literal.
		strReleaseNote = ( "- Updated Liturgy of the Waters of the Apostles Feast.\n" +
				"- Added commemoration for St. Cosmas on Hathor 30 and Paone 22.\n" +
				"- Added Paone 13 as a feast for Archangel Gabriel.\n" +
				"- Added feast for St. Philopateer on Paone 9.\n" +
				"- Added Litany of the Oblations to the Litanies menu in the clergy section.\n" +
				"- Fixed misspelling in the second doxology of the apostles.\n" +
				"- Added feast date for St. Habib Girgis (Mesore 15).\n" +
				"- Minor updates to Second Prostration Prayer.\n" +
				"- Moved funeral concluding prayer into a separate section.\n" +
				"- Added Psalm Trailer to the Chanted Psalm document.\n" +
				"- Added expositions for the 21st and the 29th of the month to Vesper Praises.\n" +
				"- Renamed Resurrection Menu in the Index to Holy 50 Days.\n" +
				"- Added Covenant Thursday to the Index under Minor Feasts of the Lord.\n" +
				"- Fixed incorrect introduction to Synaxarion on Paone 6.\n" +
				"- Moved Jefesmarout before Asomen during Pentecost and Apostle's Fast.\n" +
				"- Added Hymn of the Intercessions for St. Habib Girgis.\n" +
				"- Updated Pascha and Prostration Prayers to appear correctly regardless of currently selected season.\n" +
				"- Fixed typos.\n" );
		// "2.38" returns this shorter copy.
		m_oReleaseNotes.put( "2.38", strReleaseNote );
		
		// A five-item note.
		strReleaseNote = ( "- Updated Prostration Prayers.\n" +
				"- Added Psalis of the Ressurection before those of the Ascension and Pentecost.\n" +
				"- BUG FIX: Fixed font scaling issue when device language is set to Arabic.\n" +
				"- Added Pentocostal melodies when the Feast of the Holy Family's Entry into Egypt falls within in the Holy 50 days.\n" +
				"- Fixed typos.\n" );
		// Only "2.37" maps here.
		m_oReleaseNotes.put( "2.37", strReleaseNote );
		
		// A four-item note.
		strReleaseNote = ( "- Fixed incorrect readings for the Entrance of the Lord into Egypt during the Holy 50 days.\n" +
				"- Moved location of Nim Ghar for weekday Midnight Praises to before the Lobsh.\n" +
				"- Updated Gospel Response for Crowning ceremony to remain constant across all seasons.\n" +
				"- Made the Prayer of Absolution to the Son audible during Raising of Incense.\n" );
		// Only "2.36" returns it.
		m_oReleaseNotes.put( "2.36", strReleaseNote );
		
		// A single-item note.
		strReleaseNote = ( "- Fixed crash issue on tablets.\n" );
		// Only "2.35.1" maps here. "2.35" has its own separate note below.
		m_oReleaseNotes.put( "2.35.1", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- PERFORMANCE: Improved scrolling smoothness.\n" +
				"- Added Nim Ghar to the end of Midnight Praises for all days of the week during the Holy 50 Days.\n" +
				"- Added second doxology for St. Athanasius.\n" +
				"- Changed St. Victor commemoration date to Parmoute 27.\n" +
				"- Changed when daily psalies are omitted during Midnight and Vesper Praises.\n" +
				"- Updated Sanctification of the Oil prayers.\n" +
				"- No procession during Vespers of Hosanna Sunday.\n" +
				"- Show both Adam and Watos Expositions for the Pentecost Period in Vesper Praises.\n" +
				"- Remove Pentecost Period Expositions from Midnight Praises.\n" +
				"- Added Arabic translation to two Agpeya Communion Prayers.\n" +
				"- Added Psalms 1-3 to 12th Hour of Great Friday.\n" +
				"- Updated translation of Lazarus Saturday responses.\n" +
				"- Fixed exposition introduction for 6th Hour of the Eve of Tuesday.\n" +
				"- Fixed Coptic numberings in most documents.\n" +
				"- No prostrations on Sunday Pascha.\n" +
				"- Fixed Short Blessing of the General Funeral Prayer.\n" +
				"- Fixed issue that could cause the Gospel introduction not to include the name of the Evangelist.\n" +
				"- Fixed minor issues with Palm Sunday psalies.\n" +
				"- Added Holy, Holy, Holy to the 7th Unction prayer after the 41 Lord Have Mercy's.\n" +
				"- Corrected order of Palm Sunday Liturgy Gospel Responses.\n" +
				"- Minor updates to Laying of the Church Cornerstone service.\n" +
				"- Fixed typos.\n" );
		// Only "2.35" returns this note.
		m_oReleaseNotes.put( "2.35", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- Fixed random crash issues on some Android devices.\n" +
				"- Added missing Evnoti Nai Nan prayers to Consecration of the Baptistery.\n" +
				"- Added alternate Great Fast doxologies to weekends.\n" +
				"- Removed Great Fast psalies and Ode from weekday Midnight Praises.\n" +
				"- Added rites for Sunday Evening prayers during the Great Fast.\n" +
				"- No prostrations after prophecies are read on Lazarus Saturday.\n" +
				"- Added Arabic translation to one of the Agpeya prayers before communion.\n" +
				"- Changed Pascha Pauline Epistle Conclusion to the standard one.\n" +
				"- Removed redundant 'Glory be to God' in the Arabic Gospel of the 12 Hour of the Agpeya.\n" +
				"- Added Benediction to the Clergy Menu.\n" );
		// Only "2.34" maps here.
		m_oReleaseNotes.put( "2.34", strReleaseNote );
		
		// Items end in "\n", and the stored text is fixed at compile time.
		strReleaseNote = ( "- NEW CONTENT: Added FREE Sanctification of Oil prayers (Myron and Hagelion) that will be prayed by HH Pope Tawadros and the Holy Synod on April 7, 2014.\n" +
				"- UPDATED CONTENT: All Pascha readings have been broken down into smaller chunks for easier reading in both Scroll and Slideshow Modes.\n" +
				"- Moved Doxology for Lazarus Saturday after St. Mark.\n" +
				"- Added Table of Contents entry for Litanies in Agpeya hours.\n" +
				"- Made corrections to Joyous Saturday service.\n" +
				"- Added Arabic translation to English Melody for the Fifth Week of the Great Fast.\n" +
				"- Fixed slide show mode issues related to Bible readings: Mising text, Table of Contents link not working.\n" +
				"- Fixed slide show mode issue that could cause some sections not collapse/expand.\n" +
				"- Removed last refrain from Psalm 150.\n" +
				"- Apinav shopi should be said even during weekends of the Great Fast.\n" +
				"- Removed blank column for psalms with missing Coptic text.\n" +
				"- Added Litany of the Gospel to the beginning of the Procession of the Cross.\n" +
				"- Display Syrian Fraction for the Feast of the Cross.\n" +
				"- Litany of the Sick and the Oblations should be prayed on the Feast of the Cross.\n" +
				"- Fixed bug where loading Vespers during times when it should not prayed would crash in Slideshow Mode.\n" +
				"- Fixed all rites for the Feast of the Cross during the Great Fast.\n" +
				"- Updated English translation of prayers for HH Pope Kyrillos.\n" +
				"- Added Antiphonary link to Vesper Praises as a non-customary option.\n" );
		// Only "2.33" returns this note.
		m_oReleaseNotes.put( "2.33", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- Added psalies for Theophany Praises.\n" +
				"- Added psalies for the Joyful 29th of the Month (customary mode only).\n" +
				"- Added Nativity, Theophany, and Great Lent Expositions.\n" +
				"- Corrected order of engaged couple in second blessing blessing of Engagement Prayer.\n" +
				"- Improved translation of the Great Lent Ode and psalies in the Midnight Praises.\n" +
				"- Added Great Fast Melody to Vesper Praises before the conclusion of the doxologies.\n" +
				"- Added Synaxarion entry for Pope Kyrillos on Meshir 30.\n" +
				"- Updated English text for Great Fast Aspasmos Watos.\n" +
				"- St. Thomas the Hermit prayers were incorrectly attributed to St. Thomas the Apostle.\n" +
				"- Fixed text issue with St. Cyril Prayer of the Veil.\n" +
				"- Added Watos Psali for St. Mary's commemoration on the 21st of the Coptic month.\n" +
				"- Added missing Arabic text to Luke 6:47.\n" +
				"- Added comment indicating that Vespers and Vesper Praises are not prayed during Jonah's Fast or weekdays of the Great Fast.\n" +
				"- Added Arabic text missing from Synaxarion entries.\n" +
				"- Corrected fractions for Preparation Sunday of the Great Fast.\n" +
				"- Added link to full fractions index to the Liturgy of the Faithful.\n" +
				"- Added melodies for St. Veronica,  St Justina, and St. Mary of Egypt.\n" +
				"- Fixed issue with synaxarion for Meshir 13.\n" +
				"- Removed extra verses from silent priest prayers during the Liturgy of the Word.\n" +
				"- Added comments to Agpeya (Prime, Veil, and Midnight hour) to indicate which psalms are prayed by the priest.\n" +
				"- Updated comment in Consecration of the Waters.\n" +
				"- Fixed typos in St. Demiana prayers.\n" +
				"- Added missing Amen Lord Have Mercy (3) to end of standard Evnoti Nai Nan.\n" +
				"- Added missing Arabic text to Veil gospel.\n" +
				"- Fixed Coptic typos in Luke 12.\n" +
				"- Antiphonary entries for the month of Meshir were off by one day.\n" +
				"- Added silent Healing to the Sick prayers in collapsed section after Evnoti Nai Nan when great tune is chanted.\n" +
				"- Fixed miscellaneous typos.\n" );
		// Only "2.32" maps here.
		m_oReleaseNotes.put( "2.32", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- NEW CONTENT: Added Liturgy of the Waters (Lakkan) for the Apostles' Feast.\n" +
				"- NEW CONTENT: Added Joyous Saturday service (Vigil of the Apocalypse) under Pascha Menu.\n" +
				"- BUG FIX: Fixed occasional crash issue when navigating between documents.\n" +
				"- Updated psalm titles in Agpeya to include the first few words of the psalm.\n" +
				"- Added melodies for St. Joseph the Carpenter, St. Barbara, and a second melody for St. Demiana.\n" +
				"- Added hiten verse for St. Paul the Hermit.\n" +
				"- Added Evangelist name to the Gospel Introduction.\n" +
				"- Fixed arabic text issues in Matthew 24.\n" +
				"- Changed incorrect translation of Archangel Suriel's verse of the cymbals.\n" +
				"- Made changes in wording of English to keep verses of the cymbals and doxologies consistent\n" +
				"- Typographical corrections in Agpeya and Oranenshosho.\n" +
				"- Corrected order of priest's invocation in Engagement.\n" +
				"- Removed repeated verse in St. Paul's doxology.\n" +
				"- Correction of readings reference in Theophany Lakkan.\n" +
				"- Added missing Teno-ousht before Pauline in Crowning Prayer.\n" +
				"- Display Fraction for St. John the Baptist for the Feast of the Theophany.\n" +
				"- Removed repeated text from synaxarion of Tobe 20.\n" +
				"- Minor updates to Baptism prayers.\n" +
				"- Capitalized 'Him' in Second Hoos.\n" +
				"- Fixed Coptic typo in Psalm 107.\n" +
				"- Made corrections to Theophany Liturgy of the Waters.\n" +
				"- Changed 'have baptized' to 'were baptized'.\n" +
				"- Use full litany of the gospel for most prayers.\n" +
				"- Don't display annual Midnight Praises psalies on Feasts of the Lord.\n" +
				"- Enabled ability to move Coptic Reader to the SD Card.\n" );
		// Only "2.31" returns this note.
		m_oReleaseNotes.put( "2.31", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- BUG FIX: Fixed crash issues when navigating links.\n" +
				"- Minor change to Praxis Response for Archangel Michael.\n" +
				"- Made correction to Matins psalm for the Theophany.\n" +
				"- Minor change to English translation of Watos Aspasmos for the Theophany.\n" +
				"- Corrected chanted Trisagion for the Nativity Paramoun and Theophany Paramoun.\n" +
				"- Fixed Coptic mistakes in Tobe 9 Antiphonary.\n" +
				"- Marked combined hitens as non-customary.\n" +
				"- Minor updates to laying of the church cornerstone prayer.\n" +
				"- Fixed minor typos in Agpeya.\n" +
				"- Corrected psalms prayed during Offering of the Lamb when Paramoun lands on a weekend.\n" +
				"- Added Litany of the Catechumens to the Home Blessing and modified doxology translation.\n" );
		// Only "2.30" maps here, and "2.3" is a separate key further down.
		m_oReleaseNotes.put( "2.30", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- NEW CONTENT: Added Laying of the Church Cornerstone prayers to the Consecrations menu.\n" +
				"- NEW CONTENT: Added Prayer of Manasseh to the Holy Bible.\n" +
				"- Added Holy Cross to Annual Commemorations.\n" +
				"- Removed duplicate Adam Aspasmos for the third week of Koiahk.\n" +
				"- Fixed typo in English psalm for men's funeral.\n" +
				"- Added missing Arabic translations for certain links and menu items.\n" +
				"- Added Psalm Trailer for Bishop to Liturgy of the Word after Chanted Psalm.\n" +
				"- Fixed bug affecting Arabic translations of the Table of Contents.\n" +
				"- Added link to Absolution of the Priests at the end of the Midnight Praises.\n" +
				"- Nativity psalies during the Midnight Praises should only be said on the feast day, not the rest of the Nativity period.\n" +
				"- Capitalized 'Him' referring to God in various documents.\n" );
		// Only "2.29" returns this note.
		m_oReleaseNotes.put( "2.29", strReleaseNote );
		
		// A three-item note.
		strReleaseNote = ( "- PERFORMANCE ENHANCMENT: Reduced size of all generated documents by 35-50% to ease memory requirements and reduce application crashes.\n" +
				"- Display Exposition of the Laborers during Koiahk praises only on Adam days.\n" +
				"- Minor grammatical corrections.\n" );
		// Only "2.28" maps here.
		m_oReleaseNotes.put( "2.28", strReleaseNote );
		
		// The same items are written out again for "2.26" just below, as a separate literal.
		strReleaseNote = ( "- NEW FEATURE: Added 'Display Non-Customary Prayers' option to Settings menu that controls the visiblity of nontraditional prayers in all documents.\n" +
				"- NEW CONTENT: Added all missing Koiahk melodies, psalies, and interpretation for Midnight and Vesper Praises.\n" +
				"- NEW CONTENT: Added Midnight Praises and Expositions for Nativity Paramoun.\n" +
				"- NEW CONTENT: Added list of departed patriarchs to the Papal section of the Index.\n" +
				"- Added 2 additional verses to Tenen hymn.\n" +
				"- Added 'Make us worthy...' before Lord's Prayer.\n" +
				"- Moved litanies in ordination prayers to separate sections.\n" +
				"- Corrected calculation of Koiahk weeks.\n" +
				"- Minor text changes to Thanksgiving prayer.\n" +
				"- Fixed James 4:1 Arabic translation.\n" +
				"- Updated English translation for litanies of the seasons to match Coptic.\n" +
				"- Removed incorrect introduction to 'O Kirous' in Veneration.\n" +
				"- Minor grammatical and spelling corrections in various documents.\n" +
				"- Fixed Arabic typos in the Hymn of the Intercessions and the Book of Daniel.\n" +
				"- Allow 3PM day transition time in the Settings menu.\n" +
				"- Restored Antiphonary link in Midnight Praises during month of Koiahk.\n" +
				"- Made English correction to Catechesis of the priest in the ordination prayers.\n" +
				"- Updated Koiahk Praxis responses to include all enabled saints.\n" +
				"- Fixed fraction displayed for Joyful 29th of the Month during Nativity Fast.\n" +
				"- Updated translation for 'I Praise the Virgin' during Koiahk praises.\n" +
				"- Updated verses of the cymbals for 29th of the month.\n" +
				"- Corrected Koiahk Praises hymn order.\n" +
				"- Corrected feast day for St. Athanasius to Pashons 7.\n" );
		// "2.27" returns the note above.
		m_oReleaseNotes.put( "2.27", strReleaseNote );
		
		// A separate string with the same content as the "2.27" note. Editing one does not change
		// the other.
		strReleaseNote = ( "- NEW FEATURE: Added 'Display Non-Customary Prayers' option to Settings menu that controls the visiblity of nontraditional prayers in all documents.\n" +
				"- NEW CONTENT: Added all missing Koiahk melodies, psalies, and interpretation for Midnight and Vesper Praises.\n" +
				"- NEW CONTENT: Added Midnight Praises and Expositions for Nativity Paramoun.\n" +
				"- NEW CONTENT: Added list of departed patriarchs to the Papal section of the Index.\n" +
				"- Added 2 additional verses to Tenen hymn.\n" +
				"- Added 'Make us worthy...' before Lord's Prayer.\n" +
				"- Moved litanies in ordination prayers to separate sections.\n" +
				"- Corrected calculation of Koiahk weeks.\n" +
				"- Minor text changes to Thanksgiving prayer.\n" +
				"- Fixed James 4:1 Arabic translation.\n" +
				"- Updated English translation for litanies of the seasons to match Coptic.\n" +
				"- Removed incorrect introduction to 'O Kirous' in Veneration.\n" +
				"- Minor grammatical and spelling corrections in various documents.\n" +
				"- Fixed Arabic typos in the Hymn of the Intercessions and the Book of Daniel.\n" +
				"- Allow 3PM day transition time in the Settings menu.\n" +
				"- Restored Antiphonary link in Midnight Praises during month of Koiahk.\n" +
				"- Made English correction to Catechesis of the priest in the ordination prayers.\n" +
				"- Updated Koiahk Praxis responses to include all enabled saints.\n" +
				"- Fixed fraction displayed for Joyful 29th of the Month during Nativity Fast.\n" +
				"- Updated translation for 'I Praise the Virgin' during Koiahk praises.\n" +
				"- Updated verses of the cymbals for 29th of the month.\n" +
				"- Corrected Koiahk Praises hymn order.\n" +
				"- Corrected feast day for St. Athanasius to Pashons 7.\n" );
		// "2.26" returns this copy.
		m_oReleaseNotes.put( "2.26", strReleaseNote );
		
		// The note for Egyptian users only appears when content is unlocked
		strReleaseNote = ( (Globals.Instance().getContentUnlocker().isUnlocked() ? "- المستخدمين في مصر: نحن نفهم أن لم يكن لديك بطاقات الائتمان في الولايات المتحدة لدفع ثمن المحتوى، لذلك قمنا بفتح جميع المحتويات المدفوعة للمستخدمين المصرية فقط. صلوا لأجلنا!\n" +
				"- USERS IN EGYPT: We understand that you do not have US credit cards to pay for content, so we have unlocked all paid content for Egyptian users only.  Pray for us!\n" :
		"" ) + 
		"- Added Deacon section to the Selected Agpeya prayers.\n" +
		"- Added prayers for St. Maurice.\n" +
		"- Added additional melodies and psalis to weekday Koiahk praises.\n" +
		"- Added Arabic to Koiahk weekday Liturgy conclusion.\n" +
		"- On the joyful 29th of the month display Doxology for Archangel Michael for the Resurrection.\n" +
		"- Display correct conclusion for the joyful 29th of the month.\n" +
		"- Minor text corrections to Antiphonary, Synaxarion, doxologies, melodies, and 29th of the month responses.\n" +
		"- Added missing concluding verse to the Doxology of the Annunciation.\n" +
		"- Added missing doxologies and the adjusted order of doxologies in the Index.\n" );
		// "2.25" returns whichever version of the note the unlock check produced at construction.
		m_oReleaseNotes.put( "2.25", strReleaseNote );
		
		// A seven-item note.
		strReleaseNote = ( "- NEW CONTENT: Added FREE Liturgy of the Waters (Lakkan) for the Theophany to Lakkan Menu under the Special section.\n" +
				"- Updated English translation of Crowning Gospel Response.\n" +
				"- Updated English text in the priest vow during ordination.\n" +
				"- Added link to Agpeya prayers for Communion to the Distribution of the Holy Mysteries.\n" +
				"- Corrected the Synaxarion title for the 6th of Koiahk.\n" +
				"- Fixed spelling of bishop role title.\n" +
				"- Corrected the last verse of the Doxology for the Apostles.\n" );
		// Only "2.24" maps here.
		m_oReleaseNotes.put( "2.24", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- BUG FIX: Fixed random crashes and issue where Table of Contents, navigation menu, and document contents may sometimes appear incorrectly.\n" +
				"- Made minor modifications to Agpeya including updating the Prayer of Thanksgiving translation to match the Liturgy.\n" +
				"- Made minor textual changed to doxologies.\n" +
				"- Removed non-authentic papal praxis response.\n" +
				"- Minor update to the deacon ordination.\n" +
				"- Fixed Arabic translation of praxis response for St. Theodore.\n" +
				"- Fixed typo in Palm Sunday doxology.\n" +
				"- Removed last two verses of the Paralex Hymn for the Great Fast concerning St. Mary.\n" +
				"- Made Antiphonary fixes.\n" +
				"- Pi-oik should appear during the Distribution during the Nativity Fast.\n" +
				"- Fixed arabic verses in the Bible.\n" +
				"- Corrected readings for the joyful 29th of the month when it lands on a Sunday.\n" );
		// Only "2.23" returns this note.
		m_oReleaseNotes.put( "2.23", strReleaseNote );
		
		// A two-item note.
		strReleaseNote = ( "- BUG FIX: Fixed crash and hang issues with Android 4.4 (KitKat).\n" +
				"- BUG FIX: Fixed Table of Contents navigation issue.\n" );
		// Only "2.22" maps here.
		m_oReleaseNotes.put( "2.22", strReleaseNote );
		
		// The same items are written out again for "2.20" as a separate literal.
		strReleaseNote = ( "- NEW FEATURE: Added ability to navigate to specific verse numbers using the Table of Contents when viewing chapters from the Bible.\n" +
				"- BUG FIX: Fixed crash issues when Coptic Reader is idle for some time.\n" +
				"- Added Gospel response for the Patriarch.\n" +
				"- Added Praxis Response for St. Anthony, St. Paul the Hermit, and St. Demiana.\n" +
				"- Improved Text spacing in documents.\n" +
				"- Moved Nativity and Theophany Paramoun to Fasts in the Index.\n" +
				"- Moved Joyful 29th of the Month to Feasts in Index.\n" +
				"- Fixed issue where search buttons would sometimes not be displayed in the correct language.\n" +
				"- Fixed minor text issues in Antiphonary.\n" +
				"- Fixed Arabic issues in Synaxarion.\n" +
				"- Fixed Coptic issues in Midnight praises.\n" );
		// "2.21" returns the note above.
		m_oReleaseNotes.put( "2.21", strReleaseNote );
		
		// A separate copy with the same content as the "2.21" note.
		strReleaseNote = ( "- NEW FEATURE: Added ability to navigate to specific verse numbers using the Table of Contents when viewing chapters from the Bible.\n" +
				"- BUG FIX: Fixed crash issues when Coptic Reader is idle for some time.\n" +
				"- Added Gospel response for the Patriarch.\n" +
				"- Added Praxis Response for St. Anthony, St. Paul the Hermit, and St. Demiana.\n" +
				"- Improved Text spacing in documents.\n" +
				"- Moved Nativity and Theophany Paramoun to Fasts in the Index.\n" +
				"- Moved Joyful 29th of the Month to Feasts in Index.\n" +
				"- Fixed issue where search buttons would sometimes not be displayed in the correct language.\n" +
				"- Fixed minor text issues in Antiphonary.\n" +
				"- Fixed Arabic issues in Synaxarion.\n" +
				"- Fixed Coptic issues in Midnight praises.\n" );
		// "2.20" returns this copy. "2.2" is a different key further down.
		m_oReleaseNotes.put( "2.20", strReleaseNote );
		
		// The same items are written out again for "2.18" as a separate literal.
		strReleaseNote = ( "- MAJOR UPDATE: Added full Arabic language support for menus and user messages.  Change the Application Language from the Settings Menu.\n" +
				"- NEW CONTENT: Added FREE Consecration of the Holy Baptistery prayers under the Consecrations Menu.\n" +
				"- Fixed Katameros readings for Hathor 11.\n" +
				"- Fixed issue with scrolling through search results.\n" +
				"- Liturgical readings role changed from Deacon to Reader.\n" +
				"- Fixed minor textual mistakes.\n" +
				"- Minor change to comment in the Veil Agpeya prayer.\n" +
				"- Removed fractions not found in the SUS Diocese Liturgy book.\n" +
				"- Renamed some menu items in Consecrations Menu.\n" );
		// "2.19" returns the note above.
		m_oReleaseNotes.put( "2.19", strReleaseNote );
		
		// A separate copy with the same content as the "2.19" note.
		strReleaseNote = ( "- MAJOR UPDATE: Added full Arabic language support for menus and user messages.  Change the Application Language from the Settings Menu.\n" +
				"- NEW CONTENT: Added FREE Consecration of the Holy Baptistery prayers under the Consecrations Menu.\n" +
				"- Fixed Katameros readings for Hathor 11.\n" +
				"- Fixed issue with scrolling through search results.\n" +
				"- Liturgical readings role changed from Deacon to Reader.\n" +
				"- Fixed minor textual mistakes.\n" +
				"- Minor change to comment in the Veil Agpeya prayer.\n" +
				"- Removed fractions not found in the SUS Diocese Liturgy book.\n" +
				"- Renamed some menu items in Consecrations Menu.\n" );
		// "2.18" returns this copy.
		m_oReleaseNotes.put( "2.18", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- NEW CONTENT: Added Index to Home Screen that catalogs prayers for all saints and major seasons of the year.  Access to the Index is bundled with the existing Liturgy purchase.\n" +
				"- NEW CONTENT: Added psalis for the Apostles' Feast and Lazarus Saturday in Midnight and Vesper Praises.\n" +
				"- NEW CONTENT: Added FREE Hegoumen and Archdeacon ordination prayers to Ordinations Menu.\n" +
				"- NEW CONTENT: Added FREE Reception of a New Priest prayers to the Consecrations Menu.\n" +
				"- NEW CONTENT: Added FREE Consecration of Vessels, Censers, and Icons in the Consecrations Menu.\n" +
				"- Moved Papal Hymns to Index Menu.\n" +
				"- Moved Anitphonary to Readings Menu.\n" +
				"- Moved Papal Enthronement to Ordinations Menu.\n" +
				"- Color coded Table of Contents to better visualize major sections of all prayers.\n" +
				"- Corrected Trisagion for the Feast of the Circumcision.\n" +
				"- Minor updates to ordination prayers.\n" +
				"- Added another catechesis to the Priest ordination prayers.\n" +
				"- Minor changes to Engagement prayers.\n" );
		// Only "2.17" maps here.
		m_oReleaseNotes.put( "2.17", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- BUG FIX: Fixed crash issue on Android 4.4 (KitKat) devices.\n" +
				"- BUG FIX: Fixed crash issue related to timezone changes affecting international users.\n" +
				"- Updated scroll location of Related Links and document navigation menus for easier navigation.\n" +
				"- Updated rites and prayers of Engagement ceremony.\n" +
				"- Added Verses of the Cymbals, Hymn of the Intercession, and Praxis Response verses for Pope Kyrillos the 6th.\n" +
				"- Fixed several issues with  3rd and 40th day memorial prayers in the Funerals Menu.\n" +
				"- Added missing Lord Have Mercy's after Evnoti Nai Nan prayer during Raising of Incense.\n" +
				"- Added missing Our Father Prayer after Holy, Holy, Holy in Offering of the Lamb.\n" +
				"- Fixed spelling mistakes and made translation corrections to Midnight Praises.\n" +
				"- Fixed Synaxarion entry for Paope 13.\n" +
				"- Fixed Coptic issue in Doxology of St. Mina.\n" +
				"- Fixed Arabic issues in Unction of the Sick and Fractions.\n" +
				"- Fixed incorrect English text of 3rd verse of Archangel Michael doxology.\n" +
				"- Antiphonary should only be read during Midnight Praises, not Vespers Praises.\n" +
				"- Added Introduction to the Creed before the Creed in the Midnight Hour.\n" );
		// Only "2.16" returns this note.
		m_oReleaseNotes.put( "2.16", strReleaseNote );
		
		// A three-item note.
		strReleaseNote = ( "- NEW CONTENT: Added Deacon and Priest Ordinations under the Consecrations Menu.\n" +
				"- Updated English translation for the Feast of the Cross.\n" +
				"- Minor update to English translation for the Doxology of the Apostles.\n" );
		// Only "2.15" maps here.
		m_oReleaseNotes.put( "2.15", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- NEW CONTENT: Added FREE Funerals under Special Menu.\n" +
				"- NEW CONTENT: Added Deuterocanonical Books and excerpts to the Bible.\n" +
				"- Moved Home Blessing under Consecration Menu.\n" +
				"- Fixed mistake with Verse of the Cymbals for St. Shenute.\n" +
				"- Removed duplicate text from Synaxarion entry for Thoout 15.\n" +
				"- Updated Verses of the Cymbals conclusion for Feast of the Cross, Coptic New Year Period, and Crowning Ceremony.\n" +
				"- Fixed typo in Psalm 110 of the Agpeya.\n" +
				"- Commemoration of the Saints during Midnight Praises should not be said in its entirety on the first day of the Feast of the Cross.\n" +
				"- Removed abbreviations from Commemoration of the Saints.\n" +
				"- Fixed typo in doxology for the Feast of the Cross.\n" +
				"- Added prayers for St. Mary Magdalene.\n" +
				"- Added collapsed sections for Introduction to the Creed and the Creed to the 9th Hour Agpeya prayers.\n" +
				"- Changed 'have crucified' to 'were crucified'.\n" +
				"- Added link to Standard Fractions in Liturgy of the Faithful on non-standard days.\n" +
				"- Fixed spelling mistakes in Antiphonary.\n" +
				"- Added Alternate Fraction for the Feast of the Cross.\n" +
				"- Added Hymn of the Intercessions and Verses of the Cymbals for St. Verena.\n" +
				"- Updated English translation of ni-sherobim.\n" +
				"- Fixed Arabic mistake in Graciously Accord.\n" +
				"- Removed Old English translations from all prayers.\n" +
				"- Fixed spelling mistakes.\n" +
				"- Removed duplicate prayer after communion from Agpeya.\n" );
		// Only "2.14" returns this note.
		m_oReleaseNotes.put( "2.14", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- Bible readings embedded directly into the Liturgy of the Word (removed links).\n" +
				"- Added introduction and conclusion to all readings.\n" +
				"- In St. Basil Liturgy, added links to commonly used Gregorian prayers.\n" +
				"- Fixed issue where clicking on collapsible section titles in Slide Show mode sometimes behaves incorrectly.\n" +
				"- Improved accuracy of the 'Switch Liturgy' feature.\n" +
				"- Always display standard Aspasmos Adam and Watos in addition to the seasonal Aspasmos.\n" +
				"- Fixed crash issue with some Bible readings.\n" +
				"- Added Wisdom Fraction and alternate Fraction for the Theophany.\n" +
				"- Made Synaxarion intro consistent and fixed minor errors on some days.\n" +
				"- Sundays from the Coptic New Year to the 4th Sunday of Hathor were incorrectly specifing 'aki' instead of 'aktonk'.\n" +
				"- Updated Low Light theme antiphonetic color for better visibility.\n" +
				"- Updated priest role color in Slide Show mode for better visibility.\n" +
				"- Procession of the Cross should only be prayed on the first day of the Feast of the Cross.\n" +
				"- Corrected Feast of the Cross Gospel Response conclusion.\n" +
				"- During festal periods, only the 3rd and 6th Agpeya hours should be prayed on Wednesdays and Fridays.\n" );
		// Only "2.13" maps here.
		m_oReleaseNotes.put( "2.13", strReleaseNote );
		
		// This note has a second item about a crash that the "2.11" note lacks. Otherwise the two
		// lists match, but they are separate strings.
		strReleaseNote = ( "- NEW FREE CONTENT: Added Entire Bible in English and Arabic, and New Testament in Coptic.  Accessible from Home Screen.\n" +
				"- Fixed crash that can occur when accessing readings and Bible.\n" +
				"- Added St. John the Evangelist Praxis Response.\n" +
				"- Fixed spelling and grammar mistakes.\n" +
				"- Moved priest prayer at the end of the Loosing of the Girdle (Baptism) into a collapsible section.\n" +
				"- Fixed bug where content sometimes does not update correctly in live mode when crossing the day transition time.\n" +
				"- Added Arabic Harakat (Tashkeel) marks where available on supported devices (Android 4.1+).\n" +
				"- Updated English translation of Coptic New Year responses.\n" +
				"- Minor updates to coptic text of selected verses of the cymbals verses.\n" +
				"- Renamed 'Annual' season to 'Standard'.\n" +
				"- Added Jefesmarout to the end of all festive Gospel Responses.\n" +
				"- Include Gospel Responses for the saints in Vespers and Matins.\n" +
				"- Fixed Coptic text for parts of the Gospel of St. Mark and the Acts of the Apostles.\n" +
				"- Minor corrections to Psalm 96 in the Agpeya.\n" +
				"- Minor correction to Doxology of St. Takla.\n" +
				"- Fixed issue where multiple readings can sometimes appear in the Pauline Epistle.\n" );
		// "2.12" returns the longer list above.
		m_oReleaseNotes.put( "2.12", strReleaseNote );
		
		// The list without that crash item, written as its own literal.
		strReleaseNote = ( "- NEW FREE CONTENT: Added Entire Bible in English and Arabic, and New Testament in Coptic.  Accessible from Home Screen.\n" +
				"- Added St. John the Evangelist Praxis Response.\n" +
				"- Fixed spelling and grammar mistakes.\n" +
				"- Moved priest prayer at the end of the Loosing of the Girdle (Baptism) into a collapsible section.\n" +
				"- Fixed bug where content sometimes does not update correctly in live mode when crossing the day transition time.\n" +
				"- Added Arabic Harakat (Tashkeel) marks where available on supported devices (Android 4.1+).\n" +
				"- Updated English translation of Coptic New Year responses.\n" +
				"- Minor updates to coptic text of selected verses of the cymbals verses.\n" +
				"- Renamed 'Annual' season to 'Standard'.\n" +
				"- Added Jefesmarout to the end of all festive Gospel Responses.\n" +
				"- Include Gospel Responses for the saints in Vespers and Matins.\n" +
				"- Fixed Coptic text for parts of the Gospel of St. Mark and the Acts of the Apostles.\n" +
				"- Minor corrections to Psalm 96 in the Agpeya.\n" +
				"- Minor correction to Doxology of St. Takla.\n" +
				"- Fixed issue where multiple readings can sometimes appear in the Pauline Epistle.\n" );
		// "2.11" returns this shorter copy.
		m_oReleaseNotes.put( "2.11", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- MAJOR UPDATE: Added Coptic to all New Testament readings and psalms.  Coptic Readings can be toggled on/off in the Language options of the Settings Menu.\n" +
				"- Updated English and Arabic translation of psalms.\n" +
				"- In Liturgy of the Word, moved introduction and conclusion of each reading into the reading document itself.\n" +
				"- Broke up Agpeya selected prayers into separate sections.\n" +
				"- In the Liturgy of the Faithful, added a link to the Communion Agpeya prayers.\n" +
				"- Fixed typo in Transfiguration melody.\n" +
				"- Fixed typos in Synaxarion.\n" +
				"- Added Inaudible Prayer of the Praxis to the 'Epistle Prayers' in the Clergy Menu.\n" +
				"- Moved Inaudible Prayer of the Preparation in the Offering of the Lamb to the correct location.\n" +
				"- Moved Inaudible Litany of the Oblations prayed during the Catholic Epistle to a separate section.\n" +
				"- Removed blank entry for St. Mary from Annual commemorations.\n" +
				"- Fixed Arabic typo in 3rd hour Agpeya litanies.\n" +
				"- Minor update to doxology for St. John the Evangelist.\n" +
				"- Fixed miscellaneous jenkim misplacements.\n" +
				"- Fixed antiphonetic order of Sunday Theotokia in Veneration and typos in the Veneration.\n" +
				"- Fixed typos in Psalmody and Agpeya psalms.\n" );
		// "2.10" returns this note, and "2.1" is a different key further down.
		m_oReleaseNotes.put( "2.10", strReleaseNote );
		
		// A prose note with an empty line between its sentences rather than dash items. It ends
		// with a newline.
		strReleaseNote = ( "SPECIAL RELEASE: We have updated the splashscreens to show our support for all our brothers and sisters in Egypt.\n" +
				"\n" +
				"Please pray for the safety of our beloved brethren and churches.\n" );
		// Only "2.9.1" maps here. It is distinct from "2.9" below and from "2.91" above.
		m_oReleaseNotes.put( "2.9.1", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- MAJOR UPDATE: Fixed numerous grammatical errors in the Katameros and broke up each reading into verses for better readability.\n" +
				"- Improved Book theme background image scaling.\n" +
				"- Minor updates to Church Consecration prayer.\n" +
				"- Various updates to Psalmody including removing refrain abbreviations.\n" +
				"- During annual periods, do not hide the standard Aspasmos Watos on saint feasts.\n" +
				"- Added Resurrection psalies to Midnight Praises.\n" +
				"- Added Palm Sunday psalies to Midnight Praises.\n" +
				"- Added full Shere Theotoke hymn to Veneration.\n" +
				"- Changed 'high priest' to archpriest in all locations referring to a man.  'High Priest' now only refers to Christ.\n" +
				"- Added pop-up commemoration reminder of St. Mary on 21st of every Coptic month.\n" +
				"- Added Feast of the Assumption of the Body of St. Mary to the list of selectable occasions in the Calendar Menu..\n" +
				"- Fixed issue with the Litany of the Bishops of the St. Cyril Liturgy.\n" +
				"- Fixed incorrect English verse in doxology for Archangel Michael.\n" +
				"- Fixed Coptic typo in the Absolution of the Servants and Commemoration of the Saints.\n" +
				"- Fixed spelling issues with Fractions Arabic text.\n" +
				"- Added festive introduction to the Antiphonarium.\n" +
				"- Added St. Mary verse to the Praxis Response during the Fast of the Apostles.\n" );
		// Only "2.9" returns this note.
		m_oReleaseNotes.put( "2.9", strReleaseNote );
		
		// Starts with one item that the "2.7" note lacks. The remaining items match, but the notes
		// are separate strings.
		strReleaseNote = ( "- Fixed crash issue on Android 4.3 devices.\n" +
				"- NEW CONTENT: Added FREE Overnight Church Consecration prayers under the Special Menu.\n" +
				"- MAJOR UPDATE: Complete overhaul of English translation for praises, doxologies, and verses of the cymbals to match the most widely accepted translation.\n" +
				"- Updated to second edition Agpeya translation (minor wording changes and spelling fixes).\n" +
				"- Updated English translation of the Absolution of the Priests.\n" +
				"- Added Doxology and Gospel Response for St. Paul the Apostle.\n" +
				"- Added Psalies for the 29th of the month to Midnight and Vesper Praises.\n" +
				"- Added Maren-oosht verse to Annual Vespers Gospel Response.\n" +
				"- Antiphonary for Epep 13: Changed Bishop of 'Copt' to 'Qift'.\n" +
				"- Updated Ekesmarout verse in Veneration to reflect the current season.\n" +
				"- Melodies of the saints now appear automatically in the Veneration and Melodies on their feast day.\n" +
				"- Added Trisagion and 'Hail to You' to all Agpeya hours.\n" +
				"- Added Agpeya Introduction and Conclusion to all hours.\n" +
				"- Fixed Coptic typo in the Absolution of the Servants and Commemoration of the Saints.\n" +
				"- Fixed spelling issues with Fractions Arabic text.\n" +
				"- Added festive introduction to the Antiphonarium.\n" +
				"- Added St. Mary verse to the Praxis Response during the Fast of the Apostles.\n" );
		// "2.8" returns the longer list above.
		m_oReleaseNotes.put( "2.8", strReleaseNote );
		
		// The list without that first item, as its own literal.
		strReleaseNote = ( "- NEW CONTENT: Added FREE Overnight Church Consecration prayers under the Special Menu.\n" +
				"- MAJOR UPDATE: Complete overhaul of English translation for praises, doxologies, and verses of the cymbals to match the most widely accepted translation.\n" +
				"- Updated to second edition Agpeya translation (minor wording changes and spelling fixes).\n" +
				"- Updated English translation of the Absolution of the Priests.\n" +
				"- Added Doxology and Gospel Response for St. Paul the Apostle.\n" +
				"- Added Psalies for the 29th of the month to Midnight and Vesper Praises.\n" +
				"- Added Maren-oosht verse to Annual Vespers Gospel Response.\n" +
				"- Antiphonary for Epep 13: Changed Bishop of 'Copt' to 'Qift'.\n" +
				"- Updated Ekesmarout verse in Veneration to reflect the current season.\n" +
				"- Melodies of the saints now appear automatically in the Veneration and Melodies on their feast day.\n" +
				"- Added Trisagion and 'Hail to You' to all Agpeya hours.\n" +
				"- Added Agpeya Introduction and Conclusion to all hours.\n" +
				"- Fixed Coptic typo in the Absolution of the Servants and Commemoration of the Saints.\n" +
				"- Fixed spelling issues with Fractions Arabic text.\n" +
				"- Added festive introduction to the Antiphonarium.\n" +
				"- Added St. Mary verse to the Praxis Response during the Fast of the Apostles.\n" );
		// "2.7" returns this shorter copy.
		m_oReleaseNotes.put( "2.7", strReleaseNote );
		
		// The same items are written out again for "2.5" as a separate literal.
		strReleaseNote = ( "- Added Reverse Landscape screen orientation to Settings Menu.\n" +
				"- Put Third Hour litanies for Pentecost in a separate section.\n" +
				"- Fixed melodies for the 7th week of the Pentecost.\n" +
				"- Fixed issues with the Prostration Prayer.\n" +
				"- Fixed priest part of the Litany of the Waters in the Clergy Menu and other locations.\n" +
				"- Updated Asomen translation.\n" +
				"- Added festive Psalm Response to Baptism, Crowning, Papal Enthronement, and Blessing of the Home prayers.\n" +
				"- Added festive Gospel Responses to Crowning Prayers.\n" +
				"- Put Crowning prayers Gospel Response is separate section.\n" +
				"- Changed 'Lord of powers' to 'Lord of hosts' in all translations.\n" +
				"- Fixed typo in Synaxarion introduction.\n" +
				"- Added festive introduction to the Antiphonarium.\n" +
				"- Added St. Mary verse to the Praxis Response during the Fast of the Apostles.\n" );
		// "2.6" returns the note above.
		m_oReleaseNotes.put( "2.6", strReleaseNote );
		
		// A separate copy with the same content as the "2.6" note.
		strReleaseNote = ( "- Added Reverse Landscape screen orientation to Settings Menu.\n" +
				"- Put Third Hour litanies for Pentecost in a separate section.\n" +
				"- Fixed melodies for the 7th week of the Pentecost.\n" +
				"- Fixed issues with the Prostration Prayer.\n" +
				"- Fixed priest part of the Litany of the Waters in the Clergy Menu and other locations.\n" +
				"- Updated Asomen translation.\n" +
				"- Added festive Psalm Response to Baptism, Crowning, Papal Enthronement, and Blessing of the Home prayers.\n" +
				"- Added festive Gospel Responses to Crowning Prayers.\n" +
				"- Put Crowning prayers Gospel Response is separate section.\n" +
				"- Changed 'Lord of powers' to 'Lord of hosts' in all translations.\n" +
				"- Fixed typo in Synaxarion introduction.\n" +
				"- Added festive introduction to the Antiphonarium.\n" +
				"- Added St. Mary verse to the Praxis Response during the Fast of the Apostles.\n" );
		// "2.5" returns this copy.
		m_oReleaseNotes.put( "2.5", strReleaseNote );
		
		// A single-item note.
		strReleaseNote = ( "- Fixed Gospel responses for the 2nd and 3rd Prostration Prayers.\n" );
		// Only "2.4" maps here.
		m_oReleaseNotes.put( "2.4", strReleaseNote );
		
		// A six-item note.
		strReleaseNote = ( "- Fixed issue where the 7th Week of the Pentecost was incorrectly reported as 'Annual'.\n" +
				"- Fixed incorrect psalms of the Veil Agpeya prayer.\n" +
				"- Added Doxology and Gospel response for St. Verena.\n" +
				"- Improved sidebar open/close animation on devices with Android 3.0 or later.\n" +
				"- Improved scaling of comments.\n" +
				"- Improved scaling of commemoration pop-up to be device resolution independent.\n" );
		// Only "2.3" returns it.
		m_oReleaseNotes.put( "2.3", strReleaseNote );
		
		// Ends with one item that the "2.1" note lacks. The other items match, but the notes are
		// separate strings.
		strReleaseNote = ( "- NEW CONTENT: Added Prostration Prayer (Sagda) for the Feast of the Pentecost under the Special Menu.\n" +
				"- Made minor change to the Reenactment of the Resurrection.\n" +
				"- Added missing verse to Great Piehmot Ghar Hymn.\n" +
				"- Added missing Coptic text to the Hymn of the Resurrection in the Introduction of the Midnight Praises.\n" +
				"- Added Pentecostal Expositions after the Theotokia on Saturday Vesper Praises and Sunday Midnight Praises.\n" +
				"- Removed Adam Sunday Psali for St. Mary from Midnight Praises during festal periods.\n" +
				"- Fixed issue with congregation response to 'Greet One Another...' in the Liturgy of the Faithful.\n" +
				"- Fixed crash when opening Liturgy of the Word.\n" );
		// "2.2" returns the longer list above.
		m_oReleaseNotes.put( "2.2", strReleaseNote );
		
		// The list without that last item, as its own literal.
		strReleaseNote = ( "- NEW CONTENT: Added Prostration Prayer (Sagda) for the Feast of the Pentecost under the Special Menu.\n" +
				"- Made minor change to the Reenactment of the Resurrection.\n" +
				"- Added missing verse to Great Piehmot Ghar Hymn.\n" +
				"- Added missing Coptic text to the Hymn of the Resurrection in the Introduction of the Midnight Praises.\n" +
				"- Added Pentecostal Expositions after the Theotokia on Saturday Vesper Praises and Sunday Midnight Praises.\n" +
				"- Removed Adam Sunday Psali for St. Mary from Midnight Praises during festal periods.\n" +
				"- Fixed issue with congregation response to 'Greet One Another...' in the Liturgy of the Faithful.\n" );
		// "2.1" returns this shorter copy. No "2.0" key exists, so that name would get "".
		m_oReleaseNotes.put( "2.1", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- Updated all rites for the Feast of the Entrance of the Holy Family Into Egypt when celebrated during the Holy 50 days.\n" +
				"- Omit section of the Commemoration of the Saints during Midnight Praises only on actual Feast DAY of the Lord.\n" +
				"- Fixed typo in Golgotha hymn on Good Friday.\n" +
				"- Updated the location of the introductory verses of the cymbals for feast days.\n" +
				"- Added antiphonetic colors to Psalm 148 and Psalm 149 in the Baptism Bathing Prayer.\n" +
				"- Fixed minor mistakes in concluding hymn of the Vespers of the Ascension Feast.\n" +
				"- Added another prayer before Communion to the Selected Prayers of the Agpeya.\n" +
				"- Added combined intercessions of the saints to the Hymn of the Intercessions in the Liturgy of the Word.\n" +
				"- Fixed issue with search feature where the total number of search results was not displayed correctly.\n" +
				"- Fixed minor issues with Verses of the Cymbals for Feasts including Pentecost Period and Ascension.\n" +
				"- Updated Conclusion of Adam Psali in Midnight Praises to correctly reflect the current season.\n" +
				"- Added Role titles to Agpeya documents.\n" +
				"- Added 'All You Heavenly Hosts' to Crowning and Engagement exit procession.\n" +
				"- Moved 'Hymn of the Resurrection' in Midnight Praises to a separate section.\n" +
				"- Changed text color in Slide Show Mode to pure white for better visibility.\n" );
		// Only "1.67" maps here.
		m_oReleaseNotes.put( "1.67", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- Added 'Very Early Sunday Morning' to the melodies of the Holy Fifty Days.\n" +
				"- Made minor change to Midnight Praises.\n" +
				"- Fixed issue with Anaphora for Gregorian Liturgy.\n" +
				"- Fixed issue when exiting a document while in search mode.\n" +
				"- Added toolbar to navigate through search results.\n" +
				"- Updated application color scheme.\n" +
				"- Updated comment in the prayer of the Anointing of the Woman (Baptism).\n" +
				"- Fixed issue where Slide Show Mode sometimes does not display long pieces of text correctly.\n" +
				"- Reduced size of subheadings of collapsible sections.\n" +
				"- Improve scaling of +/- icons next to collapsible section titles.\n" +
				"- Renamed Select Date Menu to Calendar Menu.\n" +
				"- Increased max text size from 12 to 15.\n" );
		// Only "1.66" returns this note.
		m_oReleaseNotes.put( "1.66", strReleaseNote );
		
		// Starts with an item that the "1.64" note lacks. The rest matches, but the notes are
		// separate strings.
		strReleaseNote = ( "- Fixed issue with slides in Slideshow Mode not appearing correctly.\n" +
				"- Removed Veneration links during Holy 50 days.\n" +
				"- Fixed typo in Agpeya selected prayers.\n" +
				"- Fixed issue where annual saint commemorations were not being displayed during Holy 50 days.\n" +
				"- Added Hymn of Blessing to the beginning of Offering of the Lamb.\n" +
				"- Fixed typo with Psalm 150 Resurrection refrain.\n" +
				"- Melodies for the Resurrection now appear correctly during weekdays.\n" +
				"- Added Procession of the Resurrection to Thomas Sunday Liturgy of the Word.\n" +
				"- Improved search feature (made compatible with Slideshow Mode).\n" +
				"- Added Season Box to Left Side Bar in all menus except home screen.\n" +
				"- Made minor change to crowning prayer.\n" +
				"- Covenant Thursday: Updated comment - Liturgy of Waters and Divine Liturgy Trisagion chanted in standard tune, not Paschal.\n" +
				"- Good Friday: Add Efnouti nai nan prayer immediately before 3 long kyrie elesions from 6-12th hours.\n" );
		// "1.65" returns the longer list above.
		m_oReleaseNotes.put( "1.65", strReleaseNote );
		
		// The list without that first item, as its own literal.
		strReleaseNote = ( "- Removed Veneration links during Holy 50 days.\n" +
				"- Fixed typo in Agpeya selected prayers.\n" +
				"- Fixed issue where annual saint commemorations were not being displayed during Holy 50 days.\n" +
				"- Added Hymn of Blessing to the beginning of Offering of the Lamb.\n" +
				"- Fixed typo with Psalm 150 Resurrection refrain.\n" +
				"- Melodies for the Resurrection now appear correctly during weekdays.\n" +
				"- Added Procession of the Resurrection to Thomas Sunday Liturgy of the Word.\n" +
				"- Improved search feature (made compatible with Slideshow Mode).\n" +
				"- Added Season Box to Left Side Bar in all menus except home screen.\n" +
				"- Made minor change to crowning prayer.\n" +
				"- Covenant Thursday: Updated comment - Liturgy of Waters and Divine Liturgy Trisagion chanted in standard tune, not Paschal.\n" +
				"- Good Friday: Add Efnouti nai nan prayer immediately before 3 long kyrie elesions from 6-12th hours.\n" );
		// "1.64" returns this shorter copy.
		m_oReleaseNotes.put( "1.64", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- Moved Pascha Exposition introductions and conclusions into separate sections.\n" +
				"- Fixed misaligned English text in 9th Hour of the Eve of Monday.\n" +
				"- Fixed Sunday Pascha incorrectly referring to Monday.\n" +
				"- Fixed issue where Sunday Pascha was using Palm Sunday responses.\n" +
				"- Fixed issue where Palm Sunday responses do not appear correctly if General Funeral Prayer is opened first.\n" +
				"- Fixed General Funeral Prayer Trisagion.\n" +
				"- Fixed Coptic Gospel Responses for Palm Sunday Liturgy.\n" +
				"- Fixed type in Palm Sunday Matins Gospel.\n" +
				"- Removed Synaxarion link from Palm Sunday Liturgy of the Word.\n" +
				"- Fixed rubric typo in Paschal doxology for the 12th hour of Good Friday.\n" +
				"- Added additional prayers under 'Selected prayers' in the Agpeya Menu.\n" +
				"- Made minor corrections to Baptism, Crowning, and Unction of the Sick prayers.\n" );
		// Only "1.63" maps here.
		m_oReleaseNotes.put( "1.63", strReleaseNote );
		
		// A five-item note.
		strReleaseNote = ( "- Updated Liturgy of the Word for Palm Sunday.\n" +
				"- Made minor changes to the introduction of the Confession of the Thief on Good Friday.\n" +
				"- Added Coptic to selected verses of the Confession of the Thief.\n" +
				"- Made minor changes to the General Funeral Prayer.\n" +
				"- Removed fade effect from sidebars.\n" );
		// Only "1.62" returns it.
		m_oReleaseNotes.put( "1.62", strReleaseNote );
		
		// A four-item note.
		strReleaseNote = ( "- Updated colors for Priest role and antiphonetic text in Slide Show mode for better contrast.\n" +
				"- Added St. Cyril Prayer of Reconciliation to St. Basil Liturgy in collapsed sections.\n" +
				"- Updated Great Friday rites.\n" +
				"- Fixed issue with Arabic text of Psalm 19.\n" );
		// Only "1.61" maps here.
		m_oReleaseNotes.put( "1.61", strReleaseNote );
		
		// Items end in "\n".
		strReleaseNote = ( "- Improved support for various size screens.\n" +
				"- Fixed freeze issue on document loading screen.\n" +
				"- Improved document caching to improve document reload times.\n" +
				"- Fixed presentation mode issues where some slides occasionally do not appear.\n" +
				"- Fixed issue where incorrect Related Links documents appeared in the left side bar.\n" +
				"- Fixed typos in 11th Hour Agpeya prayer.\n" +
				"- Removed side bar zoom feature for better animation performance.\n" +
				"- Added two additional verses to Anba Abraam Doxology.\n" +
				"- Fixed Arabic text of Psalm 19 and Psalm 50 in Agpeya.\n" +
				"- Added General Fast Melody for all days of the Great Fast.\n" +
				"- Fixed minor issues with Trisagion and Verses of the Cymbals for the 1st Hour of Covenant Thursday.\n" +
				"- Fixed Deacon response to Thanksgiving prayer in Crowning Ceremony.\n" );
		// Only "1.60" returns this note.
		m_oReleaseNotes.put( "1.60", strReleaseNote );
		
		// A single-item note.
		strReleaseNote = ( "- Fixed issues for Feast of the Annunciation.\n" );
		// Only "1.59" maps here.
		m_oReleaseNotes.put( "1.59", strReleaseNote );
		
		// A seven-item note.
		strReleaseNote = ( "- NEW CONTENT: Added Blessing of the Home Service (FREE) under the Special Menu.\n" +
				"- Added Adam and Watos Psalies for the Annunciation Praises.\n" +
				"- Made several corrections to Palm Sunday, Covenant Thursday, and Good Friday.\n" +
				"- Fixed crash when clicking General Funeral Prayer link from Palm Sunday Distribution.\n" +
				"- Fixed issues with the Annunciation.\n" +
				"- Fixed typos.\n" +
				"- Fixed issues with the conclusion of service hymn for Great Fast weekdays, Resurrection, and Pentecost.\n" );
		// Only "1.58" returns it.
		m_oReleaseNotes.put( "1.58", strReleaseNote );
		
		// A five-item note.
		strReleaseNote = ( "- NEW CONTENT: Pascha prayers and General Funeral prayer available FOR FREE from Home Screen.\n" +
				"- NEW CONTENT: Added Great Fast Litanies under the Clergy Menu.\n" +
				"- Moved Vespers icon from Home Screen to Liturgies Menu.\n" +
				"- Removed Antiphonarium from Readings Menu (still accessible via icon on the Home Screen).\n" +
				"- Fixed typos in Agpeya.\n" );
		// Only "1.57" maps here.
		m_oReleaseNotes.put( "1.57", strReleaseNote );
		
		// A four-item note.
		strReleaseNote = ( "- Fixed crash issue when switching from another app back to Coptic Reader.\n" +
				"- Fixed a bug where opening a related document in the left side bar would incorrectly scroll to somewhere in the middle of the document.\n" +
				"- Re-ordered St. Stephen and St. Joseph the Carpenter in all prayers.\n" +
				"- Improved animation sequence when clicking a menu item from the left side bar.\n" );
		// Only "1.56" returns it.
		m_oReleaseNotes.put( "1.56", strReleaseNote );
		
		// Sub-items are marked only by two leading spaces before the dash. Nesting exists only as
		// whitespace in the returned text. This note has one item, about the Procession of the
		// Cross, that the "1.54" and "1.53" notes lack.
		strReleaseNote = ( "- MAJOR GUI UPDATE\n" +
				"  - Swipe right at any time to access left sidebar menu.\n" +
				"  - Swipe left when viewing a document to access Table of Contents.\n" +
				"  - Added additional navigation options in left sidebar menu.\n" +
				"- Displayed Great Fast Melodies during the weekdays.\n" +
				"- Added Debug Logging feature that can be enabled on request to diagnose functionality problems.\n" +
				"- Fixed Gospel Response during Matins and Psalm 150 refrain of Sunday before Great Fast.\n" +
				"- Fixed problem of Procession of the Cross not appearing during Matins of the Paremhotep Feast of the Cross.\n" +
				"- Fixed typos in Agpeya.\n" );
		// "1.55" returns the longer list above.
		m_oReleaseNotes.put( "1.55", strReleaseNote );
		
		// The same list without that extra item. The same text is written again for "1.53" as
		// another separate literal.
		strReleaseNote = ( "- MAJOR GUI UPDATE\n" +
				"  - Swipe right at any time to access left sidebar menu.\n" +
				"  - Swipe left when viewing a document to access Table of Contents.\n" +
				"  - Added additional navigation options in left sidebar menu.\n" +
				"- Displayed Great Fast Melodies during the weekdays.\n" +
				"- Added Debug Logging feature that can be enabled on request to diagnose functionality problems.\n" +
				"- Fixed Gospel Response during Matins and Psalm 150 refrain of Sunday before Great Fast.\n" +
				"- Fixed typos in Agpeya.\n" );
		// "1.54" returns the note above.
		m_oReleaseNotes.put( "1.54", strReleaseNote );
		
		// A third separate string, with the same content as the "1.54" note.
		strReleaseNote = ( "- MAJOR GUI UPDATE\n" +
				"  - Swipe right at any time to access left sidebar menu.\n" +
				"  - Swipe left when viewing a document to access Table of Contents.\n" +
				"  - Added additional navigation options in left sidebar menu.\n" +
				"- Displayed Great Fast Melodies during the weekdays.\n" +
				"- Added Debug Logging feature that can be enabled on request to diagnose functionality problems.\n" +
				"- Fixed Gospel Response during Matins and Psalm 150 refrain of Sunday before Great Fast.\n" +
				"- Fixed typos in Agpeya.\n" );
		// "1.53" returns this copy.
		m_oReleaseNotes.put( "1.53", strReleaseNote );
		
		// The escaped quotes become literal double-quote characters.
		strReleaseNote = ( "- Updated Agpeya translation.\n" +
				"- Fixed Coptic font error in comment for the Presentation of the Lord in the Temple Feast.\n" +
				"- Added missing \"Lord Have Mercy\" during the Offeratory.\n" +
				"- Fixed issue with incorrect Antiphonarium readings for the month of Meshir.\n" );
		// Only "1.52" maps here.
		m_oReleaseNotes.put( "1.52", strReleaseNote );

		// A single-item note.
		strReleaseNote = ( "- Added prayers for St. Thomas.\n" );
		// Only "1.51" returns it.
		m_oReleaseNotes.put( "1.51", strReleaseNote );
		
		// A single-item note with escaped quotes.
		strReleaseNote = ( "- Fixed bug where Coptic Reader freezes on the \"Loading Screen\" while loading a document on some devices.\n" );
		// Only "1.50" maps here, and "1.5" would find no entry.
		m_oReleaseNotes.put( "1.50", strReleaseNote );
		
		// A six-item note.
		strReleaseNote = ( "- Added Confession to the Clergy menu.\n" +
				"- Added menu icon to document view to return to the Home Screen.\n" +
				"- Removed search feature.\n" +
				"- Added St. Rebecca Praxis Response.\n" +
				"- Fixed Coptic spelling of St. Abanoub.\n" +
				"- Fixed typos.\n" );
		// Only "1.49" returns it.
		m_oReleaseNotes.put( "1.49", strReleaseNote );
		
		// Nesting is shown by indentation alone: two spaces for the key list and four for its
		// letter definitions. The letters after each saint's name are spelled out by the key lines
		// inside the same string.
		strReleaseNote = ( "- Added free Graveside Prayer to the Clergy section.\n" +
				"- Updated prayers for the Paramoun of the Nativity and Theophany.\n" +
				"- Fixed Arabic portion of Agpeya Trisagion (Holy, Holy, Holy).\n" +
				"- Only show Arabic titles in Table of Contents if Arabic is enabled.\n" +
				"- Added the following prayers for the saints:\n" +
				"  - KEY:\n" +
				"    - V: Verses of the Cymbals\n" +
				"    - D: Doxology\n" +
				"    - G: Gospel Response\n" +
				"    - I: Hymn of the Intercessions\n" +
				"  - Archangel Suriel: VI\n" +
				"  - St. Sarapamon: VDGI\n" +
				"  - St. Pachom: VI\n" +
				"  - St. Apanoub: VI\n" +
				"  - St. Victor: DG\n" +
				"  - St. Rebecca: VDGI\n" +
				"  - St. Anthony: I\n" +
				"  - St. Shenute: I\n" +
				"  - St. John the Short: VI\n" +
				"  - Sts. Pishoi and Paul: VI\n" +
				"  - Sts. Maximus and Dometius: I\n" +
				"  - St. Abraam: VI\n" +
				"  - St. Roweis (Teji): VDGI\n" +
				"  - St. Parsouma the Naked: VDGI\n" +
				"  - St. Athanasius: VI\n" +
				"  - St. Joseph the Carpenter: VDGI\n" +
				"  - St. Takla Haymanout: VDGI\n" );
		// Only "1.48" maps here.
		m_oReleaseNotes.put( "1.48", strReleaseNote );
		
		// Starts with a crash item that the "1.46" note lacks. The rest matches, but the notes are
		// separate strings.
		strReleaseNote = ( "- Fixed crash issue with loading Catholic Epistle and Matins Gospel.\n" +
				"- Made extensive corrections to all readings.\n" +
				"- Added Arabic language to Table of Contents.\n" +
				"- Improved support for Arabic-only usage (English disabled).\n" +
				"- Fixed bug where plus/minus icon next to section titles would appear very small on high resolution devices.\n" +
				"- Added alternate Advent and Nativity Fraction.\n" +
				"- Added \"Rashi O Maria\" hymn to Koiahk Praises.\n" );
		// "1.47" returns the longer list above.
		m_oReleaseNotes.put( "1.47", strReleaseNote );
		
		// The list without that first item, as its own literal.
		strReleaseNote = ( "- Made extensive corrections to all readings.\n" +
				"- Added Arabic language to Table of Contents.\n" +
				"- Improved support for Arabic-only usage (English disabled).\n" +
				"- Fixed bug where plus/minus icon next to section titles would appear very small on high resolution devices.\n" +
				"- Added alternate Advent and Nativity Fraction.\n" +
				"- Added \"Rashi O Maria\" hymn to Koiahk Praises.\n" );
		// "1.46" returns this shorter copy.
		m_oReleaseNotes.put( "1.46", strReleaseNote );
		
		// A two-item note.
		strReleaseNote = ( "- Added Arabic to Synaxarion.\n" +
				"- Added Midnight Praises prayers for the Great Fast.\n" );
		// Only "1.45" maps here.
		m_oReleaseNotes.put( "1.45", strReleaseNote );
		
		// The last item has no trailing newline, and neither do the notes that follow through
		// "1.32".
		strReleaseNote = ( "- Added Midnight Praises prayers for the Nativity Period.\n" +
				"- Made minor update to the Litany of the Departed.\n" +
				"- Fixed minor issue with Great Ispateer Hymn." );
		// Only "1.44" returns this note.
		m_oReleaseNotes.put( "1.44", strReleaseNote );
		
		// Ends without a newline.
		strReleaseNote = ( "- Added Crowning Prayers to Special Menu for $2 that includes both the crowning and engagement ceremony prayers.\n" +
				"- Updated capitalization of bishop, metropolitan, and Pope.\n" +
				"- Updated Hymn of the Twelve Virtues (Papal Hymn)." );
		// Only "1.43" maps here.
		m_oReleaseNotes.put( "1.43", strReleaseNote );
		
		// Ends without a newline.
		strReleaseNote = ( "- Performance update: Reduced document load time by approx 30%.\n" +
				"- Removed the auto-rotate feature based on device orientation for performance reasons.\n" +
				"- Added Praxis Response for the Pope selectable via the View Menu.\n" +
				"- Added additional responses to the Pauline Epistle.\n" +
				"- Created Papal Hymns section under the Special Menu that includes all Pope and Bishop responses as well as the Papal Enthronement prayers.\n" +
				"- Minor corrections to Papal Enthronement prayer." );
		// Only "1.42" returns this note.
		m_oReleaseNotes.put( "1.42", strReleaseNote );
		
		// A two-item note without a final newline.
		strReleaseNote = ( "- Added free Patriarch Enthronement prayers in \"Special\" menu.\n" +
				"- Added and modified prayers in the \"Clergy\" menu." );
		// Only "1.41" maps here.
		m_oReleaseNotes.put( "1.41", strReleaseNote );
		
		// Ends without a newline.
		strReleaseNote = ( "- Added full Koiahk prayers to Vesper and Midnight Praises.\n" +
				"- Updated Antiphonarium to include Coptic verses for the entire year.\n" +
				"- Added Clergy section to Home Screen that contains commonly used prayers for the clergy.\n" +
				"- Enhanced Table of Contents to color-code silent sections and links." );
		// Only "1.40" returns this note, and "1.4" would find no entry.
		m_oReleaseNotes.put( "1.40", strReleaseNote );
		
		// The same text is written again for "1.38" as a separate literal. Both copies end without
		// a newline.
		strReleaseNote = ( "- Fixed bug introduced in v. 1.36 where document links were no longer functioning correctly.\n" +
				"- Created comprehensive online instruction manual for Coptic Reader.\n" +
				"- Added \"Online Help\" context menu to Home Screen and sub-menus.\n" +
				"- Added \"Online Help\" link to the \"About the Season\" page.\n" +
				"- Increased maximum document text size from 10 to 12.\n" + 
				"- Added the ability to set the Day Transition Time in the View Menu.  See the online Help for more details." );
		// "1.39" returns the note above.
		m_oReleaseNotes.put( "1.39", strReleaseNote );
		
		// A separate copy with the same content as the "1.39" note.
		strReleaseNote = ( "- Fixed bug introduced in v. 1.36 where document links were no longer functioning correctly.\n" +
				"- Created comprehensive online instruction manual for Coptic Reader.\n" +
				"- Added \"Online Help\" context menu to Home Screen and sub-menus.\n" +
				"- Added \"Online Help\" link to the \"About the Season\" page.\n" +
				"- Increased maximum document text size from 10 to 12.\n" + 
				"- Added the ability to set the Day Transition Time in the View Menu.  See the online Help for more details." );
		// "1.38" returns this copy.
		m_oReleaseNotes.put( "1.38", strReleaseNote );
		
		// Same as the "1.38" note except for the first item, which is a different line.
		strReleaseNote = ( "- Updated location of URL to online wiki.\n" +
				"- Created comprehensive online instruction manual for Coptic Reader.\n" +
				"- Added \"Online Help\" context menu to Home Screen and sub-menus.\n" +
				"- Added \"Online Help\" link to the \"About the Season\" page.\n" +
				"- Increased maximum document text size from 10 to 12.\n" + 
				"- Added the ability to set the Day Transition Time in the View Menu.  See the online Help for more details." );
		// Only "1.37" maps here.
		m_oReleaseNotes.put( "1.37", strReleaseNote );
		
		// The list without either of those differing first items, so "1.36" returns the shortest
		// of this group.
		strReleaseNote = ( "- Created comprehensive online instruction manual for Coptic Reader.\n" +
				"- Added \"Online Help\" context menu to Home Screen and sub-menus.\n" +
				"- Added \"Online Help\" link to the \"About the Season\" page.\n" +
				"- Increased maximum document text size from 10 to 12.\n" + 
				"- Added the ability to set the Day Transition Time in the View Menu.  See the online Help for more details." );
		// Only "1.36" returns this note.
		m_oReleaseNotes.put( "1.36", strReleaseNote );
		
		// A two-item note without a final newline.
		strReleaseNote = ( "- Added missing Litany of the Priesthood and Litany of the Assemblies to St. Cyril Liturgy.\n" +
				"- Corrected minor problem with Arabic verse in Institution Narrative of St. Cyril Liturgy." );
		// Only "1.35" maps here.
		m_oReleaseNotes.put( "1.35", strReleaseNote );
		
		// Starts with an item that the "1.33" note lacks. The indented saint list that follows is
		// the same in both separate strings.
		strReleaseNote = ( "- Fixed crash on start issue with v. 1.33.\n" +
				"- Fixed errors in Antiphonarium.\n" +
				"- Added finer control of which prayers appear for the saints.  Check it out in 'Annual Commemorations' in the View menu.\n" +
				"- Added Doxology and Gospel Response for Anba Abraam Bishop of Fayoum (NEW SAINT).\n" +
				"- Added additional prayers the following saints:\n" +
				"  - St. Theodore\n" +
				"  - St. Philopater Mercurius\n" +
				"  - St. Mena\n" +
				"  - St. Apakir and St. John\n" +
				"  - St. Sergius and St. Bacchus\n" +
				"  - St. Cosmas\n" +
				"  - St. Moses the Black\n" +
				"  - St. Peter and St. Paul\n" +
				"  - St. Pachom\n" +
				"  - St. Barbara and St. Juliana\n" +
				"  - St. Besa" );
		// "1.34" returns the longer list above.
		m_oReleaseNotes.put( "1.34", strReleaseNote );
		
		// The list without that first item, as its own literal and without a final newline.
		strReleaseNote = ( "- Fixed errors in Antiphonarium.\n" +
				"- Added finer control of which prayers appear for the saints.  Check it out in 'Annual Commemorations' in the View menu.\n" +
				"- Added Doxology and Gospel Response for Anba Abraam Bishop of Fayoum (NEW SAINT).\n" +
				"- Added additional prayers the following saints:\n" +
				"  - St. Theodore\n" +
				"  - St. Philopater Mercurius\n" +
				"  - St. Mena\n" +
				"  - St. Apakir and St. John\n" +
				"  - St. Sergius and St. Bacchus\n" +
				"  - St. Cosmas\n" +
				"  - St. Moses the Black\n" +
				"  - St. Peter and St. Paul\n" +
				"  - St. Pachom\n" +
				"  - St. Barbara and St. Juliana\n" +
				"  - St. Besa" );
		// "1.33" returns this shorter copy.
		m_oReleaseNotes.put( "1.33", strReleaseNote );
		
		// Ends without a newline.
		strReleaseNote = ( "- Moved Veneration and Baptism prayers to \"Special\" menu on home screen.\n" +
				"- Fixed error in the Verses of the Cymbals for the Coptic New Year.\n" +
				"- Added Unction of the Sick Prayers to \"Special\" menu for $2.00.\n" +
				"- Updated Antiphonarium to include both Adam and Watos readings everyday." );
		// Only "1.32" maps here.
		m_oReleaseNotes.put( "1.32", strReleaseNote );
		
		// Newline-terminated again, like the notes after it.
		strReleaseNote = ( "- Added slide navigation in 'Slide Show' mode via keyboard keys (left, right, up, down, etc).  This enables the use of remote presenters.\n" +
				"- Fixed bug in 'Slide Show' mode that could cause some links and section titles to be irresponsive to clicks.\n" +
				"- Fixed ocassional crashes that can occur when rotating the device or changing the date while viewing a document in 'Slide Show' mode.\n" +
				"- Fixed freeze that can occur when opening/closing a physical keyboard if supported.\n" +
				"- Fixed seasonal bug affecting the eve of the Coptic New Year.\n" );
		// Only "1.31" returns this note.
		m_oReleaseNotes.put( "1.31", strReleaseNote );
		
		// A two-item note.
		strReleaseNote = ( "- Added Baptism prayers for $2.00.  Accessible from home menu.\n" +
				"- Added \"Introduction to the Creed\" and \"Creed\" to \"Offering of the Lamb.\"\n" );
		// Only "1.30" maps here, and "1.3" would find no entry.
		m_oReleaseNotes.put( "1.30", strReleaseNote );
		
		// Has one crash item, the third, that the "1.28" note lacks. The rest matches, but the
		// notes are separate strings.
		strReleaseNote = ( "- Added Antiphonarium document for $4.99.  Accessible from home menu, praises, and veneration documents.\n" +
				"- Fixed crash that occurs on startup for some devices after an OS/firmware upgrade.  Note that you might need to use the \"Refresh\" button in the \"Purchase Content\" menu from the home screen to restore your purchased items.\n" +
				"- Fixed crash that occurs when viewing Agpeya Introduction and Conclusion.\n" +
				"- Miscellaneous hymn fixes.\n" );
		// "1.29" returns the longer list above.
		m_oReleaseNotes.put( "1.29", strReleaseNote );
		
		// The list without that third item, as its own literal.
		strReleaseNote = ( "- Added Antiphonarium document for $4.99.  Accessible from home menu, praises, and veneration documents.\n" +
				"- Fixed crash that occurs on startup for some devices after an OS/firmware upgrade.  Note that you might need to use the \"Refresh\" button in the \"Purchase Content\" menu from the home screen to restore your purchased items.\n" +
				"- Miscellaneous hymn fixes.\n" );
		// "1.28" returns this shorter copy.
		m_oReleaseNotes.put( "1.28", strReleaseNote );
		
		// A three-item note.
		strReleaseNote = ( "- Fixed miscellaneous typos and hymn errors.\n" +
				"- Fixed occasional crashing issues when exiting a document.\n" +
				"- Added support for landscape home screen.\n" );
		// Only "1.27" maps here.
		m_oReleaseNotes.put( "1.27", strReleaseNote );
		
		// A single-item note.
		strReleaseNote = ( "- Fixed crashing issue when changing language options.\n" );
		// Only "1.26" returns it.
		m_oReleaseNotes.put( "1.26", strReleaseNote );
		
		// A two-item note.
		strReleaseNote = ( "- Use Coptic Reader on your projector!  Added 'Slide Show' presentation mode accessible from View menu.\n" +
				"- Added Veneration icon on home screen.\n" );
		// Only "1.25" maps here.
		m_oReleaseNotes.put( "1.25", strReleaseNote );
		
		// A three-item note.
		strReleaseNote = ( "- Improved system for dynamically generating antiphonetic verses.\n" +
				"- Added antiphonetic coloring to verses in Veneration document.\n" +
				"- Added selected saint venerations to the Veneration document selectable via the 'Annual Commemorations' menu.\n" );
		// Only "1.24" returns it.
		m_oReleaseNotes.put( "1.24", strReleaseNote );
		
		// A three-item note.
		strReleaseNote = ( "- Added link to Veneration hymns in Raising of Incense and Distribution documents.\n" +
				"- Fixed issue where the app would crash on some devices when double-tapping to toggle fullscreen mode.\n" +
				"- Added comments indicating which Agpeya psalms should be prayed by the priest.\n" );
		// Only "1.23" maps here.
		m_oReleaseNotes.put( "1.23", strReleaseNote );
		
		// The lowest key in the map. Any version name not stored here, including older ones such
		// as "1.21", returns "".
		strReleaseNote = ( "- Fixed crashing issues when app is not used for a long period of time.\n" +
				"- Fixed minor issues with Table of Contents.\n" +
				"- Fixed minor issue where sometimes switching between Liturgies does not work.\n" );
		// Only "1.22" returns this note. It is the last put, so the constructor ends with every
		// entry in place.
		m_oReleaseNotes.put( "1.22", strReleaseNote );
	}
	
	/**
	 * Returns the note for the running version by exact string lookup, or "" when there is none.
	 * The result is never null, because every stored value is a non-null string and the
	 * missing-key case returns an empty literal. For example, a name of "2.104.1" returns the same
	 * text as "2.104", and a name of "2.94" returns "".
	 */
	public String getReleaseNotes() {
		// The name comes from Globals on every call rather than being cached, so the lookup
		// follows whatever getVersion() reports at call time. Globals.Instance() and getVersion()
		// must both return usable objects here, or the chained calls throw a NullPointerException.
		String strVersion = Globals.Instance().getVersion().getName();

		// A HashMap permits a null key but none is stored here, so a null version name also fails
		// this check and returns "". Checking first keeps the empty string, not null, as the
		// result for unknown versions.
		if(!m_oReleaseNotes.containsKey(strVersion))
			return "";
		
		// A second lookup with the same key. It returns the exact stored reference, including any
		// leading spaces, indentation or missing final newline.
		return m_oReleaseNotes.get(strVersion);
	}
}
