/*
 * Models a trip that holds its receipts and one daily-allowance container as tree children. A trip
 * is read from and written to a CSV line, and it offers labels for lists, editors and styled info
 * text. The id -999 marks a special trip that gathers receipts without a journey. getNumBelege,
 * toString and compareTo treat that trip differently. Kilometre amounts multiply the driven km by
 * rates that PauschalenContainer looks up for the trip's start date.
 */
package bo;

import bo.pauschale.PauschalenContainer;
import bo.tree.TreeParent;

import java.util.Date;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;

import persistence.CSVFileLine;
import persistence.DataContainer;

import util.Constants;
import util.StringUtil;
import util.StyledTextUtil;
import util.Validation;

public class Reise extends TreeParent implements Comparable {
    private long id;
    private Date fromDate;
    private Date toDate;
    private String zweck;
    private String ortStart;
    private String ortZiel;
    private String orteZwischen;
    private String kennzeichen;
    /**
     * 0 means no kilometres were entered; hasKm, getKmDisplay and the km amount methods test for
     * exactly 0.
     */
    private int km;
    private int anzMitfahrer;
    
    /**
     * Only the trip's own fields are copied: the id becomes 0 and no children are carried over.
     * All dates and strings must be non-null because they are cloned or copied with new String.
     */
    public Reise getClonedReise() {
        Reise r = new Reise();
        
        r.setId( 0 );
        r.setFromDate( ( Date )fromDate.clone() );
        r.setToDate( ( Date )toDate.clone() );
        r.setZweck( new String( zweck ) );
        r.setOrtStart( new String( ortStart ) );
        r.setOrteZwischen( new String( orteZwischen ) );
        r.setOrtZiel( new String( ortZiel ) );
        r.setKennzeichen( new String( kennzeichen ) );
        r.setKm( km );
        r.setAnzMitfahrer( anzMitfahrer );
        
        return r;
    }
    
    /**
     * Private, so only getClonedReise can build a trip without values.
     */
    private Reise() {
        this.id = 0;
    }
    public Reise( long id, Date from, Date to, String zweck, String start, String ziel, String zwischen, String kennzeichen, int km ) throws Exception {
        this( id, from, to, zweck, start, ziel, zwischen, kennzeichen, km, 0 );
    }
    public Reise( long id, Date from, Date to, String zweck, String start, String ziel, String zwischen, String kennzeichen, int km, int anzMitfahrer ) throws Exception {
        this.id = id;
        this.fromDate = from;
        this.toDate = to;
        this.zweck = zweck;
        this.ortStart = start;
        this.ortZiel = ziel;
        this.orteZwischen = zwischen;
        this.kennzeichen = kennzeichen;
        this.km = km;
        this.anzMitfahrer = anzMitfahrer;
    }
    /**
     * The nine-argument constructor sets the passenger count to 0, so a line that ends after km
     * keeps 0 passengers.
     */
    public Reise( CSVFileLine line ) throws Exception {
        this( line.getNextTokenLong(), line.getNextTokenDate( true ), line.getNextTokenDate( true ), line.getNextToken(), line.getNextToken(), line.getNextToken(), line.getNextToken(), line.getNextToken(), line.getNextTokenInt() );
//        Anzahl Mitfahrer optional auslesen, nur wenn in der Zeile vorhanden
        if ( line.getNumRemainingTokens() > 0 )
            this.setAnzMitfahrer( line.getNextTokenInt() );
    }
    public String getSaveString() throws Exception {
        CSVFileLine line = new CSVFileLine( DataContainer.CSV_LINE_IDENTIFIER_REISE );
        // anzMitfahrer is written last, which matches the CSV constructor reading it only when a
        // token remains.
        return  line.addData( getId() ).addData( getFromDate() ).addData( getToDate() ).addData( zweck ).addData( ortStart ).addData( ortZiel ).addData( orteZwischen ).addData( kennzeichen ).addData( km ).addData( anzMitfahrer ).end().toString();
    }
    public static Reise getNewBelegeOhneReiseReise() throws Exception {
        // Both dates are the current time and the text fields are "-", so this trip is recognised
        // only by its id -999.
        return new Reise( -999, new Date(), new Date(), "-", "-", "-", "-", "", 0 );
    }
    public boolean isBelegeOhneReiseReise() {
        if ( id == -999 )
            return true;
        return false;
    }
    public int getNumBelege() {
        // Example: a normal trip with four children (three receipts and the allowance container)
        // gives 3. The special trip with four children gives 4.
        int numBelege = getChildren().length - 1; // Ein Kind-Element ist kein Beleg, ausser bei der Belege-ohne-Reise-Reise
        if ( isBelegeOhneReiseReise() )
            numBelege++;
        return numBelege;
    }
    public String toString() {
        return toString( 37 );
    }
    public String toString( int maxCharCount ) {
        // Seven characters are reserved for the date, separator and padding, so the purpose text
        // gets maxCharCount - 7 characters. A value below 7 is raised to 7, which keeps that
        // length at zero or more.
        if ( maxCharCount < 7 )
            maxCharCount = 7;
        String start = "";
        int numBelege = getNumBelege();
        
        if ( id == -999 ) {
            start = "Belege ohne Reise";
        }
        else {
            start += Constants.DATE_FORMAT.format( getFromDate() );
            start += ", ";
            start += StringUtil.cutText( getZweck(), maxCharCount - 7 );
            start += " (" + getOrtZiel() + ")";
        }
        
        // The count is appended only when it is positive, as ", 1 Beleg" or, for example, ", 3
        // Belege".
        return start + ( numBelege > 0 ? ", " + numBelege + " Beleg" + ( ( numBelege == 1 ) ? "" : "e" ) : "" );
    }
    public String getReisepauschalenEditorString() {
        String res = "";
        
        if ( id == -999 ) {
            res = "Belege ohne Reise";
        }
        else {
            res = Constants.DATE_TIME_FORMAT_FANCY.format( getFromDate() ) + " bis " + Constants.DATE_TIME_FORMAT_FANCY.format( getToDate() );
            res += ", ";
            res += StringUtil.cutText( getZweck(), 30 );
            res += " (" + getOrtZiel() + ")";
        }
        
        return res;
    }

