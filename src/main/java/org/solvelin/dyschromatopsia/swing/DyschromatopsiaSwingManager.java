/*
 * Builds a new, independent panel on each createJDyschromatopsiaPanel call and gives the core
 * manager behind it.
 */
package org.solvelin.dyschromatopsia.swing;

import org.solvelin.dyschromatopsia.DyschromatopsiaManager;

/**
 * Swing API of the dyschromatopsia library, handed out by DyschromatopsiaSwingLocator.
 */
public interface 
DyschromatopsiaSwingManager {

	public JDyschromatopsiaPanel createJDyschromatopsiaPanel();

	public DyschromatopsiaManager getManager();
}
