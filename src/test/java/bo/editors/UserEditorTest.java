/*
 * Opens the user data editor three times against the same settings. First, values are entered and
 * confirmed, then checked in the preferences file and in the U line of a newly saved .rkn file.
 * Next, a changed name is confirmed and saved into that file. Last, a change is cancelled. The
 * Angestellter setting is read first and put back at the end.
 */
package bo.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.BeforeClass;
import org.junit.Test;

import persistence.DataContainer;

import plugin.ApplicationActionBarAdvisor;

import preferences.GlobalPreferencesIO;

import support.TestPlatform;
import support.Ui;

import util.FileUtil;

/** Job 14: Einstellungen > Benutzerdaten, kept in rkpref.ini and written into the .rkn U line. */
public class UserEditorTest {

	private static Shell window;

	@BeforeClass
	public static void start() throws Exception {
		TestPlatform.start();
		window = TestPlatform.openNavigationView();
	}

	/**
	 * The editor's shell is looked up by its title after createPartControl builds it, and it stays
	 * open for the caller to drive.
	 */
	private static Shell open() {
		new UserEditor().createPartControl(window);
		return Ui.shell("Benutzerdaten");
	}

	@Test
	public void userDataGoToSettingsFileAndULine() throws Exception {
		boolean angestellt = GlobalPreferencesIO.getPrefValueBoolean("user.status.angestellt");
		Shell s = open();
		// the main window waits behind the editor; the header fonts go with the editor
		assertFalse(window.isEnabled());
		// The header label's font is kept so that it can be checked for disposal once the editor
		// closes.
		Font header = null;
		for (Label l : Ui.all(s, Label.class))
			if (l.getText().equals("Persönliche Daten"))
				header = l.getFont();
		Ui.text(s, "Name").setText("Erika Muster");
		Ui.text(s, "Personalnummer").setText("4711");
		Ui.text(s, "BLZ").setText("10020030");
		Ui.button(s, "Selbständiger").setSelection(true);
		Ui.button(s, "Angestellter").setSelection(false);
		Ui.press(Ui.button(s, "&Ok"));
		assertTrue(s.isDisposed());
		assertTrue(window.isEnabled());
		assertTrue(header.isDisposed());

		String ini = FileUtil.getFileContent(GlobalPreferencesIO.PREFS_FILE).toString();
		// Each key is matched up to the \n, so the whole value is compared.
		assertTrue(ini, ini.contains("user.name=Erika Muster\n") && ini.contains("user.blz=10020030\n"));
		assertTrue(ini, ini.contains("user.status.angestellt=false\n"));

		// saveAs needs an initialized tree, so a new file is created when none is open.
		if (!DataContainer.isTreeInitialized())
			DataContainer.newFile(window);
		File rkn = File.createTempFile("rk-user", ".rkn");
		DataContainer.saveAs(rkn.getPath(), false);
		// The U line holds the name and then the Personalnummer, separated by ^.
		assertTrue(FileUtil.getFileContent(rkn.getPath()).toString().contains("U^Erika Muster^4711^"));

		// the next opening shows the stored values; Ok marks the open file changed, so Speichern
		// writes the new U line; Abbrechen keeps the values
		s = open();
		assertEquals("Erika Muster", Ui.text(s, "Name").getText());
		assertFalse(((Button) Ui.button(s, "Angestellter")).getSelection());
		Ui.text(s, "Name").setText("Hans Neu");
		Ui.press(Ui.button(s, "&Ok"));
		assertTrue(ApplicationActionBarAdvisor.saveAction.isEnabled());
		DataContainer.save(window);
		// save writes to the file that saveAs used above.
		assertTrue(FileUtil.getFileContent(rkn.getPath()).toString().contains("U^Hans Neu^4711^"));

		s = open();
		Ui.text(s, "Name").setText("Verworfen");
		Ui.press(Ui.button(s, "&Abbrechen"));
		assertTrue(s.isDisposed());
		// Abbrechen discards "Verworfen", so the stored name is still the one from the second
		// opening.
		assertEquals("Hans Neu", GlobalPreferencesIO.getPrefValue("user.name"));
		// Puts back the Angestellter value read at the start.
		GlobalPreferencesIO.setPrefValueBoolean("user.status.angestellt", angestellt, true);
	}
}
