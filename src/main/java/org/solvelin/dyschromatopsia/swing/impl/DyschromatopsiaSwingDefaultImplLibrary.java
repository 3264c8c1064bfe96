/*
 * Plugs the default Swing implementation into the library start-up: when initialised, it registers
 * the default swing manager class with the swing locator. The post-initialisation step does
 * nothing.
 */
package org.solvelin.dyschromatopsia.swing.impl;

import org.solvelin.dyschromatopsia.swing.DyschromatopsiaSwingLocator;
import org.solvelin.tools.library.AbstractLibrary;
import org.solvelin.tools.library.LibraryException;

public class 
DyschromatopsiaSwingDefaultImplLibrary extends AbstractLibrary {
	
	@Override
	protected void doInitialize() throws LibraryException {
		// Registers the class itself, not an instance.
		DyschromatopsiaSwingLocator.registerSwingManager(
						DefaultDyschromatopsiaSwingManager.class);
	}

	@Override
	protected void doPostInitialize() throws LibraryException {
	}
	
}
