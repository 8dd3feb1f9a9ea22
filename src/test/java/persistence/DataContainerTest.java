/*
 * Exercises DataContainer's file jobs (new, save, save as, security copy, load, close) on .rkn
 * files in a temporary folder, including the .bak backup, recovery from an unreadable file and the
 * question about unsaved changes. Each test starts from a fresh empty file, first answering "Nein"
 * if the previous test left changes. Dialogs are handled by answer(), a polling task that presses
 * one labelled button per dialog in the given order and records each dialog's title in titles.
 * Tests compare titles with the sequence of dialogs they expect. fill() builds the sample data
 * most tests save and reload.
 */
package persistence;

import static org.junit.Assert.*;

import bo.Beleg;
import bo.Reise;
import bo.Tagespauschale;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import plugin.ApplicationActionBarAdvisor;
import plugin.NavigationView;
import preferences.GlobalPreferencesIO;
import support.TestPlatform;
import support.Ui;

/** Jobs 2 to 6: Neu, Öffnen, Speichern (unter), Sicherheitskopie, Schließen. */
public class DataContainerTest
{
    private static Shell shell;
    private static File dir;
    /**
     * Titles of the dialogs answered in the current test, in order; setUp clears them.
     */
    private final List<String> titles = new ArrayList<String>();

    @BeforeClass
    public static void setUpClass() throws Exception
    {
        TestPlatform.start();
        shell = TestPlatform.openNavigationView();
        dir = Files.createTempDirectory("rk-data").toFile();
    }

    @Before
    public void setUp() throws Exception
    {
        // The answer is scheduled before newFile, because newFile asks modally and does not return
        // until answered.
        if (DataContainer.hasUnsavedChanges())
            answer("Nein");
        DataContainer.newFile(shell);
        titles.clear();
    }

    /** Presses the buttons with the given labels in the dialogs that open next, one per dialog, and notes their titles. */
    private void answer(final String... labels)
    {
        // next[0] is the index of the next label to press and next[1] counts polls; arrays let the
        // anonymous class change them. With 100 allowed re-polls the task runs at most 101 times,
        // about 5 s at 50 ms, before giving up.
        final int[] next = { 0, 0 };
        TestPlatform.later(50, new Runnable() {
            public void run()
            {
                for (Shell s : TestPlatform.display().getShells()) {
                    // The view shell and hidden shells are skipped, so only an open dialog can
                    // receive the next label.
                    Button b = s == shell || !s.isVisible() ? null : button(s, labels[next[0]]);
                    if (b != null) {
                        titles.add(s.getText());
                        next[0]++;
                        Ui.press(b);
                        // Stops after one press, so two labels are never spent on the same dialog
                        // in one poll.
                        break;
                    }
                }
                if (next[0] < labels.length && next[1]++ < 100)
                    TestPlatform.later(50, this);
            }
        });
    }

    /** Presses Escape in the native file dialog that Ja opens, once the question is answered, until done is set. */
    private void escapeFileDialog(final boolean[] done)
    {
        TestPlatform.later(500, new Runnable() {
            public void run()
            {
                if (done[0])
                    return;
                // Keys are only posted once a title has been recorded, i.e. after "Ja" was pressed
                // and the file dialog can be open. They are posted through Display.post because a
                // native file dialog has no SWT buttons to press.
                if (!titles.isEmpty())
                    for (int type : new int[] { SWT.KeyDown, SWT.KeyUp }) {
                        Event e = new Event();
                        e.type = type;
                        e.keyCode = SWT.ESC;
                        TestPlatform.display().post(e);
                    }
                // Re-arms itself every 500 ms until the test sets done[0].
                TestPlatform.later(500, this);
            }
        });
    }

    private static Button button(Composite c, String label)
    {
        for (Button b : Ui.all(c, Button.class))
            if (b.getText().replace("&", "").equalsIgnoreCase(label))
                return b;
        return null;
    }

