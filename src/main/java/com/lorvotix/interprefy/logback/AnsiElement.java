package com.lorvotix.interprefy.logback;

/**
 * An ANSI terminal escape code element.
 */
public interface AnsiElement {

	/**
	 * Return the escape code as a string.
	 *
	 * @return the escape code string.
	 */
	@Override
	String toString();
}
