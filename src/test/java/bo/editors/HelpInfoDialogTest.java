/*
 * Checks the Hilfe and Info dialogs by registering a step for each expected title before
 * constructing that dialog, so the step reads the dialog while it is open and then closes it. The
 * step records two strings, the label texts and the link's data, into a list. The test checks that
 * list only after the constructor has returned, so it relies on the constructor keeping the dialog
 * open until Schließen is pressed.
 */
package bo.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.junit.BeforeClass;
import org.junit.Test;

import support.TestPlatform;
import support.Ui;

/** Job 19: Hilfe > Hilfe and Hilfe > Info open with text, image and link, and close. */
public class HelpInfoDialogTest {

	@BeforeClass
	public static void start() throws Exception {
		TestPlatform.start();
	}

	/** Reads the dialog with the given title and presses its Schließen from the dialog's own loop. */
	private static List<String> readAndClose(final String title) {
		final List<String> seen = new ArrayList<String>();
		Ui.whenOpen(title, new Ui.Step() {
			public void run(final Shell s) {
				// Deferring with asyncExec makes the reading and the press happen from the
				// dialog's running event loop rather than inside the step that saw it open.
				Ui.display().asyncExec(new Runnable() {
					public void run() {
						Label image = Ui.all(s, Label.class).get(0);
						assertNotNull(image.getImage());
						seen.add(Ui.labels(s));
						seen.add(Ui.all(s, Link.class).get(0).getData().toString());
						Ui.press(Ui.button(s, "&Schließen"));
					}
				});
			}
		});
		// The list is still empty here and fills only while the dialog constructed next is open.
		return seen;
	}

	@Test
	public void helpAndInfoShowTheirTextAndLinkAndClose() {
		Shell window = new Shell(Ui.display());
		List<String> help = readAndClose("Hilfe");
		new HelpDialog(window);
		assertEquals(2, help.size());
		assertTrue(help.get(0), help.get(0).contains("Die Hilfe ist im Internet verfügbar."));
		assertTrue(help.get(1), help.get(1).endsWith("/reisekosten/hilfe"));

		List<String> info = readAndClose("Info");
		new InfoDialog(window);
		assertEquals(2, info.size());
		assertTrue(info.get(0), info.get(0).contains("Reisekosten Software") && info.get(0).contains("Version 1.10.3"));
		assertTrue(info.get(1), info.get(1).endsWith("/reisekosten"));
		window.dispose();
	}
}
