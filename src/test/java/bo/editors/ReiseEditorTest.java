/*
 * Drives the trip editor through ReiseDoubleClick on an empty file for each test and checks what
 * it stores in DataContainer and shows in the navigation tree. The first test fills a new trip and
 * triggers two refusals and an autocomplete proposal. The second edits a stored trip against its
 * receipt date and saves a copy as a new trip.
 */
package bo.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import bo.Beleg;
import bo.Reise;
import bo.Tagespauschale;

import events.ReiseDoubleClick;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.vafada.swtcalendar.SWTCalendar;

import persistence.DataContainer;

import plugin.NavigationView;

import support.TestPlatform;
import support.Ui;

import util.Transformator;

/**
 * Job 7: Bearbeiten > Neue Reise, with the date picker and the autocomplete of the fields; jobs 9
 * and 10 for a trip: double click and copy.
 */
public class ReiseEditorTest {

	private static Shell nav;

	@BeforeClass
	public static void start() throws Exception {
		TestPlatform.start();
		nav = TestPlatform.openNavigationView();
	}

	@Before
	public void noData() throws Exception {
		Ui.newFile();
	}

	@Test
	public void newTripIsCheckedAndAddedWithAllowancesThenOffersItsPlaces() throws Exception {
		// Passing null opens the editor for a new trip.
		new ReiseDoubleClick(nav).openReiseEditor(null);
		Shell s = Ui.shell("Neue Reise anlegen");
		Ui.text(s, "Abfahrtsort").setText("München");
		Ui.text(s, "Ankunftsort").setText("Hamburg");
		Combo country = Ui.after(s, "Land", Combo.class);
		assertEquals("Deutschland", country.getText());
		country.select(country.indexOf("Frankreich"));

		// the start date through the picker behind the calendar icon
		final Text beginn = Ui.text(s, "Beginn");
		Ui.whenOpen("Datum wählen", new Ui.Step() {
			public void run(Shell picker) {
				Ui.all(picker, SWTCalendar.class).get(0).setCalendar(new GregorianCalendar(2023, 2, 14));
				Ui.press(Ui.button(picker, "&Ok"));
			}
		});
		// The calendar icon is the second label in the date field's parent, and a MouseUp on it
		// opens the picker whose step was registered just before.
		Ui.all(beginn.getParent(), Label.class).get(1).notifyListeners(SWT.MouseUp, new Event());
		assertEquals("14.03.2023", beginn.getText());
		Ui.text(s, "Ende").setText("13.03.2023");
		Ui.after(s, "Beginn Uhrzeit", Combo.class).setText("08:00");
		Ui.after(s, "Ende Uhrzeit", Combo.class).setText("18:00");

		// closeMessage is set up before Ok so that the error dialog raised by Ok is captured into
		// msg and closed.
		StringBuilder msg = Ui.closeMessage("Fehler");
		Ui.press(Ui.button(s, "&Ok"));
		assertTrue(msg.toString(), msg.indexOf("Zweck") >= 0);
		Ui.text(s, "Zweck").setText("Messe");
		msg = Ui.closeMessage("Fehler");
		Ui.press(Ui.button(s, "&Ok"));
		// An end of 13.03 before the start of 14.03 is refused, and the editor stays open with
		// nothing stored.
		assertTrue(msg.toString(), msg.indexOf("nicht nach dem Beginn") >= 0);
		assertFalse(s.isDisposed());
		assertFalse(DataContainer.hasData());

		Ui.text(s, "Ende").setText("16.03.2023");
		Ui.text(s, "Kennzeichen").setText("M-AB 123");
		Ui.text(s, "Anzahl km").setText("780");
		Ui.text(s, "Anzahl Mitfahrer").setText("1");
		// Ok + Belege closes the editor and opens the receipts dialog for the new trip, titled
		// with its purpose and destination.
		Ui.press(Ui.button(s, "Ok + &Belege"));

		assertTrue(s.isDisposed());
		Reise r = (Reise) DataContainer.getData().getChildren()[0];
		assertEquals(1, r.getId());
		assertEquals("Messe", r.getZweck());
		assertEquals("16.03.2023 18:00", Transformator.date2String(r.getToDate(), true));
		assertEquals(780, r.getKm());
		assertEquals(1, r.getAnzMitfahrer());
		ArrayList days = r.getTagesPauschalenContainer().getTagespauschalen();
		// 14.03 to 16.03 gives three daily allowances, each in the chosen country and tied to the
		// new trip's id 1.
		assertEquals(3, days.size());
		for (Object day : days) {
			assertEquals("Frankreich", ((Tagespauschale) day).getCountry());
			assertEquals(1, ((Tagespauschale) day).getReiseId());
		}
		assertEquals(1, NavigationView.viewer.getTree().getItemCount());

		Shell belege = Ui.shell("Belege");
		assertNotNull(belege);
		assertTrue(Ui.labels(belege), Ui.labels(belege).indexOf("Messe (Hamburg)") >= 0);
		belege.close();

		// the next trip's fields offer the places typed before
		new ReiseDoubleClick(nav).openReiseEditor(null);
		s = Ui.shell("Neue Reise anlegen");
		Text ziel = Ui.text(s, "Ankunftsort");
		// a typed letter: the key goes down, then the text changes
		Event key = new Event();
		key.character = 'a';
		ziel.notifyListeners(SWT.KeyDown, key);
		ziel.setText("ha");
		ziel.setSelection(2);
		// Processing pending events lets the autocomplete open its proposal popup.
		Ui.idle();
		Table proposals = null;
		// The popup is the visible shell that holds a table, and Hamburg, typed in the first trip,
		// is its single proposal for "ha".
		for (Shell popup : Ui.display().getShells())
			if (popup.isVisible() && !Ui.all(popup, Table.class).isEmpty())
				proposals = Ui.all(popup, Table.class).get(0);
		assertNotNull(proposals);
		assertEquals(1, proposals.getItemCount());
		Event enter = new Event();
		enter.character = SWT.CR;
		// Enter takes the proposal into the field.
		ziel.notifyListeners(SWT.KeyDown, enter);
		assertEquals("Hamburg", ziel.getText());
		Ui.press(Ui.button(s, "&Abbrechen"));
	}

