/*
 * Decides once, at construction, whether content is unlocked by matching the device's country
 * against a fixed list of codes. The country comes first from the SIM, as a value cached in user
 * options or read from the device. Only if that is empty does it fall back to an IP lookup, which
 * is also cached. isUnlocked returns the stored result.
 */
package com.app.copticreader;

import java.util.ArrayList;

public class ContentUnlocker
{
	private boolean m_bUnlocked;
	/**
	 * Each country is listed with both its two- and three-letter code, so either form matches.
	 */
	private ArrayList<String> m_oUnlockedCountries = new ArrayList();

	public ContentUnlocker()
	{
		// Unlocked regions

		m_oUnlockedCountries.add("EG");	// Egypt - 2 letter code
		m_oUnlockedCountries.add("EGY");	// Egypt - 3 letter code

		m_oUnlockedCountries.add("ET");	// Ethiopia
		m_oUnlockedCountries.add("ETH");

		m_oUnlockedCountries.add("FJ");		// Fiji
		m_oUnlockedCountries.add("FJI");

		m_oUnlockedCountries.add("KR");		// South Korea
		m_oUnlockedCountries.add("KOR");

		m_oUnlockedCountries.add("TW");		// Taiwan
		m_oUnlockedCountries.add("TWN");

		m_oUnlockedCountries.add("HK");		// Hong Kong
		m_oUnlockedCountries.add("HKG");

		m_oUnlockedCountries.add("CN");		// China
		m_oUnlockedCountries.add("CHN");

		m_oUnlockedCountries.add("PH");		// Philippines
		m_oUnlockedCountries.add("PHL");

		m_oUnlockedCountries.add("MY");		// Malaysia
		m_oUnlockedCountries.add("MYS");

		m_oUnlockedCountries.add("KH");		// Cambodia
		m_oUnlockedCountries.add("KHM");

		m_oUnlockedCountries.add("VN");		// Vietnam
		m_oUnlockedCountries.add("VNM");

		m_oUnlockedCountries.add("LA");		// Laos
		m_oUnlockedCountries.add("LAO");

		m_oUnlockedCountries.add("NP");		// Nepal
		m_oUnlockedCountries.add("NPL");

		m_oUnlockedCountries.add("BD");		// Bangladesh
		m_oUnlockedCountries.add("BGD");

		m_oUnlockedCountries.add("ZW");		// Zimbabwe
		m_oUnlockedCountries.add("ZWE");

		m_oUnlockedCountries.add("RW");		// Rwanda
		m_oUnlockedCountries.add("RWA");

		m_oUnlockedCountries.add("BI");		// Burundi
		m_oUnlockedCountries.add("BDI");

		m_oUnlockedCountries.add("TG");		// Togo
		m_oUnlockedCountries.add("TGO");

		m_oUnlockedCountries.add("CI");		// Ivory Coast
		m_oUnlockedCountries.add("CIV");

		m_oUnlockedCountries.add("CM");		// Cameroon
		m_oUnlockedCountries.add("CMR");

		m_oUnlockedCountries.add("SD");		// Sudan
		m_oUnlockedCountries.add("SDN");

		m_oUnlockedCountries.add("SS");		// South Sudan
		m_oUnlockedCountries.add("SSD");

		m_oUnlockedCountries.add("ID");		// Indonesia
		m_oUnlockedCountries.add("IDN");

		m_oUnlockedCountries.add("UG");		// Uganda
		m_oUnlockedCountries.add("UGA");

		m_oUnlockedCountries.add("NA");		// Namibia
		m_oUnlockedCountries.add("NAM");

		m_oUnlockedCountries.add("GH");		// Ghana
		m_oUnlockedCountries.add("GHA");

		m_oUnlockedCountries.add("GA");		// Gabon
		m_oUnlockedCountries.add("GAB");

		m_oUnlockedCountries.add("LR");		// Liberia
		m_oUnlockedCountries.add("LBR");

		m_oUnlockedCountries.add("KE");		// Kenya
		m_oUnlockedCountries.add("KEN");

		// Runs last, after the list is filled.
		checkUnlock();
	}

	public boolean isUnlocked()
	{
		return m_bUnlocked;
	}

	private boolean isUnlockedCountry(String sCountry)
	{
		// Upper-casing lets lower-case input such as "eg" match.
		return m_oUnlockedCountries.contains(sCountry.toUpperCase());
	}

	/**
	 * Returns the stored SIM country if there is one. Otherwise it reads the country from the
	 * device and stores it only when non-empty, so an empty or null reading is tried again on the
	 * next construction.
	 */
	private String updateSimCountry()
	{
		String sCountry = Globals.Instance().getUserOptions().getSimCountry();

		if (sCountry.length() > 0)
			return sCountry;

		sCountry = Globals.Instance().getDeviceId().getSimCountry();

		if (sCountry != null && sCountry.length() > 0)
			Globals.Instance().getUserOptions().setSimCountry(sCountry);

		return sCountry;
	}

	private String updateIpCountry()
	{
		String sCountry = Globals.Instance().getUserOptions().getIpCountry();

		if (sCountry.length() > 0)
			return sCountry;

		// Splits the response on double quotes and takes the fourteenth piece, index 13. A
		// response with fewer than 14 pieces yields an empty string, which is not stored.
		String sHtml = new HtmlReader().getHtml("http://geoip.nekudo.com/api");
		String[] oItems = sHtml.split("\"");

		if (oItems.length < 14)
			return "";

		sCountry = oItems[13];

		if (sCountry != null && sCountry.length() > 0)
			Globals.Instance().getUserOptions().setIpCountry(sCountry);

		return sCountry;
	}

	private void checkUnlock()
	{
		m_bUnlocked = false;
		String sCountry = updateSimCountry();

		// A non-empty SIM country alone decides the result; the IP lookup runs only without one.
		// If both are empty, the content stays locked.
		if (sCountry != null && sCountry.length() > 0)
		{
			SdCard.log("[TM] Country code = '" + sCountry + "'.");
			m_bUnlocked = isUnlockedCountry(sCountry);
		}
		else
		{
			sCountry = updateIpCountry();

			if (sCountry.length() > 0)
			{
				SdCard.log("[IP] Country code = '" + sCountry + "'.");
				m_bUnlocked = isUnlockedCountry(sCountry);
			}
		}
	}
}