    private static Date date(int day, int hour)
    {
        // Month 2 is March in GregorianCalendar's 0-based months, so date(1, 10) is 1 March 2012,
        // 10:00.
        return new GregorianCalendar(2012, 2, day, hour, 0).getTime();
    }

    private static String read(File f) throws Exception
    {
        // Reads with the platform's default charset; tests compare these strings only with each
        // other or with plain markers.
        return new String(Files.readAllBytes(f.toPath()));
    }

    /** A trip with three daily allowances (one changed), a receipt, and a receipt without trip. */
    private static Reise fill() throws Exception
    {
        // The trip runs from 1 March 10:00 to 3 March 8:00, so the allowances created over the
        // same span cover three calendar days.
        Reise reise = new Reise(0, date(1, 10), date(3, 8), "Messe", "Köln", "Berlin", "Hannover", "K-AB 1", 600, 2);
        reise.createTagesPauschalenContainer();
        reise.getTagesPauschalenContainer().createDefaultTagespauschalen(date(1, 10), date(3, 8), 0, "Frankreich");
        DataContainer.addOrReplace(reise);
        // The second allowance is changed after the trip was added, so the save must carry changes
        // made to already stored objects.
        Tagespauschale tp = (Tagespauschale) reise.getTagesPauschalenContainer().getTagespauschalen().get(1);
        tp.setBreakfast(true);
        tp.setLunchCent(450);
        // The text holds "^", which the file uses between fields; after reload it comes back as an
        // acute accent.
        DataContainer.addOrReplace(new Beleg(0, reise.getId(), date(2, 12), "Hotel ^ Frühstück", "EUR", "1", "Hotel", 11900, 1900, true, "Kunde", "3", "Berlin"));
        // Must run before the receipt with trip id -999 is added, so that a trip exists for
        // receipts without a trip.
        DataContainer.ensureBelegeOhneReiseReiseIsSet();
        DataContainer.addOrReplace(new Beleg(0, -999, date(5, 9), "Porto", "EUR", "", "Post", 145, 0, false, "", "", ""));
        return reise;
    }

    @Test
    public void saveKeepsBackupAndLoadRestoresTripsReceiptsAllowancesAndUserData() throws Exception
    {
        GlobalPreferencesIO.setPrefValue("user.name", "Erika Muster");
        GlobalPreferencesIO.setPrefValueBoolean("user.status.angestellt", false, false);
        fill();
        File file = new File(dir, "reisen.rkn");
        // With false this is a real save as: it sets the file name, clears the unsaved flag and
        // becomes lastFileName.
        DataContainer.saveAs(file.getPath(), false);
        String first = read(file);
        assertFalse(DataContainer.hasUnsavedChanges());
        assertEquals(file.getPath(), GlobalPreferencesIO.getPrefValue("lastFileName"));
        // Each record line starts with a type letter and "^": trips with R, user data with U.
        assertTrue(first.startsWith("R^"));
        assertTrue(first, first.contains("\nU^Erika Muster^"));

        DataContainer.addOrReplace(new Beleg(0, -999, date(6, 9), "Taxi", "EUR", "", "Taxi", 2000, 700, false, "", "", ""));
        // Saving over an existing file first keeps its previous content as .bak, so the backup
        // equals the first save.
        DataContainer.save(shell);
        assertEquals(first, read(new File(file.getPath() + ".bak")));
        assertTrue(read(file).contains("Taxi"));

        // The user settings are changed before loading; this load call, with its last flag true,
        // brings back those stored in the file.
        GlobalPreferencesIO.setPrefValue("user.name", "x");
        GlobalPreferencesIO.setPrefValueBoolean("user.status.angestellt", true, false);
        DataContainer.newFile(shell);
        assertTrue(DataContainer.load(shell, file.getPath(), false, false, true));
        assertEquals("Erika Muster", GlobalPreferencesIO.getPrefValue("user.name"));
        assertFalse(GlobalPreferencesIO.getPrefValueBoolean("user.status.angestellt"));
        // Two top-level entries: the trip and the entry for receipts without a trip.
        assertEquals(2, DataContainer.getData().getChildren().length);

        // The trip added with id 0 is found under id 1 after reload.
        Reise reise = DataContainer.getReise(1);
        assertEquals("01.03.2012, Messe (Berlin), 1 Beleg", reise.toString());
        assertEquals(date(1, 10), reise.getFromDate());
        assertEquals(date(3, 8), reise.getToDate());
        assertEquals(2, reise.getAnzMitfahrer());
        assertEquals("Tagespauschalen (3 Kalendertage)", reise.getTagesPauschalenContainer().toString());
        List<?> tps = reise.getTagesPauschalenContainer().getTagespauschalen();
        assertEquals(3, tps.size());
        Tagespauschale tp = (Tagespauschale) tps.get(1);
        assertTrue(tp.isBreakfast());
        assertEquals(450, tp.getLunchCent());
        assertEquals("Frankreich", tp.getCountry());
        for (Object child : reise.getChildren())
            if (child instanceof Beleg) {
                Beleg b = (Beleg) child;
                assertEquals("Hotel \u00b4 Frühstück", b.getText());
                assertEquals(1900, b.getVatAmount());
                assertTrue(b.hasBewirtungsInfos());
                assertEquals("Berlin", b.getBewirtungsOrt());
            }
        // The no-trip entry holds Porto from fill() and the Taxi receipt added before the second
        // save.
        assertEquals(2, DataContainer.getReise(-999).getNumBelege());
        // Save, save as and this load must open no dialog.
        assertEquals(titles.toString(), 0, titles.size());
    }

