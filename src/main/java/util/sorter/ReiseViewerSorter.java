/*
 * Lets JFace viewers order elements by ReiseBelegSorter's rules, placing Reise objects after the
 * rest.
 */
package util.sorter;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class ReiseViewerSorter extends ViewerSorter {
	public int compare(Viewer viewer, Object e1, Object e2) {
		return ReiseBelegSorter.makeComparison(e1, e2);
	}
}
