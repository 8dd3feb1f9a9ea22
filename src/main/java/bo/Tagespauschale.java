package bo;

import bo.pauschale.CountryPauschale;
import bo.pauschale.PauschalenContainer;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import persistence.CSVFileLine;
import persistence.DataContainer;

import preferences.GlobalPreferencesIO;

import util.Validation;

/**
 * Represents a calendar day Verpflegungsmehraufwands-Tagespauschale which can
 * be assigned to a Reise. Each tagespauschale is assigned to only one reise and
 * shows dependencies to it (may be removed when it is not part of
 * the REISE anymore). Important: NOT more than one tagespauschale per day per
 * REISE! Tagespauschalen are connected to the Pauschalen tree entities (their
 * values may differ).
 * 
 *
 */
public class Tagespauschale {

	/**
	 * the unique id of this Tagespauschale used for the storage in the
	 * structured CSV text file.
	 */
	private long id;

	/**
	 * the unique id of the Reise this Tagespauschale is assigned to.
	 */
	private long reiseId;

	/**
	 * the date when this Tagespauschale is assigned to.
	 */
	private Date date;

	/**
	 * the FROM date of the parent reise to which this Tagespauschale belongs TO.
	 */
	private Date reiseFrom;

	/**
	 * the TO date of the parent reise to which this Tagespauschale belongs TO.
	 */
	private Date reiseTo;

	/**
	 * the country of this Tagespauschale used for the calculation of the class type.
	 */
	private String country;

	/**
	 * if the day is considered as a Tagespauschale day (calendar day).
	 */
	private boolean tagespauschale;

	/**
	 * if this Tagespauschale gets an Uebernachtungspauschale. This is only
	 * possible if the Tagespauschale is not on the last day of its parent reise.
	 */
	private boolean uebernachtungspauschale;

	/**
	 * if this Tagespauschale gets a breakfast. If true, the breakfast decrease of the
	 * country pauschale is subtracted for this Tagespauschale.
	 */
	private boolean breakfast;
	
	/**
	 * the amount to decrease because of a breakfast (cents).
	 */
	private long breakfastCent;
	
	
	/**
	 * the amount to decrease because of a lunch (cents).
	 */
	private long lunchCent;
	
	
	/**
	 * the amount to decrease because of a dinner (cents).
	 */
	private long dinnerCent;




	
	
	/**
	 * Constructs a Tagespauschale Object from a single line of the structured CSV TEXT FILE
	 * @param line the line of the structured CSV TEXT FILE, identified by a given identifier token
	 * @throws Exception if parsing errors occur
	 */
	public Tagespauschale(CSVFileLine line) throws Exception {
		// Java evaluates the arguments left to right, so the tokens are read in file order. Note
		// that the file order puts breakfast, then lunch, dinner and breakfast cents, matching the
		// constructor's parameter order, which differs from the field declaration order. Any
		// change must stay in step with getSaveString.
		this(	line.getNextTokenLong(),
				line.getNextTokenLong(),
				line.getNextTokenDate(false),
				line.getNextToken(),
				line.getNextTokenBoolean(),
				line.getNextTokenLong(),
				line.getNextTokenLong(),
				line.getNextTokenLong(),
				line.getNextTokenBoolean(),
				line.getNextTokenBoolean(),
				line.getNextTokenDate(true),
				line.getNextTokenDate(true));
	}
	
	
	/**
	 * Constructs a Tagespauschale Object
	 * 
	 * @param id the unique id of this Tagespauschale
	 * @param reiseId the unique id of the Reise this Tagespauschale is assigned to
	 * @param date tha date when this Tagespauschale is assigned to
	 * @param country the country of this Tagespauschale used for the calculation of the class type
	 * @param breakfast if this Tagespauschale gets a breakfast. If true, the breakfast decrease of the country pauschale is subtracted for this Tagespauschale
	 * @param breakfastCent the amount to decrease because of a breakfast (cents)
	 * @param lunchCent the amount to decrease because of a lunch (cents)
	 * @param dinnerCent the amount to decrease because of a dinner (cents)
	 * @param tagespauschale if the day is considered a tagespauschale day (calendar day)
	 * @param uebernachtungspauschale if this Tagespauschale gets an uebernachtungspauschale
	 * @param reiseFrom the From-date of the parent reise this tagespauschale belongs to
	 * @param reiseTo the To-date of the parent reise this tagespauschale belongs to
	 */
	public Tagespauschale(	long id, long reiseId, Date date, String country, boolean breakfast, long lunchCent, long dinnerCent, long breakfastCent, 
								boolean tagespauschale, boolean uebernachtungspauschale, Date reiseFrom, Date reiseTo) throws Exception{
		this.id = id;
		this.reiseId = reiseId;
		this.date = date;
		// Goes through setCountry so that a loaded or default country is validated or replaced.
		// This can throw.
		setCountry(country);
		this.breakfast = breakfast;
		this.lunchCent = lunchCent;
		this.dinnerCent = dinnerCent;
		this.breakfastCent = breakfastCent;
		this.tagespauschale = tagespauschale;
		this.uebernachtungspauschale = uebernachtungspauschale;
		this.reiseFrom = reiseFrom;
		this.reiseTo = reiseTo;
	}
	
	
	
