/*
 * Chooses which trips and receipts go into a printout and carries the print options: signature
 * area, kilometre area and hiding countries on allowances. Each constructor sets one date mode:
 * unrestricted, a month range, an explicit date range, or a single trip by id. getFilteredReisen
 * walks the trips held in DataContainer and keeps them by id, by date or by the
 * receipts-without-trip setting. It passes each kept trip through cleanUpBelegeByDatum, which
 * date-filters the special trip's receipts, and then sorts the list with Reise.compareTo.
 */
package bo;

import bo.tree.TreeObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import persistence.DataContainer;

import util.Constants;
import util.Validation;

public class PrintFilter {
    private Date startDate = null;
    private Date endDate = null;
    /**
     * The epoch date (time 0) acts as a sentinel. isUnrestricted is true only when both range ends
     * equal it.
     */
    private Date noRestrictionDate = new Date( 0 );
    
    private boolean alsoBelegeOhneReise;
    private boolean alsoSignatureArea;
    private boolean alsoKmArea;
    private boolean hideCountriesOnPauschalen;
    
    /**
     * -1 means no single-trip restriction. Any value above -1, or -999 for the special trip,
     * selects exactly one trip by id.
     */
    private long onlyReiseId = -1;
    
    /**
     * This value only steers getDateDisplayString; the filtering itself tests isUnrestricted
     * instead.
     */
    private int dateType = 0;
    
    private static int DATE_TYPE_UNRESTRICTED = 1;
    private static int DATE_TYPE_MONTH = 2;
    private static int DATE_TYPE_DATES = 3;
    
    private void setSettings( boolean alsoBelegeOhneReise, boolean alsoSignatureArea, boolean alsoKmArea, boolean hideCountriesOnPauschalen ) {
        this.alsoBelegeOhneReise = alsoBelegeOhneReise;
        this.alsoSignatureArea = alsoSignatureArea;
        this.alsoKmArea = alsoKmArea;
        this.hideCountriesOnPauschalen = hideCountriesOnPauschalen;
    }
    
    public PrintFilter( long onlyReiseId, boolean alsoBelegeOhneReise, boolean alsoSignatureArea, boolean alsoKmArea, boolean hideCountriesOnPauschalen ) {
        setSettings( alsoBelegeOhneReise, alsoSignatureArea, alsoKmArea, hideCountriesOnPauschalen );
        this.onlyReiseId = onlyReiseId;

        startDate = noRestrictionDate;
        endDate = noRestrictionDate;
        dateType = DATE_TYPE_UNRESTRICTED;
    }
    
    
    public PrintFilter( boolean alsoBelegeOhneReise, boolean alsoSignatureArea, boolean alsoKmArea, boolean hideCountriesOnPauschalen ) {
        setSettings( alsoBelegeOhneReise, alsoSignatureArea, alsoKmArea, hideCountriesOnPauschalen );
        
        startDate = noRestrictionDate;
        endDate = noRestrictionDate;
        dateType = DATE_TYPE_UNRESTRICTED;
    }
    
    
    /**
     * Months are zero-based, as java.util.Calendar expects. The start is the first day of the
     * start month; the time of day is taken from the moment of construction.
     */
    public PrintFilter( int yearFrom, int monthFrom, int yearTo, int monthTo, boolean alsoBelegeOhneReise, boolean alsoSignatureArea, boolean alsoKmArea, boolean hideCountriesOnPauschalen ) {
        setSettings( alsoBelegeOhneReise, alsoSignatureArea, alsoKmArea, hideCountriesOnPauschalen );

        Calendar cal = new GregorianCalendar();
        cal.set( Calendar.YEAR, yearFrom );
        cal.set( Calendar.MONTH, monthFrom );
        cal.set( Calendar.DAY_OF_MONTH, 1 );
        startDate = cal.getTime();
        
        Calendar cal2 = new GregorianCalendar();
        cal2.set( Calendar.YEAR, yearTo );
        cal2.set( Calendar.MONTH, monthTo );
        cal2.set( Calendar.DAY_OF_MONTH, 1 );
        // The end is found by stepping from the first of monthTo to the first of the next month
        // and back one day. Example: monthTo 1 gives the last day of the second month, whether
        // that is day 28 or day 29.
        cal2.add( Calendar.MONTH, 1 );
        cal2.add( Calendar.DAY_OF_YEAR, -1 );
        endDate = cal2.getTime();
        
        dateType = DATE_TYPE_MONTH;
    }
    
    
    /**
     * The dates are stored as given. If both equal the epoch date, isUnrestricted still treats the
     * filter as unrestricted.
     */
    public PrintFilter( Date startDate, Date endDate, boolean alsoBelegeOhneReise, boolean alsoSignatureArea, boolean alsoKmArea, boolean hideCountriesOnPauschalen ) {
        setSettings( alsoBelegeOhneReise, alsoSignatureArea, alsoKmArea, hideCountriesOnPauschalen );
        this.startDate = startDate;
        this.endDate = endDate;
        
        dateType = DATE_TYPE_DATES;
    }
    
    public String getDateDisplayString() {
        if ( dateType == DATE_TYPE_UNRESTRICTED )
            return "";
        
        if ( dateType == DATE_TYPE_DATES ) {
            return Constants.DATE_FORMAT.format( startDate ) + " bis " + Constants.DATE_FORMAT.format( endDate );
        }
        
        if ( dateType == DATE_TYPE_MONTH ) {
            // The deprecated Date getters return a zero-based month and the year minus 1900, hence
            // the + 1900. The month value indexes Constants.MONTHS.
            int startMonth = startDate.getMonth();
            int startYear = startDate.getYear() + 1900;
            int endMonth = endDate.getMonth();
            int endYear = endDate.getYear() + 1900;
            
            String res = Constants.MONTHS[ startMonth ] + " " + startYear;
            // A range inside one month shows just that month; otherwise the range is written as
            // "<month year> bis <month year>".
            if ( ( startMonth != endMonth ) || ( startYear != endYear ) )
                res += " bis " + Constants.MONTHS[ endMonth ] + " " + endYear;

            return res;
        }
        return "";
    }
    
