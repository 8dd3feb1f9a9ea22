package support;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

import persistence.DataContainer;

/** Finds and drives the widgets of the editors' shells. */
public final class Ui {

	private Ui() {
	}

	/** An empty tree; earlier changes are saved away first, so no save prompt comes up. */
	public static void newFile() throws Exception {
		// Saving to a temporary file first clears the unsaved flag, so newFile has nothing to
		// prompt about.
		if (DataContainer.hasUnsavedChanges())
			DataContainer.saveAs(File.createTempFile("rkt", ".rkn").getPath(), false);
		DataContainer.newFile(null);
	}

	public static Display display() {
		return Display.getDefault();
	}

	/** The open shell with the given title, or null. */
	public static Shell shell(String title) {
		for (Shell s : display().getShells())
			if (!s.isDisposed() && s.isVisible() && title.equals(s.getText()))
				return s;
		return null;
	}

	/**
	 * Depth first through nested composites. The given composite itself is never part of the
	 * result.
	 */
	public static <T extends Widget> List<T> all(Composite c, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Control child : c.getChildren()) {
			if (type.isInstance(child))
				result.add(type.cast(child));
			if (child instanceof Composite)
				result.addAll(all((Composite) child, type));
		}
		return result;
	}

	/** The input next to the label with the given text (inside its composite, if any). */
	@SuppressWarnings("unchecked")
	public static <T extends Control> T after(Composite c, String label, Class<T> type) {
		for (Label l : all(c, Label.class)) {
			if (!label.equals(l.getText()))
				continue;
			Control[] siblings = l.getParent().getChildren();
			// Stops one short of the end: a label that is the last child has no input after it.
			for (int i = 0; i < siblings.length - 1; i++)
				if (siblings[i] == l) {
					Control next = siblings[i + 1];
					if (type.isInstance(next))
						return (T) next;
					// A next control of another type is taken to be a Composite. If it is not, the
					// cast throws, and one holding no such widget throws from get(0).
					return all((Composite) next, type).get(0);
				}
		}
		throw new AssertionError("no field after " + label);
	}

	public static Text text(Composite c, String label) {
		return after(c, label, Text.class);
	}

	public static Button button(Composite c, String text) {
		for (Button b : all(c, Button.class))
			if (b.getText().trim().equals(text))
				return b;
		throw new AssertionError("no button " + text);
	}

	public static void press(Widget w) {
		// Calls the Selection listeners directly. The selection state of check or radio buttons
		// stays unchanged.
		w.notifyListeners(SWT.Selection, new Event());
	}

	/** All label texts of a shell, joined; used to read a message dialog. */
	public static String labels(Shell s) {
		StringBuilder b = new StringBuilder();
		for (Label l : all(s, Label.class))
			b.append(l.getText()).append('\n');
		return b.toString();
	}

	/**
	 * Closes the next message dialog with the given title once its loop runs and keeps its
	 * text; call before the step that opens it.
	 */
	public static StringBuilder closeMessage(final String title) {
		final StringBuilder msg = new StringBuilder();
		// Must be registered first, because the call that opens the dialog blocks in the dialog's
		// own loop until it closes.
		whenOpen(title, new Step() {
			public void run(Shell s) {
				msg.append(labels(s));
				s.close();
			}
		});
		return msg;
	}

	public interface Step {
		void run(Shell s);
	}

	/** Runs the step on the shell with the given title as soon as it is open. */
	public static void whenOpen(final String title, final Step step) {
		// Polls every 50 ms. After 100 retries (about 5 s) it gives up without a word and the step
		// never runs.
		display().timerExec(50, new Runnable() {
			int tries;

			public void run() {
				Shell s = shell(title);
				if (s != null)
					step.run(s);
				else if (tries++ < 100)
					display().timerExec(50, this);
			}
		});
	}

	/** Runs the event loop for a while, as the workbench would between user actions. */
	public static void idle() {
		// 300 ms of dispatching. It sleeps 10 ms whenever no event is pending, so it does not
		// spin.
		long end = System.currentTimeMillis() + 300;
		while (System.currentTimeMillis() < end)
			if (!display().readAndDispatch())
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
				}
	}
}
