/*
 * Stand-in for the maker's tools library, which no registry serves: only the members that this
 * project calls.
 */
package org.solvelin.tools.library;

/**
 * A library that a host starts in two steps: initialize() on every library first, then
 * postInitialize().
 */
public abstract class 
AbstractLibrary {

	public void 
	initialize() throws LibraryException {
		this.doInitialize();
	}

	public void 
	postInitialize() throws LibraryException {
		this.doPostInitialize();
	}

	protected abstract void doInitialize() throws LibraryException;

	protected abstract void doPostInitialize() throws LibraryException;
}
