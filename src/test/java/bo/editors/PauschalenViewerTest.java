/*
 * Opens the flat-rate viewer and checks that its table and its km rate label match what
 * PauschalenContainer returns for the period chosen in the combo. A day is taken from the first
 * and from the last combo entry. A country whose 24h rate differs between those two days is then
 * picked, and its row is checked before and after the combo is switched to the last period. A
 * table that did not reload would fail the second check.
 */
package bo.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import bo.pauschale.CountryPauschale;
import bo.pauschale.PauschalenContainer;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.BeforeClass;
import org.junit.Test;

import support.TestPlatform;
import support.Ui;

import util.Constants;
import util.Transformator;

/** Job 16: Extras > Pauschalenübersicht, the country table and km rates of each period. */
public class PauschalenViewerTest {

	@BeforeClass
	public static void start() throws Exception {
		TestPlatform.start();
	}

	/** A day inside the period the combo entry names ("Ab 01.01.2013 ", "Ab ... bis ..."). */
	private static Date dayOf(String period) throws Exception {
		// The first dd.MM.yyyy date in the entry is the period's start, which lies inside the
		// period; "Ab 01.01.2013 " gives 01.01.2013.
		Matcher m = Pattern.compile("\\d\\d\\.\\d\\d\\.\\d{4}").matcher(period);
		assertTrue(period, m.find());
		return Constants.DATE_FORMAT.parse(m.group());
	}

	/**
	 * Finds the row by its first column, where a later match overrides an earlier one. It then
	 * compares columns 3 and 4 and the label after Kilometergeld: with the container's cent values
	 * for that day, formatted by the same longCents2String call.
	 */
	private static void assertShows(Shell s, Table table, String country, Date day) throws Exception {
		CountryPauschale cp = PauschalenContainer.getCountryPauschale(country, day);
		TableItem row = null;
		for (TableItem item : table.getItems())
			if (item.getText(0).equals(country))
				row = item;
		assertNotNull(country, row);
		assertEquals(Transformator.longCents2String(cp.getPausch24h(), true), row.getText(3));
		assertEquals(Transformator.longCents2String(cp.getPauschUebernachtung(), true), row.getText(4));
		assertEquals(Transformator.longCents2String(PauschalenContainer.getKilometerCent(day), true),
				Ui.after(s, "Kilometergeld:", org.eclipse.swt.widgets.Label.class).getText());
	}

	@Test
	public void showsTheTableOfTheChosenPeriod() throws Exception {
		Shell window = new Shell(Ui.display());
		new PauschalenViewer(window).createShell();
		Shell s = Ui.shell("Pauschalen");
		Combo periods = Ui.all(s, Combo.class).get(0);
		Table table = Ui.all(s, Table.class).get(0);
		// The combo has one entry per period held in PauschalenContainer.
		assertEquals(PauschalenContainer.getPauschalenInOrder().size(), periods.getItemCount());
		assertTrue(table.getItemCount() > 100);

		Date newest = dayOf(periods.getItem(0));
		Date oldest = dayOf(periods.getItem(periods.getItemCount() - 1));
		// Only the first country that is active on the newest day and has a different 24h rate on
		// the oldest day is taken, so both checks can pass only if the table content really
		// changes between the periods.
		String changed = null;
		for (String country : CountryPauschale.countries)
			if (changed == null && PauschalenContainer.getCountryPauschale(country, newest).isActive()
					&& PauschalenContainer.getCountryPauschale(country, newest).getPausch24h()
					!= PauschalenContainer.getCountryPauschale(country, oldest).getPausch24h())
				changed = country;
		assertShows(s, table, changed, newest);

		periods.select(periods.getItemCount() - 1);
		// In SWT, select() notifies no listeners, so the combo is pressed to fire the selection
		// that makes the viewer reload.
		Ui.press(periods);
		assertShows(s, table, changed, oldest);

		Ui.press(Ui.button(s, "&Schließen"));
		assertTrue(s.isDisposed());
		window.dispose();
	}
}
