package com._1c.g5.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotate {@link Localizable} interface methods to specify default localization text. The text will be used when
 * resource bundle is not available or doesn't contain corresponding property.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DefaultString
{
	/**
	 * Method's default text.
	 *
	 * The text can contain placeholders for the message's invocation parameters. For example: hello {0}, your wallet now
	 * have {1, number,integer} euro. Please see {@link java.text.MessageFormat} for mor details.
	 *
	 */
	String value();
}
