package util.autocomplete.text;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.SimpleContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.swt.widgets.Text;

/**
 * While the user types in the text field, offers the given earlier values that start with the
 * typed text; a chosen value replaces the field content. JFace field assist does the work.
 */
public class AutocompleteTextInput {

	public AutocompleteTextInput(Text text, String[] values) {
		// The adapter stays attached through its listeners on the text field, so this object need
		// not be kept.
		SimpleContentProposalProvider provider = new SimpleContentProposalProvider(values);
		// Narrows the list to the values starting with the typed text.
		provider.setFiltering(true);
		// no key stroke and no activation characters: every typed letter or digit opens the list
		ContentProposalAdapter adapter = new ContentProposalAdapter(text, new TextContentAdapter(), provider, null, null);
		adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
	}
}
