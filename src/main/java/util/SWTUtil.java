/*
 * Helpers that build and wire SWT widgets for forms laid out in a GridLayout: labels, text fields,
 * links, buttons and fillers with white backgrounds, fixed widths and column spans, plus aids for
 * entering dates and times. Date fields get a today icon, a calendar icon and a key listener that
 * steps the date with the arrow keys. Time combos are filled from Constants.UHRZEITEN and get a
 * key listener that steps through that list. Other helpers open error or info dialogs, close a
 * shell on Escape, make table cells editable in place, gray out controls and add up a control's
 * location through its parents.
 */
package util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

import util.calendar.SWTCalendarDialog;
import org.vafada.swtcalendar.SWTCalendarEvent;
import org.vafada.swtcalendar.SWTCalendarListener;

public class SWTUtil {
	
	/**
	 * Width hints in pixels that setWidthLarge, setWidthMedium, setWidthSmall and
	 * setWidthVerySmall pass to setWidth; addText applies the large one to every new text field.
	 */
	private static final int TEXT_WIDGET_WIDTH_LARGE = 176;
	private static final int TEXT_WIDGET_WIDTH_MEDIUM = 123;
	private static final int TEXT_WIDGET_WIDTH_SMALL = 66;
	private static final int TEXT_WIDGET_WIDTH_VERY_SMALL = 33;
	
	/**
	 * Fills the combo with the entries of Constants.UHRZEITEN in order and adds
	 * UhrzeitenTextKeyListener, whose arrow-key stepping only finds the current value when the
	 * combo text equals one of those entries.
	 */
	public static void addUhrzeiten(final Combo combo) {
		for (int i=0;i<Constants.UHRZEITEN.length;i++) {
			combo.add(Constants.UHRZEITEN[i]);
		}
		combo.addKeyListener(new UhrzeitenTextKeyListener());
		combo.setVisibleItemCount(17);
	}
	
	public static void addEscapeClosesWindow(final Shell shell) {
		shell.addListener (SWT.Traverse, new Listener () {
			public void handleEvent (final Event event) {
				switch (event.detail) {
				case SWT.TRAVERSE_ESCAPE:
					shell.close ();  
					// Clearing detail and doit stops SWT from running its own Escape traversal
					// after the shell has already been closed.
					event.detail = SWT.TRAVERSE_NONE;
					event.doit = false;
					break;
				default:
					break;
				}
			}
		});
	}
	
	/**
	 * Puts the two icons in a new composite of two equal columns with no spacing or side margins,
	 * so they sit side by side in one grid cell of the shell, then delegates to the overload
	 * below.
	 */
	public static void addCalendarChooserIcons(final Shell shell, final Text targetText) {
		final Composite composite = new Composite(shell, SWT.NONE);
		composite.setBackground(Constants.COLOR_WHITE);
		final GridLayout gridLayoutComp = new GridLayout(2, true);
		gridLayoutComp.horizontalSpacing = 0;
		gridLayoutComp.marginWidth = 0;
		gridLayoutComp.marginLeft = 0;
		gridLayoutComp.marginRight = 0;
		composite.setLayout(gridLayoutComp);
		addCalendarChooserIcons(shell, composite, targetText);
	}
	
