/*
 * Drives the registration info dialog through nested steps, each registering the step for the
 * dialog it is about to open before pressing the button that opens it. The info dialog's labels
 * and the error message are gathered into builders. They are checked once openRegInfoDialog
 * returns, together with the stored user name and the still unregistered state.
 */
package bo.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.eclipse.swt.widgets.Shell;
import org.junit.BeforeClass;
import org.junit.Test;

import preferences.GlobalPreferencesIO;

import support.TestPlatform;
import support.Ui;

import util.reg.Reg;

/** Job 18: Hilfe > Registrieren, the demo state and the key entry refusing a wrong key. */
public class RegDialogTest {

	@BeforeClass
	public static void start() throws Exception {
		TestPlatform.start();
	}

	@Test
	public void showsDemoAndRefusesWrongKey() throws Exception {
		final StringBuilder info = new StringBuilder();
		final StringBuilder error = new StringBuilder();
		Ui.whenOpen("Freischaltung der Vollversion", new Ui.Step() {
			public void run(Shell s) {
				info.append(Ui.labels(s));
				Ui.whenOpen("Registrierung", new Ui.Step() {
					public void run(Shell s) {
						Ui.text(s, "Benutzername").setText("Erika Muster");
						Ui.text(s, "Lizenzschlüssel").setText("falscher-schluessel");
						Ui.whenOpen("Fehler", new Ui.Step() {
							public void run(Shell s) {
								error.append(Ui.labels(s));
								// This step is registered before the error is closed, so the key
								// entry dialog is closed with Schließen once the error is gone.
								Ui.whenOpen("Registrierung", new Ui.Step() {
									public void run(Shell s) {
										Ui.press(Ui.button(s, "&Schließen"));
									}
								});
								s.close();
							}
						});
						Ui.press(Ui.button(s, "&Ok"));
					}
				});
				// pressed from the dialog's own loop, as a click would come, not from within open()
				final Shell info = s;
				Ui.display().asyncExec(new Runnable() {
					public void run() {
						Ui.press(Ui.button(info, "&Lizenzschlüssel eingeben"));
					}
				});
			}
		});
		Shell window = new Shell(Ui.display());
		new RegDialog(window).openRegInfoDialog(null);
		window.dispose();

		assertTrue(info.toString(), info.toString().contains("Reisekostensoftware - Demoversion"));
		assertTrue(error.toString(), error.toString().contains("Die eingegebenen Daten sind nicht korrekt."));
		// The user name is stored even though the key is refused.
		assertEquals("Erika Muster", GlobalPreferencesIO.getPrefValue("reg.user"));
		assertFalse(Reg.isReg());
	}
}
