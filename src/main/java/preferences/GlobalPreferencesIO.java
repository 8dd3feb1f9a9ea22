/*
 * Keeps the application's settings as trimmed string values in one static key/value map and stores
 * them as key=value lines in rkpref.ini. The static initializer chooses the settings directory and
 * fills the map with defaults, including a fixed number of indexed Belegart slots. It then loads
 * the file, so stored values replace defaults while keys missing from the file keep theirs.
 * Callers read through typed getters that fall back on empty or unparseable values. Changes reach
 * disk only when savePrefs runs, either called directly or through a setter's save flag.
 */
package preferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

import util.FileUtil;

public class GlobalPreferencesIO {

	/**
	 * Single store shared by every method; values are Strings or null, keyed by the constants
	 * below or by the indexed Belegart prefixes.
	 */
	private static HashMap prefsMap = new HashMap();
	public final static Bundle BUNDLE = Platform.getBundle("plugin");
	/**
	 * Absolute path of the settings file, assigned by init before defaults are set or the file is
	 * read.
	 */
	public static String PREFS_FILE = null;

	public static final String LOAD_LAST_OPEN_FILE_ON_STARTUP = "loadLastFileOnStartup";
	public static final String DEFAULT_LOAD_LAST_OPEN_FILE_ON_STARTUP = "true";

	public static final String EXPAND_ALL_REISEN_ON_STARTUP = "expandAllR";
	public static final String DEFAULT_EXPAND_ALL_REISEN_ON_STARTUP = "true";

	public static final String CHECK_BELEGE_ARE_WITHIN_DATE_OF_REISE = "belegDateReise";
	public static final String CHECK_BELEGE_ARE_WITHIN_DATE_OF_REISE_DEFAULT = "true";

	public static final String STANDARD_KM_PAUSCHALSATZ_VERWENDEN = "standardKmPauschale";
	public static final String STANDARD_KM_PAUSCHALSATZ_VERWENDEN_DEFAULT = "true";

	public static final String EIGENE_KM_PAUSCHALE_CENT = "standardKmPauschaleCent";
	public static final String EIGENE_KM_PAUSCHALE_CENT_DEFAULT = "";

	public static final String LAST_OPEN_FILENAME = "lastFileName";
	public static final String DEFAULT_LAST_OPEN_FILENAME = "";

	/**
	 * Map key that mirrors NUM_BELEGE_ARTEN_FILLED, so the count survives a save and reload.
	 */
	public static final String NUM_BELEGE_ARTEN_FILLED_ID = "numBelegArtenFilled";

	public static final String USER_NAME = "user.name";
	public static final String USER_PERS_NR = "user.persnr";
	public static final String USER_STATUS_ANGESTELLT = "user.status.angestellt";
	public static final String USER_KST = "user.kst";
	public static final String USER_KOSTENTRAEGER = "user.kostentraeger";
	public static final String USER_BANKNAME = "user.bankname";
	public static final String USER_KONTONR = "user.kontonr";
	public static final String USER_BLZ = "user.blz";
	public static final String USER_STREET = "user.str";
	public static final String USER_CITY = "user.city";
	public static final String USER_COMPANY = "user.company";
	public static final String USER_UNIT = "user.unit";

	public static final String DEFAULT_USER_STATUS_ANGESTELLT = "true";

	/**
	 * Prefixes completed with a slot index, e.g. BELEG_ART_NAME+3 gives "belegart.name.3".
	 */
	public static final String BELEG_ART_NAME = "belegart.name.";
	public static final String BELEG_ART_MWST = "belegart.mwst.";
	public static final String BELEG_ART_KONTO = "belegart.konto.";

	public static final String PAUSCHALEN_DEFAULT_COUNTRY = "pausch.country";
	public static final String PAUSCHALEN_DEFAULT_BREAKFAST = "pausch.breakf";
	public static final String PAUSCHALEN_DEFAULT_BREAKFAST_CENT = "pausch.breakfast.cnt";
	public static final String PAUSCHALEN_DEFAULT_LUNCH_CENT = "pausch.lunch.cnt";			
	public static final String PAUSCHALEN_DEFAULT_DINNER_CENT = "pausch.dinner.cnt";
	public static final String PAUSCHALEN_DEFAULT_TAG = "pausch.day";
	public static final String PAUSCHALEN_DEFAULT_NACHT = "pausch.night";

