package util;

import bo.Beleg;
import bo.Reise;
import bo.tree.TreeObject;

import java.util.ArrayList;
import java.util.List;

import persistence.DataContainer;

/**
 * Liefert Daten, die regeln, was im AutoComplete-Zeugs des SWT gezeigt wird
 */
public class AutocompleteDataSource {

	/**
	 * Datentypen, zu denen getData Werte liefert
	 */
	public static final int DATA_TYPE_FAHRTZWECK = 1;
	public static final int DATA_TYPE_ORT_START = 2;
	public static final int DATA_TYPE_ORT = 4;
	public static final int DATA_TYPE_ORT_ENDE = 5;
	public static final int DATA_TYPE_ORT_ZWISCHEN = 6;
	public static final int DATA_TYPE_KENNZEICHEN = 7;
	public static final int DATA_TYPE_BELEG_TEXT = 8;
	

	/**
	 * Liefert die in den Reisen bereits erfassten Werte zum Datentyp, die im AutoComplete angezeigt werden
	 */
	public static String[] getData(int dataType) {
		if (!DataContainer.hasData()) {
			return new String[0];
		}
		
		ArrayList result = new ArrayList();
		TreeObject[] reisen = DataContainer.getData().getChildren();	
		for (int i = 0; i < reisen.length; i++) {
			// Every child of the data root is assumed to be a Reise; another type throws
			// ClassCastException.
			Reise reise = (Reise)reisen[i];
			
			switch (dataType) {
				case DATA_TYPE_FAHRTZWECK: {
					// Unlike addToResult this also lets null or blank purposes into the list.
					if (!result.contains(reise.getZweck())) {
						result.add(reise.getZweck());
					}	
				} break;
				case DATA_TYPE_ORT_START:
				case DATA_TYPE_ORT:
				case DATA_TYPE_ORT_ENDE:
				case DATA_TYPE_ORT_ZWISCHEN:
				{
					// Alle Ortsarten liefern dieselbe Liste aller Orte
					addToResult(result, reise.getOrtStart());
					addToResult(result, reise.getOrteZwischen());
					addToResult(result, reise.getOrtZiel());
				} break;
				case DATA_TYPE_KENNZEICHEN: {
					addToResult(result, reise.getKennzeichen());
				} break;
				// Unknown data types, such as 3, fall through here and add nothing.
				default: {
					TreeObject[] belege = reise.getChildren();
					if (dataType == DATA_TYPE_BELEG_TEXT) {
						if (belege != null) {
							for (int j = 0; j < belege.length; j++ ) {
								if (belege[j] instanceof Beleg) {
									Beleg beleg = (Beleg)belege[j];
									addToResult(result, beleg.getText());
								}
							}
						}
					}
				}
			}
		}
		
		return list2StringArray(result);
	}


	/**
	 * Konvertiert die Liste in ein String-Array
	 */
	private static String[] list2StringArray(List list) {
		if (list == null)
			return new String[0];
		
		String[] s = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			s[i] = (String)list.get(i);
		}
		return s;
	}	
	
	/**
	 * Fuegt value der Liste result hinzu, wenn nicht leer und noch nicht vorhanden
	 */
	private static void addToResult(List result, String value) {
		// Whitespace-only values are dropped, but stored values keep their spaces, so "Ulm" and
		// "Ulm " both appear.
		if (value == null || value.trim().length() == 0)
			return;
		if (!result.contains(value)) {
			result.add(value);
		}
	}
}
