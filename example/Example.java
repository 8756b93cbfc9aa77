import com._1c.g5.i18n.LocalizableFactory;
import com._1c.g5.i18n.ThreadLocaleManager;

import java.util.Locale;

/** Prints the texts of {@link Messages} in the JVM default locale, then in German. */
public class Example
{
	/**
	 * Runs the example.
	 *
	 * @param args
	 *            not used
	 */
	public static void main(String[] args)
	{
		Messages messages = LocalizableFactory.create(Messages.class);
		print(messages);
		ThreadLocaleManager.setLocale(Locale.GERMAN);
		print(messages);
	}

	private static void print(Messages messages)
	{
		System.out.println(messages.hello());
		System.out.println(messages.balance("Anna", 1234567));
		System.out.println(messages.goodbye());
	}
}
