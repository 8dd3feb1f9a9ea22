/*
 * Checks how the navigation tree shows the trip file loaded by TripFile, in which order and with
 * which labels and icons, and how the selection switches the copy, edit and delete actions. Each
 * test reloads the file, so both tests see the same three top-level entries. For every action both
 * paired action objects are checked together.
 */
package plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import bo.Reise;
import support.TestPlatform;

public class NavigationViewTest
{
    private static Shell shell;

    @BeforeClass
    public static void open() throws Exception
    {
        TestPlatform.start();
        shell = TestPlatform.openNavigationView();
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

    private static String[] texts(TreeItem[] items)
    {
        String[] texts = new String[items.length];
        for (int i = 0; i < items.length; i++)
        {
            // Every item must carry an icon as well as a text.
            assertNotNull(items[i].getImage());
            texts[i] = items[i].getText();
        }
        return texts;
    }

    @Test
    public void treeShowsTheFileSortedWithLabelsAndIcons()
    {
        Reise kunde = TripFile.trip("Kunde");
        NavigationView.refreshReiseView(true);
        TreeItem[] trips = NavigationView.viewer.getTree().getItems();
        // Kunde from January comes before Messe from March although the file writes Messe first,
        // and the no-trip entry comes last.
        assertEquals(Arrays.asList(kunde.toString(), TripFile.trip("Messe").toString(), "Belege ohne Reise, 1 Beleg"),
                Arrays.asList(texts(trips)));
        // Within a trip the allowance container comes first, and the tree lists children[2] before
        // children[1], so tree order differs from the child array.
        assertEquals("[Tagespauschalen (3 Kalendertage), " + kunde.getChildren()[2] + ", " + kunde.getChildren()[1] + "]",
                Arrays.toString(texts(trips[0].getItems())));
    }

    private static void select(Object element, boolean copy, boolean edit, boolean delete)
    {
        NavigationView.viewer.setSelection(element == null ? StructuredSelection.EMPTY : new StructuredSelection(element), true);
        // A state counts only when both paired actions agree, so one enabled and one disabled
        // fails the assertion.
        assertEquals("copy " + element, copy, ApplicationActionBarAdvisor.copyAction.isEnabled() && ApplicationActionBarAdvisor.copyActionThumb.isEnabled());
        assertEquals("edit " + element, edit, ApplicationActionBarAdvisor.editAction.isEnabled() && ApplicationActionBarAdvisor.editActionThumb.isEnabled());
        assertEquals("delete " + element, delete, ApplicationActionBarAdvisor.deleteAction.isEnabled() && ApplicationActionBarAdvisor.deleteActionThumb.isEnabled());
    }

    @Test
    public void selectionSwitchesCopyEditDelete()
    {
        Reise kunde = TripFile.trip("Kunde");
        select(kunde, true, true, true);
        assertSame(kunde, NavigationView.getSelectedReise());
        select(kunde.getChildren()[1], true, true, true);
        assertSame(kunde.getChildren()[1], NavigationView.getSelectedBeleg());
        // The allowance container can only be edited, not copied or deleted.
        select(kunde.getTagesPauschalenContainer(), false, true, false);
        assertSame(kunde.getTagesPauschalenContainer(), NavigationView.getSelectedTagespauschaleContainer());
        // The no-trip entry itself allows nothing, while its receipts allow all three actions; an
        // empty selection disables all.
        select(TripFile.trip(null), false, false, false);
        select(TripFile.trip(null).getChildren()[0], true, true, true);
        select(null, false, false, false);
    }
}
