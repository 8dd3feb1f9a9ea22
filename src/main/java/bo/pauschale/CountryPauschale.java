/*
 * Holds the meal and overnight allowances of one country or city, together with the static list of
 * names that are accepted as valid. The constructor only prints a warning when a name is not in
 * countries, matched by exact equals through countryExists, and it replaces a negative breakfast
 * deduction with 20% of the 24h allowance. getReplacementCountry maps two older names to current
 * entries of the list. The setters store values without any check and never recompute the
 * breakfast default.
 */
package bo.pauschale;

import java.util.HashMap;

/**
 * Container Klasse mit den Pauschalen eines bestimmten Landes bzw. einer
 * bestimmten Stadt wie Verpflegung und Übernachtung.
 *
 */
public class CountryPauschale {
	
	/**
	 * The fields are package-private, so other classes in bo.pauschale can read and write them
	 * directly without the setters.
	 */
	String country;
	
	/** Alles in Cent, beinhaltet die mögliche Breakfastkürzung nicht */
	long pausch8to14h;
	long pausch14to24h;
	long pausch24h;
	// Frühstückskürzung
	long pauschBreakfastDec;
	/**
	 * Overnight allowance; like the others it is passed in unchanged by the constructor.
	 */
	long pauschUebernachtung;
	
	/**
	 * Set only through the constructor, since there is no setter; it is read through isActive.
	 */
	boolean active;
	
	// veraltete Ländernamen -> aktueller Ländername
	private static HashMap DEPRECATED_COUNTRY_REPLACEMENT = new HashMap();

