/*
 * Builds one StyledText in the parent by appending segments, each styled by its own StyleRange.
 * The add methods return this, so calls can be chained, and the text grows in the order of the
 * calls.
 */
package util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;

public class StyledTextUtil {
	private StyledText txt = null;
	private Composite parent;
	public StyledTextUtil(Composite parent) {
		this.parent = parent;
		this.txt = new StyledText(parent, SWT.NONE);
	}
	public StyledText getStyledText() {
		return this.txt;
	}
	
	public StyledTextUtil addHeader(String header) {
		return addText(header+"\n\n", SWT.BOLD, 14);
	}
	public StyledTextUtil addBoldText(String str) {
		return addText(str, SWT.BOLD, -1);
	}
	public StyledTextUtil addNormalText(String str) {
		return addText(str, -1, -1);
	}
	
	/**
	 * Null or empty strings are skipped. A style or size of -1 keeps the widget default. The range
	 * starts at the current character count, so it covers only the appended segment; the text is
	 * appended before the range is set, since a range must lie inside the existing text.
	 */
	private StyledTextUtil addText(String str, int fontStyle, int fontSize) {
		if (str == null || str.length() == 0) return this;
		final StyleRange styleRange = new StyleRange();
        styleRange.start = txt.getCharCount();
        styleRange.length = str.length();
        if (fontStyle > -1) {
        	styleRange.fontStyle = fontStyle;
        }
        if (fontSize > -1) {
        	// A new Font is created for every sized segment and is disposed with the text.
        	styleRange.font = SWTUtil.disposeWith(txt, new Font(parent.getDisplay(), "Arial", fontSize, fontStyle));
        }
        txt.append(str);
        txt.setStyleRange(styleRange);
        return this;
	}
	
	
}
