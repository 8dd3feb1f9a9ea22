/*
 * Shows a modal window saying the help is online, with a link to it, and blocks until the window
 * is closed. The constructor lays the widgets out in a two-column grid and then calls openShell,
 * which runs a local event loop. Code after new HelpDialog(...) therefore resumes only once the
 * close button or Escape disposes the shell.
 */
package bo.editors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import util.Constants;
import util.ImageCache;
import util.SWTUtil;

public class HelpDialog {
	Composite parent;
	Shell shell;
	Button btnBack;
	Button btnForward;
	Button btnClose;

	static Browser browser = null;

	/**
	 * Creates a new instance of the dialog.
	 * 
	 * @param parent
	 *            the parent composite
	 */
	public HelpDialog(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 7;
		gridLayout.marginWidth = 7;
		gridLayout.marginHeight = 7;
		gridLayout.marginRight = 14;
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 7;
		gridLayout.makeColumnsEqualWidth = false;

		this.parent = parent;
		// The shell is created on the parent's display, not as a child of the parent's shell, so
		// the parent only supplies the display. APPLICATION_MODAL blocks input to the
		// application's other windows while this one is open.
		shell = new Shell(parent.getDisplay(), SWT.APPLICATION_MODAL | SWT.CLOSE);
		SWTUtil.addEscapeClosesWindow(shell);
		shell.setBackground(Constants.COLOR_WHITE);
		shell.setLayout(gridLayout);
		shell.setText("Hilfe");

		// Image
		Label lblImg = new Label(shell, SWT.NONE);
		lblImg.setImage(ImageCache.getImage("/icons/thumb_help.gif"));
		lblImg.setBackground(Constants.COLOR_WHITE);

		// contents
		SWTUtil.addLabel(shell, "Die Hilfe ist im Internet verfügbar.");
		// The image took the first grid cell, so each filler takes the first-column cell of the
		// next row and keeps the following text in the second column, beside and below the image.
		SWTUtil.addFiller(shell);

		SWTUtil.addLabel(shell, "Klicken Sie auf folgenden Link, um die Hilfeseiten\nim Internet zu öffnen:");
		SWTUtil.addFiller(shell);

		SWTUtil.addLink(shell, "www.Vendor-Site.example/reisekosten/hilfe", "http://www.vendor-site.example/reisekosten/hilfe", 1);
		SWTUtil.addFiller(shell);

		SWTUtil.addLabel(shell, "Falls der Link nicht funktioniert, öffnen Sie\neinen Internetbrowser und geben dort den Link\nmanuell ein.");
		SWTUtil.addFiller(shell);

		SWTUtil.addLabel(shell, "Bitte beachten Sie, dass Sie mit dem Internet\nverbunden sein müssen, um die Hilfe aufzurufen.");
		SWTUtil.addFiller(shell);

		btnClose = SWTUtil.addButton(shell, "&Schließen");
		btnClose.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				// Disposing the shell ends the loop in openShell, which returns control to the
				// constructor's caller.
				shell.dispose();
			}
		});

		openShell();
	}

	/**
	 * Set enablement of the browsers buttons
	 */
	private void setBrowserButtonsEnabling() {
		btnBack.setEnabled(browser.isBackEnabled());
		btnForward.setEnabled(browser.isForwardEnabled());
	}

	/**
	 * Open Shell and act like modal dialog.
	 */
	private void openShell() {
		// Focus goes to the close button before opening, so pressing Enter closes the dialog.
		btnClose.forceFocus();
		shell.pack();
		shell.open();

		Display display = shell.getDisplay();
		// The loop dispatches events, sleeping while the queue is empty, until the shell is
		// disposed or hidden; this is what makes the constructor block.
		while (!shell.isDisposed() && shell.isVisible()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}
}
