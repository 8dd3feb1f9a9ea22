/*
 * Drives the settings dialog through its general, allowance and receipt-type tabs with invalid and
 * valid input, then checks what is written to the preferences file and what Tagespauschale and
 * PauschalenContainer take from it. The keys the test changes are read before it and written back
 * afterwards; the receipt types are reset to the application defaults and saved. Follow-up dialogs
 * are handled by answer(), which queues steps that a polling task consumes in order, matching each
 * dialog by part of a label's text and recording the full message.
 */
package preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bo.Tagespauschale;
import bo.pauschale.PauschalenContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import support.TestPlatform;
import support.Ui;

import util.FileUtil;

/** Job 15: Einstellungen > Einstellungen, its three tabs stored in rkpref.ini. */
public class GlobalPreferencesDialogTest {

	private static Shell window;
	/**
	 * Queued answers, each holding the message part to look for, the text to enter or null, and
	 * the button label.
	 */
	private final LinkedList<String[]> steps = new LinkedList<String[]>();
	private final List<String> messages = new ArrayList<String>();

	@BeforeClass
	public static void start() throws Exception {
		TestPlatform.start();
		window = new Shell(Display.getDefault());
	}

	/**
	 * Only these keys and the receipt types are put back after the test.
	 */
	private static final String[] CHANGED = { "loadLastFileOnStartup", "standardKmPauschale", "standardKmPauschaleCent",
			"pausch.country", "pausch.breakfast.cnt", "pausch.night" };
	private final String[] before = new String[CHANGED.length];

	@Before
	public void keep() {
		for (int i = 0; i < CHANGED.length; i++)
			before[i] = GlobalPreferencesIO.getPrefValue(CHANGED[i]);
	}

	/** Other tests in this JVM start from the settings as they were. */
	@After
	public void restore() {
		for (int i = 0; i < CHANGED.length; i++)
			GlobalPreferencesIO.setPrefValue(CHANGED[i], before[i]);
		GlobalPreferencesIO.resetBelegArtValuesToAppDefault();
		// Writes the restored values to the file so later readers of rkpref.ini see them too.
		GlobalPreferencesIO.savePrefs();
	}

