/*
 * Shows a modal window that previews a printable report built from a PrintFilter, with page
 * navigation, print and close buttons above a PaperClips preview. The constructor builds the
 * widgets, attaches a PrintJob to the preview, wires the button listeners and then calls
 * openShell, so it returns only once the window is closed or hidden. Every page change goes
 * through updateButtonsEnabled, which keeps the buttons' enabled state and the page label in step
 * with the preview's current page index.
 */
package bo.editors;

import bo.PrintFilter;
import bo.editors.print.PrintContainer;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.paperclips.PaperClips;
import net.sf.paperclips.PrintJob;
import net.sf.paperclips.ui.PrintPreview;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

import util.SWTUtil;
import util.reg.Reg;

public class ReportPrintPreviewer {

	private Composite parent;

	private Shell shell;

	Button btnPrevPage, btnNextPage, btnPrint, btnClose;

	Label lblPageInfo;
	
	/**
	 * Used only to put the current day into the print job name.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("d.M.yyyy");

	final PrintPreview preview;
	
	public ReportPrintPreviewer(Composite parent, PrintFilter printFilter) {
		this.parent = parent;
		shell = new Shell(parent.getDisplay(), SWT.APPLICATION_MODAL | SWT.MAX
				| SWT.MIN | SWT.CLOSE | SWT.RESIZE);
		SWTUtil.addEscapeClosesWindow(shell);

		shell.setText("Reisekostenbericht");
		shell.setLayout(new GridLayout(5, false));

		btnPrevPage = new Button(shell, SWT.PUSH);
		btnPrevPage.setLayoutData(new GridData(-1, -1, false, false));
		btnPrevPage.setText("< &Vorherige Seite");

		btnNextPage = new Button(shell, SWT.PUSH);
		btnNextPage.setLayoutData(new GridData(-1, -1, false, false));
		btnNextPage.setText("&Nächste Seite >");

		Label lbl = new Label(shell, SWT.NONE);
		lbl.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		// Blank text gives this filler cell some width, separating the page buttons from print and
		// close.
		lbl.setText("     ");

		btnPrint = new Button(shell, SWT.PUSH);
		btnPrint.setLayoutData(new GridData(-1, -1, false, false));
		btnPrint.setText("     &Drucken     ");

		btnClose = new Button(shell, SWT.PUSH);
		btnClose.setLayoutData(new GridData(-1, -1, false, false));
		btnClose.setText("    &Schließen    ");

		lblPageInfo = new Label(shell, SWT.NONE);
		lblPageInfo.setLayoutData(new GridData(-1, -1, false, false, 3, 1));
		// Spaces reserve label width when the layout is computed, because later page texts are set
		// without a relayout.
		lblPageInfo.setText("                                                                  ");
		
		preview = new PrintPreview(shell, SWT.BORDER);
		preview.setFitHorizontal(true);
		preview.setFitVertical(true);
		preview.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));

		final PrintJob job = new PrintJob("Reisekosten." + sdf.format(new Date()),
				new PrintContainer(printFilter));
		job.setMargins(72);
		preview.setPrintJob(job);

		btnPrevPage.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Clamped at 0, so clicking on the first page leaves the index at 0.
				int page = Math.max(preview.getPageIndex() - 1, 0);
				preview.setPageIndex(page);
				updateButtonsEnabled();
			}
		});

		btnNextPage.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// When Reg.regGateway returns false, the click ends here without changing the
				// page.
				if (!Reg.regGateway(shell, "In der Demoversion ist nur die Anzeige der ersten Seite möglich.")) {
					return;
				}
				// Clamped to the last page: with 3 pages and index 2, min(3, 2) keeps index 2.
				int page = Math.min(preview.getPageIndex() + 1,
						preview.getPageCount() - 1);
				preview.setPageIndex(page);
				updateButtonsEnabled();
			}
		});

		btnPrint.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				if (!Reg.regGateway(shell, "Der Ausdruck ist in der Demoversion nicht möglich.")) {
					return;
				}
				PrintDialog dialog = new PrintDialog(shell, SWT.NONE);
				PrinterData printerData = dialog.open();
				// A null result means the dialog was cancelled, so the preview stays open and
				// nothing is printed.
				if (printerData != null) {
					PaperClips.print(job, printerData);
					preview.setPrinterData(printerData);
					// Closing disposes the shell, which ends the event loop in openShell.
					shell.close();
				}
			}
		});

		btnClose.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				shell.close();
			}
		});
		openShell();
	}

	public void openShell() {
		// At least as wide as the row of buttons, which with GTK's fonts needs more than 432.
		int width = Math.max(432, shell.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
		// The height is 1.4 times the width, so a computed width of 500 gives a 500 by 700 window.
		shell.setSize(width, (int) (1.4 * width));
		shell.open();
		updateButtonsEnabled();
		Display display = shell.getDisplay();
		// Runs the event loop until the window is closed or hidden, which blocks the caller.
		while (!shell.isDisposed() && shell.isVisible()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}

	private void updateButtonsEnabled() {
		int currPage = preview.getPageIndex();
		// With 3 pages and index 0, next is enabled and previous is disabled, and the label reads
		// page 1 of 3.
		btnNextPage.setEnabled(currPage < preview.getPageCount() - 1);
		btnPrevPage.setEnabled(currPage > 0);
		lblPageInfo.setText("Seite " + (currPage + 1) + " von " + preview.getPageCount());
	}
}
