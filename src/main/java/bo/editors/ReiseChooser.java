/*
 * Shows a borderless modal popup at a given control that lists every Reise from DataContainer,
 * sorted, followed by a fixed last entry for documents without a trip, and reports the chosen trip
 * id through a ChosenReiseIdHolder. The constructor builds the tree and buttons, preselects an
 * entry from defaultReiseId, and then blocks inside openRelative2Control's event loop until the
 * shell is disposed. A single click on an item or Ok both run setReiseAndClose, which reads the
 * item's "reiseid" string, writes the resulting id (or -1) into the holder and disposes the shell,
 * while Cancel disposes it without touching the holder. Every disposal re-enables the parent
 * through ShellDisposeListener.
 */
package bo.editors;

import bo.Reise;
import bo.editors.util.ChosenReiseIdHolder;
import bo.tree.TreeObject;

import java.util.ArrayList;
import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

import persistence.DataContainer;

import util.Constants;
import util.ImageCache;
import util.SWTUtil;
import util.StringUtil;

/**
 * Reise-Chooser: Dialog, in dem eine Reise ausgewählt werden kann.
 */
public class ReiseChooser {

    // id of the pseudo reise holding the belege without reise
    private static final long BELEGE_OHNE_REISE_ID = -999L;

    private Shell shell = null;
    private Composite parent = null;

    /**
     * Used as a Control for positioning, so callers must pass a Control subclass or the cast in
     * the constructor throws.
     */
    private Widget widgetRelativeToOpenTo = null;

    private Label lblHeader = null;
    private Tree tree = null;

    private Button btnOk = null;
    private Button btnCancel = null;
    private Composite compositeBtns = null;

    /**
     * May be null; the chosen id is then simply dropped.
     */
    private ChosenReiseIdHolder reiseIdHolder = null;

    /**
     * defaultReiseId picks the preselected entry: a matching trip id selects that trip,
     * BELEGE_OHNE_REISE_ID selects the last entry, and a value below 1 selects the first sorted
     * trip. Any other unmatched id leaves nothing selected.
     */
    public ReiseChooser(Composite parent, Widget widgetRelativeToOpenTo, long defaultReiseId, ChosenReiseIdHolder reiseIdHolder) {
        this.parent = parent;
        this.reiseIdHolder = reiseIdHolder;

        this.widgetRelativeToOpenTo = widgetRelativeToOpenTo;

        // =========== Init Shell ===========
        shell = new Shell(parent.getDisplay(), SWT.APPLICATION_MODAL);
        SWTUtil.addEscapeClosesWindow(shell);

        GridLayout gridLayout = new GridLayout(1, false);
        gridLayout.horizontalSpacing = 2;
        gridLayout.marginWidth = 2;
        gridLayout.marginHeight = 2;
        gridLayout.numColumns = 1;
        gridLayout.verticalSpacing = 2;
        shell.setLayout(gridLayout);

        shell.setBackground(Constants.getColor(SWT.COLOR_WHITE));
        shell.addDisposeListener(new ShellDisposeListener(parent));

        // =========== Begin ScrolledComposite ===========
        ScrolledComposite sc = new ScrolledComposite(shell, SWT.V_SCROLL);
        // Bounds are set before reading the client area, because clientWidth is derived from them
        // and later becomes the tree's width.
        sc.setBounds(0, 0, 555, 222);
        sc.setBackground(Constants.COLOR_WHITE);
        int clientWidth = sc.getClientArea().width;

        // =========== Begin Tree ===========
        tree = new Tree(sc, SWT.BORDER | SWT.SINGLE);
        tree.setBackground(Constants.COLOR_WHITE);
        tree.addSelectionListener(new ReiseSelectionListener()); // single click

        // Each child of the data root is cast to Reise, and Collections.sort relies on Reise's
        // natural ordering, so every child must be a comparable Reise.
        TreeObject[] reisen = DataContainer.getData().getChildren();
        ArrayList sortedReisen = new ArrayList(reisen.length);
        for (int i = 0; i < reisen.length; i++) {
            sortedReisen.add((Reise) reisen[i]);
        }
        Collections.sort(sortedReisen);

        for (int i = 0; i < sortedReisen.size(); i++) {
            Reise reise = (Reise) sortedReisen.get(i);
            if (reise.getId() != BELEGE_OHNE_REISE_ID) // skip Belege ohne reise, is added later
            {
                TreeItem item = new TreeItem(tree, SWT.NONE);
                item.setText(reise.toString());
                // The id is stored as a String under "reiseid"; setReiseAndClose parses it back
                // with Long.parseLong.
                item.setData("reiseid", String.valueOf(reise.getId()));
                item.setImage(ImageCache.getImage(Constants.IMAGE_ICON_REISE));

                // Default selection: the given reise id, or the first entry if no reise id is given
                // (unless Belege ohne Reise is the default)
                if ((defaultReiseId < 1 && defaultReiseId != BELEGE_OHNE_REISE_ID && i == 0)
                        || (defaultReiseId == reise.getId())) {
                    tree.setSelection(item);
                }
            }
        }

        // last entry: belege ohne reise
        TreeItem belegeOhneReise = new TreeItem(tree, SWT.NONE);
        // The label is limited to 60 characters by StringUtil.cutText, like a trip title.
        belegeOhneReise.setText(StringUtil.cutText("Belege ohne Reise", 60));
        belegeOhneReise.setData("reiseid", String.valueOf(BELEGE_OHNE_REISE_ID));
        belegeOhneReise.setImage(ImageCache.getImage(Constants.IMAGE_ICON_REISE));
        if (defaultReiseId == BELEGE_OHNE_REISE_ID) {
            tree.setSelection(belegeOhneReise);
        }

        sc.setContent(tree);

        // config new size with max height of tree
        int prefHeight = Math.min((tree.getItemCount() * tree.getItemHeight()), 333);
        tree.setSize(clientWidth, prefHeight);

        createCompositeButtons();
        setFocus();
        openRelative2Control((Control) widgetRelativeToOpenTo);
        // openRelative2Control returns once the dialog is closed, and a closed shell is disposed.
        if (!shell.isDisposed())
            shell.open();
    }


