package plugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin
{
    /** The plug-in ID */
    public static final String PLUGIN_ID = "plugin"; //$NON-NLS-1$

    /**
     * Returns an image descriptor for the image file at the given plug-in relative path. The icons
     * lie in the bundle's own class path, so they are found through the class loader both in the
     * running plug-in and when a dialog is opened outside the OSGi runtime.
     */
    public static ImageDescriptor getImageDescriptor(String path)
    {
        // The paths start with "/" as in Constants.IMAGE_ICON_*, so getResource resolves them from
        // the class path root, not from this package.
        return ImageDescriptor.createFromURL(Activator.class.getResource(path));
    }
}
