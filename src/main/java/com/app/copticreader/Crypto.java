package com.app.copticreader;

import java.io.InputStream;

/**
 * Stand-in for the project's Crypto, which is not reproduced here: it passes bytes and strings
 * through unchanged, so the ".cr" assets are plain zip files and stored preferences plain text.
 */
public class Crypto
{
	public Crypto()
	{
	}

	public Crypto(String sKey)
	{
	}

	public InputStream decrypt(InputStream oInputStream)
	{
		// The same stream is returned and its bytes pass through unchanged.
		return oInputStream;
	}

	public String encrypt(String sText)
	{
		return sText;
	}

	public String decrypt(String sText)
	{
		return sText;
	}
}
