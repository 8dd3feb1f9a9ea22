/*
 * Checks the date, amount and input rules of Validation and how the daily allowance container
 * relies on calendar days. The date helper builds instants at full hours within one month, so each
 * case differs only in day and hour.
 */
package util;

import static org.junit.Assert.*;

import bo.TagesPauschalenContainer;
import bo.Tagespauschale;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;

import support.TestPlatform;

public class ValidationTest
{
    @BeforeClass
    public static void setUpClass() throws Exception
    {
        TestPlatform.start();
    }

    private static Date date(int day, int hour)
    {
        // GregorianCalendar months start at zero, so 2 is the third month; minutes are zero.
        return new GregorianCalendar(2012, 2, day, hour, 0).getTime();
    }

    /** With the flag only calendar days count (the day loops, PrintFilter, the table spans); without it the instant. */
    @Test
    public void dateComparisonsReadDateAfterOrBeforeReference()
    {
        // The second argument is tested against the first: without the flag 12:00 is after 10:00
        // on the same day.
        assertTrue(Validation.assertIsDateAfter(date(1, 10), date(1, 12)));
        // With the flag both lie on day 1, so neither is after the other.
        assertFalse(Validation.assertIsDateAfter(date(1, 10), date(1, 12), true));
        // Only one hour apart, yet the next calendar day counts as after.
        assertTrue(Validation.assertIsDateAfter(date(1, 23), date(2, 1), true));
        assertFalse(Validation.assertIsDateAfter(date(2, 1), date(1, 23), false));
        // Mirror of the after cases: 10:00 is before 12:00 by instant, but not by calendar day.
        assertTrue(Validation.assertIsDateBefore(date(1, 12), date(1, 10)));
        assertFalse(Validation.assertIsDateBefore(date(1, 12), date(1, 10), true));
        assertTrue(Validation.assertIsDateBefore(date(2, 1), date(1, 23), true));
        // 0:00 and 23:00 on day 1 share a day; 23:00 and the next 0:00 are one hour apart but on
        // different days.
        assertTrue(Validation.assertIsDateSameDay(date(1, 0), date(1, 23)));
        assertFalse(Validation.assertIsDateSameDay(date(1, 23), date(2, 0)));
    }

    /** A trip's days are kept by calendar day: a later start time on the same day keeps the changed first day. */
    @Test
    public void dayLoopsCountCalendarDays() throws Exception
    {
        TagesPauschalenContainer tpc = new TagesPauschalenContainer();
        // Day 1 at 10:00 to day 3 at 08:00 touches three calendar days, so three entries.
        tpc.createDefaultTagespauschalen(date(1, 10), date(3, 8), 1, null);
        ArrayList<?> tps = tpc.getTagespauschalen();
        assertEquals(3, tps.size());
        ((Tagespauschale) tps.get(0)).setLunchCent(450);
        // New times on the same days: the count and the changed lunch amount of the first day
        // stay.
        tpc.updateTagespauschalenForReiseDates(date(1, 12), date(3, 18), 1);
        assertEquals(3, tpc.getTagespauschalen().size());
        assertEquals(450, ((Tagespauschale) tpc.getTagespauschalen().get(0)).getLunchCent());
        try {
            // A reversed start and end must throw; the message is checked word for word.
            tpc.createDefaultTagespauschalen(date(3, 8), date(1, 10), 1, null);
            fail();
        } catch (Exception e) {
            assertEquals("Startdatum liegt nicht vor Endedatum!", e.getMessage());
        }
    }

    /** An evening start ending early next day is ascribed to the day with the longer part. */
    @Test
    public void nightTripIsOneCalendarDayAfter()
    {
        // 22:00 to 6:00 next morning lies within one calendar day after; a day later it does not.
        assertTrue(Validation.isWithinOneCalendarDayAfter(date(1, 22), date(2, 6)));
        assertFalse(Validation.isWithinOneCalendarDayAfter(date(1, 22), date(3, 6)));
        // The 22:00 to 6:00 trip has two hours on day 1 and six on day 2, and the two days get
        // different types.
        assertEquals(1, Tagespauschale.getTagespauschaleType(date(1, 0), date(1, 22), date(2, 6)));
        assertEquals(2, Tagespauschale.getTagespauschaleType(date(2, 0), date(1, 22), date(2, 6)));
    }

    /** The flag of assertIsLongCents and assertIsInt makes the field mandatory; amounts have at most two decimals. */
    @Test
    public void amountsAndNumbers()
    {
        // With the flag false an empty field passes; with true even a blank one fails.
        assertTrue(Validation.assertIsLongCents("", false));
        assertFalse(Validation.assertIsLongCents(" ", true));
        // Seven whole digits with two decimals pass; eight whole digits fail, as do three
        // decimals, a dot as decimal sign and a minus sign.
        assertTrue(Validation.assertIsLongCents("1234567,89", true));
        assertTrue(Validation.assertIsLongCents("19", true));
        assertFalse(Validation.assertIsLongCents("12345678,90", true));
        assertFalse(Validation.assertIsLongCents("1,234", false));
        assertFalse(Validation.assertIsLongCents("12.50", false));
        assertFalse(Validation.assertIsLongCents("-5", false));
        assertTrue(Validation.assertIsInt("", false));
        assertFalse(Validation.assertIsInt("", true));
        // The one-argument form rejects the empty string like the mandatory form.
        assertFalse(Validation.assertIsInt(""));
        assertTrue(Validation.assertIsInt("42"));
        assertFalse(Validation.assertIsInt("4,2"));
    }

    @Test
    public void datesTimesAndCountries() throws Exception
    {
        // Dates are day.month.year; a leap day passes, a day past the month's end does not.
        assertTrue(Validation.assertIsDate("29.02.2012"));
        assertFalse(Validation.assertIsDate("30.02.2012"));
        assertFalse(Validation.assertIsDate("heute"));
        assertTrue(Validation.assertIsTime("08:15"));
        // Hours run from 00 to 23, so 24:00 fails.
        assertFalse(Validation.assertIsTime("24:00"));
        // A string of only spaces counts as unfilled.
        assertFalse(Validation.assertFilled("  "));
        assertTrue(Validation.assertCountryOk("Deutschland"));
        assertFalse(Validation.assertCountryOk("Vereinigte Staaten - Boston, Washington"));
        Tagespauschale tp = Tagespauschale.getDefaultTagesPauschale(false, date(1, 10), date(1, 10), date(2, 10), 1, "Deutschland");
        // setCountry stores a different name than the one given, which also fails assertCountryOk.
        tp.setCountry("Vereinigte Staaten - Boston, Washington");
        assertEquals("Vereinigte Staaten - Washington D.C.", tp.getCountry());
    }
}
