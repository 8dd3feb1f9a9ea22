/*
 * Action with id and command id Plugin.openMessage, so key bindings for that command trigger it;
 * its icon is loaded through ImageCache from /icons/ plus the given file name, and running it
 * shows a fixed information dialog over the window's shell.
 */
package plugin;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchWindow;

import util.ImageCache;

public class MessagePopupAction extends Action
{

    private final IWorkbenchWindow window;

    MessagePopupAction(String imgFile, String text, IWorkbenchWindow window)
    {
        super(text);
        this.window = window;
        setId(ICommandIds.CMD_OPEN_MESSAGE);
        setActionDefinitionId(ICommandIds.CMD_OPEN_MESSAGE);
        setImageDescriptor(ImageCache.getImageDescriptor("/icons/" + imgFile)); //$NON-NLS-1$
    }

    @Override
    public void run()
    {
        MessageDialog.openInformation(window.getShell(), "Open", "Open Message Dialog!"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
