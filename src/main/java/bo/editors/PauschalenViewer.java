/*
 * Shows, in a modal window, the daily, overnight and breakfast allowances of the active countries,
 * plus the mileage rates, for one validity period picked from a drop-down. The constructor only
 * keeps the parent; createShell builds and opens the window and returns without running its own
 * event loop. The combo's items and the availableDates array are filled in the same order. A combo
 * index therefore maps directly to the date key that refillTable uses to rebuild the rows and the
 * two mileage labels.
 */
package bo.editors;

import bo.pauschale.CountryPauschale;
import bo.pauschale.PauschalenContainer;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

import util.Constants;
import util.ImageCache;
import util.SWTUtil;
import util.Transformator;

public class PauschalenViewer {
	Composite parent;
	Shell shell;
	Table pauschalenTable;
	Button btnClose;
	Combo cmbValidDates;
	/**
	 * Date keys of the validity periods, index-aligned with the items of cmbValidDates.
	 */
	Date[] availableDates;
	Composite compositeList;
	Label lblKMGeld;
	Label lblKMGeldMitfahrer;

	public PauschalenViewer(Composite parent) {
		this.parent = parent;
	}
	
	/**
	 * Exceptions from the allowance container lookups propagate to the caller; the window opens
	 * only after the table has been filled for the first period.
	 */
	public void createShell() throws Exception {
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 7;
		gridLayout.marginWidth = 7;
		gridLayout.marginHeight = 7;
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 7;

		shell = new Shell(parent.getDisplay(), SWT.APPLICATION_MODAL | SWT.CLOSE);
		shell.setText("Pauschalen");
		shell.setImage(ImageCache.getImage(Constants.IMAGE_ICON_TAGESPAUSCHALE));
		shell.setLayout(gridLayout);
		shell.setBackground(Constants.getColor(SWT.COLOR_WHITE));
		SWTUtil.addEscapeClosesWindow(shell);

		// table with all countries and their pauschalen
		SWTUtil.addHeader(shell, "Übersicht über die Pauschalen", 2);
		createCountryPauschalenTable(shell, new Date());
		
		// close button for shutting down the window
		btnClose = SWTUtil.addButton(shell, "       &Schließen       ");
		SWTUtil.addFiller(shell);
		
		btnClose.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				shell.dispose();
			}
		});

		shell.pack();
		shell.open();
	}

	private void createCountryPauschalenTable(Shell shell, Date forDate) throws Exception {
		SWTUtil.addLabel(shell, "Gültigkeitszeitraum:");
		cmbValidDates = new Combo(shell, SWT.DROP_DOWN | SWT.READ_ONLY);
		HashMap dateStringsMap = PauschalenContainer.getAvailableDateSpanStrings();
		availableDates = new Date[dateStringsMap.keySet().size()];
		
		int i = 0;
		// Periods are listed in the order returned by getPauschalenInOrder: for each container,
		// every map key whose string equals that container's from-to text is added, so combo item
		// i matches availableDates[i]. Example: containers A then B with keys dA and dB give items
		// [A text, B text] and dates [dA, dB], so choosing item 1 refills the table for dB.
		Iterator iterPauschalen = PauschalenContainer.getPauschalenInOrder().iterator();
		while(iterPauschalen.hasNext()) {
			String searchValue = ((PauschalenContainer)iterPauschalen.next()).getValidFromToString();
			Iterator iter = dateStringsMap.keySet().iterator();
			while(iter.hasNext()) {
				Date key = (Date)iter.next();
				String value = (String)dateStringsMap.get(key);
				if(searchValue.equals(value)) {
					cmbValidDates.add(value);
					availableDates[i++] = key;
				}
			}
		}
		// Preselecting the first item makes the initial fill at the end of this method use the
		// first listed period.
		cmbValidDates.select(0);
		cmbValidDates.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				refillTable(availableDates[cmbValidDates.getSelectionIndex()]);
			}
		});
		
		SWTUtil.addLabel(shell, "Kilometergeld:");
		lblKMGeld = SWTUtil.addLabel(shell, "-");
		
		SWTUtil.addLabel(shell, "Kilometergeld je Mitfahrer:");
		lblKMGeldMitfahrer = SWTUtil.addLabel(shell, "-");
		
		compositeList = new Composite(shell, SWT.NONE);
		FillLayout fillLayout= new FillLayout(SWT.VERTICAL);
		fillLayout.marginWidth= 0;
		fillLayout.marginHeight= 0;
		fillLayout.spacing= 0;
		
		compositeList.setBackground(Constants.COLOR_WHITE);
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.horizontalSpan = 3;
		// The fixed height hint, together with the table's vertical scroll bar, keeps the window
		// size bounded however many countries are listed.
		gridData.heightHint = 234;
		compositeList.setLayoutData(gridData);
		compositeList.setLayout(fillLayout);
		
		pauschalenTable = new Table(compositeList, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY);
		pauschalenTable.setLinesVisible(true);
		pauschalenTable.setHeaderVisible(true);

		// Each column is packed to its header text, so the space padding sets the column widths.
		String[] header = { 
				"Land                                                            ", 
				"Tagespauschale 8-14h", 
				" 14-24h ", 
				"    24h    ", 
				"Übernachtungspauschale", 
				"Frühstücksabzug"};
		
		for (i = 0; i < header.length; i++) {
			TableColumn col = new TableColumn(pauschalenTable, SWT.CENTER);
			col.setText(header[i]);
			col.pack();
		}
		
		refillTable(availableDates[cmbValidDates.getSelectionIndex()]);
	}

	private void refillTable(Date forDate) {
		try {
			// Clearing first keeps rows from piling up when the period changes.
			pauschalenTable.removeAll();
			for(int i = 0; i < CountryPauschale.countries.length; i++) {
				CountryPauschale cp = PauschalenContainer.getCountryPauschale(CountryPauschale.countries[i], forDate);
				// Only countries active for the given date get a row; the amounts are long cent
				// values turned into text by Transformator.
				if(cp.isActive()) {
					TableItem item = new TableItem(pauschalenTable, SWT.NONE);
					item.setText(new String[] { 
							cp.getCountry(), 
							Transformator.longCents2String(cp.getPausch8to14h(), true), 
							Transformator.longCents2String(cp.getPausch14to24h(), true), 
							Transformator.longCents2String(cp.getPausch24h(), true),
							Transformator.longCents2String(cp.getPauschUebernachtung(), true),
							Transformator.longCents2String(cp.getPauschBreakfastDec(), true)});
					
					// The mileage labels are rewritten with the same date-dependent values once
					// per active country, so they change only when at least one country is active
					// for the period.
					lblKMGeld.setText(Transformator.longCents2String(PauschalenContainer.getKilometerCent(forDate), true));
					
					lblKMGeldMitfahrer.setText(Transformator.longCents2String(PauschalenContainer.getKilometerCentMitfahrer(forDate), true));
				}
			}
			shell.redraw();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