    /**
     * The result is a raw list of Reise objects (or copies of them), ordered at the end by
     * Reise.compareTo.
     */
    public ArrayList getFilteredReisen() {
        ArrayList res = new ArrayList();
        boolean isUnrestricted = isUnrestricted();
        
        if ( DataContainer.hasData() ) {
//            Alle Reisen durchiterieren
            for ( int i = 0; i < DataContainer.getData().getChildren().length; i++ ) {
                Reise reise = ( Reise )DataContainer.getData().getChildren()[ i ];
                
                boolean addReise = false;
                
                // In single-trip mode only the id decides; the date range and alsoBelegeOhneReise
                // are not checked at this step.
                if ( ( onlyReiseId > -1 ) || ( onlyReiseId == -999 ) ) {
//                    Nur eine einzige Reise drucken, und zwar die Reise mit der onlyReiseID
                    addReise = ( onlyReiseId == reise.getId() );
                }
                else {
//                    Nicht "einzige Reise", daher nach allgemeinen Filtereinstellungen gehen
                    if ( reise.isBelegeOhneReiseReise() ) {
//                        Belege-ohne-Reise-Reise. ggf rein
                        addReise = alsoBelegeOhneReise;
                    }
                    else {
//                        Keine "Belege ohne Reise" Reise, daher nach Datum gehen oder wenn kein Filter gesetzt in jedem Fall rein
                        if ( isUnrestricted ) {
//                            Filter nicht gesetzt
                            addReise = true;
                        }
                        else {
//                            Also filtern nach Datum
                            addReise = Validation.assertIsDateAfter( startDate, reise.getFromDate(), true ) || Validation.assertIsDateSameDay( startDate, reise.getFromDate() );;
                            // Together with the line before, the trip is kept when its start date
                            // is on or after startDate and on or before endDate. Only fromDate is
                            // tested, so toDate plays no part.
                            addReise = addReise && ( Validation.assertIsDateBefore( endDate, reise.getFromDate(), true ) || Validation.assertIsDateSameDay( endDate, reise.getFromDate() ) );
                        }
                    }
                }
                
                if ( addReise ) {
                    // The special trip may come back as a date-filtered copy here; other trips are
                    // added as they are.
                    res.add( this.cleanUpBelegeByDatum( reise ) );
                }
            }
        }
        
        // Sorting relies on Reise.compareTo, which puts the special trip last.
        Collections.sort( res );
        return res;
    }
    
    /**
     * The dates are compared by millisecond value, so a different Date object holding time 0 also
     * counts as unrestricted.
     */
    public boolean isUnrestricted() {
        if ( ( startDate.getTime() == noRestrictionDate.getTime() ) && ( endDate.getTime() == noRestrictionDate.getTime() ) )
            return true;
        return false;
    }
    
    /**
     * With a date range, returns a copy of the trip holding copies of the receipts inside the
     * range, so the live data keeps all its receipts.
     */
    private Reise cleanUpBelegeByDatum( Reise reise ) {
        if ( reise == null )
            return null;
        
        if ( ! reise.isBelegeOhneReiseReise() )
            return reise;

//        Nur bei Belege-ohne-Reise-Reisen diese Methode nodig. Andere Reisen bleiben unveraendert
        if ( ! alsoBelegeOhneReise )
//            Wenn Belege-ohne-Reisen generell nicht gedruckt werden sollen, daher ganze Reise rausnehmen
            return null;

//            Wenn kein Datumsfilter nach Belege-ohne-Reise-Belegen angewendet wird, daher gleich das Original zurueckgeben
        if ( isUnrestricted() )
            return reise;
        
        // getClonedReise resets the id to 0. Restoring it keeps -999 on the copy, so
        // isBelegeOhneReiseReise and the print code still treat the copy as the special trip.
        Reise copy = reise.getClonedReise();
        copy.setId( reise.getId() );
//            Durch die Kind-Elemente (Belege) iterieren; die Reihenfolge ordnet der Druck selbst (ReiseBelegSorter)
        for ( int i = reise.getChildren().length; i > 0; i-- ) {
            // The children are read from the original trip, and only cloned receipts are added to
            // the copy, which started without children.
            TreeObject treeObj = reise.getChildren()[ i - 1 ];
            // Children that are not receipts are not copied into the filtered trip.
            if ( treeObj instanceof Beleg ) {
                Beleg beleg = ( Beleg )treeObj;
//                    Ist der Beleg im Datumsfilter?
                Date belegDate = beleg.getDate();
                boolean keepBeleg = Validation.assertIsDateAfter( startDate, belegDate, true ) || Validation.assertIsDateSameDay( startDate, belegDate );;
                // The receipt is kept when its date lies within startDate and endDate, inclusive
                // on the same day at each end, using the same checks the trip filter uses.
                keepBeleg = keepBeleg && ( Validation.assertIsDateBefore( endDate, belegDate, true ) || Validation.assertIsDateSameDay( endDate, belegDate ) );
                
                if ( keepBeleg )
                    copy.addChild( beleg.getClonedBeleg() );
            }
        }

        return copy;
    }
    
    public boolean isAlsoSignatureArea() {
        return alsoSignatureArea;
    }
    public boolean isAlsoKmArea() {
        return alsoKmArea;
    }
    public boolean isHideCountriesOnPauschalen() {
        return hideCountriesOnPauschalen;
    }
}
