/*
 * Builds a paged, printable travel-expense report with PaperClips and serves as a Print whose
 * iterator rebuilds the whole document on every call. createPrint wraps the body from createBody
 * in a page frame with a header that picks one logo placement and a footer. createBody fills one
 * single-column grid, pageGrid, in a fixed order: personal data, each filtered trip, kilometres,
 * the summary and signatures. While the trip sections are printed they feed a fresh Accounting
 * object, so the kilometre and summary sections must come after every trip has been added.
 */
package bo.editors.print;

import bo.Beleg;
import bo.PrintFilter;
import bo.Reise;
import bo.TagesPauschalenContainer;
import bo.Tagespauschale;
import bo.pauschale.CountryPauschale;
import bo.tree.TreeObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import net.sf.paperclips.DefaultGridLook;
import net.sf.paperclips.GridLook;
import net.sf.paperclips.GridPrint;
import net.sf.paperclips.ImagePrint;
import net.sf.paperclips.LinePrint;
import net.sf.paperclips.PageDecoration;
import net.sf.paperclips.PageNumber;
import net.sf.paperclips.PagePrint;
import net.sf.paperclips.Print;
import net.sf.paperclips.PrintIterator;
import net.sf.paperclips.TextPrint;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.ImageData;

import preferences.GlobalPreferencesIO;

import util.Constants;
import util.Transformator;
import util.reg.Reg;
import util.sorter.ReiseBelegSorter;

/**
 * This class contains the content which is finally translated into a print and normally printed
 *
 */
public class PrintContainer implements Print {

	/**
	 * Logo paths under the installation directory. Each image is used only if isImageFileValid
	 * accepts it when a page or body is built.
	 */
	public static final String IMAGE_FILE_NAME_HEADER_CENTER = Constants.APP_INSTALLATION_DIRECTORY + "logoheadercenter.gif";
	public static final String IMAGE_FILE_NAME_HEADER_LEFT = Constants.APP_INSTALLATION_DIRECTORY + "logoheader.gif";
	public static final String IMAGE_FILE_NAME_HEADER_RIGHT = Constants.APP_INSTALLATION_DIRECTORY + "logoheaderright.gif";
	public static final String IMAGE_FILE_NAME_BODY = Constants.APP_INSTALLATION_DIRECTORY + "logobody.gif";

	/**
	 * Outer single-column grid holding every section. It is replaced on each createBody call, and
	 * the add helpers write into it, so they must run only after createBody has set it.
	 */
	GridPrint pageGrid;
	
	PrintFilter printFilter;
	
	/**
	 * Running totals for one body build, created anew in createBody so that repeated prints do not
	 * add up across runs.
	 */
	Accounting accounting;
	
	/**
	 * Page heading text. It stays null until the first createPrint and is not recomputed
	 * afterwards for this instance.
	 */
	String headerString = null;

	/**
	 * Instance-level fonts shared by every TextPrint this class creates; headings are bold,
	 * content is 8 pt and signature captions are 6 pt.
	 */
	private final FontData FONT_DATA_PAGE_HEADER = new FontData("Arial", 14, SWT.BOLD);
	private final FontData FONT_DATA_PAGE_FOOTER = new FontData("Arial", 8, SWT.NORMAL);
	private final FontData FONT_DATA_SIGNATURE = new FontData("Arial", 6, SWT.NORMAL);
	private final FontData FONT_DATA_H1 = new FontData("Arial", 10, SWT.BOLD);
	private final FontData FONT_DATA_H2 = new FontData("Arial", 8, SWT.BOLD);
	private final FontData FONT_DATA_CONTENT = new FontData("Arial", 8, SWT.NORMAL);
	private final FontData FONT_DATA_CONTENT_BOLD = new FontData("Arial", 8, SWT.BOLD);

	
	/**
	 * Column captions of the daily allowance table, one per column of the eight-column grid in
	 * addTagespauschalenInfo; the matching alignments sit at the same index in
	 * PAUSCHALEN_HEADER_ALIGN.
	 */
	private static final String[] PAUSCHALEN_HEADER =
	{
		"Datum",
		"Tages-\npauschale",
		"Abzug Frühstücks-\npauschale",
		"Nacht-\npauschale", 
		"Abzug\nFrühstück",
		"Abzug\nMittag",
		"Abzug\nAbendessen",
		" Summe"
	};
	private static final int[] PAUSCHALEN_HEADER_ALIGN =
	{
		SWT.LEFT,
		SWT.RIGHT,
		SWT.RIGHT,
		SWT.RIGHT,
		SWT.RIGHT,
		SWT.RIGHT,
		SWT.RIGHT,
		SWT.RIGHT
	};
	/**
	 * Captions of the receipt table, one per column of the seven-column grid built in
	 * addBelegHeader.
	 */
	private static final String[] BELEGE_HEADER =
	{
		"Datum",
		"Lfd.\nNr.",
		"Beschreibung",
		"Belegart",
		"MwSt.-\nBetrag",
		"MwSt.",
		"Betrag\n(Brutto)"
	};
	/**
	 * Alignments for the receipt captions; addBelegHeader reads only as many entries as
	 * BELEGE_HEADER has.
	 */
	private static final int[] BELEGE_HEADER_ALIGN =
	{
		SWT.LEFT,
		SWT.LEFT,
		SWT.LEFT,
		SWT.LEFT,
		SWT.RIGHT,
		SWT.RIGHT,
		SWT.RIGHT,
		SWT.RIGHT,
		SWT.RIGHT
	};
	
	
	/**
	 * Only stores the filter; no content is built until createPrint or createBody is called.
	 */
	public PrintContainer(PrintFilter printFilter){
		this.printFilter = printFilter;
	}
	
