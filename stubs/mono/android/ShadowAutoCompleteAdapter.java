// Stand-in for the runtime's native binding: under Robolectric, which rewrites the weltavik package,
// each n_ native method of the peer comes here and goes on to Runtime.dispatch.
package mono.android;

@org.robolectric.annotation.Implements (weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter.class)
public class ShadowAutoCompleteAdapter extends org.robolectric.shadows.ShadowArrayAdapter
{
	@org.robolectric.annotation.RealObject
	Object real;

	@org.robolectric.annotation.Implementation
	protected int n_getCount ()
	{
		return (Integer) Runtime.dispatch (real, "n_getCount");
	}

	@org.robolectric.annotation.Implementation
	protected android.widget.Filter n_getFilter ()
	{
		return (android.widget.Filter) Runtime.dispatch (real, "n_getFilter");
	}

	@org.robolectric.annotation.Implementation
	protected java.lang.Object n_getItem (int position)
	{
		return Runtime.dispatch (real, "n_getItem", position);
	}
}
