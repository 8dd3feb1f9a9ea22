/*
 * Tests the allowance rules directly on Tagespauschale and TagesPauschalenContainer: the day type
 * from hours away, the sum with meal deductions and the night allowance, default allowances for a
 * trip, and how they follow changed trip dates. Tests that switch a global preference restore it
 * in finally, so later tests run with the usual settings.
 */
package bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import bo.pauschale.CountryPauschale;

import java.util.ArrayList;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import preferences.GlobalPreferencesIO;

import support.TestPlatform;

import util.Transformator;

/** The daily-allowance rules the trip and allowance editors rest on. */
public class TagespauschaleTest {

	/**
	 * Amounts in cents; in the asserted sums 1200 is the 14-hour amount, 2400 the full-day amount
	 * and 2000 the night amount.
	 */
	private static final CountryPauschale CP = new CountryPauschale("Deutschland", 600, 1200, 2400, 480, 2000, true);

	@BeforeClass
	public static void start() throws Exception {
		TestPlatform.start();
	}

	/**
	 * Strings longer than the 10 characters of dd.MM.yyyy carry a time and are parsed with it.
	 */
	private static Date d(String s) throws Exception {
		return Transformator.string2Date(s, s.length() > 10);
	}

	private static int type(String day, String from, String to) throws Exception {
		return Tagespauschale.getTagespauschaleType(d(day), d(from), d(to));
	}

	@Test
	public void typeFollowsTheHoursAwayOfEachDay() throws Exception {
		// one day: under 8 hours, from 8, from 14 (lower bounds inclusive)
		assertEquals(1, type("14.03.2023", "14.03.2023 08:00", "14.03.2023 15:59"));
		// 08:00 to 16:00 is exactly 8 hours and gives type 2, while ending at 15:59 (7 h 59 min)
		// gives type 1.
		assertEquals(2, type("14.03.2023", "14.03.2023 08:00", "14.03.2023 16:00"));
		// 06:00 to 20:00 is 14 hours, so type 3.
		assertEquals(3, type("14.03.2023", "14.03.2023 06:00", "14.03.2023 20:00"));
		// first day counts to midnight, last day from midnight, days between are full days
		assertEquals(3, type("14.03.2023", "14.03.2023 10:00", "16.03.2023 07:30"));
		// From 10:01 the first day has 13 h 59 min to midnight, one minute short of the 14 hours
		// that 10:00 gives.
		assertEquals(2, type("14.03.2023", "14.03.2023 10:01", "16.03.2023 07:30"));
		// The middle day of a three-day trip is a full 24-hour day, so type 4.
		assertEquals(4, type("15.03.2023", "14.03.2023 10:00", "16.03.2023 07:30"));
		// Midnight to 07:30 is 7.5 hours and gives type 1; ending at 08:00 in the next line gives
		// 8 hours and type 2.
		assertEquals(1, type("16.03.2023", "14.03.2023 10:00", "16.03.2023 07:30"));
		assertEquals(2, type("16.03.2023", "14.03.2023 10:00", "16.03.2023 08:00"));
		// midnight rule: from 16:00 to before 9:00 on the next day, the longer day gets it all
		assertEquals(1, type("14.03.2023", "14.03.2023 20:00", "15.03.2023 06:00"));
		// 20:00 to 06:00 gives 4 hours on the first day and 6 hours on the second, so the second
		// day gets all 10 hours: type 2, and the first day falls to type 1.
		assertEquals(2, type("15.03.2023", "14.03.2023 20:00", "15.03.2023 06:00"));
		// 17:00 to 05:00 gives 7 hours on the first day against 5 on the second, so here the first
		// day gets all 12 hours.
		assertEquals(2, type("14.03.2023", "14.03.2023 17:00", "15.03.2023 05:00"));
		assertEquals(1, type("15.03.2023", "14.03.2023 17:00", "15.03.2023 05:00"));
		// outside the rule each day counts alone
		assertEquals(2, type("14.03.2023", "14.03.2023 15:00", "15.03.2023 05:00"));
		// Ending at 09:00 is outside the rule, so the second day counts its own 9 hours; in the
		// line above, a start at 15:00 leaves the first day alone with its 9 hours.
		assertEquals(2, type("15.03.2023", "14.03.2023 20:00", "15.03.2023 09:00"));
	}

