/*
 * An ArrayAdapter whose item count, filter and item lookup are answered by the managed peer
 * through native methods. The list given to the constructor goes to the superclass, but these
 * three overrides never read it on the Java side. The peer is registered when the class loads and
 * activated by the constructor.
 */
package weltavik;

public class AndroidAutoCompleteEntry_AutoCompleteAdapter
	extends android.widget.ArrayAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = 
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getFilter:()Landroid/widget/Filter;:GetGetFilterHandler\n" +
			"n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\n" +
			"";
	static {
		mono.android.Runtime.register ("zoft.MauiExtensions.Controls.Platform.AndroidAutoCompleteEntry+AutoCompleteAdapter, zoft.MauiExtensions.Controls.AutoCompleteEntry", AndroidAutoCompleteEntry_AutoCompleteAdapter.class, __md_methods);
	}


	public AndroidAutoCompleteEntry_AutoCompleteAdapter (android.content.Context context, int resource, java.util.List objects)
	{
		super (context, resource, objects);
		// This is skipped for subclasses. The three type names must stay in the same order as
		// context, resource and objects in the array.
		if (getClass () == AndroidAutoCompleteEntry_AutoCompleteAdapter.class)
			mono.android.TypeManager.Activate ("zoft.MauiExtensions.Controls.Platform.AndroidAutoCompleteEntry+AutoCompleteAdapter, zoft.MauiExtensions.Controls.AutoCompleteEntry", "Android.Content.Context, Mono.Android:System.Int32, System.Private.CoreLib:System.Collections.IList, System.Private.CoreLib", this, new java.lang.Object[] { context, resource, objects });
	}


	@Override
	public int getCount ()
	{
		return n_getCount ();
	}

	private native int n_getCount ();


	@Override
	public android.widget.Filter getFilter ()
	{
		return n_getFilter ();
	}

	private native android.widget.Filter n_getFilter ();


	/**
	 * The position is not range-checked in Java before the native call.
	 */
	@Override
	public java.lang.Object getItem (int position)
	{
		return n_getItem (position);
	}

	private native java.lang.Object n_getItem (int position);

	/**
	 * Keeps objects attached by the managed side reachable until monodroidClearReferences empties
	 * the list. The list is created lazily on the first add.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
