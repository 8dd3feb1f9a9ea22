/*
 * Creates the main window's actions, places them in six menus and one toolbar, and enables them
 * from DataContainer state and the viewer selection. Each action sits in a public static field so
 * the static enabling methods can be called from elsewhere, but only after makeActions has filled
 * the fields. Most commands exist twice, a plain action and a Thumb action of the same
 * MainViewActions kind: the toolbar takes only plain ones, every Thumb action goes in a menu, and
 * the enabling methods set both members of each pair they touch to the same state. The workbench
 * runs makeActions before fillMenuBar and fillCoolBar.
 */
package plugin;

import events.MainViewActions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

import persistence.DataContainer;

public class ApplicationActionBarAdvisor extends ActionBarAdvisor
{

    /** info action */
    public static Action infoAction;
    /** create new XML file action */
    public static Action newFileAction;
    /** exit application action */
    public static Action exitAction;
    /** close open xml file action */
    public static Action closeAction;
    /** Reise Anlegen aktion */
    public static Action newReiseAction;
    /** Beleg Anlegen aktion */
    public static Action newBelegeAction;
    /** Eintrag Bearbeiten aktion */
    public static Action editAction;
    /** Eintrag Kopieren aktion */
    public static Action copyAction;
    /** Eintrag Löschen aktion */
    public static Action deleteAction;
    /** Eintrag Speichern aktion */
    public static Action saveAction;
    /** Eintrag Speichern unter aktion */
    public static Action saveAsAction;
    /** Eintrag Drucken aktion */
    public static Action printAction;
    /** Eintrag Öffnen aktion */
    public static Action fileOpenAction;
    /** Öffnet Einstellunge Aktion */
    public static Action settingsAction;
    /** Öffnet Dialog zum Registrieren */
    public static Action registerAction;
    
    
    /**
     * Thumb variants carry labels with & mnemonics and mostly thumb_ icons, and are the ones
     * placed in the menus; pauschalen, securityCopy, expand, collapse, help and editUser exist
     * only in this form.
     */
    public static Action newReiseActionThumb;
    public static Action newBelegeActionThumb;
    public static Action editActionThumb;
    public static Action copyActionThumb;
    public static Action deleteActionThumb;
    public static Action saveActionThumb;
    public static Action saveAsActionThumb;
    public static Action printActionThumb;
    public static Action fileOpenActionThumb;
    public static Action settingsActionThumb;
    public static Action securityCopyActionThumb;
    public static Action pauschalenActionThumb;
    public static Action ansichtExpandAllThumb;
    public static Action ansichtCollapseAllThumb;
    public static Action registerActionThumb;
    public static Action helpActionThumb;
    public static Action editUserThumb;

    /**
     * Constructor
     * @param configurer
     */
    public ApplicationActionBarAdvisor(IActionBarConfigurer configurer)
    {
        super(configurer);
    }

