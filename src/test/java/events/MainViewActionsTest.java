/*
 * Drives MainViewActions (delete, edit, copy, expand all, collapse all) against the navigation
 * tree and checks the dialogs, the tree and which actions are enabled. The view shell is opened
 * once per class. Each test reloads TripFile, so every test starts from the same three top-level
 * entries. Any shell left over besides the view is disposed after each test. Confirmations are
 * answered by a task scheduled with TestPlatform.later before the action runs, so that task can
 * act while the modal dialog is open.
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import bo.Beleg;
import bo.Reise;
import persistence.DataContainer;
import plugin.ApplicationActionBarAdvisor;
import plugin.NavigationView;
import plugin.TripFile;
import support.TestPlatform;
import support.Ui;

public class MainViewActionsTest
{
    private static Shell shell;
    private static IWorkbenchWindow window;

    @BeforeClass
    public static void open() throws Exception
    {
        TestPlatform.start();
        shell = TestPlatform.openNavigationView();
        // A dynamic proxy stands in for the workbench window: getShell returns the test's view
        // shell and every other call returns null, so the action gets only a parent shell from it.
        window = (IWorkbenchWindow) Proxy.newProxyInstance(IWorkbenchWindow.class.getClassLoader(),
                new Class[] { IWorkbenchWindow.class }, (proxy, method, args) -> method.getName().equals("getShell") ? shell : null);
    }

    @AfterClass
    public static void close()
    {
        shell.dispose();
    }

    @Before
    public void load() throws Exception
    {
        TripFile.reload(shell);
    }

    /** Closes every editor a test left open. */
    @After
    public void closeEditors()
    {
        // Disposes all shells other than the view's, including dialogs, so editor() in the next
        // test finds none left over.
        for (Shell s : TestPlatform.display().getShells())
            if (s != shell)
                s.dispose();
    }

    private static void run(String id, Object selection)
    {
        // A null selection leaves the viewer's current selection as it is; the true argument
        // reveals the selected element in the tree.
        if (selection != null)
            NavigationView.viewer.setSelection(new StructuredSelection(selection), true);
        // The action is built anew with the id as both of its first two arguments and run
        // synchronously, so the assertions after run() see its effects.
        new MainViewActions(window, id, id, null).run();
    }

    /** The one top-level shell opened besides the view, or null. */
    private static Shell editor()
    {
        Shell found = null;
        // Only shells without a parent count, so dialogs owned by the view shell are skipped; a
        // second top-level shell fails the test at once.
        for (Shell s : TestPlatform.display().getShells())
            if (s != shell && s.getParent() == null)
            {
                assertNull("more than one shell open", found);
                found = s;
            }
        return found;
    }

    private static void press(Shell s, String text)
    {
        // The label is matched with contains, so the caller must give the text as written,
        // mnemonic included (e.g. "&Ok"); the first match is pressed.
        for (Button b : Ui.all(s, Button.class))
            if (b.getText().contains(text))
            {
                Ui.press(b);
                return;
            }
        throw new AssertionError("no button " + text);
    }

    /** Answers the next confirmation (OK or Cancel) and returns its message. */
    private static StringBuilder answerConfirm(boolean ok)
    {
        // The builder is still empty when returned; the timer task fills it later, so callers read
        // it only after the action has run.
        StringBuilder message = new StringBuilder();
        TestPlatform.later(300, () -> {
            // Takes the view shell's first child shell as the confirmation and asserts it really
            // is a MessageDialog before answering.
            Shell s = shell.getShells()[0];
            assertTrue(s.getData() instanceof MessageDialog);
            for (Label l : Ui.all(s, Label.class))
                message.append(l.getText());
            for (Button b : Ui.all(s, Button.class))
                if (Integer.valueOf(ok ? 0 : 1).equals(b.getData()))
                {
                    Ui.press(b);
                    return;
                }
        });
        return message;
    }

    @Test
    public void deleteAsksWithReceiptCountAndRemovesTheTrip()
    {
        Reise kunde = TripFile.trip("Kunde");
        // Cancel first: the trip must survive and Save stay disabled, showing that a declined
        // delete changes nothing.
        StringBuilder message = answerConfirm(false);
        run(MainViewActions.deleteAction, kunde);
        assertTrue(message.toString(), message.toString().endsWith("Der Reise sind 2 Belege zugeordnet. Diese werden ebenfalls gel\u00f6scht."));
        assertNotNull(TripFile.trip("Kunde"));
        assertFalse(ApplicationActionBarAdvisor.saveAction.isEnabled());

        // Confirmed this time: of the three top-level entries, Messe and the no-trip entry remain;
        // Save is enabled and Delete is disabled afterwards.
        answerConfirm(true);
        run(MainViewActions.deleteAction, kunde);
        assertNull(TripFile.trip("Kunde"));
        assertEquals(2, NavigationView.viewer.getTree().getItemCount());
        assertTrue(ApplicationActionBarAdvisor.saveAction.isEnabled());
        assertFalse(ApplicationActionBarAdvisor.deleteAction.isEnabled());
    }

    @Test
    public void deleteRemovesTheReceipt()
    {
        Reise kunde = TripFile.trip("Kunde");
        // Kunde has an allowance container and two receipts; after one receipt is deleted, its
        // tree item holds 2 children (the container and the other receipt).
        Beleg hotel = (Beleg) kunde.getChildren()[2];
        StringBuilder message = answerConfirm(true);
        run(MainViewActions.deleteAction, hotel);
        assertEquals("Wollen Sie den markierten Beleg wirklich l\u00f6schen?", message.toString());
        assertEquals(1, kunde.getNumBelege());
        assertEquals(2, ((TreeItem) NavigationView.viewer.testFindItem(kunde)).getItemCount());
    }

    @Test
    public void editAndDoubleClickOpenTheMatchingEditor()
    {
        Reise kunde = TripFile.trip("Kunde");
        NavigationView.viewer.setSelection(new StructuredSelection(kunde), true);
        Tree tree = NavigationView.viewer.getTree();
        // A double click is simulated by sending DefaultSelection with the selected tree item, as
        // SWT reports a double click on a tree.
        Event doubleClick = new Event();
        doubleClick.item = tree.getSelection()[0];
        tree.notifyListeners(SWT.DefaultSelection, doubleClick);
        assertEquals("Reise bearbeiten", editor().getText());
        closeEditors();
        run(MainViewActions.editAction, kunde.getChildren()[1]);
        assertEquals("Belege", editor().getText());
        closeEditors();
        run(MainViewActions.editAction, kunde.getTagesPauschalenContainer());
        assertEquals("Tagespauschalen", editor().getText());
        closeEditors();
        // The no-trip entry has no editor: editing it after collapse-all opens no shell and only
        // expands it in the tree.
        NavigationView.refreshReiseViewCollapseAll();
        run(MainViewActions.editAction, TripFile.trip(null));
        assertNull(editor());
        assertTrue(NavigationView.viewer.getExpandedState(TripFile.trip(null)));
    }

    @Test
    public void copySavesTheCopiedTripAndReceiptAsNewEntries()
    {
        Reise kunde = TripFile.trip("Kunde");
        run(MainViewActions.copyAction, kunde);
        // Confirming the copy dialog stores the copy as a new trip, so both the data and the tree
        // grow from 3 to 4 entries.
        press(editor(), "&Ok");
        assertEquals(4, DataContainer.getData().getChildren().length);
        assertEquals(4, NavigationView.viewer.getTree().getItemCount());

        run(MainViewActions.copyAction, kunde.getChildren()[1]);
        press(editor(), "&Ok");
        // The copied receipt joins Kunde, raising its receipts from 2 to 3.
        assertEquals(3, kunde.getNumBelege());
    }

    @Test
    public void expandAndCollapseAllTrips()
    {
        // No selection is passed because expand-all and collapse-all act on every trip whatever is
        // selected.
        run(MainViewActions.ansichtExpandAllAction, null);
        for (Object trip : DataContainer.getData().getChildren())
            assertTrue(NavigationView.viewer.getExpandedState(trip));
        run(MainViewActions.ansichtCollapseAllAction, null);
        assertEquals(0, NavigationView.viewer.getExpandedElements().length);
    }
}
