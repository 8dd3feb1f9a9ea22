package plugin;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import org.eclipse.swt.widgets.Shell;

import bo.Beleg;
import bo.Reise;
import persistence.DataContainer;
import support.TestPlatform;

/**
 * A .rkn file of two trips (the later one written first), two receipts of the first trip in
 * reverse date order and one receipt without a trip; reload() opens it as Datei > Öffnen does.
 */
public final class TripFile
{
    private static File file;

    private TripFile()
    {
    }

    public static void reload(Shell shell) throws Exception
    {
        TestPlatform.start();
        // The file is written once per JVM; later calls only reload it.
        if (file == null)
        {
            file = new File(Files.createTempDirectory("rk-trips").toFile(), "trips.rkn");
            DataContainer.newFile(shell);
            SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy");
            Reise march = new Reise(0, f.parse("01.03.2021"), f.parse("02.03.2021"), "Messe", "Berlin", "Hannover", "", "", 0);
            Reise jan = new Reise(0, f.parse("10.01.2021"), f.parse("12.01.2021"), "Kunde", "Berlin", "Hamburg", "", "", 0);
            // The later trip is added first, so that sorting in the view has something to do.
            for (Reise r : new Reise[] { march, jan })
            {
                r.createTagesPauschalenContainer();
                DataContainer.addOrReplace(r);
            }
            // Called before the receipt with trip id -999 is added.
            DataContainer.ensureBelegeOhneReiseReiseIsSet();
            DataContainer.addOrReplace(new Beleg(0, jan.getId(), f.parse("12.01.2021"), "Taxi", "EUR", "2", "Taxi bis 50 KM", 2000, 700, false, "", "", ""));
            DataContainer.addOrReplace(new Beleg(0, jan.getId(), f.parse("10.01.2021"), "Hotel", "EUR", "1", "Hotel", 10000, 700, false, "", "", ""));
            DataContainer.addOrReplace(new Beleg(0, -999, f.parse("05.02.2021"), "Buch", "EUR", "1", "Sonstige Belegarten", 3000, 700, false, "", "", ""));
            DataContainer.saveAs(file.getPath(), false);
        }
        // leaves no unsaved changes behind, so that loading asks nothing
        DataContainer.saveAs(file.getPath() + ".scratch.rkn", false);
        // Opens the original file again, so every test sees the same unchanged trips.
        DataContainer.load(shell, file.getPath(), false, false);
    }

    /** The trip of the loaded file with the given purpose, or "Belege ohne Reise" for null. */
    public static Reise trip(String zweck)
    {
        for (Object o : DataContainer.getData().getChildren())
            if (zweck == null ? ((Reise) o).isBelegeOhneReiseReise() : zweck.equals(((Reise) o).getZweck()))
                return (Reise) o;
        // null when no trip has that purpose, e.g. after it was deleted.
        return null;
    }
}
