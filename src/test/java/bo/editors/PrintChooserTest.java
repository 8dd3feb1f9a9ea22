/*
 * Drives Datei > Drucken by scheduling a chain of steps before constructing the chooser. Each step
 * finds the dialog then open by its title, presses a button or records the non-blank label texts
 * of a dialog into seen. The chooser's constructor runs the dialogs until they are closed, so the
 * records are complete when it returns and are checked afterwards.
 */
package bo.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import bo.PrintFilterTest;
import support.TestPlatform;
import support.Ui;

/**
 * Datei > Drucken as the user runs it in the demo version: the chooser, its messages, and the
 * preview whose next page and printing lead to the registration dialog.
 */
public class PrintChooserTest
{
    private Shell main;

    /** What the steps saw, checked once every dialog is closed again. */
    private final List<String> seen = new ArrayList<String>();

    @Before
    public void open() throws Exception
    {
        PrintFilterTest.loadTrips();
        main = new Shell(TestPlatform.display());
        main.open();
    }

    @After
    public void close()
    {
        // Disposing every shell of the display also removes any dialog that a failed step left
        // open.
        for (Shell shell : TestPlatform.display().getShells())
            shell.dispose();
    }

    /** Runs the steps one after the other, each in the event loop of the dialog then open. */
    private static void steps(final Runnable... steps)
    {
        // Step i gets the delay 400 * (i + 1), which is 400 for the first step, 800 for the second
        // and so on, so the steps run in array order at even spacing. A step that looks for a
        // dialog depends on the previous step having opened it within that gap.
        for (int i = 0; i < steps.length; i++)
            TestPlatform.later(400 * (i + 1), steps[i]);
    }

    private Runnable press(final String shell, final String button)
    {
        return new Runnable() {
            public void run()
            {
                Ui.press(Ui.button(Ui.shell(shell), button));
            }
        };
    }

    /** Records the texts of the labels of the dialog with the title, then closes it. */
    private Runnable read(final String title, final boolean close)
    {
        return new Runnable() {
            public void run()
            {
                Shell dialog = Ui.shell(title);
                // If no dialog has the title, the record is "no " plus the title, so a test can
                // assert that a dialog did not appear. Otherwise the record is each non-blank
                // label text, trimmed and followed by "|", as in "Seite 1 von 3|".
                String texts = dialog == null ? "no " + title : "";
                for (Label label : dialog == null ? new ArrayList<Label>() : Ui.all(dialog, Label.class))
                    texts += label.getText().trim().length() > 0 ? label.getText().trim() + "|" : "";
                seen.add(texts);
                // The preview is read without closing it so that later steps can still press its
                // buttons.
                if (close && dialog != null)
                    dialog.close();
            }
        };
    }

    private static final String REG = "Freischaltung der Vollversion";

    @Test
    public void allTripsPreviewPageOneAndRegistrationForNextPageAndPrinting()
    {
        // Ok opens the preview and its page label is read. Nächste Seite and Drucken each bring up
        // the registration dialog, which is read and closed, and Schließen ends the preview. The
        // four reads give the four records.
        steps(press("Drucken", "&Ok"), read("Reisekostenbericht", false),
            press("Reisekostenbericht", "&Nächste Seite >"), read(REG, true), read("Reisekostenbericht", false),
            press("Reisekostenbericht", "&Drucken"), read(REG, true), press("Reisekostenbericht", "&Schließen"));
        // The assertions below rely on this constructor returning only after all the dialogs have
        // been closed.
        new PrintChooser(main);
        assertEquals(4, seen.size());
        assertTrue(seen.get(0), seen.get(0).matches("Seite 1 von [2-9]\\|"));
        assertTrue(seen.get(1), seen.get(1).startsWith("In der Demoversion ist nur die Anzeige der ersten Seite möglich.|"));
        // After the registration dialog, the preview still shows page 1.
        assertEquals(seen.get(0), seen.get(2));
        assertTrue(seen.get(3), seen.get(3).startsWith("Der Ausdruck ist in der Demoversion nicht möglich.|"));
    }

