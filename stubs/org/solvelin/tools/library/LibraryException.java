/*
 * Stand-in for the maker's tools library, which no registry serves: only the members that this
 * project calls.
 */
package org.solvelin.tools.library;

public class 
LibraryException extends Exception {

	private static final long serialVersionUID = 1L;
}
