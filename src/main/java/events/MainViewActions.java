/*
 * A single JFace Action class carries every main-window command, and its id picks the command. run
 * compares getId() against the public id strings and carries out the matching branch. File
 * operations go through DataContainer, tree refresh and selection go through NavigationView, and
 * editors open through ReiseDoubleClick. Everything else opens one of the dialog classes, each
 * parented on the window's shell. The branches are separate ifs, so every comparison runs, but
 * only one matches because the id values shown are all distinct.
 */
package events;

import bo.Beleg;
import bo.Reise;
import bo.editors.HelpDialog;
import bo.editors.InfoDialog;
import bo.editors.PauschalenViewer;
import bo.editors.PrintChooser;
import bo.editors.RegDialog;
import bo.editors.UserEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IWorkbenchWindow;

import persistence.DataContainer;

import plugin.NavigationView;

import preferences.GlobalPreferencesDialog;
import preferences.GlobalPreferencesIO;

import util.ImageCache;

public class MainViewActions extends Action {
	/**
	 * Command ids: the type passed to the constructor must equal one of these values, or run does
	 * nothing. The fields are not final, so the matching depends on them staying unchanged.
	 */
	public static String newFileAction = "newFileAction";
	public static String exitAction = "exitAction";
	public static String closeAction = "closeAction";
	public static String aboutAction = "aboutAction";
	public static String newReiseAction = "newReiseAction";
	public static String newBelegeAction = "newBelegeAction";
	public static String editAction = "editAction";
	public static String copyAction = "copyAction";
	public static String deleteAction = "deleteAction";
	public static String saveAction = "saveAction";
	public static String securityCopyAction = "securityCopyAction";
	public static String ansichtExpandAllAction = "ansichtExpandAllAction";
	public static String ansichtCollapseAllAction = "ansichtCollapseAllAction";
	public static String saveAsAction = "saveAsAction";
	public static String reportAction = "reportAction";
	public static String printAction = "printAction";
	public static String fileOpenAction = "fileOpenAction";
	public static String settingsAction = "settingsAction";
	public static String pauschalenAction = "pauschalenAction";
	public static String registerAction = "registerAction";
	public static String helpAction = "helpAction";
	public static String infoAction = "infoAction";

