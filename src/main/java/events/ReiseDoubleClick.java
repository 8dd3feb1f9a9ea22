/*
 * Opens the editor that matches whatever is selected in NavigationView, and also serves as the
 * tree's double-click listener. The event argument is never read, which is why MainViewActions
 * calls doubleClick(null). Every editor is parented on the Composite given to the constructor.
 */
package events;

import bo.Beleg;
import bo.Reise;
import bo.TagesPauschalenContainer;
import bo.editors.BelegEditor;
import bo.editors.ReiseEditor;
import bo.editors.TagespauschaleEditor;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.swt.widgets.Composite;

import plugin.NavigationView;

public class ReiseDoubleClick implements IDoubleClickListener {
	private final Composite parent;
	public ReiseDoubleClick(Composite parent){
		this.parent = parent;
	}

	public void openReiseEditor(Reise selReise){
		ReiseEditor re = new ReiseEditor(parent, selReise);
		re.createShell();
	}

	public void openTagespauschaleEditor(TagesPauschalenContainer selTagespauschalenContainer){
		// The container's parent is cast to Reise, so a container whose parent is not a Reise
		// throws ClassCastException.
		TagespauschaleEditor tpEditor = new TagespauschaleEditor(parent, (Reise)selTagespauschalenContainer.getParent());
		tpEditor.createShell();
	}

   public void openBelegEditor(Beleg selBeleg, boolean checkIfReiseIsSelected){
	   // When the check is on and a Reise is selected, the Beleg (created fresh if null) gets that
	   // Reise's id. Otherwise selBeleg reaches BelegEditor unchanged, possibly null.
	   if(checkIfReiseIsSelected){
		   Reise selReise = NavigationView.getSelectedReise();
		   if(selReise != null){
			   if(selBeleg == null){
				   selBeleg = new Beleg();
			   }
			   selBeleg.setReiseId(selReise.getId());
		   }
	   }
	   BelegEditor be = new BelegEditor(selBeleg);
	   be.createPartControl(parent);
   }

   public void doubleClick( DoubleClickEvent evt) {
	   // The Beleg, Reise and Tagespauschale selections are tested one after another, so more than
	   // one editor could open if several getters return non-null.
	   Beleg selBeleg = NavigationView.getSelectedBeleg();
	   if(selBeleg != null){
		   openBelegEditor(selBeleg, false);
	   }
	   Reise selReise = NavigationView.getSelectedReise();
	   if(selReise != null){
		   // The special Reise that holds Belege without a trip is expanded two levels instead of
		   // being edited.
		   if(selReise.isBelegeOhneReiseReise()){
			   NavigationView.viewer.expandToLevel( NavigationView.getSelectedObject(), 2);
		   }
		   else{
			   openReiseEditor(selReise);
		   }
	   }
	   TagesPauschalenContainer selPauschalenContainer = NavigationView.getSelectedTagespauschaleContainer();
	   if(selPauschalenContainer != null){
		   openTagespauschaleEditor(selPauschalenContainer);
	   }
	}
}
