/*
 * Supplies the managed side of the three weltavik peer classes and drives them in a Robolectric
 * activity. handIn maps each peer class to Entry, Adapter or Filter. When a peer is built,
 * TypeManager.Activate builds the mapped class with the peer first, and the peer's n_ calls then
 * reach its public methods through Runtime.dispatch. Adapter holds the words and current matches,
 * Filter replaces the matches, and run prints them after each typed string before committing a
 * suggestion.
 */
package host;

/**
 * The hosting app's part: hands in the managed types of the three peers, then types into an entry in
 * an activity and chooses a suggestion. Run it with: mvn -B test -Dtest=AutoCompleteExample
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class AutoCompleteExample
{
	/** The entry's managed type. */
	public static class Entry
	{
		final weltavik.AndroidAutoCompleteEntry view;

		/**
		 * Activate picks a public constructor by argument count alone, so this two-argument form
		 * fits only a peer built from a Context; the context is not kept.
		 */
		public Entry (weltavik.AndroidAutoCompleteEntry view, android.content.Context context)
		{
			this.view = view;
		}

		public boolean enoughToFilter ()
		{
			return !view.getText ().toString ().isBlank ();
		}

		public void replaceText (java.lang.CharSequence text)
		{
			view.setText (text);
		}

		public void onFocusChanged (boolean focused, int direction, android.graphics.Rect previouslyFocusedRect)
		{
			System.out.println ("focus changed: " + focused + ", direction " + direction);
		}

		public void onTextChanged (java.lang.CharSequence text, int start, int lengthBefore, int lengthAfter)
		{
			System.out.println ("text changed: \"" + text + "\" at " + start + ", " + lengthBefore + " -> " + lengthAfter);
		}

		public void onEditorAction (int actionCode)
		{
			System.out.println ("editor action: " + actionCode);
		}
	}

	/** The adapter's managed type: its count and items are the current matches. */
	public static class Adapter
	{
		final weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter peer;
		final java.util.List<String> words;
		/**
		 * Starts empty, so getCount is 0 until a filter publishes results.
		 */
		java.util.List<String> matches = java.util.List.of ();
		weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter filter;

		public Adapter (weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter peer, android.content.Context context, int resource, java.util.List<String> words)
		{
			this.peer = peer;
			this.words = words;
		}

		public int getCount ()
		{
			return matches.size ();
		}

		public java.lang.Object getItem (int position)
		{
			return matches.get (position);
		}

		/**
		 * Built once and cached, so repeated calls return the same filter peer. Because it is
		 * built from the adapter peer, Activate hands Filter this managed Adapter: it swaps any
		 * argument that has a managed peer for that peer.
		 */
		public android.widget.Filter getFilter ()
		{
			if (filter == null)
				filter = new weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter (peer);
			return filter;
		}
	}

	/** The filter's managed type: matches the adapter's words that start with the typed text. */
	public static class Filter extends android.widget.Filter
	{
		final Adapter adapter;

		public Filter (weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter peer, Adapter adapter)
		{
			this.adapter = adapter;
		}

		/**
		 * Case-insensitive prefix match: "ap" keeps apple and apricot, "b" keeps banana and
		 * blueberry, and a null constraint keeps nothing. It is public because Runtime.dispatch
		 * looks it up with getMethod, which finds only public methods.
		 */
		@Override
		public FilterResults performFiltering (java.lang.CharSequence constraint)
		{
			java.util.List<String> found = new java.util.ArrayList<> ();
			for (String word : adapter.words)
				if (constraint != null && word.regionMatches (true, 0, constraint.toString (), 0, constraint.length ()))
					found.add (word);
			FilterResults results = new FilterResults ();
			results.values = found;
			results.count = found.size ();
			return results;
		}

		@Override
		@SuppressWarnings ("unchecked")
		public void publishResults (java.lang.CharSequence constraint, FilterResults results)
		{
			// Replaces the list rather than editing it, then notifies the adapter peer so its
			// observers reread the count and items.
			adapter.matches = (java.util.List<String>) results.values;
			adapter.peer.notifyDataSetChanged ();
		}
	}

	// Must run before any peer is built, since Activate throws IllegalStateException for a peer
	// class with no entry.
	public static void handIn ()
	{
		mono.android.TypeManager.managedTypes.put (weltavik.AndroidAutoCompleteEntry.class, Entry.class);
		mono.android.TypeManager.managedTypes.put (weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter.class, Adapter.class);
		mono.android.TypeManager.managedTypes.put (weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter.class, Filter.class);
	}

	@org.junit.Test
	public void run ()
	{
		handIn ();
		android.app.Activity activity = org.robolectric.Robolectric.buildActivity (android.app.Activity.class).setup ().get ();
		weltavik.AndroidAutoCompleteEntry entry = new weltavik.AndroidAutoCompleteEntry (activity);
		activity.setContentView (entry);
		weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter adapter = new weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter (activity, android.R.layout.simple_dropdown_item_1line, java.util.List.of ("apple", "apricot", "banana", "blueberry", "cherry"));
		entry.setAdapter (adapter);
		entry.requestFocus ();
		// "  " is blank, so Entry.enoughToFilter returns false and no prefix match runs for it.
		for (String text : new String[] { "ap", "  ", "b" }) {
			entry.setText (text);
			java.util.List<java.lang.Object> items = new java.util.ArrayList<> ();
			for (int i = 0; i < adapter.getCount (); i++)
				items.add (adapter.getItem (i));
			System.out.println ("typed \"" + text + "\": " + items);
		}
		// Robolectric leaves the window's visibility GONE, so the dropdown is opened here, as a tap would.
		entry.showDropDown ();
		// Position 1 picks the second current match; after "b" that is blueberry, which reaches
		// the text through Entry.replaceText.
		entry.onCommitCompletion (new android.view.inputmethod.CompletionInfo (0, 1, null));
		System.out.println ("entry text: " + entry.getText ());
	}
}
