/*
 * Shows a modal print dialog where the user picks which trips to print (all of them, one chosen
 * trip, those starting in a date range, or those starting in a given month) and sets four print
 * options. It then passes a PrintFilter built from that choice to ReportPrintPreviewer. The
 * constructor builds every widget and then blocks in its own event loop until the shell is
 * disposed or hidden. Focus, modify and selection listeners on the date fields, month combos and
 * trip link call setActiveRadio, so using any input switches the radio group to its criterion. The
 * chosen trip id lives in reiseIdHolder, which ReiseChooser is handed and updateReiseDisplay reads
 * back for the label.
 */
package bo.editors;

import bo.PrintFilter;
import bo.Reise;
import bo.editors.util.ChosenReiseIdHolder;

import java.util.Date;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import persistence.DataContainer;

import util.Constants;
import util.SWTUtil;
import util.StringUtil;
import util.Transformator;
import util.Validation;

public class PrintChooser {

	private Shell shell  = null;
	private Composite 
		parent = null;
	private Text 
		txtStartDate 		= null,
		txtEndDate 			= null;
	private Combo 
		cmbMonth 				= null,
		cmbYear 				= null;
	private Button 
		btnCheckPrintBelegeOhneReise 	= null, 
		btnCheckPrintSignatureBlock = null,
		btnCheckHideCountriesOnPauschalen 	= null, 
		btnCheckKMSumme = null, 
		btnRadioFromToDate 	= null,
		btnRadioByMonth 		= null,
		btnRadioAll 				= null,
		btnRadioChooseReise = null,
		btnOk 							= null,
		btnCancel 					= null;
	private Link 
		lnkReiseChooser 		= null;
	private Label 
		lblReiseAusgabe 		= null;
	
	/**
	 * Passed to ReiseChooser and read back by the OK handler and updateReiseDisplay; the OK
	 * handler treats an id of -1 as no trip chosen.
	 */
	private ChosenReiseIdHolder 
		reiseIdHolder = new ChosenReiseIdHolder();
	
	/**
	 * Placeholder shown in lblReiseAusgabe at start and whenever DataContainer finds no trip for
	 * the held id.
	 */
	private final String
		STR_NO_REISE_CHOSEN = "[Es wurde noch keine Reise ausgewählt]";
	