    @Test
    public void unreadableFileFallsBackToBackupElseErrorMessage() throws Exception
    {
        fill();
        File file = new File(dir, "kaputt.rkn");
        File bak = new File(dir, "kaputt.rkn.bak");
        // A security copy writes good data straight to the .bak name, which load can later fall
        // back to.
        DataContainer.saveAs(bak.getPath(), true);
        String good = read(bak);
        Files.write(file.toPath(), "R^x^01.03.2012 10:00^\nB^1^77^01.03.2012 10:00^a^EUR^1^H^1^0^0^0^ ^ ^ ^\n".getBytes());

        // Three dialogs in order: "Nein" for the unsaved fill() data, then OK to the read error
        // and OK to the restore notice.
        answer("Nein", "Ok", "Ok");
        assertTrue(DataContainer.load(shell, file.getPath(), false, false, false));
        assertEquals("[Daten wurden nicht gespeichert, Datei konnten nicht gelesen werden, Alte Version wiederhergestellt]", titles.toString());
        assertEquals(2, DataContainer.getData().getChildren().length);
        // Recovery copies the backup over the broken file and removes the .bak; the broken content
        // is kept as .dmp.
        assertEquals(good, read(file));
        assertFalse(bak.exists());
        assertTrue(read(new File(dir, "kaputt.rkn.dmp")).startsWith("R^x^"));

        titles.clear();
        // The .bak is gone now, so the same failure leaves only the error message, an empty tree
        // and no file name.
        Files.write(file.toPath(), "R^x^01.03.2012 10:00^\n".getBytes());
        answer("Ok");
        assertFalse(DataContainer.load(shell, file.getPath(), false, false, false));
        assertEquals("[Datei konnten nicht gelesen werden]", titles.toString());
        assertFalse(DataContainer.isTreeInitialized());
        assertFalse(DataContainer.hasFilenameSet());
        assertEquals(0, NavigationView.viewer.getTree().getItemCount());
        assertFalse(ApplicationActionBarAdvisor.saveAsAction.isEnabled());
    }

