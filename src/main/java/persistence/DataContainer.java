/*
 * Keeps one in-memory tree of trips (Reise), each holding receipts (Beleg) and a container of
 * daily allowances, in static fields, and converts it to and from a line-based CSV file. Loading
 * reads the file line by line and dispatches on each line's identifier. Receipt and allowance
 * lines are attached to a trip already read, so trip lines must come first; saving writes all
 * trips, then their children, then one user-data line. Edit methods set the unsaved-changes flag,
 * and continueSaveOrLoadOperation checks it before data is replaced. Saving renames the previous
 * file to ".bak", and loading falls back to that copy when reading fails.
 */
package persistence;

import bo.Beleg;
import bo.Reise;
import bo.TagesPauschalenContainer;
import bo.Tagespauschale;
import bo.tree.TreeObject;
import bo.tree.TreeRoot;

import java.io.BufferedReader;
import java.io.FileReader;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

import plugin.NavigationView;

import preferences.GlobalPreferencesIO;

import util.FileUtil;

public class DataContainer {

    /**
     * Root of the open document; null means no document is open. isTreeInitialized tells this
     * apart from an empty tree, and hasData tells it apart from a tree that holds no trips.
     */
    private static TreeRoot data = null;

    /**
     * Null after newFile or forceClose, so the next save opens the file dialog instead of writing.
     */
    private static String currentFilename = null;

    /**
     * Set by edits, cleared by newFile, forceClose, a completed load and a save that is not a
     * security copy.
     */
    private static boolean hasUnsavedChanges = false;

    /**
     * CSV-Line-Identifier
     */
    public static String CSV_LINE_IDENTIFIER_REISE = "R";

    /**
     * Each identifier is the first token of a line; load matches it with equals, and lines with
     * any other identifier are ignored.
     */
    public static String CSV_LINE_IDENTIFIER_BELEG = "B";

    public static String CSV_LINE_IDENTIFIER_TAGESPAUSCHALE = "T";

    public static String CSV_LINE_IDENTIFIER_USERDATA = "U";

    /**
     * If the user cancels, or the offered save does not complete, the open document stays
     * untouched.
     */
    public static synchronized void close(final Shell shell) {
        if (!continueSaveOrLoadOperation(shell))
            return;
        forceClose();
    }

    private static void setCurrentFilename(String newFilename) {
        currentFilename = newFilename;
    }

    private static String getCurrentFilename() {
        return currentFilename;
    }

    /**
     * Resets without asking. load calls this after a read error so that a partially filled tree is
     * discarded and the flag is cleared.
     */
    private static synchronized void forceClose() {
        data = null;
        setCurrentFilename(null);
        hasUnsavedChanges = false;
    }

    /**
     * The new empty tree has no filename, so a later save goes through the file dialog.
     */
    public static synchronized void newFile(final Shell shell) {

        if (!continueSaveOrLoadOperation(shell))
            return;

        data = new TreeRoot();

        hasUnsavedChanges = false;
        setCurrentFilename(null);
    }

    public static boolean hasUnsavedChanges() {
        return hasUnsavedChanges;
    }

    public static synchronized boolean hasFilenameSet() {
        if (getCurrentFilename() != null)
            return true;
        return false;
    }

    /**
     * False for a null root, a null children array or zero trips; getReise, remove and the id
     * generators use it as their guard.
     */
    public static boolean hasData() {
        if (data == null || data.getChildren() == null || data.getChildren().length == 0)
            return false;
        return true;
    }

    public static boolean isTreeInitialized() {
        if (data != null)
            return true;
        return false;
    }

    /**
     * Returns true to go on and false when the user presses Abbrechen, or when the changes were
     * not saved after Ja (file dialog cancelled, or saving failed with an error message).
     */
    public static boolean continueSaveOrLoadOperation(final Shell shell) {
        // Nothing pending, so no dialog is shown.
        if (!hasUnsavedChanges())
            return true;
        try {

            final String[] buttons = new String[] {"&Ja", "&Nein", "&Abbrechen"};
            final MessageDialog dialog = new MessageDialog(shell, "Daten wurden nicht gespeichert", null,
                    "Möchten Sie die Änderungen speichern?", 455, buttons, 0);

            // Button indices follow the array above: 0 is Ja, 1 is Nein and 2 is Abbrechen; the
            // last constructor argument makes Ja the default.
            int choice = dialog.open();
            switch (choice) {
            case 0:
                // Save....
                if (getCurrentFilename() == null)
                    saveAs(shell, false);
                else
                    save(shell);
                // The save methods clear the flag only when a file was written, so a cancelled
                // file dialog leaves it set and this returns false.
                return !hasUnsavedChanges();
            case 1:
                // No: continue without saving...
                return true;
            case 2:
                // cancel operation...
                return false;
            }
            // Any other return value of the dialog lets the operation proceed.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed save is reported here and stops the operation by returning false.
            MessageDialog.openError(shell, "Fehler", "Beim Speichern ist ein Fehler aufgetreten. Die Daten konnten nicht gespeichert werden.");
        }
        return false;
    }

