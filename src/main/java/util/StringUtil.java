package util;

public class StringUtil {
	
	/**
	 * Ersetzt alle vorkommen von search mit replacement im originalString
	 */
	public static String replace(String search, String replacement, String strOriginal) {
		try {
			int searchLength = search.length();
			int replacementLength = replacement.length();
			// search and replacement are dereferenced above these checks, so a null for either of
			// them raises an exception that the catch turns into returning strOriginal.
			if (strOriginal == null || search == null || replacement == null) {
				return null;
			}
			// An empty search would match everywhere, so nothing is replaced.
			if (strOriginal.length() <= 0 || searchLength == 0) {
				return strOriginal;
			}
			StringBuffer strResult = new StringBuffer(strOriginal);
			// After each hit the search resumes past the inserted replacement, so a replacement
			// that contains the search text is not replaced again. Example:
			// replace("a","aa","aXa") gives "aaXaa".
			for (int idx = 0; idx >= 0; idx += replacementLength) {
				idx = strResult.toString().indexOf(search, idx);
				if (idx < 0) {
					break;
				}
				strResult.replace(idx, idx + searchLength, replacement);
			}
			return strResult.toString();
		}
		catch (Exception e) {
			return strOriginal;
		}
	}

	public static String cutText(String txt, int maxNumChar) {
		// Only a text longer than maxNumChar is cut and gets "..". Example:
		// cutText("abcd",3) gives "abc..", cutText("abc",3) gives "abc".
		if (txt != null && txt.length() > maxNumChar) {
			return txt.substring(0, maxNumChar).trim()+"..";
		} else {
			return txt;
		}
	}
	
	public static String unNull(String str) {
		return str == null ? "" : str;
	}
	
}