	/**
	 * The body is built before the header text so that both share this call's data. The result is
	 * a PagePrint with a spacing of 3 between header, body and footer.
	 */
	public Print createPrint() {
		
		/* body */
		final Print body = createBody();
		
		// Heading is the report title, then the user name from the preferences on a new line, then
		// the filter's date text after a comma. Blank parts are skipped, so with no user name the
		// date follows the title directly.
		if (headerString == null) {
			headerString = "Reisekostenbericht";
			final String username = GlobalPreferencesIO.getPrefValue("user.name");
			if (!isEmpty(username))
				headerString += "\n" + username;
			
			final String dateDisplay = printFilter.getDateDisplayString();
			if (!isEmpty(dateDisplay))
				headerString += ", " + dateDisplay;
		}
		
		/* header */
		PageDecoration header = new PageDecoration() {
			// Runs once per page. Logo placement is chosen in a fixed priority: right, then
			// center, then left, then no logo; only the first valid image is used.
			public Print createPrint(PageNumber pageNumber) {
				final GridLook look = new DefaultGridLook(2, 2);
				GridPrint gridHeader = null;
				final TextPrint headerTxtPrint = new TextPrint(headerString, FONT_DATA_PAGE_HEADER, SWT.LEFT);
				// PageNumber counts from zero, so the first page prints as "Seite 1".
				String pageInfo = "Seite " + (pageNumber.getPageNumber() + 1);

				// Three growing columns: title, page number, logo at the right.
				if (showImageInHeaderRight()) {
					// logo, image is displayed at the right side
					gridHeader = new GridPrint("left:pref:grow(1), center:pref:grow(1), right:pref:grow(1)", look);
					gridHeader.add(headerTxtPrint);
					gridHeader.add(new TextPrint(pageInfo, FONT_DATA_PAGE_FOOTER, SWT.RIGHT));
					gridHeader.add(getHeaderRightImageData());
				} else if (showImageInHeaderCenter()) {
					// Same three columns, but with the logo in the middle and the page number
					// last.
					gridHeader = new GridPrint("left:pref:grow(1), center:pref:grow(1), right:pref:grow(1)", look);
					gridHeader.add(headerTxtPrint);
					gridHeader.add(getHeaderCenterImageData());
					// Leading spaces push the page number further from the centred logo.
					pageInfo = "                 " + pageInfo;
					gridHeader.add(new TextPrint(pageInfo, FONT_DATA_PAGE_FOOTER, SWT.RIGHT));
				} else if (showImageInHeaderLeft()) {
					// logo, image is displayed at the left side
					gridHeader = new GridPrint("p, p, d:g, p", look);
					gridHeader.add(getHeaderLeftImageData());
					gridHeader.add(new TextPrint(" ", FONT_DATA_PAGE_HEADER, SWT.LEFT));
					gridHeader.add(headerTxtPrint);
					gridHeader.add(new TextPrint(pageInfo, FONT_DATA_PAGE_FOOTER, SWT.RIGHT));
				} else {
					// no image here
					gridHeader = new GridPrint("d:g, p", look);
					gridHeader.add(headerTxtPrint);
					gridHeader.add(new TextPrint(pageInfo, FONT_DATA_PAGE_FOOTER, SWT.RIGHT));
				}

				return gridHeader;
			}
		};
		
		/* footer */
		PageDecoration footer = new PageDecoration()
		{
			public Print createPrint(PageNumber pageNumber)
			{
				// Footer text depends on the registration state and stamps the current date and
				// time each time a page footer is created.
				final GridPrint gridFooter = new GridPrint("d:g");
				gridFooter.add(SWT.CENTER, 
							   new TextPrint("\nErstellt mit der " + (Reg.isReg() ? "" : "Demoversion der ") + 
							   				 "Reisekostensoftware von www.vendor.example/reisekosten (" + "Version 1.10.3" + ")" +
							   				 "\nGedruckt am " + Constants.DATE_TIME_FORMAT_FANCY.format(new Date()), 
							   				 FONT_DATA_PAGE_FOOTER, SWT.CENTER));
				return gridFooter;
			}
		};
				

		/* page */
		return new PagePrint(header, 3, body, 3, footer);
	}
	
	
	/**
	 * Section order matters: trips must be added before addKmArea and addAccountingInfo because
	 * both read totals that addReiseInfo, addTagespauschalenInfo and addBelegInfo put into
	 * accounting. The body logo is shown only when no header logo is valid, so a logo never
	 * appears twice.
	 */
	public Print createBody() {
		final GridLook look = new DefaultGridLook(2, 2);
		pageGrid = new GridPrint("d:g", look);
		accounting = new Accounting();

		/* add the demo version message */
		if (!Reg.isReg()){
			// Unregistered builds get a rule and a centred notice at the top of the body.
			addLine(pageGrid);
			addLineH1(pageGrid, "DEMOVERSION der Software von www.vendor.example/reisekosten", SWT.CENTER);
		}
		
		/* add the image if given and no header image is shown */
		if ( showImageInBody() && 
		     !showImageInHeaderLeft() && 
		     !showImageInHeaderRight() &&
		     !showImageInHeaderCenter())
			addImageToBody();

		/* add the user info (based on the preference page) */
		addUserInfo();

		/* print the data for each filtered reise */
		for(int i=0; i<printFilter.getFilteredReisen().size(); i++){
			// Trips are printed in the order the filter returns them; each call adds its own
			// sub-grids to pageGrid.
			addReiseInfo((Reise)printFilter.getFilteredReisen().get(i));
		}

		/* add the km area */
		if (printFilter.isAlsoKmArea())
			addKmArea();
		
		/* add a line with the expense summary */
		addAccountingInfo();
		
		/* add the signature area */
		if (printFilter.isAlsoSignatureArea())
			addSignatureLines();

		// Closing rule spans the full width under the last section.
		addLine(pageGrid);

		return pageGrid;
	}
	
