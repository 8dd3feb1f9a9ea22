/*
 * Builds and runs a modal SWT dialog for entering a new Reise or editing the one passed to the
 * constructor. Whether a Reise was given decides the title, whether a country combo or a hint
 * label is shown, and how the fields are prefilled. createShell lays out every widget in a
 * five-column grid, wires the date focus logic and the button listener, then prefills the fields
 * and opens the shell. On Ok or Ok + Belege, validateEntries checks the input and builds a fresh
 * Reise into the shared reise field. The listener then stores that Reise in DataContainer,
 * refreshes the navigation view and, for the second button, opens a BelegEditor for its id.
 */
package bo.editors;

import bo.Beleg;
import bo.Reise;
import bo.pauschale.CountryPauschale;

import java.util.Date;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import persistence.DataContainer;

import plugin.NavigationView;

import preferences.GlobalPreferencesIO;

import util.AutocompleteDataSource;
import util.Constants;
import util.ImageCache;
import util.SWTUtil;
import util.Transformator;
import util.Validation;
import util.autocomplete.text.AutocompleteTextInput;

/**
 * Dialog for creating a new {@link Reise} or editing an existing one.
 */

public class ReiseEditor extends ViewPart {
	
	public static final String ID = "Plugin.ReiseEditor";
	
	/**
	 * Its display hosts the dialog shell, and it is the parent handed to the BelegEditor opened
	 * after Ok + Belege.
	 */
	private final Composite parent;
	
	/**
	 * Assigned at the start of createShell. The helper methods and the validation messages all use
	 * this field, so none of them may run before createShell.
	 */
	private Shell shell = null;
	private Label lblZweck = null;
	private Text txtZweck = null;
	private Label lblBeginn = null;
	private Text txtBeginn = null;
	private Label  lblEnde = null;
	private Text txtEnde = null;
	private Label lblBeginnZeit = null;
	private Label lblEndeUhrzeit = null;
	private Combo comboBeginnUhrzeit = null;
	private Combo comboEndeUhrzeit = null;
	private Label lblAbfahrtsort = null;
	private Text txtAbfahrtsort = null;
	private Label lblAnkunftsort = null;
	private Text txtAnkunftsort = null;
	private Label lblZwischenorte = null;
	private Text txtZwischenorte = null;
	private Label lblCountry = null;
	private Combo  cmbCountry = null;
	private Label lblNoCountrySel = null;
	private Button btnOk = null;
	private Button btnOkAndBelege = null;
	private Button btnCancel = null;
	private Label lblKennzeichen = null;
	private Text txtKennzeichen = null;
	private Label lblKMAnzahl = null;
	private Text txtKMAnzahl = null;
	private Label lblAnzMitfahrer = null;
	private Text txtAnzMitfahrer = null;

	/**
	 * Null for a new trip, otherwise the trip being edited. After validateEntries succeeds it
	 * holds the newly built Reise instead, which the listener then saves.
	 */
	private Reise reise = null;
	
	public ReiseEditor(Composite parent) {
		super();
		this.parent = parent;
	}
	
	/**
	 * Edit mode: a non-null reise prefills the fields, keeps its id on save and replaces the
	 * country choice with a hint.
	 */
	public ReiseEditor(Composite parent, Reise reise) {
		this(parent);
		this.reise = reise;
	}
	
	/**
	 * From the {@link ViewPart} class. Not used here, the dialog is
	 * built by {@link #createShell()}.
	 */
	public void createPartControl(Composite parent) {}
	