	/**
	 * Returns null for null, for a current name and for any unknown name, so null means that no
	 * replacement exists.
	 */
	public static String getReplacementCountry(String country) {
		if(country==null) return null;
		return (String)DEPRECATED_COUNTRY_REPLACEMENT.get(country);
	}
	
	
	static {
		// Both target names are present in countries, so a replaced name passes countryExists.
		DEPRECATED_COUNTRY_REPLACEMENT.put("Vereinigte Staaten - New York Staat, Los Angeles", "Vereinigte Staaten - Los Angeles");
		DEPRECATED_COUNTRY_REPLACEMENT.put("Vereinigte Staaten - Boston, Washington", "Vereinigte Staaten - Washington D.C.");
		
	}
	
	
	/**
	 * Matched by exact string comparison, including umlauts and inner spacing such as the double
	 * space in the Kongo entry. The lookup is linear, so the order of the entries does not affect
	 * matching.
	 */
	public static String[] countries = new String[] { // mit Hauptstadt, falls keine Hauptstadt wird 
				 // der Staat genommen
		"Afghanistan",
		"Ägypten",
		"Albanien",
		"Algerien",
		"Andorra",
		"Angola",
		"Antigua", 
		"Äquatorialguinea", 
		"Argentinien",
		"Armenien",
		"Aserbaidschan",
		"Äthiopien",
		"Australien - Canberra", 
		"Australien - Melbourne", 
		"Australien - Sydney", 
		"Australien", 
		"Bahamas", 
		"Bahrain",
		"Bangladesch", 
		"Barbados", 
		"Belgien",
		"Benin", 
		"Bolivien",
		"Bosnien-Herzegowina", 
		"Botsuana", 
		"Brasilien", 
		"Brasilien - Brasilia", 
		"Brasilien - Rio de Janeiro", 
		"Brasilien - Sao Paulo", 
		"Brunei (Darussalam)", 
		"Bulgarien", 
		"Burkina Faso", 
		"Burundi", 
		"Chile", 
		"China", 
		"China - Chengdu", 
		"China - Hongkong", 
		"China - Peking", 
		"China - Shanghai", 
		"China - Taiwan", 
		"Costa Rica", 
		"Côte d'Ivoire (Elfenbeinküste)", 
		"Dänemark", 
		"Dänemark - Kopenhagen", 
		"Deutschland", 
		"Dominica", 
		"Dominikanische Republik", 
		"Dschibuti", 
		"Ecuador", 
		"El Salvador", 
		"Eritrea", 
		"Estland", 
		"Fidschi", 
		"Finnland", 
		"Frankreich", 
		"Frankreich - Bordeaux, Straßburg", 
		"Frankreich - Straßburg", 
		"Frankreich - Lyon", 
		"Frankreich - Marseille", 
		"Frankreich - Paris", 
		"Gabun", 
		"Gambia", 
		"Georgien", 
		"Ghana", 
		"Grenada", 
		"Griechenland", 
		"Griechenland - Athen", 
		"Guatemala", 
		"Guinea", 
		"Guinea-Bissau", 
		"Guyana", 
		"Haiti", 
		"Honduras",
		"Indien", 
		"Indien - Chennai",
		"Indien - Bombay", 
		"Indien - Kalkutta", 
		"Indien - New Delhi", 
		"Indonesien", 
		"Irak", 
		"Iran, Islamische Republik", 
		"Irland",
		"Island",
		"Israel",
		"Israel - Tel Aviv", 
		"Italien", 
		"Italien - Mailand", 
		"Italien - Rom", 
		"Jamaika", 
		"Japan", 
		"Japan - Tokio", 
		"Jemen", 
		"Jordanien", 
		"Jugoslawien (Serbien/Montenegro)", 
		"Kambodscha", 
		"Kamerun - Jaunde",
		"Kamerun", 
		"Kanada - Ottawa", 
		"Kanada - Toronto", 
		"Kanada - Vancouver", 
		"Kanada", 
		"Kap Verde", 
		"Kasachstan", 
		"Katar", 
		"Kenia", 
		"Kirgisistan", 
		"Kolumbien", 
		"Komoren", 
		"Kongo", 
		"Kongo -  Demokr. Republik (bis Mai 1997 Zaire)", 
		"Korea - Nordkorea",
		"Korea - Südkorea",
		"Kosovo", 
		"Kroatien",
		"Kuba",
		"Kuwait",
		"Laotische Demokr. Volksrepublik", 
		"Lesotho",
		"Lettland",
		"Libanon",
		"Liberia",
		"Libyen",
		"Liechtenstein",
		"Litauen",
		"Luxemburg",
		"Madagaskar", 
		"Malawi",
		"Malawi - Blantyre",
		"Malaysia", 
		"Malediven", 
		"Mali", 
		"Malta",
		"Marokko", 
		"Mauretanien", 
		"Mauritius", 
		"Mazedonien", 
		"Mexiko", 
		"Moldau, Republik", 
		"Monaco", 
		"Mongolei", 
		"Montenegro",
		"Mosambik", 
		"Myanmar (früher: Burma)", 
		"Namibia",
		"Nepal",
		"Neuseeland",
		"Nicaragua",
		"Niederlande",
		"Niger", 
		"Nigeria",
		"Nigeria - Lagos",
		"Norwegen",
		"Oman",
		"Österreich",
		"Österreich - Wien", 
		"Pakistan", 
		"Pakistan - Islamabad", 
		"Panama", 
		"Papua-Neuguinea", 
		"Paraguay", 
		"Peru", 
		"Philippinen", 
		"Polen", 
		"Polen - Breslau", 
		"Polen - Warschau, Krakau", 
		"Portugal", 
		"Portugal - Lissabon",
		"Ruanda",
		"Rumänien", 
		"Rumänien - Bukarest",
		"Russische Föderation",
		"Russische Föderation - Moskau",
		"Russische Föderation - St. Petersburg", 
		"Sambia",
		"Samoa", 
		"San Marino", 
		"Sao Tomé und Principe", 
		"Saudi-Arabien",
		"Saudi-Arabien - Djidda", 
		"Saudi-Arabien - Riad", 
		"Schweden", 
		"Schweiz", 
		"Schweiz - Bern",
		"Schweiz - Genf", 
		"Senegal", 
		"Serbien", 
		"Sierra Leone", 
		"Simbabwe", 
		"Singapur", 
		"Slowakei", 
		"Slowenien", 
		"Somalia",
		"Spanien", 
		"Spanien - Barcelona, Madrid", 
		"Spanien - Kanarische Inseln", 
		"Spanien - Palma de Mallorca", 
		"Sri Lanka", 
		"St. Kitts und Nevis", 
		"St. Lucia", 
		"St. Vincent und die Grenadinen", 
		"Südafrika",
		"Südafrika - Kapstadt", 
		"Suriname", 
		"Sudan", 
		"Südsudan", 
		"Swasiland", 
		"Syrien, Arabische Republik", 
		"Tadschikistan", 
		"Taiwan", 
		"Tansania, Vereinigte Republik",
		"Thailand", 
		"Togo", 
		"Tonga",
		"Trinidad und Tobago", 
		"Tschad", 
		"Tschechische Republik", 
		"Tunesien", 
		"Türkei", 
		"Türkei - Izmir, Istanbul", 
		"Turkmenistan", 
		"Uganda",
		"Ukraine",
		"Ungarn", 
		"Uruguay", 
		"Usbekistan",
		"Vatikanstadt", 
		"Venezuela",
		"Vereinigte Arabische Emirate", 
		"Vereinigte Arabische Emirate - Dubai", 
		"Vereinigte Staaten",
		"Vereinigte Staaten - Atlanta",
		"Vereinigte Staaten - Boston", 
		"Vereinigte Staaten - Chicago", 
		"Vereinigte Staaten - Houston", 
		"Vereinigte Staaten - Miami", 
		"Vereinigte Staaten - New York City", 
		"Vereinigte Staaten - Los Angeles", 
		"Vereinigte Staaten - San Francisco", 
		"Vereinigte Staaten - Washington D.C.", 
		"Vereinigtes Königreich", 
		"Vereinigtes Königreich - Edinburgh", 
		"Vereinigtes Königreich - London", 
		"Vereinigtes Königreich - Manchester", 
		"Vietnam", 
		"Vietnam - Ho-Chi-Min-Stadt", 
		"Weißrussland", 
		"Zentralafrikanische Republik",
		"Zypern"
	};
	
	
	/**
	 * 
	 * @param country Land der Pauschale
	 * @param pausch8to14h Pauschale 8 bis 14h
	 * @param pauschBreakfastDec Kürzung bei Frühstück, bei negativem Wert 20% der 24h-Pauschale
	 * @see #getPauschBreakfastDec()
	 */
	public CountryPauschale(String country, long pausch8to14h, long pausch14to24h, long pausch24h, long pauschBreakfastDec, long pauschUebernachtung, boolean active) {
		// Test ob Land zulässig
		if(!countryExists(country)) System.out.println("!!! Country does not exist in country list: "+country);
		
		// An unknown country is still stored; the check above only writes to standard output.
		this.country = country;
		this.pausch14to24h = pausch14to24h;
		this.pausch24h = pausch24h;
		this.pausch8to14h = pausch8to14h;
		
		// Default Frühstückskürzung: 20%
		if(pauschBreakfastDec<0) pauschBreakfastDec = (long)(0.2d*pausch24h);
		// Example of the default: pausch24h 2400 gives 480; 2457 gives 491.4, which the cast
		// truncates to 491. Zero is kept and means no deduction.
		this.pauschBreakfastDec = pauschBreakfastDec;
		
		this.pauschUebernachtung = pauschUebernachtung;
		
		this.active = active;
	}