    /**
     * Selection applies on a single click. SWT's programmatic setSelection sends no selection
     * event, so the preselection in the constructor does not close the dialog.
     */
    class ReiseSelectionListener implements SelectionListener {
        public void widgetDefaultSelected(SelectionEvent evt) { // ignore double click
        }

        public void widgetSelected(SelectionEvent evt) {
            setReiseAndClose();
        }
    }


    // ===========================================================================================
    // =================================== BUTTONS
    // ===========================================================================================

    private void createCompositeButtons() {
        // Three columns leave one cell free to the right of the two buttons.
        GridLayout gridLayout = new GridLayout(3, false);
        gridLayout.horizontalSpacing = 2;
        gridLayout.verticalSpacing = 2;
        gridLayout.marginWidth = 0;
        gridLayout.marginLeft = 0;
        gridLayout.marginRight = 3;
        gridLayout.marginBottom = 0;
        gridLayout.marginTop = 0;

        compositeBtns = new Composite(shell, SWT.NULL);
        compositeBtns.setBackground(Constants.COLOR_WHITE);
        GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        compositeBtns.setLayoutData(gridData);
        compositeBtns.setLayout(gridLayout);

        // default buttons
        btnOk = new Button(compositeBtns, SWT.NONE);
        btnOk.setBackground(Constants.COLOR_WHITE);
        btnOk.setText("   &Ok   ");
        btnCancel = new Button(compositeBtns, SWT.NONE);
        btnCancel.setBackground(Constants.COLOR_WHITE);
        btnCancel.setText("&Abbrechen");

        // listeners
        Listener btnListener = new Listener() {
            public void handleEvent(Event event) {
                // One listener serves both buttons and tells them apart by the source widget.
                if (event.widget == btnOk) {
                    setReiseAndClose();
                }
                if (event.widget == btnCancel) {
                    shell.dispose();
                }
            }
        };

        btnOk.addListener(SWT.Selection, btnListener);
        btnCancel.addListener(SWT.Selection, btnListener);
    }

    private void setReiseAndClose() {

        // -1 means nothing chosen and is reported when no item is selected.
        long chosenReiseId = -1;
        if (tree.getSelectionCount() == 1) {
            TreeItem treeItem = tree.getSelection()[0];
            chosenReiseId = Long.parseLong((String) treeItem.getData("reiseid"));

        }

        // Choosing the pseudo entry first makes DataContainer ensure that the pseudo trip exists;
        // if that throws, the choice falls back to -1 instead of an id with no trip behind it.
        if (chosenReiseId == BELEGE_OHNE_REISE_ID) {
            try {
                DataContainer.ensureBelegeOhneReiseReiseIsSet();
            } catch (Exception e) {
                chosenReiseId = -1;
            }
        }

        if (reiseIdHolder != null) {
            reiseIdHolder.setReiseId(chosenReiseId);
        }
        // Focus returns to the parent before the shell is disposed, so the parent regains keyboard
        // input once the modal popup disappears.
        parent.forceFocus();
        shell.dispose();
    }


    // ===========================================================================================
    // =================================== HELPER FUNCTIONS
    // ===========================================================================================

    /**
     * Positioniert den Dialog in x,y Richtung relativ zu einem Control und öffnet ihn.
     */
    private void openRelative2Control(Control control) {
        shell.pack();
        Point size = shell.computeSize(SWT.DEFAULT, SWT.DEFAULT, false);

        // The shell's top-left corner is placed on the control's absolute screen position, so the
        // popup opens over the control.
        Point controlOrig = SWTUtil.getAbsoluteLocation(control);
        shell.setBounds(controlOrig.x, controlOrig.y, (int) (size.x * 1.5), (int) (size.y * 1.5));

        shell.pack();
        shell.open();
        Display display = shell.getDisplay();
        // Blocks until the shell is disposed or hidden, which is why the constructor returns only
        // after a choice or cancel.
        while (!shell.isDisposed() && shell.isVisible()) {
            if (!display.readAndDispatch()) display.sleep();
        }
    }

    public void setFocus() {
        tree.setFocus();
    }


    // ===========================================================================================
    // =================================== shell disposelistener (enables parent)
    // ===========================================================================================

    class ShellDisposeListener implements DisposeListener {
        private Composite parent;

        public ShellDisposeListener(Composite parent) {
            this.parent = parent;
        }

        /**
         * Runs on every disposal path (Ok, item click or Cancel), so the parent is re-enabled
         * however the popup ends.
         */
        public void widgetDisposed(DisposeEvent e) {
            parent.setEnabled(true);
        }

    }


}
