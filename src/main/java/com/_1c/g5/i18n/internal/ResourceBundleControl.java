package com._1c.g5.i18n.internal;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Finds only <code>.properties</code> bundles, and never falls back to the JVM default locale: a text missing from the
 * requested locale's chain comes from the {@link com._1c.g5.i18n.DefaultString} annotation instead.
 */
public class ResourceBundleControl
	extends ResourceBundle.Control
{
	@Override
	public List<String> getFormats(String baseName)
	{
		return FORMAT_PROPERTIES;
	}

	@Override
	public Locale getFallbackLocale(String baseName, Locale locale)
	{
		return null;
	}
}