    public StyledText getStyledTextInfo( Composite comp ) {
        StyledTextUtil stu = new StyledTextUtil( comp );
        stu.addHeader( StringUtil.cutText( getZweck(), 30 ) ).addNormalText( "Anzahl Belege: " + getNumBelege() );
        return stu.getStyledText();
    }
    
    public Date getFromDate() {
        return fromDate;
    }
    public void setFromDate( Date fromDate ) {
        this.fromDate = fromDate;
    }
    public long getId() {
        return id;
    }
    public void setId( long id ) {
        this.id = id;
    }
    public String getOrteZwischen() {
        return orteZwischen;
    }
    public void setOrteZwischen( String orteZwischen ) {
        this.orteZwischen = orteZwischen;
    }
    public String getOrtStart() {
        return ortStart;
    }
    public void setOrtStart( String ortStart ) {
        this.ortStart = ortStart;
    }
    public String getOrtZiel() {
        return ortZiel;
    }
    public void setOrtZiel( String ortZiel ) {
        this.ortZiel = ortZiel;
    }
    public Date getToDate() {
        return toDate;
    }
    public void setToDate( Date toDate ) {
        this.toDate = toDate;
    }
    public String getZweck() {
        return zweck;
    }
    public void setZweck( String zweck ) {
        this.zweck = zweck;
    }
    /**
     * The special trip always sorts after others; other trips sort by start date.
     */
    public int compareTo( Object obj ) {
        // A special trip reports itself as greater no matter what the other object is. A non-Reise
        // argument compares as equal.
        if ( isBelegeOhneReiseReise() )
            return 1;
        if ( obj instanceof Reise ) {
            if ( ( ( Reise )obj ).isBelegeOhneReiseReise() )
                return -1;
            
            return this.getFromDate().compareTo( ( ( Reise )obj ).getFromDate() );
        }
        return 0;
    }
    
    public int getDayCount() {
        return getDayCount( this.getFromDate(), this.getToDate() );
    }
    