    /**
     * Builds every action and registers it with this advisor so the workbench tracks it and
     * disposes it with the window. Each MainViewActions gets the window, a kind constant that
     * selects its command, a label where & marks the mnemonic, and an icon file name or null.
     * Running this again replaces every static field with new instances.
     */
    protected void makeActions(final IWorkbenchWindow window)
    {
        infoAction = new MainViewActions(window, MainViewActions.infoAction, "&Info", null); //$NON-NLS-1$
        register(infoAction);
        editAction = new MainViewActions(window, MainViewActions.editAction, "Reise oder Beleg bearbeiten", "edit.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(editAction);
        fileOpenAction = new MainViewActions(window, MainViewActions.fileOpenAction, "Datei öffnen", "openFile.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(fileOpenAction);
        newReiseAction = new MainViewActions(window, MainViewActions.newReiseAction, "Neue Reise", "newReise.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(newReiseAction);
        newBelegeAction = new MainViewActions(window, MainViewActions.newBelegeAction, "Neue Belege", "newBelege.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(newBelegeAction);
        copyAction = new MainViewActions(window, MainViewActions.copyAction, "Kopieren", "copy.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(copyAction);
        deleteAction = new MainViewActions(window, MainViewActions.deleteAction, "Reise oder Beleg löschen", "del.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(deleteAction);
        saveAction = new MainViewActions(window, MainViewActions.saveAction, "Datei speichern", "save.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(saveAction);
        saveAsAction = new MainViewActions(window, MainViewActions.saveAsAction, "Speichern unter...", null); //$NON-NLS-1$
        register(saveAsAction);
        printAction = new MainViewActions(window, MainViewActions.printAction, "Datei drucken", "print.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(printAction);
        settingsAction = new MainViewActions(window, MainViewActions.settingsAction, "Einstellungen", null); //$NON-NLS-1$
        register(settingsAction);  
        registerAction = new MainViewActions(window, MainViewActions.registerAction, "Registrieren", null); //$NON-NLS-1$
        register(registerAction); 
        
        
        // New, Exit and Close have only a plain version; they appear in the File menu and not on
        // the toolbar.
        newFileAction = new MainViewActions(window, MainViewActions.newFileAction, "&Neu", null); //$NON-NLS-1$
        register(newFileAction);
        exitAction = new MainViewActions(window, MainViewActions.exitAction, "&Beenden", null); //$NON-NLS-1$
        register(exitAction);
        closeAction = new MainViewActions(window, MainViewActions.closeAction, "S&chließen", null); //$NON-NLS-1$
        register(closeAction);
        
        // Second set for the menus: each reuses the kind constant of its toolbar twin, so the menu
        // entry and the toolbar button invoke the same command.
        editActionThumb = new MainViewActions(window, MainViewActions.editAction, "&Bearbeiten", "thumb_edit.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(editActionThumb);
        fileOpenActionThumb = new MainViewActions(window, MainViewActions.fileOpenAction, "Ö&ffnen", "thumb_openFile.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(fileOpenActionThumb);
        newReiseActionThumb = new MainViewActions(window, MainViewActions.newReiseAction, "Neue &Reise", "thumb_newReise.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(newReiseActionThumb);
        newBelegeActionThumb = new MainViewActions(window, MainViewActions.newBelegeAction, "Neue B&elege", "thumb_newBelege.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(newBelegeActionThumb);
        copyActionThumb = new MainViewActions(window, MainViewActions.copyAction, "&Kopieren", "thumb_copy.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(copyActionThumb);
        deleteActionThumb = new MainViewActions(window, MainViewActions.deleteAction, "&Löschen", "thumb_del.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(deleteActionThumb);
        saveActionThumb = new MainViewActions(window, MainViewActions.saveAction, "&Speichern", "thumb_save.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(saveActionThumb);
        saveAsActionThumb = new MainViewActions(window, MainViewActions.saveAsAction, "Speichern &unter...", null); //$NON-NLS-1$
        register(saveAsActionThumb);
        printActionThumb = new MainViewActions(window, MainViewActions.printAction, "&Drucken", "thumb_print.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(printActionThumb);
        settingsActionThumb = new MainViewActions(window, MainViewActions.settingsAction, "&Einstellungen", "thumb_preferences.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(settingsActionThumb);
        // These two have no icon and no plain twin; they appear only in the Extras menu.
        pauschalenActionThumb = new MainViewActions(window, MainViewActions.pauschalenAction, "&Pauschalenübersicht", null); //$NON-NLS-1$
        register(pauschalenActionThumb);
        securityCopyActionThumb = new MainViewActions(window, MainViewActions.securityCopyAction, "&Sicherheitskopie erstellen", null); //$NON-NLS-1$
        register(securityCopyActionThumb);
        ansichtExpandAllThumb = new MainViewActions(window, MainViewActions.ansichtExpandAllAction, "Alle Reisen &ausklappen", "thumb_expand.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(ansichtExpandAllThumb);
        ansichtCollapseAllThumb = new MainViewActions(window, MainViewActions.ansichtCollapseAllAction, "Alle Reisen &einklappen", "thumb_collaps.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(ansichtCollapseAllThumb);
        registerActionThumb = new MainViewActions(window, MainViewActions.registerAction, "&Registrieren", null); //$NON-NLS-1$
        register(registerActionThumb); 
        helpActionThumb = new MainViewActions(window, MainViewActions.helpAction, "&Hilfe", "thumb_help.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(helpActionThumb); 
        editUserThumb = new MainViewActions(window, MainViewActions.editUser, "&Benutzerdaten", "thumb_user.gif"); //$NON-NLS-1$ //$NON-NLS-2$
        register(editUserThumb); 
    }

    /**
     * Adds the menus in the left-to-right order Datei, Bearbeiten, Einstellungen, Extras, Ansicht,
     * Hilfe, then fills each; Separators group entries, so printing sits between the save entries
     * and Close/Exit.
     */
    protected void fillMenuBar(IMenuManager menuBar)
    {
        MenuManager fileMenu = new MenuManager("&Datei"); //$NON-NLS-1$
        MenuManager editMenu = new MenuManager("&Bearbeiten"); //$NON-NLS-1$
        MenuManager settingsMenu = new MenuManager("&Einstellungen"); //$NON-NLS-1$
        MenuManager extrasMenu = new MenuManager("E&xtras"); //$NON-NLS-1$
        MenuManager ansichtMenu = new MenuManager("&Ansicht"); //$NON-NLS-1$
        MenuManager helpMenu = new MenuManager("&Hilfe"); //$NON-NLS-1$
        
        menuBar.add(fileMenu);
        menuBar.add(editMenu);
        menuBar.add(settingsMenu);
        menuBar.add(extrasMenu);
        menuBar.add(ansichtMenu);
        menuBar.add(helpMenu);
        
        // The File menu mixes plain New, Close and Exit with the Thumb open, save and print
        // entries.
        fileMenu.add(newFileAction);
        fileMenu.add(fileOpenActionThumb);
        fileMenu.add(saveActionThumb);
        fileMenu.add(saveAsActionThumb);
        fileMenu.add(new Separator());
        fileMenu.add(printActionThumb);
        fileMenu.add(new Separator());
        fileMenu.add(closeAction);
        fileMenu.add(exitAction);
        
        editMenu.add(newReiseActionThumb);
        editMenu.add(newBelegeActionThumb);
        editMenu.add(new Separator());
        editMenu.add(editActionThumb);
        editMenu.add(copyActionThumb);
        editMenu.add(deleteActionThumb);
        
        settingsMenu.add(editUserThumb);
        settingsMenu.add(settingsActionThumb);
        
        extrasMenu.add(securityCopyActionThumb);
        extrasMenu.add(pauschalenActionThumb);
        
        ansichtMenu.add(ansichtExpandAllThumb);
        ansichtMenu.add(ansichtCollapseAllThumb);
        
        helpMenu.add(registerActionThumb);
        helpMenu.add(helpActionThumb);
        helpMenu.add(new Separator());
        helpMenu.add(infoAction);
        
        // Runs last so the starting state lands on actions already placed; makeActions has run
        // before this, so the static fields are set.
        setActionEnabling();
    }
    
    /**
     * Starting state: enablement from the current data, plus no selection, which turns copy, edit
     * and delete off in both sets.
     */
    private static void setActionEnabling()
    {
        setActionEnablingViewerContentChange();
        setActionEnablingViewerSelectionChange(false, false, false);
    }
    
    /**
     * Call after the data or tree changes. Save needs unsaved changes; Save As, print, security
     * copy and expand/collapse need data; new Reise, new Belege and Close need an initialized
     * tree; editUser is always on. Example: data present, no unsaved changes, tree initialized
     * gives Save off, Save As on, new Reise on. Actions not named here keep their state.
     */
    public static void setActionEnablingViewerContentChange()
    {
        // The three flags are read once, so every action below is set from the same snapshot.
        boolean hasData = DataContainer.hasData();
        boolean isTreeInitialized = DataContainer.isTreeInitialized();
        boolean hasUnsavedChanges = DataContainer.hasUnsavedChanges();
        
        saveAction.setEnabled(hasUnsavedChanges);
        saveActionThumb.setEnabled(hasUnsavedChanges);
        
        saveAsAction.setEnabled(hasData);
        saveAsActionThumb.setEnabled(hasData);
        
        printAction.setEnabled(hasData);
        printActionThumb.setEnabled(hasData);

        securityCopyActionThumb.setEnabled(hasData);
        
        newReiseAction.setEnabled(isTreeInitialized);
        newReiseActionThumb.setEnabled(isTreeInitialized);
        
        newBelegeAction.setEnabled(isTreeInitialized);
        newBelegeActionThumb.setEnabled(isTreeInitialized);
        
        closeAction.setEnabled(isTreeInitialized);
        
        editUserThumb.setEnabled(true);
        ansichtExpandAllThumb.setEnabled(hasData);
        ansichtCollapseAllThumb.setEnabled(hasData);
    }
    
    /**
     * Call when the viewer selection changes. enabled needs a selection with
     * selectionIsBelegOhneReiseReise false; edit needs only that, copy and delete also need
     * selectionIsNotTagespauschale. Example: (true, false, false) enables edit but leaves copy and
     * delete off; (true, true, true) turns all three off.
     */
    public static void setActionEnablingViewerSelectionChange(boolean hasSelection, boolean selectionIsBelegOhneReiseReise, boolean selectionIsNotTagespauschale)
    {
        boolean enabled = (hasSelection && !selectionIsBelegOhneReiseReise);
        
        copyAction.setEnabled(enabled && selectionIsNotTagespauschale);
        copyActionThumb.setEnabled(enabled && selectionIsNotTagespauschale);
        
        editAction.setEnabled(enabled);
        editActionThumb.setEnabled(enabled);
        
        deleteAction.setEnabled(enabled && selectionIsNotTagespauschale);
        deleteActionThumb.setEnabled(enabled && selectionIsNotTagespauschale);
    }

    /**
     * One toolbar is added to the cool bar under the id main; the add order gives the button
     * order, and only plain actions with their non-thumb icons appear here.
     */
    protected void fillCoolBar(ICoolBarManager coolBar)
    {
        IToolBarManager toolbar = new ToolBarManager(SWT.NONE);
        coolBar.add(new ToolBarContributionItem(toolbar, "main")); //$NON-NLS-1$
        
        toolbar.add(newReiseAction);
        toolbar.add(newBelegeAction);
        toolbar.add(editAction);
        toolbar.add(copyAction);
        toolbar.add(deleteAction);
        toolbar.add(fileOpenAction);
        toolbar.add(saveAction);
        toolbar.add(printAction);
    }
}