	@Test
	public void doubleClickedTripIsCheckedAgainstItsReceiptsAndACopyIsANewTrip() throws Exception {
		// The trip is built with id 0 and is read back below as trip 1.
		Reise reise = new Reise(0, Transformator.string2Date("14.03.2023 10:00", true),
				Transformator.string2Date("16.03.2023 18:00", true), "Messe", "München", "Hamburg", "", "", 0);
		reise.createTagesPauschalenContainer();
		reise.getTagesPauschalenContainer().createDefaultTagespauschalen(reise.getFromDate(), reise.getToDate(), 0, null);
		DataContainer.addOrReplace(reise);
		DataContainer.addOrReplace(new Beleg(0, 1, Transformator.string2Date("16.03.2023", false), "Hotel", "", "1", "Hotel",
				10700, 700, false, "", "", ""));
		NavigationView.refreshReiseView();

		NavigationView.viewer.setSelection(new StructuredSelection(reise));
		new ReiseDoubleClick(nav).doubleClick(null);
		Shell s = Ui.shell("Reise bearbeiten");
		assertEquals("18:00", Ui.after(s, "Ende Uhrzeit", Combo.class).getText());
		Ui.text(s, "Ende").setText("15.03.2023");
		StringBuilder msg = Ui.closeMessage("Fehler");
		Ui.press(Ui.button(s, "&Ok"));
		// An end of 15.03 would leave the receipt of 16.03 after the trip, so Ok is refused.
		assertTrue(msg.toString(), msg.indexOf("nach dem Ende der Reise") >= 0);
		Ui.text(s, "Ende").setText("17.03.2023");
		Ui.press(Ui.button(s, "&Ok"));
		assertTrue(s.isDisposed());
		Reise edited = DataContainer.getReise(1);
		assertEquals(2, edited.getChildren().length);
		// Extending the end to 17.03 adds a fourth daily allowance.
		assertEquals(4, edited.getTagesPauschalenContainer().getTagespauschalen().size());
		assertEquals(edited, NavigationView.viewer.getTree().getItem(0).getData());

		// Bearbeiten > Kopieren hands the editor a copy with id 0
		Reise copy = edited.getClonedReise();
		new ReiseDoubleClick(nav).openReiseEditor(copy);
		s = Ui.shell("Reise bearbeiten");
		Ui.text(s, "Zweck").setText("Messe 2");
		Ui.press(Ui.button(s, "&Ok"));
		// Saving the copy adds it as trip 2 with one child against the original's two, and its
		// fourth allowance now carries trip id 2. The original keeps both of its children.
		Reise added = DataContainer.getReise(2);
		assertEquals("Messe 2", added.getZweck());
		assertEquals(1, added.getChildren().length);
		assertEquals(2, ((Tagespauschale) added.getTagesPauschalenContainer().getTagespauschalen().get(3)).getReiseId());
		assertEquals(2, edited.getChildren().length);
	}
}