	/**
	 * Creates, fills and opens the modal dialog, then returns. Saving and closing happen later in
	 * the buttons' listener.
	 */
	public void createShell() {
		Shell shell = new Shell(this.parent.getDisplay(), SWT.APPLICATION_MODAL | SWT.CLOSE);
		// Stored before any helper runs, because addKMComposite, the time combos and
		// validateEntries all read this.shell.
		this.shell = shell;
		
		/* escape closes the window */
		SWTUtil.addEscapeClosesWindow(shell);
				
		/* set the icon */
		shell.setImage(ImageCache.getImage(Constants.IMAGE_ICON_REISE));		
		
		shell.setBackground(Constants.getColor(SWT.COLOR_WHITE));
		
		/* widget layoutdata */
		GridData gridDataOk = new GridData();
		gridDataOk.horizontalAlignment = GridData.BEGINNING;
		gridDataOk.verticalAlignment = 768;
		

		GridData gridDataOkAndBelege = new GridData();
		gridDataOkAndBelege.horizontalAlignment = GridData.BEGINNING;
		gridDataOkAndBelege.verticalAlignment = 768;
		
		GridData gridDataCancel = new GridData();
		gridDataCancel.horizontalAlignment = GridData.END;
		gridDataCancel.verticalAlignment = GridData.CENTER;
		
		GridData gridDataEnde = new GridData();
		gridDataEnde.horizontalAlignment = GridData.FILL;
		gridDataEnde.verticalAlignment = GridData.CENTER;
		
		GridData gridDataBeginn = new GridData();
		gridDataBeginn.horizontalAlignment = GridData.FILL;
		gridDataBeginn.verticalAlignment = GridData.CENTER;
		
		GridData gridDataEndeUhrzeit = new GridData();
		gridDataEndeUhrzeit.horizontalAlignment = GridData.END;
		gridDataEndeUhrzeit.verticalAlignment = GridData.CENTER;
		
		GridData gridDataHeader = new GridData();
		gridDataHeader.horizontalSpan = 5;
		gridDataHeader.verticalAlignment = GridData.CENTER;
		gridDataHeader.horizontalAlignment = GridData.FILL;
		
		GridLayout gridLayout = new GridLayout();
		// Every widget added to the shell below fills cells in call order. Inserting or removing
		// one shifts all later cells unless a filler or span is adjusted to match.
		gridLayout.numColumns=5;
		gridLayout.horizontalSpacing = 7;
		gridLayout.verticalSpacing=7;
		gridLayout.marginWidth = 7;
		gridLayout.marginHeight = 7;
		gridLayout.makeColumnsEqualWidth = false;
		
		/* other layouts ready */
		
		/* build the content */
		
		
		if(reise!=null) { 
			shell.setText("Reise bearbeiten");
		} else {
			shell.setText("Neue Reise anlegen");
		}
		
		shell.setLayout(gridLayout);
		
		Text header = new Text(shell,SWT.NONE);
		header.setEditable(false);
		header.setBackground(Constants.COLOR_WHITE);
		header.setFont(SWTUtil.disposeWith(header, new Font(null,new FontData("Arial",8, SWT.BOLD))));
		header.setText("Geben Sie hier die Reiseinformationen ein:");
		header.setLayoutData(gridDataHeader);
		
		shell.setSize(new Point(426,293));
		
		/* Zweck und prefetch */
		lblZweck = SWTUtil.addLabel(shell, "Zweck",  1);
		txtZweck = SWTUtil.addText(shell,4);
		new AutocompleteTextInput(txtZweck, AutocompleteDataSource.getData(AutocompleteDataSource.DATA_TYPE_FAHRTZWECK));
		// Fetched once and shared by the three place fields.
		String[] autoCompleteOrte = AutocompleteDataSource.getData(AutocompleteDataSource.DATA_TYPE_ORT);
		
		/* Abfahrtsort und prefetch */
		lblAbfahrtsort = SWTUtil.addLabel(shell, "Abfahrtsort");
		txtAbfahrtsort = SWTUtil.addText(shell);
		SWTUtil.setWidthMedium(txtAbfahrtsort);
		new AutocompleteTextInput(txtAbfahrtsort,autoCompleteOrte);
	
		SWTUtil.addFiller(shell);
		
		/* Ankunftsort und prefetch */
		lblAnkunftsort = SWTUtil.addLabel(shell, "Ankunftsort");
		txtAnkunftsort = SWTUtil.addText(shell);
		SWTUtil.setWidthMedium(txtAnkunftsort);
		new AutocompleteTextInput(txtAnkunftsort,autoCompleteOrte);
		
		/* Zwischenorte und prefetch */
		lblZwischenorte = SWTUtil.addLabel(shell, "Zwischenorte");
		txtZwischenorte = SWTUtil.addText(shell,4);
		new AutocompleteTextInput(txtZwischenorte, autoCompleteOrte);
		
		lblCountry = SWTUtil.addLabel(shell,"Land");
		// A new trip gets a read-only combo, so only listed countries can be picked. When editing,
		// cmbCountry stays null and a hint label with the same span of 4 takes its place.
		if(reise==null) {
			cmbCountry = new Combo(shell,SWT.DROP_DOWN | SWT.READ_ONLY);
			cmbCountry.setBackground(Constants.COLOR_WHITE);
			for(int j = 0; j < CountryPauschale.countries.length; j++) {
				cmbCountry.add(CountryPauschale.countries[j]);
			}
			cmbCountry.setVisibleItemCount(32);
			SWTUtil.setNumColumns(cmbCountry,4);
		} else {
			lblNoCountrySel = SWTUtil.
				addLabel(shell, ("Sie bearbeiten eine bereits vorhandene" +
						" Reise: Sie können das Land\nper Doppelklick auf" +
						" 'Tagespauschalen' in der Hauptansicht ändern."),4);
			lblNoCountrySel.setForeground(shell.getDisplay().
					getSystemColor(SWT.COLOR_DARK_GRAY));
		}
		
		lblBeginn = SWTUtil.addLabel(shell, "Beginn");
		
		// composite holding the date field and the calendar chooser icons
		Composite cmpBeginn = new Composite(shell,SWT.NONE);
		cmpBeginn.setBackground(Constants.COLOR_WHITE);
		
		// Zero margins and spacing keep the date text and its calendar icons flush within the
		// single grid cell of the composite.
		GridLayout gridLayoutBeginn = new GridLayout(3,false);
		gridLayoutBeginn.marginHeight=0;
		gridLayoutBeginn.marginWidth=0;
		gridLayoutBeginn.horizontalSpacing = 0;
		
		GridData gridDataBeginnComposite = new GridData(GridData.FILL_HORIZONTAL);
		gridDataBeginnComposite.horizontalSpan = 1;
		cmpBeginn.setLayoutData(gridDataBeginnComposite);
		
		cmpBeginn.setLayout(gridLayoutBeginn);
		
		txtBeginn = new Text(cmpBeginn,SWT.BORDER);
		txtBeginn.setLayoutData(gridDataBeginn);

		
		// When focus leaves the begin field and the end field is blank, a valid begin date is
		// copied into it, so a one-day trip needs only one date typed. If the end is already
		// filled, both are parsed and the end may be overwritten with the begin text.
		FocusListener txtBeginFocusListener = new FocusListener() {
			public void focusLost(FocusEvent e) {
				boolean beginIsDate = Validation.assertIsDate(txtBeginn.getText());
				
				if(txtEnde.getText()!=null &&
						txtEnde.getText().trim().length()==0) {
					/* End is not filled, set it to beginn date if
					 * beginn is filled */
					if(beginIsDate) {
						txtEnde.setText(txtBeginn.getText());
					}
				} else {
					/* ende is filled, overwrite when start > Ende date */
					 boolean endIsDate = Validation.assertIsDate(txtEnde.getText());
					 // Both texts must pass assertIsDate before parsing. Any exception inside the
					 // try is swallowed, so leaving the field never shows an error and the end
					 // text stays unchanged.
					 if(endIsDate && beginIsDate) {
						 try {
							Date beginn = Transformator.string2Date(txtBeginn.getText(),false);
							Date ende = Transformator.string2Date(txtEnde.getText(),false);
							boolean beginGreaterEnde = 
								Validation.assertIsDateBefore(beginn, ende);
							if(beginGreaterEnde) {
								// beginn is greater ende, overwrite from beginn
								txtEnde.setText(txtBeginn.getText());
							}
						} catch (Exception e1) {}
					 }
				}
			}
			public void focusGained(FocusEvent e) {}
		}; 
		txtBeginn.addFocusListener(txtBeginFocusListener);
		
		SWTUtil.addCalendarChooserIcons(shell,cmpBeginn, txtBeginn);
		
		
		/* Uhrzeit Beginn = +1 */
		SWTUtil.addFiller(shell);
		
		/* Uhrzeit Beginn = +2 */
		lblBeginnZeit = new Label(shell,SWT.NONE);
		lblBeginnZeit.setText("Beginn Uhrzeit");
		lblBeginnZeit.setBackground(Constants.COLOR_WHITE);
		
		/* Uhrzeit Beginn = +3 */
		this.createComboBeginnUhrzeit();
		
		/* Ende = +1*/
		lblEnde = SWTUtil.addLabel(shell, "Ende");
		
		// composite holding the date field and the calendar chooser icons
		Composite cmpEnde = new Composite(shell,SWT.NONE);
		cmpEnde.setBackground(Constants.COLOR_WHITE);
		GridLayout gridLayoutEnde = new GridLayout(3,false);
		gridLayoutEnde.marginHeight=0;
		gridLayoutEnde.marginWidth=0;
		gridLayoutEnde.horizontalSpacing = 0;
		
		GridData gridDataEndeComposite = new GridData(GridData.FILL_HORIZONTAL);
		gridDataEndeComposite.horizontalSpan = 1;
		cmpEnde.setLayoutData(gridDataEndeComposite);
		
		cmpEnde.setLayout(gridLayoutEnde);
		
		/* add the field itself */
		txtEnde = new Text(cmpEnde,SWT.BORDER);
		txtEnde.setLayoutData(gridDataEnde);
		
		/* add the chooser icons */
		SWTUtil.addCalendarChooserIcons(shell,cmpEnde,txtEnde);		
	
		/* Ende = +2 */
		SWTUtil.addFiller(shell);
		
		
		/* Uhrzeit Ende = +3 */
		lblEndeUhrzeit = new Label(shell,SWT.NONE);
		lblEndeUhrzeit.setText("Ende Uhrzeit");
		lblEndeUhrzeit.setLayoutData(gridDataEndeUhrzeit);
		lblEndeUhrzeit.setBackground(Constants.COLOR_WHITE);
		
		/* Uhrzeit Ende = +4 */
		this.createComboEndeUhrzeit();
		
		this.addKMComposite();
		
		/* Bottom button row */
		
		btnOk = new Button(shell,SWT.NONE);
		btnOk.setText("       &Ok       ");
		btnOk.setLayoutData(gridDataOk);
		btnOkAndBelege = new Button(shell,SWT.NONE);
		btnOkAndBelege.setText("Ok + &Belege");
		btnOkAndBelege.setLayoutData(gridDataOkAndBelege);
		SWTUtil.addFiller(shell,2);

		btnCancel = new Button(shell,SWT.NONE);
		btnCancel.setText("&Abbrechen");
		btnCancel.setLayoutData(gridDataCancel);
		
		// One listener serves all three buttons and tells them apart by event.widget.
		Listener btnListener = new Listener() {
			public void handleEvent(Event event) {
				if(event.widget==btnOk ||
						event.widget==btnOkAndBelege) {	
					try {
						// If validation throws, the handler returns without saving or disposing,
						// so the dialog stays open with the user's input.
						reise = validateEntries();
					} catch(Exception e) {
						return;
					}
					if(reise!=null) {
						try{
							// If saving fails, the error is shown and the dialog stays open with
							// the entered data.
							DataContainer.addOrReplace(reise);
						} catch(Exception e) {
							MessageDialog.openError(shell, "Fehler", "Beim Speichern der Reise " +
									"ist ein Fehler aufgetreten. Die Daten konnten nicht gespeichert werden.");
							return;
						}
						/* update the navigation view */
						NavigationView.refreshReiseView(reise);
					}		
					
					// Reached only after a successful save, so the BelegEditor receives the id of
					// the stored trip. It is built on the same parent before this shell is
					// disposed.
					if(event.widget==btnOkAndBelege) {
						BelegEditor belegEditor = new BelegEditor(reise.getId());
						belegEditor.createPartControl(parent);
					}
					
					// dispose the shell
					shell.dispose();
				}
				// Cancel discards the input without saving.
				if(event.widget==btnCancel) {
					shell.dispose();
				}
			}	
		};
		btnOk.addListener(SWT.Selection, btnListener);
		btnOkAndBelege.addListener(SWT.Selection, btnListener);
		btnCancel.addListener(SWT.Selection, btnListener);
		
		// Must run after every widget exists, because it writes into the text fields and selects
		// in the country combo.
		populateDataValues();
		
		setFocus();
		
		// Packing sizes the shell to its content before it becomes visible.
		shell.pack();
		shell.open();

	}
	
