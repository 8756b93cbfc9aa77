/*
 * Tests the proxy that LocalizableFactory builds from TestStrings: choosing texts between bundles
 * and annotations, the thread locale overriding the JVM default, Object methods, and which
 * interfaces creation rejects. Tests change both locales, so the @After method restores them.
 */
package com._1c.g5.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.Serializable;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class LocalizableFactoryTest
{
	/**
	 * Captured when JUnit builds the test instance, before any test changes the default.
	 */
	private final Locale jvmDefault = Locale.getDefault();

	private final TestStrings strings = LocalizableFactory.create(TestStrings.class);

	@After
	public void restoreLocales()
	{
		Locale.setDefault(jvmDefault);
		ThreadLocaleManager.setLocale(null);
	}

	@Test
	public void defaultStringIsFormattedInCurrentLocale()
	{
		ThreadLocaleManager.setLocale(Locale.GERMAN);
		// The annotation pattern, formatted with German grouping: 1234 becomes 1.234.
		assertEquals("Anna has 1.234 items", strings.items("Anna", 1234));
		// With no arguments the pattern is expected back as written, doubled quote and placeholder
		// intact.
		assertEquals("it''s {0}", strings.quoted());
	}

	@Test
	public void bundleTextComesFromLocaleFileThenBaseFile()
	{
		ThreadLocaleManager.setLocale(Locale.GERMAN);
		assertEquals("Hallo", strings.greeting());
		// Absent from the German bundle, so the base bundle's text wins over the annotation.
		assertEquals("Base farewell", strings.farewell());
	}

	@Test
	public void proxyAnswersObjectMethods()
	{
		assertTrue(strings.equals(strings));
		// Equality is by identity, so a second proxy of the same interface differs.
		assertFalse(strings.equals(LocalizableFactory.create(TestStrings.class)));
		assertEquals(strings.hashCode(), strings.hashCode());
		assertNotNull(strings.toString());
	}

	@Test
	public void threadLocaleTakesPrecedenceOverJvmDefault()
		throws Exception
	{
		Locale.setDefault(Locale.ENGLISH);
		ThreadLocaleManager.setLocale(Locale.GERMAN);
		assertEquals("1.234 Euro", strings.amount(1234));

		// A one-element array lets the anonymous Runnable hand its result back, and join makes it
		// visible here.
		final String[] otherThread = new String[1];
		Thread thread = new Thread(new Runnable()
		{
			public void run()
			{
				otherThread[0] = strings.amount(1234);
			}
		});
		thread.start();
		thread.join();
		// The new thread has no thread locale, so the English JVM default applies.
		assertEquals("1,234 euros", otherThread[0]);

		ThreadLocaleManager.setLocale(null);
		assertEquals("1,234 euros", strings.amount(1234));
	}

	@Test
	public void missingLocaleFileDoesNotFallBackToJvmDefault()
	{
		Locale.setDefault(Locale.GERMAN);
		ThreadLocaleManager.setLocale(Locale.FRENCH);
		// There is no French bundle and the control gives no fallback locale, so the German JVM
		// default is skipped for the base bundle.
		assertEquals("Base greeting", strings.greeting());
	}

	@Localizable
	interface NotString
	{
		@DefaultString("x")
		int value();
	}

	@Localizable
	interface NoDefault
	{
		String value();
	}

	@Localizable
	interface Extending
		extends Serializable
	{
	}

	interface NotAnnotated
	{
	}

	@Test
	public void invalidInterfacesAreRejected()
	{
		assertRejected(null, "Interface can't be null.");
		assertRejected(String.class, "java.lang.String isn't interface.");
		assertRejected(NotAnnotated.class, NotAnnotated.class.getName() + " must be annotated with @Localizable");
		assertRejected(Extending.class, Extending.class.getName() + " can't extend other interfaces");
		assertRejected(NoDefault.class, "Method value() of interface " + NoDefault.class.getName() + " is not annotated with @DefaultString.");
		assertRejected(NotString.class, "Method value() of interface " + NotString.class.getName() + " must return java.lang.String.");
	}

	private static void assertRejected(Class<?> itf, String message)
	{
		try
		{
			LocalizableFactory.create(itf);
			// fail throws AssertionError, which the catch below does not swallow.
			fail("Expected rejection of " + itf);
		}
		catch (IllegalArgumentException e)
		{
			assertEquals(message, e.getMessage());
		}
	}
}
