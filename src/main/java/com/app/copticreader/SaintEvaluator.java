/*
 * Answers, for one held date, whether each saint or season applies, mostly by comparing that date
 * against fixed month/day pairs or against dates held by the supplied Occasions object. The
 * constructor stores the starting date twice, so modifyDate can shift the checked date by a day
 * offset from that start and restoreDate can return to it; the date checks read whichever date was
 * set last. isSeason is the entry point by season id: it resolves the id through the global saints
 * table, applies the Psali modifier rule, treats feasts as always shown, and otherwise defers to
 * the user's commemoration option.
 */
package com.app.copticreader;

/**
 * Determines if a specific saint is present for any given date.
 **/
public class SaintEvaluator
{
	/**
	 * Built around this evaluator; isFeast hands it the id that isSupported wrote, and the
	 * reflector alone answers the check for that id.
	 */
	Reflector m_oReflector = new Reflector( this );
	/**
	 * Date that the date checks compare against; it is only replaced by modifyDate and
	 * restoreDate, never changed in place here.
	 */
	CrDateTime m_oCopticDate;
	/**
	 * Fixed base for day offsets; it is set only in the constructor.
	 */
	CrDateTime m_oOriginalCopticDate;
	/**
	 * Source of named occasion dates; it must not be null for the checks that read its fields.
	 */
	Occasions m_oOccasions;
	/**
	 * Both date fields start as the same reference, so getDate returns the given date until
	 * modifyDate is called.
	 */
	public SaintEvaluator( CrDateTime oCopticDate, Occasions oOccasions )
	{
		m_oCopticDate = oCopticDate;
		m_oOccasions = oOccasions;
		m_oOriginalCopticDate = oCopticDate;
	}
	public void modifyDate( int nNumDays )
	{
		// Offsets are always taken from the original date, not the current one, so calls do not
		// add up: modifyDate(3) then modifyDate(-1) leaves the date one day before the original,
		// not two days after it.
		m_oCopticDate = m_oOriginalCopticDate.addDays( nNumDays );
	}
	public void restoreDate()
	{
		// Drops any offset by pointing back at the stored original.
		m_oCopticDate = m_oOriginalCopticDate;
	}
	public CrDateTime getDate()
	{
		return m_oCopticDate;
	}
	public boolean isSeason( String sId )
	{
		StringBuilder oSaintId = new StringBuilder( 256 );
		// oSaintId is filled by isSupported and read below as the name of a feast check run
		// through the reflector.
		if( !Globals.Instance().getSaints().isSupported( sId, oSaintId ) )
			throw new CrException( "Unrecognized saint season, '" + sId + "'" );
		// Receives the season's modifier id from getSaintFromSeason; it is converted to a
		// Saints.Modifier below.
		StringBuilder oModifier = new StringBuilder( 256 );
		Saints.Saint oSaint = Globals.Instance().getSaints().getSaintFromSeason( sId, oModifier );
		// The Psali exclusion runs before the feast check, so for a saint that does not allow
		// Psali selection, a season whose modifier is Psali yields false even on that saint's
		// feast date; saints that allow selection skip the exclusion and go on to the feast and
		// option checks.
		if( oSaint.isAllowPsaliSelection() )
		{
			// display everything, irrespective of global settings
		}
		else if( Saints.convertModifierIdToEnum( oModifier.toString() ) == Saints.Modifier.Psali )
		{
			return false;
		}
		if( isFeast( oSaintId.toString() ) )
			return true;	// always return true for feasts
		// Only non-feast days reach here, where the user's commemoration setting for the same
		// season id decides.
		return shouldDisplaySeason( sId );
	}
	private boolean shouldDisplaySeason( String sId )
	{
		return Globals.Instance().getUserOptions().isDisplayCommemoration( sId );
	}
	private boolean isDate( CrDateTime oDate )
	{
		// Compares with CrDateTime.isEqual; the checks use this overload for the Occasions dates.
		return m_oCopticDate.isEqual( oDate );
	}
	private boolean isDate( int nMonth, int nDay )
	{
		// Compares only month and day and ignores the year, so isDate(4, 4) holds on month 4, day
		// 4 of every year; no range check is made, which lets isStParsoumaTheNaked pass month 13.
		return m_oCopticDate.getMonthOfYear() == nMonth && m_oCopticDate.getDayOfMonth() == nDay;
	}
	private boolean isFeast( String sId )
	{
		// The result comes entirely from the reflector for the given id.
		return m_oReflector.is( sId );
	}
	public boolean isStMary()
	{
		// True on day 21 of every month, whatever the month.
		return m_oCopticDate.getDayOfMonth() == 21;		// just the date
	}
	public boolean isStMaryFeast()
	{
		// True if any listed occasion date matches, including the assumption date from
		// isAssumptionStMary; the Occasions fields are read at each call.
		return isDate( m_oOccasions.MESORE_7 ) ||	// nativity in the body
		isDate( m_oOccasions.PASHONS_1 ) ||	// nativity in the spirit
		isDate( m_oOccasions.KOIAHK_3 ) ||	// glad tiding
		isDate( m_oOccasions.TOBE_21 ) ||	// birth of her son
		isAssumptionStMary() ||
		isDate( m_oOccasions.PAONE_21 ) ||	// flight to Egypt
		isDate( m_oOccasions.PAREMHOTEP_24 );	// appearance at Zeitoon
	}
	public boolean isHolyCross()
	{
		return false;	// needs to consider good Friday and the feast of the cross
	}
	public boolean isStVeronica()
	{
		return false;	// needs a feast somewhere
	}
	public boolean isKingDavid()
	{
		return false;
	}
	public boolean isAssumptionStMary()
	{
		return isDate( m_oOccasions.MESORE_16 );
	}
	public boolean isAnyApostle()
	{
		return false;	// some apostle other than St. Mark, St. Andrew, etc.
	}
	public boolean isPatriarch()
	{
		return false;
	}
	public boolean isStPaulTheApostle()
	{
		return false;	// Paul usually shares the commemoration service with Peter
	}
	public boolean isStAndrewTheApostle()
	{
		// Month 4, day 4 is also matched by isStJohnOfHeraclia and isStPishoyAndStPaulOfTammah, so
		// several checks can be true on one date.
		return isDate( 4, 4 );
	}
	public boolean isStJohnOfHeraclia()
	{
		return isDate( 4, 4 );
	}
	public boolean isStIsiAndStThecla()
	{
		return isDate( 4, 8 );
	}
	public boolean isStBisada()
	{
		return isDate( 4, 27 );
	}
	public boolean isStDioscorusAndStEsklabius()
	{
		return isDate( 5, 1 );
	}
	public boolean isStPhilotheus()
	{
		return isDate( 5, 16 );
	}
	public boolean isStAbeFam()
	{
		return isDate( 5, 27 );
	}
	public boolean isStClaudius()
	{
		return isDate( 10, 11 );
	}
	public boolean isStMarkAbbaAnthony()
	{
		return isDate( 11, 8 );
	}
	public boolean isStApoli()
	{
		return isDate( 12, 1 );
	}
	public boolean isStPisura()
	{
		return isDate( 1, 9 );
	}
	public boolean isStCastor()
	{
		return isDate( 1, 17 );
	}
	public boolean isStApatirAndStIrini()
	{
		return isDate( 1, 28 );
	}
	public boolean isStApolloAndStApip()
	{
		// Either of two month/day pairs is enough; 6/5 is shared with isFortyNineMartyrs.
		return isDate( 2, 25 ) ||
		isDate( 6, 5 );		// erbu
	}
	public boolean isStPistavros()
	{
		return isDate( 4, 3 );
	}
	public boolean isArchangelMichael()
	{
		// Like isStMary, only the day is checked: day 12 of any month.
		return m_oCopticDate.getDayOfMonth() == 12;	// just check the date
	}
	public boolean isArchangelGabriel()
	{
		// Mixes Occasions dates with fixed pairs; any one match gives true.
		return isDate( m_oOccasions.KOIAHK_22 ) ||
		isDate( 7, 30 ) ||			// mini saints
		isDate( m_oOccasions.PAONE_26 ) ||
		isDate( 10, 13 ) ||
		isDate( 3, 13 );	// apparition to the Virgin Mary
	}
	public boolean isArchangelRaphael()
	{
		return isDate( m_oOccasions.NESI_3 ) ||
		isDate( 4, 13 );
	}
	public boolean isArchangelSuriel()
	{
		return isDate( m_oOccasions.TOBE_27 );
	}
	public boolean isFourIncorporealCreatures()
	{
		return isDate( m_oOccasions.HATHOR_8 );
	}
	public boolean isTwentyFourPriests()
	{
		return isDate( m_oOccasions.HATHOR_24 );
	}
	public boolean isStJosephTheCarpenter()
	{
		return isDate( 11, 26 );
	}
	public boolean isStJohnTheBaptist()
	{
		// Three Occasions dates and two fixed pairs; 6/30 is also the date of isPopeKyrillos.
		return isDate( m_oOccasions.THOOUT_2 ) ||	// katami
		isDate( 1, 26 ) ||			// conception
		isDate( 6, 30 ) ||			// first beheading
		isDate( m_oOccasions.PAONE_2 ) ||	// katami
		isDate( m_oOccasions.PAONE_30 );			// second beheading
	}
	public boolean isChildrenOfBethlehem()
	{
		return isDate( 5, 3 );
	}
	public boolean isStJohnTheEvangelist()
	{
		return isDate( 5, 4 ) ||
		isDate( 9, 16 );
	}
	public boolean isStLukeTheEvangelist()
	{
		return isDate( 2, 22 );
	}
	public boolean isStTimothyTheApostle()
	{
		return isDate( 5, 23 );
	}
	public boolean isStStephen()
	{
		return isDate( m_oOccasions.TOBE_1 ) ||	// first
		isDate( m_oOccasions.THOOUT_15 );	// reburial
	}
	public boolean isStMark()
	{
		// Besides the two Occasions dates, four days in month 10 match; 10/15 overlaps isStMena
		// and 10/19 overlaps isStGeorgeTheZahimian.
		return isDate( m_oOccasions.PAOPE_30 ) ||	// hid body
		isDate( m_oOccasions.PARMOUTE_30 ) ||	// transfer to venice
		isDate( 10, 15 ) ||
		isDate( 10, 17 ) ||
		isDate( 10, 18 ) ||
		isDate( 10, 19 );
	}
	public boolean isStCyriacusAndStJulitta()
	{
		return isDate( 11, 15 );
	}
	public boolean isStGeorge()
	{
		return isDate( 3, 7 ) ||
		isDate( 8, 23 ) ||
		isDate( 11, 16 );
	}
	public boolean isStPhilopaterMercurius()
	{
		return isDate( 3, 25 ) ||
		isDate( 11, 25 ) ||
		isDate( 10, 9 );
	}
	public boolean isStMena()
	{
		return isDate( 3, 15 ) ||
		isDate( 10, 15 ) ||
		isDate( 11, 1 );
	}
	public boolean isStApakirAndStJohn()
	{
		return isDate( 6, 6 ) ||
		isDate( 11, 4 );
	}
	public boolean isStApakirJohnPtolemyPhilip()
	{
		return isDate( 10, 14 );
	}
	public boolean isStSergiusAndStBacchus()
	{
		return isDate( 2, 4 ) ||
		isDate( 2, 10 ) ||	// martyrdom
		isDate( 3, 19 );	// transfer of bones
	}
	public boolean isStCosmas()
	{
		return isDate( 3, 22 ) ||
		isDate( 3, 30 ) ||
		isDate( 10, 22 );
	}
	public boolean isThreeHolyYouth()
	{
		return false;
	}
	public boolean isStPeterAndStPaul()
	{
		// Uses the Occasions apostles' feast date, so the answer follows whatever date that object
		// holds.
		return isDate( m_oOccasions.APOSTLES_FEAST );
	}
	public boolean isStTheodoreShotep()
	{
		return isDate( 11, 20 ) ||
		isDate( 3, 5 ) ||	// translation ...
		isDate( 3, 20 );
	}
	public boolean isStTheodoreAnatolius()
	{
		// 3/20 is shared with isStTheodoreShotep.
		return isDate( 5, 12 ) ||
		isDate( 3, 20 ) ||
		isDate( 6, 28 );
	}
	public boolean isStGeorgeTheZahimian()
	{
		return isDate( 10, 19 );
	}
	public boolean isStJuliusOfEkbehs()
	{
		return isDate( 1, 22 ) ||
		isDate( 2, 25 );
	}
	public boolean isStPeterSealOfTheMartyrs()
	{
		return isDate( 3, 29 ) ||
		isDate( 6, 1 );
	}
	public boolean isStApanoub()
	{
		return isDate( 11, 24 );
	}
	public boolean isStVictor()
	{
		return isDate( 8, 27 ) ||
		isDate( 3, 27 );
	}
	public boolean isStEskhyron()
	{
		return isDate( 10, 7 );
	}
	public boolean isStMaurice()
	{
		return isDate( 1, 25 );
	}
	public boolean isStCyprianAndStJustina()
	{
		return isDate( 1, 21 );
	}
	public boolean isMartyrsOfFayoum()
	{
		return false;
	}
	public boolean isStDemiana()
	{
		return isDate( 5, 13 ) ||
		isDate( 9, 12 );
	}
	public boolean isStDolagy()
	{
		return isDate( 9, 6 );
	}
	public boolean isStBarbara()
	{
		// Month 4, day 8 is shared by isStIsiAndStThecla, isStJuliana and isStSamuelTheConfessor.
		return isDate( 4, 8 );
	}
	public boolean isStJuliana()
	{
		return isDate( 4, 8 );
	}
	public boolean isStMarina()
	{
		return isDate( 3, 23 ) ||
		isDate( 11, 23 );
	}
	public boolean isStRebecca()
	{
		return isDate( 1, 7 );
	}
	public boolean isStMoses()
	{
		return isDate( 10, 24 );
	}
	public boolean isStSarapamonNikios()
	{
		return isDate( 3, 28 ) ||
		isDate( 10, 28 );
	}
	public boolean isStSarapamonVeiled()
	{
		return isDate( 7, 28 );
	}
	public boolean isStPachomAndStTheodore()
	{
		return isDate( 9, 2 ) ||
		isDate( 9, 14 );
	}
	public boolean isStPaulTheHermit()
	{
		return isDate( 6, 2 );
	}
	public boolean isStAnthony()
	{
		return isDate( 5, 22 ) ||
		isDate( 12, 4 );
	}
	public boolean isStThomasTheHermit()
	{
		return isDate( 9, 27 );
	}
	public boolean isAllMartyrs()
	{
		return false;
	}
	public boolean isAllSaints()
	{
		return false;
	}
	public boolean isStMacariusTheGreat()
	{
		// Four dates; 7/13 also matches isStMacariusOfAlexandria.
		return isDate( 7, 13 ) ||
		isDate( 7, 27 ) ||
		isDate( 5, 8 ) ||		// and his father
		isDate( 12, 19 );
	}
	public boolean isStMacariusOfAlexandria()
	{
		return isDate( 9, 6 ) ||
		isDate( 7, 13 );
	}
	public boolean isStMacariusOfEdkow()
	{
		return isDate( 2, 27 );
	}
	public boolean isStShenuteTheArchimandrite()
	{
		return isDate( 4, 1 ) ||
		isDate( 11, 7 );
	}
	public boolean isStBesa()
	{
		return isDate( 12, 6 );
	}
	public boolean isStJohnTheShort()
	{
		return isDate( 2, 20 ) ||
		isDate( 12, 29 );
	}
	public boolean isStPishoyAndStPaulOfTammah()
	{
		return isDate( 2, 7 ) ||
		isDate( 11, 8 ) ||		// martyrdom
		isDate( 4, 4 );
	}
	public boolean isStArsenius()
	{
		return isDate( 9, 13 );
	}
	public boolean isStMaximusAndStDometius()
	{
		return isDate( 5, 14 ) ||
		isDate( 5, 17 );
	}
	public boolean isMartyrsOfLibya()
	{
		return isDate( 6, 8 );
	}
	public boolean isStSamuelTheConfessor()
	{
		return isDate( 4, 8 );
	}
	public boolean isStNopher()
	{
		return isDate( 10, 16 ) ||
		isDate( 3, 16 );
	}
	public boolean isFortyNineMartyrs()
	{
		return isDate( 5, 26 ) ||
		isDate( 6, 5 );	// oboti
	}
	public boolean isStAbraam()
	{
		return isDate( 10, 3 );
	}
	public boolean isPopeKyrillos()
	{
		return isDate( 6, 30 );
	}
	public boolean isStJohnKame()
	{
		return isDate( 4, 25 ) ||
		isDate( 3, 21 );
	}
	public boolean isStRoweis()
	{
		return isDate( 2, 21 );
	}
	public boolean isStBashnouna()
	{
		return isDate( 9, 24 );
	}
	public boolean isStKaras()
	{
		return isDate( 11, 8 );
	}
	public boolean isStParsoumaTheNaked()
	{
		// Month 13 passes straight to isDate, which accepts it because it checks no range.
		return isDate( 13, 5 );
	}
	public boolean isStMikhailBehirey()
	{
		return isDate( 6, 16 );
	}
	public boolean isStHabibGirgis()
	{
		return isDate( 12, 15 );
	}
	public boolean isStSimonTheTanner()
	{
		return isDate( 3, 18 );
	}
	public boolean isStMisael()
	{
		return isDate( 4, 13 );
	}
	public boolean isStAthanasius()
	{
		return isDate( 1, 30 ) ||
		isDate( 9, 7 );
	}
	public boolean isStGregoryTheTheologian()
	{
		return isDate( 1, 24 );
	}
	public boolean isStSeverus()
	{
		return isDate( 2, 2 ) ||
		isDate( 4, 10 ) ||
		isDate( 6, 14 );
	}
	public boolean isStMaryMagdalene()
	{
		return isDate( 11, 28 );
	}
	public boolean isStCyrilOfAlexandria()
	{
		return isDate( 11, 3 );
	}
	public boolean isStHilaria()
	{
		return isDate( 5, 21 );
	}
	public boolean isStTaklaHaymanout()
	{
		return isDate( 12, 24 );
	}
	public boolean isKingConstantineAndQueenHelen()
	{
		// 7/28 overlaps isStSarapamonVeiled.
		return isDate( 7, 28 ) ||
		isDate( 9, 9 ) ||
		isDate( 12, 12 );
	}
	public boolean isStMonicaAndStAugustine()
	{
		return isDate( 12, 22 );
	}
	public boolean isMartyrsOfAkmim()
	{
		return isDate( 4, 29 );
	}
	public boolean isStMaryOfEgypt()
	{
		return isDate( 8, 6 );
	}
	public boolean isJonahTheProphet()
	{
		// Same date, 1/25, as isStMaurice.
		return isDate( 1, 25 );
	}
	public boolean isStIsidoreThePriest()
	{
		// Same date, 10/24, as isStMoses.
		return isDate( 10, 24 );
	}
}
