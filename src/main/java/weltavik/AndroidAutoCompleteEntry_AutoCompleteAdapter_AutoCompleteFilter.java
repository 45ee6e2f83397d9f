/*
 * An Android Filter whose filtering and result publishing both run in a managed peer that is
 * registered when the class loads. Under the Filter contract, performFiltering runs on a worker
 * thread and publishResults runs on the UI thread. Because of that, the two native handlers are
 * called from different threads. The one-argument constructor passes the owning adapter to the
 * managed peer, while the no-argument constructor activates the peer with an empty signature.
 */
package weltavik;

public class AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter
	extends android.widget.Filter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = 
			"n_performFiltering:(Ljava/lang/CharSequence;)Landroid/widget/Filter$FilterResults;:GetPerformFiltering_Ljava_lang_CharSequence_Handler\n" +
			"n_publishResults:(Ljava/lang/CharSequence;Landroid/widget/Filter$FilterResults;)V:GetPublishResults_Ljava_lang_CharSequence_Landroid_widget_Filter_FilterResults_Handler\n" +
			"";
	static {
		mono.android.Runtime.register ("zoft.MauiExtensions.Controls.Platform.AndroidAutoCompleteEntry+AutoCompleteAdapter+AutoCompleteFilter, zoft.MauiExtensions.Controls.AutoCompleteEntry", AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter.class, __md_methods);
	}


	public AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter ()
	{
		super ();
		// The empty type list and the empty argument array select the managed parameterless
		// constructor.
		if (getClass () == AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter.class)
			mono.android.TypeManager.Activate ("zoft.MauiExtensions.Controls.Platform.AndroidAutoCompleteEntry+AutoCompleteAdapter+AutoCompleteFilter, zoft.MauiExtensions.Controls.AutoCompleteEntry", "", this, new java.lang.Object[] {  });
	}

	public AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter (AndroidAutoCompleteEntry_AutoCompleteAdapter adapter)
	{
		super ();
		// The adapter is not stored on the Java side. It only reaches the managed constructor,
		// whose parameter type is the adapter's managed counterpart.
		if (getClass () == AndroidAutoCompleteEntry_AutoCompleteAdapter_AutoCompleteFilter.class)
			mono.android.TypeManager.Activate ("zoft.MauiExtensions.Controls.Platform.AndroidAutoCompleteEntry+AutoCompleteAdapter+AutoCompleteFilter, zoft.MauiExtensions.Controls.AutoCompleteEntry", "zoft.MauiExtensions.Controls.Platform.AndroidAutoCompleteEntry+AutoCompleteAdapter, zoft.MauiExtensions.Controls.AutoCompleteEntry", this, new java.lang.Object[] { adapter });
	}


	@Override
	public android.widget.Filter.FilterResults performFiltering (java.lang.CharSequence constraint)
	{
		return n_performFiltering (constraint);
	}

	private native android.widget.Filter.FilterResults n_performFiltering (java.lang.CharSequence constraint);


	@Override
	public void publishResults (java.lang.CharSequence constraint, android.widget.Filter.FilterResults results)
	{
		// Gets the FilterResults produced by performFiltering for this constraint, returned
		// through the superclass's Filter machinery.
		n_publishResults (constraint, results);
	}

	private native void n_publishResults (java.lang.CharSequence constraint, android.widget.Filter.FilterResults results);

	/**
	 * Holds strong references for the managed peer, so the attached objects stay reachable while
	 * this filter is.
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
