/*
 * Registers the default core manager class with DyschromatopsiaLocator while initializing;
 * post-initialization does nothing.
 */
package org.solvelin.dyschromatopsia.impl;

import org.solvelin.dyschromatopsia.DyschromatopsiaLocator;
import org.solvelin.tools.library.AbstractLibrary;
import org.solvelin.tools.library.LibraryException;

public class 
DyschromatopsiaDefaultImplLibrary extends AbstractLibrary {
	
	/**
	 * Registers the class, not an instance. The core manager is created on the first call to
	 * DyschromatopsiaLocator.getManager().
	 */
	@Override
	protected void doInitialize() throws LibraryException {
		DyschromatopsiaLocator.registerManager(
						DefaultDyschromatopsiaManager.class);
	}

	/**
	 * Left empty because registering the class is all this library does; the manager itself is
	 * built on demand.
	 */
	@Override
	protected void doPostInitialize() throws LibraryException {
	}
	
}
