/*
 * Drives the receipt editor through the support.Ui helpers on a real navigation view. Before each
 * test a new file is made holding a single trip, id 0 from 14 to 16 March 2023, with its default
 * allowances. A receipt saved under the trip is therefore expected at index 1 of its children,
 * after one other child. choose picks the trip in the trip chooser from a timer, because pressing
 * the chooser link does not return until the chooser closes.
 */
package bo.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import bo.Beleg;
import bo.Reise;

import events.ReiseDoubleClick;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import persistence.DataContainer;

import plugin.NavigationView;

import preferences.GlobalPreferencesIO;

import support.TestPlatform;
import support.Ui;

import util.Transformator;

/** Job 8: Bearbeiten > Neue Belege, under the selected trip, a chosen trip or no trip. */
public class BelegEditorTest {

	private static Shell nav;
	private Reise reise;

	@BeforeClass
	public static void start() throws Exception {
		TestPlatform.start();
		nav = TestPlatform.openNavigationView();
	}

	@Before
	public void oneTrip() throws Exception {
		// Starts each test on a new, empty file.
		Ui.newFile();
		reise = new Reise(0, Transformator.string2Date("14.03.2023 08:00", true),
				Transformator.string2Date("16.03.2023 18:00", true), "Messe", "München", "Hamburg", "", "", 0);
		reise.createTagesPauschalenContainer();
		reise.getTagesPauschalenContainer().createDefaultTagespauschalen(reise.getFromDate(), reise.getToDate(), 0, null);
		DataContainer.addOrReplace(reise);
		// Puts the trip into the viewer so that it can be selected.
		NavigationView.refreshReiseView();
	}

	/**
	 * Fills the open editor; Hotel must appear exactly once among the types, and the KeyUp makes
	 * the editor recompute VAT from the amount, e.g. 107 at 7% gives a net of 100 and a VAT of
	 * 7,00.
	 */
	private static Shell fill(String text, String date) {
		Shell s = Ui.shell("Belege");
		Ui.text(s, "Beschreibung").setText(text);
		Ui.text(s, "Datum").setText(date);
		Combo type = Ui.after(s, "Belegart", Combo.class);
		assertEquals(1, Collections.frequency(Arrays.asList(type.getItems()), "Hotel"));
		type.select(type.indexOf("Hotel"));
		// Pressing the combo sends the selection event that makes the editor switch the VAT rate
		// to the chosen type.
		Ui.press(type);
		Ui.text(s, "Betrag (inkl. MwSt.)").setText("107");
		Ui.text(s, "Betrag (inkl. MwSt.)").notifyListeners(SWT.KeyUp, new Event());
		return s;
	}

	@Test
	public void receiptUnderSelectedTripIsDateCheckedAndAnotherFollows() throws Exception {
		// With the trip selected, the editor files the receipt under it without asking.
		NavigationView.viewer.setSelection(new StructuredSelection(reise));
		new ReiseDoubleClick(nav).openBelegEditor(null, true);
		Shell s = fill("Hotel Adler", "17.03.2023");
		assertEquals("7%", Ui.after(s, "MwSt (%):", Combo.class).getText());
		assertEquals("7,00", Ui.after(s, "MwSt:", Label.class).getText());
		// Set up before the press that raises the Fehler box, so that box's text can be checked
		// afterwards.
		StringBuilder msg = Ui.closeMessage("Fehler");
		Ui.press(Ui.button(s, "Ok + &Weiterer Beleg"));
		// 17.03 lies after the trip's end on 16.03, so saving is refused and the editor stays
		// open.
		assertTrue(msg.toString(), msg.indexOf("nach dem Endedatum") >= 0);
		assertFalse(s.isDisposed());

		Ui.text(s, "Datum").setText("16.03.2023");
		Ui.press(Ui.button(s, "Ok + &Weiterer Beleg"));
		assertTrue(s.isDisposed());
		Beleg b = (Beleg) reise.getChildren()[1];
		assertEquals("Hotel Adler", b.getText());
		// Amounts are stored in cents: 107 becomes 10700, and its VAT 7,00 becomes 700.
		assertEquals(10700, b.getBrutto());
		assertEquals(700, b.getVatAmount());
		assertEquals("1", b.getNr());

		// Ok + Weiterer Beleg opens a fresh editor, which proposes the next running number, 2.
		Shell next = Ui.shell("Belege");
		assertNotNull(next);
		assertEquals("2", Ui.text(next, "Lfd. Nr.").getText());
		fill("Taxi", "15.03.2023");
		Ui.press(Ui.button(next, "&Ok"));
		// The trip's three children are the first child asserted above and the two receipts, Hotel
		// Adler and Taxi.
		assertEquals(3, reise.getChildren().length);
	}

	private static void choose(final int item) {
		Shell s = Ui.shell("Belege");
		// Runs after 100 ms inside the chooser's event loop; the chooser is found as the visible
		// shell holding a ScrolledComposite.
		Ui.display().timerExec(100, new Runnable() {
			public void run() {
				for (Shell chooser : Ui.display().getShells())
					if (chooser.isVisible() && !Ui.all(chooser, ScrolledComposite.class).isEmpty()) {
						Tree tree = Ui.all(chooser, Tree.class).get(0);
						tree.setSelection(tree.getItem(item));
						Ui.press(tree);
					}
			}
		});
		Ui.press(Ui.all(s, Link.class).get(0));
		// Processes the pending events so that the choice has reached the editor before the test
		// goes on.
		Ui.idle();
	}

	/** An empty receipt type slot before Hotel (e.g. a hand-edited rkpref.ini) does not shift its VAT. */
	@Test
	public void vatFollowsTheChosenTypeAcrossAnEmptySlot() throws Exception {
		// Empties the first type slot; finally puts back Benzin so the other tests see the usual
		// types.
		GlobalPreferencesIO.setPrefValue("belegart.name.0", "");
		try {
			new ReiseDoubleClick(nav).openBelegEditor(null, true);
			Shell s = fill("Hotel Adler", "15.03.2023");
			assertEquals("7%", Ui.after(s, "MwSt (%):", Combo.class).getText());
			Ui.press(Ui.button(s, "&Abbrechen"));
		} finally {
			GlobalPreferencesIO.setPrefValue("belegart.name.0", "Benzin");
		}
	}

	@Test
	public void receiptUnderChosenTripOrWithoutTrip() throws Exception {
		// With nothing selected, the editor shows its trip link, which choose presses.
		NavigationView.viewer.setSelection(StructuredSelection.EMPTY);
		new ReiseDoubleClick(nav).openBelegEditor(null, true);
		Shell s = fill("Parkhaus", "15.03.2023");
		choose(0);
		assertTrue(Ui.labels(s), Ui.labels(s).indexOf("Messe (Hamburg)") >= 0);
		Ui.press(Ui.button(s, "&Ok"));
		assertTrue(s.isDisposed());
		assertEquals("Parkhaus", ((Beleg) reise.getChildren()[1]).getText());

		new ReiseDoubleClick(nav).openBelegEditor(null, true);
		// 01.01.2023 lies outside the trip, but it is accepted because item 1 files the receipt
		// without a trip.
		s = fill("Porto", "01.01.2023");
		choose(1);
		Ui.press(Ui.button(s, "&Ok"));
		assertTrue(s.isDisposed());
		// Receipts without a trip are kept under the trip with id -999.
		Reise ohne = DataContainer.getReise(-999);
		assertEquals("Porto", ((Beleg) ohne.getChildren()[0]).getText());
	}
}