	/**
	 * Builds a new page document each time, so every iteration reflects the current data and
	 * preferences, apart from the cached heading.
	 */
	public PrintIterator iterator(Device device, GC gc) {
		return createPrint().iterator(device, gc);
	}

	
	
	/*
	 * HEADERS + IMAGES
	 */
	
	private boolean showImageInHeaderCenter(){
		return isImageFileValid(IMAGE_FILE_NAME_HEADER_CENTER);
	}
	
	private boolean showImageInHeaderLeft(){
		return isImageFileValid(IMAGE_FILE_NAME_HEADER_LEFT);
	}
	
	private boolean showImageInHeaderRight(){
		return isImageFileValid(IMAGE_FILE_NAME_HEADER_RIGHT);
	}
	
	private boolean showImageInBody(){
		return isImageFileValid(IMAGE_FILE_NAME_BODY);
	}
	
	/**
	 * Checks if the given value represents the name of a readable image file of at most 250x250 pixels
	 *
	 */
	private boolean isImageFileValid(String filename){
		// Any failure, such as an unreadable or undecodable file, is turned into false so that a
		// bad logo is simply left out.
		try {
			if (!Constants.hasValidImageSuffix(filename)) return false;
			final java.io.File imgFile = new java.io.File(filename);
			if (imgFile==null || !imgFile.exists() || imgFile.isDirectory() || !imgFile.canRead())
				return false;
			else {
				final ImageData img = new ImageData(filename);
				// Accepts only images from 1 to 250 pixels on each side; for example 250x80 passes
				// and 300x80 or 0x80 is rejected.
				if (img.width>250 ||
						img.height>250 ||
						img.width==0 ||
						img.height==0){
					return false;
				}
				return true;
			}
		}
		catch (Exception e){
			return false;
		}
	}
	
	private ImagePrint getHeaderLeftImageData(){
		final ImageData img = new ImageData(IMAGE_FILE_NAME_HEADER_LEFT);
		return new ImagePrint(img);
	}
	
	private ImagePrint getHeaderRightImageData(){
		final ImageData img = new ImageData(IMAGE_FILE_NAME_HEADER_RIGHT);
		return new ImagePrint(img);
	}
	
	private ImagePrint getHeaderCenterImageData(){
		final ImageData img = new ImageData(IMAGE_FILE_NAME_HEADER_CENTER);
		return new ImagePrint(img);
	}
	
	/**
	 * Loads the image again from disk; callers check it first with showImageInBody.
	 */
	private ImagePrint getBodyImageData(){
		return getImageData(IMAGE_FILE_NAME_BODY);
	}
	
	private ImagePrint getImageData(String filename){
		final ImageData img = new ImageData(filename);
		return new ImagePrint(img);
	}
	
	/**
	 * The logo goes into its own one-column grid sized to the image's preferred width, so it is
	 * not stretched over the body width.
	 */
	private void addImageToBody(){
		GridLook lookImage = null;
		GridPrint gridImage = null;
		lookImage = new DefaultGridLook(2, 2);
		gridImage = new GridPrint("p", lookImage);
		pageGrid.add(gridImage);
		gridImage.add(getBodyImageData());
	}
	

	/*
	 * USER INFO
	 */
	
