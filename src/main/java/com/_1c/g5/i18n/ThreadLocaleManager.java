package com._1c.g5.i18n;

import java.util.Locale;

/** Holds a locale for the current thread, which takes precedence over the JVM default locale. */
public class ThreadLocaleManager
{
	private static final ThreadLocal<Locale> LOCALE = new ThreadLocal<Locale>();

	/**
	 * Returns the locale set for the current thread.
	 *
	 * @return the current thread's locale, or <code>null</code> if none is set
	 */
	public static Locale getLocale()
	{
		return LOCALE.get();
	}

	/**
	 * Sets the locale for the current thread only.
	 *
	 * @param locale
	 *            the locale, or <code>null</code> to use the JVM default locale again
	 */
	public static void setLocale(Locale locale)
	{
		LOCALE.set(locale);
	}
}
