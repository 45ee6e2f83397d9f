// Stand-in for the .NET for Android runtime's interface, which every Java peer implements so that
// the runtime can keep the objects that its managed peer refers to.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