	private void addUserInfo(){
		
		// data
		final String name = getPrefValue("user.name");
		final String kst = getPrefValue("user.kst");
		final String ksttraeger = getPrefValue("user.kostentraeger");
		final String persnr = getPrefValue("user.persnr");
		final String bankname = getPrefValue("user.bankname");
		final String kontonr = getPrefValue("user.kontonr");
		final String blz = getPrefValue("user.blz");
		final String company = getPrefValue("user.company");
		final String unit = getPrefValue("user.unit");
		final String street = getPrefValue("user.str");
		final String city = getPrefValue("user.city");
		
		// Cost bearer is not part of this check, so it is printed only when some other personal
		// field is filled.
		final boolean hasPersData = 
			!isEmpty(name) || 
			!isEmpty(kst) ||
			!isEmpty(persnr) ||
			!isEmpty(company) ||
			!isEmpty(unit) ||
			!isEmpty(street) ||
			!isEmpty(city);
		
		// Any one bank field is enough to print the bank section.
		final boolean hasBankData = 
			!isEmpty(bankname) ||
			!isEmpty(kontonr) || 
			!isEmpty(blz);
		
		// print
		GridLook lookPersData = null;
		GridPrint gridPersData = null;
		
		// The shared four-column grid is created only when a section will be printed; both
		// sections below add to it, and it stays null when neither applies.
		if (hasPersData || hasBankData){
			lookPersData = new DefaultGridLook(2, 2);
			gridPersData = new GridPrint("d:g, d:g, d:g, d:g", lookPersData);
			pageGrid.add(gridPersData);
		}
		
		
		// Four columns hold two label/value pairs per row, and empty values are skipped so the
		// pairs close up.
		if (hasPersData){
			addLine(gridPersData);
			addLineH1(gridPersData, "Persönliche Daten");
			addKeyValueIfValueFilled(gridPersData, "Name", name);
			addKeyValueIfValueFilled(gridPersData, "Personalnummer", persnr);
			addKeyValueIfValueFilled(gridPersData, "Kostenstelle", kst);
			addKeyValueIfValueFilled(gridPersData, "Kostenträger", ksttraeger);
			addKeyValueIfValueFilled(gridPersData, "Unternehmen", company);
			addKeyValueIfValueFilled(gridPersData, "Abteilung", unit);
			addKeyValueIfValueFilled(gridPersData, "Strasse", street);
			addKeyValueIfValueFilled(gridPersData, "Stadt", city);
		}
		
		if (hasBankData){
			addLine(gridPersData);
			addLineH1(gridPersData, "Kontoverbindung");
			addKeyValueIfValueFilled(gridPersData, "Kontonummer", kontonr);
			addKeyValueIfValueFilled(gridPersData, "BLZ", blz);
			addKeyValueIfValueFilled(gridPersData, "Bankname", bankname);
		}
	}
	
	
	/*
	 * REISE
	 */
	
	private void addReiseInfo(Reise reise){
		// Three columns: label, value, and a right-aligned amount on the km rows; text from
		// addRemainingCells spans the last two columns.
		final GridLook lookReise= new DefaultGridLook(2, 2);
		final GridPrint gridReise = new GridPrint("p, d:g, d:g", lookReise);
		pageGrid.add(gridReise);

		/**************************************************************
		 * 
		 * Reise Infos
		 * 
		 *************************************************************/
		addLine(gridReise);
		// The pseudo trip for loose receipts gets only its heading and receipts, no purpose,
		// route, km or daily allowances.
		if (reise.isBelegeOhneReiseReise())
			addLineH1(gridReise, "Belege ohne Reise");
		else {
			addLineH1(gridReise, "Reise, " + reise.getFromToDisplay());
			
			if (!isEmpty(reise.getZweck())){
				addCell(gridReise, "Zweck:");
				addRemainingCells(gridReise, reise.getZweck());
			}
			
			if (!isEmpty(reise.getFromToOrtDisplay())){
				addCell(gridReise, "Von / nach:");
				addRemainingCells(gridReise, reise.getFromToOrtDisplay());
			}
			
			// Km totals are booked per licence plate for addKmArea, and both the driver and
			// passenger amounts go into the km money total.
			if (reise.hasKm()){
				accounting.addKm(reise.getKennzeichen(), reise.getKm());
				accounting.addKmBetrag(reise.getKmBetrag());
				accounting.addKmBetrag(reise.getKmBetragMitfahrer());
				// Plate is appended only when not blank, for example "120 (Kennzeichen: X)".
				String kmOut = reise.getKmDisplay();
				if (!isEmpty(reise.getKennzeichen()))
					kmOut = kmOut + " (Kennzeichen: " + reise.getKennzeichen() + ")";
				
				addCell(gridReise, "Gefahrene km:");
				addCell(gridReise, kmOut);
				addCellRightAlign(gridReise, "Betrag: " + Transformator.longCents2String(reise.getKmBetrag(), true));
				
				// The passenger row is printed only for at least one passenger, though the
				// passenger amount was already booked above either way.
				if (reise.getAnzMitfahrer() > 0){
					addCell(gridReise, "Anzahl Mitfahrer:");
					addCell(gridReise, reise.getAnzMitfahrer() + "");
					addCellRightAlign(gridReise, "Betrag: " + Transformator.longCents2String(reise.getKmBetragMitfahrer(), true));
				}
				
			}
			
			/**************************************************************
			 * 
			 * Tagespauschalen Infos
			 * 
			 *************************************************************/
			addTagespauschalenInfo(reise);
		}

		/**************************************************************
		 * 
		 * Belege summieren
		 * 
		 *************************************************************/
		addAllBelege(reise);
	}
	
	
	/*
	 * BELEGE
	 */
	