	public String getCountry() {
		return country;
	}


	public void setCountry(String country) {
		this.country = country;
	}


	public long getPausch14to24h() {
		return pausch14to24h;
	}


	public void setPausch14to24h(long pausch14to24h) {
		this.pausch14to24h = pausch14to24h;
	}


	public long getPausch24h() {
		return pausch24h;
	}


	public void setPausch24h(long pausch24h) {
		// Does not update pauschBreakfastDec, even if that value was derived from the old 24h
		// allowance in the constructor.
		this.pausch24h = pausch24h;
	}


	public long getPausch8to14h() {
		return pausch8to14h;
	}


	public void setPausch8to14h(long pausch8to14h) {
		this.pausch8to14h = pausch8to14h;
	}


	/**
	 * Default: 1/5 (20%) der 24h-Pauschale
	 */
	public long getPauschBreakfastDec() {
		return pauschBreakfastDec;
	}


	/**
	 * Stores the value as given; a negative value here is not turned into the 20% default.
	 */
	public void setPauschBreakfastDec(long pauschBreakfastDec) {
		this.pauschBreakfastDec = pauschBreakfastDec;
		
	}

	public long getPauschUebernachtung() {
		return pauschUebernachtung;
	}

	public void setPauschUebernachtung(long pauschUebernachtung) {
		this.pauschUebernachtung = pauschUebernachtung;
	}


	public boolean isActive() {
		return active;
	}
	
	
	private boolean countryExists(String country) {
		for(int i=0; i<countries.length; i++) {
			// Calling equals on the array element lets a null country simply return false, which
			// the constructor then reports as missing.
			if(countries[i].equals(country)) {
				return true;
			}
		}
		return false;
	}
}
