/*
 * Shows a modal license dialog whose content depends on Reg.isReg(): a registered install sees the
 * licensed user name read from the "reg.user" preference and a close button, while an unregistered
 * one sees ordering steps and a button that swaps to a second modal shell for entering user name
 * and key. Both dialogs are stored in the one shell field, and each builder method ends in
 * openShell, which blocks in an event loop until that shell closes. The Ok click in the entry
 * dialog passes the inputs to Reg.setRegInfos, limited by the try counter, and then asks
 * Reg.isReg() again to decide between an error message and closing.
 */
package bo.editors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

import preferences.GlobalPreferencesIO;

import util.Constants;
import util.SWTUtil;
import util.reg.Reg;

public class RegDialog {

    Composite parent = null;
    /**
     * Holds whichever dialog is currently built; openRegEnterDialog replaces it, and the close
     * listeners and openShell read the field at the moment they run rather than a captured shell.
     */
    Shell shell = null;
    Button btnClose = null;
    Button btnReg = null;

    Text txtUser = null;
    Text txtKey = null;

    /**
     * Try limit shared by every Ok click of this instance: currentTry starts at 1 and is compared
     * before incrementing, so Reg.setRegInfos runs on clicks 1 to 24, and from the 25th click on
     * only Reg.isReg() is checked.
     */
    int maxRetries = 25;
    int currentTry = 1;

    public RegDialog(Composite parent) {
        this.parent = parent;
    }

    public void openRegInfoDialog(String addMessage) {

        GridLayout gridLayout = new GridLayout();
        gridLayout.horizontalSpacing = 7;
        gridLayout.marginWidth = 7;
        gridLayout.marginHeight = 7;
        gridLayout.numColumns = 2;
        gridLayout.verticalSpacing = 7;

        shell = new Shell(parent.getDisplay(), SWT.APPLICATION_MODAL | SWT.CLOSE);
        SWTUtil.addEscapeClosesWindow(shell);
        shell.setBackground(Constants.COLOR_WHITE);
        shell.setLayout(gridLayout);

        if (Reg.isReg()) {
            shell.setText("");
            SWTUtil.addHeader(shell, "Vollversion", 2);
            SWTUtil.addLabel(shell,
                    "Sie nutzen die uneingeschränkte Vollversion der Software.\n" +
                            "Die Software ist lizenziert für:\n", 2);
            // The header shows the stored preference value followed by two blank lines, which pad
            // the dialog above the close button.
            SWTUtil.addHeader(shell, GlobalPreferencesIO.getPrefValue("reg.user") + "\n\n", 2);
            addCloseButton();
            setFocus(btnClose);
        } else {

            shell.setText("Freischaltung der Vollversion");

            String header = "Reisekostensoftware - Demoversion";
            // A non-null, non-blank addMessage replaces the default header; a null or
            // whitespace-only one keeps it.
            if (addMessage != null && addMessage.trim().length() > 0) {
                header = addMessage;
            }
            SWTUtil.addHeader(shell, header, 2);

            SWTUtil.addLabel(shell, "Sie nutzen die Demoversion der Reisekostensoftware\n" +
                    "mit eingeschränktem Funktionsumfang: das Ausdrucken\n" +
                    "der Reisekosten ist in der Demoversion nicht möglich.", 2);
            SWTUtil.addLabel(shell, "Um die Reisekosten ausdrucken zu können, müssen Sie\n" +
                    "zunächst die Vollversion erwerben.", 2);

            SWTUtil.addHeader(shell, "Schritt 1: Lizenz bestellen", 2);
            SWTUtil.addLabel(shell, "Klicken Sie auf folgenden Link, um zur online Bestellmaske\n" +
                    "für die Reisekostensoftware zu gelangen:", 2);
            SWTUtil.addLink(shell, "www.vendor.example/reisekosten/bestellen", "http://www.vendor.example/reisekosten/bestellen", 2);
            SWTUtil.addLabel(shell, "Falls der Link nicht funktionieren sollte, öffnen Sie einen\n" +
                    "Internetbrowser und geben dort den Link manuell ein.\n", 2);
            SWTUtil.addLabel(shell, "Bitte beachten Sie, dass Sie mit dem Internet\n" +
                    "verbunden sein müssen, um die Internetseite\n" +
                    "aufrufen zu können.", 2);
            SWTUtil.addLabel(shell, "Folgen Sie den Erläuterungen auf der Webseite,\num eine Lizenz für die Reisekostensoftware zu\nbestellen.", 2);

            SWTUtil.addHeader(shell, "Schritt 2: Lizenzschlüssel eingeben", 2);
            SWTUtil.addLabel(shell, "Nachdem Sie den Lizenzschlüssel erhalten haben,\n" +
                    "können Sie ihn durch Klick auf den folgenden Button\n" +
                    "'Lizenzschlüssel eingeben' eintragen.", 2);
            btnReg = SWTUtil.addButton(shell, "&Lizenzschlüssel eingeben");
            btnReg.addSelectionListener(new SelectionListener() {
                public void widgetDefaultSelected(SelectionEvent e) {
                }

                public void widgetSelected(SelectionEvent e) {
                    // The info shell is closed before the entry dialog is built, so both are never
                    // shown at once. openRegEnterDialog then runs its own event loop inside this
                    // listener. When it returns, the outer openShell loop reads the replaced, now
                    // disposed shell field and ends too.
                    shell.close();
                    openRegEnterDialog();
                }
            });

            // close button
            addCloseButton();
            setFocus(btnReg);

        }
        openShell();

    }

