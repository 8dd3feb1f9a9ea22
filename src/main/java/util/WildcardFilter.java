package util;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Accepts the file names that start with the filter; a "*" in the filter stands for any text.
 */
public class WildcardFilter implements FilenameFilter {
	
	private final Pattern pattern;
	
	public WildcardFilter(String filter) {
		// \Q..\E quotes the text, so "a.b*" matches "a.bXYZ" but not "aXb"; the trailing .* makes
		// it a prefix match.
		pattern = Pattern.compile("\\Q" + filter.replace("*", "\\E.*\\Q") + "\\E.*");
	}
	
	public boolean accept(File dir, String name) {
		return pattern.matcher(name).matches();
	}
}
