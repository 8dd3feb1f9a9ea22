package bo;

import bo.tree.TreeObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

import util.Validation;

/**
 * A container for all Tagespauschalen of a Reise. Handles all operations done
 * on the pauschalen tree in the GUI.
 * 
 *
 */
public class TagesPauschalenContainer extends TreeObject implements Comparable{

	/**
	 * the array of tagespauschalen of this container.
	 */
	private ArrayList tagespauschalen = new ArrayList();
	
	
	/**
	 * Gets the display string for this object
	 * @return the display string
	 */
	public String toString(){
		// Assumes the parent is always a Reise. The plural "e" is only appended for more than one
		// day.
		int numDays = ((Reise)getParent()).getDayCount();
		return "Tagespauschalen ("+numDays+" Kalendertag"+(numDays > 1 ? "e" : "")+")";
	}
	
	
	/**
	 * Creates default Tagespauschalen from one date to another.
	 * 
	 * @param from the date the Tagespauschalen shall be created FROM.
	 * @param to the date the Tagespauschalen shall be created TO.
	 * @param reiseId the Id of the Reise the Tagespauschalen shall belong to.
	 * @param country (OPTIONAL) the country name to use for pauschale creation
	 * (instead of the default user preference value)
	 */
	public void createDefaultTagespauschalen(Date from, Date to, long reiseId, String country) throws Exception{
		if (from == null || to == null)
			throw new Exception("Von oder Bis-Datum nicht gesetzt!");
		// Rejects a start date that lies after the end date. A start and end on the same day still
		// yields exactly one pauschale.
		if (!Validation.assertIsDateAfter(from, to, false))
			throw new Exception("Startdatum liegt nicht vor Endedatum!");
		
		Calendar cal = new GregorianCalendar();
		cal.setTime(from);
		
		// Walks day by day from the start date up to and including the end day. Both bounds are
		// checked by calendar day, so the time of day on "to" does not cut off the last day. A
		// three-day Reise from the 1st to the 3rd yields three pauschalen.
		while (Validation.assertIsDateBefore(to, cal.getTime(), true) || 
				Validation.assertIsDateSameDay(to, cal.getTime())){
			// The whole Reise range is passed with each day, because the pauschale type of every
			// day depends on the Reise start and end times, not only on its own date.
			addDefaultTagespauschale(from, to, cal.getTime(), reiseId, country);
			cal.add(Calendar.DAY_OF_YEAR, 1);
		}
	}
	
	
	/**
	 * Adds a given tagespauschale to this container
	 * 
	 * @param tp the tagespauschale to add to this container
	 */
	public void addTagespauschale(Tagespauschale tp){
		// replace the Tagespauschale if one already exists for the given date
		if(tagespauschalen == null)
			tagespauschalen = new ArrayList();
		else{
			// Keeps the rule of at most one pauschale per calendar day. An existing entry for the
			// same day is replaced rather than duplicated.
			Tagespauschale tpOld = getTagespauschaleForDate(tp.getDate());
			if (tpOld != null){
				tagespauschalen.remove(tpOld);
			}
		}
		// Appends without sorting, so after this call the list may not be in date order until a
		// later sort.
		tagespauschalen.add(tp);
	}
	
	
	
	/**
	 * Updates all Tagespauschalen referenced by this container to NEW reise dates.
	 * Recreates Tagespauschalen of this container which are not found in the new reise from and reise to.
	 * 
	 * @param fromDate the reise new from date
	 * @param toDate the reise new to date
	 * @param reiseId the reise id of the reise all tagespauschalen of this conbtainer shall belong to
	 */
	public void updateTagespauschalenForReiseDates(Date fromDate, Date toDate, long reiseId) throws Exception{
		
		// first of all remove all Tagespauschalen which are before the from-date of the reise
		// or after the to-date of the reise
		for (int i=tagespauschalen.size(); i>0; i--){
			Tagespauschale tp = (Tagespauschale)tagespauschalen.get(i-1);
			// Drops entries dated before the new start or after the new end. What survives keeps
			// its user-edited values and only gets the new Reise dates in the loop below.
			if (Validation.assertIsDateBefore(fromDate, tp.getDate(), true) || 
					Validation.assertIsDateBefore(tp.getDate(), toDate, true)){
				tagespauschalen.remove(i-1);
			}
		}
		
		// then, verify that all for all dates between reise-from and reise-to there is a Tagespauschale.
		// recreate non-existing Tagespauschalen!
		// also, for all existing Tagespauschalen: Set the NEW reise from/to dates!
		Calendar cal = new GregorianCalendar();
		cal.setTime(fromDate);
		while (Validation.assertIsDateBefore(toDate, cal.getTime(), true) || 
				Validation.assertIsDateSameDay(toDate, cal.getTime())){
			 Tagespauschale tp = getTagespauschaleForDate(cal.getTime());
			 if (tp == null){
				 addDefaultTagespauschale(fromDate, toDate, cal.getTime(), reiseId, null);
			 }else{
				 // Existing days must learn the new Reise bounds, because their type, and so their
				 // sum, is computed from those bounds.
				 tp.setNewReiseDates(fromDate, toDate);
			 }
			 cal.add(Calendar.DAY_OF_YEAR, 1);
		}
		
		// Sorts again because the kept entries and the newly added days can be interleaved.
		sortTagespauschalen();
	}
	
	
	/**
	 * Gets the Tagespauschale of this container which is valid on a given date.
	 * 
	 * @param date the date for which the Tagespauschale has to be found
	 * 
	 * @return the Tagespauschale found or NULL if none exists for the given date
	 */
	private Tagespauschale getTagespauschaleForDate(Date date){
		for (int i=0; i<tagespauschalen.size(); i++){
			Tagespauschale tp = (Tagespauschale)tagespauschalen.get(i);
			if (Validation.assertIsDateSameDay(date, tp.getDate())){
				return tp;
			}	
		}
		return null;
	}
	
	
	/**
	 * Adds a default-Tagespauschale to this container's list
	 * @param reiseFrom the FROM date of the parent object of this Tagespauschale
	 * @param reiseTo the TO date of the parent object of this Tagespauschale
	 * @param date the Tagespauschale date
	 * @param reiseId the reise id of the reise this Tagespauschale shall belong to
	 * @param country (OPTIONAL) the country name to use for pauschale creation
	 * (instead of the default user preference value)
	 */
	private void addDefaultTagespauschale(Date reiseFrom, Date reiseTo, Date date, long reiseId, String country) throws Exception{
		// Sorts after every single insert, so building n days sorts n times. The list is always
		// left in ascending date order.
		tagespauschalen.add(Tagespauschale.getDefaultTagesPauschale(true, date, reiseFrom, reiseTo, reiseId, country));
		sortTagespauschalen();
	}
	

