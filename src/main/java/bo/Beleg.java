/*
 * Models one receipt belonging to a trip, with text, currency, number, type, date, a gross amount,
 * a VAT rate and a VAT amount, plus optional hospitality details. Objects are built from direct
 * values, from a CSV line, or by cloning. getSaveString writes a line that the CSV constructor
 * reads back in the same token order. The reiseId links a receipt to the Reise with the same id,
 * and the value -999 marks receipts filed under the special trip without a journey. compareTo
 * orders receipts by date, then number, then text.
 */
package bo;

import bo.tree.TreeObject;

import java.text.ParseException;
import java.util.Date;

import persistence.CSVFileLine;
import persistence.DataContainer;

import util.Constants;
import util.StringUtil;

/**
 * A receipt (Beleg) belonging to a trip (Reise); amounts are long values in the smallest currency
 * unit, and the VAT amount is derived from brutto and vat when built through the public constructor.
 */
public class Beleg extends TreeObject {
    long id;
    long reiseId;
    String text;
    String curr;
    String nr;
    String belegType;
    Date date;
    long brutto;
    long vatAmount;
    /**
     * The rate is scaled so that 10000 means 100 percent, as calculateVatAmount divides by vat +
     * 10000; vatAmount sits beside it and is read back unchanged from a CSV line.
     */
    long vat;
    
    boolean bewirtungsInfos;
    String bewirtungsOrt;
    String bewirtungsAnlass;
    String bewirtungsPersonen;
    
    /**
     * The copy gets id 0 while keeping reiseId. text, curr, nr, belegType and date must be
     * non-null here, because each is copied with new String or clone; the hospitality strings are
     * passed on as they are.
     */
    public Beleg getClonedBeleg() {
        Beleg b = new Beleg();
        b.setId( 0 );
        b.setReiseId( reiseId );
        b.setText( new String( text ) );
        b.setCurr( new String( curr ) );
        b.setNr( new String( nr ) );
        b.setBelegType( new String( belegType ) );
        b.setDate( (Date)date.clone() );
        b.setBrutto( brutto );
        b.setVatAmount( vatAmount );
        b.setVat( vat );
        b.setBewirtungsInfos( bewirtungsInfos );
        b.setBewirtungsOrt( bewirtungsOrt );
        b.setBewirtungsAnlass( bewirtungsAnlass );
        b.setBewirtungsPersonen( bewirtungsPersonen );
        
        return b;
    }
    
    /**
     * The date is formatted with the shared date format and the text is cut to 30 characters,
     * which gives a short label for lists.
     */
    public String toString() {
        String start = "";
        
        start += Constants.DATE_FORMAT.format( getDate() );
        start += ", ";
        start += StringUtil.cutText( getText(), 30 );
        
        return start;
    }
    
    public Beleg() {}
    
    /**
     * The VAT amount is never passed in here; it is always derived from brutto and vat so the three cannot
     * disagree.
     */
    public Beleg( long id, long reiseId, Date date, String text, String curr, String nr, String belegType, long brutto, long vat, boolean bewirtungsInfos, String bewirtungsAnlass, String bewirtungsPersonen, String bewirtungsOrt ) {
        this( id, reiseId, date, text, curr, nr, belegType, brutto, vat, calculateVatAmount( brutto, vat ), bewirtungsInfos, bewirtungsAnlass, bewirtungsPersonen, bewirtungsOrt );
    }
    /**
     * Private so that only this class can set brutto, vat and the VAT amount independently, as the CSV
     * constructor must.
     */
    private Beleg( long id, long reiseId, Date date, String text, String curr, String nr, String belegType, long brutto, long vat, long vatAmount, boolean bewirtungsInfos, String bewirtungsAnlass, String bewirtungsPersonen, String bewirtungsOrt ) {
        this.id = id;
        this.reiseId = reiseId;
        this.date = date;
        this.text = text;
        this.curr = curr;
        this.nr = nr;
        this.belegType = belegType;
        this.brutto = brutto;
        this.vat = vat;
        this.vatAmount = vatAmount;
        
        this.bewirtungsInfos = bewirtungsInfos;
        this.bewirtungsAnlass = bewirtungsAnlass;
        this.bewirtungsOrt = bewirtungsOrt;
        this.bewirtungsPersonen = bewirtungsPersonen;
    }
    
    /**
     * This extracts the tax share already contained in a gross amount, and integer division drops
     * any remainder. Example: brutto 11900 and vat 1900 give 11900 * 1900 / 11900 = 1900; brutto
     * 1000 and vat 700 give 700000 / 10700 = 65.
     */
    public static long calculateVatAmount( long brutto, long vat ) {
        return ( brutto * vat ) / ( vat + 10000 );
    }
    
    /**
     * Token order must match getSaveString exactly: id, reiseId, date, text, curr, nr, belegType,
     * brutto, vat, VAT amount, then the hospitality flag, reason, persons and place. The stored VAT amount is
     * read back rather than recalculated.
     */
    public Beleg( CSVFileLine line ) throws ParseException {
        // Java evaluates the arguments left to right, so each getNextToken call consumes the next
        // CSV token in exactly the listed order.
        this( line.getNextTokenLong(), line.getNextTokenLong(), line.getNextTokenDate( true ), line.getNextToken(), line.getNextToken(), line.getNextToken(), line.getNextToken(), line.getNextTokenLong(), line.getNextTokenLong(), line.getNextTokenLong(), line.getNextTokenBoolean(), line.getNextToken(), line.getNextToken(), line.getNextToken() );
    }
    