    private void openRegEnterDialog() {
        GridLayout gridLayout = new GridLayout();
        gridLayout.horizontalSpacing = 7;
        gridLayout.marginWidth = 7;
        gridLayout.marginHeight = 7;
        gridLayout.numColumns = 2;
        gridLayout.verticalSpacing = 7;

        shell = new Shell(parent.getDisplay(), SWT.APPLICATION_MODAL | SWT.CLOSE);
        SWTUtil.addEscapeClosesWindow(shell);
        shell.setBackground(Constants.COLOR_WHITE);
        shell.setLayout(gridLayout);
        shell.setText("Registrierung");

        SWTUtil.addHeader(shell, "Freischaltung der Vollversion", 2);
        SWTUtil.addLabel(shell, "Geben Sie hier den Lizenzschlüssel und den Benutzernamen\n" +
                "ein, den Sie nach der Bestellung der Vollversion zugesendet\n" +
                "bekommen haben und bestätigen die Eingaben anschließend mit\n" +
                "einem Klick auf 'Ok'.", 2);
        txtUser = SWTUtil.addLabelAndText(shell, "Benutzername");
        txtKey = SWTUtil.addLabelAndText(shell, "Lizenzschlüssel");

        addCloseButton();
        Button btnOk = SWTUtil.addButton(shell, "       &Ok       ");
        btnOk.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected(SelectionEvent e) {
            }

            public void widgetSelected(SelectionEvent e) {

                // Post-increment: the comparison uses the old value, e.g. currentTry 24 passes and
                // becomes 25, so the next click compares 25 < 25 and skips the call.
                if (currentTry++ < maxRetries) {
                    Reg.setRegInfos(txtUser.getText(), txtKey.getText());

                }
                if (!Reg.isReg()) {
                    SWTUtil.openMessageDialogError(shell, "Die eingegebenen Daten sind nicht korrekt.\n\n" +
                            "Bitte prüfen Sie Ihre Eingaben und wiederholen den Vorgang.");
                    // On failure the shell stays open and focus returns to the user name field for
                    // another attempt.
                    txtUser.forceFocus();
                } else {
                    SWTUtil.openMessageDialogInfo(shell, "Die Eingaben sind korrekt.\n\n" +
                            "Die Vollversion ist nun freigeschaltet und Sie können sämtliche\n" +
                            "Funktionen der Software nutzen.");
                    shell.close();
                }
            }
        });

        setFocus(txtUser);
        openShell();
    }


    private void openShell() {
        // pack sizes the shell to its content before it is shown, since no explicit size is set.
        shell.pack();
        shell.open();
        Display display = shell.getDisplay();
        // Dispatches events until the current shell is disposed or hidden, so callers do not
        // return until the dialog has ended.
        while (!shell.isDisposed() && shell.isVisible()) {
            if (!display.readAndDispatch())
                display.sleep();
        }
    }

    /**
     * Only Button and Text widgets receive focus; any other widget type is ignored.
     */
    private void setFocus(Widget widget) {
        if (widget instanceof Button) {
            ((Button) widget).forceFocus();
        }
        if (widget instanceof Text) {
            ((Text) widget).forceFocus();
        }
    }

    /**
     * Adds the close button to whatever shell is current and records it in btnClose, so the field
     * always refers to the most recently built button.
     */
    private void addCloseButton() {
        btnClose = SWTUtil.addButton(shell, "&Schließen");
        btnClose.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected(SelectionEvent e) {
            }

            public void widgetSelected(SelectionEvent e) {
                shell.close();
            }
        });
    }

}