	/**
	 * Retrieves the highest Tagespauschalen-Id out of all Tagespauschalen referenced 
	 * by this container
	 * @return the highest id or -1 if no Tagespauschalen exist
	 */
	public long getHighestTagespauschaleId(){
		// An empty or null list returns -1, the same value used as "no id" when a default
		// pauschale is built without an id.
		if (tagespauschalen == null || tagespauschalen.size() == 0) return -1;
		long highestId = -1;
		for (int i=0; i<tagespauschalen.size(); i++){
			highestId = Math.max(highestId, ((Tagespauschale)tagespauschalen.get(i)).getId());
		}
		return highestId;
	}
	

	/**
	 * Moves this Tagespauschalencontainer to a new parent object Reise.
	 * The Reise-ids of the Tagespauschalen are changed, and fromdate/todate of reise are
	 * updated.
	 * 
	 * @param newReise the new reise this TagespauschalenContainer will be
	 * moved to
	 */
	public void moveTagespauschalenTo(Reise newReise) throws Exception {
		for (int i=0; i<tagespauschalen.size(); i++){
			Tagespauschale tp = (Tagespauschale)tagespauschalen.get(i);
			// Moves each pauschale to the new Reise first. The update call afterwards then trims
			// and fills days against the new Reise's dates.
			tp.moveTo(newReise);
		}
		updateTagespauschalenForReiseDates(newReise.getFromDate(), newReise.getToDate(), newReise.getId());
	}


	/**
	 * Gets the tagespauschalen list of this container.
	 * @return the tagespauschalen
	 */
	public ArrayList getTagespauschalen() {
		// Returns the live list, not a copy, so changes made by a caller affect this container
		// directly.
		return tagespauschalen;
	}

	
	/**
	 * Retrieves the lines of the structured CSV text file which identify the contents of this container within a data save
	 * @throws Exception if one or more tagespauschalen found in this container are not propery initialized
	 * @return save line(s) to identify the contents of this container
	 */
	public StringBuffer getSaveString() throws Exception {
		StringBuffer buff = new StringBuffer();
		for (int i=0; i<tagespauschalen.size(); i++){
			buff.append(((Tagespauschale)tagespauschalen.get(i)).getSaveString());
		}
		return buff;
	}
	
	
	/**
	 * Sorts the tagespauschalen
	 */
	private void sortTagespauschalen(){
		Object [] entries = tagespauschalen.toArray();
		Arrays.sort(entries, new TagespauschaleSorter());
		// Replaces the list object itself. A reference obtained earlier from getTagespauschalen()
		// will no longer see later changes.
		tagespauschalen = new ArrayList();
		for (int i=0; i<entries.length; i++){
			tagespauschalen.add(entries[i]);
		}
	}
	
	/**
	 * Sorts the tagespauschalen ASC by date
	 *
	 */
	class TagespauschaleSorter implements Comparator{
		public int compare(Object o1, Object o2) {
			// Compares full timestamps, not just calendar days. Entries on the same day are still
			// ordered by their time of day.
			return ((Tagespauschale)o1).getDate().compareTo(((Tagespauschale)o2).getDate());
		}
	}


	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object obj) {
		// Every container compares equal to every other.
		return 0; // doesnt make any sense!
	}

	
}
