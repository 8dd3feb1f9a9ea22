/*
 * Shows a modal dialog above the parent's shell in which the user edits personal data, company
 * address and bank details kept in the global preferences. createPartControl lays out a two-column
 * grid of labelled text fields and two radio buttons, fills them through presetValues and connects
 * Ok and Cancel to one shared listener. Ok writes every field back through readValues, which also
 * saves the preferences, and marks the open travel data as changed when a file name is set. Both
 * buttons dispose the shell, and a dispose listener enables the parent again whichever way the
 * dialog closes.
 */
package bo.editors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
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

import util.Constants;
import util.ImageCache;
import util.SWTUtil;

/**
 * EinstellungsDialog für den BenutzerEditor -> Daten des Anwenders:
 * 
 * 
 */
public class UserEditor extends ViewPart {

	private Composite top = null;

	private Label lblName = null;

	/**
	 * Filled from "user.name" and written back under the same key; setFocus also puts the cursor
	 * here.
	 */
	private Text txtName = null;

	private Label lblPersNr = null;

	private Text txtPersNr = null;

	private Label lblStatus = null;

	/**
	 * Both radio buttons have the shell as parent, so SWT groups them and at most one can be
	 * selected; only the Angestellter state is stored.
	 */
	private Button radioBtnSelbstaendiger = null;

	private Button radioBtnAngestellter = null;

	private Label lblKst = null;

	private Text txtKst = null;

	private Label lblKstTraeger = null;

	private Text txtKostentraeger = null;

	private Label lblBankHeader = null;

	private Label lblBankname = null;

	private Text txtBankname = null;

	private Label lblBLZ = null;

	private Text txtBLZ = null;

	private Label lblKonto = null;

	private Text txtKonto = null;

	private Text txtStreet = null; // Text von Street

	private Text txtCity = null; // Text von City

	private Text txtCompany = null;

	private Text txtUnit = null;

	/**
	 * The shared listener tells these two buttons apart by comparing object identity against
	 * event.widget.
	 */
	private Button btnOk = null;

	private Button btnCancel = null;

	private Label lblHeader = null;

	/**
	 * The dialog shell's parent is the shell passed to its constructor, so this blocks input to
	 * the main window while the dialog is open.
	 */
	private void disableParentShell(Shell shell) {
		shell.getParent().setEnabled(false);
	}

