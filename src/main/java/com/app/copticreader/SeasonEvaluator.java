package com.app.copticreader;

import com.app.copticreader.tags.Language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class SeasonEvaluator {
    private static class SortableOcassion implements Comparable<SortableOcassion> {
        public SortableOcassion(String sSeason, CrDateTime dateTime) {
            m_sSeason = sSeason;
            m_oDateTime = dateTime;
        }
        public String getSeason() { return m_sSeason; }
        public CrDateTime getDateTime() { return m_oDateTime; }
        @Override
        public int compareTo(SortableOcassion ocassion) { return m_oDateTime.compareTo(ocassion.getDateTime());  }

        private String m_sSeason;
        private CrDateTime m_oDateTime;
    }

    private CrDateTime m_oActualGregorianTime;
    private CrDateTime m_oCopticDate;
    private SaintEvaluator m_oSaintEvaluator;

    // occassions
    private Occasions m_oOccasions;

    // selectable occasions
    private HashMap<String, CrDateTime> m_oSelectableOccasions;
    public static final String SELECT_DATE = "Select Date/Time";

    public static final String LIVE = "Live";
    private static final String ALL = "All";
    private static final String OTHER = "Other";
    private static final String k_sDateSeparator = ".";

    private static final String k_sVespersSeason = "Vespers";
    private static final String k_sVesperPraisesSeason = "VesperPraises";
    private static final String k_sAgpeyaSeason = "Agpeya";
    private static final String k_sPriestsOnlySeason = "PriestsOnly";

    private static final String ANNUNCIATION = "Annunciation";
    private static final String JOYFUL_29TH_OF_THE_MONTH = "Joyful29thOfTheMonth";
    private static final String DISPLAY_NON_CUSTOMARY_PRAYERS = "DisplayNonCustomaryPrayers";

    private boolean m_bRecomputeOccasions = true;

    private Reflector m_oReflector = new Reflector(this);
    private HashMap<String, Boolean> m_oSeasonMap = new HashMap<String, Boolean>();

    public SeasonEvaluator() {

        final CrDateTime oNow = isLive() ? new CrDateTime() : Globals.Instance().getUserOptions().getActualGregorianTime();
        setTime(oNow, false);
    }

    // returns the current time when live, otherwise the stored time
    public CrDateTime getGregorianTime() {
        if (isLive()) {
            return new CrDateTime();
        } else {
            return m_oActualGregorianTime;
        }
    }

    /**
     * Example: if the current coptic year began in September 2023 (gregorian), the Resurrection
     * used is the one in 2024.
     */
    private int getResurrectionSundayGregorianYear() {
        // Uses the stored time, not the live clock, so a selected date gets the Resurrection of
        // its own coptic year.
        final CrDateTime oCopticNewYear = CrDateTime.createCopticDate(m_oActualGregorianTime.asCopticDate().getYear(), 1, 1);
        final CrDateTime oCopticNewYearGregorian = oCopticNewYear.asGregorianDate();
        return oCopticNewYearGregorian.getYear() + 1; // always the year after the coptic date year starts
    }

    private void setTime(CrDateTime oGregorianTime, boolean bForceEvaluate) {
        synchronized (SeasonEvaluator.class) {

            SdCard.log("SeasonEvaluator.setTime() - oGregorianTime = " + oGregorianTime.toGregorianString(true));

            final CrDateTime oOriginalGregorianTime = m_oActualGregorianTime;
            // Lazy start: a null stored time marks the first call, which must always evaluate
            // because no coptic date or occasions exist yet.
            final boolean bFirstTime = m_oActualGregorianTime == null;
            m_oActualGregorianTime = oGregorianTime;

            // remember time
            Globals.Instance().getUserOptions().setActualGregorianTime(m_oActualGregorianTime);

            // if this is not the first time, and we are not forcing it
            // check to see if the dates are different
            if (!bFirstTime && !bForceEvaluate && oOriginalGregorianTime.withTimeAtStartOfDay().isEqual(oGregorianTime.withTimeAtStartOfDay())) {

                // occassion transitions take precedence over date transitions
                boolean bOccassionTransition =
                        // if we are the day before a major night feast
                        // and we transitioned the occassion vespers time
                        isDayBeforeMajorNightFeast() && isAfterMajorNightFeastVespersTransitionTime(oOriginalGregorianTime) !=
                                isAfterMajorNightFeastVespersTransitionTime(oGregorianTime);

                // day transitions
                final boolean bDayTransition = isAfterDayTransitionTime(oOriginalGregorianTime) != isAfterDayTransitionTime(oGregorianTime);

                SdCard.log("SeasonEvaluator.setTime() - oGregorianTime = " + oGregorianTime.getMillis() + " - oOriginalGregorianTime = " + oOriginalGregorianTime.getMillis());

                // if the occassion did not transition and the day did not transition,
                // and we are not forced to evaluate
                if (!bDayTransition && !bOccassionTransition) {
                    return;
                }

            }

            SdCard.log("SeasonEvaluator.setTime() - updating time");

            // update since we have changed
            setSeasonsChanged();

            // Occasions are rebuilt only when a new date was set explicitly or the time is live,
            // because their year is taken from the stored time and is costly to build.
            if (m_bRecomputeOccasions) {
                m_bRecomputeOccasions = false;
                // The selectable occasion dates belong to the old Occasions object, so they are
                // dropped and rebuilt lazily by buildSelectableOccasions.
                m_oSelectableOccasions = null;
                m_oOccasions = new Occasions(CrDateTime.getResurrectionSunday(getResurrectionSundayGregorianYear()));
            }

            // if we are the day before a major night feast and past the day transition time
            if (isDayBeforeMajorNightFeast() && isAfterDayTransitionTime()) {

                // move to the start of the next day
                m_oActualGregorianTime = m_oActualGregorianTime.withTimeAtStartOfDay().addDays(1);

                // update in settings
                Globals.Instance().getUserOptions().setActualGregorianTime(m_oActualGregorianTime);
            }

            // calculate the coptic date
            m_oCopticDate = gregorianToCopticDate(m_oActualGregorianTime);

            // create a saint evaluator for the new occassions
            m_oSaintEvaluator = new SaintEvaluator(m_oCopticDate, m_oOccasions);
        }
    }

    public boolean isLive() {
        return Globals.Instance().getUserOptions().isLive();
    }

    private void setLive(boolean bIsLive) {
        Globals.Instance().getUserOptions().setLive(bIsLive);
    }

    public CrDateTime gregorianToCopticDate(CrDateTime dateTime) {
        // Coptic date is not the same as the gregorian date in 2 cases:
        // case 1) when we are the day before a major night feast (e.g., Theophany) and the time is after 1pm
        // case 2) when the time is after the day transition time
        final CrDateTime oGregorianTime = (isDayBeforeMajorNightFeast(dateTime) && isAfterMajorNightFeastVespersTransitionTime(dateTime)) || isAfterDayTransitionTime(dateTime)
                ? dateTime.addDays(1)
                : dateTime;
        // Midnight is kept so isEqual against occasion dates compares days only.
        return oGregorianTime.asCopticDate().withTimeAtStartOfDay();
    }

    private String getCopticMonthOfDate(CrDateTime oCopticDate)
    {
        return Globals.Instance().getStringTable().getString(getSeasons().getCopticMonthName(oCopticDate.getMonthOfYear()));
    }

    /**
     * bMarkTransition puts the date in parentheses once past the day transition, showing that the
     * coptic day is already ahead of the gregorian one.
     */
    public String copticDateToString(CrDateTime oCopticDate, boolean bAppendYear, boolean bMarkTransition) {
        // need to convert to local
        String sDay = StringFormatter.getLocaleNumericString(oCopticDate.getDayOfMonth());
        String sYear = StringFormatter.getLocaleNumericString(oCopticDate.getYear());

        final String sDate = Globals.Instance().getUserOptions().getApplicationLanguage() == Language.Type.ENGLISH ?

                // month day, year
                getCopticMonthOfDate(oCopticDate) + " " + sDay + (bAppendYear ? ", " + sYear : "") :

                // day month, year
                sDay + " " + getCopticMonthOfDate(oCopticDate) + (bAppendYear ? "، " + sYear : "");


        // after the day transition time the coptic date has moved to the next day
        return bMarkTransition && isAfterDayTransitionTime() ? "(" + sDate + ")" : sDate;
    }

    /**
     * Ordinals outside 1 to 7 leave an empty prefix, so the lookup key becomes " Sunday".
     */
    private String createSundayString(int ordinal) {

        String sOrdinal = "";

        switch (ordinal) {
            case 1: {
                sOrdinal = "1st";
                break;
            }
            case 2: {
                sOrdinal = "2nd";
                break;
            }
            case 3: {
                sOrdinal = "3rd";
                break;
            }
            case 4: {
                sOrdinal = "4th";
                break;
            }
            case 5: {
                sOrdinal = "5th";
                break;
            }
            case 6: {
                sOrdinal = "6th";
                break;
            }
            case 7: {
                sOrdinal = "7th";
                break;
            }
        }

        return Globals.Instance().getStringTable().getString(sOrdinal + " Sunday");

    }

    private String getSundayOrdinal() {

        if (!isCopticSunday()) {
            return "";
        }

        final int iDay = m_oCopticDate.getDayOfMonth();
        // Sundays on days 1-7 are first, 8-14 second and so on; e.g. day 29 gives ceil(29/7.) = 5,
        // the fifth Sunday.
        final int iOrdinal = (int) Math.ceil(iDay / 7.);
        return createSundayString(iOrdinal);

    }

    private String getCopticSunday() {

        // return empty if not Sunday
        if (!isCopticSunday()) {
            return "";
        }

        // sundays
        final StringTable oStringTable = Globals.Instance().getStringTable();

        // if we are in Coptic New Year or Nativity, then return the coptic date
        if (isCopticNewYear() || isNativity()) {
            return getCopticDateAsString();
        }

        // special sunday cases for Thoout
        else if (isFirstSundayOfThoout()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("FirstSundayOfThoout").getName());
        }
        else if (isSecondSundayOfThoout()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("SecondSundayOfThoout").getName());
        }
        else if (isThirdSundayOfThoout()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("ThirdSundayOfThoout").getName());
        }
        else if (isFourthSundayOfThoout()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("FourthSundayOfThoout").getName());
        }

        // special sunday cases for Meshir
        else if (isFirstSundayOfMeshir()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("FirstSundayOfMeshir").getName());
        }
        else if (isSecondSundayOfMeshir()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("SecondSundayOfMeshir").getName());
        }
        else if (isThirdSundayOfMeshir()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("ThirdSundayOfMeshir").getName());
        }
        else if (isFourthSundayOfMeshir()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("FourthSundayOfMeshir").getName());
        }

        // special sunday cases for Koiahk
        else if (isFirstSundayOfKoiahk()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("FirstSundayOfKoiahk").getName());
        }
        else if (isSecondSundayOfKoiahk()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("SecondSundayOfKoiahk").getName());
        }
        else if (isThirdSundayOfKoiahk()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("ThirdSundayOfKoiahk").getName());
        }
        else if (isFourthSundayOfKoiahk()) {
            return oStringTable.getString(Globals.Instance().getSeasons().getById("FourthSundayOfKoiahk").getName());
        }

        // special sunday cases for Nesi
        else {

            // When Nesi has no Sunday, the fifth Sunday of Mesore stands in as the first of Nesi,
            // so the month name comes from a Nesi date.
            final boolean bFirstSundayOfNesi = isFirstSundayOfNesi();
            final String sSundayOrdinal = bFirstSundayOfNesi ? createSundayString(1) : getSundayOrdinal();
            final String sMonthOfYear = bFirstSundayOfNesi ? getCopticMonthOfDate(m_oOccasions.NESI_3) : getCopticMonthOfDate(m_oCopticDate);

            return sSundayOrdinal + " " +
                    (Globals.Instance().getUserOptions().getApplicationLanguage() == Language.Type.ENGLISH ? "of" : "من شهر")
                    + " " + sMonthOfYear;
        }
    }

    private String getCopticDateAsString() {
        return copticDateToString(m_oCopticDate, true, true);
    }

    private String copticDateToStringWithSundays() {
        return isCopticSunday() ? getCopticSunday() : getCopticDateAsString();
    }

    private Seasons.Season getDisplayableOccasion()
    {
        // get all the displayble occassions
        for (Seasons.Season s : getSeasons().getDisplayable())
        {
            if (isSeason(s.getId()))
            {
                return s;
            }
        }
        return null;
    }
    public String getCopticDateAsSeason() {
        return getSeasons().getCopticMonthName(m_oCopticDate.getMonthOfYear()) + k_sDateSeparator + StringFormatter.getLocaleNumericString(m_oCopticDate.getDayOfMonth());
    }

    public void getDateAsString(StringBuilder sOcassionSB, StringBuilder sCopticDateSB, StringBuilder sGregorianDateSB) {

        Seasons.Season displayableOccasion = getDisplayableOccasion();
        StringTable oStringTable = Globals.Instance().getStringTable();

        // first the ocassion
        if (displayableOccasion != null)
        {
            sOcassionSB.append(oStringTable.getString(displayableOccasion.getName()));
            // Variable occasions always show the numeric date, even on Sunday, because their name
            // already says which day it is.
            sCopticDateSB.append(displayableOccasion.isVariable() ? getCopticDateAsString() : copticDateToStringWithSundays());
        }
        else
        {

            sOcassionSB.append(isCopticSunday() ?
                    getCopticSunday() :
                    oStringTable.getStringId("IDS_STANDARD"));
            sCopticDateSB.append(getCopticDateAsString());
        }

        // The actual gregorian time is shown here, which can be a day behind the coptic date after
        // a transition.
        sGregorianDateSB.append(m_oActualGregorianTime.toGregorianWithDayOfWeekString());
    }

    // returns the seasons database
    private Seasons getSeasons()
    {
        return Globals.Instance().getSeasons();
    }

    private void buildSelectableOccasions()
    {
        // Built once per Occasions set; setTime clears it to null whenever occasions are rebuilt.
        if ( m_oSelectableOccasions == null)
        {
            m_oSelectableOccasions = new HashMap<String, CrDateTime>();

            // for each season, evaluate it and add it to a list of applicable seasons
            // skip over coptic date seasons
            for (String sSeason : getSeasons().getAll().keySet())
            {
                // Keys holding the date separator are coptic date ranges, not named occasions, and
                // have no single date to offer.
                if (!isCopticDate(sSeason))
                {
                    final Seasons.Season oSeason = getSeasons().getById(sSeason);
                    if (oSeason.isSelectable())
                    {
                        // Each value is the occasion's coptic date as the Reflector resolves it by
                        // name.
                        m_oSelectableOccasions.put(oSeason.getId(), getSeason(sSeason));
                    }
                }
            }
        }
    }

    public void setGregorianDate(CrDateTime oDate)
    {
        synchronized (SeasonEvaluator.class) {
            // Forces the occasions to be rebuilt for the year of the picked date.
            m_bRecomputeOccasions = true;
            setLive(false);
            setTime(oDate, false);
        }
    }

    public void update(boolean bForceEvaluation)
    {
        synchronized (SeasonEvaluator.class) {
            if (isLive()) {
                SdCard.log("SeasonEvaluator.update() - LIVE");
                // In live mode the clock may have moved into a new coptic year, so the occasions
                // are always rebuilt.
                m_bRecomputeOccasions = true;
                setTime(new CrDateTime(), bForceEvaluation);
            } else {
                setTime(m_oActualGregorianTime, bForceEvaluation);
            }
        }
    }

    // based on a string key, this sets the date into live or non-live time
    public void setOcassion(String sOcassion)
    {
        synchronized (SeasonEvaluator.class) {
            // Any key other than LIVE turns live mode off before the lookup.
            setLive(sOcassion.equals(LIVE));
            if (isLive()) {
                // re-evaluate date since live time
                update(true);
            } else {
                // The key must already be in the selectable map (filled by
                // getSelectableOccasions); an unknown key makes get return null and throws here.
                setTime(m_oSelectableOccasions.get(sOcassion).asGregorianDate(), true);
            }
        }
    }

    public String getDateOfOcassion(String sOcassion) {

        final CrDateTime oGregorianTime ;
        final CrDateTime oCopticDate;
        final boolean bIsLive;

        if (sOcassion.equals(LIVE)) {
            oGregorianTime = new CrDateTime();
            oCopticDate = gregorianToCopticDate(oGregorianTime);
            bIsLive = true;

        } else if ( sOcassion.equals(SELECT_DATE)) {
            // SELECT_DATE uses the stored time but formats it like live, with time and a line
            // break.
            bIsLive = true;
            oGregorianTime = m_oActualGregorianTime;
            oCopticDate = gregorianToCopticDate(oGregorianTime);

        } else if (m_oSelectableOccasions != null && m_oSelectableOccasions.containsKey(sOcassion)) {
            bIsLive = false;
            oCopticDate = m_oSelectableOccasions.get(sOcassion);
            // Selectable values are coptic dates, so the gregorian date is derived from them, not
            // the other way round.
            oGregorianTime = oCopticDate.asGregorianDate();

        } else {
            // Unknown keys, or a map that was never built, give an empty string.
            return "";
        }

        StringBuilder sGregorianDate = new StringBuilder();
        sGregorianDate.append(oGregorianTime.toGregorianString(bIsLive));
        sGregorianDate.append(bIsLive ? "\n" : " - ");
        sGregorianDate.append(copticDateToString(oCopticDate, true, false));

        return sGregorianDate.toString();
    }

    public ArrayList<String> getSelectableOccasions() {

        buildSelectableOccasions();

        // once built sort them by date time
        ArrayList<SortableOcassion> oSortableOcassions = new ArrayList<SortableOcassion>();
        for (String sSeason : m_oSelectableOccasions.keySet()) {
            oSortableOcassions.add(new SortableOcassion(sSeason, m_oSelectableOccasions.get(sSeason)));
        }

        // do the sort and create the strings based on sorting
        Collections.sort(oSortableOcassions);
        ArrayList<String> oOcassions = new ArrayList<String>();
        for (SortableOcassion oSortableOccasion : oSortableOcassions) {
            oOcassions.add(oSortableOccasion.getSeason());
        }

        return oOcassions;
    }

    public CrDateTime getActualGregorianTime() { return m_oActualGregorianTime; }
    private boolean isAfterDayTransitionTime() {
        return isAfterDayTransitionTime(m_oActualGregorianTime);
    }
    private boolean isAfterDayTransitionTime(CrDateTime dateTime) {
        // Strictly after: exactly at the transition minute it still counts as the same day.
        return dateTime.isAfter(getDayTransitionTime(dateTime));
    }
    private CrDateTime getDayTransitionTime(CrDateTime dateTime) {
        return dateTime.withTime(Globals.Instance().getUserOptions().getDayTransitionHour(), Globals.Instance().getUserOptions().getDayTransitionMinute());
    }
    private boolean isAfterMajorNightFeastVespersTransitionTime(CrDateTime dateTime) {
        return dateTime.isAfter(getMajorNightFeastVespersTransitionTime(dateTime));
    }
    private CrDateTime getMajorNightFeastVespersTransitionTime(CrDateTime dateTime) {
        // Fixed 13:00 on the same day, separate from the user's configurable day transition.
        return dateTime.withTime(13, 0);
    }

    public boolean isCopticDate(String sDate) {
        // Any id containing "." is treated as a coptic date such as "Thoout.1" or
        // "Thoout.1-Paope.5".
        return sDate.contains(k_sDateSeparator);
    }

    public void setSeasonsChanged() {
        synchronized (SeasonEvaluator.class) {
            // A fresh map replaces the cache instead of clearing it, and every document is
            // invalidated so it re-renders against the new seasons.
            m_oSeasonMap = new HashMap<String, Boolean>();
            Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
        }
    }

    private CrDateTime getSeason(String sSeason) {

        return m_oReflector.getDate(sSeason);
    }
    private boolean isSeason(String sSeason) {

        return m_oReflector.is(sSeason);
    }

    // provide public access
    public SaintEvaluator getSaintEvaluator() {
        return m_oSaintEvaluator;
    }

    /**
     * Only document-forced seasons are checked; with no active document nothing is forced.
     */
    public boolean checkCurrentSeason(final String season){
        final CrDocument activeDocument = Globals.Instance().getActiveDocument();
        if (activeDocument == null) {
            return false;
        }

        // evaluate the saints differently
        if ( Saints.isSaintSeason(season)) {
            final StringBuilder oModifier = new StringBuilder();
            final Saints.Saint saint = Globals.Instance().getSaints().getSaintFromSeason(season, oModifier);
            // A saint season counts as current if the document forces that saint's "All" season,
            // whatever the suffix.
            if (activeDocument.getStateManager().isForceSeason(Saints.createSaintSeason(saint.getId(), ALL)))
            {
                return true;
            }
        }

        // regular Season
        return activeDocument.getStateManager().isForceSeason(season);
    }

    // is the section found in the current season
    public boolean isCurrentSeason(final String season) {

        // seasons forced by the active document take precedence
        if (checkCurrentSeason(season))
        {
            return true;
        }

        final Seasons.Season seasonObject = getSeasons().getById(season);
        final CrDocument activeDocument = Globals.Instance().getActiveDocument();

        // if it is a document attribue then return the document attribute
        if (seasonObject != null && seasonObject.isDocumentAttribute()) {
            return activeDocument == null ? false : Globals.Instance().isDocumentAttribute(season);
        }

        // handle season overrides
        else if (activeDocument != null && activeDocument.getStateManager().isForceSeason("Joyful29thOfTheMonthRaw")) {
            // Under the forced Joyful29th override the two seasons are exclusive, switched by the
            // non-customary prayers option.
            if ( season.equals(JOYFUL_29TH_OF_THE_MONTH)) {
                return isDisplayNonCustomaryPrayers();
            } else if (season.equals(ANNUNCIATION)) {
                return !isDisplayNonCustomaryPrayers();
            }
        }

        // the non-customary prayers option is not affected by the overrides below
        if (!season.equals(DISPLAY_NON_CUSTOMARY_PRAYERS)) {

            // if the active document forces all seasons, then every season is current
            if (activeDocument != null && activeDocument.getStateManager().isForceSeason(ALL))
            {
                return true;
            }

            // if we don't care about seasons, then return nothing except for fixed date documents
            else if (isIgnoreCurrentSeason() && (
                            !isFixedDateDocument() || (
                                    // In order for us to show sublocks text we need isOther() to be false (this is the override condition)
                                    // this also allows saint sections to be evaluated
                                    !season.equals(OTHER)
                                    && !Saints.isSaintSeason(season))))
            {
                return false;
            }
        }

        // evaluate the season (it may have yet to be evaluated)
        if (m_oSeasonMap.containsKey(season) ) {
            return m_oSeasonMap.get(season);
        }

        // evaluate seasons
        boolean evaluateResult = Saints.isSaintSeason(season) ? m_oSaintEvaluator.isSeason(season) : evaluateSeason(season) ;
        m_oSeasonMap.put(season, evaluateResult );
        return evaluateResult;
    }

    public boolean isForceCommentsVisible() {

        return isCurrentSeason("ForceCommentsVisible");
    }

    public boolean isIgnoreRoles() { return isCurrentSeason("IgnoreRoles"); }

    public boolean isIgnoreGroups() {
        // test framework makes this return true
        if (Globals.Instance().getDocumentDatabase().isRunningTest()) {
            return true;
        }

        final CrDocument activeDocument = Globals.Instance().getActiveDocument();

        // handle special case where documents ignore season
        if (activeDocument != null && activeDocument.getStateManager().isIgnoreForceSeason()) {
            return false;
        }

        return isCurrentSeason("IgnoreGroups");
    }

    /** Whether the current season should be ignored, which is also the case for fixed date documents
    */
    private boolean isIgnoreCurrentSeason()
    {
        // handle special case where documents ignore season
        final CrDocument activeDocument = Globals.Instance().getActiveDocument();
        if (activeDocument != null && activeDocument.getStateManager().isIgnoreForceSeason()) {
            return false;
        }

        // isFixedDateDocument itself calls isCurrentSeason; this only stays finite because the
        // ignore rules skip the lookup for these ids' own evaluation paths.
        return isCurrentSeason("IgnoreCurrentSeason") || isFixedDateDocument();
    }

    public boolean isIgnoreSeasons() {
        // test framework makes this return true
        if (Globals.Instance().getDocumentDatabase().isRunningTest()) {
            return true;
        }

        final CrDocument activeDocument = Globals.Instance().getActiveDocument();

        // handle special case where documents ignore season
        if (activeDocument != null && activeDocument.getStateManager().isIgnoreForceSeason()) {
            return false;
        }

        // otherwise look for it
        return isCurrentSeason("IgnoreSeasons");
    }

    private boolean isFixedDateDocument() {

        // handle special case where documents ignore season
        final CrDocument activeDocument = Globals.Instance().getActiveDocument();
        if (activeDocument != null && activeDocument.getStateManager().isIgnoreForceSeason()) {
            return false;
        }

        return isCurrentSeason("FixedDateDocument");
    }

    public boolean isExpandSections() {
        return isCurrentSeason("ExpandSections");
    }

    // true if the season names exactly one of the St Basil or St Gregory liturgies
    public boolean containsSwitchableLiturgy(String sSeason) {
        final boolean bStBasil = sSeason.contains(getStBasilId());
        final boolean bStGregory = sSeason.contains(getStGregoryId());
        // Exclusive or: true when exactly one of Basil or Gregory appears, so an id naming both or
        // neither cannot be switched.
        return bStGregory ^ bStBasil;
    }

    public String getSwitchedLiturgySeason(String sSeason) {

        // Anything not naming Basil, Cyril included, switches to Basil.
        if (sSeason.contains(getStBasilId())){
            return getStGregoryId();
        }
        else {
            return getStBasilId();
        }
    }

    public boolean isStBasilLiturgy() { return isCurrentSeason(getStBasilId()); }
    public boolean isStGregoryLiturgy() { return isCurrentSeason(getStGregoryId()); }
    public boolean isStCyrilLiturgy() { return isCurrentSeason(getStCyrilId()); }

    public String getStBasilId() { return "StBasilLiturgy"; }
    public String getStGregoryId() { return "StGregoryLiturgy"; }
    public String getStCyrilId() { return "StCyrilLiturgy"; }

    private boolean evaluateSeason(String sSeason) {
        return isCopticDate(sSeason) ? isDateInRange(sSeason) : isSeason(sSeason);
    }

    private boolean evaluateSpecialSeason(String sSeason) {

        // get the occasion and number of days after
        final String[] oParts = sSeason.split("\\" + k_sDateSeparator);
        // The number after the separator counts from 1, so ".1" is the occasion day itself; e.g.
        // "GreatFast.3" is two days after the first Monday of the Great Fast.
        final int iDaysAfter = Integer.parseInt(oParts[1]) - 1;

        // the occassion to start from
        CrDateTime oOccasion;
        if (isJonahFastSpecialSeason(sSeason)) {
            oOccasion = m_oOccasions.JONAH_FAST_BEGIN;
        } else if (isGreatFastSpecialSeason(sSeason)) {
            oOccasion = m_oOccasions.GREAT_FAST_MONDAY_1;
        } else {
            // Ids holding only "PentecostPeriod" count from the Resurrection.
            oOccasion = m_oOccasions.RESURRECTION;
        }

        // check the date with the occassion plus the days after
        return isDate(oOccasion.addDays(iDaysAfter));
    }

    private boolean isJonahFastSpecialSeason(String sSeason) { return sSeason.contains("JonahFast"); }
    private boolean isGreatFastSpecialSeason(String sSeason) { return sSeason.contains("GreatFast"); }
    private boolean isPentecostPeriodSpecialSeason(String sSeason) { return sSeason.contains("PentecostPeriod"); }

    private boolean isSpecialSeason(String sSeason) {

        if (!isCopticDate(sSeason)) {
            return false;
        }

        return isJonahFastSpecialSeason(sSeason) || isGreatFastSpecialSeason(sSeason) || isPentecostPeriodSpecialSeason(sSeason);
    }

    private boolean evaluateSundaySeason(String sSeason) {

        // example: Mesre.2, where the first part of the string is the coptic month of the year and the second part is the nth sunday of the month
        // extract all the parts of the date
        final String[] oParts = sSeason.split("\\" + k_sDateSeparator);
        final String sMonth = oParts[0];
        // Only the first character is read, so an nth value above 9 cannot be given.
        final String sNth = oParts[1].substring(0, 1); // assumes that the Nth part comes first and is one character, for example 2nd is just 2

        // determine the nth sunday of the month
        final int iMonthOfYear = getSeasons().getCopticMonthOrdinal(sMonth);
        final int iNth = Integer.parseInt(sNth);
        final CrDateTime oTempOccasion = m_oOccasions.getNthSundayOfMonth(iMonthOfYear, iNth);

        // determine if the current occasion matches the nth sunday of the month
        // return true if it does
        return isDate(oTempOccasion);
    }

    private boolean isSundaySeason(String sSeason) {
        return isCopticDate(sSeason) && sSeason.contains("Sunday");
    }

    private CrDateTime extractCopticDate(String sDate) {
        // split it to the two parts
        final String[] oParts = sDate.split("\\" + k_sDateSeparator);
        if (oParts.length != 2) {
            throw new CrException("Error while parsing date '" + sDate + "'.");
        }

        // get the month of the year and day
        final int iMonthOfYear = getSeasons().getCopticMonthOrdinal(oParts[0]);
        if (iMonthOfYear == -1) {
            throw new CrException("Could not find month '" + oParts[0] + "'.");
        }

        // The year comes from the current coptic date, so ranges are taken within the current
        // coptic year.
        CrDateTime oDate = CrDateTime.createCopticDate(m_oCopticDate.getYear(), iMonthOfYear, Integer.parseInt(oParts[1]));
        if (oDate == null) {

            // only Nesi 6 may be missing, in which case null is returned
            if (!sDate.equalsIgnoreCase("Nesi.6")) {
                throw new CrException("Error converting string '" + sDate + "' to coptic date.");
            }
        }
        return oDate;
    }

    private boolean isDateInRange(String sDateRange) {

        // handle special date coded sections
        if (isSpecialSeason(sDateRange)) {
            return evaluateSpecialSeason(sDateRange);
        }

        // handle special sunday sections
        if (isSundaySeason(sDateRange)) {
            return evaluateSundaySeason(sDateRange);
        }

        // split it into multiple dates
        final String[] sDates = sDateRange.split("-");

        // there can only be 2 parts if anything
        if (sDates.length == 0 || sDates.length > 2) {
            throw new CrException("Error while parsing date range '" + sDateRange + "'.");
        }

        // are there two parts
        final boolean bTwoParts = sDates.length > 1;

        // get the start date
        CrDateTime oStartDate = extractCopticDate(sDates[0]);

        // default the start date to the remainder of the year
        if (oStartDate == null) {
            // A missing Nesi 6 as the start moves it to next year's New Year, so the range starts
            // only when the year turns.
            oStartDate = m_oOccasions.NEW_YEAR_NEXT_YEAR;
        }

        // get the end date
        CrDateTime oEndDate = oStartDate;

        // if there are two parts then determine the end date based on the string
        if (bTwoParts) {
            oEndDate = extractCopticDate(sDates[1]);
        }

        // use the last nesi as the default
        if (bTwoParts && oEndDate == null) {
            // A missing Nesi 6 as the end falls back to Nesi 5, the last day of that year.
            oEndDate = m_oOccasions.NESI_5;
        }

        // determine if we are in the range inclusive
        return isDateInRange(oStartDate, oEndDate, true);
    }

    // returns whether the current coptic date is between startDate and endDate
    // optionally the date can be shifted 1 day back if we are after the day transition time
    // if bInclusive is set to true the end date is added to the result
    private boolean isDateInRange(CrDateTime oStartDate, CrDateTime oEndDate, boolean bInclusive, boolean bShift) {

        return isDateInRange(m_oCopticDate, oStartDate, oEndDate, bInclusive, bShift);
    }
    private boolean isDateInRange(CrDateTime oStartDate, CrDateTime oEndDate, boolean bIncludeEnd) {
        return isDateInRange(oStartDate, oEndDate, bIncludeEnd, false);
    }
    private boolean isDateInRange(CrDateTime oDate, CrDateTime oStartDate, CrDateTime oEndDate, boolean bIncludeEnd) {
        return isDateInRange(oDate, oStartDate, oEndDate, bIncludeEnd, false);
    }
    private boolean isDateInRange(CrDateTime oDate, CrDateTime oStartDate, CrDateTime oEndDate, boolean bIncludeEnd, boolean bShift) {

        // A start after the end is read as a range across the new year: e.g. Nesi.1-Thoout.10 ends
        // on Thoout 10 of the following year.
        if (oStartDate.isAfter(oEndDate)) {
            oEndDate = oEndDate.addYears(1);
        }

        if (!bIncludeEnd) {
            // An exclusive end is turned into an inclusive end one day earlier before comparing.
            oEndDate = oEndDate.addDays(-1);
        }

        // optionally shift
        CrDateTime oShiftedDate = new CrDateTime(oDate);
        // With shift on, times past the day transition still count as the previous day, matching
        // the actual gregorian day.
        if (bShift && isAfterDayTransitionTime()) {
            oShiftedDate = oShiftedDate.addDays(-1);
        }

        return oShiftedDate.isEqual(oStartDate) ||
                oShiftedDate.isEqual(oEndDate) ||
                oShiftedDate.isAfter(oStartDate) && oShiftedDate.isBefore(oEndDate);
    }
    private boolean isDate(CrDateTime oDate) {
        // Exact equality; occasion dates and the coptic date are both at midnight.
        return m_oCopticDate.isEqual(oDate);
    }

    // herbs
    public boolean isSeasonOfHerbs() { return isDateInRange(m_oOccasions.PAOPE_10, m_oOccasions.TOBE_11, false); }
    public boolean isSeasonOfAirAndFruits() { return isDateInRange(m_oOccasions.TOBE_11, m_oOccasions.PAONE_12, false); }
    public boolean isSeasonOfWaters() {
        // Waters is simply whatever lies outside the two other agricultural seasons.
        return !isSeasonOfHerbs() &&
               !isSeasonOfAirAndFruits(); }

    public CrDateTime getAssumptionStMary() { return m_oOccasions.MESORE_16; }

    public CrDateTime getAnnunciation() { return m_oOccasions.ANNUNCIATION; }

    public CrDateTime getNativity() { return m_oOccasions.NATIVITY_CELEBRATE; }
    public CrDateTime getTheophany() { return m_oOccasions.THEOPHANY; }
    public CrDateTime getHosannaSunday() { return m_oOccasions.HOSANNA_SUNDAY; }
    public CrDateTime getResurrection() { return m_oOccasions.RESURRECTION; }

    public CrDateTime getAscension() { return m_oOccasions.ASCENSION; }
    public CrDateTime getPentecost() { return m_oOccasions.PENTECOST_FEAST; }

    public CrDateTime getCircumcision() { return m_oOccasions.CIRCUMCISION; }
    public CrDateTime getPresentationInTemple() { return m_oOccasions.PRESENTATION_IN_TEMPLE; }
    public CrDateTime getEntranceOfTheLordChrist() { return m_oOccasions.ENTRANCE_LORD_CHRIST; }
    public CrDateTime getWeddingCana() { return m_oOccasions.WEDDING_CANA; }
    public CrDateTime getTransfiguration() { return m_oOccasions.TRANSFIGURATION; }

    public CrDateTime getCovenantThursday() { return m_oOccasions.COVENANT_THURSDAY; }
    public CrDateTime getGreatFriday() { return m_oOccasions.GREAT_FRIDAY; }
    public CrDateTime getThomasSunday() { return m_oOccasions.THOMAS_SUNDAY; }

    // feast of the cross
    public CrDateTime getFeastOfTheCross() { return m_oOccasions.THOOUT_FEAST_CROSS_1; }
    public CrDateTime getParemhotepFeastOfTheCross() { return m_oOccasions.PAREMHOTEP_FEAST_CROSS; }

    // apostles feast
    public CrDateTime getApostlesFeast() { return m_oOccasions.APOSTLES_FEAST; }

    // various occasions
    public CrDateTime getCopticNewYear() { return m_oOccasions.NEW_YEAR; }
    public CrDateTime getJoyousSaturday() { return m_oOccasions.JOYOUS_SATURDAY; }
    public CrDateTime getLastFridayOfGreatFast() { return m_oOccasions.LAST_FRIDAY_OF_GREAT_FAST; }
    public CrDateTime getFirstMondayOfGreatFast() { return m_oOccasions.GREAT_FAST_MONDAY_1; }
    public CrDateTime getGreatFastSaturday0() { return m_oOccasions.GREAT_FAST_SATURDAY_0; }
    public CrDateTime getGreatFastSunday0() { return m_oOccasions.GREAT_FAST_SUNDAY_0; }
    public CrDateTime getGreatFastSunday1() { return m_oOccasions.GREAT_FAST_SUNDAY_1; }
    public CrDateTime getGreatFastSunday2() { return m_oOccasions.GREAT_FAST_SUNDAY_2; }
    public CrDateTime getGreatFastSunday3() { return m_oOccasions.GREAT_FAST_SUNDAY_3; }
    public CrDateTime getGreatFastSunday4() { return m_oOccasions.GREAT_FAST_SUNDAY_4; }
    public CrDateTime getGreatFastSunday5() { return m_oOccasions.GREAT_FAST_SUNDAY_5; }
    public CrDateTime getGreatFastSunday6() { return m_oOccasions.GREAT_FAST_SUNDAY_6; }

    public CrDateTime getPentecostSunday2() { return m_oOccasions.PENTECOST_SUNDAY_2; }
    public CrDateTime getPentecostSunday3() { return m_oOccasions.PENTECOST_SUNDAY_3; }
    public CrDateTime getPentecostSunday4() { return m_oOccasions.PENTECOST_SUNDAY_4; }
    public CrDateTime getPentecostSunday5() { return m_oOccasions.PENTECOST_SUNDAY_5; }
    public CrDateTime getPentecostSunday6() { return m_oOccasions.PENTECOST_SUNDAY_6; }

    public CrDateTime getFirstSundayOfKoiahk() { return m_oOccasions.FIRST_SUNDAY_OF_KOIAHK; }
    public CrDateTime getSecondSundayOfKoiahk() { return m_oOccasions.SECOND_SUNDAY_OF_KOIAHK; }
    public CrDateTime getThirdSundayOfKoiahk() { return m_oOccasions.THIRD_SUNDAY_OF_KOIAHK; }
    public CrDateTime getFourthSundayOfKoiahk() { return m_oOccasions.FOURTH_SUNDAY_OF_KOIAHK; }

    public CrDateTime getNativityParamoun() { return m_oOccasions.NATIVITY_PARAMOUN_START; }

    public CrDateTime getTheophanyParamoun() { return m_oOccasions.THEOPHANY_PARAMOUN_START; }
    public CrDateTime getDayAfterTheophany() { return m_oOccasions.DAY_AFTER_THEOPHANY; }

    public CrDateTime getDayAfterNativity() { return m_oOccasions.DAY_AFTER_NATIVITY; }

    public CrDateTime getDayAfterResurrection() { return m_oOccasions.DAY_AFTER_RESURRECTION; }

    public CrDateTime getJonahPassover() {return m_oOccasions.JONAH_PASSOVER; }

    public CrDateTime getLazarusSaturday(){return m_oOccasions.LAZARUS_SATURDAY;}

    public CrDateTime getJonahFast() { return m_oOccasions.JONAH_FAST_BEGIN; }

    private boolean isActualDay(int iDay) {
        return m_oActualGregorianTime.getDayOfWeek() == iDay;
    }

    private boolean isYesterdayDay(int iDay) { return m_oActualGregorianTime.addDays(-1).getDayOfWeek() == iDay; }

    private boolean isDay(int iDay) { return isDay(iDay, false); }

    // uses the actual gregorian day during vesper praises (outside the agpeya) or when requested
    private boolean isDay(int iDay, boolean bActualGregorian) {

        // During vesper praises (outside the Agpeya) the coptic date has already moved ahead, so
        // the gregorian weekday is used.
        final boolean bVesperPraises = isVesperPraises() && !isAgpeya();
        if (bVesperPraises || bActualGregorian) {
            return isActualDay(iDay);
        } else {
            return m_oCopticDate.getDayOfWeek() == iDay;
        }
    }

    // determine what day of the week it is (based on the coptic date)
    public boolean isMondays(boolean bActualGregorian) {
        // special case Sunday Evening service to mock-up the real service (which is served on Monday)
        if (isSundayEveningService()) {
            return false;
        }
        return isDay(CrDateTime.MONDAY, bActualGregorian);
    }
    public boolean isMondays() { return isMondays(false); }
    public boolean isTodayMondays() { return isMondays(true); }

    public boolean isTuesdays() { return isDay(CrDateTime.TUESDAY); }
    public boolean isTodayTuesdays() { return isDay(CrDateTime.TUESDAY, true); }

    public boolean isWednesdays()
    {
        return isDay(CrDateTime.WEDNESDAY);
    }
    public boolean isTodayWednesdays() { return isDay(CrDateTime.WEDNESDAY, true); }

    public boolean isThursdays() { return isDay(CrDateTime.THURSDAY); }
    public boolean isTodayThursdays() { return isDay(CrDateTime.THURSDAY, true); }

    public boolean isFridays() { return isDay(CrDateTime.FRIDAY); }
    public boolean isTodayFridays() { return isDay(CrDateTime.FRIDAY, true); }

    public boolean isSaturdays() { return isDay(CrDateTime.SATURDAY); }
    public boolean isTodaySaturdays() { return isDay(CrDateTime.SATURDAY, true); }

    public boolean isTodaySundays() {
        return isSundays(true);
    }

    public boolean isSundays(boolean bActualGregorian) {
        // special case Sunday Evening service to mock-up the real service (which is served on Monday)
        if (isSundayEveningService()) {
            return true;
        }

        return isDay(CrDateTime.SUNDAY, bActualGregorian);
    }

    public boolean isSundays() { return isSundays(false); }

    public boolean isYesterdayMondays() { return isYesterdayDay(CrDateTime.MONDAY); }

    public boolean isYesterdayTuesdays() { return isYesterdayDay(CrDateTime.TUESDAY); }

    public boolean isYesterdayWednesdays() { return isYesterdayDay(CrDateTime.WEDNESDAY); }

    public boolean isYesterdayThursdays() { return isYesterdayDay(CrDateTime.THURSDAY); }

    public boolean isYesterdayFridays() { return isYesterdayDay(CrDateTime.FRIDAY); }

    public boolean isYesterdaySaturdays() { return isYesterdayDay(CrDateTime.SATURDAY); }

    public boolean isYesterdaySundays() { return isYesterdayDay(CrDateTime.SUNDAY); }

    public boolean isNoVespers() {

        // no Vespers during Resurrection
        if (isResurrection()) {
            return true;
        }

        // during both Nativity and Theophany
        // no vespers when the previous day was a weekday
        else if (isNativity() || isTheophany()) {
            // Yesterday is read from the gregorian time, because the evening before these feasts
            // belongs to the previous gregorian day.
            return isYesterdayMondays() || isYesterdayTuesdays() || isYesterdayWednesdays() || isYesterdayThursdays() || isYesterdayFridays();

        }
        else if (isJonahPassover() || isPaschaWeek() || isResurrection()) {
            return true;
        } else {
            // "Today" days use the gregorian weekday, because vespers is prayed on the evening
            // before the coptic day turns.
            final boolean bIsTodayWeekday = isTodayMondays() || isTodayTuesdays() || isTodayWednesdays() || isTodayThursdays() || isTodayFridays();

            return  (
                    isParemhotepFeastOfTheCross() ||
                    isAnnunciationRaw() ||
                    isJonahFast() ||
                    isGreatFast() ||
                    isTodayNativityParamoun() ||
                    isTodayTheophanyParamoun()) && bIsTodayWeekday;
        }
    }

    // determine if a particular day is a Sunday (based on the coptic date)
    private boolean isCopticSunday() {
        return m_oCopticDate.getDayOfWeek() == CrDateTime.SUNDAY;
    }

    private boolean isSundayEveningService() {
        return isCurrentSeason(k_sVespersSeason) &&
                isGreatFast() &&
                isDay(CrDateTime.MONDAY) &&
                isActualDay(CrDateTime.SUNDAY);
    }

    private boolean isVesperPraises() {
        return isCurrentSeason(k_sVesperPraisesSeason);
    }

    private boolean isAgpeya() { return isCurrentSeason(k_sAgpeyaSeason); }

    // were priest only sections added
    public boolean isPriestsOnly() { return isCurrentSeason(k_sPriestsOnlySeason); }

    public boolean isFuneralTune() {
        // Reads the gregorian weekday, so a Saturday evening that is already Sunday in coptic
        // terms still uses the funeral tune.
        return !isFeast() && m_oActualGregorianTime.getDayOfWeek() != CrDateTime.SUNDAY;
    }

    private boolean isDayBefore(CrDateTime oDate, CrDateTime oOccasion) {
        // The occasion is set to midnight so only the day difference counts.
        final CrDateTime oOccasionStartOfDay = oOccasion.asCopticDate().withTimeAtStartOfDay();
        // True only when oDate is before midnight of the occasion and its day starts exactly one
        // day earlier.
        return oDate.isBefore(oOccasionStartOfDay) && CrDateTime.daysBetween(oDate.withTimeAtStartOfDay(), oOccasionStartOfDay) == 1;
    }

    // use the gregorian date here, not the coptic date, because you need to determine if the coptic date is the Occassion or has transitioned
    private boolean isDayBeforeMajorNightFeast(CrDateTime oDate)
    {
        return isDayBefore(oDate, m_oOccasions.NATIVITY_CELEBRATE) ||
               isDayBefore(oDate, m_oOccasions.THEOPHANY) ||
               isDayBefore(oDate, m_oOccasions.RESURRECTION);
    }

    // use the gregorian date here, not the coptic date, because you need to determine if the coptic date is the Occassion or has transitioned
    private boolean isDayBeforeMajorNightFeast() {
        return isDayBeforeMajorNightFeast(m_oActualGregorianTime);
    }
    public boolean isMajorNightFeasts() { return isNativity() || isTheophany() || isResurrection(); }
    public boolean isMajorNightFeastsWithNativityCelebrate() { return isNativityCelebrate() || isTheophany() || isResurrection(); }

    public boolean isAnnunciationRaw() {
        return isDate(m_oOccasions.ANNUNCIATION) &&

               // annunciation drops out from the last Friday of the Great Fast through the day after the Resurrection
               !isDateInRange(m_oOccasions.LAST_FRIDAY_OF_GREAT_FAST, m_oOccasions.DAY_AFTER_RESURRECTION, true);
    }

    // annntiation (note that it is overridden by the Joyful29thOfTheMonth section setting)
    public boolean isAnnunciation() {
        return isAnnunciationRaw() ||
               // Joyful29thOfTheMonth can override non-customary prayers preference
               isJoyful29thOfTheMonthRaw() && !isDisplayNonCustomaryPrayers();
    }

    // coptic new year
    public boolean isCopticNewYear() {
        return isDate(m_oOccasions.NEW_YEAR) ||
                isDate(m_oOccasions.NEW_YEAR_NEXT_YEAR);
    }

    // new year period lasts until the feast of the cross
    public boolean isCopticNewYearPeriod() {
        return isCopticNewYear() ||
                isDateInRange(m_oOccasions.NEW_YEAR, m_oOccasions.THOOUT_FEAST_CROSS_1, false);
    }

    // nativity fast is between the nativity fast begin and Nativity day
    public boolean isNativityFast() {
        return isDateInRange(m_oOccasions.NATIVITY_FAST_BEGIN, m_oOccasions.NATIVITY_START, false);
    }

    public boolean isNativity() {
        return isDateInRange(m_oOccasions.NATIVITY_START, m_oOccasions.NATIVITY_END, true);
    }

    public boolean isNativityCelebrate() {
        return isDate(m_oOccasions.NATIVITY_CELEBRATE);
    }

    public boolean isDayAfterNativity() {
        return isDate(m_oOccasions.DAY_AFTER_NATIVITY);
    }

    // nativity period is between the nativity start and the day prior to the circumcision
    public boolean isNativityPeriod() {
        return isDateInRange(m_oOccasions.NATIVITY_START, m_oOccasions.CIRCUMCISION, false);
    }

    public boolean isCircumcision() { return isDate(m_oOccasions.CIRCUMCISION); }

    public boolean isTheophany() { return isDate(m_oOccasions.THEOPHANY); }

    public boolean isDayAfterTheophany() { return isDate(m_oOccasions.DAY_AFTER_THEOPHANY); }

    public boolean isDayAfterResurrection() { return isDate(m_oOccasions.DAY_AFTER_RESURRECTION); }

    public boolean isWeddingCana() { return isDate(m_oOccasions.WEDDING_CANA); }

    public boolean isTheophanyPeriod() {
        return isDateInRange(m_oOccasions.THEOPHANY, m_oOccasions.WEDDING_CANA, false);
    }

    public boolean isPresentationInTemple() {
        return isDate(m_oOccasions.PRESENTATION_IN_TEMPLE);
    }

    public boolean isEntranceOfTheLordChrist() {
        return isDate(m_oOccasions.ENTRANCE_LORD_CHRIST);
    }

    public boolean isTransfiguration() {
        return isDate(m_oOccasions.TRANSFIGURATION);
    }

    public boolean isApostlesFeast() {
        return isDate(m_oOccasions.APOSTLES_FEAST) &&

                // this does not occur when joyful of the 29th of the month is occuring
                !isJoyful29thOfTheMonthRaw();
    }

    public boolean isThooutFeastOfTheCross1() {
        return isDate(m_oOccasions.THOOUT_FEAST_CROSS_1);
    }

    public boolean isThooutFeastOfTheCross2() {
        return isDate(m_oOccasions.THOOUT_FEAST_CROSS_2);
    }

    public boolean isThooutFeastOfTheCross3() {
        return isDate(m_oOccasions.THOOUT_FEAST_CROSS_3);
    }

    public boolean isParemhotepFeastOfTheCross() {
        return isDate(m_oOccasions.PAREMHOTEP_FEAST_CROSS);
    }

    public boolean isFeastOfTheCross() {
        return isDateInRange(m_oOccasions.THOOUT_FEAST_CROSS_1, m_oOccasions.THOOUT_FEAST_CROSS_3, true) || isParemhotepFeastOfTheCross();
    }

    public boolean isJonahFast() {
        return isDateInRange(m_oOccasions.JONAH_FAST_BEGIN, m_oOccasions.JONAH_FAST_END, true );
    }

    public boolean isJonahPassover(){
        return isDate(m_oOccasions.JONAH_PASSOVER);
    }
    public boolean isGreatFast() {

        // great fast runs until the day before Lazarus Saturday, except during feasts
        return isDateInRange(m_oOccasions.GREAT_FAST_BEGIN, m_oOccasions.LAZARUS_SATURDAY, false ) && !getSeasons().isSeason("Feasts");
    }

    public boolean isLazarusSaturday() { return isDate(m_oOccasions.LAZARUS_SATURDAY) && !getSeasons().isSeason("Feasts"); }
    public boolean isLastFridayOfGreatFast() { return isDate(m_oOccasions.LAST_FRIDAY_OF_GREAT_FAST) && !getSeasons().isSeason("Feasts"); }
    public boolean isFirstMondayOfGreatFast() { return isDate(m_oOccasions.GREAT_FAST_MONDAY_1) && !getSeasons().isSeason("Feasts"); }
    public boolean isHosannaSunday() { return isDate(m_oOccasions.HOSANNA_SUNDAY); }
    public boolean isPaschaWeek() { return isDateInRange(m_oOccasions.PASCHA_BEGIN, m_oOccasions.JOYOUS_SATURDAY, true); }
    public boolean isCovenantThursday() { return isDate(m_oOccasions.COVENANT_THURSDAY); }
    public boolean isGreatFriday() { return isDate(m_oOccasions.GREAT_FRIDAY); }
    public boolean isJoyousSaturday() { return isDate(m_oOccasions.JOYOUS_SATURDAY); }
    public boolean isResurrection() { return isDate(m_oOccasions.RESURRECTION); }
    public boolean isPreAscensionPentecostPeriod() { return isDateInRange(m_oOccasions.RESURRECTION, m_oOccasions.ASCENSION, false); }
    public boolean isThomasSunday() { return isDate(m_oOccasions.THOMAS_SUNDAY); }
    public boolean isAscension() { return isDate(m_oOccasions.ASCENSION); }
    public boolean isPostAscensionPentecostPeriod() { return isDateInRange(m_oOccasions.ASCENSION, m_oOccasions.PENTECOST_FEAST, false); }
    public boolean isPentecost() { return isDate(m_oOccasions.PENTECOST_FEAST); }

    public boolean isApostlesFast() { return isDateInRange(m_oOccasions.APOSTLES_FAST_BEGIN, m_oOccasions.APOSTLES_FEAST, false) && !isJoyful29thOfTheMonthRaw(); }

    // great fast days
    public boolean isGreatFastSaturday0() { return isDate(m_oOccasions.GREAT_FAST_SATURDAY_0); }
    public boolean isGreatFastSunday0() { return isDate(m_oOccasions.GREAT_FAST_SUNDAY_0); }
    public boolean isGreatFastWeek1() { return isDateInRange(m_oOccasions.GREAT_FAST_MONDAY_1, m_oOccasions.GREAT_FAST_SUNDAY_1, true); }
    public boolean isGreatFastWeek2() { return isDateInRange(m_oOccasions.GREAT_FAST_MONDAY_2, m_oOccasions.GREAT_FAST_SUNDAY_2, true); }
    public boolean isGreatFastWeek3() { return isDateInRange(m_oOccasions.GREAT_FAST_MONDAY_3, m_oOccasions.GREAT_FAST_SUNDAY_3, true); }
    public boolean isGreatFastWeek4() { return isDateInRange(m_oOccasions.GREAT_FAST_MONDAY_4, m_oOccasions.GREAT_FAST_SUNDAY_4, true); }
    public boolean isGreatFastWeek5() { return isDateInRange(m_oOccasions.GREAT_FAST_MONDAY_5, m_oOccasions.GREAT_FAST_SUNDAY_5, true); }
    public boolean isGreatFastWeek6() { return isDateInRange(m_oOccasions.GREAT_FAST_MONDAY_6, m_oOccasions.GREAT_FAST_SUNDAY_6, true); }
    public boolean isGreatFastWeek7() { return isDateInRange(m_oOccasions.GREAT_FAST_MONDAY_7, m_oOccasions.LAST_FRIDAY_OF_GREAT_FAST, true); }
    public boolean isGreatFastSunday1() { return isDate(m_oOccasions.GREAT_FAST_SUNDAY_1); }
    public boolean isGreatFastSunday2() { return isDate(m_oOccasions.GREAT_FAST_SUNDAY_2); }
    public boolean isGreatFastSunday3() { return isDate(m_oOccasions.GREAT_FAST_SUNDAY_3); }
    public boolean isGreatFastSunday4() { return isDate(m_oOccasions.GREAT_FAST_SUNDAY_4); }
    public boolean isGreatFastSunday5() { return isDate(m_oOccasions.GREAT_FAST_SUNDAY_5); }
    public boolean isGreatFastSunday6() { return isDate(m_oOccasions.GREAT_FAST_SUNDAY_6); }

    // pentecost days
    public boolean isPentecostWeek1() { return isDateInRange(m_oOccasions.DAY_AFTER_RESURRECTION, m_oOccasions.THOMAS_SUNDAY, true); }
    public boolean isPentecostWeek2() { return isDateInRange(m_oOccasions.PENTECOST_MONDAY_2, m_oOccasions.PENTECOST_SUNDAY_2, true); }
    public boolean isPentecostWeek3() { return isDateInRange(m_oOccasions.PENTECOST_MONDAY_3, m_oOccasions.PENTECOST_SUNDAY_3, true); }
    public boolean isPentecostWeek4() { return isDateInRange(m_oOccasions.PENTECOST_MONDAY_4, m_oOccasions.PENTECOST_SUNDAY_4, true); }
    public boolean isPentecostWeek5() { return isDateInRange(m_oOccasions.PENTECOST_MONDAY_5, m_oOccasions.PENTECOST_SUNDAY_5, true); }
    public boolean isPentecostWeek6() { return isDateInRange(m_oOccasions.PENTECOST_MONDAY_6, m_oOccasions.PENTECOST_SUNDAY_6, true); }
    public boolean isPentecostWeek7() { return isDateInRange(m_oOccasions.PENTECOST_MONDAY_7, m_oOccasions.PENTECOST_FEAST, true); }
    public boolean isPentecostSunday2() { return isDate(m_oOccasions.PENTECOST_SUNDAY_2); }
    public boolean isPentecostSunday3() { return isDate(m_oOccasions.PENTECOST_SUNDAY_3); }
    public boolean isPentecostSunday4() { return isDate(m_oOccasions.PENTECOST_SUNDAY_4); }
    public boolean isPentecostSunday5() { return isDate(m_oOccasions.PENTECOST_SUNDAY_5); }
    public boolean isPentecostSunday6() { return isDate(m_oOccasions.PENTECOST_SUNDAY_6); }

    // we don't celebrate Joyful on the first Sunday of Koiahk, major feasts, minor feasts of the Lord, the Nativity period and the Theophany period
    public boolean isJoyful29thOfTheMonthRaw() {

        // do not celebrate joyful during the following cycles
        if (isFirstSundayOfKoiahk() || isMajorFeast() || getSeasons().isSeason("MinorFeastsOfTheLord") || isNativityPeriod() || isTheophanyPeriod()) {
            return false;
        }

        // special celebrations that happen on the 29th
        else {
            // Joyful of 29th
            return isDate(m_oOccasions.THOOUT_29) ||
                    isDate(m_oOccasions.PAOPE_29) ||
                    isDate(m_oOccasions.HATHOR_29) ||
                    isDate(m_oOccasions.PARMOUTE_29) ||
                    isDate(m_oOccasions.PASHONS_29) ||
                    isDate(m_oOccasions.PAONE_29) ||
                    isDate(m_oOccasions.EPEP_29) ||
                    isDate(m_oOccasions.MESORE_29);
        }
    }

    public boolean isJoyful29thOfTheMonth()
    {
        // only when non-customary prayers are displayed
        return isDisplayNonCustomaryPrayers() && isJoyful29thOfTheMonthRaw();
    }

    public boolean isAdamDays() {
        if (isCurrentSeason("RaisingOfIncense")) {
            // Raising of incense follows the gregorian weekday, since it can be prayed the evening
            // before.
            return isActualDay(CrDateTime.SUNDAY) || isActualDay(CrDateTime.MONDAY) || isActualDay(CrDateTime.TUESDAY);
        } else {
            return isSundays() || isMondays() || isTuesdays();
        }
    }

    public boolean isWatosDays() {
        return !isAdamDays();
    }

    public boolean isWeekdays() { return isMondays() || isTuesdays() || isWednesdays() || isThursdays() || isFridays(); }

    private boolean isFeast() {
        return getSeasons().isSeason("Feasts");
    }

    // Wednesdays and Fridays, except on major feasts
    public boolean isWeekdayFastingDays() {

        if (isMajorFeast()) {
            return false;
        }

        return isWednesdays() || isFridays();
    }

    public boolean isMajorFeast() {
        return isAnnunciationRaw() ||
                isNativity() ||
                isTheophany() ||
                isHosannaSunday() ||
                isResurrection() ||
                isAscension() ||
                isPentecost() ||
                isPentecostPeriod();
    }

    // determine if we are between the Apostles Fast and the end of Hathor
    public boolean isApostlesFastToLastDayOfHathor() {
        return
            // not in the Koiahk season
            !isEffectiveKoiahkSeason() &&

            // not between the beginning of Koiahk and the start of the apostles fast
            !isDateInRange(m_oOccasions.KOIAHK_1, m_oOccasions.APOSTLES_FAST_BEGIN , false);
    }

    // non-customary prayers toggling
    public boolean isDisplayNonCustomaryPrayers()
    {
        return Globals.Instance().getUserOptions().isDisplayNonCustomaryPrayers();
    }
    private boolean isPentecostPeriod() { return getSeasons().isSeason("PentecostPeriod"); }
    public boolean isStMaryFast() { return isDateInRange(m_oOccasions.STMARY_FAST_BEGIN, m_oOccasions.MESORE_16, false); }
    public boolean isAssumptionStMary() { return m_oSaintEvaluator.isAssumptionStMary(); }
    public boolean isStMaryFeast() { return m_oSaintEvaluator.isStMaryFeast(); }
    public boolean isStMaryCommemoration() { return m_oSaintEvaluator.isStMary(); }

    public boolean isThoout() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Thoout; }
    public boolean isPaope() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Paope; }
    public boolean isHathor() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Hathor; }
    public boolean isKoiahk() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Koiahk; }
    public boolean isTobe() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Tobe; }
    public boolean isMeshir() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Meshir; }
    public boolean isParemhotep() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Paremhotep; }
    public boolean isParmoute() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Parmoute; }
    public boolean isPashons() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Pashons; }
    public boolean isPaone() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Paone; }
    public boolean isEpep() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Epep; }
    public boolean isMesore() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Mesore; }
    public boolean isNesi() { return m_oCopticDate.getMonthOfYear() == m_oOccasions.Nesi; }

    // special sundays of Thoout and Meshir
    public boolean isFirstSundayOfThoout() { return isDate(m_oOccasions.FIRST_SUNDAY_OF_THOOUT); }
    public boolean isSecondSundayOfThoout() { return isDate(m_oOccasions.SECOND_SUNDAY_OF_THOOUT); }
    public boolean isThirdSundayOfThoout() { return isDate(m_oOccasions.THIRD_SUNDAY_OF_THOOUT); }
    public boolean isFourthSundayOfThoout() { return isDate(m_oOccasions.FOURTH_SUNDAY_OF_THOOUT); }

    public boolean isFirstSundayOfMeshir() { return isDate(m_oOccasions.FIRST_SUNDAY_OF_MESHIR); }
    public boolean isSecondSundayOfMeshir() { return isDate(m_oOccasions.SECOND_SUNDAY_OF_MESHIR); }
    public boolean isThirdSundayOfMeshir() { return isDate(m_oOccasions.THIRD_SUNDAY_OF_MESHIR); }
    public boolean isFourthSundayOfMeshir() { return isDate(m_oOccasions.FOURTH_SUNDAY_OF_MESHIR); }

    // is there a Sunday in Nesi
    private boolean doesNesiHaveASunday() {
        // If the first "Sunday of Nesi" lands in the next month, Nesi had no Sunday that year.
        return m_oOccasions.getNthSundayOfMonth(m_oOccasions.Nesi, 1).getMonthOfYear() == m_oOccasions.Nesi;
    }

    // first sunday of the Nesi month
    // when Nesi has no sunday, the fifth sunday of Mesore is used instead
    public boolean isFirstSundayOfNesi() { return doesNesiHaveASunday() ?
            isDate(m_oOccasions.getNthSundayOfMonth(m_oOccasions.Nesi, 1)) :
            isDate(m_oOccasions.getNthSundayOfMonth(m_oOccasions.Mesore, 5)); }

    public boolean isFirstSundayOfKoiahk() { return isDate(m_oOccasions.FIRST_SUNDAY_OF_KOIAHK); }
    public boolean isSecondSundayOfKoiahk() { return isDate(m_oOccasions.SECOND_SUNDAY_OF_KOIAHK); }
    public boolean isThirdSundayOfKoiahk() { return isDate(m_oOccasions.THIRD_SUNDAY_OF_KOIAHK); }
    public boolean isFourthSundayOfKoiahk() { return isDate(m_oOccasions.FOURTH_SUNDAY_OF_KOIAHK); }

    private CrDateTime getFirstDayOfKoiahk(){
        // if Koiahk 1st day is before the first Sunday of Koiahk,
        // then the Koiahk season starts on Koiahk 1st day
        // else it is the First Sunday of Koiahk
        if (m_oOccasions.KOIAHK_1.isBefore(m_oOccasions.FIRST_SUNDAY_OF_KOIAHK)) {
            return m_oOccasions.KOIAHK_1;
        } else {
            return m_oOccasions.FIRST_SUNDAY_OF_KOIAHK;
        }
    }

    private boolean isEffectiveKoiahkSeason() {
        return isFirstWeekOfKoiahk() ||
               isSecondWeekOfKoiahk() ||
               isThirdWeekOfKoiahk() ||
               isFourthWeekOfKoiahk();
    }
    public boolean isFirstWeekOfKoiahk() {
        CrDateTime oFirstDay = getFirstDayOfKoiahk();
        // Weeks are seven-day blocks from the season start with exclusive ends, so each day falls
        // in only one week.
        return isDateInRange(oFirstDay, oFirstDay.addWeeks(1), false);
    }

    public boolean isSecondWeekOfKoiahk() {
        CrDateTime oFirstDay = getFirstDayOfKoiahk();
        return isDateInRange(oFirstDay.addWeeks(1), oFirstDay.addWeeks(2), false);
    }

    public boolean isThirdWeekOfKoiahk() {
        CrDateTime oFirstDay = getFirstDayOfKoiahk();
        return isDateInRange(oFirstDay.addWeeks(2), oFirstDay.addWeeks(3), false);
    }

    public boolean isFourthWeekOfKoiahk() {
        CrDateTime oFirstDay = getFirstDayOfKoiahk();
        // The fourth week runs up to but not including the start of the Nativity paramoun, so its
        // length varies.
        return isDateInRange(oFirstDay.addWeeks(3), m_oOccasions.NATIVITY_PARAMOUN_START, false);
    }

    public boolean isNativityParamounStart() {
        return isDate(m_oOccasions.NATIVITY_PARAMOUN_START);
    }

    public boolean isNativityParamoun() { return isDateInRange(m_oOccasions.NATIVITY_PARAMOUN_START, m_oOccasions.NATIVITY_PARAMOUN_END, true); }

    public boolean isTodayNativityParamoun()
    {
        // Shifted so that after the day transition the previous gregorian day still counts.
        return isDateInRange(m_oOccasions.NATIVITY_PARAMOUN_START, m_oOccasions.NATIVITY_PARAMOUN_END, true, true);
    }

    public boolean isTheophanyParamounStart()
    {
        return isDate(m_oOccasions.THEOPHANY_PARAMOUN_START);
    }

    public boolean isTheophanyParamoun() { return isDateInRange(m_oOccasions.THEOPHANY_PARAMOUN_START, m_oOccasions.THEOPHANY_PARAMOUN_END, true); }

    public boolean isTodayTheophanyParamoun() { return isDateInRange(m_oOccasions.THEOPHANY_PARAMOUN_START, m_oOccasions.THEOPHANY_PARAMOUN_END, true, true); }

    // is a 5th sunday in the month
    public boolean isFifthSunday() {

        // when Nesi does not have a sunday, the fifth sunday of Mesore counts as the first sunday of Nesi
        if (m_oCopticDate.getMonthOfYear() == m_oOccasions.Mesore && !doesNesiHaveASunday()) {
            return false;
        }

        // the fourth sunday of Thoout and the first sunday of Meshir have their own names
        else if (isFourthSundayOfThoout() ||
                isFirstSundayOfMeshir() ||
                !isCopticSunday() ||
                m_oCopticDate.getDayOfMonth() <= 28) {
            return false;
        }
        else {
            return true;
        }
    }

    public boolean is5thSundayOfFirstSixMonths() {

        if (!isFifthSunday()) {
            return false;
        }

        // find 5th Sundays in 6 months
        else if (m_oCopticDate.getMonthOfYear() == m_oOccasions.Thoout ||
            m_oCopticDate.getMonthOfYear() == m_oOccasions.Paope ||
            m_oCopticDate.getMonthOfYear() == m_oOccasions.Hathor ||
            m_oCopticDate.getMonthOfYear() == m_oOccasions.Koiahk ||
            m_oCopticDate.getMonthOfYear() == m_oOccasions.Tobe ||
            m_oCopticDate.getMonthOfYear() == m_oOccasions.Meshir) {
            return true;
        }
        else {
            return false;
        }
    }

    public boolean is5thSundayOfLastSixMonths() {

        if (!isFifthSunday()) {
            return false;
        }

        // find 5th Sundays in 6 months
        else if (m_oCopticDate.getMonthOfYear() == m_oOccasions.Pashons ||
                m_oCopticDate.getMonthOfYear() == m_oOccasions.Paone ||
                m_oCopticDate.getMonthOfYear() == m_oOccasions.Epep ||
                m_oCopticDate.getMonthOfYear() == m_oOccasions.Mesore ||
                m_oCopticDate.getMonthOfYear() == m_oOccasions.Parmoute ||
                m_oCopticDate.getMonthOfYear() == m_oOccasions.Paremhotep) {
            return true;
        }
        else {
            return false;
        }
    }

    // is it a special prayer
    public boolean isSpecialPrayer()
    {
        // Non-short-circuit | evaluates and caches every one of these seasons, even after one is
        // found true.
        return  isCurrentSeason("Unction") |
                isCurrentSeason("Baptism") |
                isCurrentSeason("Crowning") |
                isCurrentSeason("FuneralPrayer") |
                isCurrentSeason("AltarConsecration") |
                isCurrentSeason("Cornerstone") |
                isCurrentSeason("MyronConsecration") |
                isCurrentSeason("HomeBlessing") |
                isCurrentSeason("FirstProstration") |
                isCurrentSeason("SecondProstration") |
                isCurrentSeason("LiturgyOfTheWaters") |
                isCurrentSeason("ChurchConsecrationSpecialPrayer");
    }

    public boolean isPaulineIncense(){
        return false;
    }
    public boolean isDoxologiesIncense(){
        return false;
    }
    public boolean isPraxisIncense(){
        return false;
    }

    // the Other season always applies
    public boolean isOther(){
        return true;
    }

    public boolean isHosannaSundayFirstLiturgyGospel(){
        return false;
    }
}
