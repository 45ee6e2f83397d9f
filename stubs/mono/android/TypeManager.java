// Stand-in for the .NET for Android runtime's activation of managed peers, which can't run here.
// The hosting code hands in, for each Java peer class, the Java class that stands for its managed type.
package mono.android;

public class TypeManager
{
	/** Java peer class to the class that stands for its managed type; filled by the hosting code. */
	public static final java.util.Map<Class<?>, Class<?>> managedTypes = new java.util.concurrent.ConcurrentHashMap<> ();

	/**
	 * Creates the managed peer of instance through its public constructor that takes the instance
	 * followed by the parameters that signature lists (":"-separated).
	 */
	public static void Activate (String typeName, String signature, Object instance, Object[] parameters)
	{
		Class<?> peerClass = Runtime.peerClasses.get (typeName);
		Class<?> managed = peerClass == null ? null : managedTypes.get (peerClass);
		if (managed == null)
			throw new IllegalStateException ("no managed type for " + typeName);
		int count = signature.isEmpty () ? 0 : signature.split (":").length;
		Object[] args = new Object [count + 1];
		args [0] = instance;
		for (int i = 0; i < count; i++) {
			Object peer = Runtime.peers.get (parameters [i]);
			args [i + 1] = peer != null ? peer : parameters [i];
		}
		try {
			for (java.lang.reflect.Constructor<?> constructor : managed.getConstructors ())
				if (constructor.getParameterCount () == args.length) {
					Runtime.peers.put (instance, constructor.newInstance (args));
					return;
				}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException ("activating " + typeName, e);
		}
		throw new IllegalStateException ("no constructor for " + typeName + " taking " + count + " parameters");
	}
}
