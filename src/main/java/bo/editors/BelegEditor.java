/*
 * Builds and runs a modal SWT dialog for entering a new Beleg or editing an existing one, opened
 * from createPartControl through createSShell. Field values come from the Beleg in
 * populateDataValues, and the VAT amount label is recalculated whenever the amount or VAT text
 * changes. Choosing a Reise goes through a ReiseChooser that writes into reiseIdHolder, and
 * updateReiseDisplay copies that id into the beleg and refreshes the label. On Ok, validateEntries
 * builds a fresh Beleg from the widgets, DataContainer stores it, and the shell closes; "Ok +
 * Weiterer Beleg" then reopens the editor for the same Reise.
 */
package bo.editors;

import bo.Beleg;
import bo.Reise;
import bo.editors.util.ChosenReiseIdHolder;

import java.util.ArrayList;
import java.util.Date;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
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
import util.StringUtil;
import util.Transformator;
import util.Validation;
import util.autocomplete.text.AutocompleteTextInput;

/**
 * Dialog for defining a Beleg, can add a new beleg or edit an existing beleg
 */
public class BelegEditor extends ViewPart implements Comparable {
	/**
	 * Shown in the Reise label whenever no Reise can be looked up for the beleg's reise id.
	 */
	private final String STR_NO_REISE_CHOSEN = "Zugehörige Reise nicht ausgewählt";
	private Shell sShell = null;
	private Text txtText = null;
	private Text txtNr = null;
	private Combo comboBelegType = null;
	private Text txtDate = null;
	/**
	 * Kept from createPartControl because its Display hosts the shell and a follow-up editor is
	 * opened on it.
	 */
	private Composite parent;
	private Label lblBrutto = null;
	private Text txtBrutto = null;
	private Combo cmbVatDisplay;
	private Label lblVatAmount = null;
	private Composite compositeBtns = null;
	private Button btnOk = null;
	private Button btnCancel = null;
	private Button btnOkAndMoreBelege = null;
	/**
	 * The Beleg being edited, which may be null; validateEntries replaces it with a newly built
	 * Beleg, and updateReiseDisplay creates one if needed.
	 */
	private Beleg beleg=null;
	private Label lblReiseAusgabe = null;
	private Link lnkReiseChooser = null;
	private Label lblDate = null;
	private Label lblBelegType = null;
	private Text txtBewirtungsAnlass = null;
	private Text txtBewirtungsOrt = null;
	private Text txtBewirtungsPersonen = null;
	private Label lblBewirtungsAnlass = null;
	private Label lblBewirtungsPersonen = null;
	private Label lblBewirtungsOrt = null;
	private Button btnCheckBewirtung = null;
	
	/**
	 * Shared with ReiseChooser, which puts its chosen id here; updateReiseDisplay moves the id
	 * into the beleg and resets the holder to -1 so the same choice is not applied twice.
	 */
	private ChosenReiseIdHolder reiseIdHolder = new ChosenReiseIdHolder(); 
	
	/**
	 * Runs on keyReleased, not keyPressed, so the Text already holds the typed character when the
	 * VAT amount is recalculated.
	 */
	class BrutVatListener implements KeyListener{
		public void keyPressed(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {
			updateVatAmountDisplay();
		}

	}
	
	/**
	 * A ModifyListener fires for typing as well as for programmatic setText on the VAT combo, so
	 * the preset VAT from a Belegart selection and the value loaded in populateDataValues both
	 * refresh the amount.
	 */
	class BrutVatModifyListener implements ModifyListener{

		public void modifyText(ModifyEvent e) {
			updateVatAmountDisplay();
		}

	}
	
	/**
	 * The Beleg may be null, in which case the fields stay empty except for the default number
	 * "1".
	 */
	public BelegEditor(Beleg beleg) {
		super();
		this.beleg = beleg;
	}
	