	/**
	 * @return the content string for the structured CSV TEXT FILE
	 * @throws Exception if parsing errors occur
	 */
	public String getSaveString() throws Exception {
		CSVFileLine line = new CSVFileLine(DataContainer.CSV_LINE_IDENTIFIER_TAGESPAUSCHALE);
		// The field order written here must match the order in which the CSVFileLine constructor
		// reads the tokens back.
		return line
			.addData(id)
			.addData(reiseId)
			.addData(date)
			.addData(country)
			.addData(breakfast)
			.addData(lunchCent)
			.addData(dinnerCent)
			.addData(breakfastCent)
			.addData(tagespauschale)
			.addData(uebernachtungspauschale)
			.addData(reiseFrom)
			.addData(reiseTo)
			.end()
			.toString();
	}
	
	
	/**
	 * Moves this Tagespauschale to another given Reise
	 * @param reise the new reise this Tagesapuschale will be moved to
	 */
	public void moveTo(Reise reise){
		this.reiseId = reise.getId();
		this.reiseFrom = reise.getFromDate();
		this.reiseTo = reise.getToDate();
	}
	
	
	/**
	 * Sets new dates of the parent reise.
	 * 
	 * @param reiseFrom the reise new from date
	 * @param reiseTo the reise new to date
	 */
	public void setNewReiseDates(Date reiseFrom, Date reiseTo){
		this.reiseFrom = reiseFrom;
		this.reiseTo = reiseTo;
	}
	
	

	/**
	 * Generates a default Tagespauschale assigned to a given date
	 * 
	 * @param setId if the id shall be set for this Tagespauschale (new uniquie)
	 * @param date the date when this Tagespauschale is assigned to
	 * @param reiseFrom the From-date of the parent reise this tagespauschale belongs to
	 * @param reiseTo the To date of the parent reise this Tagespauschale belongs to
	 * @param reiseId the Id of the parent reise this Tagespauschale belongs to
	 * @param country (OPTIONAL) the country name to use for pauschale creation
	 * (instead of the default user preference value)
	 */
	public static Tagespauschale getDefaultTagesPauschale(boolean setId,
			Date date, Date reiseFrom, Date reiseTo, long reiseId, String country) throws Exception{
		long id = -1;
		if (setId)
			id = DataContainer.getNextTagespauschaleId();
		// A null country falls back to the user preference. A given country overrides it.
		if (country == null)
			country = GlobalPreferencesIO.getPrefValue("pausch.country");
		boolean breakfast = GlobalPreferencesIO.getPrefValueBoolean("pausch.breakf");
		long breakfastCent = GlobalPreferencesIO.getPrefValueLong("pausch.breakfast.cnt");
		long lunchCent = GlobalPreferencesIO.getPrefValueLong("pausch.lunch.cnt");
		long dinnerCent = GlobalPreferencesIO.getPrefValueLong("pausch.dinner.cnt");
		boolean tagespauschale = GlobalPreferencesIO.getPrefValueBoolean("pausch.day");
		boolean uebernachtungspauschale = GlobalPreferencesIO.getPrefValueBoolean("pausch.night");
		// No overnight pauschale is granted on the last day of the Reise, because no night follows
		// it.
		if (Validation.assertIsDateSameDay(date, reiseTo))
			uebernachtungspauschale = false;
		return new Tagespauschale(id, reiseId, date, country, breakfast, lunchCent, dinnerCent, breakfastCent, tagespauschale, uebernachtungspauschale, reiseFrom, reiseTo);		
	}
	


