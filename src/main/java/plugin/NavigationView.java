/*
 * Shows trips, their receipts and their daily-allowance containers as a JFace tree over the
 * TreeParent nodes of DataContainer.getData(). createPartControl builds the static viewer,
 * attaches the content and label providers, the sorter and the double-click handler, and adds a
 * selection listener that passes the kind of the selected entry to ApplicationActionBarAdvisor; it
 * then loads the data. Every refresh variant first runs refreshReiseView(), which also updates the
 * action enabling. The static methods all dereference viewer, so createPartControl must have run
 * before any of them.
 */
package plugin;

import bo.Beleg;
import bo.Reise;
import bo.TagesPauschalenContainer;
import bo.tree.TreeObject;
import bo.tree.TreeParent;

import events.ReiseDoubleClick;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

import persistence.DataContainer;

import util.Constants;
import util.ImageCache;
import util.sorter.ReiseViewerSorter;

/**
 * The tree of trips, their receipts and daily-allowance containers. The viewer is static so that
 * actions and editors can refresh it and read its selection without an instance.
 */
public class NavigationView extends ViewPart
{
    public static final String ID = "plugin.NavigationView"; //$NON-NLS-1$

    /**
     * Null until createPartControl runs; if a second view is created it overwrites this field, so
     * the static methods act on the tree created last.
     */
    public static TreeViewer viewer = null;

    /** Children come from the TreeParent nodes of DataContainer.getData(). */
    private static class ViewContentProvider implements ITreeContentProvider
    {
        /**
         * The input's own children form the top level, so the data root is never shown itself; any
         * input that is not a TreeParent gives an empty tree.
         */
        public Object[] getElements(Object inputElement)
        {
            return getChildren(inputElement);
        }

        public Object[] getChildren(Object parentElement)
        {
            if (parentElement instanceof TreeParent)
                return ((TreeParent) parentElement).getChildren();
            // Plain TreeObject leaves get an empty array, never null.
            return new Object[0];
        }

        public Object getParent(Object element)
        {
            // The cast expects every element in the tree to be a TreeObject; any other element
            // throws ClassCastException here.
            return ((TreeObject) element).getParent();
        }

        public boolean hasChildren(Object element)
        {
            // True only for a TreeParent with at least one child, so an empty trip shows no expand
            // arrow.
            return element instanceof TreeParent && ((TreeParent) element).hasChildren();
        }
    }

    /** Text from toString(), icon by the kind of entry. */
    private static class ViewLabelProvider extends LabelProvider
    {
        public Image getImage(Object obj)
        {
            if (obj instanceof Reise)
                return ImageCache.getImage(Constants.IMAGE_ICON_REISE);
            if (obj instanceof Beleg)
                return ImageCache.getImage(Constants.IMAGE_ICON_BELEG);
            if (obj instanceof TagesPauschalenContainer)
                return ImageCache.getImage(Constants.IMAGE_ICON_TAGESPAUSCHALE);
            // Any other entry gets no icon; its text comes from toString through LabelProvider.
            return null;
        }
    }

    public void createPartControl(Composite parent)
    {
        // SWT.SINGLE makes the first selected element the whole selection, which getSelectedObject
        // relies on.
        viewer = new TreeViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL);
        viewer.setContentProvider(new ViewContentProvider());
        viewer.setLabelProvider(new ViewLabelProvider());
        viewer.setSorter(new ReiseViewerSorter());
        viewer.addDoubleClickListener(new ReiseDoubleClick(parent.getShell()));
        viewer.addSelectionChangedListener(new ISelectionChangedListener()
        {
            public void selectionChanged(SelectionChangedEvent event)
            {
                Object selected = getSelectedObject();
                // With nothing selected, selected is null and the three flags are false, false and
                // true, because null is never an instance of TagesPauschalenContainer.
                ApplicationActionBarAdvisor.setActionEnablingViewerSelectionChange(selected != null,
                        selected instanceof Reise && ((Reise) selected).isBelegeOhneReiseReise(),
                        !(selected instanceof TagesPauschalenContainer));
            }
        });
        refreshReiseView();
    }

    /**
     * Shows the current data. A new data tree (after Neu, Öffnen, Schließen) becomes the new
     * input; otherwise the tree is refreshed and keeps its expanded entries.
     */
    public static void refreshReiseView()
    {
        // Compares by identity: setInput rebuilds the tree and loses expanded entries, while
        // refresh keeps them.
        if (viewer.getInput() != DataContainer.getData())
            viewer.setInput(DataContainer.getData());
        else
            viewer.refresh();
        ApplicationActionBarAdvisor.setActionEnablingViewerContentChange();
    }

    public static void refreshReiseView(boolean expandAll)
    {
        refreshReiseView();
        // Expands after the refresh, so nodes added by that refresh are opened as well.
        if (expandAll)
            viewer.expandAll();
    }

    /** Refreshes and opens the given trip, so a new or changed trip is shown with its entries. */
    public static void refreshReiseView(Reise reise)
    {
        refreshReiseView();
        // Level 1 opens only the trip itself, showing its direct children without opening them.
        viewer.expandToLevel(reise, 1);
    }

    public static void refreshReiseViewCollapseAll()
    {
        refreshReiseView();
        viewer.collapseAll();
    }

    public static Object getSelectedObject()
    {
        // An empty selection gives null from getFirstElement.
        return ((IStructuredSelection) viewer.getSelection()).getFirstElement();
    }

    public static Reise getSelectedReise()
    {
        Object selected = getSelectedObject();
        if (selected instanceof Reise)
            return (Reise) selected;
        // Null both for an empty selection and for a selected entry of another kind; the two
        // getters below work the same way.
        return null;
    }

    public static Beleg getSelectedBeleg()
    {
        Object selected = getSelectedObject();
        if (selected instanceof Beleg)
            return (Beleg) selected;
        return null;
    }

    public static TagesPauschalenContainer getSelectedTagespauschaleContainer()
    {
        Object selected = getSelectedObject();
        if (selected instanceof TagesPauschalenContainer)
            return (TagesPauschalenContainer) selected;
        return null;
    }

    public void setFocus()
    {
        viewer.getControl().setFocus();
    }
}
