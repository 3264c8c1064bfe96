/*
 * Stand-in for the maker's tools library, which no registry serves: only the members that this
 * project calls.
 */
package org.solvelin.tools.i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks keys up in the translations bundle i18n/text on the classpath. A key that the bundle does
 * not hold is answered with the key itself.
 */
public class 
I18nManager {

	private final ResourceBundle bundle = ResourceBundle.getBundle("i18n/text");

	public String 
	getTranslation(String key) {
		try {
			return this.bundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
