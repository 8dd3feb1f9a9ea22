/*
 * Shows a modal preferences window in its own shell and writes the edited values back through
 * GlobalPreferencesIO. createPartControl builds three tabs: general options with the per-kilometre
 * rate, default daily allowances, and receipt types with their VAT rates. It then fills the
 * widgets from stored preferences through presetSettings before opening the window. Receipt types
 * live only as "name, rate%" strings in belegList until Ok, when readSettings parses them back
 * into arrays. validateEntries runs on every tab switch and before saving, and a failure is
 * expected to surface as an exception. lastSelectedTab lets a failed check send the user back to
 * the tab they came from.
 */
package preferences;

import bo.Tagespauschale;
import bo.pauschale.CountryPauschale;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.part.ViewPart;

import util.Constants;
import util.ImageCache;
import util.SWTUtil;
import util.StringUtil;
import util.Transformator;
import util.Validation;

/**
 * Dialog for changing global preferences. This dialog implements its own
 * "validation" mechanisms, so that every value the user enters is validated and
 * that the dialog can't be closed with the OK-button until every value is valid
 * and correct.
 */
public class GlobalPreferencesDialog extends ViewPart {

	private Composite top = null;
	/**
	 * Separate application-modal window created on the parent's display; every control of this
	 * part lives here rather than in the parent composite.
	 */
	private Shell shell = null;
	private TabFolder tabFolder = null;
	
	private Button chkOpenLastFile = null;
	private Button chkExpandAllReisen = null;
	private Button chkBelegeDateReisen = null;
	private Button radioStandardKmPauschale = null;
	private Button radioEigeneKmPauschale = null;
	private Text txtEigeneKmPauschaleCent = null;
	private Label lblEigeneKmPauschaleCent = null;
	
	private Button btnOk = null;
	private Button btnCancel = null;
	private Label lblHeader = null;
	
	
	private Text[][] belegTypeText = new Text[3][20];
	
	private Button btnAdd = null;
	private Button btnEdit = null;
	private Button btnDelete = null;
	private Button btnResetAllBelege = null;
	
	/**
	 * Each item has the form "name, rate%"; the edit path and readSettings both split it at the
	 * last space, so any code that adds items must keep this format.
	 */
	private List belegList = null;
	
	private Combo pauschCmbCountry = null;
	private Button pauschBtnBreakfast;
	private Text pauschTxtBreakfastCnt;
	private Text pauschTxtLunchCnt;
	private Text pauschTxtDinnerCnt;
	private Button pauschBtnTag;
	private Button pauschBtnNacht;
	
	
	/**
	 * Starts at 0, the first tab, which a new TabFolder shows first; it is updated only after a
	 * tab switch passes validation.
	 */
	private int lastSelectedTab; // used for validation
	
	/**
	 * Builds the window top-down: tabs first, then the Ok and Cancel row, then packs, presets the
	 * values and opens. The shell is disposed only by Cancel, Escape or an Ok whose readSettings
	 * completes without an exception.
	 */
	public void createPartControl(Composite parent) {
		shell = new Shell(parent.getDisplay(), SWT.APPLICATION_MODAL | SWT.CLOSE);
		SWTUtil.addEscapeClosesWindow(shell);
		shell.setText("Einstellungen");
		
		shell.setImage(ImageCache.getImage("/icons/thumb_preferences.gif"));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);

		tabFolder = new TabFolder(shell, SWT.NONE);
		tabFolder.setBackground(Constants.COLOR_WHITE);
		tabFolder.setLayoutData(SWTUtil.getGridData(3));
		
		TabItem tabGeneral = new TabItem(tabFolder, SWT.NONE);
		tabGeneral.setText("Allgemeine Einstellungen");
		tabGeneral.setControl(this.getGeneralTabControl(tabFolder));
		
		TabItem tabPauschalen = new TabItem(tabFolder, SWT.NONE);
		tabPauschalen.setText("Tagespauschalen");
		tabPauschalen.setControl(this.getPauschalenTabControl(tabFolder));
		
		TabItem tabBelegarten = new TabItem(tabFolder, SWT.NONE);
		tabBelegarten.setText("Belegarten");
		tabBelegarten.setControl(this.getBelegartenTabControl(tabFolder));
		
