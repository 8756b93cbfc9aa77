package com._1c.g5.i18n;

import com._1c.g5.i18n.internal.LocalizableInvocationHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.security.PrivilegedAction;

/** Creates dynamic implementation of the interfaces marked with {@link Localizable} annotation. */
public class LocalizableFactory
{
	/**
	 * Creates dynamic implementation for the specified interface. The interface class must be annotated with
	 * {@link Localizable} and contain only methods annotated with {@link DefaultString}.
	 *
	 * @param <T>
	 *            Interface type with methods
	 * @param itf
	 *            interface class. Must be annotated with {@link Localizable} and must contains only methods, annotated
	 *            with {@link DefaultString}.
	 * @return dynamic implemented proxy of the specified interface
	 * @throws IllegalArgumentException
	 *             in case of interface dosn't satisfy the requirements
	 * @see Localizable
	 * @see DefaultString
	 */
	public static <T> T create(final Class<T> itf)
	{
		// checkInterface throws on every failure and otherwise returns true, so this null return
		// is never reached.
		if (!checkInterface(itf))
			return null;

		// The proxy is defined in the interface's own class loader, which the handler also uses to
		// find the bundle.
		ClassLoader classLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>()
		{
			public ClassLoader run()
			{
				return itf.getClassLoader();
			}
		});

		Object proxy =
			Proxy.newProxyInstance(classLoader, new Class<?>[]
									{ itf }, new LocalizableInvocationHandler());

		return itf.cast(proxy);
	}

	private static boolean checkInterface(Class<?> itf)
	{
		if (itf == null)
			throw new IllegalArgumentException("Interface can't be null.");

		if (!itf.isInterface())
			throw new IllegalArgumentException(itf.getName() + " isn't interface.");

		if (itf.getAnnotation(Localizable.class) == null)
			throw new IllegalArgumentException(itf.getName() + " must be annotated with @Localizable");

		// The handler names the bundle after the proxy's first interface, while getMethods would
		// also list inherited methods, so only a flat interface is accepted.
		Class<?>[] interfaces = itf.getInterfaces();
		if (interfaces.length > 0)
			throw new IllegalArgumentException(itf.getName() + " can't extend other interfaces");

		final Method[] methods = AccessController.doPrivileged(new PrivilegedAction<Method[]>()
		{
			public Method[] run()
			{
				return itf.getMethods();
			}
		});

		// Every public method must carry the annotation, because the handler reads it without a
		// null check.
		for (Method method : methods)
		{
			if (method.getAnnotation(DefaultString.class) == null)
				throw new IllegalArgumentException("Method " + method.getName() + "() of interface " + itf.getName() + " is not annotated with @DefaultString.");

			// The match must be exact, because the handler always returns a String.
			if (method.getReturnType() != String.class)
				throw new IllegalArgumentException("Method " + method.getName() + "() of interface " + itf.getName() + " must return java.lang.String.");
		}
		return true;
	}
}
