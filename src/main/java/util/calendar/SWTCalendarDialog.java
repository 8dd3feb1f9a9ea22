/*
 * Modal date picker: the constructor builds a shell holding an SWTCalendar and an Ok button, and
 * the caller then adds listeners, sets the start date and calls openRelative2Control. The chosen
 * date is not returned; callers learn it only through the listeners. Ok disposes the shell, so
 * once closed an instance cannot be opened again.
 */
package util.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.vafada.swtcalendar.SWTCalendar;
import org.vafada.swtcalendar.SWTCalendarListener;

import util.Constants;
import util.SWTUtil;

/**
 * Small modal date picker around the SWTCalendar widget. Every date change is passed to the
 * listeners at once; Ok or Escape closes the picker.
 */
public class SWTCalendarDialog {
	
	private Shell shell;
	private SWTCalendar swtcal;
	
	public SWTCalendarDialog(Display display) {
		// APPLICATION_MODAL blocks input to the program's other windows while the picker is open.
		shell = new Shell(display, SWT.APPLICATION_MODAL | SWT.CLOSE);
		shell.setText("Datum wählen");
		shell.setLayout(new GridLayout(1, false));
		shell.setBackground(Constants.COLOR_WHITE);
		SWTUtil.addEscapeClosesWindow(shell);
		
		swtcal = new SWTCalendar(shell);
		
		Button btnOk = SWTUtil.addButton(shell, "   &Ok   ");
		btnOk.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END));
		btnOk.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				shell.dispose();
			}
		});
		// Enter presses Ok and so closes the picker.
		shell.setDefaultButton(btnOk);
	}
	
	public void addDateChangedListener(SWTCalendarListener listener) {
		swtcal.addSWTCalendarListener(listener);
	}
	
	public void setDate(Date date) {
		Calendar cal = new GregorianCalendar();
		// setTime needs a non-null date.
		cal.setTime(date);
		swtcal.setCalendar(cal);
	}
	
	/**
	 * Opens the picker just below the given control and blocks until it is closed.
	 */
	public void openRelative2Control(Control control) {
		shell.pack();
		Point location = SWTUtil.getAbsoluteLocation(control);
		// Places the picker's top edge at the control's bottom edge.
		shell.setLocation(location.x, location.y + control.getSize().y);
		Display display = shell.getDisplay();
		shell.open();
		// Runs its own event loop, so this call returns only after Ok, Escape or the close box has
		// disposed the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) display.sleep();
		}
	}
}