		// Validates before a tab change is accepted, so invalid input cannot be left behind on a
		// tab the user no longer sees.
		tabFolder.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				try {
					validateEntries();
				} catch (Exception e) { /** errors have already been reported by validateEntries() */
					// On failure the folder is switched back to the last valid tab, and
					// lastSelectedTab keeps its old value.
					setLastSelectedTabActive();
					event.doit = false; // keep the previously selected tab
					return; 
				}
				// Reached only when validation passed, so lastSelectedTab always names a tab that
				// was left in a valid state.
				lastSelectedTab = tabFolder.getSelectionIndex(); // used to remember last active tab.
			}
		});
		
		
		SWTUtil.addFiller(shell);
		btnOk = new Button(shell, SWT.NONE);
		btnOk.setText("       &Ok       ");
		
		btnCancel = new Button(shell, SWT.NONE);
		btnCancel.setText("&Abbrechen");
		
		// One listener serves both buttons and tells them apart by comparing event.widget.
		Listener btnListener = new Listener() {
			public void handleEvent(Event event) {
			    if (event.widget == btnOk) { 
			    	try {
						// readSettings validates before writing anything; an exception here leaves
						// the dialog open and no value is saved to disk.
						readSettings();
					} catch (Exception e) {
						/** errors have already been reported by validateEntries() */
						return;
					}
			    	// Persisted only after all values have been copied into GlobalPreferencesIO,
			    	// so the saved file reflects the whole dialog.
			    	GlobalPreferencesIO.savePrefs();
			    	shell.dispose();
			    }
			    
				if (event.widget == btnCancel) { 
					shell.dispose();
				}
			}
		};
		
		btnOk.addListener(SWT.Selection, btnListener);
		btnCancel.addListener(SWT.Selection, btnListener);
		
		// Packing happens before presetSettings fills the texts, so the window size comes from the
		// layout and width hints, not from the loaded values.
		shell.pack();
		
		// A failure while loading presets is only printed; the window still opens with whatever
		// widgets were already set.
		try {
			this.presetSettings();
		} catch (Exception e) {
			e.printStackTrace();
		}
		shell.open();
	}
	
	
		/**
		 * Two-column grid: labels go in the left column and inputs in the right. Widgets without a
		 * label take a filler so they stay aligned in the right column.
		 */
		private Control getPauschalenTabControl(TabFolder tabFolder) {
			GridLayout gridLayout1 = new GridLayout(2, false);
			gridLayout1.horizontalSpacing = 7;
			gridLayout1.verticalSpacing = 7;
			gridLayout1.marginWidth = 7;
			gridLayout1.marginLeft = 7;
			gridLayout1.marginRight = 7;
			gridLayout1.marginBottom = 7;
			gridLayout1.marginTop = 7;
			final Composite pauschCmp = new Composite(tabFolder, SWT.NONE);
			pauschCmp.setBackground(Constants.COLOR_WHITE);
			GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			gridData.horizontalSpan = 1;
			pauschCmp.setLayoutData(gridData);
			pauschCmp.setLayout(gridLayout1);
			
			SWTUtil.addLabel(pauschCmp,
					"Beim Anlegen einer Reise werden automatisch auch die Tagespauschalen für jeden Tag der Reise angelegt.\n" +
					"Hier können Sie festlegen, mit welchen Einstellungen diese Tagespauschalen erstellt werden sollen.", 2);
			
			// country
			SWTUtil.addLabel(pauschCmp, "Gewähltes Land");
			// Read-only, so the country can only be one of the CountryPauschale.countries entries.
			pauschCmbCountry = new Combo(pauschCmp, SWT.DROP_DOWN | SWT.READ_ONLY);
			pauschCmbCountry.setBackground(Constants.COLOR_WHITE);
			for(int j=0; j < CountryPauschale.countries.length; j++) {
				pauschCmbCountry.add((CountryPauschale.countries[j]));
			}
			pauschCmbCountry.setVisibleItemCount(32);
			
			
			// breakfast
			SWTUtil.addFiller(pauschCmp);
			// The filler takes the label cell so this checkbox, and the two that follow, line up
			// under the value column.
			pauschBtnBreakfast = new Button(pauschCmp, SWT.CHECK);
			pauschBtnBreakfast.setText("Abzug Pauschale wegen Frühstück");
			pauschBtnBreakfast.setBackground(Constants.COLOR_WHITE);

			// tagespauschale selbst
			SWTUtil.addFiller(pauschCmp);
			pauschBtnTag = new Button(pauschCmp, SWT.CHECK);
			pauschBtnTag.setText("Tagespauschale berücksichtigen");
			pauschBtnTag.setBackground(Constants.COLOR_WHITE);
			
			// übernachtungs pauschale
			SWTUtil.addFiller(pauschCmp);
			pauschBtnNacht = new Button(pauschCmp, SWT.CHECK);
			pauschBtnNacht.setText("Übernachtungspauschale berücksichtigen");
			pauschBtnNacht.setBackground(Constants.COLOR_WHITE);
			
			// reductions for meals
			pauschTxtBreakfastCnt = SWTUtil.addLabelAndText(pauschCmp, "Kürzung wegen Frühstück");
			
			pauschTxtLunchCnt = SWTUtil.addLabelAndText(pauschCmp, "Kürzung wegen Mittagessen");
					
			pauschTxtDinnerCnt = SWTUtil.addLabelAndText(pauschCmp, "Kürzung wegen Abendessen");
			
			// Each of the three amounts is checked as cents by validateEntries and converted with
			// Transformator.string2LongCents in readSettings.
			SWTUtil.setWidthSmall(pauschTxtBreakfastCnt);
			SWTUtil.setWidthSmall(pauschTxtLunchCnt);
			SWTUtil.setWidthSmall(pauschTxtDinnerCnt);
		
			return pauschCmp;
		}
	
	
	/**
	 * Builds the receipt-type tab: the list, an Add/Edit/Delete row and a reset button. Every
	 * action goes through handleButtonPressed, which edits only the list; the stored preferences
	 * change on Ok or on reset.
	 */
	private Control getBelegartenTabControl(TabFolder tabFolder) {
		Composite compositeList = new Composite(tabFolder, SWT.NONE);
		compositeList.setBackground(Constants.COLOR_WHITE);
		GridLayout gridLayout1 = new GridLayout();
		gridLayout1.horizontalSpacing = 7;
		gridLayout1.verticalSpacing = 7;
		gridLayout1.marginWidth = 7;
		gridLayout1.marginLeft = 7;
		gridLayout1.marginRight = 7;
		gridLayout1.marginBottom = 7;
		gridLayout1.marginTop = 7;
		GridData gridData2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData2.horizontalSpan = 1;
		compositeList.setLayoutData(gridData2);
		compositeList.setLayout(gridLayout1);
		
		SWTUtil.addLabel(compositeList,
				"Hier können Sie die Belegarten und die zugehörigen Mehrwertsteuersätze verwalten, die bei der Eingabe\n" +
				"eines Beleges auswählbar sein sollen:", 1);
		
		Composite cmpBelegList = new Composite(compositeList, SWT.NONE);
		cmpBelegList.setBackground(Constants.COLOR_WHITE);
		FillLayout fillLayout = new FillLayout(SWT.VERTICAL);
		fillLayout.marginWidth = 0;
		fillLayout.marginHeight = 0;
		fillLayout.spacing = 0;
		GridData gridData1 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData1.horizontalSpan = 1;
		// Fixed height for the list area; the vertical FillLayout stretches the list to fill it.
		gridData1.heightHint = 123;
		cmpBelegList.setLayoutData(gridData1);
		cmpBelegList.setLayout(fillLayout);
		
		// MULTI allows several items to be deleted at once; handleButtonPressed rejects editing
		// when more than one item is selected.
		belegList = new List(cmpBelegList, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
		
		// Filled before the buttons exist; the listeners added below only ever work on this
		// in-memory list.
		setBelegArtenFromGlobalPrefIO();
		
		// Ten columns hold the three action buttons, the six filler cells requested below and the
		// reset button on one row.
		final GridLayout gridLayout = new GridLayout(10, false);
		gridLayout.horizontalSpacing = 5;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 10;
		gridLayout.marginBottom = 0;
		gridLayout.marginTop = 0;
		Composite compositeBtns = new Composite(compositeList, SWT.NONE);
		compositeBtns.setBackground(Constants.COLOR_WHITE);
		GridData gridData = new GridData();
		gridData.horizontalSpan = 1;
		gridData.grabExcessHorizontalSpace = true;
		compositeBtns.setLayoutData(gridData);
		compositeBtns.setLayout(gridLayout);
		
		btnAdd = SWTUtil.addButton(compositeBtns, "&Hinzufügen");
		btnEdit = SWTUtil.addButton(compositeBtns, "&Bearbeiten");
		btnDelete = SWTUtil.addButton(compositeBtns, "&Löschen");
		SWTUtil.addFiller(compositeBtns, 6);
		
		btnResetAllBelege = SWTUtil.addButton(compositeBtns, "Zurücksetzen");
		
		Listener btnListener = new Listener() {
			public void handleEvent(Event event) {
				handleButtonPressed(shell, event.widget);
			}
		};
		
		btnAdd.addListener(SWT.Selection, btnListener);
		btnEdit.addListener(SWT.Selection, btnListener);
		btnDelete.addListener(SWT.Selection, btnListener);
		btnResetAllBelege.addListener(SWT.Selection, btnListener);
		
		// A double-click goes down the same path as the Edit button, so the same checks on the
		// selection count apply.
		belegList.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent e) {
				handleButtonPressed(shell, btnEdit);
			};
			
			public void mouseDown(MouseEvent e) {
			}

			public void mouseUp(MouseEvent e) {
			}
		});
		
		return compositeList;
	}
	
	
	/**
	 * Rebuilds the list from the numbered belegart.name.i and belegart.mwst.i preferences, from
	 * index 0 up to MAX_NUM_BELEGE_ARTEN - 1. Slots whose name and rate are both empty are
	 * skipped.
	 */
	private void setBelegArtenFromGlobalPrefIO() {
		belegList.removeAll();
		for(int i=0; i < GlobalPreferencesIO.MAX_NUM_BELEGE_ARTEN; i++) {
			String value = GlobalPreferencesIO.getPrefValue("belegart.name."+i) + ", " + 
						   GlobalPreferencesIO.getPrefValue("belegart.mwst."+i);
			
			// An empty slot yields ", ", which trims to "," of length 1 and is dropped. A slot
			// with name "Taxi" and rate "7" becomes "Taxi, 7%".
			if(value.trim().length() > 1) {
				value = value + "%";
				belegList.add(value);
			}
		}
	}
	

	private Control getGeneralTabControl(TabFolder tabFolder) {
		GridLayout gridLayout1 = new GridLayout();
		gridLayout1.numColumns = 3;
		gridLayout1.horizontalSpacing = 7;
		gridLayout1.verticalSpacing = 7;
		gridLayout1.marginWidth = 7;
		gridLayout1.marginLeft = 7;
		gridLayout1.marginRight = 7;
		gridLayout1.marginBottom = 7;
		gridLayout1.marginTop = 7;
		Composite compositeAllg = new Composite(tabFolder, SWT.NONE);
		compositeAllg.setBackground(Constants.COLOR_WHITE);
		GridData gridData = new GridData(SWT.BEGINNING);
		gridData.horizontalSpan = 1;
		compositeAllg.setLayoutData(gridData);
		compositeAllg.setLayout(gridLayout1);
		
		SWTUtil.addHeader(compositeAllg, "Allgemeine Einstellungen", 3);
		
		chkOpenLastFile = new Button(compositeAllg, SWT.CHECK);
		chkOpenLastFile.setBackground(Constants.COLOR_WHITE);
		chkOpenLastFile.setText("Zuletzt bearbeitete Datei beim Starten automatisch öffnen");

		SWTUtil.addFiller(compositeAllg, 2);
		
		chkExpandAllReisen = new Button(compositeAllg, SWT.CHECK);
		chkExpandAllReisen.setBackground(Constants.COLOR_WHITE);
		chkExpandAllReisen.setText("Nach dem Öffnen einer Datei alle Reisen in der Hauptansicht komplett aufklappen");
		SWTUtil.addFiller(compositeAllg, 2);

		chkBelegeDateReisen = new Button(compositeAllg, SWT.CHECK);
		chkBelegeDateReisen.setBackground(Constants.COLOR_WHITE);
		chkBelegeDateReisen.setText("Prüfen, ob das Belegdatum innerhalb des Zeitraums der zugeordneten Reise liegt.");
		SWTUtil.addFiller(compositeAllg, 2);
		
		// km pauschale
		SWTUtil.addFiller(compositeAllg, 3);
		SWTUtil.addHeader(compositeAllg, "Kilometer-Pauschale", 3);
		
		radioStandardKmPauschale = new Button(compositeAllg, SWT.RADIO);
		radioStandardKmPauschale.setText("Bei Fahrten mit dem PKW den Standard KM-Pauschalsatz verwenden.");
		radioStandardKmPauschale.setBackground(Constants.COLOR_WHITE);
		SWTUtil.addFiller(compositeAllg, 2);
		
		radioEigeneKmPauschale = new Button(compositeAllg, SWT.RADIO);
		radioEigeneKmPauschale.setText("Bei Fahrten mit dem PKW den folgenden KM-Pauschalsatz verwenden:");
		radioEigeneKmPauschale.setBackground(Constants.COLOR_WHITE);
		
		txtEigeneKmPauschaleCent = SWTUtil.addText(compositeAllg);
		SWTUtil.setWidthVerySmall(txtEigeneKmPauschaleCent);
		
		lblEigeneKmPauschaleCent = SWTUtil.addLabel(compositeAllg, "Cent");
		
		return compositeAllg;
	}
	
	
	/**
	 * Handles every list action. The order of the early returns matters: reset first, then the
	 * limit check for Add, then the selection checks for Edit and Delete. Reset reloads from the
	 * preferences at once. Add and Edit ask for the name first and then the rate, each in its own
	 * loop. Delete removes the confirmed selection. Every path that does not return early ends by
	 * re-sorting the list.
	 */
	private void handleButtonPressed(Shell shell, Widget widget) {
		
		// Reset writes the defaults into GlobalPreferencesIO and saves at once, then rebuilds the
		// list. It returns before the common sort at the end, so it sorts on its own.
		if(widget==btnResetAllBelege) {
			String msg = "Sind Sie sicher, dass Sie alle Belegarten auf die Standardliste dieser Software zurücksetzen möchten?\n\n" +
			            "Achtung:\n" +
			            "Alle bisher eingegebenen Belegarten gehen damit unwiderruflich verloren, " +
			            "außerdem werden alle Änderungen an den Einstellungen automatisch gespeichert!";
			boolean doReset = MessageDialog.openConfirm(shell, "Bitte bestätigen", msg);
			if(doReset) {
				GlobalPreferencesIO.resetBelegArtValuesToAppDefault();
				GlobalPreferencesIO.savePrefs(); // save - prefs
				setBelegArtenFromGlobalPrefIO();
				sortBelegList();
			}
			return;
		}
		
		// Read once here, before any input dialog can change the list.
		int numSelectedItems = belegList.getSelectionCount();
		
		// Add is refused once the list holds MAX_NUM_BELEGE_ARTEN items, the number of slots
		// setBelegArtenFromGlobalPrefIO reads.
		if((widget == btnAdd) && (belegList.getItemCount()) >= GlobalPreferencesIO.MAX_NUM_BELEGE_ARTEN) {
			MessageDialog.openWarning(
					shell, 
					"", 
					"Die maximale Anzahl Belegarten (120) ist bereits erreicht.\n" +
					"Es können keine weiteren Belegarten hinzugefügt werden.");
			
			return;  
		}
		
		// Edit and Delete both need at least one selected item.
		if(numSelectedItems == 0 && (widget == btnEdit || widget == btnDelete)) {
			MessageDialog.openWarning(
					shell, 
					"",
					"Markieren Sie zunächst einen Eintrag aus der Liste der Belegarten.");
			
			return;
		}
		
		/** only a single entry can be edited at a time */
		if(numSelectedItems > 1 && widget == btnEdit) {
			MessageDialog.openWarning(
					shell, 
					"",
					"Zum Bearbeiten eines Eintrages markieren Sie bitte nur einen Eintrag aus der Liste.");
			
			return;
		}
		
		if(widget == btnAdd || widget == btnEdit) {
			// add or edit...
			String name = "";
			String mwst = "";
			// For Edit, the selected item is split into name and rate so the input dialogs open
			// prefilled with the current values.
			if(widget == btnEdit && belegList.getSelectionCount() == 1) {
				// get data
				String selection = belegList.getSelection()[0];
				int pos = selection.lastIndexOf(" ");
				mwst = StringUtil.replace("%", "", selection.substring(pos + 1, selection.length()));
				// pos - 1 also drops the comma before the space. For "Taxi, 7%", pos is 5, the
				// rate becomes "7" and the name becomes "Taxi". Names with spaces still work
				// because the last space is used.
				name = selection.substring(0, pos - 1);
			}
			
			// now ask for belegart & mwst...
			boolean valid = false;
			int userChoiceBelegArt = InputDialog.CANCEL;
			
			// Repeats only while the user presses OK with an empty name. Cancel leaves valid true
			// and ends the loop, and the rate dialog is then skipped.
			while(!valid) {
				
				InputDialog dlgBelegArt = new InputDialog(shell, "", "Name für die Belegart:", name, null);
				userChoiceBelegArt = dlgBelegArt.open();
				valid=true;
				
				if(userChoiceBelegArt == InputDialog.OK) {
					valid = Validation.assertFilled(dlgBelegArt.getValue());
					if(!valid) {
						MessageDialog.openError(
								  shell, 
								  "Eingabe fehlt", 
								  "Bitte geben Sie einen Namen für die Belegart ein.");
					}
				}
				// Keeps the entered text so the next round of the loop shows it again.
				name = dlgBelegArt.getValue();
			}
				
			// only if Belegart-dialog Ok, go on with MWST-Dlg:
			if(userChoiceBelegArt == InputDialog.OK) {
				
				// Same pattern for the rate: Cancel ends the loop without changing the list. An
				// invalid number shows an error and reopens the dialog with the last value
				// entered.
				valid=false;
				while(!valid) {
					InputDialog dlgMwst = new InputDialog(shell, "", "Mehrwertsteuersatz:", mwst, null);
					valid=true;
					int userChoiceMwst = dlgMwst.open();
					
					if(userChoiceMwst == InputDialog.OK) {
						// After the % sign is removed, assertIsLongCents with true decides whether
						// the text is an acceptable number; "19%" and "19" are treated the same.
						mwst = StringUtil.replace("%", "", dlgMwst.getValue()); // allow entries with and without %
						if(!Validation.assertIsLongCents(mwst, true)) {
							valid=false;
							MessageDialog.openError(
					    		  shell, 
					    		  "Falsche Eingabe", 
					    		  "Bitte geben Sie die Mehrwertsteuer als Zahl mit oder ohne Komma ein.");
						}
						
						if(valid) {
							if(widget == btnAdd) {
								belegList.add(name.trim()+", "+mwst.trim()+"%");
							}
							if(widget == btnEdit) {
								// Selection count was checked to be exactly one above, so
								// getSelectionIndex names the item being edited.
								belegList.setItem(belegList.getSelectionIndex(), name.trim()+", "+mwst.trim()+"%");
							}
						}
					}	
				}
				
			}
			
		}
		
		// Removes only after confirmation; the message wording depends on whether one or several
		// items are selected.
		if(widget == btnDelete) {
			boolean confirmed;
			if(numSelectedItems == 1)
				confirmed = MessageDialog.openConfirm(
					shell, 
					"", 
					"Wollen Sie den markierten Eintrag wirklich löschen?");
			else
				confirmed = MessageDialog.openConfirm(
					shell, 
					"", 
					"Wollen Sie die markierten Einträge wirklich löschen?");

			if(confirmed) {
				int[] indices = belegList.getSelectionIndices();
				// removes all indices at once, so later indices don't shift
				belegList.remove(indices);
			}
		}
		// Runs after Add, Edit or Delete, even when the user cancelled, so the list stays in
		// sorted order.
		sortBelegList();
	}
	
	
	/** Sorts the entries of the beleg list alphabetically. */
	private void sortBelegList () {
		// Sorted with Constants.COLLATOR instead of plain String order; the sorted array then
		// replaces all items of the list.
		String[] entries = belegList.getItems();
		Arrays.sort(entries, new BelegEntrySorter());
		belegList.setItems(entries);
	}
	
	/**
	 * Raw Comparator that compares the items' string forms through the shared collator; it is used
	 * only by sortBelegList.
	 */
	class BelegEntrySorter implements Comparator {
		public int compare(Object o1, Object o2) {
			return Constants.COLLATOR.compare(o1.toString(), o2.toString());
		}
	}
	
	
	/**
	 * Copies stored values into the widgets. Each boolean key fills its own checkbox, and the rate
	 * setting picks exactly one of the two radio buttons. The daily-allowance fields come from a
	 * default Tagespauschale object, except the night checkbox, which reads "pausch.night"
	 * directly.
	 */
	private void presetSettings() throws Exception {
		boolean selected = GlobalPreferencesIO.getPrefValueBoolean("loadLastFileOnStartup");
		chkOpenLastFile.setSelection(selected);
		
		selected = GlobalPreferencesIO.getPrefValueBoolean("expandAllR");
		chkExpandAllReisen.setSelection(selected);
		
		selected = GlobalPreferencesIO.getPrefValueBoolean("belegDateReise");
		chkBelegeDateReisen.setSelection(selected);
		
		// km pauschale + text field preset
		selected = GlobalPreferencesIO.getPrefValueBoolean("standardKmPauschale");
		// The two radios are set as opposites, so exactly one is selected, whatever the stored
		// value.
		radioStandardKmPauschale.setSelection( selected );
		radioEigeneKmPauschale.setSelection( !selected );
		String tmpValue = GlobalPreferencesIO.getPrefValue("standardKmPauschaleCent"); // this might be empty...
		// The cent field stays empty unless the stored value is present and parses as an int.
		if (tmpValue != null && Validation.assertIsInt(tmpValue))
			txtEigeneKmPauschaleCent.setText(GlobalPreferencesIO.getPrefValue("standardKmPauschaleCent"));
		
		
		// pauschale presetting
		Tagespauschale tp = Tagespauschale.getDefaultTagesPauschale(false, new Date(), new Date(),new Date(), -1, null);
		// Amounts held as long cents are turned into display text by Transformator; readSettings
		// converts them back the other way.
		this.pauschCmbCountry.setText(tp.getCountry());
		this.pauschBtnBreakfast.setSelection(tp.isBreakfast());
		this.pauschTxtBreakfastCnt.setText(Transformator.longCents2String(tp.getBreakfastCent()));
		this.pauschTxtLunchCnt.setText(Transformator.longCents2String(tp.getLunchCent()));
		this.pauschTxtDinnerCnt.setText(Transformator.longCents2String(tp.getDinnerCent()));
		
		this.pauschBtnTag.setSelection(tp.isTagespauschale());
		// Read straight from the key that readSettings writes, not from the default
		// Tagespauschale.
		this.pauschBtnNacht.setSelection(GlobalPreferencesIO.getPrefValueBoolean("pausch.night"));
	}
	
	
	/**
	 * Writes every widget value into GlobalPreferencesIO; the caller then saves. Validation comes
	 * first so that a failure throws before any value is written.
	 */
	private void readSettings() throws Exception {
		validateEntries();
		
		boolean selected = chkOpenLastFile.getSelection();
		GlobalPreferencesIO.setPrefValueBoolean("loadLastFileOnStartup", selected, false);

		selected = chkExpandAllReisen.getSelection();
		GlobalPreferencesIO.setPrefValueBoolean("expandAllR", selected, false);

		selected = chkBelegeDateReisen.getSelection();
		GlobalPreferencesIO.setPrefValueBoolean("belegDateReise", selected, false);
		
		selected = radioStandardKmPauschale.getSelection();
		GlobalPreferencesIO.setPrefValueBoolean("standardKmPauschale", selected, false);
		
		// Stored even when the standard rate is chosen, so the custom cents value is kept for
		// later.
		GlobalPreferencesIO.setPrefValue("standardKmPauschaleCent", this.txtEigeneKmPauschaleCent.getText(), false); 
		
		
		// belegarten
		if (belegList.getItemCount() != 0) {
			// Each row holds name, rate and an empty third column, the shape passed to
			// setupBelegArtValues.
			String[][] belegarten = new String[belegList.getItemCount()][3];
			for(int i=0; i < belegList.getItemCount(); i++) {
				String value = belegList.getItem(i);
				int pos = value.lastIndexOf(" ");
				// Same split as in the edit path: "Taxi, 7%" becomes the name "Taxi" and the rate
				// "7".
				String name = value.substring(0, pos - 1);
				String mwst = StringUtil.replace("%", "", value.substring(pos + 1, value.length()));
				belegarten[i][0] = name;
				belegarten[i][1] = mwst;
				belegarten[i][2] = ""; // nicht belegt
			}
			
			// save 
			GlobalPreferencesIO.setupBelegArtValues(belegarten);
		} 
		else { // no belegarten left: remove the stored values
			// An empty list clears the stored receipt types instead of keeping the old ones.
			GlobalPreferencesIO.cleanBelegArtValues();
		}
		
		// tagespauschalen
		try {
			// Conversion errors in this block are only printed and not passed on, so Ok still
			// saves and closes even if some of these keys were not written.
			GlobalPreferencesIO.setPrefValue("pausch.country", this.pauschCmbCountry.getText());
			GlobalPreferencesIO.setPrefValueBoolean("pausch.breakf", this.pauschBtnBreakfast.getSelection(), false);
			GlobalPreferencesIO.setPrefValueLong("pausch.breakfast.cnt", Transformator.string2LongCents(this.pauschTxtBreakfastCnt.getText(),false), false);
			GlobalPreferencesIO.setPrefValueLong("pausch.lunch.cnt", Transformator.string2LongCents(this.pauschTxtLunchCnt.getText(),false), false);
			GlobalPreferencesIO.setPrefValueLong("pausch.dinner.cnt", Transformator.string2LongCents(this.pauschTxtDinnerCnt.getText(),false), false);
			
			GlobalPreferencesIO.setPrefValueBoolean("pausch.day", this.pauschBtnTag.getSelection(), false);
			GlobalPreferencesIO.setPrefValueBoolean("pausch.night", this.pauschBtnNacht.getSelection(), false);
		} catch (Exception e) {
			// Swallowed on purpose, so btnOk's listener never sees an exception from this block.
			e.printStackTrace();
		}
	}
	
	
	/** All data validation is done by this method. */
	private void validateEntries() throws Exception {
		
		// tagespauschalen amounts
		if(!Validation.assertIsLongCents(this.pauschTxtBreakfastCnt.getText(), false)) {
			// Each failed check first returns the folder to the last valid tab and then reports
			// through validationFailedInfoMsg. The callers' catch blocks rely on that report
			// ending validation with an exception.
			setLastSelectedTabActive();
			SWTUtil.validationFailedInfoMsg(shell, this.pauschTxtBreakfastCnt, "Bitte geben Sie im Feld 'Kürzung wegen Frühstück' einen Betrag aus Ziffern und maximal 10 Zeichen und einem Komma ein.");
			} 
		if(!Validation.assertIsLongCents(this.pauschTxtLunchCnt.getText(), false)) {
			setLastSelectedTabActive();
			SWTUtil.validationFailedInfoMsg(shell, this.pauschTxtLunchCnt, "Bitte geben Sie im Feld 'Kürzung wegen Mittagessen' einen Betrag aus Ziffern und maximal 10 Zeichen und einem Komma ein.");
			} 
		if(!Validation.assertIsLongCents(this.pauschTxtDinnerCnt.getText(), false)) {
			setLastSelectedTabActive();
			SWTUtil.validationFailedInfoMsg(shell, this.pauschTxtDinnerCnt, "Bitte geben Sie im Feld 'Kürzung wegen Abendessen' einen Betrag aus Ziffern und maximal 10 Zeichen und einem Komma ein.");
		} 
		
		// km pauschale
		if(radioEigeneKmPauschale.getSelection() && (this.txtEigeneKmPauschaleCent.getText().trim().length() == 0)) {
			// An empty cents field counts as an error only when the custom-rate radio is selected.
			setLastSelectedTabActive();
			SWTUtil.validationFailedInfoMsg(shell, this.txtEigeneKmPauschaleCent, "Bitte geben Sie einen Cent-Wert für die KM-Pauschale ein.");
		} 
		if(this.txtEigeneKmPauschaleCent.getText().trim().length() > 0
				&& !Validation.assertIsInt(this.txtEigeneKmPauschaleCent.getText())) {
			
			// A non-empty cents field must be a whole number even when the standard rate is
			// selected, because readSettings stores it either way.
			setLastSelectedTabActive();
			SWTUtil.validationFailedInfoMsg(shell, this.txtEigeneKmPauschaleCent,
					"Der eingegebene Wert für die KM-Pauschale ist kein gültiger Cent-Wert. " +
					"Bitte geben Sie nur ganze Zahlen ein, beispielsweise eine 42 für eine Pauschale von 42 Cent.");
		}
	}
	
	
	/**
	 * Restores the tab recorded by the tab listener. The validation paths call it so the user sees
	 * the tab they were on before the failed switch.
	 */
	public void setLastSelectedTabActive() {
		GlobalPreferencesDialog.this.tabFolder.setSelection(lastSelectedTab);
	}



	/**
	 * Left empty: the part has no control of its own in the parent, because everything lives in
	 * the separate shell.
	 */
	@Override
	public void setFocus() {
	}
}
