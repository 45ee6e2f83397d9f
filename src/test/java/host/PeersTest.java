/*
 * Checks the three weltavik peer classes against the runtime hooks. It tests that each peer binds
 * the n_ methods its list names and that building one activates its managed type with the same
 * arguments. It also tests that calls on each peer reach the managed types from
 * AutoCompleteExample, and that each peer keeps and clears references. TypeManager.managedTypes is
 * static, and one test points it at Recorded, so handIn restores the example's mapping before
 * every test.
 */
package host;

import static org.junit.Assert.*;

import java.util.List;
import weltavik.AndroidAutoCompleteEntry;
import weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter;
import weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class PeersTest
{
	static final Class<?>[] PEERS = { AndroidAutoCompleteEntry.class, AndroidAutoCompleteEntry_AutoCompleteAdapter.class, AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter.class };
	final android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();

	/** A managed type that records itself and the arguments of each activation. */
	public static class Recorded
	{
		/**
		 * Static and kept in activation order, so indexes follow the order in which peers are
		 * built; the activation test clears it first.
		 */
		static final java.util.List<Recorded> made = new java.util.ArrayList<> ();
		List<Object> args;
		/**
		 * There is one constructor per count of extra arguments because Activate matches
		 * constructors by count alone; args keeps the peer first.
		 */
		public Recorded (Object peer) { record (peer); }
		public Recorded (Object peer, Object a) { record (peer, a); }
		public Recorded (Object peer, Object a, Object b) { record (peer, a, b); }
		public Recorded (Object peer, Object a, Object b, Object c) { record (peer, a, b, c); }
		void record (Object... args) { this.args = java.util.Arrays.asList (args); made.add (this); }
	}

	@org.junit.Before
	public void handIn ()
	{
		AutoCompleteExample.handIn ();
	}

	@org.junit.Test
	public void loadingEachPeerBindsEveryMethodItsListNames () throws Exception
	{
		for (Class<?> peer : PEERS) {
			Class.forName (peer.getName (), true, peer.getClassLoader ());
			// Class.forName with initialize true runs the static initializer before the list is
			// read. Each n_ method must appear as "name:", the start of a "name:signature" line
			// that Runtime.register splits.
			String list = (String) peer.getField ("__md_methods").get (null);
			for (java.lang.reflect.Method method : peer.getDeclaredMethods ())
				if (method.getName ().startsWith ("n_"))
					assertTrue (method.getName (), list.contains (method.getName () + ":"));
		}
	}

	@org.junit.Test
	public void eachConstructorActivatesItsManagedTypeWithItsArguments ()
	{
		for (Class<?> peer : PEERS)
			mono.android.TypeManager.managedTypes.put (peer, Recorded.class);
		Recorded.made.clear ();
		android.util.AttributeSet attrs = org.robolectric.Robolectric.buildAttributeSet ().build ();
		int style = android.R.attr.autoCompleteTextViewStyle;
		List<String> words = List.of ("fig");
		AndroidAutoCompleteEntry_AutoCompleteAdapter adapter;
		// Each row builds a peer, which records one activation, then lists what that activation
		// should receive, peer first. The last row expects Recorded.made.get(3), the adapter's
		// record, because Activate replaces an argument that has a managed peer with that peer.
		Object[][] expected = {
			{ new AndroidAutoCompleteEntry (context, attrs, style), context, attrs, style },
			{ new AndroidAutoCompleteEntry (context, attrs), context, attrs },
			{ new AndroidAutoCompleteEntry (context), context },
			{ adapter = new AndroidAutoCompleteEntry_AutoCompleteAdapter (context, 5, words), context, 5, words },
			{ new AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter () },
			{ new AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter (adapter), Recorded.made.get (3) },
		};
		// Anonymous subclasses of the peers must record nothing, because the size check below
		// allows only the six activations above.
		new AndroidAutoCompleteEntry (context, attrs, style) { };
		new AndroidAutoCompleteEntry (context, attrs) { };
		new AndroidAutoCompleteEntry (context) { };
		new AndroidAutoCompleteEntry_AutoCompleteAdapter (context, 5, words) { };
		new AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter () { };
		new AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter (adapter) { };
		assertEquals (expected.length, Recorded.made.size ());
		for (int i = 0; i < expected.length; i++)
			assertEquals (List.of (expected [i]), Recorded.made.get (i).args);
	}

	@org.junit.Test
	public void entryForwardsItsCallsToItsManagedPeer ()
	{
		AndroidAutoCompleteEntry entry = new AndroidAutoCompleteEntry (context);
		java.io.PrintStream out = System.out;
		java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream ();
		// Captures what the managed Entry prints; the finally block restores System.out even if a
		// call throws.
		System.setOut (new java.io.PrintStream (printed, true));
		try {
			entry.onFocusChanged (true, android.view.View.FOCUS_UP, null);
			entry.onTextChanged ("kiwi", 1, 2, 3);
			entry.onEditorAction (android.view.inputmethod.EditorInfo.IME_ACTION_GO);
		} finally {
			System.setOut (out);
		}
		// FOCUS_UP is 33 and IME_ACTION_GO is 2, so each forwarded call printed one line with its
		// arguments.
		assertEquals ("focus changed: true, direction 33\ntext changed: \"kiwi\" at 1, 2 -> 3\neditor action: 2\n", printed.toString ());
		// A single space is blank, so enoughToFilter stays false until replaceText sets non-blank
		// text through the managed Entry.
		entry.setText (" ");
		assertFalse (entry.enoughToFilter ());
		entry.replaceText ("kiwi");
		assertEquals ("kiwi", entry.getText ().toString ());
		assertTrue (entry.enoughToFilter ());
	}

	@org.junit.Test
	public void adapterTakesCountItemsAndFilterFromItsManagedPeer ()
	{
		AndroidAutoCompleteEntry_AutoCompleteAdapter adapter = new AndroidAutoCompleteEntry_AutoCompleteAdapter (context, 0, List.of ("fig", "grape", "guava"));
		// Filtering "g" keeps grape and guava but not fig, so the count goes from 0 to 2 and item
		// 1 is guava.
		assertEquals (0, adapter.getCount ());
		android.widget.Filter filter = adapter.getFilter ();
		assertTrue (filter instanceof AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter);
		assertSame (filter, adapter.getFilter ());
		filter.filter ("g");
		assertEquals (2, adapter.getCount ());
		assertEquals ("guava", adapter.getItem (1));
	}

	@org.junit.Test
	public void filterRunsBothCallsOnItsManagedPeer ()
	{
		AndroidAutoCompleteEntry_AutoCompleteAdapter adapter = new AndroidAutoCompleteEntry_AutoCompleteAdapter (context, 0, List.of ("fig", "grape", "guava"));
		// Starts at -1 so a listener that never runs fails the check; "GR" matches only grape
		// because the prefix test ignores case.
		int[] count = { -1 };
		new AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter (adapter).filter ("GR", found -> count [0] = found);
		assertEquals (1, count [0]);
		assertEquals ("grape", adapter.getItem (0));
	}

	@org.junit.Test
	public void referencesAreKeptUntilCleared () throws Exception
	{
		AndroidAutoCompleteEntry_AutoCompleteAdapter adapter = new AndroidAutoCompleteEntry_AutoCompleteAdapter (context, 0, List.of ());
		for (mono.android.IGCUserPeer peer : new mono.android.IGCUserPeer[] { new AndroidAutoCompleteEntry (context), adapter, new AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter (adapter) }) {
			// Cleared first so each peer starts from an empty refList; the added objects must come
			// back in order, and clearing must leave an empty list.
			peer.monodroidClearReferences ();
			java.lang.reflect.Field refList = peer.getClass ().getDeclaredField ("refList");
			refList.setAccessible (true);
			Object kept = new Object ();
			peer.monodroidAddReference (kept);
			peer.monodroidAddReference ("also");
			assertEquals (List.of (kept, "also"), refList.get (peer));
			peer.monodroidClearReferences ();
			assertEquals (List.of (), refList.get (peer));
		}
	}
}
