package org.solvelin.dyschromatopsia.impl;

import org.solvelin.dyschromatopsia.DyschromatopsiaManager;

/**
 * 
 * Default implementation for the dyschromatopsia API.
 *
 */
public class 
DefaultDyschromatopsiaManager 
implements 
DyschromatopsiaManager {

}
