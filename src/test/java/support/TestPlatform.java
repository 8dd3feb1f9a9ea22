package support;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import java.lang.reflect.Field;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.BundleContext;

import plugin.ApplicationActionBarAdvisor;
import plugin.NavigationView;

/**
 * Test support: gives the Eclipse platform an embedded framework (so that Platform.getBundle
 * answers outside the OSGi runtime), keeps the settings file under a temporary user.home, and
 * runs dialogs that open their own event loops.
 */
public final class TestPlatform
{
    private static boolean started;

    private TestPlatform()
    {
    }

    /** Starts the embedded framework once and points user.home at a new temporary folder. */
    public static synchronized void start() throws Exception
    {
        // Several test classes call this in one JVM, and the framework must be started only once.
        if (started)
            return;
        File home = Files.createTempDirectory("rk-home").toFile();
        // Must be set before anything loads GlobalPreferencesIO, which takes PREFS_FILE from
        // user.home when its class initializes.
        System.setProperty("user.home", home.getAbsolutePath());
        File config = Files.createTempDirectory("rk-osgi").toFile();
        // A new configuration folder and -clean keep cached bundle state from an earlier run out.
        BundleContext ctx = EclipseStarter.startup(new String[] { "-configuration", config.getAbsolutePath(), "-clean" }, null);
        // Hands the framework's context to the platform so that Platform.getBundle answers.
        InternalPlatform.getDefault().start(ctx);
        started = true;
    }

    public static Display display()
    {
        return Display.getDefault();
    }

    /**
     * Runs the given step once the event loop of a dialog that is opened next is running; the
     * step fills widgets and presses buttons.
     */
    public static void later(int millis, Runnable step)
    {
        // timerExec runs the step on the UI thread only while some loop dispatches events. The
        // loop of the dialog opened next does.
        display().timerExec(millis, step);
    }

    /**
     * Outside the workbench no action bar advisor runs: gives every static action of
     * ApplicationActionBarAdvisor a plain action, so that the enabling code can run and be read.
     */
    public static void actions() throws Exception
    {
        // Only public fields that are still null are filled, so actions already set are kept.
        for (Field field : ApplicationActionBarAdvisor.class.getFields())
            if (field.getType() == Action.class && field.get(null) == null)
                field.set(null, new Action(field.getName()) {
                });
    }

    /** Opens the navigation view in a shell of its own, as the workbench would lay it out. */
    public static Shell openNavigationView() throws Exception
    {
        actions();
        Shell shell = new Shell(display());
        shell.setLayout(new FillLayout());
        new NavigationView().createPartControl(shell);
        shell.setSize(400, 300);
        shell.open();
        return shell;
    }
}