	public static final String PAUSCHALEN_DEFAULT_COUNTRY_DEFAULT = "Deutschland";
	public static final boolean PAUSCHALEN_DEFAULT_BREAKFAST_DEFAULT = false;
	public static final long PAUSCHALEN_DEFAULT_BREAKFAST_CENT_DEFAULT = 0;
	public static final long PAUSCHALEN_DEFAULT_LUNCH_CENT_DEFAULT = 0;			
	public static final long PAUSCHALEN_DEFAULT_DINNER_CENT_DEFAULT = 0;
	public static final boolean PAUSCHALEN_DEFAULT_TAG_DEFAULT = true;
	public static final boolean PAUSCHALEN_DEFAULT_NACHT_DEFAULT = false;

	public static final String REG_KEY = "reg.key";
	public static final String REG_USER = "reg.user";

	/**
	 * Each row holds name, Mwst and Konto in the column order that setupBelegArtValues passes to
	 * setBelegValues; the number of rows becomes the filled count.
	 */
	private static final String[][] BELEG_ART_DEFAULT = { 
		{ "Benzin", "19", "" }, 
		{ "Bewirtung mit Externen", "19", "" },
		{ "Bücher/Fachzeitschriften", "7", "" },
		{ "Bürobedarf", "19", "" },
		{ "Bus/Bahn über 50 KM", "19", "" },
		{ "Bus/Bahn bis 50 KM", "7", "" },
		{ "Erfrischungen", "19", "" },
		{ "Flug", "19", "" },
		{ "Fortbildung", "0", "" },
		{ "Geschenke", "19", "" },
		{ "Geschenke unter 35 Euro", "0", "" },
		{ "GWG Hardware", "19", "" },
		{ "GWG Software", "19", "" },
		{ "GWG Sonstiges", "19", "" },
		{ "Hotel", "7", "" },
		{ "Mietaufwand MA", "19", "" },
		{ "Mietwagen", "19", "" },
		{ "Mitarbeiterbewirtung", "19", "" },
		{ "Parken", "19", "" },
		{ "Parkgroschen", "19", "" },
		{ "Porto", "0", "" },
		{ "Sonstige Belegarten", "19", "" },
		{ "Taxi über 50 KM", "19", "" },
		{ "Taxi bis 50 KM", "7", "" },
		{ "Telefon", "19", "" },
		{ "Telefonzelle", "19", "" },
	};

	
	/**
	 * Maximal 120 Belegarten erlaubt
	 */
	public final static int MAX_NUM_BELEGE_ARTEN = 120;
	
	/**
	 * Wie viele Belegearten wurden gefuellt?
	 */
	public static int NUM_BELEGE_ARTEN_FILLED = 0;
		
	static {
		// Runs before any static method of the class can be called, so the map holds defaults and
		// any stored values before the first read.
		init();
	}
	
	/**
	 * Liefert zu einer Einstellung <key> den Wert aus den Einstellungen, sonst ""
	 */
	public static String getPrefValue(String key) {
		// A missing key and a stored null both give "". Values are trimmed here because values
		// read from the file are stored untrimmed.
		Object result = prefsMap.get(key);
		if (result != null) {
			return ((String)result).trim();
		} else {
			return "";
		}
	}

	public static boolean getPrefValueBoolean(String key) {
		String value = getPrefValue(key);
		// Only a case-insensitive "true" yields true; "", "yes" or "1" give false.
		if (value == null || !value.equalsIgnoreCase("true")) {
			return false;
		} else {
			return true;
		}		
	}

	public static long getPrefValueLong(String key) {
		return getPrefValueLong(key, 0);
	}

	public static long getPrefValueLong(String key, long defaultValue) {
		try {
			// Parsing fails on "" or on text like "12a", and the default is returned instead; " 12
			// " works because getPrefValue trims it.
			return Long.parseLong(getPrefValue(key));
		} catch (Exception e) {
			return defaultValue;
		}		
	}

	/**
	 * Null data is stored as null, which reads back as "" and is saved as an empty value.
	 */
	public static void setPrefValue(String key, String data, boolean savePrefsAfterwards) {
		if (data != null)
			data = data.trim();
		prefsMap.put(key, data);
		if (savePrefsAfterwards)
			savePrefs();
	}	

