/*
 * Picks the lookup locale: the thread's locale if set, otherwise the JVM default.
 */
package com._1c.g5.i18n.internal;

import com._1c.g5.i18n.ThreadLocaleManager;

import java.util.Locale;

public class CurrentLocaleProvider
{
	public static Locale getLocale()
	{
		Locale locale = ThreadLocaleManager.getLocale();
		if (locale == null)
			locale = Locale.getDefault();
		return locale;
	}
}
