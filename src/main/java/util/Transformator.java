/*
 * Converts dates to and from strings using the formats in Constants, and cent amounts held as long
 * to and from strings with a comma and two decimals. Null dates become empty strings.
 */
package util;

import java.text.ParseException;
import java.util.Date;

public class Transformator {
	public static String date2String(Date date, boolean addTime) {
		if (date == null) return "";
		if (addTime) {
			return Constants.DATE_TIME_FORMAT.format(date);			
		} else {
			return Constants.DATE_FORMAT.format(date);
		}
	}
	
	public static String date2Timestring(Date date) {
		if (date == null) return "";
		return Constants.TIME_FORMAT.format(date);
	}
	
	/**
	 * A null string gives null; any other text the format cannot parse throws ParseException.
	 */
	public static Date string2Date(final String str, boolean hasTime) throws ParseException {
		if (str == null) return null;
		if (hasTime) {
			return Constants.DATE_TIME_FORMAT.parse(str);
		} else {
			return Constants.DATE_FORMAT.parse(str);
		}
	}
	
	public static String longCents2String(long moneyInCent) {
		return longCents2String(moneyInCent, false);
	}
	
	/**
	 * Works on the absolute value and puts the sign back in front; cent parts below 10 get a
	 * leading zero. Example: -1205 gives 12 and 5, so the result is "-12,05".
	 */
	public static String longCents2String(long moneyInCent, boolean return0comma00InsteadOfEmptyString) {
		final boolean isNegative = moneyInCent < 0;
		if (isNegative) {
			moneyInCent *= -1;
		}
		final long preComma = (int)(moneyInCent / 100); 
		final long postComma = moneyInCent - (preComma * 100);
		String result = preComma+","+(postComma < 10 ? "0" : "")+postComma;
		if (isNegative) {
			result = "-"+result;
		}
		return result;
	}
	
	/**
	 * Es wird ein Fehler geworfen, wenn der String nicht befuellt ist.
	 * Es wird geprueft, ob der String korrekt formatiert ist.
	 */
	public static long string2LongCents(String value) throws Exception {
		return string2LongCents(value, true);
	}
	
	/**
	 * Bei checkIsFilled wird geprueft, ob der String befuellt und korrekt formatiert ist,
	 * sonst wird fuer einen leeren String 0 geliefert.
	 */
	public static long string2LongCents(String value, boolean checkIsFilled) throws Exception {
		if (checkIsFilled) {
			if (value == null || value.trim().length() == 0 || !Validation.assertIsLongCents(value, false)) {
				throw new Exception("No value or wrong format!");
			}			
		} else if (value == null || value.trim().length() == 0) {
			return 0;
		}
		// Pads the decimal part to two digits and then removes the comma. Example: "12,5" has its
		// comma at index 2, not at length minus 3 (1), so it becomes "12,50" and then 1250; "12"
		// becomes "12," and then "12,00", which gives 1200.
		if (value.indexOf(",") == -1) {
			value += ",";
		}
		if (value.indexOf(",") != value.length() - 3) {
			value += "0";
		}
		if (value.indexOf(",") != value.length() - 3) {
			value += "0";
		}
		return Long.parseLong(StringUtil.replace(",", "", value));
	}
	
}