	/**
	 * Changes memory only; the value is lost on exit unless savePrefs runs later.
	 */
	public static void setPrefValue(String key, String data) {
		setPrefValue(key, data, false);
	}	

	public static void setPrefValueBoolean(String key, boolean data, boolean savePrefsAfterwards) {
		// Stores the text form, e.g. false becomes "false" and 0L becomes "0", which the typed
		// getters parse back.
		setPrefValue(key, data+"", savePrefsAfterwards); 
	}

	public static void setPrefValueLong(String key, long data, boolean savePrefsAfterwards) {
		setPrefValue(key, data+"", savePrefsAfterwards);
	}

	private static void init() {
		// The home directory is used only when user.home is set and longer than four characters;
		// otherwise the workspace fallback below applies.
		String dir = null;

		// Verzeichnis holen, in dem die Einstellungen liegen sollten
		if (System.getProperty("user.home") != null && System.getProperty("user.home").length() > 4) {
			// Creates the folder if it is missing. If that fails or the path is not a directory,
			// dir is reset to null so that the Platform workspace location is used.
			try {
				dir = System.getProperty("user.home") + File.separator + "Reisekostensoftware";
				if (!(new File(dir)).exists())
					(new File(dir)).mkdirs();
				if (!(new File(dir)).isDirectory())
					throw new Exception("Not a directory!");
			} catch (Exception e) {
				dir = null;
			}
		}
		if (dir == null) {
			dir = Platform.getLocation().toFile().getAbsolutePath();
		}
		PREFS_FILE = dir + File.separator + "rkpref.ini";

		//Init default-related and main-window-related settings:
		setPrefValue(LOAD_LAST_OPEN_FILE_ON_STARTUP, DEFAULT_LOAD_LAST_OPEN_FILE_ON_STARTUP);
		setPrefValue(EXPAND_ALL_REISEN_ON_STARTUP, DEFAULT_EXPAND_ALL_REISEN_ON_STARTUP);
		setPrefValue(CHECK_BELEGE_ARE_WITHIN_DATE_OF_REISE, CHECK_BELEGE_ARE_WITHIN_DATE_OF_REISE_DEFAULT);
		setPrefValue(STANDARD_KM_PAUSCHALSATZ_VERWENDEN, STANDARD_KM_PAUSCHALSATZ_VERWENDEN_DEFAULT);
		setPrefValue(EIGENE_KM_PAUSCHALE_CENT, EIGENE_KM_PAUSCHALE_CENT_DEFAULT);
		setPrefValue(LAST_OPEN_FILENAME, DEFAULT_LAST_OPEN_FILENAME);

		setPrefValue(USER_STATUS_ANGESTELLT, DEFAULT_USER_STATUS_ANGESTELLT);

		setPrefValue(PAUSCHALEN_DEFAULT_COUNTRY, PAUSCHALEN_DEFAULT_COUNTRY_DEFAULT);
		setPrefValueBoolean(PAUSCHALEN_DEFAULT_BREAKFAST, PAUSCHALEN_DEFAULT_BREAKFAST_DEFAULT, false);
		setPrefValueLong(PAUSCHALEN_DEFAULT_BREAKFAST_CENT, PAUSCHALEN_DEFAULT_BREAKFAST_CENT_DEFAULT, false);
		setPrefValueLong(PAUSCHALEN_DEFAULT_DINNER_CENT, PAUSCHALEN_DEFAULT_DINNER_CENT_DEFAULT, false);
		setPrefValueLong(PAUSCHALEN_DEFAULT_LUNCH_CENT, PAUSCHALEN_DEFAULT_LUNCH_CENT_DEFAULT, false);
		setPrefValueBoolean(PAUSCHALEN_DEFAULT_NACHT, PAUSCHALEN_DEFAULT_NACHT_DEFAULT, false);
		setPrefValueBoolean(PAUSCHALEN_DEFAULT_TAG, PAUSCHALEN_DEFAULT_TAG_DEFAULT, false);

		//Setup list of Belegarten:
		setupBelegArtValues(BELEG_ART_DEFAULT);

		// Loading last lets file values replace the defaults set above; loading earlier would
		// reset stored settings to defaults on every start.
		loadPrefs();
	}