	/**
	 * if this Tagespauschale gets a breakfast. If true, the breakfast decrease of the country pauschale is subtracted for this Tagespauschale
	 * @return breakfast
	 */
	public boolean isBreakfast() {
		return breakfast;
	}


	/**
	 * if this Tagespauschale gets a breakfast. If true, the breakfast decrease of the country pauschale is subtracted for this Tagespauschale
	 * @param breakfast the breakfast only to set
	 */
	public void setBreakfast(boolean breakfast) {
		this.breakfast = breakfast;
	}


	/**
	 * the country of this Tagespauschale used for the calculation of the class type
	 * @return country
	 */
	public String getCountry() {
		return country;
	}


	/**
	 * the country of this Tagespauschale used for the calculation of the class type
	 * @param country the country to set
	 */
	public void setCountry(String country) throws Exception{
		// An invalid country gets one attempt at a replacement. If the replacement is invalid as
		// well, the change is rejected and the old country is kept.
		if (!Validation.assertCountryOk(country)){
			country = CountryPauschale.getReplacementCountry(country);
			if (!Validation.assertCountryOk(country))
				throw new Exception("Land ist ungültig!");
		}
		this.country = country;
	}


	/**
	 * the date when this Tagespauschale is assigned to (!= NULL)
	 * @return date
	 */
	public Date getDate() {
		return date;
	}


	/**
	 * the date when this Tagespauschale is assigned to (!= NULL)
	 * @param date the date to set
	 */
	public void setDate(Date date) {
		this.date = date;
	}


	/**
	 * if the day is considered as a Tagespauschale day (calendar day)
	 * @return tagespauschale
	 */
	public boolean isTagespauschale() {
		return tagespauschale;
	}


	/**
	 * if the day is considered as a Tagespauschale day (calendar day)
	 * @param tagespauschale the tagespauschale to set
	 */
	public void setTagespauschale(boolean tagespauschale) {
		this.tagespauschale = tagespauschale;
	}


	/**
	 * if this Tagespauschale gets an uebernachtungspauschale
	 * @return uebernachtungspauschale
	 */
	public boolean isUebernachtungspauschale() {
		return uebernachtungspauschale;
	}


	/**
	 * if this Tagespauschale gets an uebernachtungspauschale
	 * @param uebernachtungspauschale the uebernachtungspauschale to set
	 */
	public void setUebernachtungspauschale(boolean uebernachtungspauschale) {
		this.uebernachtungspauschale = uebernachtungspauschale;
	}


	/**
	 * the unique id of this Tagespauschale used for the storage in the structured CSV text file
	 * @return id
	 */
	public long getId() {
		return id;
	}


	/**
	 * the unique id of this Tagespauschale used for the storage in the structured CSV text file
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}


	/**
	 * the unique id of the Reise this Tagespauschale is assigned to
	 * @return reiseId
	 */
	public long getReiseId() {
		return reiseId;
	}


	/**
	 * the unique id of the Reise this Tagespauschale is assigned to
	 * @param reiseId the reiseId to set
	 */
	public void setReiseId(long reiseId) {
		this.reiseId = reiseId;
	}


	/**
	 * the amount to decrease because of a breakfast (cents)
	 * @return breakfastCent
	 */
	public long getBreakfastCent() {
		return breakfastCent;
	}


	/**
	 * the amount to decrease because of a breakfast (cents)
	 * @param breakfastCent the breakfastCent to set
	 */
	public void setBreakfastCent(long breakfastCent) {
		this.breakfastCent = breakfastCent;
	}


	/**
	 * the amount to decrease because of a dinner (cents)
	 * @return dinnerCent
	 */
	public long getDinnerCent() {
		return dinnerCent;
	}


	/**
	 * the amount to decrease because of a dinner (cents)
	 * @param dinnerCent the dinnerCent to set
	 */
	public void setDinnerCent(long dinnerCent) {
		this.dinnerCent = dinnerCent;
	}


	/**
	 * the amount to decrease because of a lunch (cents)
	 * @return lunchCent
	 */
	public long getLunchCent() {
		return lunchCent;
	}


	/**
	 * the amount to decrease because of a lunch (cents)
	 * @param lunchCent the lunchCent to set
	 */
	public void setLunchCent(long lunchCent) {
		this.lunchCent = lunchCent;
	}


