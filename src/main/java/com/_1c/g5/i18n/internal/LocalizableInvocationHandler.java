/*
 * Answers calls on localizable proxies by looking up a string in a resource bundle named after the
 * interface, keyed by method name, for the current locale. If the bundle or key is missing, the
 * method's @DefaultString text is used instead. When the call has arguments, the text is then
 * formatted with MessageFormat in that same locale.
 */
package com._1c.g5.i18n.internal;

import com._1c.g5.i18n.DefaultString;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class LocalizableInvocationHandler
	implements InvocationHandler
{
	public Object invoke(Object proxy, Method method, Object[] args)
		throws Throwable
	{
		// Object methods carry no @DefaultString; each proxy has its own handler, so it answers them.
		if (method.getDeclaringClass() == Object.class)
			return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);

		String result = null;
		// Resolved once so the bundle lookup and the message formatting use the same locale.
		Locale locale = CurrentLocaleProvider.getLocale();
		final Class<?> itf = getLocalizableInterface(proxy);
		try
		{
			ClassLoader classLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>()
			{
				public ClassLoader run()
				{
					return itf.getClassLoader();
				}
			});
			result = getResourceString(itf.getName(), method.getName(), classLoader, locale);
		}
		catch (MissingResourceException e)
		{
			// missing resource or key is handled by default string
		}

		if (result == null)
			result = getDefaultString(method);

		// Calls without arguments return the text as stored, without MessageFormat processing of
		// braces or quotes.
		if ((args != null) && (args.length > 0))
			result = formatMessage(result, locale, args);

		return result;
	}

	private String getResourceString(String bundleName, String key, ClassLoader loader, Locale locale)
	{
		ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale, loader, new ResourceBundleControl());
		return bundle.getString(key);
	}

	private Class<?> getLocalizableInterface(Object proxy)
	{
		Class<?>[] interfaces = proxy.getClass().getInterfaces();
		// LocalizableFactory builds each proxy with exactly one interface, so index 0 is that
		// interface.
		return interfaces[0];
	}

	private String formatMessage(String pattern, Locale locale, Object[] args)
	{
		MessageFormat mformat = new MessageFormat(pattern, locale);
		return mformat.format(args);
	}

	private String getDefaultString(Method method)
	{
		DefaultString annotation = method.getAnnotation(DefaultString.class);
		return annotation.value();
	}
}
