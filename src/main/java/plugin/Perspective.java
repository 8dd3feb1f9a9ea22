package plugin;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The perspective Plugin.perspective: the navigation view fills the window.
 */
public class Perspective implements IPerspectiveFactory
{
    public void createInitialLayout(IPageLayout layout)
    {
        layout.setEditorAreaVisible(false);
        // Ratio 1.0 next to the hidden editor area gives the view the whole window; false hides
        // its title.
        layout.addStandaloneView(NavigationView.ID, false, IPageLayout.LEFT, 1.0f, layout.getEditorArea());
    }
}
