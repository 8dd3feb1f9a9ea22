package util;

import bo.pauschale.CountryPauschale;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Checks of user input and dates. The date comparisons read as "date lies after/before
 * reference"; with ignoreTime only the calendar days are compared, so the same day is
 * neither after nor before.
 */
public class Validation {
	
	public static boolean assertFilled(String value) {
		// A value of blanks only counts as empty.
		return value != null && value.trim().length() > 0;
	}
	
	public static boolean assertIsDate(String value) {
		return parsesWhole(Constants.DATE_FORMAT, value);
	}
	
	public static boolean assertIsTime(String value) {
		return parsesWhole(Constants.TIME_FORMAT, value);
	}
	
	/** The format must read the whole value, not only its beginning. */
	private static boolean parsesWhole(DateFormat format, String value) {
		ParsePosition pos = new ParsePosition(0);
		// Without the index check "01.01.2010abc" would pass, since parse stops at the first
		// character it cannot read.
		return value != null && format.parse(value, pos) != null && pos.getIndex() == value.length();
	}
	
	public static boolean assertIsInt(String value) {
		return assertIsInt(value, true);
	}
	
	/**
	 * @param mandatory if false, an empty value is accepted as well
	 */
	public static boolean assertIsInt(String value, boolean mandatory) {
		// A blank value counts as missing; blanks around digits make parseInt fail.
		if (!assertFilled(value))
			return !mandatory;
		try {
			// Fails beyond the int range and on a decimal comma.
			Integer.parseInt(value);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * An amount as Transformator.string2LongCents reads it: digits with at most one comma and two
	 * decimals, 10 characters at most, e.g. "12", "12,5", "1234,56".
	 * @param mandatory if false, an empty value is accepted as well
	 */
	public static boolean assertIsLongCents(String value, boolean mandatory) {
		if (!assertFilled(value))
			return !mandatory;
		// The value is not trimmed, so surrounding blanks fail; "12," matches; no sign, dot or
		// thousands separator.
		return value.length() <= 10 && value.matches("[0-9]+(,[0-9]{0,2})?");
	}
	
	/**
	 * The country must be one of CountryPauschale.countries.
	 */
	public static boolean assertCountryOk(String country) {
		for (int i = 0; i < CountryPauschale.countries.length; i++) {
			// Exact, case-sensitive match; a null country never equals an entry.
			if (CountryPauschale.countries[i].equals(country))
				return true;
		}
		return false;
	}
	
	/**
	 * @return true if date lies after reference (to the millisecond)
	 */
	public static boolean assertIsDateAfter(Date reference, Date date) {
		return assertIsDateAfter(reference, date, false);
	}
	
	/**
	 * @return true if date lies after reference; with ignoreTime on a later calendar day
	 */
	public static boolean assertIsDateAfter(Date reference, Date date, boolean ignoreTime) {
		if (ignoreTime)
			return eliminateTimeInfo(date).after(eliminateTimeInfo(reference));
		return date.after(reference);
	}
	
	/**
	 * @return true if date lies before reference (to the millisecond)
	 */
	public static boolean assertIsDateBefore(Date reference, Date date) {
		return assertIsDateBefore(reference, date, false);
	}
	
	/**
	 * @return true if date lies before reference; with ignoreTime on an earlier calendar day
	 */
	public static boolean assertIsDateBefore(Date reference, Date date, boolean ignoreTime) {
		// Arguments swapped: date before reference is the same as reference after date.
		return assertIsDateAfter(date, reference, ignoreTime);
	}
	
	public static boolean assertIsDateSameDay(Date date1, Date date2) {
		return eliminateTimeInfo(date1).equals(eliminateTimeInfo(date2));
	}
	
	/**
	 * @return midnight at the start of the given date's day
	 */
	public static Date eliminateTimeInfo(Date date) {
		// Uses the default time zone, so the cut falls on local midnight.
		final Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
	
	/**
	 * @return true if to lies on the calendar day following the day of from
	 */
	public static boolean isWithinOneCalendarDayAfter(Date from, Date to) {
		final Calendar cal = new GregorianCalendar();
		cal.setTime(eliminateTimeInfo(from));
		// add rolls into the next month and year, e.g. 31.12.2023 becomes 01.01.2024.
		cal.add(Calendar.DAY_OF_YEAR, 1);
		return assertIsDateSameDay(cal.getTime(), to);
	}
}