	/**
	 * Adds the own-vehicle section: a five-column header, then the plate, passenger and km fields
	 * with fillers. The order of calls decides which grid cells these widgets take.
	 */
	private void addKMComposite() {
		SWTUtil.addHeader(shell,"Gefahrene km mit eigenem Fahrzeug:",5);
		
		this.lblKennzeichen = SWTUtil.addLabel(shell, "Kennzeichen");
		this.txtKennzeichen = SWTUtil.addText(shell);
		new AutocompleteTextInput(txtKennzeichen,AutocompleteDataSource.getData(AutocompleteDataSource.DATA_TYPE_KENNZEICHEN));
		SWTUtil.setWidthSmall(this.txtKennzeichen);
		SWTUtil.addFiller(shell);
		
		this.lblAnzMitfahrer = SWTUtil.addLabel(shell, "Anzahl Mitfahrer");
		this.txtAnzMitfahrer = SWTUtil.addText(shell);
		SWTUtil.setWidthVerySmall(this.txtAnzMitfahrer);
		
		this.lblKMAnzahl = SWTUtil.addLabel(shell, "Anzahl km");
		this.txtKMAnzahl = SWTUtil.addText(shell);
		SWTUtil.setWidthSmall(this.txtKMAnzahl);
		SWTUtil.addFiller(shell, 3);
		
	}
	