	@Test
	public void tabsAreStoredAndUsed() throws Exception {
		new GlobalPreferencesDialog().createPartControl(window);
		Shell s = Ui.shell("Einstellungen");

		// general tab: own km rate, first left empty, and a wrong amount on the allowance tab
		Ui.button(s, "Zuletzt bearbeitete Datei beim Starten automatisch öffnen").setSelection(false);
		Ui.button(s, "Bei Fahrten mit dem PKW den Standard KM-Pauschalsatz verwenden.").setSelection(false);
		Ui.button(s, "Bei Fahrten mit dem PKW den folgenden KM-Pauschalsatz verwenden:").setSelection(true);
		// "4,8x" is not an amount. The two queued answers, matched in order, cover the error
		// messages the two Ok presses below raise, the breakfast one first; the own km cent field
		// is still empty then.
		Ui.text(s, "Kürzung wegen Frühstück").setText("4,8x");
		answer("im Feld 'Kürzung wegen Frühstück'", null, "OK");
		answer("Cent-Wert für die KM-Pauschale", null, "OK");
		Ui.press(Ui.button(s, "&Ok"));
		Ui.text(s, "Kürzung wegen Frühstück").setText("4,80");
		Ui.press(Ui.button(s, "&Ok"));
		assertEquals(2, messages.size());
		// The dialog is still open after the errors; its first text field holds the own km rate.
		Ui.all(s, Text.class).get(0).setText("42");
		Ui.button(s, "Übernachtungspauschale berücksichtigen").setSelection(true);
		Combo country = Ui.all(s, Combo.class).get(0);
		country.select(Arrays.asList(country.getItems()).indexOf("Frankreich"));

		// receipt types: add with a wrong VAT first, change one, delete one
		org.eclipse.swt.widgets.List list = Ui.all(s, org.eclipse.swt.widgets.List.class).get(0);
		// The default list has 26 types; adding Maut and deleting Porto brings it back to 26.
		assertEquals(26, list.getItemCount());
		answer("Name für die Belegart:", "Maut", "OK");
		// "19x" is rejected with a message and the rate is asked for again; "19%" is then accepted
		// and stored as "19".
		answer("Mehrwertsteuersatz:", "19x", "OK");
		answer("Bitte geben Sie die Mehrwertsteuer", null, "OK");
		answer("Mehrwertsteuersatz:", "19%", "OK");
		Ui.press(Ui.button(s, "&Hinzufügen"));
		list.setSelection(new String[] { "Hotel, 7%" });
		answer("Name für die Belegart:", "Hotel Inland", "OK");
		// Leaving the rate unchanged on edit keeps Hotel's 7%, stored under the new name.
		answer("Mehrwertsteuersatz:", null, "OK");
		Ui.press(Ui.button(s, "&Bearbeiten"));
		list.setSelection(new String[] { "Porto, 0%" });
		answer("wirklich löschen", null, "OK");
		Ui.press(Ui.button(s, "&Löschen"));
		// Every queued answer was used, so each expected dialog appeared.
		assertTrue(steps.isEmpty());
		assertEquals(Arrays.asList(list.getItems()).toString(), 26, list.getItemCount());
		Ui.press(Ui.button(s, "&Ok"));
		assertTrue(s.isDisposed());

		String ini = FileUtil.getFileContent(GlobalPreferencesIO.PREFS_FILE).toString();
		assertTrue(ini, ini.contains("loadLastFileOnStartup=false\n") && ini.contains("standardKmPauschaleCent=42\n"));
		// The entry "4,80" is stored in cents as 480.
		assertTrue(ini, ini.contains("pausch.breakfast.cnt=480\n") && ini.contains("pausch.country=Frankreich\n"));
		assertTrue(ini, ini.contains("pausch.night=true\n"));
		// Neither the deleted Porto nor the renamed Hotel remains as a type name in the file.
		assertFalse(ini, ini.contains("=Porto\n") || ini.contains("=Hotel\n"));
		int maut = slot("Maut");
		assertEquals("19", GlobalPreferencesIO.getPrefValue(GlobalPreferencesIO.BELEG_ART_MWST + maut));
		assertEquals("7", GlobalPreferencesIO.getPrefValue(GlobalPreferencesIO.BELEG_ART_MWST + slot("Hotel Inland")));
		assertEquals(26, GlobalPreferencesIO.NUM_BELEGE_ARTEN_FILLED);

		// what the rest of the program takes from it
		Tagespauschale tp = Tagespauschale.getDefaultTagesPauschale(false, new Date(), new Date(), new Date(), -1, null);
		assertEquals("Frankreich", tp.getCountry());
		assertEquals(480, tp.getBreakfastCent());
		// With the standard switch off and 42 set, the own rate is what the km calculation
		// returns.
		assertEquals(42, PauschalenContainer.getKilometerCent(new Date()));

		// reopened: the values come back; Zurücksetzen restores the standard list at once
		new GlobalPreferencesDialog().createPartControl(window);
		s = Ui.shell("Einstellungen");
		assertEquals("42", Ui.all(s, Text.class).get(0).getText());
		assertEquals("4,80", Ui.text(s, "Kürzung wegen Frühstück").getText());
		assertTrue(Ui.button(s, "Übernachtungspauschale berücksichtigen").getSelection());
		answer("Sind Sie sicher", null, "OK");
		// Zurücksetzen writes the standard list to the file at once, so it stays even though the
		// dialog is then closed with Abbrechen.
		Ui.press(Ui.button(s, "Zurücksetzen"));
		list = Ui.all(s, org.eclipse.swt.widgets.List.class).get(0);
		assertTrue(list.indexOf("Porto, 0%") >= 0 && list.indexOf("Maut, 19%") < 0);
		assertTrue(FileUtil.getFileContent(GlobalPreferencesIO.PREFS_FILE).toString().contains("=Porto\n"));
		Ui.press(Ui.button(s, "&Abbrechen"));
		assertTrue(s.isDisposed());
	}

	/**
	 * Searches the numbered type slots from 0 up to MAX_NUM_BELEGE_ARTEN - 1; the slot number is
	 * appended to a key prefix to read that type's other values.
	 */
	private static int slot(String name) {
		for (int i = 0; i < GlobalPreferencesIO.MAX_NUM_BELEGE_ARTEN; i++)
			if (name.equals(GlobalPreferencesIO.getPrefValue(GlobalPreferencesIO.BELEG_ART_NAME + i)))
				return i;
		throw new AssertionError("no slot " + name);
	}

	/**
	 * Queues an answer to the next dialog showing the given message: its text field gets the
	 * input (if not null), then the button is pressed. The message is noted.
	 */
	private void answer(String message, String input, String buttonLabel) {
		steps.add(new String[] { message, input, buttonLabel });
		// Only the first queued step starts the poller; later steps wait in the queue for it.
		if (steps.size() > 1)
			return;
		Display.getDefault().timerExec(50, new Runnable() {
			int tries;

			public void run() {
				// The poller stops once the queue is empty, so a later answer() finds size 1 and
				// starts a new one. It also gives up after more than 200 polls in a row without a
				// match, about 10 s at 50 ms.
				if (steps.isEmpty() || tries++ > 200)
					return;
				// Re-armed before matching, so the poller keeps running after a return below as
				// long as steps remain.
				Display.getDefault().timerExec(50, this);
				String[] step = steps.getFirst();
				for (Shell d : Display.getDefault().getShells())
					for (Label l : Ui.all(d, Label.class))
						if (d.isVisible() && l.getText().contains(step[0])) {
							steps.removeFirst();
							tries = 0;
							messages.add(l.getText());
							if (step[1] != null)
								Ui.all(d, Text.class).get(0).setText(step[1]);
							Ui.press(Ui.button(d, step[2]));
							return;
						}
			}
		});
	}
}
