/*
 * View that shows a Reise's styled-text info in a white one-column area. Its parent and content
 * composite sit in static fields, so refreshStyledText works without a view reference but needs
 * createPartControl to have run first.
 */
package plugin;

import bo.Reise;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

import persistence.DataContainer;

import util.Constants;

public class MainTableView extends ViewPart
{
    public static final String ID = "Plugin.mainTableView"; //$NON-NLS-1$

    private static Composite parent = null;
    private static Composite comp = null;
    private static StyledText styledText = null;
    
    @Override
    public void createPartControl(Composite parent)
    {
    	MainTableView.parent = parent;
        comp = new Composite(parent, SWT.NONE);
        comp.setBackground(Constants.COLOR_WHITE);
    	GridLayout gridLayout = new GridLayout(1, true);
    	comp.setLayout(gridLayout);
    }
    
    public static void refreshStyledText()
    {
    	// Always shows the Reise stored under key 1L.
    	Reise reise = DataContainer.getReise(1L);
    	// Each refresh replaces the earlier child composite of parent with a new one.
    	comp.dispose();
    	comp = new Composite(parent, SWT.NONE);
    	styledText = reise.getStyledTextInfo(comp);
    	// pack sizes the new composite to its content before the parent is redrawn.
    	comp.pack();
    	parent.redraw();
    	
    }
    
	public void setFocus() {
	}

}
