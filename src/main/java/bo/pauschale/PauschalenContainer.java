/*
 * Keeps fixed tables of allowance rates, each tied to a range of dates, and answers lookups of a
 * country row or a kilometre rate for a given date. A static initializer builds six containers,
 * newest first. Each holds a start and end date, two rates in cents and a list of CountryPauschale
 * rows. The initializer registers them in one shared static list and keeps the first as the
 * default. The date lookups run a one-time validation on their first call, then scan that list for
 * the first container whose appliesToDate accepts the date, using the default when none does.
 * Validation throws when a container lacks a row for a name in CountryPauschale.countries or holds
 * a different number of rows.
 */
package bo.pauschale;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import preferences.GlobalPreferencesIO;

import util.Constants;
import util.Validation;

/**
 * Instances can only be created inside this class because the constructor is private. Outside code
 * reaches them through the static lookups, getPauschalenInOrder and getDefaultPauschalenContainer,
 * and can then read their rows or add more rows through the public instance methods.
 */
public class PauschalenContainer {

	/**
	 * Shared table of every container, in the order the static initializer adds them: the 2013
	 * container at index 0, then 2012, 2010-2011, 2009, 2005-2008 and 2002-2004. Each date lookup
	 * scans from index 0 and returns the first container whose appliesToDate is true, so when two
	 * ranges both accept a date, the one earlier in this list wins. The validation error messages
	 * print these indexes, so #0 there means the 2013 container and #5 the 2002-2004 one.
	 */
	private static ArrayList<PauschalenContainer> PAUSCHALEN = new ArrayList<PauschalenContainer>();
	/**
	 * Millisecond marker for an open bound. appliesToDate skips a bound whose getTime() equals it,
	 * getValidFromToString leaves that bound out of the label, and getAvailableDateSpanStrings
	 * uses the other bound as key. Because 0 is the epoch instant, a real bound set to exactly
	 * that instant would be read as open.
	 */
	private static long NO_RESTRICTION_DATE_TIME = 0;
	/**
	 * Set to true at the very start of validatePauschalen, before any check runs, so the lookups
	 * that validation itself calls see it as done and do not start validation again. Nothing sets
	 * it back to false, so once a first call has started validation, later calls skip it,
	 * including when that first run ended by throwing.
	 */
	private static boolean validated = false;
	/**
	 * Points to the 2013 container once the static initializer has run. getCountryPauschale,
	 * getKilometerCent and getKilometerCentMitfahrer fall back to it when no container's range
	 * accepts the date, so with the current table such a date gets the 2013 rows, 30 cents and 2
	 * cents.
	 */
	private static PauschalenContainer DEFAULT_PAUSCHALEN_CONTAINER;

	/**
	 * Bounds of this container's range, tested against the date in appliesToDate. A bound equal to
	 * Date(NO_RESTRICTION_DATE_TIME) counts as open; in the static table only the 2013 container's
	 * validUntil is open. Both fields keep the Date objects the constructor received.
	 */
	private Date validFrom, validUntil;
	/**
	 * Rates in cents. getKilometerCent and getKilometerCentMitfahrer read them from the first
	 * container whose range accepts the date. All six containers built here get 30 and 2, so with
	 * this table the date does not change either result; it would once a container with other
	 * values is added.
	 */
	private long kilometerCent, kilometerCentMitfahrer;
	/**
	 * Rows in the order add was called. getPauschale returns the first row whose name equals the
	 * requested one, and validatePauschalen requires the size to equal
	 * CountryPauschale.countries.length.
	 */
	private ArrayList<CountryPauschale> countryPauschalen = new ArrayList<>();

