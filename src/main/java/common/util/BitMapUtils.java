package common.util;

import common.context.AustinContext;
import common.error.AustinException;

import java.io.UnsupportedEncodingException;

/**
 * Character code helpers.
 */
public class BitMapUtils
{
	/**
	 * Keeps each character whose code is in [iStart, iEnd] and writes any other as its bytes in
	 * sEncoding, each as sQualifier and two hex digits: ("café", 32, 126, "UTF-8", "%") gives
	 * "caf%C3%A9".
	 */
	public static String replaceCharsNotInDecRangeWithHex(AustinContext ctx, String s, int iStart, int iEnd, String sEncoding, String sQualifier) throws AustinException
	{
		if (s == null)
			return null;
		StringBuffer sb = new StringBuffer();
		try
		{
			for (int i = 0; i < s.length(); i += Character.charCount(s.codePointAt(i)))
			{
				int iCode = s.codePointAt(i);
				if (iCode >= iStart && iCode <= iEnd)
				{
					sb.appendCodePoint(iCode);
					continue;
				}
				byte[] abBytes = new String(Character.toChars(iCode)).getBytes(sEncoding);
				for (int j = 0; j < abBytes.length; j++)
					sb.append(sQualifier).append(String.format("%02X", abBytes[j] & 0xFF));
			}
		}
		catch (UnsupportedEncodingException e)
		{
			throw new AustinException("Unsupported encoding: " + sEncoding, e);
		}
		return sb.toString();
	}
}