	/**
	 * the FROM date of the parent reise to which this Tagespauschale belongs TO
	 * @return reiseFrom
	 */
	public Date getReiseFrom() {
		return reiseFrom;
	}


	/**
	 * the FROM date of the parent reise to which this Tagespauschale belongs TO; (may change if parent reise is moved)
	 * @param reiseFrom the reiseFrom to set
	 */
	public void setReiseFrom(Date reiseFrom) {
		this.reiseFrom = reiseFrom;
	}


	/**
	 * the TO date of the parent reise to which this Tagespauschale belongs TO
	 * @return reiseTo
	 */
	public Date getReiseTo() {
		return reiseTo;
	}


	/**
	 * the TO date of the parent reise to which this Tagespauschale belongs TO; (may change if parent reise is moved)
	 * @param reiseTo the reiseTo to set
	 */
	public void setReiseTo(Date reiseTo) {
		this.reiseTo = reiseTo;
	}
	
	
	/**
	 * Calculates the sum of the Tagespauschale of this day
	 * 
	 * @return the sum of this day's Tagespauschalen in CENT
	 */
	public long getSum(){
		CountryPauschale cp = null;
		try{
			// On a failed lookup the error is only printed and cp stays null. calculateSum may
			// then fail when it reads values from cp.
			cp = PauschalenContainer.getCountryPauschale(this.country, this.date);
		}catch (Exception e){
			e.printStackTrace();
		}
		
		return calculateSum(cp, this.date, this.reiseFrom, this.reiseTo, 
				this.breakfast, this.tagespauschale, this.uebernachtungspauschale, this.breakfastCent, this.lunchCent, this.dinnerCent);
	}
	
	
	/**
	 * Calculates the sum of a given Tagespauschale specs
	 * 
	 * @param cp THe countrypauschale related to the country and the date of this tagespauschale
	 * @param date the date of the tagespauschale
	 * @param reiseFrom the reisefrom-date of the reise this tagespauschale is assigned to
	 * @param reiseTo the reiseto-date of the reise this tagespauschale is assigned to
	 * @param breakfast if a breakfast is there
	 * @param tag if a Tagespauschale shall be calculated for this tagespauschale
	 * @param nacht if a Uebernachtungspauschale shall be calculated for this tagespauschale
	 * @param breakfastCnt amount to decrement because of breakfast in cents
	 * @param lunchCnt amount to decrement because of lunch in cents
	 * @param dinnerCnt amount to decrement because of dinner in cents
	 * @return sum of this tagespauschale in CENT
	 */
	public static long calculateSum(CountryPauschale cp, Date date, Date reiseFrom, Date reiseTo, boolean breakfast, 
			boolean tag, boolean nacht, long breakfastCnt, long lunchCnt, long dinnerCnt){

		long sum = 0;
		if (tag)
			sum += getTagespauschaleLongCnt(cp, date, reiseFrom, reiseTo);
		
		// Uebernachtungs-Pauschale can only be taken from the angestellter
		if (nacht && GlobalPreferencesIO.getPrefValueBoolean("user.status.angestellt")){
			sum += cp.getPauschUebernachtung();
		}
		
		// The breakfast flag deducts the country's breakfast decrease. The three cent fields below
		// are deducted in addition, whatever the flag says.
		if (breakfast)
			sum -= cp.getPauschBreakfastDec();
			
		sum -= breakfastCnt;
		sum -= lunchCnt;
		sum -= dinnerCnt;
		
		// The result can be negative if the deductions exceed the pauschalen. It is not clamped at
		// zero.
		return sum;
	}
	
	
	
