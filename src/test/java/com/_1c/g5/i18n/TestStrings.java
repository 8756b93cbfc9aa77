/*
 * Declares the texts the factory tests read, and each annotation supplies the pattern used when no
 * bundle has an entry.
 */
package com._1c.g5.i18n;

@Localizable
public interface TestStrings
{
	@DefaultString("{0} has {1,number,integer} items")
	String items(String name, int count);

	@DefaultString("it''s {0}")
	String quoted();

	@DefaultString("Default greeting")
	String greeting();

	@DefaultString("Default farewell")
	String farewell();

	@DefaultString("{0,number,integer} default")
	String amount(int value);
}