    private Runnable typeAndOk(final int field, final String date)
    {
        return new Runnable() {
            public void run()
            {
                // Field 0 is the start date and field 1 the end date, as the messages below show:
                // with only field 1 filled, the missing start date is reported.
                Ui.all(Ui.shell("Drucken"), Text.class).get(field).setText(date);
                Ui.press(Ui.button(Ui.shell("Drucken"), "&Ok"));
            }
        };
    }

    /** An empty, a wrong and a reversed date range each give their message and no preview. */
    @Test
    public void dateRangeMessages()
    {
        // Each entry keeps the text typed before it. The end date 31.03.2013 alone lacks a start,
        // a start of 32.03.2013 is not a valid date, and a start of 01.04.2013 lies after the end.
        // After the third message no preview opens, and Abbrechen closes the chooser.
        steps(typeAndOk(1, "31.03.2013"), read("Fehler", true), typeAndOk(0, "32.03.2013"), read("Fehler", true),
            typeAndOk(0, "01.04.2013"), read("Fehler", true), read("Reisekostenbericht", false), press("Drucken", "&Abbrechen"));
        new PrintChooser(main);
        assertEquals(4, seen.size());
        assertEquals("Bitte geben Sie das Startdatum ein.|", seen.get(0));
        assertEquals("Bitte geben Sie ein gültiges Startdatum ein.|", seen.get(1));
        assertEquals("Das Endedatum liegt zeitlich vor dem Startdatum.|", seen.get(2));
        // The read of the preview found no such dialog.
        assertEquals("no Reisekostenbericht", seen.get(3));
    }

    /** "Reise wählen" hands the chosen trip to the chooser, which prints only that trip. */
    @Test
    public void oneTripThroughReiseWaehlen()
    {
        steps(new Runnable() {
            public void run()
            {
                // setSelection sends no events, so the radio pair only changes state and the
                // chooser has to read it when Ok is pressed.
                Ui.button(Ui.shell("Drucken"), "&Alle erfassten Reisen drucken").setSelection(false);
                Ui.button(Ui.shell("Drucken"), "Eine bestimmte Reise auswählen").setSelection(true);
                Ui.press(Ui.button(Ui.shell("Drucken"), "&Ok"));
            }
        }, read("Fehler", true), new Runnable() {
            public void run()
            {
                // Pressing the chooser's first link opens the trip selection that the next step
                // searches.
                Ui.press(Ui.all(Ui.shell("Drucken"), Link.class).get(0));
            }
        }, new Runnable() {
            public void run()
            {
                // The selection dialog is found by scanning every shell for a tree item starting
                // with 15.04.2013. Selecting that item and pressing the tree picks the trip, and
                // return stops at the first match.
                for (Shell shell : TestPlatform.display().getShells())
                    for (Tree tree : Ui.all(shell, Tree.class))
                        for (TreeItem item : tree.getItems())
                            if (item.getText().startsWith("15.04.2013")) {
                                tree.setSelection(item);
                                Ui.press(tree);
                                return;
                            }
            }
        }, read("Drucken", false), press("Drucken", "&Ok"), read("Reisekostenbericht", false),
            press("Reisekostenbericht", "&Schließen"));
        new PrintChooser(main);
        assertEquals(3, seen.size());
        assertEquals("Bitte wählen Sie die Reise, die ausgedruckt werden soll, indem Sie auf 'Reise wählen' klicken.|", seen.get(0));
        // The chooser then shows the chosen trip quoted in a label, cut short and ending in "..".
        assertTrue(seen.get(1), seen.get(1).contains("|\"15.04.2013, Messe (Nürnberg), 1 Bele..\"|"));
        // Only that trip is printed, so the preview has a single page.
        assertEquals("Seite 1 von 1|", seen.get(2));
    }
}