	public static String editUser = "editUser";
	private final IWorkbenchWindow window;
	/**
	 * The type becomes the action id that run dispatches on. The icon is looked up under /icons/,
	 * and a null iconName leaves the action without an image.
	 */
	public MainViewActions(IWorkbenchWindow window, String type, String label, String iconName) {
		  this.window = window;
		  setText(label);
		  setId(type);
		  if (iconName != null) {
			  setImageDescriptor(ImageCache.getImageDescriptor("/icons/" + iconName));
		  }
	}
	@Override
	public void run() {
		if (getId().equals(fileOpenAction)) {
			// When DataContainer.continueSaveOrLoadOperation returns false, opening stops before
			// the file dialog is shown.
			if(!DataContainer.continueSaveOrLoadOperation(window.getShell())) return;
			FileDialog fd = new FileDialog(window.getShell(), SWT.OPEN);
			fd.setText("Datei \u00f6ffnen");
			String[] filterExt = { "*.rkn"};
			fd.setFilterExtensions(filterExt);
			// SWT's FileDialog.open returns null when the dialog is cancelled, so the null check
			// below makes cancelling a no-op.
			String selected = fd.open();
			try{
				if(selected != null){
					// The expandAllR preference is read on every open and passed to load to
					// control tree expansion.
					boolean expandAll = GlobalPreferencesIO.getPrefValueBoolean("expandAllR");
					DataContainer.load(window.getShell(), selected, false, expandAll);
				}
			}
			catch(Exception e){
				// Any exception from load ends here with one generic message; the exception itself
				// is not reported.
				MessageDialog.openError(window.getShell(), "Fehler", "Beim Einlesen der Datei ist ein Fehler aufgetreten. Die Datei ist m\u00f6glicherweise defekt oder keine Reisekostendatei.");
			}
		}
		
		if (getId().equals(saveAction)) {
			// Without data, saving is refused with an information box, and nothing is written.
			if(DataContainer.hasData() == false){
				MessageDialog.openInformation(window.getShell(), "Speichern nicht m\u00f6glich",
				"Es sind keine Daten vorhanden, ein Speichern ist nicht m\u00f6glich.");
			}else{
				try{
					DataContainer.save(window.getShell());
				}
				catch(Exception e){
					MessageDialog.openError(window.getShell(), "Fehler", "Beim Speichern ist ein Fehler aufgetreten. Die Daten konnten nicht gespeichert werden.");
				}
			}
			// The tree is refreshed whether the save succeeded, failed or was refused.
			NavigationView.refreshReiseView();
		}
		
		if (getId().equals(securityCopyAction)) {
			if(DataContainer.hasData() == false){
				MessageDialog.openInformation(window.getShell(), "Speichern nicht m\u00f6glich",
				"Es sind keine Daten vorhanden, ein Speichern ist nicht m\u00f6glich.");
			}else{
				try{
					// Passing true separates the backup copy from plain "save as", which passes
					// false below.
					DataContainer.saveAs(window.getShell(), true);
				}
				catch(Exception e){
					MessageDialog.openError(window.getShell(), "Fehler", "Beim Speichern ist ein Fehler aufgetreten. Die Daten konnten nicht gespeichert werden.");
				}
			}
		}
		
		if (getId().equals(ansichtExpandAllAction)) {
			// The true argument asks for an expanded refresh; collapsing uses its own
			// NavigationView method.
			NavigationView.refreshReiseView(true);
		}			
		if (getId().equals(ansichtCollapseAllAction)) {
			NavigationView.refreshReiseViewCollapseAll();
		}	
		
		if (getId().equals(saveAsAction)) {
			if(DataContainer.hasData() == false){
				MessageDialog.openInformation(window.getShell(), "Speichern nicht m\u00f6glich",
				"Es sind keine Daten vorhanden, ein Speichern ist nicht m\u00f6glich.");
			}else{
				try{
					DataContainer.saveAs(window.getShell(), false);
				}
				catch(Exception e){
					MessageDialog.openError(window.getShell(), "Fehler", "Beim Speichern ist ein Fehler aufgetreten. Die Daten konnten nicht gespeichert werden.");
				}
			}
			NavigationView.refreshReiseView();
		}
		
		if (getId().equals(newReiseAction)) {
			ReiseDoubleClick rd = new ReiseDoubleClick(window.getShell());
			// Passing null gives the ReiseEditor no existing Reise to edit.
			rd.openReiseEditor(null);
		}
		
		if (getId().equals(editAction)) {
			ReiseDoubleClick rd = new ReiseDoubleClick(window.getShell());
			// This reuses the double-click handler, which ignores its event argument and acts on
			// the current NavigationView selection, so null is enough.
			rd.doubleClick(null);				
		}
		
		if (getId().equals(newBelegeAction)) {
			ReiseDoubleClick rd = new ReiseDoubleClick(window.getShell());
			// With the check enabled and a Reise selected, a new Beleg is created and tied to that
			// Reise's id. With no Reise selected, BelegEditor receives null.
			rd.openBelegEditor(null, true);			
		}			
		if (getId().equals(newFileAction)) {
			DataContainer.newFile(window.getShell());
			NavigationView.refreshReiseView();
		}			
		if (getId().equals(exitAction)) {
			// The window closes only when continueSaveOrLoadOperation returns true.
			if(DataContainer.continueSaveOrLoadOperation(window.getShell()))
				window.close();
		}
		if (getId().equals(closeAction)) {
			DataContainer.close(window.getShell());
			NavigationView.refreshReiseView();
		}			
		if (getId().equals(settingsAction)) {
			GlobalPreferencesDialog prefDialog = new GlobalPreferencesDialog();
			prefDialog.createPartControl(window.getShell());
		}
		if (getId().equals(deleteAction)) {
			// The Beleg and Reise selections are checked independently, and each deletion gets its
			// own confirmation.
			Beleg selBeleg = NavigationView.getSelectedBeleg();
			
			if(selBeleg != null){
				boolean doDelete = MessageDialog.openConfirm(window.getShell(), "", "Wollen Sie den markierten Beleg wirklich l\u00f6schen?");
				if(doDelete)
					DataContainer.remove(selBeleg);
			}
			
			Reise selReise = NavigationView.getSelectedReise();
			if(selReise != null){
				String question = "Wollen Sie die markierte Reise wirklich l\u00f6schen?";
				// The warning names how many Belege go with the Reise. For example, 3 appends "Der
				// Reise sind 3 Belege zugeordnet". A count of 0 appends nothing even when
				// hasChildren is true.
				if(selReise.hasChildren()){
					int numBelege = selReise.getNumBelege();
					if(numBelege == 1){
						question += "\n\nDer Reise ist 1 Beleg zugeordnet. Dieser wird ebenfalls gel\u00f6scht.";
					}
					else if(numBelege > 1){
						question += "\n\nDer Reise sind "+numBelege+" Belege zugeordnet. Diese werden ebenfalls gel\u00f6scht.";
					}
				}
				boolean doDelete = MessageDialog.openConfirm(window.getShell(), "", question);
				if(doDelete)
					DataContainer.remove(selReise);
			}				
			// The tree is refreshed even if every confirmation was declined.
			NavigationView.refreshReiseView();
		}
		if (getId().equals(copyAction)) {
			Beleg selBeleg = NavigationView.getSelectedBeleg();
			if(selBeleg != null){
				// The copy's id is reset to 0 so it does not keep the original's id. It opens with
				// the Reise check disabled, so it keeps the clone's own Reise id.
				Beleg beleg = selBeleg.getClonedBeleg();
				beleg.setId(0);
				ReiseDoubleClick rd = new ReiseDoubleClick(window.getShell());
				rd.openBelegEditor(beleg, false);			
			}
			
			Reise selReise = NavigationView.getSelectedReise();
			if(selReise != null){
				// The same pattern applies to a Reise: the clone gets id 0 and opens in the
				// ReiseEditor.
				Reise reise = selReise.getClonedReise();
				reise.setId(0);
				ReiseDoubleClick rd = new ReiseDoubleClick(window.getShell());
				rd.openReiseEditor(reise);			
			}
		}	
		if (getId().equals(editUser)) {
			UserEditor ue = new UserEditor();
			ue.createPartControl(window.getShell());
		}
		if (getId().equals(printAction)) {
			// Only the constructor is called, so the PrintChooser constructor itself does all of
			// its work.
			new PrintChooser(window.getShell());
		}
		if (getId().equals(pauschalenAction)) {
			PauschalenViewer pv = new PauschalenViewer(window.getShell());
			try {
				// Failures while building the Pauschalen shell are printed to the console and also
				// shown to the user.
				pv.createShell();
			} catch (Exception e) {
				e.printStackTrace();
				MessageDialog.openError(window.getShell(), "Fehler", "Beim \u00d6ffnen der Pauschalen\u00fcbersicht ist ein Fehler aufgetreten.");
			}
		}

		if (getId().equals(infoAction)) {
			new InfoDialog(window.getShell());
		}
		if (getId().equals(helpAction)) {
			new HelpDialog(window.getShell());
		}
		if (getId().equals(registerAction)) {
			RegDialog regDialog = new RegDialog(window.getShell());
			// The registration info dialog is opened with a null argument.
			regDialog.openRegInfoDialog(null);
		}
	}
}
