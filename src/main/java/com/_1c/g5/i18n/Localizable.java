package com._1c.g5.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * By defining interface and adding this annotation to it you allows making dynamic implementations of this interface.
 * Dynamic implementation will read strings from resource bundle depending on current locale.
 *
 * <pre>
 * {@code
 * @Localizable
 * public interface MyString
 * {
 *	\@DefaultString("Hello world")
 *	String hello();
 *
 *	\@DefaultString("Hello {0}, message is: {1}")
 *	String hello(String name, String message);
 *
 *	\@DefaultString("Hex: {0,number,x}")
 *	String dumpHex(int i);
 * }
 * @see com._1c.g5.i18n.LocalizableFactory
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Localizable
{
}