    /**
     * The token order here must stay in step with the CSV constructor; the line starts with the
     * receipt identifier so the loader can tell it apart from trip lines.
     */
    public String getSaveString() throws Exception {
        CSVFileLine line = new CSVFileLine( DataContainer.CSV_LINE_IDENTIFIER_BELEG );
        return line.addData( getId() ).addData( getReiseId() ).addData( getDate() ).addData( getText() ).addData( getCurr() ).addData( getNr() )
            .addData( getBelegType() ).addData( getBrutto() ).addData( getVat() ).addData( getVatAmount() ).addData( hasBewirtungsInfos() )
            .addData( getBewirtungsAnlass() ).addData( getBewirtungsPersonen() ).addData( getBewirtungsOrt() ).end().toString();
    }
    
    /**
     * -999 is the same id that Reise.getNewBelegeOhneReiseReise gives the special trip for
     * receipts without a journey.
     */
    public boolean isBelegOhneReise() {
        if ( reiseId == -999 )
            return true;
        return false;
    }
    
    /**
     * Only a non-special id of zero or below counts as unassigned. Example: reiseId 5 gives true,
     * 0 gives false, and -999 gives true.
     */
    public boolean isReiseZugeordnet() {
        if ( ( ! isBelegOhneReise() ) && ( reiseId <= 0 ) )
            return false;
        return true;
    }
    
    public String getBelegType() {
        return belegType;
    }
    public void setBelegType( String belegType ) {
        this.belegType = belegType;
    }
    public long getBrutto() {
        return brutto;
    }
    public void setBrutto( long brutto ) {
        this.brutto = brutto;
    }
    public Date getDate() {
        return date;
    }
    public void setDate( Date date ) {
        this.date = date;
    }
    public long getId() {
        return id;
    }
    public void setId( long id ) {
        this.id = id;
    }
    public long getVatAmount() {
        return vatAmount;
    }
    public void setVatAmount( long vatAmount ) {
        this.vatAmount = vatAmount;
    }
    public String getNr() {
        return nr;
    }
    public void setNr( String nr ) {
        this.nr = nr;
    }
    public String getText() {
        return text;
    }
    public void setText( String text ) {
        this.text = text;
    }
    public long getVat() {
        return vat;
    }
    public void setVat( long vat ) {
        this.vat = vat;
    }
    /**
     * This leaves every field at its Java default, so dates and strings are null until set.
     */
    public Beleg( String dummy ) {
        
    }
    public String getCurr() {
        return curr;
    }
    public void setCurr( String curr ) {
        this.curr = curr;
    }
    public long getReiseId() {
        return reiseId;
    }
    public void setReiseId( long reiseId ) {
        this.reiseId = reiseId;
    }
    public String getBewirtungsAnlass() {
        return bewirtungsAnlass;
    }
    public void setBewirtungsAnlass( String bewirtungsAnlass ) {
        this.bewirtungsAnlass = bewirtungsAnlass;
    }
    public boolean hasBewirtungsInfos() {
        return bewirtungsInfos;
    }
    public void setBewirtungsInfos( boolean bewirtungsInfos ) {
        this.bewirtungsInfos = bewirtungsInfos;
    }
    public String getBewirtungsOrt() {
        return bewirtungsOrt;
    }
    public void setBewirtungsOrt( String bewirtungsOrt ) {
        this.bewirtungsOrt = bewirtungsOrt;
    }
    public String getBewirtungsPersonen() {
        return bewirtungsPersonen;
    }
    public void setBewirtungsPersonen( String bewirtungsPersonen ) {
        this.bewirtungsPersonen = bewirtungsPersonen;
    }
    /**
     * A null argument, or an argument that is not a Beleg, compares as equal (0).
     */
    public int compareTo( Object obj ) {
        if ( obj == null )
            return 0;
        if ( obj instanceof Beleg ) {
//            Zuerst nach dem Datum sortieren
            int res = getDate().compareTo( ( ( Beleg )obj ).getDate() );
            if ( res != 0 )
                return res;
            
//            Bei gleichem Datum dann nach der Nr
            if ( getNr() != null ) {
                res = getNr().compareTo( ( ( Beleg )obj ).getNr() );
                if ( res != 0 )
                    return res;
            }
            else {
                // When this receipt has no number but the other has one, this one sorts after it;
                // when both numbers are null, the comparison moves on to the text.
                if ( ( ( Beleg )obj ).getNr() != null )
                    return 1;
            }
            
//            Bei gleicher Nr dann nach dem Text
            if ( getText() != null ) {
                // The shared collator compares the texts by locale rules rather than by raw
                // character codes.
                res = Constants.COLLATOR.compare( getText(), ( ( Beleg )obj ).getText() );
                if ( res != 0 )
                    return res;
            }
        }
        
        return 0;
    }
}