	/**
	 * Setup list of Belegearten (defined)
	 */
	public static void setupBelegArtValues(String[][] values) {
		// Writes every one of the MAX_NUM_BELEGE_ARTEN slots so entries left from a longer earlier
		// list are blanked. With the 26 default rows, slots 0 to 25 are filled and 26 to 119 set
		// to "". Each row needs at least three elements.
		for (int i=0; i<MAX_NUM_BELEGE_ARTEN; i++) {
			//Füllen, oder ggf. nullen:
			if (i<values.length) {
				setBelegValues(i, values[i][0], values[i][1], values[i][2]);
			} else {
				setBelegValues(i, "", "", "");
			}					
		}
		// The count is kept both in the static field and in the map so that savePrefs stores it.
		NUM_BELEGE_ARTEN_FILLED = values.length;
		setPrefValue(NUM_BELEGE_ARTEN_FILLED_ID, NUM_BELEGE_ARTEN_FILLED+"");
	}	

	/**
	 * Liste von Belegearten auf die Vorgaben der App zuruecksetzen
	 */
	public static void resetBelegArtValuesToAppDefault() {
		cleanBelegArtValues();
		setupBelegArtValues(BELEG_ART_DEFAULT);
	}
	
	/**
	 * Alle Belegearten auf "" setzen
	 */
	public static void cleanBelegArtValues() {
		for (int i=0; i<MAX_NUM_BELEGE_ARTEN; i++) {
			setBelegValues(i, "", "", "");					
		}
		NUM_BELEGE_ARTEN_FILLED = 0;
		setPrefValue(NUM_BELEGE_ARTEN_FILLED_ID, NUM_BELEGE_ARTEN_FILLED+"");		
	}	
	
	/**
	 * Sets the three keys of slot i without saving.
	 */
	private static void setBelegValues(int i, String name, String mwst, String konto) {
		setPrefValue(BELEG_ART_NAME+i, name);
		setPrefValue(BELEG_ART_KONTO+i, konto);
		setPrefValue(BELEG_ART_MWST+i, mwst);		
	}
	
	/**
	 * Loads the settings from the prefs file
	 */
	public static void loadPrefs() {
		// versuche die Daten einzulesen
		try {
			// Without a file, the defaults set by init stay in place.
			if (!FileUtil.fileExists(PREFS_FILE))
				return;

			if (prefsMap == null) {
				prefsMap = new HashMap();
			}
			BufferedReader input = new BufferedReader(new FileReader(PREFS_FILE));
			String line = null;
			while ((line = input.readLine()) != null) {
				// Splits at the first '=', so "a=b=c" gives key "a" and value "b=c". Lines without
				// '=' are skipped, and "key=" gives an empty value.
				int pos = line.indexOf("=");
				if (pos > -1) {
					String key = line.substring(0, pos);
					String value = (pos == line.length() ? "" : line.substring(pos+1, line.length()));
					// Overwrites defaults and any earlier line with the same key.
					prefsMap.put(key, value);
				}
			}
			input.close();

			// Anzahl gefuellter Belegarten aus den Einstellungen uebernehmen
			try {
				// Restores the filled count from the loaded map; if it is missing or not a number,
				// the field keeps its previous value.
				NUM_BELEGE_ARTEN_FILLED = Integer.parseInt(getPrefValue(GlobalPreferencesIO.NUM_BELEGE_ARTEN_FILLED_ID));
			} catch (Exception ex) {
				//Nix tun.
			}
		}
		catch (Exception e) {
			// Read errors are printed, and entries read before the error stay in the map.
			e.printStackTrace();
		}
	}
	
	/**
	* Saves the Settings to the Prefs File
	*/
	public static void savePrefs() {
		// An empty map writes nothing and leaves any existing file untouched.
		if (prefsMap == null || prefsMap.isEmpty()) {
			return;
		}

		StringBuffer buff = new StringBuffer();
		Iterator iter = prefsMap.keySet().iterator();
		while (iter.hasNext()) {
			String key = (String)iter.next();
			// Each entry becomes one key=value line with the trimmed value, and null gives an
			// empty value; HashMap iteration gives no fixed line order.
			buff.append(key+"="+getPrefValue(key)+"\n");
		}
		// Replaces the whole file with the current map contents.
		FileUtil.saveToFile(PREFS_FILE, buff);
	}

}