	/**
	 * Starts a new Beleg that is already assigned to the given Reise, so the number field is
	 * filled from the Reise's next running number.
	 */
	public BelegEditor(long reiseId) {
		super();
		beleg=new Beleg();
		beleg.setReiseId(reiseId);
	}

	/**
	 * Builds all widgets in a four-column grid, fills them from the beleg and opens the shell;
	 * populateDataValues must run after every widget exists, because it writes into all of them.
	 */
	private void createSShell() {
		// layout of the date composite
		GridLayout gridLayout1 = new GridLayout(3, false);		gridLayout1.horizontalSpacing = 0;		gridLayout1.marginWidth = 0;		gridLayout1.marginLeft = 0;		gridLayout1.marginRight = 0;		gridLayout1.marginBottom = 0;		gridLayout1.marginTop = 0;
		
		// Makes the Belegart combo fill its grid cell horizontally.
		GridData gridData2 = new GridData();		gridData2.verticalAlignment = GridData.CENTER;		gridData2.horizontalAlignment = GridData.FILL;
		
		// instantiate and define the main shell
		final GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 7;
		gridLayout.marginWidth = 7;
		gridLayout.marginHeight = 7;
		gridLayout.numColumns = 4;
		gridLayout.verticalSpacing = 7;
		// The shell is created on the parent's Display, not as a child of the parent, and is
		// application-modal.
		sShell = new Shell(parent.getDisplay(), SWT.APPLICATION_MODAL | SWT.CLOSE);
		sShell.setText("Belege");
		sShell.setImage(ImageCache.getImage(Constants.IMAGE_ICON_BELEG));
		sShell.setLayout(gridLayout);
		// Only a starting size; pack() at the end replaces it with the computed preferred size.
		sShell.setSize(new Point(401, 277));
		sShell.setBackground(Constants.getColor(SWT.COLOR_WHITE));
		sShell.addFocusListener(new FocusListener(){
			public void focusLost(FocusEvent evt) {
				// don't react here
			}

			// ReiseChooser writes its result into reiseIdHolder rather than into the beleg. The
			// label is refreshed when focus returns to this shell, and by the link listener once
			// the chooser has closed.
			public void focusGained(FocusEvent evt) {
				updateReiseDisplay();
			}

		});
		SWTUtil.addHeader(sShell, "Geben Sie hier die Belegdetails ein:", 4);
		
		// Beschreibung
		txtText = SWTUtil.addLabelAndText(sShell, "Beschreibung");

		// Nr.
		txtNr = SWTUtil.addLabelAndText(sShell, "Lfd. Nr.");		SWTUtil.setWidthSmall(txtNr);

		// add autocomplete feature for beschreibungs field
		new AutocompleteTextInput(txtText, AutocompleteDataSource.getData(AutocompleteDataSource.DATA_TYPE_BELEG_TEXT));
		
		// Datum
		lblDate = SWTUtil.addLabel(sShell, "Datum");
		// Holds the date Text and the calendar chooser icons in the three-column, gap-free layout
		// defined above.
		Composite compositeDate = new Composite(sShell, SWT.NONE);		compositeDate.setBackground(Constants.COLOR_WHITE);
		compositeDate.setLayout(gridLayout1);
		txtDate = new Text(compositeDate, SWT.BORDER);
		// add calendar chooser icons next to the date field
		SWTUtil.addCalendarChooserIcons(sShell, compositeDate, txtDate);

		// fill 2nd 2 column with empty item
		SWTUtil.addFiller(sShell, 2);
		
		// BelegArt
		lblBelegType = SWTUtil.addLabel(sShell, "Belegart");
		comboBelegType = new Combo(sShell, SWT.DROP_DOWN | SWT.SIMPLE);
		comboBelegType.setLayoutData(gridData2);
		// With more than 10 configured Belegarten the drop-down shows half of them plus two,
		// capped at 30: 24 entries show 14 rows, and 60 entries would give 32, which is capped to
		// 30.
		if(GlobalPreferencesIO.NUM_BELEGE_ARTEN_FILLED>10)
			comboBelegType.setVisibleItemCount(Math.min(30, (GlobalPreferencesIO.NUM_BELEGE_ARTEN_FILLED/2)+2));
		comboBelegType.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			public void widgetSelected(SelectionEvent e) {
				// The VAT preference is looked up by the selected name, so empty slots before it
				// do not shift it onto another slot's VAT.
				String vat = "";
				// The loop stops at the first slot whose name matches and whose VAT is non-empty;
				// a matching slot with an empty VAT lets the search continue to later slots. If
				// nothing matches, vat stays empty and the combo shows just "%".
				for(int i=0; i<GlobalPreferencesIO.MAX_NUM_BELEGE_ARTEN && vat.length()==0; i++)
					if(GlobalPreferencesIO.getPrefValue("belegart.name."+i).equals(((Combo)e.widget).getText()))
						vat = GlobalPreferencesIO.getPrefValue("belegart.mwst."+i);
				cmbVatDisplay.setText(vat+"%");
				updateVatAmountDisplay();
			}
		});