	/**
	 * Creates the print dialog and opens it.
	 */
	public PrintChooser(Composite parent){
		
		this.parent = parent;
		// APPLICATION_MODAL blocks input to the application's other windows while the dialog is
		// open; CLOSE gives a close box but no resize or minimise trim.
		shell = new Shell(parent.getDisplay(), SWT.APPLICATION_MODAL | SWT.CLOSE);
		SWTUtil.addEscapeClosesWindow(shell);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.horizontalSpacing = 5;
		gridLayout.marginWidth = 8;
		gridLayout.marginHeight = 8;
		gridLayout.verticalSpacing = 2;
		shell.setLayout(gridLayout);
		shell.setBackground(Constants.getColor(SWT.COLOR_WHITE));
		shell.setText("Drucken");
		SWTUtil.addHeader(shell, "Welche Reisen möchten Sie drucken?", 1);
		SWTUtil.addFiller(shell, 1);
				
		btnRadioAll = new Button(shell, SWT.RADIO);
		btnRadioAll.setText("&Alle erfassten Reisen drucken");
		btnRadioAll.setBackground(Constants.COLOR_WHITE);
		// The All option starts selected, so one criterion is already active before the user
		// touches anything.
		btnRadioAll.setSelection(true);
		SWTUtil.addFiller(shell);
		
		// radio button für eine bestimmte reise
		btnRadioChooseReise = new Button(shell, SWT.RADIO);
		btnRadioChooseReise.setText("Eine bestimmte Reise auswählen");
		btnRadioChooseReise.setBackground(Constants.COLOR_WHITE);

		Composite cmpChooseReise = new Composite(shell, SWT.NONE);
		cmpChooseReise.setBackground(Constants.COLOR_WHITE);
		GridLayout gridLayoutChooseReise = new GridLayout(3, false);
		gridLayoutChooseReise.horizontalSpacing = 5;
		gridLayoutChooseReise.marginWidth = 0;
		gridLayoutChooseReise.marginLeft = 0;
		gridLayoutChooseReise.marginRight = 5;
		gridLayoutChooseReise.marginBottom = 0;
		gridLayoutChooseReise.marginTop = 0;
		cmpChooseReise.setLayout(gridLayoutChooseReise);
		// Blank labels pad the first of three columns so the trip label and link sit indented
		// under their radio; the label spans the other two columns.
		SWTUtil.addLabel(cmpChooseReise, "          ");
		lblReiseAusgabe = SWTUtil.addLabel(cmpChooseReise, STR_NO_REISE_CHOSEN, 2);
		SWTUtil.addLabel(cmpChooseReise, "          ");
		lnkReiseChooser = new Link(cmpChooseReise, 1);
		SWTUtil.addLabel(cmpChooseReise, " ");
		lnkReiseChooser.setText("<a>Reise wählen</a>");
		lnkReiseChooser.setBackground(Constants.COLOR_WHITE);
		// The link carries two listeners: this one marks the Choose-trip radio active, and the
		// plain listener below opens ReiseChooser.
		lnkReiseChooser.addSelectionListener(getSelectionListener(btnRadioChooseReise));
		lnkReiseChooser.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				new ReiseChooser(shell, lnkReiseChooser, -1, reiseIdHolder);
				// The chooser blocks until it is closed; GTK sends this shell no focus event then.
				updateReiseDisplay();
			}
		});
		
		// Refreshes the trip label whenever the dialog regains focus, covering platforms that do
		// send a focus event after the chooser closes.
		shell.addFocusListener(new FocusListener(){
			public void focusLost(FocusEvent evt) {}
			public void focusGained(FocusEvent evt) {
				updateReiseDisplay();
			}});
		
		SWTUtil.addFiller(shell);

		
		// radio button für bestimmtes startdatum
		btnRadioFromToDate = new Button(shell, SWT.RADIO);
		btnRadioFromToDate.setText("Reisen mit Beginn&datum im folgenden Zeitraum:");
		btnRadioFromToDate.setBackground(Constants.COLOR_WHITE);
		
		Composite cmpFromToDate = new Composite(shell, SWT.NONE);
		cmpFromToDate.setBackground(Constants.COLOR_WHITE);
		GridLayout gridLayoutFromToDate = new GridLayout(5, false);
		gridLayoutFromToDate.horizontalSpacing = 5;
		gridLayoutFromToDate.marginWidth = 0;
		gridLayoutFromToDate.marginLeft = 0;
		gridLayoutFromToDate.marginRight = 5;
		gridLayoutFromToDate.marginBottom = 0;
		gridLayoutFromToDate.marginTop = 0;
		cmpFromToDate.setLayout(gridLayoutFromToDate);
		SWTUtil.addLabel(cmpFromToDate, "     ");
		// Typing into or focusing either date field selects the date-range radio through
		// setActiveRadio.
		txtStartDate = SWTUtil.addLabelAndText(cmpFromToDate, "Von");
		txtStartDate.addFocusListener(getFocusListener(btnRadioFromToDate));
		txtStartDate.addModifyListener(getModifyListener(btnRadioFromToDate));
		SWTUtil.setWidthSmall(txtStartDate);
		SWTUtil.addCalendarChooserIcons(shell, cmpFromToDate, txtStartDate);
		SWTUtil.addLabel(cmpFromToDate, "          ");
		txtEndDate = SWTUtil.addLabelAndText(cmpFromToDate, "Bis");
		txtEndDate.addFocusListener(getFocusListener(btnRadioFromToDate));
		txtEndDate.addModifyListener(getModifyListener(btnRadioFromToDate));
		SWTUtil.setWidthSmall(txtEndDate);
		SWTUtil.addCalendarChooserIcons(shell, cmpFromToDate, txtEndDate);
		
		SWTUtil.addFiller(shell, 1);

		// radio button für bestimmten monat
		btnRadioByMonth = new Button(shell, SWT.RADIO);
		btnRadioByMonth.setText("Reisen mit Beginndatum im folgenden &Monat:");
		btnRadioByMonth.setBackground(Constants.COLOR_WHITE);
		
		Composite cmpMonth = new Composite(shell, SWT.NONE);	
		cmpMonth.setBackground(Constants.COLOR_WHITE);
		GridLayout gridLayoutMonth = new GridLayout(3,false);
		gridLayoutMonth.horizontalSpacing = 5;
		gridLayoutMonth.marginWidth = 0;
		gridLayoutMonth.marginLeft = 0;
		gridLayoutMonth.marginRight = 5;
		gridLayoutMonth.marginBottom = 0;
		gridLayoutMonth.marginTop = 0;
		cmpMonth.setLayout(gridLayoutMonth);
		SWTUtil.addLabel(cmpMonth, "          ");
		cmbMonth = new Combo(cmpMonth, SWT.DROP_DOWN | SWT.READ_ONLY);
	    for(int i = 0; i < Constants.MONTHS.length; i++) cmbMonth.add(Constants.MONTHS[i]);
	    // Date.getMonth is zero-based and is used directly as the combo index, so this matches
	    // when MONTHS starts with January; March, for example, selects index 2.
	    cmbMonth.select(new Date().getMonth());
		cmbMonth.setVisibleItemCount(12);
		// Focusing either combo switches the radio group to the month criterion.
		cmbMonth.addFocusListener(getFocusListener(btnRadioByMonth));
	    cmbYear = new Combo(cmpMonth, SWT.DROP_DOWN | SWT.READ_ONLY);
	    // Lists the years 2000 through 2099, so item i holds year 2000 + i.
	    for(int i = 0; i < 100; i++) cmbYear.add((i + 2000) + "");
	    // Date.getYear returns the year minus 1900, and subtracting 100 gives the offset from
	    // 2000: 2024 gives 124, then index 24, the item "2024".
	    cmbYear.select(new Date().getYear() - 100);
		cmbYear.setVisibleItemCount(12);
		cmbYear.addFocusListener(getFocusListener(btnRadioByMonth));
		SWTUtil.addFiller(shell);
				
		// label
		SWTUtil.addHeader(shell, "Optionen", 1);
		
		// print belege option
		btnCheckPrintBelegeOhneReise = new Button(shell, SWT.CHECK);
		btnCheckPrintBelegeOhneReise.setText("Auch Belege ohne Reise drucken");
		// All four options start ticked; their states are copied unchanged into whichever
		// PrintFilter the OK handler builds.
		btnCheckPrintBelegeOhneReise.setSelection(true);
		btnCheckPrintBelegeOhneReise.setBackground(Constants.COLOR_WHITE);

		// print km total option
		btnCheckKMSumme = new Button(shell, SWT.CHECK);
		btnCheckKMSumme.setText("Bereich für Summe der gefahrenen Kilometer drucken");
		btnCheckKMSumme.setSelection(true);
		btnCheckKMSumme.setBackground(Constants.COLOR_WHITE);

		// print signatures option
		btnCheckPrintSignatureBlock = new Button(shell, SWT.CHECK);
		btnCheckPrintSignatureBlock.setText("Bereich für Unterschriften drucken");
		btnCheckPrintSignatureBlock.setSelection(true);
		btnCheckPrintSignatureBlock.setBackground(Constants.COLOR_WHITE);

		// hide countries on Pauschalen
		btnCheckHideCountriesOnPauschalen = new Button(shell, SWT.CHECK);
		btnCheckHideCountriesOnPauschalen.setText("Bei den Pauschalen das Land nicht ausdrucken");
		btnCheckHideCountriesOnPauschalen.setSelection(true);
		btnCheckHideCountriesOnPauschalen.setBackground(Constants.COLOR_WHITE);
		
		SWTUtil.addFiller(shell);
		// addButtons and setFocus must run before openShell, because openShell does not return
		// until the dialog is gone.
		addButtons();
		setFocus();
		openShell();
	}
		
	public void openShell(){
		// pack sizes the shell to its contents before it becomes visible.
		shell.pack();
		shell.open();
    Display display = shell.getDisplay();
    while (!shell.isDisposed() && shell.isVisible()) if (!display.readAndDispatch()) display.sleep();
	}
	
	public void setFocus(){
		// Gives keyboard focus to the All radio, which is already the selected criterion.
		btnRadioAll.forceFocus();
	}
	
	/**
	 * Each of these three factories returns a listener that makes targetButton the only selected
	 * radio when the watched widget gains focus, is selected or has its text changed.
	 */
	private FocusListener getFocusListener(final Button targetButton){
		return new FocusListener(){
			public void focusGained(FocusEvent e) {
				setActiveRadio(targetButton);
			}
			public void focusLost(FocusEvent e) {}
		};
	}
	
	private SelectionListener getSelectionListener(final Button targetButton){
		return new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {
				setActiveRadio(targetButton);
			}
			public void widgetDefaultSelected(SelectionEvent e) {}
		};
	}

	private ModifyListener getModifyListener(final Button targetButton){
		return new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				setActiveRadio(targetButton);
			}
		};
	}
	
	/**
	 * Clears all four radios before setting the target, which keeps exactly one criterion selected
	 * even when the caller is a text field, combo or link rather than a radio.
	 */
	private void setActiveRadio(Button targetButton){
		btnRadioByMonth.setSelection(false);
		btnRadioFromToDate.setSelection(false);
		btnRadioAll.setSelection(false);
		btnRadioChooseReise.setSelection(false);
		targetButton.setSelection(true);
	}
	
	private void addButtons(){
		Composite cmpButtons = new Composite(shell, SWT.NONE);
		cmpButtons.setBackground(Constants.COLOR_WHITE);
		GridLayout gridLayoutButtons = new GridLayout(2, true);
		gridLayoutButtons.horizontalSpacing = 5;
		gridLayoutButtons.marginWidth = 0;
		gridLayoutButtons.marginLeft = 0;
		gridLayoutButtons.marginRight = 5;
		gridLayoutButtons.marginBottom = 0;
		gridLayoutButtons.marginTop = 0;
		cmpButtons.setLayout(gridLayoutButtons);
		
		btnOk 			= SWTUtil.addButton(cmpButtons, "      &Ok      ");
		btnCancel 	= SWTUtil.addButton(cmpButtons, "&Abbrechen");
		
		// One listener serves both buttons and tells them apart by event.widget.
		Listener btnListener = new Listener(){
			public void handleEvent(Event event) {
				// Cancel only disposes the shell, which ends the loop in openShell; no filter is
				// built.
				if (event.widget == btnCancel) shell.dispose();
				if (event.widget == btnOk) {

					// validation
					if (!btnRadioByMonth.getSelection() &&
							!btnRadioFromToDate.getSelection() &&
							!btnRadioAll.getSelection() &&
							!btnRadioChooseReise.getSelection()
							) {
						MessageDialog.openWarning(shell, "", "Wählen Sie aus, nach welchen Kriterien Sie die Reisen filtern möchten.");
						return;
					}
					
					// Each criterion block below assigns pf; with setActiveRadio keeping a single
					// radio on, only the block for that radio builds the filter.
					if (btnRadioByMonth.getSelection() ||
							btnRadioFromToDate.getSelection() ||
							btnRadioAll.getSelection() ||
							btnRadioChooseReise.getSelection()) {
						
						// build the print filter from the chosen criteria
						PrintFilter pf = null;
						if (btnRadioByMonth.getSelection()) {
							// The year comes from the combo text and the month as a zero-based
							// index; the same pair is passed as start and end, so the filter
							// covers that one month.
							int year = Integer.parseInt(cmbYear.getText());
							int month = cmbMonth.getSelectionIndex();
							pf = new PrintFilter(year, month, year, month,
								btnCheckPrintBelegeOhneReise.getSelection(),
								btnCheckPrintSignatureBlock.getSelection(),
								btnCheckKMSumme.getSelection(),
								btnCheckHideCountriesOnPauschalen.getSelection());
						}
						
						if (btnRadioFromToDate.getSelection()) {
							// check start date
							Date fromDate = null, toDate = null;
							
							// Any exception raised in this block returns from the handler with the
							// dialog left open and no filter built.
							try {
								 String from = txtStartDate.getText(), to = txtEndDate.getText();
								// validation of dates
								if (!Validation.assertFilled(from)) 
									SWTUtil.validationFailedInfoMsg(shell, txtStartDate, "Bitte geben Sie das Startdatum ein.");
								
								if (!Validation.assertFilled(to)) 
									SWTUtil.validationFailedInfoMsg(shell, txtEndDate, "Bitte geben Sie das Endedatum ein.");
								
								if (!Validation.assertIsDate(from)) 
									SWTUtil.validationFailedInfoMsg(shell, txtStartDate, "Bitte geben Sie ein gültiges Startdatum ein.");

								if (!Validation.assertIsDate(to)) 
									SWTUtil.validationFailedInfoMsg(shell, txtEndDate, "Bitte geben Sie ein gültiges Enddatum ein.");
										
								// check that the end date is not before the start date
								fromDate = Transformator.string2Date(from, false);
								toDate = Transformator.string2Date(to, false);
								// The range is refused only when both checks fail, so an end date
								// on the same day as the start is accepted.
								if (!Validation.assertIsDateAfter(fromDate, toDate, true) && !Validation.assertIsDateSameDay(fromDate, toDate))
									SWTUtil.validationFailedInfoMsg(shell, txtStartDate,  "Das Endedatum liegt zeitlich vor dem Startdatum.");
								
								pf = new PrintFilter(fromDate, toDate,
									btnCheckPrintBelegeOhneReise.getSelection(),
									btnCheckPrintSignatureBlock.getSelection(),
									btnCheckKMSumme.getSelection(),
									btnCheckHideCountriesOnPauschalen.getSelection());
							} catch (Exception e) {
								return;
							}
							
							
							}
						
						if (btnRadioAll.getSelection())
							pf = new PrintFilter(
									btnCheckPrintBelegeOhneReise.getSelection(),
									btnCheckPrintSignatureBlock.getSelection(),
									btnCheckKMSumme.getSelection(),
									btnCheckHideCountriesOnPauschalen.getSelection());

						if (btnRadioChooseReise.getSelection()) {

							// An id of -1 means no trip has been picked via the link.
							if (reiseIdHolder == null || reiseIdHolder.getReiseId() == -1) {
								// If showing the message throws, the handler returns here and the
								// dialog stays open.
								try {
									SWTUtil.validationFailedInfoMsg(shell, null, "Bitte wählen Sie die Reise, die ausgedruckt werden soll, indem Sie auf 'Reise wählen' klicken.");
								} catch (Exception e) {
									return;
								}
							}
							
							// The id -999 together with the unticked 'Auch Belege ohne Reise
							// drucken' option is refused with the message below.
							if (reiseIdHolder.getReiseId() == -999 && !btnCheckPrintBelegeOhneReise.getSelection()) {
								try {
									SWTUtil.validationFailedInfoMsg(shell, null, "Sie haben gewählt, dass nur Belege ohne Reise ausgedruckt werden sollen, gleichzeitig aber die Option 'Auch Belege ohne Reise drucken' deaktiviert.\n\nBitte ändern Sie Ihre Auswahl.");
								} catch (Exception e){
									return;
								}
							}
							// The held trip id goes into the filter together with the four option
							// states.
							pf = new PrintFilter(
									reiseIdHolder.getReiseId(),
									btnCheckPrintBelegeOhneReise.getSelection(),
									btnCheckPrintSignatureBlock.getSelection(),
									btnCheckKMSumme.getSelection(),
									btnCheckHideCountriesOnPauschalen.getSelection());
						}
						
						// The dialog is disposed before the preview opens, and the preview is
						// created on the original parent rather than on this shell.
						shell.dispose();
						new ReportPrintPreviewer(parent, pf);
					}
				}
			}};
			btnOk.addListener(SWT.Selection, btnListener);
			btnCancel.addListener(SWT.Selection, btnListener);

	}
		
	private void updateReiseDisplay(){
		Reise reise = null;
		// Looks up the held id in DataContainer; when that returns null the placeholder text is
		// shown.
		reise = DataContainer.getReise(reiseIdHolder.getReiseId());
		String displayReise = STR_NO_REISE_CHOSEN;
		// Wraps the trip's toString, shortened by StringUtil.cutText to 36, in double quotes.
		if (reise != null) displayReise = "\"" + StringUtil.cutText(reise.toString(), 36) + "\"";
		lblReiseAusgabe.setText(displayReise);
	}
	
	
}
