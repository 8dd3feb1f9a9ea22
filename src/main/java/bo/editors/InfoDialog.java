package bo.editors;

import org.eclipse.swt.SWT;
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

/**
 * Info-Dialog. Short description about the application.
 * <p>
 * Consists of the application image, name, version and a link.
 * 
 * @see SWT
 */
public class InfoDialog {
	/**
	 * Kept only as a reference; the shell is created on the parent's display rather than as its
	 * child.
	 */
	Composite parent;

	Shell shell;
	Button btnClose;

	/**
	 * Creates a new instance of the dialog.
	 * 
	 * @param parent the parent composite
	 */
	public InfoDialog(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 7;
		gridLayout.marginWidth = 7;
		gridLayout.marginHeight = 7;
		gridLayout.marginRight = 14;
		// Two columns: the image takes the first cell and each content row is followed by a
		// filler.
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 7;

		this.parent = parent;
		shell = new Shell(parent.getDisplay(), SWT.APPLICATION_MODAL | SWT.CLOSE);
		SWTUtil.addEscapeClosesWindow(shell);
		shell.setBackground(Constants.COLOR_WHITE);
		shell.setLayout(gridLayout);
		shell.setText("Info");

		// generate title image
		Label lblImg = new Label(shell, SWT.NONE);
		lblImg.setImage(ImageCache.getImage("/icons/icon_App.gif"));
		lblImg.setBackground(Constants.COLOR_WHITE);

		// contents
		SWTUtil.addHeader(shell, "Reisekosten Software\n", 1);
		SWTUtil.addFiller(shell);

		SWTUtil.addLabel(shell, "Version 1.10.3\n\n", 1);
		SWTUtil.addFiller(shell);

		SWTUtil.addLabel(shell, "Weitere Informationen zur Software\nerhalten Sie im Internet unter:\n");
		SWTUtil.addFiller(shell);

		SWTUtil.addLink(shell, "www.Vendor-Site.example/reisekosten", "http://www.vendor-site.example/reisekosten", 1);
		SWTUtil.addFiller(shell, 3);

		btnClose = new Button(shell, SWT.NONE);
		btnClose.setText("&Schließen");
		btnClose.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {

			}

			public void widgetSelected(SelectionEvent e) {
				// close() lets the shell run its close handling and dispose itself, which ends the
				// loop in openShell.
				shell.close();
			}

		});

		// Focus is set before opening so that Enter and the mnemonic reach the close button first.
		setFocus();

		// Blocks until the dialog is closed, so the constructor returns only after the user
		// dismisses it.
		openShell();
	}

	/**
	 * Open Shell and act like modal dialog.
	 * 
	 */
	private void openShell() {

		shell.pack();
		shell.open();

		Display display = shell.getDisplay();
		// The loop also stops once the shell is hidden, not only once it is disposed.
		while (!shell.isDisposed() && shell.isVisible()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * Set the focus to the apropriate control.
	 * 
	 */
	private void setFocus() {
	    btnClose.forceFocus();
	}
}