	/**
	 * Adds a today icon and a calendar icon to the composite, both writing into targetText in
	 * Constants.DATE_FORMAT, and gives targetText a CalendarTextKeyListener for changing the date
	 * by key.
	 */
	public static void addCalendarChooserIcons(final Shell shell, final Composite composite, final Text targetText) {
		final Label lblToday = new Label(composite, SWT.NONE);
		lblToday.setImage(ImageCache.getImage("/icons/today.gif"));
		lblToday.setBackground(Constants.COLOR_WHITE);
		lblToday.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent event) {}
			public void mouseDown(MouseEvent event) {}
			public void mouseUp(MouseEvent e) {
				// Fires on mouse release and replaces any text in the field with today's date.
				targetText.setText(Constants.DATE_FORMAT.format(new Date()));
			}
		});
		final Label lblCalendar = new Label(composite, SWT.NONE);
		lblCalendar.setBackground(Constants.COLOR_WHITE);
		lblCalendar.setImage(ImageCache.getImage("/icons/calendar.gif"));
		lblCalendar.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent event) {}
			public void mouseDown(MouseEvent event) {}
			public void mouseUp(MouseEvent event) {
				// An empty or blank field is first filled with today, so the dialog below always
				// has a date to open on.
				if (targetText.getText() == null || targetText.getText().trim().length() == 0) {
					targetText.setText(Constants.DATE_FORMAT.format(new Date()));
				}
				final SWTCalendarDialog cal = new SWTCalendarDialog(shell.getDisplay());
				cal.addDateChangedListener(new SWTCalendarListener() {
					@Override
					public void dateChanged(SWTCalendarEvent calendarEvent) {
						// Each date picked in the dialog is written back to the field at once.
						targetText.setText(Constants.DATE_FORMAT.format(calendarEvent.getCalendar().getTime()));
					}
				});
				if (targetText.getText() != null && targetText.getText().length() > 0) {
					// If the field text does not parse, the error is swallowed and the dialog
					// keeps its own date.
					try {
						cal.setDate(Constants.DATE_FORMAT.parse(targetText.getText()));
					} catch (Exception e) {}
				}
				cal.openRelative2Control(targetText);
			}
		});
		// Lets the user type h or H for today and use the arrow keys to move the date by one day;
		// see CalendarTextKeyListener.
		targetText.addKeyListener(new CalendarTextKeyListener());
		composite.pack();
	}
	
	/**
	 * Shows msg as an error dialog, then focuses the offending Text, with its content selected, or
	 * Combo, and ends by throwing, so one call lets a caller abort its validation. A null widget
	 * or any other widget type only gets the dialog.
	 */
	public static void validationFailedInfoMsg(Shell shell, Widget widget, String msg) throws Exception {
		openMessageDialogError(shell, msg);
		if (widget != null) {
			if (widget instanceof Text) {
				final Text tmp = (Text)widget;
				if (tmp.getText() != null && tmp.getText().length() > 0) {
					tmp.setSelection(0, tmp.getText().length());
				}
				tmp.setFocus();
			}
			if (widget instanceof Combo) {
				((Combo)widget).setFocus();
			}
		}
		// Thrown in every case, after the dialog has been closed, because openError blocks until
		// the user dismisses it.
		throw new Exception("Validation failed");
	}
	
	public static void openMessageDialogError(Shell shell, String msg) {
		MessageDialog.openError(shell, "Fehler", msg);	
	}
	
	public static void openMessageDialogInfo(Shell shell, String msg) {
		MessageDialog.openInformation(shell, "Information", msg);	
	}
	
	/**
	 * Creates a clickable link that shows urlDisplay; the target url is stored in the widget's
	 * data and read back on selection, so the shown text and the launched address can differ.
	 */
	public static Link addLink(Composite composite, String urlDisplay, String url, int numColumns) {
		final Link link = new Link(composite, SWT.NONE);
		link.setBackground(Constants.COLOR_WHITE);
		link.setText("<a>"+urlDisplay+"</a>");
		link.setData(url); 
		setNumColumns(link, numColumns);
		link.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}
			public void widgetSelected(SelectionEvent e) {
				try {
					// Program.launch hands the string to the platform's default handler; any
					// failure is only printed, so a click never throws out of the listener.
					Program.launch((String) e.widget.getData());
				} catch (Exception exc) {
					exc.printStackTrace();
				}				
			}
		});
		return link;
	}
	
	public static void addHeader(final Composite composite, final String headerStr, int numColumns) {
		final Label header = addLabel(composite, headerStr, numColumns);
		// A new Font is created on every call and is disposed with the label.
		header.setFont(disposeWith(header, new Font(null, new FontData("Arial", 8, SWT.BOLD))));		
	}
	
	/**
	 * Disposes the font together with the widget that uses it and returns the font.
	 */
	public static Font disposeWith(Widget widget, final Font font) {
		widget.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				font.dispose();
			}
		});
		return font;
	}
	
	public static Label addLabel(final Composite composite, final String labelStr) {
		return addLabel(composite, labelStr, 1);
	}
	
	public static Label addLabel(Composite composite, String labelStr, int numColumns) {
		final Label label = new Label(composite, 1);
		label.setText(labelStr);
		label.setBackground(Constants.COLOR_WHITE);
		setNumColumns(label, numColumns);
		return label;
	}
	
	/**
	 * The widget must be a Control, or the cast throws ClassCastException; its layout data is
	 * replaced by the span settings from getGridData.
	 */
	public static void setNumColumns(Widget widget, int numColumns) {
		((Control)widget).setLayoutData(getGridData(numColumns));		
	}
	
	public static Text addLabelAndText(final Composite composite, final String lblTxt) {
		SWTUtil.addLabel(composite, lblTxt);
		return SWTUtil.addText(composite);
	}
	
	public static Text addText(final Composite composite) {
		return addText(composite, 1);
	}
	
	/**
	 * Each new field first gets the large width hint; when numColumns is above 1 that layout data
	 * is replaced by a spanning GridData from getGridData, so the width hint no longer applies.
	 */
	public static Text addText(final Composite composite, int numColumns) {
		final Text text = new Text(composite, SWT.BORDER);
		text.setBackground(Constants.COLOR_WHITE);
		SWTUtil.setWidthLarge(text);
		if (numColumns > 1) {
			text.setLayoutData(getGridData(numColumns));
		}
		return text;
	}
	
	public static Button addButton(Composite composite, String buttonString) {
		final Button btn = new Button(composite, SWT.NONE);
		btn.setBackground(Constants.COLOR_WHITE);
		btn.setText(buttonString);
		return btn;
	}
	
	public static void setFocusOnText(final Text txt) {
		// Selects the whole text, so typing replaces it.
		txt.setSelection(0, txt.getText().length());
		txt.setFocus();
	}
	
	public static void setWidthLarge(Widget widget) {
		setWidth(widget, TEXT_WIDGET_WIDTH_LARGE);
	}
	
	public static void setWidthMedium(Widget widget) {
		setWidth(widget, TEXT_WIDGET_WIDTH_MEDIUM);
	}
	
	public static void setWidthSmall(Widget widget) {
		setWidth(widget, TEXT_WIDGET_WIDTH_SMALL);
	}
	
	public static void setWidthVerySmall(Widget widget) {
		setWidth(widget, TEXT_WIDGET_WIDTH_VERY_SMALL);
	}
	
	/**
	 * Only Text, Combo and Label receive the width hint; any other widget is left unchanged.
	 * SWT.DEFAULT leaves the height to the widget's preferred size.
	 */
	public static void setWidth(Widget widget, int pixel) {
		final GridData gridData = new GridData(pixel, SWT.DEFAULT);
		if (widget instanceof Text) {
			((Text)widget).setLayoutData(gridData);
		}
		if (widget instanceof Combo) {
			((Combo)widget).setLayoutData(gridData);
		}
		if (widget instanceof Label) {
			((Label)widget).setLayoutData(gridData);
		}
	}
	
	public static void addFiller(Composite composite) {
		addFiller(composite, 1);
	}
	
	/**
	 * Creates numFiller empty labels, each taking one grid cell, so the widgets that follow move
	 * on to later columns; zero or a negative count adds nothing.
	 */
	public static void addFiller(Composite composite, int numFiller) {
		for (int i = 0; i < numFiller; i++) {
			final Label filler = new Label(composite, SWT.NONE);
			filler.setText("");			
		}
	}
	
	/**
	 * Makes the table's cells editable in place: a mouse press over a cell opens a Text editor on
	 * it, prefilled with the cell text and fully selected. On focus loss or Return the value is
	 * written to the cell, Escape discards it, and in each case the editor is disposed.
	 */
	public static void addEditorToTable (final Table table) {
		final TableEditor editor = new TableEditor(table);
		editor.horizontalAlignment = SWT.LEFT;
		editor.grabHorizontal = true;
		table.addListener(SWT.MouseDown, new Listener() {
			public void handleEvent(Event event) {
				final Rectangle clientArea = table.getClientArea();
				final Point pt = new Point(event.x, event.y);
				// Rows are scanned from the first visible one downward; the scan stops at the
				// first row none of whose cells overlap the client area, since the rows below it
				// are off screen as well.
				int index = table.getTopIndex();
				while (index < table.getItemCount()) {
					boolean visible = false;
					final TableItem item = table.getItem(index);
					for (int i = 0; i < table.getColumnCount(); i++) {
						final Rectangle rect = item.getBounds(i);
						if (rect.contains(pt)) {
							final int column = i;
							// A new Text is created for each edit and is disposed by its own
							// listener when the edit ends.
							final Text text = new Text(table, SWT.NONE);
							final Listener textListener = new Listener() {
								public void handleEvent(final Event e) {
									switch (e.type) {
										case SWT.FocusOut:
											item.setText(column, text.getText());
											text.dispose();
											break;
										case SWT.Traverse:
											switch (e.detail) {
												// There is no break here: after Return stores the
												// text, control falls through to the Escape case,
												// which disposes the editor and cancels the
												// traversal.
												case SWT.TRAVERSE_RETURN:
													item.setText(column, text.getText());
												case SWT.TRAVERSE_ESCAPE:
													text.dispose();
													e.doit = false;
											}
											break;
									}
								}
							};
							text.addListener(SWT.FocusOut, textListener);
							text.addListener(SWT.Traverse, textListener);
							editor.setEditor(text, item, i);
							text.setText(item.getText(i));
							text.selectAll();
							text.setFocus();
							// The first cell that contains the point wins; no further columns or
							// rows are checked.
							return;
						}
						// visible records whether any cell of this row lies within the client
						// area; once set it stays true for that row.
						if (!visible && rect.intersects(clientArea)) {
							visible = true;
						}
					}
					if (!visible)
						return;
					index++;
				}
			}
		});
	}
	
	/**
	 * Enables or disables the control; only Text widgets also switch their background between gray
	 * and white. The widget must be a Control.
	 */
	public static void setGrayedOut(Widget widget, boolean grayedOut) {
		final Control ctrl = (Control)widget;
		if (ctrl instanceof Text) {
			if (grayedOut) {
				ctrl.setBackground(Constants.COLOR_GRAY);
			} else {
				ctrl.setBackground(Constants.COLOR_WHITE);
			}		
		}
		ctrl.setEnabled(!grayedOut);		
	}

	/**
	 * Builds new layout data spanning numColumns cells, centered vertically and filling its cells
	 * horizontally; each call returns a new object, because SWT layout data is not meant to be
	 * shared between controls.
	 */
	public static GridData getGridData(int numColumns) {
		final GridData gridData = new GridData();
		gridData.horizontalSpan = numColumns;
		gridData.verticalAlignment = GridData.CENTER;
		gridData.horizontalAlignment = SWT.FILL;
		return gridData;
	}
	
	/**
	 * Key handling for date fields: h or H puts in today's date, arrow up adds one day and arrow
	 * down subtracts one, all formatted without time through Transformator.
	 */
	static class CalendarTextKeyListener implements KeyListener {
		private final String FX_KEYS = "hH";	
		public void keyReleased(KeyEvent e) {}
		public void keyPressed(KeyEvent e) {
			final Text txtWidget = (Text)e.widget;
			if (e.keyCode == 'h' || e.keyCode == 'H') {
				txtWidget.setText(Transformator.date2String(new Date(), false));
			}
			if (e.keyCode == SWT.ARROW_UP) {
				setDatePlusMinus(txtWidget, 1);
			}
			if (e.keyCode == SWT.ARROW_DOWN) {
				setDatePlusMinus(txtWidget, -1);
			}
			// For these keys the key press is cancelled, so no letter is typed and the caret does
			// not move on its own, and then the caret is placed after the new text.
			if (FX_KEYS.indexOf(e.keyCode) > -1 || e.keyCode == SWT.ARROW_DOWN || e.keyCode == SWT.ARROW_UP) {
				e.doit = false;
				txtWidget.setSelection(txtWidget.getCharCount());
			}
		}
		
		/**
		 * Reads the field, strips h and H, parses the rest as a date without time and shifts it by
		 * addDays. Calendar.add rolls over month and year, so one day back from the first day of a
		 * month gives the last day of the previous month.
		 */
		private void setDatePlusMinus(Text txtWidget, int addDays) {
			String value = txtWidget.getText();
			// Removes h and H so that a stray letter in the text does not break the parse.
			value = removeFxKeys(value);
			Date date = null;
			try {
				date = Transformator.string2Date(value, false);
			} catch (Exception e) {
				// A parse error falls back to today, so the arrow keys always produce a date.
				date = new Date();
			}
			final Calendar cal = new GregorianCalendar();
			cal.setTime(date);
			cal.add(Calendar.DAY_OF_YEAR, addDays);
			txtWidget.setText(Transformator.date2String(cal.getTime(), false));
		}

		private String removeFxKeys(String value) {
			for (int i = 0; i < FX_KEYS.length(); i++) {
				value = StringUtil.replace(FX_KEYS.substring(i, i+1), "", value);
			}
			return value;
		}
	}
	
	/**
	 * Key handling for time combos: arrow up moves to the next entry of Constants.UHRZEITEN and
	 * arrow down to the previous one, wrapping around at both ends.
	 */
	static class UhrzeitenTextKeyListener implements KeyListener {
		public void keyReleased(KeyEvent e) {}
		public void keyPressed(KeyEvent e) {
			final Combo comboWidget = (Combo)e.widget;
			if (e.keyCode == SWT.ARROW_DOWN || e.keyCode == SWT.ARROW_UP) {
				if (e.keyCode == SWT.ARROW_UP) {
					setUhrzeitPlusMinus(comboWidget, 1);
				}
				if (e.keyCode == SWT.ARROW_DOWN) {
					setUhrzeitPlusMinus(comboWidget, -1);
				}
				e.doit = false;
				// The press is cancelled so the combo does not change its own selection, and the
				// caret is set to the text-limit position.
				comboWidget.setSelection(new Point(comboWidget.getTextLimit(), comboWidget.getTextLimit()));
			}
		}
		
		/**
		 * Finds the combo text in Constants.UHRZEITEN and moves addPositions steps from there.
		 * Only an exact five-character match counts; anything else starts from the fixed fallback
		 * index. Past either end the position wraps: stepping down from index 0 gives the last
		 * entry, and stepping up from the last entry gives index 0.
		 */
		private void setUhrzeitPlusMinus(Combo comboWidget, int addPositions) {
			final String value = comboWidget.getText();
			int pos = -1;
			if (value.length() == 5) {
				for (int i = 0; pos == -1 && i < Constants.UHRZEITEN.length; i++) {
					if (Constants.UHRZEITEN[i].equals(value)) {
						pos = i;
					}			
				}
			}
			if (pos == -1) {
				pos = 48; // Fallback, wenn die Uhrzeit nicht in der Liste steht
			}
			pos += addPositions;		
			if (pos < 0) {
				pos = Constants.UHRZEITEN.length - 1;
			}
			if (pos > Constants.UHRZEITEN.length - 1) {
				pos = 0;
			}
			comboWidget.setText(Constants.UHRZEITEN[pos]);			
		}
	}
	
	/**
	 * Adds the location of the control and of each parent up to the first Shell, then adds that
	 * shell's border and top decoration, which gives the control's position in the coordinates the
	 * shell's own location uses.
	 */
	public static Point getAbsoluteLocation(Control control) {
		final Point orig = control.getLocation();
		while (control.getParent() != null) {
			control = control.getParent();
			orig.x += control.getLocation().x;
			orig.y += control.getLocation().y;
			if (Shell.class.isInstance(control)) {
				// frame is half the width taken by the borders: an outer width of 808 with a
				// client width of 800 gives 4 pixels per side.
				final int frame = (control.getSize().x - (((Shell) control).getClientArea().width)) / 2;
				orig.x += frame;
				// The extra height beyond the client area, minus the bottom border, is taken as
				// the top decoration: outer 630, client 600 and frame 4 give 26.
				orig.y += control.getSize().y - (((Shell) control).getClientArea().height) - frame;
				break;
			}
		}
		return orig;
	}
	
}