	private void addAllBelege(Reise reise){
		
		// A trip without receipts prints no receipt table at all, not even an empty header or sum.
		if (!reise.hasBelege()) return;
		
		//******* header
		GridPrint gridBelege = addBelegHeader();
		
		//******* sum
		long sumBrutto = 0l;
		long sumVatAmount = 0l;

		//******* iterate over belege
		final TreeObject[] children = reise.getChildren();
		// The loop below reads the same array that was passed to the sorter, so the printed order
		// is whatever order the sorter leaves in it.
		ReiseBelegSorter sorter = new ReiseBelegSorter(children);
		sorter.sort();
		// Only Beleg children are printed and summed; other tree children are ignored.
		for (int i=0; i<children.length; i++){
			TreeObject child =children[i];
			if (child instanceof Beleg){
				addBelegInfo(gridBelege, (Beleg)child);
				// Local sums feed only this trip's sum row; the report-wide totals are booked
				// separately inside addBelegInfo.
				sumBrutto += ((Beleg)child).getBrutto();
				sumVatAmount += ((Beleg)child).getVatAmount();
			}
		}
		
		//******* print sum
		addCell(gridBelege, "Summe");
		// Sum row fills the seven columns: label, three blanks for number, description and type,
		// the VAT sum under the VAT amount column, a blank under the rate, and the gross sum last.
		for (int i=0; i<3; i++)
			addCell(gridBelege, " ");
		
		addCellRightAlignBold(gridBelege, Transformator.longCents2String(sumVatAmount));
		addCell(gridBelege, " ");
		addCellRightAlignBold(gridBelege, Transformator.longCents2String(sumBrutto));
	}
	