	/**
	 * Runs once when the class is initialised. It first builds and registers all six containers,
	 * then fills each one's rows. Filling after registration works because PAUSCHALEN and
	 * DEFAULT_PAUSCHALEN_CONTAINER hold references to the same objects, so rows added later are
	 * visible through both.
	 */
	static
	{
		// Both calendars start at the date and clock time of class initialisation. Only year,
		// month and day are set below, so the hour, minute, second and millisecond of that moment
		// stay in every start and end date. For example, loading at 14:05 gives the 2012 container
		// a range from 1 January 14:05 to 31 December 14:05.
		GregorianCalendar calStart = new GregorianCalendar();
		GregorianCalendar calEnd = new GregorianCalendar();
		// Reassigned before each constructor call so that every container can take its own values;
		// all six calls below pass 30 and 2.
		long kmCent;
		long kmCentMitfahrer;
		// Declared ahead of the others because it is used three more times: as the first list
		// entry, as the default near the end of this part, and as the target of the 2013 rows.
		PauschalenContainer pauschalen2013;

		// 2013
		calStart.set(GregorianCalendar.MONTH, GregorianCalendar.JANUARY);
		// Calendar.set only records the field; the date is recomputed when getTime() is called.
		// Each getTime() below therefore reflects every field set up to that point, whatever order
		// the set calls came in.
		calStart.set(GregorianCalendar.DAY_OF_MONTH, 1);
		calEnd.set(GregorianCalendar.MONTH, GregorianCalendar.DECEMBER);
		calEnd.set(GregorianCalendar.DAY_OF_MONTH, 31);

		// From here both calendars stand at 1 January and 31 December of 2013, with the clock time
		// of class loading.
		calStart.set(GregorianCalendar.YEAR, 2013);
		calEnd.set(GregorianCalendar.YEAR, 2013);

		// Cent values for this container: 30 is the rate getKilometerCent returns, and 2 is the
		// rate getKilometerCentMitfahrer returns, for dates this container accepts.
		kmCent = 30L;
		kmCentMitfahrer = 2L;
		// the newest period has no end date
		pauschalen2013 = new PauschalenContainer(calStart.getTime(), new Date(NO_RESTRICTION_DATE_TIME), kmCent, kmCentMitfahrer);
		// Added at index 0, so the date lookups try this open-ended container before every older
		// one, and validation messages call it #0.
		PAUSCHALEN.add(pauschalen2013);

		// 2012
		calStart.set(GregorianCalendar.YEAR, 2012);
		calEnd.set(GregorianCalendar.YEAR, 2012);
		kmCent = 30L;
		kmCentMitfahrer = 2L;
		// Closed range: both bounds are real dates in 2012, each with the load-time clock time, so
		// appliesToDate tests both of them. Added as #1.
		PauschalenContainer pauschalen2012 = new PauschalenContainer(calStart.getTime(), calEnd.getTime(), kmCent, kmCentMitfahrer);
		PAUSCHALEN.add(pauschalen2012);

		// 2010-2011
		calStart.set(GregorianCalendar.YEAR, 2010);
		calEnd.set(GregorianCalendar.YEAR, 2011);
		kmCent = 30L;
		kmCentMitfahrer = 2L;
		// Added as #2 in PAUSCHALEN; its variable carries only the start year.
		PauschalenContainer pauschalen2010 = new PauschalenContainer(calStart.getTime(), calEnd.getTime(), kmCent, kmCentMitfahrer);
		PAUSCHALEN.add(pauschalen2010);

		// 2009
		calStart.set(GregorianCalendar.YEAR, 2009);
		calEnd.set(GregorianCalendar.YEAR, 2009);
		kmCent = 30L;
		kmCentMitfahrer = 2L;
		PauschalenContainer pauschalen2009 = new PauschalenContainer(calStart.getTime(), calEnd.getTime(), kmCent, kmCentMitfahrer);
		PAUSCHALEN.add(pauschalen2009);

		// 2005-2008
		calStart.set(GregorianCalendar.YEAR, 2005);
		calEnd.set(GregorianCalendar.YEAR, 2008);
		kmCent = 30L;
		kmCentMitfahrer = 2L;
		PauschalenContainer pauschalen2005 = new PauschalenContainer(calStart.getTime(), calEnd.getTime(), kmCent, kmCentMitfahrer);
		PAUSCHALEN.add(pauschalen2005);

		// 2002-2004
		calStart.set(GregorianCalendar.YEAR, 2002);
		calEnd.set(GregorianCalendar.YEAR, 2004);
		kmCent = 30L;
		kmCentMitfahrer = 2L;
		// The variable name carries the end year, unlike the others, which carry the start year;
		// the range itself starts in 2002 as set above.
		PauschalenContainer pauschalen2004 = new PauschalenContainer(calStart.getTime(), calEnd.getTime(), kmCent, kmCentMitfahrer);
		PAUSCHALEN.add(pauschalen2004);

		// The default is the newest container. Lookups that find no container for their date use
		// its rows and rates.
		DEFAULT_PAUSCHALEN_CONTAINER = pauschalen2013;

		// 2013
		pauschalen2013.add(new CountryPauschale("Afghanistan", 1000, 2000, 3000, 600, 9500, true));
		pauschalen2013.add(new CountryPauschale("Ägypten", 1000, 2000, 3000, 600, 5000, true));
		pauschalen2013.add(new CountryPauschale("Äthiopien", 1000, 2000, 3000, 600, 17500, true));
		pauschalen2013.add(new CountryPauschale("Albanien", 800, 1600, 2300, 460, 11000, true));
		pauschalen2013.add(new CountryPauschale("Algerien", 1300, 2600, 3900, 780, 19000, true));
		pauschalen2013.add(new CountryPauschale("Andorra", 1100, 2100, 3200, 640, 8200, true));
		// Angola has -1 as its fourth number. Several rows in this block do, and so do the four
		// names that every older block appends with false. CountryPauschale receives -1 unchanged,
		// and nothing in this class treats it differently from any other value.
		pauschalen2013.add(new CountryPauschale("Angola", 2600, 5200, 7700, -1, 26500, true));
		pauschalen2013.add(new CountryPauschale("Antigua", 1400, 2800, 4200, 840, 8500, true));
		// Äquatorialguinea is true here, false in the 2012, 2010-2011 and 2009 blocks, and true
		// again in 2005-2008 and 2002-2004. Each block states the flag for its own range, so
		// changing it in one block leaves the others alone.
		pauschalen2013.add(new CountryPauschale("Äquatorialguinea", 1700, 3300, 5000, -1, 22600, true));
		pauschalen2013.add(new CountryPauschale("Argentinien", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2013.add(new CountryPauschale("Armenien", 800, 1600, 2400, 480, 9000, true));
		pauschalen2013.add(new CountryPauschale("Aserbaidschan", 1400, 2700, 4000, 800, 12000, true));
		// City rows are named 'Country - City' and are separate names from the plain country row.
		// getPauschale compares whole strings, so a request for 'Australien' gets the plain row
		// and never a city row. This Canberra row's numbers, 2000, 3900, 5800, -1 and 15800, are
		// repeated with false in every older block.
		pauschalen2013.add(new CountryPauschale("Australien - Canberra", 2000, 3900, 5800, -1, 15800, true));
		// Melbourne is false here, while the 2012, 2010-2011, 2009, 2005-2008 and 2002-2004 blocks
		// all give it true.
		pauschalen2013.add(new CountryPauschale("Australien - Melbourne", 1400, 2800, 4200, 840, 10500, false));
		pauschalen2013.add(new CountryPauschale("Australien - Sydney", 2000, 4000, 5900, -1, 18600, true));
		// The plain country row comes after its city rows. Position does not matter because names
		// are compared whole. In 2012 this name had 1400, 2800, 4200, 840 and 10000.
		pauschalen2013.add(new CountryPauschale("Australien", 1900, 3700, 5600, -1, 13300, true));
		// Bahamas is false here and in the 2012, 2010-2011 and 2009 blocks, and true in 2005-2008
		// and 2002-2004.
		pauschalen2013.add(new CountryPauschale("Bahamas", 1300, 2600, 3900, 780, 10000, false));
		pauschalen2013.add(new CountryPauschale("Bahrain", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2013.add(new CountryPauschale("Bangladesch", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2013.add(new CountryPauschale("Barbados", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2013.add(new CountryPauschale("Belgien", 1400, 2800, 4100, -1, 13500, true));
		pauschalen2013.add(new CountryPauschale("Benin", 1400, 2800, 4100, 820, 9000, true));
		pauschalen2013.add(new CountryPauschale("Bolivien", 800, 1600, 2400, 480, 7000, true));
		pauschalen2013.add(new CountryPauschale("Bosnien-Herzegowina", 800, 1600, 2400, 480, 7000, true));
		pauschalen2013.add(new CountryPauschale("Botsuana", 1100, 2200, 3300, 660, 10500, true));
		pauschalen2013.add(new CountryPauschale("Brasilien - Brasilia", 1800, 3600, 5300, 1060, 16000, true));
		pauschalen2013.add(new CountryPauschale("Brasilien - Rio de Janeiro", 1600, 3200, 4700, 940, 14500, true));
		pauschalen2013.add(new CountryPauschale("Brasilien - Sao Paulo", 1800, 3600, 5300, 1060, 12000, true));
		pauschalen2013.add(new CountryPauschale("Brasilien", 1800, 3600, 5400, 1080, 11000, true));
		pauschalen2013.add(new CountryPauschale("Brunei (Darussalam)", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2013.add(new CountryPauschale("Bulgarien", 800, 1500, 2200, 440, 7200, true));
		pauschalen2013.add(new CountryPauschale("Burkina Faso", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2013.add(new CountryPauschale("Burundi", 1600, 3200, 4700, -1, 9800, true));
		pauschalen2013.add(new CountryPauschale("Chile", 1400, 2700, 4000, -1, 13000, true));
		pauschalen2013.add(new CountryPauschale("China - Chengdu", 1100, 2100, 3200, 640, 8500, true));
		pauschalen2013.add(new CountryPauschale("China - Hongkong", 2100, 4100, 6200, 1240, 17000, true));
		pauschalen2013.add(new CountryPauschale("China - Peking", 1300, 2600, 3900, 780, 11500, true));
		pauschalen2013.add(new CountryPauschale("China - Shanghai", 1400, 2800, 4200, 840, 14000, true));
		pauschalen2013.add(new CountryPauschale("China", 1100, 2200, 3300, 660, 8000, true));
		// Two rows cover Taiwan under different names: 'China - Taiwan' here and the plain
		// 'Taiwan' row further down. In this block, as in 2012, 2010-2011 and 2009, the first is
		// false and the second true. In 2005-2008 and 2002-2004 it is the other way round.
		pauschalen2013.add(new CountryPauschale("China - Taiwan", 1400, 2800, 4200, 840, 12000, false));
		pauschalen2013.add(new CountryPauschale("Costa Rica", 1100, 2100, 3200, 640, 6000, true));
		pauschalen2013.add(new CountryPauschale("Côte d'Ivoire (Elfenbeinküste)", 1800, 3600, 5400, 1080, 14500, true));
		pauschalen2013.add(new CountryPauschale("Dänemark", 2000, 4000, 6000, 1200, 15000, true));
		pauschalen2013.add(new CountryPauschale("Dänemark - Kopenhagen", 1400, 2800, 4200, 840, 14000, true));
		// Deutschland's numbers here, 600, 1200, 2400, 480 and 2000, are the same in the 2012,
		// 2010-2011, 2009 and 2005-2008 blocks.
		pauschalen2013.add(new CountryPauschale("Deutschland", 600, 1200, 2400, 480, 2000, true));
		pauschalen2013.add(new CountryPauschale("Dominica", 1200, 2400, 3600, 720, 8000, true));
		pauschalen2013.add(new CountryPauschale("Dominikanische Republik", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2013.add(new CountryPauschale("Dschibuti", 1600, 3200, 4800, 960, 16000, true));
		pauschalen2013.add(new CountryPauschale("Ecuador", 1300, 2600, 3900, 780, 5500, true));
		pauschalen2013.add(new CountryPauschale("El Salvador", 1600, 3100, 4600, -1, 7500, true));
		pauschalen2013.add(new CountryPauschale("Eritrea", 1000, 2000, 3000, 600, 5800, true));
		pauschalen2013.add(new CountryPauschale("Estland", 900, 1800, 2700, 540, 8500, true));
		pauschalen2013.add(new CountryPauschale("Fidschi", 1100, 2100, 3200, 640, 5700, true));
		pauschalen2013.add(new CountryPauschale("Finnland", 1300, 2600, 3900, -1, 13600, true));
		pauschalen2013.add(new CountryPauschale("Frankreich - Paris", 2000, 3900, 5800, -1, 13500, true));
		// This combined name is false here and true in every older block, while the separate
		// 'Frankreich - Straßburg' row right below is true here and false in every older block.
		pauschalen2013.add(new CountryPauschale("Frankreich - Bordeaux, Straßburg", 1300, 2600, 3900, 780, 7500, false));
		// Same numbers as the false Straßburg rows in the 2012 block and in the appended parts of
		// the older blocks: 1500, 3200, 4800, -1, 8900.
		pauschalen2013.add(new CountryPauschale("Frankreich - Straßburg", 1500, 3200, 4800, -1, 8900, true));
		// Lyon is true here with 1800, 3600, 5300, -1 and 8300. It is false with 1300, 2600, 3900,
		// 780 and 10000 in the 2012, 2010-2011 and 2009 blocks, and true again in 2005-2008 and
		// 2002-2004.
		pauschalen2013.add(new CountryPauschale("Frankreich - Lyon", 1800, 3600, 5300, -1, 8300, true));
		// Marseille is true here; the 2012 block has the same numbers with false, and each older
		// block appends it with false.
		pauschalen2013.add(new CountryPauschale("Frankreich - Marseille", 1700, 3400, 5100, -1, 8600, true));
		// The plain 'Frankreich' row follows its city rows. Lookups by the plain name reach only
		// this row.
		pauschalen2013.add(new CountryPauschale("Frankreich", 1500, 2900, 4400, -1, 8100, true));
		pauschalen2013.add(new CountryPauschale("Gabun", 2000, 4000, 6000, 1200, 13500, true));
		pauschalen2013.add(new CountryPauschale("Gambia", 600, 1200, 1800, 360, 7000, true));
		pauschalen2013.add(new CountryPauschale("Georgien", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2013.add(new CountryPauschale("Ghana", 1300, 2500, 3800, 760, 13000, true));
		pauschalen2013.add(new CountryPauschale("Grenada", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2013.add(new CountryPauschale("Griechenland - Athen", 1900, 3800, 5700, 1140, 12500, true));
		pauschalen2013.add(new CountryPauschale("Griechenland", 1400, 2800, 4200, -1, 13200, true));
		pauschalen2013.add(new CountryPauschale("Guatemala", 1100, 2200, 3300, 660, 9000, true));
		pauschalen2013.add(new CountryPauschale("Guinea", 1300, 2500, 3800, 760, 11000, true));
		pauschalen2013.add(new CountryPauschale("Guinea-Bissau", 1000, 2000, 3000, 600, 6000, true));
		pauschalen2013.add(new CountryPauschale("Guyana", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2013.add(new CountryPauschale("Haiti", 1700, 3300, 5000, -1, 11100, true));
		pauschalen2013.add(new CountryPauschale("Honduras", 1200, 2400, 3500, 700, 11500, true));
		pauschalen2013.add(new CountryPauschale("Indien - Chennai", 1000, 2000, 3000, 600, 13500, true));
		pauschalen2013.add(new CountryPauschale("Indien - Kalkutta", 1100, 2200, 3300, 660, 12000, true));
		pauschalen2013.add(new CountryPauschale("Indien - Bombay", 1200, 2400, 3500, 700, 15000, true));
		pauschalen2013.add(new CountryPauschale("Indien - New Delhi", 1200, 2400, 3500, 700, 13000, true));
		pauschalen2013.add(new CountryPauschale("Indien", 1000, 2000, 3000, 600, 12000, true));
		pauschalen2013.add(new CountryPauschale("Indonesien", 1300, 2600, 3900, 780, 11000, true));
		// Irak, Komoren, Liberia, Somalia and Swasiland are false in this block and in 2012,
		// 2010-2011 and 2009, and true in 2005-2008 and 2002-2004.
		pauschalen2013.add(new CountryPauschale("Irak", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2013.add(new CountryPauschale("Iran, Islamische Republik", 1000, 2000, 3000, 600, 12000, true));
		pauschalen2013.add(new CountryPauschale("Irland", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2013.add(new CountryPauschale("Island", 1800, 3600, 5300, 1060, 10500, true));
		pauschalen2013.add(new CountryPauschale("Israel - Tel Aviv", 2000, 4000, 5900, 1180, 17500, true));
		// Israel and Israel - Tel Aviv carry identical numbers here. They are still two names,
		// each found on its own by getPauschale and each counted by getNumPauschalen.
		pauschalen2013.add(new CountryPauschale("Israel", 2000, 4000, 5900, 1180, 17500, true));
		pauschalen2013.add(new CountryPauschale("Italien - Mailand", 1300, 2600, 3900, -1, 15600, true));
		pauschalen2013.add(new CountryPauschale("Italien - Rom", 1800, 3500, 5200, -1, 16000, true));
		pauschalen2013.add(new CountryPauschale("Italien", 1200, 2300, 3400, -1, 12600, true));
		pauschalen2013.add(new CountryPauschale("Jamaika", 1600, 3200, 4800, 960, 14000, true));
		pauschalen2013.add(new CountryPauschale("Japan - Tokio", 1800, 3600, 5300, -1, 15300, true));
		pauschalen2013.add(new CountryPauschale("Japan", 1700, 3400, 5100, 1020, 15600, true));
		pauschalen2013.add(new CountryPauschale("Jemen", 800, 1600, 2400, 480, 9500, true));
		pauschalen2013.add(new CountryPauschale("Jordanien", 1200, 2400, 3600, 720, 8500, true));
		// Jugoslawien is false in this block and in 2012, 2010-2011 and 2009, and true in
		// 2005-2008 and 2002-2004. Serbien and Montenegro are true in those four newer blocks and
		// appended with false in the two oldest.
		pauschalen2013.add(new CountryPauschale("Jugoslawien (Serbien/Montenegro)", 800, 1600, 2400, 480, 8500, false));
		pauschalen2013.add(new CountryPauschale("Kambodscha", 1200, 2400, 3600, 720, 8500, true));
		// Kamerun - Jaunde is false here, true in 2012, 2010-2011 and 2009, and appended with
		// false in 2005-2008 and 2002-2004.
		pauschalen2013.add(new CountryPauschale("Kamerun - Jaunde", 1400, 2800, 4100, 820, 11500, false));
		pauschalen2013.add(new CountryPauschale("Kamerun", 1400, 2700, 4000, -1, 13000, true));
		pauschalen2013.add(new CountryPauschale("Kanada - Ottawa", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2013.add(new CountryPauschale("Kanada - Toronto", 1400, 2800, 4100, 820, 13500, true));
		pauschalen2013.add(new CountryPauschale("Kanada - Vancouver", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2013.add(new CountryPauschale("Kanada", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2013.add(new CountryPauschale("Kap Verde", 1000, 2000, 3000, 600, 5500, true));
		pauschalen2013.add(new CountryPauschale("Kasachstan", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2013.add(new CountryPauschale("Katar", 1900, 3700, 5600, -1, 17000, true));
		pauschalen2013.add(new CountryPauschale("Kenia", 1200, 2400, 3500, -1, 13500, true));
		pauschalen2013.add(new CountryPauschale("Kirgisistan", 600, 1200, 1800, 360, 7000, true));
		pauschalen2013.add(new CountryPauschale("Kolumbien", 800, 1600, 2400, 480, 5500, true));
		pauschalen2013.add(new CountryPauschale("Komoren", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2013.add(new CountryPauschale("Kongo", 1900, 3800, 5700, 1140, 11300, true));
		// The name has two spaces after the dash, in this block and in every older one. Because
		// getPauschale compares with equals, a request written with a single space finds no row.
		pauschalen2013.add(new CountryPauschale("Kongo -  Demokr. Republik (bis Mai 1997 Zaire)", 2000, 4000, 6000, 1200, 15500,
				true));
		pauschalen2013.add(new CountryPauschale("Korea - Nordkorea", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2013.add(new CountryPauschale("Korea - Südkorea", 2200, 4400, 6600, 1320, 18000, true));
		pauschalen2013.add(new CountryPauschale("Kosovo", 900, 1700, 2600, 520, 6500, true));
		pauschalen2013.add(new CountryPauschale("Kroatien", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2013.add(new CountryPauschale("Kuba", 1600, 3200, 4800, 960, 8000, true));
		pauschalen2013.add(new CountryPauschale("Kuwait", 1400, 2800, 4200, 840, 13000, true));
		pauschalen2013.add(new CountryPauschale("Laotische Demokr. Volksrepublik", 1100, 2200, 3300, -1, 6700, true));
		pauschalen2013.add(new CountryPauschale("Lesotho", 800, 1600, 2400, 480, 7000, true));
		pauschalen2013.add(new CountryPauschale("Lettland", 600, 1200, 1800, 360, 8000, true));
		pauschalen2013.add(new CountryPauschale("Libanon", 1500, 2900, 4400, -1, 12000, true));
		pauschalen2013.add(new CountryPauschale("Liberia", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2013.add(new CountryPauschale("Libyen", 1500, 3000, 4500, 900, 10000, true));
		pauschalen2013.add(new CountryPauschale("Liechtenstein", 1600, 3200, 4700, 940, 8200, true));
		pauschalen2013.add(new CountryPauschale("Litauen", 900, 1800, 2700, 540, 10000, true));
		pauschalen2013.add(new CountryPauschale("Luxemburg", 1600, 3200, 4700, -1, 10200, true));
		pauschalen2013.add(new CountryPauschale("Madagaskar", 1300, 2500, 3800, -1, 8300, true));
		pauschalen2013.add(new CountryPauschale("Malawi - Blantyre", 1300, 2600, 3900, 780, 11000, true));
		pauschalen2013.add(new CountryPauschale("Malawi", 1300, 2600, 3900, 780, 11000, true));
		pauschalen2013.add(new CountryPauschale("Malaysia", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2013.add(new CountryPauschale("Malediven", 1300, 2500, 3800, 760, 9300, true));
		pauschalen2013.add(new CountryPauschale("Mali", 1400, 2700, 4000, 800, 12500, true));
		pauschalen2013.add(new CountryPauschale("Malta", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2013.add(new CountryPauschale("Marokko", 1400, 2800, 4200, 840, 10500, true));
		pauschalen2013.add(new CountryPauschale("Mauretanien", 1600, 3200, 4800, -1, 8900, true));
		pauschalen2013.add(new CountryPauschale("Mauritius", 1600, 3200, 4800, 960, 14000, true));
		pauschalen2013.add(new CountryPauschale("Mazedonien", 800, 1600, 2400, 480, 9500, true));
		pauschalen2013.add(new CountryPauschale("Mexiko", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2013.add(new CountryPauschale("Moldau, Republik", 600, 1200, 1800, 360, 10000, true));
		pauschalen2013.add(new CountryPauschale("Monaco", 1400, 2800, 4100, 820, 5200, true));
		pauschalen2013.add(new CountryPauschale("Mongolei", 1000, 2000, 2900, -1, 8400, true));
		pauschalen2013.add(new CountryPauschale("Montenegro", 1000, 2000, 2900, 580, 9500, true));
		pauschalen2013.add(new CountryPauschale("Mosambik", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2013.add(new CountryPauschale("Myanmar (früher: Burma)", 1600, 3100, 4600, 920, 4500, true));
		pauschalen2013.add(new CountryPauschale("Namibia", 1000, 2000, 2900, 580, 8500, true));
		pauschalen2013.add(new CountryPauschale("Nepal", 1100, 2100, 3200, 640, 7200, true));
		pauschalen2013.add(new CountryPauschale("Neuseeland", 1600, 3200, 4700, -1, 9800, true));
		pauschalen2013.add(new CountryPauschale("Nicaragua", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2013.add(new CountryPauschale("Niederlande", 2000, 4000, 6000, 1200, 11500, true));
		pauschalen2013.add(new CountryPauschale("Niger", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2013.add(new CountryPauschale("Nigeria", 2000, 4000, 6000, 1200, 22000, true));
		pauschalen2013.add(new CountryPauschale("Nigeria - Lagos", 2000, 4000, 6000, 1200, 22000, true));
		pauschalen2013.add(new CountryPauschale("Norwegen", 2200, 4300, 6400, -1, 18200, true));
		// Wien is false here and true in every older block.
		pauschalen2013.add(new CountryPauschale("Österreich - Wien", 1200, 2400, 3600, 720, 9300, false));
		pauschalen2013.add(new CountryPauschale("Österreich", 1000, 2000, 2900, -1, 9200, true));
		pauschalen2013.add(new CountryPauschale("Oman", 1600, 3200, 4800, 960, 12000, true));
		pauschalen2013.add(new CountryPauschale("Pakistan - Islamabad", 800, 1600, 2400, 480, 15000, true));
		pauschalen2013.add(new CountryPauschale("Pakistan", 800, 1600, 2400, 480, 7000, true));
		pauschalen2013.add(new CountryPauschale("Panama", 1500, 3000, 4500, 900, 11000, true));
		pauschalen2013.add(new CountryPauschale("Papua-Neuguinea", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2013.add(new CountryPauschale("Paraguay", 1200, 2400, 3600, -1, 6100, true));
		pauschalen2013.add(new CountryPauschale("Peru", 1300, 2500, 3800, 760, 14000, true));
		pauschalen2013.add(new CountryPauschale("Philippinen", 1000, 2000, 3000, 600, 9000, true));
		// Polen - Breslau is false in every block except 2002-2004, where it is true.
		pauschalen2013.add(new CountryPauschale("Polen - Breslau", 800, 1600, 2400, 480, 7000, false));
		pauschalen2013.add(new CountryPauschale("Polen - Warschau, Krakau", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2013.add(new CountryPauschale("Polen", 800, 1600, 2400, 480, 7000, true));
		pauschalen2013.add(new CountryPauschale("Portugal - Lissabon", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2013.add(new CountryPauschale("Portugal", 1100, 2200, 3300, 660, 9500, true));
		pauschalen2013.add(new CountryPauschale("Ruanda", 1200, 2400, 3600, 720, 13500, true));
		pauschalen2013.add(new CountryPauschale("Rumänien - Bukarest", 900, 1700, 2600, 520, 10000, true));
		pauschalen2013.add(new CountryPauschale("Rumänien", 900, 1800, 2700, 540, 8000, true));
		pauschalen2013.add(new CountryPauschale("Russische Föderation - Moskau", 1600, 3200, 4800, 960, 13500, true));
		pauschalen2013.add(new CountryPauschale("Russische Föderation - St. Petersburg", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2013.add(new CountryPauschale("Russische Föderation", 1200, 2400, 3600, 720, 8000, true));
		pauschalen2013.add(new CountryPauschale("Sambia", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2013.add(new CountryPauschale("Samoa", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2013.add(new CountryPauschale("Sao Tomé und Principe", 1400, 2800, 4200, 840, 7500, true));
		pauschalen2013.add(new CountryPauschale("San Marino", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2013.add(new CountryPauschale("Saudi-Arabien - Djidda", 1600, 3200, 4800, 960, 8000, true));
		pauschalen2013.add(new CountryPauschale("Saudi-Arabien - Riad", 1600, 3200, 4800, 960, 9500, true));
		pauschalen2013.add(new CountryPauschale("Saudi-Arabien", 1600, 3200, 4700, 940, 8000, true));
		pauschalen2013.add(new CountryPauschale("Schweden", 2400, 4800, 7200, 1440, 16500, true));
		// Bern is false here, true in 2012, 2010-2011 and 2009, and appended with false in
		// 2005-2008 and 2002-2004. Genf, next, is true in this block and in those three middle
		// blocks.
		pauschalen2013.add(new CountryPauschale("Schweiz - Bern", 1400, 2800, 4200, 840, 11500, false));
		pauschalen2013.add(new CountryPauschale("Schweiz - Genf", 2100, 4100, 6200, -1, 17400, true));
		pauschalen2013.add(new CountryPauschale("Schweiz", 1600, 3200, 4800, -1, 13900, true));
		pauschalen2013.add(new CountryPauschale("Senegal", 1400, 2800, 4200, 840, 13000, true));
		pauschalen2013.add(new CountryPauschale("Serbien", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2013.add(new CountryPauschale("Sierra Leone", 1300, 2600, 2900, -1, 8200, true));
		pauschalen2013.add(new CountryPauschale("Simbabwe", 1600, 3200, 4700, 940, 13500, true));
		pauschalen2013.add(new CountryPauschale("Singapur", 1800, 3600, 5300, -1, 18800, true));
		pauschalen2013.add(new CountryPauschale("Slowakei", 800, 1600, 2400, 480, 13000, true));
		pauschalen2013.add(new CountryPauschale("Slowenien", 1000, 2000, 3000, 600, 9500, true));
		pauschalen2013.add(new CountryPauschale("Somalia", 1300, 2600, 3900, 780, 10000, false));
		pauschalen2013.add(new CountryPauschale("Spanien - Barcelona, Madrid", 1200, 2400, 3600, 720, 15000, true));
		pauschalen2013.add(new CountryPauschale("Spanien - Kanarische Inseln", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2013.add(new CountryPauschale("Spanien - Palma de Mallorca", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2013.add(new CountryPauschale("Spanien", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2013.add(new CountryPauschale("Sri Lanka", 1400, 2700, 4000, -1, 11800, true));
		pauschalen2013.add(new CountryPauschale("St. Kitts und Nevis", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2013.add(new CountryPauschale("St. Lucia", 1500, 3000, 4500, 900, 10500, true));
		pauschalen2013.add(new CountryPauschale("St. Vincent und die Grenadinen", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2013.add(new CountryPauschale("Sudan", 1100, 2100, 3200, 640, 12000, true));
		// Südsudan is true here. The 2012 block has the same numbers with false, and each older
		// block appends it with false.
		pauschalen2013.add(new CountryPauschale("Südsudan", 1600, 3100, 4600, -1, 13400, true));
		pauschalen2013.add(new CountryPauschale("Südafrika - Kapstadt", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2013.add(new CountryPauschale("Südafrika", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2013.add(new CountryPauschale("Suriname", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2013.add(new CountryPauschale("Syrien, Arabische Republik", 1300, 2500, 3800, 760, 14000, true));
		pauschalen2013.add(new CountryPauschale("Swasiland", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2013.add(new CountryPauschale("Tadschikistan", 800, 1600, 2400, 480, 5000, true));
		// This is the plain Taiwan row paired with 'China - Taiwan' above, and it is true in this
		// block.
		pauschalen2013.add(new CountryPauschale("Taiwan", 1300, 2600, 3900, 780, 11000, true));
		pauschalen2013.add(new CountryPauschale("Tansania, Vereinigte Republik", 1300, 2600, 3900, 780, 16500, true));
		pauschalen2013.add(new CountryPauschale("Thailand", 1100, 2100, 3200, 640, 12000, true));
		pauschalen2013.add(new CountryPauschale("Togo", 1100, 2200, 3300, 660, 8000, true));
		pauschalen2013.add(new CountryPauschale("Tonga", 1100, 2100, 3200, 640, 3600, true));
		pauschalen2013.add(new CountryPauschale("Trinidad und Tobago", 2000, 4000, 5900, 1180, 14500, true));
		pauschalen2013.add(new CountryPauschale("Tschad", 1600, 3200, 4700, -1, 15100, true));
		pauschalen2013.add(new CountryPauschale("Tschechische Republik", 800, 1600, 2400, 480, 9700, true));
		pauschalen2013.add(new CountryPauschale("Tunesien", 1100, 2200, 3300, 660, 8000, true));
		pauschalen2013.add(new CountryPauschale("Türkei", 1400, 2800, 4200, 840, 7000, true));
		pauschalen2013.add(new CountryPauschale("Türkei - Izmir, Istanbul", 1400, 2800, 4100, 820, 10000, true));
		pauschalen2013.add(new CountryPauschale("Turkmenistan", 1000, 1900, 2800, 560, 8700, true));
		pauschalen2013.add(new CountryPauschale("Uganda", 1100, 2200, 3300, 660, 13000, true));
		pauschalen2013.add(new CountryPauschale("Ukraine", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2013.add(new CountryPauschale("Ungarn", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2013.add(new CountryPauschale("Uruguay", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2013.add(new CountryPauschale("Usbekistan", 1000, 2000, 3000, 600, 6000, true));
		pauschalen2013.add(new CountryPauschale("Vatikanstadt", 1800, 3500, 5200, -1, 16000, true));
		pauschalen2013.add(new CountryPauschale("Venezuela", 1600, 3200, 4800, 960, 20700, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Arabische Emirate - Dubai", 1400, 2800, 4200, 840, 14500, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Arabische Emirate", 1400, 2800, 4200, 840, 14500, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Staaten - Atlanta", 1400, 2700, 4000, 800, 11500, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Staaten - Boston", 1400, 2800, 4200, 840, 19000, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Staaten - Chicago", 1500, 2900, 4400, 880, 9500, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Staaten - Houston", 1300, 2500, 3800, 760, 11000, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Staaten - Los Angeles", 1700, 3300, 5000, 1000, 13500, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Staaten - Miami", 1600, 3200, 4800, 960, 12000, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Staaten - New York City", 1600, 3200, 4800, 960, 21500, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Staaten - San Francisco", 1400, 2800, 4100, 820, 11000, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Staaten - Washington D.C.", 1400, 2700, 4000, 800, 20500, true));
		pauschalen2013.add(new CountryPauschale("Vereinigte Staaten", 1200, 2400, 3600, 720, 11000, true));
		// Edinburgh and Manchester are false in this block and true in every older block, while
		// the plain Vereinigtes Königreich row is true in all blocks.
		pauschalen2013.add(new CountryPauschale("Vereinigtes Königreich - Edinburgh", 1400, 2800, 4200, 840, 17000, false));
		pauschalen2013.add(new CountryPauschale("Vereinigtes Königreich - London", 1900, 3800, 5700, -1, 16000, true));
		pauschalen2013.add(new CountryPauschale("Vereinigtes Königreich - Manchester", 1400, 2800, 4200, 840, 11000, false));
		pauschalen2013.add(new CountryPauschale("Vereinigtes Königreich", 1400, 2800, 4200, 840, 11900, true));
		// Ho-Chi-Min-Stadt is false here and in 2009, and true in 2012, 2010-2011, 2005-2008 and
		// 2002-2004. The plain Vietnam row after it is true in every block.
		pauschalen2013.add(new CountryPauschale("Vietnam - Ho-Chi-Min-Stadt", 1200, 2400, 3600, 720, 12500, false));
		pauschalen2013.add(new CountryPauschale("Vietnam", 1200, 2400, 3600, 720, 9700, true));
		pauschalen2013.add(new CountryPauschale("Weißrussland", 900, 1800, 2700, -1, 10900, true));
		pauschalen2013.add(new CountryPauschale("Zentralafrikanische Republik", 1000, 2000, 2900, 580, 5200, true));
		// Last 2013 row. Row order only matters if a name is added twice, because getPauschale
		// stops at its first match.
		pauschalen2013.add(new CountryPauschale("Zypern", 1300, 2600, 3900, 780, 9000, true));

		// 2012
		pauschalen2012.add(new CountryPauschale("Afghanistan", 1000, 2000, 3000, 600, 9500, true));
		pauschalen2012.add(new CountryPauschale("Ägypten", 1000, 2000, 3000, 600, 5000, true));
		pauschalen2012.add(new CountryPauschale("Äthiopien", 1000, 2000, 3000, 600, 17500, true));
		pauschalen2012.add(new CountryPauschale("Albanien", 800, 1600, 2300, 460, 11000, true));
		pauschalen2012.add(new CountryPauschale("Algerien", 1300, 2600, 3900, 780, 19000, true));
		pauschalen2012.add(new CountryPauschale("Andorra", 1100, 2100, 3200, 640, 8200, true));
		// Angola has 2400, 4800, 7100, 1420 and 11000 here, the same as in the 2010-2011 block,
		// against 2600, 5200, 7700, -1 and 26500 in 2013.
		pauschalen2012.add(new CountryPauschale("Angola", 2400, 4800, 7100, 1420, 11000, true));
		pauschalen2012.add(new CountryPauschale("Antigua", 1400, 2800, 4200, 840, 8500, true));
		// Äquatorialguinea is false here with 1300, 2600, 3900, 780 and 8700, the same numbers as
		// in the 2010-2011 and 2009 blocks.
		pauschalen2012.add(new CountryPauschale("Äquatorialguinea", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2012.add(new CountryPauschale("Argentinien", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2012.add(new CountryPauschale("Armenien", 800, 1600, 2400, 480, 9000, true));
		pauschalen2012.add(new CountryPauschale("Aserbaidschan", 1400, 2700, 4000, 800, 12000, true));
		// Canberra carries the same numbers as in 2013 but with false, and it sits in the
		// alphabetical part here instead of being appended.
		pauschalen2012.add(new CountryPauschale("Australien - Canberra", 2000, 3900, 5800, -1, 15800, false));
		// Melbourne and Sydney are true here, unlike Canberra above.
		pauschalen2012.add(new CountryPauschale("Australien - Melbourne", 1400, 2800, 4200, 840, 10500, true));
		pauschalen2012.add(new CountryPauschale("Australien - Sydney", 1400, 2800, 4200, 840, 11500, true));
		pauschalen2012.add(new CountryPauschale("Australien", 1400, 2800, 4200, 840, 10000, true));
		pauschalen2012.add(new CountryPauschale("Bahamas", 1300, 2600, 3900, 780, 10000, false));
		pauschalen2012.add(new CountryPauschale("Bahrain", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2012.add(new CountryPauschale("Bangladesch", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2012.add(new CountryPauschale("Barbados", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2012.add(new CountryPauschale("Belgien", 1400, 2800, 4200, 840, 10000, true));
		pauschalen2012.add(new CountryPauschale("Benin", 1400, 2800, 4100, 820, 9000, true));
		pauschalen2012.add(new CountryPauschale("Bolivien", 800, 1600, 2400, 480, 7000, true));
		pauschalen2012.add(new CountryPauschale("Bosnien-Herzegowina", 800, 1600, 2400, 480, 7000, true));
		pauschalen2012.add(new CountryPauschale("Botsuana", 1100, 2200, 3300, 660, 10500, true));
		pauschalen2012.add(new CountryPauschale("Brasilien - Brasilia", 1800, 3600, 5300, 1060, 16000, true));
		pauschalen2012.add(new CountryPauschale("Brasilien - Rio de Janeiro", 1600, 3200, 4700, 940, 14500, true));
		pauschalen2012.add(new CountryPauschale("Brasilien - Sao Paulo", 1800, 3600, 5300, 1060, 12000, true));
		pauschalen2012.add(new CountryPauschale("Brasilien", 1800, 3600, 5400, 1080, 11000, true));
		pauschalen2012.add(new CountryPauschale("Brunei (Darussalam)", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2012.add(new CountryPauschale("Bulgarien", 800, 1500, 2200, 440, 7200, true));
		pauschalen2012.add(new CountryPauschale("Burkina Faso", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2012.add(new CountryPauschale("Burundi", 1200, 2400, 3500, 700, 7500, true));
		pauschalen2012.add(new CountryPauschale("Chile", 1300, 2500, 3800, 760, 8000, true));
		pauschalen2012.add(new CountryPauschale("China - Chengdu", 1100, 2100, 3200, 640, 8500, true));
		pauschalen2012.add(new CountryPauschale("China - Hongkong", 2100, 4100, 6200, 1240, 17000, true));
		pauschalen2012.add(new CountryPauschale("China - Peking", 1300, 2600, 3900, 780, 11500, true));
		pauschalen2012.add(new CountryPauschale("China - Shanghai", 1400, 2800, 4200, 840, 14000, true));
		pauschalen2012.add(new CountryPauschale("China", 1100, 2200, 3300, 660, 8000, true));
		// China - Taiwan is false here and the plain Taiwan row further down is true, the same
		// pairing as in 2013.
		pauschalen2012.add(new CountryPauschale("China - Taiwan", 1400, 2800, 4200, 840, 12000, false));
		pauschalen2012.add(new CountryPauschale("Costa Rica", 1100, 2100, 3200, 640, 6000, true));
		pauschalen2012.add(new CountryPauschale("Côte d'Ivoire (Elfenbeinküste)", 1800, 3600, 5400, 1080, 14500, true));
		pauschalen2012.add(new CountryPauschale("Dänemark", 2000, 4000, 6000, 1200, 15000, true));
		pauschalen2012.add(new CountryPauschale("Dänemark - Kopenhagen", 1400, 2800, 4200, 840, 14000, true));
		pauschalen2012.add(new CountryPauschale("Deutschland", 600, 1200, 2400, 480, 2000, true));
		pauschalen2012.add(new CountryPauschale("Dominica", 1200, 2400, 3600, 720, 8000, true));
		pauschalen2012.add(new CountryPauschale("Dominikanische Republik", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2012.add(new CountryPauschale("Dschibuti", 1600, 3200, 4800, 960, 16000, true));
		pauschalen2012.add(new CountryPauschale("Ecuador", 1300, 2600, 3900, 780, 5500, true));
		pauschalen2012.add(new CountryPauschale("El Salvador", 1200, 2400, 3600, 720, 6500, true));
		pauschalen2012.add(new CountryPauschale("Eritrea", 1000, 2000, 3000, 600, 11000, true));
		pauschalen2012.add(new CountryPauschale("Estland", 900, 1800, 2700, 540, 8500, true));
		pauschalen2012.add(new CountryPauschale("Fidschi", 1100, 2100, 3200, 640, 5700, true));
		pauschalen2012.add(new CountryPauschale("Finnland", 1500, 3000, 4500, 900, 15000, true));
		pauschalen2012.add(new CountryPauschale("Frankreich - Paris", 1600, 3200, 4800, 960, 10000, true));
		// The combined Bordeaux/Straßburg row is true here, and the separate Straßburg and
		// Marseille rows that follow are false.
		pauschalen2012.add(new CountryPauschale("Frankreich - Bordeaux, Straßburg", 1300, 2600, 3900, 780, 7500, true));
		// Its numbers match the 2013 Straßburg row; only the flag differs.
		pauschalen2012.add(new CountryPauschale("Frankreich - Straßburg", 1500, 3200, 4800, -1, 8900, false));
		pauschalen2012.add(new CountryPauschale("Frankreich - Marseille", 1700, 3400, 5100, -1, 8600, false));
		pauschalen2012.add(new CountryPauschale("Frankreich", 1300, 2600, 3900, 780, 10000, true));
		// Lyon comes after the plain Frankreich row here. It is false with 1300, 2600, 3900, 780
		// and 10000.
		pauschalen2012.add(new CountryPauschale("Frankreich - Lyon", 1300, 2600, 3900, 780, 10000, false));
		pauschalen2012.add(new CountryPauschale("Gabun", 2000, 4000, 6000, 1200, 13500, true));
		pauschalen2012.add(new CountryPauschale("Gambia", 600, 1200, 1800, 360, 7000, true));
		pauschalen2012.add(new CountryPauschale("Georgien", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2012.add(new CountryPauschale("Ghana", 1300, 2500, 3800, 760, 13000, true));
		pauschalen2012.add(new CountryPauschale("Grenada", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2012.add(new CountryPauschale("Griechenland - Athen", 1900, 3800, 5700, 1140, 12500, true));
		pauschalen2012.add(new CountryPauschale("Griechenland", 1200, 2400, 3600, 720, 12000, true));
		pauschalen2012.add(new CountryPauschale("Guatemala", 1100, 2200, 3300, 660, 9000, true));
		pauschalen2012.add(new CountryPauschale("Guinea", 1300, 2500, 3800, 760, 11000, true));
		pauschalen2012.add(new CountryPauschale("Guinea-Bissau", 1000, 2000, 3000, 600, 6000, true));
		pauschalen2012.add(new CountryPauschale("Guyana", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2012.add(new CountryPauschale("Haiti", 1600, 3200, 4800, 960, 10500, true));
		pauschalen2012.add(new CountryPauschale("Honduras", 1200, 2400, 3500, 700, 11500, true));
		pauschalen2012.add(new CountryPauschale("Indien - Chennai", 1000, 2000, 3000, 600, 13500, true));
		pauschalen2012.add(new CountryPauschale("Indien - Kalkutta", 1100, 2200, 3300, 660, 12000, true));
		pauschalen2012.add(new CountryPauschale("Indien - Bombay", 1200, 2400, 3500, 700, 15000, true));
		pauschalen2012.add(new CountryPauschale("Indien - New Delhi", 1200, 2400, 3500, 700, 13000, true));
		pauschalen2012.add(new CountryPauschale("Indien", 1000, 2000, 3000, 600, 12000, true));
		pauschalen2012.add(new CountryPauschale("Indonesien", 1300, 2600, 3900, 780, 11000, true));
		pauschalen2012.add(new CountryPauschale("Irak", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2012.add(new CountryPauschale("Iran, Islamische Republik", 1000, 2000, 3000, 600, 12000, true));
		pauschalen2012.add(new CountryPauschale("Irland", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2012.add(new CountryPauschale("Island", 1800, 3600, 5300, 1060, 10500, true));
		pauschalen2012.add(new CountryPauschale("Israel - Tel Aviv", 2000, 4000, 5900, 1180, 17500, true));
		pauschalen2012.add(new CountryPauschale("Israel", 2000, 4000, 5900, 1180, 17500, true));
		pauschalen2012.add(new CountryPauschale("Italien - Mailand", 1200, 2400, 3600, 720, 14000, true));
		pauschalen2012.add(new CountryPauschale("Italien - Rom", 1200, 2400, 3600, 720, 10800, true));
		pauschalen2012.add(new CountryPauschale("Italien", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2012.add(new CountryPauschale("Jamaika", 1600, 3200, 4800, 960, 14000, true));
		pauschalen2012.add(new CountryPauschale("Japan - Tokio", 1700, 3400, 5100, 1020, 13000, true));
		pauschalen2012.add(new CountryPauschale("Japan", 1700, 3400, 5100, 1020, 9000, true));
		pauschalen2012.add(new CountryPauschale("Jemen", 800, 1600, 2400, 480, 9500, true));
		pauschalen2012.add(new CountryPauschale("Jordanien", 1200, 2400, 3600, 720, 8500, true));
		// Jugoslawien is false in this block, as in 2013.
		pauschalen2012.add(new CountryPauschale("Jugoslawien (Serbien/Montenegro)", 800, 1600, 2400, 480, 8500, false));
		pauschalen2012.add(new CountryPauschale("Kambodscha", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2012.add(new CountryPauschale("Kamerun - Jaunde", 1400, 2800, 4100, 820, 11500, true));
		pauschalen2012.add(new CountryPauschale("Kamerun", 1400, 2800, 4100, 820, 9000, true));
		pauschalen2012.add(new CountryPauschale("Kanada - Ottawa", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2012.add(new CountryPauschale("Kanada - Toronto", 1400, 2800, 4100, 820, 13500, true));
		pauschalen2012.add(new CountryPauschale("Kanada - Vancouver", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2012.add(new CountryPauschale("Kanada", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2012.add(new CountryPauschale("Kap Verde", 1000, 2000, 3000, 600, 5500, true));
		pauschalen2012.add(new CountryPauschale("Kasachstan", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2012.add(new CountryPauschale("Katar", 1500, 3000, 4500, 900, 10000, true));
		pauschalen2012.add(new CountryPauschale("Kenia", 1200, 2400, 3600, 720, 12000, true));
		pauschalen2012.add(new CountryPauschale("Kirgisistan", 600, 1200, 1800, 360, 7000, true));
		pauschalen2012.add(new CountryPauschale("Kolumbien", 800, 1600, 2400, 480, 5500, true));
		pauschalen2012.add(new CountryPauschale("Komoren", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2012.add(new CountryPauschale("Kongo", 1900, 3800, 5700, 1140, 11300, true));
		// Same two-space name as in every other block; only the numbers are set per block.
		pauschalen2012.add(new CountryPauschale("Kongo -  Demokr. Republik (bis Mai 1997 Zaire)", 2000, 4000, 6000, 1200, 15500,
				true));
		pauschalen2012.add(new CountryPauschale("Korea - Nordkorea", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2012.add(new CountryPauschale("Korea - Südkorea", 2200, 4400, 6600, 1320, 18000, true));
		pauschalen2012.add(new CountryPauschale("Kosovo", 900, 1700, 2600, 520, 6500, true));
		pauschalen2012.add(new CountryPauschale("Kroatien", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2012.add(new CountryPauschale("Kuba", 1600, 3200, 4800, 960, 8000, true));
		pauschalen2012.add(new CountryPauschale("Kuwait", 1400, 2800, 4200, 840, 13000, true));
		pauschalen2012.add(new CountryPauschale("Laotische Demokr. Volksrepublik", 900, 1800, 2700, 540, 6500, true));
		pauschalen2012.add(new CountryPauschale("Lesotho", 800, 1600, 2400, 480, 7000, true));
		pauschalen2012.add(new CountryPauschale("Lettland", 600, 1200, 1800, 360, 8000, true));
		pauschalen2012.add(new CountryPauschale("Libanon", 1400, 2700, 4000, 800, 8000, true));
		pauschalen2012.add(new CountryPauschale("Liberia", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2012.add(new CountryPauschale("Libyen", 1500, 3000, 4500, 900, 10000, true));
		pauschalen2012.add(new CountryPauschale("Liechtenstein", 1600, 3200, 4700, 940, 8200, true));
		pauschalen2012.add(new CountryPauschale("Litauen", 900, 1800, 2700, 540, 10000, true));
		pauschalen2012.add(new CountryPauschale("Luxemburg", 1300, 2600, 3900, 780, 8700, true));
		pauschalen2012.add(new CountryPauschale("Madagaskar", 1200, 2400, 3500, 700, 12000, true));
		pauschalen2012.add(new CountryPauschale("Malawi - Blantyre", 1300, 2600, 3900, 780, 11000, true));
		pauschalen2012.add(new CountryPauschale("Malawi", 1300, 2600, 3900, 780, 11000, true));
		pauschalen2012.add(new CountryPauschale("Malaysia", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2012.add(new CountryPauschale("Malediven", 1300, 2500, 3800, 760, 9300, true));
		pauschalen2012.add(new CountryPauschale("Mali", 1400, 2700, 4000, 800, 12500, true));
		pauschalen2012.add(new CountryPauschale("Malta", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2012.add(new CountryPauschale("Marokko", 1400, 2800, 4200, 840, 10500, true));
		pauschalen2012.add(new CountryPauschale("Mauretanien", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2012.add(new CountryPauschale("Mauritius", 1600, 3200, 4800, 960, 14000, true));
		pauschalen2012.add(new CountryPauschale("Mazedonien", 800, 1600, 2400, 480, 9500, true));
		pauschalen2012.add(new CountryPauschale("Mexiko", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2012.add(new CountryPauschale("Moldau, Republik", 600, 1200, 1800, 360, 10000, true));
		pauschalen2012.add(new CountryPauschale("Monaco", 1400, 2800, 4100, 820, 5200, true));
		pauschalen2012.add(new CountryPauschale("Mongolei", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2012.add(new CountryPauschale("Montenegro", 1000, 2000, 2900, 580, 9500, true));
		pauschalen2012.add(new CountryPauschale("Mosambik", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2012.add(new CountryPauschale("Myanmar (früher: Burma)", 1600, 3100, 4600, 920, 4500, true));
		pauschalen2012.add(new CountryPauschale("Namibia", 1000, 2000, 2900, 580, 8500, true));
		pauschalen2012.add(new CountryPauschale("Nepal", 1100, 2100, 3200, 640, 7200, true));
		pauschalen2012.add(new CountryPauschale("Neuseeland", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2012.add(new CountryPauschale("Nicaragua", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2012.add(new CountryPauschale("Niederlande", 2000, 4000, 6000, 1200, 11500, true));
		pauschalen2012.add(new CountryPauschale("Niger", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2012.add(new CountryPauschale("Nigeria", 2000, 4000, 6000, 1200, 22000, true));
		pauschalen2012.add(new CountryPauschale("Nigeria - Lagos", 2000, 4000, 6000, 1200, 22000, true));
		pauschalen2012.add(new CountryPauschale("Norwegen", 2400, 4800, 7200, 1440, 17000, true));
		pauschalen2012.add(new CountryPauschale("Österreich - Wien", 1200, 2400, 3600, 720, 9300, true));
		pauschalen2012.add(new CountryPauschale("Österreich", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2012.add(new CountryPauschale("Oman", 1600, 3200, 4800, 960, 12000, true));
		pauschalen2012.add(new CountryPauschale("Pakistan - Islamabad", 800, 1600, 2400, 480, 15000, true));
		pauschalen2012.add(new CountryPauschale("Pakistan", 800, 1600, 2400, 480, 7000, true));
		pauschalen2012.add(new CountryPauschale("Panama", 1500, 3000, 4500, 900, 11000, true));
		pauschalen2012.add(new CountryPauschale("Papua-Neuguinea", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2012.add(new CountryPauschale("Paraguay", 800, 1600, 2400, 480, 5000, true));
		pauschalen2012.add(new CountryPauschale("Peru", 1300, 2500, 3800, 760, 14000, true));
		pauschalen2012.add(new CountryPauschale("Philippinen", 1000, 2000, 3000, 600, 9000, true));
		// Polen - Breslau is false here, as in every block except 2002-2004.
		pauschalen2012.add(new CountryPauschale("Polen - Breslau", 800, 1600, 2400, 480, 7000, false));
		pauschalen2012.add(new CountryPauschale("Polen - Warschau, Krakau", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2012.add(new CountryPauschale("Polen", 800, 1600, 2400, 480, 7000, true));
		pauschalen2012.add(new CountryPauschale("Portugal - Lissabon", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2012.add(new CountryPauschale("Portugal", 1100, 2200, 3300, 660, 9500, true));
		pauschalen2012.add(new CountryPauschale("Ruanda", 1200, 2400, 3600, 720, 13500, true));
		pauschalen2012.add(new CountryPauschale("Rumänien - Bukarest", 900, 1700, 2600, 520, 10000, true));
		pauschalen2012.add(new CountryPauschale("Rumänien", 900, 1800, 2700, 540, 8000, true));
		pauschalen2012.add(new CountryPauschale("Russische Föderation - Moskau", 1600, 3200, 4800, 960, 13500, true));
		pauschalen2012.add(new CountryPauschale("Russische Föderation - St. Petersburg", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2012.add(new CountryPauschale("Russische Föderation", 1200, 2400, 3600, 720, 8000, true));
		pauschalen2012.add(new CountryPauschale("Sambia", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2012.add(new CountryPauschale("Samoa", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2012.add(new CountryPauschale("Sao Tomé und Principe", 1400, 2800, 4200, 840, 7500, true));
		pauschalen2012.add(new CountryPauschale("San Marino", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2012.add(new CountryPauschale("Saudi-Arabien - Djidda", 1600, 3200, 4800, 960, 8000, true));
		pauschalen2012.add(new CountryPauschale("Saudi-Arabien - Riad", 1600, 3200, 4800, 960, 9500, true));
		pauschalen2012.add(new CountryPauschale("Saudi-Arabien", 1600, 3200, 4700, 940, 8000, true));
		pauschalen2012.add(new CountryPauschale("Schweden", 2400, 4800, 7200, 1440, 16500, true));
		pauschalen2012.add(new CountryPauschale("Schweiz - Bern", 1400, 2800, 4200, 840, 11500, true));
		pauschalen2012.add(new CountryPauschale("Schweiz - Genf", 1700, 3400, 5100, 1020, 11000, true));
		pauschalen2012.add(new CountryPauschale("Schweiz", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2012.add(new CountryPauschale("Senegal", 1400, 2800, 4200, 840, 13000, true));
		pauschalen2012.add(new CountryPauschale("Serbien", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2012.add(new CountryPauschale("Sierra Leone", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2012.add(new CountryPauschale("Simbabwe", 1600, 3200, 4700, 940, 13500, true));
		pauschalen2012.add(new CountryPauschale("Singapur", 1600, 3200, 4800, 960, 12000, true));
		pauschalen2012.add(new CountryPauschale("Slowakei", 800, 1600, 2400, 480, 13000, true));
		pauschalen2012.add(new CountryPauschale("Slowenien", 1000, 2000, 3000, 600, 9500, true));
		pauschalen2012.add(new CountryPauschale("Somalia", 1300, 2600, 3900, 780, 10000, false));
		pauschalen2012.add(new CountryPauschale("Spanien - Barcelona, Madrid", 1200, 2400, 3600, 720, 15000, true));
		pauschalen2012.add(new CountryPauschale("Spanien - Kanarische Inseln", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2012.add(new CountryPauschale("Spanien - Palma de Mallorca", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2012.add(new CountryPauschale("Spanien", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2012.add(new CountryPauschale("Sri Lanka", 800, 1600, 2400, 480, 6000, true));
		pauschalen2012.add(new CountryPauschale("St. Kitts und Nevis", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2012.add(new CountryPauschale("St. Lucia", 1500, 3000, 4500, 900, 10500, true));
		pauschalen2012.add(new CountryPauschale("St. Vincent und die Grenadinen", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2012.add(new CountryPauschale("Sudan", 1100, 2100, 3200, 640, 12000, true));
		// Südsudan is false here with the same numbers as its 2013 row, including -1 as the fourth
		// number.
		pauschalen2012.add(new CountryPauschale("Südsudan", 1600, 3100, 4600, -1, 13400, false));
		pauschalen2012.add(new CountryPauschale("Südafrika - Kapstadt", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2012.add(new CountryPauschale("Südafrika", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2012.add(new CountryPauschale("Suriname", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2012.add(new CountryPauschale("Syrien, Arabische Republik", 1300, 2500, 3800, 760, 14000, true));
		pauschalen2012.add(new CountryPauschale("Swasiland", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2012.add(new CountryPauschale("Tadschikistan", 800, 1600, 2400, 480, 5000, true));
		// This plain Taiwan row is true here, as in 2013, 2010-2011 and 2009.
		pauschalen2012.add(new CountryPauschale("Taiwan", 1300, 2600, 3900, 780, 11000, true));
		pauschalen2012.add(new CountryPauschale("Tansania, Vereinigte Republik", 1300, 2600, 3900, 780, 16500, true));
		pauschalen2012.add(new CountryPauschale("Thailand", 1100, 2100, 3200, 640, 12000, true));
		pauschalen2012.add(new CountryPauschale("Togo", 1100, 2200, 3300, 660, 8000, true));
		pauschalen2012.add(new CountryPauschale("Tonga", 1100, 2100, 3200, 640, 3600, true));
		pauschalen2012.add(new CountryPauschale("Trinidad und Tobago", 2000, 4000, 5900, 1180, 14500, true));
		pauschalen2012.add(new CountryPauschale("Tschad", 1600, 3200, 4800, 960, 14000, true));
		pauschalen2012.add(new CountryPauschale("Tschechische Republik", 800, 1600, 2400, 480, 9700, true));
		pauschalen2012.add(new CountryPauschale("Tunesien", 1100, 2200, 3300, 660, 8000, true));
		pauschalen2012.add(new CountryPauschale("Türkei", 1400, 2800, 4200, 840, 7000, true));
		pauschalen2012.add(new CountryPauschale("Türkei - Izmir, Istanbul", 1400, 2800, 4100, 820, 10000, true));
		pauschalen2012.add(new CountryPauschale("Turkmenistan", 1000, 1900, 2800, 560, 6000, true));
		pauschalen2012.add(new CountryPauschale("Uganda", 1100, 2200, 3300, 660, 13000, true));
		pauschalen2012.add(new CountryPauschale("Ukraine", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2012.add(new CountryPauschale("Ungarn", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2012.add(new CountryPauschale("Uruguay", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2012.add(new CountryPauschale("Usbekistan", 1000, 2000, 3000, 600, 6000, true));
		pauschalen2012.add(new CountryPauschale("Vatikanstadt", 1200, 2400, 3600, 720, 10800, true));
		pauschalen2012.add(new CountryPauschale("Venezuela", 1600, 3200, 4800, 960, 18000, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Arabische Emirate - Dubai", 1400, 2800, 4200, 840, 14500, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Arabische Emirate", 1400, 2800, 4200, 840, 14500, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Staaten - Atlanta", 1400, 2700, 4000, 800, 11500, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Staaten - Boston", 1400, 2800, 4200, 840, 19000, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Staaten - Chicago", 1500, 2900, 4400, 880, 9500, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Staaten - Houston", 1300, 2500, 3800, 760, 11000, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Staaten - Los Angeles", 1700, 3300, 5000, 1000, 13500, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Staaten - Miami", 1600, 3200, 4800, 960, 12000, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Staaten - New York City", 1600, 3200, 4800, 960, 21500, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Staaten - San Francisco", 1400, 2800, 4100, 820, 11000, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Staaten - Washington D.C.", 1400, 2700, 4000, 800, 20500, true));
		pauschalen2012.add(new CountryPauschale("Vereinigte Staaten", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2012.add(new CountryPauschale("Vereinigtes Königreich - Edinburgh", 1400, 2800, 4200, 840, 17000, true));
		pauschalen2012.add(new CountryPauschale("Vereinigtes Königreich - London", 2000, 4000, 6000, 1200, 15200, true));
		pauschalen2012.add(new CountryPauschale("Vereinigtes Königreich - Manchester", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2012.add(new CountryPauschale("Vereinigtes Königreich", 1400, 2800, 4200, 840, 11000, true));
		// Ho-Chi-Min-Stadt is true here with the same numbers as its 2010-2011 row.
		pauschalen2012.add(new CountryPauschale("Vietnam - Ho-Chi-Min-Stadt", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2012.add(new CountryPauschale("Vietnam", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2012.add(new CountryPauschale("Weißrussland", 800, 1600, 2400, 480, 10000, true));
		pauschalen2012.add(new CountryPauschale("Zentralafrikanische Republik", 1000, 2000, 2900, 580, 5200, true));
		// Last 2012 row. Unlike the four older blocks, this one has no rows appended after its
		// alphabetical part.
		pauschalen2012.add(new CountryPauschale("Zypern", 1300, 2600, 3900, 780, 9000, true));

		// 2010-2011
		pauschalen2010.add(new CountryPauschale("Afghanistan", 1000, 2000, 3000, 600, 9500, true));
		pauschalen2010.add(new CountryPauschale("Ägypten", 1000, 2000, 3000, 600, 5000, true));
		pauschalen2010.add(new CountryPauschale("Äthiopien", 1000, 2000, 3000, 600, 17500, true));
		pauschalen2010.add(new CountryPauschale("Albanien", 800, 1600, 2300, 460, 11000, true));
		pauschalen2010.add(new CountryPauschale("Algerien", 1600, 3200, 4800, 960, 8000, true));
		pauschalen2010.add(new CountryPauschale("Andorra", 1100, 2100, 3200, 640, 8200, true));
		pauschalen2010.add(new CountryPauschale("Angola", 2400, 4800, 7100, 1420, 11000, true));
		pauschalen2010.add(new CountryPauschale("Antigua", 1400, 2800, 4200, 840, 8500, true));
		pauschalen2010.add(new CountryPauschale("Äquatorialguinea", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2010.add(new CountryPauschale("Argentinien", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2010.add(new CountryPauschale("Armenien", 800, 1600, 2400, 480, 9000, true));
		pauschalen2010.add(new CountryPauschale("Aserbaidschan", 1200, 2400, 3600, 720, 13500, true));
		// Melbourne is the first Australien row here because Canberra is among the appended rows.
		pauschalen2010.add(new CountryPauschale("Australien - Melbourne", 1400, 2800, 4200, 840, 10500, true));
		pauschalen2010.add(new CountryPauschale("Australien - Sydney", 1400, 2800, 4200, 840, 11500, true));
		pauschalen2010.add(new CountryPauschale("Australien", 1400, 2800, 4200, 840, 10000, true));
		pauschalen2010.add(new CountryPauschale("Bahamas", 1300, 2600, 3900, 780, 10000, false));
		pauschalen2010.add(new CountryPauschale("Bahrain", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2010.add(new CountryPauschale("Bangladesch", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2010.add(new CountryPauschale("Barbados", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2010.add(new CountryPauschale("Belgien", 1400, 2800, 4200, 840, 10000, true));
		pauschalen2010.add(new CountryPauschale("Benin", 1100, 2200, 3300, 660, 7500, true));
		pauschalen2010.add(new CountryPauschale("Bolivien", 800, 1600, 2400, 480, 6500, true));
		pauschalen2010.add(new CountryPauschale("Bosnien-Herzegowina", 800, 1600, 2400, 480, 7000, true));
		pauschalen2010.add(new CountryPauschale("Botsuana", 1100, 2200, 3300, 660, 10500, true));
		pauschalen2010.add(new CountryPauschale("Brasilien - Brasilia", 1300, 2500, 3800, 760, 13000, true));
		pauschalen2010.add(new CountryPauschale("Brasilien - Rio de Janeiro", 1400, 2800, 4100, 820, 14000, true));
		pauschalen2010.add(new CountryPauschale("Brasilien - Sao Paulo", 1300, 2500, 3800, 760, 9500, true));
		pauschalen2010.add(new CountryPauschale("Brasilien", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2010.add(new CountryPauschale("Brunei (Darussalam)", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2010.add(new CountryPauschale("Bulgarien", 800, 1500, 2200, 440, 7200, true));
		pauschalen2010.add(new CountryPauschale("Burkina Faso", 1000, 2000, 3000, 600, 7000, true));
		pauschalen2010.add(new CountryPauschale("Burundi", 1200, 2400, 3500, 700, 7500, true));
		pauschalen2010.add(new CountryPauschale("Chile", 1300, 2500, 3800, 760, 8000, true));
		pauschalen2010.add(new CountryPauschale("China - Chengdu", 1100, 2100, 3200, 640, 8500, true));
		pauschalen2010.add(new CountryPauschale("China - Hongkong", 2400, 4800, 7200, 1440, 15000, true));
		pauschalen2010.add(new CountryPauschale("China - Peking", 1300, 2600, 3900, 780, 11500, true));
		pauschalen2010.add(new CountryPauschale("China - Shanghai", 1400, 2800, 4200, 840, 14000, true));
		pauschalen2010.add(new CountryPauschale("China", 1100, 2200, 3300, 660, 8000, true));
		pauschalen2010.add(new CountryPauschale("China - Taiwan", 1400, 2800, 4200, 840, 12000, false));
		pauschalen2010.add(new CountryPauschale("Costa Rica", 1100, 2100, 3200, 640, 6000, true));
		pauschalen2010.add(new CountryPauschale("Côte d'Ivoire (Elfenbeinküste)", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2010.add(new CountryPauschale("Dänemark", 1400, 2800, 4200, 840, 7000, true));
		pauschalen2010.add(new CountryPauschale("Dänemark - Kopenhagen", 1400, 2800, 4200, 840, 14000, true));
		pauschalen2010.add(new CountryPauschale("Deutschland", 600, 1200, 2400, 480, 2000, true));
		pauschalen2010.add(new CountryPauschale("Dominica", 1200, 2400, 3600, 720, 8000, true));
		pauschalen2010.add(new CountryPauschale("Dominikanische Republik", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2010.add(new CountryPauschale("Dschibuti", 1300, 2600, 3900, 780, 12000, true));
		pauschalen2010.add(new CountryPauschale("Ecuador", 1300, 2600, 3900, 780, 7000, true));
		pauschalen2010.add(new CountryPauschale("El Salvador", 1200, 2400, 3600, 720, 6500, true));
		pauschalen2010.add(new CountryPauschale("Eritrea", 1000, 2000, 3000, 600, 11000, true));
		pauschalen2010.add(new CountryPauschale("Estland", 900, 1800, 2700, 540, 8500, true));
		pauschalen2010.add(new CountryPauschale("Fidschi", 1100, 2100, 3200, 640, 5700, true));
		pauschalen2010.add(new CountryPauschale("Finnland", 1500, 3000, 4500, 900, 15000, true));
		pauschalen2010.add(new CountryPauschale("Frankreich - Paris", 1600, 3200, 4800, 960, 10000, true));
		pauschalen2010.add(new CountryPauschale("Frankreich - Bordeaux, Straßburg", 1300, 2600, 3900, 780, 7500, true));
		pauschalen2010.add(new CountryPauschale("Frankreich", 1300, 2600, 3900, 780, 10000, true));
		// Lyon is false here with the same numbers as in the 2012 block.
		pauschalen2010.add(new CountryPauschale("Frankreich - Lyon", 1300, 2600, 3900, 780, 10000, false));
		pauschalen2010.add(new CountryPauschale("Gabun", 1600, 3200, 4800, 960, 10000, true));
		pauschalen2010.add(new CountryPauschale("Gambia", 600, 1200, 1800, 360, 7000, true));
		pauschalen2010.add(new CountryPauschale("Georgien", 1000, 2000, 3000, 600, 14000, true));
		pauschalen2010.add(new CountryPauschale("Ghana", 1000, 2000, 3000, 600, 10500, true));
		pauschalen2010.add(new CountryPauschale("Grenada", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2010.add(new CountryPauschale("Griechenland - Athen", 1400, 2800, 4200, 840, 13500, true));
		pauschalen2010.add(new CountryPauschale("Griechenland", 1200, 2400, 3600, 720, 12000, true));
		pauschalen2010.add(new CountryPauschale("Guatemala", 1100, 2200, 3300, 660, 9000, true));
		pauschalen2010.add(new CountryPauschale("Guinea", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2010.add(new CountryPauschale("Guinea-Bissau", 1000, 2000, 3000, 600, 6000, true));
		pauschalen2010.add(new CountryPauschale("Guyana", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2010.add(new CountryPauschale("Haiti", 1600, 3200, 4800, 960, 10500, true));
		pauschalen2010.add(new CountryPauschale("Honduras", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2010.add(new CountryPauschale("Indien - Chennai", 1000, 2000, 3000, 600, 13500, true));
		pauschalen2010.add(new CountryPauschale("Indien - Kalkutta", 1100, 2200, 3300, 660, 12000, true));
		pauschalen2010.add(new CountryPauschale("Indien - Bombay", 1200, 2400, 3500, 700, 15000, true));
		pauschalen2010.add(new CountryPauschale("Indien - New Delhi", 1200, 2400, 3500, 700, 13000, true));
		pauschalen2010.add(new CountryPauschale("Indien", 1000, 2000, 3000, 600, 12000, true));
		pauschalen2010.add(new CountryPauschale("Indonesien", 1300, 2600, 3900, 780, 11000, true));
		pauschalen2010.add(new CountryPauschale("Irak", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2010.add(new CountryPauschale("Iran, Islamische Republik", 1000, 2000, 3000, 600, 12000, true));
		pauschalen2010.add(new CountryPauschale("Irland", 1400, 2800, 4200, 840, 13000, true));
		pauschalen2010.add(new CountryPauschale("Island", 2600, 5200, 7700, 1540, 16500, true));
		pauschalen2010.add(new CountryPauschale("Israel - Tel Aviv", 1500, 3000, 4500, 900, 11000, true));
		pauschalen2010.add(new CountryPauschale("Israel", 1100, 2200, 3300, 660, 7500, true));
		pauschalen2010.add(new CountryPauschale("Italien - Mailand", 1200, 2400, 3600, 720, 14000, true));
		pauschalen2010.add(new CountryPauschale("Italien - Rom", 1200, 2400, 3600, 720, 10800, true));
		pauschalen2010.add(new CountryPauschale("Italien", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2010.add(new CountryPauschale("Jamaika", 1600, 3200, 4800, 960, 11000, true));
		pauschalen2010.add(new CountryPauschale("Japan - Tokio", 1700, 3400, 5100, 1020, 13000, true));
		pauschalen2010.add(new CountryPauschale("Japan", 1700, 3400, 5100, 1020, 9000, true));
		pauschalen2010.add(new CountryPauschale("Jemen", 800, 1600, 2400, 480, 9500, true));
		pauschalen2010.add(new CountryPauschale("Jordanien", 1200, 2400, 3600, 720, 8500, true));
		// Jugoslawien is false here, as in the 2013 and 2012 blocks.
		pauschalen2010.add(new CountryPauschale("Jugoslawien (Serbien/Montenegro)", 800, 1600, 2400, 480, 8500, false));
		pauschalen2010.add(new CountryPauschale("Kambodscha", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2010.add(new CountryPauschale("Kamerun - Jaunde", 1400, 2800, 4100, 820, 11500, true));
		pauschalen2010.add(new CountryPauschale("Kamerun", 1400, 2800, 4100, 820, 9000, true));
		pauschalen2010.add(new CountryPauschale("Kanada - Ottawa", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2010.add(new CountryPauschale("Kanada - Toronto", 1400, 2800, 4100, 820, 13500, true));
		pauschalen2010.add(new CountryPauschale("Kanada - Vancouver", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2010.add(new CountryPauschale("Kanada", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2010.add(new CountryPauschale("Kap Verde", 1000, 2000, 3000, 600, 5500, true));
		pauschalen2010.add(new CountryPauschale("Kasachstan", 1000, 2000, 3000, 600, 11000, true));
		pauschalen2010.add(new CountryPauschale("Katar", 1500, 3000, 4500, 900, 10000, true));
		pauschalen2010.add(new CountryPauschale("Kenia", 1200, 2400, 3600, 720, 12000, true));
		pauschalen2010.add(new CountryPauschale("Kirgisistan", 600, 1200, 1800, 360, 7000, true));
		pauschalen2010.add(new CountryPauschale("Kolumbien", 800, 1600, 2400, 480, 5500, true));
		pauschalen2010.add(new CountryPauschale("Komoren", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2010.add(new CountryPauschale("Kongo", 1900, 3800, 5700, 1140, 11300, true));
		// The wrapped call builds the same two-space name as in the other blocks.
		pauschalen2010.add(new CountryPauschale("Kongo -  Demokr. Republik (bis Mai 1997 Zaire)", 2000, 4000, 6000, 1200, 15500,
				true));
		pauschalen2010.add(new CountryPauschale("Korea - Nordkorea", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2010.add(new CountryPauschale("Korea - Südkorea", 2200, 4400, 6600, 1320, 18000, true));
		pauschalen2010.add(new CountryPauschale("Kosovo", 900, 1700, 2600, 520, 6500, true));
		pauschalen2010.add(new CountryPauschale("Kroatien", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2010.add(new CountryPauschale("Kuba", 1400, 2800, 4200, 840, 8000, true));
		pauschalen2010.add(new CountryPauschale("Kuwait", 1400, 2800, 4200, 840, 13000, true));
		pauschalen2010.add(new CountryPauschale("Laotische Demokr. Volksrepublik", 900, 1800, 2700, 540, 6000, true));
		pauschalen2010.add(new CountryPauschale("Lesotho", 800, 1600, 2400, 480, 7000, true));
		pauschalen2010.add(new CountryPauschale("Lettland", 600, 1200, 1800, 360, 8000, true));
		pauschalen2010.add(new CountryPauschale("Libanon", 1400, 2700, 4000, 800, 8000, true));
		pauschalen2010.add(new CountryPauschale("Liberia", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2010.add(new CountryPauschale("Libyen", 1500, 3000, 4500, 900, 10000, true));
		pauschalen2010.add(new CountryPauschale("Liechtenstein", 1600, 3200, 4700, 940, 8200, true));
		pauschalen2010.add(new CountryPauschale("Litauen", 900, 1800, 2700, 540, 10000, true));
		pauschalen2010.add(new CountryPauschale("Luxemburg", 1300, 2600, 3900, 780, 8700, true));
		pauschalen2010.add(new CountryPauschale("Madagaskar", 1200, 2400, 3500, 700, 12000, true));
		pauschalen2010.add(new CountryPauschale("Malawi - Blantyre", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2010.add(new CountryPauschale("Malawi", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2010.add(new CountryPauschale("Malaysia", 900, 1800, 2700, 540, 5500, true));
		pauschalen2010.add(new CountryPauschale("Malediven", 1300, 2500, 3800, 760, 9300, true));
		pauschalen2010.add(new CountryPauschale("Mali", 1300, 2600, 3900, 780, 8000, true));
		pauschalen2010.add(new CountryPauschale("Malta", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2010.add(new CountryPauschale("Marokko", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2010.add(new CountryPauschale("Mauretanien", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2010.add(new CountryPauschale("Mauritius", 1600, 3200, 4800, 960, 14000, true));
		pauschalen2010.add(new CountryPauschale("Mazedonien", 800, 1600, 2400, 480, 9500, true));
		pauschalen2010.add(new CountryPauschale("Mexiko", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2010.add(new CountryPauschale("Moldau, Republik", 600, 1200, 1800, 360, 9000, true));
		pauschalen2010.add(new CountryPauschale("Monaco", 1400, 2800, 4100, 820, 5200, true));
		pauschalen2010.add(new CountryPauschale("Mongolei", 900, 1800, 2700, 540, 5500, true));
		pauschalen2010.add(new CountryPauschale("Montenegro", 1000, 2000, 2900, 580, 9500, true));
		pauschalen2010.add(new CountryPauschale("Mosambik", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2010.add(new CountryPauschale("Myanmar (früher: Burma)", 1300, 2600, 3900, 780, 7500, true));
		pauschalen2010.add(new CountryPauschale("Namibia", 1000, 2000, 2900, 580, 8500, true));
		pauschalen2010.add(new CountryPauschale("Nepal", 1100, 2100, 3200, 640, 7200, true));
		pauschalen2010.add(new CountryPauschale("Neuseeland", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2010.add(new CountryPauschale("Nicaragua", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2010.add(new CountryPauschale("Niederlande", 1300, 2600, 3900, 780, 10000, true));
		pauschalen2010.add(new CountryPauschale("Niger", 1000, 2000, 3000, 600, 5500, true));
		pauschalen2010.add(new CountryPauschale("Nigeria", 1400, 2800, 4200, 840, 10000, true));
		pauschalen2010.add(new CountryPauschale("Nigeria - Lagos", 1400, 2800, 4200, 840, 18000, true));
		pauschalen2010.add(new CountryPauschale("Norwegen", 2400, 4800, 7200, 1440, 17000, true));
		pauschalen2010.add(new CountryPauschale("Österreich - Wien", 1200, 2400, 3600, 720, 9300, true));
		pauschalen2010.add(new CountryPauschale("Österreich", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2010.add(new CountryPauschale("Oman", 1600, 3200, 4800, 960, 12000, true));
		pauschalen2010.add(new CountryPauschale("Pakistan - Islamabad", 800, 1600, 2400, 480, 15000, true));
		pauschalen2010.add(new CountryPauschale("Pakistan", 800, 1600, 2400, 480, 7000, true));
		pauschalen2010.add(new CountryPauschale("Panama", 1500, 3000, 4500, 900, 11000, true));
		pauschalen2010.add(new CountryPauschale("Papua-Neuguinea", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2010.add(new CountryPauschale("Paraguay", 800, 1600, 2400, 480, 5000, true));
		pauschalen2010.add(new CountryPauschale("Peru", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2010.add(new CountryPauschale("Philippinen", 1000, 2000, 3000, 600, 9000, true));
		// Polen - Breslau is false here as well.
		pauschalen2010.add(new CountryPauschale("Polen - Breslau", 800, 1600, 2400, 480, 7000, false));
		pauschalen2010.add(new CountryPauschale("Polen - Warschau, Krakau", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2010.add(new CountryPauschale("Polen", 800, 1600, 2400, 480, 7000, true));
		pauschalen2010.add(new CountryPauschale("Portugal - Lissabon", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2010.add(new CountryPauschale("Portugal", 1100, 2200, 3300, 660, 9500, true));
		pauschalen2010.add(new CountryPauschale("Ruanda", 900, 1800, 2700, 540, 7000, true));
		pauschalen2010.add(new CountryPauschale("Rumänien - Bukarest", 900, 1700, 2600, 520, 10000, true));
		pauschalen2010.add(new CountryPauschale("Rumänien", 900, 1800, 2700, 540, 8000, true));
		pauschalen2010.add(new CountryPauschale("Russische Föderation - Moskau", 1600, 3200, 4800, 960, 13500, true));
		pauschalen2010.add(new CountryPauschale("Russische Föderation - St. Petersburg", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2010.add(new CountryPauschale("Russische Föderation", 1200, 2400, 3600, 720, 8000, true));
		pauschalen2010.add(new CountryPauschale("Sambia", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2010.add(new CountryPauschale("Samoa", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2010.add(new CountryPauschale("Sao Tomé und Principe", 1400, 2800, 4200, 840, 7500, true));
		pauschalen2010.add(new CountryPauschale("San Marino", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2010.add(new CountryPauschale("Saudi-Arabien - Djidda", 1600, 3200, 4800, 960, 8000, true));
		pauschalen2010.add(new CountryPauschale("Saudi-Arabien - Riad", 1600, 3200, 4800, 960, 9500, true));
		pauschalen2010.add(new CountryPauschale("Saudi-Arabien", 1600, 3200, 4700, 940, 8000, true));
		pauschalen2010.add(new CountryPauschale("Schweden", 2000, 4000, 6000, 1200, 16000, true));
		pauschalen2010.add(new CountryPauschale("Schweiz - Bern", 1400, 2800, 4200, 840, 11500, true));
		pauschalen2010.add(new CountryPauschale("Schweiz - Genf", 1700, 3400, 5100, 1020, 11000, true));
		pauschalen2010.add(new CountryPauschale("Schweiz", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2010.add(new CountryPauschale("Senegal", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2010.add(new CountryPauschale("Serbien", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2010.add(new CountryPauschale("Sierra Leone", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2010.add(new CountryPauschale("Simbabwe", 800, 1600, 2400, 480, 13000, true));
		pauschalen2010.add(new CountryPauschale("Singapur", 1600, 3200, 4800, 960, 12000, true));
		pauschalen2010.add(new CountryPauschale("Slowakei", 800, 1600, 2400, 480, 13000, true));
		pauschalen2010.add(new CountryPauschale("Slowenien", 1000, 2000, 3000, 600, 9500, true));
		pauschalen2010.add(new CountryPauschale("Somalia", 1300, 2600, 3900, 780, 10000, false));
		pauschalen2010.add(new CountryPauschale("Spanien - Barcelona, Madrid", 1200, 2400, 3600, 720, 15000, true));
		pauschalen2010.add(new CountryPauschale("Spanien - Kanarische Inseln", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2010.add(new CountryPauschale("Spanien - Palma de Mallorca", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2010.add(new CountryPauschale("Spanien", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2010.add(new CountryPauschale("Sri Lanka", 800, 1600, 2400, 480, 6000, true));
		pauschalen2010.add(new CountryPauschale("St. Kitts und Nevis", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2010.add(new CountryPauschale("St. Lucia", 1500, 3000, 4500, 900, 10500, true));
		pauschalen2010.add(new CountryPauschale("St. Vincent und die Grenadinen", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2010.add(new CountryPauschale("Sudan", 1100, 2100, 3200, 640, 12000, true));
		pauschalen2010.add(new CountryPauschale("Südafrika - Kapstadt", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2010.add(new CountryPauschale("Südafrika", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2010.add(new CountryPauschale("Suriname", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2010.add(new CountryPauschale("Syrien, Arabische Republik", 900, 1800, 2700, 540, 10000, true));
		pauschalen2010.add(new CountryPauschale("Swasiland", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2010.add(new CountryPauschale("Tadschikistan", 800, 1600, 2400, 480, 5000, true));
		// The plain Taiwan row is true here, paired with the false 'China - Taiwan' row above.
		pauschalen2010.add(new CountryPauschale("Taiwan", 1300, 2600, 3900, 780, 11000, true));
		pauschalen2010.add(new CountryPauschale("Tansania, Vereinigte Republik", 1100, 2200, 3300, 660, 9000, true));
		pauschalen2010.add(new CountryPauschale("Thailand", 1100, 2100, 3200, 640, 12000, true));
		pauschalen2010.add(new CountryPauschale("Togo", 1100, 2200, 3300, 660, 8000, true));
		pauschalen2010.add(new CountryPauschale("Tonga", 1100, 2100, 3200, 640, 3600, true));
		pauschalen2010.add(new CountryPauschale("Trinidad und Tobago", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2010.add(new CountryPauschale("Tschad", 1600, 3200, 4800, 960, 14000, true));
		pauschalen2010.add(new CountryPauschale("Tschechische Republik", 800, 1600, 2400, 480, 9700, true));
		pauschalen2010.add(new CountryPauschale("Tunesien", 1100, 2200, 3300, 660, 7000, true));
		pauschalen2010.add(new CountryPauschale("Türkei", 1400, 2800, 4200, 840, 7000, true));
		pauschalen2010.add(new CountryPauschale("Türkei - Izmir, Istanbul", 1400, 2800, 4100, 820, 10000, true));
		pauschalen2010.add(new CountryPauschale("Turkmenistan", 1000, 1900, 2800, 560, 6000, true));
		pauschalen2010.add(new CountryPauschale("Uganda", 1100, 2200, 3300, 660, 13000, true));
		pauschalen2010.add(new CountryPauschale("Ukraine", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2010.add(new CountryPauschale("Ungarn", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2010.add(new CountryPauschale("Uruguay", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2010.add(new CountryPauschale("Usbekistan", 1000, 2000, 3000, 600, 6000, true));
		pauschalen2010.add(new CountryPauschale("Vatikanstadt", 1200, 2400, 3600, 720, 10800, true));
		pauschalen2010.add(new CountryPauschale("Venezuela", 1600, 3100, 4600, 920, 15000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigte Arabische Emirate - Dubai", 1400, 2800, 4200, 840, 14500, true));
		pauschalen2010.add(new CountryPauschale("Vereinigte Arabische Emirate", 1400, 2800, 4200, 840, 14500, true));
		// The Vereinigte Staaten city rows come in a different order than in 2013 and 2012.
		// Lookups compare whole names, so the order changes nothing as long as each name appears
		// once.
		pauschalen2010.add(new CountryPauschale("Vereinigte Staaten - San Francisco", 1200, 2400, 3600, 720, 12000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigte Staaten - Boston", 1800, 3600, 5400, 1080, 12000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigte Staaten - Washington D.C.", 1800, 3600, 5400, 1080, 12000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigte Staaten - Houston", 1600, 3200, 4800, 960, 11000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigte Staaten - Miami", 1600, 3200, 4800, 960, 11000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigte Staaten - New York City", 1600, 3200, 4800, 960, 15000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigte Staaten - Los Angeles", 1600, 3200, 4800, 960, 15000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigte Staaten", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigte Staaten - Chicago", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigte Staaten - Atlanta", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigtes Königreich - Edinburgh", 1400, 2800, 4200, 840, 17000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigtes Königreich - London", 2000, 4000, 6000, 1200, 15200, true));
		pauschalen2010.add(new CountryPauschale("Vereinigtes Königreich - Manchester", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2010.add(new CountryPauschale("Vereinigtes Königreich", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2010.add(new CountryPauschale("Vietnam - Ho-Chi-Min-Stadt", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2010.add(new CountryPauschale("Vietnam", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2010.add(new CountryPauschale("Weißrussland", 800, 1600, 2400, 480, 10000, true));
		pauschalen2010.add(new CountryPauschale("Zentralafrikanische Republik", 1000, 2000, 2900, 580, 5200, true));
		pauschalen2010.add(new CountryPauschale("Zypern", 1200, 2400, 3600, 720, 11000, true));

		// Four rows appended with false. Their numbers equal the 2012 rows of the same names, and
		// the same four rows are appended unchanged to the 2009, 2005-2008 and 2002-2004 blocks.
		pauschalen2010.add(new CountryPauschale("Australien - Canberra", 2000, 3900, 5800, -1, 15800, false));
		pauschalen2010.add(new CountryPauschale("Frankreich - Straßburg", 1500, 3200, 4800, -1, 8900, false));
		pauschalen2010.add(new CountryPauschale("Frankreich - Marseille", 1700, 3400, 5100, -1, 8600, false));
		// Südsudan is the last row of this container, so it ends up at the highest index in the
		// list that getPauschale scans.
		pauschalen2010.add(new CountryPauschale("Südsudan", 1600, 3100, 4600, -1, 13400, false));

		// 2009
		pauschalen2009.add(new CountryPauschale("Afghanistan", 1000, 2000, 3000, 600, 9500, true));
		pauschalen2009.add(new CountryPauschale("Ägypten", 1000, 2000, 3000, 600, 5000, true));
		pauschalen2009.add(new CountryPauschale("Äthiopien", 1000, 2000, 3000, 600, 11000, true));
		pauschalen2009.add(new CountryPauschale("Albanien", 800, 1600, 2300, 460, 11000, true));
		pauschalen2009.add(new CountryPauschale("Algerien", 1600, 3200, 4800, 960, 8000, true));
		pauschalen2009.add(new CountryPauschale("Andorra", 1100, 2100, 3200, 640, 8200, true));
		pauschalen2009.add(new CountryPauschale("Angola", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2009.add(new CountryPauschale("Antigua", 1400, 2800, 4200, 840, 8500, true));
		pauschalen2009.add(new CountryPauschale("Äquatorialguinea", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2009.add(new CountryPauschale("Argentinien", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2009.add(new CountryPauschale("Armenien", 800, 1600, 2400, 480, 9000, true));
		pauschalen2009.add(new CountryPauschale("Aserbaidschan", 1200, 2400, 3600, 720, 13500, true));
		// All three Australien rows carry the same numbers here, 1300, 2600, 3900, 780 and 9000,
		// and the 2005-2008 block repeats them.
		pauschalen2009.add(new CountryPauschale("Australien - Melbourne", 1300, 2600, 3900, 780, 9000, true));
		pauschalen2009.add(new CountryPauschale("Australien - Sydney", 1300, 2600, 3900, 780, 9000, true));
		pauschalen2009.add(new CountryPauschale("Australien", 1300, 2600, 3900, 780, 9000, true));
		pauschalen2009.add(new CountryPauschale("Bahamas", 1300, 2600, 3900, 780, 10000, false));
		pauschalen2009.add(new CountryPauschale("Bahrain", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2009.add(new CountryPauschale("Bangladesch", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2009.add(new CountryPauschale("Barbados", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2009.add(new CountryPauschale("Belgien", 1400, 2800, 4200, 840, 10000, true));
		pauschalen2009.add(new CountryPauschale("Benin", 1100, 2200, 3300, 660, 7500, true));
		pauschalen2009.add(new CountryPauschale("Bolivien", 800, 1600, 2400, 480, 6500, true));
		pauschalen2009.add(new CountryPauschale("Bosnien-Herzegowina", 800, 1600, 2400, 480, 7000, true));
		pauschalen2009.add(new CountryPauschale("Botsuana", 1100, 2200, 3300, 660, 10500, true));
		pauschalen2009.add(new CountryPauschale("Brasilien - Brasilia", 1300, 2500, 3800, 760, 13000, true));
		pauschalen2009.add(new CountryPauschale("Brasilien - Rio de Janeiro", 1400, 2800, 4100, 820, 14000, true));
		pauschalen2009.add(new CountryPauschale("Brasilien - Sao Paulo", 1300, 2500, 3800, 760, 9500, true));
		pauschalen2009.add(new CountryPauschale("Brasilien", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2009.add(new CountryPauschale("Brunei (Darussalam)", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2009.add(new CountryPauschale("Bulgarien", 800, 1500, 2200, 440, 7200, true));
		pauschalen2009.add(new CountryPauschale("Burkina Faso", 1000, 2000, 3000, 600, 7000, true));
		pauschalen2009.add(new CountryPauschale("Burundi", 1200, 2400, 3500, 700, 7500, true));
		pauschalen2009.add(new CountryPauschale("Chile", 1300, 2500, 3800, 760, 8000, true));
		pauschalen2009.add(new CountryPauschale("China - Chengdu", 1100, 2100, 3200, 640, 8500, true));
		pauschalen2009.add(new CountryPauschale("China - Hongkong", 2400, 4800, 7200, 1440, 15000, true));
		pauschalen2009.add(new CountryPauschale("China - Peking", 1300, 2600, 3900, 780, 11500, true));
		pauschalen2009.add(new CountryPauschale("China - Shanghai", 1400, 2800, 4200, 840, 14000, true));
		pauschalen2009.add(new CountryPauschale("China", 1100, 2200, 3300, 660, 8000, true));
		// China - Taiwan is false here, as in the three newer blocks.
		pauschalen2009.add(new CountryPauschale("China - Taiwan", 1400, 2800, 4200, 840, 12000, false));
		pauschalen2009.add(new CountryPauschale("Costa Rica", 1100, 2100, 3200, 640, 6000, true));
		pauschalen2009.add(new CountryPauschale("Côte d'Ivoire (Elfenbeinküste)", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2009.add(new CountryPauschale("Dänemark", 1400, 2800, 4200, 840, 7000, true));
		pauschalen2009.add(new CountryPauschale("Dänemark - Kopenhagen", 1400, 2800, 4200, 840, 14000, true));
		pauschalen2009.add(new CountryPauschale("Deutschland", 600, 1200, 2400, 480, 2000, true));
		pauschalen2009.add(new CountryPauschale("Dominica", 1200, 2400, 3600, 720, 8000, true));
		pauschalen2009.add(new CountryPauschale("Dominikanische Republik", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2009.add(new CountryPauschale("Dschibuti", 1300, 2600, 3900, 780, 12000, true));
		pauschalen2009.add(new CountryPauschale("Ecuador", 1300, 2600, 3900, 780, 7000, true));
		pauschalen2009.add(new CountryPauschale("El Salvador", 1200, 2400, 3600, 720, 6500, true));
		pauschalen2009.add(new CountryPauschale("Eritrea", 900, 1800, 2700, 540, 13000, true));
		pauschalen2009.add(new CountryPauschale("Estland", 900, 1800, 2700, 540, 8500, true));
		pauschalen2009.add(new CountryPauschale("Fidschi", 1100, 2100, 3200, 640, 5700, true));
		pauschalen2009.add(new CountryPauschale("Finnland", 1400, 2800, 4200, 840, 12000, true));
		pauschalen2009.add(new CountryPauschale("Frankreich - Paris", 1600, 3200, 4800, 960, 10000, true));
		pauschalen2009.add(new CountryPauschale("Frankreich - Bordeaux, Straßburg", 1300, 2600, 3900, 780, 7500, true));
		pauschalen2009.add(new CountryPauschale("Frankreich", 1300, 2600, 3900, 780, 10000, true));
		// Lyon is false here with the same numbers as in the 2012 and 2010-2011 blocks.
		pauschalen2009.add(new CountryPauschale("Frankreich - Lyon", 1300, 2600, 3900, 780, 10000, false));
		pauschalen2009.add(new CountryPauschale("Gabun", 1600, 3200, 4800, 960, 10000, true));
		pauschalen2009.add(new CountryPauschale("Gambia", 600, 1200, 1800, 360, 7000, true));
		pauschalen2009.add(new CountryPauschale("Georgien", 1000, 2000, 3000, 600, 14000, true));
		pauschalen2009.add(new CountryPauschale("Ghana", 1000, 2000, 3000, 600, 10500, true));
		pauschalen2009.add(new CountryPauschale("Grenada", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2009.add(new CountryPauschale("Griechenland - Athen", 1400, 2800, 4200, 840, 13500, true));
		pauschalen2009.add(new CountryPauschale("Griechenland", 1200, 2400, 3600, 720, 12000, true));
		pauschalen2009.add(new CountryPauschale("Guatemala", 1100, 2200, 3300, 660, 9000, true));
		pauschalen2009.add(new CountryPauschale("Guinea", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2009.add(new CountryPauschale("Guinea-Bissau", 1000, 2000, 3000, 600, 6000, true));
		pauschalen2009.add(new CountryPauschale("Guyana", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2009.add(new CountryPauschale("Haiti", 1600, 3200, 4800, 960, 10500, true));
		pauschalen2009.add(new CountryPauschale("Honduras", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2009.add(new CountryPauschale("Indien - Chennai", 1000, 2000, 3000, 600, 13500, true));
		pauschalen2009.add(new CountryPauschale("Indien - Kalkutta", 1100, 2200, 3300, 660, 12000, true));
		pauschalen2009.add(new CountryPauschale("Indien - Bombay", 1200, 2400, 3500, 700, 15000, true));
		pauschalen2009.add(new CountryPauschale("Indien - New Delhi", 1200, 2400, 3500, 700, 13000, true));
		pauschalen2009.add(new CountryPauschale("Indien", 1000, 2000, 3000, 600, 12000, true));
		pauschalen2009.add(new CountryPauschale("Indonesien", 1300, 2600, 3900, 780, 11000, true));
		pauschalen2009.add(new CountryPauschale("Irak", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2009.add(new CountryPauschale("Iran, Islamische Republik", 800, 1600, 2400, 480, 10000, true));
		pauschalen2009.add(new CountryPauschale("Irland", 1400, 2800, 4200, 840, 13000, true));
		pauschalen2009.add(new CountryPauschale("Island", 2600, 5200, 7700, 1540, 16500, true));
		pauschalen2009.add(new CountryPauschale("Israel - Tel Aviv", 1500, 3000, 4500, 900, 11000, true));
		pauschalen2009.add(new CountryPauschale("Israel", 1100, 2200, 3300, 660, 7500, true));
		pauschalen2009.add(new CountryPauschale("Italien - Mailand", 1200, 2400, 3600, 720, 14000, true));
		pauschalen2009.add(new CountryPauschale("Italien - Rom", 1200, 2400, 3600, 720, 10800, true));
		pauschalen2009.add(new CountryPauschale("Italien", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2009.add(new CountryPauschale("Jamaika", 1600, 3200, 4800, 960, 11000, true));
		pauschalen2009.add(new CountryPauschale("Japan - Tokio", 1700, 3400, 5100, 1020, 13000, true));
		pauschalen2009.add(new CountryPauschale("Japan", 1700, 3400, 5100, 1020, 9000, true));
		pauschalen2009.add(new CountryPauschale("Jemen", 600, 1200, 1800, 360, 10500, true));
		pauschalen2009.add(new CountryPauschale("Jordanien", 1100, 2200, 3300, 660, 7000, true));
		pauschalen2009.add(new CountryPauschale("Jugoslawien (Serbien/Montenegro)", 800, 1600, 2400, 480, 8500, false));
		pauschalen2009.add(new CountryPauschale("Kambodscha", 1100, 2200, 3300, 660, 7000, true));
		pauschalen2009.add(new CountryPauschale("Kamerun - Jaunde", 1400, 2800, 4100, 820, 11500, true));
		pauschalen2009.add(new CountryPauschale("Kamerun", 1400, 2800, 4100, 820, 9000, true));
		pauschalen2009.add(new CountryPauschale("Kanada - Ottawa", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2009.add(new CountryPauschale("Kanada - Toronto", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2009.add(new CountryPauschale("Kanada - Vancouver", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2009.add(new CountryPauschale("Kanada", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2009.add(new CountryPauschale("Kap Verde", 1000, 2000, 3000, 600, 5500, true));
		pauschalen2009.add(new CountryPauschale("Kasachstan", 1000, 2000, 3000, 600, 11000, true));
		pauschalen2009.add(new CountryPauschale("Katar", 1500, 3000, 4500, 900, 10000, true));
		pauschalen2009.add(new CountryPauschale("Kenia", 1200, 2400, 3600, 720, 12000, true));
		pauschalen2009.add(new CountryPauschale("Kirgisistan", 600, 1200, 1800, 360, 7000, true));
		pauschalen2009.add(new CountryPauschale("Kolumbien", 800, 1600, 2400, 480, 5500, true));
		pauschalen2009.add(new CountryPauschale("Komoren", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2009.add(new CountryPauschale("Kongo", 1900, 3800, 5700, 1140, 11300, true));
		// The two-space name carries 18000 as its last number here and in 2005-2008, against 15500
		// in the three newer blocks.
		pauschalen2009.add(new CountryPauschale("Kongo -  Demokr. Republik (bis Mai 1997 Zaire)", 2000, 4000, 6000, 1200, 18000,
				true));
		pauschalen2009.add(new CountryPauschale("Korea - Nordkorea", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2009.add(new CountryPauschale("Korea - Südkorea", 2200, 4400, 6600, 1320, 18000, true));
		pauschalen2009.add(new CountryPauschale("Kosovo", 900, 1700, 2600, 520, 6500, true));
		pauschalen2009.add(new CountryPauschale("Kroatien", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2009.add(new CountryPauschale("Kuba", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2009.add(new CountryPauschale("Kuwait", 1400, 2800, 4200, 840, 13000, true));
		pauschalen2009.add(new CountryPauschale("Laotische Demokr. Volksrepublik", 900, 1800, 2700, 540, 6000, true));
		pauschalen2009.add(new CountryPauschale("Lesotho", 800, 1600, 2400, 480, 7000, true));
		pauschalen2009.add(new CountryPauschale("Lettland", 600, 1200, 1800, 360, 8000, true));
		pauschalen2009.add(new CountryPauschale("Libanon", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2009.add(new CountryPauschale("Liberia", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2009.add(new CountryPauschale("Libyen", 1400, 2800, 4200, 840, 6000, true));
		pauschalen2009.add(new CountryPauschale("Liechtenstein", 1600, 3200, 4700, 940, 8200, true));
		pauschalen2009.add(new CountryPauschale("Litauen", 900, 1800, 2700, 540, 10000, true));
		pauschalen2009.add(new CountryPauschale("Luxemburg", 1300, 2600, 3900, 780, 8700, true));
		pauschalen2009.add(new CountryPauschale("Madagaskar", 1200, 2400, 3500, 700, 12000, true));
		pauschalen2009.add(new CountryPauschale("Malawi - Blantyre", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2009.add(new CountryPauschale("Malawi", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2009.add(new CountryPauschale("Malaysia", 900, 1800, 2700, 540, 5500, true));
		pauschalen2009.add(new CountryPauschale("Malediven", 1300, 2500, 3800, 760, 9300, true));
		pauschalen2009.add(new CountryPauschale("Mali", 1300, 2600, 3900, 780, 8000, true));
		pauschalen2009.add(new CountryPauschale("Malta", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2009.add(new CountryPauschale("Marokko", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2009.add(new CountryPauschale("Mauretanien", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2009.add(new CountryPauschale("Mauritius", 1600, 3200, 4800, 960, 14000, true));
		pauschalen2009.add(new CountryPauschale("Mazedonien", 800, 1600, 2400, 480, 10000, true));
		pauschalen2009.add(new CountryPauschale("Mexiko", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2009.add(new CountryPauschale("Moldau, Republik", 600, 1200, 1800, 360, 9000, true));
		pauschalen2009.add(new CountryPauschale("Monaco", 1400, 2800, 4100, 820, 5200, true));
		pauschalen2009.add(new CountryPauschale("Mongolei", 900, 1800, 2700, 540, 5500, true));
		pauschalen2009.add(new CountryPauschale("Montenegro", 1000, 2000, 2900, 580, 9500, true));
		pauschalen2009.add(new CountryPauschale("Mosambik", 800, 1600, 2400, 480, 8000, true));
		pauschalen2009.add(new CountryPauschale("Myanmar (früher: Burma)", 1300, 2600, 3900, 780, 7500, true));
		pauschalen2009.add(new CountryPauschale("Namibia", 1000, 2000, 2900, 580, 8500, true));
		pauschalen2009.add(new CountryPauschale("Nepal", 1100, 2100, 3200, 640, 7200, true));
		pauschalen2009.add(new CountryPauschale("Neuseeland", 1400, 2800, 4200, 840, 10000, true));
		pauschalen2009.add(new CountryPauschale("Nicaragua", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2009.add(new CountryPauschale("Niederlande", 1300, 2600, 3900, 780, 10000, true));
		pauschalen2009.add(new CountryPauschale("Niger", 1000, 2000, 3000, 600, 5500, true));
		pauschalen2009.add(new CountryPauschale("Nigeria", 1400, 2800, 4200, 840, 10000, true));
		pauschalen2009.add(new CountryPauschale("Nigeria - Lagos", 1400, 2800, 4200, 840, 18000, true));
		pauschalen2009.add(new CountryPauschale("Norwegen", 2200, 4400, 6600, 1320, 15500, true));
		pauschalen2009.add(new CountryPauschale("Österreich - Wien", 1200, 2400, 3600, 720, 9300, true));
		pauschalen2009.add(new CountryPauschale("Österreich", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2009.add(new CountryPauschale("Oman", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2009.add(new CountryPauschale("Pakistan - Islamabad", 800, 1600, 2400, 480, 15000, true));
		pauschalen2009.add(new CountryPauschale("Pakistan", 800, 1600, 2400, 480, 7000, true));
		pauschalen2009.add(new CountryPauschale("Panama", 1500, 3000, 4500, 900, 11000, true));
		pauschalen2009.add(new CountryPauschale("Papua-Neuguinea", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2009.add(new CountryPauschale("Paraguay", 800, 1600, 2400, 480, 5000, true));
		pauschalen2009.add(new CountryPauschale("Peru", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2009.add(new CountryPauschale("Philippinen", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2009.add(new CountryPauschale("Polen - Breslau", 800, 1600, 2400, 480, 7000, false));
		pauschalen2009.add(new CountryPauschale("Polen - Warschau, Krakau", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2009.add(new CountryPauschale("Polen", 800, 1600, 2400, 480, 7000, true));
		pauschalen2009.add(new CountryPauschale("Portugal - Lissabon", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2009.add(new CountryPauschale("Portugal", 1100, 2200, 3300, 660, 9500, true));
		pauschalen2009.add(new CountryPauschale("Ruanda", 900, 1800, 2700, 540, 7000, true));
		pauschalen2009.add(new CountryPauschale("Rumänien - Bukarest", 900, 1700, 2600, 520, 10000, true));
		pauschalen2009.add(new CountryPauschale("Rumänien", 900, 1800, 2700, 540, 8000, true));
		pauschalen2009.add(new CountryPauschale("Russische Föderation - Moskau", 1600, 3200, 4800, 960, 13500, true));
		pauschalen2009.add(new CountryPauschale("Russische Föderation - St. Petersburg", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2009.add(new CountryPauschale("Russische Föderation", 1200, 2400, 3600, 720, 8000, true));
		pauschalen2009.add(new CountryPauschale("Sambia", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2009.add(new CountryPauschale("Samoa", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2009.add(new CountryPauschale("Sao Tomé und Principe", 1400, 2800, 4200, 840, 7500, true));
		pauschalen2009.add(new CountryPauschale("San Marino", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2009.add(new CountryPauschale("Saudi-Arabien - Djidda", 1600, 3200, 4800, 960, 8000, true));
		pauschalen2009.add(new CountryPauschale("Saudi-Arabien - Riad", 1600, 3200, 4800, 960, 9500, true));
		pauschalen2009.add(new CountryPauschale("Saudi-Arabien", 1600, 3200, 4700, 940, 8000, true));
		pauschalen2009.add(new CountryPauschale("Schweden", 2000, 4000, 6000, 1200, 16000, true));
		pauschalen2009.add(new CountryPauschale("Schweiz - Bern", 1400, 2800, 4200, 840, 11500, true));
		pauschalen2009.add(new CountryPauschale("Schweiz - Genf", 1700, 3400, 5100, 1020, 11000, true));
		pauschalen2009.add(new CountryPauschale("Schweiz", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2009.add(new CountryPauschale("Senegal", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2009.add(new CountryPauschale("Serbien", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2009.add(new CountryPauschale("Sierra Leone", 1100, 2200, 3300, 660, 9000, true));
		pauschalen2009.add(new CountryPauschale("Simbabwe", 800, 1600, 2400, 480, 13000, true));
		pauschalen2009.add(new CountryPauschale("Singapur", 1600, 3200, 4800, 960, 12000, true));
		pauschalen2009.add(new CountryPauschale("Slowakei", 600, 1200, 1800, 360, 11000, true));
		pauschalen2009.add(new CountryPauschale("Slowenien", 1000, 2000, 3000, 600, 9500, true));
		pauschalen2009.add(new CountryPauschale("Somalia", 1300, 2600, 3900, 780, 10000, false));
		pauschalen2009.add(new CountryPauschale("Spanien - Barcelona, Madrid", 1200, 2400, 3600, 720, 15000, true));
		pauschalen2009.add(new CountryPauschale("Spanien - Kanarische Inseln", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2009.add(new CountryPauschale("Spanien - Palma de Mallorca", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2009.add(new CountryPauschale("Spanien", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2009.add(new CountryPauschale("Sri Lanka", 800, 1600, 2400, 480, 6000, true));
		pauschalen2009.add(new CountryPauschale("St. Kitts und Nevis", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2009.add(new CountryPauschale("St. Lucia", 1500, 3000, 4500, 900, 10500, true));
		pauschalen2009.add(new CountryPauschale("St. Vincent und die Grenadinen", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2009.add(new CountryPauschale("Sudan", 1100, 2200, 3300, 660, 11000, true));
		pauschalen2009.add(new CountryPauschale("Südafrika - Kapstadt", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2009.add(new CountryPauschale("Südafrika", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2009.add(new CountryPauschale("Suriname", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2009.add(new CountryPauschale("Syrien, Arabische Republik", 900, 1800, 2700, 540, 10000, true));
		pauschalen2009.add(new CountryPauschale("Swasiland", 1300, 2600, 3900, 780, 8700, false));
		pauschalen2009.add(new CountryPauschale("Tadschikistan", 800, 1600, 2400, 480, 5000, true));
		// Taiwan is true here with 1400, 2800, 4200, 840 and 12000. The 2005-2008 and 2002-2004
		// blocks append exactly these numbers with false.
		pauschalen2009.add(new CountryPauschale("Taiwan", 1400, 2800, 4200, 840, 12000, true));
		pauschalen2009.add(new CountryPauschale("Tansania, Vereinigte Republik", 1100, 2200, 3300, 660, 9000, true));
		pauschalen2009.add(new CountryPauschale("Thailand", 1100, 2200, 3300, 660, 10000, true));
		pauschalen2009.add(new CountryPauschale("Togo", 1100, 2200, 3300, 660, 8000, true));
		pauschalen2009.add(new CountryPauschale("Tonga", 1100, 2100, 3200, 640, 3600, true));
		pauschalen2009.add(new CountryPauschale("Trinidad und Tobago", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2009.add(new CountryPauschale("Tschad", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2009.add(new CountryPauschale("Tschechische Republik", 800, 1600, 2400, 480, 9700, true));
		pauschalen2009.add(new CountryPauschale("Tunesien", 1100, 2200, 3300, 660, 7000, true));
		pauschalen2009.add(new CountryPauschale("Türkei", 1400, 2800, 4200, 840, 7000, true));
		pauschalen2009.add(new CountryPauschale("Türkei - Izmir, Istanbul", 1400, 2800, 4100, 820, 10000, true));
		pauschalen2009.add(new CountryPauschale("Turkmenistan", 800, 1600, 2400, 480, 6000, true));
		pauschalen2009.add(new CountryPauschale("Uganda", 1100, 2200, 3300, 660, 13000, true));
		pauschalen2009.add(new CountryPauschale("Ukraine", 1000, 2000, 3000, 600, 12000, true));
		pauschalen2009.add(new CountryPauschale("Ungarn", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2009.add(new CountryPauschale("Uruguay", 800, 1600, 2400, 480, 5000, true));
		pauschalen2009.add(new CountryPauschale("Usbekistan", 1000, 2000, 3000, 600, 6000, true));
		pauschalen2009.add(new CountryPauschale("Vatikanstadt", 1200, 2400, 3600, 720, 10800, true));
		pauschalen2009.add(new CountryPauschale("Venezuela", 1600, 3100, 4600, 920, 15000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigte Arabische Emirate - Dubai", 1600, 3200, 4800, 960, 12000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigte Arabische Emirate", 1600, 3200, 4800, 960, 7000, true));
		// The Vereinigte Staaten city rows again come in their own order; as elsewhere, only the
		// names decide which row a lookup returns.
		pauschalen2009.add(new CountryPauschale("Vereinigte Staaten - San Francisco", 1200, 2400, 3600, 720, 12000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigte Staaten - Boston", 1800, 3600, 5400, 1080, 12000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigte Staaten - Washington D.C.", 1800, 3600, 5400, 1080, 12000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigte Staaten - Miami", 1600, 3200, 4800, 960, 11000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigte Staaten - Houston", 1600, 3200, 4800, 960, 11000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigte Staaten - New York City", 1600, 3200, 4800, 960, 15000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigte Staaten - Los Angeles", 1600, 3200, 4800, 960, 15000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigte Staaten", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigte Staaten - Chicago", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigte Staaten - Atlanta", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigtes Königreich - Edinburgh", 1400, 2800, 4200, 840, 17000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigtes Königreich - London", 2000, 4000, 6000, 1200, 15200, true));
		pauschalen2009.add(new CountryPauschale("Vereinigtes Königreich - Manchester", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2009.add(new CountryPauschale("Vereinigtes Königreich", 1400, 2800, 4200, 840, 11000, true));
		// The plain Vietnam row comes before its city row here, which is the reverse of the newer
		// blocks.
		pauschalen2009.add(new CountryPauschale("Vietnam", 800, 1600, 2400, 480, 6000, true));
		// Ho-Chi-Min-Stadt is false in this block, as in 2013, with the same numbers as the plain
		// Vietnam row above.
		pauschalen2009.add(new CountryPauschale("Vietnam - Ho-Chi-Min-Stadt", 800, 1600, 2400, 480, 6000, false));
		pauschalen2009.add(new CountryPauschale("Weißrussland", 800, 1600, 2400, 480, 10000, true));
		pauschalen2009.add(new CountryPauschale("Zentralafrikanische Republik", 1000, 2000, 2900, 580, 5200, true));
		pauschalen2009.add(new CountryPauschale("Zypern", 1200, 2400, 3600, 720, 11000, true));

		// The same four rows as those appended to the 2010-2011 block, with identical numbers and
		// false.
		pauschalen2009.add(new CountryPauschale("Australien - Canberra", 2000, 3900, 5800, -1, 15800, false));
		pauschalen2009.add(new CountryPauschale("Frankreich - Straßburg", 1500, 3200, 4800, -1, 8900, false));
		pauschalen2009.add(new CountryPauschale("Frankreich - Marseille", 1700, 3400, 5100, -1, 8600, false));
		pauschalen2009.add(new CountryPauschale("Südsudan", 1600, 3100, 4600, -1, 13400, false));

		// 2005-2008
		pauschalen2005.add(new CountryPauschale("Afghanistan", 1000, 2000, 3000, 600, 9500, true));
		pauschalen2005.add(new CountryPauschale("Ägypten", 1000, 2000, 3000, 600, 5000, true));
		pauschalen2005.add(new CountryPauschale("Albanien", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2005.add(new CountryPauschale("Algerien", 1600, 3200, 4800, 960, 8000, true));
		pauschalen2005.add(new CountryPauschale("Andorra", 1100, 2100, 3200, 640, 8200, true));
		pauschalen2005.add(new CountryPauschale("Angola", 1400, 2800, 4200, 840, 11000, true));
		// Äquatorialguinea is true here, as in 2013 and 2002-2004.
		pauschalen2005.add(new CountryPauschale("Äquatorialguinea", 1300, 2600, 3900, 780, 8700, true));
		pauschalen2005.add(new CountryPauschale("Argentinien", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2005.add(new CountryPauschale("Armenien", 800, 1600, 2400, 480, 9000, true));
		pauschalen2005.add(new CountryPauschale("Aserbaidschan", 1000, 2000, 3000, 600, 14000, true));
		// Äthiopien sits after Aserbaidschan in this block and in 2002-2004. Its numbers equal
		// those of the 2009 row.
		pauschalen2005.add(new CountryPauschale("Äthiopien", 1000, 2000, 3000, 600, 11000, true));
		pauschalen2005.add(new CountryPauschale("Australien - Melbourne", 1300, 2600, 3900, 780, 9000, true));
		pauschalen2005.add(new CountryPauschale("Australien - Sydney", 1300, 2600, 3900, 780, 9000, true));
		pauschalen2005.add(new CountryPauschale("Australien", 1300, 2600, 3900, 780, 9000, true));
		// Bahamas is true here and in 2002-2004, unlike the four newer blocks.
		pauschalen2005.add(new CountryPauschale("Bahamas", 1300, 2600, 3900, 780, 10000, true));
		pauschalen2005.add(new CountryPauschale("Bahrain", 1400, 2800, 4200, 840, 7500, true));
		pauschalen2005.add(new CountryPauschale("Bangladesch", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2005.add(new CountryPauschale("Barbados", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2005.add(new CountryPauschale("Belgien", 1400, 2800, 4200, 840, 10000, true));
		pauschalen2005.add(new CountryPauschale("Benin", 1100, 2200, 3300, 660, 7500, true));
		pauschalen2005.add(new CountryPauschale("Bolivien", 800, 1600, 2400, 480, 6500, true));
		pauschalen2005.add(new CountryPauschale("Bosnien-Herzegowina", 800, 1600, 2400, 480, 7000, true));
		pauschalen2005.add(new CountryPauschale("Botsuana", 1100, 2200, 3300, 660, 10500, true));
		// There is no Brasilien - Brasilia row in this alphabetical part; that name is among the
		// 19 rows appended with false at the end of the block.
		pauschalen2005.add(new CountryPauschale("Brasilien", 1000, 2000, 3000, 600, 7000, true));
		pauschalen2005.add(new CountryPauschale("Brasilien - Rio de Janeiro", 1200, 2400, 3600, 720, 14000, true));
		pauschalen2005.add(new CountryPauschale("Brasilien - Sao Paulo", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2005.add(new CountryPauschale("Brunei (Darussalam)", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2005.add(new CountryPauschale("Bulgarien", 800, 1500, 2200, 440, 7200, true));
		pauschalen2005.add(new CountryPauschale("Burkina Faso", 1000, 2000, 3000, 600, 7000, true));
		pauschalen2005.add(new CountryPauschale("Burundi", 1400, 2800, 4100, 820, 9300, true));
		pauschalen2005.add(new CountryPauschale("Chile", 1200, 2400, 3500, 700, 6700, true));
		pauschalen2005.add(new CountryPauschale("China", 1200, 2400, 3600, 720, 8000, true));
		pauschalen2005.add(new CountryPauschale("China - Hongkong", 2400, 4800, 7200, 1440, 15000, true));
		pauschalen2005.add(new CountryPauschale("China - Peking", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2005.add(new CountryPauschale("China - Shanghai", 1400, 2800, 4200, 840, 10000, true));
		// China - Taiwan is true here, while the plain Taiwan name is only appended with false.
		pauschalen2005.add(new CountryPauschale("China - Taiwan", 1400, 2800, 4200, 840, 12000, true));
		pauschalen2005.add(new CountryPauschale("Costa Rica", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2005.add(new CountryPauschale("Côte d'Ivoire (Elfenbeinküste)", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2005.add(new CountryPauschale("Dänemark", 1400, 2800, 4200, 840, 7000, true));
		pauschalen2005.add(new CountryPauschale("Dänemark - Kopenhagen", 1400, 2800, 4200, 840, 14000, true));
		pauschalen2005.add(new CountryPauschale("Deutschland", 600, 1200, 2400, 480, 2000, true));
		pauschalen2005.add(new CountryPauschale("Dominikanische Republik", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2005.add(new CountryPauschale("Dschibuti", 1300, 2600, 3900, 780, 12000, true));
		pauschalen2005.add(new CountryPauschale("Ecuador", 1300, 2600, 3900, 780, 7000, true));
		pauschalen2005.add(new CountryPauschale("El Salvador", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2005.add(new CountryPauschale("Eritrea", 900, 1800, 2700, 540, 13000, true));
		pauschalen2005.add(new CountryPauschale("Estland", 900, 1800, 2700, 540, 8500, true));
		pauschalen2005.add(new CountryPauschale("Fidschi", 1100, 2100, 3200, 640, 5700, true));
		pauschalen2005.add(new CountryPauschale("Finnland", 1400, 2800, 4200, 840, 12000, true));
		pauschalen2005.add(new CountryPauschale("Frankreich", 1300, 2600, 3900, 780, 10000, true));
		pauschalen2005.add(new CountryPauschale("Frankreich - Bordeaux, Straßburg", 1300, 2600, 3900, 780, 7500, true));
		// Lyon is true here with 1300, 2600, 3900, 780 and 10000, the same numbers the 2012,
		// 2010-2011 and 2009 blocks give it with false.
		pauschalen2005.add(new CountryPauschale("Frankreich - Lyon", 1300, 2600, 3900, 780, 10000, true));
		pauschalen2005.add(new CountryPauschale("Frankreich - Paris", 1600, 3200, 4800, 960, 10000, true));
		pauschalen2005.add(new CountryPauschale("Gabun", 1600, 3200, 4800, 960, 10000, true));
		pauschalen2005.add(new CountryPauschale("Gambia", 600, 1200, 1800, 360, 7000, true));
		pauschalen2005.add(new CountryPauschale("Georgien", 1000, 2000, 3000, 600, 14000, true));
		pauschalen2005.add(new CountryPauschale("Ghana", 1000, 2000, 3000, 600, 10500, true));
		pauschalen2005.add(new CountryPauschale("Griechenland", 1000, 2000, 3000, 600, 8500, true));
		pauschalen2005.add(new CountryPauschale("Griechenland - Athen", 1200, 2400, 3600, 720, 13500, true));
		pauschalen2005.add(new CountryPauschale("Guatemala", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2005.add(new CountryPauschale("Guinea", 800, 1600, 2400, 480, 9000, true));
		pauschalen2005.add(new CountryPauschale("Guinea-Bissau", 1000, 2000, 3000, 600, 6000, true));
		pauschalen2005.add(new CountryPauschale("Guyana", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2005.add(new CountryPauschale("Haiti", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2005.add(new CountryPauschale("Honduras", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2005.add(new CountryPauschale("Indien", 1100, 2200, 3300, 660, 9000, true));
		pauschalen2005.add(new CountryPauschale("Indien - Bombay", 1100, 2200, 3300, 660, 14000, true));
		pauschalen2005.add(new CountryPauschale("Indien - Kalkutta", 800, 1600, 2400, 480, 14000, true));
		pauschalen2005.add(new CountryPauschale("Indien - New Delhi", 1100, 2200, 3300, 660, 9000, true));
		pauschalen2005.add(new CountryPauschale("Indonesien", 1300, 2600, 3900, 780, 11000, true));
		// Irak is true here and in 2002-2004, and false in the four newer blocks.
		pauschalen2005.add(new CountryPauschale("Irak", 1300, 2600, 3900, 780, 8700, true));
		pauschalen2005.add(new CountryPauschale("Iran, Islamische Republik", 800, 1600, 2400, 480, 10000, true));
		pauschalen2005.add(new CountryPauschale("Irland", 1400, 2800, 4200, 840, 13000, true));
		pauschalen2005.add(new CountryPauschale("Island", 2400, 4800, 7200, 1440, 19000, true));
		pauschalen2005.add(new CountryPauschale("Israel", 1100, 2200, 3300, 660, 7500, true));
		pauschalen2005.add(new CountryPauschale("Israel - Tel Aviv", 1500, 3000, 4500, 900, 11000, true));
		pauschalen2005.add(new CountryPauschale("Italien", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2005.add(new CountryPauschale("Italien - Mailand", 1200, 2400, 3600, 720, 14000, true));
		pauschalen2005.add(new CountryPauschale("Italien - Rom", 1200, 2400, 3600, 720, 10800, true));
		pauschalen2005.add(new CountryPauschale("Jamaika", 1600, 3200, 4800, 960, 11000, true));
		pauschalen2005.add(new CountryPauschale("Japan", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2005.add(new CountryPauschale("Japan - Tokio", 2400, 4800, 7200, 1440, 14000, true));
		pauschalen2005.add(new CountryPauschale("Jemen", 600, 1200, 1800, 360, 10500, true));
		pauschalen2005.add(new CountryPauschale("Jordanien", 1100, 2200, 3300, 660, 7000, true));
		// Jugoslawien is true here, while Serbien and Montenegro are only appended with false.
		pauschalen2005.add(new CountryPauschale("Jugoslawien (Serbien/Montenegro)", 800, 1600, 2400, 480, 8500, true));
		pauschalen2005.add(new CountryPauschale("Kambodscha", 1100, 2200, 3300, 660, 7000, true));
		pauschalen2005.add(new CountryPauschale("Kamerun", 1100, 2200, 3300, 660, 6000, true));
		pauschalen2005.add(new CountryPauschale("Kanada - Ottawa", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2005.add(new CountryPauschale("Kanada - Toronto", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2005.add(new CountryPauschale("Kanada - Vancouver", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2005.add(new CountryPauschale("Kanada", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2005.add(new CountryPauschale("Kap Verde", 1000, 2000, 3000, 600, 5500, true));
		pauschalen2005.add(new CountryPauschale("Kasachstan", 1000, 2000, 3000, 600, 11000, true));
		pauschalen2005.add(new CountryPauschale("Katar", 1500, 3000, 4500, 900, 10000, true));
		pauschalen2005.add(new CountryPauschale("Kenia", 1300, 2600, 3900, 780, 11000, true));
		pauschalen2005.add(new CountryPauschale("Kirgisistan", 600, 1200, 1800, 360, 7000, true));
		pauschalen2005.add(new CountryPauschale("Kolumbien", 800, 1600, 2400, 480, 5500, true));
		pauschalen2005.add(new CountryPauschale("Komoren", 1300, 2600, 3900, 780, 8700, true));
		pauschalen2005.add(new CountryPauschale("Kongo", 1900, 3800, 5700, 1140, 11300, true));
		// The two-space name again, with the same numbers as the 2009 row.
		pauschalen2005.add(new CountryPauschale("Kongo -  Demokr. Republik (bis Mai 1997 Zaire)", 2000, 4000, 6000, 1200, 18000,
				true));
		pauschalen2005.add(new CountryPauschale("Korea - Nordkorea", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2005.add(new CountryPauschale("Korea - Südkorea", 2200, 4400, 6600, 1320, 18000, true));
		pauschalen2005.add(new CountryPauschale("Kosovo", 900, 1700, 2600, 520, 6500, true));
		pauschalen2005.add(new CountryPauschale("Kroatien", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2005.add(new CountryPauschale("Kuba", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2005.add(new CountryPauschale("Kuwait", 1300, 2600, 3900, 780, 13000, true));
		pauschalen2005.add(new CountryPauschale("Laotische Demokr. Volksrepublik", 900, 1800, 2700, 540, 6000, true));
		pauschalen2005.add(new CountryPauschale("Lesotho", 800, 1600, 2400, 480, 7000, true));
		pauschalen2005.add(new CountryPauschale("Lettland", 600, 1200, 1800, 360, 8000, true));
		pauschalen2005.add(new CountryPauschale("Libanon", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2005.add(new CountryPauschale("Liberia", 1300, 2600, 3900, 780, 8700, true));
		pauschalen2005.add(new CountryPauschale("Libyen", 1400, 2800, 4200, 840, 6000, true));
		pauschalen2005.add(new CountryPauschale("Liechtenstein", 1600, 3200, 4700, 940, 8200, true));
		pauschalen2005.add(new CountryPauschale("Litauen", 900, 1800, 2700, 540, 10000, true));
		pauschalen2005.add(new CountryPauschale("Luxemburg", 1300, 2600, 3900, 780, 8700, true));
		pauschalen2005.add(new CountryPauschale("Madagaskar", 1000, 2000, 3000, 600, 6500, true));
		pauschalen2005.add(new CountryPauschale("Malawi", 900, 1800, 2700, 540, 8000, true));
		pauschalen2005.add(new CountryPauschale("Malaysia", 900, 1800, 2700, 540, 5500, true));
		pauschalen2005.add(new CountryPauschale("Malediven", 1200, 2500, 3800, 760, 9300, true));
		pauschalen2005.add(new CountryPauschale("Mali", 1300, 2600, 3900, 780, 8000, true));
		pauschalen2005.add(new CountryPauschale("Malta", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2005.add(new CountryPauschale("Marokko", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2005.add(new CountryPauschale("Mauretanien", 1200, 2400, 3600, 720, 8500, true));
		pauschalen2005.add(new CountryPauschale("Mauritius", 1600, 3200, 4800, 960, 14000, true));
		pauschalen2005.add(new CountryPauschale("Mazedonien", 800, 1600, 2400, 480, 10000, true));
		pauschalen2005.add(new CountryPauschale("Mexiko", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2005.add(new CountryPauschale("Moldau, Republik", 600, 1200, 1800, 360, 9000, true));
		pauschalen2005.add(new CountryPauschale("Monaco", 1400, 2800, 4100, 820, 5200, true));
		pauschalen2005.add(new CountryPauschale("Mongolei", 900, 1800, 2700, 540, 5500, true));
		pauschalen2005.add(new CountryPauschale("Mosambik", 800, 1600, 2400, 480, 8000, true));
		pauschalen2005.add(new CountryPauschale("Myanmar (früher: Burma)", 1300, 2600, 3900, 780, 7500, true));
		pauschalen2005.add(new CountryPauschale("Namibia", 1000, 2000, 3000, 600, 8000, true));
		pauschalen2005.add(new CountryPauschale("Nepal", 1100, 2100, 3200, 640, 7200, true));
		pauschalen2005.add(new CountryPauschale("Neuseeland", 1400, 2800, 4200, 840, 10000, true));
		pauschalen2005.add(new CountryPauschale("Nicaragua", 1000, 2000, 3000, 600, 10000, true));
		pauschalen2005.add(new CountryPauschale("Niederlande", 1300, 2600, 3900, 780, 10000, true));
		pauschalen2005.add(new CountryPauschale("Niger", 1000, 2000, 3000, 600, 5500, true));
		pauschalen2005.add(new CountryPauschale("Nigeria", 1400, 2800, 4200, 840, 10000, true));
		pauschalen2005.add(new CountryPauschale("Norwegen", 2200, 4400, 6600, 1320, 15500, true));
		pauschalen2005.add(new CountryPauschale("Oman", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2005.add(new CountryPauschale("Österreich", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2005.add(new CountryPauschale("Österreich - Wien", 1200, 2400, 3600, 720, 9300, true));
		pauschalen2005.add(new CountryPauschale("Pakistan", 800, 1600, 2400, 480, 7000, true));
		pauschalen2005.add(new CountryPauschale("Pakistan - Islamabad", 800, 1600, 2400, 480, 15000, true));
		pauschalen2005.add(new CountryPauschale("Panama", 1500, 3000, 4500, 900, 11000, true));
		pauschalen2005.add(new CountryPauschale("Papua-Neuguinea", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2005.add(new CountryPauschale("Paraguay", 800, 1600, 2400, 480, 5000, true));
		pauschalen2005.add(new CountryPauschale("Peru", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2005.add(new CountryPauschale("Philippinen", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2005.add(new CountryPauschale("Polen", 800, 1600, 2400, 480, 7000, true));
		// Polen - Breslau is false here, as in every newer block.
		pauschalen2005.add(new CountryPauschale("Polen - Breslau", 800, 1600, 2400, 480, 7000, false));
		pauschalen2005.add(new CountryPauschale("Polen - Warschau, Krakau", 1000, 2000, 3000, 600, 9000, true));
		pauschalen2005.add(new CountryPauschale("Portugal", 1100, 2200, 3300, 660, 9500, true));
		pauschalen2005.add(new CountryPauschale("Portugal - Lissabon", 1200, 2400, 3600, 720, 9500, true));
		pauschalen2005.add(new CountryPauschale("Ruanda", 900, 1800, 2700, 540, 7000, true));
		pauschalen2005.add(new CountryPauschale("Rumänien", 600, 1200, 1800, 360, 5500, true));
		pauschalen2005.add(new CountryPauschale("Rumänien - Bukarest", 900, 1800, 2700, 540, 12000, true));
		pauschalen2005.add(new CountryPauschale("Russische Föderation", 1200, 2400, 3600, 720, 8000, true));
		pauschalen2005.add(new CountryPauschale("Russische Föderation - Moskau", 1600, 3200, 4800, 960, 13500, true));
		pauschalen2005.add(new CountryPauschale("Russische Föderation - St. Petersburg", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2005.add(new CountryPauschale("Sambia", 1000, 2000, 3000, 600, 8500, true));
		pauschalen2005.add(new CountryPauschale("Samoa", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2005.add(new CountryPauschale("San Marino", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2005.add(new CountryPauschale("Sao Tomé und Principe", 1400, 2800, 4200, 840, 7500, true));
		pauschalen2005.add(new CountryPauschale("Saudi-Arabien", 1600, 3200, 4800, 960, 8000, true));
		pauschalen2005.add(new CountryPauschale("Saudi-Arabien - Riad", 1600, 3200, 4800, 960, 11000, true));
		pauschalen2005.add(new CountryPauschale("Schweden", 2000, 4000, 6000, 1200, 16000, true));
		pauschalen2005.add(new CountryPauschale("Schweiz", 1600, 3200, 4800, 960, 8900, true));
		pauschalen2005.add(new CountryPauschale("Senegal", 1400, 2800, 4200, 840, 9000, true));
		pauschalen2005.add(new CountryPauschale("Sierra Leone", 1100, 2200, 3300, 660, 9000, true));
		pauschalen2005.add(new CountryPauschale("Simbabwe", 800, 1600, 2400, 480, 12000, true));
		pauschalen2005.add(new CountryPauschale("Singapur", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2005.add(new CountryPauschale("Slowakei", 600, 1200, 1800, 360, 11000, true));
		pauschalen2005.add(new CountryPauschale("Slowenien", 1000, 2000, 3000, 600, 9500, true));
		pauschalen2005.add(new CountryPauschale("Somalia", 1300, 2600, 3900, 780, 10000, true));
		pauschalen2005.add(new CountryPauschale("Spanien", 1200, 2400, 3600, 720, 10500, true));
		pauschalen2005.add(new CountryPauschale("Spanien - Barcelona, Madrid", 1200, 2400, 3600, 720, 15000, true));
		pauschalen2005.add(new CountryPauschale("Spanien - Kanarische Inseln", 1200, 2400, 3600, 720, 9000, true));
		pauschalen2005.add(new CountryPauschale("Spanien - Palma de Mallorca", 1200, 2400, 3600, 720, 12500, true));
		pauschalen2005.add(new CountryPauschale("Sri Lanka", 800, 1600, 2400, 480, 6000, true));
		pauschalen2005.add(new CountryPauschale("Südafrika - Kapstadt", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2005.add(new CountryPauschale("Südafrika", 1000, 2000, 3000, 600, 7500, true));
		pauschalen2005.add(new CountryPauschale("Sudan", 1100, 2200, 3300, 660, 11000, true));
		pauschalen2005.add(new CountryPauschale("Swasiland", 1300, 2600, 3900, 780, 8700, true));
		pauschalen2005.add(new CountryPauschale("Syrien, Arabische Republik", 900, 1800, 2700, 540, 10000, true));
		pauschalen2005.add(new CountryPauschale("Tadschikistan", 800, 1600, 2400, 480, 5000, true));
		pauschalen2005.add(new CountryPauschale("Tansania, Vereinigte Republik", 1100, 2200, 3300, 660, 9000, true));
		pauschalen2005.add(new CountryPauschale("Thailand", 1100, 2200, 3300, 660, 10000, true));
		pauschalen2005.add(new CountryPauschale("Togo", 1100, 2200, 3300, 660, 8000, true));
		pauschalen2005.add(new CountryPauschale("Tonga", 1100, 2100, 3200, 640, 3600, true));
		pauschalen2005.add(new CountryPauschale("Trinidad und Tobago", 1200, 2400, 3600, 720, 10000, true));
		pauschalen2005.add(new CountryPauschale("Tschad", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2005.add(new CountryPauschale("Tschechische Republik", 800, 1600, 2400, 480, 9700, true));
		pauschalen2005.add(new CountryPauschale("Tunesien", 1100, 2200, 3300, 660, 7000, true));
		pauschalen2005.add(new CountryPauschale("Türkei", 1000, 2000, 3000, 600, 6000, true));
		pauschalen2005.add(new CountryPauschale("Türkei - Izmir, Istanbul", 1000, 2000, 3000, 600, 7000, true));
		pauschalen2005.add(new CountryPauschale("Turkmenistan", 800, 1600, 2400, 480, 6000, true));
		pauschalen2005.add(new CountryPauschale("Uganda", 1000, 2000, 3000, 600, 9500, true));
		pauschalen2005.add(new CountryPauschale("Ukraine", 1000, 2000, 3000, 600, 12000, true));
		pauschalen2005.add(new CountryPauschale("Ungarn", 800, 1600, 2400, 480, 8000, true));
		pauschalen2005.add(new CountryPauschale("Uruguay", 800, 1600, 2400, 480, 5000, true));
		pauschalen2005.add(new CountryPauschale("Usbekistan", 1200, 2400, 3600, 720, 7000, true));
		pauschalen2005.add(new CountryPauschale("Vatikanstadt", 1200, 2400, 3600, 720, 10800, true));
		pauschalen2005.add(new CountryPauschale("Venezuela", 1000, 2000, 3000, 600, 12000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Arabische Emirate", 1600, 3200, 4800, 960, 7000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Arabische Emirate - Dubai", 1600, 3200, 4800, 960, 12000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Staaten", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Staaten - Chicago", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Staaten - Atlanta", 1200, 2400, 3600, 720, 11000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Staaten - Boston", 1800, 3600, 5400, 1080, 12000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Staaten - Washington D.C.", 1800, 3600, 5400, 1080, 12000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Staaten - Houston", 1600, 3200, 4800, 960, 11000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Staaten - Miami", 1600, 3200, 4800, 960, 11000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Staaten - Los Angeles", 1600, 3200, 4800, 960, 15000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Staaten - New York City", 1600, 3200, 4800, 960, 15000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigte Staaten - San Francisco", 1200, 2400, 3600, 720, 12000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigtes Königreich", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigtes Königreich - Edinburgh", 1400, 2800, 4200, 840, 17000, true));
		pauschalen2005.add(new CountryPauschale("Vereinigtes Königreich - London", 2000, 4000, 6000, 1200, 15200, true));
		pauschalen2005.add(new CountryPauschale("Vereinigtes Königreich - Manchester", 1400, 2800, 4200, 840, 11000, true));
		pauschalen2005.add(new CountryPauschale("Vietnam", 800, 1600, 2400, 480, 6000, true));
		// Ho-Chi-Min-Stadt is true here with the same numbers as the plain Vietnam row.
		pauschalen2005.add(new CountryPauschale("Vietnam - Ho-Chi-Min-Stadt", 800, 1600, 2400, 480, 6000, true));
		pauschalen2005.add(new CountryPauschale("Weißrussland", 800, 1600, 2400, 480, 10000, true));
		pauschalen2005.add(new CountryPauschale("Zentralafrikanische Republik", 1000, 2000, 2900, 580, 5200, true));
		pauschalen2005.add(new CountryPauschale("Zypern", 1200, 2400, 3600, 720, 11000, true));

		// These 19 appended rows carry exactly the numbers of the same names in the 2009 block,
		// each with false. The 2002-2004 block appends the same 19 rows unchanged. None of these
		// names appears in this block's alphabetical part.
		pauschalen2005.add(new CountryPauschale("Antigua", 1400, 2800, 4200, 840, 8500, false));
		pauschalen2005.add(new CountryPauschale("Brasilien - Brasilia", 1300, 2500, 3800, 760, 13000, false));
		pauschalen2005.add(new CountryPauschale("China - Chengdu", 1100, 2100, 3200, 640, 8500, false));
		pauschalen2005.add(new CountryPauschale("Dominica", 1200, 2400, 3600, 720, 8000, false));
		pauschalen2005.add(new CountryPauschale("Grenada", 1200, 2400, 3600, 720, 10500, false));
		pauschalen2005.add(new CountryPauschale("Indien - Chennai", 1000, 2000, 3000, 600, 13500, false));
		// Kamerun - Jaunde is appended with false here, while it is true in 2012, 2010-2011 and
		// 2009.
		pauschalen2005.add(new CountryPauschale("Kamerun - Jaunde", 1400, 2800, 4100, 820, 11500, false));
		pauschalen2005.add(new CountryPauschale("Malawi - Blantyre", 1000, 2000, 3000, 600, 10000, false));
		pauschalen2005.add(new CountryPauschale("Montenegro", 1000, 2000, 2900, 580, 9500, false));
		pauschalen2005.add(new CountryPauschale("Nigeria - Lagos", 1400, 2800, 4200, 840, 18000, false));
		pauschalen2005.add(new CountryPauschale("Saudi-Arabien - Djidda", 1600, 3200, 4800, 960, 8000, false));
		// Bern and Genf are appended with false here, while the 2009 block has the same numbers
		// for them with true.
		pauschalen2005.add(new CountryPauschale("Schweiz - Bern", 1400, 2800, 4200, 840, 11500, false));
		pauschalen2005.add(new CountryPauschale("Schweiz - Genf", 1700, 3400, 5100, 1020, 11000, false));
		pauschalen2005.add(new CountryPauschale("Serbien", 1000, 2000, 3000, 600, 9000, false));
		pauschalen2005.add(new CountryPauschale("St. Kitts und Nevis", 1200, 2400, 3600, 720, 10000, false));
		pauschalen2005.add(new CountryPauschale("St. Lucia", 1500, 3000, 4500, 900, 10500, false));
		pauschalen2005.add(new CountryPauschale("St. Vincent und die Grenadinen", 1200, 2400, 3600, 720, 11000, false));
		pauschalen2005.add(new CountryPauschale("Suriname", 1000, 2000, 3000, 600, 7500, false));
		// The plain Taiwan name is appended with false here, while 'China - Taiwan' above is true.
		pauschalen2005.add(new CountryPauschale("Taiwan", 1400, 2800, 4200, 840, 12000, false));

		// The same four rows as those appended to the 2010-2011 and 2009 blocks, with identical
		// numbers and false.
		pauschalen2005.add(new CountryPauschale("Australien - Canberra", 2000, 3900, 5800, -1, 15800, false));
		pauschalen2005.add(new CountryPauschale("Frankreich - Straßburg", 1500, 3200, 4800, -1, 8900, false));
		pauschalen2005.add(new CountryPauschale("Frankreich - Marseille", 1700, 3400, 5100, -1, 8600, false));
		pauschalen2005.add(new CountryPauschale("Südsudan", 1600, 3100, 4600, -1, 13400, false));

		// 2002-2004
		pauschalen2004.add(new CountryPauschale("Afghanistan", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Ägypten", 1100, 2100, 3200, 640, 8200, true));
		pauschalen2004.add(new CountryPauschale("Albanien", 900, 1700, 2600, 520, 5700, true));
		pauschalen2004.add(new CountryPauschale("Algerien", 1300, 2500, 3800, 760, 4700, true));
		pauschalen2004.add(new CountryPauschale("Andorra", 1100, 2100, 3200, 640, 8200, true));
		pauschalen2004.add(new CountryPauschale("Angola", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2004.add(new CountryPauschale("Äquatorialguinea", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Argentinien", 2100, 4200, 6300, 1260, 11300, true));
		pauschalen2004.add(new CountryPauschale("Armenien", 800, 1500, 2200, 440, 5700, true));
		pauschalen2004.add(new CountryPauschale("Aserbaidschan", 1100, 2100, 3200, 640, 11300, true));
		pauschalen2004.add(new CountryPauschale("Äthiopien", 1200, 2400, 3500, 700, 12300, true));
		// All three Australien rows share 1400, 2800, 4100, 820 and 7700 here.
		pauschalen2004.add(new CountryPauschale("Australien - Melbourne", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2004.add(new CountryPauschale("Australien - Sydney", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2004.add(new CountryPauschale("Australien", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2004.add(new CountryPauschale("Bahamas", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Bahrain", 1800, 3600, 5300, 1060, 9300, true));
		pauschalen2004.add(new CountryPauschale("Bangladesch", 1000, 2000, 2900, 580, 10300, true));
		pauschalen2004.add(new CountryPauschale("Barbados", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Belgien", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2004.add(new CountryPauschale("Benin", 1000, 2000, 2900, 580, 6700, true));
		pauschalen2004.add(new CountryPauschale("Bolivien", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2004.add(new CountryPauschale("Bosnien-Herzegowina", 1100, 2100, 3200, 640, 7700, true));
		pauschalen2004.add(new CountryPauschale("Botsuana", 1000, 2000, 2900, 580, 7200, true));
		pauschalen2004.add(new CountryPauschale("Brasilien", 1300, 2500, 3800, 760, 6700, true));
		pauschalen2004.add(new CountryPauschale("Brasilien - Rio de Janeiro", 1600, 3200, 4700, 940, 13300, true));
		pauschalen2004.add(new CountryPauschale("Brasilien - Sao Paulo", 1600, 3200, 4700, 940, 8200, true));
		pauschalen2004.add(new CountryPauschale("Brunei (Darussalam)", 1500, 2900, 4400, 880, 8200, true));
		pauschalen2004.add(new CountryPauschale("Bulgarien", 800, 1500, 2200, 440, 7200, true));
		pauschalen2004.add(new CountryPauschale("Burkina Faso", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2004.add(new CountryPauschale("Burundi", 1400, 2800, 4100, 820, 9300, true));
		pauschalen2004.add(new CountryPauschale("Chile", 1200, 2400, 3500, 700, 6700, true));
		pauschalen2004.add(new CountryPauschale("China", 1600, 3200, 4700, 940, 9300, true));
		pauschalen2004.add(new CountryPauschale("China - Hongkong", 2400, 4800, 7200, 1440, 15000, true));
		pauschalen2004.add(new CountryPauschale("China - Peking", 1700, 3300, 5000, 1000, 7700, true));
		pauschalen2004.add(new CountryPauschale("China - Shanghai", 1900, 3800, 5700, 1140, 11300, true));
		// China - Taiwan is true here, and the plain Taiwan name is appended with false, as in
		// 2005-2008.
		pauschalen2004.add(new CountryPauschale("China - Taiwan", 1400, 2800, 4100, 820, 11800, true));
		pauschalen2004.add(new CountryPauschale("Costa Rica", 1200, 2400, 3500, 700, 8200, true));
		pauschalen2004.add(new CountryPauschale("Côte d'Ivoire (Elfenbeinküste)", 1200, 2400, 3500, 700, 7200, true));
		pauschalen2004.add(new CountryPauschale("Dänemark", 1600, 3200, 4700, 940, 5700, true));
		pauschalen2004.add(new CountryPauschale("Dänemark - Kopenhagen", 1700, 3300, 5000, 1000, 9300, true));
		pauschalen2004.add(new CountryPauschale("Deutschland", 600, 1200, 2400, 450, 2000, true));
		pauschalen2004.add(new CountryPauschale("Dominikanische Republik", 1300, 2500, 3800, 760, 8700, true));
		pauschalen2004.add(new CountryPauschale("Dschibuti", 1700, 3300, 5000, 1000, 9300, true));
		pauschalen2004.add(new CountryPauschale("Ecuador", 900, 1700, 2600, 520, 7200, true));
		pauschalen2004.add(new CountryPauschale("El Salvador", 1100, 2100, 3200, 640, 9300, true));
		pauschalen2004.add(new CountryPauschale("Eritrea", 1000, 2000, 2900, 580, 7200, true));
		pauschalen2004.add(new CountryPauschale("Estland", 1200, 2400, 3500, 700, 7700, true));
		pauschalen2004.add(new CountryPauschale("Fidschi", 1100, 2100, 3200, 640, 5700, true));
		pauschalen2004.add(new CountryPauschale("Finnland", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2004.add(new CountryPauschale("Frankreich", 1400, 2800, 4100, 820, 5200, true));
		pauschalen2004.add(new CountryPauschale("Frankreich - Bordeaux, Straßburg", 1400, 2800, 4100, 820, 6700, true));
		// Lyon is true here with 1400, 2800, 4100, 820 and 8200.
		pauschalen2004.add(new CountryPauschale("Frankreich - Lyon", 1400, 2800, 4100, 820, 8200, true));
		pauschalen2004.add(new CountryPauschale("Frankreich - Paris", 1700, 3300, 5000, 1000, 8200, true));
		pauschalen2004.add(new CountryPauschale("Gabun", 1500, 2900, 4400, 880, 7700, true));
		pauschalen2004.add(new CountryPauschale("Gambia", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Georgien", 1500, 2900, 4400, 880, 13300, true));
		pauschalen2004.add(new CountryPauschale("Ghana", 1100, 2100, 3200, 640, 6700, true));
		pauschalen2004.add(new CountryPauschale("Griechenland", 1100, 2100, 3200, 640, 6200, true));
		pauschalen2004.add(new CountryPauschale("Griechenland - Athen", 1100, 2100, 3200, 640, 6200, true));
		pauschalen2004.add(new CountryPauschale("Guatemala", 1200, 2400, 3500, 700, 7700, true));
		pauschalen2004.add(new CountryPauschale("Guinea", 1300, 2500, 3800, 760, 8200, true));
		pauschalen2004.add(new CountryPauschale("Guinea-Bissau", 1000, 2000, 2900, 580, 6200, true));
		pauschalen2004.add(new CountryPauschale("Guyana", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Haiti", 1300, 2500, 3800, 760, 7700, true));
		pauschalen2004.add(new CountryPauschale("Honduras", 1100, 2100, 3200, 640, 7700, true));
		pauschalen2004.add(new CountryPauschale("Indien", 1000, 2000, 2900, 580, 11300, true));
		pauschalen2004.add(new CountryPauschale("Indien - Bombay", 1200, 2400, 3500, 700, 14900, true));
		pauschalen2004.add(new CountryPauschale("Indien - Kalkutta", 1000, 2000, 2900, 580, 11300, true));
		pauschalen2004.add(new CountryPauschale("Indien - New Delhi", 1000, 2000, 2900, 580, 13300, true));
		pauschalen2004.add(new CountryPauschale("Indonesien", 1300, 2500, 3800, 760, 10300, true));
		pauschalen2004.add(new CountryPauschale("Irak", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Iran, Islamische Republik", 700, 1300, 2000, 400, 9300, true));
		pauschalen2004.add(new CountryPauschale("Irland", 1500, 2900, 4400, 880, 8200, true));
		pauschalen2004.add(new CountryPauschale("Island", 1800, 3600, 5300, 1060, 10800, true));
		pauschalen2004.add(new CountryPauschale("Israel", 1700, 3300, 5000, 1000, 12300, true));
		pauschalen2004.add(new CountryPauschale("Israel - Tel Aviv", 1700, 3300, 5000, 1000, 12300, true));
		pauschalen2004.add(new CountryPauschale("Italien", 1300, 2500, 3800, 760, 8200, true));
		pauschalen2004.add(new CountryPauschale("Italien - Mailand", 1400, 2800, 4100, 820, 10300, true));
		pauschalen2004.add(new CountryPauschale("Italien - Rom", 1300, 2500, 3800, 760, 8200, true));
		pauschalen2004.add(new CountryPauschale("Jamaika", 1400, 2800, 4100, 820, 9300, true));
		pauschalen2004.add(new CountryPauschale("Japan", 2700, 5400, 8100, 1620, 11300, true));
		pauschalen2004.add(new CountryPauschale("Japan - Tokio", 2700, 5400, 8100, 1620, 13300, true));
		pauschalen2004.add(new CountryPauschale("Jemen", 1300, 2500, 3800, 760, 9300, true));
		pauschalen2004.add(new CountryPauschale("Jordanien", 1500, 2900, 4400, 880, 8200, true));
		// Jugoslawien is true here, as in 2005-2008.
		pauschalen2004.add(new CountryPauschale("Jugoslawien (Serbien/Montenegro)", 1300, 2500, 3800, 760, 6700, true));
		pauschalen2004.add(new CountryPauschale("Kambodscha", 1200, 2400, 3500, 700, 4700, true));
		pauschalen2004.add(new CountryPauschale("Kamerun", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2004.add(new CountryPauschale("Kanada - Ottawa", 1400, 2800, 4100, 820, 8200, true));
		pauschalen2004.add(new CountryPauschale("Kanada - Toronto", 1400, 2800, 4100, 820, 8200, true));
		pauschalen2004.add(new CountryPauschale("Kanada - Vancouver", 1400, 2800, 4100, 820, 8200, true));
		pauschalen2004.add(new CountryPauschale("Kanada", 1400, 2800, 4100, 820, 8200, true));
		pauschalen2004.add(new CountryPauschale("Kap Verde", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Kasachstan", 1100, 2100, 3200, 640, 7200, true));
		pauschalen2004.add(new CountryPauschale("Katar", 1500, 2900, 4400, 880, 10300, true));
		pauschalen2004.add(new CountryPauschale("Kenia", 1300, 2500, 3800, 760, 10300, true));
		pauschalen2004.add(new CountryPauschale("Kirgisistan", 700, 1300, 2000, 400, 6200, true));
		pauschalen2004.add(new CountryPauschale("Kolumbien", 900, 1700, 2600, 520, 5700, true));
		pauschalen2004.add(new CountryPauschale("Komoren", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Kongo", 900, 3800, 5700, 1140, 11300, true));
		// The wrapped call builds the same two-space name, so lookups find it with the same string
		// as in the newer blocks.
		pauschalen2004.add(new CountryPauschale("Kongo -  Demokr. Republik (bis Mai 1997 Zaire)", 2700, 5400, 8100, 1620,
				12300, true));
		pauschalen2004.add(new CountryPauschale("Korea - Nordkorea", 2000, 4000, 5900, 1180, 8200, true));
		pauschalen2004.add(new CountryPauschale("Korea - Südkorea", 1900, 3800, 5700, 1140, 10800, true));
		pauschalen2004.add(new CountryPauschale("Kosovo", 900, 1700, 2600, 520, 6500, true));
		pauschalen2004.add(new CountryPauschale("Kroatien", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2004.add(new CountryPauschale("Kuba", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2004.add(new CountryPauschale("Kuwait", 1300, 2500, 3800, 760, 8700, true));
		pauschalen2004.add(new CountryPauschale("Laotische Demokr. Volksrepublik", 1100, 2100, 3200, 640, 6200, true));
		pauschalen2004.add(new CountryPauschale("Lesotho", 900, 1700, 2600, 520, 5700, true));
		pauschalen2004.add(new CountryPauschale("Lettland", 1000, 2000, 2900, 580, 6200, true));
		pauschalen2004.add(new CountryPauschale("Libanon", 1400, 2800, 4100, 820, 9800, true));
		pauschalen2004.add(new CountryPauschale("Liberia", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Libyen", 1400, 2800, 4200, 840, 6000, true));
		pauschalen2004.add(new CountryPauschale("Liechtenstein", 1600, 3200, 4700, 940, 8200, true));
		pauschalen2004.add(new CountryPauschale("Litauen", 1000, 2000, 2900, 580, 8200, true));
		pauschalen2004.add(new CountryPauschale("Luxemburg", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Madagaskar", 900, 1700, 2600, 520, 8200, true));
		pauschalen2004.add(new CountryPauschale("Malawi", 1100, 2100, 3200, 640, 9300, true));
		pauschalen2004.add(new CountryPauschale("Malaysia", 1300, 2500, 3800, 760, 5200, true));
		pauschalen2004.add(new CountryPauschale("Malediven", 1300, 2500, 3800, 760, 9300, true));
		pauschalen2004.add(new CountryPauschale("Mali", 1200, 2400, 3500, 700, 6200, true));
		pauschalen2004.add(new CountryPauschale("Malta", 1100, 2100, 3200, 640, 5700, true));
		pauschalen2004.add(new CountryPauschale("Marokko", 1300, 2500, 3800, 760, 5200, true));
		pauschalen2004.add(new CountryPauschale("Mauretanien", 1100, 2100, 3200, 640, 5700, true));
		pauschalen2004.add(new CountryPauschale("Mauritius", 1500, 2900, 4400, 880, 11300, true));
		pauschalen2004.add(new CountryPauschale("Mazedonien", 900, 1700, 2600, 520, 6700, true));
		pauschalen2004.add(new CountryPauschale("Mexiko", 1200, 2400, 3500, 700, 5200, true));
		pauschalen2004.add(new CountryPauschale("Moldau, Republik", 700, 1300, 2000, 400, 7700, true));
		pauschalen2004.add(new CountryPauschale("Monaco", 1400, 2800, 4100, 820, 5200, true));
		pauschalen2004.add(new CountryPauschale("Mongolei", 1100, 2100, 3200, 640, 7200, true));
		pauschalen2004.add(new CountryPauschale("Mosambik", 1100, 2100, 3200, 640, 7700, true));
		pauschalen2004.add(new CountryPauschale("Myanmar (früher: Burma)", 1200, 2400, 3500, 700, 5700, true));
		pauschalen2004.add(new CountryPauschale("Namibia", 900, 1700, 2600, 520, 4700, true));
		pauschalen2004.add(new CountryPauschale("Nepal", 1100, 2100, 3200, 640, 7200, true));
		pauschalen2004.add(new CountryPauschale("Neuseeland", 1500, 2900, 4400, 880, 8200, true));
		pauschalen2004.add(new CountryPauschale("Nicaragua", 1100, 2100, 3200, 640, 6200, true));
		pauschalen2004.add(new CountryPauschale("Niederlande", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Niger", 1100, 2100, 3200, 640, 7200, true));
		pauschalen2004.add(new CountryPauschale("Nigeria", 1500, 2900, 4400, 880, 11800, true));
		pauschalen2004.add(new CountryPauschale("Norwegen", 1900, 3800, 5700, 1140, 11300, true));
		pauschalen2004.add(new CountryPauschale("Oman", 1700, 3300, 5000, 1000, 7700, true));
		pauschalen2004.add(new CountryPauschale("Österreich", 1200, 2400, 3500, 700, 6700, true));
		pauschalen2004.add(new CountryPauschale("Österreich - Wien", 1300, 2500, 3800, 760, 8200, true));
		pauschalen2004.add(new CountryPauschale("Pakistan", 800, 1500, 2200, 440, 7700, true));
		pauschalen2004.add(new CountryPauschale("Pakistan - Islamabad", 800, 1500, 2200, 440, 7700, true));
		pauschalen2004.add(new CountryPauschale("Panama", 1500, 2900, 4400, 880, 7700, true));
		pauschalen2004.add(new CountryPauschale("Papua-Neuguinea", 1300, 2500, 3800, 760, 8700, true));
		pauschalen2004.add(new CountryPauschale("Paraguay", 900, 1700, 2600, 520, 7200, true));
		pauschalen2004.add(new CountryPauschale("Peru", 1200, 2400, 3500, 700, 8700, true));
		pauschalen2004.add(new CountryPauschale("Philippinen", 1300, 2500, 3800, 760, 10300, true));
		pauschalen2004.add(new CountryPauschale("Polen", 1000, 2000, 2900, 580, 6200, true));
		// This is the only block in which Polen - Breslau is true.
		pauschalen2004.add(new CountryPauschale("Polen - Breslau", 1100, 2100, 3200, 640, 8200, true));
		pauschalen2004.add(new CountryPauschale("Polen - Warschau, Krakau", 1300, 2500, 3800, 760, 10300, true));
		pauschalen2004.add(new CountryPauschale("Portugal", 1100, 2100, 3200, 640, 7200, true));
		pauschalen2004.add(new CountryPauschale("Portugal - Lissabon", 1200, 2400, 3500, 700, 7200, true));
		pauschalen2004.add(new CountryPauschale("Ruanda", 1000, 2000, 2900, 580, 6200, true));
		pauschalen2004.add(new CountryPauschale("Rumänien", 600, 1100, 1600, 320, 3600, true));
		pauschalen2004.add(new CountryPauschale("Rumänien - Bukarest", 900, 1700, 2600, 520, 10300, true));
		pauschalen2004.add(new CountryPauschale("Russische Föderation", 900, 1700, 2600, 520, 4100, true));
		pauschalen2004.add(new CountryPauschale("Russische Föderation - Moskau", 1900, 3800, 5700, 1140, 12800, true));
		pauschalen2004.add(new CountryPauschale("Russische Föderation - St. Petersburg", 1600, 3200, 4700, 940, 10300, true));
		pauschalen2004.add(new CountryPauschale("Sambia", 1000, 2000, 2900, 580, 7200, true));
		pauschalen2004.add(new CountryPauschale("Samoa", 1000, 2000, 2900, 580, 5700, true));
		pauschalen2004.add(new CountryPauschale("San Marino", 1400, 2800, 4100, 820, 7700, true));
		pauschalen2004.add(new CountryPauschale("Sao Tomé und Principe", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Saudi-Arabien", 1900, 3800, 5700, 1140, 7700, true));
		pauschalen2004.add(new CountryPauschale("Saudi-Arabien - Riad", 1900, 3800, 5700, 1140, 10800, true));
		pauschalen2004.add(new CountryPauschale("Schweden", 1700, 3300, 5000, 1000, 10300, true));
		pauschalen2004.add(new CountryPauschale("Schweiz", 1500, 2900, 4400, 880, 8200, true));
		pauschalen2004.add(new CountryPauschale("Senegal", 1200, 2400, 3500, 700, 6200, true));
		pauschalen2004.add(new CountryPauschale("Sierra Leone", 1100, 2100, 3200, 640, 12800, true));
		pauschalen2004.add(new CountryPauschale("Simbabwe", 1000, 2000, 2900, 580, 7200, true));
		pauschalen2004.add(new CountryPauschale("Singapur", 1300, 2500, 3800, 760, 7200, true));
		pauschalen2004.add(new CountryPauschale("Slowakei", 800, 1500, 2200, 440, 7200, true));
		pauschalen2004.add(new CountryPauschale("Slowenien", 900, 1700, 2600, 520, 6200, true));
		pauschalen2004.add(new CountryPauschale("Somalia", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Spanien", 1100, 2100, 3200, 640, 7700, true));
		pauschalen2004.add(new CountryPauschale("Spanien - Barcelona, Madrid", 1100, 2100, 3200, 640, 9300, true));
		pauschalen2004.add(new CountryPauschale("Spanien - Kanarische Inseln", 1100, 2100, 3200, 640, 5200, true));
		pauschalen2004.add(new CountryPauschale("Spanien - Palma de Mallorca", 1100, 2100, 3200, 640, 7700, true));
		pauschalen2004.add(new CountryPauschale("Sri Lanka", 1100, 2100, 3200, 640, 8700, true));
		pauschalen2004.add(new CountryPauschale("Südafrika - Kapstadt", 1000, 2000, 2900, 580, 5200, true));
		pauschalen2004.add(new CountryPauschale("Südafrika", 1000, 2000, 2900, 580, 5200, true));
		pauschalen2004.add(new CountryPauschale("Sudan", 1400, 2800, 4100, 820, 11800, true));
		pauschalen2004.add(new CountryPauschale("Swasiland", 1400, 2800, 4100, 820, 7200, true));
		pauschalen2004.add(new CountryPauschale("Syrien, Arabische Republik", 1500, 2900, 4400, 880, 12300, true));
		pauschalen2004.add(new CountryPauschale("Tadschikistan", 1000, 2000, 2900, 580, 5200, true));
		pauschalen2004.add(new CountryPauschale("Tansania, Vereinigte Republik", 1200, 2400, 3500, 700, 11300, true));
		pauschalen2004.add(new CountryPauschale("Thailand", 1100, 2100, 3200, 640, 7700, true));
		pauschalen2004.add(new CountryPauschale("Togo", 900, 1700, 2600, 520, 5700, true));
		pauschalen2004.add(new CountryPauschale("Tonga", 1100, 2100, 3200, 640, 3600, true));
		pauschalen2004.add(new CountryPauschale("Trinidad und Tobago", 1500, 2900, 4400, 880, 9300, true));
		pauschalen2004.add(new CountryPauschale("Tschad", 1300, 2500, 3800, 760, 8500, true));
		pauschalen2004.add(new CountryPauschale("Tschechische Republik", 900, 1700, 2600, 520, 7700, true));
		pauschalen2004.add(new CountryPauschale("Tunesien", 1100, 2100, 3200, 640, 6200, true));
		pauschalen2004.add(new CountryPauschale("Türkei", 900, 1700, 2600, 520, 6700, true));
		pauschalen2004.add(new CountryPauschale("Türkei - Izmir, Istanbul", 1000, 2000, 2900, 580, 6700, true));
		pauschalen2004.add(new CountryPauschale("Turkmenistan", 1300, 2500, 3800, 760, 5200, true));
		pauschalen2004.add(new CountryPauschale("Uganda", 900, 1700, 2600, 520, 6700, true));
		pauschalen2004.add(new CountryPauschale("Ukraine", 1300, 2500, 3800, 760, 8200, true));
		pauschalen2004.add(new CountryPauschale("Ungarn", 1000, 2000, 2900, 580, 7700, true));
		pauschalen2004.add(new CountryPauschale("Uruguay", 1500, 2900, 4400, 880, 8700, true));
		pauschalen2004.add(new CountryPauschale("Usbekistan", 1700, 3300, 5000, 1000, 9300, true));
		pauschalen2004.add(new CountryPauschale("Vatikanstadt", 1300, 2500, 3800, 760, 8200, true));
		pauschalen2004.add(new CountryPauschale("Venezuela", 1300, 2500, 3800, 760, 11800, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Arabische Emirate", 1700, 3300, 5000, 1000, 6700, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Arabische Emirate - Dubai", 1700, 3300, 5000, 1000, 9800, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Staaten", 1700, 3300, 5000, 1000, 11300, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Staaten - Chicago", 1700, 3300, 5000, 1000, 11300, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Staaten - Atlanta", 1700, 3300, 5000, 1000, 11300, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Staaten - Washington D.C.", 1700, 3300, 5000, 1000, 11300, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Staaten - Boston", 1700, 3300, 5000, 1000, 11300, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Staaten - Houston", 1700, 3300, 5000, 1000, 11300, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Staaten - Miami", 1700, 3300, 5000, 1000, 11300, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Staaten - Los Angeles", 1900, 3800, 5700, 1140, 12800, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Staaten - New York City", 1900, 3800, 5700, 1140, 12800, true));
		pauschalen2004.add(new CountryPauschale("Vereinigte Staaten - San Francisco", 1900, 3800, 5700, 1140, 12800, true));
		pauschalen2004.add(new CountryPauschale("Vereinigtes Königreich", 1500, 2900, 4400, 880, 5700, true));
		pauschalen2004.add(new CountryPauschale("Vereinigtes Königreich - Edinburgh", 1500, 2900, 4400, 880, 5700, true));
		pauschalen2004.add(new CountryPauschale("Vereinigtes Königreich - London", 1900, 3800, 5700, 1140, 10800, true));
		pauschalen2004.add(new CountryPauschale("Vereinigtes Königreich - Manchester", 1500, 2900, 4400, 880, 9300, true));
		pauschalen2004.add(new CountryPauschale("Vietnam", 800, 1500, 2200, 440, 4700, true));
		// Ho-Chi-Min-Stadt is true here, with numbers that differ from the plain Vietnam row
		// above.
		pauschalen2004.add(new CountryPauschale("Vietnam - Ho-Chi-Min-Stadt", 1100, 2100, 3200, 640, 6200, true));
		pauschalen2004.add(new CountryPauschale("Weißrussland", 800, 1500, 2200, 440, 6200, true));
		pauschalen2004.add(new CountryPauschale("Zentralafrikanische Republik", 1000, 2000, 2900, 580, 5200, true));
		pauschalen2004.add(new CountryPauschale("Zypern", 1100, 2100, 3200, 640, 6700, true));

		// The same 19 appended rows as in the 2005-2008 block, each with identical numbers and
		// false.
		pauschalen2004.add(new CountryPauschale("Antigua", 1400, 2800, 4200, 840, 8500, false));
		pauschalen2004.add(new CountryPauschale("Brasilien - Brasilia", 1300, 2500, 3800, 760, 13000, false));
		pauschalen2004.add(new CountryPauschale("China - Chengdu", 1100, 2100, 3200, 640, 8500, false));
		pauschalen2004.add(new CountryPauschale("Dominica", 1200, 2400, 3600, 720, 8000, false));
		pauschalen2004.add(new CountryPauschale("Grenada", 1200, 2400, 3600, 720, 10500, false));
		pauschalen2004.add(new CountryPauschale("Indien - Chennai", 1000, 2000, 3000, 600, 13500, false));
		// Kamerun - Jaunde is appended with false, as in 2005-2008.
		pauschalen2004.add(new CountryPauschale("Kamerun - Jaunde", 1400, 2800, 4100, 820, 11500, false));
		pauschalen2004.add(new CountryPauschale("Malawi - Blantyre", 1000, 2000, 3000, 600, 10000, false));
		pauschalen2004.add(new CountryPauschale("Montenegro", 1000, 2000, 2900, 580, 9500, false));
		pauschalen2004.add(new CountryPauschale("Nigeria - Lagos", 1400, 2800, 4200, 840, 18000, false));
		pauschalen2004.add(new CountryPauschale("Saudi-Arabien - Djidda", 1600, 3200, 4800, 960, 8000, false));
		pauschalen2004.add(new CountryPauschale("Schweiz - Bern", 1400, 2800, 4200, 840, 11500, false));
		pauschalen2004.add(new CountryPauschale("Schweiz - Genf", 1700, 3400, 5100, 1020, 11000, false));
		pauschalen2004.add(new CountryPauschale("Serbien", 1000, 2000, 3000, 600, 9000, false));
		pauschalen2004.add(new CountryPauschale("St. Kitts und Nevis", 1200, 2400, 3600, 720, 10000, false));
		pauschalen2004.add(new CountryPauschale("St. Lucia", 1500, 3000, 4500, 900, 10500, false));
		pauschalen2004.add(new CountryPauschale("St. Vincent und die Grenadinen", 1200, 2400, 3600, 720, 11000, false));
		pauschalen2004.add(new CountryPauschale("Suriname", 1000, 2000, 3000, 600, 7500, false));
		// Last of the 19 appended rows. Taiwan is false here, as in 2005-2008.
		pauschalen2004.add(new CountryPauschale("Taiwan", 1400, 2800, 4200, 840, 12000, false));

		// The same four rows appended to each of the four oldest blocks, with the numbers of the
		// 2012 rows of these names and false.
		pauschalen2004.add(new CountryPauschale("Australien - Canberra", 2000, 3900, 5800, -1, 15800, false));
		pauschalen2004.add(new CountryPauschale("Frankreich - Straßburg", 1500, 3200, 4800, -1, 8900, false));
		pauschalen2004.add(new CountryPauschale("Frankreich - Marseille", 1700, 3400, 5100, -1, 8600, false));
		pauschalen2004.add(new CountryPauschale("Südsudan", 1600, 3100, 4600, -1, 13400, false));
	}

	/**
	 * Just initializes this PauschalenContainer, e.g. the PauschalenContainer for the specific time span.
	 * See {@link #DEFAULT_PAUSCHALEN_CONTAINER} for the default values.
	 */
	private PauschalenContainer(
			Date validFrom,
			Date validUntil,
			long kilometerCent,
			long kilometerCentMitfahrer)
	{
		// Only stores the four values. The dates are kept by reference, so the Date objects from
		// getTime() in the static initializer become this container's bounds. The row list starts
		// empty and is filled through add.
		this.validFrom = validFrom;
		this.validUntil = validUntil;
		this.kilometerCent = kilometerCent;
		this.kilometerCentMitfahrer = kilometerCentMitfahrer;
	}

	/**
	 * Adds a new Pauschale entry.
	 *
	 * @param cp CountryPauschale to add.
	 */
	public void add(CountryPauschale cp)
	{
		// Appends without checking for an existing row of the same name. A duplicate adds one to
		// getNumPauschalen, which validation compares with CountryPauschale.countries.length, and
		// getPauschale would only ever return the earlier of the two rows.
		countryPauschalen.add(cp);
	}

	/**
	 * @return All available country pauschalen.
	 */
	public ArrayList getCountryPauschalen()
	{
		// Returns the container's own list, not a copy, typed as a raw ArrayList. Callers must
		// cast the elements to CountryPauschale, and any change they make alters this container's
		// rows and what validation counts.
		return countryPauschalen;
	}

	/**
	 * @return Number of added CountryPauschalen via add().
	 */
	public int getNumPauschalen()
	{
		// Counts every row, including rows added with false, such as the appended parts of the
		// older blocks.
		return countryPauschalen.size();
	}

	/**
	 * This getPauschale method returns the National Fiscal daily allowance for the given date and country.
	 * Falls back to the default container if no container applies to the date.
	 *
	 * @param country Country to get the daily allowance for.
	 * @param date Date which has to match to the PauschalenContainer.
	 * @return Country Pauschale or null if not available.
	 * @throws Exception if the stored containers are invalid.
	 */
	public static CountryPauschale getCountryPauschale(String country, Date date) throws Exception
	{
		// Resolves the container through getPauschalenContainer. On first use that runs
		// validation, whose exception passes through here.
		PauschalenContainer pc = getPauschalenContainer(date);
		// No container accepts the date. The default, which is the 2013 container, is used
		// instead, so the result then comes from that container's rows.
		if (pc == null)
			pc = getDefaultPauschalenContainer();
		// Returns null when the chosen container has no row whose name equals country, for example
		// a name written with one space where the stored name has two.
		return pc.getPauschale(country);
	}

	/**
	 * @param date Date which has to match to the PauschalenContainer.
	 * @return PauschalenContainer for the given date or null if not available.
	 */
	public static PauschalenContainer getPauschalenContainer(Date date) throws Exception
	{
		// Starts validation before the first scan. Validation itself calls back into this method
		// through getCountryPauschale, and the flag it sets first keeps that nested call from
		// starting validation again.
		if (!validated)
			// Check only called once to reduce execution time.
			validatePauschalen();
		// Linear scan from index 0. The first container whose appliesToDate is true is returned,
		// so the list order from the static initializer decides between overlapping ranges.
		for (int i = 0; i < PAUSCHALEN.size(); i++) {
			if (PAUSCHALEN.get(i).appliesToDate(date)) {
				return PAUSCHALEN.get(i);
			}
		}
		// null when no range accepts the date. getCountryPauschale replaces it with the default;
		// any other caller has to handle null itself.
		return null;
	}

	/**
	 * @return Kilometer pauschale in cents by date or by the user defined value.
	 */
	public static long getKilometerCent(Date date) throws Exception
	{
		// Same one-time validation as in getPauschalenContainer. It runs even when a user-defined
		// rate is returned below.
		if (!validated)
			// Check only called once to reduce execution time.
			validatePauschalen();
		// When the standard rate is switched off, a stored user defined rate wins.
		if (GlobalPreferencesIO.getPrefValueBoolean("standardKmPauschale") == false) {
			// Only a stored value above -1 is used. Such a value is returned for every date, so 35
			// gives 35 whether the date lies in 2004 or 2013, and 0 is returned as a valid rate.
			// With -1 or lower, the date lookup below decides.
			long value = GlobalPreferencesIO.getPrefValueLong("standardKmPauschaleCent", -1);
			if (value > -1) {
				return value;
			}
		}
		// Same first-match scan as getPauschalenContainer, returning the rate of the container
		// found; with the static table that is 30 for any accepted date.
		for (int i = 0; i < PAUSCHALEN.size(); i++) {
			if (PAUSCHALEN.get(i).appliesToDate(date)) {
				return PAUSCHALEN.get(i).kilometerCent;
			}
		}
		// No range accepts the date, so the default container's rate is used, 30 with the current
		// table.
		return getDefaultPauschalenContainer().kilometerCent;
	}

	/**
	 * @return Kilometer pauschale in cents for passengers (car pooling).
	 * @see #getKilometerCent(Date)
	 */
	public static long getKilometerCentMitfahrer(Date date) throws Exception
	{
		if (!validated)
			// Check only called once to reduce execution time.
			validatePauschalen();
		// Unlike getKilometerCent, no preference is read here. The rate always comes from the
		// first container accepting the date, 2 with the current table.
		for (int i = 0; i < PAUSCHALEN.size(); i++) {
			if (PAUSCHALEN.get(i).appliesToDate(date)) {
				return PAUSCHALEN.get(i).kilometerCentMitfahrer;
			}
		}
		// Fallback to the default container's second rate when no range accepts the date.
		return getDefaultPauschalenContainer().kilometerCentMitfahrer;
	}

	/**
	 * @return Container with kilometer pauschale and Verpflegungsmehraufwand (daily expense for foreign countries).
	 */
	public static PauschalenContainer getDefaultPauschalenContainer()
	{
		// Not null once the static initializer has finished, since the initializer assigns the
		// 2013 container. Callers get the shared object itself, so rows they add through it become
		// part of the default.
		return DEFAULT_PAUSCHALEN_CONTAINER;
	}

	/**
	 *
	 * @param date Date to check against the valid date span.
	 * @return True if PauschalenContainer entry is applied to the given date, otherwise false.
	 */
	public boolean appliesToDate(Date date)
	{
		// A bound can exclude the date only when it is set, meaning its time is not the open
		// marker; the Validation helper then decides, with true passed as the third argument. In
		// the 2013 container, validUntil is open, so only the start bound can exclude a date.
		boolean doesNotApply = (validFrom.getTime() != NO_RESTRICTION_DATE_TIME && Validation.assertIsDateBefore(validFrom, date, true));
		// With the short-circuit ||, once the start bound has excluded the date the end bound is
		// not checked at all.
		doesNotApply = doesNotApply || (validUntil.getTime() != NO_RESTRICTION_DATE_TIME && Validation.assertIsDateAfter(validUntil, date, true));

		// The date applies when neither bound excluded it, so a container with both bounds open
		// would accept every date.
		return doesNotApply == false;
	}

	/**
	 * @return All available date spans for all PauschalenContainers in a HashMap with the String representations of the date spans.
	 */
	public static HashMap getAvailableDateSpanStrings()
	{
		// Keys are Date objects and values are the labels from getValidFromToString. A HashMap
		// keeps no order, so callers that need the table's order should use getPauschalenInOrder
		// instead.
		HashMap<Date, String> res = new HashMap<>();
		for (int i = 0; i < PAUSCHALEN.size(); i++) {
			PauschalenContainer pauschalenContainer = PAUSCHALEN.get(i);
			// The start date serves as key. Only a container with an open start uses its end date
			// instead. With the static table, all six keys are start dates.
			Date key = pauschalenContainer.validFrom;
			if (key.getTime() == NO_RESTRICTION_DATE_TIME) {
				key = pauschalenContainer.validUntil;
			}
			// put replaces the value of an equal key, so two containers with equal keys would
			// leave only the later one's label. The six static start dates lie in distinct years.
			res.put(key, pauschalenContainer.getValidFromToString());
		}
		// Returned as a raw HashMap; with the static table it holds six entries.
		return res;
	}

	/**
	 * @return All PauschalenContainers in order.
	 */
	public static ArrayList<PauschalenContainer> getPauschalenInOrder()
	{
		// Returns the live shared list, newest range first, not a copy. Adding or removing entries
		// through it changes every later date lookup.
		return PAUSCHALEN;
	}

	/**
	 * Builds a label for this container's range from its set bounds, formatted with
	 * Constants.DATE_FORMAT.
	 */
	public String getValidFromToString()
	{
		// Each part is appended only for a set bound. The 2013 container therefore yields only 'Ab
		// <start> ' with a trailing space and no 'bis' part, while a container with both bounds
		// open would yield an empty string.
		String res = "";
		// The start part ends with a space, so when the end part follows, the label reads 'Ab
		// <start> bis <end>'.
		if (validFrom.getTime() != NO_RESTRICTION_DATE_TIME)
			res += "Ab " + Constants.DATE_FORMAT.format(validFrom) + " ";
		if (validUntil.getTime() != NO_RESTRICTION_DATE_TIME)
			res += "bis " + Constants.DATE_FORMAT.format(validUntil);
		return res;
	}

	/**
	 * Looks up one row of this container by its exact name. Date handling happens in the callers.
	 */
	public CountryPauschale getPauschale(String country)
	{
		// Linear scan in insertion order; the first row whose getCountry() equals country wins.
		for (int i = 0; i < countryPauschalen.size(); i++) {
			CountryPauschale cp = countryPauschalen.get(i);
			// equals is called on the stored name, so a null country argument matches no row,
			// following the general contract of equals.
			if (cp.getCountry().equals(country))
				return cp;
		}
		// null when no row has that name. getCountryPauschale passes this null on to its caller,
		// and validation treats it as a missing row.
		return null;
	}

	/**
	 * Throws the checked Exception that the date lookups declare, naming the container index and
	 * either the missing name or both row counts.
	 */
	private static void validatePauschalen() throws Exception
	{
		// Set before the loops because getCountryPauschale below leads back into
		// getPauschalenContainer, which would otherwise call this method again.
		validated = true;
		// i is the index in PAUSCHALEN, so #0 in a message is the 2013 container and #5 the
		// 2002-2004 one.
		for (int i = 0; i < PAUSCHALEN.size(); i++) {
			PauschalenContainer pc = PAUSCHALEN.get(i);
			// Every name listed in CountryPauschale.countries must be found, so adding a name
			// there requires a row with exactly that name in every block above.
			for (int j = 0; j < CountryPauschale.countries.length; j++) {
				// The name is looked up through getCountryPauschale with this container's start
				// date. The container checked is therefore whichever one the date lookup returns
				// for that date, or the default when none accepts it.
				if (getCountryPauschale(CountryPauschale.countries[j], pc.validFrom) == null)
					throw new Exception("Keine Pauschale definiert für Pauschalencontainer #" + i + ", Land:" + CountryPauschale.countries[j]);
			}
			// After every name was found, the row count must still equal the number of names. An
			// extra row, such as a duplicate or a name not in the list, makes this throw with both
			// numbers in the message.
			if (pc.getNumPauschalen() != CountryPauschale.countries.length)
				throw new Exception("Pauschalen für Pauschalencontainer #" + i + " [" + pc.getValidFromToString() + "] hat zu wenige oder zu viele Länder [" + pc.getNumPauschalen() + " statt der geforderten " + CountryPauschale.countries.length + "]!");
		}
	}
}
