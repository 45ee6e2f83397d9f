// Stand-in for the .NET for Android runtime's registration of native methods, which can't run here.
// It binds each listed n_ method of a Java peer class and dispatches a bound call to the managed peer
// of the object it was made on; the shadows beside it route the natives here under Robolectric.
package mono.android;

public class Runtime
{
	/** Managed type name to the Java peer class that registered it. */
	static final java.util.Map<String, Class<?>> peerClasses = new java.util.concurrent.ConcurrentHashMap<> ();
	/** Java peer instance to its managed peer. */
	static final java.util.Map<Object, Object> peers = java.util.Collections.synchronizedMap (new java.util.IdentityHashMap<> ());
	static final java.util.Map<Class<?>, java.util.Map<String, java.lang.reflect.Method>> bound = new java.util.concurrent.ConcurrentHashMap<> ();

	public static void register (String managedType, Class<?> javaClass, String methods)
	{
		java.util.Map<String, java.lang.reflect.Method> natives = new java.util.HashMap<> ();
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] parts = line.split (":");
			natives.put (parts [0], find (javaClass, parts [0], parts [1]));
		}
		bound.put (javaClass, natives);
		peerClasses.put (managedType, javaClass);
	}

	static java.lang.reflect.Method find (Class<?> javaClass, String name, String signature)
	{
		for (java.lang.reflect.Method method : javaClass.getDeclaredMethods ())
			if (method.getName ().equals (name) && java.lang.invoke.MethodType.methodType (method.getReturnType (), method.getParameterTypes ()).toMethodDescriptorString ().equals (signature))
				return method;
		throw new NoSuchMethodError (javaClass.getName () + "." + name + signature);
	}

	/**
	 * Carries out a call to the native method named name on instance: calls the managed peer's
	 * public method named without "n_" and returns its result.
	 */
	public static Object dispatch (Object instance, String name, Object... args)
	{
		java.lang.reflect.Method method = null;
		for (Class<?> c = instance.getClass (); method == null && c != null; c = c.getSuperclass ()) {
			java.util.Map<String, java.lang.reflect.Method> natives = bound.get (c);
			method = natives == null ? null : natives.get (name);
		}
		if (method == null)
			throw new UnsatisfiedLinkError (instance.getClass ().getName () + "." + name);
		Object peer = peers.get (instance);
		if (peer == null)
			return null;
		try {
			return peer.getClass ().getMethod (name.substring (2), method.getParameterTypes ()).invoke (peer, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause () instanceof RuntimeException ? (RuntimeException) e.getCause () : new RuntimeException (e.getCause ());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException (e);
		}
	}
}
