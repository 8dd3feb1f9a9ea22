/*
 * Entry point the platform runs: creates the SWT display, runs the workbench with
 * ApplicationWorkbenchAdvisor until it closes, and reports EXIT_RESTART for a restart request,
 * else EXIT_OK.
 */
package plugin;

import org.eclipse.core.runtime.IPlatformRunnable;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * This class controls all aspects of the application's execution
 */
public class Application implements IPlatformRunnable
{
    public Object run(final Object args) throws Exception
    {
        Display display = PlatformUI.createDisplay();
        // Stored under "args" so ApplicationWorkbenchWindowAdvisor.preWindowOpen can read the
        // launch arguments back.
        display.setData("args", args);
        
        try
        {
            int returnCode = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
            if (returnCode == PlatformUI.RETURN_RESTART)
            {
                return IPlatformRunnable.EXIT_RESTART;
            }
            return IPlatformRunnable.EXIT_OK;
        } finally
        {
            display.dispose();
        }
    }
}