	private void populateDataValues() {
		// cmbCountry exists only for a new trip, so the country default is set only on this
		// branch. The return keeps the edit-only prefill below away from it.
		if(reise==null) {
			// new reise, set default country from pref
			String defaultCountry = 
				GlobalPreferencesIO.getPrefValue("pausch.country");
			// select the default country if it is in the list
			this.cmbCountry.select(1);
			// Index 1 is preselected as a fallback. The loop then selects the first item equal to
			// the preference value ignoring case. For example, a stored value matching item 5
			// apart from case selects index 5, otherwise index 1 stays selected.
			for(int i = 0; i< this.cmbCountry.getItems().length; i++) {
				if(defaultCountry.equalsIgnoreCase(cmbCountry.getItem(i))) {
					this.cmbCountry.select(i);
					break;
				}
			}
			
			
			return;
		}
		
		txtZweck.setText(reise.getZweck());
		txtAbfahrtsort.setText(reise.getOrtStart());
		txtAnkunftsort.setText(reise.getOrtZiel());
		txtZwischenorte.setText(reise.getOrteZwischen());
		
		this.txtBeginn.setText(Transformator.date2String(reise.getFromDate(),false));
		this.txtEnde.setText(Transformator.date2String(reise.getToDate(),false));
		
		// The time combos are editable, so the stored time is set as text and need not be one of
		// the listed entries.
		this.comboBeginnUhrzeit.setText(Transformator.date2Timestring(reise.getFromDate()));
		this.comboEndeUhrzeit.setText(Transformator.date2Timestring(reise.getToDate()));
		
		txtKennzeichen.setText(reise.getKennzeichen());
		txtKMAnzahl.setText(reise.getKmDisplay());
		// Zero passengers leaves the field empty. validateEntries reads an empty field as 0, so
		// saving unchanged input keeps the count.
		if(reise.getAnzMitfahrer()>0) {
			txtAnzMitfahrer.setText(reise.getAnzMitfahrer()+"");
		}
	}
	
