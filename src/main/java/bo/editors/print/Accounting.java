/*
 * Accumulates the totals of one travel expense report while its entries are added, so that
 * printing can read finished sums. Every add method adds to a running long in cents, receipts also
 * raise a counter, and kilometres are summed per vehicle plate in a map that is created on the
 * first call. The getters only read these totals, and getSumComplete combines the money sums into
 * the grand total.
 */
package bo.editors.print;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Holds the sum information of a reiseAbrechnung in order to directly use
 * them in print.
 * 
 */
public class Accounting {
	private long sumTagespauschale;
	private long sumTagespauschaleAbzug;
	private long sumUebernachtungspauschale;
	private long sumKmBetrag;

	private int numBelege;
	private long sumBelegBruttoCent;
	private long sumBelegVATCent;
	
	/**
	 * Maps the plate to its kilometre total stored as a decimal String; it stays null until the
	 * first addKm call, and getSumKmPerKFZMap then returns null too.
	 */
	private HashMap sumKmPerKFZ;
	
	
	public void addKmBetrag(long kmBetrag) {
		sumKmBetrag = sumKmBetrag+kmBetrag;
	}
	
	
	public void addKm(String kfzKennzeichen, long km) {
		if(sumKmPerKFZ==null) sumKmPerKFZ = new HashMap();
		
		// Example: addKm("X", 120) stores "120", then addKm("X", 30) parses it and stores "150".
		String strSum = (String)sumKmPerKFZ.get(kfzKennzeichen);
		long lngSum = 0;
		if(strSum!=null) lngSum = Long.parseLong(strSum);
		lngSum += km;
		
		sumKmPerKFZ.put(kfzKennzeichen, ""+lngSum);
	}
	
	
	public void addTagespauschale(long tagesPauschaleCent) {
		sumTagespauschale = sumTagespauschale+tagesPauschaleCent;
	}


	public void addTagespauschaleAbzug(long tagesPauschaleAbzugCent) {
		sumTagespauschaleAbzug = sumTagespauschaleAbzug+tagesPauschaleAbzugCent;
	}


	public void addUebernachtungspauschale(long uebernachtungsPauschaleCent) {
		sumUebernachtungspauschale = sumUebernachtungspauschale+uebernachtungsPauschaleCent;
	}


	public void addSumBeleg(long belegBruttoCent, long belegVATCent) {
		sumBelegVATCent = sumBelegVATCent + belegVATCent;
		sumBelegBruttoCent = sumBelegBruttoCent + belegBruttoCent;
		numBelege++;
	}


	public long getSumComplete() {
		// Kilometre amount plus daily allowance minus its deduction plus overnight allowance plus
		// gross receipts; VAT is not added again because gross already contains it. Example: 3000
		// + 2400 − 480 + 2000 + 11900 = 18820 cents.
		return sumKmBetrag + sumTagespauschale-sumTagespauschaleAbzug + sumUebernachtungspauschale + sumBelegBruttoCent;
	}

	
	public int getNumBelege() {
		return numBelege;
	}
	
	
	public long getSumBelegeBrutto() {
		return sumBelegBruttoCent;
	}


	public long getSumBelegeNetto() {
		// Example: 11900 gross and 1900 VAT give 10000 net.
		return sumBelegBruttoCent-sumBelegVATCent;
	}


	public long getSumBelegeVAT() {
		return sumBelegVATCent;
	}


	public long getSumKmBetrag() {
		return sumKmBetrag;
	}

	
	public long getSumKm() {
		// Sums the parsed per-plate totals; it returns 0 when no kilometres were ever added.
		if(sumKmPerKFZ==null) return 0;
		
		long sum = 0;
		Iterator iter = sumKmPerKFZ.values().iterator();
		while(iter.hasNext()) {
			sum+=Long.parseLong((String)iter.next());
		}
		
		return sum;
	}

	
	public long getSumTagespauschale() {
		return sumTagespauschale;
	}


	public long getSumTagespauschaleAbzug() {
		return sumTagespauschaleAbzug;
	}


	public long getSumUebernachtungspauschale() {
		return sumUebernachtungspauschale;
	}


	public HashMap getSumKmPerKFZMap() {
		return sumKmPerKFZ;
	}
}
