/*
 * Builds a three-day trip in Deutschland with default allowances and opens its allowance editor
 * from the tree. It then ticks breakfast on day 2 and enters a lunch on day 3. The test checks the
 * row sums and the global sum shown, then the values stored in the Tagespauschale objects after
 * Ok.
 */
package bo.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bo.Reise;
import bo.TagesPauschalenContainer;
import bo.Tagespauschale;

import events.ReiseDoubleClick;

import java.util.ArrayList;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.BeforeClass;
import org.junit.Test;

import persistence.DataContainer;

import plugin.NavigationView;

import support.TestPlatform;
import support.Ui;

import util.Transformator;

/** Job 9 for the daily allowances: double click on a trip's allowance container. */
public class TagespauschaleEditorTest {

	private static Shell nav;

	@BeforeClass
	public static void start() throws Exception {
		TestPlatform.start();
		nav = TestPlatform.openNavigationView();
	}

	/**
	 * Returns the text after the 17-character prefix "Summe insgesamt: ", such as "48,00", or null
	 * if no label starts with that prefix.
	 */
	private static String globalSum(Shell s) {
		for (Label l : Ui.all(s, Label.class))
			if (l.getText().startsWith("Summe insgesamt: "))
				return l.getText().substring(17);
		return null;
	}

	@Test
	public void changedAllowancesChangeTheSums() throws Exception {
		Ui.newFile();
		// Deutschland: 12,00 for the first day (from 10:00, 14h), 24,00 inside, 12,00 on the last
		Reise reise = new Reise(0, Transformator.string2Date("14.03.2023 10:00", true),
				Transformator.string2Date("16.03.2023 18:00", true), "Messe", "München", "Hamburg", "", "", 0);
		reise.createTagesPauschalenContainer();
		reise.getTagesPauschalenContainer().createDefaultTagespauschalen(reise.getFromDate(), reise.getToDate(), 0, "Deutschland");
		DataContainer.addOrReplace(reise);
		TagesPauschalenContainer tpc = reise.getTagesPauschalenContainer();

		NavigationView.refreshReiseView();
		NavigationView.viewer.setSelection(new StructuredSelection(tpc));
		new ReiseDoubleClick(nav).doubleClick(null);
		Shell s = Ui.shell("Tagespauschalen");
		assertEquals("48,00", globalSum(s));
		// nine editors a row: date, country, breakfast, day, night, three amounts, sum
		Control[] cells = Ui.all(s, Table.class).get(0).getChildren();
		// The children come nine per row in order, so index 9 * row + column. 9 + 2 is day 2's
		// breakfast box, 18 + 6 is day 3's lunch field, and 9 + 8 and 18 + 8 are their sums.
		Button breakfast = (Button) cells[9 + 2];
		breakfast.setSelection(true);
		Ui.press(breakfast);
		// Breakfast takes 4,80 off day 2's 24,00, which leaves 19,20.
		assertEquals("19,20", ((Label) cells[9 + 8]).getText());
		Text lunch = (Text) cells[18 + 6];
		lunch.setText("5");
		// The row sum is recalculated on KeyUp, so a setText call alone has to be followed by one.
		lunch.notifyListeners(SWT.KeyUp, new Event());
		// A lunch of 5,00 leaves 7,00 of day 3's 12,00, and 12,00 + 19,20 + 7,00 gives the total
		// of 38,20.
		assertEquals("7,00", ((Label) cells[18 + 8]).getText());
		assertEquals("38,20", globalSum(s));

		Ui.press(Ui.button(s, "&Ok"));
		assertTrue(s.isDisposed());
		ArrayList days = tpc.getTagespauschalen();
		assertTrue(((Tagespauschale) days.get(1)).isBreakfast());
		// The entered 5 is stored as 500 cents.
		assertEquals(500, ((Tagespauschale) days.get(2)).getLunchCent());
		long sum = 0;
		for (Object day : days)
			sum += ((Tagespauschale) day).getSum();
		assertEquals(3820, sum);
		// Ok on the editor marks the file as changed.
		assertTrue(DataContainer.hasUnsavedChanges());
	}
}
