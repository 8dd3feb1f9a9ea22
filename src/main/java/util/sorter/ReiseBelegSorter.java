package util.sorter;

import bo.Beleg;
import bo.Reise;
import bo.TagesPauschalenContainer;
import bo.tree.TreeObject;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A class to sort a {@link TreeObject}-Array by calling
 * {@link Arrays#sort(Object[], Comparator)}.
 * Reise objects are sorted among themselves and placed behind other objects;
 * bons are sorted among themselves.
 */
public class ReiseBelegSorter {

	TreeObject[] treeObjects;

	public ReiseBelegSorter(TreeObject[] treeObjects) {
		this.treeObjects = treeObjects;
	}

	/**
	 * Sorts the given array in place.
	 */
	public void sort() {
		Arrays.sort(treeObjects, new ReiseBelegPauschaleCompare());
	}
	
	/**
	 * Orders Reise objects last, among themselves by their own order; a TagesPauschalenContainer
	 * first argument compares equal to any non-Reise.
	 */
	public static int makeComparison(Object e1, Object e2) {
		int result = 0;
		if (e1 instanceof Reise) {
			if (e2 instanceof Reise) {
				result = ((Reise)e1).compareTo((Reise)e2);
			} else {
				result = 1;
			}
		} else if (e2 instanceof Reise) {
			result = -1;
		} else if (e1 instanceof TagesPauschalenContainer) {
			result = 0;
		} else {
			// Beleg pairs use Beleg order; other pairs stay equal.
			if (e2 instanceof Beleg) {
				result = ((Beleg)e1).compareTo((Beleg)e2);
			}
		}
		return result;
	}
	
	private class ReiseBelegPauschaleCompare implements Comparator {
		public int compare(Object e1, Object e2) {
			return makeComparison(e1, e2);
		}
	}
}