	/**
	 * Validates all entries.
	 * A Reise object is returned if the entries are valid.
	 * Otherwise information is given to the user and
	 * an Exception is thrown.
	 * 
	 * @return the Reise object representing the entries
	 * @throws Exception if entries could not be validated
	 */
	public Reise validateEntries() throws Exception {
		/* validate each field */
		if(!Validation.assertFilled(txtZweck.getText())) { 
			SWTUtil.
				validationFailedInfoMsg(shell, txtZweck, "Das Feld Zweck wurde" +
						" nicht angegeben.");
		}
		if(!Validation.assertIsDate(txtBeginn.getText())) {
			SWTUtil.
				validationFailedInfoMsg(shell, txtBeginn, "Das Startdatum ist " +
						"nicht gültig.");
		}
		if(!Validation.assertIsTime(comboBeginnUhrzeit.getText())) {
			SWTUtil.
				validationFailedInfoMsg(shell, comboBeginnUhrzeit, "Die " +
						"Startuhrzeit ist nicht gültig");
		}
		if(!Validation.assertIsDate(txtEnde.getText())) {
			SWTUtil.validationFailedInfoMsg(shell, txtEnde, "Das Endedatum" +
					" ist nicht gültig");
		}
		if(!Validation.assertIsTime(comboEndeUhrzeit.getText())) {
			SWTUtil.
				validationFailedInfoMsg(shell, comboEndeUhrzeit, "Die " +
						"Endeuhrzeit ist nicht gültig");
		}
		if(!Validation.assertFilled(txtAbfahrtsort.getText())) { 
			SWTUtil.
				validationFailedInfoMsg(shell, txtAbfahrtsort, "Der Abfahrts" +
						"ort wurde nicht angegeben.");
		}
		if(!Validation.assertFilled(txtAnkunftsort.getText())) { 
			SWTUtil.
			validationFailedInfoMsg(shell, txtAnkunftsort, "Der Ankunftsort" +
					" wurde nicht angegeben.");
		}
		
		/* start date is not after end date */
		Date beginn = 
			Transformator.string2Date(txtBeginn.getText() + " " +
					comboBeginnUhrzeit.getText(),true);
		// Date and time are joined with a space and parsed with the flag true. The focus listener
		// instead parses the date alone with false.
		Date ende = 
			Transformator.string2Date(txtEnde.getText() + " " +
					comboEndeUhrzeit.getText(),true);
		
		// The comparison includes the times. For example, a trip on one day from 08:00 to 17:00
		// passes, while the same begin and end instant fails.
		if(!Validation.assertIsDateAfter(beginn, ende)) {
			SWTUtil.
			validationFailedInfoMsg(shell, txtBeginn, "Das Ende der Reise liegt " +
					"zeitlich nicht nach dem Beginn.");
		}
		
		// Reise.getDayCount decides the length. A count of 100 is accepted and 101 is rejected.
		if(Reise.getDayCount(beginn,ende)>100) {
			SWTUtil.
			validationFailedInfoMsg(shell, txtBeginn, "Eine Reise darf maximal " +
					"100 Tage lang sein.\n\nBitte ändern Sie das Anfangs- oder" +
					" Enddatum.");
		}
		
		boolean kmFilled = Validation.assertFilled(txtKMAnzahl.getText());
		boolean kennzeichenFilled = 
			Validation.assertFilled(txtKennzeichen.getText());
		boolean anzMitfahrerFilled = 
			Validation.assertFilled(txtAnzMitfahrer.getText());
		// Km and plate must be given together, and km must be an integer. For example, 250 km with
		// an empty plate flags the plate field, a plate with empty km flags the km field, and
		// "12,5" km flags the km field.
		if(kmFilled && !kennzeichenFilled) {
			SWTUtil.
			validationFailedInfoMsg(shell, txtKennzeichen, "Geben Sie im " +
					"Feld Kennzeichen das Kennzeichen des Fahrzeugs an, mit " +
					"dem Sie gefahren sind.");	
		}
		if((!kmFilled && kennzeichenFilled) ||
				(kmFilled && !Validation.assertIsInt(txtKMAnzahl.getText()))) {
			SWTUtil.
			validationFailedInfoMsg(shell, txtKMAnzahl, "Geben Sie im Feld" +
					" Anzahl Kilometer eine ganze Zahl ohne Komma oder " +
					"Buchstaben ein.");	
		}
		// Passengers are only allowed together with a km figure, and then only as an integer.
		if(!kmFilled && anzMitfahrerFilled) {
			SWTUtil.
			validationFailedInfoMsg(shell, txtAnzMitfahrer, "Sie haben eine " +
					"Anzahl Mitfahrer angegeben, aber keine Kilometerangabe " +
					"gemacht. Bitte tragen Sie die Kilometerangabe nach oder " +
					"entfernen die Angabe über die Mitfahrer.");	
		}
		if(anzMitfahrerFilled &&
				!Validation.assertIsInt(txtAnzMitfahrer.getText(),true)) {
			SWTUtil.
			validationFailedInfoMsg(shell, txtAnzMitfahrer, "Geben Sie im Feld" +
					" Anzahl Mitfahrer eine ganze Zahl ohne Komma oder " +
					"Buchstaben ein.");	
		}
		
		// check the booked beleg reise time frames:
		long reiseId = reise==null? 0: reise.getId();
		
		// reiseId is 0 for a new trip, so only edits are checked, and only when the belegDateReise
		// preference is on. The children come from the trip stored in DataContainer, not from the
		// editor's field.
		if(GlobalPreferencesIO.getPrefValueBoolean("belegDateReise") && 
				reiseId>0) {
			// it is an update and the constraint belegDateReise is on:
			// all belege assigned to the reise must lie between
			// beginn and ende
			Reise tstReise = DataContainer.getReise(reiseId);
			if(tstReise.hasChildren()) {
				for(int i = 0; i < tstReise.getChildren().length; i++) {
					Object child = tstReise.getChildren()[i];
					if(child instanceof Beleg) {
						Beleg beleg = (Beleg)tstReise.getChildren()[i];
						Date belegDate = beleg.getDate();
						// A Beleg dated on the begin day is accepted even if its time is earlier,
						// because the same-day test overrides the after-begin test.
						if(
								!Validation.assertIsDateAfter(
										beginn, belegDate,true)  &&
										!Validation.assertIsDateSameDay(
												beginn, belegDate)) {
							SWTUtil.
							validationFailedInfoMsg(shell, txtBeginn, "Der " +
									"Reise ist mindestens ein Beleg zugeordnet" +
									", bei dem das Datum\nvor dem Beginn der " +
									"Reise liegt.\n\nDie Reise muss den " +
									"Zeitraum erfassen, für den die zugeordneten" +
									" Belege erfaßt wurden.\n\nGeben Sie ein " +
									"anderes Beginndatum ein.");	
						}
						// Mirrors the begin check: a Beleg must lie before the end or on the end
						// day.
						if(
								!Validation.assertIsDateBefore(
										ende, belegDate,true)  &&
										!Validation.assertIsDateSameDay(
												ende, belegDate)){
							SWTUtil.
							validationFailedInfoMsg(shell, txtEnde, "Der " +
									"Reise ist mindestens ein Beleg zugeordnet" +
									", bei dem das Datum\nnach dem Ende der " +
									"Reise liegt.\n\nDie Reise muss den " +
									"Zeitraum erfassen, für den die zugeordneten" +
									" Belege erfaßt wurden. Geben Sie ein " +
									"anderes Beginndatum ein.");	
						}
					}
				}
			}
		}
		
		/* ok, all checked - create Reise Object */
		int kmAnzahl=0;
		// Empty km and passenger fields become 0. Non-empty ones have already passed the integer
		// checks above before parseInt runs.
		if(kmFilled){
			kmAnzahl = Integer.parseInt(txtKMAnzahl.getText());
		}
		int anzMitfahrer = 0;
		if(anzMitfahrerFilled) {
			anzMitfahrer = Integer.parseInt(this.txtAnzMitfahrer.getText());
		}
		// A new object is built on every successful call and stored in the field. reiseId keeps
		// the existing id when editing.
		this.reise = 
				new Reise(reiseId,	
				beginn, ende, 
				txtZweck.getText(),txtAbfahrtsort.getText(),
				txtAnkunftsort.getText(),txtZwischenorte.getText(), this.txtKennzeichen.getText(), 
				kmAnzahl, anzMitfahrer);
		/* only a new reise gets default tagespauschalen */
		if(reiseId < 1 && reise.isBelegeOhneReiseReise()==false) {
			// Day allowances are generated only for a new trip that is not a BelegeOhneReise trip.
			// They cover begin to end and use the selected country name, or null when no combo
			// exists.
			reise.createTagesPauschalenContainer();
			reise.getTagesPauschalenContainer().createDefaultTagespauschalen(
					beginn,ende,
					reise.getId(),cmbCountry==null?null:cmbCountry.getItem(cmbCountry.getSelectionIndex()));
		}
		
		return this.reise;

		
	}
	/**
	 * Create the combo box for the start time.
	 */
	private void createComboBeginnUhrzeit() {
		// An editable drop-down, so the user may type a time not in the list. assertIsTime then
		// checks it on save.
		this.comboBeginnUhrzeit = new Combo(shell,SWT.DROP_DOWN);
		
		SWTUtil.addUhrzeiten(this.comboBeginnUhrzeit);
		
	}
	
	/**
	 * Create the combo box for the end time.
	 */
	private void createComboEndeUhrzeit() {
		this.comboEndeUhrzeit = new Combo(shell,SWT.DROP_DOWN);
		
		SWTUtil.addUhrzeiten(this.comboEndeUhrzeit);
		
	}
	
	
	/**
	 * Puts the cursor in the Zweck field. createShell calls this before opening the shell.
	 */
	public void setFocus() {
		SWTUtil.setFocusOnText(txtZweck);
	}

	
	
}
