/*
 * Sets up the main window before it opens and picks the starting data: a .rkn path from the
 * command line, otherwise the lastFileName preference when loadLastFileOnStartup is set, otherwise
 * a new file from DataContainer. After opening it may call NavigationView.refreshReiseView(true),
 * and it lets DataContainer veto closing.
 */
package plugin;

import java.io.File;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

import persistence.DataContainer;

import preferences.GlobalPreferencesIO;

import util.FileUtil;

public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor
{

    public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer)
    {
        super(configurer);
    }

    public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer)
    {
        return new ApplicationActionBarAdvisor(configurer);
    }

    public void preWindowOpen()
    {
        IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
        // Window starts at 772 by 400 pixels with a cool bar for the toolbar and no status line.
        configurer.setInitialSize(new Point(772, 400));
        configurer.setShowCoolBar(true);
        configurer.setShowStatusLine(false);
        
        String startupArgument = null;
        try
        {
            // Reads what Application.run stored; a missing value, a non-array or an empty array
            // throws a RuntimeException that is swallowed, leaving startupArgument null.
            String[] args = (String[]) configurer.getWindow().getWorkbench().getDisplay().getData("args"); //$NON-NLS-1$
            startupArgument = args[0];
        } catch (RuntimeException exc)
        {
        }
        
        if (startupArgument != null)
        {
            if ("-s".equals(startupArgument)) //$NON-NLS-1$
            {
            }
        }
        
        String filename = null;
        // The first argument naming an existing regular file with a .rkn ending is taken; the rest
        // are ignored.
        String[] args = Platform.getCommandLineArgs();
        if (args != null)
        {
            for (String arg : args)
            {
                System.out.println("got argument: " + arg); //$NON-NLS-1$
                // The extension test ignores case here, as does the later check on the file name.
                if (arg != null && arg.toLowerCase().endsWith(".rkn")) //$NON-NLS-1$
                {
                    File file = new File(arg);
                    if (file.exists() && file.isFile())
                    {
                        filename = arg;
                        break;
                    }
                }
            }
        }
        // Example: no file argument and loadLastFileOnStartup false gives a new file; with it true
        // and lastFileName x.rkn existing, x.rkn is loaded; a blank, missing or non-.rkn name
        // falls back to a new file.
        if (filename == null && !GlobalPreferencesIO.getPrefValueBoolean("loadLastFileOnStartup")) //$NON-NLS-1$
        {
            DataContainer.newFile(configurer.getWindow().getShell());
        } else
        {
            if (filename == null)
                filename = GlobalPreferencesIO.getPrefValue("lastFileName"); //$NON-NLS-1$
            if (filename == null || filename.trim().length() == 0 || !FileUtil.fileExists(filename) || !filename.toLowerCase().endsWith(".rkn")) //$NON-NLS-1$
                DataContainer.newFile(configurer.getWindow().getShell());
            else
                DataContainer.load(configurer.getWindow().getShell(), filename, true, false);
        }
    }
    
    public void postWindowOpen()
    {
    	if (GlobalPreferencesIO.getPrefValueBoolean("expandAllR")) //$NON-NLS-1$
    		NavigationView.refreshReiseView(true);
    }
    
    public boolean preWindowShellClose()
    {
        IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
        // Returning false vetoes the close, so the window stays open unless
        // continueSaveOrLoadOperation returns true.
        if (DataContainer.continueSaveOrLoadOperation(configurer.getWindow().getShell()))
            return true;
        else
            return false;
    }
}
