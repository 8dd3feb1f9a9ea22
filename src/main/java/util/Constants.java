package util;

import java.io.File;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class Constants {
	
	/**
	 * Display.getDefault creates a display on the calling thread if none exists, so this class is
	 * best first touched from the UI thread.
	 */
	public static final Color COLOR_WHITE = getColor(SWT.COLOR_WHITE);
	public static final Color COLOR_GRAY = getColor(SWT.COLOR_GRAY);
	
	/**
	 * Not lenient, so that Validation.assertIsDate and assertIsTime reject e.g. 32.01.2010 or 25:00.
	 */
	public static final SimpleDateFormat DATE_FORMAT = strict("dd.MM.yyyy");
	/**
	 * SimpleDateFormat is not thread-safe; these shared instances belong to a single thread.
	 */
	public static final SimpleDateFormat TIME_FORMAT = strict("HH:mm");
	// Date and time joined by a blank, as the trip editor joins its fields; also the format of the dates in the .rkn file
	public static final SimpleDateFormat DATE_TIME_FORMAT = strict("dd.MM.yyyy HH:mm");
	/**
	 * Lenient, with German day abbreviations; meant for display, not for checks.
	 */
	public static final SimpleDateFormat DATE_TIME_FORMAT_FANCY = new SimpleDateFormat("EE dd.MM.yyyy HH:mm", Locale.GERMANY);
	
	/**
	 * Every quarter of an hour from 00:00 to 23:45; index 48 is 12:00.
	 */
	public static final String[] UHRZEITEN = new String[96];
	
	/**
	 * Index 0 is January, matching Calendar.MONTH.
	 */
	public static final String[] MONTHS = new String[] {"Januar", "Februar", "März", "April", "Mai", "Juni",
		"Juli", "August", "September", "Oktober", "November", "Dezember"};
	
	/**
	 * Keyed by the type number of Tagespauschale.getTagespauschaleType as a string.
	 */
	public static final HashMap TAGESPAUSCHALEN_TYPE_DESCRIPTION = new HashMap();
	
	/**
	 * Sorts by German rules, e.g. umlauts next to their base letters.
	 */
	public static final Collator COLLATOR = Collator.getInstance(Locale.GERMANY);
	
	public static final String IMAGE_ICON_REISE = "/icons/reise.gif";
	public static final String IMAGE_ICON_BELEG = "/icons/beleg.gif";
	public static final String IMAGE_ICON_TAGESPAUSCHALE = "/icons/tagespauschale.gif";
	
	/**
	 * The folder the program is started from, with a trailing separator.
	 */
	public static final String APP_INSTALLATION_DIRECTORY = System.getProperty("user.dir") + File.separator;
	
	static {
		for (int i = 0; i < UHRZEITEN.length; i++) {
			// i / 4 is the hour and i % 4 the quarter: i = 49 gives "12:15", i = 2 gives "00:30".
			UHRZEITEN[i] = (i / 4 < 10 ? "0" : "") + (i / 4) + ":" + (i % 4 == 0 ? "00" : "" + (i % 4) * 15);
		}
		// Keys 1 to 4 are the types returned for under 8, 8 to 14, 14 to 24 hours and full days.
		TAGESPAUSCHALEN_TYPE_DESCRIPTION.put("1", "unter 8 Std.");
		TAGESPAUSCHALEN_TYPE_DESCRIPTION.put("2", "8 bis 14 Std.");
		TAGESPAUSCHALEN_TYPE_DESCRIPTION.put("3", "14 bis 24 Std.");
		TAGESPAUSCHALEN_TYPE_DESCRIPTION.put("4", "24 Std.");
	}
	
	private static SimpleDateFormat strict(String pattern) {
		final SimpleDateFormat format = new SimpleDateFormat(pattern);
		// A lenient format would roll 32.01.2010 over to 01.02.2010 instead of failing.
		format.setLenient(false);
		return format;
	}
	
	/**
	 * @param swtColor one of the SWT.COLOR_* constants
	 */
	public static Color getColor(int swtColor) {
		return Display.getDefault().getSystemColor(swtColor);
	}
	
	/**
	 * True for the suffixes SWT's ImageData can read: gif, jpg, jpeg, png, bmp (any case).
	 */
	public static boolean hasValidImageSuffix(String filename) {
		if (filename == null) return false;
		final String name = filename.toLowerCase();
		return name.endsWith(".gif") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".bmp");
	}
}
