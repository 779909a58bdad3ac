/*
 * Strips a fixed set of two-byte UTF-8 sequences from text by scanning its bytes. A lead byte of
 * 0xD9 or 0xDB is held back until the next byte shows whether both bytes of the pair are kept or
 * dropped. All other bytes are copied as they are.
 */
package com.app.copticreader;

import java.io.UnsupportedEncodingException;

class TashkeelRemovalStream
{
	static String processText(String a_sText)
	{
		try
		{
			byte[] asText = a_sText.getBytes("UTF-8");
			int iLength = asText.length;
			// Output can only shrink, so a buffer of the input length is enough, and
			// iProcessedIndex gives the length actually used.
			byte[] asProcessed = new byte[iLength];
			boolean bPartial = false;
			byte cPartial = 0;
			
			int iProcessedIndex = 0;
			
			for(int x = 0; x < iLength; x++)
			{
				byte c = asText[x];
				int iByte = c & 0xFF;

				if (bPartial)
				{
					int iPartial = cPartial & 0xFF;
					
					// In UTF-8 these two values appear only as lead bytes, so the held byte and
					// this one form one character. For example, 0xD9 then 0x90 is dropped, while
					// 0xD9 then 0x84 is copied.
					if (!((iPartial == 0xD9) && ((iByte >= 0x8B && iByte <= 0x95) || iByte == 0xB0)) &&
						!((iPartial == 0xDB) && (iByte == 0xA4)))
					{
						asProcessed[iProcessedIndex++] = cPartial;
						asProcessed[iProcessedIndex++] = c;
					}

					bPartial = false;
				}
				else
				{
					if ((iByte == 0xD9) || (iByte == 0xDB))
					{
						bPartial = true;
						cPartial = c;
					}
					else
					{
						asProcessed[iProcessedIndex++] = c;
					}
				}
			}
			
			return new String(asProcessed, 0, iProcessedIndex, "UTF-8");
		}
		catch(UnsupportedEncodingException e)
		{ throw new CrException(e); }
	}
}
