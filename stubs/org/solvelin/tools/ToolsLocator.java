/*
 * Stand-in for the maker's tools library, which no registry serves: only the members that this
 * project calls.
 */
package org.solvelin.tools;

import org.solvelin.tools.i18n.I18nManager;

public class 
ToolsLocator {

	private static final I18nManager i18nManager = new I18nManager();

	public static I18nManager 
	getI18nManager() {
		return i18nManager;
	}
}
