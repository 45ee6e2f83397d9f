/*
 * An Android auto-complete text box whose filter threshold, focus, text-change, editor-action and
 * text-replacement callbacks are each passed straight to a native method bound to a managed peer.
 * The static block registers that method table when the class loads, before any instance exists.
 * Each constructor first runs the matching superclass constructor and then activates the managed
 * peer with the same arguments. refList keeps objects that the managed side attaches reachable
 * from Java until they are cleared.
 */
package weltavik;

public class AndroidAutoCompleteEntry
	extends android.widget.AutoCompleteTextView
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Each line holds the native method name, its JNI signature and a handler name, separated by
	 * colons. An override added below needs a native method and a line here with the same
	 * signature.
	 */
	public static final String __md_methods = 
			"n_enoughToFilter:()Z:GetEnoughToFilterHandler\n" +
			"n_onFocusChanged:(ZILandroid/graphics/Rect;)V:GetOnFocusChanged_ZILandroid_graphics_Rect_Handler\n" +
			"n_onTextChanged:(Ljava/lang/CharSequence;III)V:GetOnTextChanged_Ljava_lang_CharSequence_IIIHandler\n" +
			"n_onEditorAction:(I)V:GetOnEditorAction_IHandler\n" +
			"n_replaceText:(Ljava/lang/CharSequence;)V:GetReplaceText_Ljava_lang_CharSequence_Handler\n" +
			"";
	static {
		// Runs once at class load, so every native method listed above is bound before any
		// constructor or override can call it.
		mono.android.Runtime.register ("zoft.MauiExtensions.Controls.Platform.AndroidAutoCompleteEntry, zoft.MauiExtensions.Controls.AutoCompleteEntry", AndroidAutoCompleteEntry.class, __md_methods);
	}


	public AndroidAutoCompleteEntry (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The exact-class check stops a Java subclass from being activated as this managed type.
		// The type list must name the arguments in the same order as the object array: context,
		// attrs, then defStyleAttr.
		if (getClass () == AndroidAutoCompleteEntry.class)
			mono.android.TypeManager.Activate ("zoft.MauiExtensions.Controls.Platform.AndroidAutoCompleteEntry, zoft.MauiExtensions.Controls.AutoCompleteEntry", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public AndroidAutoCompleteEntry (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == AndroidAutoCompleteEntry.class)
			mono.android.TypeManager.Activate ("zoft.MauiExtensions.Controls.Platform.AndroidAutoCompleteEntry, zoft.MauiExtensions.Controls.AutoCompleteEntry", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public AndroidAutoCompleteEntry (android.content.Context context)
	{
		super (context);
		if (getClass () == AndroidAutoCompleteEntry.class)
			mono.android.TypeManager.Activate ("zoft.MauiExtensions.Controls.Platform.AndroidAutoCompleteEntry, zoft.MauiExtensions.Controls.AutoCompleteEntry", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	/**
	 * The superclass threshold is not consulted here, so the managed handler alone decides when
	 * filtering starts.
	 */
	@Override
	public boolean enoughToFilter ()
	{
		return n_enoughToFilter ();
	}

	private native boolean n_enoughToFilter ();


	@Override
	public void onFocusChanged (boolean focused, int direction, android.graphics.Rect previouslyFocusedRect)
	{
		n_onFocusChanged (focused, direction, previouslyFocusedRect);
	}

	private native void n_onFocusChanged (boolean focused, int direction, android.graphics.Rect previouslyFocusedRect);


	@Override
	public void onTextChanged (java.lang.CharSequence text, int start, int lengthBefore, int lengthAfter)
	{
		n_onTextChanged (text, start, lengthBefore, lengthAfter);
	}

	private native void n_onTextChanged (java.lang.CharSequence text, int start, int lengthBefore, int lengthAfter);


	@Override
	public void onEditorAction (int actionCode)
	{
		n_onEditorAction (actionCode);
	}

	private native void n_onEditorAction (int actionCode);


	/**
	 * There is no superclass call, so the chosen text is put into the box only if the managed
	 * handler does it.
	 */
	@Override
	public void replaceText (java.lang.CharSequence text)
	{
		n_replaceText (text);
	}

	private native void n_replaceText (java.lang.CharSequence text);

	/**
	 * Created on the first add and emptied by monodroidClearReferences, but never set back to
	 * null.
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