	private void addTagespauschalenInfo(Reise reise){

		// header
		final GridLook lookTP = new DefaultGridLook(2, 2);
		// Eight columns, seven growing and the sum column at preferred width, matching
		// PAUSCHALEN_HEADER.
		final GridPrint gridTP = new GridPrint("d:g, d:g, d:g, d:g, d:g, d:g, d:g, p", lookTP);
		pageGrid.add(gridTP);
		addLineH2(gridTP, "Tagespauschalen");
		// Captions and alignments are read by the same index, so the two arrays must stay the same
		// length and order.
		for (int i=0; i<PAUSCHALEN_HEADER.length; i++){
			addCell(gridTP, PAUSCHALEN_HEADER[i], PAUSCHALEN_HEADER_ALIGN[i]);
		}
		
		
		// data
		final TagesPauschalenContainer tpc  = reise.getTagesPauschalenContainer();
		final ArrayList tagespauschalen = tpc.getTagespauschalen();
		final Date reiseFrom = reise.getFromDate();
		final Date reiseTo = reise.getToDate();

		long sum = 0l;
		
		for (int i=0; i<tagespauschalen.size(); i++){
			Tagespauschale tp = (Tagespauschale)tagespauschalen.get(i);
			try {
				CountryPauschale cp = tp.getCountryPauschale();
				
				// The day allowance is looked up with the trip's start and end dates, so the
				// amount can depend on where the day falls within the trip; an unchecked day gets
				// 0.
				long tagespauschale = tp.isTagespauschale() ? Tagespauschale.getTagespauschaleLongCnt(cp, tp.getDate(), reiseFrom, reiseTo) : 0l;
				long breakfastpauschale = tp.isBreakfast() ? cp.getPauschBreakfastDec() : 0l; 
				long uebernachtungspauschale = tp.isUebernachtungspauschale() ? cp.getPauschUebernachtung() : 0l;  
				long pauschalenSum = tp.getSum();
				String tagespauschalenType = " (" + Constants.TAGESPAUSCHALEN_TYPE_DESCRIPTION.get(Tagespauschale.getTagespauschaleType(tp.getDate(), reiseFrom, reiseTo) + "") + ")"; 

				// add accounting infos
				accounting.addTagespauschale(tagespauschale);
				// All deductions are booked as one positive total; for example a breakfast flat
				// rate of 480 plus a lunch of 960 cents books 1440.
				accounting.addTagespauschaleAbzug(breakfastpauschale+tp.getBreakfastCent()+tp.getLunchCent()+tp.getDinnerCent());
				accounting.addUebernachtungspauschale(uebernachtungspauschale);
				
				// print
				addCell(gridTP, Constants.DATE_FORMAT.format(tp.getDate()) + tagespauschalenType);
				addCellRightAlign(gridTP, Transformator.longCents2String(tagespauschale, true));
				// Deductions are shown negated so they read as minus amounts, while the accounting
				// keeps them positive.
				addCellRightAlign(gridTP, Transformator.longCents2String(-1l*breakfastpauschale, true));
				addCellRightAlign(gridTP, Transformator.longCents2String(uebernachtungspauschale, true));
				addCellRightAlign(gridTP, Transformator.longCents2String(-1l*tp.getBreakfastCent(), true));
				addCellRightAlign(gridTP, Transformator.longCents2String(-1l*tp.getLunchCent(), true));
				addCellRightAlign(gridTP, Transformator.longCents2String(-1l*tp.getDinnerCent(), true));
				addCellRightAlign(gridTP, Transformator.longCents2String(pauschalenSum, true));
				
				sum += pauschalenSum;
				
				// Country line spans the whole row beneath the day it belongs to.
				if (!printFilter.isHideCountriesOnPauschalen()){
					addLine(gridTP, "Land: " + cp.getCountry(), SWT.LEFT);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		
		// calculate overall
		if (sum > 0l){
			addCell(gridTP, "Summe:", SWT.LEFT);
			// Summe label, then length minus 2 blanks (six), then the total, filling all eight
			// columns; the row is left out when the total is zero or negative.
			for (int i=0; i<PAUSCHALEN_HEADER.length-2; i++)
				addCell(gridTP, " ");
			addCellRightAlignBold(gridTP, Transformator.longCents2String(sum, true));
		}
		
	}

	private GridPrint addBelegHeader(){
		final GridLook lookBeleg = new DefaultGridLook(4, 2);
		// Seven columns: date and number at preferred width, the rest growing; wider cell spacing
		// than the other tables.
		final GridPrint gridBeleg = new GridPrint("p, p, d:g, d:g, d:g, d:g, d:g", lookBeleg);
		pageGrid.add(gridBeleg);
		addLineH2(gridBeleg, "Belege");
		// Alignment is taken by the same index as the caption.
		for (int i=0; i<BELEGE_HEADER.length; i++)
			addCell(gridBeleg, BELEGE_HEADER[i], BELEGE_HEADER_ALIGN[i]);		
		return gridBeleg;
	}
	
	private void addBelegInfo(GridPrint gridBeleg, Beleg beleg){
		
		// data
		addCell(gridBeleg, Constants.DATE_FORMAT.format(beleg.getDate()) + " ");
		// Seven cells per receipt, one per column, in the order of BELEGE_HEADER.
		addCell(gridBeleg, beleg.getNr());
		addCell(gridBeleg, beleg.getText());
		addCell(gridBeleg, beleg.getBelegType());
		addCellRightAlign(gridBeleg, Transformator.longCents2String(beleg.getVatAmount(), true));
		addCellRightAlign(gridBeleg, Transformator.longCents2String(beleg.getVat(), true) + "%");
		addCellRightAlign(gridBeleg, Transformator.longCents2String(beleg.getBrutto(), true));
		
		// accounting
		// The receipt is counted in accounting here. The totals in the summary depend on this call
		// being made exactly once for each printed receipt.
		accounting.addSumBeleg(beleg.getBrutto(), beleg.getVatAmount());
		
		// details
		if (beleg.hasBewirtungsInfos()){
			// Each detail row starts with two blank cells so its label sits under the description
			// column and its text spans the rest of the row.
			boolean showAnlass = !isEmpty(beleg.getBewirtungsAnlass());
			boolean showOrt = !isEmpty(beleg.getBewirtungsOrt());
			boolean showPersonen = !isEmpty(beleg.getBewirtungsPersonen());
			
			if (showAnlass) {
				addCell(gridBeleg, " ");
				addCell(gridBeleg, " ");
				addCell(gridBeleg, "Anlaß der Bewirtung:");
				addRemainingCells(gridBeleg, beleg.getBewirtungsAnlass());
			}
			if (showPersonen) {
				addCell(gridBeleg, " ");
				addCell(gridBeleg, " ");
				addCell(gridBeleg, "Bewirtete Personen:");
				addRemainingCells(gridBeleg, beleg.getBewirtungsPersonen());
			}
			if (showOrt) {
				addCell(gridBeleg, " ");
				addCell(gridBeleg, " ");
				addCell(gridBeleg, "Bewirtungsort:");
				addRemainingCells(gridBeleg, beleg.getBewirtungsOrt());
			}
		}
		
	}
	
	
	/*
	 * KM
	 */
	private void addKmArea(){
		
		// collect and check data
		HashMap map = accounting.getSumKmPerKFZMap();
		// Without any booked kilometres the whole section, including its rule, is skipped.
		if (map==null || map.size() == 0) return;
		
		addLine(pageGrid);
		
		// print
		final GridLook lookKm = new DefaultGridLook(8, 2);
		// Two columns: label and right-aligned km count.
		final GridPrint gridKm = new GridPrint("p, p", lookKm);
		pageGrid.add(gridKm);
		
		addLineH1(gridKm, "Gefahrene Kilometer");
		long sum = 0l;
		for (final Iterator iter = map.keySet().iterator(); iter.hasNext(); ){
			final String kfzKennzeichen = (String)iter.next();
			// Stored km values are strings and are parsed here; a value that is not a whole number
			// throws NumberFormatException, which this method does not catch. The HashMap gives no
			// fixed order for the plates.
			long km = Long.parseLong((String)map.get(kfzKennzeichen));
			sum += km;
			
			// A row is printed for each plate key in the map.
			addKeyValueIfValueFilled(gridKm, 
										"PKW mit Kennzeichen '" + kfzKennzeichen + "'", 
										km + "", 
										SWT.RIGHT);
		}

		// Bold total of all parsed values, for example 120 and 80 give 200.
		addKeyValueIfValueFilled(gridKm, 
									"Summe", 
									sum + "", 
									SWT.RIGHT, 
									true);
	}
	
	
	/**
	 * Minus sign is shown only when deductions are positive, because they are stored as positive
	 * numbers.
	 */
	private void addAccountingInfo(){

		// constants
		final String VORZEICHEN = accounting.getSumTagespauschaleAbzug() > 0l ? "-" : "";
		
		
		// line, table, header
		addLine(pageGrid);
		addLine(pageGrid);
		// Four columns: label, gross, net and VAT.
		final GridLook lookAcc = new DefaultGridLook(9, 4);
		final GridPrint gridAcc = new GridPrint("p, p, p, p", lookAcc);
		pageGrid.add(gridAcc);

		addLineH1(gridAcc, "Abrechnung");
		addCellBold(gridAcc, " ", SWT.LEFT);
		addCellBold(gridAcc, "Betrag (brutto)", SWT.RIGHT);
		addCellBold(gridAcc, "Betrag (netto)", SWT.RIGHT);
		addCellBold(gridAcc, "MwSt.-Betrag", SWT.RIGHT);


		// add data
		addCell(gridAcc, "Summe Tagespauschalen:", SWT.LEFT);
		// Flat rates carry no VAT, so gross and net show the same amount and the VAT cell shows
		// "-".
		addCell(gridAcc, Transformator.longCents2String(accounting.getSumTagespauschale(), true), SWT.RIGHT);
		addCell(gridAcc, Transformator.longCents2String(accounting.getSumTagespauschale(), true), SWT.RIGHT);
		addCell(gridAcc, "-", SWT.RIGHT);
		
		addCell(gridAcc, "Summe Abzug Tagespauschalen:", SWT.LEFT);
		addCell(gridAcc, VORZEICHEN + Transformator.longCents2String(accounting.getSumTagespauschaleAbzug(), true), SWT.RIGHT);
		addCell(gridAcc, VORZEICHEN + Transformator.longCents2String(accounting.getSumTagespauschaleAbzug(), true), SWT.RIGHT);
		addCell(gridAcc, "-", SWT.RIGHT);
		
		addCell(gridAcc, "Summe Übernachtungspauschale:", SWT.LEFT);
		addCell(gridAcc, Transformator.longCents2String(accounting.getSumUebernachtungspauschale(), true), SWT.RIGHT);
		addCell(gridAcc, Transformator.longCents2String(accounting.getSumUebernachtungspauschale(), true), SWT.RIGHT);
		addCell(gridAcc, "-", SWT.RIGHT);
		
		addCell(gridAcc, "Summe Kilometer-Geld", SWT.LEFT);
		addCell(gridAcc, Transformator.longCents2String(accounting.getSumKmBetrag(), true), SWT.RIGHT);
		addCell(gridAcc, Transformator.longCents2String(accounting.getSumKmBetrag(), true), SWT.RIGHT);
		addCell(gridAcc, "-", SWT.RIGHT);

		int numBelege = accounting.getNumBelege();
		// Singular or plural is chosen from the count: 1 gives "1 Beleg", 0 or 2 give "Belege".
		addCell(gridAcc, "Summe Belege (" + numBelege + " Beleg" + (numBelege==1 ? "" : "e") + "):", SWT.LEFT);
		addCell(gridAcc, Transformator.longCents2String(accounting.getSumBelegeBrutto(), true), SWT.RIGHT);
		addCell(gridAcc, Transformator.longCents2String(accounting.getSumBelegeNetto(), true), SWT.RIGHT);
		addCell(gridAcc, Transformator.longCents2String(accounting.getSumBelegeVAT(), true), SWT.RIGHT);
		
		// Net total is the allowances minus deductions plus lodging, km money and net receipts;
		// for example 2400 - 960 + 2000 + 3000 + 10000 = 16440 cents. The gross total in the next
		// row comes from getSumComplete instead.
		final long sumNetto = accounting.getSumTagespauschale()-accounting.getSumTagespauschaleAbzug()+accounting.getSumUebernachtungspauschale()+accounting.getSumKmBetrag()+accounting.getSumBelegeNetto();
		
		addCellBold(gridAcc, "Gesamtsumme", SWT.LEFT);
		addCellBold(gridAcc, Transformator.longCents2String(accounting.getSumComplete(), true), SWT.RIGHT);
		addCell(gridAcc, Transformator.longCents2String(sumNetto, true), SWT.RIGHT);
		addCell(gridAcc, Transformator.longCents2String(accounting.getSumBelegeVAT(), true), SWT.RIGHT);
		
	}
	
	private void addSignatureLines()
	{
		
		addLine(pageGrid);
	
		// Four columns, one per signature: a line of underscores, then a small caption under each.
		final GridPrint gridSign = new GridPrint("d:g, d:g, d:g, d:g");
		pageGrid.add(gridSign);
		addLineH1(gridSign, "Unterschriften \n \n \n");

		for (int i=0; i<4; i++)
			addCell(gridSign, "_____________________");
		gridSign.add(new TextPrint("Datum", FONT_DATA_SIGNATURE));
		gridSign.add(new TextPrint("Unterschrift Mitarbeiter", FONT_DATA_SIGNATURE));
		gridSign.add(new TextPrint("Unterschrift Vorgesetzter", FONT_DATA_SIGNATURE));
		gridSign.add(new TextPrint("Unterschrift Buchhaltung", FONT_DATA_SIGNATURE));
		
		// add some more space (added directly: addLineH1 drops text that is only line breaks)
		gridSign.add(SWT.LEFT, new TextPrint("\n\n", FONT_DATA_H1, SWT.DEFAULT), SWT.DEFAULT);

	}
	
	
	
	
	
	

	// -------------------------------------------------------------------------------------------------------------------

	private String getPrefValue(String value){
		return GlobalPreferencesIO.getPrefValue(value);
	}
	
	/**
	 * Whitespace-only strings count as empty, just like null.
	 */
	private boolean isEmpty(String s){
		return (s==null || s.trim().length() == 0);
	}
	
	private void addKeyValueIfValueFilled(GridPrint targetGrid, String name, String value){
		addKeyValueIfValueFilled(targetGrid, name, value, SWT.LEFT, false);
	}
	
	private void addKeyValueIfValueFilled(GridPrint targetGrid, String name, String value, int alignForValue){
		addKeyValueIfValueFilled(targetGrid, name, value, alignForValue, false);
	}
	
	private void addKeyValueIfValueFilled(GridPrint targetGrid, String name, String value, int alignForValue, boolean bold){
		// Skips null or blank values so no label appears without a value; the label always gets a
		// trailing colon.
		if (value!=null && value.trim().length()>0){
			if (bold){
				addCellBold(targetGrid, name + ":", SWT.LEFT);
				addCellBold(targetGrid, value, alignForValue);
			}
			else {
				addCell(targetGrid, name + ":");
				addCell(targetGrid, value, alignForValue);
			}
		}
	}
	
	private void addCell(GridPrint targetGrid, String text)
	{
		addCell(targetGrid, text, SWT.DEFAULT);
	}
	
	private void addCellRightAlign(GridPrint targetGrid, String text)
	{
		addCell(targetGrid, text, SWT.RIGHT);
	}
	
	private void addCellRightAlignBold(GridPrint targetGrid, String text)
	{
		addCellBold(targetGrid, text, SWT.RIGHT);
	}
	
	private void addCell(GridPrint targetGrid, String text, int align) {
		// The same value sets the cell alignment in the grid and the text alignment inside it.
		targetGrid.add(align, new TextPrint(text, FONT_DATA_CONTENT, align));
	}
	
	private void addCellBold(GridPrint targetGrid, String text, int align)
	{
		targetGrid.add(align, new TextPrint(text, FONT_DATA_CONTENT_BOLD, align));
	}
	
	private void addLine(GridPrint targetGrid)
	{
		// SWT.DEFAULT as column span makes the rule fill the rest of the current row.
		targetGrid.add(new LinePrint(SWT.HORIZONTAL), SWT.DEFAULT);
	}
	
	private void addLineH1(GridPrint targetGrid, String line)
	{
		addLineH1(targetGrid, line, SWT.LEFT);
	}
	
	private void addLineH1(GridPrint targetGrid, String line, int align)
	{
		// Blank headings are dropped; the heading spans the rest of the row.
		if (!isEmpty(line))
		{
			targetGrid.add(align, new TextPrint(line, FONT_DATA_H1, SWT.DEFAULT), SWT.DEFAULT);
		}
	}
	
	private void addLine(GridPrint targetGrid, String line, int align)
	{
		if (!isEmpty(line))
		{
			targetGrid.add(align, new TextPrint(line, FONT_DATA_CONTENT, SWT.DEFAULT), SWT.DEFAULT);
		}
	}
	
	private void addLineH2(GridPrint targetGrid, String line)
	{
		if (!isEmpty(line))
		{
			targetGrid.add(SWT.LEFT, new TextPrint(line, FONT_DATA_H2, SWT.DEFAULT), SWT.DEFAULT);
		}
	}
	
	private void addRemainingCells(GridPrint targetGrid, String text){
		// Spans from the current column to the end of the row, so labels placed before it stay in
		// their columns.
		if (!isEmpty(text)) targetGrid.add(SWT.LEFT, new TextPrint(text, FONT_DATA_CONTENT, SWT.DEFAULT), SWT.DEFAULT);
	}

}