    /**
     * Shown from load's error path just before the ".bak" copy is read.
     */
    public static void infoOnLoadBackupFile(final Shell shell) {
        try {
            final String[] buttons = new String[] {"&Ok"};
            final MessageDialog dialog =
                    new MessageDialog(
                            shell,
                            "Datei konnten nicht gelesen werden",
                            null,
                            "Beim Einlesen der Reisekostendatei ist ein Fehler\n"
                                    + "aufgetreten. Die Datei ist möglicherweise beschädigt\n"
                                    + "und konnte deswegen nicht eingelesen werden.\n\n"
                                    + "Es wurde jedoch eine automatisch erstellte, ältere\n"
                                    + "Version der Reisekostendatei gefunden. Es wird nun\n"
                                    + "versucht, diese ältere Version der Datei\n" + "wiederherzustellen.",
                            34, buttons, 0);

            dialog.open();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void infoOnFileCouldNotBeOpened(final Shell shell, String filename) {
        try {
            MessageDialog.openError(
                    shell,
                    "Datei konnten nicht gelesen werden",
                    "Beim Einlesen der Reisekostendatei ist ein Fehler \n"
                            + "aufgetreten. Die Datei ist möglicherweise beschädigt \n"
                            + "und konnte deswegen nicht eingelesen werden:\n" + filename
                            + "\n\n"
                            + "Wenn Sie eine Sicherungskopie der Daten erstellt haben,\n"
                            + "öffnen Sie die Sicherungskopie.");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void infoBackupFileWasOpened(final Shell shell) {
        try {
            MessageDialog.openInformation(shell, "Alte Version wiederhergestellt",
                    "Die automatisch erstellte Sicherheitskopie\n" + "der Datei konnte wiederhergestellt werden.\n");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty current name falls back to the save dialog; otherwise the file is
     * overwritten in place, with the old version kept as ".bak".
     */
    public static synchronized void save(final Shell shell) throws Exception {
        if (getCurrentFilename() == null || getCurrentFilename().length() == 0) {
            saveAs(shell, false);
        } else {
            saveAs(getCurrentFilename(), false);
        }
    }

    public static synchronized void saveAs(final Shell shell, boolean isSecurityCopy) throws Exception {
        FileDialog fd = new FileDialog(shell, SWT.SAVE);
        fd.setText("Speichern unter...");
        // Null when the user cancels the dialog, in which case nothing is saved and the flag stays
        // as it was.
        String selected = fd.open();

        if (selected != null) {
            // A name like "xrkn" gets the extension appended as well.
            if (!selected.toLowerCase().endsWith(".rkn"))
                selected = selected + ".rkn";
            saveAs(selected, isSecurityCopy);
        }
    }

    /**
     * The whole content is built in memory before the disk is touched, so an exception while
     * building leaves the existing file and its backup unchanged.
     */
    public static synchronized void saveAs(String filename, boolean isSecurityCopy) throws Exception {

        if (filename == null || filename.length() == 0)
            throw new Exception("Daten können nicht gespeichert werden, es wurde kein Dateiname zum Speichern angegeben.");

        StringBuffer buff = new StringBuffer();

        // Zuerst die Reisen speichern:
        for (int i = 0; i < data.getChildren().length; i++) {
            // Trips are written from the last child to the first: with three trips the indices are
            // 2, 1 and 0. All trip lines come before any receipt line because load looks up each
            // receipt's trip by id.
            Reise reise = (Reise) data.getChildren()[data.getChildren().length - i - 1];
            buff.append(reise.getSaveString());
        }

        //
        // Belege holen...
        //
        for (int i = 0; i < data.getChildren().length; i++) {
            // Children are written in forward order, and any child that is not a Beleg is treated
            // as the allowance container.
            Reise reise = (Reise) data.getChildren()[i];
            if (!reise.hasChildren())
                continue;
            for (int j = 0; j < reise.getChildren().length; j++) {
                if (reise.getChildren()[j] instanceof Beleg) {
                    Beleg beleg = (Beleg) reise.getChildren()[j];
                    buff.append(beleg.getSaveString());
                } else {
                    TagesPauschalenContainer tpc = (TagesPauschalenContainer) reise.getChildren()[j];
                    buff.append(tpc.getSaveString());
                }
            }
        }

        // Save user data...
        buff.append(getUserDataSaveString());

        // Security copies skip the backup rename and leave the current filename and the flag
        // unchanged.
        if (!isSecurityCopy) {
            // The previous file becomes "<name>.bak", the same name load looks for when reading
            // fails.
            renameFileToBackup(filename);
        }

        // If writing fails after the rename, the earlier content exists only in the ".bak" file.
        if (!FileUtil.saveToFile(filename, buff))
            throw new Exception("Die Datei konnte nicht geschrieben werden: " + filename);

        if (!isSecurityCopy) {
            setCurrentFilename(filename);
            // Remembering the name lets a later start of the program reopen the same file.
            GlobalPreferencesIO.setPrefValue("lastFileName", getCurrentFilename(), true);
            hasUnsavedChanges = false;
        }
    }

    /**
     * Only names of at least five characters ending in ".rkn", compared case-insensitively, are
     * backed up: "a.rkn" qualifies, ".rkn" does not.
     */
    private static synchronized void renameFileToBackup(String filename) {
        if (filename == null || filename.length() < 5 || !filename.toLowerCase().endsWith(".rkn"))
            return;

        if (FileUtil.fileExists(filename)) {
            String backupFilename = filename + "." + "bak";
            FileUtil.renameFile(filename, backupFilename, true);
        }
    }

    /**
     * Public entry point; loadBackupRun false means a failure may still fall back to the ".bak"
     * file.
     */
    public synchronized static void load(final Shell shell, String filename, boolean isAppStartupLoad,
            final boolean expandAll) {
        load(shell, filename, isAppStartupLoad, false, expandAll);
    }

    /**
     * Returns true when either the named file or its backup was read; loadBackupRun is true only
     * for the recursive call on the backup.
     */
    public synchronized static boolean load(final Shell shell, String filename, boolean isAppStartupLoad,
            boolean loadBackupRun, final boolean expandAll) {

        boolean loadedSuccessfully = false;

        // In the backup run the flag was already cleared by forceClose, so no second save prompt
        // appears.
        if (!continueSaveOrLoadOperation(shell))
            return loadedSuccessfully;
        // A missing file returns false with no message and keeps the current data.
        if (!FileUtil.fileExists(filename))
            return loadedSuccessfully;

        BufferedReader input = null;

        // The old tree is replaced before reading, so a failed read leaves no document open until
        // forceClose resets the rest.
        data = new TreeRoot();

        try {
            input = new BufferedReader(new FileReader(filename));

            String line = null;

            while ((line = input.readLine()) != null) {
                // Lines shorter than five characters after trimming, such as blank lines, are
                // skipped.
                if (line.trim().length() < 5)
                    continue;

                CSVFileLine csvLine = null;
                // A line that cannot be parsed is skipped on its own instead of stopping the whole
                // load.
                try {
                    csvLine = new CSVFileLine(new StringBuffer(line));
                } catch (Exception e) {
                    e.printStackTrace();
                    csvLine = null;
                }
                if (csvLine == null)
                    continue;

                csvLine.setLine(line);
                String lineIdentifier = csvLine.getLineIdentifier(true);

                if (CSV_LINE_IDENTIFIER_REISE.equals(lineIdentifier)) {
                    Reise reise = new Reise(csvLine);

                    // Every trip except the special no-trip receipts trip gets an allowance
                    // container here, so that later "T" lines have a place to go.
                    if (!reise.isBelegeOhneReiseReise())
                        reise.createTagesPauschalenContainer();

                    data.addChild(reise);
                } else if (CSV_LINE_IDENTIFIER_BELEG.equals(lineIdentifier)) {
                    Beleg beleg = new Beleg(csvLine);
                    // Nachladen der Reise für dieses Beleg:
                    Reise reise = getReise(beleg.getReiseId());
                    // When the trip is missing the message is printed, and the following call on
                    // null throws, which sends the load into the error path and the backup
                    // attempt.
                    if (reise == null)
                        System.out.println("ERROR, Reise not found for Reiseid: " + beleg.getReiseId());
                    reise.addChild(beleg);
                } else if (CSV_LINE_IDENTIFIER_TAGESPAUSCHALE.equals(lineIdentifier)) {
                    Tagespauschale tp = new Tagespauschale(csvLine);

                    long reiseId = tp.getReiseId();
                    Reise reise = getReise(reiseId);
                    if (reise == null)
                        System.out.println("ERROR, Reise not found for Reiseid: " + reiseId);
                    // Hinzufügen zur Reise....
                    getReise(reiseId).getTagesPauschalenContainer().addTagespauschale(tp);
                } else if (CSV_LINE_IDENTIFIER_USERDATA.equals(lineIdentifier)) {
                    readAndSetUserData(csvLine);
                }
            }

            // Reached only after every line was read; the freshly loaded tree counts as saved.
            hasUnsavedChanges = false;
            setCurrentFilename(filename);
            GlobalPreferencesIO.setPrefValue("lastFileName", getCurrentFilename(), true);

            // During startup no refresh is done here.
            if (!isAppStartupLoad) {
                NavigationView.refreshReiseView(expandAll);
                NavigationView.refreshReiseView();
            }
            loadedSuccessfully = true;

        } catch (Exception e) {
            // input is still null when opening the reader failed, so this close can throw; that
            // exception is ignored, as is the second close in finally.
            try {
                input.close();
            } catch (Exception f) {
            }
            e.printStackTrace();
            forceClose();

            // Only one fallback step is tried: the recursive call passes true, so a failing backup
            // does not look for "<name>.bak.bak".
            if (!loadBackupRun) {
                // Try to load a backup file...
                String backupFilename = filename + "." + "bak";
                if (FileUtil.fileExists(backupFilename)) {
                    infoOnLoadBackupFile(shell);
                    // On success the tree holds the backup content and currentFilename briefly
                    // names the ".bak" file until it is reset below.
                    boolean isLoadable = load(shell, backupFilename, isAppStartupLoad, true, expandAll);
                    if (isLoadable) {
                        // Rename file to normal file...
                        String dumpedFilename = filename + "." + "dmp";
                        // The unreadable file is kept as "<name>.dmp" and the backup takes its
                        // original name, so the next save writes to the usual file.
                        FileUtil.renameFile(filename, dumpedFilename, true);
                        FileUtil.renameFile(backupFilename, filename, true);

                        setCurrentFilename(filename);
                        GlobalPreferencesIO.setPrefValue("lastFileName", getCurrentFilename(), true);

                        loadedSuccessfully = true;
                    }
                }
            }
            // loadedSuccessfully can only be true here after a backup was read, so this branch
            // reports either the restore or the final failure.
            if (loadedSuccessfully) {
                infoBackupFileWasOpened(shell);
            } else {
                infoOnFileCouldNotBeOpened(shell, filename);
                if (!isAppStartupLoad)
                    NavigationView.refreshReiseView();
            }
        } finally {
            try {
                input.close();
            } catch (Exception f) {
            }
        }
        return loadedSuccessfully;
    }

    /**
     * Highest trip id plus one: ids 1, 4 and 2 give 5. If only the special trip with id -999
     * exists, the maximum stays 0 and the result is 1.
     */
    private static synchronized long getNextReiseId() {
        if (!hasData())
            return 1l;

        long id = 0;
        for (int i = 0; i < data.getChildren().length; i++) {
            id = Math.max(((Reise) data.getChildren()[i]).getId(), id);
        }
        return id + 1;
    }

    /**
     * Scans the receipts of every trip, so receipt ids are unique across the whole file and not
     * just within one trip.
     */
    private static synchronized long getNextBelegId() {
        if (!hasData())
            return 1l;

        long id = 0;
        for (int i = 0; i < data.getChildren().length; i++) {
            Reise reise = (Reise) data.getChildren()[i];
            for (int j = 0; j < reise.getChildren().length; j++) {
                if (reise.getChildren()[j] instanceof Beleg)
                    id = Math.max(((Beleg) reise.getChildren()[j]).getId(), id);
            }
        }
        return id + 1;
    }

    /**
     * Relies on each allowance container to report its own highest id, then adds one to the
     * maximum across all trips.
     */
    public static synchronized long getNextTagespauschaleId() {
        if (!hasData())
            return 1l;

        long id = 0;
        for (int i = 0; i < data.getChildren().length; i++) {
            Reise reise = (Reise) data.getChildren()[i];
            for (int j = 0; j < reise.getChildren().length; j++) {
                if (reise.getChildren()[j] instanceof TagesPauschalenContainer) {
                    id = Math.max(((TagesPauschalenContainer) reise.getChildren()[j]).getHighestTagespauschaleId(), id);
                }

            }
        }
        return id + 1;
    }

    /**
     * Handles three cases: the special no-trip receipts trip, a new trip with id 0, and the
     * replacement of an existing trip with the same id.
     */
    public static synchronized void addOrReplace(Reise reise) throws Exception {
        if (data == null)
            throw new Exception("No initialization was done!");

        if (reise == null)
            return;

        if (reise.isBelegeOhneReiseReise()) {
            // The special trip is added only once; a second call leaves the tree unchanged,
            // although the flag is still set below.
            if (getReise(reise.getId()) != null)
                return;

            data.addChild(reise);
        } else {
            if (reise.getId() == 0) {
                // An id of 0 marks a trip that has not been stored yet; it gets the next free id
                // before it is added.
                reise.setId(getNextReiseId());
                reise.getTagesPauschalenContainer().moveTagespauschalenTo(reise);
                data.addChild(reise);
            } else {
                boolean found = false;
                // If no stored trip has a matching id, nothing is added, but the flag is still
                // set.
                for (int i = 0; !found && i < data.getChildren().length; i++) {
                    Reise currReise = (Reise) data.getChildren()[i];
                    TreeObject obj = data.getChildren()[i];
                    if (currReise.getId() == reise.getId()) {
                        // Hier Kinder mitnehmen...
                        if (currReise.getChildren() != null) {
                            for (int j = 0; j < currReise.getChildren().length; j++) {
                                TreeObject child = currReise.getChildren()[j];

                                if (child instanceof TagesPauschalenContainer) {
                                    // Tagespauschalen der alten Reise in die
                                    // neue Reise übernehmen...
                                    ((TagesPauschalenContainer) child).moveTagespauschalenTo(reise);
                                }
                                // Every child of the old trip, including its allowance container,
                                // is carried over to the new instance so that its receipts are
                                // kept.
                                reise.addChild(child);
                            }
                        }
                        data.removeChild(obj);
                        // The replacement is appended at the end, so an edited trip changes its
                        // position among the root's children and in the saved file.
                        data.addChild(reise);
                        found = true;
                    }
                }
            }
        }

        hasUnsavedChanges = true;

    }

    /**
     * A new receipt with id 0 gets the next free receipt id. Any stored version with the same id
     * is removed from whichever trip holds it, so changing the trip id moves the receipt to
     * another trip.
     */
    public synchronized static void addOrReplace(Beleg beleg) throws Exception {
        if (data == null)
            throw new Exception("No initialization was done!");

        if (beleg == null)
            return;

        if (beleg.getId() == 0)
            beleg.setId(getNextBelegId());

        remove(beleg); // Remove existing version from any Reise before
                        // adding it again...
        Reise reise = getReise(beleg.getReiseId());
        if (reise != null) {
            reise.addChild(beleg);
            hasUnsavedChanges = true;
        } else {
            // By this point the old version has already been removed, so a receipt whose trip is
            // missing is no longer in the tree.
            throw new Exception("Reise für Beleg nicht gefunden!");
        }
    }

    /**
     * Linear search over the trips; returns null when there is no data or no id matches.
     */
    public static Reise getReise(long reiseId) {
        if (!hasData())
            return null;
        for (int i = 0; i < data.getChildren().length; i++) {
            Reise reise = (Reise) data.getChildren()[i];
            if (reise.getId() == reiseId)
                return reise;
        }
        return null;
    }

    /**
     * Matches by id only and removes just the first receipt found with that id.
     */
    public static void remove(Beleg beleg) {
        if (!hasData())
            return;
        for (int i = 0; i < data.getChildren().length; i++) {
            Reise reise = (Reise) data.getChildren()[i];
            if (reise != null && reise.hasChildren()) {
                for (int j = 0; j < reise.getChildren().length; j++) {
                    TreeObject obj = reise.getChildren()[j];
                    if (obj instanceof Beleg && ((Beleg) obj).getId() == beleg.getId()) {
                        reise.removeChild(obj);
                        hasUnsavedChanges = true;
                        return;
                    }
                }
            }
        }
    }

    /**
     * The trip is removed together with all its receipts and allowances.
     */
    public static void remove(Reise reise) {
        if (!hasData())
            return;
        for (int i = 0; i < data.getChildren().length; i++) {
            TreeObject obj = data.getChildren()[i];
            if (((Reise) obj).getId() == reise.getId()) {
                data.removeChild(obj);
                hasUnsavedChanges = true;
                return;
            }
        }
    }

    /**
     * Highest receipt number that parses as a long, plus one: numbers "3", "7" and "x" give 8, and
     * a trip without receipts gives 1.
     */
    public static long getNextBelegLfdNr(long reiseId) {
        long nextLfdNr = 0L;
        Reise reise = getReise(reiseId);

        if (reise != null && reise.hasChildren()) {
            for (int i = 0; i < reise.getChildren().length; i++) {
                Object child = reise.getChildren()[i];

                if (!(child instanceof Beleg))
                    continue;

                try {
                    // Numbers that are not numeric are skipped through the empty catch.
                    nextLfdNr = Math.max(Long.parseLong(((Beleg) child).getNr()), nextLfdNr);
                } catch (Exception e) {
                }
            }
        }
        // Next number follows the highest one found...
        nextLfdNr += 1;

        return nextLfdNr;
    }

    public static TreeRoot getData() {
        return data;
    }

    /**
     * Adds the special trip only if it is missing, so calling this again has no effect.
     */
    public static void ensureBelegeOhneReiseReiseIsSet() throws Exception {
        // -999L ist die Id der BelegeOhneReiseReise.
        if (getReise(-999L) == null)
            addOrReplace(Reise.getNewBelegeOhneReiseReise());
    }

    /**
     * Lets callers mark changes made to tree objects without going through addOrReplace or remove.
     */
    public static void setDataChanged() {
        hasUnsavedChanges = true;
    }

    /**
     * Reads tokens in the same order that getUserDataSaveString writes them: eleven text values,
     * then one boolean. Changing either method alone would shift every value into the wrong
     * preference.
     */
    private static void readAndSetUserData(final CSVFileLine csvLine) {
        GlobalPreferencesIO.setPrefValue("user.name", csvLine.getNextToken());
        GlobalPreferencesIO.setPrefValue("user.persnr", csvLine.getNextToken());
        GlobalPreferencesIO.setPrefValue("user.kst", csvLine.getNextToken());
        GlobalPreferencesIO.setPrefValue("user.kostentraeger", csvLine.getNextToken());
        GlobalPreferencesIO.setPrefValue("user.bankname", csvLine.getNextToken());
        GlobalPreferencesIO.setPrefValue("user.kontonr", csvLine.getNextToken());
        GlobalPreferencesIO.setPrefValue("user.blz", csvLine.getNextToken());
        GlobalPreferencesIO.setPrefValue("user.city", csvLine.getNextToken());
        GlobalPreferencesIO.setPrefValue("user.str", csvLine.getNextToken());
        GlobalPreferencesIO.setPrefValue("user.company", csvLine.getNextToken());
        GlobalPreferencesIO.setPrefValue("user.unit", csvLine.getNextToken());
        GlobalPreferencesIO.setPrefValueBoolean("user.status.angestellt",
                csvLine.getNextTokenBoolean(), false);
    }

    /**
     * Writes one "U" line from the user preferences. If building it fails, an empty string is
     * returned and the file is saved without user data.
     */
    private static String getUserDataSaveString() {
        try {
            CSVFileLine line = new CSVFileLine(CSV_LINE_IDENTIFIER_USERDATA);
            return line.addData(GlobalPreferencesIO.getPrefValue("user.name"))
                    .addData(GlobalPreferencesIO.getPrefValue("user.persnr"))
                    .addData(GlobalPreferencesIO.getPrefValue("user.kst"))
                    .addData(GlobalPreferencesIO.getPrefValue("user.kostentraeger"))
                    .addData(GlobalPreferencesIO.getPrefValue("user.bankname"))
                    .addData(GlobalPreferencesIO.getPrefValue("user.kontonr"))
                    .addData(GlobalPreferencesIO.getPrefValue("user.blz"))
                    .addData(GlobalPreferencesIO.getPrefValue("user.city"))
                    .addData(GlobalPreferencesIO.getPrefValue("user.str"))
                    .addData(GlobalPreferencesIO.getPrefValue("user.company"))
                    .addData(GlobalPreferencesIO.getPrefValue("user.unit"))
                    .addData(GlobalPreferencesIO.getPrefValueBoolean("user.status.angestellt"))
                    .end().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
