/*
 * Checks that Reg refuses bad licence data and that regGateway, when it refuses, shows a dialog
 * with the caller's message. The second test queues a runnable before opening the gateway. The
 * runnable reschedules itself until the dialog is visible, then reads its labels and closes it so
 * the gateway can return.
 */
package util.reg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.BeforeClass;
import org.junit.Test;

import support.TestPlatform;

/** The licence check: no wrong or missing key passes, and the gateway then shows the demo dialog. */
public class RegTest {

	@BeforeClass
	public static void start() throws Exception {
		TestPlatform.start();
	}

	@Test
	public void wrongShortOrMissingKeyIsRefused() {
		// A wrong key, a two-letter name and an empty key each leave isReg false.
		Reg.setRegInfos("Erika Muster", "kein-gueltiger-schluessel");
		assertFalse(Reg.isReg());
		Reg.setRegInfos("Er", "kein-schluessel");
		assertFalse(Reg.isReg());
		Reg.setRegInfos("Erika Muster", "");
		assertFalse(Reg.isReg());
	}

	@Test
	public void gatewayRefusesAndShowsItsMessage() {
		final Display display = Display.getDefault();
		final List<String> shown = new ArrayList<String>();
		// runs in the dialog's own loop
		display.asyncExec(new Runnable() {
			public void run() {
				// Finds the dialog by title; only its direct Label children are read.
				for (Shell s : display.getShells())
					if (s.isVisible() && "Freischaltung der Vollversion".equals(s.getText())) {
						for (Control c : s.getChildren())
							if (c instanceof Label)
								shown.add(((Label) c).getText());
						s.close();
						return;
					}
				// Not open yet: tries again in 50 ms, with no limit on tries.
				display.timerExec(50, this);
			}
		});
		Shell window = new Shell(display);
		// Blocks in the dialog's loop until the runnable closes it, then returns false.
		assertFalse(Reg.regGateway(window, "Drucken nur in der Vollversion"));
		window.dispose();
		// The list is the failure message, so a mismatch shows what was read.
		assertTrue(shown.toString(), shown.contains("Drucken nur in der Vollversion"));
	}
}
