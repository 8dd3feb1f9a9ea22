/*
 * Shows a modal dialog in which each daily allowance entry of a trip gets one table row of editing
 * widgets, and writes the widget states back into those entries only when Ok is pressed.
 * createShell builds the window, and createTagespauschalenTableEditor creates a date label, a
 * country combo, three check boxes, three amount fields and a sum label for each entry, kept in
 * parallel arrays indexed by row. Listeners read the row index stored as widget data and call
 * updateDisplayColumns, which recomputes that row's sum and captions and then the overall total.
 * Cancel discards all edits.
 */
package bo.editors;

import bo.Reise;
import bo.TagesPauschalenContainer;
import bo.Tagespauschale;
import bo.pauschale.CountryPauschale;
import bo.pauschale.PauschalenContainer;

import java.util.Date;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import persistence.DataContainer;

import plugin.NavigationView;

import preferences.GlobalPreferencesIO;

import util.Constants;
import util.ImageCache;
import util.SWTUtil;
import util.Transformator;
import util.Validation;

/**
 * One instance serves one dialog: the widget arrays and trip dates are filled while the table is
 * built and are read by every later callback, so createShell must run before any listener can
 * fire.
 */
public class TagespauschaleEditor {
	
	private Shell							shell;
	/**
	 * Taken from the trip at construction; Ok writes the edited values into the entries of this
	 * container.
	 */
	private TagesPauschalenContainer		tagespauschalenContainer;
	private Reise							reise;
	private Composite						parent;	 
	private Button							btnOk, btnCancel;
	private Table 							tblPauschalen;
	/**
	 * Parallel per-row arrays: index i holds the widgets for entry i of the container list, and
	 * the Ok handler relies on that match when copying values back.
	 */
	private Label[]							lblDate;
	private CCombo[]						cmbCountry;
	private Button[]						btnBreakfast, btnTagespauschale, btnUebernachtungspauschale;
	private Text[]							txtBreakfastCnt, txtLunchCnt, txtDinnerCnt;	
	private Label[]							lblSumme;
	private Label							lblGlobalSum;
	private Label							lblMitternachtsRegelInfo;
	/**
	 * Start and end of the trip, read from the first entry only; every row's sum and allowance
	 * type are computed against these same two dates.
	 */
	private Date							reiseFrom,reiseTo;
	/**
	 * Rate table in force at the trip start, used only to fill the country lists; the amounts for
	 * each row are looked up again by country and row date.
	 */
	private PauschalenContainer				pc;
	
	public TagespauschaleEditor(Composite parent, Reise reise){
		this.parent						= parent;
		tagespauschalenContainer		= reise.getTagesPauschalenContainer();
		this.reise						= reise;
	}
	
