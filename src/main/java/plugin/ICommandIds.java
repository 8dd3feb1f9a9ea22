package plugin;

/**
 * Interface defining the application's command IDs. Key bindings can be defined
 * for specific commands. To associate an action with a command, use
 * IAction.setActionDefinitionId(commandId).
 * 
 */
public interface ICommandIds
{
    /**
     * These ids must match the command ids declared for the plugin so that key bindings resolve to
     * the actions.
     */
    public static final String CMD_OPEN = "Plugin.open"; //$NON-NLS-1$
    public static final String CMD_OPEN_MESSAGE = "Plugin.openMessage"; //$NON-NLS-1$
}
