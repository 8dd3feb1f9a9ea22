package bo.pauschale;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import preferences.GlobalPreferencesIO;

import util.Constants;
import util.Validation;

/**
 * Holds the country allowances and kilometer rates that apply to one date span,
 * together with the per-date lookup across all stored containers.
 */
public class PauschalenContainer
{
    /*
     * Daily allowance & kilometer payment tables, one container per date span.
     */
    private static ArrayList<PauschalenContainer> PAUSCHALEN = new ArrayList<PauschalenContainer>();

    /**
     * Daily allowances in Euro-Cents and hotel-free daily allowances (Verpflegungsmehraufwand).
     */
    private ArrayList<CountryPauschale> countryPauschalen = new ArrayList<>();

    /**
     * Kilometer rate in EURO-Cents
     */
    private long kilometerCent;

    /**
     * Kilometer rate per person for car pooling.
     */
    private long kilometerCentMitfahrer;

    /**
     * Marker for daily allowances without begin or end date.
     */
    private static long NO_RESTRICTION_DATE_TIME = 0;

    /**
     * Set once the stored containers have been validated.
     */
    private static boolean validated = false;

    private static PauschalenContainer DEFAULT_PAUSCHALEN_CONTAINER;

    /**
     * PauschalenContainer is only valid after this date.
     */
    private Date validFrom;

    /**
     * PauschalenContainer is only valid before this date.
     */
    private Date validUntil;

    /**
     * Just initializes this PauschalenContainer, e.g. the PauschalenContainer for the specific time span.
     * See {@link #DEFAULT_PAUSCHALEN_CONTAINER} for the default values.
     */
    private PauschalenContainer(
            Date validFrom,
            Date validUntil,
            long kilometerCent,
            long kilometerCentMitfahrer)
    {
        // The dates must not be null, because appliesToDate and getValidFromToString call getTime
        // on them.
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.kilometerCent = kilometerCent;
        this.kilometerCentMitfahrer = kilometerCentMitfahrer;
    }

    /**
     * Adds a new Pauschale entry.
     *
     * @param cp CountryPauschale to add.
     */
    public void add(CountryPauschale cp)
    {
        countryPauschalen.add(cp);
    }

    /**
     * @return All available country pauschalen.
     */
    public ArrayList getCountryPauschalen()
    {
        // Returns the live list, so changes by the caller affect this container.
        return countryPauschalen;
    }

    /**
     * @return Number of added CountryPauschalen via add().
     */
    public int getNumPauschalen()
    {
        return countryPauschalen.size();
    }

    /**
     * This getPauschale method returns the National Fiscal daily allowance for the given date and country.
     * Falls back to the default container if no container applies to the date.
     *
     * @param country Country to get the daily allowance for.
     * @param date Date which has to match to the PauschalenContainer.
     * @return Country Pauschale or null if not available.
     * @throws Exception if the stored containers are invalid.
     */
    public static CountryPauschale getCountryPauschale(String country, Date date) throws Exception
    {
        PauschalenContainer pc = getPauschalenContainer(date);
        // When no container covers the date, the default container answers.
        if (pc == null)
            pc = getDefaultPauschalenContainer();
        return pc.getPauschale(country);
    }

    /**
     * @param date Date which has to match to the PauschalenContainer.
     * @return PauschalenContainer for the given date or null if not available.
     */
    public static PauschalenContainer getPauschalenContainer(Date date) throws Exception
    {
        // Validation throws on the first incomplete container. Because the flag is already set,
        // later calls skip the check.
        if (!validated)
            // Check only called once to reduce execution time.
            validatePauschalen();
        // The first matching container wins, so the order of PAUSCHALEN decides which one is used
        // when spans overlap.
        for (int i = 0; i < PAUSCHALEN.size(); i++) {
            if (PAUSCHALEN.get(i).appliesToDate(date)) {
                return PAUSCHALEN.get(i);
            }
        }
        return null;
    }

    /**
     * @return Kilometer pauschale in cents by date or by the user defined value.
     */
    public static long getKilometerCent(Date date) throws Exception
    {
        if (!validated)
            // Check only called once to reduce execution time.
            validatePauschalen();
        // When the standard rate is switched off, a stored user defined rate wins.
        if (GlobalPreferencesIO.getPrefValueBoolean("standardKmPauschale") == false) {
            long value = GlobalPreferencesIO.getPrefValueLong("standardKmPauschaleCent", -1);
            if (value > -1) {
                return value;
            }
        }
        for (int i = 0; i < PAUSCHALEN.size(); i++) {
            if (PAUSCHALEN.get(i).appliesToDate(date)) {
                return PAUSCHALEN.get(i).kilometerCent;
            }
        }
        // Used when no stored container's span contains the date.
        return getDefaultPauschalenContainer().kilometerCent;
    }

