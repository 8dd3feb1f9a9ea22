/*
 * Checks how PauschalenContainer picks a country's allowance table by date, and which
 * per-kilometre rate it takes from the preferences for drivers and passengers.
 */
package bo.pauschale;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;

import preferences.GlobalPreferencesIO;
import support.TestPlatform;

public class PauschalenContainerTest
{
    @BeforeClass
    public static void setUpClass() throws Exception
    {
        TestPlatform.start();
    }

    private static Date date(int year, int month, int day, int hour, int minute)
    {
        // Callers pass 1-based months, but GregorianCalendar counts months from 0, so date(2012,
        // 12, 31, 23, 59) becomes 31 December 2012, 23:59.
        return new GregorianCalendar(year, month - 1, day, hour, minute).getTime();
    }

    /** The table whose span holds the day applies, whatever the time of day; outside all spans the newest. */
    @Test
    public void countryPauschaleByDate() throws Exception
    {
        // One minute before the year ends still gets 7100, so a span covers its last day up to
        // midnight and not just to 00:00.
        assertEquals(7100, PauschalenContainer.getCountryPauschale("Angola", date(2012, 12, 31, 23, 59)).getPausch24h());
        assertEquals(4200, PauschalenContainer.getCountryPauschale("Angola", date(2009, 1, 1, 0, 0)).getPausch24h());
        assertEquals(4100, PauschalenContainer.getCountryPauschale("Angola", date(2004, 12, 31, 23, 59)).getPausch24h());
        // Both this 2020 date and the 2001 date below expect 7700, the value the method comment
        // gives as the newest table's.
        assertEquals(7700, PauschalenContainer.getCountryPauschale("Angola", date(2020, 6, 1, 12, 0)).getPausch24h());
        assertEquals(7700, PauschalenContainer.getCountryPauschale("Angola", date(2001, 6, 1, 12, 0)).getPausch24h());
        // A country with no table gives null rather than some default table.
        assertNull(PauschalenContainer.getCountryPauschale("Atlantis", date(2012, 6, 1, 12, 0)));
    }

    /** An own km rate is used only when the standard rate is switched off and the rate is set; passengers always get the table rate. */
    @Test
    public void kilometerRates() throws Exception
    {
        Date d = date(2012, 6, 1, 12, 0);
        GlobalPreferencesIO.setPrefValueBoolean("standardKmPauschale", true, false);
        GlobalPreferencesIO.setPrefValue("standardKmPauschaleCent", "42");
        // While the standard switch is on, the own rate of 42 is ignored and the table's 30 comes
        // back.
        assertEquals(30, PauschalenContainer.getKilometerCent(d));
        GlobalPreferencesIO.setPrefValueBoolean("standardKmPauschale", false, false);
        assertEquals(42, PauschalenContainer.getKilometerCent(d));
        // The passenger rate stays at the table's 2 cents even though an own driver rate is
        // active.
        assertEquals(2, PauschalenContainer.getKilometerCentMitfahrer(d));
        // An empty own rate counts as unset, so the table rate of 30 applies even with the
        // standard switch off.
        GlobalPreferencesIO.setPrefValue("standardKmPauschaleCent", "");
        assertEquals(30, PauschalenContainer.getKilometerCent(d));
        // Switches the standard rate back on, so tests that run later in the same JVM find it
        // active.
        GlobalPreferencesIO.setPrefValueBoolean("standardKmPauschale", true, false);
    }
}