    @Test
    public void securityCopyLeavesFileNameAndUnsavedFlag() throws Exception
    {
        fill();
        File file = new File(dir, "haupt.rkn");
        File copy = new File(dir, "kopie.rkn");
        DataContainer.saveAs(file.getPath(), false);
        // The copy target already exists, yet a security copy overwrites it without making a .bak
        // for it.
        Files.write(copy.toPath(), "alt".getBytes());
        DataContainer.setDataChanged();

        DataContainer.saveAs(copy.getPath(), true);
        assertEquals(read(file), read(copy));
        assertFalse(new File(dir, "kopie.rkn.bak").exists());
        // A security copy leaves the unsaved flag and lastFileName as they were; the next save
        // still goes to haupt.rkn and backs it up.
        assertTrue(DataContainer.hasUnsavedChanges());
        assertEquals(file.getPath(), GlobalPreferencesIO.getPrefValue("lastFileName"));
        DataContainer.save(shell);
        assertTrue(new File(dir, "haupt.rkn.bak").exists());
        assertFalse(DataContainer.hasUnsavedChanges());
    }

    @Test
    public void newFileAndCloseAskToSaveUnsavedChanges() throws Exception
    {
        fill();
        File file = new File(dir, "frage.rkn");
        DataContainer.saveAs(file.getPath(), false);
        DataContainer.addOrReplace(new Beleg(0, -999, date(7, 9), "Bahn", "EUR", "", "Bahn", 5000, 700, false, "", "", ""));

        // "Ja" saves to the current file before the new empty file replaces the data.
        answer("Ja");
        DataContainer.newFile(shell);
        assertEquals("[Daten wurden nicht gespeichert]", titles.toString());
        assertTrue(read(file).contains("Bahn"));
        assertFalse(DataContainer.hasData());
        assertTrue(DataContainer.isTreeInitialized());

        fill();
        // "Abbrechen" aborts the close and keeps the data and its unsaved flag.
        answer("Abbrechen");
        DataContainer.close(shell);
        assertTrue(DataContainer.hasData());
        assertTrue(DataContainer.hasUnsavedChanges());

        answer("Nein");
        DataContainer.close(shell);
        assertFalse(DataContainer.isTreeInitialized());
        assertFalse(DataContainer.hasUnsavedChanges());
        // Three questions were answered in this test: Ja, Abbrechen and Nein.
        assertEquals(3, titles.size());
    }

    /** Ja goes on only when the changes are saved: a cancelled file dialog or a failed write keeps them. */
    @Test
    public void unsavedChangesStayWhenJaDoesNotSaveThem() throws Exception
    {
        // fill() data has no file name, so "Ja" leads to a file dialog, which escapeFileDialog
        // cancels.
        fill();
        boolean[] done = { false };
        answer("Ja");
        escapeFileDialog(done);
        DataContainer.newFile(shell);
        // Set only once newFile returns, which stops the escape task.
        done[0] = true;
        assertEquals("[Daten wurden nicht gespeichert]", titles.toString());
        assertTrue(DataContainer.hasData());
        assertTrue(DataContainer.hasUnsavedChanges());

        // the open file's folder is gone, e.g. a removed stick
        File gone = new File(dir, "weg");
        gone.mkdir();
        File file = new File(gone, "weg.rkn");
        // Saving here gives the data a file name; deleting the file and its folder afterwards
        // makes the next save fail.
        DataContainer.saveAs(file.getPath(), false);
        assertTrue(file.delete() && gone.delete());
        // Marks the data as changed again so that close asks its question.
        DataContainer.setDataChanged();
        answer("Ja", "Ok");
        DataContainer.close(shell);
        // The first question comes from the newFile above; titles is never cleared within this
        // test.
        assertEquals("[Daten wurden nicht gespeichert, Daten wurden nicht gespeichert, Fehler]", titles.toString());
        assertTrue(DataContainer.hasData());
        assertTrue(DataContainer.hasUnsavedChanges());
    }
}