	@Test
	public void sumAddsDayAndNightAndDeductsMeals() throws Exception {
		Date day = d("15.03.2023"), from = d("14.03.2023 10:00"), to = d("16.03.2023 18:00");
		// Seven hours on a single day gives 0.
		assertEquals(0, Tagespauschale.getTagespauschaleLongCnt(CP, d("14.03.2023"), from, d("14.03.2023 17:00")));
		// Traced from the asserts: the first flag subtracts 480, the second adds the day amount
		// and the third the 2000 night amount, and the three meal values are always subtracted.
		assertEquals(2400 + 2000 - 480 - 100 - 200 - 300,
				Tagespauschale.calculateSum(CP, day, from, to, true, true, true, 100, 200, 300));
		assertEquals(1200, Tagespauschale.calculateSum(CP, d("14.03.2023"), from, to, false, true, false, 0, 0, 0));
		// meals may exceed the allowance: the sum goes below zero
		assertEquals(-480 - 700, Tagespauschale.calculateSum(CP, day, from, to, true, false, false, 0, 700, 0));
		// only an employee gets the night allowance
		GlobalPreferencesIO.setPrefValueBoolean("user.status.angestellt", false, false);
		// Restores the employee status even when the assert fails, as the other tests expect it.
		try {
			assertEquals(2400, Tagespauschale.calculateSum(CP, day, from, to, false, true, true, 0, 0, 0));
		} finally {
			GlobalPreferencesIO.setPrefValueBoolean("user.status.angestellt", true, false);
		}
	}

	@Test
	public void defaultAllowancesCoverEveryDayWithoutNightOnTheLast() throws Exception {
		// The night preference is on only while the defaults are created.
		GlobalPreferencesIO.setPrefValueBoolean("pausch.night", true, false);
		TagesPauschalenContainer tpc = new TagesPauschalenContainer();
		try {
			// Trip id 7 and a null country; the asserts below show that the days get Deutschland.
			tpc.createDefaultTagespauschalen(d("14.03.2023 10:00"), d("16.03.2023 07:30"), 7, null);
		} finally {
			GlobalPreferencesIO.setPrefValueBoolean("pausch.night", false, false);
		}
		ArrayList days = tpc.getTagespauschalen();
		// One allowance each for 14, 15 and 16 March.
		assertEquals(3, days.size());
		Tagespauschale first = (Tagespauschale) days.get(0), last = (Tagespauschale) days.get(2);
		assertEquals("14.03.2023", Transformator.date2String(first.getDate(), false));
		assertEquals("Deutschland", first.getCountry());
		assertEquals(7, first.getReiseId());
		assertTrue(first.isTagespauschale());
		assertTrue(first.isUebernachtungspauschale());
		assertFalse(last.isUebernachtungspauschale());
		// 12,00 + 20,00 night on the first day, nothing on the last (under 8 hours)
		assertEquals(3200, first.getSum());
		// The last day from midnight to 07:30 is under 8 hours.
		assertEquals(0, last.getSum());

		try {
			// An end date before the start date must throw.
			new TagesPauschalenContainer().createDefaultTagespauschalen(d("16.03.2023 10:00"), d("14.03.2023 10:00"), 7, null);
			fail("end before start");
		} catch (Exception e) {
		}
		try {
			first.setCountry("Atlantis");
			fail("unknown country");
		} catch (Exception e) {
			// A rejected country leaves the old country in place.
			assertEquals("Deutschland", first.getCountry());
		}
	}

	@Test
	public void newTripDatesTrimAndFillTheDaysButKeepEdits() throws Exception {
		TagesPauschalenContainer tpc = new TagesPauschalenContainer();
		// Creates 14, 15 and 16 March, then changes lunch on the 15th.
		tpc.createDefaultTagespauschalen(d("14.03.2023 10:00"), d("16.03.2023 18:00"), 7, null);
		((Tagespauschale) tpc.getTagespauschalen().get(1)).setLunchCent(500);
		// Moving the trip to 15–17 March drops the 14th, keeps the 15th with its 500 lunch and
		// adds the 17th.
		tpc.updateTagespauschalenForReiseDates(d("15.03.2023 08:00"), d("17.03.2023 12:00"), 7);
		ArrayList days = tpc.getTagespauschalen();
		assertEquals(3, days.size());
		Tagespauschale kept = (Tagespauschale) days.get(0);
		assertEquals("15.03.2023", Transformator.date2String(kept.getDate(), false));
		assertEquals(500, kept.getLunchCent());
		// the kept day is now the first day: 16 hours from 8:00, 12,00 less 5,00 lunch
		assertEquals(700, kept.getSum());
		assertEquals("17.03.2023", Transformator.date2String(((Tagespauschale) days.get(2)).getDate(), false));

		// one allowance a day: a second one for the same day replaces the first
		Tagespauschale again = Tagespauschale.getDefaultTagesPauschale(false, d("16.03.2023"), kept.getReiseFrom(), kept.getReiseTo(), 7, "Frankreich");
		tpc.addTagespauschale(again);
		// The count stays 3 because the new allowance replaces the old one for that day.
		assertEquals(3, tpc.getTagespauschalen().size());
		assertTrue(tpc.getTagespauschalen().contains(again));
	}
}