	private void enableParentShell(Shell shell) {
		shell.getParent().setEnabled(true);
	}

	
	/**
	 * Builds the editor's content as an application-modal shell above the parent's shell, which
	 * stays disabled while the editor is open.
	 */
	public void createPartControl(Composite parent) {
		// Die Shell initialisieren:
		final Shell shell = new Shell(parent.getShell(), SWT.CLOSE | SWT.APPLICATION_MODAL);
		SWTUtil.addEscapeClosesWindow(shell);

		shell.setText("Benutzerdaten");
		shell.setImage(ImageCache.getImage("/icons/thumb_user.gif"));
		shell.setBackground(Constants.COLOR_WHITE);

		// Das Layout der gesamten Shell festelgen:
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		shell.setLayout(gridLayout);

		// Sizes the still empty shell to 1.5 times its preferred size at SWTUtil's computed
		// position; the later pack() replaces this width and height with the preferred size of the
		// filled shell, so only the location stays in effect.
		Point size = shell.computeSize(SWT.DEFAULT, SWT.DEFAULT, false);
		Point loc = SWTUtil.getAbsoluteLocation(shell);
		shell.setBounds(loc.x, loc.y, (int) (size.x * 1.5), (int) (size.y * 1.5));

		SWTUtil.addLabel(shell,
				"Geben Sie hier Ihre Benutzerdaten ein. Diese Angaben\n"
						+ "werden auch beim Ausdruck ausgegeben.", 2);
		SWTUtil.addFiller(shell, 2);

		// Anwenderwerte:
		SWTUtil.addHeader(shell, "Persönliche Daten", 2);

		txtName = SWTUtil.addLabelAndText(shell, "Name");
		txtPersNr = SWTUtil.addLabelAndText(shell, "Personalnummer");

		txtKst = SWTUtil.addLabelAndText(shell, "Kostenstelle");
		txtKostentraeger = SWTUtil.addLabelAndText(shell, "Kostenträger");

		// Each radio button takes one grid cell, so together they fill exactly one row of the
		// two-column layout.
		radioBtnSelbstaendiger = new Button(shell, SWT.RADIO);
		radioBtnSelbstaendiger.setText("Selbständiger");
		radioBtnSelbstaendiger.setBackground(Constants.COLOR_WHITE);
		radioBtnAngestellter = new Button(shell, SWT.RADIO);
		radioBtnAngestellter.setText("Angestellter");
		radioBtnAngestellter.setBackground(Constants.COLOR_WHITE);

		SWTUtil.addLabel(shell, "Info: ein Angestellter kann im Gegensatz zu Selbständigen\n"
				+ "steuerfreie Übernachtungspauschalen geltend machen.", 2);
		SWTUtil.addFiller(shell, 2);

		SWTUtil.addHeader(shell, "Firmenadresse", 2);
		txtCompany = SWTUtil.addLabelAndText(shell, "Unternehmen");
		txtUnit = SWTUtil.addLabelAndText(shell, "Abteilung");

		txtStreet = SWTUtil.addLabelAndText(shell, "Strasse");
		txtCity = SWTUtil.addLabelAndText(shell, "PLZ / Stadt");

		// Bankwerte:
		SWTUtil.addFiller(shell, 2);

		SWTUtil.addHeader(shell, "Bankverbindung", 2);

		txtBankname = SWTUtil.addLabelAndText(shell, "Bank");
		txtKonto = SWTUtil.addLabelAndText(shell, "Kontonummer");
		txtBLZ = SWTUtil.addLabelAndText(shell, "BLZ");

		// Button Ok (links unten) und Button "Abbrechen" (rechts unten)
		btnOk = new Button(shell, SWT.NONE);
		// The spaces widen the Ok button, and in SWT the ampersand marks the following letter as
		// the keyboard mnemonic.
		btnOk.setText("       &Ok       ");
		// Ok and Cancel take the two columns of the last row, so Ok sits on the left and Cancel on
		// the right.
		btnCancel = new Button(shell, SWT.RIGHT);
		btnCancel.setText("&Abbrechen");

		// LISTENER:
		Listener btnListener = new Listener() {
			public void handleEvent(Event event) {
				if (event.widget == btnOk) {
					// Button Ok geklickt:
					readValues();
					// An open file takes the new values into its U line with the next save.
					if (DataContainer.hasFilenameSet()) {
						// Without this flag the new user data would reach the file only if another
						// change triggered a save.
						DataContainer.setDataChanged();
						NavigationView.refreshReiseView();
					}
					// Disposing fires the dispose listener registered below, which enables the
					// parent shell again.
					shell.dispose();
				}
				if (event.widget == btnCancel) {
					// Button Abbrechen geklickt:
					// Schließen:
					shell.dispose();
				}
			}
		};
		btnOk.addListener(SWT.Selection, btnListener);
		btnCancel.addListener(SWT.Selection, btnListener);

		// Initialisieren mit gespeicherten Daten:
		presetValues();

		shell.pack(); // groesse automatisch bestimmen, dort wo Layout fehlt,
		// nimmt er eine on-the-fly Layout.

		shell.open();
		// Disabling the parent only after open() keeps the user locked in this dialog; the parent
		// is enabled again when the dialog is disposed.
		disableParentShell(shell);
		// Registered on the shell itself, so the parent is enabled again on every path that
		// disposes it, not only through the two buttons.
		shell.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				enableParentShell(shell);
			}
		});
	}

	/*
	 * Trägt die gespeicherten Daten aus den Einstellungen in die Textfelder
	 * ein.
	 */
	private void presetValues() {
		// Must run after the text fields exist. Each key here matches the key readValues writes,
		// so a value saved with Ok shows up again the next time the dialog opens.
		txtName.setText(GlobalPreferencesIO.getPrefValue("user.name"));
		txtPersNr.setText(GlobalPreferencesIO.getPrefValue("user.persnr"));
		txtKst.setText(GlobalPreferencesIO.getPrefValue("user.kst"));
		txtKostentraeger.setText(GlobalPreferencesIO.getPrefValue("user.kostentraeger"));
		txtBankname.setText(GlobalPreferencesIO.getPrefValue("user.bankname"));
		txtKonto.setText(GlobalPreferencesIO.getPrefValue("user.kontonr"));
		txtBLZ.setText(GlobalPreferencesIO.getPrefValue("user.blz"));
		txtCity.setText(GlobalPreferencesIO.getPrefValue("user.city"));
		txtStreet.setText(GlobalPreferencesIO.getPrefValue("user.str"));
		txtCompany.setText(GlobalPreferencesIO.getPrefValue("user.company"));
		txtUnit.setText(GlobalPreferencesIO.getPrefValue("user.unit"));

		// Exactly one radio button ends up selected: true selects Angestellter, and anything read
		// as false selects Selbständiger.
		boolean isAngestellt = GlobalPreferencesIO.getPrefValueBoolean("user.status.angestellt");
		radioBtnAngestellter.setSelection(isAngestellt);
		radioBtnSelbstaendiger.setSelection(!isAngestellt);
	}

	/*
	 * Liest die vom Anwender eingegebenen Werte in die Einstellungen und
	 * speichert sie.
	 */
	private void readValues() {
		GlobalPreferencesIO.setPrefValue("user.name", txtName.getText());
		GlobalPreferencesIO.setPrefValue("user.persnr", txtPersNr.getText());
		GlobalPreferencesIO.setPrefValue("user.kst", txtKst.getText());
		GlobalPreferencesIO.setPrefValue("user.kostentraeger", txtKostentraeger.getText());
		GlobalPreferencesIO.setPrefValue("user.bankname", txtBankname.getText());
		GlobalPreferencesIO.setPrefValue("user.kontonr", txtKonto.getText());
		GlobalPreferencesIO.setPrefValue("user.blz", txtBLZ.getText());
		GlobalPreferencesIO.setPrefValue("user.city", txtCity.getText());
		GlobalPreferencesIO.setPrefValue("user.str", txtStreet.getText());
		GlobalPreferencesIO.setPrefValue("user.company", txtCompany.getText());
		GlobalPreferencesIO.setPrefValue("user.unit", txtUnit.getText());

		// Since the two buttons form one group, storing only the Angestellter selection is enough
		// to restore both in presetValues.
		GlobalPreferencesIO.setPrefValueBoolean("user.status.angestellt", radioBtnAngestellter
				.getSelection(), false);
		// Saved once after all values are set, so Ok persists the whole form together.
		GlobalPreferencesIO.savePrefs();
	}

	
	public void setFocus() {
		SWTUtil.setFocusOnText(txtName);
	}
}