    public static int getDayCount( Date from, Date to ) {
        if ( ( from == null ) || ( to == null ) )
            return -1;
        
        // Only the start loses its time of day; the end keeps its time.
        from = Validation.eliminateTimeInfo( from );
        
        // The long division drops partial days, and the + 1 counts both the first and the last
        // day. Example: a start at day 1 00:00 and an end at day 3 10:00 are 2 days and 10 hours
        // apart, which gives 2 + 1 = 3.
        return new Double( Math.ceil( ( to.getTime() - from.getTime() ) / ( 1000 * 60 * 60 * 24 ) ) ).intValue() + 1;
    }
    
    /**
     * The first call adds an empty container as a child. Later calls update the existing container
     * to the trip's current dates and id, so this method should run again after the dates change.
     */
    public void createTagesPauschalenContainer() throws Exception {
        TagesPauschalenContainer tpc = getTagesPauschalenContainer();
        
        if ( tpc == null ) {
            tpc = new TagesPauschalenContainer();
            addChild( tpc );
        }
        else {
            tpc.updateTagespauschalenForReiseDates( fromDate, toDate, getId() );
        }
    }
    
    public TagesPauschalenContainer getTagesPauschalenContainer() {
        if ( ! hasChildren() )
            return null;
        
        // The first child that is a TagesPauschalenContainer is returned, and null is returned if
        // there is none.
        for ( int i = 0; i < getChildren().length; i++ ) {
            if ( getChildren()[ i ] instanceof TagesPauschalenContainer )
                return ( TagesPauschalenContainer )getChildren()[ i ];
        }
        return null;
    }
    public String getKennzeichen() {
        return kennzeichen;
    }
    public void setKennzeichen( String kennzeichen ) {
        this.kennzeichen = kennzeichen;
    }
    public void setAnzMitfahrer( int anzMitfahrer ) {
        this.anzMitfahrer = anzMitfahrer;
    }
    public int getAnzMitfahrer() {
        return anzMitfahrer;
    }
    public int getKm() {
        return km;
    }
    public void setKm( int km ) {
        this.km = km;
    }
    public String getKmDisplay() {
        // Zero kilometres show as an empty string, not "0".
        if ( km == 0 )
            return "";
        return "" + km;
    }
    public boolean hasKm() {
        if ( this.km != 0 )
            return true;
        else
            return false;
    }
    
    public String getFromToDisplay() {
        String res = Constants.DATE_TIME_FORMAT_FANCY.format( this.getFromDate() );
        res += " - " + Constants.DATE_TIME_FORMAT_FANCY.format( this.getToDate() );
        return res;
    }
    
    public String getFromToOrtDisplay() {
        // Blank or null parts are left out. Example: start "A", destination "B" and stops "C" give
        // "A - B (über C)"; only the destination gives "B".
        boolean startSet = ( this.getOrtStart() != null ) && ( this.getOrtStart().trim().length() > 0 );
        boolean zielSet = ( this.getOrtZiel() != null ) && ( this.getOrtZiel().trim().length() > 0 );
        boolean zwischenSet = ( this.getOrteZwischen() != null ) && ( this.getOrteZwischen().trim().length() > 0 );
        
        String res = "";
        if ( startSet )
            res += this.getOrtStart();
        if ( startSet && zielSet )
            res += " - ";
        if ( zielSet )
            res += this.getOrtZiel();
        if ( zwischenSet )
            res += " (über " + this.getOrteZwischen() + ")";
        return res.trim();
    }
    
    public long getKmBetrag() {
        if ( ! hasKm() )
            return 0;
        
        try {
            // The rate in cents depends on the trip's start date. Any exception is printed and the
            // amount falls back to 0.
            return this.km * PauschalenContainer.getKilometerCent( this.getFromDate() );
        }
        catch ( Exception e ) {
            e.printStackTrace();
        }
        return 0;
    }
    public long getKmBetragMitfahrer() {
        if ( ! hasKm() )
            return 0;
        
        try {
            // The passenger rate is multiplied by the number of passengers, so 0 passengers yields
            // 0.
            return this.km * PauschalenContainer.getKilometerCentMitfahrer( this.getFromDate() ) * this.getAnzMitfahrer();
        }
        catch ( Exception e ) {
            e.printStackTrace();
        }
        return 0;
    }
    public boolean hasBelege() {
        if ( this.getNumBelege() > 0 )
            return true;
        else
            return false;
    }
}