    /**
     * @return Kilometer pauschale in cents for passengers (car pooling).
     * @see #getKilometerCent(Date)
     */
    public static long getKilometerCentMitfahrer(Date date) throws Exception
    {
        if (!validated)
            // Check only called once to reduce execution time.
            validatePauschalen();
        for (int i = 0; i < PAUSCHALEN.size(); i++) {
            if (PAUSCHALEN.get(i).appliesToDate(date)) {
                return PAUSCHALEN.get(i).kilometerCentMitfahrer;
            }
        }
        // Passenger rates ignore the user-defined kilometer preference and always come from the
        // date table or the default.
        return getDefaultPauschalenContainer().kilometerCentMitfahrer;
    }

    /**
     * @return Container with kilometer pauschale and Verpflegungsmehraufwand (daily expense for foreign countries).
     */
    public static PauschalenContainer getDefaultPauschalenContainer()
    {
        return DEFAULT_PAUSCHALEN_CONTAINER;
    }

    /**
     *
     * @param date Date to check against the valid date span.
     * @return True if PauschalenContainer entry is applied to the given date, otherwise false.
     */
    public boolean appliesToDate(Date date)
    {
        // A validFrom or validUntil time of 0 (NO_RESTRICTION_DATE_TIME) leaves that side of the
        // span open. A container with both set to 0 applies to every date.
        boolean doesNotApply = (validFrom.getTime() != NO_RESTRICTION_DATE_TIME && Validation.assertIsDateBefore(validFrom, date, true));
        doesNotApply = doesNotApply || (validUntil.getTime() != NO_RESTRICTION_DATE_TIME && Validation.assertIsDateAfter(validUntil, date, true));

        // The date applies unless one of the two bounds rules it out.
        return doesNotApply == false;
    }

    /**
     * @return All available date spans for all PauschalenContainers in a HashMap with the String representations of the date spans.
     */
    public static HashMap getAvailableDateSpanStrings()
    {
        HashMap<Date, String> res = new HashMap<>();
        for (int i = 0; i < PAUSCHALEN.size(); i++) {
            PauschalenContainer pauschalenContainer = PAUSCHALEN.get(i);
            // Keyed by the start date, or by the end date when the span has no start. Containers
            // with the same key overwrite each other in the map.
            Date key = pauschalenContainer.validFrom;
            if (key.getTime() == NO_RESTRICTION_DATE_TIME) {
                key = pauschalenContainer.validUntil;
            }
            res.put(key, pauschalenContainer.getValidFromToString());
        }
        return res;
    }

    /**
     * @return All PauschalenContainers in order.
     */
    public static ArrayList<PauschalenContainer> getPauschalenInOrder()
    {
        return PAUSCHALEN;
    }

    public String getValidFromToString()
    {
        String res = "";
        // Each open side is left out. For example, from 01.01. until 31.12. gives "Ab 01.01. bis
        // 31.12.", only an end date gives "bis 31.12.", and no bounds gives an empty string.
        if (validFrom.getTime() != NO_RESTRICTION_DATE_TIME)
            res += "Ab " + Constants.DATE_FORMAT.format(validFrom) + " ";
        if (validUntil.getTime() != NO_RESTRICTION_DATE_TIME)
            res += "bis " + Constants.DATE_FORMAT.format(validUntil);
        return res;
    }

    public CountryPauschale getPauschale(String country)
    {
        for (int i = 0; i < countryPauschalen.size(); i++) {
            CountryPauschale cp = countryPauschalen.get(i);
            // Exact, case-sensitive match on the country string, and the first entry wins.
            if (cp.getCountry().equals(country))
                return cp;
        }
        return null;
    }

    private static void validatePauschalen() throws Exception
    {
        // Set before the loop, not after: getCountryPauschale below goes back through
        // getPauschalenContainer, which would call this method again without end while the flag is
        // still false.
        validated = true;
        for (int i = 0; i < PAUSCHALEN.size(); i++) {
            PauschalenContainer pc = PAUSCHALEN.get(i);
            for (int j = 0; j < CountryPauschale.countries.length; j++) {
                // The lookup goes by the container's validFrom date, so it checks whichever
                // container (or the default) applies first to that date. A validFrom of 0 is a
                // date that only unrestricted containers match.
                if (getCountryPauschale(CountryPauschale.countries[j], pc.validFrom) == null)
                    throw new Exception("Keine Pauschale definiert für Pauschalencontainer #" + i + ", Land:" + CountryPauschale.countries[j]);
            }
            // Finding every country is not enough. The count must also match exactly, so extra or
            // duplicate country entries are rejected as well.
            if (pc.getNumPauschalen() != CountryPauschale.countries.length)
                throw new Exception("Pauschalen für Pauschalencontainer #" + i + " [" + pc.getValidFromToString() + "] hat zu wenige oder zu viele Länder [" + pc.getNumPauschalen() + " statt der geforderten " + CountryPauschale.countries.length + "]!");
        }
    }

}
