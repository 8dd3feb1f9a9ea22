package bo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import persistence.DataContainer;
import support.TestPlatform;
import util.Transformator;

/**
 * The four choices of the print dialog, each as the PrintFilter it builds, on a file of two
 * trips (Reise 1 in March 2013, Reise 2 on 15 April 2013) and two receipts without a trip (10
 * March, 20 April).
 */
public class PrintFilterTest
{
    /** The file as the program saves it; the U line makes the user an employee named Erika Muster. */
    public static final String TRIPS_FILE = ""
        + "R^-999^01.01.2013 00:00^01.01.2013 00:00^-^-^-^-^ ^0^0^\n"
        + "R^2^15.04.2013 07:00^15.04.2013 19:00^Messe^München^Nürnberg^ ^ ^0^0^\n"
        + "R^1^04.03.2013 08:00^06.03.2013 18:00^Kundenbesuch^München^Hamburg^ ^M-AB 123^500^0^\n"
        + "T^2^1^04.03.2013 08:00^Deutschland^0^0^0^0^1^1^04.03.2013 08:00^06.03.2013 18:00^\n"
        + "T^3^1^05.03.2013 08:00^Deutschland^1^0^0^0^1^0^04.03.2013 08:00^06.03.2013 18:00^\n"
        + "T^4^1^06.03.2013 08:00^Deutschland^0^0^0^0^1^0^04.03.2013 08:00^06.03.2013 18:00^\n"
        + "B^1^1^05.03.2013 00:00^Hotel^ ^1^Übernachtung^23800^1900^3800^0^ ^ ^ ^\n"
        + "B^2^1^06.03.2013 00:00^Taxi^ ^2^Taxi^2140^700^140^0^ ^ ^ ^\n"
        + "T^6^2^15.04.2013 07:00^Deutschland^0^0^0^0^1^0^15.04.2013 07:00^15.04.2013 19:00^\n"
        + "B^3^2^15.04.2013 00:00^Bahnfahrt^ ^1^Bahn^8900^1900^1421^0^ ^ ^ ^\n"
        + "B^4^-999^10.03.2013 00:00^Büromaterial^ ^1^Sonstiges^1190^1900^190^0^ ^ ^ ^\n"
        + "B^5^-999^20.04.2013 00:00^Porto^ ^2^Sonstiges^550^0^0^0^ ^ ^ ^\n"
        + "U^Erika Muster^4711^KST 12^ ^ ^ ^ ^München^Hauptstr. 1^Beispiel GmbH^Vertrieb^1^\n";

    /** Loads TRIPS_FILE into the DataContainer as Datei > Öffnen does. */
    public static void loadTrips() throws Exception
    {
        // Started here as well, so other test classes can call loadTrips without this class's
        // setup.
        TestPlatform.start();
        // A real temporary file, since DataContainer.load reads by path.
        File file = File.createTempFile("trips", ".rkn");
        FileOutputStream out = new FileOutputStream(file);
        out.write(TRIPS_FILE.getBytes("UTF-8"));
        out.close();
        DataContainer.load(null, file.getAbsolutePath(), true, false);
    }

    @BeforeClass
    public static void startPlatform() throws Exception
    {
        TestPlatform.start();
    }

    @Before
    public void load() throws Exception
    {
        // Reloaded before each test, so a change to the data cannot reach the next test.
        loadTrips();
    }

    /**
     * Per printed trip in the printed order: its id and the texts of its receipts, e.g.
     * "1:Hotel,Taxi"; the receipts without a trip (-999) are put last.
     */
    private static String describe(PrintFilter filter)
    {
        ArrayList reisen = filter.getFilteredReisen();
        String res = "", ohneReise = "";
        for (int i = 0; i < reisen.size(); i++) {
            Reise reise = (Reise) reisen.get(i);
            // The leading blank separates entries; trim removes the first one.
            String one = " " + reise.getId() + ":";
            for (int j = 0; j < reise.getChildren().length; j++)
                if (reise.getChildren()[j] instanceof Beleg)
                    one += ((Beleg) reise.getChildren()[j]).getText() + ",";
            // The trip of receipts without a trip is held back and appended, so its place in the
            // printed order does not matter.
            if (reise.isBelegeOhneReiseReise())
                ohneReise = one;
            else
                res += one;
        }
        return (res + ohneReise).trim();
    }

    @Test
    public void allTripsWithOrWithoutReceiptsWithoutTrip()
    {
        // The first flag decides whether the receipts without a trip are printed; the last
        // assertion sets it false and drops them.
        PrintFilter all = new PrintFilter(true, true, true, false);
        assertEquals("1:Hotel,Taxi, 2:Bahnfahrt, -999:Büromaterial,Porto,", describe(all));
        // Without a date range the display string is empty.
        assertEquals("", all.getDateDisplayString());
        assertEquals("1:Hotel,Taxi, 2:Bahnfahrt,", describe(new PrintFilter(false, true, true, false)));
    }

    @Test
    public void oneTripOrOnlyTheReceiptsWithoutTrip()
    {
        // The first argument is a trip id; -999 selects the receipts without a trip.
        assertEquals("2:Bahnfahrt,", describe(new PrintFilter(2, true, true, true, true)));
        assertEquals("-999:Büromaterial,Porto,", describe(new PrintFilter(-999, true, true, true, true)));
    }

    /**
     * Both days of the range count, whatever the time of day; receipts without a trip are
     * filtered by their date, and the file's data keeps all of them for the next print.
     */
    @Test
    public void dateRangeByStartDateIncludingBothDays() throws Exception
    {
        // Trip 1 starts on the first day, trip 2 on the last; Büromaterial (10 March) lies inside,
        // Porto (20 April) outside.
        PrintFilter range = new PrintFilter(Transformator.string2Date("04.03.2013", false),
            Transformator.string2Date("15.04.2013", false), true, true, true, false);
        assertEquals("1:Hotel,Taxi, 2:Bahnfahrt, -999:Büromaterial,", describe(range));
        assertEquals("04.03.2013 bis 15.04.2013", range.getDateDisplayString());
        assertEquals(2, DataContainer.getReise(-999).getNumBelege());

        // Trip 1 starts on 04.03 and trip 2 on 15.04, both outside 05.03 to 14.04; with the first
        // flag false Büromaterial goes too, so nothing is left.
        PrintFilter after = new PrintFilter(Transformator.string2Date("05.03.2013", false),
            Transformator.string2Date("14.04.2013", false), false, true, true, false);
        assertEquals("", describe(after));
    }

    @Test
    public void monthIsZeroBasedAndCoversTheWholeMonth()
    {
        // Month 3 is April, as in Calendar.MONTH; Porto on 20 April falls in, Büromaterial on 10
        // March does not.
        PrintFilter april = new PrintFilter(2013, 3, 2013, 3, true, true, true, false);
        assertEquals("2:Bahnfahrt, -999:Porto,", describe(april));
        assertEquals("April 2013", april.getDateDisplayString());
        // Two different months are joined by "bis".
        assertEquals("März 2013 bis April 2013", new PrintFilter(2013, 2, 2013, 3, true, true, true, false).getDateDisplayString());
    }
}
