/*
 * Produces the device identifiers and reads the SIM country. Each instance hashes a fresh random
 * UUID into a candidate ID and hands it to the user options; their result is the device ID. The
 * purchase key is that ID hashed again. The hash keeps the MD5 bytes at even positions as
 * uppercase hex, giving 16 characters.
 */
package com.app.copticreader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Silences the lint warning for calling toUpperCase() without a Locale in getSimCountry.
 */
@SuppressLint("DefaultLocale")
public class DeviceId
//********************
{
	private String m_sComputedUniqueDeviceId = hashId(computeUniqueDeviceId());
	
	public String getSimCountry()
	//---------------------------
	{
		TelephonyManager oManager = (TelephonyManager)CopticReader.Instance().getSystemService(Context.TELEPHONY_SERVICE);
	  	// Returns an empty string when no telephony service is available.
	  	if (oManager == null)
	  		return "";
		
		return oManager.getSimCountryIso().toUpperCase();
	}
	
	private String hashId(String sId)
	//-------------------------------
	{
	    MessageDigest oMessageDigest = null;
	    
	    try {
	      oMessageDigest = MessageDigest.getInstance("MD5");
	    } catch (NoSuchAlgorithmException e) {
	      e.printStackTrace();
	    }
	    
	    oMessageDigest.update(sId.getBytes(), 0, sId.length());
	    byte[] aDigest = oMessageDigest.digest();
	    
	    String sHashedId = "";
	    
	    // Only every second byte of the digest is used.
	    for (int i = 0; i < aDigest.length; i += 2) {
	      // %02X renders negative bytes as unsigned, so each kept byte always gives exactly two
	      // characters.
	      sHashedId += String.format("%02X", aDigest[i]);
	    }
	    
	    return sHashedId;
	}
	
	private String computeUniqueDeviceId() {		
	    // NOTE: UUID.randomUUID() returns a new string on each call, so the ID should be saved on the device.
		return UUID.randomUUID().toString();
	}

	public String getUniqueDeviceId() 
	//--------------------------------
	{
		// Passes this instance's random candidate to the user options and returns whatever they
		// give back.
		return Globals.Instance().getUserOptions().getUniqueDeviceId(m_sComputedUniqueDeviceId);
	}
	
	public String getPurchaseKey()
	//----------------------------
	{
		return hashId(getUniqueDeviceId());
	}
}
