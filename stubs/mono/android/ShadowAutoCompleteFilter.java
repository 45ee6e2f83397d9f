// Stand-in for the runtime's native binding: under Robolectric, which rewrites the weltavik package,
// each n_ native method of the peer comes here and goes on to Runtime.dispatch.
package mono.android;

@org.robolectric.annotation.Implements (weltavik.AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter.class)
public class ShadowAutoCompleteFilter extends org.robolectric.shadows.ShadowFilter
{
	@org.robolectric.annotation.RealObject
	Object real;

	@org.robolectric.annotation.Implementation
	protected @org.robolectric.annotation.ClassName ("android.widget.Filter$FilterResults") Object n_performFiltering (java.lang.CharSequence constraint)
	{
		return Runtime.dispatch (real, "n_performFiltering", constraint);
	}

	@org.robolectric.annotation.Implementation
	protected void n_publishResults (java.lang.CharSequence constraint, @org.robolectric.annotation.ClassName ("android.widget.Filter$FilterResults") Object results)
	{
		Runtime.dispatch (real, "n_publishResults", constraint, results);
	}
}