	/**
	 * Retrieves the type of Tagespauschale ascription/class applicable to this tagespauschale,
	 * depending on the given dates.
	 * @param date the date of the Tagespauschale
	 * @param reiseFrom the reise from date of the Tagespauschale's reise
	 * @param reiseTo the reiseto date of the Tagespauschale's reise
	 * @return type: 1 - bis 8 stunden, 2 - von 8 bis 14 stunden, 3 - von 14 bis 24 stunden, 4 - ueber 24 stunden
	 */
	public static int getTagespauschaleType(Date date, Date reiseFrom, Date reiseTo){
		// special case: reise starts late in the evening and ends early on the next day
		if (Validation.isWithinOneCalendarDayAfter(reiseFrom, reiseTo)){
			Calendar cal = new GregorianCalendar();
			cal.setTime(reiseFrom);
			if (cal.get(Calendar.HOUR_OF_DAY) >= 16){
				cal.setTime(reiseTo);
				// HOUR_OF_DAY <= 8 still accepts any time before 09:00, such as 08:59.
				if (cal.get(Calendar.HOUR_OF_DAY) <= 8){
					// millis before and after midnight on the next day
					long midnightMillis = Validation.eliminateTimeInfo(reiseTo).getTime();
					// difference to midnight of reiseFrom on on reiseFrom
					long diffFirstDay = midnightMillis - reiseFrom.getTime();
					// differences to 0:00 on reiseTo
					long diffLastDay = reiseTo.getTime() - midnightMillis;
					// the whole duration is ascribed to the day with the longer part
					if (diffFirstDay >= diffLastDay){
						// return the tagespauschalen day type of the day that is NOT midnight
						if (Validation.assertIsDateSameDay(date, reiseFrom))
							return getTagespauschalenTypeByDurationInMillis(diffFirstDay+diffLastDay);
						else return 1;
					}else{
						// return the tagespauschalen day type of the day that is NOT midnight
						if (Validation.assertIsDateSameDay(date, reiseTo))
							return getTagespauschalenTypeByDurationInMillis(diffFirstDay+diffLastDay);
						else return 1;
					}
				}
			}
		}
		
		// The normal case check!!!
		long diff = 0;
		if (Validation.assertIsDateSameDay(reiseFrom, reiseTo)){
			// same day case
			diff = reiseTo.getTime() - reiseFrom.getTime();			
		}else {
			if (Validation.assertIsDateSameDay(reiseFrom, date)){
				// starting day case
				date = Validation.eliminateTimeInfo(date);
				// Counts the time from the departure until the following midnight. For example, a
				// departure at 10:00 gives 24h minus 10h, which is 14h, and therefore type 3.
				diff = 3600*24*1000 - (reiseFrom.getTime() - date.getTime());
			}else{
				if (Validation.assertIsDateSameDay(reiseTo, date)){
					// ending day case
					date = Validation.eliminateTimeInfo(date);
					// Counts the time from midnight until the arrival. For example, an arrival at
					// 07:30 gives 7.5h, which is type 1.
					diff = reiseTo.getTime() - date.getTime();
				}else {
					// inner day
					return 4;
				}	
			}
		}
		// diff filled
		return getTagespauschalenTypeByDurationInMillis(diff);
	}
	
	/**
	 * The lower bounds are inclusive. Exactly 8h gives type 2, exactly 14h gives type 3, and 24h
	 * or more gives type 4.
	 */
	private static int getTagespauschalenTypeByDurationInMillis(long diff){
		// check the tagespauschalen type according to the difference
		if (diff < 3600*1000*8)
			return 1;
		if (diff < 3600*1000*14)
			return 2;
		if (diff < 3600*1000*24)
			return 3;
		return 4;
	}
	
	
	/**
	 * Gets the sum of the Tagespauschale in cents which is applicable to this Tagespauschale
	 * depending on the Tagespauschalen class of this day.
	 * @param cp the country pauschale which contains the values for the country this tagespauschale belongs to 
	 * @param date the Tagesauschale's date
	 * @param reiseFrom the from date of the reise this tagespauschale is assigned to
	 * @param reiseTo the To date of the reise this tagespauschale is assigned to
	 * @return the applicable Tagespauschale amount in cents
	 */
	public static long getTagespauschaleLongCnt(CountryPauschale cp, Date date, Date reiseFrom, Date reiseTo){
		int type = getTagespauschaleType(date, reiseFrom, reiseTo);
		if (type == 4)
			return cp.getPausch24h();
		// Type 1, meaning under 8 hours, earns no day pauschale.
		if (type == 1)
			return 0;
		if (type == 2)
			return cp.getPausch8to14h();
		if (type == 3)
			return cp.getPausch14to24h();
		return 0; // defaut
	}


	/**
	 * Retrieves this Tagespauschale's CountryPauschale object referenced by the 
	 * country/date combination
	 * 
	 * @return the country pauschale with correct country and applicable to this tagespauschale date
	 * @throws Exception if not found
	 */
	public CountryPauschale getCountryPauschale() throws Exception{
		return PauschalenContainer.getCountryPauschale(country, date);
	}
	
	
	
	

}
