// Stand-in for the runtime's native binding: under Robolectric, which rewrites the weltavik package,
// each n_ native method of the peer comes here and goes on to Runtime.dispatch.
package mono.android;

@org.robolectric.annotation.Implements (weltavik.AndroidAutoCompleteEntry.class)
public class ShadowAndroidAutoCompleteEntry extends org.robolectric.shadows.ShadowTextView
{
	@org.robolectric.annotation.RealObject
	Object real;

	@org.robolectric.annotation.Implementation
	protected boolean n_enoughToFilter ()
	{
		return (Boolean) Runtime.dispatch (real, "n_enoughToFilter");
	}

	@org.robolectric.annotation.Implementation
	protected void n_onFocusChanged (boolean focused, int direction, android.graphics.Rect previouslyFocusedRect)
	{
		Runtime.dispatch (real, "n_onFocusChanged", focused, direction, previouslyFocusedRect);
	}

	@org.robolectric.annotation.Implementation
	protected void n_onTextChanged (java.lang.CharSequence text, int start, int lengthBefore, int lengthAfter)
	{
		Runtime.dispatch (real, "n_onTextChanged", text, start, lengthBefore, lengthAfter);
	}

	@org.robolectric.annotation.Implementation
	protected void n_onEditorAction (int actionCode)
	{
		Runtime.dispatch (real, "n_onEditorAction", actionCode);
	}

	@org.robolectric.annotation.Implementation
	protected void n_replaceText (java.lang.CharSequence text)
	{
		Runtime.dispatch (real, "n_replaceText", text);
	}
}
