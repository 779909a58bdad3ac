package com.app.copticreader;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

/**
 * Paths with no ".cr" suffix get it added, so both forms name the same asset.
 */
public class EncryptedAsset
//*************************
{
	private static final String k_sEncryptedDocumentExtension = "cr";

	private String m_sFullPath = "";
	
	public EncryptedAsset(String sPath) 
	//----------------------------------
	{
		// Only the "%20" escape is decoded; other URL escapes stay as they are.
		m_sFullPath = sPath.replace("%20", " ");
		if (isEncryptedFile(m_sFullPath) == false) {
			m_sFullPath = m_sFullPath + "." + k_sEncryptedDocumentExtension;
		}
	}
	
	public String getFullPath() { return m_sFullPath; }

	private static boolean isEncryptedFile(String sPath)
	//--------------------------------------------------
	{
		if (false == sPath.endsWith("." + k_sEncryptedDocumentExtension)) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * The caller must close the returned stream. It throws CrException when the decrypted zip has
	 * no entry.
	 */
	public InputStream open() throws Exception 
	//-----------------------------------------
	{	
		InputStream oInputStream = CopticReader.Instance().getAssets().open(m_sFullPath);
		
		// The asset is an encrypted zip; decrypt it and position the stream at the first entry.
		Crypto oCrypto = new Crypto();			
		// The 8192-byte buffer cuts small reads on the asset stream before decryption.
		BufferedInputStream oInputStreamBuffered = new BufferedInputStream(oInputStream, 8192);
		
    ZipInputStream oZipInputStream = new ZipInputStream(oCrypto.decrypt(oInputStreamBuffered)); 
    try {
    	if (oZipInputStream.getNextEntry() == null) {
    		throw new CrException("Could not open corrupted file: '" + m_sFullPath + "'");
    	}
    } catch (Exception e) {
    	// Without an entry the caller gets no stream to close, so it is closed here.
    	oZipInputStream.close();
    	throw e;
    }
    
    return oZipInputStream;
	}
}