	public void createShell(){
		GridLayout gridLayout 			= new GridLayout();
		gridLayout.horizontalSpacing 	= 7;
		gridLayout.marginWidth 			= 7;
		gridLayout.marginHeight 		= 7;
		gridLayout.numColumns 			= 2;
		gridLayout.verticalSpacing 		= 7;
		
		// APPLICATION_MODAL blocks the rest of the application while the dialog is open; the open
		// call at the end returns without waiting for the dialog to close.
		shell 							= new Shell(parent.getDisplay(), SWT.CLOSE | SWT.APPLICATION_MODAL);
		shell.setText(								"Tagespauschalen");
		shell.setImage(								ImageCache.getImage(Constants.IMAGE_ICON_TAGESPAUSCHALE));
		shell.setLayout(							gridLayout);		
		shell.setBackground(						Constants.getColor(SWT.COLOR_WHITE));

		SWTUtil.addEscapeClosesWindow(shell);
		SWTUtil.addHeader(shell, 					"Tagespauschalen für Reise: " + reise.getReisepauschalenEditorString(),2);
		SWTUtil.addLabel(shell, 					"Hier können Sie die automatisch erstellten Tagespauschalen für diese Reise individuell ändern.",2);
		SWTUtil.addLabel(shell,						"Wählen Sie das Land, für das die Pauschalen angesetzt werden sollen und wählen Sie, ob die landesspezifische Frühstückpauschale (Abzug),\n" +
													"Tagespauschale (Gutschrift) oder Übernachtungspauschale (Gutschrift) berechnet werden soll.",2);
		SWTUtil.addLabel(shell,						 "Wenn notwendig, können Sie Beträge für individuelle Abzüge für ein Frühstück, Mittagessen oder Abendessen eingeben. Dies ist beispielsweise\n" +
													 "dann notwendig, wenn bei Ihrer individuellen Reisekostenrichtlinien Abzüge von den Pauschalen vorgegeben sind, beispielsweise wenn Sie\n" +
													 "von einem Kunden zum Mittagessen eingeladen wurden." ,2);
		createTagespauschalenTableEditor(			shell, tagespauschalenContainer);
		// The total label is created only after the table, so the updateGlobalSum calls made while
		// rows were being built were skipped; the next call computes the first total from the
		// filled sum labels.
		lblGlobalSum						= 		SWTUtil.addLabel(shell,						" ",2);
		updateGlobalSum();
		lblMitternachtsRegelInfo			= 		SWTUtil.addLabel(shell,			"*Erläuterungen zur Tagespauschale: Wenn eine Reise an einem Tag nach 16:00 Uhr beginnt und am nächsten Tag vor 8 Uhr endet, wird zur Berechnung\n" +
																							"der Pauschale die gesamte Abwesenheitsdauer dem Kalendertag mit der längsten Abwesenheit voll angerechnet.\n" , 2);		
		lblMitternachtsRegelInfo.setForeground( shell.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
		
		createCompositeBtns();
		setFocus();			
		
		shell.pack();
		shell.open();	
		
	}
	
	public void createTagespauschalenTableEditor(Shell shell, TagesPauschalenContainer tpc){								
		// Read once per build: if the user is not marked as employed, every overnight check box is
		// disabled, but its stored selection is still shown and is still copied back on Ok.
		boolean isAngestellt			= GlobalPreferencesIO.getPrefValueBoolean("user.status.angestellt");
		Composite cmpTable				= new Composite(shell, SWT.NONE);		
		FillLayout fillLayout 			= new FillLayout(SWT.VERTICAL);
		fillLayout.marginWidth			= 0;
		fillLayout.marginHeight			= 0;
		fillLayout.spacing				= 0;		

		cmpTable.setBackground(			Constants.COLOR_WHITE);
		GridData gridData1 				= new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData1.horizontalSpan 		= 2;
		gridData1.heightHint 			= 276;
		cmpTable.setLayoutData(			gridData1);
		cmpTable.setLayout(				fillLayout);		

		tblPauschalen					= new Table(cmpTable, SWT.SINGLE | SWT.BORDER);				
		tblPauschalen.setLinesVisible(	true);		  
		tblPauschalen.setHeaderVisible(	true);

		String[] header 				= {"Datum       ", "Land                                 ","Frühstücksp.","Tagespauschale*   ","Nachtp.       ","Frühstück   ","Mittagessen","Abendessen","Summe    "};
		TableColumn[] col 				= new TableColumn[header.length];
		
		for (int i=0;i<header.length;i++){			
			col[i] = new TableColumn(tblPauschalen, SWT.NONE);  // Create column
			col[i].setText( header[i] );	                        // Set text for column
		}		

		// One empty item per entry; the widgets placed over its cells by TableEditor carry all the
		// content, and the items themselves hold no text.
		for (int i=0;i<tpc.getTagespauschalen().size();i++){
			new TableItem(tblPauschalen, SWT.NONE);
		}		

		TableItem[] items 					= tblPauschalen.getItems();
		lblDate 							= new Label[items.length];
		cmbCountry 							= new CCombo[items.length];
		btnBreakfast	 					= new Button[items.length];
		txtBreakfastCnt						= new Text[items.length];
		txtLunchCnt							= new Text[items.length];
		txtDinnerCnt						= new Text[items.length];
		btnTagespauschale					= new Button[items.length];
		btnUebernachtungspauschale			= new Button[items.length];
		lblSumme							= new Label[items.length];		
		CheckBoxListener checkBoxListener	= new CheckBoxListener();
		TextBoxListener  textBoxListener	= new TextBoxListener();
		
		for (int i=0;i<tpc.getTagespauschalen().size();i++){			
			Tagespauschale tp 		= (Tagespauschale) tpc.getTagespauschalen().get(i);			
			
			// The first entry supplies the trip dates and the rate table for the whole table. If
			// the lookup throws, the trace is printed and pc stays null, which selects the default
			// container. With no entries none of this runs and pc, reiseFrom and reiseTo stay
			// null.
			if(i==0){
				reiseFrom			= tp.getReiseFrom();
				reiseTo				= tp.getReiseTo();				
				try {pc = PauschalenContainer.getPauschalenContainer(reiseFrom);
				} catch (Exception e) {e.printStackTrace();}				
				if(pc==null) pc 	= PauschalenContainer.getDefaultPauschalenContainer();
			}
			
			TableEditor editor 		= 	new TableEditor(tblPauschalen);
			lblDate[i]				= 	new Label(tblPauschalen, SWT.NONE);
			lblDate[i].setBackground(	Constants.COLOR_WHITE);			
			lblDate[i].setText(			Constants.DATE_FORMAT.format(tp.getDate()));
			lblDate[i].pack();
			editor.grabHorizontal 	=	true;
			editor.horizontalAlignment = SWT.LEFT;
			editor.setEditor(lblDate[i], items[i], 0);
			
			// Create the read-only country CCombo
			editor 					= 	new TableEditor(tblPauschalen);
			cmbCountry[i] 			= 	new CCombo(tblPauschalen, SWT.READ_ONLY);
			cmbCountry[i].setBackground(Constants.COLOR_WHITE);			
			cmbCountry[i].setVisibleItemCount(32);			
			// Only active countries are offered, so each row's list depends on the rate table
			// valid at the trip start.
			for (int j=0; j<pc.getNumPauschalen(); j++){
				CountryPauschale tmpPausch 	= (CountryPauschale) pc.getCountryPauschalen().get(j);
				if(tmpPausch.isActive()){
					cmbCountry[i].add(tmpPausch.getCountry());
				}				
			}			
			cmbCountry[i].setText(			tp.getCountry());
			cmbCountry[i].addSelectionListener(checkBoxListener);
			// The row index is stored as a string in each interactive widget's data so that one
			// shared listener instance can recover its row with Integer.parseInt.
			cmbCountry[i].setData(			i+ "");
			editor.grabHorizontal 			= true;
			editor.setEditor(cmbCountry[i], items[i], 1);
	    	     
			editor 							= new TableEditor(tblPauschalen);			
			btnBreakfast[i]					= new Button(tblPauschalen, SWT.CHECK);
			btnBreakfast[i].setBackground(	Constants.COLOR_WHITE);
			btnBreakfast[i].setSelection(	tp.isBreakfast());
			btnBreakfast[i].setData(		i+ "");
			btnBreakfast[i].addSelectionListener(checkBoxListener);
			btnBreakfast[i].pack();	
			// The check box is packed while it still has no caption; the added width leaves room
			// for the amount text that updateDisplayColumns sets later.
			editor.minimumWidth				= btnBreakfast[i].getSize().x + 55;	  
			editor.horizontalAlignment 		= SWT.CENTER;
			editor.setEditor(btnBreakfast[i], items[i], 2);
					
			editor 							= new TableEditor(tblPauschalen);			
			btnTagespauschale[i]			= new Button(tblPauschalen, SWT.CHECK);
			btnTagespauschale[i].setBackground(Constants.COLOR_WHITE);
			btnTagespauschale[i].setSelection(tp.isTagespauschale());
			btnTagespauschale[i].setData(	i+ "");
			btnTagespauschale[i].addSelectionListener(checkBoxListener);
			btnTagespauschale[i].pack();	
			editor.minimumWidth				= btnTagespauschale[i].getSize().x + 76;	  
			editor.horizontalAlignment 		= SWT.CENTER;
			editor.setEditor(btnTagespauschale[i], items[i], 3);
  
			editor 							= new TableEditor(tblPauschalen);			
			btnUebernachtungspauschale[i]	= new Button(tblPauschalen, SWT.CHECK);
			btnUebernachtungspauschale[i].setBackground(Constants.COLOR_WHITE);
			btnUebernachtungspauschale[i].setSelection(tp.isUebernachtungspauschale());
			btnUebernachtungspauschale[i].setData(	i+"");
			btnUebernachtungspauschale[i].addSelectionListener(checkBoxListener);
			btnUebernachtungspauschale[i].setEnabled(isAngestellt);
			btnUebernachtungspauschale[i].pack();		
			editor.minimumWidth				= btnUebernachtungspauschale[i].getSize().x + 55;
			editor.horizontalAlignment 		= SWT.CENTER;
			editor.setEditor(btnUebernachtungspauschale[i], items[i], 4);
			
			editor 						=	new TableEditor(tblPauschalen);
			txtBreakfastCnt[i]			=	new Text(tblPauschalen, SWT.CHECK);
			txtBreakfastCnt[i].setBackground(Constants.COLOR_WHITE);
			// Amounts are held as long cents and shown through Transformator; Ok parses the text
			// back into cents the same way.
			txtBreakfastCnt[i].setText(	Transformator.longCents2String(tp.getBreakfastCent()));
			txtBreakfastCnt[i].setData(	i+ "");
			txtBreakfastCnt[i].addKeyListener(textBoxListener);						
			txtBreakfastCnt[i].pack();			
			editor.minimumWidth			= txtBreakfastCnt[i].getSize().x; 
			editor.horizontalAlignment 	= SWT.CENTER;
			editor.setEditor(txtBreakfastCnt[i], items[i], 5);
			
			editor 						= 	new TableEditor(tblPauschalen);
			txtLunchCnt[i]				=	new Text(tblPauschalen, SWT.CHECK);
			txtLunchCnt[i].setBackground(Constants.COLOR_WHITE);
			txtLunchCnt[i].setText(	Transformator.longCents2String(tp.getLunchCent()));
			txtLunchCnt[i].setData(	i+ "");
			txtLunchCnt[i].addKeyListener(textBoxListener);						
			txtLunchCnt[i].pack();			
			editor.minimumWidth			= txtLunchCnt[i].getSize().x;  
			editor.horizontalAlignment 	= SWT.CENTER;
			editor.setEditor(txtLunchCnt[i], items[i], 6);
			
			editor 						= 	new TableEditor(tblPauschalen);
			txtDinnerCnt[i]				=	new Text(tblPauschalen, SWT.CHECK);
			txtDinnerCnt[i].setBackground(Constants.COLOR_WHITE);
			txtDinnerCnt[i].setText(	Transformator.longCents2String(tp.getDinnerCent()));
			txtDinnerCnt[i].setData(	i+ "");
			txtDinnerCnt[i].addKeyListener(textBoxListener);						
			txtDinnerCnt[i].pack();			
			editor.minimumWidth			= txtDinnerCnt[i].getSize().x;
			editor.horizontalAlignment 	= SWT.CENTER;
			editor.setEditor(txtDinnerCnt[i], items[i], 7);			
			
			editor 						= 	new TableEditor(tblPauschalen);
			lblSumme[i]					=	new Label(tblPauschalen, SWT.RIGHT);
			lblSumme[i].setBackground(	Constants.COLOR_WHITE);			
			// A blank placeholder; the real sum is written by updateDisplayColumns after the loop.
			lblSumme[i].setText(" ");
			lblSumme[i].setData(	i+ "");
			lblSumme[i].pack();			
			editor.minimumWidth			= lblSumme[i].getSize().x + 55;
			editor.horizontalAlignment 	= SWT.CENTER;
			editor.setEditor(lblSumme[i], items[i], 8);						

		}		
		// Columns are packed before the loop below writes sums and captions, so their widths come
		// from the headers and item content present at this point.
		for (int i=0;i<header.length;i++){				
			tblPauschalen.getColumn(i).pack();				
		}		
		// Fills each row's sum label and check box captions; the total is left for createShell
		// because its label does not exist yet.
		for (int i=0;i<tpc.getTagespauschalen().size();i++){
			updateDisplayColumns(i);
		}		
		
	}

	// Create the OK and cancel buttons
	private void createCompositeBtns(){			
		btnOk					=	new Button(shell,SWT.NONE);
		btnOk.setText(				"       &Ok       ");
		btnOk.setBackground(		Constants.COLOR_WHITE);
		
		btnCancel					=	new Button(shell,SWT.NONE);
		btnCancel.setText(				"&Abbrechen");
		GridData gridData1 				= new GridData();		
		gridData1.horizontalAlignment 	= GridData.END;		
		gridData1.verticalAlignment 	= GridData.CENTER;
		btnCancel.setLayoutData(		gridData1);
		btnCancel.setBackground(		Constants.COLOR_WHITE);

		Listener btnListener = new Listener() {
			public void handleEvent(Event event) {					
				if (event.widget == btnOk){
					try {		
						// Every row is validated before anything is copied; a bad amount shows its
						// message and keeps the dialog open with all rows unchanged.
						for (int i=0;i<tagespauschalenContainer.getTagespauschalen().size();i++)
							validateEntries(i);
						// The data is flagged as changed only after every row has passed
						// validation, before the copy loop runs.
						DataContainer.setDataChanged();
						
						// Row i of the widgets is written into entry i of the container; amounts
						// go through the same string2LongCents call used for the display.
						for (int i=0;i<tagespauschalenContainer.getTagespauschalen().size();i++){			
							Tagespauschale currTP	= (Tagespauschale) tagespauschalenContainer.getTagespauschalen().get(i);
							currTP.setBreakfast(					btnBreakfast[i].getSelection());
							currTP.setBreakfastCent(				Transformator.string2LongCents(txtBreakfastCnt[i].getText(), false));
							currTP.setCountry(						cmbCountry[i].getText());
							currTP.setDinnerCent(					Transformator.string2LongCents(txtDinnerCnt[i].getText(), false));
							currTP.setLunchCent(					Transformator.string2LongCents(txtLunchCnt[i].getText(), false));
							currTP.setTagespauschale(				btnTagespauschale[i].getSelection());
							currTP.setUebernachtungspauschale(		btnUebernachtungspauschale[i].getSelection()); 
						}
						// Once the entries are changed the trip view is refreshed so that it shows
						// the new values.
						NavigationView.refreshReiseView();
					}catch (Exception e) {e.printStackTrace(); return;}
					// Reached only when no exception occurred; the catch returns first and leaves
					// the dialog open.
					shell.dispose();			
				}
				if (event.widget == btnCancel){
					// Cancel closes the dialog without writing anything to the entries.
					shell.dispose();  		
				}
			}
		};
				
		btnOk.addListener(		SWT.Selection,btnListener);
		btnCancel.addListener(	SWT.Selection,btnListener);		
			
	}
	
	/**
	 * Shared by the country combo and all three check box columns: any selection change recomputes
	 * only that row and then the total.
	 */
	class CheckBoxListener implements SelectionListener{
		public void widgetSelected(SelectionEvent e) {
			int row			= Integer.parseInt((String)e.widget.getData());		
			updateDisplayColumns(row);								
		}
		public void widgetDefaultSelected(SelectionEvent e) {
		}
	}

	class TextBoxListener implements KeyListener{
		public void keyPressed(KeyEvent e) {
		}
		/**
		 * Key release is used so that the text already contains the typed character. If validation
		 * of the row fails, the handler returns here and the row keeps its previous sum.
		 */
		public void keyReleased(KeyEvent e) {
			int row			= Integer.parseInt((String)e.widget.getData());
			
			try{
				validateEntries(row);
			}catch(Exception ex){
				return;
			}
			
			updateDisplayColumns(row);								
		}
	}
	
	/**
	 * Recomputes one row from its widgets rather than from the stored entry, so the displayed sums
	 * include edits that are not yet saved.
	 */
	private void updateDisplayColumns(int row){
		try{
			validateEntries(row);
			
			String country 				= cmbCountry[row].getText();
			CountryPauschale cp 		= null;
			// The row date is recovered by parsing the label text written with the same
			// DATE_FORMAT, then used to look up the country's rates valid on that day.
			Date date					= Constants.DATE_FORMAT.parse(lblDate[row].getText());			
			try {cp 					= PauschalenContainer.getCountryPauschale(country, date);} 
			catch (Exception e) {		e.printStackTrace();}
			
			boolean breakfast			= btnBreakfast[row].getSelection();
			long breakfastCnt			= Transformator.string2LongCents(txtBreakfastCnt[row].getText(), false);
			long lunchCnt				= Transformator.string2LongCents(txtLunchCnt[row].getText(), false);
			long dinnerCnt				= Transformator.string2LongCents(txtDinnerCnt[row].getText(), false);
			boolean tag					= btnTagespauschale[row].getSelection();
			boolean nacht				= btnUebernachtungspauschale[row].getSelection();
									
			// Calc Sum
			long sum = Tagespauschale.calculateSum(cp, date, reiseFrom, reiseTo, breakfast, tag, nacht, breakfastCnt, lunchCnt, dinnerCnt);			
			// The sum is written as text and later parsed back by updateGlobalSum, so this output
			// must stay readable by string2LongCents.
			lblSumme[row].setText(Transformator.longCents2String(sum, true));
			
			// Config Buttons
			int tpType					= Tagespauschale.getTagespauschaleType(date, reiseFrom, reiseTo);
			String tagespauschaleDisplay= " "+Transformator.longCents2String((Tagespauschale.getTagespauschaleLongCnt(cp, date, reiseFrom, reiseTo)),true) + " " +
					                      "(" + Constants.TAGESPAUSCHALEN_TYPE_DESCRIPTION.get(tpType+"") + ")";
			btnTagespauschale[row].setText(tagespauschaleDisplay);
			// The breakfast caption carries a minus sign because that rate is a deduction, while
			// the overnight caption shows an amount that is credited.
			btnBreakfast[row].setText(" -"+Transformator.longCents2String(cp.getPauschBreakfastDec(),true));
			btnUebernachtungspauschale[row].setText(" "+Transformator.longCents2String(cp.getPauschUebernachtung(),true));
			
			// update sum
			updateGlobalSum();					
		}catch(Exception e){
			// Any failure, including a failed validation, is printed here and leaves the row's
			// labels as they were.
			e.printStackTrace();			
		}		
	}

	private void updateGlobalSum(){
		try{
			// Null while the table is being built; the total is computed only once its label
			// exists.
			if(lblGlobalSum!=null){
				long globalSum = 0;
				for (int i=0; i<tblPauschalen.getItemCount();i++){
					// Worked example: two row labels that parse to 2400 and 1200 cents give 3600
					// cents. An unparseable label throws, and the catch below leaves the previous
					// total text in place.
					globalSum += Transformator.string2LongCents(lblSumme[i].getText(),false);
				}
				lblGlobalSum.setText("Summe insgesamt: " + Transformator.longCents2String(globalSum,true));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Checks the row's three amount fields in the order breakfast, dinner, lunch, passing the
	 * failing field and its message to SWTUtil.validationFailedInfoMsg. Callers treat an exception
	 * from here as a failed row: Ok keeps the dialog open, and key handling and row updates stop.
	 */
	private void validateEntries(int row) throws Exception {
		if(!Validation.assertIsLongCents(txtBreakfastCnt[row].getText(), false))SWTUtil.validationFailedInfoMsg(shell,txtBreakfastCnt[row],		"Bitte geben Sie im Feld 'Frühstück' einen Betrag aus Ziffern und maximal 10 Zeichen und einem Komma ein.");
		if(!Validation.assertIsLongCents(txtDinnerCnt[row].getText(), false))SWTUtil.validationFailedInfoMsg(shell,txtDinnerCnt[row],			"Bitte geben Sie im Feld 'Abendessen' einen Betrag aus Ziffern und maximal 10 Zeichen und einem Komma ein.");
		if(!Validation.assertIsLongCents(txtLunchCnt[row].getText(), false))SWTUtil.validationFailedInfoMsg(shell,txtLunchCnt[row],			"Bitte geben Sie im Feld 'Mittagessen' einen Betrag aus Ziffern und maximal 10 Zeichen und einem Komma ein.");					
	}
	
	private void setFocus(){
	}
	
}