		// MwSt
		SWTUtil.addLabel(sShell, "MwSt (%):");
		cmbVatDisplay = new Combo(sShell, SWT.DROP_DOWN | SWT.SIMPLE);		SWTUtil.setWidthSmall(cmbVatDisplay);
		cmbVatDisplay.addModifyListener(new BrutVatModifyListener());
		
		// Brutto
		txtBrutto = SWTUtil.addLabelAndText(sShell, "Betrag (inkl. MwSt.)");
		txtBrutto.addKeyListener(new BrutVatListener());

		// VAT amount
		SWTUtil.addLabel(sShell, "MwSt:");
		lblVatAmount = SWTUtil.addLabel(sShell, "");		SWTUtil.setWidthSmall(lblVatAmount);
		
		// Reise
		SWTUtil.addLabel(sShell, "Zugehörig zu Reise:");
		// The Reise label spans the remaining three columns of its row, so long Reise texts are
		// cut in updateReiseDisplay.
		lblReiseAusgabe = SWTUtil.addLabel(sShell, "", 3);
		SWTUtil.addFiller(sShell);
		lnkReiseChooser = new Link(sShell, 1);
		// The link text depends on whether the beleg already has a Reise id above zero.
		if(beleg!=null && beleg.getReiseId()>0)
			lnkReiseChooser.setText("<a>Andere Reise wählen</a>");
		else
			lnkReiseChooser.setText("<a>Reise wählen</a>");
		lnkReiseChooser.setBackground(Constants.COLOR_WHITE);
		lnkReiseChooser.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Passes the current Reise id, or -1 without a beleg, so the chooser can start
				// from the present assignment.
				new ReiseChooser(sShell, lnkReiseChooser, beleg!=null?beleg.getReiseId():-1, reiseIdHolder);
				// the chooser has closed: take its choice over (GTK does not give the shell
				// itself the focus back)
				updateReiseDisplay();
			}
		});

		// --------------Fill bewirtungs stuff in extra group---------------
		
		SWTUtil.addFiller(sShell, 2);
		btnCheckBewirtung = new Button(sShell, SWT.CHECK);		btnCheckBewirtung.setText("Bewirtungsinformationen eingeben");		SWTUtil.setNumColumns(btnCheckBewirtung, 4);
		btnCheckBewirtung.setBackground(Constants.COLOR_WHITE);
		btnCheckBewirtung.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateBewirtungEditable();
				// Focus goes to the first Bewirtung field whether the box was checked or
				// unchecked.
				txtBewirtungsAnlass.forceFocus();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		// embed all stuff on this component:
		Composite cmpBew = new Composite(sShell, SWT.NONE);
		cmpBew.setBackground(Constants.COLOR_WHITE);
		GridData gridDataCmpBew = new GridData(GridData.FILL_HORIZONTAL);		gridDataCmpBew.horizontalSpan=4;		cmpBew.setLayoutData(gridDataCmpBew);
		GridLayout gridLayoutBew= new GridLayout(2, false);		gridLayoutBew.marginHeight=0;		gridLayoutBew.marginWidth=0;		gridLayoutBew.horizontalSpacing=5;
		cmpBew.setLayout(gridLayoutBew);
		lblBewirtungsAnlass = SWTUtil.addLabel(cmpBew, "Anlaß der Bewirtung");
		txtBewirtungsAnlass = SWTUtil.addText(cmpBew);
		lblBewirtungsPersonen = SWTUtil.addLabel(cmpBew, "Bewirtete Personen");
		txtBewirtungsPersonen = SWTUtil.addText(cmpBew);
		lblBewirtungsOrt = SWTUtil.addLabel(cmpBew, "Ort der Bewirtung");
		txtBewirtungsOrt = SWTUtil.addText(cmpBew);

		
		// ----------------------Buttons----------------
		createCompositeBtns();
		
		// close window when ESCape pressed
		SWTUtil.addEscapeClosesWindow(sShell);

		// populate data values to display
		populateDataValues();
		
		// set focus on 1st field
		setFocus();
		
		// All widgets must exist before pack, since the final size is computed from their
		// preferred sizes.
		sShell.pack();
		sShell.open();
	}

	/**
	 * Labels and texts of the three Bewirtung fields are grayed out exactly when the checkbox is
	 * not selected.
	 */
	private void updateBewirtungEditable() {
		boolean grayOut = !btnCheckBewirtung.getSelection();
		SWTUtil.setGrayedOut(txtBewirtungsAnlass, grayOut);
		SWTUtil.setGrayedOut(lblBewirtungsAnlass, grayOut);
		SWTUtil.setGrayedOut(txtBewirtungsOrt, grayOut);
		SWTUtil.setGrayedOut(lblBewirtungsOrt, grayOut);
		SWTUtil.setGrayedOut(txtBewirtungsPersonen, grayOut);
		SWTUtil.setGrayedOut(lblBewirtungsPersonen, grayOut);
	}

	/**
	 * Takes over a pending choice from reiseIdHolder, then looks up the beleg's Reise in
	 * DataContainer for the label. With a holder id of 12, the beleg gets Reise id 12, the holder
	 * goes back to -1, and the label shows Reise 12's text.
	 */
	private void updateReiseDisplay() {
		Reise reise=null;
		// Because && binds tighter than ||, a pending id counts if it is above zero or if it is
		// exactly -999.
		if(reiseIdHolder!=null && reiseIdHolder.getReiseId()>0 || reiseIdHolder.getReiseId()==-999) {
			if(beleg==null)
				beleg = new Beleg();
			beleg.setReiseId(reiseIdHolder.getReiseId());
			reiseIdHolder.setReiseId(-1);
		}
		if(beleg!=null)
			reise = DataContainer.getReise(beleg.getReiseId());
		String displayReise = STR_NO_REISE_CHOSEN;
		if(reise!=null) {
			// The Reise text is cut to 60 characters and put in quotes; a failed lookup keeps the
			// "not chosen" text.
			displayReise="\""+StringUtil.cutText(reise.toString(), 60)+"\"";
		}
		lblReiseAusgabe.setText(displayReise);
	}

	private void updateVatAmountDisplay() {
		String vatAmountOut = "";
		try {
			// Any parse or calculation failure leaves vatAmountOut empty, and the label then shows "-"
			// instead of a stale or partial value.
			long brutto = Transformator.string2LongCents(txtBrutto.getText());
			// The "%" sign is stripped and the percentage is read with the same cents parser as
			// the amount before both go to Beleg.calculateVatAmount.
			long vat = Transformator.string2LongCents(StringUtil.replace("%", "", cmbVatDisplay.getText()));
			long vatAmount = Beleg.calculateVatAmount(brutto, vat);
			vatAmountOut += Transformator.longCents2String(vatAmount);
		} catch (Exception e) {
			// nop
		}
		if(vatAmountOut.length()==0)
			vatAmountOut="-";
		lblVatAmount.setText(vatAmountOut);
	}

	/**
	 * Builds and opens a separate modal shell rather than placing widgets into the given
	 * composite.
	 */
	public void createPartControl(Composite parent) {
		this.parent = parent;
		createSShell();
	}

	/**
	 * Also called at the end of createSShell, so the description field has focus when the dialog
	 * opens.
	 */
	public void setFocus() {
		SWTUtil.setFocusOnText(txtText);
	}
	
	/**
	 * Create the Composite for the Buttons
	 */
	private void createCompositeBtns() {
		GridLayout gridLayout = new GridLayout(3, false);		gridLayout.horizontalSpacing = 5;		gridLayout.marginWidth = 0;		gridLayout.marginLeft = 0;		gridLayout.marginRight = 5;		gridLayout.marginBottom = 0;		gridLayout.marginTop = 0;

		compositeBtns = new Composite(sShell, SWT.NONE);
		compositeBtns.setBackground(Constants.COLOR_WHITE);
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.horizontalSpan = 3;
		compositeBtns.setLayoutData(gridData);
		compositeBtns.setLayout(gridLayout);

		btnOk = new Button(compositeBtns, SWT.NONE);		btnOk.setText("       &Ok       ");
		btnOk.setBackground(Constants.COLOR_WHITE);
		
		btnOkAndMoreBelege = new Button(compositeBtns, SWT.NONE);		btnOkAndMoreBelege.setText("Ok + &Weiterer Beleg");
		btnOkAndMoreBelege.setBackground(Constants.COLOR_WHITE);

		btnCancel = new Button(sShell, SWT.NONE);		btnCancel.setText("&Abbrechen");
		btnCancel.setBackground(Constants.COLOR_WHITE);
		
		GridData gridData1 = new GridData();		gridData1.horizontalAlignment = GridData.END;		gridData1.verticalAlignment = GridData.CENTER;		btnCancel.setLayoutData(gridData1);
		
		// One listener serves all three buttons and tells them apart by event.widget.
		Listener btnListener = new Listener() {
			public void handleEvent(Event event) {
				if(event.widget==btnOk || event.widget==btnOkAndMoreBelege) {
					try {
						// Any exception from validateEntries counts as failed validation and
						// leaves the dialog open with its input. The beleg field is replaced
						// before saving, so if the save fails a later Ok rebuilds from the widgets
						// using the same id and Reise id.
						beleg = validateEntries();
					} catch (Exception e) {
						// validation failed
						return;
					}
					if(beleg!=null) {
						try {
							// If saving fails, an error box is shown and the dialog stays open
							// with the entered data.
							DataContainer.addOrReplace(beleg);
						} catch (Exception e) {
							MessageDialog.openError(sShell, "Fehler", "Beim Speichern des Beleges ist ein Fehler aufgetreten. Die Daten konnten nicht gespeichert werden.");
							return;
						}
						// The Reise view is refreshed only after a successful save, and the dialog
						// closes after that.
						NavigationView.refreshReiseView();
						sShell.dispose();
					}
					// Runs after the save, so the follow-up Beleg gets the saved Reise id. Its
					// number is blank, so the new editor fills in the Reise's next running number.
					if(event.widget==btnOkAndMoreBelege) {
						sShell.dispose();
						Beleg newBeleg = new Beleg();
						newBeleg.setReiseId(beleg.getReiseId());
						BelegEditor belegEditor = new BelegEditor(newBeleg);
						belegEditor.createPartControl(parent);
					}
				}
				if(event.widget==btnCancel) {
					sShell.dispose();
				}
					
			}
		};
		btnOk.addListener(SWT.Selection, btnListener);
		btnOkAndMoreBelege.addListener(SWT.Selection, btnListener);
		btnCancel.addListener(SWT.Selection, btnListener);
	}
	
	/**
	 * Combo presets must be added first so the stored Belegart and VAT appear among the list
	 * entries. Without a beleg, the method stops after setting the number to "1".
	 */
	private void populateDataValues() {
		populatePresetComboValues();
		// set default nr of beleg
		txtNr.setText("1");

		if(beleg==null) {
			return;
		}
		
		// insert saved data values:
		txtText.setText(StringUtil.unNull(beleg.getText()));
		// A stored number that is blank after trimming, such as " ", is replaced by
		// DataContainer's next running number for the beleg's Reise.
		if(StringUtil.unNull(beleg.getNr()).trim().length()>0)
			txtNr.setText(StringUtil.unNull(beleg.getNr()));
		else
			txtNr.setText(""+DataContainer.getNextBelegLfdNr(beleg.getReiseId()));		

		txtDate.setText(Transformator.date2String(beleg.getDate(), false));
		// Setting the combo text programmatically does not raise a Selection event, so the stored
		// VAT is not overwritten by the Belegart's preset VAT.
		comboBelegType.setText(StringUtil.unNull(beleg.getBelegType()));
		txtBrutto.setText(Transformator.longCents2String(beleg.getBrutto()));
		String vatDisplay = Transformator.longCents2String(beleg.getVat());
		btnCheckBewirtung.setSelection(beleg.hasBewirtungsInfos());
		txtBewirtungsAnlass.setText(StringUtil.unNull(beleg.getBewirtungsAnlass()));
		txtBewirtungsOrt.setText(StringUtil.unNull(beleg.getBewirtungsOrt()));
		txtBewirtungsPersonen.setText(StringUtil.unNull(beleg.getBewirtungsPersonen()));		
		// An empty formatted VAT leaves the VAT combo untouched instead of showing a bare "%".
		if(vatDisplay.length()>0)
			cmbVatDisplay.setText(vatDisplay+"%");

		// These run after all fields are set, because the VAT amount label, the reise label and the
		// Bewirtung gray-out state are all derived from those fields.
		updateReiseDisplay();
		updateVatAmountDisplay();
		updateBewirtungEditable();
	}
	
	/**
	 * Every configured slot up to MAX_NUM_BELEGE_ARTEN is read; empty names are skipped and
	 * duplicate names are kept. VAT values are listed once each, so slots with 19, 7 and 19 give
	 * "19%" and "7%".
	 */
	private void populatePresetComboValues() {
		ArrayList vatValuesSoFar = new ArrayList();
		for(int i=0; i<GlobalPreferencesIO.MAX_NUM_BELEGE_ARTEN; i++) {
			String belegArt = GlobalPreferencesIO.getPrefValue("belegart.name."+i);
			if(belegArt.length()>0)
				comboBelegType.add(belegArt);
			String vatValue = GlobalPreferencesIO.getPrefValue("belegart.mwst."+i);
			if(vatValue.length()>0 && !vatValuesSoFar.contains(vatValue)) {
				cmbVatDisplay.add(vatValue+"%");
				vatValuesSoFar.add(vatValue);
			}
		}
	}

	/**
	 * The checks run in field order, and each failing one hands its widget and message to
	 * SWTUtil.validationFailedInfoMsg. If all pass, a new Beleg is built from the current widget
	 * values.
	 */
	public Beleg validateEntries() throws Exception {
		if(!Validation.assertFilled(txtText.getText()))
			SWTUtil.validationFailedInfoMsg(sShell, txtText, "Das Feld Beschreibung wurde nicht angegeben.");
		if(!Validation.assertIsDate(txtDate.getText()))
			SWTUtil.validationFailedInfoMsg(sShell, txtDate, "Das Datum ist nicht gültig.");
		if(!Validation.assertFilled(comboBelegType.getText()))
			SWTUtil.validationFailedInfoMsg(sShell, comboBelegType, "Die Belegart wurde nicht angegeben.");
		if(!Validation.assertIsLongCents(txtBrutto.getText(), true))
			SWTUtil.validationFailedInfoMsg(sShell, txtBrutto, "Die Betrag wurde nicht angegeben oder die Eingabe ist nicht gültig.");
		if(!Validation.assertIsLongCents(StringUtil.replace("%","", cmbVatDisplay.getText()), true))
			SWTUtil.validationFailedInfoMsg(sShell, cmbVatDisplay, "Die Mehrwertsteuer wurde nicht angegeben oder die Eingabe ist nicht gültig.");
		if(beleg==null || !beleg.isReiseZugeordnet())
			SWTUtil.validationFailedInfoMsg(sShell, null, "Sie haben keine Reise angegeben, der dieser Beleg zugeordnet werden soll.");
		// check that the beleg date lies within the date range of its reise
		Reise parentReise = DataContainer.getReise(beleg.getReiseId());
		// The date-range check runs only when the "belegDateReise" preference is on and the Reise
		// is not the one for Belege without a Reise. A date on the first or last day of the Reise
		// is accepted through the same-day tests.
		if(GlobalPreferencesIO.getPrefValueBoolean("belegDateReise") && !parentReise.isBelegeOhneReiseReise()) {
			Date belegDate = Transformator.string2Date(txtDate.getText(), false);
			// belegDate < reise.fromDate (if not same day)
			if(!Validation.assertIsDateAfter(parentReise.getFromDate(), belegDate, true) && !Validation.assertIsDateSameDay(parentReise.getFromDate(), belegDate))
				SWTUtil.validationFailedInfoMsg(sShell, txtDate, "Das Datum für den Beleg liegt vor dem Beginndatum der zugehörigen Reise.");
			// belegDate > reise.toDate (if not same day)
			if(!Validation.assertIsDateBefore(parentReise.getToDate(), belegDate, true) && !Validation.assertIsDateSameDay(parentReise.getToDate(), belegDate))
				SWTUtil.validationFailedInfoMsg(sShell, txtDate, "Das Datum für den Beleg liegt nach dem Endedatum der zugehörigen Reise.");
		}
		// Fails only when the box is checked and all three Bewirtung fields are empty; filling any
		// one of them is enough.
		if(btnCheckBewirtung.getSelection()
				&& !Validation.assertFilled(txtBewirtungsAnlass.getText()) 
				&& !Validation.assertFilled(txtBewirtungsPersonen.getText())
				&& !Validation.assertFilled(txtBewirtungsOrt.getText()))
			SWTUtil.validationFailedInfoMsg(sShell, txtBewirtungsAnlass, "Es wurden keine Bewirtungsinformationen angegeben.");
		// Keeping the existing id lets DataContainer.addOrReplace treat an edited Beleg as a
		// replacement. The Reise id comes from the current beleg, which updateReiseDisplay has
		// already updated with any chooser result.
		long belegId = beleg==null?0:beleg.getId();
		beleg = new Beleg(belegId,
				beleg.getReiseId(),
				Transformator.string2Date(txtDate.getText(), false),
				txtText.getText(),
				"",
				txtNr.getText(),
				comboBelegType.getText(),
				Transformator.string2LongCents(txtBrutto.getText()),
				Transformator.string2LongCents(StringUtil.replace("%","", cmbVatDisplay.getText())),
				btnCheckBewirtung.getSelection(),
				txtBewirtungsAnlass.getText(),
				txtBewirtungsPersonen.getText(), 
				txtBewirtungsOrt.getText()
				);
		return beleg;
	}

	/**
	 * Compares this editor's string form with a Beleg's string form; any other argument compares
	 * as equal.
	 */
	public int compareTo(Object obj) {
		if(obj instanceof Beleg) {
			return toString().compareTo(((Beleg)obj).toString());
		}
		return 0;
	}

}
